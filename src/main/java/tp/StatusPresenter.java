/*
 * Stores the contract given at construction and returns it from getView, widened to BaseView. It
 * adds no other state or behaviour.
 */
package tp;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Presenter of the teenager-mode status page. The mode is kept on the device (the password the
 * page reads), so the presenter only carries the view, the current user and the router.
 */
public class StatusPresenter extends BasePresenter {
    public StatusContract view;

    public StatusPresenter(StatusContract view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
