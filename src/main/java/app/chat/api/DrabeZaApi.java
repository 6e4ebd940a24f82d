/*
 * Wraps the wedding-room HTTP endpoints behind the app.api.DrabeZaApi interface, with one method
 * per endpoint and all callers sharing one lazily created instance. Each method resolves a
 * relative path through AppRuntime.getUrl. It then either builds a NameValuePair list and passes
 * it to HttpManager's requestAsync or requestAsyncOptional, or appends its arguments to the URL as
 * a query string and calls getAsync. The expected protocol class and the caller's RequestCallback
 * are handed straight to HttpManager, so no method returns a value. The list methods work out the
 * next page number from the result object the caller passes back from the previous load.
 */
package app.chat.api;

import android.text.TextUtils;

import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.LantaRenForbiddenUserP;
import com.app.model.protocol.WeddingPrepareP;
import com.app.model.protocol.DrabeZaListP;
import com.app.model.protocol.bean.LoveCertificate;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.model.protocol.bean.DrabeZaMsg;
import com.app.model.protocol.bean.DrabeZaStep;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.model.protocol.params.RequestParam;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-request state: every method builds a fresh URL and parameter list and returns right
 * after handing the request to HttpManager. Calls only depend on each other through the paged
 * result objects callers pass back in.
 */
public class DrabeZaApi implements app.api.DrabeZaApi {

    /**
     * Written only by getInstance in this class. Because it is public and not final, other code
     * can reassign it; getInstance then returns whatever it holds and builds a new instance only
     * when it is null.
     */
    public static DrabeZaApi instance;

    /**
     * The instance is created on the first call and reused by every later one. Callers get it as
     * the app.api.DrabeZaApi interface.
     */
    public static app.api.DrabeZaApi getInstance() {
        if (instance == null)
            instance = new DrabeZaApi();
        return instance;
    }

    /**
     * Sends the room id as the single parameter to the wedding_room_special emoticon endpoint and
     * expects an EmoticonListP. Like every requestAsyncOptional call in this class, it passes
     * false as the last argument.
     */
    @Override
    public void getWeddingEmoticonList(String id, RequestCallback<EmoticonListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/emoticons/wedding_room_special");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsyncOptional(EmoticonListP.class, url, parameters, callback, false);
    }

    @Override
    public void getDrabeZaList(DrabeZaListP p, RequestCallback<DrabeZaListP> callback) {
        // Always lists from the fixed "/api/wedding_rooms" path, using refreshDrabeZaList's
        // paging and query joining.
        refreshDrabeZaList("/api/wedding_rooms", p, callback);
    }

    /**
     * Posts a chat line to wedding_room_chats/create. The int id is converted with String.valueOf,
     * so 12 goes out as "12". contentType, content and from are added as given, with no emptiness
     * check, unlike the guarded fields in requestWeddingConfirm.
     */
    @Override
    public void sendWeddingBarrage(int id, String contentType, String content, String from, RequestCallback<BarrageMessage> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_room_chats/create");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("content_type", contentType));
        parameters.add(new NameValuePair("content", content));
        parameters.add(new NameValuePair("from", from));
        HttpManager.getInstance().requestAsync(BarrageMessage.class, url,
                parameters, callback);
    }

    /**
     * Sends only the id, through the optional request path, to the close endpoint and expects a
     * plain BaseProtocol reply.
     */
    @Override
    public void requestWeddingAction(String id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/close");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, parameters, callback, false);
    }

    /**
     * Asks the invite endpoint for a tip popup built from the fields of a WeddingInviteParam.
     */
    @Override
    public void getWeddingInviteTip(WeddingInviteParam param, RequestCallback<DrabeZaTipPop> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/invite");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // A null param is not an error: the request still goes out, just with an empty parameter
        // list. Otherwise all five fields are sent in this order, each converted to text with
        // String.valueOf.
        if (null != param) {
            parameters.add(new NameValuePair("check", String.valueOf(param.getCheck())));
            parameters.add(new NameValuePair("user_id", String.valueOf(param.getUser_id())));
            parameters.add(new NameValuePair("begin_at", String.valueOf(param.getBegin_at())));
            parameters.add(new NameValuePair("bg_id", String.valueOf(param.getBg_id())));
            parameters.add(new NameValuePair("gift_product_id", String.valueOf(param.getGift_product_id())));
        }
        HttpManager.getInstance().requestAsyncOptional(DrabeZaTipPop.class, url, parameters, callback, false);
    }

    /**
     * Fetches room configuration with a GET whose query is built by hand rather than from a
     * parameter list.
     */
    @Override
    public void getDrabeZaConfig(int rebook, String step, String userId, RequestCallback<DrabeZaConfig> callback) {
        // rebook and step are always present, and user_id only for a non-empty userId. For
        // example, rebook 1, step "a" and an empty userId give ...config?rebook=1&step=a, while
        // userId "5" adds &user_id=5. Values are appended as given.
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/config") + "?rebook=" + rebook;
        url += "&step=" + step;
        if (!TextUtils.isEmpty(userId))
            url += "&user_id=" + userId;
        HttpManager.getInstance().getAsync(DrabeZaConfig.class, url, callback);
    }

    /**
     * Posts id and response_type to the response endpoint. getDrabeZaMsgByKey sends the same two
     * fields to guest_response and expects the same DrabeZaMsg reply.
     */
    @Override
    public void getDrabeZaMsg(int id, String responseType, RequestCallback<DrabeZaMsg> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/response");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("response_type", responseType));
        HttpManager.getInstance().requestAsync(DrabeZaMsg.class, url, parameters, callback);
    }

    /**
     * requestWeddingStatus, requestWeddingEnter, requestWeddingLeave, requestWeddingMute,
     * requestWeddingPause and requestWeddingResume all post the same id and user_id pair as
     * decimal text and expect a BaseProtocol. Only the path differs; this one uses kick_room.
     */
    @Override
    public void requestWeddingStatus(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/kick_room");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts to kick_guest using string ids rather than ints.
     */
    @Override
    public void requestWeddingConfirm(String id, String userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/kick_guest");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // id and userId are each sent only when non-empty, so calling with both null or empty
        // posts no parameters at all.
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(userId)) {
            parameters.add(new NameValuePair("user_id", userId));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, parameters, callback, false);
    }

    /**
     * Posts the id alone to rob_candy and parses the reply as a DrabeZaStep.
     */
    @Override
    public void getDrabeZaStep(int id, RequestCallback<DrabeZaStep> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/rob_candy");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(DrabeZaStep.class, url, parameters, callback);
    }

    /**
     * Sends an emoticon to send_mic_emoticon through the optional request path. Both strings are
     * added without checks, and the reply is read as a BarrageMessage.
     */
    @Override
    public void sendWeddingMessage(String id, String emoticonId, RequestCallback<BarrageMessage> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/send_mic_emoticon");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", id));
        parameters.add(new NameValuePair("emoticon_id", emoticonId));
        HttpManager.getInstance().requestAsyncOptional(BarrageMessage.class, url, parameters, callback, false);
    }

    /**
     * Posts to the rebook endpoint and expects a tip popup back, the same reply type as
     * getWeddingInviteTip.
     */
    @Override
    public void getWeddingTipByTime(String id, long beginAt, int confirm, RequestCallback<DrabeZaTipPop> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/rebook");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // id is already a String, so String.valueOf leaves it unchanged except that null becomes
        // the text "null". beginAt and confirm go out as their decimal digits.
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("begin_at", String.valueOf(beginAt)));
        parameters.add(new NameValuePair("confirm", String.valueOf(confirm)));
        HttpManager.getInstance().requestAsync(DrabeZaTipPop.class, url, parameters, callback);
    }

    /**
     * Sends the id and user_id pair to forbidden; requestWeddingLeave sends the same pair to
     * permit.
     */
    @Override
    public void requestWeddingEnter(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/forbidden");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    @Override
    public void requestWeddingLeave(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/permit");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts to the report endpoint through the optional request path.
     */
    @Override
    public void requestWeddingSeat(int id, int onMic, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/report");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // For an id of 0 or below neither field is added, so report receives an empty list. onMic
        // is only ever sent together with a positive id.
        if (id > 0) {
            parameters.add(new NameValuePair("id", String.valueOf(id)));
            parameters.add(new NameValuePair("on_mic", String.valueOf(onMic)));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, parameters, callback, false);
    }

    /**
     * Loads one page of the room's forbidden list with a GET.
     */
    @Override
    public void submitWeddingForbiddenUser(int id, LantaRenForbiddenUserP p, RequestCallback<LantaRenForbiddenUserP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/forbidden_list");
        // next page after the one already loaded, capped at the last page
        int pageNo = 1;
        // Page 1 is used when there is no earlier result, when its users list is null, or when its
        // current_page is 0. Example: current_page 2 of total_page 4 asks for page 3. Current_page
        // 4 gives 5, which the cap turns back into 4, so asking past the end reloads the last
        // page.
        if (null != p && null != p.getUsers() && p.getCurrent_page() != 0) {
            pageNo = p.getCurrent_page() + 1;
            if (pageNo >= p.getTotal_page()) {
                pageNo = p.getTotal_page();
            }
        }
        // The base URL is taken to carry no query yet, so page and id follow a literal ?, as in
        // ...forbidden_list?page=3&id=9.
        url += "?page=" + pageNo + "&id=" + id;
        HttpManager.getInstance().getAsync(LantaRenForbiddenUserP.class, url, callback);
    }

    /**
     * Posts the id alone to lower_mic. requestWeddingClose and requestWeddingStart send the same
     * single field to close_mic and open_mic.
     */
    @Override
    public void requestWeddingKick(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/lower_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * GETs the room's chat list with the id as the only query value and no paging.
     */
    @Override
    public void getWeddingChatList(int id, RequestCallback<RoomChatListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_room_chats");
        url += "?id=" + id;
        HttpManager.getInstance().getAsync(RoomChatListP.class, url, callback);
    }

    /**
     * Posts id and user_id to user_profile and reads the reply straight into a User.
     */
    @Override
    public void getWeddingUser(int id, int userId, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/user_profile");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(User.class, url, parameters, callback);
    }

    @Override
    public void requestWeddingClose(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/close_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts to invite_guest. requestWeddingDetail uses the same endpoint and the same guards but
     * sends user_ids in place of user_id.
     */
    @Override
    public void requestWeddingInvite(String userId, String id, String check, String role, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/invite_guest");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // user_id, id and role are left out when empty rather than sent as empty strings.
        if (!TextUtils.isEmpty(userId)) {
            parameters.add(new NameValuePair("user_id", userId));
        }
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("check", check));
        }
        if (!TextUtils.isEmpty(role)) {
            parameters.add(new NameValuePair("role", role));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, parameters, callback, false);
    }

    /**
     * Sends the id and user_id pair to forbidden_mic; requestWeddingResume sends the same pair to
     * permit_mic.
     */
    @Override
    public void requestWeddingMute(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/forbidden_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    @Override
    public void requestWeddingStart(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/open_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts the id to exit and lets the caller choose the class the reply is parsed into.
     */
    @Override
    public void requestWeddingByType(int id, Class type, RequestCallback<? extends LantaRenBaseP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/exit");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        // type is a raw Class and the callback's type argument is not tied to it. The compiler
        // therefore does not catch a type that differs from what the callback expects.
        HttpManager.getInstance().requestAsync(type, url, parameters, callback);
    }

    /**
     * Posts id, user_id and status to auth, all as decimal text.
     */
    @Override
    public void requestWeddingTriple(int id, int userId, int status, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/auth");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        parameters.add(new NameValuePair("status", String.valueOf(status)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts id and number to upper_mic.
     */
    @Override
    public void requestWeddingPlay(int id, int number, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/upper_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("number", String.valueOf(number)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * GETs the auth list for one room, with the id in the query and no paging.
     */
    @Override
    public void getWeddingAuthList(int id, RequestCallback<VoiceAuthListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/auth_list");
        url += "?id=" + id;
        HttpManager.getInstance().getAsync(VoiceAuthListP.class, url, callback);
    }

    /**
     * Same two fields as getDrabeZaMsg, sent to guest_response instead of response.
     */
    @Override
    public void getDrabeZaMsgByKey(int id, String responseType, RequestCallback<DrabeZaMsg> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/guest_response");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("response_type", responseType));
        HttpManager.getInstance().requestAsync(DrabeZaMsg.class, url, parameters, callback);
    }

    /**
     * Sends the id and user_id pair to kick, a different path from the kick_room path used by
     * requestWeddingStatus.
     */
    @Override
    public void requestWeddingPause(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/kick");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    @Override
    public void requestWeddingResume(int id, int userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/permit_mic");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("user_id", String.valueOf(userId)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts the id alone to cancel_apply.
     */
    @Override
    public void requestWeddingShare(int id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/cancel_apply");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, parameters, callback);
    }

    /**
     * Posts to the enter endpoint and parses the reply as a DrabeZa.
     */
    @Override
    public void getDrabeZa(int id, int isSmall, RequestParam param, RequestCallback<DrabeZa> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/enter");
        // The request starts from the list param.toPost() returns and appends id and is_small
        // after its entries. param must therefore be non-null, and the returned list must accept
        // add.
        List<NameValuePair> parameters = param.toPost();
        parameters.add(new NameValuePair("id", String.valueOf(id)));
        parameters.add(new NameValuePair("is_small", String.valueOf(isSmall)));
        HttpManager.getInstance().requestAsync(DrabeZa.class, url, parameters, callback);
    }

    /**
     * Loads one page of rooms from a caller-given path with a GET.
     */
    @Override
    public void submitDrabeZaList(String path, DrabeZaListP p, RequestCallback<DrabeZaListP> callback) {
        String url = AppRuntime.getInstance().getUrl(path);
        // next page after the one already loaded, capped at the last page
        int pageNo = 1;
        // Checks wedding_rooms, the room list of DrabeZaListP, so a first load, a null list or
        // current_page 0 restart from page 1. With current_page 1 of total_page 3, the next
        // request is page 2.
        if (null != p && null != p.getWedding_rooms() && p.getCurrent_page() != 0) {
            pageNo = p.getCurrent_page() + 1;
            if (pageNo >= p.getTotal_page()) {
                pageNo = p.getTotal_page();
            }
        }
        // The path may already carry a query, so page is joined with & in that case and with ?
        // otherwise. A URL ending ?type=2 becomes ?type=2&page=2, while one with no query gets
        // ?page=2.
        url += url.contains("?") ? "&page=" + pageNo : "?page=" + pageNo;
        HttpManager.getInstance().getAsync(DrabeZaListP.class, url, callback);
    }

    /**
     * GETs preparation data for one room, with the string id appended to the query as given.
     */
    @Override
    public void getWeddingPrepare(String id, RequestCallback<WeddingPrepareP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/preparation");
        url += "?id=" + id;
        HttpManager.getInstance().getAsync(WeddingPrepareP.class, url, callback);
    }

    /**
     * Repeats submitDrabeZaList step for step; getDrabeZaList calls it with the fixed rooms path.
     */
    @Override
    public void refreshDrabeZaList(String path, DrabeZaListP p, RequestCallback<DrabeZaListP> callback) {
        String url = AppRuntime.getInstance().getUrl(path);
        // next page after the one already loaded, capped at the last page
        int pageNo = 1;
        // Same first-page rule: no earlier result, a null wedding_rooms list or current_page 0 all
        // mean page 1.
        if (null != p && null != p.getWedding_rooms() && p.getCurrent_page() != 0) {
            pageNo = p.getCurrent_page() + 1;
            if (pageNo >= p.getTotal_page()) {
                pageNo = p.getTotal_page();
            }
        }
        // Same joining rule as submitDrabeZaList: & when the built URL already holds a ?,
        // otherwise ?.
        url += url.contains("?") ? "&page=" + pageNo : "?page=" + pageNo;
        HttpManager.getInstance().getAsync(DrabeZaListP.class, url, callback);
    }

    /**
     * Loads one page of room members with a GET, paged the same way as the forbidden list.
     */
    @Override
    public void submitWeddingUserList(int id, String from, UserListP p, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/members");
        // next page after the one already loaded, capped at the last page
        int pageNo = 1;
        if (null != p && null != p.getUsers() && p.getCurrent_page() != 0) {
            pageNo = p.getCurrent_page() + 1;
            if (pageNo >= p.getTotal_page()) {
                pageNo = p.getTotal_page();
            }
        }
        url += "?page=" + pageNo + "&id=" + id;
        // from is added last and only when non-empty, so the query always begins with page and
        // then id, as in ?page=1&id=9&from=x.
        if (!TextUtils.isEmpty(from))
            url += "&from=" + from;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * Posts to invite_guest like requestWeddingInvite, but the first guarded field is named
     * user_ids.
     */
    @Override
    public void requestWeddingDetail(String userIds, String id, String check, String role, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/invite_guest");
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(userIds)) {
            parameters.add(new NameValuePair("user_ids", userIds));
        }
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("check", check));
        }
        if (!TextUtils.isEmpty(role)) {
            parameters.add(new NameValuePair("role", role));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, parameters, callback, false);
    }

    /**
     * GETs the love certificate for one room, with the id appended to the query as given.
     */
    @Override
    public void getLoveCertificate(String id, RequestCallback<LoveCertificate> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/love_certificate");
        url += "?id=" + id;
        HttpManager.getInstance().getAsync(LoveCertificate.class, url, callback);
    }
}
