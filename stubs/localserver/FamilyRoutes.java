// Stands in for the app's API server: the family paths beyond create/join/profile/manage (which live in RoomRoutes):
// join applications and exit notices, mute and the family black list, visitors, daily sign-in, tasks and treasure
// boxes, and the family rankings, all computed from the families' stored activity.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Levels for the join conditions: one fortune level for every 100 diamonds a user spent on gifts, one charm level
 * for every 100 earned. Activity is what the members did in the family: a daily sign-in counts {@link #SIGN_IN_SCORE}, a chat message 1,
 * a gift sent in the family its price × number (its "glory"). A family's day/week/total score sums its members'
 * activity since the start of the day, of the week (Monday) or ever; the week's score opens the treasure boxes.
 */
final class FamilyRoutes {
    static final int SIGN_IN_SCORE = 10;
    /** Week scores that open the treasure boxes of levels 1, 2, 3, and the diamonds each box holds. */
    static final int[] BOX_SCORES = {50, 150, 300};
    static final int[] BOX_DIAMONDS = {10, 30, 60};

    /** Join requests (type auth; status 0 waiting, 1 agreed, 2 refused) and exit notices (type exit_notify). */
    final List<JSONObject> applications = new ArrayList<>();
    /** "family>user": muted members and the family's black list. */
    final Set<String> muted = new LinkedHashSet<>();
    final Set<String> blacks = new LinkedHashSet<>();
    /** {family_id, user_id, at}: daily sign-ins. */
    final List<JSONObject> signIns = new ArrayList<>();
    /** "family>user>week>level": treasure boxes opened. */
    final Set<String> boxes = new LinkedHashSet<>();
    /** {family_id, user_id, at}: non-members who looked at a family, newest last. */
    final List<JSONObject> visits = new ArrayList<>();

    private FamilyRoutes() {
    }

    static void register(LocalServer server) {
        server.familyRoutes = new FamilyRoutes();
        server.route(FamilyRoutes::authList, "/api/families/auth_list");
        server.route(FamilyRoutes::auth, "/api/families/auth");
        server.route(FamilyRoutes::mute, "/api/families/forbidden", "/api/families/permit");
        server.route(FamilyRoutes::black, "/api/families/black", "/api/families/un_black");
        server.route(FamilyRoutes::blackList, "/api/families/black_list");
        server.route(FamilyRoutes::visitors, "/api/families/visitors");
        server.route(FamilyRoutes::signIn, "/api/families/daily_bonus");
        server.route(FamilyRoutes::tasks, "/api/families/reward");
        server.route(FamilyRoutes::openBox, "/api/families/receive_treasure_box");
        server.route(FamilyRoutes::ranking, "/api/families/day_ranking", "/api/families/week_ranking",
                "/api/families/total_ranking");
    }

    static FamilyRoutes of(Call call) {
        return call.server.familyRoutes;
    }

    static JSONObject family(Call call, String param) {
        JSONObject family = call.store.family(call.i(param, 0));
        check(family != null, "家族不存在");
        return family;
    }

    /** The family's role of the caller must be patriarch (1) or elder (2). */
    static JSONObject manager(Call call, JSONObject family) {
        JSONObject me = call.me();
        int role = call.store.familyRole(id(me), family);
        check(role == 1 || role == 2, "没有权限");
        return me;
    }

    // ---- activity ----------------------------------------------------------------------------------------------

    static long startOfDay() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long startOfWeek() {
        return LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long since(String period) {
        return switch (period) {
            case "day" -> startOfDay();
            case "week" -> startOfWeek();
            default -> 0;
        };
    }

    /** Activity in the family since the time, of one user (0: all); glory counts only gifts. */
    long score(Call call, int familyId, int userId, long since, boolean glory) {
        long score = 0;
        if (!glory) {
            for (JSONObject signIn : signIns) {
                if (counts(signIn, familyId, userId, "user_id", since)) {
                    score += SIGN_IN_SCORE;
                }
            }
            for (JSONObject chat : call.store.familyChats) {
                if (isMessage(chat) && counts(chat, familyId, userId, "sender_id", since)) {
                    score++;
                }
            }
        }
        for (JSONObject gift : call.store.sentGifts) {
            if (gift.containsKey("family_id") && counts(gift, familyId, userId, "sender_id", since)) {
                score += (long) gift.getIntValue("price") * gift.getIntValue("num");
            }
        }
        return score;
    }

    /** A member's own chat message (not a recall notice, nor the message a gift leaves). */
    static boolean isMessage(JSONObject chat) {
        return chat.getString("action").isEmpty() && !"gift/normal".equals(chat.getString("content_type"));
    }

    private static boolean counts(JSONObject record, int familyId, int userId, String userKey, long since) {
        return record.getIntValue("family_id") == familyId && (userId == 0 || record.getIntValue(userKey) == userId)
                && record.getLongValue("created_at") >= since;
    }

    boolean signedInToday(int familyId, int userId) {
        long day = startOfDay();
        for (JSONObject signIn : signIns) {
            if (counts(signIn, familyId, userId, "user_id", day)) {
                return true;
            }
        }
        return false;
    }

    /** The fields lists and the profile show beside the stored ones: scores, the sexes' shares, the row button. */
    JSONObject decorate(Call call, JSONObject view, JSONObject family, JSONObject viewer) {
        int familyId = id(family);
        long total = score(call, familyId, 0, 0, false);
        long week = score(call, familyId, 0, startOfWeek(), false);
        List<Integer> members = call.store.members(familyId);
        long men = members.stream().filter(member -> call.store.users.get(member).getIntValue("sex") == 1).count();
        int role = view.getIntValue("role");
        view.fluentPut("active_score", total).fluentPut("active_score_text", "活跃值 " + total)
                .fluentPut("week_score", week)
                .fluentPut("male_num_percent", members.isEmpty() ? 0 : Math.round(100f * men / members.size()))
                .fluentPut("female_num_percent", members.isEmpty() ? 0 : 100 - Math.round(100f * men / members.size()))
                .fluentPut("is_support_family_reward", true).fluentPut("sign_in", signedInToday(familyId, id(viewer)))
                .fluentPut("role_text", role == 1 ? "族长" : role == 2 ? "长老" : role == 3 ? "成员" : "")
                .fluentPut("button_info", role > 0
                        ? button("进入聊天", "app://family/chats?family_id=" + familyId)
                        : button(family.getIntValue("auth_type") == 1 ? "申请加入" : "加入",
                                "api://api/families/join?id=" + familyId));
        return view;
    }

    static JSONObject button(String content, String url) {
        return new JSONObject(true).fluentPut("content", content).fluentPut("client_url", url);
    }

    /** A member row: the brief user with the family role, mute state and the scores of each period. */
    JSONObject member(Call call, JSONObject family, int userId, JSONObject viewer) {
        int role = call.store.familyRole(userId, family);
        JSONObject row = call.store.brief(call.store.users.get(userId), viewer).fluentPut("role", role)
                .fluentPut("role_text", role == 1 ? "族长" : role == 2 ? "长老" : "成员")
                .fluentPut("forbidden", muted.contains(id(family) + ">" + userId))
                .fluentPut("is_black", blacks.contains(id(family) + ">" + userId)).fluentPut("noble_icon_url", "");
        for (String period : new String[] {"day", "week", "total"}) {
            long active = score(call, id(family), userId, since(period), false);
            long glory = score(call, id(family), userId, since(period), true);
            row.fluentPut(period + "_score", active).fluentPut(period + "_score_text", "贡献 " + active)
                    .fluentPut(period + "_glory_score", glory).fluentPut(period + "_glory_score_text", "荣誉 " + glory);
        }
        return row;
    }

    /**
     * Members (Family.members, one page): sex -1 all, 0 women, 1 men; order asc/desc by the type's (active or
     * glory) score of the order_type's period; without an order, by role and then score.
     */
    JSONObject members(Call call, JSONObject family, JSONObject viewer) {
        int sex = call.i("sex", -1);
        String period = call.p("order_type").matches("day|week|total") ? call.p("order_type") : "week";
        String key = period + ("glory".equals(call.p("type")) ? "_glory_score" : "_score");
        List<JSONObject> rows = new ArrayList<>();
        for (int member : call.store.members(id(family))) {
            if (sex == -1 || call.store.users.get(member).getIntValue("sex") == sex) {
                rows.add(member(call, family, member, viewer));
            }
        }
        String order = call.p("order");
        rows.sort((a, b) -> order.equals("asc") ? Long.compare(a.getLongValue(key), b.getLongValue(key))
                : order.equals("desc") ? Long.compare(b.getLongValue(key), a.getLongValue(key))
                : a.getIntValue("role") != b.getIntValue("role") ? a.getIntValue("role") - b.getIntValue("role")
                : Long.compare(b.getLongValue(key), a.getLongValue(key)));
        JSONObject answer = page(call, rows, "members");
        if (call.store.familyRole(id(viewer), family) > 0) {
            answer.put("member", member(call, family, id(viewer), viewer));
        }
        return answer;
    }

    /** Records a non-member's look at the family, once a day. */
    void visit(Call call, JSONObject family, JSONObject viewer) {
        if (call.store.familyRole(id(viewer), family) == 0) {
            visits.removeIf(visit -> visit.getIntValue("family_id") == id(family)
                    && visit.getIntValue("user_id") == id(viewer));
            visits.add(record(id(family), id(viewer)));
        }
    }

    static JSONObject record(int familyId, int userId) {
        return new JSONObject(true).fluentPut("family_id", familyId).fluentPut("user_id", userId)
                .fluentPut("created_at", System.currentTimeMillis());
    }

    /**
     * Join rules: not on the family's black list, the join conditions (limit_join 1: the fortune and charm levels)
     * and, when the family reviews joins (auth_type 1), a request that the patriarch or an elder answers.
     * Returns the answer's reason; joins at once otherwise.
     */
    String join(Call call, JSONObject family, JSONObject user) {
        int familyId = id(family);
        check(!blacks.contains(familyId + ">" + id(user)), "你已被该家族拉黑，无法加入");
        if (family.getIntValue("limit_join") == 1) {
            check(fortuneLevel(call, id(user)) >= family.getIntValue("limit_fortune_level")
                    && charmLevel(call, id(user)) >= family.getIntValue("limit_charm_level"),
                    "需财富等级" + family.getIntValue("limit_fortune_level") + "级、魅力等级"
                            + family.getIntValue("limit_charm_level") + "级才能加入该家族");
        }
        if (family.getIntValue("auth_type") == 1) {
            for (JSONObject application : applications) {
                check(!(application.getIntValue("family_id") == familyId && application.getIntValue("user_id") == id(user)
                        && "auth".equals(application.getString("type")) && application.getIntValue("status") == 0),
                        "已申请，请等待族长审核");
            }
            applications.add(record(familyId, id(user)).fluentPut("type", "auth").fluentPut("status", 0));
            for (int member : call.store.members(familyId)) {
                if (call.store.familyRole(member, family) <= 2) {
                    call.server.socket.push(member, "family", new JSONObject(true).fluentPut("action", "auth_remind")
                            .fluentPut("family_id", familyId).fluentPut("content", user.getString("nickname") + "申请加入家族"));
                }
            }
            return "申请已提交，请等待族长审核";
        }
        call.store.familyOf.put(id(user), familyId);
        visits.removeIf(visit -> visit.getIntValue("user_id") == id(user));
        return "加入成功";
    }

    /** A user's fortune level: one for every 100 diamonds spent on gifts. */
    static int fortuneLevel(Call call, int userId) {
        long spent = 0;
        for (JSONObject gift : call.store.sentGifts) {
            if (gift.getJSONObject("sender").getIntValue("id") == userId) {
                spent += (long) gift.getIntValue("price") * gift.getIntValue("num");
            }
        }
        return (int) (spent / 100);
    }

    /** A user's charm level: one for every 100 diamonds earned from gifts. */
    static int charmLevel(Call call, int userId) {
        return (int) (call.store.incomes.getOrDefault(userId, 0L) / 100);
    }

    /** Keeps an exit notice for the family's managers. */
    void exited(JSONObject family, JSONObject user) {
        applications.add(record(id(family), id(user)).fluentPut("type", "exit_notify").fluentPut("status", 3));
    }

    // ---- routes ------------------------------------------------------------------------------------------------

    /** Family.members: the family's join requests (type auth) or exit notices (exit_notify), newest first. */
    private static Object authList(Call call) {
        JSONObject family = family(call, "id");
        JSONObject me = manager(call, family);
        String type = "exit_notify".equals(call.p("type")) ? "exit_notify" : "auth";
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject application : of(call).applications) {
            if (application.getIntValue("family_id") == id(family) && type.equals(application.getString("type"))) {
                int status = application.getIntValue("status");
                rows.add(0, call.store.brief(call.store.users.get(application.getIntValue("user_id")), me)
                        .fluentPut("status", status).fluentPut("status_text",
                                status == 0 ? "申请加入家族" : status == 1 ? "已同意" : status == 2 ? "已拒绝" : "退出了家族"));
            }
        }
        return page(call, rows, "members");
    }

    /** Answers waiting requests of user_ids: status 1 lets them in (unless they joined another family), 2 refuses. */
    private static Object auth(Call call) {
        JSONObject family = family(call, "id");
        manager(call, family);
        int status = call.i("status", 0);
        check(status == 1 || status == 2, "参数错误");
        Set<String> userIds = SocialRoutes.ids(call.p("user_ids"));
        int answered = 0;
        for (JSONObject application : of(call).applications) {
            if (application.getIntValue("family_id") == id(family) && "auth".equals(application.getString("type"))
                    && application.getIntValue("status") == 0 && userIds.contains(application.getString("user_id"))) {
                int userId = application.getIntValue("user_id");
                if (status == 1 && call.store.familyOf.containsKey(userId)) {
                    application.put("status", 2);
                    continue;
                }
                application.put("status", status);
                if (status == 1) {
                    call.store.familyOf.put(userId, id(family));
                }
                call.server.socket.push(userId, "family", new JSONObject(true).fluentPut("action", status == 1 ? "join"
                        : "refuse").fluentPut("family_id", id(family)).fluentPut("name", family.getString("name")));
                answered++;
            }
        }
        check(answered > 0, "申请已处理或对方已加入其他家族");
        return ok().fluentPut("error_reason", status == 1 ? "已同意加入" : "已拒绝");
    }

    /** Mutes (forbidden) or unmutes (permit) a member; an elder can't mute the patriarch or another elder. */
    private static Object mute(Call call) {
        JSONObject family = family(call, "id");
        JSONObject me = manager(call, family);
        JSONObject user = call.user("user_id");
        int target = call.store.familyRole(id(user), family);
        check(target > 0 && user != me, "该用户不在家族中");
        check(target > call.store.familyRole(id(me), family), "没有权限");
        String key = id(family) + ">" + id(user);
        if (call.path.endsWith("forbidden")) {
            of(call).muted.add(key);
            return ok().fluentPut("error_reason", "已禁言");
        }
        of(call).muted.remove(key);
        return ok().fluentPut("error_reason", "已解除禁言");
    }

    /** The family black list: a blacked member leaves the family (and gets a "kick" push) and can't join again. */
    private static Object black(Call call) {
        JSONObject family = family(call, "id");
        JSONObject me = manager(call, family);
        JSONObject user = call.user("user_id");
        check(user != me, "不能拉黑自己");
        String key = id(family) + ">" + id(user);
        if (call.path.endsWith("un_black")) {
            check(of(call).blacks.remove(key), "该用户不在黑名单中");
            return ok().fluentPut("error_reason", "已解除拉黑");
        }
        int target = call.store.familyRole(id(user), family);
        check(target == 0 || target > call.store.familyRole(id(me), family), "没有权限");
        of(call).blacks.add(key);
        if (target > 0) {
            call.store.familyOf.remove(id(user));
            call.store.elders.remove(id(user));
            of(call).muted.remove(key);
            call.server.socket.push(id(user), "family", new JSONObject(true).fluentPut("action", "kick")
                    .fluentPut("family_id", id(family)));
        }
        return ok().fluentPut("error_reason", "已拉黑");
    }

    /** UserListP.members: the family's black list. */
    private static Object blackList(Call call) {
        JSONObject family = family(call, "id");
        JSONObject me = manager(call, family);
        List<JSONObject> rows = new ArrayList<>();
        for (String key : of(call).blacks) {
            if (key.startsWith(id(family) + ">")) {
                rows.add(call.store.brief(call.store.user(key.substring(key.indexOf('>') + 1)), me));
            }
        }
        return page(call, rows, "members");
    }

    /** Family.members: non-members who looked at the family, newest first. */
    private static Object visitors(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, "id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject visit : of(call).visits) {
            if (visit.getIntValue("family_id") == id(family)) {
                rows.add(0, call.store.brief(call.store.users.get(visit.getIntValue("user_id")), me).fluentPut("role", 4)
                        .fluentPut("role_text", "游客"));
            }
        }
        return page(call, rows, "members");
    }

    /** Daily sign-in of a member: once a day, SIGN_IN_SCORE activity for the family. */
    private static Object signIn(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, "id");
        check(call.store.familyRole(id(me), family) > 0, "加入家族后才能签到");
        check(!of(call).signedInToday(id(family), id(me)), "今天已经签到过了");
        of(call).signIns.add(record(id(family), id(me)));
        return ok().fluentPut("error_reason", "签到成功，家族活跃+" + SIGN_IN_SCORE).fluentPut("sign_in", true)
                .fluentPut("reward_popup", new JSONObject(true).fluentPut("title", "签到成功")
                        .fluentPut("rewards", List.of(new JSONObject(true).fluentPut("image_url", "")
                                .fluentPut("amount_text", "家族活跃+" + SIGN_IN_SCORE)))
                        .fluentPut("button_info", button("知道了", "")));
    }

    /** The week's treasure boxes of the family for the member: 1 opened, 0 ready to open, 2 still locked. */
    JSONObject treasureBox(Call call, JSONObject family, JSONObject me) {
        long week = score(call, id(family), 0, startOfWeek(), false);
        List<JSONObject> list = new ArrayList<>();
        for (int level = 1; level <= BOX_SCORES.length; level++) {
            int status = boxes.contains(boxKey(family, me, level)) ? 1 : week >= BOX_SCORES[level - 1] ? 0 : 2;
            list.add(new JSONObject(true).fluentPut("id", level).fluentPut("level", level)
                    .fluentPut("score", BOX_SCORES[level - 1]).fluentPut("status", status)
                    .fluentPut("score_text", BOX_SCORES[level - 1] + "").fluentPut("image_url", "")
                    .fluentPut("tag_text", status == 1 ? "已领取" : status == 0 ? "待领取" : "未解锁")
                    .fluentPut("reward_popup", reward("宝箱奖励", BOX_DIAMONDS[level - 1])));
        }
        return new JSONObject(true).fluentPut("score", week).fluentPut("max_score", BOX_SCORES[BOX_SCORES.length - 1])
                .fluentPut("score_text", week + "/" + BOX_SCORES[BOX_SCORES.length - 1]).fluentPut("bg_url", "")
                .fluentPut("list", list);
    }

    private static String boxKey(JSONObject family, JSONObject me, int level) {
        return id(family) + ">" + id(me) + ">" + startOfWeek() + ">" + level;
    }

    private static JSONObject reward(String title, int diamonds) {
        return new JSONObject(true).fluentPut("title", title)
                .fluentPut("rewards", List.of(new JSONObject(true).fluentPut("image_url", "")
                        .fluentPut("amount_text", "钻石x" + diamonds)))
                .fluentPut("button_info", button("知道了", ""));
    }

    /** Family.family_tasks and treasure_box: the daily sign-in and ten chat messages today, and the week's boxes. */
    private static Object tasks(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, "family_id");
        FamilyRoutes routes = of(call);
        boolean signed = routes.signedInToday(id(family), id(me));
        long messages = 0;
        for (JSONObject chat : call.store.familyChats) {
            if (isMessage(chat) && counts(chat, id(family), id(me), "sender_id", startOfDay())) {
                messages++;
            }
        }
        JSONObject signIn = new JSONObject(true).fluentPut("title", "每日签到").fluentPut("icon_url", "")
                .fluentPut("description", "家族活跃+" + SIGN_IN_SCORE).fluentPut("progress_text", (signed ? 1 : 0) + "/1")
                .fluentPut("button", button(signed ? "已签到" : "签到", "api://api/families/daily_bonus?id=" + id(family))
                        .fluentPut("style", signed ? "disabled" : "normal"));
        JSONObject chat = new JSONObject(true).fluentPut("title", "家族群聊发言").fluentPut("icon_url", "")
                .fluentPut("description", "每条消息家族活跃+1").fluentPut("progress_text", Math.min(10, messages) + "/10")
                .fluentPut("button", button(messages >= 10 ? "已完成" : "去聊天", "app://family/chats?family_id=" + id(family))
                        .fluentPut("style", messages >= 10 ? "disabled" : "normal"));
        return ok().fluentPut("id", id(family)).fluentPut("family_tasks", List.of(signIn, chat))
                .fluentPut("treasure_box", routes.treasureBox(call, family, me));
    }

    /** FamilyTaskRewards: opens an unlocked box of the week (once per member) and credits its diamonds. */
    private static Object openBox(Call call) {
        JSONObject me = call.me();
        JSONObject family = family(call, "id");
        check(call.store.familyRole(id(me), family) > 0, "加入家族后才能领取");
        int level = call.i("level", 0);
        check(level >= 1 && level <= BOX_SCORES.length, "宝箱不存在");
        FamilyRoutes routes = of(call);
        check(!routes.boxes.contains(boxKey(family, me, level)), "宝箱已领取");
        check(routes.score(call, id(family), 0, startOfWeek(), false) >= BOX_SCORES[level - 1],
                "本周家族活跃达到" + BOX_SCORES[level - 1] + "才能领取");
        routes.boxes.add(boxKey(family, me, level));
        call.store.balances.merge(id(me), (long) BOX_DIAMONDS[level - 1], Long::sum);
        return ok().fluentPut("reward_popup", reward("宝箱奖励", BOX_DIAMONDS[level - 1]))
                .fluentPut("treasure_box", routes.treasureBox(call, family, me));
    }

    /** FamilyListP: the families by their activity of the day, week or all time (most first), with their rank. */
    private static Object ranking(Call call) {
        JSONObject me = call.me();
        String period = call.path.substring(call.path.lastIndexOf('/') + 1).replace("_ranking", "");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject family : call.store.families) {
            long score = of(call).score(call, id(family), 0, since(period), false);
            int role = call.store.familyRole(id(me), family);
            JSONObject row = new JSONObject(true).fluentPutAll(family).fluentPut("role", role)
                    .fluentPut("is_join", role > 0).fluentPut("user_num", call.store.members(id(family)).size());
            of(call).decorate(call, row, family, me);
            rows.add(row.fluentPut("active_score", score).fluentPut("active_score_text", "活跃值 " + score));
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("active_score"), a.getLongValue("active_score")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).fluentPut("rank", "" + (i + 1)).fluentPut("rank_text", "" + (i + 1));
        }
        return page(call, rows, "families");
    }
}
