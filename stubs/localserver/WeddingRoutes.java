// Stands in for the app's API server: wedding rooms (DrabeZa) — proposals with their time, style and ring, the
// partner's answer, guests, the room with its seats, chats and candy, and the love certificate.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.error;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A wedding is proposed (status 0) with a partner, a time, a background and a ring; the partner accepts (1, booked)
 * or refuses (4); the proposer may withdraw (6). From its time on the couple or a guest may open the room (2, in
 * progress), whose seats are the groom's, the bride's, the host's and six guest seats; closing it ends it (5). Guests
 * are invited by role (host, groomsman, bridesmaid, friend) and answer the invitation.
 */
final class WeddingRoutes {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final int GUEST_SEATS = 6;
    /** Background styles: id, name, price. */
    private static final Object[][] BACKGROUNDS = {{1, "梦幻城堡", 0}, {2, "海边教堂", 520}, {3, "中式婚礼", 1314}};
    /** Proposal rings: id, title, price. */
    private static final Object[][] RINGS = {{1, "心动钻戒", 520}, {2, "永恒钻戒", 1314}};
    /** Guest roles and how many each wedding has. */
    private static final Map<String, Integer> ROLES = new LinkedHashMap<>();

    static {
        ROLES.put("host", 1);
        ROLES.put("groomsman", 2);
        ROLES.put("bridesmaid", 2);
        ROLES.put("friend", 12);
    }

    /** Weddings, oldest first. */
    final List<JSONObject> weddings = new ArrayList<>();

    private WeddingRoutes() {
    }

    static WeddingRoutes register(LocalServer server) {
        WeddingRoutes routes = new WeddingRoutes();
        server.weddings = routes;
        server.route(routes::list, "/api/wedding_rooms");
        server.route(routes::config, "/api/wedding_rooms/config");
        server.route(routes::invite, "/api/wedding_rooms/invite");
        server.route(routes::response, "/api/wedding_rooms/response");
        server.route(routes::cancelApply, "/api/wedding_rooms/cancel_apply");
        server.route(routes::mine, "/api/wedding_rooms/user", "/api/wedding_rooms/my_invited_list");
        server.route(routes::preparation, "/api/wedding_rooms/preparation");
        server.route(routes::rebook, "/api/wedding_rooms/rebook");
        server.route(routes::members, "/api/wedding_rooms/members");
        server.route(routes::inviteGuest, "/api/wedding_rooms/invite_guest");
        server.route(routes::guestResponse, "/api/wedding_rooms/guest_response");
        server.route(routes::loveCertificate, "/api/wedding_rooms/love_certificate");
        server.route(routes::enter, "/api/wedding_rooms/enter");
        server.route(routes::exit, "/api/wedding_rooms/exit");
        server.route(routes::close, "/api/wedding_rooms/close");
        server.route(routes::upperMic, "/api/wedding_rooms/upper_mic");
        server.route(routes::lowerMic, "/api/wedding_rooms/lower_mic");
        server.route(routes::chatList, "/api/wedding_room_chats");
        server.route(routes::chatCreate, "/api/wedding_room_chats/create");
        server.route(routes::robCandy, "/api/wedding_rooms/rob_candy");
        server.route(routes::roomUser, "/api/wedding_rooms/user_profile");
        server.route(call -> {
            routes.wedding(call);
            return ok();
        }, "/api/wedding_rooms/report");
        return routes;
    }

    // ---- the wedding and its views -------------------------------------------------------------------------

    private JSONObject wedding(Call call) {
        for (JSONObject wedding : weddings) {
            if (wedding.getString("id").equals(call.p("id"))) {
                return wedding;
            }
        }
        throw new LocalServer.Fail(-1, "婚礼不存在");
    }

    /** The user's wedding that is proposed, booked or in progress, or null. */
    private JSONObject activeWedding(int userId) {
        for (JSONObject wedding : weddings) {
            int status = wedding.getIntValue("status");
            if ((status == 0 || status == 1 || status == 2) && (wedding.getIntValue("left_user_id") == userId
                    || wedding.getIntValue("right_user_id") == userId)) {
                return wedding;
            }
        }
        return null;
    }

    private static boolean isCouple(JSONObject wedding, int userId) {
        return wedding.getIntValue("left_user_id") == userId || wedding.getIntValue("right_user_id") == userId;
    }

    private static String timeText(long seconds) {
        return DateTimeFormatter.ofPattern("MM月dd日 HH:mm").format(LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZONE));
    }

    private static String statusText(int status) {
        return switch (status) {
            case 0 -> "待同意";
            case 1 -> "待婚礼";
            case 2 -> "进行中";
            case 3 -> "已取消";
            case 4 -> "已拒绝";
            case 5 -> "已结束";
            case 6 -> "已撤销";
            default -> "已过期";
        };
    }

    private static JSONObject button(String content, String url) {
        return new JSONObject(true).fluentPut("content", content).fluentPut("click_url", url);
    }

    /** DrabeZa: the wedding as lists show it to the viewer, with the buttons the viewer may use. */
    private JSONObject view(Call call, JSONObject wedding, JSONObject viewer) {
        JSONObject left = call.store.users.get(wedding.getIntValue("left_user_id"));
        JSONObject right = call.store.users.get(wedding.getIntValue("right_user_id"));
        int status = wedding.getIntValue("status");
        long beginAt = wedding.getLongValue("begin_at");
        String id = wedding.getString("id");
        JSONObject ring = ring(wedding.getIntValue("gift_product_id"));
        List<JSONObject> buttons = new ArrayList<>();
        boolean proposer = wedding.getIntValue("left_user_id") == id(viewer);
        if (status == 0 && proposer) {
            buttons.add(button("撤销", "api://api/wedding_rooms/cancel_apply?id=" + id));
        } else if (status == 0 && isCouple(wedding, id(viewer))) {
            buttons.add(button("同意", "api://api/wedding_rooms/response?id=" + id + "&response_type=accept"));
            buttons.add(button("拒绝", "api://api/wedding_rooms/response?id=" + id + "&response_type=reject"));
        } else if (status == 1 && isCouple(wedding, id(viewer))) {
            buttons.add(button("婚前筹备", "app://wedding_rooms/preparation?id=" + id));
            buttons.add(button("改期", "app://wedding_rooms/rebook?id=" + id));
        } else if (status == 1 || status == 2) {
            buttons.add(button("进入婚礼", "app://wedding_rooms/enter?id=" + id));
        }
        if (status == 1 && isCouple(wedding, id(viewer)) && beginAt <= now()) {
            buttons.add(0, button("进入婚礼", "app://wedding_rooms/enter?id=" + id));
        }
        JSONObject enter = status == 1 || status == 2 ? button(status == 2 ? "进入" : "即将开始",
                "app://wedding_rooms/enter?id=" + id) : null;
        return new JSONObject(true).fluentPut("id", Integer.parseInt(id)).fluentPut("status", status)
                .fluentPut("status_text", statusText(status)).fluentPut("name", wedding.getString("name"))
                .fluentPut("left_user_id", id(left)).fluentPut("left_nickname", left.getString("nickname"))
                .fluentPut("left_avatar_url", left.getString("avatar_url")).fluentPut("right_user_id", id(right))
                .fluentPut("right_nickname", right.getString("nickname")).fluentPut("right_avatar_url", right.getString("avatar_url"))
                .fluentPut("date_text", timeText(beginAt)).fluentPut("time_text", timeText(beginAt))
                .fluentPut("diamond_ring_name", ring.getString("title")).fluentPut("diamond_ring_url", "")
                .fluentPut("online_user_num", wedding.getJSONArray("audience").size())
                .fluentPut("button_infos", buttons).fluentPut("button_info", enter);
    }

    private static JSONObject ring(int id) {
        for (Object[] ring : RINGS) {
            if ((int) ring[0] == id) {
                return new JSONObject(true).fluentPut("id", ring[0]).fluentPut("title", ring[1]).fluentPut("price", ring[2]);
            }
        }
        return new JSONObject(true).fluentPut("id", 0).fluentPut("title", "").fluentPut("price", 0);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A booked wedding whose time has come is open (in progress) for the couple and the guests to enter. */
    private void refresh() {
        for (JSONObject wedding : weddings) {
            if (wedding.getIntValue("status") == 1 && wedding.getLongValue("begin_at") <= now()) {
                wedding.put("status", 2);
            }
        }
    }

    // ---- the list, the proposal and the couple's answers --------------------------------------------------

    /** DrabeZaListP: without a type the list's tabs; with one, the weddings in progress (living) or booked. */
    private Object list(Call call) {
        JSONObject me = call.me();
        refresh();
        String type = call.p("type");
        List<JSONObject> list = new ArrayList<>();
        for (int i = weddings.size() - 1; i >= 0; i--) {
            JSONObject wedding = weddings.get(i);
            int status = wedding.getIntValue("status");
            if (type.equals("living") && status == 2 || type.equals("booked") && status == 1) {
                list.add(view(call, wedding, me));
            }
        }
        JSONObject mine = activeWedding(id(me));
        return page(call, list, "wedding_rooms").fluentPut("banners", List.of())
                .fluentPut("tabs", List.of(tab("进行中", "living", true), tab("即将开始", "booked", false)))
                .fluentPut("can_prepare", mine != null && mine.getIntValue("status") == 1);
    }

    private static JSONObject tab(String title, String type, boolean selected) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("code", type)
                .fluentPut("url", "/api/wedding_rooms?type=" + type).fluentPut("is_select", selected);
    }

    /** DrabeZaConfig of one step: the dates with their times (booked ones marked), the backgrounds, the rings. */
    private Object config(Call call) {
        call.me();
        refresh();
        String step = call.p("step");
        JSONObject answer = ok();
        if (step.equals("date")) {
            List<JSONObject> dates = new ArrayList<>();
            String[] titles = {"今天", "明天", "后天"};
            for (int day = 0; day < titles.length; day++) {
                List<JSONObject> ranks = new ArrayList<>();
                LocalDate date = LocalDate.now(ZONE).plusDays(day);
                if (day == 0) {
                    ranks.add(rank("现在", now()));
                }
                for (int hour = 10; hour <= 22; hour += 2) {
                    long time = date.atTime(hour, 0).atZone(ZONE).toEpochSecond();
                    if (time > now()) {
                        ranks.add(rank(String.format("%02d:00", hour), time));
                    }
                }
                dates.add(new JSONObject(true).fluentPut("title", titles[day]).fluentPut("is_select", day == 0)
                        .fluentPut("ranks", ranks));
            }
            answer.put("dates", dates);
        } else if (step.equals("bg")) {
            List<JSONObject> bgs = new ArrayList<>();
            for (Object[] bg : BACKGROUNDS) {
                bgs.add(new JSONObject(true).fluentPut("id", bg[0]).fluentPut("name", bg[1]).fluentPut("price", bg[2])
                        .fluentPut("is_lock", 0).fluentPut("image_url", "").fluentPut("solid_url", "")
                        .fluentPut("description", "").fluentPut("is_select", false));
            }
            answer.put("bgs", bgs);
        } else {
            List<JSONObject> products = new ArrayList<>();
            for (Object[] ring : RINGS) {
                products.add(new JSONObject(true).fluentPut("id", ring[0]).fluentPut("title", ring[1])
                        .fluentPut("price", ring[2]).fluentPut("is_select", false)
                        .fluentPut("gifts", List.of(new JSONObject(true).fluentPut("id", ring[0]).fluentPut("name", ring[1])
                                .fluentPut("image_url", "").fluentPut("price", ring[2]))));
            }
            answer.put("gift_products", products);
        }
        return answer;
    }

    /** DrabeZaDateRank: a time that another wedding took is booked (status 1). */
    private JSONObject rank(String name, long time) {
        boolean taken = false;
        for (JSONObject wedding : weddings) {
            int status = wedding.getIntValue("status");
            taken |= (status == 0 || status == 1) && Math.abs(wedding.getLongValue("begin_at") - time) < 3600;
        }
        return new JSONObject(true).fluentPut("name", name).fluentPut("time", time).fluentPut("status", taken ? 1 : 0)
                .fluentPut("status_text", taken ? "已预约" : "可预约");
    }

    /**
     * DrabeZaTipPop. check=1 asks whether the user may propose (to user_id, when given; without one the answer leads
     * to choosing a partner); check=0 proposes with the chosen time, background and ring, whose price comes off the
     * balance, and the partner receives the proposal as a chat message.
     */
    private Object invite(Call call) {
        JSONObject me = call.me();
        check(activeWedding(id(me)) == null, "你已有一场婚礼，不能再预约");
        int partnerId = call.i("user_id", 0);
        if (call.i("check", 0) == 1 && partnerId == 0) {
            return error(1, "").fluentPut("error_url", "app://wedding_rooms/reservation");
        }
        JSONObject partner = call.store.users.get(partnerId);
        check(partner != null && partner != me, "请选择伴侣");
        check(activeWedding(partnerId) == null, "TA已有一场婚礼");
        if (call.i("check", 0) == 1) {
            return ok().fluentPut("nickname", partner.getString("nickname"));
        }
        long beginAt = call.params.containsKey("begin_at") ? Long.parseLong(call.p("begin_at")) : 0;
        check(beginAt > 0, "请选择举办时间");
        check(rank("", beginAt).getIntValue("status") == 0, "当前时间已被预定");
        Object[] bg = null;
        for (Object[] candidate : BACKGROUNDS) {
            bg = (int) candidate[0] == call.i("bg_id", 0) ? candidate : bg;
        }
        check(bg != null, "请选择婚礼风格");
        JSONObject ring = ring(call.i("gift_product_id", 0));
        check(ring.getIntValue("id") != 0, "请选择求婚礼物");
        long price = (int) bg[2] + ring.getIntValue("price");
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < price) {
            return error(-401, "余额不足，请充值").fluentPut("recharge", MoneyRoutes.recharge(call, me, "余额不足，请充值"));
        }
        call.store.balances.put(id(me), balance - price);
        String id = call.store.newId();
        JSONObject wedding = new JSONObject(true).fluentPut("id", id).fluentPut("left_user_id", id(me))
                .fluentPut("right_user_id", partnerId).fluentPut("begin_at", beginAt).fluentPut("bg_id", bg[0])
                .fluentPut("gift_product_id", ring.getIntValue("id")).fluentPut("price", price).fluentPut("status", 0)
                .fluentPut("name", me.getString("nickname") + "与" + partner.getString("nickname") + "的婚礼")
                .fluentPut("guests", new JSONObject(true)).fluentPut("audience", new JSONArray())
                .fluentPut("mics", new JSONObject(true)).fluentPut("candy", 99).fluentPut("candies", new JSONObject(true))
                .fluentPut("created_at", now());
        weddings.add(wedding);
        JSONObject message = proposal(call, wedding, me, partner);
        wedding.put("chat_id", message.getString("id"));
        call.server.socket.push(partnerId, "chat", message);
        return ok().fluentPut("title", "求婚已发出").fluentPut("nickname", partner.getString("nickname"))
                .fluentPut("avatar_url", partner.getString("avatar_url"))
                .fluentPut("description", "等待" + partner.getString("nickname") + "的回应，" + timeText(beginAt) + "举办")
                .fluentPut("button_content", "查看我的婚礼").fluentPut("click_url", "app://wedding_rooms/apply_list");
    }

    /** The proposal as the partner's chat shows it (content DrabeZaMsg; status 0 while it waits for the answer). */
    private JSONObject proposal(Call call, JSONObject wedding, JSONObject from, JSONObject to) {
        return call.store.chat(from, to, "wedding_room/propose", proposalContent(wedding, from).toJSONString(), null);
    }

    private JSONObject proposalContent(JSONObject wedding, JSONObject from) {
        JSONObject ring = ring(wedding.getIntValue("gift_product_id"));
        int status = wedding.getIntValue("status");
        return new JSONObject(true).fluentPut("id", Integer.parseInt(wedding.getString("id")))
                .fluentPut("title", from.getString("nickname") + "向你求婚").fluentPut("role_text", "伴侣")
                .fluentPut("time_text", timeText(wedding.getLongValue("begin_at"))).fluentPut("diamond", ring.getIntValue("price"))
                .fluentPut("avatar_url", from.getString("avatar_url")).fluentPut("status", status == 0 ? 0 : status == 4 ? 2 : 1)
                .fluentPut("status_text", statusText(status));
    }

    /** The partner's answer (accept/reject): the wedding is booked or refused; the proposer is told by chat. */
    private Object response(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(wedding.getIntValue("right_user_id") == id(me), "这不是给你的求婚");
        check(wedding.getIntValue("status") == 0, "求婚已" + statusText(wedding.getIntValue("status")));
        boolean accept = call.p("response_type").equals("accept");
        wedding.put("status", accept ? 1 : 4);
        JSONObject proposer = call.store.users.get(wedding.getIntValue("left_user_id"));
        if (!accept) {
            call.store.balances.merge(id(proposer), wedding.getLongValue("price"), Long::sum);
        }
        call.server.socket.push(id(proposer), "chat", call.store.chat(me, proposer, "text/normal",
                new JSONObject().fluentPut("content", accept ? "我愿意！" : "抱歉，我拒绝了你的求婚").toJSONString(), null));
        return ok().fluentPutAll(proposalContent(wedding, proposer))
                .fluentPut("error_reason", accept ? "已接受求婚" : "已拒绝求婚");
    }

    /** The proposer withdraws a proposal that waits for its answer: the coins come back. */
    private Object cancelApply(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(wedding.getIntValue("left_user_id") == id(me), "没有权限");
        check(wedding.getIntValue("status") == 0, "当前状态不能撤销");
        wedding.put("status", 6);
        call.store.balances.merge(id(me), wedding.getLongValue("price"), Long::sum);
        return ok().fluentPut("error_reason", "已撤销");
    }

    /** DrabeZaListP: the weddings the user is in (user) or invited to as a guest (my_invited_list), newest first. */
    private Object mine(Call call) {
        JSONObject me = call.me();
        refresh();
        boolean invited = call.path.endsWith("my_invited_list");
        List<JSONObject> list = new ArrayList<>();
        for (int i = weddings.size() - 1; i >= 0; i--) {
            JSONObject wedding = weddings.get(i);
            boolean in = invited ? wedding.getJSONObject("guests").containsKey(String.valueOf(id(me)))
                    : isCouple(wedding, id(me));
            if (in) {
                list.add(view(call, wedding, me));
            }
        }
        return page(call, list, "wedding_rooms");
    }

    /** The couple moves a booked wedding to another free time (confirm=1; otherwise the answer only asks). */
    private Object rebook(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(isCouple(wedding, id(me)), "没有权限");
        check(wedding.getIntValue("status") == 1 && wedding.getLongValue("begin_at") > now(), "婚礼已开始，不能改期");
        long beginAt = call.p("begin_at").matches("\\d+") ? Long.parseLong(call.p("begin_at")) : 0;
        check(beginAt > 0, "请选择改签时间");
        long old = wedding.getLongValue("begin_at");
        wedding.put("begin_at", 0);
        boolean free = rank("", beginAt).getIntValue("status") == 0;
        wedding.put("begin_at", free && call.i("confirm", 0) == 1 ? beginAt : old);
        check(free, "当前时间已被预定");
        return ok().fluentPut("title", "婚礼改签").fluentPut("error_reason", call.i("confirm", 0) == 1
                ? "改签成功，婚礼将于" + timeText(beginAt) + "举办" : "婚礼将改到" + timeText(beginAt) + "举办");
    }

    // ---- guests ---------------------------------------------------------------------------------------------

    /** WeddingPrepareP: the couple and each guest role with its invited guests (invite_status 0 until they accept). */
    private Object preparation(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(isCouple(wedding, id(me)), "没有权限");
        JSONObject view = view(call, wedding, me);
        JSONObject answer = ok().fluentPut("name", wedding.getString("name"))
                .fluentPut("title", "婚礼将于" + view.getString("time_text") + "举办，快邀请亲友吧")
                .fluentPut("left_user_id", view.get("left_user_id")).fluentPut("right_user_id", view.get("right_user_id"))
                .fluentPut("left_avatar_url", view.get("left_avatar_url")).fluentPut("right_avatar_url", view.get("right_avatar_url"));
        for (Map.Entry<String, Integer> role : ROLES.entrySet()) {
            List<JSONObject> users = guests(call, wedding, role.getKey(), false);
            answer.put(role.getKey(), new JSONObject(true).fluentPut("num", users.size()).fluentPut("total_num", role.getValue())
                    .fluentPut("description", "").fluentPut("users", users));
        }
        return answer;
    }

    /**
     * The wedding's guests of a role: those who accepted (accepted), or all who did not refuse, each with its
     * invite_status ("0" waiting, "1" accepted).
     */
    private List<JSONObject> guests(Call call, JSONObject wedding, String role, boolean accepted) {
        List<JSONObject> users = new ArrayList<>();
        for (Map.Entry<String, Object> guest : wedding.getJSONObject("guests").entrySet()) {
            JSONObject invitation = (JSONObject) guest.getValue();
            int status = invitation.getIntValue("status");
            if (invitation.getString("role").equals(role) && (accepted ? status == 1 : status != 2)) {
                users.add(call.store.brief(call.store.users.get(Integer.parseInt(guest.getKey())), null)
                        .fluentPut("invite_status", String.valueOf(status)));
            }
        }
        return users;
    }

    /**
     * UserListP. With from (partner or a guest role) the invite picker's tabs, each listing the user's friends (its
     * url); without it the users in the wedding's room.
     */
    private Object members(Call call) {
        JSONObject me = call.me();
        if (!call.p("from").isEmpty()) {
            return ok().fluentPut("tabs", List.of(new JSONObject(true).fluentPut("title", "好友").fluentPut("index", 0)
                    .fluentPut("url", "/api/friends/index").fluentPut("is_select", true)));
        }
        JSONObject wedding = wedding(call);
        List<JSONObject> users = new ArrayList<>();
        for (Object userId : wedding.getJSONArray("audience")) {
            users.add(call.store.brief(call.store.users.get((Integer) userId), me));
        }
        return page(call, users, "users");
    }

    /**
     * Invites users (user_id or user_ids) to a role of the couple's wedding (check=1 only asks); each receives the
     * invitation as a chat message.
     */
    private Object inviteGuest(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(isCouple(wedding, id(me)), "没有权限");
        check(wedding.getIntValue("status") == 1 || wedding.getIntValue("status") == 2, "婚礼不能邀请");
        String role = call.p("role").isEmpty() ? "friend" : call.p("role");
        check(ROLES.containsKey(role), "角色不存在");
        Set<String> ids = new LinkedHashSet<>();
        for (String userId : SocialRoutes.ids(call.p("user_ids") + "," + call.p("user_id"))) {
            if (!userId.trim().isEmpty()) {
                ids.add(userId.trim());
            }
        }
        check(!ids.isEmpty(), "请选择邀请的用户");
        JSONObject guests = wedding.getJSONObject("guests");
        check(guests(call, wedding, role, false).size() + ids.size() <= ROLES.get(role), "该角色人数已满");
        for (String userId : ids) {
            JSONObject user = call.store.user(userId);
            check(user != null && !isCouple(wedding, id(user)), "不能邀请该用户");
            check(!guests.containsKey(userId), user.getString("nickname") + "已被邀请");
        }
        for (String userId : ids) {
            JSONObject user = call.store.user(userId);
            guests.put(userId, new JSONObject(true).fluentPut("role", role).fluentPut("status", 0));
            JSONObject content = new JSONObject(true).fluentPut("id", Integer.parseInt(wedding.getString("id")))
                    .fluentPut("title", wedding.getString("name")).fluentPut("role_text", roleText(role))
                    .fluentPut("time_text", timeText(wedding.getLongValue("begin_at")))
                    .fluentPut("avatar_url", me.getString("avatar_url")).fluentPut("status", 0).fluentPut("status_text", "待回应")
                    .fluentPut("click_url", "app://wedding_rooms/enter?id=" + wedding.getString("id"));
            call.server.socket.push(id(user), "chat",
                    call.store.chat(me, user, "wedding_room/invite", content.toJSONString(), null));
        }
        return ok().fluentPut("error_reason", "邀请已发送");
    }

    private static String roleText(String role) {
        return switch (role) {
            case "host" -> "司仪";
            case "groomsman" -> "伴郎";
            case "bridesmaid" -> "伴娘";
            default -> "亲友";
        };
    }

    /** A guest's answer to an invitation (accept/reject). */
    private Object guestResponse(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        JSONObject invitation = wedding.getJSONObject("guests").getJSONObject(String.valueOf(id(me)));
        check(invitation != null, "你没有受邀");
        check(invitation.getIntValue("status") == 0, "已回应");
        boolean accept = call.p("response_type").equals("accept");
        invitation.put("status", accept ? 1 : 2);
        return ok().fluentPut("id", Integer.parseInt(wedding.getString("id"))).fluentPut("status", accept ? 1 : 2)
                .fluentPut("status_text", accept ? "已接受" : "已拒绝").fluentPut("role_text", roleText(invitation.getString("role")))
                .fluentPut("title", wedding.getString("name")).fluentPut("error_reason", accept ? "已接受邀请" : "已拒绝邀请");
    }

    /** LoveCertificate: the couple of a wedding that took place (in progress or ended), with its number and date. */
    private Object loveCertificate(Call call) {
        call.me();
        JSONObject wedding = wedding(call);
        int status = wedding.getIntValue("status");
        check(status == 2 || status == 5, "婚礼举行后才能领取结婚证");
        JSONObject groom = call.store.users.get(wedding.getIntValue("left_user_id"));
        JSONObject bride = call.store.users.get(wedding.getIntValue("right_user_id"));
        return ok().fluentPut("cert_no", String.format("LS%08d", Integer.parseInt(wedding.getString("id"))))
                .fluentPut("date", DateTimeFormatter.ofPattern("yyyy年MM月dd日")
                        .format(LocalDateTime.ofInstant(Instant.ofEpochSecond(wedding.getLongValue("begin_at")), ZONE)))
                .fluentPut("nickname", groom.getString("nickname") + " & " + bride.getString("nickname"))
                .fluentPut("left_avatar_url", groom.getString("avatar_url")).fluentPut("right_avatar_url", bride.getString("avatar_url"))
                .fluentPut("groom_info", call.store.brief(groom, null)).fluentPut("bride_info", call.store.brief(bride, null));
    }

    // ---- the room ------------------------------------------------------------------------------------------

    /** The viewer's role in the wedding: 2 groom (the proposer), 3 bride, 1 host, 4 groomsman, 5 bridesmaid, 0 guest. */
    private static int role(JSONObject wedding, int userId) {
        if (wedding.getIntValue("left_user_id") == userId) {
            return 2;
        }
        if (wedding.getIntValue("right_user_id") == userId) {
            return 3;
        }
        JSONObject invitation = wedding.getJSONObject("guests").getJSONObject(String.valueOf(userId));
        if (invitation == null || invitation.getIntValue("status") != 1) {
            return 0;
        }
        return switch (invitation.getString("role")) {
            case "host" -> 1;
            case "groomsman" -> 4;
            case "bridesmaid" -> 5;
            default -> 0;
        };
    }

    /** The seat the user holds: -1 host, -2 groom, -3 bride, 1..6 a guest seat; 0 none. */
    private static int seatOf(JSONObject wedding, int userId) {
        for (Map.Entry<String, Object> seat : wedding.getJSONObject("mics").entrySet()) {
            if ((Integer) seat.getValue() == userId) {
                return Integer.parseInt(seat.getKey());
            }
        }
        return 0;
    }

    private JSONObject seatUser(Call call, JSONObject wedding, int number) {
        Integer userId = (Integer) wedding.getJSONObject("mics").get(String.valueOf(number));
        JSONObject seat = new JSONObject(true).fluentPut("number", number).fluentPut("user_id", userId == null ? 0 : userId)
                .fluentPut("mic_status", userId == null ? 0 : 1);
        JSONObject user = userId == null ? null : call.store.users.get(userId);
        if (user != null) {
            seat.fluentPut("nickname", user.getString("nickname")).fluentPut("avatar_url", user.getString("avatar_url"));
        }
        return seat;
    }

    /** DrabeZa: the wedding's room for the viewer, with its seats, the viewer's role and who is there. */
    private JSONObject roomView(Call call, JSONObject wedding, JSONObject viewer) {
        List<JSONObject> mics = new ArrayList<>();
        for (int number = 1; number <= GUEST_SEATS; number++) {
            mics.add(seatUser(call, wedding, number));
        }
        int online = wedding.getJSONArray("audience").size();
        return view(call, wedding, viewer).fluentPut("title", wedding.getString("name"))
                .fluentPut("channel_no", "wedding_" + wedding.getString("id")).fluentPut("token", "")
                .fluentPut("role", role(wedding, id(viewer))).fluentPut("host", seatUser(call, wedding, -1))
                .fluentPut("groom", seatUser(call, wedding, -2)).fluentPut("bride", seatUser(call, wedding, -3))
                .fluentPut("mics", mics).fluentPut("online_user_num", online).fluentPut("online_user_num_text", online + "人在线")
                .fluentPut("report_time", 0).fluentPut("candy", wedding.getIntValue("candy"));
    }

    /** Pushes a room event (DrabeZa) to everyone in the wedding's room. */
    private void pushRoom(Call call, JSONObject wedding, JSONObject event) {
        event.put("id", Integer.parseInt(wedding.getString("id")));
        for (Object userId : wedding.getJSONArray("audience")) {
            call.server.socket.push((Integer) userId, "wedding_room", event);
        }
    }

    /**
     * Enters the room of a wedding whose time has come (the couple, invited guests, anyone): the room page opens
     * with is_small 1 and re-enters with 0, both enter. When the couple first arrives, candy is thrown for everyone in the room to rob.
     */
    private Object enter(Call call) {
        JSONObject me = call.me();
        refresh();
        JSONObject wedding = wedding(call);
        int status = wedding.getIntValue("status");
        check(status == 2, status == 1 ? "婚礼还未开始，" + timeText(wedding.getLongValue("begin_at")) + "举办" : "婚礼已" + statusText(status));
        JSONArray audience = wedding.getJSONArray("audience");
        if (!audience.contains(id(me))) {
            audience.add(id(me));
            pushRoom(call, wedding, new JSONObject(true).fluentPut("action", "enter").fluentPut("user_id", id(me))
                    .fluentPut("online_user_num_text", audience.size() + "人在线"));
            chat(call, wedding, me, "enter", me.getString("nickname") + "进入了婚礼");
            if (isCouple(wedding, id(me)) && !wedding.getBooleanValue("candy_thrown")) {
                wedding.put("candy_thrown", true);
                pushRoom(call, wedding, new JSONObject(true).fluentPut("action", "candy").fluentPut("content", "新人撒喜糖啦"));
            }
        }
        return ok().fluentPutAll(roomView(call, wedding, me));
    }

    /** Leaves the room (and any seat). */
    private Object exit(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        leaveSeat(call, wedding, id(me));
        wedding.getJSONArray("audience").remove((Object) id(me));
        return ok();
    }

    /** The couple ends the wedding: everyone in the room is told (close). */
    private Object close(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(isCouple(wedding, id(me)), "没有权限");
        check(wedding.getIntValue("status") == 2, "婚礼未在进行");
        pushRoom(call, wedding, new JSONObject(true).fluentPut("action", "close").fluentPut("content", "婚礼已结束"));
        wedding.put("status", 5);
        wedding.getJSONArray("audience").clear();
        return ok().fluentPut("error_reason", "婚礼已结束");
    }

    /** Takes a seat: the groom's (-2) and bride's (-3) are the couple's, the host's (-1) the host's, 1..6 the guests'. */
    private Object upperMic(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(wedding.getJSONArray("audience").contains(id(me)), "请先进入婚礼");
        int number = call.i("number", 0);
        int role = role(wedding, id(me));
        check(number != -2 || role == 2, "新郎位只有新郎可以上");
        check(number != -3 || role == 3, "新娘位只有新娘可以上");
        check(number != -1 || role == 1, "司仪位只有司仪可以上");
        check(number >= -3 && number <= GUEST_SEATS && number != 0, "麦位不存在");
        Integer holder = (Integer) wedding.getJSONObject("mics").get(String.valueOf(number));
        check(holder == null || holder == id(me), "该麦位已有人");
        leaveSeat(call, wedding, id(me));
        wedding.getJSONObject("mics").put(String.valueOf(number), id(me));
        pushRoom(call, wedding, seatUser(call, wedding, number).fluentPut("action", "upper_mic"));
        return ok().fluentPut("error_reason", "上麦成功");
    }

    private Object lowerMic(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(seatOf(wedding, id(me)) != 0, "不在麦上");
        leaveSeat(call, wedding, id(me));
        return ok().fluentPut("error_reason", "已下麦");
    }

    private void leaveSeat(Call call, JSONObject wedding, int userId) {
        int number = seatOf(wedding, userId);
        if (number != 0) {
            wedding.getJSONObject("mics").remove(String.valueOf(number));
            pushRoom(call, wedding, new JSONObject(true).fluentPut("action", "lower_mic").fluentPut("number", number)
                    .fluentPut("user_id", userId));
        }
    }

    /** RoomChatListP: the wedding room's chats, oldest first. */
    private Object chatList(Call call) {
        call.me();
        return ok().fluentPut("room_chats", wedding(call).getJSONArray("chats") == null ? List.of()
                : wedding(call).getJSONArray("chats"));
    }

    /** BarrageMessage: a chat by someone in the room, pushed to everyone there. */
    private Object chatCreate(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(wedding.getJSONArray("audience").contains(id(me)), "请先进入婚礼");
        check(!call.p("content").isEmpty(), "消息不能为空");
        chat(call, wedding, me, call.p("content_type").isEmpty() ? "text/normal" : call.p("content_type"), call.p("content"));
        return ok().fluentPut("diamond_amount", call.store.balances.getOrDefault(id(me), 0L));
    }

    private void chat(Call call, JSONObject wedding, JSONObject sender, String type, String content) {
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("wedding_room_id", wedding.getString("id"))
                .fluentPut("content_type", type.equals("enter") ? "text/normal" : type).fluentPut("content", content)
                .fluentPut("action", type.equals("enter") ? "enter" : "").fluentPut("created_at", System.currentTimeMillis())
                .fluentPut("sender", call.store.brief(sender, null));
        if (!wedding.containsKey("chats")) {
            wedding.put("chats", new JSONArray());
        }
        wedding.getJSONArray("chats").add(chat);
        for (Object userId : wedding.getJSONArray("audience")) {
            call.server.socket.push((Integer) userId, "wedding_room_chats", chat);
        }
    }

    /**
     * DrabeZaStep: robbing the couple's candy once it is thrown — each person once, three candies each while the
     * pool (99) lasts; the pool left is in the answer.
     */
    private Object robCandy(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        check(wedding.getBooleanValue("candy_thrown"), "新人还没有撒喜糖");
        JSONObject robbed = wedding.getJSONObject("candies");
        check(!robbed.containsKey(String.valueOf(id(me))), "你已经抢过喜糖了");
        int num = Math.min(3, wedding.getIntValue("candy"));
        wedding.put("candy", wedding.getIntValue("candy") - num);
        robbed.put(String.valueOf(id(me)), num);
        return ok().fluentPut("num", num).fluentPut("icon_url", "").fluentPut("name", "喜糖")
                .fluentPut("content", num > 0 ? "抢到" + num + "颗喜糖" : "喜糖已被抢完")
                .fluentPut("sub_content", "还剩" + wedding.getIntValue("candy") + "颗").fluentPut("button_content", "沾沾喜气")
                .fluentPut("click_url", "");
    }

    /** User: a user as the wedding room's card shows them, with their role there. */
    private Object roomUser(Call call) {
        JSONObject me = call.me();
        JSONObject wedding = wedding(call);
        JSONObject user = call.user("user_id");
        return ok().fluentPutAll(call.store.profile(user, me)).fluentPut("role", role(wedding, id(user)))
                .fluentPut("voice_room_role", seatOf(wedding, id(user)) != 0 ? 2 : 1);
    }
}
