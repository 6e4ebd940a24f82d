package app.live.room3;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;

import java.util.List;

import app.view.BaseView;

/**
 * Callbacks for the live room screen; an implementation has to provide every one of them.
 */
public interface LiveRoomView extends BaseView {
    void close();

    /**
     * Chat methods take RoomChat values, either one at a time or as lists.
     */
    void showChatHistory(List<RoomChat> list);

    void onRectifyEnded(RoomChat chat);

    void onAnchorLeft(RoomChat chat);

    void showSystemChat(RoomChat chat);

    void onRectifyStarted(RoomChat chat);

    void clearChat();

    void onAnchorBack(RoomChat chat);

    void prependChatHistory(List<RoomChat> list);

    void setFollowed(boolean finishAfter);

    void onKickedOut();

    void showMicConnectStatus(int status);

    void addLike(int status);

    void onCountChanged(int count);

    void onOperatorChanged(boolean operator);

    void onRoomExited(boolean exit);

    void setMicEnabled(boolean enabled);

    void scrollChatToBottom();

    void showPrivacyTip();

    /**
     * Room lifecycle callbacks each receive the Room they refer to.
     */
    void onRoomOpened(Room room);

    void onRoomUpdated(Room room);

    void onRoomEntered(Room room);

    void onRoomUnfollowed(Room room);

    void onRoomChanged(Room room);

    void onRoomSwitched(Room room);

    void onRoomLoaded(Room room);

    void onRoomPlay(Room room);

    void onRoomLiveStart(Room room);

    void onRoomHeatUpdated(Room room);

    void showRoomEnd();

    /**
     * Show and dismiss take the same AgoraDialog type, so an implementation can match the dialog
     * it is closing.
     */
    void showAgoraDialog(AgoraDialog agoraDialog);

    void dismissAgoraDialog(AgoraDialog agoraDialog);

    void onUnfollowed();

    void resetRoom();

    void showShareDialog(String body, String title, Room room);

    void showValnoTo(ValnoTo valnoTo);

    void showAirDrop(AirDrop data);

    void showAirDropActivities(AirDropActivities airDropActivities);

    void showBarrageMessage(BarrageMessage barrageMessage);

    void showRankUser(LiveRankUser liveRankUser);

    void showWishBanners(List<WishBanner> list);

    void showBanners(List<Banner> list);

    void showGiftEffect(Gift gift);

    /**
     * Fight callbacks all receive a LiveFight: start, rank update, score, mic status and the
     * opponent's rectify state.
     */
    void showFightStart(LiveFight liveFight);

    void showFightUpdate(LiveFight liveFight);

    void updateFightScore(LiveFight liveFight);

    void onFightMicStatus(LiveFight liveFight);

    void showRecommendHot(RecommendHot recommendHot);

    void onRecommendHotLoaded(RecommendHot recommendHot);

    void updateOtherRectify(LiveFight liveFight);

    void showLoadingFailure();

    void openChatInput();

    void closeLiveRoom();

    void onGiftReceived(Gift gift);

    /**
     * Carries a numeric code together with a message for the error shown.
     */
    void showRoomError(int code, String message);

    /** A forbid or permit push: its content is shown as a notice. */
    void onRoomNotice(Room room);

    /** Connect-mic pushes: a user's mic opened or closed, a mic's audio/video type, any other change. */
    void onMicStatusChanged(int userId, boolean micOpen);

    void onMicStateChanged(LiveRoomValvoRo mic);

    void updateLiveRoomValvoRo(LiveRoomValvoRo mic);

    /** The fight stage (FightState) changed. */
    void setPlayState(int state);

    /** Call answering: waiting for the server, then the accepted call starts. */
    void showCallAcceptWait();

    void onCallAccepted(AgoraDialog dialog);

    void showUserDetail(User user);

    /** A gift link in the chat: opens the gift panel. */
    void refreshGift();

    /** The result of opening a lucky bag. */
    void onValnoTo(ValnoTo valnoTo);
}
