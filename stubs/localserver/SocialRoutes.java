// Stands in for the app's API server: the chat and feed paths (one-to-one messages pushed over the WebSocket,
// greetings, family chat, dynamic feeds with likes and comments).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Registers handlers for the chat, greeting, family chat and feed paths on a LocalServer, so
 * register must run before any of these paths answer. Each handler reads its parameters and the
 * caller (call.me()) from the Call, checks its conditions through check (and feed lookups through
 * LocalServer.Fail), and then reads or changes the shared lists and maps in call.store: chats,
 * familyChats, feeds, comments and likes. New messages and state changes go to other users through
 * call.server.socket.push on the "chat", "interaction" or "family_chats" channel, while the caller
 * gets the result in the ok() reply. Deleting a one-to-one or family message adds the caller to
 * its deleted_by list and keeps it stored, whereas deleting a feed or comment removes it from the
 * store. Feed, comment and notice lists are built in store order, reversed so the newest come
 * first, and then handed to page.
 */
final class SocialRoutes {
    /** Message fields the app posts, kept in the message's content JSON as the content beans read them. */
    private static final String[] CONTENT_KEYS = {"content", "quote_chat_id", "file_oss_url", "size", "duration",
            "emoticon_id", "emoticon_keyword", "address", "address_detail", "latitude", "longitude", "article_id",
            "article_type"};

    private SocialRoutes() {
    }

    static void register(LocalServer server) {
        server.route(SocialRoutes::chatCreate, "/api/chats/create");
        server.route(SocialRoutes::chatRecall, "/api/chats/recall", "/api/family_chats/recall");
        server.route(SocialRoutes::chatDelete, "/api/chats/delete");
        server.route(SocialRoutes::readReceipt, "/api/chats/read_receipt");
        server.route(call -> {
            JSONObject me = call.me();
            if (MessageRoutes.isSystem(call.i("user_id", 0))) {
                return ok().fluentPut("status", call.p("status"));
            }
            JSONObject to = call.user("user_id");
            // The other side's chat shows the typing state: an "interaction" of action input_status.
            call.server.socket.push(id(to), "interaction", new JSONObject(true).fluentPut("action", "input_status")
                    .fluentPut("user_id", id(me)).fluentPut("status", call.i("status", 0))
                    .fluentPut("type", call.p("type")).fluentPut("created_at", System.currentTimeMillis()));
            return ok().fluentPut("status", call.p("status"));
        }, "/api/chats/input_status");
        server.route(call -> {
            call.me();
            return ok();
        }, "/api/chats/report");
        server.route(SocialRoutes::greet, "/api/chats/greet", "/api/chats/ring", "/api/chats/batch_ring");
        server.route(SocialRoutes::familyChatCreate, "/api/family_chats/create");
        server.route(SocialRoutes::familyChats, "/api/family_chats");
        server.route(SocialRoutes::feedCreate, "/api/feeds/create");
        server.route(SocialRoutes::feeds, "/api/feeds", "/api/feeds/follow", "/api/feeds/city", "/api/feeds/user",
                "/api/feeds/video", "/api/feeds/family");
        server.route(call -> ok().fluentPutAll(view(call, feed(call, "id"), call.me())), "/api/feeds/detail");
        server.route(SocialRoutes::like, "/api/feeds/like");
        server.route(SocialRoutes::comment, "/api/feeds/comment");
        server.route(SocialRoutes::comments, "/api/feeds/comment_list", "/api/feeds/comment_reply_list",
                "/api/feeds/notices");
        server.route(SocialRoutes::likes, "/api/feeds/like_list");
        server.route(SocialRoutes::feedDelete, "/api/feeds/delete", "/api/feeds/delete_comment");
    }

    static Set<String> ids(String list) {
        return new HashSet<>(Arrays.asList(list.split(",")));
    }

    /** The content JSON of a message: what was posted, with the URLs the Image/Audio beans show. */
    static String content(Call call) {
        JSONObject content = new JSONObject(true);
        for (String key : CONTENT_KEYS) {
            if (!call.p(key).isEmpty()) {
                content.put(key, call.p(key));
            }
        }
        check(!call.p("content_type").isEmpty() && !content.isEmpty(), "消息内容不能为空");
        check(!call.p("content_type").startsWith("text/") || content.containsKey("content"), "消息内容不能为空");
        String file = UploadRoutes.url(call, call.p("file_oss_url"));
        if (!file.isEmpty()) {
            content.fluentPut("big_url", file).fluentPut("preview_url", file).fluentPut("audio_url", file);
        }
        return content.toJSONString();
    }

    /** Chat: stores the message and pushes it to the receiver on the "chat" channel. */
    private static Object chatCreate(Call call) {
        JSONObject me = call.me();
        if (call.i("user_id", 0) == MessageRoutes.SERVICE_ID) {
            return call.server.messages.serviceChat(call);
        }
        JSONObject to = call.user("user_id");
        check(to != me, "不能给自己发消息");
        check(!call.store.blacks.contains(id(to) + ">" + id(me)), "对方已将你拉黑，消息无法送达");
        JSONObject chat = call.store.chat(me, to, call.p("content_type"), content(call), call.p("local_id"));
        call.server.socket.push(id(to), "chat", chat);
        return ok().fluentPutAll(chat).fluentPut("show_quick_reply", Store.quickReplies(me, to));
    }

    /**
     * Marks the messages (ids) sent to me as read (status 3) and tells each sender with a "read" message, which
     * marks that conversation read in the sender's app.
     */
    private static Object readReceipt(Call call) {
        JSONObject me = call.me();
        Set<String> ids = ids(call.p("ids"));
        Set<Integer> senders = new LinkedHashSet<>();
        for (JSONObject chat : call.store.chats) {
            if (ids.contains(chat.getString("id")) && chat.getJSONObject("receiver").getIntValue("id") == id(me)) {
                chat.put("status", 3);
                senders.add(chat.getIntValue("sender_id"));
            }
        }
        if (!"1".equals(call.p("secretly_see"))) {
            for (int sender : senders) {
                JSONObject to = call.store.users.get(sender);
                if (to != null) {
                    JSONObject read = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("action", "read")
                            .fluentPut("content_type", "text/normal").fluentPut("content", "{}").fluentPut("status", 1)
                            .fluentPut("created_at", System.currentTimeMillis()).fluentPut("sender_id", id(me))
                            .fluentPut("sender", call.store.brief(me, null)).fluentPut("receiver", call.store.brief(to, null));
                    call.server.socket.push(sender, "chat", read);
                }
            }
        }
        return ok();
    }

    /**
     * Deletes for me what the app names: a conversation (id = the other user, from = "user"; id = the family, from
     * = "family"), or one message of a conversation (id = the other user or family, from = the message id).
     */
    private static Object chatDelete(Call call) {
        int me = id(call.me());
        String from = call.p("from");
        int other = call.i("id", 0);
        List<JSONObject> hidden = new ArrayList<>();
        for (JSONObject chat : "family".equals(from) ? call.store.familyChats : call.store.chats) {
            boolean inConversation = "family".equals(from) ? chat.getIntValue("family_id") == other
                    : chat.getIntValue("sender_id") == me && chat.getJSONObject("receiver").getIntValue("id") == other
                    || chat.getIntValue("sender_id") == other && chat.getJSONObject("receiver").getIntValue("id") == me;
            boolean named = "user".equals(from) || "family".equals(from) || chat.getString("id").equals(from);
            if (inConversation && named) {
                hidden.add(chat);
            }
        }
        check(!hidden.isEmpty() || "user".equals(from) || "family".equals(from), "消息不存在");
        for (JSONObject chat : hidden) {
            Set<Integer> deletedBy = new HashSet<>(chat.getJSONArray("deleted_by") == null ? List.of()
                    : chat.getJSONArray("deleted_by").toJavaList(Integer.class));
            deletedBy.add(me);
            chat.put("deleted_by", new ArrayList<>(deletedBy));
        }
        return ok();
    }

    /** Chat: a "recall" message (action_chat_id = the recalled one) to the other side; two minutes at most. */
    private static Object chatRecall(Call call) {
        JSONObject me = call.me();
        boolean family = call.path.startsWith("/api/family_chats");
        String id = call.p(family ? "family_chat_id" : "id");
        JSONObject chat = null;
        for (JSONObject stored : family ? call.store.familyChats : call.store.chats) {
            if (stored.getString("id").equals(id) && stored.getIntValue("sender_id") == id(me)) {
                chat = stored;
            }
        }
        check(chat != null, "消息不存在");
        check(System.currentTimeMillis() - chat.getLongValue("created_at") < 120_000, "超过2分钟的消息不能撤回");
        JSONObject recall = new JSONObject(true).fluentPutAll(chat).fluentPut("id", call.store.newId())
                .fluentPut("action", "recall").fluentPut("action_chat_id", id)
                .fluentPut("created_at", System.currentTimeMillis());
        if (family) {
            call.store.familyChats.add(recall);
            // In the family chat the recall is a notice: the others read who recalled, the sender "你撤回了一条消息".
            recall.put("content", new JSONObject().fluentPut("content", me.getString("nickname") + "撤回了一条消息")
                    .toJSONString());
            pushFamily(call, chat.getIntValue("family_id"), id(me), recall);
            return ok().fluentPutAll(recall).fluentPut("content",
                    new JSONObject().fluentPut("content", "你撤回了一条消息").toJSONString());
        }
        // The other side shows the recall message's text as the tip; the sender shows content as its tip and
        // recall_content (with the link to edit the text again) while the recall may still be edited.
        recall.put("content", new JSONObject().fluentPut("content", me.getString("nickname") + "撤回了一条消息")
                .toJSONString());
        call.store.chats.add(recall);
        call.server.socket.push(chat.getJSONObject("receiver").getIntValue("id"), "chat", recall);
        return ok().fluentPutAll(recall).fluentPut("content", "你撤回了一条消息")
                .fluentPut("recall_content", "你撤回了一条消息 <a href=\"app://chats/recall/edit\">重新编辑</a>")
                .fluentPut("recall_edit_seconds", "300");
    }

    /** A greeting text message to each user of user_id / user_ids. */
    private static Object greet(Call call) {
        JSONObject me = call.me();
        int sent = 0;
        for (String userId : ids(call.p("user_id") + "," + call.p("user_ids"))) {
            JSONObject to = call.store.user(userId);
            if (to != null && to != me && !call.store.blacks.contains(id(to) + ">" + id(me))) {
                String content = new JSONObject().fluentPut("content", "你好，很高兴认识你~").toJSONString();
                call.server.socket.push(id(to), "chat", call.store.chat(me, to, "text/normal", content, null));
                sent++;
            }
        }
        check(sent > 0, "用户不存在");
        return ok().fluentPut("error_reason", "已向" + sent + "位用户打招呼");
    }

    private static Object familyChatCreate(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        check(call.store.familyRole(id(me), family) > 0, "加入家族后才能发言");
        check(!FamilyRoutes.of(call).muted.contains(id(family) + ">" + id(me)), "你已被禁言");
        JSONObject chat = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("family_id", id(family))
                .fluentPut("content_type", call.p("content_type")).fluentPut("content", content(call))
                .fluentPut("action", "").fluentPut("sender_id", id(me)).fluentPut("sender", call.store.brief(me, null))
                .fluentPut("family", new JSONObject(true).fluentPut("id", id(family))
                        .fluentPut("name", family.getString("name")).fluentPut("avatar_url", family.getString("avatar_url")))
                .fluentPut("mention_ids", call.p("mention_ids")).fluentPut("created_at", System.currentTimeMillis());
        if (call.p("local_id").matches("\\d{1,18}")) {
            chat.put("local_id", Long.parseLong(call.p("local_id")));
        }
        call.store.familyChats.add(chat);
        pushFamily(call, id(family), id(me), chat);
        return ok().fluentPutAll(chat);
    }

    static void pushFamily(Call call, int familyId, int except, Object payload) {
        for (int member : call.store.members(familyId)) {
            if (member != except) {
                call.server.socket.push(member, "family_chats", payload);
            }
        }
    }

    /** GroupChatMessageListP: the family's last 20 messages, or the 20 before last_id, oldest first. */
    private static Object familyChats(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        check(call.store.familyRole(id(me), family) > 0, "加入家族后才能查看");
        long before = call.p("last_id").matches("\\d+") ? Long.parseLong(call.p("last_id")) : Long.MAX_VALUE;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject chat : call.store.familyChats) {
            if (chat.getIntValue("family_id") == id(family) && chat.getLongValue("id") < before) {
                list.add(chat);
            }
        }
        return ok().fluentPut("family_chats", new ArrayList<>(list.subList(Math.max(0, list.size() - 20), list.size())));
    }

    /**
     * Dynamic: text, images or a video (file_oss_url, comma-separated object keys or URLs) and a voice (audio_oss_url),
     * of the file_type sent (else what it holds), under a topic (talk_id).
     */
    private static Object feedCreate(Call call) {
        JSONObject me = call.me();
        String content = call.p("content");
        String files = call.p("file_oss_url");
        String audio = UploadRoutes.url(call, call.p("audio_oss_url"));
        check(!content.isEmpty() || !files.isEmpty() || !audio.isEmpty(), "动态内容不能为空");
        check(call.i("talk_id", 0) == 0 || FeedRoutes.talk(call.store, call.i("talk_id", 0)) != null, "话题不存在");
        List<String> urls = new ArrayList<>();
        for (String file : files.isEmpty() ? new String[0] : files.split(",")) {
            urls.add(UploadRoutes.url(call, file));
        }
        String type = !call.p("file_type").isEmpty() ? call.p("file_type") : !audio.isEmpty() && urls.isEmpty() ? "audio"
                : urls.isEmpty() ? "text" : "image";
        JSONObject feed = new JSONObject(true).fluentPut("id", call.store.newId()).fluentPut("user_id", id(me))
                .fluentPut("content", content).fluentPut("type", type).fluentPut("file_urls", urls)
                .fluentPut("preview_urls", urls).fluentPut("audio_url", audio).fluentPut("duration", call.p("duration"))
                .fluentPut("video_duration", call.i("video_duration", 0)).fluentPut("talk_id", call.i("talk_id", 0))
                .fluentPut("city_name", "1".equals(call.p("show_location")) || !call.p("city").isEmpty()
                        ? call.p("city") : "")
                .fluentPut("created_at", System.currentTimeMillis()).fluentPut("show_at_text", "刚刚")
                .fluentPut("feed_auth", 1);
        call.store.feeds.add(feed);
        return ok().fluentPutAll(view(call, feed, me)).fluentPut("error_reason", "发布成功");
    }

    /** A stored feed with its author, its topic and the viewer's counts (Dynamic fields). */
    static JSONObject view(Call call, JSONObject feed, JSONObject viewer) {
        Set<Integer> liked = call.store.likes.getOrDefault(feed.getString("id"), Set.of());
        long comments = call.store.comments.stream().filter(c -> c.getString("feed_id").equals(feed.getString("id"))).count();
        LocalDate day = Instant.ofEpochMilli(feed.getLongValue("created_at")).atZone(ZoneId.systemDefault()).toLocalDate();
        return new JSONObject(true).fluentPutAll(feed).fluentPut("talk", FeedRoutes.talk(call.store, feed.getIntValue("talk_id")))
                .fluentPut("year", "" + day.getYear()).fluentPut("month", "" + day.getMonthValue())
                .fluentPut("day", "" + day.getDayOfMonth())
                .fluentPut("user", call.store.brief(call.store.users.get(feed.getIntValue("user_id")), viewer))
                .fluentPut("like_num", "" + liked.size()).fluentPut("like_num_text", "" + liked.size())
                .fluentPut("comment_num", "" + comments).fluentPut("comment_num_text", "" + comments)
                .fluentPut("is_like", liked.contains(id(viewer)));
    }

    static JSONObject feed(Call call, String param) {
        for (JSONObject feed : call.store.feeds) {
            if (feed.getString("id").equals(call.p(param))) {
                return feed;
            }
        }
        throw new LocalServer.Fail(-1, "动态不存在");
    }

    /** DynamicListP: all feeds, the followed users', one city's, one user's (type), videos, a family's. */
    private static Object feeds(Call call) {
        JSONObject me = call.me();
        String kind = call.path.substring(call.path.lastIndexOf('/') + 1);
        int target = call.i("user_id", kind.equals("user") ? id(me) : 0);
        String city = call.p("city").isEmpty() ? me.getString("city_name") : call.p("city");
        JSONObject family = kind.equals("family") ? call.store.family(call.i("family_id", 0)) : null;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject feed : call.store.feeds) {
            int author = feed.getIntValue("user_id");
            boolean include = !call.store.blacks.contains(id(me) + ">" + author) && switch (kind) {
                case "follow" -> call.store.follows(id(me), author);
                case "city" -> !city.isEmpty() && city.equals(feed.getString("city_name"));
                case "user" -> author == target && (call.p("type").isEmpty() || call.p("type").equals(feed.getString("type")));
                case "video" -> "video".equals(feed.getString("type")) && (target == 0 || author == target);
                case "family" -> family != null && Objects.equals(call.store.familyOf.get(author), id(family));
                default -> true;
            };
            if (include) {
                list.add(view(call, feed, me));
            }
        }
        Collections.reverse(list);
        // A video page opened on one dynamic (id) starts with it.
        list.sort(Comparator.comparing(feed -> !feed.getString("id").equals(kind.equals("video") ? call.p("id") : null)));
        JSONObject answer = page(call, list, "feeds");
        if (kind.equals("feeds")) {
            answer.put("tabs", List.of(tab("推荐", "/api/feeds", true).fluentPut("is_support_video", true),
                    tab("关注", "/api/feeds/follow", false), tab("同城", "/api/feeds/city", false)));
        }
        return answer;
    }

    /** BaseTabMenu: a tab of the 动态 page, whose url is the list it shows (is_support_video: videos slide on). */
    private static JSONObject tab(String title, String url, boolean selected) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("url", url).fluentPut("is_select", selected);
    }

    /** Like: toggles the viewer's like. */
    private static Object like(Call call) {
        JSONObject me = call.me();
        JSONObject feed = feed(call, "id");
        Set<Integer> liked = call.store.likes.computeIfAbsent(feed.getString("id"), key -> new LinkedHashSet<>());
        boolean on = !liked.remove(id(me));
        if (on) {
            liked.add(id(me));
        }
        return ok().fluentPut("is_like", on).fluentPut("like_num", "" + liked.size())
                .fluentPut("like_num_text", "" + liked.size());
    }

    /** DynamicComment: a comment (message) on a feed, or a reply to one (comment_id, reply_user_id). */
    private static Object comment(Call call) {
        JSONObject me = call.me();
        JSONObject feed = feed(call, "feed_id");
        String message = call.p("message").isEmpty() ? call.p("content") : call.p("message");
        check(!message.isEmpty(), "评论内容不能为空");
        JSONObject reply = call.store.user(call.p("reply_user_id"));
        JSONObject comment = new JSONObject(true).fluentPut("id", Integer.parseInt(call.store.newId()))
                .fluentPut("feed_id", feed.getString("id")).fluentPut("user_id", id(me)).fluentPut("author_id", id(me))
                .fluentPut("nickname", me.getString("nickname")).fluentPut("avatar_url", me.getString("avatar_url"))
                .fluentPut("sex", me.getIntValue("sex")).fluentPut("message", message).fluentPut("content", message)
                .fluentPut("parent_comment_id", call.i("comment_id", 0)).fluentPut("reply_user_id", reply == null ? 0 : id(reply))
                .fluentPut("reply_nickname", reply == null ? "" : reply.getString("nickname"))
                .fluentPut("is_landlord", feed.getIntValue("user_id") == id(me)).fluentPut("show_at_text", "刚刚")
                .fluentPut("created_at", System.currentTimeMillis());
        call.store.comments.add(comment);
        return ok().fluentPutAll(comment).fluentPutAll(commentCount(call, feed.getString("id")));
    }

    /** A feed's comment count as DynamicComment's num / num_text carry it after a comment or a delete. */
    private static JSONObject commentCount(Call call, String feedId) {
        long count = call.store.comments.stream().filter(c -> c.getString("feed_id").equals(feedId)).count();
        return new JSONObject(true).fluentPut("num", "" + count).fluentPut("num_text", "" + count);
    }

    /**
     * DynamicListP: a feed's comments (feed_comments), a comment's replies, or the comments and then the likes that
     * others gave my feeds (notices).
     */
    private static Object comments(Call call) {
        JSONObject me = call.me();
        boolean replies = call.path.endsWith("comment_reply_list");
        boolean notices = call.path.endsWith("notices");
        String feedId = notices ? null : feed(call, "feed_id").getString("id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject comment : call.store.comments) {
            JSONObject feed = null;
            for (JSONObject stored : call.store.feeds) {
                feed = stored.getString("id").equals(comment.getString("feed_id")) ? stored : feed;
            }
            boolean include = notices ? feed != null && feed.getIntValue("user_id") == id(me) && comment.getIntValue("user_id") != id(me)
                    : comment.getString("feed_id").equals(feedId)
                    && (replies ? comment.getIntValue("parent_comment_id") == call.i("comment_id", -1)
                    : comment.getIntValue("parent_comment_id") == 0);
            if (include) {
                list.add(new JSONObject(true).fluentPutAll(comment).fluentPut("type", "comment"));
            }
        }
        Collections.reverse(list);
        for (JSONObject feed : notices ? call.store.feeds : List.<JSONObject>of()) {
            for (int userId : feed.getIntValue("user_id") == id(me)
                    ? call.store.likes.getOrDefault(feed.getString("id"), Set.of()) : Set.<Integer>of()) {
                JSONObject user = call.store.users.get(userId);
                if (userId != id(me)) {
                    list.add(new JSONObject(true).fluentPut("type", "like").fluentPut("user_id", userId)
                            .fluentPut("nickname", user.getString("nickname")).fluentPut("avatar_url", user.getString("avatar_url"))
                            .fluentPut("sex", user.getIntValue("sex")).fluentPut("feed_id", feed.getString("id"))
                            .fluentPut("feed_type", feed.getString("type")).fluentPut("content", feed.getString("content")));
                }
            }
        }
        return page(call, list, notices ? "notices" : replies ? "feed_reply_comments" : "feed_comments")
                .fluentPut("num", list.size()).fluentPut("num_text", "" + list.size());
    }

    private static Object likes(Call call) {
        call.me();
        JSONObject feed = feed(call, "feed_id");
        List<JSONObject> list = new ArrayList<>();
        for (int userId : call.store.likes.getOrDefault(feed.getString("id"), Set.of())) {
            JSONObject user = call.store.users.get(userId);
            list.add(new JSONObject(true).fluentPut("user_id", userId).fluentPut("nickname", user.getString("nickname"))
                    .fluentPut("avatar_url", user.getString("avatar_url")).fluentPut("sex", user.getIntValue("sex"))
                    .fluentPut("feed_id", feed.getString("id")));
        }
        return page(call, list, "feed_likes").fluentPut("num", list.size()).fluentPut("num_text", "" + list.size());
    }

    /** Deletes my feed (with its comments), or a comment of mine or on my feed. */
    private static Object feedDelete(Call call) {
        int me = id(call.me());
        String id = call.p("id");
        if (call.path.endsWith("delete_comment")) {
            JSONObject removed = null;
            for (JSONObject comment : call.store.comments) {
                if (comment.getString("id").equals(id) && (comment.getIntValue("user_id") == me || call.store.feeds.stream()
                        .anyMatch(feed -> feed.getString("id").equals(comment.getString("feed_id"))
                                && feed.getIntValue("user_id") == me))) {
                    removed = comment;
                }
            }
            check(removed != null, "评论不存在");
            call.store.comments.remove(removed);
            return ok().fluentPut("feed_id", removed.getString("feed_id"))
                    .fluentPutAll(commentCount(call, removed.getString("feed_id")));
        }
        JSONObject feed = feed(call, "id");
        check(feed.getIntValue("user_id") == me, "只能删除自己的动态");
        call.store.feeds.remove(feed);
        call.store.comments.removeIf(comment -> comment.getString("feed_id").equals(id));
        return ok();
    }
}
