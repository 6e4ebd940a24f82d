// Stands in for the app's API server: the live rooms' own paths (barrage and chat history, likes, the fans rank,
// share and report, mic-connect and PK); opening, listing, entering and leaving live rooms are in RoomRoutes.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveRoutes {
    /** What a flying barrage costs in diamonds; a normal one is free. */
    static final int FLYING_PRICE = 1;

    /** Room chats (barrages and room notices), oldest first. */
    final List<JSONObject> chats = new ArrayList<>();
    /** Likes each room got, by room id. */
    final Map<String, Long> praises = new HashMap<>();
    /** "room>user" for each viewer who has liked a room (the anchor hears of the first like only). */
    final Set<String> liked = new LinkedHashSet<>();
    /** Reports of rooms: room id, reporter, reason. */
    final List<JSONObject> reports = new ArrayList<>();
    /** Mic-connect applications by id: room_id, user_id, type, step (1 applied, 2 connected, 4 ended). */
    final Map<Long, JSONObject> mics = new HashMap<>();
    /** Rooms whose anchor takes mic-connect applications. */
    final Set<String> micOpen = new LinkedHashSet<>();
    /** PK fights by id: room_id (the inviter's), other_room_id, status (0 invited, 1 fighting, 2 ended, -1 refused). */
    final Map<Integer, JSONObject> fights = new HashMap<>();

    private LiveRoutes() {
    }

    static void register(LocalServer server) {
        server.liveRoutes = new LiveRoutes();
        server.route(LiveRoutes::barrage, "/live/room_chats/create");
        server.route(call -> {
            call.me();
            String roomId = RoomRoutes.room(call).getString("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject chat : of(call).chats) {
                if (chat.getString("room_id").equals(roomId) && chat.getString("content_type").startsWith("text/")) {
                    list.add(chat);
                }
            }
            return ok().fluentPut("room_chats", list.subList(Math.max(0, list.size() - 20), list.size()));
        }, "/live/room_chats");
        server.route(LiveRoutes::praise, "/live/rooms/praise");
        server.route(LiveRoutes::fansRanking, "/live/rooms/fans_ranking");
        server.route(LiveRoutes::report, "/live/rooms/report");
        server.route(call -> ok(), "/live/rooms/report_log");
        server.route(LiveRoutes::micSwitch, "/live/connect_mics/update_status");
        server.route(LiveRoutes::micApply, "/live/connect_mics/apply");
        server.route(LiveRoutes::micApplyList, "/live/connect_mics/apply_list");
        server.route(LiveRoutes::micAgree, "/live/connect_mics/response", "/live/connect_mics/invite");
        server.route(LiveRoutes::micClose, "/live/connect_mics/close", "/live/connect_mics/cancel");
        server.route(LiveRoutes::pkAnchors, "/live/fights/invite_list");
        server.route(LiveRoutes::pkInvite, "/live/fights/invite");
        server.route(LiveRoutes::pkResponse, "/live/fights/invite_response");
        server.route(call -> {
            call.me();
            JSONObject fight = of(call).fights.get(call.i("fight_id", 0));
            check(fight != null, "PK不存在");
            return ok().fluentPutAll(fightView(call, fight, call.i("room_id", 0)));
        }, "/live/fights/detail");
    }

    static LiveRoutes of(Call call) {
        return call.server.liveRoutes;
    }

    /** A live room's view: mic-connect and PK are offered; whether the anchor takes applications now. */
    static void decorate(Call call, JSONObject view, JSONObject room) {
        view.fluentPut("is_support_live_connect_mic", true).fluentPut("is_support_live_fight", true)
                .fluentPut("live_connect_mic_status", of(call).micOpen.contains(room.getString("id")) ? 1 : 0);
    }

    /** Everyone in the room: the anchor and the audience. */
    static Set<Integer> members(Call call, JSONObject room) {
        Set<Integer> members = new LinkedHashSet<>();
        members.add(room.getIntValue("user_id"));
        members.addAll(call.store.audiences.getOrDefault(room.getString("id"), Set.of()));
        return members;
    }

    /** A RoomChat from the user in the room, kept and pushed ("room_chats") to everyone in it. */
    static JSONObject roomChat(Call call, JSONObject room, JSONObject sender, String contentType, String style,
            String content) {
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("room_id", room.getString("id"))
                .fluentPut("style", style).fluentPut("content_type", contentType).fluentPut("content", content)
                .fluentPut("anchor", id(sender) == room.getIntValue("user_id"))
                .fluentPut("sender", call.store.brief(sender, null)).fluentPut("created_at", System.currentTimeMillis());
        of(call).chats.add(chat);
        for (int userId : members(call, room)) {
            call.server.socket.push(userId, "room_chats", chat);
        }
        return chat;
    }

    /**
     * BarrageMessage: a text in the room ("normal", free, or "flying", for FLYING_PRICE diamonds) that reaches
     * everyone in it; answers the sender's balance.
     */
    private static Object barrage(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        String content = call.p("content").trim();
        check(!content.isEmpty(), "请输入内容");
        check(members(call, room).contains(id(me)), "请先进入直播间");
        String style = "flying".equals(call.p("style")) ? "flying" : "normal";
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (style.equals("flying")) {
            check(balance >= FLYING_PRICE, "钻石不足，无法发送飞屏");
            balance -= FLYING_PRICE;
            call.store.balances.put(id(me), balance);
        }
        roomChat(call, room, me, "text/normal", style, content);
        return ok().fluentPut("diamond_amount", balance);
    }

    /** Likes: counted for the room; a viewer's first like tells the room. */
    private static Object praise(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        int num = Math.max(1, call.i("num", 1));
        long total = of(call).praises.merge(room.getString("id"), (long) num, Long::sum);
        if (id(me) != room.getIntValue("user_id") && of(call).liked.add(room.getString("id") + ">" + id(me))) {
            roomChat(call, room, me, "action/like", "normal", me.getString("nickname") + " 点亮了爱心");
        }
        return ok().fluentPut("praise_num", total);
    }

    /** UserListP: the anchor's fans in this room, by the diamonds of the gifts they sent in it (most first). */
    private static Object fansRanking(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        Map<Integer, Long> given = new HashMap<>();
        for (JSONObject gift : call.store.sentGifts) {
            if (room.getString("id").equals(gift.getString("room_id"))
                    && gift.getIntValue("receiver_id") == room.getIntValue("user_id")) {
                given.merge(gift.getJSONObject("sender").getIntValue("id"),
                        (long) gift.getIntValue("price") * gift.getIntValue("num"), Long::sum);
            }
        }
        List<JSONObject> users = new ArrayList<>();
        given.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
            JSONObject user = call.store.brief(call.store.users.get(entry.getKey()), me);
            users.add(user.fluentPut("rank_value", entry.getValue()).fluentPut("rank_value_text", entry.getValue() + ""));
        });
        return page(call, users, "users");
    }

    /** The anchor's open live room. */
    private static JSONObject myRoom(Call call, JSONObject me) {
        for (JSONObject room : call.store.rooms) {
            if (room.getIntValue("user_id") == id(me) && room.getIntValue("status") == 1 && !room.containsKey("mics")) {
                return room;
            }
        }
        throw new LocalServer.Fail(-1, "你没有开启直播");
    }

    /** LiveUser: the anchor opens (1) or closes (0) the room to mic-connect applications. */
    private static Object micSwitch(Call call) {
        JSONObject me = call.me();
        JSONObject room = myRoom(call, me);
        boolean open = call.i("status", 0) == 1;
        if (open) {
            of(call).micOpen.add(room.getString("id"));
        } else {
            of(call).micOpen.remove(room.getString("id"));
        }
        return ok().fluentPut("room_id", room.getIntValue("id")).fluentPut("live_connect_mic_status", open ? 1 : 0)
                .fluentPut("user_num", call.store.audiences.get(room.getString("id")).size())
                .fluentPut("error_reason", open ? "已开启连麦" : "已关闭连麦");
    }

    /** A LiveRoomValvoRo frame of the application (action: apply_remind, ready, begin, close). */
    private static JSONObject micFrame(Call call, JSONObject mic, String action) {
        JSONObject user = call.store.users.get(mic.getIntValue("user_id"));
        JSONObject room = roomOf(call, mic);
        return new JSONObject(true).fluentPut("id", mic.getLongValue("id")).fluentPut("room_id", room.getIntValue("id"))
                .fluentPut("user_id", id(user)).fluentPut("nickname", user.getString("nickname"))
                .fluentPut("avatar_url", user.getString("avatar_url")).fluentPut("type", mic.getString("type"))
                .fluentPut("action", action).fluentPut("step", mic.getIntValue("step")).fluentPut("mic_status", 1)
                .fluentPut("channel_info", new JSONObject(true).fluentPut("channel_name", room.getString("channel_no"))
                        .fluentPut("channel_key", ""));
    }

    /** The room of an application. */
    private static JSONObject roomOf(Call call, JSONObject mic) {
        return call.store.rooms.stream().filter(room -> room.getString("id").equals(mic.getString("room_id")))
                .findFirst().orElseThrow();
    }

    /** The waiting applications of a room, oldest first. */
    private static List<JSONObject> waiting(Call call, String roomId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject mic : of(call).mics.values()) {
            if (mic.getString("room_id").equals(roomId) && mic.getIntValue("step") == 1) {
                list.add(mic);
            }
        }
        return list;
    }

    /** Tells the anchor how many applications wait (apply_remind, num). */
    private static void remind(Call call, JSONObject room) {
        List<JSONObject> waiting = waiting(call, room.getString("id"));
        JSONObject frame = waiting.isEmpty() ? new JSONObject(true).fluentPut("room_id", room.getIntValue("id"))
                .fluentPut("action", "apply_remind") : micFrame(call, waiting.get(waiting.size() - 1), "apply_remind");
        call.server.socket.push(room.getIntValue("user_id"), "live_connect_mics", frame.fluentPut("num", waiting.size()));
    }

    /** A viewer in the room applies (audio or video) while the anchor takes applications; the anchor is told. */
    private static Object micApply(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        check(call.store.audiences.get(room.getString("id")).contains(id(me)), "请先进入直播间");
        check(of(call).micOpen.contains(room.getString("id")), "主播未开启连麦");
        String type = "video".equals(call.p("type")) ? "video" : "audio";
        for (JSONObject mic : of(call).mics.values()) {
            check(!(mic.getIntValue("user_id") == id(me) && mic.getIntValue("step") < 4), "你已申请连麦");
        }
        long micId = Long.parseLong(call.store.newId());
        JSONObject mic = new JSONObject(true).fluentPut("id", micId).fluentPut("room_id", room.getString("id"))
                .fluentPut("user_id", id(me)).fluentPut("type", type).fluentPut("step", 1);
        of(call).mics.put(micId, mic);
        remind(call, room);
        return ok().fluentPutAll(micFrame(call, mic, "apply")).fluentPut("error_reason", "申请已发送，等待主播同意");
    }

    /** UserListP: the room's applicants, each with its connect_mic_id. */
    private static Object micApplyList(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject mic : waiting(call, room.getString("id"))) {
            users.add(call.store.brief(call.store.users.get(mic.getIntValue("user_id")), me)
                    .fluentPut("connect_mic_id", mic.getLongValue("id")).fluentPut("connect_mic_type", mic.getString("type")));
        }
        return page(call, users, "users");
    }

    /**
     * The anchor agrees to an application (by its id, or the applicant in the room): the applicant and the anchor
     * get "ready" (the applicant's seat and the channel to speak in), then everyone in the room "begin".
     */
    private static Object micAgree(Call call) {
        JSONObject me = call.me();
        JSONObject mic = null;
        for (JSONObject stored : of(call).mics.values()) {
            boolean named = call.params.containsKey("id") ? stored.getLongValue("id") == call.i("id", 0)
                    : stored.getString("room_id").equals(call.p("room_id")) && stored.getString("user_id").equals(call.p("user_id"));
            if (named && stored.getIntValue("step") == 1) {
                mic = stored;
            }
        }
        check(mic != null, "该申请已失效");
        JSONObject room = myRoom(call, me);
        check(room.getString("id").equals(mic.getString("room_id")), "没有权限");
        mic.put("step", 2);
        for (int userId : List.of(id(me), mic.getIntValue("user_id"))) {
            call.server.socket.push(userId, "live_connect_mics", micFrame(call, mic, "ready"));
        }
        for (int userId : members(call, room)) {
            call.server.socket.push(userId, "live_connect_mics", micFrame(call, mic, "begin"));
        }
        remind(call, room);
        return ok().fluentPut("error_reason", "已同意连麦");
    }

    /** The applicant or the anchor ends a connection (or the applicant withdraws): everyone in the room is told. */
    private static Object micClose(Call call) {
        JSONObject me = call.me();
        JSONObject mic = null;
        for (JSONObject stored : of(call).mics.values()) {
            boolean mine = stored.getIntValue("user_id") == id(me) || roomOf(call, stored).getIntValue("user_id") == id(me);
            boolean named = call.params.containsKey("id") ? stored.getLongValue("id") == call.i("id", 0)
                    : stored.getString("room_id").equals(call.p("room_id"));
            if (named && mine && stored.getIntValue("step") < 4) {
                mic = stored;
            }
        }
        check(mic != null, "连麦已结束");
        boolean connected = mic.getIntValue("step") == 2;
        mic.put("step", 4);
        JSONObject room = roomOf(call, mic);
        if (connected) {
            for (int userId : members(call, room)) {
                call.server.socket.push(userId, "live_connect_mics", micFrame(call, mic, "close"));
            }
        }
        remind(call, room);
        return ok().fluentPut("error_reason", connected ? "连麦已结束" : "已取消申请");
    }

    /** How long a PK lasts, in seconds. */
    static final int FIGHT_SECONDS = 300;

    private static JSONObject liveRoom(Call call, int roomId) {
        return call.store.rooms.stream().filter(room -> room.getString("id").equals(String.valueOf(roomId)))
                .findFirst().orElseThrow(() -> new LocalServer.Fail(-1, "直播已结束"));
    }

    /** LiveUserListP: the other anchors live now (not in a PK), whom the anchor may invite. */
    private static Object pkAnchors(Call call) {
        JSONObject me = call.me();
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject room : call.store.rooms) {
            if (room.getIntValue("status") == 1 && !room.containsKey("mics") && room.getIntValue("user_id") != id(me)
                    && fightOf(call, room.getIntValue("id")) == null) {
                users.add(call.store.brief(call.store.users.get(room.getIntValue("user_id")), me)
                        .fluentPut("room_id", room.getIntValue("id")).fluentPut("fight_status", 0)
                        .fluentPut("user_num", call.store.audiences.get(room.getString("id")).size()));
            }
        }
        return page(call, users, "users");
    }

    /** The room's fight that is invited or running, or null. */
    private static JSONObject fightOf(Call call, int roomId) {
        for (JSONObject fight : of(call).fights.values()) {
            if ((fight.getIntValue("room_id") == roomId || fight.getIntValue("other_room_id") == roomId)
                    && (fight.getIntValue("status") == 0 || fight.getIntValue("status") == 1 && !ended(fight))) {
                return fight;
            }
        }
        return null;
    }

    private static boolean ended(JSONObject fight) {
        return fight.getIntValue("status") == 1
                && System.currentTimeMillis() / 1000 >= fight.getLongValue("begin_at") + FIGHT_SECONDS;
    }

    /** The diamonds of the gifts the room's anchor received in the room since the fight began. */
    private static long score(Call call, JSONObject fight, int roomId) {
        JSONObject room = liveRoom(call, roomId);
        long score = 0;
        for (JSONObject gift : call.store.sentGifts) {
            if (room.getString("id").equals(gift.getString("room_id")) && gift.getIntValue("receiver_id") == room.getIntValue("user_id")
                    && gift.getLongValue("created_at") / 1000 >= fight.getLongValue("begin_at")) {
                score += (long) gift.getIntValue("price") * gift.getIntValue("num");
            }
        }
        return score;
    }

    /**
     * LiveFight as the given room sees it: its own score and the other side's, the seconds left, and once the
     * time is up the result (1 won, 2 lost, 3 drawn) from the gifts each side received.
     */
    static JSONObject fightView(Call call, JSONObject fight, int roomId) {
        boolean mine = fight.getIntValue("room_id") == roomId;
        int otherRoomId = mine ? fight.getIntValue("other_room_id") : fight.getIntValue("room_id");
        JSONObject other = call.store.users.get(liveRoom(call, otherRoomId).getIntValue("user_id"));
        JSONObject view = new JSONObject(true).fluentPut("fight_id", fight.getIntValue("fight_id")).fluentPut("room_id", roomId)
                .fluentPut("other_room_id", otherRoomId).fluentPut("other_user_id", id(other))
                .fluentPut("other_nickname", other.getString("nickname")).fluentPut("other_avatar_url", other.getString("avatar_url"))
                .fluentPut("status", ended(fight) ? 2 : fight.getIntValue("status"));
        if (fight.getIntValue("status") >= 1) {
            long score = score(call, fight, roomId);
            long otherScore = score(call, fight, otherRoomId);
            long left = fight.getLongValue("begin_at") + FIGHT_SECONDS - System.currentTimeMillis() / 1000;
            view.fluentPut("score", score).fluentPut("other_score", otherScore).fluentPut("total_score", score + otherScore)
                    .fluentPut("begin_at", fight.getLongValue("begin_at")).fluentPut("end_at", fight.getLongValue("begin_at") + FIGHT_SECONDS)
                    .fluentPut("seconds", Math.max(0, left)).fluentPut("total_seconds", FIGHT_SECONDS)
                    .fluentPut("fight_channel_info", new JSONObject(true).fluentPut("channel_name", "fight_" + fight.getIntValue("fight_id")));
            if (ended(fight)) {
                int result = score > otherScore ? 1 : score < otherScore ? 2 : 3;
                view.fluentPut("result", result).fluentPut("other_result", result == 3 ? 3 : 3 - result);
            }
        }
        return view;
    }

    /** Pushes the fight, as each room sees it, to everyone in both rooms. */
    private static void pushFight(Call call, JSONObject fight, String action, String tips) {
        for (int roomId : List.of(fight.getIntValue("room_id"), fight.getIntValue("other_room_id"))) {
            JSONObject frame = fightView(call, fight, roomId).fluentPut("action", action).fluentPut("tips", tips);
            for (int userId : members(call, liveRoom(call, roomId))) {
                call.server.socket.push(userId, "live_fight", frame);
            }
        }
    }

    /** The anchor invites another live anchor's room to PK; that anchor gets the invitation. */
    private static Object pkInvite(Call call) {
        JSONObject me = call.me();
        JSONObject room = myRoom(call, me);
        JSONObject other = liveRoom(call, call.i("other_room_id", 0));
        check(other.getIntValue("status") == 1 && other.getIntValue("user_id") != id(me), "对方不在直播");
        check(fightOf(call, room.getIntValue("id")) == null, "你正在PK中");
        check(fightOf(call, other.getIntValue("id")) == null, "对方正在PK中");
        int fightId = Integer.parseInt(call.store.newId());
        JSONObject fight = new JSONObject(true).fluentPut("fight_id", fightId).fluentPut("room_id", room.getIntValue("id"))
                .fluentPut("other_room_id", other.getIntValue("id")).fluentPut("status", 0);
        of(call).fights.put(fightId, fight);
        call.server.socket.push(other.getIntValue("user_id"), "live_fight", fightView(call, fight, other.getIntValue("id"))
                .fluentPut("action", "invite").fluentPut("tips", me.getString("nickname") + "邀请你PK"));
        return ok().fluentPutAll(fightView(call, fight, room.getIntValue("id"))).fluentPut("error_reason", "已发送PK邀请");
    }

    /** The invited anchor accepts (status 1: the PK begins in both rooms) or refuses (the inviter is told). */
    private static Object pkResponse(Call call) {
        JSONObject me = call.me();
        JSONObject fight = of(call).fights.get(call.i("fight_id", 0));
        check(fight != null && fight.getIntValue("status") == 0, "PK邀请已失效");
        check(liveRoom(call, fight.getIntValue("other_room_id")).getIntValue("user_id") == id(me), "没有权限");
        if (call.i("status", 0) != 1) {
            fight.put("status", -1);
            int inviter = liveRoom(call, fight.getIntValue("room_id")).getIntValue("user_id");
            call.server.socket.push(inviter, "live_fight", fightView(call, fight, fight.getIntValue("room_id"))
                    .fluentPut("action", "reject_invite").fluentPut("tips", me.getString("nickname") + "拒绝了你的PK邀请"));
            return ok();
        }
        fight.fluentPut("status", 1).fluentPut("begin_at", System.currentTimeMillis() / 1000);
        pushFight(call, fight, "create", "");
        pushFight(call, fight, "pk_begin", "PK开始");
        pushFight(call, fight, "update_score", "");
        return ok().fluentPutAll(fightView(call, fight, fight.getIntValue("other_room_id")));
    }

    /** The room's contributors since the fight began, most diamonds first (rank_value). */
    private static List<JSONObject> ranks(Call call, JSONObject fight, int roomId) {
        JSONObject room = liveRoom(call, roomId);
        Map<Integer, Long> given = new HashMap<>();
        for (JSONObject gift : call.store.sentGifts) {
            if (room.getString("id").equals(gift.getString("room_id")) && gift.getIntValue("receiver_id") == room.getIntValue("user_id")
                    && gift.getLongValue("created_at") / 1000 >= fight.getLongValue("begin_at")) {
                given.merge(gift.getJSONObject("sender").getIntValue("id"), (long) gift.getIntValue("price") * gift.getIntValue("num"),
                        Long::sum);
            }
        }
        List<JSONObject> users = new ArrayList<>();
        given.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry ->
                users.add(call.store.brief(call.store.users.get(entry.getKey()), null).fluentPut("rank_value", entry.getValue())));
        return users;
    }

    /**
     * A gift in a live room: during its PK everyone in both rooms gets the scores and each side's contributors
     * (update_rank, one frame a side, the scores as the receiving room sees them). The PK's start also sent
     * update_score, on which the room shows the fight from its start.
     */
    static void gift(Call call, String roomId) {
        for (JSONObject fight : of(call).fights.values()) {
            if (fight.getIntValue("status") == 1 && !ended(fight) && (String.valueOf(fight.getIntValue("room_id")).equals(roomId)
                    || String.valueOf(fight.getIntValue("other_room_id")).equals(roomId))) {
                for (int roomOf : List.of(fight.getIntValue("room_id"), fight.getIntValue("other_room_id"))) {
                    JSONObject view = fightView(call, fight, roomOf).fluentPut("action", "update_rank");
                    for (int side : List.of(view.getIntValue("other_room_id"), roomOf)) {
                        JSONObject frame = new JSONObject(true).fluentPutAll(view).fluentPut("room_id", side)
                                .fluentPut("ranks", ranks(call, fight, side));
                        for (int userId : members(call, liveRoom(call, roomOf))) {
                            call.server.socket.push(userId, "live_fight", frame);
                        }
                    }
                }
            }
        }
    }

    /** A report of the room (by its id), kept for review. */
    private static Object report(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        of(call).reports.add(new JSONObject(true).fluentPut("room_id", room.getString("id")).fluentPut("user_id", id(me))
                .fluentPut("content", call.p("content")).fluentPut("type", call.p("type")));
        return ok().fluentPut("error_reason", "举报成功，我们会尽快处理");
    }
}
