/*
 * Bare presenter that holds a BareView and returns it from getView, adding no behavior of its own.
 */
package app.delegate;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class PresenterWrapper extends BasePresenter {

    public BareView view;

    @Override
    public BaseView getView() {
        return this.view;
    }

    public PresenterWrapper(BareView view) {
        this.view = view;
    }
}
