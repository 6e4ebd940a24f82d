/*
 * Minimal presenter for the chat location screen: it only keeps the view passed in and returns it
 * from getView, and issues no requests of its own.
 */
package location;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class ChatLocationPresenter extends BasePresenter {
    public ChatLocationView view;

    @Override // app.gift.presenter.BasePresenter
    public BaseView getView() {
        return this.view;
    }

    public ChatLocationPresenter(ChatLocationView chatLocationView) {
        this.view = chatLocationView;
    }
}
