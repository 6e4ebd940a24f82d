/*
 * A minimal presenter that only binds a SimpleView, so the shared BasePresenter behaviour has a
 * view to report to.
 */
package app.presenter;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import iview.SimpleView;
import app.view.BaseView;

public class SimplePresenter extends BasePresenter {

    public SimpleView view;
    /**
     * Holds only the view, which getView returns to BasePresenter.
     */
    public SimplePresenter(SimpleView view) {
        this.view = view;
        ProtoProvider.getChatApi ();
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
