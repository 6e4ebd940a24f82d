// Stands in for the app's API server: the message paths (chat list menus, emoticons and favourites, quick
// replies, common words, chat topics, the customer-service chat, greetings' meet chance, group chats).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message part's routes and their state. The system accounts (1 the system assistant, 2 customer service)
 * are no users of the store: they send the system messages and answer the service chat.
 */
final class MessageRoutes {
    static final int SYSTEM_ID = 1;
    static final int SERVICE_ID = 2;
    /** Emoticon sets of the GIF panel: a tab's title and its emoticons' names (keywords). */
    private static final String[][] GIF_TABS = {{"热门", "开心", "哈哈", "点赞"}, {"萌宠", "猫猫", "狗狗"}};
    private static final String[] SYSTEM_WORDS = {"你好，很高兴认识你", "在吗？想和你聊聊"};
    private static final String[][] GROUPS = {{"交友大厅", "认识新朋友"}, {"音乐同好", "聊聊喜欢的歌"}};
    /** The chat topics' categories (category_id, name) and how many topics a batch holds. */
    private static final String[][] TOPIC_TABS = {{"1", "破冰"}, {"2", "兴趣"}};
    private static final int TOPIC_BATCH = 3;

    private final LocalServer server;
    /** The GIF tabs ({id, title, url}) and every server emoticon ({id, name, emoticon_keyword, tab_id, …}). */
    private final List<JSONObject> gifTabs = new ArrayList<>();
    private final List<JSONObject> emoticons = new ArrayList<>();
    /** Each user's favourite emoticons, newest first. */
    private final Map<Integer, List<JSONObject>> favorites = new LinkedHashMap<>();
    /** Each user's quick replies (QuickReply fields). */
    private final Map<Integer, List<JSONObject>> quickReplies = new LinkedHashMap<>();
    /** The common words (PellaTix fields): the system's for everyone, a user's own under user_id. */
    private final List<JSONObject> fastWords = new ArrayList<>();
    /** Service messages that ask for a rating ({chat_id, user_id}) and the ratings given ({chat_id, star, content}). */
    private final Map<String, Integer> ratable = new LinkedHashMap<>();
    final List<JSONObject> serviceComments = new ArrayList<>();
    /** The chat groups, who is inside each and their messages. */
    private final List<JSONObject> groups = new ArrayList<>();
    private final Map<Integer, Set<Integer>> groupMembers = new LinkedHashMap<>();
    final List<JSONObject> groupChats = new ArrayList<>();
    /** The batch of topics each "me>user:category" is at. */
    private final Map<String, Integer> topicBatches = new LinkedHashMap<>();

    private MessageRoutes(LocalServer server) {
        this.server = server;
        Store store = server.store;
        for (String[] tab : GIF_TABS) {
            String tabId = store.newId();
            gifTabs.add(new JSONObject(true).fluentPut("id", tabId).fluentPut("title", tab[0])
                    .fluentPut("type", "gif").fluentPut("url", "/api/emoticons?tab_id=" + tabId));
            for (int i = 1; i < tab.length; i++) {
                String url = "/emoticons/" + tabId + "_" + i + ".gif";
                emoticons.add(new JSONObject(true).fluentPut("id", store.newId()).fluentPut("name", tab[i])
                        .fluentPut("content", tab[i]).fluentPut("emoticon_keyword", tab[i]).fluentPut("tab_id", tabId)
                        .fluentPut("file_type", "gif").fluentPut("image_url", url).fluentPut("file_url", url)
                        .fluentPut("width", 120).fluentPut("height", 120).fluentPut("status", 1));
            }
        }
        for (String word : SYSTEM_WORDS) {
            fastWords.add(new JSONObject(true).fluentPut("id", Integer.parseInt(store.newId())).fluentPut("content", word)
                    .fluentPut("is_system", true).fluentPut("status", 1).fluentPut("user_id", 0));
        }
        for (String[] group : GROUPS) {
            int groupId = Integer.parseInt(store.newId());
            groups.add(new JSONObject(true).fluentPut("id", groupId).fluentPut("name", group[0])
                    .fluentPut("title", group[0]).fluentPut("describe", group[1]).fluentPut("icon_url", "")
                    .fluentPut("max_word_num", 200));
            groupMembers.put(groupId, new LinkedHashSet<>());
        }
    }

    static MessageRoutes register(LocalServer server) {
        MessageRoutes routes = new MessageRoutes(server);
        server.route(routes::chatMenu, "/api/chats/menu");
        server.route(call -> {
            call.me();
            return ok();
        }, "/api/product_channels/purview_notify");
        server.route(call -> {
            // AbilitiesP: the chat abilities (map, secretly_see, …) are open to every member; no payment asked.
            call.me();
            return ok();
        }, "/api/users/abilities");
        server.route(routes::emoticonList, "/api/emoticons");
        server.route(call -> {
            call.me();
            return ok().fluentPut("tabs", routes.tabs(call));
        }, "/api/emoticon_gifs");
        server.route(routes::favoriteList, "/api/emoticon_favorites");
        server.route(routes::favoriteCreate, "/api/emoticon_favorites/create", "/api/emoticon_favorites/favorite");
        server.route(routes::favoriteDelete, "/api/emoticon_favorites/delete");
        server.route(routes::favoriteRank, "/api/emoticon_favorites/rank");
        server.route(routes::quickReplyList, "/api/quick_replies", "/api/quick_replies/list",
                "/api/quick_replies/template");
        server.route(routes::quickReplyCreate, "/api/quick_replies/create");
        server.route(routes::quickReplyChange, "/api/quick_replies/delete", "/api/quick_replies/remark");
        server.route(routes::quickReplySend, "/api/chats/quick_reply");
        server.route(routes::fastWordList, "/api/fast_words");
        server.route(routes::fastWordCreate, "/api/fast_words/create");
        server.route(routes::fastWordDelete, "/api/fast_words/delete");
        server.route(routes::topics, "/api/chats/topics");
        server.route(routes::canComment, "/api/service/can_comment");
        server.route(routes::comment, "/api/service/comment");
        server.route(routes::groupList, "/api/groups");
        server.route(routes::groupEnter, "/api/groups/enter");
        server.route(routes::groupExit, "/api/groups/exit");
        server.route(routes::groupUsers, "/api/groups/users");
        server.route(routes::groupChatCreate, "/api/group_chats/create");
        server.route(routes::groupChatList, "/api/group_chats");
        return routes;
    }

    static boolean isSystem(int userId) {
        return userId == SYSTEM_ID || userId == SERVICE_ID;
    }

    /** A system account's User as its chat shows it; customer service takes typed questions (manual service). */
    static JSONObject systemProfile(int id) {
        return new JSONObject(true).fluentPutAll(systemUser(id)).fluentPut("is_manual_service", id == SERVICE_ID)
                .fluentPut("service_quick_question", List.of());
    }

    /** The system accounts as a message's sender: the assistant (1) and customer service (2). */
    static JSONObject systemUser(int id) {
        return new JSONObject(true).fluentPut("id", id).fluentPut("nickname", id == SERVICE_ID ? "在线客服" : "系统消息")
                .fluentPut("avatar_url", "");
    }

    /**
     * A message the user sends to customer service: stored, and answered by the service with a message that asks
     * for a rating of this service (service/interact, type comment), which /api/service/comment then takes.
     */
    Object serviceChat(Call call) {
        JSONObject me = call.me();
        JSONObject sent = chat(call, systemUser(SERVICE_ID), me, call.p("content_type"), SocialRoutes.content(call));
        sent.put("sender", call.store.brief(me, null));
        sent.put("receiver", systemUser(SERVICE_ID));
        if (call.p("local_id").matches("\\d{1,18}")) {
            sent.put("local_id", Long.parseLong(call.p("local_id")));
        }
        call.store.chats.add(sent);
        String answerId = call.store.newId();
        JSONObject interact = new JSONObject(true).fluentPut("id", answerId).fluentPut("type", "comment")
                .fluentPut("content", "已收到您的留言：" + JSONObject.parseObject(sent.getString("content"))
                        .getString("content") + "。您对本次服务满意吗？");
        JSONObject answer = chat(call, me, systemUser(SERVICE_ID), "service/interact", interact.toJSONString());
        answer.put("id", answerId);
        call.store.chats.add(answer);
        ratable.put(answerId, id(me));
        call.server.socket.push(id(me), "chat", answer);
        return ok().fluentPutAll(sent);
    }

    /** A text from the system assistant, stored and pushed to the user. */
    void systemMessage(JSONObject to, String text) {
        Store store = server.store;
        JSONObject chat = new JSONObject(true).fluentPut("id", store.newId()).fluentPut("content_type", "text/normal")
                .fluentPut("content", new JSONObject().fluentPut("content", text).toJSONString()).fluentPut("action", "")
                .fluentPut("status", 1).fluentPut("created_at", System.currentTimeMillis()).fluentPut("sender_id", SYSTEM_ID)
                .fluentPut("sender", systemUser(SYSTEM_ID)).fluentPut("receiver", store.brief(to, null));
        store.chats.add(chat);
        server.socket.push(id(to), "chat", chat);
    }

    private static JSONObject chat(Call call, JSONObject to, JSONObject from, String contentType, String content) {
        return new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("content_type", contentType)
                .fluentPut("content", content).fluentPut("action", "").fluentPut("status", 1)
                .fluentPut("created_at", System.currentTimeMillis()).fluentPut("sender_id", from.getIntValue("id"))
                .fluentPut("sender", from).fluentPut("receiver", to);
    }

    /** MenuListP: the chat list's entries above the conversations. */
    private Object chatMenu(Call call) {
        call.me();
        List<JSONObject> list = new ArrayList<>();
        list.add(menu("group", "群聊", "和大家一起聊天", "app://groups/list"));
        list.add(menu("meet", "邂逅", "和有缘人打个招呼", "app://users/meet_chance"));
        list.add(menu("system", "在线客服", "有问题找客服", "app://online_service"));
        return ok().fluentPut("list", list);
    }

    private static JSONObject menu(String type, String title, String subTitle, String url) {
        return new JSONObject(true).fluentPut("type", type).fluentPut("title", title).fluentPut("sub_title", subTitle)
                .fluentPut("click_url", url).fluentPut("url", url).fluentPut("icon", "");
    }

    /** The GIF tabs, with the full address each tab's emoticons are fetched from. */
    private List<JSONObject> tabs(Call call) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject tab : gifTabs) {
            list.add(new JSONObject(true).fluentPutAll(tab).fluentPut("url", call.server.baseUrl() + tab.getString("url")));
        }
        return list;
    }

    private JSONObject emoticon(String id) {
        for (JSONObject emoticon : emoticons) {
            if (emoticon.getString("id").equals(id)) {
                return emoticon;
            }
        }
        return null;
    }

    /** EmoticonListP: one GIF tab's emoticons (tab_id), or those whose keyword holds key_word. */
    private Object emoticonList(Call call) {
        call.me();
        String keyWord = call.p("key_word");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject emoticon : emoticons) {
            boolean match = !call.p("tab_id").isEmpty() ? emoticon.getString("tab_id").equals(call.p("tab_id"))
                    : !keyWord.isEmpty() && emoticon.getString("emoticon_keyword").contains(keyWord);
            if (match) {
                list.add(emoticon);
            }
        }
        return page(call, list, "emoticons");
    }

    private Object favoriteList(Call call) {
        return page(call, favorites.getOrDefault(id(call.me()), new ArrayList<>()), "emoticons");
    }

    /** A favourite from an uploaded image (file_oss_url) or from a server emoticon (id); the same one once. */
    private Object favoriteCreate(Call call) {
        List<JSONObject> mine = favorites.computeIfAbsent(id(call.me()), key -> new ArrayList<>());
        JSONObject favorite;
        if (call.path.endsWith("/favorite")) {
            JSONObject emoticon = emoticon(call.p("id"));
            check(emoticon != null, "表情不存在");
            for (JSONObject kept : mine) {
                check(!kept.getString("id").equals(emoticon.getString("id")), "已经收藏过了");
            }
            favorite = new JSONObject(true).fluentPutAll(emoticon);
        } else {
            String url = call.p("file_oss_url");
            check(!url.isEmpty(), "请选择图片");
            favorite = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("image_url", url)
                    .fluentPut("file_url", url).fluentPut("file_type", url.endsWith(".gif") ? "gif" : "image")
                    .fluentPut("width", 120).fluentPut("height", 120).fluentPut("status", 1);
            emoticons.add(new JSONObject(true).fluentPutAll(favorite).fluentPut("tab_id", "").fluentPut("name", "")
                    .fluentPut("emoticon_keyword", ""));
        }
        mine.add(0, favorite);
        return ok().fluentPutAll(favorite).fluentPut("error_reason", "收藏成功");
    }

    private Object favoriteDelete(Call call) {
        Set<String> ids = SocialRoutes.ids(call.p("ids") + "," + call.p("id"));
        boolean removed = favorites.getOrDefault(id(call.me()), new ArrayList<>())
                .removeIf(favorite -> ids.contains(favorite.getString("id")));
        check(removed, "表情不存在");
        return ok();
    }

    /** Moves the favourite to the front. */
    private Object favoriteRank(Call call) {
        List<JSONObject> mine = favorites.getOrDefault(id(call.me()), new ArrayList<>());
        for (JSONObject favorite : mine) {
            if (favorite.getString("id").equals(call.p("id"))) {
                mine.remove(favorite);
                mine.add(0, favorite);
                return ok();
            }
        }
        throw new LocalServer.Fail(-1, "表情不存在");
    }

    /** QuickReplyListP: the user's (user_id) or one's own quick replies, of one type if asked, with the limits. */
    private Object quickReplyList(Call call) {
        JSONObject me = call.me();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject reply : quickReplies.getOrDefault(id(me), new ArrayList<>())) {
            if (call.p("type").isEmpty() || call.p("type").equals(reply.getString("type"))) {
                list.add(reply);
            }
        }
        return ok().fluentPut("quick_replies", list).fluentPut("templates", List.of(SYSTEM_WORDS))
                .fluentPut("min_duration", 1).fluentPut("max_duration", 60).fluentPut("create_tip", "")
                .fluentPut("remark_tip", "给这条语音加个备注").fluentPut("min_length", 1).fluentPut("max_length", 20);
    }

    /** A voice quick reply (file_oss_url, duration in seconds, remark), or one kept from a sent voice (chat_id). */
    private Object quickReplyCreate(Call call) {
        JSONObject me = call.me();
        String file = call.p("file_oss_url");
        String duration = call.p("duration");
        if (file.isEmpty() && !call.p("chat_id").isEmpty()) {
            for (JSONObject chat : call.store.chats) {
                if (chat.getString("id").equals(call.p("chat_id")) && chat.getIntValue("sender_id") == id(me)) {
                    JSONObject content = JSONObject.parseObject(chat.getString("content"));
                    file = content.getString("file_oss_url");
                    duration = content.getString("duration");
                }
            }
        }
        check(file != null && !file.isEmpty(), "请先录制语音");
        JSONObject reply = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId())).fluentPut("status", 1)
                .fluentPut("status_text", "").fluentPut("type", "audio").fluentPut("content", call.p("remark"))
                .fluentPut("remark", call.p("remark")).fluentPut("file_url", file)
                .fluentPut("duration", duration == null || duration.isEmpty() ? 0 : Long.parseLong(duration.replaceAll("\\D", "")));
        quickReplies.computeIfAbsent(id(me), key -> new ArrayList<>()).add(reply);
        return ok().fluentPut("error_reason", "添加成功");
    }

    private JSONObject quickReply(Call call, int userId, String id) {
        for (JSONObject reply : quickReplies.getOrDefault(userId, new ArrayList<>())) {
            if (reply.getString("id").equals(id)) {
                return reply;
            }
        }
        throw new LocalServer.Fail(-1, "快捷回复不存在");
    }

    private Object quickReplyChange(Call call) {
        int me = id(call.me());
        JSONObject reply = quickReply(call, me, call.p("id"));
        if (call.path.endsWith("/delete")) {
            quickReplies.get(me).remove(reply);
            return ok().fluentPut("error_reason", "删除成功");
        }
        check(!call.p("remark").isEmpty(), "备注不能为空");
        reply.fluentPut("remark", call.p("remark")).fluentPut("content", call.p("remark"));
        return ok().fluentPut("error_reason", "修改成功");
    }

    /** Chat: sends one's quick reply (a voice message) to user_id, as /api/chats/create would. */
    private Object quickReplySend(Call call) {
        JSONObject me = call.me();
        JSONObject to = call.user("user_id");
        check(!call.store.blacks.contains(id(to) + ">" + id(me)), "对方已将你拉黑，消息无法送达");
        JSONObject reply = quickReply(call, id(me), call.p("quick_reply_id"));
        JSONObject content = new JSONObject(true).fluentPut("file_oss_url", reply.getString("file_url"))
                .fluentPut("audio_url", reply.getString("file_url")).fluentPut("duration", reply.getLongValue("duration"))
                .fluentPut("quick_reply_id", reply.getIntValue("id"));
        JSONObject chat = call.store.chat(me, to, "audio/normal", content.toJSONString(), null);
        call.server.socket.push(id(to), "chat", chat);
        return ok().fluentPutAll(chat).fluentPut("show_quick_reply", Store.quickReplies(me, to));
    }

    /** PellaTixListP: the system's common words, then one's own. */
    private Object fastWordList(Call call) {
        int me = id(call.me());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject word : fastWords) {
            int owner = word.getIntValue("user_id");
            if (owner == 0 || owner == me) {
                list.add(word);
            }
        }
        return page(call, list, "fast_words");
    }

    /** A common word of one's own: content (is_check asks only whether one may add one). */
    private Object fastWordCreate(Call call) {
        int me = id(call.me());
        long own = fastWords.stream().filter(word -> word.getIntValue("user_id") == me).count();
        check(own < 20, "常用语最多20条");
        if (call.p("content").isEmpty() && "1".equals(call.p("is_check"))) {
            return ok();
        }
        String content = call.p("content");
        check(!content.isEmpty(), "常用语不能为空");
        check(content.length() <= 50, "常用语最多50个字");
        fastWords.add(new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId())).fluentPut("content", content)
                .fluentPut("is_system", false).fluentPut("status", 1).fluentPut("user_id", me));
        return ok().fluentPut("error_reason", "添加成功");
    }

    private Object fastWordDelete(Call call) {
        int me = id(call.me());
        boolean removed = fastWords.removeIf(word -> word.getString("id").equals(call.p("id"))
                && word.getIntValue("user_id") == me);
        check(removed, "只能删除自己添加的常用语");
        return ok();
    }

    /**
     * TopicListP for the chat with user_id: the categories, and a batch of topics of the chosen one (the first unless
     * category_id names another) drawn from that user's profile: greetings by name, city and monologue, or questions
     * on the user's tags. refresh=1 moves on to the next batch.
     */
    private Object topics(Call call) {
        JSONObject me = call.me();
        JSONObject user = call.user("user_id");
        String category = call.p("category_id").isEmpty() ? TOPIC_TABS[0][0] : call.p("category_id");
        List<String> all = new ArrayList<>();
        if (category.equals("1")) {
            all.add("你好" + user.getString("nickname") + "，今天过得怎么样？");
            if (!user.getString("city_name").isEmpty()) {
                all.add(user.getString("city_name") + "有什么好玩的地方推荐吗？");
            }
            if (!user.getString("monologue").isEmpty()) {
                all.add("看到你写的「" + user.getString("monologue") + "」，能多说说吗？");
            }
            all.add("周末一般喜欢做什么呀？");
        } else {
            check(category.equals("2"), "话题分类不存在");
            for (String group : Store.TAG_GROUPS) {
                for (String tag : user.getString(group) == null ? new String[0] : user.getString(group).split(",")) {
                    if (!tag.isEmpty()) {
                        all.add("你也喜欢" + tag + "吗？");
                    }
                }
            }
            all.add("最近有什么新的爱好吗？");
        }
        String key = id(me) + ">" + id(user) + ":" + category;
        int batch = call.i("refresh", 0) == 1 ? topicBatches.getOrDefault(key, 0) + 1 : 0;
        topicBatches.put(key, batch);
        List<JSONObject> topics = new ArrayList<>();
        for (int i = 0; i < Math.min(TOPIC_BATCH, all.size()); i++) {
            int at = (batch * TOPIC_BATCH + i) % all.size();
            topics.add(new JSONObject(true).fluentPut("id", Integer.parseInt(category) * 100 + at)
                    .fluentPut("content", all.get(at)));
        }
        List<JSONObject> tabs = new ArrayList<>();
        for (String[] tab : TOPIC_TABS) {
            tabs.add(new JSONObject(true).fluentPut("name", tab[1]).fluentPut("category_id", tab[0])
                    .fluentPut("is_select", tab[0].equals(category) ? 1 : 0));
        }
        return ok().fluentPut("topics", topics).fluentPut("tab", tabs);
    }

    /** Whether the service message (chat_id) may still be rated by this user. */
    private Object canComment(Call call) {
        int me = id(call.me());
        String chatId = call.p("chat_id");
        check(ratable.containsKey(chatId) && ratable.get(chatId) == me, "该服务不能评价");
        check(serviceComments.stream().noneMatch(c -> c.getString("chat_id").equals(chatId)), "已经评价过了");
        return ok();
    }

    /** A rating (star 1–5, content) of a service message. */
    private Object comment(Call call) {
        canComment(call);
        int star = call.i("star", 0);
        check(star >= 1 && star <= 5, "请选择评分");
        serviceComments.add(new JSONObject(true).fluentPut("chat_id", call.p("chat_id")).fluentPut("user_id", id(call.me()))
                .fluentPut("star", star).fluentPut("content", call.p("content")));
        return ok().fluentPut("error_reason", "感谢您的评价");
    }

    private JSONObject group(Call call, String param) {
        for (JSONObject group : groups) {
            if (group.getString("id").equals(call.p(param))) {
                return group;
            }
        }
        throw new LocalServer.Fail(-1, "群聊不存在");
    }

    /** A group as GroupChat reads it, with its head count. */
    private JSONObject groupView(JSONObject group) {
        int count = groupMembers.get(group.getIntValue("id")).size();
        return new JSONObject(true).fluentPutAll(group).fluentPut("online_user_num", count)
                .fluentPut("online_user_num_text", count + "人在线");
    }

    private Object groupList(Call call) {
        call.me();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject group : groups) {
            list.add(groupView(group));
        }
        return page(call, list, "groups");
    }

    /** Enters the group (id): its members are told on the "group" channel. */
    private Object groupEnter(Call call) {
        JSONObject me = call.me();
        JSONObject group = group(call, "id");
        Set<Integer> members = groupMembers.get(group.getIntValue("id"));
        if (members.add(id(me))) {
            for (int member : members) {
                if (member != id(me)) {
                    call.server.socket.push(member, "group", new JSONObject(true).fluentPut("action", "enter")
                            .fluentPut("group_id", group.getIntValue("id")).fluentPut("user", call.store.brief(me, null)));
                }
            }
        }
        return ok().fluentPutAll(groupView(group));
    }

    private Object groupExit(Call call) {
        JSONObject me = call.me();
        JSONObject group = group(call, "id");
        check(groupMembers.get(group.getIntValue("id")).remove(id(me)), "你不在该群聊中");
        return ok();
    }

    /** UserListP: the group's members. */
    private Object groupUsers(Call call) {
        JSONObject me = call.me();
        JSONObject group = group(call, "group_id");
        List<JSONObject> list = new ArrayList<>();
        for (int member : groupMembers.get(group.getIntValue("id"))) {
            JSONObject user = call.store.users.get(member);
            if (call.p("sex").isEmpty() || call.p("sex").equals(user.getString("sex"))) {
                list.add(call.store.brief(user, me));
            }
        }
        return page(call, list, "users");
    }

    /** A group message, stored and pushed to the other members on "group_chats". */
    private Object groupChatCreate(Call call) {
        JSONObject me = call.me();
        JSONObject group = group(call, "group_id");
        Set<Integer> members = groupMembers.get(group.getIntValue("id"));
        check(members.contains(id(me)), "进入群聊后才能发言");
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId())
                .fluentPut("group_id", group.getIntValue("id")).fluentPut("content_type", call.p("content_type"))
                .fluentPut("content", SocialRoutes.content(call)).fluentPut("action", "").fluentPut("sender_id", id(me))
                .fluentPut("sender", call.store.brief(me, null)).fluentPut("mention_ids", call.p("mention_ids"))
                .fluentPut("created_at", System.currentTimeMillis());
        if (call.p("local_id").matches("\\d{1,18}")) {
            chat.put("local_id", Long.parseLong(call.p("local_id")));
        }
        groupChats.add(chat);
        for (int member : members) {
            if (member != id(me)) {
                call.server.socket.push(member, "group_chats", chat);
            }
        }
        return ok().fluentPutAll(chat);
    }

    /** GroupChatMessageListP: the group's last 20 messages, or the 20 before last_id, oldest first. */
    private Object groupChatList(Call call) {
        call.me();
        JSONObject group = group(call, "group_id");
        long before = call.p("last_id").matches("\\d+") ? Long.parseLong(call.p("last_id")) : Long.MAX_VALUE;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject chat : groupChats) {
            if (chat.getIntValue("group_id") == group.getIntValue("id") && chat.getLongValue("id") < before) {
                list.add(chat);
            }
        }
        return ok().fluentPut("group_chats", new ArrayList<>(list.subList(Math.max(0, list.size() - 20), list.size())));
    }
}
