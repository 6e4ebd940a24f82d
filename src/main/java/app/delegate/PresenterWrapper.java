package app.delegate;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class PresenterWrapper extends BasePresenter {

    public Presenter presenter;

    @Override
    public BaseView getView() {
        // The wrapped Presenter is itself a BaseView, so it serves as the view here.
        return this.presenter;
    }

    public PresenterWrapper(Presenter presenter) {
        this.presenter = presenter;
    }
}
