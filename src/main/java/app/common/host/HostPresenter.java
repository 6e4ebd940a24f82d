/*
 * Presenter that only holds a HostView and returns it to BasePresenter as its view.
 */
package app.common.host;

import app.gift.presenter.BasePresenter;

import app.view.BaseView;

public class HostPresenter extends BasePresenter {
    public HostView host;

    public HostPresenter(HostView host) {
        this.host = host;
    }

    @Override
    public BaseView getView() {
        return host;
    }
}
