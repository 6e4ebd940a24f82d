/*
 * Declares the callbacks a group chat screen implements, on top of BaseView, so the code driving
 * it can push chat lists, single messages, member groups, red packet states, badge counts, dialogs
 * and error codes into the UI.
 */
package app.groupchat;

import android.view.View;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface ChatView extends BaseView{
    /**
     * Receives both the list position and the view of the item the menu belongs to.
     */
    void showItemMenu(int pos, View view);

    void showChatList(List<Chat> chatlist);

    void showChatMessage(ChatMsgDM chatMsgDM);

    void showNewChat(Chat srcChat);

    void showGroupMember(MemberGroup memberGroup);

    /**
     * Takes two separate counts, one for chats and one for orders.
     */
    void showBadge(int chatNum, int orderNum);

    void hideLoading();

    void showRedPacket(RedPacket redPacket);

    void hideRedPacket();

    /**
     * Pairs the opened packet with the list position it belongs to.
     */
    void showRedPacketOpened(RedPacket redPacketResult, int pos);

    void showErrorCode(int error);

    /**
     * The first flag asks for a scroll to the end; the second forces the update.
     */
    void refreshMessages(boolean scrollEnd, boolean forceUpdate);

    void showChatDeleted(Chat chat);

    void showChatUpdate(Chat chat);

    void showNewMessageTip();

    void setLoadingState(boolean state);

    void showUserInfo(User user);

    void hideProgressView();

    void showTelevision(Televisions televisions);

    /**
     * Carries a numeric result code with the text and title to display.
     */
    void showDialogResult(int code, String content, String title);

    void showUserProfile(User user);

    void showQuadeLio();

    void refreshChat();

    /**
     * Delivers the group data together with an error code, so one call reports success or failure.
     */
    void showGroupChat(GroupChat groupChat, int errorCode);

    void showRedPacketDetail(RedPacket detail);

    void showRedPacketResult(RedPacket redPacketResult);

    void showValnoTo(ValnoTo valnoTo);

    void showUserCard(User user);

    void showGroupChatList(GroupChatListP groupChatListP);

    void showValnoToResult(ValnoTo valnoTo);
}
