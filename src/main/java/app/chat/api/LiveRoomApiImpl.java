/*
 * Wraps live-room server endpoints in one method each. Every method resolves a path through
 * AppRuntime.getUrl and passes it to the HttpManager singleton, which parses the response into the
 * given protocol class and reports to the caller's RequestCallback. Some methods use getAsync,
 * with all inputs written into the URL query string. The others use requestAsync, with a
 * NameValuePair list in which optional inputs are left out when empty or not positive. The paged
 * list methods share one rule: take the page after the one in the previous result object, and
 * never go past its total_page. No state is kept between calls except the lazily created shared
 * instance, and a few methods only forward to enterRoom, createRoom or prepareRoom with default
 * arguments.
 */
package app.chat.api;

import android.text.TextUtils;

import app.api.RoomApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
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
import com.app.util.BeeProbeWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-request state: each method builds its URL and parameters locally, so one shared
 * instance can serve every caller.
 */
public class LiveRoomApiImpl implements RoomApi {
    /**
     * Set by getInstance on first use. It is public and not final, so code elsewhere can read or
     * replace it, and getInstance only creates a new object while it is null.
     */
    public static LiveRoomApiImpl instance;

    /**
     * Returns the shared object typed as RoomApi. It is created on the first call and reused on
     * every call after that.
     */
    public static RoomApi getInstance() {
        if (instance == null) {
            instance = new LiveRoomApiImpl();
        }
        return instance;
    }

    /**
     * Sends room_id and type every time, with no emptiness check, to the connect-mics apply
     * endpoint. The reply is parsed as LiveRoomValvoRo.
     */
    @Override
    public void valvoRo(String roomId, String type, RequestCallback<LiveRoomValvoRo> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/apply");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("type", type));

        HttpManager.getInstance().requestAsync(LiveRoomValvoRo.class, url, param, callback);

    }

    /**
     * Asks for the next page of the kick-out list for a room. The userList argument is the
     * previous page result and is used only to work out which page to ask for.
     */
    @Override
    public void fetchUserList(final String roomId, UserListP userList, RequestCallback<UserListP> callback) {
        // Stays at page 1 when there is no previous result, when its user list is null, or when
        // its current_page is 0. Any of these counts as a fresh first load.
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/kick_out_list");
        if (null != userList && userList.getUsers() != null && userList.getCurrent_page() != 0) {
            nextPage = userList.getCurrent_page() + 1;
            // Clamps to the last page. With current_page 2 and total_page 5 the request is for
            // page 3. With current_page 5 and total_page 5, the sum 6 is cut back to 5, so
            // repeated calls at the end fetch the last page again.
            if (nextPage >= userList.getTotal_page()) {
                nextPage = userList.getTotal_page();
            }
        }
        // room_id is added to the query as it is, with no emptiness check, unlike the optional
        // parameters in the POST-style methods.
        url += "?page=" + nextPage + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Uses the same paging rule as fetchUserList, but against the room's online-user list. Pass
     * null to start from page 1.
     */
    @Override
    public void refreshUserList(final String roomId, UserListP userList, RequestCallback<UserListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/online_user");
        if (null != userList && userList.getUsers() != null && userList.getCurrent_page() != 0) {
            nextPage = userList.getCurrent_page() + 1;
            if (nextPage >= userList.getTotal_page()) {
                nextPage = userList.getTotal_page();
            }
        }
        url += "?page=" + nextPage + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Fetches room detail. room_id is appended only when it is non-empty, so an empty or null id
     * requests the bare detail URL.
     */
    @Override
    public void fetchRoom(String roomId, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/detail");
        if (!TextUtils.isEmpty(roomId)) {
            url += "?room_id=" + roomId;
        }
        HttpManager.getInstance().getAsync(Room.class, url, callback);
    }

    /**
     * Loads a user profile. Each parameter is optional: room_id is sent only when non-empty, and
     * user_id only when greater than 0. A userId of 0 therefore sends no user_id at all.
     */
    @Override
    public void fetchUser(final String roomId, int userId, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/profile");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (userId > 0) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(User.class, url, param, callback);

    }

    /**
     * Pages through the fight invite list with the same next-page rule as the other list methods.
     * This list is not scoped to a room, so only page is sent.
     */
    @Override
    public void syncLiveUsers(final LiveUserListP userPage, RequestCallback<LiveUserListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/fights/invite_list");
        if (null != userPage && userPage.getUsers() != null && userPage.getCurrent_page() != 0) {
            nextPage = userPage.getCurrent_page() + 1;
            if (nextPage >= userPage.getTotal_page()) {
                nextPage = userPage.getTotal_page();
            }
        }
        url += "?page=" + nextPage;
        HttpManager.getInstance().getAsync(LiveUserListP.class, url, callback);
    }

    /**
     * Sends the connect-mic record id, converted to decimal text, to the cancel endpoint.
     */
    @Override
    public void sendLong(long id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/cancel");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", String.valueOf(id)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Builds the fight detail query from two ints. Both values are always present, and 0 is sent
     * as the text 0.
     */
    @Override
    public void fetchFight(int fightId, int roomId, RequestCallback<LiveFight> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/detail") + "?fight_id=" + fightId + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(LiveFight.class, url, callback);
    }

    /**
     * Pages through room search results. The rule matches the user lists, but it checks getRooms
     * instead of getUsers to decide whether the previous result counts.
     */
    @Override
    public void saveLiveRoom(final LiveRoomP roomPage, RequestCallback<LiveRoomP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/room_search");
        if (null != roomPage && roomPage.getRooms() != null && roomPage.getCurrent_page() != 0) {
            nextPage = roomPage.getCurrent_page() + 1;
            if (nextPage >= roomPage.getTotal_page()) {
                nextPage = roomPage.getTotal_page();
            }
        }
        // Appends page with & when the URL from getUrl already holds a query string, and with ?
        // otherwise, so the query stays well formed either way.
        if (url.contains("?")){
            url += "&page=" + nextPage;
        }else {
            url += "?page=" + nextPage;
        }
        HttpManager.getInstance().getAsync(LiveRoomP.class, url, callback);
    }

    /**
     * Sends the set-operator request. room_id and user_id are each included only when non-empty.
     */
    @Override
    public void submitGeneral(final String roomId, final String userId, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/set_operator");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, param, callback);
    }

    /**
     * Fetches recommended rooms with no parameters and no paging.
     */
    @Override
    public void loadLiveRoom(RequestCallback<LiveRoomP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/room_search/recommend_for_you");
        HttpManager.getInstance().getAsync(LiveRoomP.class, url, callback);
    }

    /**
     * Sends the status int, as decimal text, to the connect-mic update_status endpoint. The reply
     * is parsed as LiveUser.
     */
    @Override
    public void fetchLiveUser(int status, RequestCallback<LiveUser> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/update_status");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("status", String.valueOf(status)));

        HttpManager.getInstance().requestAsync(LiveUser.class, url, param, callback);
    }

    /**
     * Calls the room report endpoint with GET. id is added only when non-empty. submitRequest
     * reaches the same path with a RequestParam instead.
     */
    @Override
    public void submitText(String id, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/report");
        if (!TextUtils.isEmpty(id)) {
            url += "?id=" + id;
        }

        HttpManager.getInstance().getAsync(GeneralResultP.class, url, callback);
    }

    /**
     * Sends a connect-mic id to the response endpoint. It has the same shape as sendLong and
     * deleteById, and only the path differs.
     */
    @Override
    public void cancelById(long id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/response");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", String.valueOf(id)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Reports a fight. room_id, fight_id and type are always sent, and the two ints become decimal
     * text.
     */
    @Override
    public void sendWithText(int roomId, int fightId, final String type, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/report");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", String.valueOf(roomId)));
        param.add(new NameValuePair("fight_id", String.valueOf(fightId)));
        param.add(new NameValuePair("type", type));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Sends a connect-mic invite for a user. Both values are always sent, so userId 0 is sent as 0
     * rather than left out.
     */
    @Override
    public void updateInt(final String roomId, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/invite");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", String.valueOf(userId)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Sends a fight invite to another room. from is added only when non-empty. invitePk calls the
     * same path but also sends type.
     */
    @Override
    public void fetchFightDetail(final String roomId, int otherRoomId, final String from, RequestCallback<LiveFight> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/invite");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("other_room_id", String.valueOf(otherRoomId)));
        if (!TextUtils.isEmpty(from)){
            param.add(new NameValuePair("from", from));
        }

        HttpManager.getInstance().requestAsync(LiveFight.class, url, param, callback);
    }

    /**
     * Blacklists a user in a room. Both ids are always sent. postStringPair sends the same pair to
     * the unblack endpoint.
     */
    @Override
    public void submitPairBlack(final String roomId, String userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/black");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", userId));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Posts a chat or barrage message. room_id, style, content_type and content are always
     * included.
     */
    @Override
    public void sendBarrage(String roomId, final String style, final String contentType, final String content, RequestCallback<BarrageMessage> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/room_chats/create");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("style", style));
        param.add(new NameValuePair("content_type", contentType));
        param.add(new NameValuePair("content", content));
        // ext is read fresh from BeeProbeWrap on each send and is added only when non-empty.
        String ext = BeeProbeWrap.getInstance().getExt();
        if (!TextUtils.isEmpty(ext)){
            param.add(new NameValuePair("ext", ext));
        }

        HttpManager.getInstance().requestAsync(BarrageMessage.class, url, param, callback);
    }

    /**
     * Enters a room by user and red packet. Empty strings are passed for the last two enterRoom
     * arguments, so lucky_bag_id and from are left out of the request.
     */
    @Override
    public void fetchRoomByIndex(int userId, String redPacketId, RequestCallback<Room> callback) {
        enterRoom(userId, redPacketId, "", "", callback);
    }

    /**
     * Sends a praise count for a room. num is always sent, even when praiseNum is 0 or negative.
     */
    @Override
    public void updateStatus(final String roomId, final int praiseNum, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/praise");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("num", String.valueOf(praiseNum)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Asks the fight match endpoint to match the given room. room_id is always sent.
     */
    @Override
    public void fetchFightByName(final String roomId, RequestCallback<LiveFight> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/match");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));

        HttpManager.getInstance().requestAsync(LiveFight.class, url, param, callback);
    }

    /**
     * Files a complaint. room_id, user_id and complain_type are each sent only when non-empty.
     */
    @Override
    public void submitTriple(String roomId, String userId, String complainType,  RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/complain");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        if (!TextUtils.isEmpty(complainType)){
            param.add(new NameValuePair("complain_type", complainType));
        }
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, param, callback);
    }

    /**
     * Both values are joined into the query with no check, so a null userId or from appears in the
     * URL as the text null.
     */
    @Override
    public void fetchWish(String userId, String from, final RequestCallback<WishP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/wishes");
        url += "?user_id=" + userId + "&from=" +from;
        HttpManager.getInstance().getAsync(WishP.class, url, callback);
    }

    /**
     * Posts to the share-tab endpoint with an empty parameter list.
     */
    @Override
    public void loadUserList(final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/share_tab");
        List<NameValuePair> param = new ArrayList<>();
        HttpManager.getInstance().requestAsync(UserListP.class, url, param, callback);
    }

    /**
     * Asks the close_all endpoint to close every connect-mic link for a room. room_id is always
     * sent.
     */
    @Override
    public void deleteItem(String roomId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("live/connect_mics/close_all");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Creates a room. face_attributes, poster_oss_url and from are each sent only when non-empty.
     * fetchRoomPair calls this with an empty from.
     */
    public void createRoom(String faceAttributes, String posterOssUrl, String from, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/create");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(faceAttributes)) {
            param.add(new NameValuePair("face_attributes", faceAttributes));
        }
        if (!TextUtils.isEmpty(posterOssUrl)) {
            param.add(new NameValuePair("poster_oss_url", posterOssUrl));
        }
        if (!TextUtils.isEmpty(from)) {
            param.add(new NameValuePair("from", from));
        }
        HttpManager.getInstance().requestAsync(Room.class, url, param, callback);
    }

    /**
     * Removes operator status. It uses the same optional room_id and user_id rules as
     * submitGeneral, against cancel_operator.
     */
    @Override
    public void submitPair(String roomId, String userId, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/cancel_operator");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, param, callback);
    }

    /**
     * Fetches prepare data before going live. from is appended as a query only when non-empty.
     * fetchCurrentRoom calls this with an empty string.
     */
    public void prepareRoom(String from, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/prepare");
        if (!TextUtils.isEmpty(from)) {
            url += "?from=" + from;
        }
        HttpManager.getInstance().getAsync(Room.class, url, callback);
    }

    /**
     * Pages through voice rooms. The next-page rule and the ? or & handling are the same as in
     * saveLiveRoom.
     */
    @Override
    public void updateLiveRoom(final LiveRoomP roomPage, RequestCallback<LiveRoomP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/room_search/voice_room");
        if (null != roomPage && roomPage.getRooms() != null && roomPage.getCurrent_page() != 0) {
            nextPage = roomPage.getCurrent_page() + 1;
            if (nextPage >= roomPage.getTotal_page()) {
                nextPage = roomPage.getTotal_page();
            }
        }
        if (url.contains("?")){
            url += "&page=" + nextPage;
        }else {
            url += "?page=" + nextPage;
        }
        HttpManager.getInstance().getAsync(LiveRoomP.class, url, callback);
    }

    /**
     * Enters a room. Each of the four inputs is sent only when set: user_id when greater than 0,
     * and the others when non-empty. valnoToId goes out under the key lucky_bag_id.
     */
    public void enterRoom(int userId, String redPacketId, String valnoToId, String from, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/enter");
        List<NameValuePair> param = new ArrayList<>();
        if (userId > 0) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        if (!TextUtils.isEmpty(redPacketId)) {
            param.add(new NameValuePair("red_packet_id", redPacketId));
        }
        if (!TextUtils.isEmpty(valnoToId)) {
            param.add(new NameValuePair("lucky_bag_id", valnoToId));
        }
        if (!TextUtils.isEmpty(from)) {
            param.add(new NameValuePair("from", from));
        }
        HttpManager.getInstance().requestAsync(Room.class, url, param, callback);
    }

    /**
     * Forwards to createRoom with an empty from, so no from parameter is sent.
     */
    @Override
    public void fetchRoomPair(String faceAttributes, String posterOssUrl, RequestCallback<Room> callback) {
        createRoom(faceAttributes, posterOssUrl, "", callback);
    }

    /**
     * Calls the room exit endpoint with GET. id is added only when non-empty.
     */
    @Override
    public void checkStatus(String id, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/exit");
        if (!TextUtils.isEmpty(id)) {
            url += "?id=" + id;
        }
        HttpManager.getInstance().getAsync(GeneralResultP.class, url, callback);
    }

    /**
     * Kicks a user out of a room. Both ids are optional and sent only when non-empty.
     * postPairAction sends the matching recovery_kick_out request.
     */
    @Override
    public void submitAction(String roomId, String userId, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/kick_out");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(GeneralResultP.class, url, param, callback);
    }

    /**
     * Adds a wish. gift_id and gift_num are read from giftData and always sent, so giftData must
     * not be null.
     */
    @Override
    public void sendWish(Wish giftData, RequestCallback<WishP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/wishes/add");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("gift_id", String.valueOf(giftData.getGift_id())));
        param.add(new NameValuePair("gift_num", String.valueOf(giftData.getGift_num())));
        // return_way is left out when the id is 0. For example, an id of 3 sends return_way=3, and
        // an id of 0 sends no return_way key.
        if (0 != giftData.getReturn_way_id()){
            param.add(new NameValuePair("return_way", String.valueOf(giftData.getReturn_way_id())));
        }
        HttpManager.getInstance().requestAsync(WishP.class, url, param, callback);
    }

    /**
     * Answers a fight invite with the given status. Both ints are always sent as decimal text.
     */
    @Override
    public void postIntPair(int fightId, int status, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/invite_response");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("fight_id", String.valueOf(fightId)));
        param.add(new NameValuePair("status", String.valueOf(status)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Changes the mic status inside a fight. It has the same parameters as postIntPair, sent to
     * update_mic.
     */
    @Override
    public void postIntAction(int fightId, int status, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/update_mic");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("fight_id", String.valueOf(fightId)));
        param.add(new NameValuePair("status", String.valueOf(status)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Sends room_id to close_mic. postName sends the same single parameter to open_mic.
     */
    @Override
    public void postString(String roomId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/close_mic");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Removes a user from a room blacklist. Both ids are always sent, with no emptiness check.
     */
    @Override
    public void postStringPair(String roomId, String userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/unblack");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", userId));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Loads the room's chat history. room_id is appended to the query without a check.
     */
    @Override
    public void fetchChatList(String roomId, RequestCallback<RoomChatListP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/room_chats");
        url += "?room_id=" + roomId;
        HttpManager.getInstance().getAsync(RoomChatListP.class, url, callback);
    }

    /**
     * Calls the wish generate endpoint with GET and no parameters. The reply is parsed only as
     * BaseProtocol.
     */
    @Override
    public void fetchBase(RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/wishes/generate");
        HttpManager.getInstance().getAsync(BaseProtocol.class, url, callback);
    }

    /**
     * Builds the final GET URL with param.toGet, so param must not be null. It hits the same
     * report path as submitText.
     */
    @Override
    public void submitRequest(final RequestParam param, final RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/report");
        HttpManager.getInstance().getAsync(GeneralResultP.class, param.toGet(url), callback);
    }

    /**
     * Sends the room id under the key id to the room close endpoint. It is left out when empty,
     * and the reply is parsed as Room.
     */
    @Override
    public void fetchRoomByName(String roomId, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl("/live/rooms/close");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("id", roomId));
        }

        HttpManager.getInstance().requestAsync(Room.class, url, param, callback);
    }

    /**
     * Pages through the room's operator list with the shared next-page rule. room_id is appended
     * unchecked.
     */
    @Override
    public void syncUserList(final String roomId, UserListP userList, RequestCallback<UserListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/operator_list");
        if (null != userList && userList.getUsers() != null && userList.getCurrent_page() != 0) {
            nextPage = userList.getCurrent_page() + 1;
            if (nextPage >= userList.getTotal_page()) {
                nextPage = userList.getTotal_page();
            }
        }
        url += "?page=" + nextPage + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Uploads log data for a room. id is always sent, while data and agora_log_oss_url are sent
     * only when non-empty.
     */
    @Override
    public void postTriple(String id, String data, String agoraLogOssUrl, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/report_log");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", id));
        if (!TextUtils.isEmpty(data)) {
            param.add(new NameValuePair("data", data));
        }
        if (!TextUtils.isEmpty(agoraLogOssUrl)) {
            param.add(new NameValuePair("agora_log_oss_url", agoraLogOssUrl));
        }
        // This is the only call in the class that goes through requestAsyncOptional, with a
        // trailing false. Every other request uses requestAsync or getAsync.
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, param, callback, false);
    }

    /**
     * Fetches the pending connect-mic applications for a room. This list has no paging.
     */
    @Override
    public void loadUsers(String roomId, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/live/connect_mics/apply_list");
        url += "?room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Sends a recovery request with the same optional room_id and user_id as fetchForbiddenIndex.
     * Here userId is a String kept only when non-empty, not an int kept only when greater than 0.
     */
    @Override
    public void fetchForbidden(final String roomId, String userId, RequestCallback<Forbidden> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/recovery");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (!TextUtils.isEmpty(userId)) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(Forbidden.class, url, param, callback);
    }

    /**
     * Searches rooms by sending the given value as id in the query. It is left out when empty, and
     * the result is parsed as a single Room.
     */
    @Override
    public void fetchRoomByCode(String roomId, RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/room_search/search");
        if (!TextUtils.isEmpty(roomId)) {
            url += "?id=" + roomId;
        }
        HttpManager.getInstance().getAsync(Room.class, url, callback);
    }

    /**
     * Forbids a user's mic in a room. Both values are always sent. postIndexAction sends the same
     * pair to permit_mic.
     */
    @Override
    public void postCount(String roomId, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/forbidden_mic");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", String.valueOf(userId)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Sends a connect-mic id to the report endpoint. It has the same shape as sendLong and
     * cancelById.
     */
    @Override
    public void deleteById(long id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/report");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", String.valueOf(id)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Answers a connect-mic invite. room_id, inviter_id and response_type are always sent.
     */
    @Override
    public void postTripleBase(String roomId, String inviterId, String responseType, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/invite_response");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("inviter_id", inviterId));
        param.add(new NameValuePair("response_type", responseType));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Cancels a fight invite by its fight id.
     */
    @Override
    public void fetchIndex(int fightId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/cancel_invite");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("fight_id", String.valueOf(fightId)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Opens the mic for the current user in a room. It mirrors postString, which closes it.
     */
    @Override
    public void postName(String roomId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/open_mic");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Deletes a wish by its int id.
     */
    @Override
    public void postIndex(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/wishes/delete");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", String.valueOf(id)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Pages through recommended rooms for one room. This path has no ? check, so page and room_id
     * are joined with ? directly.
     */
    @Override
    public void saveLiveRoomByName(String roomId, final LiveRoomP roomPage, RequestCallback<LiveRoomP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/room_search/recommend");
        if (null != roomPage && roomPage.getRooms() != null && roomPage.getCurrent_page() != 0) {
            nextPage = roomPage.getCurrent_page() + 1;
            if (nextPage >= roomPage.getTotal_page()) {
                nextPage = roomPage.getTotal_page();
            }
        }
        url += "?page=" + nextPage + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(LiveRoomP.class, url, callback);
    }

    /**
     * Fetches the fight ranking. fightId and roomId are joined into the query unchecked and
     * unpaged.
     */
    @Override
    public void fetchUsersPair(String fightId, String roomId, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/ranking");
        url += "?fight_id=" + fightId + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Permits a user's mic in a room. It is the counterpart of postCount.
     */
    @Override
    public void postIndexAction(String roomId, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/permit_mic");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", String.valueOf(userId)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Forwards to prepareRoom with an empty from, so the bare prepare URL is requested.
     */
    @Override
    public void fetchCurrentRoom(RequestCallback<Room> callback) {
        prepareRoom("", callback);
    }

    /**
     * Sends room_id and user_id to recovery_kick_out, matching the kick done by submitAction. Both
     * are always sent.
     */
    @Override
    public void postPairAction(String roomId, String userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/recovery_kick_out");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("user_id", userId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Pages through wish gifts. getGifts, not getUsers, decides whether the previous page counts.
     * The rest of the rule matches the other list methods.
     */
    @Override
    public void fetchGifts(GiftListP giftPage, RequestCallback<GiftListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/gifts/wish");
        if (null != giftPage && giftPage.getGifts() != null && giftPage.getCurrent_page() != 0) {
            nextPage = giftPage.getCurrent_page() + 1;
            if (nextPage >= giftPage.getTotal_page()) {
                nextPage = giftPage.getTotal_page();
            }
        }
        url += "?page=" + nextPage;
        HttpManager.getInstance().getAsync(GiftListP.class, url, callback);
    }

    /**
     * Sends the forbidden request. room_id is sent when non-empty and user_id when greater than 0.
     */
    @Override
    public void fetchForbiddenIndex(final String roomId, int userId, RequestCallback<Forbidden> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/users/forbidden");
        List<NameValuePair> param = new ArrayList<>();
        if (!TextUtils.isEmpty(roomId)) {
            param.add(new NameValuePair("room_id", roomId));
        }
        if (userId > 0) {
            param.add(new NameValuePair("user_id", userId + ""));
        }
        HttpManager.getInstance().requestAsync(Forbidden.class, url, param, callback);
    }

    /**
     * Changes a connect-mic link's type. room_id, id and type are always sent.
     */
    @Override
    public void postLong(final String roomId, long id, String type, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/change_type");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("id", String.valueOf(id)));
        param.add(new NameValuePair("type", type));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Pages through the room's forbidden list with the shared next-page rule.
     */
    @Override
    public void syncUsersByName(final String roomId, UserListP userList, RequestCallback<UserListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/forbidden_list");
        if (null != userList && userList.getUsers() != null && userList.getCurrent_page() != 0) {
            nextPage = userList.getCurrent_page() + 1;
            if (nextPage >= userList.getTotal_page()) {
                nextPage = userList.getTotal_page();
            }
        }
        url += "?page=" + nextPage + "&room_id=" + roomId;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Reads room_id, other_room_id, type and from from the form. It sends all of them, except that
     * from is left out when empty.
     */
    @Override
    public void invitePk(InvitePKForm ids, RequestCallback<LiveFight> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/invite");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", ids.room_id));
        param.add(new NameValuePair("other_room_id", String.valueOf(ids.other_room_id)));
        param.add(new NameValuePair("type", ids.type));
        if (!TextUtils.isEmpty(ids.from)){
            param.add(new NameValuePair("from", ids.from));
        }

        HttpManager.getInstance().requestAsync(LiveFight.class, url, param, callback);
    }

    /**
     * Asks for a hot recommendation. confirm is always sent as decimal text, and the reply is
     * parsed as RecommendHot.
     */
    @Override
    public void fetchRecommend(String roomId, int confirm, RequestCallback<RecommendHot> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/recommend_hot");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("room_id", roomId));
        param.add(new NameValuePair("confirm", confirm + ""));
        HttpManager.getInstance().requestAsync(RecommendHot.class, url, param, callback);
    }

    /**
     * Fetches wish config with GET and no parameters.
     */
    @Override
    public void fetchWishChild(RequestCallback<WishChildP> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/wishes/config");
        HttpManager.getInstance().getAsync(WishChildP.class, url, callback);
    }

    /**
     * Sends a connect-mic id to close. It has the same shape as the other id-only connect-mic
     * calls.
     */
    @Override
    public void deleteLong(long id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/connect_mics/close");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("id", String.valueOf(id)));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * Sends any caller-chosen keys to the fight update_status endpoint. The parameter order
     * follows the map's own iteration order.
     */
    @Override
    public void fetchLiveUserByParams(Map<String, String> map, RequestCallback<LiveUser> callback) {
        String url = AppRuntime.getInstance().getUrl( "/live/fights/update_status");
        List<NameValuePair> param = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Entries with a null or empty key are skipped. Their values are still sent as given,
            // even when the value is null or empty.
            if (TextUtils.isEmpty(entry.getKey())){
                continue;
            }
            param.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }

        HttpManager.getInstance().requestAsync(LiveUser.class, url, param, callback);
    }

    /**
     * Pages through fans ranking with the shared next-page rule. It adds rank_period to select the
     * period.
     */
    @Override
    public void syncUsersPair(String roomId, String rankPeriod, final UserListP userList, RequestCallback<UserListP> callback) {
        int nextPage = 1;
        String url = AppRuntime.getInstance().getUrl( "/live/rooms/fans_ranking");
        if (null != userList && userList.getUsers() != null && userList.getCurrent_page() != 0) {
            nextPage = userList.getCurrent_page() + 1;
            if (nextPage >= userList.getTotal_page()) {
                nextPage = userList.getTotal_page();
            }
        }
        // All three values go into the query unchecked. For example, current_page 1 and total_page
        // 3 gives page=2 followed by room_id and rank_period.
        url += "?page=" + nextPage + "&room_id=" + roomId + "&rank_period=" + rankPeriod;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }
}
