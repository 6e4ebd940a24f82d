/*
 * Callbacks the presenter uses to drive the picker screen and close it after an invite.
 */
package wedding.selectusers;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface SelectUsersView extends BaseView {

    void onSelectionChanged();

    void refreshItemCheck(int position, User user);

    void onDataLoaded(boolean isEmpty);

    void finishAfterInvite();

    void onInviteSent(User partner);
}
