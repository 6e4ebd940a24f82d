/*
 * Callbacks the main presenter makes into the main screen; the implementer decides what each one
 * shows. Several pass along the InterAction that prompted them, and handleChatMessage hands over
 * one chat record.
 */
package views;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.QuitGuide;

import app.view.BaseView;

/** The main screen as MainPresenter drives it: the socket's interaction prompts and chat messages. */
public interface MainTabListener extends BaseView {
    void showGuideUpdateProfile(InterAction interAction);

    void showFollowLiveRemind();

    void showLiveFreeTag(InterAction interAction);

    void closeNewbieTaskGuide();

    void showFeedGuide(InterAction interAction);

    void showFilterAge();

    void handleChatMessage(ChatMsgDM msg);

    void showQuitGuide(QuitGuide quitGuide);

    void quitWithoutGuide();
}
