// Stands in for the app's API server: the profile and social-graph paths (profile options, likes of a user, albums,
// intimate friends, guards, medals and the gift wall).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileRoutes {
    /** The choices /api/users/options offers for each profile field the edit screen picks from a list. */
    private static final Map<String, List<String>> CHOICES = new LinkedHashMap<>();
    /** Occupations by trade (UserOptionP.MainJob). */
    private static final Map<String, List<String>> JOBS = new LinkedHashMap<>();
    /** Tags to choose from for each tag group, with at most this many chosen. */
    private static final Map<String, List<String>> TAGS = new LinkedHashMap<>();
    private static final int MAX_TAGS = 5;
    private static final int MAX_ALBUMS = 9;

    static {
        List<String> ages = new ArrayList<>();
        for (int age = 18; age <= 60; age++) {
            ages.add(age + "岁");
        }
        List<String> heights = new ArrayList<>();
        for (int height = 150; height <= 200; height++) {
            heights.add(height + "cm");
        }
        List<String> weights = new ArrayList<>();
        for (int weight = 40; weight <= 100; weight++) {
            weights.add(weight + "kg");
        }
        CHOICES.put("age", ages);
        CHOICES.put("height", heights);
        CHOICES.put("weight", weights);
        CHOICES.put("education", List.of("高中及以下", "大专", "本科", "硕士", "博士"));
        CHOICES.put("income", List.of("5千以下", "5千-1万", "1万-2万", "2万-5万", "5万以上"));
        CHOICES.put("marriage", List.of("单身", "恋爱中", "已婚", "离异"));
        CHOICES.put("cohabitation", List.of("接受", "不接受", "视情况而定"));
        CHOICES.put("living", List.of("独居", "与父母同住", "与朋友合租"));
        CHOICES.put("appointment", List.of("接受", "不接受", "视情况而定"));
        CHOICES.put("house", List.of("已购房", "未购房"));
        CHOICES.put("car", List.of("已购车", "未购车"));
        CHOICES.put("attractive_part", List.of("眼睛", "笑容", "声音", "身材", "气质"));
        CHOICES.put("smoke", List.of("不吸烟", "偶尔", "经常"));
        CHOICES.put("drink", List.of("不喝酒", "偶尔", "经常"));
        CHOICES.put("cook", List.of("不会", "会一点", "很擅长"));
        CHOICES.put("physique", List.of("偏瘦", "匀称", "微胖"));
        JOBS.put("互联网", List.of("程序员", "产品经理", "设计师", "运营"));
        JOBS.put("教育", List.of("教师", "培训师", "学生"));
        JOBS.put("医疗", List.of("医生", "护士", "药剂师"));
        JOBS.put("其他", List.of("自由职业", "个体经营", "公务员"));
        TAGS.put("personal_tags", List.of("开朗", "安静", "幽默", "温柔", "上进", "宅"));
        TAGS.put("sports", List.of("跑步", "游泳", "篮球", "羽毛球", "瑜伽", "健身"));
        TAGS.put("musics", List.of("流行", "摇滚", "民谣", "古典", "说唱"));
        TAGS.put("foots", List.of("火锅", "烧烤", "甜品", "日料", "川菜"));
        TAGS.put("movies", List.of("喜剧", "科幻", "动作", "爱情", "动画"));
        TAGS.put("books", List.of("小说", "历史", "漫画", "诗歌", "科普"));
        TAGS.put("tours", List.of("北京", "上海", "成都", "三亚", "西藏", "海外"));
    }

    /** "type>userId" (avatar, audio, cover): the users who like it. */
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    /** "a>b": a no longer lists b among the intimate friends. */
    private final Set<String> hiddenIntimates = new HashSet<>();

    private ProfileRoutes() {
    }

    static void register(LocalServer server) {
        ProfileRoutes routes = new ProfileRoutes();
        server.route(ProfileRoutes::options, "/api/users/options");
        server.route(routes::like, "/api/users/like");
        server.route(ProfileRoutes::albums, "/api/albums");
        server.route(ProfileRoutes::albumCreate, "/api/albums/create");
        server.route(ProfileRoutes::albumDelete, "/api/albums/delete");
        server.route(ProfileRoutes::albumRank, "/api/albums/rank");
        server.route(routes::intimates, "/api/friends/intimacy");
        server.route(call -> {
            routes.hiddenIntimates.add(id(call.me()) + ">" + id(call.user("user_id")));
            return ok();
        }, "/api/friends/delete_intimacy");
        server.route(ProfileRoutes::guardRanking, "/api/guards/ranking");
        server.route(ProfileRoutes::guards, "/api/guards");
        server.route(ProfileRoutes::guardRemove, "/api/guards/remove");
        server.route(ProfileRoutes::guardAnonymous, "/api/guards/anonymous");
        server.route(ProfileRoutes::medals, "/api/medals");
        server.route(call -> ok().fluentPutAll(medal(call, call.user("user_id"), call.i("id", 0))), "/api/medals/detail");
        server.route(ProfileRoutes::lightUp, "/api/medals/light_up");
        server.route(ProfileRoutes::giftGroups, "/api/gifts/group");
        server.route(ProfileRoutes::groupGifts, "/api/gifts/group_list");
    }

    /** UserOptionP: the lists the edit screens pick from, the nickname limits and how complete my profile is. */
    private static Object options(Call call) {
        if (CallRoutes.PRICES.containsKey(call.p("option_type"))) {
            return CallRoutes.options(call); // the prices the fee settings pick from
        }
        JSONObject me = call.me();
        JSONObject answer = ok();
        CHOICES.forEach(answer::put);
        List<JSONObject> occupations = new ArrayList<>();
        JOBS.forEach((title, jobs) -> occupations.add(new JSONObject(true).fluentPut("job_title", title)
                .fluentPut("jobs", jobs)));
        TAGS.forEach((group, tags) -> answer.put(group, new JSONObject(true).fluentPut("list", tags)
                .fluentPut("max_select_count", MAX_TAGS)));
        List<JSONObject> hometown = new ArrayList<>();
        String[][] provinces = {{"北京", "北京"}, {"广东", "广州", "深圳", "珠海"}, {"四川", "成都", "绵阳"},
                {"浙江", "杭州", "宁波"}};
        for (String[] province : provinces) {
            List<JSONObject> cities = new ArrayList<>();
            for (int i = 1; i < province.length; i++) {
                cities.add(new JSONObject().fluentPut("city_name", province[i]));
            }
            hometown.add(new JSONObject(true).fluentPut("province_name", province[0]).fluentPut("cities", cities));
        }
        String[] scored = {"avatar", "nickname", "age", "height", "weight", "education", "occupation", "income",
                "marriage", "monologue", "albums"};
        JSONObject scores = new JSONObject(true);
        int filled = 0;
        for (String field : scored) {
            String value = me.getString(field.equals("avatar") ? "avatar_url" : field);
            boolean has = field.equals("albums") ? !albumsOf(me).isEmpty() : value != null && !value.isEmpty();
            filled += has ? 1 : 0;
            scores.put(field, new JSONObject(true).fluentPut("type", field.equals("albums") ? "albums" : "base")
                    .fluentPut("score", 100 / scored.length).fluentPut("current_score", has ? 100 / scored.length : 0)
                    .fluentPut("max_score", field.equals("albums") ? 100 / scored.length * 3 : 100));
        }
        return answer.fluentPut("occupations", occupations).fluentPut("hometown", hometown)
                .fluentPut("audio_tag_options", List.of("温柔", "御姐", "少年", "大叔", "萝莉"))
                .fluentPut("default_province_name", "北京").fluentPut("default_city_name", "北京")
                .fluentPut("min_duration", 5).fluentPut("max_duration", 30).fluentPut("min_video_duration", 5)
                .fluentPut("max_video_duration", 60).fluentPut("examples", List.of(new JSONObject(true)
                        .fluentPut("cover_video_url", call.server.baseUrl() + "/oss/examples/cover.mp4")
                        .fluentPut("preview_image_url", call.server.baseUrl() + "/oss/examples/cover.png")))
                .fluentPut("nickname_max_limit", 12).fluentPut("nickname_min_limit", 1)
                .fluentPut("nickname_limit_text", "昵称为1-12个字").fluentPut("profile_scores", scores)
                .fluentPut("information_progress", filled * 100 / scored.length)
                .fluentPut("information_progress_text", "资料完成度" + filled * 100 / scored.length + "%");
    }

    /** Like: the viewer likes (again: no longer likes) the user's avatar, voice or cover video. */
    private Object like(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        String type = call.p("type").isEmpty() ? "avatar" : call.p("type");
        check(type.matches("avatar|audio|cover"), "不支持的类型");
        check(user != me, "不能赞自己");
        Set<Integer> likers = likes.computeIfAbsent(type + ">" + id(user), key -> new HashSet<>());
        boolean liked = likers.add(id(me));
        if (!liked) {
            likers.remove(id(me));
        }
        user.put(type + "_like_num", likers.size());
        return ok().fluentPut(type + "_like_num", "" + likers.size()).fluentPut("like_num", "" + likers.size())
                .fluentPut("like_num_text", "" + likers.size()).fluentPut("author_id", id(user))
                .fluentPut("error_reason", liked ? "已赞" : "已取消赞");
    }

    /** The user's photos, in the order the user gave them (Album beans inside the user). */
    @SuppressWarnings("unchecked")
    static List<JSONObject> albumsOf(JSONObject user) {
        Object albums = user.get("albums");
        if (!(albums instanceof List)) {
            albums = new ArrayList<JSONObject>();
            user.put("albums", albums);
        }
        return (List<JSONObject>) albums;
    }

    /** AlbumListP: a user's photos (mine unless user_id names another) and how many one may keep. */
    private static Object albums(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.p("user_id").isEmpty() ? me : call.user("user_id");
        return ok().fluentPut("albums", albumsOf(user)).fluentPut("max_album_num", MAX_ALBUMS);
    }

    /** AlbumListP: the uploaded photos (file_oss_url, comma-joined) become albums; the new ones are answered. */
    private static Object albumCreate(Call call) {
        JSONObject me = call.me();
        List<JSONObject> albums = albumsOf(me);
        List<JSONObject> created = new ArrayList<>();
        for (String file : call.p("file_oss_url").split(",")) {
            if (!file.trim().isEmpty()) {
                String url = UploadRoutes.url(call, file.trim());
                created.add(new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("type", "image")
                        .fluentPut("file_url", url).fluentPut("preview_url", url).fluentPut("image_url", url)
                        .fluentPut("small_url", url).fluentPut("status", 1).fluentPut("like_num", "0"));
            }
        }
        check(!created.isEmpty(), "请选择照片");
        check(albums.size() + created.size() <= MAX_ALBUMS, "最多上传" + MAX_ALBUMS + "张照片");
        albums.addAll(created);
        return ok().fluentPut("albums", created).fluentPut("max_album_num", MAX_ALBUMS)
                .fluentPut("error_reason", "上传成功");
    }

    private static Object albumDelete(Call call) {
        boolean removed = albumsOf(call.me()).removeIf(album -> album.getString("id").equals(call.p("id")));
        check(removed, "照片不存在");
        return ok();
    }

    /** Puts my photos in the order of ids (comma-joined); photos the list leaves out keep their place after them. */
    private static Object albumRank(Call call) {
        List<JSONObject> albums = albumsOf(call.me());
        List<JSONObject> ranked = new ArrayList<>();
        for (String id : call.p("ids").split(",")) {
            for (JSONObject album : albums) {
                if (album.getString("id").equals(id.trim()) && !ranked.contains(album)) {
                    ranked.add(album);
                }
            }
        }
        check(!ranked.isEmpty(), "照片不存在");
        for (JSONObject album : albums) {
            if (!ranked.contains(album)) {
                ranked.add(album);
            }
        }
        albums.clear();
        albums.addAll(ranked);
        return ok();
    }

    /** UserListP: the users I exchanged gifts with, the closest (most given both ways) first, with the intimacy. */
    private Object intimates(Call call) {
        JSONObject me = call.me();
        Map<Integer, Long> intimacy = new HashMap<>();
        for (JSONObject gift : call.store.sentGifts) {
            int from = gift.getJSONObject("sender").getIntValue("id");
            int to = gift.getIntValue("receiver_id");
            long value = (long) gift.getIntValue("price") * Math.max(1, gift.getIntValue("num"));
            if (from == id(me) || to == id(me)) {
                intimacy.merge(from == id(me) ? to : from, value, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> closest = new ArrayList<>(intimacy.entrySet());
        closest.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : closest) {
            JSONObject user = call.store.users.get(entry.getKey());
            if (user != null && !hiddenIntimates.contains(id(me) + ">" + entry.getKey())) {
                list.add(call.store.brief(user, me).fluentPut("intimacy", entry.getValue())
                        .fluentPut("intimacy_text", entry.getValue() + "℃"));
            }
        }
        return page(call, list, "users");
    }

    /** Guard levels: the intimacy (diamonds given) each starts at, and its name. */
    private static final int[] GUARD_LEVELS = {52, 520, 1314};
    private static final String[] GUARD_NAMES = {"守护骑士", "银牌守护", "金牌守护"};

    /** The diamonds each user gave the user since they last gave up guarding, the most first. */
    static List<Map.Entry<Integer, Long>> givers(Store store, int userId) {
        Map<Integer, Long> given = new LinkedHashMap<>();
        for (JSONObject gift : store.sentGifts) {
            int from = gift.getJSONObject("sender").getIntValue("id");
            if (gift.getIntValue("receiver_id") == userId
                    && gift.getLongValue("created_at") >= store.guardResets.getOrDefault(from + ">" + userId, 0L)) {
                given.merge(from, (long) gift.getIntValue("price") * Math.max(1, gift.getIntValue("num")), Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(given.entrySet());
        list.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        return list;
    }

    /** The user's guard: whoever gave the most, once it reaches the first guard level; or null. */
    static Integer guardOf(Store store, int userId) {
        List<Map.Entry<Integer, Long>> givers = givers(store, userId);
        return givers.isEmpty() || givers.get(0).getValue() < GUARD_LEVELS[0] ? null : givers.get(0).getKey();
    }

    /**
     * After a gift: when it made the giver the receiver's new guard, both are told in their chat with each other
     * (interaction guard_knight_popup, which the chat shows as ChatUserGuardDialog).
     */
    static void announceGuard(Call call, Integer guardBefore, JSONObject receiver) {
        Integer guard = guardOf(call.store, id(receiver));
        if (guard == null || guard.equals(guardBefore)) {
            return;
        }
        JSONObject giver = call.store.users.get(guard);
        String level = GUARD_NAMES[level(givers(call.store, id(receiver)).get(0).getValue())];
        for (JSONObject[] pair : new JSONObject[][] {{receiver, giver}, {giver, receiver}}) {
            JSONObject popup = new JSONObject(true).fluentPut("left_avatar_url", giver.getString("avatar_url"))
                    .fluentPut("right_avatar_url", receiver.getString("avatar_url"))
                    .fluentPut("content", pair[0] == receiver ? giver.getString("nickname") + "成为了你的" + level
                            : "你成为了" + receiver.getString("nickname") + "的" + level)
                    .fluentPut("button_content", "查看守护").fluentPut("click_url", "app://guards?user_id=" + id(receiver));
            call.server.socket.push(id(pair[0]), "interaction", new JSONObject(true).fluentPut("action", "guard_knight_popup")
                    .fluentPut("user_id", id(pair[1])).fluentPut("guard_knight_popup", popup));
        }
    }

    private static int level(long intimacy) {
        int level = 0;
        for (int i = 0; i < GUARD_LEVELS.length; i++) {
            level = intimacy >= GUARD_LEVELS[i] ? i : level;
        }
        return level;
    }

    private static int age(JSONObject user) {
        try {
            return Integer.parseInt(user.getString("age"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** GuardInfo of the guard of a user. */
    private static JSONObject guardInfo(Call call, JSONObject guarded, int guardId, long intimacy) {
        JSONObject guard = call.store.users.get(guardId);
        int level = level(intimacy);
        long next = level + 1 < GUARD_LEVELS.length ? GUARD_LEVELS[level + 1] : intimacy;
        long first = Long.MAX_VALUE;
        for (JSONObject gift : call.store.sentGifts) {
            if (gift.getIntValue("receiver_id") == id(guarded) && gift.getJSONObject("sender").getIntValue("id") == guardId) {
                first = Math.min(first, gift.getLongValue("created_at"));
            }
        }
        long days = (System.currentTimeMillis() - first) / 86_400_000L + 1;
        boolean anonymous = call.store.anonymousGuards.contains(guardId + ">" + id(guarded));
        return new JSONObject(true).fluentPut("id", guardId)
                .fluentPut("nickname", anonymous ? "神秘人" : guard.getString("nickname"))
                .fluentPut("avatar_url", anonymous ? "" : guard.getString("avatar_url")).fluentPut("sex", guard.getIntValue("sex"))
                .fluentPut("age", age(guard)).fluentPut("guard_days", days).fluentPut("guard_days_text", "守护" + days + "天")
                .fluentPut("intimacy", intimacy).fluentPut("intimacy_text", "亲密度" + intimacy)
                .fluentPut("describe", GUARD_NAMES[level]).fluentPut("level", "" + (level + 1))
                .fluentPut("level_text", "Lv." + (level + 1)).fluentPut("molecule", intimacy).fluentPut("denominator", next)
                .fluentPut("upgrade_score_text", next > intimacy ? "再送" + (next - intimacy) + "钻石升级" : "已满级")
                .fluentPut("anonymous_status", anonymous ? 1 : 0).fluentPut("guard_status", 2);
    }

    /** GuardListP: the user's givers by intimacy, the guard among them, and (for others) the button to guard. */
    private static Object guardRanking(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.p("user_id").isEmpty() || "0".equals(call.p("user_id")) ? me : call.user("user_id");
        Integer guard = guardOf(call.store, id(user));
        List<JSONObject> list = new ArrayList<>();
        List<Map.Entry<Integer, Long>> givers = givers(call.store, id(user));
        for (int i = 0; i < givers.size(); i++) {
            Map.Entry<Integer, Long> giver = givers.get(i);
            list.add(call.store.brief(call.store.users.get(giver.getKey()), me).fluentPut("rank_value", i + 1)
                    .fluentPut("guard_status", giver.getKey().equals(guard) ? 2 : 0)
                    .fluentPut("intimacy_info", new JSONObject(true).fluentPut("intimacy", giver.getValue())
                            .fluentPut("describe", "亲密度" + giver.getValue())));
        }
        JSONObject answer = page(call, list, "users").fluentPut("title", user.getString("nickname") + "的守护");
        if (guard != null) {
            answer.put("guard_info", guardInfo(call, user, guard, givers.get(0).getValue()));
        }
        if (user != me) {
            answer.put("button_info", new JSONObject(true).fluentPut("title", Integer.valueOf(id(me)).equals(guard)
                    ? "继续守护" : "守护TA").fluentPut("click_url", "app://gifts?user_id=" + id(user)));
        }
        return answer;
    }

    /** GuardListP: the users I guard (type my_guard) or my guard (guard_me), as GuardInfo-carrying users. */
    private static Object guards(Call call) {
        JSONObject me = call.me();
        List<JSONObject> list = new ArrayList<>();
        if ("my_guard".equals(call.p("type"))) {
            for (JSONObject user : call.store.users.values()) {
                if (Integer.valueOf(id(me)).equals(guardOf(call.store, id(user)))) {
                    list.add(call.store.brief(user, me).fluentPut("guard_info",
                            guardInfo(call, user, id(me), givers(call.store, id(user)).get(0).getValue())));
                }
            }
        } else {
            Integer guard = guardOf(call.store, id(me));
            if (guard != null) {
                list.add(call.store.brief(call.store.users.get(guard), me).fluentPut("guard_info",
                        guardInfo(call, me, guard, givers(call.store, id(me)).get(0).getValue())));
            }
        }
        return page(call, list, "users");
    }

    /**
     * GuardRemove: ends a guarding (mine of user_id for my_guard, user_id's of me for guard_me): its gifts stop
     * counting. Without confirm=1 it only asks (confirm 1 in the answer).
     */
    private static Object guardRemove(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        boolean mine = !"guard_me".equals(call.p("type"));
        int guard = mine ? id(me) : id(user);
        int guarded = mine ? id(user) : id(me);
        check(Integer.valueOf(guard).equals(guardOf(call.store, guarded)), "没有守护关系");
        if (call.i("confirm", 0) != 1) {
            return ok().fluentPut("confirm", 1).fluentPut("error_reason", "解除后亲密度将清零，确定解除守护吗？");
        }
        call.store.guardResets.put(guard + ">" + guarded, System.currentTimeMillis() + 1);
        call.store.anonymousGuards.remove(guard + ">" + guarded);
        return ok().fluentPut("confirm", 0).fluentPut("error_reason", "已解除守护");
    }

    /** Hides (status 1) or shows my name as the guard of user_id. */
    private static Object guardAnonymous(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        check(Integer.valueOf(id(me)).equals(guardOf(call.store, id(user))), "你还不是TA的守护");
        if (call.i("status", 0) == 1) {
            call.store.anonymousGuards.add(id(me) + ">" + id(user));
        } else {
            call.store.anonymousGuards.remove(id(me) + ">" + id(user));
        }
        return ok().fluentPut("error_reason", call.i("status", 0) == 1 ? "已开启匿名守护" : "已关闭匿名守护");
    }

    /** The medals: gift medals light up when the user has received each of their gifts; the others by fans. */
    private static final Object[][] MEDALS = {
            {1, "浪漫勋章", "gift", "收到玫瑰、棒棒糖和爱心各一份", new String[] {"玫瑰", "棒棒糖", "爱心"}},
            {2, "豪华勋章", "gift", "收到跑车和城堡各一份", new String[] {"跑车", "城堡"}},
            {3, "人气之星", "normal", "被3位用户关注", 3},
            {4, "万人迷", "normal", "被10位用户关注", 10}};

    private static JSONObject gift(Store store, String name) {
        for (JSONObject gift : store.gifts) {
            if (gift.getString("name").equals(name)) {
                return gift;
            }
        }
        throw new IllegalStateException("no gift " + name);
    }

    /** How many of the gift the user received. */
    private static int received(Store store, int userId, String giftId) {
        int num = 0;
        for (JSONObject sent : store.sentGifts) {
            if (sent.getIntValue("receiver_id") == userId && sent.getString("id").equals(giftId)) {
                num += Math.max(1, sent.getIntValue("num"));
            }
        }
        return num;
    }

    /** Medals: one medal of the user, lit or not; an unlit gift medal lists the gifts still missing and their price. */
    private static JSONObject medal(Call call, JSONObject user, int medalId) {
        for (Object[] medal : MEDALS) {
            if ((int) medal[0] != medalId) {
                continue;
            }
            JSONObject view = new JSONObject(true).fluentPut("id", medalId).fluentPut("userid", id(user))
                    .fluentPut("name", medal[1]).fluentPut("type", medal[2]).fluentPut("describe", medal[3])
                    .fluentPut("icon_url", "");
            boolean possess;
            if ("gift".equals(medal[2])) {
                List<JSONObject> missing = new ArrayList<>();
                int price = 0;
                for (String name : (String[]) medal[4]) {
                    JSONObject gift = gift(call.store, name);
                    if (received(call.store, id(user), gift.getString("id")) == 0) {
                        missing.add(new JSONObject(true).fluentPutAll(gift).fluentPut("num", 1));
                        price += gift.getIntValue("price");
                    }
                }
                possess = missing.isEmpty();
                view.fluentPut("gifts", missing).fluentPut("total_price", price);
            } else {
                long fans = call.store.follows.stream().filter(key -> key.endsWith(">" + id(user))).count();
                possess = fans >= (int) medal[4];
            }
            return view.fluentPut("is_possess", possess).fluentPut("status_text", possess ? "已点亮" : "未点亮");
        }
        throw new LocalServer.Fail(-1, "勋章不存在");
    }

    /**
     * MedalsListP: a user's medals (all, or one type: gift / normal), the tabs (one per type, each with the url its
     * page loads) and the user with the number of lit medals.
     */
    private static Object medals(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.p("user_id").isEmpty() || "0".equals(call.p("user_id")) ? me : call.user("user_id");
        // A tab's url already holds a query, to which the app adds "?page=…".
        String type = call.p("type").replaceAll("\\?.*", "");
        List<JSONObject> list = new ArrayList<>();
        int lit = 0;
        for (Object[] medal : MEDALS) {
            JSONObject view = medal(call, user, (int) medal[0]);
            lit += view.getBooleanValue("is_possess") ? 1 : 0;
            if (type.isEmpty() || type.equals(medal[2])) {
                list.add(view);
            }
        }
        List<JSONObject> tabs = new ArrayList<>();
        for (String[] tab : new String[][] {{"gift", "礼物勋章"}, {"normal", "成就勋章"}}) {
            tabs.add(new JSONObject(true).fluentPut("title", tab[1]).fluentPut("type", tab[0])
                    .fluentPut("url", "/api/medals?user_id=" + id(user) + "&type=" + tab[0]));
        }
        return page(call, list, "medals").fluentPut("tabs", tabs).fluentPut("user_info", new JSONObject(true)
                .fluentPut("id", id(user)).fluentPut("nickname", user.getString("nickname"))
                .fluentPut("avatar_url", user.getString("avatar_url")).fluentPut("medal_num", lit));
    }

    /** GiftListP: I give the user the gifts a gift medal still misses, paying their price; the medal lights up. */
    private static Object lightUp(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        JSONObject medal = medal(call, user, call.i("id", 0));
        check(!medal.getBooleanValue("is_possess"), "勋章已点亮");
        check("gift".equals(medal.getString("type")), "该勋章不能用礼物点亮");
        long price = medal.getLongValue("total_price");
        long balance = call.store.balances.getOrDefault(id(me), 0L);
        if (balance < price) {
            return LocalServer.error(-401, "余额不足，请充值");
        }
        call.store.balances.put(id(me), balance - price);
        Integer guardBefore = guardOf(call.store, id(user));
        List<JSONObject> given = new ArrayList<>();
        for (Object object : medal.getJSONArray("gifts")) {
            JSONObject gift = (JSONObject) object;
            call.store.incomes.merge(id(user), gift.getLongValue("price"), Long::sum);
            JSONObject sent = new JSONObject(true).fluentPutAll(gift).fluentPut("num", 1)
                    .fluentPut("sender", call.store.brief(me, null)).fluentPut("receiver", call.store.brief(user, null))
                    .fluentPut("receiver_id", id(user)).fluentPut("receiver_nickname", user.getString("nickname"))
                    .fluentPut("from", "medal").fluentPut("created_at", System.currentTimeMillis());
            call.store.sentGifts.add(sent);
            call.server.socket.push(id(user), "gift", sent);
            given.add(sent);
        }
        announceGuard(call, guardBefore, user);
        return ok().fluentPut("gifts", given).fluentPut("diamond_amount", balance - price)
                .fluentPut("error_reason", medal.getString("name") + "已点亮");
    }

    /** The gift groups of the walls: id, name and the gifts in each. */
    private static final Object[][] GROUPS = {{1, "浪漫", new String[] {"玫瑰", "棒棒糖", "爱心"}},
            {2, "豪华", new String[] {"跑车", "城堡"}}};

    /** The gifts of one group (id, or all gifts) with how many of each the user received (Gift fields). */
    private static List<JSONObject> wall(Call call, JSONObject user, String groupId) {
        List<JSONObject> gifts = new ArrayList<>();
        for (Object[] group : GROUPS) {
            if (groupId.isEmpty() || groupId.equals(String.valueOf(group[0]))) {
                for (String name : (String[]) group[2]) {
                    JSONObject gift = gift(call.store, name);
                    int num = received(call.store, id(user), gift.getString("id"));
                    gifts.add(new JSONObject(true).fluentPutAll(gift).fluentPut("group_user_gift_num", num)
                            .fluentPut("num", num).fluentPut("is_highlight", num > 0));
                }
            }
        }
        return gifts;
    }

    private static int lit(List<JSONObject> gifts) {
        int lit = 0;
        for (JSONObject gift : gifts) {
            lit += gift.getBooleanValue("is_highlight") ? 1 : 0;
        }
        return lit;
    }

    private static final List<JSONObject> GIFT_NUMS = List.of(new JSONObject(true).fluentPut("id", 1).fluentPut("num", 1)
            .fluentPut("title", "一心一意"), new JSONObject(true).fluentPut("id", 2).fluentPut("num", 10)
            .fluentPut("title", "十全十美"), new JSONObject(true).fluentPut("id", 3).fluentPut("num", 99)
            .fluentPut("title", "长长久久"));

    /** GiftListP: the gift wall of a user, one group (type) or all: the gifts, how many are lit and of how many. */
    private static Object groupGifts(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.p("user_id").isEmpty() ? me : call.user("user_id");
        List<JSONObject> gifts = wall(call, user, call.p("type").isEmpty() ? call.p("group_id") : call.p("type"));
        return page(call, gifts, "gifts").fluentPut("gift_total_num", "" + gifts.size())
                .fluentPut("user_gift_num", "" + lit(gifts)).fluentPut("gift_num_list", GIFT_NUMS);
    }

    /** GiftGroupsListP: a user's gift wall by groups, each with its gifts and how many are lit. */
    private static Object giftGroups(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.p("user_id").isEmpty() ? me : call.user("user_id");
        List<JSONObject> groups = new ArrayList<>();
        int total = 0;
        int lit = 0;
        for (Object[] group : GROUPS) {
            List<JSONObject> gifts = wall(call, user, String.valueOf(group[0]));
            total += gifts.size();
            lit += lit(gifts);
            groups.add(new JSONObject(true).fluentPut("id", group[0]).fluentPut("name", group[1])
                    .fluentPut("gift_total_num", gifts.size()).fluentPut("user_gift_num", lit(gifts)).fluentPut("gifts", gifts)
                    .fluentPut("client_url", "app://gift_wall/page?user_id=" + id(user) + "&group_id=" + group[0]));
        }
        return ok().fluentPut("gift_groups", groups).fluentPut("gift_total_num", total).fluentPut("user_gift_num", lit)
                .fluentPut("gift_num_list", GIFT_NUMS);
    }
}
