/*
 * Ties the mini game option page to BasePresenter, adding nothing but the view it returns from
 * getView.
 */
package jk;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Presenter of the mini game option page: the page reaches the router through it to start a game of the chosen type.
 */
public class MiniGameOptionPresenter extends BasePresenter {
    /**
     * Fixed at construction, so getView always returns this page.
     */
    public final MiniGameOptionView view;

    public MiniGameOptionPresenter(MiniGameOptionView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
