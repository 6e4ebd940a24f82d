/*
 * Holds the photo screen's view and returns it from getView for the inherited BasePresenter.
 */
package authphoto;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Presenter of the real-name photo screen: it only gives the screen the router (to leave the taken
 * photo's form in the cache).
 */
public class AuthTakePhotoPresenter extends BasePresenter {
    public AuthTakePhotoView view;

    public AuthTakePhotoPresenter(AuthTakePhotoView view) {
        this.view = view;
    }

    /**
     * The base presenter reaches the screen only through this.
     */
    @Override
    public BaseView getView() {
        return view;
    }
}
