/*
 * A minimal presenter that only holds a HomeViewContract and returns it as its view, so
 * BasePresenter code can reach the screen.
 */
package app.recommend.contract;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

/**
 * 持有view接口的简单presenter
 */
public class ViewContractHolder extends BasePresenter {

    private HomeViewContract view;

    public ViewContractHolder(HomeViewContract view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
