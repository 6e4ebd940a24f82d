// Stands in for the app's API server: families, live rooms, the voice-room list, gifts and balances, orders (which
// stay unpaid) and the wallet/top-up H5 pages.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.error;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class RoomRoutes {
    private RoomRoutes() {
    }

    static void register(LocalServer server) {
        server.route(RoomRoutes::familyCreate, "/api/families/create");
        server.route(RoomRoutes::families, "/api/families", "/api/families/recommend", "/api/families/search",
                "/api/families/user");
        server.route(RoomRoutes::familyJoin, "/api/families/join", "/api/families/exit", "/api/families/leave");
        server.route(RoomRoutes::familyProfile, "/api/families/profile", "/api/families/enter",
                "/api/families/members");
        server.route(RoomRoutes::familyManage, "/api/families/kick", "/api/families/set_elder",
                "/api/families/transfer", "/api/families/disband", "/api/families/update");
        server.route(RoomRoutes::liveOpen, "/live/rooms/prepare", "/live/rooms/create");
        server.route(RoomRoutes::rooms, "/live/room_search", "/live/room_search/recommend",
                "/live/room_search/recommend_for_you", "/live/room_search/voice_room");
        server.route(RoomRoutes::roomEnter, "/live/rooms/enter", "/live/rooms/detail", "/live/room_search/search");
        server.route(RoomRoutes::roomLeave, "/live/rooms/exit", "/live/rooms/close");
        server.route(call -> {
            call.me();
            List<JSONObject> list = new ArrayList<>();
            for (int userId : call.store.audiences.getOrDefault(room(call).getString("id"), Set.of())) {
                list.add(call.store.brief(call.store.users.get(userId), call.me()));
            }
            return page(call, list, "users");
        }, "/live/rooms/online_user");
        server.route(call -> {
            JSONObject me = call.meOrNull();
            List<JSONObject> gifts = new ArrayList<>();
            for (JSONObject gift : call.store.gifts) {
                gifts.add(MoneyRoutes.withEffect(call, gift));
            }
            if (me == null) {
                // Without a session: the gifts alone, as a page that lists them asks.
                return ok().fluentPut("gifts", gifts).fluentPut("diamond_amount", 0);
            }
            return ok().fluentPut("gifts", gifts).fluentPut("ranks", List.of(
                    new JSONObject(true).fluentPut("type", "normal").fluentPut("title", "礼物").fluentPut("gifts", gifts),
                    new JSONObject(true).fluentPut("type", "bag").fluentPut("title", "背包")
                            .fluentPut("props", call.server.money.props(call, id(me)))))
                    .fluentPut("recharge", MoneyRoutes.recharge(call, me, "充值钻石"))
                    .fluentPut("diamond_amount", call.store.balances.getOrDefault(id(me), 0L));
        }, "/api/gifts", "/live/gifts", "/api/voice_rooms/gifts", "/api/families/gifts", "/api/groups/gifts",
                "/api/wedding_rooms/gifts", "/api/games/gifts");
        server.route(call -> ok().fluentPutAll(gift(call)), "/api/gifts/detail");
        server.route(RoomRoutes::sendGift, "/api/gifts/send", "/live/gifts/send", "/api/families/send_gift",
                "/api/voice_rooms/send_gift", "/api/groups/send_gift", "/api/wedding_rooms/send_gift");
        server.route(RoomRoutes::order, "/api/orders/create");
        server.route(RoomRoutes::h5, "/m/users/wallet", "/m/products/diamond");
    }

    /** Family fields for the viewer: member count, is_join and role (1 patriarch, 2 elder, 3 member, 0 none). */
    private static JSONObject view(Call call, JSONObject family, JSONObject viewer) {
        int role = call.store.familyRole(id(viewer), family);
        JSONObject view = new JSONObject(true).fluentPutAll(family).fluentPut("user_num", call.store.members(id(family)).size())
                .fluentPut("max_user_num", 200).fluentPut("is_join", role > 0).fluentPut("role", role)
                .fluentPut("is_support_voice_room", true).fluentPut("can_create_voice_room", role == 1 || role == 2);
        return FamilyRoutes.of(call).decorate(call, view, family, viewer);
    }

    private static JSONObject family(Call call, String param) {
        JSONObject family = call.store.family(call.i(param, 0));
        check(family != null, "家族不存在");
        return family;
    }

    private static Object familyCreate(Call call) {
        JSONObject me = call.me();
        check(!call.store.familyOf.containsKey(id(me)), "你已加入家族，不能再创建");
        if (!call.params.containsKey("name")) {
            // The family square's create button asks first (no fields): the answer leads to the create form.
            return error(1, "").fluentPut("error_url", "app://family/create");
        }
        String name = call.p("name");
        check(!name.isEmpty(), "请填写家族名称");
        check(name.length() <= 10, "家族名称不能超过10个字");
        check(call.store.families.stream().noneMatch(family -> family.getString("name").equals(name)), "家族名称已被使用");
        check(UploadRoutes.stored(call, call.p("avatar_oss_url")), "请上传家族头像");
        String avatar = UploadRoutes.url(call, call.p("avatar_oss_url"));
        JSONObject family = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("name", name).fluentPut("avatar_url", avatar)
                .fluentPut("descriptions", call.p("descriptions")).fluentPut("user_id", id(me))
                .fluentPut("user_name", me.getString("nickname")).fluentPut("created_at", System.currentTimeMillis());
        call.store.families.add(family);
        call.store.familyOf.put(id(me), id(family));
        return ok().fluentPutAll(view(call, family, me));
    }

    /**
     * FamilyListP: all families (biggest first), those I am not in (recommend: the week's most active, then the
     * newest), by name or id (search), mine.
     */
    private static Object families(Call call) {
        JSONObject me = call.me();
        String kind = call.path.substring(call.path.lastIndexOf('/') + 1);
        String keyword = call.p("keyword");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject family : call.store.families) {
            int role = call.store.familyRole(id(me), family);
            boolean include = switch (kind) {
                case "recommend" -> role == 0;
                case "search" -> !keyword.isEmpty() && (family.getString("name").contains(keyword)
                        || String.valueOf(id(family)).equals(keyword));
                case "user" -> role > 0;
                default -> true;
            };
            if (include) {
                list.add(view(call, family, me));
            }
        }
        if (kind.equals("recommend")) {
            // The most active this week first, then the newest.
            list.sort((a, b) -> a.getLongValue("week_score") != b.getLongValue("week_score")
                    ? Long.compare(b.getLongValue("week_score"), a.getLongValue("week_score"))
                    : Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        } else {
            list.sort((a, b) -> b.getIntValue("user_num") - a.getIntValue("user_num"));
        }
        JSONObject answer = page(call, list, "families");
        if (kind.equals("families")) {
            // The family square's tabs: each loads its url's list.
            answer.put("tabs", List.of(new JSONObject(true).fluentPut("title", "推荐").fluentPut("url", "/api/families/recommend"),
                    new JSONObject(true).fluentPut("title", "周榜").fluentPut("url", "/api/families/week_ranking")));
        }
        return answer;
    }

    /** Join (one family at a time), exit/leave (not the patriarch). */
    private static Object familyJoin(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, call.params.containsKey("family_id") ? "family_id" : "id");
        String reason = "已退出家族";
        if (call.path.endsWith("/join")) {
            Integer joined = call.store.familyOf.get(id(me));
            check(joined == null || joined == id(family), "你已加入其他家族");
            reason = joined != null ? "你已在该家族中" : FamilyRoutes.of(call).join(call, family, me);
        } else {
            int role = call.store.familyRole(id(me), family);
            check(role > 0, "你不在该家族");
            check(role != 1, "族长不能退出家族，请先转让或解散");
            call.store.familyOf.remove(id(me));
            call.store.elders.remove(id(me));
            FamilyRoutes.of(call).exited(family, me);
        }
        return ok().fluentPutAll(view(call, family, me)).fluentPut("error_reason", reason);
    }

    /** Family with members (also under users, for UserListP callers). */
    private static Object familyProfile(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, call.params.containsKey("family_id") ? "family_id" : "id");
        FamilyRoutes.of(call).visit(call, family, me);
        JSONObject answer = FamilyRoutes.of(call).members(call, family, me);
        return answer.fluentPutAll(view(call, family, me)).fluentPut("users", answer.get("members"));
    }

    /** Patriarch (and, for kick/update, elder) actions; the kicked or disbanded get a "family" push. */
    private static Object familyManage(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, "id");
        int role = call.store.familyRole(id(me), family);
        String action = call.path.substring(call.path.lastIndexOf('/') + 1);
        boolean elderMay = action.equals("kick") || action.equals("update");
        check(role == 1 || role == 2 && elderMay, "没有权限");
        if (action.equals("update")) {
            String name = call.p("name");
            check(!call.params.containsKey("name") || !name.isEmpty() && name.length() <= 10, "家族名称为1-10个字");
            check(call.store.families.stream().noneMatch(other -> other != family && other.getString("name").equals(name)),
                    "家族名称已被使用");
            for (String key : new String[] {"name", "descriptions", "auth_type", "limit_join",
                    "limit_fortune_level", "limit_charm_level", "visitor_pattern_status"}) {
                if (call.params.containsKey(key)) {
                    family.put(key, key.equals("name") || key.equals("descriptions") ? call.p(key) : call.i(key, 0));
                }
            }
            if (!call.p("avatar_oss_url").isEmpty()) {
                check(UploadRoutes.stored(call, call.p("avatar_oss_url")), "头像上传失败，请重试");
                family.put("avatar_url", UploadRoutes.url(call, call.p("avatar_oss_url")));
            }
            if (call.params.containsKey("name")) {
                for (int member : call.store.members(id(family))) {
                    call.server.socket.push(member, "family", new JSONObject(true).fluentPut("action", "update_name")
                            .fluentPut("family_id", id(family)).fluentPut("content", name));
                }
            }
            return ok().fluentPutAll(view(call, family, me)).fluentPut("error_reason", "修改成功");
        }
        if (action.equals("disband")) {
            for (int member : call.store.members(id(family))) {
                call.store.familyOf.remove(member);
                call.store.elders.remove(member);
                call.server.socket.push(member, "family", new JSONObject().fluentPut("action", "disband")
                        .fluentPut("family_id", id(family)));
            }
            call.store.families.remove(family);
            return ok();
        }
        JSONObject user = call.user("user_id");
        int target = call.store.familyRole(id(user), family);
        check(target > 0 && user != me, "该用户不在家族中");
        if (action.equals("kick")) {
            check(target > role, "没有权限");
            call.store.familyOf.remove(id(user));
            call.store.elders.remove(id(user));
            call.server.socket.push(id(user), "family", new JSONObject().fluentPut("action", "kick")
                    .fluentPut("family_id", id(family)));
        } else if (action.equals("set_elder")) {
            if (call.i("status", 1) == 1) {
                call.store.elders.put(id(user), id(family));
            } else {
                call.store.elders.remove(id(user));
            }
        } else {
            family.fluentPut("user_id", id(user)).fluentPut("user_name", user.getString("nickname"));
            call.store.elders.remove(id(user));
        }
        return ok();
    }

    /** Room fields for the viewer: audience counts and following the owner; a voice room answers its own view. */
    private static JSONObject roomView(Call call, JSONObject room, JSONObject viewer) {
        if (room.containsKey("mics")) {
            return call.server.voiceRooms.view(call, room, viewer);
        }
        int audience = call.store.audiences.getOrDefault(room.getString("id"), Set.of()).size();
        JSONObject view = new JSONObject(true).fluentPutAll(room).fluentPut("user_num", audience)
                .fluentPut("online_user_num", "" + audience)
                .fluentPut("following", call.store.follows(id(viewer), room.getIntValue("user_id")));
        LiveRoutes.decorate(call, view, room);
        return view;
    }

    /** The open live room a request names: id / room_id, or the anchor (user_id). */
    static JSONObject room(Call call) {
        String id = !call.p("room_id").isEmpty() ? call.p("room_id") : call.p("id");
        for (JSONObject room : call.store.rooms) {
            boolean named = room.getString("id").equals(id) || id.isEmpty()
                    && String.valueOf(room.get("user_id")).equals(call.p("user_id"));
            if (named && room.getIntValue("status") == 1 && !room.containsKey("mics")) {
                return room;
            }
        }
        throw new LocalServer.Fail(-1, "直播已结束");
    }

    /**
     * Room: prepare answers the anchor's room-to-be (its poster the anchor's avatar); create opens it (or answers
     * the one already open), with the poster sent or else the avatar: a room without a poster is refused.
     */
    private static Object liveOpen(Call call) {
        JSONObject me = call.me();
        for (JSONObject room : call.store.rooms) {
            if (room.getIntValue("user_id") == id(me) && room.getIntValue("status") == 1 && !room.containsKey("mics")) {
                return ok().fluentPutAll(roomView(call, room, me));
            }
        }
        String poster = call.p("poster_oss_url").isEmpty() ? me.getString("avatar_url")
                : UploadRoutes.url(call, call.p("poster_oss_url"));
        check(call.path.endsWith("prepare") || poster != null && !poster.isEmpty(), "请先上传头像作为直播封面");
        String id = call.store.newId();
        JSONObject room = new JSONObject(true).fluentPut("id", id).fluentPut("room_id", id).fluentPut("type", "live")
                .fluentPut("user_id", id(me)).fluentPut("nickname", me.getString("nickname"))
                .fluentPut("avatar_url", me.getString("avatar_url")).fluentPut("name", me.getString("nickname") + "的直播间")
                .fluentPut("poster_url", poster).fluentPut("channel_no", "live_" + id)
                .fluentPut("status", call.path.endsWith("create") ? 1 : 0).fluentPut("created_at", System.currentTimeMillis());
        if (call.path.endsWith("create")) {
            call.store.rooms.add(room);
            call.store.audiences.put(id, new LinkedHashSet<>());
        }
        return ok().fluentPutAll(roomView(call, room, me));
    }

    /** LiveRoomP: the open live rooms (newest first), or the open voice rooms, each row leading into its room. */
    private static Object rooms(Call call) {
        JSONObject me = call.me();
        boolean voice = call.path.endsWith("voice_room");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : call.store.rooms) {
            if (room.getIntValue("status") == 1 && voice == room.containsKey("mics")) {
                JSONObject view = roomView(call, room, me);
                if (voice) {
                    view.fluentPut("type", "voice_room").fluentPut("redirect_url", "app://voice_rooms/enter?family_id="
                            + room.getIntValue("family_id") + "&voice_room_id=" + room.getIntValue("id"));
                }
                list.add(view);
            }
        }
        Collections.reverse(list);
        return page(call, list, "rooms");
    }

    /** Live room: enter joins the audience; detail and search only look. */
    private static Object roomEnter(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        if (call.path.endsWith("enter")) {
            boolean entered = call.store.audiences.get(room.getString("id")).add(id(me));
            if (entered && !room.containsKey("mics")) {
                LiveRoutes.roomChat(call, room, me, "action/enter", "normal", me.getString("nickname") + " 进入了直播间");
            }
        }
        return ok().fluentPutAll(roomView(call, room, me));
    }

    /** Exit leaves the audience; close, by the anchor, ends the room. */
    private static Object roomLeave(Call call) {
        JSONObject me = call.me();
        JSONObject room = room(call);
        Set<Integer> audience = call.store.audiences.get(room.getString("id"));
        if (call.path.endsWith("exit")) {
            if (audience.remove(id(me))) {
                LiveRoutes.roomChat(call, room, me, "action/exit", "normal", me.getString("nickname") + " 离开了直播间");
            }
            return ok();
        }
        check(room.getIntValue("user_id") == id(me), "没有权限");
        room.put("status", 0);
        LiveRoutes.roomChat(call, room, me, "action/close", "normal", "直播已结束");
        audience.clear();
        return ok().fluentPutAll(roomView(call, room, me));
    }

    private static JSONObject gift(Call call) {
        String id = call.p("gift_id").isEmpty() ? call.p("id") : call.p("gift_id");
        for (JSONObject gift : call.store.gifts) {
            if (gift.getString("id").equals(id)) {
                return gift;
            }
        }
        throw new LocalServer.Fail(-1, "礼物不存在");
    }

    /**
     * Gift: price × num for each receiver comes off the balance (too little answers -401 with a Recharge); each
     * receiver earns it and gets a "gift" push, and in a chat also a gift message.
     */
    private static Object sendGift(Call call) {
        JSONObject me = call.me();
        JSONObject gift = gift(call);
        int num = Math.max(1, call.i("num", 1));
        List<JSONObject> receivers = new ArrayList<>();
        for (String userId : SocialRoutes.ids(call.p("user_ids") + "," + call.p("user_id"))) {
            JSONObject user = call.store.user(userId);
            if (user != null && user != me && !receivers.contains(user)) {
                receivers.add(user);
            }
        }
        check(!receivers.isEmpty(), "请选择收礼人");
        JSONObject family = call.path.equals("/api/families/send_gift") ? family(call, "family_id") : null;
        check(family == null || call.store.familyRole(id(me), family) > 0, "加入家族后才能送礼");
        long each = (long) gift.getIntValue("price") * num;
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < each * receivers.size()) {
            return error(-401, "余额不足，请充值").fluentPut("recharge", MoneyRoutes.recharge(call, me, "余额不足，请充值"));
        }
        balance -= each * receivers.size();
        call.store.balances.put(id(me), balance);
        boolean chat = call.path.equals("/api/gifts/send") && !"room".equals(call.p("scene"));
        for (JSONObject receiver : receivers) {
            Integer guardBefore = ProfileRoutes.guardOf(call.store, id(receiver));
            call.store.incomes.merge(id(receiver), each, Long::sum);
            JSONObject sent = new JSONObject(true).fluentPutAll(MoneyRoutes.withEffect(call, gift)).fluentPut("num", num)
                    .fluentPut("sender", call.store.brief(me, null)).fluentPut("receiver", call.store.brief(receiver, null))
                    .fluentPut("receiver_id", id(receiver)).fluentPut("receiver_nickname", receiver.getString("nickname"))
                    .fluentPut("from", call.p("scene")).fluentPut("room_id", call.p("room_id"))
                    .fluentPut("created_at", System.currentTimeMillis());
            if (!call.p("voice_room_id").isEmpty()) {
                // A gift in a voice room counts for its rankings and any fight it is in.
                sent.put("voice_room_id", call.p("voice_room_id"));
            }
            call.store.sentGifts.add(sent);
            if (sent.containsKey("voice_room_id")) {
                call.server.voiceRooms.giftSent(call, call.p("voice_room_id"));
            }
            call.server.socket.push(id(receiver), "gift", sent);
            if (family != null) {
                // In the family: the gift counts for the family's activity and shows in its chat.
                sent.fluentPut("family_id", id(family)).fluentPut("sender_id", id(me));
                JSONObject message = new JSONObject(true).fluentPut("id", call.store.newId())
                        .fluentPut("family_id", id(family)).fluentPut("content_type", "gift/normal")
                        .fluentPut("content", sent.toJSONString()).fluentPut("action", "").fluentPut("sender_id", id(me))
                        .fluentPut("sender", call.store.brief(me, null)).fluentPut("created_at", System.currentTimeMillis());
                call.store.familyChats.add(message);
                SocialRoutes.pushFamily(call, id(family), id(me), message);
            }
            ProfileRoutes.announceGuard(call, guardBefore, receiver);
            if (chat) {
                call.server.socket.push(id(receiver), "chat",
                        call.store.chat(me, receiver, "gift/normal", sent.toJSONString(), null));
            }
        }
        if (!chat) {
            call.server.money.onRoomGift(call, call.p("scene"), call.p("scene_id"), me, each * receivers.size());
        }
        if (call.path.equals("/live/gifts/send")) {
            LiveRoutes.gift(call, call.p("room_id"));
        }
        return ok().fluentPutAll(gift).fluentPut("num", num).fluentPut("diamond_amount", balance)
                .fluentPut("amount", "" + balance);
    }

    /**
     * PaymentsP: an order for a product through a channel (weixin_sdk or alipay_sdk), waiting for a payment that
     * never comes (paid_status 0); a WeChat order carries the prepay request the WeChat SDK is handed.
     */
    private static Object order(Call call) {
        JSONObject me = call.me();
        JSONObject product = null;
        for (JSONObject stored : call.store.products) {
            product = stored.getString("id").equals(call.p("product_id")) ? stored : product;
        }
        check(product != null, "商品不存在");
        String channel = call.p("payment_channel_id");
        check(channel.equals("weixin_sdk") || channel.equals("alipay_sdk"), "请选择支付方式");
        String number = "LS" + call.store.newId();
        JSONObject order = new JSONObject(true).fluentPut("payment_no", number).fluentPut("payment_id", number)
                .fluentPut("amount", Float.parseFloat(product.getString("price")))
                .fluentPut("product_name", product.getIntValue("amount") + "钻石").fluentPut("paid_status", 0)
                .fluentPut("user_id", id(me)).fluentPut("payment_channel_id", channel)
                .fluentPut("product_id", product.getString("id")).fluentPut("fee_fr", call.p("fee_fr"))
                .fluentPut("diamonds", product.getIntValue("amount") + product.getIntValue("give_diamond_amount"))
                .fluentPut("created_at", System.currentTimeMillis());
        call.store.orders.add(order);
        JSONObject answer = ok().fluentPutAll(order);
        if (channel.startsWith("weixin")) {
            String nonce = call.store.token();
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay fields carry a fixed appid and partnerid, and the sign is only the hex of
            // Java's String.hashCode over the order number, nonce and timestamp. A WeChat Pay
            // merchant server signs these fields with MD5 or HMAC-SHA256 over the sorted key=value
            // pairs plus its merchant key, so WeChat cannot verify this request.
            answer.fluentPut("appid", "wx_local").fluentPut("partnerid", "local").fluentPut("prepayid", number)
                    .fluentPut("noncestr", nonce).fluentPut("timestamp", timestamp).fluentPut("package_value", "Sign=WXPay")
                    .fluentPut("sign", Integer.toHexString((number + nonce + timestamp).hashCode()));
        }
        return answer;
    }

    /** H5 pages: the wallet (balance and earnings) and the top-up page (products; paying is not available). */
    private static Object h5(Call call) {
        JSONObject me = call.meOrNull();
        StringBuilder body = new StringBuilder();
        if (call.path.endsWith("wallet")) {
            body.append(me == null ? "<p>请先登录</p>" : "<p>钻石余额：" + call.store.balances.getOrDefault(id(me), 0L)
                    + "</p><p>收益：" + call.store.incomes.getOrDefault(id(me), 0L) + "</p>");
        } else {
            for (JSONObject product : call.store.products) {
                body.append("<p>").append(product.getIntValue("amount")).append("钻石 ￥").append(product.getString("price"))
                        .append("</p>");
            }
            body.append("<p>支付暂不可用</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + (call.path.endsWith("wallet") ? "我的钱包"
                : "充值") + "</title></head><body>" + body + "</body></html>";
    }
}
