/*
 * refreshUser fetches the profile and, only on success, stores it in user and hands it to the
 * view. The checks read that stored user. A failed load leaves the previous user in place.
 */
package myauth;

import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the user's verification states for the "my verification" page. user stays null until a
 * load succeeds.
 */
public class TcwlMyAuthPresenter extends BasePresenter {

    public TcwlMyAuthView view;
    public User user;

    public TcwlMyAuthPresenter(TcwlMyAuthView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public User getUser() {
        return user;
    }

    public void refreshUser() {
        ProtoProvider.getSocialApi().fetchUserProfile(new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User result) {
                // handleProtocol runs first with false as its flag. A failed answer neither
                // replaces user nor calls the view.
                if (handleProtocol(result, false) && result.isSuccess()) {
                    user = result;
                    view.onUserLoaded(result);
                }
            }
        });
    }

    /**
     * Real person and ID card passed and a mobile bound, by the last loaded user (or the current
     * user before the first load).
     */
    public boolean isAllAuthDone() {
        // Falls back to getCurrentUser so the check can answer before refreshUser returns. All
        // three conditions must hold, and a null user gives false.
        User u = user != null ? user : getCurrentUser();
        return u != null && u.isRealAuthPerson() && u.isAuthIdCard() && u.isIs_bind_mobile();
    }

    /** The reward tip is not shown in the review (AuthT) modes. */
    public boolean isAuthTipHidden() {
        return getAppRouter().isReviewMode() || getAppRouter().isAuthTMode();
    }
}
