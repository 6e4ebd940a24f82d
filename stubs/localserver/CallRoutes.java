// Stands in for the app's API server: one-to-one audio and video calls (prepare, call, answer, close with the
// duration and the coins it cost, heartbeat, rating, in-call chat), the in-call extras (passion lamp, intimacy
// game, throw ball) and the call prices and availability a user sets.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.error;
import static localserver.LocalServer.ok;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class CallRoutes {
    /** Prices a user may ask per option type (coins a minute, a message for chat); the first is the default. */
    static final Map<String, int[]> PRICES = Map.of("video_price", new int[] {60, 30, 90, 120, 200},
            "audio_price", new int[] {30, 10, 20, 50, 80}, "chat_price", new int[] {0, 2, 5, 10},
            "video_dating_price", new int[] {60, 0, 30, 90, 120});
    /** Seconds of a connected call after which the passion lamp may be lit, and what lighting it costs. */
    static final int LAMP_AFTER_SECONDS = 5;
    static final int LAMP_PRICE = 99;
    /** The free gift of the lamp's first stage, which a connected call unlocks after this many seconds. */
    private static final int LAMP_GIFT_SECONDS = 30;
    /** Seconds each player has to show a hand in the finger-guessing game. */
    private static final int FINGER_SECONDS = 10;
    /** Hands of the finger-guessing game by the ids the app sends (1 rock, 2 scissors, 3 paper). */
    private static final String[] HANDS = {"", "石头", "剪刀", "布"};
    /** Seconds a thrown ball waits for someone to take it. */
    private static final int BALL_SECONDS = 60;
    /** Seconds a call rings before it times out. */
    private static final int RING_SECONDS = 30;
    /** The rating options after a call, by star level (1 to 5). */
    private static final String[][] COMMENT_OPTIONS = {{"态度差", "不说话"}, {"敷衍", "环境吵"}, {"一般", "还行"},
            {"聊得来", "声音好听"}, {"颜值高", "很有趣", "超级热情"}};

    /**
     * The plug-ins the app supports, as this server serves them: key (the image one is prefixed with the app's
     * code), type (3 native libraries, 1 resources, 4 skin), version, and the files of the package. Native-library
     * packages hold the library names only (this server has no Android builds of them; under Robolectric no
     * native library loads, and the Agora engine is a stand-in); the beauty resources hold resource.zip with the
     * ComposeMakeup config the beauty loader checks; the skin package holds the emoticon set and placeholder
     * animations of the call screens.
     */
    private static final String[][] PLUGINS = {
            {"beauty_face_so", "3", "4.4.3.4", "libeffect.so"},
            {"beauty_face_resource", "1", "4.4.2", "resource.zip"},
            {"agora", "3", "4.1.1.27", "libagora-soundtouch.so", "libagora_dav1d.so", "libagora-fdkaac.so",
                    "libagora-ffmpeg.so", "libagora-rtc-sdk.so"},
            {"ijkplayer", "3", "0.8.8", "libijkffmpeg.so", "libijksdl.so", "libijkplayer.so"},
            {"_image", "4", "1.1.4", "emoji/emoji.xml", "svga_passion_main.svga", "svga_video_chat_game_punch.svga",
                    "svga_video_chat_punch_guide.svga", "svga_video_chat_game_punishment_wheel.svga",
                    "svga_video_chat_game_send_gift_guide.svga", "throw_ball.svga"}};
    /** The skin package's animations: an SVGA 1.x movie of 10 frames at 20 fps that draws nothing. */
    private static final String SVGA_MOVIE = "{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":100,"
            + "\"height\":100},\"fps\":20,\"frames\":10},\"images\":{},\"sprites\":[]}";
    /** The emoticon set of the skin package: a default group, then the 46 line emoticons the input lists last. */
    private static final int DEFAULT_EMOTICONS = 20;
    private static final int LINE_EMOTICONS = 46;
    /** A 1×1 PNG, the placeholder for each emoticon image. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final String BEAUTY_CONFIG =
            "resource/ComposeMakeup.bundle/ComposeMakeup/beauty_Android_standard/config.json";

    /** Calls by id, oldest first. */
    private final Map<String, JSONObject> dialogs = new LinkedHashMap<>();
    /** Intimacy games by id: {id, dialog_id, sender_id, receiver_id, action, fingers}. */
    private final Map<String, JSONObject> games = new LinkedHashMap<>();
    /** In-call messages, oldest first. */
    private final List<JSONObject> chats = new ArrayList<>();
    private int nextChannel = 1000;

    private CallRoutes() {
    }

    static void register(LocalServer server) {
        CallRoutes routes = new CallRoutes();
        server.calls = routes;
        server.route(routes::prepare, "/api/dialogs/prepare");
        server.route(routes::call, "/api/dialogs/call");
        server.route(routes::respond, "/api/dialogs/response");
        server.route(call -> ok().fluentPutAll(routes.view(routes.dialog(call, "id"), call.store)),
                "/api/dialogs/detail");
        server.route(routes::close, "/api/dialogs/close");
        server.route(routes::channelStatus, "/api/dialogs/channel_status");
        server.route(routes::heartbeat, "/api/dialogs/report");
        server.route(routes::comment, "/api/dialogs/comment");
        server.route(routes::commentOptions, "/api/dialogs/comment_options");
        server.route(routes::chatCreate, "/api/dialog_chats/create");
        server.route(routes::chatList, "/api/dialog_chats");
        server.route(call -> {
            call.me();
            return ok();
        }, "/api/dialogs/report/cut_down_recharge");
        server.route(CallRoutes::pluginPackage, "/plugins/package");
        server.route(routes::lampInfo, "/api/dialogs/get_passion_lamp_info");
        server.route(routes::lampLight, "/api/dialogs/passion_lamp");
        server.route(routes::lampGift, "/api/dialogs/send_passion_lamp_gift");
        server.route(routes::lampReport, "/api/dialogs/passion_lamp_report");
        server.route(routes::gameOptions, "/api/dialog_games/options");
        server.route(routes::gameInvite, "/api/dialog_games/invite");
        server.route(routes::gameResponse, "/api/dialog_games/response", "/api/dialog_games/cancel_invite",
                "/api/dialog_games/close");
        server.route(routes::gameFinger, "/api/dialog_games/finger");
        server.route(routes::throwBall, "/api/dialogs/throw_ball");
        server.route(call -> {
            call.params.put("type", call.p("action").isEmpty() ? "close" : call.p("action"));
            return routes.throwBall(call);
        }, "/api/dialogs/throw_ball_close");
    }

    /** The call with the id the named parameter gives, one of whose parties the caller is. */
    private JSONObject dialog(Call call, String name) {
        JSONObject dialog = dialogs.get(call.p(name));
        check(dialog != null, "通话不存在");
        int me = id(call.me());
        check(dialog.getIntValue("sender_id") == me || dialog.getIntValue("receiver_id") == me, "不是你的通话");
        return dialog;
    }

    /** The open call (ringing or connected) a user is a party to, or null. */
    private JSONObject openDialog(int userId) {
        for (JSONObject dialog : dialogs.values()) {
            String action = dialog.getString("action");
            if (("call".equals(action) || "accept".equals(action)) && (dialog.getIntValue("sender_id") == userId
                    || dialog.getIntValue("receiver_id") == userId)) {
                return dialog;
            }
        }
        return null;
    }

    /** The price a call to the user costs a minute: video dating, audio or video as the user set it. */
    static int price(JSONObject callee, String type, String from) {
        String key = "video_dating".equals(from) ? "video_dating_price" : "audio".equals(type) ? "audio_price"
                : "video_price";
        return callee.containsKey(key) ? callee.getIntValue(key) : PRICES.get(key)[0];
    }

    static String priceText(String key, int price) {
        return price == 0 ? "免费" : price + ("chat_price".equals(key) ? "钻石/条" : "钻石/分钟");
    }

    /** Whether the callee takes calls of this type now: not on do-not-disturb, the type not switched off. */
    private static void checkAvailable(JSONObject callee, String type) {
        check(callee.getIntValue("disturb_status") != 1, "对方开启了免打扰，暂时无法接通");
        String status = "audio".equals(type) ? "dialog_audio_status" : "dialog_video_status";
        check(!callee.containsKey(status) || callee.getIntValue(status) == 1,
                "audio".equals(type) ? "对方已关闭语音通话" : "对方已关闭视频通话");
    }

    private static String type(Call call) {
        return "audio".equals(call.p("type")) ? "audio" : "video";
    }

    /** Before a call: whom it goes to and whether that user takes it now. */
    private Object prepare(Call call) {
        JSONObject me = call.me();
        JSONObject callee = call.user("receiver_id");
        check(callee != me, "不能和自己通话");
        check(!call.store.blacks.contains(id(callee) + ">" + id(me)), "对方已将你拉黑");
        checkAvailable(callee, type(call));
        return ok();
    }

    /**
     * A call: the caller needs coins for its first minute at the callee's price (too few answers -401 with a
     * Recharge); the callee gets the ringing call over the socket ("dialog", full screen).
     */
    private Object call(Call call) {
        JSONObject me = call.me();
        JSONObject callee = call.user("receiver_id");
        check(callee != me, "不能和自己通话");
        check(!call.store.blacks.contains(id(callee) + ">" + id(me)), "对方已将你拉黑");
        String type = type(call);
        checkAvailable(callee, type);
        JSONObject tooFewCoins = tooFewCoins(call, me, callee, type, call.p("call_from"));
        if (tooFewCoins != null) {
            return tooFewCoins;
        }
        check(openDialog(id(callee)) == null, "对方正在通话中，请稍后再拨");
        return ok().fluentPutAll(ring(call, me, callee, type, call.p("call_from"), "single"));
    }

    /**
     * A call's refusal when the caller's coins don't cover its first minute at the callee's price (-401 with a
     * Recharge), or null when they do.
     */
    JSONObject tooFewCoins(Call call, JSONObject me, JSONObject callee, String type, String callFrom) {
        int price = price(callee, type, callFrom);
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < price) {
            return error(-401, "余额不足，请充值后再通话").fluentPut("delay_time", 0)
                    .fluentPut("sender", call.store.brief(me, null)).fluentPut("receiver", call.store.brief(callee, me))
                    .fluentPut("recharge", new JSONObject(true).fluentPut("type", "popup").fluentPut("product_type", "diamond")
                            .fluentPut("content", "和" + callee.getString("nickname") + "通话需要" + price + "钻石/分钟")
                            .fluentPut("balance_amount_text", "余额：" + balance + "钻石")
                            .fluentPut("products", call.store.products).fluentPut("recharge_url", "url://m/products/diamond"));
        }
        return null;
    }

    /**
     * Registers a call from the caller to the callee at the callee's price (fr: how it came about, e.g. fast for a
     * quick call's match) and rings the callee's app; answers the call as the apps read it.
     */
    JSONObject ring(Call call, JSONObject caller, JSONObject callee, String type, String callFrom, String fr) {
        JSONObject dialog = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("channel_no", "dialog_" + (++nextChannel)).fluentPut("token", call.store.token())
                .fluentPut("type", type).fluentPut("fr", fr).fluentPut("call_from", callFrom)
                .fluentPut("sender_id", id(caller)).fluentPut("receiver_id", id(callee)).fluentPut("action", "call")
                .fluentPut("per_minute_price", price(callee, type, callFrom))
                .fluentPut("created_at", System.currentTimeMillis());
        dialogs.put(dialog.getString("id"), dialog);
        call.server.socket.push(id(callee), "dialog", view(dialog, call.store));
        return view(dialog, call.store);
    }

    /** The callee's answer: accept (the call connects from now) or reject; the caller hears it over the socket. */
    private Object respond(Call call) {
        JSONObject me = call.me();
        JSONObject ball = dialogs.get(call.p("id"));
        if (ball != null && "throw_ball".equals(ball.getString("fr")) && ball.getIntValue("receiver_id") == 0) {
            check(ball.getJSONArray("takers").contains(id(me)), "不是你的通话");
            check("call".equals(ball.getString("action")), "绣球已被抢走或已取消");
            ball.put("receiver_id", id(me));
        }
        JSONObject dialog = dialog(call, "id");
        check(dialog.getIntValue("receiver_id") == id(me), "只有被叫方可以接听");
        String answer = call.p("response_type");
        check(answer.equals("accept") || answer.equals("reject"), "无效的应答");
        check("call".equals(dialog.getString("action")), "通话已结束");
        long now = System.currentTimeMillis();
        int ring = "throw_ball".equals(dialog.getString("fr")) ? BALL_SECONDS : RING_SECONDS;
        if (now - dialog.getLongValue("created_at") > ring * 1000L) {
            end(dialog, "timeout", now);
            call.server.socket.push(dialog.getIntValue("sender_id"), "dialog", view(dialog, call.store));
            throw new LocalServer.Fail(-1, "通话已超时");
        }
        if (answer.equals("accept")) {
            dialog.fluentPut("action", "accept").fluentPut("accepted_at", now);
        } else {
            end(dialog, "reject", now);
            dialog.put("body", "对方拒绝了你的通话请求");
        }
        call.server.socket.push(dialog.getIntValue("sender_id"), "dialog", view(dialog, call.store));
        return ok().fluentPutAll(view(dialog, call.store));
    }

    /**
     * Hang-up by either party. Unanswered, the call is cancelled (by the caller) or rejected; connected, the
     * duration runs from the answer, and every minute begun costs the caller the call's price, which the callee
     * earns. The other party hears the end over the socket. Closing a call already ended answers its outcome.
     */
    private Object close(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = dialog(call, "id");
        String action = dialog.getString("action");
        long now = System.currentTimeMillis();
        if ("call".equals(action)) {
            boolean caller = dialog.getIntValue("sender_id") == id(me);
            end(dialog, "timeout".equals(call.p("close_type")) ? "timeout" : caller ? "cancel" : "reject", now);
            dialog.put("body", caller ? "对方已取消通话" : "对方拒绝了你的通话请求");
        } else if ("accept".equals(action)) {
            int seconds = (int) Math.max(1, (now - dialog.getLongValue("accepted_at") + 999) / 1000);
            long cost = (long) ((seconds + 59) / 60) * dialog.getIntValue("per_minute_price");
            int caller = dialog.getIntValue("sender_id");
            int callee = dialog.getIntValue("receiver_id");
            long paid = Math.min(cost, call.store.balances.getOrDefault(caller, 0L));
            call.store.balances.merge(caller, -paid, Long::sum);
            call.store.incomes.merge(callee, paid, Long::sum);
            end(dialog, "close", now);
            dialog.fluentPut("duration", seconds).fluentPut("amount", paid).fluentPut("closed_by", id(me))
                    .fluentPut("close_type", call.p("close_type"))
                    .fluentPut("body", "通话结束，时长" + duration(seconds) + "，花费" + paid + "钻石");
        } else {
            return ok().fluentPutAll(view(dialog, call.store)).fluentPut("can_comment", canComment(dialog, me));
        }
        int other = dialog.getIntValue("sender_id") == id(me) ? dialog.getIntValue("receiver_id")
                : dialog.getIntValue("sender_id");
        call.server.socket.push(other, "dialog", view(dialog, call.store));
        return ok().fluentPutAll(view(dialog, call.store)).fluentPut("can_comment", canComment(dialog, me));
    }

    private static void end(JSONObject dialog, String action, long now) {
        dialog.fluentPut("action", action).fluentPut("closed_at", now);
    }

    /** A caller rates a call that connected, once. */
    private static boolean canComment(JSONObject dialog, JSONObject me) {
        return dialog.containsKey("accepted_at") && dialog.getIntValue("sender_id") == id(me)
                && !dialog.containsKey("comment");
    }

    static String duration(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The app's reports of who is in the call's channel ("in", "leave", "log"). */
    private Object channelStatus(Call call) {
        JSONObject dialog = dialog(call, "id");
        String action = call.p("action");
        check(action.equals("in") || action.equals("leave") || action.equals("log"), "无效的状态");
        check(call.p("channel_no").isEmpty() || call.p("channel_no").equals(dialog.getString("channel_no"))
                || call.p("uid").equals(dialog.getString("channel_no")), "频道不符");
        if (!"log".equals(action)) {
            List<String> reports = new ArrayList<>(dialog.getJSONArray("channel_reports") == null ? List.of()
                    : dialog.getJSONArray("channel_reports").toJavaList(String.class));
            reports.add(action + ":" + call.p("channel_no") + ":" + call.p("uid"));
            dialog.put("channel_reports", reports);
        }
        if ("close".equals(dialog.getString("action")) || "cancel".equals(dialog.getString("action"))) {
            return error(-1, "通话已结束");
        }
        return ok();
    }

    /**
     * The heartbeat of a connected call: the seconds it has run; when the caller's coins won't pay for the next
     * minute begun, a reminder with a Recharge (the app shows its balance prompt).
     */
    private Object heartbeat(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = dialog(call, "id");
        if (!"accept".equals(dialog.getString("action"))) {
            return error(-1, "通话已结束");
        }
        int seconds = (int) ((System.currentTimeMillis() - dialog.getLongValue("accepted_at")) / 1000);
        JSONObject answer = ok().fluentPut("seconds", seconds);
        int caller = dialog.getIntValue("sender_id");
        long due = (long) (seconds / 60 + 2) * dialog.getIntValue("per_minute_price");
        long balance = call.store.balances.getOrDefault(caller, 0L);
        if (id(me) == caller && balance < due) {
            return error(-401, "余额不足一分钟，请及时充值").fluentPut("seconds", seconds)
                    .fluentPut("remind", "余额不足一分钟，请及时充值")
                    .fluentPut("recharge", new JSONObject(true).fluentPut("type", "popup")
                            .fluentPut("product_type", "diamond").fluentPut("balance_amount_text", "余额：" + balance + "钻石")
                            .fluentPut("products", call.store.products));
        }
        return answer;
    }

    /** The caller's rating of a connected call: stars 1 to 5, options of that level, a comment. */
    private Object comment(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = dialog(call, "id");
        check(canComment(dialog, me), dialog.containsKey("comment") ? "已经评价过了" : "该通话不能评价");
        int star = call.i("star", 0);
        check(star >= 1 && star <= 5, "请选择评分");
        List<String> chosen = new ArrayList<>();
        for (String option : SocialRoutes.ids(call.p("comment_option_ids"))) {
            if (!option.isEmpty()) {
                JSONObject found = commentOption(option);
                check(found != null && found.getIntValue("level") == star, "评价标签无效");
                chosen.add(found.getString("content"));
            }
        }
        dialog.put("comment", new JSONObject(true).fluentPut("star", star).fluentPut("options", chosen)
                .fluentPut("content", call.p("content")));
        return ok().fluentPut("error_reason", "评价成功");
    }

    private static JSONObject commentOption(String id) {
        for (JSONObject option : commentOptions()) {
            if (option.getString("id").equals(id)) {
                return option;
            }
        }
        return null;
    }

    private static List<JSONObject> commentOptions() {
        List<JSONObject> options = new ArrayList<>();
        int id = 1;
        for (int level = 1; level <= COMMENT_OPTIONS.length; level++) {
            for (String content : COMMENT_OPTIONS[level - 1]) {
                options.add(new JSONObject(true).fluentPut("id", id++).fluentPut("level", level)
                        .fluentPut("content", content));
            }
        }
        return options;
    }

    /** CommentOptionListP: the options and the other party of the call (the app sends the call id as id). */
    private Object commentOptions(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = dialog(call, "id");
        int other = dialog.getIntValue("sender_id") == id(me) ? dialog.getIntValue("receiver_id")
                : dialog.getIntValue("sender_id");
        return ok().fluentPut("comment_options", commentOptions())
                .fluentPut("user", call.store.profile(call.store.users.get(other), me));
    }

    /** A message during a connected call: stored and pushed to the other party ("dialog_chat"). */
    private Object chatCreate(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = dialog(call, "dialog_id");
        check("accept".equals(dialog.getString("action")), "通话未接通");
        check(!call.p("content").isEmpty(), "请输入内容");
        int other = dialog.getIntValue("sender_id") == id(me) ? dialog.getIntValue("receiver_id")
                : dialog.getIntValue("sender_id");
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("dialog_id", dialog.getString("id")).fluentPut("sender", call.store.brief(me, null))
                .fluentPut("receiver", call.store.brief(call.store.users.get(other), null))
                .fluentPut("created_at", System.currentTimeMillis()).fluentPut("status", 1)
                .fluentPut("content_type", "text/normal")
                .fluentPut("content", new JSONObject(true).fluentPut("content", call.p("content")));
        chats.add(chat);
        call.server.socket.push(other, "dialog_chat", chat);
        return ok().fluentPutAll(chat);
    }

    private Object chatList(Call call) {
        JSONObject dialog = dialog(call, "dialog_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject chat : chats) {
            if (chat.getString("dialog_id").equals(dialog.getString("id"))) {
                list.add(chat);
            }
        }
        return ok().fluentPut("dialog_chats", list);
    }

    /** A plug-in's package (/plugins/package?key=…): a zip with one folder named after the key. */
    private static Object pluginPackage(Call call) {
        for (String[] plugin : PLUGINS) {
            if (call.p("key").equals(plugin[0]) || call.p("key").endsWith(plugin[0]) && plugin[0].startsWith("_")) {
                return new LocalServer.Raw(pluginZip(call.p("key"), plugin), "application/zip");
            }
        }
        throw new LocalServer.NotFound(call.path);
    }

    private static byte[] pluginZip(String key, String[] plugin) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(entry(key + "/"));
                for (int i = 3; i < plugin.length; i++) {
                    zip.putNextEntry(entry(key + "/" + plugin[i]));
                    zip.write(plugin[i].endsWith(".zip") ? zip(BEAUTY_CONFIG, "{}")
                            : plugin[i].endsWith(".xml") ? emoticons().getBytes(StandardCharsets.UTF_8)
                            : plugin[i].endsWith(".svga") ? zip("movie.spec", SVGA_MOVIE)
                            : (key + " " + plugin[2] + " " + plugin[i] + "\n").getBytes(StandardCharsets.UTF_8));
                }
                if (plugin[0].equals("_image")) {
                    for (int i = 1; i <= DEFAULT_EMOTICONS + LINE_EMOTICONS; i++) {
                        zip.putNextEntry(entry(key + "/emoji/default/e" + i + ".png"));
                        zip.write(PIXEL);
                    }
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** emoji/emoji.xml as EmoticonUtil reads it: Catalog elements (Title) of Emoticon elements (ID, Tag, File). */
    private static String emoticons() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Emoticons>\n");
        for (String[] group : new String[][] {{"default", "表情"}, {"line", "线条"}}) {
            xml.append("  <Catalog Title=\"").append(group[0]).append("\">\n");
            int from = group[0].equals("default") ? 1 : DEFAULT_EMOTICONS + 1;
            int to = group[0].equals("default") ? DEFAULT_EMOTICONS : DEFAULT_EMOTICONS + LINE_EMOTICONS;
            for (int i = from; i <= to; i++) {
                xml.append("    <Emoticon ID=\"").append(i).append("\" Tag=\"[").append(group[1]).append(i - from + 1)
                        .append("]\" File=\"e").append(i).append(".png\" />\n");
            }
            xml.append("  </Catalog>\n");
        }
        return xml.append("</Emoticons>\n").toString();
    }

    private static byte[] zip(String name, String content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(entry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** An entry with a fixed time, so that a package's bytes (and its MD5) are the same at every request. */
    private static ZipEntry entry(String name) {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(946684800000L);
        return entry;
    }

    /**
     * The client config's plug-ins: the five the app supports (it loads them only when the list matches its
     * own), each with the URL of its package and the package's MD5.
     */
    static List<JSONObject> plugins(Call call) {
        List<JSONObject> plugins = new ArrayList<>();
        for (String[] plugin : PLUGINS) {
            String key = plugin[0].startsWith("_") ? call.p("code") + plugin[0] : plugin[0];
            plugins.add(new JSONObject(true).fluentPut("key", key).fluentPut("type", Integer.parseInt(plugin[1]))
                    .fluentPut("version", plugin[2]).fluentPut("url", call.server.baseUrl() + "/plugins/package?key=" + key)
                    .fluentPut("md5", md5(pluginZip(key, plugin))));
        }
        return plugins;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * UserOptionP for the price options (price_options, each with its level and wording); /api/users/options
     * (ProfileRoutes) answers with it when asked for a price's options.
     */
    static Object options(Call call) {
        JSONObject me = call.me();
        String type = call.p("option_type");
        int[] prices = PRICES.get(type);
        check(prices != null, "不支持的选项类型：" + type);
        List<JSONObject> options = new ArrayList<>();
        int[] sorted = prices.clone();
        java.util.Arrays.sort(sorted);
        for (int level = 0; level < sorted.length; level++) {
            options.add(new JSONObject(true).fluentPut("level", level + 1).fluentPut("price", sorted[level])
                    .fluentPut("price_text", priceText(type, sorted[level])));
        }
        return ok().fluentPut("price_options", options).fluentPut("max_price", sorted[sorted.length - 1])
                .fluentPut("level", me.getIntValue("level"));
    }

    /** The call's other party (seen from the user). */
    private static int other(JSONObject dialog, JSONObject me) {
        return dialog.getIntValue("sender_id") == id(me) ? dialog.getIntValue("receiver_id")
                : dialog.getIntValue("sender_id");
    }

    private static JSONObject connected(JSONObject dialog) {
        check("accept".equals(dialog.getString("action")), "通话未接通");
        return dialog;
    }

    /**
     * PassionLampInfo of a connected video call: the lamp shows from the answer and may be lit LAMP_AFTER_SECONDS
     * later (clickable_at, epoch seconds) for LAMP_PRICE coins; a free first-stage gift unlocks after
     * LAMP_GIFT_SECONDS. The app shows the lamp when the "video_passion_lamp" frame arrives, so the info goes to
     * the asking app both as the answer and as a frame.
     */
    private Object lampInfo(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = connected(dialog(call, "id"));
        check(!"audio".equals(dialog.getString("type")), "语音通话没有爆灯");
        JSONObject info = lamp(dialog, call.store, "init");
        call.server.socket.push(id(me), "video_passion_lamp", info);
        return ok().fluentPutAll(info);
    }

    private static JSONObject lamp(JSONObject dialog, Store store, String action) {
        long from = dialog.getLongValue("accepted_at") / 1000;
        boolean lit = dialog.containsKey("lamp_lit_by");
        return new JSONObject(true).fluentPut("action", action).fluentPut("show_at", from)
                .fluentPut("clickable_at", from + LAMP_AFTER_SECONDS).fluentPut("is_show_passion_lamp", !lit)
                .fluentPut("passion_lamp_price", LAMP_PRICE + "钻石")
                .fluentPut("diamond_amount", store.balances.getOrDefault(dialog.getIntValue("sender_id"), 0L))
                .fluentPut("gift", new JSONObject(true).fluentPut("id", 1).fluentPut("stage", 1)
                        .fluentPut("countdown", LAMP_GIFT_SECONDS).fluentPut("title", "免费玫瑰").fluentPut("image_url", "")
                        .fluentPut("end_at", from + LAMP_GIFT_SECONDS).fluentPut("is_free", true));
    }

    /**
     * Lighting the lamp: once per call, not before clickable_at; it costs the lighter LAMP_PRICE coins, which the
     * other party earns, and the other party hears it ("video_passion_lamp", action begin, with a toast).
     */
    private Object lampLight(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = connected(dialog(call, "id"));
        check(!dialog.containsKey("lamp_lit_by"), "已经爆过灯了");
        long wait = dialog.getLongValue("accepted_at") / 1000 + LAMP_AFTER_SECONDS - System.currentTimeMillis() / 1000;
        check(wait < 0, "继续通话" + Math.max(1, wait) + "s后即可爆灯");
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < LAMP_PRICE) {
            return error(-401, "余额不足，请充值").fluentPut("recharge", new JSONObject(true).fluentPut("type", "popup")
                    .fluentPut("product_type", "diamond").fluentPut("balance_amount_text", "余额：" + balance + "钻石")
                    .fluentPut("products", call.store.products));
        }
        int other = other(dialog, me);
        call.store.balances.put(id(me), balance - LAMP_PRICE);
        call.store.incomes.merge(other, (long) LAMP_PRICE, Long::sum);
        dialog.put("lamp_lit_by", id(me));
        call.server.socket.push(other, "video_passion_lamp", lamp(dialog, call.store, "begin")
                .fluentPut("toast", me.getString("nickname") + "为你爆灯了").fluentPut("show_seconds", 3));
        return ok().fluentPut("error_reason", "爆灯成功，花费" + LAMP_PRICE + "钻石");
    }

    /** The lamp's gift, once its countdown is over: the other party gets it (a free one costs nothing). */
    private Object lampGift(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = connected(dialog(call, "id"));
        check("1".equals(call.p("gift_id")), "礼物不存在");
        check(!dialog.containsKey("lamp_gift_by"), "礼物已经送过了");
        check(System.currentTimeMillis() / 1000 >= dialog.getLongValue("accepted_at") / 1000 + LAMP_GIFT_SECONDS,
                "礼物还未解锁");
        dialog.put("lamp_gift_by", id(me));
        JSONObject info = lamp(dialog, call.store, "gift");
        info.remove("gift");
        call.server.socket.push(other(dialog, me), "video_passion_lamp", new JSONObject(true).fluentPutAll(info)
                .fluentPut("toast", me.getString("nickname") + "送你免费玫瑰").fluentPut("show_seconds", 3));
        return ok().fluentPutAll(info);
    }

    /** What the app's lamp went through (trigger, unlock, gray_click, …), kept with the call. */
    private Object lampReport(Call call) {
        JSONObject dialog = dialog(call, "id");
        check(!call.p("type").isEmpty(), "无效的类型");
        List<String> reports = new ArrayList<>(dialog.getJSONArray("lamp_reports") == null ? List.of()
                : dialog.getJSONArray("lamp_reports").toJavaList(String.class));
        reports.add(call.p("type"));
        dialog.put("lamp_reports", reports);
        return ok();
    }

    /** The intimacy game a connected video call offers: finger guessing, the loser takes a penalty. */
    private Object gameOptions(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = connected(dialog(call, "id"));
        check(!"audio".equals(dialog.getString("type")), "语音通话不支持游戏");
        JSONObject other = call.store.users.get(other(dialog, me));
        return ok().fluentPut("action", "options").fluentPut("sender", call.store.brief(me, null))
                .fluentPut("receiver", call.store.brief(other, null))
                .fluentPut("popup", new JSONObject(true).fluentPut("title", "亲密游戏")
                        .fluentPut("content", "和" + other.getString("nickname") + "玩猜拳，输的一方接受惩罚")
                        .fluentPut("buttons", List.of(new JSONObject(true).fluentPut("content", "发起邀请")
                                .fluentPut("style", "background"))));
    }

    /** An invitation to the game: the other party hears it ("dialog_game", invite with its answer buttons). */
    private Object gameInvite(Call call) {
        JSONObject me = call.me();
        JSONObject dialog = connected(dialog(call, "id"));
        for (JSONObject game : games.values()) {
            check(!game.getString("dialog_id").equals(dialog.getString("id"))
                    || !List.of("invite", "finger_begin").contains(game.getString("action")), "游戏进行中");
        }
        int other = other(dialog, me);
        JSONObject game = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("dialog_id", dialog.getString("id")).fluentPut("sender_id", id(me))
                .fluentPut("receiver_id", other).fluentPut("action", "invite").fluentPut("fingers", new JSONObject());
        games.put(game.getString("id"), game);
        String answer = "api://api/dialog_games/response?dialog_game_id=" + game.getString("id") + "&type=";
        call.server.socket.push(other, "dialog_game", gameView(game, call.store).fluentPut("popup",
                new JSONObject(true).fluentPut("content", me.getString("nickname") + "邀请你玩猜拳")
                        .fluentPut("buttons", List.of(new JSONObject(true).fluentPut("content", "接受")
                                        .fluentPut("style", "background").fluentPut("client_url", answer + "accept"),
                                new JSONObject(true).fluentPut("content", "拒绝").fluentPut("client_url", answer + "reject")))));
        return ok().fluentPutAll(gameView(game, call.store)).fluentPut("popup", new JSONObject(true)
                .fluentPut("content", "已邀请" + call.store.users.get(other).getString("nickname") + "，等待对方接受")
                .fluentPut("buttons", List.of()));
    }

    private JSONObject game(Call call) {
        JSONObject me = call.me();
        JSONObject game = games.get(call.p("dialog_game_id"));
        check(game != null, "游戏不存在");
        check(game.getIntValue("sender_id") == id(me) || game.getIntValue("receiver_id") == id(me), "不是你的游戏");
        return game;
    }

    /**
     * The invitee's answer (accept: both hear finger_begin; reject: the inviter hears invite_reject), the
     * inviter's cancel, or closing the game; both parties hear the new state.
     */
    private Object gameResponse(Call call) {
        JSONObject me = call.me();
        JSONObject game = game(call);
        String action;
        if (call.path.endsWith("cancel_invite")) {
            check(game.getIntValue("sender_id") == id(me) && "invite".equals(game.getString("action")), "无法取消");
            action = "invite_cancel";
        } else if (call.path.endsWith("close")) {
            action = "close";
        } else {
            check(game.getIntValue("receiver_id") == id(me), "只有被邀请方可以应答");
            check("invite".equals(game.getString("action")), "邀请已失效");
            check(call.p("type").equals("accept") || call.p("type").equals("reject"), "无效的应答");
            action = call.p("type").equals("accept") ? "finger_begin" : "invite_reject";
        }
        game.put("action", action);
        JSONObject view = gameView(game, call.store);
        if (action.equals("invite_reject")) {
            view.put("tips", call.store.users.get(game.getIntValue("receiver_id")).getString("nickname") + "拒绝了你的邀请");
        }
        if (action.equals("finger_begin")) {
            view.put("duration", FINGER_SECONDS);
        }
        call.server.socket.push(game.getIntValue("sender_id"), "dialog_game", view);
        call.server.socket.push(game.getIntValue("receiver_id"), "dialog_game", view);
        return ok().fluentPutAll(view);
    }

    /**
     * A hand (content 1 rock, 2 scissors, 3 paper). When both have shown one, the round's result (from the
     * inviter's side: 2 won, 1 lost, 3 draw) goes to both as finger_result.
     */
    private Object gameFinger(Call call) {
        JSONObject me = call.me();
        JSONObject game = game(call);
        check("finger_begin".equals(game.getString("action")), "游戏未开始");
        int hand = call.i("content", 0);
        check(hand >= 1 && hand <= 3, "请出拳");
        JSONObject fingers = game.getJSONObject("fingers");
        check(!fingers.containsKey("" + id(me)), "已经出过拳了");
        fingers.put("" + id(me), hand);
        int mine = fingers.getIntValue("" + game.getIntValue("sender_id"));
        int theirs = fingers.getIntValue("" + game.getIntValue("receiver_id"));
        if (mine > 0 && theirs > 0) {
            // rock beats scissors, scissors beat paper, paper beats rock: each hand beats the next one
            String result = mine == theirs ? "3" : theirs == mine % 3 + 1 ? "2" : "1";
            game.fluentPut("action", "finger_result").fluentPut("result", result);
            JSONObject view = gameView(game, call.store).fluentPut("result", result)
                    .fluentPut("result_text", HANDS[mine] + " vs " + HANDS[theirs]);
            call.server.socket.push(game.getIntValue("sender_id"), "dialog_game", view);
            call.server.socket.push(game.getIntValue("receiver_id"), "dialog_game", view);
        }
        return ok();
    }

    /** VideoDialogGameInfo: the game and its players, with the hands they showed. */
    private JSONObject gameView(JSONObject game, Store store) {
        JSONObject fingers = game.getJSONObject("fingers");
        JSONObject sender = store.brief(store.users.get(game.getIntValue("sender_id")), null);
        JSONObject receiver = store.brief(store.users.get(game.getIntValue("receiver_id")), null);
        if ("finger_result".equals(game.getString("action"))) {
            sender.put("finger_content", fingers.getIntValue("" + game.getIntValue("sender_id")));
            receiver.put("finger_content", fingers.getIntValue("" + game.getIntValue("receiver_id")));
        }
        return ok().fluentPut("dialog_game_id", game.getString("id")).fluentPut("action", game.getString("action"))
                .fluentPut("sender", sender).fluentPut("receiver", receiver);
    }

    /**
     * The throw ball: the thrower offers a video call to the users who take calls now (not on do-not-disturb,
     * video calls on, not in a call); each hears it ("interaction", rob_throw_ball with the thrower and the
     * price); the first to answer (/api/dialogs/response) is connected to the thrower. type "check" answers the
     * ball still waiting, "close" withdraws it, "wait" leaves it waiting while the thrower goes on.
     */
    Object throwBall(Call call) {
        JSONObject me = call.me();
        String type = call.p("type");
        JSONObject ball = null;
        for (JSONObject dialog : dialogs.values()) {
            if ("throw_ball".equals(dialog.getString("fr")) && dialog.getIntValue("sender_id") == id(me)
                    && "call".equals(dialog.getString("action"))) {
                ball = dialog;
            }
        }
        if (type.equals("check")) {
            return ok().fluentPut("dialog_id", ball == null ? "" : ball.getString("id"))
                    .fluentPut("describe", ball == null ? "" : "正在为你寻找有缘人");
        }
        if (type.equals("close") || type.equals("wait")) {
            check(ball != null, "没有进行中的抛绣球");
            if (type.equals("close")) {
                end(ball, "cancel", System.currentTimeMillis());
                return ok().fluentPut("error_reason", "已取消");
            }
            return ok().fluentPut("backend_wait_tip", "有人回应时会通知你");
        }
        check(type.isEmpty(), "无效的类型");
        check(ball == null, "已经在等待回应了");
        check(openDialog(id(me)) == null, "通话中不能抛绣球");
        List<JSONObject> takers = new ArrayList<>();
        for (JSONObject user : call.store.users.values()) {
            if (user != me && !call.store.cancelled.contains(id(user)) && user.getIntValue("disturb_status") != 1
                    && (!user.containsKey("dialog_video_status") || user.getIntValue("dialog_video_status") == 1)
                    && openDialog(id(user)) == null && !call.store.blacks.contains(id(user) + ">" + id(me))) {
                takers.add(user);
            }
        }
        check(!takers.isEmpty(), "暂时没有可以回应的人，请稍后再试");
        JSONObject dialog = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("channel_no", "dialog_" + (++nextChannel)).fluentPut("token", call.store.token())
                .fluentPut("type", "video").fluentPut("fr", "throw_ball").fluentPut("call_from", "throw_ball")
                .fluentPut("sender_id", id(me)).fluentPut("receiver_id", 0).fluentPut("action", "call")
                .fluentPut("per_minute_price", 0).fluentPut("created_at", System.currentTimeMillis());
        List<Integer> ids = new ArrayList<>();
        for (JSONObject taker : takers) {
            ids.add(id(taker));
            call.server.socket.push(id(taker), "interaction", new JSONObject(true).fluentPut("action", "rob_throw_ball")
                    .fluentPut("dialog_id", dialog.getString("id")).fluentPut("title", me.getString("nickname") + "向你抛了绣球")
                    .fluentPut("content", "接听后免费视频通话").fluentPut("avatar_url", me.getString("avatar_url"))
                    .fluentPut("duration", BALL_SECONDS));
        }
        dialog.put("takers", ids);
        dialogs.put(dialog.getString("id"), dialog);
        return ok().fluentPut("dialog_id", dialog.getString("id")).fluentPut("title", "绣球已抛出")
                .fluentPut("sub_title", "已通知" + ids.size() + "位用户").fluentPut("content", "有人回应后将为你接通视频")
                .fluentPut("describe", "正在为你寻找有缘人").fluentPut("backend_wait_tip", "后台等待")
                .fluentPut("close_time", 3);
    }

    /** AgoraDialog: the call as both apps read it (the mode "full" opens the call screen). */
    private JSONObject view(JSONObject dialog, Store store) {
        JSONObject sender = store.users.get(dialog.getIntValue("sender_id"));
        JSONObject receiver = store.users.get(dialog.getIntValue("receiver_id"));
        int price = dialog.getIntValue("per_minute_price");
        String key = "audio".equals(dialog.getString("type")) ? "audio_price" : "video_price";
        JSONObject view = new JSONObject(true).fluentPut("id", dialog.getString("id"))
                .fluentPut("channel_no", dialog.getString("channel_no")).fluentPut("token", dialog.getString("token"))
                .fluentPut("action", dialog.getString("action")).fluentPut("type", dialog.getString("type"))
                .fluentPut("fr", dialog.containsKey("fr") ? dialog.getString("fr") : "single").fluentPut("mode", "full").fluentPut("call_from", dialog.getString("call_from"))
                .fluentPut("sender", store.brief(sender, null))
                .fluentPut("receiver", receiver == null ? null : store.brief(receiver, null))
                .fluentPut("per_minute_price", price).fluentPut("per_minute_price_text", priceText(key, price))
                .fluentPut("price_tip", price == 0 ? "本次通话免费" : "通话" + priceText(key, price))
                .fluentPut("timeout", RING_SECONDS).fluentPut("delay_time", RING_SECONDS)
                .fluentPut("is_show_chat", true).fluentPut("is_show_dialog_game", true)
                .fluentPut("can_passion_lamp", !"audio".equals(dialog.getString("type")));
        if (dialog.containsKey("body")) {
            view.put("body", dialog.getString("body"));
        }
        if (dialog.containsKey("duration")) {
            view.fluentPut("duration", dialog.getIntValue("duration")).fluentPut("amount", dialog.getLongValue("amount"));
        }
        return view;
    }
}
