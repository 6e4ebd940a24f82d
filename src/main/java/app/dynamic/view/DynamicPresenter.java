/*
 * Presenter for the personal dynamic page; it holds the view given at construction and returns it
 * from getView.
 */
package app.dynamic.view;

import app.gift.presenter.BasePresenter;

import app.view.BaseView;

/**
 * @Description: 个人动态页面Presenter
 */
public final class DynamicPresenter extends BasePresenter {
    private final DynamicView view;

    public DynamicPresenter(DynamicView iView) {
        this.view = iView;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
