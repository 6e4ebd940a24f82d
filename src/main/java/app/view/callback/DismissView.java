package app.view.callback;

import app.view.BaseView;

/**
 * Dismiss callback view
 */
public interface DismissView extends BaseView {
    /**
     * Carries no data about what was dismissed or why.
     */
    void onDismiss();
}
