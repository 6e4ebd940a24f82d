/*
 * Hands the link of a pressed rebook button to the app router and only then tells the view the
 * request is done, so the dialog closes after the link has been passed on.
 */
package booking;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Runs the rebook dialog's button links: each goes to the app's link router, then the dialog is done.
 */
public class RebookPresenter extends BasePresenter {
    private final RebookView view;

    public RebookPresenter(RebookView view) {
        this.view = view;
    }

    public void handleClientUrl(String url) {
        getAppRouter().handleUrl(url);
        view.onRequestDone();
    }

    /** The dialog shows no loading or error states of its own. */
    @Override
    public BaseView getView() {
        return null;
    }
}
