// Stands in for the app's API server: the main screen's discovery paths (joining video dating, the quick random
// call's waiting queues, online pairing, daily sign-in, today's fate, the task centre page,
// headlines) and the banners the server shows on each page.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class DiscoveryRoutes {
    /** The diamonds a sign-in brings on each day of a seven-day streak. */
    private static final int[] BONUS = {10, 20, 30, 40, 50, 60, 100};
    /** A gift worth this much (price × num) makes a headline. */
    private static final int HEADLINE_WORTH = 520;

    /** The users waiting for a quick random call, by type (video, audio), first come first. */
    private final Map<String, List<Integer>> fastQueues = new HashMap<>();
    /** Each user's sign-in days, oldest first. */
    private final Map<Integer, List<LocalDate>> signIns = new HashMap<>();

    private DiscoveryRoutes() {
    }

    static void register(LocalServer server) {
        DiscoveryRoutes routes = new DiscoveryRoutes();
        server.route(routes::joinVideoDating, "/api/users/join_video_dating");
        server.route(routes::fastPrepare, "/api/dialogs/fast_prepare");
        server.route(routes::fast, "/api/dialogs/fast");
        server.route(routes::fastClose, "/api/dialogs/fast_close");
        server.route(routes::onlinePairing, "/api/user_search/online_pairing");
        server.route(routes::pairing, "/api/chats/pairing");
        server.route(routes::dailyBonus, "/api/daily_bonus");
        server.route(routes::signIn, "/api/daily_bonus/create");
        server.route(routes::todayFate, "/api/users/today_fate");
        server.route(routes::tasks, "/m/tasks");
        server.route(DiscoveryRoutes::pluginUpgrade, "/api/soft_versions/plugin_upgrade");
        server.route(DiscoveryRoutes::televisions, "/api/television");
        // The banners of the home page (no location), the chat list and the video category page.
        String[][] banners = {{"", "每日签到领钻石", "app://daily_bonus"},
                {"chat", "在线匹配，听听TA的声音", "app://chats/online_pairing"},
                {"video_category", "视频交友，等你来聊", "app://video_dating"}};
        for (String[] banner : banners) {
            String id = server.store.newId();
            String image = "banners/" + id + ".png";
            server.store.files.put(image, picture(0xFF000000 | banner[1].hashCode()));
            server.store.banners.add(new JSONObject(true).fluentPut("id", id).fluentPut("location", banner[0])
                    .fluentPut("description", banner[1]).fluentPut("image_url", image).fluentPut("redirect_url", banner[2]));
        }
    }

    /** A banner's picture: a 690×200 PNG of one colour. */
    private static byte[] picture(int argb) {
        BufferedImage image = new BufferedImage(690, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(argb));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * PluginUpdateP before a quick call or a game: the server holds no plugin newer than the app's (it serves none),
     * so no upgrade is due (type check) and the app goes on.
     */
    private static Object pluginUpgrade(Call call) {
        call.me();
        return ok();
    }

    /** Joins video dating: women only, once; the stand-in's review passes at once (video_goddess_status 1). */
    private Object joinVideoDating(Call call) {
        JSONObject me = call.me();
        check(me.getIntValue("sex") == 0, "视频交友仅限女生申请");
        check(me.getIntValue("video_goddess_status") != 1, "你已是视频交友用户");
        me.fluentPut("video_goddess_status", 1).fluentPut("video_goddess_status_text", "已通过");
        return ok();
    }

    /** TelriNex: who is waiting for this type of call, the tips shown before the first match, the fee. */
    private Object fastPrepare(Call call) {
        JSONObject me = call.me();
        String type = type(call);
        List<JSONObject> waiting = new ArrayList<>();
        for (int userId : fastQueues.getOrDefault(type, List.of())) {
            if (userId != id(me)) {
                waiting.add(call.store.brief(call.store.users.get(userId), me));
            }
        }
        String kind = type.equals("audio") ? "语音" : "视频";
        List<String> contents = new ArrayList<>();
        for (JSONObject user : waiting) {
            contents.add(user.getString("nickname") + " 正在等待" + kind + "速配");
        }
        return ok().fluentPut("users", waiting).fluentPut("contents", contents)
                .fluentPut("profit_text", kind + "速配成功后按分钟计费").fluentPut("next_wait_time", 5).fluentPut("backend_wait", 1)
                .fluentPut("backend_wait_tip", "后台等待")
                .fluentPut("introduce_info", tip(kind + "速配", "系统为你随机匹配正在等待的用户<br/>匹配成功后自动接通" + kind))
                .fluentPut("permission_info", tip(kind + "速配", "开始后将为你随机匹配在线用户"))
                .fluentPut("permission_application_info", tip("开启权限", "速配需要使用麦克风" + (type.equals("audio") ? "" : "和摄像头")));
    }

    private static JSONObject tip(String title, String content) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("content", content).fluentPut("buttons", List.of(
                new JSONObject(true).fluentPut("title", "取消").fluentPut("style", "close"),
                new JSONObject(true).fluentPut("title", "开始匹配").fluentPut("style", "background")));
    }

    private static String type(Call call) {
        check(call.p("type").equals("video") || call.p("type").equals("audio"), "速配类型不正确");
        return call.p("type");
    }

    /**
     * TelriNex: joins the type's queue; when another user already waits there, the two are matched: both leave the
     * queue and the joiner calls the waiting one (CallRoutes registers the call, fr fast, and rings her app); the
     * joiner's app hears the call too, as its own. Answers the match's users; a joiner whose coins don't cover the
     * call's first minute is refused as CallRoutes refuses a call, and the waiting one stays in the queue.
     */
    private Object fast(Call call) {
        JSONObject me = call.me();
        String type = type(call);
        List<Integer> queue = fastQueues.computeIfAbsent(type, key -> new ArrayList<>());
        queue.remove((Integer) id(me));
        for (List<Integer> other : fastQueues.values()) {
            other.remove((Integer) id(me));
        }
        Integer match = queue.isEmpty() ? null : queue.get(0);
        if (match == null) {
            queue.add(id(me));
            return ok().fluentPut("users", List.of()).fluentPut("error_reason", "正在为你匹配");
        }
        JSONObject other = call.store.users.get(match);
        JSONObject tooFewCoins = call.server.calls.tooFewCoins(call, me, other, type, "fast");
        if (tooFewCoins != null) {
            return tooFewCoins;
        }
        queue.remove(0);
        call.server.socket.push(id(me), "dialog", call.server.calls.ring(call, me, other, type, "fast", "fast"));
        return ok().fluentPut("users", List.of(call.store.brief(other, me))).fluentPut("error_reason", "匹配成功");
    }

    /** TelriNex: leaves the queue (action close), or stays in it while the app is elsewhere (action wait). */
    private Object fastClose(Call call) {
        JSONObject me = call.me();
        String type = call.p("type").equals("voice") ? "audio" : type(call);
        List<Integer> queue = fastQueues.computeIfAbsent(type, key -> new ArrayList<>());
        if (call.p("action").equals("wait")) {
            check(queue.contains(id(me)), "你已不在匹配中");
            return ok().fluentPut("error_reason", "已转入后台等待");
        }
        queue.remove((Integer) id(me));
        return ok();
    }

    /** OnlineMatching: up to nine online users (others of the other sex first) to send a voice greeting to. */
    private Object onlinePairing(Call call) {
        JSONObject me = call.me();
        List<JSONObject> users = call.store.people(me, user -> user != me && user.getIntValue("online_status") == 1
                && !call.store.blacks.contains(id(user) + ">" + id(me)));
        users.sort((a, b) -> Boolean.compare(a.getIntValue("sex") == me.getIntValue("sex"), b.getIntValue("sex") == me.getIntValue("sex")));
        return ok().fluentPut("title", "在线匹配").fluentPut("min_duration", 3).fluentPut("max_duration", 15)
                .fluentPut("users", new ArrayList<>(users.subList(0, Math.min(9, users.size()))));
    }

    /** Sends the recorded greeting (file_oss_url, duration in seconds) as a voice message to each user. */
    private Object pairing(Call call) {
        JSONObject me = call.me();
        check(!call.p("file_oss_url").isEmpty(), "请先录制语音");
        check(call.i("duration", 0) >= 3, "语音需要录制3S以上");
        String content = new JSONObject(true).fluentPut("audio_url", call.p("file_oss_url"))
                .fluentPut("duration", call.i("duration", 0)).toJSONString();
        int sent = 0;
        for (String userId : SocialRoutes.ids(call.p("user_ids"))) {
            JSONObject user = call.store.user(userId);
            if (user != null && user != me && !call.store.blacks.contains(id(user) + ">" + id(me))) {
                call.server.socket.push(id(user), "chat", call.store.chat(me, user, "audio", content, null));
                sent++;
            }
        }
        check(sent > 0, "没有可发送的用户");
        return ok().fluentPut("error_reason", "已发送给" + sent + "位用户");
    }

    /** The current streak of consecutive sign-in days that ends today or yesterday (0 when broken). */
    private int streak(int userId, LocalDate today) {
        List<LocalDate> days = signIns.getOrDefault(userId, List.of());
        int streak = 0;
        LocalDate expected = days.contains(today) ? today : today.minusDays(1);
        for (int i = days.size() - 1; i >= 0 && days.get(i).equals(expected); i--) {
            streak++;
            expected = expected.minusDays(1);
        }
        return streak;
    }

    /** SignInListP: the seven days of the streak, the ones already signed marked (status 1). */
    private Object dailyBonus(Call call) {
        JSONObject me = call.me();
        LocalDate today = LocalDate.now();
        int streak = streak(id(me), today);
        boolean signed = signIns.getOrDefault(id(me), List.of()).contains(today);
        int done = signed ? (streak - 1) % BONUS.length + 1 : streak % BONUS.length;
        List<JSONObject> days = new ArrayList<>();
        for (int i = 0; i < BONUS.length; i++) {
            days.add(day(i + 1, i < done ? 1 : 0));
        }
        return ok().fluentPut("daily_bonus", days).fluentPut("num", done).fluentPut("is_complete", signed)
                .fluentPut("title", "已连续签到<font color=\"#FF4A7B\">" + streak + "</font>天");
    }

    private static JSONObject day(int num, int status) {
        return new JSONObject(true).fluentPut("num", num).fluentPut("amount", BONUS[num - 1])
                .fluentPut("name", BONUS[num - 1] + "钻石").fluentPut("day_text", "第" + num + "天").fluentPut("status", status);
    }

    /** SignIn: today's sign-in (once a day), credited to the balance by the streak's day. */
    private Object signIn(Call call) {
        JSONObject me = call.me();
        LocalDate today = LocalDate.now();
        List<LocalDate> days = signIns.computeIfAbsent(id(me), key -> new ArrayList<>());
        check(!days.contains(today), "今天已经签到过了，明天再来吧");
        int num = streak(id(me), today) % BONUS.length + 1;
        days.add(today);
        call.store.balances.merge(id(me), (long) BONUS[num - 1], Long::sum);
        return ok().fluentPutAll(day(num, 1)).fluentPut("title", "签到成功")
                .fluentPut("sign_success_text", "获得" + BONUS[num - 1] + "钻石")
                .fluentPut("tip_text", "已连续签到" + streak(id(me), today) + "天");
    }

    /** Whether the two users have a chat between them (either way). */
    private static boolean chatted(Call call, int a, int b) {
        for (JSONObject chat : call.store.chats) {
            int from = chat.getIntValue("sender_id");
            int to = chat.getJSONObject("receiver").getIntValue("id");
            if (from == a && to == b || from == b && to == a) {
                return true;
            }
        }
        return false;
    }

    /**
     * InterAction (today_fate): up to six users of the other sex with no chat with me yet, all selected; greeting them
     * (/api/chats/batch_ring) starts those chats.
     */
    private Object todayFate(Call call) {
        JSONObject me = call.me();
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : call.store.people(me, user -> user != me && !chatted(call, id(me), id(user))
                && (me.getIntValue("sex") < 0 || user.getIntValue("sex") != me.getIntValue("sex")))) {
            if (users.size() < 6) {
                users.add(user.fluentPut("select", true));
            }
        }
        check(!users.isEmpty(), "今天的缘分已经打过招呼了，明天再来吧");
        return ok().fluentPut("action", "today_fate").fluentPut("title", "今日缘分")
                .fluentPut("sub_title", "为你挑选了" + users.size() + "位有缘人").fluentPut("button_content", "一键搭讪")
                .fluentPut("users", users);
    }

    /** The task centre page (H5): today's tasks and whether each is done. */
    private Object tasks(Call call) {
        JSONObject me = call.meOrNull();
        StringBuilder body = new StringBuilder();
        if (me == null) {
            body.append("<p>请先登录</p>");
        } else {
            Map<String, Boolean> tasks = new LinkedHashMap<>();
            tasks.put("每日签到", signIns.getOrDefault(id(me), List.of()).contains(LocalDate.now()));
            LocalDate today = LocalDate.now();
            tasks.put("今日打招呼", call.store.chats.stream().anyMatch(chat -> chat.getIntValue("sender_id") == id(me)
                    && Instant.ofEpochMilli(chat.getLongValue("created_at")).atZone(ZoneId.systemDefault()).toLocalDate()
                    .equals(today)));
            tasks.put("视频交友认证", me.getIntValue("video_goddess_status") == 1);
            tasks.forEach((task, done) -> body.append("<p>").append(task).append(done ? " 已完成" : " 去完成").append("</p>"));
            body.append("<p>钻石余额：").append(call.store.balances.getOrDefault(id(me), 0L)).append("</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>任务中心</title></head><body>" + body
                + "</body></html>";
    }

    /**
     * TelevisionsListP: a headline (the sender, then what went to whom) for each gift worth HEADLINE_WORTH or more,
     * after last_id; the app asks again after update_time seconds.
     */
    private static Object televisions(Call call) {
        call.me();
        int after = call.i("last_id", 0);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < call.store.sentGifts.size(); i++) {
            JSONObject sent = call.store.sentGifts.get(i);
            if (i + 1 > after && sent.getIntValue("price") * sent.getIntValue("num") >= HEADLINE_WORTH) {
                JSONObject sender = sent.getJSONObject("sender");
                JSONObject receiver = sent.getJSONObject("receiver");
                list.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("type", "headlines")
                        .fluentPut("user_id", id(sender)).fluentPut("nickname", sender.getString("nickname"))
                        .fluentPut("avatar_url", sender.getString("avatar_url")).fluentPut("sex", sender.getIntValue("sex"))
                        .fluentPut("other_user_id", id(receiver)).fluentPut("other_avatar_url", receiver.getString("avatar_url"))
                        .fluentPut("other_sex", receiver.getIntValue("sex")).fluentPut("image_url", sent.getString("image_url"))
                        .fluentPut("content", "送给 " + receiver.getString("nickname") + " " + sent.getString("name") + "×"
                                + sent.getIntValue("num"))
                        .fluentPut("seconds", 3));
            }
        }
        return ok().fluentPut("televisions", list).fluentPut("update_time", 10);
    }
}
