// Stands in for the app's API server: the dynamic feed's own paths (publish conditions, topics and the dynamics under
// them, love stories, view reports, shares).
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.ArrayList;
import java.util.List;

final class FeedRoutes {
    /** The topics the server offers (name, description); the store holds them with their ids. */
    private static final String[][] TALKS = {{"晒晒我的日常", "记录生活里的小确幸"}, {"周末去哪儿", "分享你的周末好去处"},
            {"美食打卡", "今天吃了什么好吃的"}, {"晚安心情", "睡前说说今天的心情"}};

    /** A view report (seconds a dynamic was watched) as the app sent it. */
    final List<JSONObject> views = new ArrayList<>();

    private FeedRoutes() {
    }

    static void register(LocalServer server) {
        FeedRoutes routes = new FeedRoutes();
        for (String[] talk : TALKS) {
            server.store.talks.add(new JSONObject(true).fluentPut("id", Integer.parseInt(server.store.newId()))
                    .fluentPut("name", talk[0]).fluentPut("describe", talk[1]).fluentPut("sub_title", talk[1])
                    .fluentPut("can_click", true).fluentPut("is_show_join_talk", true));
        }
        server.route(FeedRoutes::configuration, "/api/feeds/new");
        server.route(FeedRoutes::talks, "/api/talks/recommend");
        server.route(FeedRoutes::talkFeeds, "/api/talks/feed_list");
        server.route(FeedRoutes::loveStories, "/api/love_stories");
        server.route(routes::report, "/api/feeds/report");
        server.route(FeedRoutes::share, "/api/feeds/share");
    }

    /** DynamicConfiguration: what a new dynamic may hold (seconds and counts). */
    private static Object configuration(Call call) {
        call.me();
        return ok().fluentPut("image_num", 9).fluentPut("audio_duration", 60).fluentPut("min_audio_duration", 3)
                .fluentPut("video_duration", 60).fluentPut("min_video_duration", 3);
    }

    /** A topic with its counts, from the dynamics published under it. */
    static JSONObject talk(Store store, int talkId) {
        for (JSONObject talk : store.talks) {
            if (id(talk) == talkId) {
                List<JSONObject> feeds = talkFeeds(store, talkId);
                long comments = store.comments.stream().filter(c -> feeds.stream()
                        .anyMatch(f -> f.getString("id").equals(c.getString("feed_id")))).count();
                long users = feeds.stream().map(f -> f.getIntValue("user_id")).distinct().count();
                return new JSONObject(true).fluentPutAll(talk).fluentPut("feed_amount", "" + feeds.size())
                        .fluentPut("comment_amount", "" + comments).fluentPut("user_amount", "" + users);
            }
        }
        return null;
    }

    private static List<JSONObject> talkFeeds(Store store, int talkId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject feed : store.feeds) {
            if (feed.getIntValue("talk_id") == talkId) {
                list.add(feed);
            }
        }
        return list;
    }

    /** PritaDexP: the topics, most dynamics first. */
    private static Object talks(Call call) {
        call.me();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject talk : call.store.talks) {
            list.add(talk(call.store, id(talk)));
        }
        list.sort((a, b) -> b.getIntValue("feed_amount") - a.getIntValue("feed_amount"));
        return ok().fluentPut("talks", list);
    }

    /** PritaDexDetailP: the topic and a page of the dynamics published under it, newest first. */
    private static Object talkFeeds(Call call) {
        JSONObject me = call.me();
        JSONObject talk = talk(call.store, call.i("talk_id", 0));
        check(talk != null, "话题不存在");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject feed : talkFeeds(call.store, id(talk))) {
            list.add(0, SocialRoutes.view(call, feed, me));
        }
        JSONObject feeds = page(call, list, "feeds");
        feeds.remove("error");
        feeds.remove("error_code");
        feeds.remove("error_reason");
        return ok().fluentPut("talk", talk).fluentPut("feed_list", feeds);
    }

    /** LoveStoryListP: two users who follow each other and both published dynamics, with the newer one's words. */
    private static Object loveStories(Call call) {
        JSONObject me = call.me();
        List<JSONObject> list = new ArrayList<>();
        for (String follow : call.store.follows) {
            int from = Integer.parseInt(follow.substring(0, follow.indexOf('>')));
            int to = Integer.parseInt(follow.substring(follow.indexOf('>') + 1));
            if (from < to && call.store.follows(to, from)) {
                list.add(new JSONObject(true).fluentPut("id", list.size() + 1)
                        .fluentPut("user", call.store.brief(call.store.users.get(from), me))
                        .fluentPut("other_user", call.store.brief(call.store.users.get(to), me))
                        .fluentPut("emotional_status_text", "互相关注").fluentPut("content", "")
                        .fluentPut("click_url", "app://users/profile?user_id=" + to));
            }
        }
        return ok().fluentPut("love_stories", list);
    }

    /** A view report: how long the user watched a dynamic. */
    private Object report(Call call) {
        JSONObject me = call.me();
        views.add(new JSONObject(true).fluentPut("user_id", id(me)).fluentPut("feed_id", call.p("id"))
                .fluentPut("type", call.p("type")).fluentPut("from", call.p("from")).fluentPut("seconds", call.i("seconds", 0)));
        return ok();
    }

    /** Shares a dynamic: a message carrying it goes to each of user_ids, pushed on the chat channel. */
    private static Object share(Call call) {
        JSONObject me = call.me();
        JSONObject feed = SocialRoutes.feed(call, "id");
        int sent = 0;
        for (String userId : SocialRoutes.ids(call.p("user_ids"))) {
            JSONObject to = call.store.user(userId);
            if (to != null && to != me) {
                String content = new JSONObject(true).fluentPut("feed_id", feed.getString("id"))
                        .fluentPut("content", feed.getString("content")).toJSONString();
                call.server.socket.push(id(to), "chat", call.store.chat(me, to, "feed/share", content, null));
                sent++;
            }
        }
        check(sent > 0, "请选择分享的好友");
        return ok();
    }
}
