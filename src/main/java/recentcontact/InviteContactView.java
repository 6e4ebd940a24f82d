/*
 * Callbacks the recent-contact presenter uses to update its screen: the selection count, the empty
 * hint, row check marks, closing the screen, and the chosen partner.
 */
package recentcontact;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * 最近联系人选择页的视图接口
 */
public interface InviteContactView extends BaseView {
    void updateSelectedCount();
    void showEmptyState(boolean isEmpty);
    void finishWithDelay();
    void refreshItemCheck(int position, ChatListDM dm);
    void notifyInviteSent(User selectedUser);
}
