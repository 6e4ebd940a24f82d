// Stands in for the app's API server: the settings, safety and mini-game paths (about and upgrade, permission
// guide and reports, complaints and feedback, ID card and real-person verification, Alipay certify, games).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsRoutes {
    /** Feedback types of /api/advises/options (FeedBackType: type, title). */
    private static final String[][] ADVISE_TYPES = {{"bug", "功能异常"}, {"suggest", "产品建议"},
            {"account", "账号问题"}, {"other", "其他"}};
    /** Mini games (MiniGameOption: type, title); the type is the chat content type game/{type}. */
    private static final String[][] GAMES = {{"gobang", "五子棋"}, {"billiards", "台球"}};

    /** What the settings and safety screens sent: reports (type, data…), complaints, feedback, certify orders. */
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> complaints = new ArrayList<>();
    final List<JSONObject> advises = new ArrayList<>();
    final Map<String, JSONObject> certifies = new LinkedHashMap<>();
    /** Users waiting for a fast match, by game type; games by guid. */
    final Map<String, List<Integer>> waiting = new LinkedHashMap<>();
    final Map<String, JSONObject> games = new LinkedHashMap<>();
    /** The newest app version the server offers (UpdateP), none unless set. */
    int latestVersionCode;
    String latestVersionName = "";

    private SettingsRoutes() {
    }

    static SettingsRoutes register(LocalServer server) {
        SettingsRoutes routes = new SettingsRoutes();
        server.settings = routes;
        server.route(SettingsRoutes::about, "/api/product_channels/about");
        server.route(routes::upgrade, "/api/soft_versions/upgrade");
        server.route(call -> ok().fluentPut("images", new ArrayList<String>()), "/api/product_channels/purview_guide");
        server.route(SettingsRoutes::purviewNotify, "/api/product_channels/purview_notify");
        server.route(routes::report, "/api/users/report");
        server.route(routes::complain, "/api/friends/complain");
        server.route(SettingsRoutes::adviseOptions, "/api/advises/options");
        server.route(routes::adviseCreate, "/api/advises/create");
        server.route(SettingsRoutes::idCard, "/api/users/id_card", "/api/users/upload_id_card_photo");
        server.route(call -> {
            call.me().put("id_card_report", call.p("type"));
            return ok();
        }, "/api/users/id_card_report");
        server.route(routes::certify, "/api/users/certify");
        server.route(routes::certifyVerify, "/api/users/certify_verify");
        server.route(routes::certifyPage, "/m/alipay/certify");
        server.route(SettingsRoutes::realPersonAuth, "/api/users/real_person_auth");
        server.route(SettingsRoutes::abilities, "/api/users/abilities");
        server.route(SettingsRoutes::gameOptions, "/api/games/options");
        server.route(routes::gameFast, "/api/games/fast");
        server.route(routes::gameFastClose, "/api/games/fast_close", "/api/games/quit_invite");
        server.route(routes::gameInvite, "/api/games/invite");
        server.route(routes::gameResponse, "/api/games/response");
        server.route(routes::gameClose, "/api/games/close");
        server.route(routes::gamePage, "/m/games/play");
        return routes;
    }

    /** ProductChannels: the service line shown on the about page. */
    private static Object about(Call call) {
        call.me();
        return ok().fluentPut("service_mobile", "400-800-1234").fluentPut("service_time", "工作日 9:00-18:00")
                .fluentPut("config_buttons", new ArrayList<>());
    }

    /** UpdateP: a file_url only when the server offers a newer version than the app's version_code. */
    private Object upgrade(Call call) {
        JSONObject answer = ok().fluentPut("version_code", "" + latestVersionCode)
                .fluentPut("version_name", latestVersionName);
        if (latestVersionCode > call.i("version_code", 0)) {
            answer.fluentPut("file_url", UploadRoutes.url(call, "apk/app-" + latestVersionCode + ".apk"))
                    .fluentPut("feature", "新版本 " + latestVersionName);
        }
        return answer;
    }

    /** PurviewNotify: asks for the notification permission while the app reports it off. */
    private static Object purviewNotify(Call call) {
        call.me();
        if ("1".equals(call.p("notify_status"))) {
            return ok();
        }
        return ok().fluentPut("title", "开启通知").fluentPut("content", "开启通知后才能及时收到消息")
                .fluentPut("button_content", "去开启").fluentPut("client_url", "app://notify_permission_setting");
    }

    /** GeneralResultP: keeps what the app reports (permission states, network diagnosis). */
    private Object report(Call call) {
        JSONObject me = call.me();
        check(!call.p("type").isEmpty(), "缺少上报类型");
        JSONObject report = new JSONObject(true).fluentPut("user_id", id(me));
        report.putAll(call.params);
        report.remove("sid");
        reports.add(report);
        return ok();
    }

    /** A complaint about a user (or family): its type, text and evidence; black=1 also blocks the user. */
    private Object complain(Call call) {
        JSONObject me = call.me();
        boolean family = !call.p("family_id").isEmpty();
        JSONObject user = family ? null : call.user("user_id");
        check(family || user != me, "不能举报自己");
        check(!call.p("complain_type").isEmpty(), "请选择举报类型");
        List<String> files = uploaded(call, "举报图片未上传");
        complaints.add(new JSONObject(true).fluentPut("from", id(me)).fluentPut("user_id", family ? 0 : id(user))
                .fluentPut("family_id", call.p("family_id")).fluentPut("complain_type", call.p("complain_type"))
                .fluentPut("content", call.p("content")).fluentPut("files", files)
                .fluentPut("report_mobile", call.p("report_mobile")));
        if (!family && "1".equals(call.p("black"))) {
            call.store.blacks.add(id(me) + ">" + id(user));
        }
        return ok().fluentPut("error_reason", "举报成功，我们会尽快处理");
    }

    private static Object adviseOptions(Call call) {
        call.me();
        List<JSONObject> options = new ArrayList<>();
        for (String[] type : ADVISE_TYPES) {
            options.add(new JSONObject(true).fluentPut("type", type[0]).fluentPut("title", type[1]));
        }
        return ok().fluentPut("options", options);
    }

    private Object adviseCreate(Call call) {
        JSONObject me = call.me();
        boolean known = false;
        for (String[] type : ADVISE_TYPES) {
            known |= type[0].equals(call.p("advise_type"));
        }
        check(known, "请选择反馈类型");
        check(!call.p("content").isEmpty(), "请填写反馈内容");
        List<String> files = uploaded(call, "反馈图片未上传");
        advises.add(new JSONObject(true).fluentPut("user_id", id(me)).fluentPut("advise_type", call.p("advise_type"))
                .fluentPut("content", call.p("content")).fluentPut("files", files));
        return ok().fluentPut("error_reason", "感谢你的反馈");
    }

    /** The uploaded files that file_oss_url names (keys separated by commas), each of which must hold bytes. */
    private static List<String> uploaded(Call call, String missing) {
        List<String> files = new ArrayList<>();
        for (String key : call.p("file_oss_url").split(",")) {
            if (!key.isEmpty()) {
                check(UploadRoutes.stored(call, key), missing);
                files.add(key);
            }
        }
        return files;
    }

    /**
     * UploadIdCard: the state of one's ID card check, or a submission that waits for review: the card's two sides
     * (upload_id_card_photo), or with the photo holding it too (id_card), as uploaded keys.
     */
    private static Object idCard(Call call) {
        JSONObject me = call.me();
        boolean photos = call.path.endsWith("upload_id_card_photo");
        boolean submit = photos || call.params.containsKey("face_image_oss_url");
        if (submit) {
            List<String> keys = new ArrayList<>(List.of("face_image_oss_url", "national_image_oss_url"));
            if (!photos) {
                keys.add("hold_face_image_oss_url");
            }
            for (String key : keys) {
                check(UploadRoutes.stored(call, call.p(key)), "请上传身份证照片");
            }
            me.put("id_card_status", 0);
            me.put("id_card_status_text", "审核中");
        }
        int status = me.getIntValue("id_card_status");
        String[] texts = {"未认证", "审核中", "已认证", "未通过"};
        return ok().fluentPut("auth", status).fluentPut("auth_text", texts[status + 1])
                .fluentPut("description", status == 0 ? "身份证照片已提交，请等待审核" : "");
    }

    /** AliverifyP: an Alipay face-verify order for the name and number; only Alipay could verify it. */
    private Object certify(Call call) {
        JSONObject me = call.me();
        check(!call.p("cert_name").isEmpty(), "请输入真实姓名");
        check(call.p("cert_no").length() >= 15, "身份证号码有误");
        String certifyId = call.store.token();
        certifies.put(certifyId, new JSONObject(true).fluentPut("user_id", id(me)).fluentPut("status", 0)
                .fluentPut("verify_no", call.store.newId()));
        return ok().fluentPut("certify_id", certifyId).fluentPut("verify_no", certifies.get(certifyId).get("verify_no"))
                .fluentPut("redirect_url", call.server.baseUrl() + "/m/alipay/certify?certify_id=" + certifyId);
    }

    /**
     * The certify page that stands in for Alipay's: it hands over to the Alipay app, which alone could verify the
     * face and is not here, so the order stays unverified.
     */
    private Object certifyPage(Call call) {
        JSONObject order = certifies.get(call.p("certify_id"));
        check(order != null, "认证记录不存在");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付宝刷脸认证</title></head><body>"
                + "<h3>支付宝刷脸认证</h3><p>请在支付宝中完成刷脸认证</p><a href=\"alipays://platformapi/startapp?appId="
                + "20000067&certify_id=" + call.p("certify_id") + "\">打开支付宝</a></body></html>";
    }

    /** AliverifyP: 2 (not passed) while Alipay has not verified the order, which its stand-in never does. */
    private Object certifyVerify(Call call) {
        call.me();
        JSONObject order = certifies.get(call.p("certify_id"));
        check(order != null, "认证记录不存在");
        return ok().fluentPut("status", order.getIntValue("status") == 1 ? 1 : 2);
    }

    /**
     * RealPersonAuth: the photo the camera took and the frames beside it, each frame with its key (MD5 of the
     * frame's SHA-1 and the app's code); the check then waits for review.
     */
    private static Object realPersonAuth(Call call) {
        JSONObject me = call.me();
        String photo = call.p("file_oss_url");
        check(UploadRoutes.stored(call, photo), "请先拍摄认证照片");
        String[] images = call.p("images").split(",");
        String[] keys = call.p("image_keys").split(",");
        for (int i = 0; i < images.length; i++) {
            if (images[i].isEmpty()) {
                continue;
            }
            byte[] frame = call.store.files.get(images[i]);
            check(frame != null && i < keys.length && keys[i].equals(hex("MD5",
                    (hex("SHA-1", frame) + call.p("code")).getBytes(StandardCharsets.UTF_8))), "认证照片校验失败");
        }
        me.put("real_person_status", 0);
        me.put("real_person_status_text", "审核中");
        me.put("real_person_image", photo);
        return ok().fluentPut("real_person_status", 0).fluentPut("real_person_status_text", "审核中")
                .fluentPut("description", "认证照片已提交，请等待审核").fluentPut("avatar_url", me.getString("avatar_url"))
                .fluentPut("real_person_url", UploadRoutes.url(call, photo))
                .fluentPut("buttons", List.of(new JSONObject(true).fluentPut("title", "我知道了")));
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AbilitiesP: what the user may do of the given type; before the real-person check (type real_person) a user
     * who already passed it or waits for review is told so.
     */
    private static Object abilities(Call call) {
        JSONObject me = call.me();
        if ("real_person".equals(call.p("type")) && me.getIntValue("real_person_status") >= 0) {
            return ok().fluentPut("error_reason", me.getIntValue("real_person_status") == 0 ? "认证审核中" : "已完成真人认证");
        }
        return ok();
    }

    /** MiniGameOptionListP: the games and how fast matching works. */
    private static Object gameOptions(Call call) {
        call.me();
        List<JSONObject> games = new ArrayList<>();
        for (String[] game : GAMES) {
            games.add(new JSONObject(true).fluentPut("type", game[0]).fluentPut("title", game[1])
                    .fluentPut("icon_url", ""));
        }
        List<JSONObject> introductions = List.of(new JSONObject().fluentPut("content", "选择游戏后为你匹配同时在等的玩家"),
                new JSONObject().fluentPut("content", "匹配成功后自动进入游戏"));
        return ok().fluentPut("games", games).fluentPut("introduction_info",
                new JSONObject(true).fluentPut("title", "快速组队").fluentPut("introductions", introductions));
    }

    private static String gameTitle(String type) {
        for (String[] game : GAMES) {
            if (game[0].equals(type)) {
                return game[1];
            }
        }
        return null;
    }

    /**
     * MiniGameFast: joins the match queue of the type and lists who waits there; a second player starts a game
     * for the first waiting one and the caller, pushed to both as a loading "game" of the fast scene.
     */
    private Object gameFast(Call call) {
        JSONObject me = call.me();
        String type = call.p("type");
        check(gameTitle(type) != null, "游戏不存在");
        List<Integer> queue = waiting.computeIfAbsent(type, key -> new ArrayList<>());
        queue.remove((Integer) id(me));
        if (!queue.isEmpty()) {
            int other = queue.remove(0);
            startGame(call, type, "fast", List.of(other, id(me)));
            return ok().fluentPut("type", type).fluentPut("title", "匹配成功").fluentPut("users",
                    List.of(call.store.brief(call.store.users.get(other), me)));
        }
        List<JSONObject> users = new ArrayList<>();
        for (int id : queue) {
            users.add(call.store.brief(call.store.users.get(id), me));
        }
        queue.add(id(me));
        return ok().fluentPut("type", type).fluentPut("title", "正在为你匹配" + gameTitle(type) + "玩家…")
                .fluentPut("guide_title", "暂时没有玩家，邀请好友一起玩吧").fluentPut("guide_seconds", 30)
                .fluentPut("users", users);
    }

    private Object gameFastClose(Call call) {
        JSONObject me = call.me();
        for (List<Integer> queue : waiting.values()) {
            queue.remove((Integer) id(me));
        }
        return ok().fluentPut("error_reason", "已取消匹配");
    }

    /** Chat: an invitation to a game, sent as a game/{type} chat message to the receiver (scene chat). */
    private Object gameInvite(Call call) {
        JSONObject me = call.me();
        String type = call.p("type");
        check(gameTitle(type) != null, "游戏不存在");
        JSONObject to = call.user("scene_id");
        check(to != me, "不能邀请自己");
        String guid = call.store.token();
        long now = System.currentTimeMillis() / 1000;
        JSONObject content = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("status", 0).fluentPut("type", type).fluentPut("type_text", gameTitle(type))
                .fluentPut("content", "邀请你玩" + gameTitle(type)).fluentPut("current_at", now)
                .fluentPut("expire_at", now + 60).fluentPut("user", call.store.brief(me, null))
                .fluentPut("client_url", "api://api/games/response?guid=" + guid + "&status=accept");
        games.put(guid, new JSONObject(true).fluentPut("guid", guid).fluentPut("type", type)
                .fluentPut("scene", "chat").fluentPut("players", List.of(id(me), id(to))).fluentPut("step", "invite"));
        JSONObject chat = call.store.chat(me, to, "game/" + type, content.toJSONString(), call.p("local_id"));
        call.server.socket.push(id(to), "chat", chat);
        return ok().fluentPutAll(chat);
    }

    /** The invited player accepts (the game starts for both) or declines the invitation. */
    private Object gameResponse(Call call) {
        JSONObject me = call.me();
        JSONObject game = games.get(call.p("guid"));
        check(game != null && "invite".equals(game.getString("step")), "邀请已失效");
        List<Integer> players = game.getJSONArray("players").toJavaList(Integer.class);
        check(players.get(1) == id(me), "这不是给你的邀请");
        games.remove(call.p("guid"));
        if (!"accept".equals(call.p("status"))) {
            return ok().fluentPut("error_reason", "已拒绝");
        }
        startGame(call, game.getString("type"), "chat", players);
        return ok();
    }

    /** Starts a game of the type for the players and pushes each a loading "game" whose page is served here. */
    private void startGame(Call call, String type, String scene, List<Integer> players) {
        String guid = call.store.token();
        games.put(guid, new JSONObject(true).fluentPut("guid", guid).fluentPut("type", type).fluentPut("scene", scene)
                .fluentPut("players", players).fluentPut("step", "loading"));
        for (int player : players) {
            int other = players.get(0) == player ? players.get(1) : players.get(0);
            call.server.socket.push(player, "game", new JSONObject(true).fluentPut("guid", guid)
                    .fluentPut("game_url", call.server.baseUrl() + "/m/games/play?guid=" + guid + "&user_id=" + player)
                    .fluentPut("step", "loading").fluentPut("type", type).fluentPut("scene", scene)
                    .fluentPut("scene_id", "fast".equals(scene) ? 0 : other).fluentPut("per_minute_price_text", ""));
        }
    }

    /**
     * A player leaves a game: it ends, the player who left loses it, and both are pushed the close and a
     * game_result interaction (MiniGameResult) from their own side.
     */
    private Object gameClose(Call call) {
        JSONObject me = call.me();
        JSONObject game = games.get(call.p("guid"));
        check(game != null && "loading".equals(game.getString("step")), "游戏已结束");
        List<Integer> players = game.getJSONArray("players").toJavaList(Integer.class);
        check(players.contains(id(me)), "你不在这局游戏中");
        game.put("step", "close");
        for (int player : players) {
            int other = players.get(0) == player ? players.get(1) : players.get(0);
            boolean won = player != id(me);
            JSONObject self = call.store.users.get(player);
            JSONObject rival = call.store.users.get(other);
            call.server.socket.push(player, "game", new JSONObject(true).fluentPut("guid", game.getString("guid"))
                    .fluentPut("step", "close").fluentPut("type", game.getString("type"))
                    .fluentPut("scene", game.getString("scene")));
            JSONObject result = new JSONObject(true).fluentPut("content", won ? "你赢了" : "你输了")
                    .fluentPut("sub_content", won ? rival.getString("nickname") + " 认输离开了游戏" : "你离开了游戏")
                    .fluentPut("left_score", won ? "1" : "0").fluentPut("left_avatar_url", self.getString("avatar_url"))
                    .fluentPut("right_score", won ? "0" : "1").fluentPut("right_avatar_url", rival.getString("avatar_url"))
                    .fluentPut("is_support_once_more", false).fluentPut("timeout", 10)
                    .fluentPut("buttons", List.of(new JSONObject(true).fluentPut("title", "知道了")));
            call.server.socket.push(player, "interaction", new JSONObject(true).fluentPut("action", "game_result")
                    .fluentPut("game_result", result));
        }
        return ok();
    }

    /** The game's H5 page: the game and its players; leaving calls the page bridge's game://close. */
    private Object gamePage(Call call) {
        JSONObject game = games.get(call.p("guid"));
        check(game != null, "游戏不存在");
        StringBuilder players = new StringBuilder();
        for (int player : game.getJSONArray("players").toJavaList(Integer.class)) {
            players.append("<li>").append(call.store.users.get(player).getString("nickname")).append("</li>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + gameTitle(game.getString("type"))
                + "</title></head><body><h3>" + gameTitle(game.getString("type")) + "</h3><ul>" + players
                + "</ul><button onclick=\"gBridge.event('game://close')\">离开游戏</button></body></html>";
    }
}
