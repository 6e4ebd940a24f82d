/*
 * Implements the app.api.LantaRenApi interface as thin asynchronous wrappers over voice room, room
 * fight, room auction, emoticon and room chat endpoints. Most methods turn a path into a full URL
 * through AppRuntime.getUrl, then either build a list of NameValuePair fields or append a query
 * string, and hand that to the HttpManager singleton with a response class and the caller's
 * RequestCallback. Results arrive only through the callback, and every method returns void before
 * the request finishes. Apart from the lazily created singleton, no state is kept between calls.
 * Several list methods work out the next page from the last response the caller received, and a
 * few delegate to a sibling with an empty string so that an optional field is left out.
 */
package api;

import android.text.TextUtils;

import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.AuctionBidConfigP;
import com.app.model.protocol.AuctionHistoryP;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.LantaRenForbiddenUserP;
import com.app.model.protocol.LantaRenPkHistoryP;
import com.app.model.protocol.LantaRenPkInviteListP;
import com.app.model.protocol.bean.AuctionsConfigP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.LantaRenDetail;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.model.protocol.bean.LantaRenModeP;
import com.app.model.protocol.bean.LantaRenPrepare;
import com.app.model.protocol.form.AuctionPriceSettingForm;
import com.app.model.protocol.params.RequestParam;

import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-request state. Each public method starts one request, directly or through a sibling
 * method, and builds every field list or query string from its arguments on each call.
 */
public class LantaRenApi implements app.api.LantaRenApi {

    /**
     * The single shared object handed out by getInstance. It is public and static, so other code
     * can read or replace it directly.
     */
    public static LantaRenApi instance;

    /**
     * Creates the object on the first call and returns that same object on every later call. The
     * return type is the interface, so callers depend only on app.api.LantaRenApi.
     */
    public static app.api.LantaRenApi getInstance(){
        if (instance == null){
            instance = new LantaRenApi();
        }
        return instance;
    }

    /**
     * Posts a reply to an invitation to the voice_rooms invite_response endpoint. type and
     * response_type are optional: a null or empty string leaves the field out. id and inviter_id
     * are always sent as decimal strings.
     */
    @Override
    public void requestRoomAction(String type, int id, int inviter_id, String response_type, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/invite_response");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(type)) {
            nameValuePairs.add(new NameValuePair("type", type));
        }
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("inviter_id", String.valueOf(inviter_id)));
        if (!TextUtils.isEmpty(response_type)) {
            nameValuePairs.add(new NameValuePair("response_type", response_type));
        }
        // The reply is parsed as BaseProtocol and reaches the caller only through callback, never
        // as a return value.
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts to send_mic_emoticon and parses the reply as BarrageMessage. emoticonId goes out under
     * emoticon_id exactly as given, with no empty check.
     */
    @Override
    public void getBarrageMessage(int id, String emoticonId, final RequestCallback<BarrageMessage> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/send_mic_emoticon");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("emoticon_id", emoticonId));
        // requestAsyncOptional takes a trailing boolean. This call passes false, as does every
        // requestAsyncOptional call in this class except the one in requestRoomBase.
        HttpManager.getInstance().requestAsyncOptional(BarrageMessage.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and, when non-empty, type to the cancel_apply endpoint. requestRoomShare reuses
     * this with an empty type, so that path sends id alone.
     */
    @Override
    public void requestRoomStatus(String type, int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/cancel_apply");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(type)) {
            nameValuePairs.add(new NameValuePair("type", type));
        }
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts to the voice_rooms auth endpoint. child_type goes out under the key status, and
     * user_id and id are sent as given. type is left out when empty, which is how
     * requestRoomTriple calls this method.
     */
    @Override
    public void requestRoomSetting(String type, int id, int user_id, int child_type, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/auth");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(type)) {
            nameValuePairs.add(new NameValuePair("type", type));
        }
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(child_type)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts id and status to the auction report endpoint and parses a BaseProtocol reply.
     */
    @Override
    public void requestRoomEnter(int id, int status, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("api/voice_room_auctions/report");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(status)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts to the fight invite endpoint. The id parameter goes out under the key voice_room_id
     * and is paired with other_voice_room_id. The reply is parsed as LantaRenFight.
     */
    @Override
    public void getLantaRenFight(int id, int other_voice_room_id, final RequestCallback<LantaRenFight> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/invite");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("voice_room_id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("other_voice_room_id", String.valueOf(other_voice_room_id)));
        HttpManager.getInstance().requestAsyncOptional(LantaRenFight.class, url, nameValuePairs, callback, false);
    }

    /**
     * Reads fight detail with getAsyncOptional, so the values travel in the query string instead
     * of a field list.
     */
    @Override
    public void getLantaRenFightResult(int fight_id, int voice_room_id, final RequestCallback<LantaRenFight> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/detail") + "?fight_id=" + fight_id;
        // Example: fight_id 12 and voice_room_id 3 give
        // .../voice_room_fights/detail?fight_id=12&voice_room_id=3. The first parameter opens the
        // query with ? and the second is joined with &.
        url = url + "&voice_room_id=" + voice_room_id;
        HttpManager.getInstance().getAsyncOptional(LantaRenFight.class, url, callback, false);
    }

    /**
     * Posts id and decorate_id to the update_decorate endpoint and parses a BaseProtocol reply.
     */
    @Override
    public void requestRoomLeave(int id, int decorate_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/update_decorate");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("decorate_id", String.valueOf(decorate_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * The whole request URL comes from rnd, resolved through getUrl, and nothing is appended. rnd
     * must therefore already carry any query it needs.
     */
    @Override
    public void getRoomUserList(int id, String rnd, final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl(rnd);
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Fetches one page of room members. activity_id is the last page the caller received. When it
     * is null, holds no user list, or reports current_page 0, page 1 is fetched. Otherwise the
     * next page is fetched, capped at total_page. Example: current_page 2 and total_page 5 give
     * page 3. current_page 5 and total_page 5 give 6, which is capped to 5, so the last page is
     * requested again.
     */
    @Override
    public void submitRoomUserList(int id, UserListP activity_id, String type, final RequestCallback<UserListP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/members");
        if (null != activity_id && null != activity_id.getUsers() && 0 != activity_id.getCurrent_page()) {
            page = activity_id.getCurrent_page() + 1;
            page = page >= activity_id.getTotal_page() ? activity_id.getTotal_page() : page;
        }
        // page is appended first, so it always opens the query with ?. id and the optional from
        // value follow with &.
        url = url + "?page=" + page;
        url = url + "&id=" + id;
        if (!TextUtils.isEmpty(type)) {
            // type goes out under the key from, and only when it is non-empty.
            url = url + "&from=" + type;
        }
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Posts to the voice_rooms enter endpoint. It starts from the fields returned by
     * requestParam.toPost(), so requestParam must not be null. It then adds family_id, taken from
     * id, and from, taken from type when type is non-empty. cls decides the class the reply is
     * parsed into. It must match what callback expects, because the wildcard callback type cannot
     * check it.
     */
    @Override
    public void requestRoomBase(String type, int id, RequestParam requestParam, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/enter");
        List<NameValuePair> nameValuePairs = requestParam.toPost();
        nameValuePairs.add(new NameValuePair("family_id", String.valueOf(id)));
        if (!TextUtils.isEmpty(type)) {
            nameValuePairs.add(new NameValuePair("from", type));
        }
        // The only call in this class that passes true as the last requestAsyncOptional argument.
        // requestRoomByTag posts to the same endpoint with false.
        HttpManager.getInstance().requestAsyncOptional(cls, url, nameValuePairs, callback, true);
    }

    /**
     * Posts id and user_id to the kick_room endpoint. requestRoomPause sends the same two fields
     * to kick.
     */
    @Override
    public void requestRoomMute(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/kick_room");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Creates an auction from the form fields. id, days and gift_id are turned into strings with
     * String.valueOf, and relation is sent as is. The form is dereferenced at once, so a null form
     * throws NullPointerException before any request is made.
     */
    @Override
    public void submitAuctionPriceSetting(AuctionPriceSettingForm user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("api/voice_room_auctions/create");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(user_id.id)));
        nameValuePairs.add(new NameValuePair("relation", user_id.relation));
        nameValuePairs.add(new NameValuePair("days", String.valueOf(user_id.days)));
        nameValuePairs.add(new NameValuePair("gift_id", String.valueOf(user_id.gift_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts voice_room_id, fight_id and type to the fight report endpoint. type is sent without an
     * empty check.
     */
    @Override
    public void requestRoomNotice(int voice_room_id, int fight_id, String type, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/report");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("voice_room_id", String.valueOf(voice_room_id)));
        nameValuePairs.add(new NameValuePair("fight_id", String.valueOf(fight_id)));
        nameValuePairs.add(new NameValuePair("type", type));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts to un_black. The second argument goes out under the key user_id, despite its parameter
     * name.
     */
    @Override
    public void requestRoomKick(int id, int other_voice_room_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/un_black");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(other_voice_room_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Same field layout as requestRoomKick, but posted to the black endpoint. other_voice_room_id
     * is sent as user_id.
     */
    @Override
    public void requestRoomLock(int id, int other_voice_room_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/black");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(other_voice_room_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * voice_room_id is placed in the query under the key id, and the reply is parsed as
     * EmoticonListP.
     */
    @Override
    public void getEmoticonList(int voice_room_id, final RequestCallback<EmoticonListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/emoticons/voice_room_special") + "?" + "id=" + voice_room_id;
        HttpManager.getInstance().getAsync(EmoticonListP.class, url, callback);
    }

    /**
     * Posts id and user_id to the voice_rooms invite endpoint. requestRoomLike uses the same
     * endpoint and adds an optional type.
     */
    @Override
    public void requestRoomOwnerInvite(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/invite");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Reads the auction config with id in the query string. getAuctionBidConfig sends its id as a
     * field instead.
     */
    @Override
    public void getAuctionsConfig(int id, final RequestCallback<AuctionsConfigP> callback) {
        String url = AppRuntime.getInstance().getUrl("api/voice_room_auctions/config") + "?" + "id=" + id;
        HttpManager.getInstance().getAsync(AuctionsConfigP.class, url, callback);
    }

    /**
     * Creates a room. Each argument is renamed on the way out: id becomes family_id, user_id
     * becomes theme, decorate_id becomes visitor_pattern_status, child_type becomes notice_status,
     * and gift_id becomes mode, while type keeps its name. All of them are strings sent as given.
     */
    @Override
    public void requestLantaRenCreate(String id, String user_id, String child_type, String decorate_id, String type, String gift_id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/create");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("family_id", id));
        nameValuePairs.add(new NameValuePair("theme", user_id));
        nameValuePairs.add(new NameValuePair("visitor_pattern_status", decorate_id));
        nameValuePairs.add(new NameValuePair("notice_status", child_type));
        nameValuePairs.add(new NameValuePair("type", type));
        nameValuePairs.add(new NameValuePair("mode", gift_id));
        // Uses requestAsync with the class the caller chose, so the reply type is set by the
        // caller, as in requestRoomBase.
        HttpManager.getInstance().requestAsync(cls, url, nameValuePairs, callback);
    }

    /**
     * Posts to change_mode. The type argument goes out under the key mode, and the reply is parsed
     * as LantaRenBaseP.
     */
    @Override
    public void getLantaRenBase(int id, String type, final RequestCallback<LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/change_mode");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("mode", type));
        HttpManager.getInstance().requestAsyncOptional(LantaRenBaseP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id under the key family_id to the follow endpoint. requestRoomTop sends the same field
     * to unfollow.
     */
    @Override
    public void requestRoomClose(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/follow");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("family_id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Updates fight status through the fight update_status endpoint and parses the reply as
     * FamilyLantaRenP.
     */
    @Override
    public void getFamilyLantaRen(int id, int status, final RequestCallback<FamilyLantaRenP> callback) {
        // id and status are both sent as decimal strings.
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/update_status");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(status)));
        HttpManager.getInstance().requestAsyncOptional(FamilyLantaRenP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Pages through decorations, using the same next-page rule as submitRoomUserList but keyed on
     * getDecorates(). Example: current_page 1 and total_page 4 give page 2. A null argument gives
     * page 1.
     */
    @Override
    public void submitLantaRenMode(LantaRenModeP id, String type, final RequestCallback<LantaRenModeP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/decorates");
        if (null != id && null != id.getDecorates() && 0 != id.getCurrent_page()) {
            page = id.getCurrent_page() + 1;
            page = page >= id.getTotal_page() ? id.getTotal_page() : page;
        }
        url = url + "?page=" + page;
        if (!TextUtils.isEmpty(type)) {
            // type goes into the query under the key chaild_type, and only when it is non-empty.
            url = url + "&chaild_type=" + type;
        }
        HttpManager.getInstance().getAsync(LantaRenModeP.class, url, callback);
    }

    /**
     * Posts id to the voice_rooms close endpoint and parses the reply into the caller-chosen cls.
     * id + "" yields the same decimal text as String.valueOf(id).
     */
    @Override
    public void requestLantaRenByClass(int id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/close");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", id + ""));
        HttpManager.getInstance().requestAsync(cls, url, nameValuePairs, callback);
    }

    /**
     * Posts id under the key family_id to the unfollow endpoint, mirroring requestRoomClose.
     */
    @Override
    public void requestRoomTop(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/unfollow");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("family_id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and user_id to the forbidden endpoint. requestRoomUnfollow sends the same fields to
     * permit.
     */
    @Override
    public void requestRoomFollow(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/forbidden");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts to the enter endpoint like requestRoomBase, but builds its field list from scratch.
     * is_small is always 1, and voice_room_id is added only when non-empty. The reply is parsed
     * into cls.
     */
    @Override
    public void requestRoomByTag(int family_id, String voice_room_id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/enter");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("family_id", String.valueOf(family_id)));
        nameValuePairs.add(new NameValuePair("is_small", String.valueOf(1)));
        if (!TextUtils.isEmpty(voice_room_id)) {
            nameValuePairs.add(new NameValuePair("voice_room_id", voice_room_id));
        }
        HttpManager.getInstance().requestAsyncOptional(cls, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and user_id to the permit endpoint, mirroring requestRoomFollow.
     */
    @Override
    public void requestRoomUnfollow(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/permit");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and voice_room_auction_id to the auction deal endpoint.
     */
    @Override
    public void requestRoomBlock(int id, int voice_room_auction_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("api/voice_room_auctions/deal");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("voice_room_auction_id", String.valueOf(voice_room_auction_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts to the voice_rooms report endpoint. When id is zero or negative, no fields are added
     * and the request goes out with an empty list. on_mic is sent only together with a positive
     * id.
     */
    @Override
    public void requestRoomReport(int id, int on_mic, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/report");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (id > 0) {
            nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
            nameValuePairs.add(new NameValuePair("on_mic", String.valueOf(on_mic)));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts voice_room_id, fight_id and status to update_chat_status. getLantaRenFightStatus has
     * the same shape but targets update_mic_status.
     */
    @Override
    public void getLantaRenFightDetail(int voice_room_id, int fight_id, int status, final RequestCallback<LantaRenFight> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/update_chat_status");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("voice_room_id", String.valueOf(voice_room_id)));
        nameValuePairs.add(new NameValuePair("fight_id", String.valueOf(fight_id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(status)));
        HttpManager.getInstance().requestAsyncOptional(LantaRenFight.class, url, nameValuePairs, callback, false);
    }

    /**
     * Pages through forbidden_list with the same rule as submitRoomUserList, keyed on
     * getForbidden_list(). Example: current_page 3 and total_page 3 give 4, which is capped to 3.
     * id is added after page.
     */
    @Override
    public void submitForbiddenUser(int id, LantaRenForbiddenUserP voice_room_id, final RequestCallback<LantaRenForbiddenUserP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/forbidden_list");
        if (null != voice_room_id && null != voice_room_id.getForbidden_list() && 0 != voice_room_id.getCurrent_page()) {
            page = voice_room_id.getCurrent_page() + 1;
            page = page >= voice_room_id.getTotal_page() ? voice_room_id.getTotal_page() : page;
        }
        url = url + "?page=" + page;
        url = url + "&id=" + id;
        HttpManager.getInstance().getAsync(LantaRenForbiddenUserP.class, url, callback);
    }

    /**
     * Posts id as a field to bid_config and parses the reply as AuctionBidConfigP.
     */
    @Override
    public void getAuctionBidConfig(int id, final RequestCallback<AuctionBidConfigP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_auctions/bid_config");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(AuctionBidConfigP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id to lower_mic. requestRoomPlay is the upper_mic call, which adds number.
     */
    @Override
    public void requestRoomSeatOff(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/lower_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Same query layout as getLantaRenFightResult, with fight_id first and voice_room_id second,
     * but reads the fight result endpoint.
     */
    @Override
    public void getLantaRenFightHistory(int fight_id, int voice_room_id, final RequestCallback<LantaRenFight> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/result") + "?fight_id=" + fight_id;
        url = url + "&voice_room_id=" + voice_room_id;
        HttpManager.getInstance().getAsyncOptional(LantaRenFight.class, url, callback, false);
    }

    /**
     * Posts to the fight invite_response endpoint. id goes out as fight_id and on_mic goes out as
     * status.
     */
    @Override
    public void requestRoomSeatOn(final int id, int on_mic, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/invite_response");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("fight_id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(on_mic)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Pages through fight histories with the usual next-page rule, keyed on getHistories(). id
     * follows page in the query.
     */
    @Override
    public void submitPkHistory(int id, LantaRenPkHistoryP page_num, final RequestCallback<LantaRenPkHistoryP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/histories");
        if (null != page_num && null != page_num.getHistories() && 0 != page_num.getCurrent_page()) {
            page = page_num.getCurrent_page() + 1;
            page = page >= page_num.getTotal_page() ? page_num.getTotal_page() : page;
        }
        url = url + "?page=" + page;
        url = url + "&id=" + id;
        HttpManager.getInstance().getAsync(LantaRenPkHistoryP.class, url, callback);
    }

    /**
     * Posts id and user_id to user_profile and parses the reply directly as User.
     */
    @Override
    public void getRoomUser(int id, int user_id, final RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/user_profile");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(User.class, url, nameValuePairs, callback);
    }

    /**
     * Posts family_id as given, with no empty check, to the prepare endpoint. The reply is parsed
     * as LantaRenPrepare.
     */
    @Override
    public void getLantaRenPrepare(String family_id, final RequestCallback<LantaRenPrepare> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/prepare");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("family_id", family_id));
        HttpManager.getInstance().requestAsync(LantaRenPrepare.class, url, nameValuePairs, callback);
    }

    /**
     * Posts id to close_mic. requestRoomExit sends the same field to open_mic.
     */
    @Override
    public void requestRoomOwnerChange(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/close_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Reads the ranking endpoint. rnd goes out as rank_type and type as rank_period. Neither has
     * an empty check, so a null argument is joined in as the text null.
     */
    @Override
    public void getRoomUserListByKeyword(int id, String rnd, String type, final RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/ranking") + "?id=" + id;
        url = url + "&rank_type=" + rnd;
        url = url + "&rank_period=" + type;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * The string id is placed in the chat list query as given, and the reply is parsed as
     * RoomChatListP.
     */
    @Override
    public void getRoomChatList(String id, final RequestCallback<RoomChatListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_chats") + "?id=" + id;
        HttpManager.getInstance().getAsync(RoomChatListP.class, url, callback);
    }

    /**
     * Posts id and, when child_type is non-empty, a type field to auth_list.
     * getVoiceAuthListByRoom calls this with an empty string, so only id is sent.
     */
    @Override
    public void getVoiceAuthList(int id, String child_type, final RequestCallback<VoiceAuthListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/auth_list");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        if (!TextUtils.isEmpty(child_type)) {
            nameValuePairs.add(new NameValuePair("type", child_type));
        }
        HttpManager.getInstance().requestAsync(VoiceAuthListP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts id and user_id to forbidden_mic. requestRoomResume sends the same fields to
     * permit_mic.
     */
    @Override
    public void requestRoomManagerSet(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/forbidden_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through fight invite candidates with the usual next-page rule, keyed on
     * getVoice_rooms(). Example: current_page 0 gives page 1, whatever total_page is.
     */
    @Override
    public void submitPkInviteList(int id, LantaRenPkInviteListP page_num, final RequestCallback<LantaRenPkInviteListP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/invite_list");
        if (null != page_num && null != page_num.getVoice_rooms() && 0 != page_num.getCurrent_page()) {
            page = page_num.getCurrent_page() + 1;
            page = page >= page_num.getTotal_page() ? page_num.getTotal_page() : page;
        }
        url = url + "?page=" + page;
        url = url + "&id=" + id;
        HttpManager.getInstance().getAsync(LantaRenPkInviteListP.class, url, callback);
    }

    /**
     * Posts id to open_mic, the counterpart of requestRoomOwnerChange.
     */
    @Override
    public void requestRoomExit(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/open_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts id to the auction detail endpoint and parses the reply into the caller-chosen cls,
     * which must match callback.
     */
    @Override
    public void requestRoomByClass(int id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_auctions/detail");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(cls, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id to the voice_rooms exit endpoint using requestAsync, with the reply class chosen by
     * the caller.
     */
    @Override
    public void requestRoomByType(int id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/exit");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(cls, url, nameValuePairs, callback);
    }

    /**
     * Pages through auction histories with the usual next-page rule. No room id is sent. type is
     * added under the key type only when it is non-empty.
     */
    @Override
    public void submitAuctionHistory(String type, AuctionHistoryP voice_room_id, final RequestCallback<AuctionHistoryP> callback) {
        int page = 1;
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_auctions/histories");
        if (null != voice_room_id && null != voice_room_id.getHistories() && 0 != voice_room_id.getCurrent_page()) {
            page = voice_room_id.getCurrent_page() + 1;
            page = page >= voice_room_id.getTotal_page() ? voice_room_id.getTotal_page() : page;
        }
        url = url + "?page=" + page;
        if (!TextUtils.isEmpty(type)) {
            url = url + "&type=" + type;
        }
        HttpManager.getInstance().getAsync(AuctionHistoryP.class, url, callback);
    }

    /**
     * Delegates to requestRoomSetting with an empty type, so the auth request carries only id,
     * user_id and status.
     */
    @Override
    public void requestRoomTriple(int id, int user_id, int child_type, final RequestCallback<BaseProtocol> callback) {
        this.requestRoomSetting("", id, user_id, child_type, callback);
    }

    /**
     * Posts id under the key fight_id to cancel_invite.
     */
    @Override
    public void requestRoomStart(int id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/cancel_invite");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("fight_id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and number to upper_mic.
     */
    @Override
    public void requestRoomPlay(int id, int number, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/upper_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("number", String.valueOf(number)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts a chat message. user_id goes out as content_type and child_type as content, and all
     * three strings are sent as given. The reply is parsed as BarrageMessage.
     */
    @Override
    public void sendBarrageMessage(String id, String user_id, String child_type, final RequestCallback<BarrageMessage> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_chats/create");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", id));
        nameValuePairs.add(new NameValuePair("content_type", user_id));
        nameValuePairs.add(new NameValuePair("content", child_type));
        HttpManager.getInstance().requestAsync(BarrageMessage.class, url, nameValuePairs, callback);
    }

    /**
     * Delegates to getVoiceAuthList with an empty string, so the type field is left out.
     */
    @Override
    public void getVoiceAuthListByRoom(int id, final RequestCallback<VoiceAuthListP> callback) {
        this.getVoiceAuthList(id, "", callback);
    }

    /**
     * Posts id to mode_list and parses the reply as LantaRenModeP.
     */
    @Override
    public void getLantaRenMode(final int id, final RequestCallback<LantaRenModeP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/mode_list");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(LantaRenModeP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts family_id under the key id to the voice_rooms detail endpoint. The reply is parsed as
     * LantaRenDetail.
     */
    @Override
    public void getLantaRenDetail(String family_id, final RequestCallback<LantaRenDetail> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/detail");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", family_id));
        HttpManager.getInstance().requestAsync(LantaRenDetail.class, url, nameValuePairs, callback);
    }

    /**
     * Reads the elder_list endpoint and parses the reply as LantaRenForbiddenUserP.
     */
    @Override
    public void getForbiddenUserList(int id, final RequestCallback<LantaRenForbiddenUserP> callback) {
        // id is the only query parameter. Unlike submitForbiddenUser, no page number is sent.
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/elder_list") + "?id=" + id;
        HttpManager.getInstance().getAsync(LantaRenForbiddenUserP.class, url, callback);
    }

    /**
     * Posts id and user_id to the kick endpoint. This is a different path from the kick_room
     * endpoint that requestRoomMute uses.
     */
    @Override
    public void requestRoomPause(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/kick");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts id to decorate_detail and parses the reply as LantaRenModeP.
     */
    @Override
    public void getLantaRenModeList(int id, final RequestCallback<LantaRenModeP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/decorate_detail");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(LantaRenModeP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and user_id to permit_mic, the counterpart of requestRoomManagerSet.
     */
    @Override
    public void requestRoomResume(int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/permit_mic");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Posts to the same invite endpoint as requestRoomOwnerInvite, with an optional type placed
     * before id and user_id.
     */
    @Override
    public void requestRoomLike(String type, int id, int user_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/invite");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(type)) {
            nameValuePairs.add(new NameValuePair("type", type));
        }
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("user_id", String.valueOf(user_id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, nameValuePairs, callback);
    }

    /**
     * Delegates to requestRoomStatus with an empty type, so cancel_apply receives only id.
     */
    @Override
    public void requestRoomShare(int id, final RequestCallback<BaseProtocol> callback) {
        this.requestRoomStatus("", id, callback);
    }

    /**
     * Reads the notice endpoint with id in the query and parses the reply as Room.
     */
    @Override
    public void getRoom(int id, final RequestCallback<Room> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/notice") + "?id=" + id;
        HttpManager.getInstance().getAsync(Room.class, url, callback);
    }

    /**
     * Posts voice_room_id, fight_id and status to update_mic_status, parallel to
     * getLantaRenFightDetail.
     */
    @Override
    public void getLantaRenFightStatus(int voice_room_id, int fight_id, int status, final RequestCallback<LantaRenFight> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_room_fights/update_mic_status");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("voice_room_id", String.valueOf(voice_room_id)));
        nameValuePairs.add(new NameValuePair("fight_id", String.valueOf(fight_id)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(status)));
        HttpManager.getInstance().requestAsyncOptional(LantaRenFight.class, url, nameValuePairs, callback, false);
    }

    /**
     * The path comes from type and may already hold a query. The page number follows the usual
     * next-page rule, keyed on getDecorates().
     */
    @Override
    public void submitLantaRenModeUpdate(int id, String type, LantaRenModeP page_num, final RequestCallback<LantaRenModeP> callback) {
        int page = 1;
        String str_url = AppRuntime.getInstance().getUrl(type);
        if (null != page_num && null != page_num.getDecorates() && 0 != page_num.getCurrent_page()) {
            page = page_num.getCurrent_page() + 1;
            page = page >= page_num.getTotal_page() ? page_num.getTotal_page() : page;
        }
        // Picks the separator for id. Example with id 7 and page 1: "/x" becomes "/x?id=7&page=1",
        // while "/x?a=1" becomes "/x?a=1&id=7&page=1". Either way page can then be joined with &.
        if (str_url.contains("?")) str_url = str_url + "&id=" + id;
        else str_url = str_url + "?id=" + id;
        str_url = str_url + "&page=" + page;
        HttpManager.getInstance().getAsync(LantaRenModeP.class, str_url, callback);
    }

    /**
     * Delegates to requestRoomBase with an empty type, so no from field is added. The RequestParam
     * passed as user_id supplies the base fields.
     */
    @Override
    public void requestRoomParam(int id, RequestParam user_id, Class cls, final RequestCallback<? extends LantaRenBaseP> callback) {
        this.requestRoomBase("", id, user_id, cls, callback);
    }

    /**
     * Posts id and product_id to buy_decorate.
     */
    @Override
    public void requestRoomVote(int id, int product_id, final RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/voice_rooms/buy_decorate");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        nameValuePairs.add(new NameValuePair("product_id", String.valueOf(product_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts id and visitorPatternStatus, the latter under visitor_pattern_status, to
     * change_visitor_pattern.
     */
    @Override
    public void requestRoomRank(int id, int visitorPatternStatus, final RequestCallback<BaseProtocol> callback) {
        String str_url = AppRuntime.getInstance().getUrl("/api/voice_rooms/change_visitor_pattern");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", String.valueOf(id)));
        list.add(new NameValuePair("visitor_pattern_status", String.valueOf(visitorPatternStatus)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, str_url, list, callback, false);
    }

    /**
     * Posts id and upper_mic_pattern, which has no empty check, to change_upper_mic_pattern. The
     * reply is parsed as LantaRen.
     */
    @Override
    public void getLantaRen(int id, String upper_mic_pattern, final RequestCallback<LantaRen> callback) {
        String str_url = AppRuntime.getInstance().getUrl("/api/voice_rooms/change_upper_mic_pattern");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", String.valueOf(id)));
        list.add(new NameValuePair("upper_mic_pattern", upper_mic_pattern));
        HttpManager.getInstance().requestAsyncOptional(LantaRen.class, str_url, list, callback, false);
    }

    /**
     * Posts id to create_room_notice, plus room_notice when password is non-empty. String.valueOf
     * on a String returns that same text, so the value is sent unchanged.
     */
    @Override
    public void requestRoomPassword(int id, String password, final RequestCallback<BaseProtocol> callback) {
        String str_url = AppRuntime.getInstance().getUrl("/api/voice_rooms/create_room_notice");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", String.valueOf(id)));
        if (!TextUtils.isEmpty(password))
            list.add(new NameValuePair("room_notice", String.valueOf(password)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, str_url, list, callback, false);
    }

    /**
     * Places a bid. num goes out under the key bid and user_auctions_id as voice_room_auction_id,
     * alongside id and price, all as decimal strings.
     */
    @Override
    public void requestRoomQuad(int id, int num, int price, int user_auctions_id, final RequestCallback<BaseProtocol> callback) {
        String str_url = AppRuntime.getInstance().getUrl("/api/voice_room_auctions/bid");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", String.valueOf(id)));
        list.add(new NameValuePair("bid", String.valueOf(num)));
        list.add(new NameValuePair("price", String.valueOf(price)));
        list.add(new NameValuePair("voice_room_auction_id", String.valueOf(user_auctions_id)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, str_url, list, callback, false);
    }
}
