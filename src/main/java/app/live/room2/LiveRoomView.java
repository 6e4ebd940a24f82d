/*
 * Defines what a live-room screen must show or do when its presenter pushes room, chat, gift,
 * red-packet, banner and PK (fight) updates to it. Every method returns void and carries the data
 * it needs as its arguments, so the presenter drives the screen only through these calls. The
 * methods fall into named groups: basic room information, chat, PK, and callbacks the presenter
 * pushes under the screen's own names. Some of these callbacks overlap with methods in the earlier
 * groups.
 */
package app.live.room2;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;

import app.view.BaseView;

import java.util.List;

public interface LiveRoomView extends BaseView {
    //--------------------------------------------房间基本信息
    void showRoomHeader(Room room);

    /**
     * Twelve methods take the whole Room, including this one, showShareDialog, showRank and
     * onRoomNotice, so each implementation reads only the fields it needs.
     */
    void showRoomTitle(Room room);

    void showRoomCover(Room room);

    void showRoomStatus(Room room);

    void showRoomDetail(Room room);

    void showRoomInfo(Room room);

    void addLike(int status);

    /**
     * Marks the room as followed; a true argument also closes the screen shortly after.
     */
    void setFollowed(boolean ret);

    void dismissTopTip();

    void showFansCount(int count);

    void showRoomLive(Room room);

    void showMicInviteDialog(Room room);

    void updateRoomState(Room room);

    void showOnlineUserDialog();

    void setMicEnabled(boolean mic);

    void setPkEnabled(boolean pk);

    /**
     * Several calls lead out of the room: onRoomExited, requestExit, close, closeLiveRoom and
     * onKickedOut. An implementation has to handle each of them on its own.
     */
    void onRoomExited(boolean exit);

    void showCallAcceptWait();

    void resetRoom();

    void onKickedOut();

    void setOnlineCount(int count);

    void showAnchorDetail();

    void close();

    /**
     * This error call is keyed by a numeric code, while showError further down takes a room index
     * and a text. The two are not interchangeable.
     */
    void showRoomError(int code, String message);

    void showShareDialog(String shareTitle, String shareTag, Room room);

    void showRedPacket(RedPacket redPacket);

    void onUnfollowed();

    /**
     * A red packet is handled in two steps: showRedPacket presents it, and this call presents the
     * outcome for a RedPacket.
     */
    void showRedPacketResult(RedPacket db);

    void showBanners(List<Banner> banners);

    void showGiftBroadcast(Gift gift);

    void updateRecommendHot(RecommendHot update);

    void showRecommendHot(RecommendHot recommendhot);

    void showGiftAnimation(Gift gift);

    //--------------------------------------------聊天
    void showChatHistory(List<RoomChat> list);

    void showSystemChat(RoomChat roomChat);

    void onRectifyStarted(RoomChat nc);

    void onAnchorLeft(RoomChat roomChat);

    void onRectifyEnded(RoomChat cc);

    void showAirDrop(AirDropActivities activities);

    void showAirDropDetail(AirDrop data);

    void showBarrage(BarrageMessage m);

    void onAnchorBack(RoomChat roomChat);

    void requestExit();

    void appendChatList(List<RoomChat> list);

    void showRank(Room room);

    void updateOtherRectify(LiveFight fight);

    /**
     * Seven methods take a LiveFight: this one, updateOtherRectify, the three PK show calls,
     * onLiveFight and onFightMicStatus. Only hideFightPanel in the PK group takes no argument.
     */
    void updateFight(LiveFight fight);


    void showRankUser(LiveRankUser rankUser);

    void closeLiveRoom();
    //--------------------------------------------PK
    void showFightInvite(LiveFight fight);

    void showFightResult(LiveFight fight);

    void showFightStart(LiveFight fight);

    void hideFightPanel();

    void showValnoTo(ValnoTo valnoTo);

    void showAgoraDialog(AgoraDialog data);

    /**
     * This call takes the same AgoraDialog bean as showAgoraDialog, so an implementation can
     * refresh a dialog that is already open instead of opening a new one.
     */
    void updateAgoraDialog(AgoraDialog data);

    void showWishBanners(List<WishBanner> wishBannerList);

    //--------------------------------------------pushed by the presenter under the screen's names
    void refreshQuadeLio();

    void onRoomNotice(Room room);

    /**
     * The mute change is keyed by user id, so the screen must find the matching seat or user
     * itself.
     */
    void onMicMuteChanged(int uid, boolean mute);

    void onValvoRoTypeChanged(LiveRoomValvoRo mic);

    void onValvoRoUpdate(LiveRoomValvoRo mic);

    void updateValnoToStatus(ValnoTo valnoTo);

    void onPkStateChanged(int state);

    void onLiveFight(LiveFight fight);

    void onFightMicStatus(LiveFight fight);

    void showError(int roomIndex, String error);

    void onUserClick(User user);

    void showChatList(List<RoomChat> chats);
}
