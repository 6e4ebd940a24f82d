// Stands in for the app's API server: what the local server stores in memory (users, sessions, codes, follows,
// chats, feeds, families, rooms, balances, gifts, orders, punishments, complaints, uploaded files) and the views of a
// user it answers with.
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** The server's data; handlers and pushes run while holding this object's lock. */
final class Store {
    /** The tag groups of a profile (UserTag: list, colours), stored as the comma-joined tags the app saves. */
    static final String[] TAG_GROUPS = {"personal_tags", "sports", "musics", "foots", "movies", "books", "tours"};
    private static final String[] BRIEF = {"id", "nickname", "avatar_url", "sex", "age", "age_text", "city_name",
            "monologue", "online_status", "is_profile_complete"};

    final SecureRandom random = new SecureRandom();
    private int nextUserId = 10000;
    private int nextId = 0;

    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<String, Integer> mobiles = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Set<Integer> cancelled = new HashSet<>();
    /** Users whose last login met their cancellation: they may relieve it (un-cancel) once. */
    final Set<Integer> relievable = new HashSet<>();
    /** One-key tokens the carrier issued, to the number each stands for. */
    final Map<String, String> carrierTokens = new HashMap<>();
    /** Punishments (id, user_id, type, reason, created_at): type "ban" refuses the user's logins. */
    final List<JSONObject> punishments = new ArrayList<>();
    /** Complaints (punish_complain) and ban appeals (punish_complain_account), oldest first. */
    final List<JSONObject> complaints = new ArrayList<>();
    /** Uploaded files by object key, served back at /oss/<key>. */
    final Map<String, byte[]> files = new HashMap<>();
    /** "a>b": a follows b; a blocked b; a's remark for b. */
    final Set<String> follows = new LinkedHashSet<>();
    final Set<String> blacks = new LinkedHashSet<>();
    final Map<String, String> remarks = new HashMap<>();
    /** {visitor, visited}, oldest first. */
    final List<int[]> visits = new ArrayList<>();
    /** "guard>guarded": when the guard gave up (gifts before it no longer count); guards who keep their name hidden. */
    final Map<String, Long> guardResets = new HashMap<>();
    final Set<String> anonymousGuards = new HashSet<>();
    final Map<Integer, Long> balances = new HashMap<>();
    final Map<Integer, Long> incomes = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final List<JSONObject> devices = new ArrayList<>();
    final List<JSONObject> banners = new ArrayList<>();
    /** The H5 pages of the protocol URL list by their key (the agreement pages AccountRoutes serves). */
    final Map<String, String> protocolPages = Map.of("agree", "/m/product_channels/agree",
            "privacy", "/m/product_channels/privacy");
    /** Each user's last known {lat, lng}, as the app sends it. */
    final Map<Integer, double[]> locations = new HashMap<>();

    final List<JSONObject> chats = new ArrayList<>();
    final List<JSONObject> feeds = new ArrayList<>();
    final Map<String, Set<Integer>> likes = new HashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    /** Topics (PritaDex fields) that dynamics are published under (talk_id). */
    final List<JSONObject> talks = new ArrayList<>();
    final List<JSONObject> families = new ArrayList<>();
    final Map<Integer, Integer> familyOf = new HashMap<>();
    final Map<Integer, Integer> elders = new HashMap<>();
    final List<JSONObject> familyChats = new ArrayList<>();
    final List<JSONObject> rooms = new ArrayList<>();
    final Map<String, Set<Integer>> audiences = new HashMap<>();
    final List<JSONObject> sentGifts = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> gifts = new ArrayList<>();
    final List<JSONObject> products = new ArrayList<>();

    Store() {
        String[][] gifts = {{"玫瑰", "1"}, {"棒棒糖", "10"}, {"爱心", "52"}, {"跑车", "520"}, {"城堡", "1314"}};
        for (String[] gift : gifts) {
            this.gifts.add(new JSONObject(true).fluentPut("id", newId()).fluentPut("name", gift[0])
                    .fluentPut("price", Integer.parseInt(gift[1])).fluentPut("price_text", gift[1] + "钻石")
                    .fluentPut("image_url", "").fluentPut("unit", "个"));
        }
        int[][] products = {{6, 60}, {30, 300}, {98, 980}, {298, 2980}};
        for (int[] product : products) {
            this.products.add(new JSONObject(true).fluentPut("id", newId()).fluentPut("price", "" + product[0])
                    .fluentPut("amount", product[1]).fluentPut("give_diamond_amount", 0).fluentPut("tag_text", ""));
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String token() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            token.append(String.format("%02x", random.nextInt(256)));
        }
        return token.toString();
    }

    JSONObject createUser(String mobile, String nickname, int sex) {
        int id = ++nextUserId;
        JSONObject user = new JSONObject(true).fluentPut("id", id).fluentPut("nickname", nickname)
                .fluentPut("avatar_url", "").fluentPut("sex", sex).fluentPut("age", "").fluentPut("city_name", "")
                .fluentPut("monologue", "").fluentPut("online_status", 0).fluentPut("is_profile_complete", false)
                .fluentPut("video_goddess_status", -1).fluentPut("avatar_status", -1).fluentPut("real_person_status", -1)
                .fluentPut("id_card_status", -1).fluentPut("cover_status", -1).fluentPut("album_status", -1)
                .fluentPut("audio_status", -1).fluentPut("created_at", System.currentTimeMillis());
        users.put(id, user);
        if (mobile != null) {
            mobiles.put(mobile, id);
        }
        return user;
    }

    String newSession(int userId) {
        String sid = token();
        sessions.put(sid, userId);
        return sid;
    }

    JSONObject user(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int id(JSONObject object) {
        return object.getIntValue("id");
    }

    boolean follows(int from, int to) {
        return follows.contains(from + ">" + to);
    }

    /** Users (other than the cancelled ones) that pass the test, as brief views for the viewer. */
    List<JSONObject> people(JSONObject viewer, Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject user : users.values()) {
            if (!cancelled.contains(id(user)) && test.test(user)) {
                list.add(brief(user, viewer));
            }
        }
        return list;
    }

    /** The fields a user shows in lists and inside other objects (sender, author, member). */
    JSONObject brief(JSONObject user, JSONObject viewer) {
        JSONObject view = new JSONObject(true);
        for (String key : BRIEF) {
            if (user.containsKey(key)) {
                view.put(key, user.get(key));
            }
        }
        if (viewer != null && id(viewer) != id(user)) {
            view.put("following", follows(id(viewer), id(user)));
            view.put("remark", remarks.getOrDefault(id(viewer) + ">" + id(user), ""));
        }
        return view;
    }

    /** Whether the sender's chat with the receiver offers her quick replies: a woman's voice replies, to men. */
    static boolean quickReplies(JSONObject sender, JSONObject receiver) {
        return sender.getIntValue("sex") != 1 && receiver.getIntValue("sex") == 1;
    }

    /** The User bean's fields for a profile page: the viewer's relation to the user, or one's own account. */
    JSONObject profile(JSONObject user, JSONObject viewer) {
        int id = id(user);
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        CallRoutes.PRICES.forEach((key, prices) -> {
            int price = user.containsKey(key) ? user.getIntValue(key) : prices[0];
            view.fluentPut(key, price).fluentPut(key + "_text", CallRoutes.priceText(key, price));
        });
        view.putIfAbsent("dialog_audio_status", 1);
        view.putIfAbsent("dialog_video_status", 1);
        view.putIfAbsent("disturb_status", 0);
        long fans = follows.stream().filter(key -> key.endsWith(">" + id)).count();
        long following = follows.stream().filter(key -> key.startsWith(id + ">")).count();
        long friends = follows.stream().filter(key -> key.startsWith(id + ">")
                && follows(Integer.parseInt(key.substring(key.indexOf('>') + 1)), id)).count();
        for (String group : TAG_GROUPS) {
            String tags = user.getString(group);
            view.put(group, new JSONObject(true).fluentPut("list", tags == null || tags.isEmpty() ? List.of()
                    : List.of(tags.split(","))).fluentPut("back_color", "#F5F5F5").fluentPut("text_color", "#333333"));
        }
        view.putIfAbsent("albums", List.of());
        view.putIfAbsent("home_province_name", "");
        view.putIfAbsent("home_city_name", "");
        view.fluentPut("sex_text", user.getIntValue("sex") == 1 ? "男" : user.getIntValue("sex") == 0 ? "女" : "")
                .fluentPut("height_text", user.getString("height")).fluentPut("weight_text", user.getString("weight"));
        Set<Integer> intimates = new HashSet<>();
        Map<String, JSONObject> received = new LinkedHashMap<>();
        for (JSONObject gift : sentGifts) {
            int from = gift.getJSONObject("sender").getIntValue("id");
            int to = gift.getIntValue("receiver_id");
            if (from == id || to == id) {
                intimates.add(from == id ? to : from);
            }
            if (to == id) {
                received.computeIfAbsent(gift.getString("id"), key -> new JSONObject(true).fluentPut("id", key)
                        .fluentPut("name", gift.getString("name")).fluentPut("image_url", gift.getString("image_url"))
                        .fluentPut("price", gift.getIntValue("price")).fluentPut("num", 0))
                        .merge("num", Math.max(1, gift.getIntValue("num")), (a, b) -> (Integer) a + (Integer) b);
            }
        }
        view.fluentPut("intimacy_num", "" + intimates.size()).fluentPut("user_gifts", new ArrayList<>(received.values()));
        view.fluentPut("follow_me_num", "" + fans).fluentPut("my_follow_num", "" + following)
                .fluentPut("friend_num", "" + friends);
        if (viewer != null && id(viewer) != id) {
            int viewerId = id(viewer);
            view.fluentPut("following", follows(viewerId, id)).fluentPut("is_black", blacks.contains(viewerId + ">" + id))
                    .fluentPut("blacking", blacks.contains(viewerId + ">" + id))
                    .fluentPut("friend_status", follows(viewerId, id) && follows(id, viewerId) ? 1 : 0)
                    .fluentPut("remark", remarks.getOrDefault(viewerId + ">" + id, ""))
                    .fluentPut("show_map", true).fluentPut("show_quick_reply", quickReplies(viewer, user));
            return view;
        }
        String mobile = null;
        for (Map.Entry<String, Integer> entry : mobiles.entrySet()) {
            if (entry.getValue() == id) {
                mobile = entry.getKey();
            }
        }
        return view.fluentPut("following", false).fluentPut("is_support_quick_reply", user.getIntValue("sex") != 1)
                .fluentPut("mobile", mobile).fluentPut("login_mobile", mobile)
                .fluentPut("is_bind_mobile", mobile != null)
                .fluentPut("gold_info", new JSONObject().fluentPut("amount", balances.getOrDefault(id, 0L)))
                .fluentPut("diamond_info", new JSONObject().fluentPut("amount", incomes.getOrDefault(id, 0L)))
                .fluentPut("menus", List.of(menu("我的钱包", "url://m/users/wallet"), menu("我的动态", "app://users/feeds"),
                        menu("我的好友", "app://firends"), menu("家族", "app://family/tab"),
                        menu("设置", "app://users/setting"), menu("编辑资料", "app://users/edit_profile"),
                        menu("我的相册", "app://albums"), menu("我的访客", "app://users/visitors"),
                        menu("我的守护", "app://guards"), menu("勋章墙", "app://medals"),
                        menu("礼物墙", "app://gift_wall/page")))
                .fluentPut("top_menus", List.of(menu("我的钱包", "url://m/users/wallet"),
                        menu("任务中心", "url://m/tasks?refresh=1")))
                .fluentPut("account_security_menus", List.of(menu("手机号", "app://users/bind_mobile"),
                        menu("微信", "app://users/bind_weixin")))
                .fluentPut("setting_menus", List.of(menu("黑名单", "app://users/blacklist"),
                        menu("消息通知", "app://open_notice"), menu("收费设置", "app://users/fee_set"),
                        menu("青少年模式", "app://adolescent_model"), menu("意见反馈", "app://advises"),
                        menu("关于我们", "app://about_us")));
    }

    static JSONObject menu(String title, String url) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("url", url).fluentPut("icon_url", "");
    }

    /** Stores a one-to-one message (Chat / ChatMsgDM fields; created_at in milliseconds). */
    JSONObject chat(JSONObject from, JSONObject to, String contentType, String content, String localId) {
        JSONObject chat = new JSONObject(true).fluentPut("id", newId()).fluentPut("content_type", contentType)
                .fluentPut("content", content).fluentPut("action", "").fluentPut("status", 1)
                .fluentPut("created_at", System.currentTimeMillis()).fluentPut("sender_id", id(from))
                .fluentPut("sender", brief(from, null)).fluentPut("receiver", brief(to, null));
        if (localId != null && localId.matches("\\d{1,18}")) {
            chat.put("local_id", Long.parseLong(localId));
        }
        chats.add(chat);
        return chat;
    }

    /** The user's latest punishment of the type (any type: null), or null. */
    JSONObject punishment(int userId, String type) {
        JSONObject found = null;
        for (JSONObject punishment : punishments) {
            if (punishment.getIntValue("user_id") == userId
                    && (type == null || type.equals(punishment.getString("type")))) {
                found = punishment;
            }
        }
        return found;
    }

    JSONObject family(int id) {
        for (JSONObject family : families) {
            if (id(family) == id) {
                return family;
            }
        }
        return null;
    }

    List<Integer> members(int familyId) {
        List<Integer> members = new ArrayList<>();
        familyOf.forEach((user, family) -> {
            if (family == familyId) {
                members.add(user);
            }
        });
        return members;
    }

    /** Family roles as the Family bean reads them: 1 patriarch, 2 elder, 3 member, 0 none. */
    int familyRole(int userId, JSONObject family) {
        Integer joined = familyOf.get(userId);
        if (joined == null || joined != id(family)) {
            return 0;
        }
        return family.getIntValue("user_id") == userId ? 1 : elders.containsKey(userId) ? 2 : 3;
    }

    JSONObject room(String id) {
        for (JSONObject room : rooms) {
            if (room.getString("id").equals(id)) {
                return room;
            }
        }
        return null;
    }
}
