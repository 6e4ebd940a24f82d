// Stands in for the app's API server: the start, account and people paths (client config, devices, agreements,
// SMS-code and one-key login, profile, menus, WebSocket URL, the quit guide, cancellation and its relief, binding a
// mobile, punishment complaints and ban appeals, user lists, follows, black list, visitors).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.error;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    /** Profile fields that /api/users/update and quick_update take as they come. */
    private static final String[] EDITABLE = {"nickname", "monologue", "introduction", "age", "birthday",
            "city_name", "province_name", "occupation", "height", "income", "marriage", "education",
            "constellation", "adolescent_model_status", "notify_sound_status", "notify_vibration_status",
            "outside_notify_status", "hidden_location", "recommend_close_status", "backend_notify_status",
            "feed_notice_status", "hidden_chat_profit", "gift_svga_status", "mount_svga_status", "special_effects_type",
            "today_fate_status", "close_chat_matching", "hidden_fraction", "hidden_gift", "hidden_medal",
            "hidden_my_guard", "show_voice_room_mic_status", "weight", "attractive_part", "home_province_name",
            "home_city_name", "living", "cohabitation", "appointment", "house", "car", "smoke", "drink", "cook",
            "physique", "personal_tags", "sports", "musics", "foots", "movies", "books", "tours"};
    /** The menus of /api/app_menus by their type parameter. */
    private static final Map<String, List<JSONObject>> APP_MENUS = Map.of(
            "home_top_nav", List.of(Store.menu("视频速配", "app://dialogs/fast?type=video"),
                    Store.menu("语音速配", "app://dialogs/fast?type=audio"), Store.menu("视频约会", "app://video_dating"),
                    Store.menu("今日缘分", "app://users/today_fate")),
            "video_goddess_setting", List.of(Store.menu("收费设置", "app://users/fee_set")));

    private AccountRoutes() {
    }

    static void register(LocalServer server) {
        server.route(AccountRoutes::config, "/api/client/config");
        server.route(call -> {
            call.store.devices.add(new JSONObject(true).fluentPut("hardware", call.p("hardware"))
                    .fluentPut("width_height", call.p("width_height")));
            return ok();
        }, "/api/devices/active");
        server.route(AccountRoutes::deviceReport, "/api/devices/report");
        server.route(AccountRoutes::agreement, "/product_channels/agree", "/product_channels/privacy",
                "/m/product_channels/agree", "/m/product_channels/privacy");
        server.route(AccountRoutes::sendCode, "/api/users/send_auth_code");
        server.route(AccountRoutes::login, "/api/users/login");
        server.route(AccountRoutes::oneClickLogin, "/api/users/one_click_login");
        server.route(call -> error(-1, "第三方登录不可用，请使用手机验证码登录"), "/api/users/third_auth");
        server.route(AccountRoutes::profile, "/api/users/profile", "/api/families/user_profile",
                "/api/voice_rooms/user_profile", "/live/users/profile");
        server.route(AccountRoutes::update, "/api/users/update", "/api/users/quick_update", "/api/users/complete_profile");
        server.route(call -> {
            check(call.p("status").matches("[01]"), "无效的设置");
            call.me().put("disturb_status", call.i("status", 0));
            return ok().fluentPutAll(call.store.profile(call.me(), call.me()))
                    .fluentPut("error_reason", call.i("status", 0) == 1 ? "已开启免打扰" : "已关闭免打扰");
        }, "/api/users/disturb");
        server.route(AccountRoutes::randomNickname, "/api/users/random_nickname");
        server.route(call -> ok().fluentPut("protocol_urls", call.store.protocolPages.entrySet().stream()
                .map(page -> new JSONObject(true).fluentPut("key", page.getKey())
                        .fluentPut("url", call.server.baseUrl() + page.getValue())).toArray()), "/api/protocol_urls");
        server.route(call -> ok().fluentPut("app_menus", APP_MENUS.getOrDefault(call.p("type"), List.of())),
                "/api/app_menus");
        server.route(call -> {
            JSONObject me = call.meOrNull();
            if (me != null) {
                me.put("online_status", "1".equals(call.p("client_status")) ? 1 : 0);
            }
            return ok();
        }, "/api/users/client_status");
        server.route(call -> {
            call.me();
            return ok().fluentPut("ws_client_url", call.server.socket.url(call.sid)).fluentPut("report", "ws");
        }, "/api/ws/create");
        server.route(call -> {
            call.store.sessions.remove(call.sid);
            return ok();
        }, "/api/users/logout");
        server.route(AccountRoutes::quitGuide, "/api/users/quit_guide");
        server.route(AccountRoutes::cancel, "/api/users/cancellation", "/api/users/relieve_cancellation");
        server.route(AccountRoutes::cancelPage, "/m/users/cancel");
        server.route(AccountRoutes::contactAuth, "/api/users/contact_auth");
        server.route(AccountRoutes::complaintOptions, "/api/punish_complain/options",
                "/api/punish_complain_account/options");
        server.route(AccountRoutes::complain, "/api/punish_complain/create", "/api/punish_complain_account/create");
        server.route(call -> {
            call.store.pushTokens.put(call.sid == null ? "" : call.sid, call.p("push_token"));
            return ok();
        }, "/api/users/push_token", "/api/devices/push_token");
        server.route(call -> ok().fluentPut("banners", call.store.banners.stream()
                .filter(banner -> banner.getString("location").equals(call.p("location")))
                .map(banner -> new JSONObject(true).fluentPutAll(banner)
                        .fluentPut("image_url", UploadRoutes.url(call, banner.getString("image_url")))).toArray()),
                "/api/banners");
        server.route(AccountRoutes::search, "/api/users/inside_search");
        server.route(AccountRoutes::people, "/api/user_search", "/api/user_search/recommend", "/api/user_search/near",
                "/api/user_search/video_category", "/api/user_search/video_dating", "/api/user_search/meet_chance");
        server.route(call -> relation(call, call.store.follows, call.path.endsWith("/follow"), "不能关注自己"),
                "/api/friends/follow", "/api/friends/unfollow");
        server.route(call -> relation(call, call.store.blacks, call.path.endsWith("/black"), "不能拉黑自己"),
                "/api/friends/black", "/api/friends/unblack");
        server.route(call -> {
            call.store.remarks.put(id(call.me()) + ">" + id(call.user("user_id")), call.p("remark"));
            return ok();
        }, "/api/friends/remark");
        server.route(AccountRoutes::relations, "/api/friends/follow_list", "/api/friends/fans_list",
                "/api/friends/index", "/api/friends/black_list", "/api/friends/visitors", "/api/friends/my_visitors");
    }

    /** ClientConfigP: the main tabs (codes as MainPresenter looks them up), the nested menus and the mode flags. */
    private static Object config(Call call) {
        // The live tab's pages: each page's url is the room list it loads.
        JSONObject live = tab("live", "直播").fluentPut("sub_menus", List.of(
                tab("live_recommend", "推荐").fluentPut("url", "/live/room_search/recommend"),
                tab("live_follow", "关注").fluentPut("url", "/live/room_search/follow")));
        List<JSONObject> tabs = List.of(tab("yuanfen", "首页"), tab("dynamic", "动态"), live, tab("chat", "消息"),
                tab("me", "我的"));
        return ok().fluentPut("main_menus", tabs)
                .fluentPut("home_menus", List.of(tab("recommend", "推荐").fluentPut("url", "app://users/recommend"),
                        tab("near", "附近").fluentPut("url", "app://users/near")))
                .fluentPut("feed_menus", List.of(tab("recommend", "推荐").fluentPut("url", "app://dynamic/list"),
                        tab("follow", "关注").fluentPut("url", "app://dynamic/list?type=follow")))
                .fluentPut("is_auth_version", call.server.reviewMode).fluentPut("is_auth_block_district", call.server.authBlockDistrict)
                .fluentPut("is_block_district", call.server.blockDistrict).fluentPut("is_huawei_block", false)
                .fluentPut("is_support_live", true).fluentPut("is_support_family_tourist", false)
                .fluentPut("enable_msg_resend", true).fluentPut("keyword_max_length", 10)
                .fluentPut("clear_chats_limit_days", 30).fluentPut("user_num", call.store.users.size())
                .fluentPut("plugins", CallRoutes.plugins(call));
    }

    private static JSONObject tab(String code, String title) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("title", title).fluentPut("url", "tab://" + code);
    }

    /** The app list the app reports as field{i}_name / field{i}_value pairs. */
    private static Object deviceReport(Call call) {
        JSONObject fields = new JSONObject(true);
        for (int i = 0; i < call.i("field_size", 0); i++) {
            fields.put(call.p("field" + i + "_name"), call.p("field" + i + "_value"));
        }
        call.store.devices.add(fields);
        return ok();
    }

    /** UserAgreement JSON ({content: html}) for the app's fetch, an HTML page for the H5 (/m/…) or a browser. */
    private static Object agreement(Call call) {
        boolean privacy = call.path.endsWith("privacy");
        String title = privacy ? "隐私政策" : "用户协议";
        String body = "<h3>" + title + "</h3><p>" + (privacy
                ? "我们仅为提供交友、聊天与直播服务收集必要信息：手机号用于登录，设备信息用于安全与统计。"
                + "未经你同意，我们不会向第三方提供你的个人信息。你可以在设置中注销账号并删除数据。"
                : "欢迎使用本应用。注册即表示你同意遵守法律法规与社区规范，不发布违法、骚扰或欺诈内容，"
                + "并对账号下的行为负责。违反规范的账号可能被限制或封禁。") + "</p>";
        String accept = call.headers.getFirst("Accept");
        if (call.path.startsWith("/m/") || accept != null && accept.contains("text/html")) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                    + body + "</body></html>";
        }
        return ok().fluentPut("title", title).fluentPut("content", body);
    }

    /** SmsToken: a fresh 4-digit code per mobile, readable only through LocalServer.lastCode. */
    private static Object sendCode(Call call) {
        String mobile = call.plain("mobile");
        check(mobile.matches("1\\d{10}"), "手机号格式不正确");
        call.store.codes.put(mobile, String.format("%04d", call.store.random.nextInt(10000)));
        return ok().fluentPut("sms_token", call.store.token()).fluentPut("error_reason", "验证码已发送");
    }

    /** User + sid; the code is used up; a new user is created and sent on to complete the profile. */
    private static Object login(Call call) {
        String mobile = call.plain("mobile");
        check(mobile.matches("1\\d{10}"), "手机号格式不正确");
        String code = call.store.codes.get(mobile);
        check(code != null, "请先获取验证码");
        check(code.equals(call.p("auth_code")), "验证码错误");
        call.store.codes.remove(mobile);
        return logIn(call, mobile);
    }

    /** One-key login: the carrier's token (used once) stands for the number, which logs in as the SMS code does. */
    private static Object oneClickLogin(Call call) {
        String mobile = call.store.carrierTokens.remove(call.p("token"));
        check(mobile != null, "本机号码认证失败，请使用其他方式登录");
        return logIn(call, mobile);
    }

    /**
     * The login of the number's user (a new one is created): refused with a block_login popup for a banned user
     * (its button opens the appeal), -104 for a user in the cancellation period (who may then relieve it), else
     * User + sid, sent on to complete the profile if it is not.
     */
    private static Object logIn(Call call, String mobile) {
        Integer id = call.store.mobiles.get(mobile);
        JSONObject user = id != null ? call.store.users.get(id)
                : call.store.createUser(mobile, "用户" + mobile.substring(7), -1).fluentPut("is_new_user", true);
        JSONObject ban = call.store.punishment(id(user), "ban");
        if (ban != null) {
            JSONObject popup = new JSONObject(true).fluentPut("style", "block_login").fluentPut("title", "账号已被封禁")
                    .fluentPut("content", ban.getString("reason")).fluentPut("buttons", List.of(
                            new JSONObject(true).fluentPut("style", "no_background").fluentPut("content", "知道了"),
                            new JSONObject(true).fluentPut("style", "background").fluentPut("content", "申诉")
                                    .fluentPut("client_url", "app://users/banned?user_id=" + id(user)
                                            + "&scene_id=" + id(ban))));
            return error(-2, "账号已被封禁").fluentPut("tip_popup", popup);
        }
        if (call.store.cancelled.contains(id(user))) {
            call.store.relievable.add(id(user));
            return error(-104, "账号注销中，是否解除注销？").fluentPut("user_id", id(user))
                    .fluentPut("nickname", user.getString("nickname")).fluentPut("can_cancellation", true);
        }
        String sid = call.store.newSession(id(user));
        JSONObject answer = ok().fluentPutAll(call.store.profile(user, user)).fluentPut("sid", sid);
        if (!user.getBooleanValue("is_profile_complete")) {
            answer.put("redirect_url", "app://users/complete_profile");
        }
        user.put("is_new_user", false);
        return answer;
    }

    /** User: one's own profile, or another's (user_id), which records the visit. */
    private static Object profile(Call call) {
        JSONObject me = call.me();
        if (MessageRoutes.isSystem(call.i("user_id", 0))) {
            return ok().fluentPutAll(MessageRoutes.systemProfile(call.i("user_id", 0)));
        }
        JSONObject user = call.p("user_id").isEmpty() ? me : call.user("user_id");
        if (user != me) {
            call.store.visits.add(new int[] {id(me), id(user)});
        }
        JSONObject answer = ok().fluentPutAll(call.store.profile(user, me));
        if (call.path.equals("/api/voice_rooms/user_profile")) {
            call.server.voiceRooms.inRoom(call, user, answer);
        }
        return answer;
    }

    /** User: takes the editable fields, sex, avatar, cover video and voice tag; complete_profile needs sex and nickname. */
    private static Object update(Call call) {
        JSONObject me = call.me();
        boolean complete = call.path.endsWith("complete_profile");
        if (complete) {
            check(call.p("sex").matches("[01]"), "请选择性别");
            check(!call.p("nickname").isEmpty(), "请填写昵称");
        }
        check(!call.params.containsKey("nickname") || !call.p("nickname").isEmpty(), "昵称不能为空");
        for (String key : EDITABLE) {
            if (call.params.containsKey(key)) {
                me.put(key, call.p(key));
            }
        }
        if (!call.p("age").isEmpty()) {
            me.put("age", call.p("age").replace("岁", ""));
            me.put("age_text", me.getString("age") + "岁");
        }
        if (call.p("sex").matches("[01]")) {
            me.put("sex", Integer.parseInt(call.p("sex")));
        }
        for (Map.Entry<String, int[]> prices : CallRoutes.PRICES.entrySet()) {
            String key = prices.getKey();
            if (call.params.containsKey(key)) {
                int price = call.i(key, -1);
                check(java.util.Arrays.stream(prices.getValue()).anyMatch(option -> option == price), "价格不在可选范围内");
                me.fluentPut(key, price).fluentPut(key + "_text", CallRoutes.priceText(key, price));
            }
        }
        for (String key : new String[] {"dialog_audio_status", "dialog_video_status"}) {
            if (call.params.containsKey(key)) {
                check(call.p(key).matches("[01]"), "无效的设置");
                me.put(key, Integer.parseInt(call.p(key)));
            }
        }
        if (!call.p("cover_video_oss_url").isEmpty()) {
            // The stand-in has nobody to review cover videos: a new one is approved (cover_status 1) at once.
            String cover = UploadRoutes.url(call, call.p("cover_video_oss_url"));
            me.fluentPut("cover_url", cover).fluentPut("cover_preview_url", cover).fluentPut("cover_status", 1);
        }
        if (!call.p("avatar_oss_url").isEmpty()) {
            me.put("avatar_url", UploadRoutes.url(call, call.p("avatar_oss_url")));
        }
        if (!call.p("audio_oss_url").isEmpty()) {
            // Voice tags likewise: a new one is approved (audio_status 1) at once.
            me.fluentPut("audio_url", UploadRoutes.url(call, call.p("audio_oss_url")))
                    .fluentPut("audio_duration", call.i("audio_duration", 0)).fluentPut("audio_status", 1)
                    .fluentPut("audio_status_text", "已通过");
        }
        if (complete) {
            me.put("is_profile_complete", true);
        }
        return ok().fluentPutAll(call.store.profile(me, me));
    }

    private static Object randomNickname(Call call) {
        String[] first = {"清风", "晚星", "橘子", "小鹿", "云朵", "海盐", "南风", "月光"};
        String[] second = {"少年", "姑娘", "旅人", "汽水", "日记", "猫咪", "诗人", "糖果"};
        return ok().fluentPut("nickname", first[call.store.random.nextInt(first.length)]
                + second[call.store.random.nextInt(second.length)]);
    }

    /**
     * QuitGuide for a member about to leave: how many of the other sex are online now, and a button (the dialog's
     * continue) to video dating instead.
     */
    private static Object quitGuide(Call call) {
        JSONObject me = call.me();
        int sex = me.getIntValue("sex");
        int online = call.store.people(me, user -> user != me && user.getIntValue("online_status") == 1
                && user.getIntValue("sex") != sex).size();
        String content = (online > 0 ? "有" + online + "位" + (sex == 1 ? "女生" : "男生") + "正在线上，" : "") + "确定要离开吗？";
        return ok().fluentPut("guide_info", new JSONObject(true).fluentPut("bg_url", "").fluentPut("content", content)
                .fluentPut("buttons", List.of(new JSONObject(true).fluentPut("content", "去看看")
                        .fluentPut("client_url", "app://video_dating"))));
    }

    /**
     * Cancellation ends the user's sessions; logging in then answers -104 until it is relieved. The user_id of a
     * login that met the cancellation (no session then) relieves it, which logs the user in (User + sid), or
     * cancels the account at once: its number is freed, and a later login makes a new account.
     */
    private static Object cancel(Call call) {
        JSONObject me = call.meOrNull();
        JSONObject pending = call.store.user(call.p("user_id"));
        if (pending != null && call.store.relievable.remove(id(pending))) {
            me = pending;
        }
        if (me == null) {
            throw new LocalServer.Fail(-100, "请先登录");
        }
        int myId = id(me);
        if (call.path.endsWith("relieve_cancellation")) {
            check(call.store.cancelled.remove(myId), "账号未在注销中");
            return ok().fluentPutAll(call.store.profile(me, me)).fluentPut("sid", call.store.newSession(myId))
                    .fluentPut("error_reason", "已解除注销");
        }
        if (me == pending && call.store.cancelled.contains(myId)) {
            call.store.mobiles.values().removeIf(userId -> userId == myId);
            return ok().fluentPut("error_reason", "账号已注销");
        }
        call.store.cancelled.add(myId);
        call.store.sessions.values().removeIf(userId -> userId == myId);
        return ok().fluentPut("error_reason", "注销申请已提交，期间登录可解除注销");
    }

    /** The H5 cancellation page: what cancelling means, and its button, a link the app's router sends to the API. */
    private static Object cancelPage(Call call) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注销账号</title></head><body><h3>注销账号</h3>"
                + "<p>提交注销后，注销期间再次登录可解除注销，也可立即注销。</p>"
                + "<a href=\"api://api/users/cancellation\">确认注销</a></body></html>";
    }

    /**
     * Binds a number (third_name mobile) to the logged-in user with the code the server sent it; the number must be
     * no other account's. WeChat (third_name weixin) needs WeChat's authorization, which never comes here.
     */
    private static Object contactAuth(Call call) {
        JSONObject me = call.me();
        check(call.p("third_name").equals("mobile"), "微信授权失败");
        String mobile = call.plain("mobile");
        check(mobile.matches("1\\d{10}"), "手机号格式不正确");
        String code = call.store.codes.get(mobile);
        check(code != null, "请先获取验证码");
        check(code.equals(call.p("auth_code")), "验证码错误");
        Integer owner = call.store.mobiles.get(mobile);
        check(owner == null || owner == id(me), "该手机号已绑定其他账号");
        call.store.codes.remove(mobile);
        call.store.mobiles.values().removeIf(userId -> userId == id(me));
        call.store.mobiles.put(mobile, id(me));
        return ok().fluentPutAll(call.store.profile(me, me)).fluentPut("error_reason", "绑定成功");
    }

    /**
     * PunishComplain for a punishment (scene_id, else the latest of the type): a logged-in user's restriction
     * (punish_complain), or a banned user's ban (punish_complain_account, by user_id: a banned user has no session).
     */
    private static Object complaintOptions(Call call) {
        boolean account = call.path.contains("punish_complain_account");
        JSONObject user = account ? call.user("user_id") : call.me();
        JSONObject punishment = punishment(call, user, account);
        String type = punishment.getString("type");
        String text = "ban".equals(type) ? "账号封禁" : "chat_forbidden".equals(type) ? "禁言" : "功能限制";
        return ok().fluentPut("title", account ? "如对封禁有异议，请如实填写以下信息" : "处罚申诉")
                .fluentPut("content", "你因<b>" + punishment.getString("reason") + "</b>受到" + text + "处罚")
                .fluentPut("type", type).fluentPut("type_text", text).fluentPut("scene_id", id(punishment))
                .fluentPut("reason", punishment.getString("reason")).fluentPut("reason_text", "")
                .fluentPut("user", call.store.brief(user, null)).fluentPut("image_max_num_limit", 4)
                .fluentPut("reason_max_num_limit", 200);
    }

    /**
     * Stores a complaint about a punishment with its images (object keys the upload stored, comma separated), or a
     * banned user's appeal with the three ID photos and a contact number.
     */
    private static Object complain(Call call) {
        boolean account = call.path.contains("punish_complain_account");
        JSONObject user = account ? call.user("user_id") : call.me();
        JSONObject punishment = punishment(call, user, account);
        check(!call.p("content").isEmpty(), "请填写申诉理由");
        JSONObject complaint = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("user_id", id(user))
                .fluentPut("scene_id", id(punishment)).fluentPut("type", punishment.getString("type"))
                .fluentPut("content", call.p("content")).fluentPut("status", "pending")
                .fluentPut("created_at", System.currentTimeMillis());
        List<String> images = new ArrayList<>();
        String[] keys = account ? new String[] {call.p("face_image"), call.p("national_image"), call.p("hold_face_image")}
                : call.p("file_oss_url").split(",");
        for (String key : keys) {
            if (!key.isEmpty()) {
                check(UploadRoutes.stored(call, key), "图片上传失败，请重试");
                images.add(UploadRoutes.url(call, key));
            }
        }
        if (account) {
            check(images.size() == 3, "请上传身份证正反面及手持身份证照片");
            check(call.plain("mobile").matches("1\\d{10}"), "请填写正确的手机号码");
            complaint.fluentPut("mobile", call.plain("mobile")).fluentPut("idcard_no", call.p("idcard_no"))
                    .fluentPut("name", call.p("name"));
        }
        call.store.complaints.add(complaint.fluentPut("images", images));
        return ok().fluentPut("error_reason", "申诉已提交，我们会尽快处理");
    }

    /** The user's punishment that scene_id names, else the latest (a ban for an account appeal). */
    private static JSONObject punishment(Call call, JSONObject user, boolean account) {
        JSONObject found = null;
        for (JSONObject punishment : call.store.punishments) {
            if (punishment.getIntValue("user_id") == id(user) && call.p("scene_id").equals(punishment.getString("id"))) {
                found = punishment;
            }
        }
        if (found == null && call.p("scene_id").isEmpty()) {
            found = call.store.punishment(id(user), account ? "ban" : null);
        }
        check(found != null, "未找到处罚记录");
        return found;
    }

    /** User: by id, else the first whose nickname holds the keyword. */
    private static Object search(Call call) {
        JSONObject me = call.me();
        String keyword = call.p("keyword");
        check(!keyword.isEmpty(), "请输入用户ID或昵称");
        JSONObject found = call.store.user(keyword);
        for (JSONObject user : call.store.users.values()) {
            if (found == null && user.getString("nickname").contains(keyword)) {
                found = user;
            }
        }
        check(found != null && !call.store.cancelled.contains(id(found)), "未找到该用户");
        return ok().fluentPutAll(call.store.profile(found, me));
    }

    /**
     * UserListP: other users, newest first, the other sex first (recommend), or the nearest first with their
     * distance (near, from the lat/lng the apps send), or those in video dating (video_dating, video_category);
     * /api/user_search also carries the home tab's tabs, video_category the video dating page's. The caller's
     * lat/lng, when sent, is kept as the user's location.
     */
    private static Object people(Call call) {
        JSONObject me = call.me();
        if (call.p("lat").matches("-?[0-9.]+") && call.p("lng").matches("-?[0-9.]+")) {
            call.store.locations.put(id(me), new double[] {Double.parseDouble(call.p("lat")), Double.parseDouble(call.p("lng"))});
        }
        boolean dating = call.path.endsWith("/video_dating") || call.path.endsWith("/video_category");
        List<JSONObject> list = call.store.people(me, user -> user != me
                && !call.store.blacks.contains(id(me) + ">" + id(user)) && !call.store.blacks.contains(id(user) + ">" + id(me))
                && (!dating || user.getIntValue("video_goddess_status") == 1));
        Collections.reverse(list);
        String city = me.getString("city_name");
        int sex = me.getIntValue("sex");
        double[] here = call.store.locations.get(id(me));
        Comparator<JSONObject> order = call.path.endsWith("/near")
                ? Comparator.comparing((JSONObject user) -> city.isEmpty() || !city.equals(user.getString("city_name")))
                .thenComparingDouble(user -> distance(here, call.store.locations.get(id(user))))
                : Comparator.comparing((JSONObject user) -> sex >= 0 && user.getIntValue("sex") == sex);
        list.sort(order);
        for (JSONObject user : list) {
            double km = distance(here, call.store.locations.get(id(user)));
            user.put("location_text", km == Double.MAX_VALUE ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
            if (dating) {
                user.put("click_url", "app://users/profile?user_id=" + id(user));
            }
        }
        JSONObject answer = page(call, list, "users");
        if (call.path.equals("/api/user_search")) {
            answer.put("tabs", List.of(searchTab("推荐", "recommend", "recommend", true), searchTab("附近", "near", "near", false),
                    searchTab("视频交友", "video_dating", "video_dating", false)));
        } else if (call.path.endsWith("/video_category")) {
            answer.put("tabs", List.of(searchTab("视频交友", "recommend", "video_dating", true),
                    searchTab("附近", "near", "near", false)));
        }
        return answer;
    }

    private static JSONObject searchTab(String title, String style, String list, boolean selected) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("style", style)
                .fluentPut("url", "/api/user_search/" + list).fluentPut("is_select", selected);
    }

    /** Kilometres between two {lat, lng} points (haversine); MAX_VALUE when either is unknown. */
    private static double distance(double[] a, double[] b) {
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Follow/unfollow and black/unblack: a set of "from>to" pairs. */
    private static Object relation(Call call, java.util.Set<String> pairs, boolean add, String selfReason) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        check(user != me, selfReason);
        String pair = id(me) + ">" + id(user);
        if (add) {
            pairs.add(pair);
        } else {
            pairs.remove(pair);
        }
        return ok();
    }

    /** UserListP: whom I follow, my fans, friends (both ways), my black list, my visitors, whom I visited. */
    private static Object relations(Call call) {
        JSONObject me = call.me();
        int myId = id(me);
        String kind = call.path.substring(call.path.lastIndexOf('/') + 1);
        List<Integer> ids = new ArrayList<>();
        if (kind.equals("visitors") || kind.equals("my_visitors")) {
            for (int i = call.store.visits.size() - 1; i >= 0; i--) {
                int[] visit = call.store.visits.get(i);
                int other = kind.equals("visitors") ? visit[0] : visit[1];
                if ((kind.equals("visitors") ? visit[1] : visit[0]) == myId && !ids.contains(other)) {
                    ids.add(other);
                }
            }
        } else {
            for (int other : call.store.users.keySet()) {
                boolean include = switch (kind) {
                    case "follow_list" -> call.store.follows(myId, other);
                    case "fans_list" -> call.store.follows(other, myId);
                    case "black_list" -> call.store.blacks.contains(myId + ">" + other);
                    default -> call.store.follows(myId, other) && call.store.follows(other, myId);
                };
                if (include) {
                    ids.add(other);
                }
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (int id : ids) {
            list.add(call.store.brief(call.store.users.get(id), me));
        }
        return page(call, list, "users");
    }
}
