/*
 * Extends VoiceHallView, so an implementing screen also handles the mic-entry visibility and the
 * BaseView calls; every method returns void, so the screen only reacts and passes nothing back to
 * the presenter.
 */
package app.lantaren.presenter2;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InviteShare;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenFight;

import app.view.BaseView;

import java.util.List;

/**
 * Callbacks a voice room presenter uses to push room, member, mic, chat, gift, fight, red packet,
 * air drop and lucky bag updates to the screen.
 */
public interface LantaRenRoomView extends app.lantaren.presenter.VoiceHallView {
    /**
     * FamilyLantaRenP is also what onFamilyMemberUpdated, onAgoraDialogShown, onFamilyRoomChanged
     * and onFamilyRoomLoaded receive, so which callback fires is what tells the screen why the
     * family room arrived.
     */
    void onFamilyRoomUpdated(FamilyLantaRenP familyLantaRenP);

    void onFamilyLoaded(Family familyP);

    void showLoading();

    void hideLoading();

    void onRoomTitleChanged(String t);

    /**
     * The role arrives as a bare int, as the mic state does in onMicStateChanged, so the screen
     * maps these numbers itself.
     */
    void onMyRoleChanged(int role);

    /**
     * Several callbacks take a LantaRen (this one, onRoomInfoChanged, onRoomRefreshed,
     * onRoomDetailLoaded, onRoomJoined and onRoomSettingsChanged), and the callback chosen tells
     * the screen why it is getting the room.
     */
    void onRoomStatusChanged(LantaRen lantaRen);

    void onFamilyMemberUpdated(FamilyLantaRenP familyLantaRenP);

    /**
     * true when the family mic lock is on.
     */
    void onMicLockChanged(boolean isFamilyLockMic);

    void dismissDialog();

    void onBarrageReceived(BarrageMessage barrageMsg);

    /**
     * This callback, onRoomClosed and onRoomEmpty carry no data, so the screen acts on what it
     * already holds.
     */
    void onRoomLeft();

    /**
     * Receives the lucky bag that was removed.
     */
    void onValnoToRemoved(ValnoTo friendValnoTo);

    void onRoomInfoChanged(LantaRen lantaRen);

    /**
     * The same RedPacket type is passed through the received, opened and expired callbacks.
     */
    void onRedPacketReceived(RedPacket redPacketP);

    void onInviteShareLoaded(InviteShare inviteShareP);

    void onAnnouncementChanged(String t);

    void onOnlineCountChanged(int onlineCount);

    void onGiftReceived(Gift gift);

    void onRoomBackgroundChanged(String t);

    void onWelcomeTextChanged(String t);

    void onUserLeft(User user);

    void onBannersLoaded(List<Banner> data);

    void onRoomRefreshed(LantaRen lantaRen);

    /**
     * Receives both the family room and the dialog, so the screen needs no stored room to build
     * the dialog.
     */
    void onAgoraDialogShown(FamilyLantaRenP familyLantaRenP, AgoraDialog dialog);

    /**
     * Started, updated and ended fight callbacks all pass a LantaRenFight.
     */
    void onFightEnded(LantaRenFight lantaRenFightP);

    void onFamilyRoomChanged(FamilyLantaRenP familyLantaRenP);

    void onRoomDetailLoaded(LantaRen lantaRen);

    void onMemberGroupLoaded(MemberGroup memberGroupP);

    void onFightStarted(LantaRenFight lantaRenFightP);

    void onChatHistoryLoaded(List<RoomChat> data);

    void onRoomRankLoaded(RoomRank roomRankP);

    void onAirDropReceived(AirDrop airDrop);

    /**
     * Receives the lucky bag that just arrived.
     */
    void onValnoToReceived(ValnoTo friendValnoTo);

    void onRoomJoined(LantaRen lantaRen);

    void onUserInfoLoaded(User user);

    void onRoomClosed();

    void onRoomEmpty();

    void onMicStateChanged(int micState);

    void onFightUpdated(LantaRenFight lantaRenFightP);

    void onChatMessageReceived(RoomChat roomChatEntry);

    void onAirDropActivitiesLoaded(AirDropActivities activities);

    void onRedPacketOpened(RedPacket redPacketP);

    void onRedPacketExpired(RedPacket redPacketP);

    void onFamilyRoomLoaded(FamilyLantaRenP familyLantaRenP);

    /**
     * true when the current user muted themselves.
     */
    void onMuteChanged(boolean isSelfMute);

    void onRoomSettingsChanged(LantaRen data);

    /** The voice room with this id has ended for this user: its closing page is shown. */
    void enterRoom(String roomId);

    /** The room's message socket is connected. */
    void onSocketConnected();
}
