/*
 * Declares the callbacks a family chat room screen implements on top of VoiceHallView: chat
 * messages, room display, red packets, the lucky bag, air drops, voice room dialogs, room and seat
 * state, and menus and profiles. Implementations receive data and state changes through these
 * calls. The interface holds no state and sets no order for the calls.
 */
package app.family.chat;

import android.view.View;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

/**
 * Extends VoiceHallView, so an implementation must also provide every voice hall callback.
 */
public interface FamilyRoomView extends app.lantaren.presenter.VoiceHallView {

    // ==================== Chat ====================
    void onChatSent(Chat chat);

    void onChatReceived(Chat chat);

    /**
     * Batch form of the single-Chat callbacks, taking a whole list in one call.
     */
    void appendChats(List<Chat> chats);

    void clearMessages();

    void showChatMessage(ChatMsgDM chatMsgDM);

    void showChat(Chat chat);

    void clearChat();

    // ==================== Display ====================

    void showNotice(int type, String nickname, String content);

    void showUserCard(User user);

    void showSeatUser(SeatUser seatUser);

    void showMemberGroup(MemberGroup group);

    void showTelevisions(Televisions televisions);

    void showBanners(List<Banner> banners);

    void showEmptyView();

    /** After the first page of chats: empty tells whether there are none; scroll moves to the newest. */
    void setEmptyVisible(boolean empty, boolean scroll);

    /** The current user has left the family. */
    void onFamilyQuit();

    // ==================== Red Packet ====================

    void showRedPacket(RedPacket redPacket);

    void hideRedPacket();

    /**
     * The amount comes as its own argument next to the opened RedPacket.
     */
    void onRedPacketOpened(RedPacket redPacket, int amount);

    void claimRedPacket(RedPacket redPacket);

    // ==================== Lucky Bag ====================

    void showValnoTo(ValnoTo valnoTo);

    // ==================== Air Drop ====================

    void showAirDrop(AirDrop airDrop);

    void onBackAction();

    // ==================== Voice Room ====================

    void showLantaRen(FamilyLantaRenP lantaRenP);

    /**
     * Takes the lantaren data and an AgoraDialog together in one call.
     */
    void showLantaRenDialog(FamilyLantaRenP lantaRenP, AgoraDialog dialog);

    void showAgoraDialog(AgoraDialog dialog);

    void hideAgoraDialog(AgoraDialog dialog);

    // ==================== Room State ====================

    void onRoomStatusChanged(boolean isInRoom, boolean isMuted);

    void onSeatChanged(int position, int action);

    /** Draws again the message row at the position (the presenter rewrote that message). */
    void setOnlineCount(int count);

    void refreshSeats();

    // ==================== Menu / Profile ====================

    void showUserInfo(User user);

    void showFamilyInfo(Family family);

    void updateFamily(Family family);

    void showUserProfile(User user);

    void dismissMenu();

    void showMiniGameOptions(MiniGameOptionListP optionListP);

    // ==================== Misc ====================

    void refreshRoom();

    void showProgress();

    /**
     * The fully qualified android.view.View is the same type as the imported View.
     */
    void onItemViewClick(int position, android.view.View view);

    void refreshRoomState();

    void onRoomExit();

    void showAirDropActivities(AirDropActivities airDropActivities);

    void showRedPacketDetail(RedPacket redPacket);

    void openValnoTo(ValnoTo valnoTo);
}
