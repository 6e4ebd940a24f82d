/*
 * Callbacks a presenter invokes on the call screen; as a BaseView the screen also takes that
 * type's calls. Most methods hand over a server bean, and several take the same type, so the
 * method chosen, not its argument, tells the screen which event happened.
 */
package callview;

import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.PassionLampInfo;
import com.app.model.protocol.bean.ReportHeart;
import com.app.model.protocol.bean.VideoChat;
import com.app.model.protocol.bean.VideoChatGamePunish;
import com.app.model.protocol.bean.VideoChatRectification;
import com.app.model.protocol.bean.VideoDialogGameInfo;

import java.util.List;

import app.view.BaseView;

/**
 * The one-to-one call screen as CallDialogPresenter drives it: call state answers from the server,
 * the running duration, in-call chat, the passion lamp, the finger-guessing game and rectification.
 */
public interface VideoCallView extends BaseView {
    void close();

    void showRemind(String msg);

    void showAcceptWait();

    /** A heartbeat answer (or null after a recharge) that may warn of a low balance. */
    void onBalanceWarning(ReportHeart reportHeart);

    /** Reporting the channel join failed. */
    void onJoinChannelFailed();

    void onCallDuration(int duration);

    /** The accept was answered with a call: the roles are reversed. */
    void onReverseCall(AgoraDialog data);

    /** The accept was answered with a wait. */
    void onCallChanged(AgoraDialog call);

    void onCallAccepted(AgoraDialog call);

    /** The call was created on the server. */
    void onCallUpdate(AgoraDialog call);

    /** Creating the call failed; the answer still carries its users. */
    void onCallUsersUpdate(AgoraDialog call);

    void onCommentAllowed(boolean allow);

    void onSubtitleChanged(String subtitle);

    /**
     * Takes a list of messages, while onChatMessageSent takes the single message just sent.
     */
    void onChatMessages(List<VideoChat> videoChatList);

    void onChatMessageSent(VideoChat videoChat);

    /** A lamp state pushed over the socket. */
    void onPassionLampInfo(PassionLampInfo info);

    /** The lamp state loaded for this call. */
    void onPassionInfoLoaded(PassionLampInfo info);

    /**
     * Takes the same PassionLampInfo type as the two lamp callbacks above.
     */
    void onPassionGiftUpdate(PassionLampInfo passionLampInfo);

    void onPassionSuccess();

    void onRectification(VideoChatRectification chatRectification);

    /**
     * Five game callbacks share VideoDialogGameInfo; the screen tells the events apart by which of
     * them is called.
     */
    void onGameStateUpdate(VideoDialogGameInfo info);

    void onGameInfo(VideoDialogGameInfo info);

    void onGameInvite(VideoDialogGameInfo info);

    void onGameUpdate(VideoDialogGameInfo info);

    void onGameResultUpdate(VideoDialogGameInfo info);

    void onGameRefresh();

    /**
     * Takes the whole punishment list at once, not one entry per call.
     */
    void onPunishList(List<VideoChatGamePunish> punishList);
}
