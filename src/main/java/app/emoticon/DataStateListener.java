package app.emoticon;

import mvp.BaseView;

public interface DataStateListener extends BaseView {

    /**
     * Carries no payload; the changed data is not passed to the listener.
     */
    void onDataChanged();
}
