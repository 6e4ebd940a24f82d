/*
 * Builds requests for the gift, designation, ValnoTo (lucky bag) and prop endpoints and hands them
 * to the shared HttpManager singleton. Every method therefore returns at once, and its result
 * arrives later through the supplied RequestCallback. URLs come from AppRuntime.getUrl plus a
 * path. Some calls are GETs with a hand-built query string and others POST a NameValuePair list.
 * The deprecated send methods only turn loose arguments into a GiftSendRequest and delegate to
 * sendGift, which, like sendBatchGift, takes both URL and body from that request object. The paged
 * loaders work out the next page number from the previously received protocol object that the
 * caller passes back in.
 */
package app.chat.api;

import android.text.TextUtils;

import app.api.GiftApi;
import app.config.AppRuntime;
import com.app.form.GiftSendRequest;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.ValnoToListP;
import com.app.model.protocol.SelectNumberP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupsListP;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.ValnoToForm;
import app.net.callbacks.RequestCallback;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物接口具体实现
 */
public class GiftServiceImpl implements GiftApi {

    public static GiftServiceImpl instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; callers
     * receive it typed as the GiftApi interface.
     */
    public static GiftApi getInstance() {
        if (instance == null) instance = new GiftServiceImpl();
        return instance;
    }

    /**
     * @deprecated Use {@link #sendGift(GiftSendRequest, RequestCallback)} method instead.
     */
    @Override
    @Deprecated
    public void sendGiftLegacy(String sceneType, String from, String userId, String giftId, int num, String registerId, RequestCallback<Gift> callback) {
        // Maps the scene string through SceneType.fromValue and passes registerId on as the room
        // id; logging and URL selection then happen inside sendGift.
        sendGift(new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.fromValue(sceneType))
                .setFrom(from)
                .setUserId(userId)
                .setGiftId(giftId)
                .setNum(num)
                .setRoomId(registerId)
                .build(), callback);
    }

    @Override
    public void sendGift(GiftSendRequest sendRequest, RequestCallback<Gift> callback) {
        // getRequestParam is read twice, once for this log line and once for the POST body below.
        MLog.d("发送礼物", sendRequest.getRequestParam().toString());
        // The URL is taken from the request object, so the scene chosen when the request was built
        // decides the endpoint; the body is built with toPost(true), whereas sendAssociationGift
        // uses plain toPost().
        HttpManager.getInstance().requestAsyncOptional(Gift.class, sendRequest.getUrl(), sendRequest.getRequestParam().toPost(true), callback, false);
    }

    @Override
    public void sendBatchGift(GiftSendRequest sendRequest, RequestCallback<Gift> callback) {
        MLog.d("发送Batch礼物", sendRequest.getRequestParam().toString());
        // Identical to sendGift apart from the log label; what makes the send a batch lies
        // entirely in how the GiftSendRequest was built.
        HttpManager.getInstance().requestAsyncOptional(Gift.class, sendRequest.getUrl(), sendRequest.getRequestParam().toPost(true), callback, false);
    }

    /**
     * @deprecated Use {@link #sendGift(GiftSendRequest, RequestCallback)} method instead.
     */
    @Override
    @Deprecated
    public void sendGiftWithoutScene(String from, String userId, String giftId, int num, RequestCallback<Gift> callback) {
        // Uses SceneType.NOWHERE and sets no room id, so the request carries only sender,
        // receiver, gift and count.
        sendGift(new GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.NOWHERE)
                .setFrom(from)
                .setUserId(userId)
                .setGiftId(giftId)
                .setNum(num)
                .build(), callback);
    }

    /**
     * 送家族勋章
     */
    @Override
    public void sendDesignation(Designation designation, RequestCallback<Gift> callback) {

        String url = AppRuntime.getInstance().getUrl("/api/families/send_designation");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // user_id is left out entirely when it is null or empty, while every other field is always
        // sent; the numeric family_id and num are converted with String.valueOf.
        if (!TextUtils.isEmpty(designation.getUserid()))
            param.add(new NameValuePair("user_id", designation.getUserid()));
        param.add(new NameValuePair("family_id", String.valueOf(designation.getFamily_id())));
        param.add(new NameValuePair("designation_id", designation.getDesignation_id()));
        param.add(new NameValuePair("num", String.valueOf(designation.getNum())));
        param.add(new NameValuePair("type", designation.getType()));
        param.add(new NameValuePair("designation_name", designation.getName()));
        HttpManager.getInstance().requestAsyncOptional(Gift.class, url, param, callback, false);
    }

    /**
     * 获取礼物列表
     *
     * @param gift_type 场景类型，如 live、group、full_voice_room、wedding_room
     */
    @Override
    public void getGiftList(String gift_type, String roomId, String from, String user_id, RequestCallback<GiftListP> callback) {
        // Chooses the endpoint by scene: an exact "live"; any type containing "group", so
        // "groupchat" matches too; an exact "full_voice_room"; an exact "wedding_room"; otherwise
        // the generic gift list.
        String url = null;
        if (TextUtils.equals("live", gift_type)) {
            url = AppRuntime.getInstance().getUrl("/live/gifts");
        } else if (gift_type.contains("group")) {
            url = AppRuntime.getInstance().getUrl("/api/groups/gifts");
            // Group and voice-room lists clear user_id, so no user_id query parameter is appended
            // further down.
            user_id = "";
        } else if (
                TextUtils.equals("full_voice_room", gift_type)) {

            url = AppRuntime.getInstance().getUrl("/api/voice_rooms/gifts");
            user_id = "";
        } else if (
                TextUtils.equals("wedding_room", gift_type)) {

            url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/gifts");
        } else url = AppRuntime.getInstance().getUrl("/api/gifts");
        // Always asks for page 1 with 1000 items, fetching the whole list in one call. For
        // example, a wedding room with from "x" and an empty user_id gives
        // ...?page=1&per_page=1000&from=x&id=<roomId>.
        url = url + "?page=" + 1;
        url = url + "&per_page=" + 1000;
        if (!TextUtils.isEmpty(from)) url = url + "&from=" + from;
        if (!TextUtils.isEmpty(user_id)) url = url + "&user_id=" + user_id;
        // roomId is appended only for voice and wedding rooms, each under its own parameter name;
        // every other scene ignores it.
        if (TextUtils.equals("full_voice_room", gift_type)) {
            // 语音房使用 voice_room_id
            url = url + "&voice_room_id=" + roomId;
        }
        if (TextUtils.equals("wedding_room", gift_type)) {
            // 婚礼房使用 id
            url = url + "&id=" + roomId;
        }
        HttpManager.getInstance().getAsync(GiftListP.class, url, callback);
    }

    /**
     * 获取家族的礼物列表
     */
    @Override
    public void getFamilyGifts(String familyId, RequestCallback<GiftListP> callback) {
        // Uses the same single-page fetch of up to 1000 items as getGiftList, keyed by family_id.
        String url = AppRuntime.getInstance().getUrl("/api/families/gifts");
        int page = 1;
        url = url + "?page=" + page;
        int per_page = 1000;
        url = url + "&per_page=" + per_page;
        url = url + "&family_id=" + familyId;
        HttpManager.getInstance().getAsync(GiftListP.class, url, callback);
    }

    /**
     * 获取礼物详情
     */
    @Override
    public void getGiftDetail(String id, RequestCallback<Gift> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/gifts/detail");
        // id is concatenated into the query as given, without encoding.
        url = url + "?id=" + id;
        HttpManager.getInstance().getAsync(Gift.class, url, callback);
    }

    @Override
    public void loadGroupGifts(String registerId, String groupId, String couponId, GiftListP p, RequestCallback<GiftListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/gifts/group_list");
        int page = 1;
        // The next page comes from the last response p. It stays 1 when there are no gifts or
        // current_page is 0; otherwise it is current+1 clamped to total_page. For example, page 2
        // of 5 gives 3, while page 5 of 5 gives 6, which is clamped to 5 and re-requests the last
        // page. p must not be null.
        if (p.getGifts() != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        }
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // registerId is sent as user_id and couponId as type; String.valueOf turns a null couponId
        // into the text "null".
        param.add(new NameValuePair("user_id", registerId));
        param.add(new NameValuePair("group_id", groupId));
        param.add(new NameValuePair("page", String.valueOf(page)));
        param.add(new NameValuePair("type", String.valueOf(couponId)));

        HttpManager.getInstance().requestAsyncOptional(GiftListP.class, url, param, callback, false);
    }

    @Override
    public void sendAssociationGift(GiftSendRequest sendRequest, RequestCallback<Gift> callback) {
        // Unlike sendGift, the URL here is fixed rather than taken from the request, and the body
        // comes from toPost() without the true argument.
        String url = AppRuntime.getInstance().getUrl("/api/gifts/send_association_gift");
        MLog.d("打包发送套系礼物", sendRequest.getRequestParam().toString());
        HttpManager.getInstance().requestAsyncOptional(Gift.class, url, sendRequest.getRequestParam().toPost(), callback, false);
    }

    @Override
    public void loadGroupMembers(String type, String group_id, UserListP p, RequestCallback<UserListP> callback) {
        String url = "";
        // Each chat type maps to its own members endpoint and id parameter name. Because the query
        // already holds one parameter, page and from are appended with "&".
        if ("groupchat".equals(type)) {
            url = AppRuntime.getInstance().getUrl("/api/groups/users");
            url = url + "?group_id=" + group_id;
        } else if ("familychat".equals(type)) {
            url = AppRuntime.getInstance().getUrl("/api/families/members");
            url = url + "?id=" + group_id;
        } else if ("full_voice_room".equals(type)) {
            url = AppRuntime.getInstance().getUrl("/api/voice_rooms/members");
            url = url + "?id=" + group_id;
        }
        // Group chats and voice rooms read the previous page's list from getUsers and family chats
        // from getMembers; p is dereferenced without a null check.
        List<User> users = null;
        if ("groupchat".equals(type) || "full_voice_room".equals(type))
            users = p.getUsers();
        else if ("familychat".equals(type)) users = p.getMembers();
        int page = 1;
        // Uses the same clamped next-page rule as loadGroupGifts: page 1 when users is null or
        // current_page is 0.
        if (users != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        }
        url = url + "&page=" + page;
        // from=gift is appended on every call, whatever the type.
        url = url + "&from=" + "gift";
        HttpManager.getInstance().getAsyncOptional(UserListP.class, url, callback, false);
    }

    /**
     * 福袋配置列表
     */
    @Override
    public void getValnoToConfig(RequestCallback<ValnoToListP> callback) {
        String url = AppRuntime.getInstance().getUrl("api/lucky_bags/config");
        HttpManager.getInstance().getAsyncOptional(ValnoToListP.class, url, callback, false);

    }

    /**
     * 获得供选择数量的列表
     */
    @Override
    public void getGiftOptions(RequestCallback<SelectNumberP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/gifts/options");
        HttpManager.getInstance().getAsync(SelectNumberP.class, url, callback);
    }


    /**
     * 创建福袋
     */
    @Override
    public void createValnoTo(ValnoToForm form, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("api/lucky_bags/create");
        List<NameValuePair> param = new ArrayList<>();
        // All six form fields are always sent with no emptiness checks; scene_id, rob_limit,
        // rob_seconds and is_promo are converted to strings.
        param.add(new NameValuePair("scene", form.scene));
        param.add(new NameValuePair("scene_id", String.valueOf(form.scene_id)));
        param.add(new NameValuePair("type", form.type));
        param.add(new NameValuePair("rob_limit", String.valueOf(form.rob_limit)));
        param.add(new NameValuePair("rob_seconds", String.valueOf(form.rob_seconds)));
        param.add(new NameValuePair("is_promo", String.valueOf(form.is_promo)));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, param, callback, false);
    }

    /**
     * 抢福袋
     */
    @Override
    public void robValnoTo(int id, RequestCallback<ValnoTo> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/lucky_bags/rob");
        List<NameValuePair> param = new ArrayList<>();
        // Only the bag id is posted, and the response is parsed as the ValnoTo bean.
        param.add(new NameValuePair("id", String.valueOf(id)));
        HttpManager.getInstance().requestAsyncOptional(ValnoTo.class, url, param, callback, false);
    }


    /**
     * 送礼记录
     */
    @Override
    public void getGiftSendDetail(String giftId, String associationId, RequestCallback<GiftDetailListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/gifts/send_detail");
        List<NameValuePair> param = new ArrayList<>();
        // String.valueOf on these String arguments sends the text "null" when either one is null,
        // instead of omitting the field.
        param.add(new NameValuePair("gift_id", String.valueOf(giftId)));
        param.add(new NameValuePair("association_id", String.valueOf(associationId)));
        HttpManager.getInstance().requestAsyncOptional(GiftDetailListP.class, url, param, callback, false);
    }


    /********查询礼物组合数据	*********/
    @Override
    public void getGiftGroups(String userId, String associationId, RequestCallback<GiftGroupsListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/gifts/group");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // user_id is always posted; id=0 is added only on the default path where the fixed group
        // endpoint is used.
        param.add(new NameValuePair("user_id", userId));
        // 非空时直接作为请求地址使用
        if (!TextUtils.isEmpty(associationId))
            url = associationId;
        else
            param.add(new NameValuePair("id", String.valueOf(0)));
        HttpManager.getInstance().requestAsyncOptional(GiftGroupsListP.class, url, param, callback, false);
    }

    /**
     * 发送道具
     */
    @Override
    public void sendProp(String scene, String scene_id, String user_ids, String prop_id, int num, String type, String sex, RequestCallback<Gift> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/props/send");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // scene, scene_id, user_ids, type and sex are each omitted when null or empty, while
        // prop_id and num are always sent.
        if (!TextUtils.isEmpty(scene))
            param.add(new NameValuePair("scene", scene));
        if (!TextUtils.isEmpty(scene_id))
            param.add(new NameValuePair("scene_id", scene_id));
        if (!TextUtils.isEmpty(user_ids))
            param.add(new NameValuePair("user_ids", user_ids));
        param.add(new NameValuePair("prop_id", prop_id));
        param.add(new NameValuePair("num", String.valueOf(num)));
        if (!TextUtils.isEmpty(type))
            param.add(new NameValuePair("type", type));
        if (!TextUtils.isEmpty(sex))
            param.add(new NameValuePair("sex", sex));
        HttpManager.getInstance().requestAsyncOptional(Gift.class, url, param, callback, false);
    }

    @Override
    public void getDesignationDetail(String family_id, String user_id, String num, String designation_id, String type, RequestCallback<Designation> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/families/designations_detail");
        // All five values are concatenated into the query without checks, so a null argument
        // appears as the text "null" in the URL.
        url = url + "?family_id=" + family_id;
        url = url + "&user_id=" + user_id;
        url = url + "&num=" + num;
        url = url + "&designation_id=" + designation_id;
        url = url + "&type=" + type;
        HttpManager.getInstance().getAsyncOptional(Designation.class, url, callback, false);

    }
}
