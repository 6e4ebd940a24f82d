// Stands in for the app's API server: family voice rooms — opening one, entering and leaving, the seats (host,
// eight mic seats and, in auction rooms, the guest seat), chats, the notice, following, the gift rankings,
// management (kick, forbid, kick off a seat, open or close a seated user's mic), backgrounds, auctions and PK fights between
// two rooms. Room state is pushed to the people in the room on "full_voice_room_v1" (full-screen rooms; "voice_room"
// for rooms inside the family chat), "voice_room_chats" and "voice_room_fight".
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A room belongs to a family and is opened by its patriarch or an elder (who, with the patriarch, manage it). Seat
 * -1 is the host's (managers only), 1..8 the mic seats, -2 the auctioned guest's. Gifts sent in the room
 * (RoomRoutes' send_gift with voice_room_id) make its rankings and a fight's scores.
 */
final class VoiceRoomRoutes {
    private static final int SEATS = 8;
    /** Backgrounds a room may use (decorates): id, name, price. */
    private static final Object[][] DECORATES = {{1, "星空", 0}, {2, "海岛", 0}, {3, "城堡", 99}};
    /** Auction relations and durations (days). */
    private static final String[] RELATIONS = {"CP", "师徒", "闺蜜"};
    private static final int[] DAYS = {1, 7, 30};

    /** Chats by room id, oldest first. */
    final Map<String, List<JSONObject>> chats = new LinkedHashMap<>();
    /** "user>family": the user follows the family's voice room. */
    final Set<String> follows = new LinkedHashSet<>();
    /** Auctions, oldest first. */
    final List<JSONObject> auctions = new ArrayList<>();
    /** PK fights, oldest first. */
    final List<JSONObject> fights = new ArrayList<>();
    /** How long a fight lasts, in seconds. */
    int fightSeconds = 300;

    private VoiceRoomRoutes() {
    }

    static VoiceRoomRoutes register(LocalServer server) {
        VoiceRoomRoutes routes = new VoiceRoomRoutes();
        server.voiceRooms = routes;
        server.route(VoiceRoomRoutes::prepare, "/api/voice_rooms/prepare");
        server.route(routes::create, "/api/voice_rooms/create");
        server.route(routes::enter, "/api/voice_rooms/enter");
        server.route(routes::detail, "/api/voice_rooms/detail");
        server.route(routes::exit, "/api/voice_rooms/exit");
        server.route(routes::close, "/api/voice_rooms/close");
        server.route(routes::members, "/api/voice_rooms/members");
        server.route(routes::upperMic, "/api/voice_rooms/upper_mic");
        server.route(routes::lowerMic, "/api/voice_rooms/lower_mic", "/api/voice_rooms/kick");
        server.route(routes::micStatus, "/api/voice_rooms/open_mic", "/api/voice_rooms/close_mic", "/api/voice_rooms/permit_mic",
                "/api/voice_rooms/forbidden_mic");
        server.route(routes::chatList, "/api/voice_room_chats");
        server.route(routes::chatCreate, "/api/voice_room_chats/create");
        server.route(routes::notice, "/api/voice_rooms/notice");
        server.route(routes::noticeCreate, "/api/voice_rooms/create_room_notice");
        server.route(routes::follow, "/api/voice_rooms/follow", "/api/voice_rooms/unfollow");
        server.route(routes::ranking, "/api/voice_rooms/ranking");
        server.route(routes::forbid, "/api/voice_rooms/forbidden", "/api/voice_rooms/permit");
        server.route(routes::kickRoom, "/api/voice_rooms/kick_room");
        server.route(routes::decorates, "/api/voice_rooms/decorates");
        server.route(routes::updateDecorate, "/api/voice_rooms/update_decorate");
        server.route(routes::auctionConfig, "/api/voice_room_auctions/config");
        server.route(routes::auctionCreate, "/api/voice_room_auctions/create");
        server.route(routes::bidConfig, "/api/voice_room_auctions/bid_config");
        server.route(routes::bid, "/api/voice_room_auctions/bid");
        server.route(routes::deal, "/api/voice_room_auctions/deal");
        server.route(routes::auctionHistories, "/api/voice_room_auctions/histories");
        server.route(routes::enter, "/api/voice_room_auctions/detail");
        server.route(call -> ok(), "/api/voice_room_auctions/report", "/api/voice_room_fights/report");
        server.route(routes::fightInviteList, "/api/voice_room_fights/invite_list");
        server.route(routes::fightInvite, "/api/voice_room_fights/invite");
        server.route(routes::fightResponse, "/api/voice_room_fights/invite_response");
        server.route(routes::fightCancel, "/api/voice_room_fights/cancel_invite");
        server.route(routes::fightDetail, "/api/voice_room_fights/detail", "/api/voice_room_fights/result");
        server.route(call -> {
            room(call, call.p("id"));
            return ok();
        }, "/api/voice_rooms/report");
        return routes;
    }

    // ---- rooms -----------------------------------------------------------------------------------------------

    /** The voice room a request names (id, voice_room_id) or the family's open room (family_id). */
    private static JSONObject room(Call call, String id) {
        for (JSONObject room : call.store.rooms) {
            boolean named = id.isEmpty() ? call.p("family_id").equals(room.getString("family_id"))
                    : room.getString("id").equals(id);
            if (named && room.containsKey("mics") && room.getIntValue("status") == 1) {
                return room;
            }
        }
        throw new LocalServer.Fail(-1, "语音房未开启");
    }

    private static JSONObject room(Call call) {
        return room(call, !call.p("voice_room_id").isEmpty() ? call.p("voice_room_id") : call.p("id"));
    }

    private static Set<Integer> audience(Call call, JSONObject room) {
        return call.store.audiences.computeIfAbsent(room.getString("id"), key -> new LinkedHashSet<>());
    }

    /** The user's family role in the room's family: 1 patriarch, 2 elder, 3 member, 0 none. */
    private static int role(Call call, JSONObject room, int userId) {
        JSONObject family = call.store.family(room.getIntValue("family_id"));
        return family == null ? 0 : call.store.familyRole(userId, family);
    }

    private static boolean manager(Call call, JSONObject room, int userId) {
        int role = role(call, room, userId);
        return role == 1 || role == 2;
    }

    /** The seat the user holds (-1 host, -2 guest, 1..8), or 0. */
    static int seatOf(JSONObject room, int userId) {
        if (room.getIntValue("host_user_id") == userId && userId != 0) {
            return -1;
        }
        if (room.getIntValue("guest_user_id") == userId && userId != 0) {
            return -2;
        }
        for (Object seat : room.getJSONArray("mics")) {
            if (((JSONObject) seat).getIntValue("user_id") == userId) {
                return ((JSONObject) seat).getIntValue("number");
            }
        }
        return 0;
    }

    /** SeatUser of a seat: its number and, when taken, its user and mic state. */
    private static JSONObject seatUser(Call call, int number, int userId, int micStatus) {
        JSONObject seat = new JSONObject(true).fluentPut("number", number).fluentPut("user_id", userId)
                .fluentPut("mic_status", micStatus);
        JSONObject user = call.store.users.get(userId);
        if (user != null) {
            seat.fluentPut("nickname", user.getString("nickname")).fluentPut("avatar_url", user.getString("avatar_url"))
                    .fluentPut("sex", user.getIntValue("sex"));
        }
        return seat;
    }

    /** FamilyLantaRenP: the room for the viewer, with its seats, rankings, the viewer's role and what is going on. */
    JSONObject view(Call call, JSONObject room, JSONObject viewer) {
        JSONArray mics = new JSONArray();
        for (Object seat : room.getJSONArray("mics")) {
            JSONObject mic = (JSONObject) seat;
            mics.add(seatUser(call, mic.getIntValue("number"), mic.getIntValue("user_id"), mic.getIntValue("mic_status")));
        }
        int audience = audience(call, room).size();
        JSONObject view = new JSONObject(true).fluentPutAll(room).fluentPut("mics", mics)
                .fluentPut("host", seatUser(call, -1, room.getIntValue("host_user_id"), room.getIntValue("host_mic_status")))
                .fluentPut("voice_room_id", room.getIntValue("id")).fluentPut("user_num", audience)
                .fluentPut("online_user_num", audience).fluentPut("role", role(call, room, id(viewer)))
                .fluentPut("voice_room_role", seatOf(room, id(viewer)) != 0 ? 2 : 1)
                .fluentPut("following", follows.contains(id(viewer) + ">" + room.getIntValue("family_id")))
                .fluentPut("rank_info", new JSONObject(true).fluentPut("room_id", room.getString("id"))
                        .fluentPut("online_user_num", "" + audience).fluentPut("top_users", rank(call, room, "fortune")));
        if (room.getIntValue("guest_user_id") != 0) {
            view.put("guest_mics", seatUser(call, -2, room.getIntValue("guest_user_id"), 1));
        }
        if ("auction".equals(room.getString("mode"))) {
            JSONObject auction = null;
            for (JSONObject candidate : auctions) {
                auction = candidate.getIntValue("voice_room_id") == room.getIntValue("id") ? candidate : auction;
            }
            view.put("auction_info", auction != null ? auctionInfo(call, auction) : new JSONObject(true)
                    .fluentPut("voice_room_auction_id", 0).fluentPut("status", 0).fluentPut("amount", 0).fluentPut("content", ""));
        }
        JSONObject fight = runningFight(room.getIntValue("id"));
        view.put("fight_id", fight == null ? 0 : fight.getIntValue("id"));
        view.put("fight_status", fight == null ? 0 : 1);
        return view;
    }

    /** Pushes a room update (LantaRen) to everyone in the room. */
    void pushRoom(Call call, JSONObject room, JSONObject update) {
        String model = "inside".equals(room.getString("type")) ? "voice_room" : "full_voice_room_v1";
        update.fluentPut("id", room.getIntValue("id")).fluentPut("family_id", room.getIntValue("family_id"));
        for (int userId : audience(call, room)) {
            call.server.socket.push(userId, model, update);
        }
    }

    /**
     * LantaRenPrepare: what creating a family's voice room offers (full-screen rooms in normal, birthday or auction
     * mode, or a room inside the family chat), for the family's patriarch or elders.
     */
    private static Object prepare(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        int role = call.store.familyRole(id(me), family);
        check(role == 1 || role == 2, "只有族长和长老可以开启语音房");
        List<JSONObject> modes = List.of(mode("normal", "普通"), mode("birthday", "生日"), mode("auction", "拍卖"));
        return ok().fluentPut("id", String.valueOf(id(family))).fluentPut("theme_min_length", 2)
                .fluentPut("theme_max_length", 10).fluentPut("default_notice_status", 1)
                .fluentPut("default_visitor_pattern_status", 1)
                .fluentPut("tips", "开启后家族成员会收到通知，确定开启语音房吗？")
                .fluentPut("types", List.of(new JSONObject(true).fluentPut("type", "full").fluentPut("content", "全屏房")
                        .fluentPut("modes", modes), new JSONObject(true).fluentPut("type", "inside")
                        .fluentPut("content", "家族房").fluentPut("modes", List.of(mode("normal", "普通")))));
    }

    private static JSONObject mode(String mode, String title) {
        return new JSONObject(true).fluentPut("mode", mode).fluentPut("title", title);
    }

    /** FamilyLantaRenP: the family's room opened by its patriarch or an elder, who enters it; members are told. */
    private Object create(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        int role = call.store.familyRole(id(me), family);
        check(role == 1 || role == 2, "只有族长和长老可以开启语音房");
        check(call.store.rooms.stream().noneMatch(room -> room.getIntValue("status") == 1 && room.containsKey("mics")
                && room.getIntValue("family_id") == id(family)), "语音房已开启");
        String theme = call.p("theme");
        check(!theme.isEmpty(), "请输入房间主题");
        String id = call.store.newId();
        JSONArray mics = new JSONArray();
        for (int number = 1; number <= SEATS; number++) {
            mics.add(new JSONObject(true).fluentPut("number", number).fluentPut("user_id", 0).fluentPut("mic_status", 0));
        }
        String mode = List.of("normal", "birthday", "auction").contains(call.p("mode")) ? call.p("mode") : "normal";
        JSONObject room = new JSONObject(true).fluentPut("id", Integer.parseInt(id))
                .fluentPut("type", call.p("type").equals("inside") ? "inside" : "full")
                .fluentPut("family_id", id(family)).fluentPut("family_name", family.getString("name"))
                .fluentPut("avatar_url", family.getString("avatar_url")).fluentPut("user_id", id(me))
                .fluentPut("theme", theme).fluentPut("name", theme).fluentPut("mode", mode)
                .fluentPut("visitor_pattern_status", call.i("visitor_pattern_status", 1))
                .fluentPut("upper_mic_pattern", "mic_free").fluentPut("default_mic_status", 0)
                .fluentPut("channel_no", "voice_" + id).fluentPut("token", "").fluentPut("is_open", true)
                .fluentPut("status", 1).fluentPut("room_notice", "").fluentPut("bg_url", "").fluentPut("decorate_id", 1)
                .fluentPut("host_user_id", 0).fluentPut("host_mic_status", 0).fluentPut("guest_user_id", 0)
                .fluentPut("forbidden", new JSONArray()).fluentPut("kicked", new JSONArray()).fluentPut("mics", mics)
                .fluentPut("created_at", System.currentTimeMillis());
        call.store.rooms.add(room);
        audience(call, room).add(id(me));
        if (call.i("notice_status", 0) == 1) {
            for (int member : call.store.members(id(family))) {
                if (member != id(me)) {
                    call.server.socket.push(member, "voice_room", new JSONObject(true).fluentPut("action", "create")
                            .fluentPut("id", room.getIntValue("id")).fluentPut("family_id", id(family))
                            .fluentPut("content", me.getString("nickname") + "开启了语音房：" + theme));
                }
            }
        }
        return ok().fluentPutAll(view(call, room, me)).fluentPut("error_reason", theme);
    }

    /** Enter (or, with is_small / detail, only look): a kicked user may not come back; a visitor only if allowed. */
    private Object enter(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        boolean joins = call.path.endsWith("enter") && call.i("is_small", 0) == 0;
        if (joins && !audience(call, room).contains(id(me))) {
            check(!room.getJSONArray("kicked").contains(id(me)), "你已被踢出，本场语音房不可进入");
            check(room.getIntValue("visitor_pattern_status") == 1 || role(call, room, id(me)) > 0, "该语音房不允许游客进入");
            audience(call, room).add(id(me));
            pushRoom(call, room, new JSONObject(true).fluentPut("action", "enter").fluentPut("user_id", id(me))
                    .fluentPut("nickname", me.getString("nickname")).fluentPut("visitor_pattern_status",
                            room.getIntValue("visitor_pattern_status")).fluentPut("upper_mic_pattern", room.getString("upper_mic_pattern")));
        }
        return ok().fluentPutAll(view(call, room, me));
    }

    /** LantaRenDetail: a room, open or closed (its closing page), with who gave the most in it. */
    private Object detail(Call call) {
        JSONObject me = call.me();
        JSONObject room = call.store.room(call.p("id"));
        if (room == null || !room.containsKey("mics")) {
            room = room(call);
        }
        return ok().fluentPutAll(view(call, room, me)).fluentPut("contribute_rank", rank(call, room, "fortune"));
    }

    /** Leaves the room and any seat. */
    private Object exit(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        leaveSeat(call, room, id(me));
        audience(call, room).remove(id(me));
        return ok().fluentPutAll(view(call, room, me)).fluentPut("error_reason", "");
    }

    /** Closes the room (its opener or a family manager): everyone is told, and any fight ends. */
    private Object close(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(room.getIntValue("user_id") == id(me) || manager(call, room, id(me)), "没有权限");
        JSONObject fight = runningFight(room.getIntValue("id"));
        if (fight != null) {
            finishFight(call, fight);
        }
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "close").fluentPut("content", "语音房已关闭"));
        room.put("status", 0);
        room.put("closed_at", System.currentTimeMillis());
        audience(call, room).clear();
        return ok().fluentPutAll(view(call, room, me)).fluentPut("error_reason", "语音房已关闭");
    }

    /** UserListP: the people in the room. */
    private Object members(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        List<JSONObject> users = new ArrayList<>();
        for (int userId : audience(call, room)) {
            users.add(call.store.brief(call.store.users.get(userId), me).fluentPut("role", role(call, room, userId)));
        }
        return page(call, users, "users");
    }

    /**
     * Takes a seat: -1 the host's (family managers), -2 the auctioned guest's (auction rooms), 0 the first free mic
     * seat, 1..8 that seat. Everyone in the room is told (upper_mic).
     */
    private Object upperMic(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(audience(call, room).contains(id(me)), "请先进入房间");
        int number = call.i("number", 0);
        if (number == -1) {
            check(manager(call, room, id(me)), "只有族长和长老才能入座主持位");
            check(room.getIntValue("host_user_id") == 0 || room.getIntValue("host_user_id") == id(me), "主持位已有人");
        } else if (number == -2) {
            check("auction".equals(room.getString("mode")), "拍卖模式才有拍卖麦");
            check(room.getIntValue("guest_user_id") == 0 || room.getIntValue("guest_user_id") == id(me), "拍卖麦已有人");
            check(runningAuction(room) == null, "拍卖进行中");
        } else if (number == 0) {
            for (Object seat : room.getJSONArray("mics")) {
                if (number == 0 && ((JSONObject) seat).getIntValue("user_id") == 0) {
                    number = ((JSONObject) seat).getIntValue("number");
                }
            }
            check(number != 0, "麦位已满");
        } else {
            check(number >= 1 && number <= SEATS, "麦位不存在");
            int holder = ((JSONObject) room.getJSONArray("mics").get(number - 1)).getIntValue("user_id");
            check(holder == 0 || holder == id(me), "该麦位已有人");
        }
        leaveSeat(call, room, id(me));
        if (number == -1) {
            room.fluentPut("host_user_id", id(me)).fluentPut("host_mic_status", 1);
        } else if (number == -2) {
            room.put("guest_user_id", id(me));
        } else {
            ((JSONObject) room.getJSONArray("mics").get(number - 1)).fluentPut("user_id", id(me)).fluentPut("mic_status", 1);
        }
        pushRoom(call, room, seatUser(call, number, id(me), 1).fluentPut("action", "upper_mic"));
        return ok().fluentPut("error_reason", "上麦成功");
    }

    /** Leaves one's seat, or (kick, a manager) takes a user off a seat. */
    private Object lowerMic(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        int userId = id(me);
        if (call.path.endsWith("kick")) {
            check(manager(call, room, id(me)), "没有权限");
            userId = call.i("user_id", 0);
        }
        check(seatOf(room, userId) != 0, "不在麦上");
        leaveSeat(call, room, userId);
        return ok().fluentPut("error_reason", userId == id(me) ? "已下麦" : "已抱下麦");
    }

    /** Frees the user's seat (if any); everyone in the room is told (lower_mic). */
    void leaveSeat(Call call, JSONObject room, int userId) {
        int number = seatOf(room, userId);
        if (number == 0) {
            return;
        }
        if (number == -1) {
            room.fluentPut("host_user_id", 0).fluentPut("host_mic_status", 0);
        } else if (number == -2) {
            room.put("guest_user_id", 0);
        } else {
            ((JSONObject) room.getJSONArray("mics").get(number - 1)).fluentPut("user_id", 0).fluentPut("mic_status", 0);
        }
        pushRoom(call, room, seatUser(call, number, userId, 0).fluentPut("action", "lower_mic"));
    }

    /**
     * Opens or closes one's own mic on a seat (mic_status 1 open, 2 closed), or (permit_mic, forbidden_mic, a manager)
     * opens or closes the mic of the user on a seat.
     */
    private Object micStatus(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        int userId = id(me);
        if (call.path.endsWith("permit_mic") || call.path.endsWith("forbidden_mic")) {
            check(manager(call, room, id(me)), "没有权限");
            userId = call.i("user_id", 0);
        }
        int number = seatOf(room, userId);
        check(number != 0, "不在麦上");
        int status = call.path.endsWith("open_mic") || call.path.endsWith("permit_mic") ? 1 : 2;
        if (number == -1) {
            room.put("host_mic_status", status);
        } else if (number > 0) {
            ((JSONObject) room.getJSONArray("mics").get(number - 1)).put("mic_status", status);
        }
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "mic_status").fluentPut("user_id", userId)
                .fluentPut("mic_status", status));
        return ok();
    }

    // ---- chat, notice, follow, rankings ----------------------------------------------------------------------

    /** RoomChatListP: the room's chats, oldest first. */
    private Object chatList(Call call) {
        call.me();
        JSONObject room = room(call);
        return ok().fluentPut("room_chats", chats.getOrDefault(room.getString("id"), List.of()));
    }

    /** BarrageMessage: a chat in the room (not for the forbidden), pushed to everyone there. */
    private Object chatCreate(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(audience(call, room).contains(id(me)), "请先进入房间");
        check(!room.getJSONArray("forbidden").contains(id(me)), "你已被禁言");
        check(!call.p("content").isEmpty(), "消息不能为空");
        JSONObject chat = chat(call, room, me, call.p("content_type").isEmpty() ? "text/normal" : call.p("content_type"),
                call.p("content"));
        JSONObject fight = runningFight(room.getIntValue("id"));
        if (fight != null && fight.getIntValue("chat_open") == 1) {
            // In a fight whose chats are shared, the other room sees it too.
            chat.put("fight_id", fight.getIntValue("id"));
            JSONObject other = call.store.room(String.valueOf(otherRoom(fight, room.getIntValue("id"))));
            if (other != null) {
                for (int userId : audience(call, other)) {
                    call.server.socket.push(userId, "voice_room_chats", chat);
                }
            }
        }
        return ok().fluentPut("diamond_amount", call.store.balances.getOrDefault(id(me), 0L));
    }

    /** Stores a RoomChat and pushes it to everyone in the room. */
    JSONObject chat(Call call, JSONObject room, JSONObject sender, String contentType, String content) {
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("voice_room_id", room.getString("id")).fluentPut("content_type", contentType)
                .fluentPut("content", content).fluentPut("created_at", System.currentTimeMillis())
                .fluentPut("sender", call.store.brief(sender, null).fluentPut("role", role(call, room, id(sender))));
        chats.computeIfAbsent(room.getString("id"), key -> new ArrayList<>()).add(chat);
        for (int userId : audience(call, room)) {
            call.server.socket.push(userId, "voice_room_chats", chat);
        }
        return chat;
    }

    /** Room: the room's notice. */
    private Object notice(Call call) {
        call.me();
        JSONObject room = room(call);
        return ok().fluentPut("room_notice", room.getString("room_notice")).fluentPut("id", room.getString("id"));
    }

    /** A manager sets the notice; everyone in the room is told (room_notice). */
    private Object noticeCreate(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(manager(call, room, id(me)), "只有族长和长老可以设置公告");
        check(!call.p("room_notice").isEmpty(), "请输入公告内容");
        room.put("room_notice", call.p("room_notice"));
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "room_notice").fluentPut("room_notice", call.p("room_notice")));
        return ok().fluentPut("error_reason", "公告已更新");
    }

    /** Follows or unfollows the family's voice room. */
    private Object follow(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        if (call.path.endsWith("/follow")) {
            follows.add(id(me) + ">" + id(family));
        } else {
            follows.remove(id(me) + ">" + id(family));
        }
        return ok().fluentPut("error_reason", call.path.endsWith("/follow") ? "已关注" : "已取消关注");
    }

    /** The room's senders (fortune) or receivers (charm) of gifts, by coins, highest first. */
    List<JSONObject> rank(Call call, JSONObject room, String type) {
        Map<Integer, Long> scores = new LinkedHashMap<>();
        for (JSONObject gift : call.store.sentGifts) {
            if (room.getString("id").equals(gift.getString("voice_room_id"))) {
                int userId = "charm".equals(type) ? gift.getIntValue("receiver_id") : gift.getJSONObject("sender").getIntValue("id");
                scores.merge(userId, (long) gift.getIntValue("price") * gift.getIntValue("num"), Long::sum);
            }
        }
        List<JSONObject> users = new ArrayList<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry ->
                users.add(call.store.brief(call.store.users.get(entry.getKey()), null).fluentPut("score", entry.getValue())
                        .fluentPut("score_text", entry.getValue() + ("charm".equals(type) ? "魅力值" : "贡献值"))));
        return users;
    }

    /** UserListP: a ranking of the room (rank_type fortune or charm) with the day/week/month tabs. */
    private Object ranking(Call call) {
        call.me();
        JSONObject room = room(call);
        String type = "charm".equals(call.p("rank_type")) ? "charm" : "fortune";
        List<JSONObject> tabs = new ArrayList<>();
        String[][] periods = {{"day", "日榜"}, {"week", "周榜"}, {"month", "月榜"}};
        for (String[] period : periods) {
            tabs.add(new JSONObject(true).fluentPut("title", period[1]).fluentPut("code", period[0])
                    .fluentPut("url", "/api/voice_rooms/ranking?id=" + room.getString("id") + "&rank_type=" + type
                            + "&rank_period=" + period[0]));
        }
        return page(call, rank(call, room, type), "users").fluentPut("tabs", tabs);
    }

    // ---- management ------------------------------------------------------------------------------------------

    /** A manager forbids a user to chat in the room, or permits it again. */
    private Object forbid(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(manager(call, room, id(me)), "没有权限");
        JSONObject user = call.user("user_id");
        check(!manager(call, room, id(user)) || role(call, room, id(me)) == 1, "不能禁言管理员");
        JSONArray forbidden = room.getJSONArray("forbidden");
        forbidden.remove((Object) id(user));
        if (call.path.endsWith("forbidden")) {
            forbidden.add(id(user));
        }
        return ok().fluentPut("error_reason", call.path.endsWith("forbidden") ? "已禁言" : "已解除禁言");
    }

    /** A manager kicks a user out of the room for the rest of it; the user is told (kick_user). */
    private Object kickRoom(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(manager(call, room, id(me)), "没有权限");
        JSONObject user = call.user("user_id");
        check(user != me && !manager(call, room, id(user)), "不能踢出管理员");
        leaveSeat(call, room, id(user));
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "kick_user").fluentPut("user_id", id(user))
                .fluentPut("content", "你已被踢出语音房"));
        audience(call, room).remove(id(user));
        room.getJSONArray("kicked").add(id(user));
        return ok().fluentPut("error_reason", "已踢出");
    }

    /**
     * The user's place in the room for the room's user card (User fields): family role (also in the card's family,
     * whose managers get the room's managing items), seat, mic, forbidden.
     */
    void inRoom(Call call, JSONObject user, JSONObject answer) {
        JSONObject room = room(call);
        int number = seatOf(room, id(user));
        int micStatus = number == -1 ? room.getIntValue("host_mic_status") : number > 0
                ? ((JSONObject) room.getJSONArray("mics").get(number - 1)).getIntValue("mic_status") : 0;
        answer.fluentPut("role", role(call, room, id(user))).fluentPut("voice_room_role", number != 0 ? 2 : 1)
                .fluentPut("mic_status", micStatus).fluentPut("forbidden", room.getJSONArray("forbidden").contains(id(user)));
        JSONObject family = call.store.family(room.getIntValue("family_id"));
        answer.put("family", new JSONObject(true).fluentPut("id", room.getIntValue("family_id"))
                .fluentPut("name", family == null ? "" : family.getString("name")).fluentPut("role", role(call, room, id(user))));
    }

    /** The backgrounds (decorates) the room may use, the one in use marked. */
    private Object decorates(Call call) {
        call.me();
        JSONObject room = room(call);
        List<JSONObject> list = new ArrayList<>();
        for (Object[] decorate : DECORATES) {
            list.add(new JSONObject(true).fluentPut("id", decorate[0]).fluentPut("name", decorate[1])
                    .fluentPut("price", decorate[2]).fluentPut("image_url", "").fluentPut("bg_url", "/decorates/" + decorate[0])
                    .fluentPut("is_use", room.getIntValue("decorate_id") == (int) decorate[0])
                    .fluentPut("is_select", room.getIntValue("decorate_id") == (int) decorate[0]));
        }
        return ok().fluentPut("decorates", list).fluentPut("modes", list);
    }

    /** A manager puts a background (decorate) in use; everyone in the room is told (update_decorate). */
    private Object updateDecorate(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(manager(call, room, id(me)), "没有权限");
        int decorate = call.i("decorate_id", 0);
        check(decorate >= 1 && decorate <= DECORATES.length, "装扮不存在");
        room.fluentPut("decorate_id", decorate).fluentPut("bg_url", "/decorates/" + decorate);
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "update_decorate").fluentPut("bg_url", room.getString("bg_url")));
        return ok().fluentPut("error_reason", "已更换背景");
    }

    // ---- auctions --------------------------------------------------------------------------------------------

    /** AuctionsConfigP: the relations, durations and gifts an auction may be set with. */
    private Object auctionConfig(Call call) {
        call.me();
        room(call);
        List<JSONObject> relations = new ArrayList<>();
        for (String relation : RELATIONS) {
            relations.add(new JSONObject(true).fluentPut("title", relation).fluentPut("relation", relation));
        }
        List<JSONObject> days = new ArrayList<>();
        for (int day : DAYS) {
            days.add(new JSONObject(true).fluentPut("title", day + "天").fluentPut("day", day));
        }
        return ok().fluentPut("relations", relations).fluentPut("days", days).fluentPut("gifts", call.store.gifts);
    }

    /**
     * A room manager auctions the user on the guest seat: the relation, how many days and the gift each bid is made
     * of. The auction sells until a manager deals it; everyone in the room is told (auction).
     */
    private Object auctionCreate(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check("auction".equals(room.getString("mode")), "拍卖模式才能拍卖");
        check(manager(call, room, id(me)), "只有族长和长老可以设置拍卖");
        check(room.getIntValue("guest_user_id") != 0, "拍卖麦上还没有人");
        check(runningAuction(room) == null, "拍卖进行中");
        check(List.of(RELATIONS).contains(call.p("relation")), "请选择关系");
        check(call.i("days", 0) > 0, "请选择时长");
        JSONObject gift = null;
        for (JSONObject candidate : call.store.gifts) {
            gift = candidate.getString("id").equals(call.p("gift_id")) ? candidate : gift;
        }
        check(gift != null, "请选择礼物");
        JSONObject seller = call.store.users.get(room.getIntValue("guest_user_id"));
        JSONObject auction = new JSONObject(true).fluentPut("voice_room_auction_id", Integer.parseInt(call.store.newId()))
                .fluentPut("voice_room_id", room.getIntValue("id")).fluentPut("user_id", id(seller))
                .fluentPut("relation", call.p("relation")).fluentPut("days", call.i("days", 0))
                .fluentPut("gift_id", gift.getString("id")).fluentPut("gift_name", gift.getString("name"))
                .fluentPut("price", gift.getIntValue("price")).fluentPut("status", 2).fluentPut("bids", new JSONObject(true))
                .fluentPut("created_at", System.currentTimeMillis() / 1000);
        auctions.add(auction);
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "auction").fluentPut("auction_info", auctionInfo(call, auction)));
        return ok().fluentPut("error_reason", "拍卖开始");
    }

    /** AuctionInfo: the auction as the room shows it, its amount the highest bid so far (in coins). */
    JSONObject auctionInfo(Call call, JSONObject auction) {
        JSONObject seller = call.store.users.get(auction.getIntValue("user_id"));
        long highest = 0;
        for (Object coins : auction.getJSONObject("bids").values()) {
            highest = Math.max(highest, ((Number) coins).longValue());
        }
        return new JSONObject(true).fluentPut("voice_room_auction_id", auction.getIntValue("voice_room_auction_id"))
                .fluentPut("status", auction.getIntValue("status")).fluentPut("amount", highest)
                .fluentPut("content", seller.getString("nickname") + "的" + auction.getString("relation") + " "
                        + auction.getIntValue("days") + "天，" + auction.getString("gift_name") + "起拍")
                .fluentPut("current_at", System.currentTimeMillis() / 1000)
                .fluentPut("expired_at", auction.getLongValue("created_at") + 600).fluentPut("can_deal", true);
    }

    /** AuctionBidConfigP: what one bid of the running auction is (its gift and price). */
    private Object bidConfig(Call call) {
        call.me();
        JSONObject auction = runningAuction(room(call));
        check(auction != null, "拍卖未开始");
        return ok().fluentPut("title", "我要拍TA").fluentPut("name", auction.getString("gift_name")).fluentPut("image_url", "")
                .fluentPut("description", "每次出价为" + auction.getString("gift_name")).fluentPut("num", "1")
                .fluentPut("price", auction.getIntValue("price"));
    }

    /** A bid (bid gifts of the auction's kind) by someone in the room other than the one auctioned; it is paid. */
    private Object bid(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        JSONObject auction = runningAuction(room);
        check(auction != null && auction.getString("voice_room_auction_id").equals(call.p("voice_room_auction_id")), "拍卖未开始");
        check(auction.getIntValue("user_id") != id(me), "不能拍自己");
        check(audience(call, room).contains(id(me)), "请先进入房间");
        long coins = (long) Math.max(1, call.i("bid", 1)) * auction.getIntValue("price");
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < coins) {
            return LocalServer.error(-401, "余额不足，请充值").fluentPut("recharge", MoneyRoutes.recharge(call, me, "余额不足，请充值"));
        }
        call.store.balances.put(id(me), balance - coins);
        auction.getJSONObject("bids").merge(String.valueOf(id(me)), coins, (a, b) -> ((Number) a).longValue() + ((Number) b).longValue());
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "update_bid_auction")
                .fluentPut("auction_info", auctionInfo(call, auction)).fluentPut("user_id", id(me))
                .fluentPut("nickname", me.getString("nickname")));
        return ok().fluentPut("error_reason", "出价成功");
    }

    /**
     * A manager deals the running auction: the highest bidder wins the one auctioned (who earns the coins), the
     * others get theirs back; everyone in the room is told (auction_result) and the history keeps it.
     */
    private Object deal(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        check(manager(call, room, id(me)), "没有权限");
        JSONObject auction = runningAuction(room);
        check(auction != null, "没有进行中的拍卖");
        int winner = 0;
        long highest = 0;
        for (Map.Entry<String, Object> bid : auction.getJSONObject("bids").entrySet()) {
            long coins = ((Number) bid.getValue()).longValue();
            if (coins > highest) {
                highest = coins;
                winner = Integer.parseInt(bid.getKey());
            }
        }
        for (Map.Entry<String, Object> bid : auction.getJSONObject("bids").entrySet()) {
            if (Integer.parseInt(bid.getKey()) != winner) {
                call.store.balances.merge(Integer.parseInt(bid.getKey()), ((Number) bid.getValue()).longValue(), Long::sum);
            }
        }
        JSONObject seller = call.store.users.get(auction.getIntValue("user_id"));
        String content;
        if (winner == 0) {
            auction.put("status", 4);
            content = "流拍：" + seller.getString("nickname") + "无人出价";
        } else {
            auction.fluentPut("status", 3).fluentPut("winner_id", winner).fluentPut("amount", highest);
            call.store.incomes.merge(id(seller), highest, Long::sum);
            content = call.store.users.get(winner).getString("nickname") + "以" + highest + "钻石拍得"
                    + seller.getString("nickname") + "的" + auction.getString("relation") + " " + auction.getIntValue("days") + "天";
        }
        auction.put("result", content);
        pushRoom(call, room, new JSONObject(true).fluentPut("action", "auction_result").fluentPut("content", content)
                .fluentPut("auction_info", auctionInfo(call, auction)));
        return ok().fluentPut("error_reason", content);
    }

    /** AuctionHistoryP: the auctions dealt with a winner, newest first. */
    private Object auctionHistories(Call call) {
        call.me();
        List<JSONObject> histories = new ArrayList<>();
        for (int i = auctions.size() - 1; i >= 0; i--) {
            JSONObject auction = auctions.get(i);
            if (auction.getIntValue("status") == 3) {
                JSONObject winner = call.store.users.get(auction.getIntValue("winner_id"));
                JSONObject seller = call.store.users.get(auction.getIntValue("user_id"));
                histories.add(new JSONObject(true).fluentPut("nickname", winner.getString("nickname") + " & "
                        + seller.getString("nickname")).fluentPut("avatar_url", winner.getString("avatar_url"))
                        .fluentPut("image_url", "").fluentPut("relation_text", auction.getString("relation"))
                        .fluentPut("expired_text", auction.getIntValue("days") + "天").fluentPut("num", auction.getIntValue("amount")));
            }
        }
        return page(call, histories, "histories");
    }

    JSONObject runningAuction(JSONObject room) {
        for (JSONObject auction : auctions) {
            if (auction.getIntValue("voice_room_id") == room.getIntValue("id") && auction.getIntValue("status") == 2) {
                return auction;
            }
        }
        return null;
    }

    // ---- PK fights ---------------------------------------------------------------------------------------------

    JSONObject runningFight(int roomId) {
        for (JSONObject fight : fights) {
            int status = fight.getIntValue("status");
            if ((status == 0 || status == 1) && (fight.getIntValue("voice_room_id") == roomId
                    || fight.getIntValue("other_voice_room_id") == roomId)) {
                return fight;
            }
        }
        return null;
    }

    static int otherRoom(JSONObject fight, int roomId) {
        return fight.getIntValue("voice_room_id") == roomId ? fight.getIntValue("other_voice_room_id")
                : fight.getIntValue("voice_room_id");
    }

    /** The coins given in the room since the fight began (its score), and who gave them, highest first. */
    private long score(Call call, JSONObject fight, int roomId, List<JSONObject> ranks) {
        Map<Integer, Long> senders = new LinkedHashMap<>();
        long total = 0;
        for (JSONObject gift : call.store.sentGifts) {
            if (String.valueOf(roomId).equals(gift.getString("voice_room_id"))
                    && gift.getLongValue("created_at") >= fight.getLongValue("begin_at") * 1000) {
                long coins = (long) gift.getIntValue("price") * gift.getIntValue("num");
                total += coins;
                senders.merge(gift.getJSONObject("sender").getIntValue("id"), coins, Long::sum);
            }
        }
        if (ranks != null) {
            senders.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry ->
                    ranks.add(call.store.brief(call.store.users.get(entry.getKey()), null).fluentPut("score", entry.getValue())
                            .fluentPut("score_text", String.valueOf(entry.getValue()))));
        }
        return total;
    }

    /** LantaRenFight for one side (the room): both rooms, both scores, the time left and, once over, the result. */
    JSONObject fightView(Call call, JSONObject fight, int roomId) {
        int otherId = otherRoom(fight, roomId);
        JSONObject room = call.store.room(String.valueOf(roomId));
        JSONObject other = call.store.room(String.valueOf(otherId));
        List<JSONObject> ranks = new ArrayList<>();
        List<JSONObject> otherRanks = new ArrayList<>();
        long score = fight.getIntValue("status") == 0 ? 0 : score(call, fight, roomId, ranks);
        long otherScore = fight.getIntValue("status") == 0 ? 0 : score(call, fight, otherId, otherRanks);
        long left = fight.getIntValue("status") == 1
                ? Math.max(0, fight.getLongValue("end_at") - System.currentTimeMillis() / 1000) : 0;
        JSONObject view = new JSONObject(true).fluentPut("fight_id", fight.getIntValue("id"))
                .fluentPut("voice_room_id", roomId).fluentPut("other_voice_room_id", otherId)
                .fluentPut("name", room.getString("theme")).fluentPut("other_name", other.getString("theme"))
                .fluentPut("avatar_url", room.getString("avatar_url")).fluentPut("other_avatar_url", other.getString("avatar_url"))
                .fluentPut("is_red_team", fight.getIntValue("voice_room_id") == roomId)
                .fluentPut("score", score).fluentPut("other_score", otherScore).fluentPut("total_score", score + otherScore)
                .fluentPut("score_text", String.valueOf(score)).fluentPut("other_score_text", String.valueOf(otherScore))
                .fluentPut("ranks", ranks).fluentPut("other_ranks", otherRanks)
                .fluentPut("begin_at", fight.getIntValue("begin_at")).fluentPut("end_at", fight.getIntValue("end_at"))
                .fluentPut("duration", fight.getIntValue("duration")).fluentPut("total_seconds", fight.getIntValue("duration"))
                .fluentPut("seconds", left).fluentPut("mic_status", 1).fluentPut("other_mic_status", 1)
                .fluentPut("chat_status", fight.getIntValue("chat_open")).fluentPut("title", "PK");
        if (fight.getIntValue("status") == 2) {
            view.fluentPut("result", score > otherScore ? 1 : score < otherScore ? 0 : 2).fluentPut("is_redirect", true);
        }
        return view;
    }

    /** Pushes the fight to everyone in both rooms, each from its own side. */
    private void pushFight(Call call, JSONObject fight, String action, String tips) {
        for (int roomId : new int[] {fight.getIntValue("voice_room_id"), fight.getIntValue("other_voice_room_id")}) {
            JSONObject room = call.store.room(String.valueOf(roomId));
            if (room == null) {
                continue;
            }
            for (int userId : audience(call, room)) {
                call.server.socket.push(userId, "voice_room_fight", fightView(call, fight, roomId)
                        .fluentPut("action", action).fluentPut("tips", tips));
            }
        }
    }

    /** LantaRenPkInviteListP: the other open full-screen rooms a room may invite, those invited marked (status 1). */
    private Object fightInviteList(Call call) {
        call.me();
        JSONObject room = room(call);
        List<JSONObject> rooms = new ArrayList<>();
        for (JSONObject other : call.store.rooms) {
            if (other != room && other.containsKey("mics") && other.getIntValue("status") == 1
                    && "full".equals(other.getString("type"))) {
                JSONObject fight = runningFight(room.getIntValue("id"));
                boolean invited = fight != null && otherRoom(fight, room.getIntValue("id")) == other.getIntValue("id");
                rooms.add(new JSONObject(true).fluentPut("id", other.getIntValue("id")).fluentPut("nickname", other.getString("theme"))
                        .fluentPut("avatar_url", other.getString("avatar_url")).fluentPut("family_id", other.getIntValue("family_id"))
                        .fluentPut("status", invited ? 1 : 0));
            }
        }
        return page(call, rooms, "voice_rooms");
    }

    /** A manager invites another room to a fight; its people are told (invite). */
    private Object fightInvite(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call, call.p("voice_room_id"));
        JSONObject other = room(call, call.p("other_voice_room_id"));
        check(manager(call, room, id(me)), "只有族长和长老可以发起PK");
        check(room != other, "不能邀请自己");
        check(runningFight(room.getIntValue("id")) == null, "正在PK中");
        check(runningFight(other.getIntValue("id")) == null, "对方正在PK中");
        JSONObject fight = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("voice_room_id", room.getIntValue("id")).fluentPut("other_voice_room_id", other.getIntValue("id"))
                .fluentPut("status", 0).fluentPut("duration", fightSeconds).fluentPut("chat_open", 0)
                .fluentPut("inviter_id", id(me));
        fights.add(fight);
        for (int userId : audience(call, other)) {
            call.server.socket.push(userId, "voice_room_fight", fightView(call, fight, other.getIntValue("id"))
                    .fluentPut("action", "invite").fluentPut("tips", room.getString("theme") + "邀请你PK"));
        }
        return ok().fluentPutAll(fightView(call, fight, room.getIntValue("id"))).fluentPut("error_reason", "PK邀请已发出");
    }

    /** The invited room's manager accepts (status 1): the fight begins and ends after its duration; or refuses. */
    private Object fightResponse(Call call) {
        JSONObject me = call.me();
        JSONObject fight = fight(call);
        check(fight.getIntValue("status") == 0, "PK邀请已失效");
        JSONObject invited = call.store.room(fight.getString("other_voice_room_id"));
        check(manager(call, invited, id(me)), "只有族长和长老可以应战");
        if (call.i("status", 0) != 1) {
            fight.put("status", -1);
            pushFight(call, fight, "reject_invite", invited.getString("theme") + "拒绝了PK邀请");
            return ok().fluentPut("error_reason", "已拒绝");
        }
        long now = System.currentTimeMillis() / 1000;
        fight.fluentPut("status", 1).fluentPut("begin_at", now).fluentPut("end_at", now + fight.getIntValue("duration"));
        pushFight(call, fight, "pk_begin", "PK开始");
        LocalServer server = call.server;
        Store store = call.store;
        Call later = call;
        server.schedule(fight.getIntValue("duration"), () -> {
            synchronized (store) {
                if (fight.getIntValue("status") == 1) {
                    finishFight(later, fight);
                }
            }
        });
        return ok().fluentPut("error_reason", "PK开始");
    }

    /** The inviter withdraws an invitation not yet answered. */
    private Object fightCancel(Call call) {
        call.me();
        JSONObject fight = fight(call);
        check(fight.getIntValue("status") == 0, "PK已开始");
        fight.put("status", -1);
        pushFight(call, fight, "cancel_invite", "PK邀请已撤销");
        return ok().fluentPut("error_reason", "已撤销");
    }

    /** Ends a fight: the room with more coins given wins; both rooms are told (pk_close). */
    void finishFight(Call call, JSONObject fight) {
        fight.put("status", 2);
        pushFight(call, fight, "pk_close", "PK结束");
    }

    private JSONObject fight(Call call) {
        for (JSONObject fight : fights) {
            if (fight.getString("id").equals(call.p("fight_id"))) {
                return fight;
            }
        }
        throw new LocalServer.Fail(-1, "PK不存在");
    }

    /** LantaRenFight of a fight from a room's side (detail while it runs, result once over). */
    private Object fightDetail(Call call) {
        call.me();
        JSONObject fight = fight(call);
        int roomId = call.i("voice_room_id", fight.getIntValue("voice_room_id"));
        return ok().fluentPutAll(fightView(call, fight, roomId));
    }

    /** A gift in a voice room: a running fight's scores change for both rooms (update_score). */
    void giftSent(Call call, String roomId) {
        JSONObject fight = runningFight(Integer.parseInt(roomId));
        if (fight != null && fight.getIntValue("status") == 1) {
            pushFight(call, fight, "update_score", "");
        }
    }
}
