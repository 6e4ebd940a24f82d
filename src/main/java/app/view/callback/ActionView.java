package app.view.callback;

import app.view.BaseView;

/**
 * Action callback view
 */
public interface ActionView extends BaseView {
    /**
     * Receives the click with no payload, so any state must come from elsewhere.
     */
    void onActionClick();
}
