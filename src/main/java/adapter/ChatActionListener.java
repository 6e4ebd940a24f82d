/*
 * Splits into two parts. One is the data the rows read: the message list, the message at a
 * position, the two users, read and time markers, and chat restrictions. The other is the actions
 * the rows fire, with page opening and toasts grouped in the nested Controller that getController
 * hands out.
 */
package adapter;

import android.view.View;

import com.app.form.PictureForm;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;

import java.util.List;

/**
 * What ChatAdapter needs from its chat screen: the messages and the two users, and the actions
 * its rows trigger.
 */
public interface ChatActionListener {

    List<ChatMsgDM> getChatList();

    /**
     * BaseItemAdapter.getLayoutMessage calls this for each position it lays out, so it has to
     * answer for every position the list shows.
     */
    ChatMsgDM getChatMsg(int position);

    /** The conversation's entry in the chat list, or null when there is none. */
    ChatListDM getChatUser();

    User getSelfUser();

    User getTargetUser();

    int getTargetUserId();

    int getLastReadPosition();

    boolean isShowTime(int position);

    boolean isRestrictedChat();

    boolean isReportDisabled();

    /**
     * Rows reach navigation, toasts, pictures and videos through the Controller returned here
     * rather than through this interface itself.
     */
    Controller getController();

    void onMessageClick(View view, int position);

    void onAvatarClick(int position);

    void onTipClick();

    void onSubContentClick(boolean open);

    void onMenuItemClick(String tag, ChatMsgDM chatMsgDM);

    void openUrl(String url);

    void resendMessage(int position);

    void markAudioRead(int position);

    void showQuadeLio();

    void showGuardPopup(String url);

    void showQuoteMessage(ChatMsgDM chatMsgDM);

    void handleSummon(String url);

    void acceptSummon(ChatMsgDM chatMsgDM);

    void handleWeddingInvite(int position, String action);

    void handleWeddingPropose(int position, String action);

    void closeMissCallTip(ChatMsgDM chatMsgDM);

    void editRecall(ChatMsgDM chatMsgDM);

    /** Rebuilds the quote snapshot into content; true when it was rebuilt. */
    boolean buildQuoteContent(Content content, String quoteChatId, boolean save);

    /** The pages the rows open. */
    interface Controller {

        void handleUrl(String url);

        void showToast(String message);

        void showPicture(PictureForm pictureForm);

        void showUserAlbum(User user);

        void showDynamicVideo(Dynamic dynamic);

        void enterDrabeZa(int id);
    }
}
