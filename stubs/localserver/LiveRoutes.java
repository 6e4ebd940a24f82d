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
    }

    static LiveRoutes of(Call call) {
        return call.server.liveRoutes;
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

    /** A report of the room (by its id), kept for review. */
    private static Object report(Call call) {
        JSONObject me = call.me();
        JSONObject room = RoomRoutes.room(call);
        of(call).reports.add(new JSONObject(true).fluentPut("room_id", room.getString("id")).fluentPut("user_id", id(me))
                .fluentPut("content", call.p("content")).fluentPut("type", call.p("type")));
        return ok().fluentPut("error_reason", "举报成功，我们会尽快处理");
    }
}
