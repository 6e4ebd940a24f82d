package app.api;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.WishChildP;
import com.app.model.protocol.WishP;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.LiveUser;
import com.app.model.protocol.bean.LiveUserListP;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.Wish;
import com.app.model.protocol.form.InvitePKForm;
import com.app.model.protocol.params.RequestParam;
import app.net.callbacks.RequestCallback;

import java.util.Map;

/**
 * Room and live-stream server calls. Every method returns void, so results and failures reach the
 * caller only through its RequestCallback, typed to the expected response.
 */
public interface RoomApi {
    void valvoRo(String first, String second, RequestCallback<LiveRoomValvoRo> requestCallback);

    /**
     * Takes a UserListP and yields one of the same type. getAudienceList, getFansList and
     * getContributionList have the same shape.
     */
    void getOnlineUsers(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void getAudienceList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void getRoomInfo(String text, RequestCallback<Room> requestCallback);

    void getUserInfo(String text, int value, RequestCallback<User> requestCallback);

    void getLiveUsers(LiveUserListP liveUserListP, RequestCallback<LiveUserListP> requestCallback);

    /**
     * The id is a long here, as in kickUser, deleteMessage and cancelInvite. Most other calls take
     * ids as String, and this interface converts neither form to the other.
     */
    void closeLive(long id, RequestCallback<BaseProtocol> requestCallback);

    void startFight(int first, int second, RequestCallback<LiveFight> requestCallback);

    void getLiveRooms(LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    /**
     * Both arguments are plain strings, so the compiler cannot catch a swap. Order is the caller's
     * responsibility in every two-string call here.
     */
    void setRoomPassword(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void getFollowedLiveRooms(RequestCallback<LiveRoomP> requestCallback);

    void getLiveUser(int value, RequestCallback<LiveUser> requestCallback);

    void checkRoomPassword(String text, RequestCallback<GeneralResultP> requestCallback);

    void kickUser(long id, RequestCallback<BaseProtocol> requestCallback);

    void setMicStatus(int first, int second, String text, RequestCallback<BaseProtocol> requestCallback);

    void muteUser(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void acceptFight(String first, int value, String second, RequestCallback<LiveFight> requestCallback);

    void kickOutUser(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    /**
     * Four positional strings of one type. A swapped pair still compiles and is sent as is.
     */
    void sendBarrage(String first, String second, String third, String fourth, RequestCallback<BarrageMessage> requestCallback);

    void getRoomByType(int value, String text, RequestCallback<Room> requestCallback);

    void setAdmin(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void getFightInfo(String text, RequestCallback<LiveFight> requestCallback);

    void updateRoomInfo(String first, String second, String third, RequestCallback<GeneralResultP> requestCallback);

    void getWishList(String first, String second, RequestCallback<WishP> requestCallback);

    void getRecommendUsers(RequestCallback<UserListP> requestCallback);

    void followUser(String text, RequestCallback<BaseProtocol> requestCallback);

    void setRoomNotice(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void getHotLiveRooms(LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    void enterRoom(String first, String second, RequestCallback<Room> requestCallback);

    void getShareInfo(String text, RequestCallback<GeneralResultP> requestCallback);

    void setRoomTitle(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void addWish(Wish wish, RequestCallback<WishP> requestCallback);

    void setMicCount(int first, int second, RequestCallback<BaseProtocol> requestCallback);

    void switchMicMode(int first, int second, RequestCallback<BaseProtocol> requestCallback);

    void unfollowUser(String text, RequestCallback<BaseProtocol> requestCallback);

    void sendInvite(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    void getChatMessages(String text, RequestCallback<RoomChatListP> requestCallback);

    void sendHeartbeat(RequestCallback<BaseProtocol> requestCallback);

    void submitRequest(RequestParam requestParam, RequestCallback<GeneralResultP> requestCallback);

    void leaveRoom(String text, RequestCallback<Room> requestCallback);

    void getFansList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void sendMessage(String first, String second, String third, RequestCallback<BaseProtocol> requestCallback);

    void getAdminList(String text, RequestCallback<UserListP> requestCallback);

    void forbidUser(String first, String second, RequestCallback<Forbidden> requestCallback);

    void followRoom(String text, RequestCallback<Room> requestCallback);

    void lockMic(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void deleteMessage(long id, RequestCallback<BaseProtocol> requestCallback);

    void sendSystemMessage(String first, String second, String third, RequestCallback<BaseProtocol> requestCallback);

    void setRoomMode(int value, RequestCallback<BaseProtocol> requestCallback);

    void reportRoom(String text, RequestCallback<BaseProtocol> requestCallback);

    void setRoomLevel(int value, RequestCallback<BaseProtocol> requestCallback);

    void searchLiveRooms(String text, LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    void getInviteUsers(String first, String second, RequestCallback<UserListP> requestCallback);

    void inviteToMic(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void getMyRoom(RequestCallback<Room> requestCallback);

    void replyInvite(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    void getGiftList(GiftListP giftListP, RequestCallback<GiftListP> requestCallback);

    void getForbiddenStatus(String text, int value, RequestCallback<Forbidden> requestCallback);

    /**
     * The long sits between two strings, so the ids here are of mixed kinds and cannot be passed
     * in the wrong slot unnoticed only for the long.
     */
    void reportUser(String first, long id, String second, RequestCallback<BaseProtocol> requestCallback);

    void getContributionList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void invitePK(InvitePKForm invitePKForm, RequestCallback<LiveFight> requestCallback);

    void getRecommendHot(String text, int value, RequestCallback<RecommendHot> requestCallback);

    void getWishGifts(RequestCallback<WishChildP> requestCallback);

    void cancelInvite(long id, RequestCallback<BaseProtocol> requestCallback);

    /**
     * Parameters go as a string map, so numeric or boolean values must already be formatted as
     * text by the caller.
     */
    void startLive(Map<String, String> params, RequestCallback<LiveUser> requestCallback);

    void searchUsers(String first, String second, UserListP userListP, RequestCallback<UserListP> requestCallback);
}
