package app.emoticon;

import mvp.BaseView;

public interface DataEventListener extends BaseView {

    /**
     * Carries no payload; the loaded data is not passed to the listener.
     */
    void onDataLoaded();
}
