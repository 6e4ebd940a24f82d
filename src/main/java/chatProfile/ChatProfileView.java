/*
 * Lets the chat profile presenter refresh rows, report selected rows and publish user changes.
 */
package chatProfile;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * 聊天
 */
public interface ChatProfileView extends BaseView {
    void notifyItemChanged(int index);
    void onMenuSelected(int index);

    void onUserUpdated(User user);
}
