/*
 * Declares the room and live-session requests. Every method returns void and delivers its typed
 * outcome through the RequestCallback passed last, so nothing is available until that callback
 * runs. The result types group the calls: Room lookups, UserListP lists, LiveFight, GeneralResultP
 * submissions and plain BaseProtocol acknowledgements. Many methods share an identical parameter
 * list and result type, so the compiler cannot catch a call made to the wrong one of them.
 */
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

public interface RoomApi {
    void valvoRo(String first, String second, RequestCallback<LiveRoomValvoRo> requestCallback);

    /**
     * fetchUserList, refreshUserList, syncUserList and syncUsersByName all take a String plus a
     * UserListP and answer with a UserListP; only the method name tells them apart.
     */
    void fetchUserList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void refreshUserList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    void fetchRoom(String text, RequestCallback<Room> requestCallback);

    void fetchUser(String text, int value, RequestCallback<User> requestCallback);

    void syncLiveUsers(LiveUserListP liveUserListP, RequestCallback<LiveUserListP> requestCallback);

    /**
     * sendLong, cancelById, deleteById and deleteLong share the signature of one long plus a
     * BaseProtocol callback, so swapping one for another still compiles.
     */
    void sendLong(long id, RequestCallback<BaseProtocol> requestCallback);

    void fetchFight(int first, int second, RequestCallback<LiveFight> requestCallback);

    /**
     * saveLiveRoom and updateLiveRoom both take a LiveRoomP and return a LiveRoomP through the
     * callback; saveLiveRoomByName adds a leading String.
     */
    void saveLiveRoom(LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    /**
     * submitGeneral, submitPair and submitAction have identical parameter lists and GeneralResultP
     * results.
     */
    void submitGeneral(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void loadLiveRoom(RequestCallback<LiveRoomP> requestCallback);

    void fetchLiveUser(int value, RequestCallback<LiveUser> requestCallback);

    void submitText(String text, RequestCallback<GeneralResultP> requestCallback);

    void cancelById(long id, RequestCallback<BaseProtocol> requestCallback);

    void sendWithText(int first, int second, String text, RequestCallback<BaseProtocol> requestCallback);

    /**
     * updateInt, updateStatus, postCount and postIndexAction all take a String and an int and
     * answer with BaseProtocol.
     */
    void updateInt(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void fetchFightDetail(String first, int value, String second, RequestCallback<LiveFight> requestCallback);

    void submitPairBlack(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    /**
     * The only call here with four String arguments; they are matched by position, so passing them
     * in the wrong order would still compile.
     */
    void sendBarrage(String first, String second, String third, String fourth, RequestCallback<BarrageMessage> requestCallback);

    void fetchRoomByIndex(int value, String text, RequestCallback<Room> requestCallback);

    void updateStatus(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void fetchFightByName(String text, RequestCallback<LiveFight> requestCallback);

    void submitTriple(String first, String second, String third, RequestCallback<GeneralResultP> requestCallback);

    void fetchWish(String first, String second, RequestCallback<WishP> requestCallback);

    void loadUserList(RequestCallback<UserListP> requestCallback);

    void deleteItem(String text, RequestCallback<BaseProtocol> requestCallback);

    void submitPair(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void updateLiveRoom(LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    void fetchRoomPair(String first, String second, RequestCallback<Room> requestCallback);

    void checkStatus(String text, RequestCallback<GeneralResultP> requestCallback);

    void submitAction(String first, String second, RequestCallback<GeneralResultP> requestCallback);

    void sendWish(Wish wish, RequestCallback<WishP> requestCallback);

    /**
     * postIntPair and postIntAction share exactly the same signature.
     */
    void postIntPair(int first, int second, RequestCallback<BaseProtocol> requestCallback);

    void postIntAction(int first, int second, RequestCallback<BaseProtocol> requestCallback);

    void postString(String text, RequestCallback<BaseProtocol> requestCallback);

    void postStringPair(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    void fetchChatList(String text, RequestCallback<RoomChatListP> requestCallback);

    /**
     * Same signature as MiniGameApi.fetchBase, so one implementation satisfies both interfaces.
     */
    void fetchBase(RequestCallback<BaseProtocol> requestCallback);

    void submitRequest(RequestParam requestParam, RequestCallback<GeneralResultP> requestCallback);

    void fetchRoomByName(String text, RequestCallback<Room> requestCallback);

    void syncUserList(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    /**
     * postTriple and postTripleBase are identical in parameters and result; submitTriple takes the
     * same three Strings but returns GeneralResultP.
     */
    void postTriple(String first, String second, String third, RequestCallback<BaseProtocol> requestCallback);

    void loadUsers(String text, RequestCallback<UserListP> requestCallback);

    void fetchForbidden(String first, String second, RequestCallback<Forbidden> requestCallback);

    /**
     * fetchRoom, fetchRoomByName and fetchRoomByCode each take a single String and answer with a
     * Room.
     */
    void fetchRoomByCode(String text, RequestCallback<Room> requestCallback);

    void postCount(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void deleteById(long id, RequestCallback<BaseProtocol> requestCallback);

    void postTripleBase(String first, String second, String third, RequestCallback<BaseProtocol> requestCallback);

    void fetchIndex(int value, RequestCallback<BaseProtocol> requestCallback);

    void postName(String text, RequestCallback<BaseProtocol> requestCallback);

    void postIndex(int value, RequestCallback<BaseProtocol> requestCallback);

    void saveLiveRoomByName(String text, LiveRoomP liveRoomP, RequestCallback<LiveRoomP> requestCallback);

    void fetchUsersPair(String first, String second, RequestCallback<UserListP> requestCallback);

    void postIndexAction(String text, int value, RequestCallback<BaseProtocol> requestCallback);

    void fetchCurrentRoom(RequestCallback<Room> requestCallback);

    void postPairAction(String first, String second, RequestCallback<BaseProtocol> requestCallback);

    /**
     * Overloads MiniGameApi.fetchGifts: a class implementing both interfaces ends up with two
     * fetchGifts methods, told apart by the extra GiftListP argument.
     */
    void fetchGifts(GiftListP giftListP, RequestCallback<GiftListP> requestCallback);

    void fetchForbiddenIndex(String text, int value, RequestCallback<Forbidden> requestCallback);

    void postLong(String first, long id, String second, RequestCallback<BaseProtocol> requestCallback);

    void syncUsersByName(String text, UserListP userListP, RequestCallback<UserListP> requestCallback);

    /**
     * The only call taking an InvitePKForm; its answer arrives as a LiveFight, the same type
     * returned by fetchFight, fetchFightDetail and fetchFightByName.
     */
    void invitePk(InvitePKForm invitePKForm, RequestCallback<LiveFight> requestCallback);

    void fetchRecommend(String text, int value, RequestCallback<RecommendHot> requestCallback);

    void fetchWishChild(RequestCallback<WishChildP> requestCallback);

    void deleteLong(long id, RequestCallback<BaseProtocol> requestCallback);

    /**
     * Takes its parameters as a String-to-String map instead of fixed arguments, so the compiler
     * checks neither keys nor values.
     */
    void fetchLiveUserByParams(Map<String, String> params, RequestCallback<LiveUser> requestCallback);

    /**
     * Like syncUserList but with two leading Strings before the UserListP.
     */
    void syncUsersPair(String first, String second, UserListP userListP, RequestCallback<UserListP> requestCallback);
}
