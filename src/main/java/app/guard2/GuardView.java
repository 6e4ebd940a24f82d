/*
 * View contract GuardFragment fulfils: open profiles, redraw after loads, show gifts.
 */
package app.guard2;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface GuardView extends BaseView {

    void openUserProfile(User user);

    void onGuardListLoaded(boolean isSucceed);

    void setupGiftView();
}
