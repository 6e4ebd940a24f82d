// Stands in for the app's API server: the gift and money paths (gift options, props from the bag, gift effects,
// red packets and red-packet rain, lucky bags, the airdrop event, payment reports, invite and share info, shares to
// friends) and the order a test marks paid. Balances, orders and chats live in Store; red packets, rains, lucky bags,
// bags of props and airdrops in this part's instance.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.error;
import static localserver.LocalServer.ok;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;
import localserver.LocalServer.Raw;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MoneyRoutes {
    /** A red packet lasts a day; a rain's drops go to whoever taps them first. */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[][] OPTIONS = {{"1", "一心一意"}, {"10", "十全十美"}, {"66", "一切顺利"}, {"99", "长长久久"},
            {"520", "我爱你"}, {"1314", "一生一世"}};
    /** Lucky bag kinds: type, name, price, prizes (how many robbers win the bag's gift). */
    private static final String[][] BAGS = {{"tributary", "普通福袋", "100", "3"}, {"blind_box", "盲盒福袋", "300", "5"},
            {"king", "王者福袋", "520", "1"}};
    /** Gifts that play a full-screen effect: the gift's name, the effect's file. */
    private static final Map<String, String> EFFECTS = Map.of("城堡", "castle.pag");

    private final List<JSONObject> redPackets = new ArrayList<>();
    private final List<JSONObject> rains = new ArrayList<>();
    private final List<JSONObject> luckyBags = new ArrayList<>();
    /** Each user's props (gifts won in lucky bags or airdrops), gift id to count. */
    private final Map<Integer, Map<String, Integer>> bags = new HashMap<>();
    /** Airdrops by scene ("live:12"): progress from gifts sent there, contributors, receivers. */
    private final Map<String, JSONObject> airdrops = new HashMap<>();
    final List<JSONObject> paymentReports = new ArrayList<>();

    private MoneyRoutes() {
    }

    static MoneyRoutes register(LocalServer server) {
        MoneyRoutes money = new MoneyRoutes();
        server.route(MoneyRoutes::options, "/api/gifts/options");
        server.route(MoneyRoutes::sendDetail, "/api/gifts/send_detail");
        server.route(money::sendProp, "/api/props/send");
        server.routePrefix(MoneyRoutes::effect, "/effects/");
        server.route(MoneyRoutes::redPacketConfig, "/api/red_packets/config");
        server.route(money::redPacketCreate, "/api/red_packets/create");
        server.route(money::redPacketView, "/api/red_packets/detail", "/api/red_packets/open", "/api/red_packets/close");
        server.route(money::redPacketRob, "/api/red_packets/rob");
        server.route(money::rainRob, "/api/red_packets/rob_red_packet_rain");
        server.route(money::rainResult, "/api/red_packets/red_packet_rain_result");
        server.route(MoneyRoutes::luckyBagConfig, "/api/lucky_bags/config");
        server.route(money::luckyBagCreate, "/api/lucky_bags/create");
        server.route(money::luckyBagRob, "/api/lucky_bags/rob");
        server.route(money::airdrop, "/api/activities/airdrop");
        server.route(money::airdropOptions, "/api/activities/airdrop_reward_options");
        server.route(money::airdropReceive, "/api/activities/receive_airdrop");
        server.route(call -> ok(), "/api/activities/airdrop_report");
        server.route(money::paymentReport, "/api/payments/report");
        server.route(MoneyRoutes::shareInfo, "/api/product_channels/share_info");
        server.route(MoneyRoutes::share, "/api/families/share", "/live/rooms/share", "/api/wedding_rooms/share",
                "/api/family_divine_beasts/share");
        server.route(MoneyRoutes::page, "/m/products/bills", "/m/invitation");
        return money;
    }

    /** The gift as the app gets it: a gift with a full-screen effect carries its file's URL on this server. */
    static JSONObject withEffect(Call call, JSONObject gift) {
        String file = EFFECTS.get(gift.getString("name"));
        if (file == null) {
            return gift;
        }
        return new JSONObject(true).fluentPutAll(gift).fluentPut("pag_info",
                new JSONObject(true).fluentPut("url", call.server.baseUrl() + "/effects/" + file));
    }

    /** The recharge offer for a refusal: a first top-up pops the new user's dialog, later ones the product picker. */
    static JSONObject recharge(Call call, JSONObject me, String content) {
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        boolean paidBefore = call.store.orders.stream().anyMatch(order -> order.getIntValue("user_id") == id(me)
                && order.getIntValue("paid_status") == 1);
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject product : call.store.products) {
            products.add(new JSONObject(true).fluentPutAll(product).fluentPut("is_selected", products.isEmpty()));
        }
        return new JSONObject(true).fluentPut("type", paidBefore ? "app_popup" : "popup")
                .fluentPut("product_type", "diamond").fluentPut("content", content)
                .fluentPut("balance_amount_text", "余额：" + balance + "钻石").fluentPut("products", products)
                .fluentPut("payment_channels", List.of(
                        new JSONObject(true).fluentPut("id", "weixin_sdk").fluentPut("name", "微信支付"),
                        new JSONObject(true).fluentPut("id", "alipay_sdk").fluentPut("name", "支付宝")))
                .fluentPut("fee_fr", paidBefore ? "in_dialog" : "first_recharge").fluentPut("banners", List.of())
                .fluentPut("recharge_url", "url://m/products/diamond");
    }

    /** The props in the user's bag, as gifts with their count (a bag page's props). */
    List<JSONObject> props(Call call, int userId) {
        List<JSONObject> props = new ArrayList<>();
        bags.getOrDefault(userId, Map.of()).forEach((giftId, count) -> {
            JSONObject gift = gift(call, giftId);
            props.add(new JSONObject(true).fluentPutAll(gift).fluentPut("num", count).fluentPut("type", "bag")
                    .fluentPut("price_text", "x" + count));
        });
        return props;
    }

    /**
     * A gift sent in a room adds its value to the room's airdrop (a live room's is the "room" scene; a family voice
     * room's and the family chat's the "family" scene of the family); one that fills it is pushed to everyone in
     * the room (the family's members) as receivable.
     */
    void onRoomGift(Call call, String scene, String sceneId, JSONObject sender, long value) {
        Set<Integer> audience;
        if ("voice_room".equals(scene)) {
            JSONObject room = call.store.room(sceneId);
            if (room == null) {
                return;
            }
            audience = call.store.audiences.getOrDefault(sceneId, Set.of());
            scene = "family";
            sceneId = room.getString("family_id");
        } else if ("room".equals(scene)) {
            audience = call.store.audiences.getOrDefault(sceneId, Set.of());
        } else if ("family".equals(scene) && call.store.family(Integer.parseInt(sceneId.isEmpty() ? "0" : sceneId)) != null) {
            audience = new LinkedHashSet<>(call.store.members(Integer.parseInt(sceneId)));
        } else {
            return;
        }
        String key = scene + ":" + sceneId;
        String airdropScene = scene;
        String airdropSceneId = sceneId;
        JSONObject airdrop = airdrops.computeIfAbsent(key, any -> new JSONObject(true)
                .fluentPut("id", call.store.newId()).fluentPut("scene", airdropScene).fluentPut("scene_id", airdropSceneId)
                .fluentPut("value", 0L).fluentPut("contributors", new LinkedHashMap<String, Long>())
                .fluentPut("receivers", new LinkedHashSet<Integer>()));
        if (airdrop.getIntValue("progress_bar") >= 100) {
            return;
        }
        long total = airdrop.getLongValue("value") + value;
        airdrop.put("value", total);
        @SuppressWarnings("unchecked")
        Map<String, Long> contributors = (Map<String, Long>) airdrop.get("contributors");
        contributors.merge(String.valueOf(id(sender)), value, Long::sum);
        airdrop.put("progress_bar", (int) Math.min(100, total * 100 / 1000));
        if (airdrop.getIntValue("progress_bar") >= 100) {
            for (int userId : audience) {
                call.server.socket.push(userId, "airdrop", activities(airdrop, userId));
            }
        }
    }

    private static Object options(Call call) {
        call.me();
        List<JSONObject> list = new ArrayList<>();
        for (String[] option : OPTIONS) {
            list.add(new JSONObject(true).fluentPut("num", Integer.parseInt(option[0])).fluentPut("title", option[1]));
        }
        return ok().fluentPut("list", list);
    }

    /** GiftDetailListP: what the gift is and how many of it the viewer has sent. */
    private static Object sendDetail(Call call) {
        JSONObject me = call.me();
        JSONObject gift = gift(call, call.p("gift_id"));
        int sent = 0;
        for (JSONObject given : call.store.sentGifts) {
            if (given.getString("id").equals(gift.getString("id")) && given.getJSONObject("sender").getIntValue("id") == id(me)) {
                sent += given.getIntValue("num");
            }
        }
        return ok().fluentPut("gift", gift).fluentPut("send_num", sent);
    }

    /** A prop from the sender's bag, num of it to each receiver (no coins move; each receiver earns its price). */
    private Object sendProp(Call call) {
        JSONObject me = call.me();
        JSONObject gift = gift(call, call.p("prop_id"));
        int num = Math.max(1, call.i("num", 1));
        List<JSONObject> receivers = new ArrayList<>();
        for (String userId : SocialRoutes.ids(call.p("user_ids"))) {
            JSONObject user = call.store.user(userId);
            if (user != null && user != me && !receivers.contains(user)) {
                receivers.add(user);
            }
        }
        check(!receivers.isEmpty(), "请选择收礼人");
        Map<String, Integer> bag = bags.computeIfAbsent(id(me), key -> new LinkedHashMap<>());
        int have = bag.getOrDefault(gift.getString("id"), 0);
        check(have >= num * receivers.size(), "背包里的" + gift.getString("name") + "不够了");
        if (have == num * receivers.size()) {
            bag.remove(gift.getString("id"));
        } else {
            bag.put(gift.getString("id"), have - num * receivers.size());
        }
        for (JSONObject receiver : receivers) {
            call.store.incomes.merge(id(receiver), (long) gift.getIntValue("price") * num, Long::sum);
            JSONObject sent = new JSONObject(true).fluentPutAll(withEffect(call, gift)).fluentPut("num", num)
                    .fluentPut("sender", call.store.brief(me, null)).fluentPut("receiver", call.store.brief(receiver, null))
                    .fluentPut("receiver_id", id(receiver)).fluentPut("receiver_nickname", receiver.getString("nickname"))
                    .fluentPut("from", call.p("scene")).fluentPut("created_at", System.currentTimeMillis());
            call.store.sentGifts.add(sent);
            call.server.socket.push(id(receiver), "gift", sent);
        }
        return ok().fluentPutAll(gift).fluentPut("num", num)
                .fluentPut("diamond_amount", call.store.balances.getOrDefault(id(me), 0L));
    }

    /** Effect files: a PAG file of the named effect (its composition's size, frames and rate). */
    private static Object effect(Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        check(EFFECTS.containsValue(name), "no such effect: " + name);
        return new Raw(pag(720, 1280, 48, 24f, 1), "application/octet-stream");
    }

    /**
     * A PAG file: "PAG", version 1, its length, no compression, then one vector composition block (id, its
     * attributes: width, height, frames, frame rate, background colour) with the given count of text layers.
     */
    static byte[] pag(int width, int height, int frames, float frameRate, int texts) {
        ByteArrayOutputStream attributes = new ByteArrayOutputStream();
        varint(attributes, (long) width << 1);
        varint(attributes, (long) height << 1);
        varint(attributes, frames);
        int rate = Float.floatToIntBits(frameRate);
        attributes.write(rate);
        attributes.write(rate >> 8);
        attributes.write(rate >> 16);
        attributes.write(rate >> 24);
        attributes.write(0);
        attributes.write(0);
        attributes.write(0);
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        varint(block, 1);
        tag(block, 3, attributes.toByteArray());
        for (int i = 0; i < texts; i++) {
            ByteArrayOutputStream layer = new ByteArrayOutputStream();
            tag(layer, 8, new byte[0]);
            tag(layer, 0, new byte[0]);
            tag(block, 5, layer.toByteArray());
        }
        tag(block, 0, new byte[0]);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        tag(body, 2, block.toByteArray());
        tag(body, 0, new byte[0]);
        byte[] tags = body.toByteArray();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(new byte[] {'P', 'A', 'G', 1});
        int length = 9 + tags.length;
        file.write(length);
        file.write(length >> 8);
        file.write(length >> 16);
        file.write(length >> 24);
        file.write(0);
        file.writeBytes(tags);
        return file.toByteArray();
    }

    private static void tag(ByteArrayOutputStream out, int code, byte[] body) {
        boolean longLength = body.length >= 0x3F;
        int header = code << 6 | (longLength ? 0x3F : body.length);
        out.write(header);
        out.write(header >> 8);
        if (longLength) {
            out.write(body.length);
            out.write(body.length >> 8);
            out.write(body.length >> 16);
            out.write(body.length >> 24);
        }
        out.writeBytes(body);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        do {
            int b = (int) (value & 0x7F);
            value >>>= 7;
            out.write(value != 0 ? b | 0x80 : b);
        } while (value != 0);
    }

    private static JSONObject gift(Call call, String id) {
        for (JSONObject gift : call.store.gifts) {
            if (gift.getString("id").equals(id)) {
                return gift;
            }
        }
        throw new LocalServer.Fail(-1, "礼物不存在");
    }

    /** A red packet's limits for the scene: a chat's goes to the one partner, a room's is shared by several. */
    private static Object redPacketConfig(Call call) {
        call.me();
        boolean chat = call.p("scene").isEmpty() || "chat".equals(call.p("scene"));
        return ok().fluentPut("scene", call.p("scene")).fluentPut("from", call.p("from"))
                .fluentPut("min_amount", chat ? 10 : 50).fluentPut("max_amount", 10000)
                .fluentPut("min_number", 1).fluentPut("max_number", chat ? 1 : 20)
                .fluentPut("default_title", "恭喜发财，大吉大利");
    }

    /**
     * Creates a red packet: its amount comes off the sender's balance (too little answers -401 with a recharge)
     * and is split at random into num shares of at least one. A chat's packet reaches the partner as a
     * red_packet/normal message; a room's is pushed ("red") to everyone in the room.
     */
    private Object redPacketCreate(Call call) {
        JSONObject me = call.me();
        String scene = call.p("scene").isEmpty() ? "chat" : call.p("scene");
        int amount = call.i("amount", 0);
        int num = "chat".equals(scene) ? 1 : call.i("num", 0);
        check(amount >= ("chat".equals(scene) ? 10 : 50), "红包金额太少");
        check(num >= 1 && num <= 20 && num <= amount, "红包个数不符合");
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < amount) {
            return error(-401, "余额不足，请充值").fluentPut("recharge", recharge(call, me, "余额不足，请充值"));
        }
        JSONObject partner = "chat".equals(scene) ? call.user("scene_id") : null;
        check(partner != me, "不能给自己发红包");
        call.store.balances.put(id(me), balance - amount);
        List<Integer> shares = new ArrayList<>();
        int left = amount;
        for (int i = num; i > 1; i--) {
            int share = 1 + call.store.random.nextInt(Math.max(1, 2 * (left - i) / i + 1));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        String title = call.p("title").isEmpty() ? "恭喜发财，大吉大利" : call.p("title");
        JSONObject packet = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("sender_id", id(me)).fluentPut("scene", scene).fluentPut("scene_id", call.p("scene_id"))
                .fluentPut("title", title).fluentPut("amount", amount).fluentPut("num", num).fluentPut("shares", shares)
                .fluentPut("robbed", new LinkedHashMap<Integer, Integer>())
                .fluentPut("rob_at", System.currentTimeMillis() + call.i("rob_seconds", 0) * 1000L)
                .fluentPut("created_at", System.currentTimeMillis());
        redPackets.add(packet);
        JSONObject shown = brief(call, packet, null);
        if (partner != null) {
            call.server.socket.push(id(partner), "chat",
                    call.store.chat(me, partner, "red_packet/normal", shown.toJSONString(), null));
        } else {
            for (int userId : call.store.audiences.getOrDefault(call.p("scene_id"), Set.of())) {
                call.server.socket.push(userId, "red", shown);
            }
        }
        return ok().fluentPutAll(view(call, packet, me)).fluentPut("diamond_amount", balance - amount);
    }

    private JSONObject packet(Call call) {
        for (JSONObject packet : redPackets) {
            if (packet.getString("id").equals(call.p("id"))) {
                return packet;
            }
        }
        throw new LocalServer.Fail(-1, "红包不存在");
    }

    /** What a red packet message carries: who sent it, its title and scene (no amounts). */
    private static JSONObject brief(Call call, JSONObject packet, Integer status) {
        JSONObject sender = call.store.users.get(packet.getIntValue("sender_id"));
        JSONObject view = new JSONObject(true).fluentPut("id", packet.getIntValue("id"))
                .fluentPut("red_id", packet.getIntValue("id")).fluentPut("action", "user")
                .fluentPut("scene", packet.getString("scene")).fluentPut("scene_id", packet.getString("scene_id"))
                .fluentPut("title", packet.getString("title")).fluentPut("sender_id", id(sender))
                .fluentPut("nickname", sender.getString("nickname")).fluentPut("avatar_url", sender.getString("avatar_url"))
                .fluentPut("sex", sender.getIntValue("sex")).fluentPut("rob_at", packet.getLongValue("rob_at"));
        if ("voice_room".equals(packet.getString("scene"))) {
            view.put("voice_room_id", packet.getIntValue("scene_id"));
        }
        return status == null ? view : view.fluentPut("status", status);
    }

    /**
     * The packet for the viewer: status 1 with the amount the viewer took, 3 when every share is gone, 2 after a
     * day, else 0 (still to open); the description says how much of it is taken.
     */
    private static JSONObject view(Call call, JSONObject packet, JSONObject viewer) {
        @SuppressWarnings("unchecked")
        Map<Integer, Integer> robbed = (Map<Integer, Integer>) packet.get("robbed");
        int num = packet.getIntValue("num");
        Integer mine = robbed.get(id(viewer));
        int status = mine != null ? 1 : robbed.size() >= num ? 3
                : System.currentTimeMillis() - packet.getLongValue("created_at") > DAY ? 2 : 0;
        int taken = robbed.values().stream().mapToInt(Integer::intValue).sum();
        JSONObject view = brief(call, packet, status).fluentPut("num", num)
                .fluentPut("unit_text", "钻石").fluentPut("status_text", status == 1 ? "已领取" : status == 3 ? "已抢完"
                        : status == 2 ? "已过期" : "待领取")
                .fluentPut("description", "已领取" + robbed.size() + "/" + num + "个，共" + taken + "/"
                        + packet.getIntValue("amount") + "钻石")
                .fluentPut("diamond_amount", call.store.balances.getOrDefault(id(viewer), 0L));
        if (mine != null) {
            view.put("amount", String.valueOf(mine));
        }
        return view;
    }

    private Object redPacketView(Call call) {
        JSONObject me = call.me();
        return ok().fluentPutAll(view(call, packet(call), me));
    }

    /**
     * Robs the packet: the next share goes to the robber's balance, once a robber. A chat's packet is for the
     * partner only; a room's opens at its rob time.
     */
    private Object redPacketRob(Call call) {
        JSONObject me = call.me();
        JSONObject packet = packet(call);
        @SuppressWarnings("unchecked")
        Map<Integer, Integer> robbed = (Map<Integer, Integer>) packet.get("robbed");
        if (robbed.containsKey(id(me))) {
            return ok().fluentPutAll(view(call, packet, me));
        }
        check(!"chat".equals(packet.getString("scene")) || packet.getIntValue("sender_id") != id(me), "等待对方领取");
        check(System.currentTimeMillis() >= packet.getLongValue("rob_at"), "红包还未开抢");
        check(System.currentTimeMillis() - packet.getLongValue("created_at") <= DAY, "红包已过期");
        @SuppressWarnings("unchecked")
        List<Integer> shares = (List<Integer>) packet.get("shares");
        if (robbed.size() >= shares.size()) {
            return error(-1, "手慢了，红包已抢完").fluentPutAll(view(call, packet, me));
        }
        int share = shares.get(robbed.size());
        robbed.put(id(me), share);
        call.store.balances.merge(id(me), (long) share, Long::sum);
        return ok().fluentPutAll(view(call, packet, me)).fluentPut("error_reason", "抢到" + share + "钻石");
    }

    /** Starts a red-packet rain for the user: amount split into drops; the app is told by an interaction push. */
    JSONObject startRain(LocalServer server, Store store, int userId, int amount, int drops, int readySeconds,
            int rainSeconds) {
        List<Integer> shares = new ArrayList<>();
        int left = amount;
        for (int i = drops; i > 1; i--) {
            int share = Math.max(1, left / i);
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        JSONObject rain = new JSONObject(true).fluentPut("id", Integer.parseInt(store.newId())).fluentPut("user_id", userId)
                .fluentPut("amount", amount).fluentPut("shares", shares).fluentPut("robbed", 0).fluentPut("taken", 0);
        rains.add(rain);
        server.socket.push(userId, "interaction", new JSONObject(true).fluentPut("action", "red_packet_rain")
                .fluentPut("red_packet_id", rain.getIntValue("id")).fluentPut("title", "红包雨来啦")
                .fluentPut("ready_duration", readySeconds).fluentPut("red_packet_duration", rainSeconds));
        return rain;
    }

    private JSONObject rain(Call call) {
        for (JSONObject rain : rains) {
            if (rain.getString("id").equals(call.p("id")) && rain.getIntValue("user_id") == id(call.me())) {
                return rain;
            }
        }
        throw new LocalServer.Fail(-1, "红包雨已结束");
    }

    /** One tapped drop: its share goes to the balance while drops are left. */
    private Object rainRob(Call call) {
        JSONObject rain = rain(call);
        @SuppressWarnings("unchecked")
        List<Integer> shares = (List<Integer>) rain.get("shares");
        int robbed = rain.getIntValue("robbed");
        check(robbed < shares.size(), "红包已抢完");
        rain.put("robbed", robbed + 1);
        rain.put("taken", rain.getIntValue("taken") + shares.get(robbed));
        call.store.balances.merge(id(call.me()), (long) shares.get(robbed), Long::sum);
        return ok().fluentPut("amount", shares.get(robbed));
    }

    private Object rainResult(Call call) {
        JSONObject rain = rain(call);
        int taken = rain.getIntValue("taken");
        return ok().fluentPut("id", rain.getIntValue("id")).fluentPut("amount", String.valueOf(taken))
                .fluentPut("content", taken == 0 ? "一个红包也没抢到" : "抢到" + rain.getIntValue("robbed") + "个红包，共" + taken + "钻石")
                .fluentPut("diamond_amount", call.store.balances.getOrDefault(id(call.me()), 0L));
    }

    /** ValnoToListP: the bag kinds, each with its prize (a gift) and price, and when robbing may start. */
    private static Object luckyBagConfig(Call call) {
        call.me();
        List<JSONObject> kinds = new ArrayList<>();
        for (int i = 0; i < BAGS.length; i++) {
            JSONObject prize = new JSONObject(true).fluentPutAll(call.store.gifts.get(i % call.store.gifts.size()))
                    .fluentPut("num", Integer.parseInt(BAGS[i][3]));
            kinds.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("type", BAGS[i][0]).fluentPut("name", BAGS[i][1])
                    .fluentPut("title", prize.getString("name")).fluentPut("price", Integer.parseInt(BAGS[i][2]))
                    .fluentPut("sub_title", BAGS[i][3] + "人可中").fluentPut("description", BAGS[i][2] + "钻石")
                    .fluentPut("gifts", List.of(prize)).fluentPut("is_selected", i == 0));
        }
        List<JSONObject> seconds = new ArrayList<>();
        int[][] times = {{0}, {60}, {180}};
        for (int[] time : times) {
            seconds.add(new JSONObject(true).fluentPut("seconds", time[0])
                    .fluentPut("name", time[0] == 0 ? "立即开抢" : time[0] / 60 + "分钟后").fluentPut("is_selected", time[0] == 0));
        }
        return ok().fluentPut("lucky_bags", kinds).fluentPut("rob_seconds_info", seconds)
                .fluentPut("rule_url", "url://m/articles/help");
    }

    /**
     * Creates a lucky bag of the kind: its price comes off the sender's balance; it holds prizes of its gift that
     * robbers win into their bags from its rob time. Everyone in the scene's room gets a "lucky_bag" push; a chat's
     * partner gets a lucky_bag/normal message.
     */
    private Object luckyBagCreate(Call call) {
        JSONObject me = call.me();
        int kind = -1;
        for (int i = 0; i < BAGS.length; i++) {
            kind = BAGS[i][0].equals(call.p("type")) ? i : kind;
        }
        check(kind >= 0, "请选择福袋");
        int price = Integer.parseInt(BAGS[kind][2]);
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < price) {
            return error(-401, "余额不足，请充值").fluentPut("recharge", recharge(call, me, "余额不足，请充值"));
        }
        call.store.balances.put(id(me), balance - price);
        JSONObject prize = call.store.gifts.get(kind % call.store.gifts.size());
        String scene = call.p("scene");
        JSONObject bag = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("sender_id", id(me)).fluentPut("type", BAGS[kind][0]).fluentPut("name", BAGS[kind][1])
                .fluentPut("title", prize.getString("name")).fluentPut("price", price).fluentPut("gifts", List.of(prize))
                .fluentPut("prizes", Integer.parseInt(BAGS[kind][3])).fluentPut("scene", scene)
                .fluentPut("scene_id", call.i("scene_id", 0)).fluentPut("rob_limit", call.i("rob_limit", 1))
                .fluentPut("rob_at", System.currentTimeMillis() + call.i("rob_seconds", 0) * 1000L)
                .fluentPut("winners", new ArrayList<Integer>()).fluentPut("robbers", new ArrayList<Integer>());
        luckyBags.add(bag);
        JSONObject shown = bagView(call, bag, null);
        if (scene.isEmpty() || "chat".equals(scene)) {
            JSONObject partner = call.user("scene_id");
            call.server.socket.push(id(partner), "chat",
                    call.store.chat(me, partner, "lucky_bag/normal", shown.toJSONString(), null));
        } else {
            for (int userId : call.store.audiences.getOrDefault(call.p("scene_id"), Set.of())) {
                call.server.socket.push(userId, "lucky_bag", shown);
            }
        }
        return ok().fluentPut("error_reason", "福袋已发出").fluentPut("diamond_amount", balance - price);
    }

    /** ValnoTo: the bag for the viewer; status 0 while prizes are left, 1 when they are all won. */
    private static JSONObject bagView(Call call, JSONObject bag, JSONObject viewer) {
        @SuppressWarnings("unchecked")
        List<Integer> winners = (List<Integer>) bag.get("winners");
        boolean over = winners.size() >= bag.getIntValue("prizes");
        JSONObject view = new JSONObject(true);
        for (String key : new String[] {"id", "type", "name", "title", "price", "gifts", "scene", "scene_id", "rob_at"}) {
            view.put(key, bag.get(key));
        }
        view.fluentPut("action", "create").fluentPut("current_at", System.currentTimeMillis())
                .fluentPut("status", over ? 1 : 0).fluentPut("status_text", over ? "已抢完" : "进行中")
                .fluentPut("description", "已中" + winners.size() + "/" + bag.getIntValue("prizes") + "份");
        if (viewer != null) {
            view.put("is_selected", winners.contains(id(viewer)));
        }
        return view;
    }

    /** Robs the bag once a robber: while prizes are left, the robber wins its gift into the bag of props. */
    private Object luckyBagRob(Call call) {
        JSONObject me = call.me();
        JSONObject bag = null;
        for (JSONObject stored : luckyBags) {
            bag = stored.getString("id").equals(call.p("id")) ? stored : bag;
        }
        check(bag != null, "福袋不存在");
        check(System.currentTimeMillis() >= bag.getLongValue("rob_at"), "福袋还未开抢");
        if (bag.getIntValue("rob_limit") == 0 && "family".equals(bag.getString("scene"))) {
            check(bag.getInteger("scene_id").equals(call.store.familyOf.get(id(me))), "仅家族成员可抢");
        }
        @SuppressWarnings("unchecked")
        List<Integer> robbers = (List<Integer>) bag.get("robbers");
        @SuppressWarnings("unchecked")
        List<Integer> winners = (List<Integer>) bag.get("winners");
        check(!robbers.contains(id(me)), "你已经抢过这个福袋了");
        robbers.add(id(me));
        if (winners.size() >= bag.getIntValue("prizes")) {
            return ok().fluentPutAll(bagView(call, bag, me)).fluentPut("error_reason", "很遗憾，福袋已被抢完");
        }
        winners.add(id(me));
        JSONObject prize = bag.getJSONArray("gifts").getJSONObject(0);
        bags.computeIfAbsent(id(me), key -> new LinkedHashMap<>()).merge(prize.getString("id"), 1, Integer::sum);
        return ok().fluentPutAll(bagView(call, bag, me))
                .fluentPut("error_reason", "恭喜获得" + prize.getString("name") + "，已放入背包");
    }

    private JSONObject airdrop(Call call, String scene, String sceneId) {
        JSONObject airdrop = airdrops.get(scene + ":" + sceneId);
        check(airdrop != null, "空投还未开始");
        return airdrop;
    }

    /** AirDropActivities for the viewer: progress, whether it can be received and whether the viewer has. */
    private static JSONObject activities(JSONObject airdrop, int viewerId) {
        @SuppressWarnings("unchecked")
        Set<Integer> receivers = (Set<Integer>) airdrop.get("receivers");
        int progress = airdrop.getIntValue("progress_bar");
        return new JSONObject(true).fluentPut("id", airdrop.getString("id")).fluentPut("scene", airdrop.getString("scene"))
                .fluentPut("scene_id", airdrop.getString("scene_id")).fluentPut("progress_bar", progress)
                .fluentPut("level", 1).fluentPut("level_text", "LV1").fluentPut("is_support", true)
                .fluentPut("status", progress >= 100 ? 1 : 0).fluentPut("status_text", progress >= 100 ? "空投已到达" : "能量收集中")
                .fluentPut("receive_status", receivers.contains(viewerId)).fluentPut("show_big_icon", progress >= 100);
    }

    private Object airdrop(Call call) {
        JSONObject me = call.me();
        JSONObject airdrop = airdrops.get(call.p("scene") + ":" + call.p("scene_id"));
        if (airdrop == null) {
            return ok().fluentPut("scene", call.p("scene")).fluentPut("scene_id", call.p("scene_id"))
                    .fluentPut("progress_bar", 0).fluentPut("is_support", true).fluentPut("status_text", "能量收集中");
        }
        return ok().fluentPutAll(activities(airdrop, id(me)));
    }

    /** AirDropListP: progress, the contributors (most first) and what receiving may bring. */
    private Object airdropOptions(Call call) {
        call.me();
        JSONObject airdrop = airdrop(call, call.p("scene"), call.p("scene_id"));
        @SuppressWarnings("unchecked")
        Map<String, Long> contributors = (Map<String, Long>) airdrop.get("contributors");
        List<JSONObject> users = new ArrayList<>();
        contributors.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
            JSONObject user = call.store.users.get(Integer.parseInt(entry.getKey()));
            users.add(new JSONObject(true).fluentPut("nickname", user.getString("nickname"))
                    .fluentPut("avatar_url", user.getString("avatar_url")).fluentPut("sex", user.getIntValue("sex")));
        });
        JSONObject prize = call.store.gifts.get(0);
        return ok().fluentPut("progress_bar", airdrop.getIntValue("progress_bar")).fluentPut("users", users)
                .fluentPut("top_users", users.subList(0, Math.min(3, users.size())))
                .fluentPut("reward_list", List.of(new JSONObject(true).fluentPut("name", prize.getString("name"))
                        .fluentPut("image_url", prize.getString("image_url")).fluentPut("reward_text", "x1")));
    }

    /** Receives a full airdrop once a user: its prize goes into the bag of props. */
    private Object airdropReceive(Call call) {
        JSONObject me = call.me();
        JSONObject airdrop = null;
        for (JSONObject stored : airdrops.values()) {
            airdrop = stored.getString("id").equals(call.p("airdrop_id")) ? stored : airdrop;
        }
        check(airdrop != null, "空投不存在");
        check(airdrop.getIntValue("progress_bar") >= 100, "空投还未到达");
        @SuppressWarnings("unchecked")
        Set<Integer> receivers = (Set<Integer>) airdrop.get("receivers");
        check(receivers.add(id(me)), "你已经领取过了");
        JSONObject prize = call.store.gifts.get(0);
        bags.computeIfAbsent(id(me), key -> new LinkedHashMap<>()).merge(prize.getString("id"), 1, Integer::sum);
        return ok().fluentPut("name", prize.getString("name")).fluentPut("image_url", prize.getString("image_url"))
                .fluentPut("reward_text", prize.getString("name") + " x1").fluentPut("rewards", List.of(
                        new JSONObject(true).fluentPut("name", prize.getString("name")).fluentPut("reward_text", "x1")));
    }

    /** A payment SDK's error, kept with the order it was for. */
    private Object paymentReport(Call call) {
        JSONObject me = call.me();
        paymentReports.add(new JSONObject(true).fluentPut("user_id", id(me)).fluentPut("sdk", call.p("sdk"))
                .fluentPut("payment_id", call.p("payment_id")).fluentPut("error_code", call.p("error_code"))
                .fluentPut("error", call.p("error")));
        return ok();
    }

    /** InviteShareP: the user's invite links and posters, each carrying the user's invite code. */
    private static Object shareInfo(Call call) {
        JSONObject me = call.me();
        String code = inviteCode(me);
        String url = call.server.baseUrl() + "/m/invitation?code=" + code;
        return ok().fluentPut("links", List.of(
                new JSONObject(true).fluentPut("title", "邀请好友").fluentPut("slogan",
                        me.getString("nickname") + "邀请你来缘聊，邀请码" + code).fluentPut("download_url", url),
                new JSONObject(true).fluentPut("title", "一起来玩").fluentPut("slogan",
                        "我在缘聊等你，填写邀请码" + code + "领钻石").fluentPut("download_url", url)))
                .fluentPut("posters", List.of(new JSONObject(true).fluentPut("poster_url", "")
                        .fluentPut("invite_code", code).fluentPut("invite_code_position", "bottom")));
    }

    static String inviteCode(JSONObject user) {
        return "YL" + Integer.toString(id(user), 36).toUpperCase();
    }

    /**
     * Shares to the chosen users (user_ids; the family and live shares send them as user_id): each gets a chat
     * message of what is shared (the sharer's family, a live room by its owner room_user_id, a wedding room or the
     * family's beast).
     */
    private static Object share(Call call) {
        JSONObject me = call.me();
        Set<String> ids = SocialRoutes.ids(call.p("user_ids") + "," + (call.path.startsWith("/live") ? call.p("user_id")
                : call.path.startsWith("/api/families") ? call.p("user_id") : ""));
        check(!ids.isEmpty(), "请选择好友");
        String contentType;
        JSONObject content = new JSONObject(true);
        if (call.path.startsWith("/api/families") || call.path.startsWith("/api/family_divine_beasts")) {
            Integer familyId = call.store.familyOf.get(id(me));
            check(familyId != null, "你还没有加入家族");
            JSONObject family = call.store.family(familyId);
            contentType = "family/invite";
            content.fluentPut("id", familyId).fluentPut("family_id", familyId).fluentPut("name", family.getString("name"))
                    .fluentPut("avatar_url", family.getString("avatar_url")).fluentPut("content", me.getString("nickname")
                            + "邀请你加入家族" + family.getString("name"))
                    .fluentPut("client_url", "app://family/detail?family_id=" + familyId);
        } else if (call.path.startsWith("/live")) {
            JSONObject room = null;
            for (JSONObject stored : call.store.rooms) {
                boolean owner = String.valueOf(stored.get("user_id")).equals(call.p("room_user_id").isEmpty()
                        ? String.valueOf(id(me)) : call.p("room_user_id"));
                room = owner && stored.getIntValue("status") == 1 && !stored.containsKey("mics") ? stored : room;
            }
            check(room != null, "直播已结束");
            contentType = "text/normal";
            content.fluentPut("content", me.getString("nickname") + "邀请你来看直播：" + room.getString("name"));
        } else {
            contentType = "wedding_room/share";
            content.fluentPut("id", call.p("id")).fluentPut("content", me.getString("nickname") + "邀请你参加婚礼");
        }
        int sent = 0;
        for (String userId : ids) {
            JSONObject to = call.store.user(userId);
            if (to != null && to != me) {
                call.server.socket.push(id(to), "chat", call.store.chat(me, to, contentType,
                        "text/normal".equals(contentType) ? content.getString("content") : content.toJSONString(), null));
                sent++;
            }
        }
        check(sent > 0, "请选择好友");
        return ok().fluentPut("error_reason", "已分享给" + sent + "位好友");
    }

    /** H5 pages: my bills (orders with their state) and my invitation (code and how to use it). */
    private static Object page(Call call) {
        JSONObject me = call.meOrNull();
        StringBuilder body = new StringBuilder();
        String title;
        if (call.path.endsWith("bills")) {
            title = "账单";
            if (me == null) {
                body.append("<p>请先登录</p>");
            } else {
                for (JSONObject order : call.store.orders) {
                    if (order.getIntValue("user_id") == id(me)) {
                        body.append("<p>").append(order.getString("product_name")).append(" ￥")
                                .append(order.getString("amount")).append(' ')
                                .append(order.getIntValue("paid_status") == 1 ? "已支付" : "未支付").append("</p>");
                    }
                }
            }
        } else {
            title = "邀请好友";
            body.append(me == null ? "<p>请先登录</p>" : "<p>我的邀请码：" + inviteCode(me) + "</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>";
    }
}
