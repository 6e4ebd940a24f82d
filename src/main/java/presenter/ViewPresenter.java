/*
 * Minimal presenter that keeps the given ViewContract and returns it from getView for the base
 * presenter.
 */
package presenter;

import app.gift.presenter.BasePresenter;

import app.view.BaseView;

public class ViewPresenter extends BasePresenter {
    protected ViewContract view;

    public ViewPresenter(ViewContract viewContract) {
        this.view = viewContract;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
