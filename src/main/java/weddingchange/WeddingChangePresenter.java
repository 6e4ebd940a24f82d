/*
 * Passes a button link to the shared router and then closes the dialog, so the dialog does no
 * navigation of its own.
 */
package weddingchange;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Runs the wedding change dialog's button links: each goes to the app's link router, then the dialog
 * closes so its owner reloads what the link changed.
 */
public class WeddingChangePresenter extends BasePresenter {
    private final WeddingChangeView view;

    public WeddingChangePresenter(WeddingChangeView view) {
        this.view = view;
    }

    public void handleUrl(String url) {
        getAppRouter().handleUrl(url);
        // Closing comes after the router call, so the link is handed on before the dialog goes.
        view.onCancelClick();
    }

    /** The dialog shows no loading or error states of its own. */
    @Override
    public BaseView getView() {
        return null;
    }
}
