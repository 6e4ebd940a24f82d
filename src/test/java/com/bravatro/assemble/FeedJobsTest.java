package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.app.player.ikj.IjkVideoView;
import com.bravatro.assemble.activity.MainActivity;
import com.bravatro.kiwi.view.VoiceRecordView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.assemble.activity.KiwiReportActivity;
import k.i.w.i.m.dynamiclist.R;
import k.i.w.i.share.select.ShareSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The dynamic feed's jobs from the logged-in start: the 动态 tab's lists, publishing,
 * detail and comments, the video feed, my and others' dynamics with the notices, and topics. Each screen reached is
 * printed with its visible texts.
 */
public class FeedJobsTest extends AppDriver {
    private static final String MEMBER = "13900139100";
    /** A 1x1 PNG picture, as the gallery hands it over. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** What the microphone recorded (an AMR header and a frame). */
    private static final byte[] VOICE = "#!AMR\nvoice-frame".getBytes(StandardCharsets.US_ASCII);
    private static int member;
    private static int author;

    @BeforeClass
    public static void addUsers() {
        member = server.addUser(MEMBER, "member", 1);
        author = server.addUser(null, "author", 0);
    }

    /**
     * The 动态 tab lists the server's dynamics a page at a time; a like counts, "say hi" greets the writer,
     * following from a row's menu puts the writer's dynamics under 关注.
     */
    @Test
    public void feedTabPagesLikesGreetsAndFollows() {
        int poster = server.addUser(null, "poster", 0);
        for (int i = 1; i <= 20; i++) {
            server.request(poster, "/api/feeds/create", "content", "第" + i + "条");
        }
        int writer = server.addUser(null, "writer", 0);
        String feed = server.request(writer, "/api/feeds/create", "content", "今天天气真好").getString("id");
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "今天天气真好");
        print(main);
        RecyclerView list = (RecyclerView) visible(main.getWindow().getDecorView(), R.id.recyclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        ((RefreshLayout) visible(main.getWindow().getDecorView(), R.id.refreshLayout)).autoLoadMore();
        int total = server.request(member, "/api/feeds").getIntValue("total_entries");
        assertTrue(await(() -> list.getAdapter().getItemCount() == total));
        row(main.getWindow().getDecorView(), "今天天气真好").findViewById(R.id.rl_like).performClick();
        assertTrue(await(() -> "1".equals(server.request(member, "/api/feeds/detail", "id", feed).getString("like_num"))));
        // The row counts the like once the app has taken the server's answer.
        assertTrue(await(() -> "1".contentEquals(((TextView) row(main.getWindow().getDecorView(), "今天天气真好")
                .findViewById(R.id.tv_like)).getText())));
        pause();
        row(main.getWindow().getDecorView(), "今天天气真好").findViewById(R.id.cl_accost).performClick();
        assertTrue(await(() -> server.messagesTo(writer).toString().contains("你好")));
        pause();
        row(main.getWindow().getDecorView(), "今天天气真好").findViewById(R.id.iv_dynamic_more).performClick();
        tapText(shownDialog("row menu").getWindow().getDecorView(), "关注");
        assertTrue(await(() -> server.request(member, "/api/friends/follow_list").toJSONString().contains("writer")));
        tapText(main.getWindow().getDecorView(), "关注");
        ViewPager2 tabs = main.findViewById(R.id.vp_container_main_dynamic);
        assertTrue(await(() -> tabs.getCurrentItem() == 1 && shows(page(tabs), "今天天气真好") && !shows(page(tabs), "第20条")));
        print("关注", page(tabs));
    }

    /** A row opens the detail; a comment and a reply (for which the keyboard opens) are stored and shown, my comment can be deleted. */
    @Test
    public void detailTakesCommentsRepliesAndDeletesMine() {
        int fan = server.addUser(null, "fan", 1);
        String feed = server.request(author, "/api/feeds/create", "content", "周末去爬山").getString("id");
        server.request(fan, "/api/feeds/comment", "feed_id", feed, "message", "好厉害");
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "周末去爬山");
        tapText(main.getWindow().getDecorView(), "周末去爬山");
        Activity detail = follow(main);
        awaitText(detail, "好厉害");
        type(detail, R.id.et_content, "一起去吧");
        tap(detail, R.id.tv_send);
        assertTrue(await(() -> comments(feed).contains("一起去吧")));
        awaitText(detail, "一起去吧");
        print(detail);
        pause();
        // The user puts the keyboard away; a reply opens it again.
        InputMethodManager keyboard = (InputMethodManager) detail.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(detail.findViewById(R.id.et_content).getWindowToken(), 0);
        scrollTo(detail.findViewById(R.id.viewpager), "好厉害").performClick();
        tapText(shownDialog("comment actions").getWindow().getDecorView(), "回复");
        assertTrue(await(() -> "回复@fan".equals(String.valueOf(((EditText) detail.findViewById(R.id.et_content)).getHint()))));
        assertTrue(await(() -> shadowOf(keyboard).isSoftInputVisible()));
        type(detail, R.id.et_content, "带上我");
        pause();
        tap(detail, R.id.tv_send);
        String fanComment = commentId(feed, "好厉害");
        assertTrue(await(() -> replies(feed, fanComment).contains("带上我")));
        JSONObject reply = server.request(member, "/api/feeds/comment_reply_list", "feed_id", feed, "comment_id",
                fanComment).getJSONArray("feed_reply_comments").getJSONObject(0);
        assertEquals(fan, reply.getIntValue("reply_user_id"));
        scrollTo(detail.findViewById(R.id.viewpager), "一起去吧").performClick();
        tapText(shownDialog("my comment").getWindow().getDecorView(), "删除");
        assertTrue(await(() -> !comments(feed).contains("一起去吧")));
        assertTrue(await(() -> scrollTo(detail.findViewById(R.id.viewpager), "一起去吧") == null));
        print(detail);
        // Reporting the dynamic opens the report screen.
        tap(detail, R.id.view_top_right);
        tapText(shownDialog("dynamic menu").getWindow().getDecorView(), "举报");
        Intent report = awaitStarted(detail);
        assertEquals(KiwiReportActivity.class.getName(), report.getComponent().getClassName());
    }

    /** My dynamics (app://users/feeds), the bell's notices of another's comment and like, another's dynamics. */
    @Test
    public void myDynamicsAndNoticesShowWhatOthersDid() {
        String mine = server.request(member, "/api/feeds/create", "content", "我的第一条动态").getString("id");
        server.request(author, "/api/feeds/comment", "feed_id", mine, "message", "写得真好");
        server.request(author, "/api/feeds/like", "id", mine);
        server.request(author, "/api/feeds/create", "content", "author的日记");
        MainActivity main = startAsMember(MEMBER);
        Activity myFeeds = followLink("app://users/feeds", main);
        awaitText(myFeeds, "我的第一条动态");
        tapText(main.getWindow().getDecorView(), "动态");
        tap(main, k.i.w.i.m.dynamiclist.R.id.rl_dynamic_unread);
        Activity notices = follow(main);
        awaitText(notices, "写得真好");
        assertTrue(await(() -> texts(notices.getWindow().getDecorView()).stream().filter("author"::equals).count() == 2));
        print(notices);
        Activity theirs = followLink("app://users/feeds?user_id=" + author, main);
        awaitText(theirs, "author的日记");
        // My dynamic's detail deletes it.
        row(myFeeds.getWindow().getDecorView(), "我的第一条动态").findViewById(R.id.tv_content).performClick();
        Activity detail = follow(myFeeds);
        awaitText(detail, "我的第一条动态");
        tap(detail, R.id.tv_delete);
        confirmIfAsked("delete");
        assertTrue(await(() -> !server.request(member, "/api/feeds/user").toJSONString().contains("\"id\":\"" + mine + "\"")));
        assertTrue(await(detail::isFinishing));
    }

    /** The topic square lists the server's topics; a topic shows the dynamics published under it. */
    @Test
    public void topicsListAndShowTheirDynamics() {
        JSONObject talk = server.request(member, "/api/talks/recommend").getJSONArray("talks").getJSONObject(2);
        server.request(author, "/api/feeds/create", "content", "火锅真好吃", "talk_id", talk.getString("id"));
        MainActivity main = startAsMember(MEMBER);
        Activity square = followLink("app://topic/list", main);
        awaitText(square, talk.getString("name"));
        tapText(square.getWindow().getDecorView(), talk.getString("name"));
        Activity topic = follow(square);
        awaitText(topic, "火锅真好吃");
    }

    /**
     * The tab's "+" opens the editor; text, a picture from the gallery, a topic and a voice clip are
     * uploaded and published; the new dynamic heads the feed.
     */
    @Test
    public void publishWithPictureTopicAndVoiceHeadsTheFeed() throws Exception {
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        tap(main, R.id.iv_create_dynamic);
        Activity create = follow(main);
        type(create, R.id.et_content, "新的一天");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        RecyclerView grid = create.findViewById(R.id.recyclerview);
        grid.getChildAt(0).performClick();
        tapText(shownDialog("add media").getWindow().getDecorView(), "照片");
        Intent gallery = awaitStarted(create);
        File photo = new File(create.getCacheDir(), "sunrise.png");
        Files.write(photo.toPath(), PNG);
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo.getPath(), "image/png")));
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        tap(create, R.id.tv_add_topic);
        // The topics open once the server's list is back.
        assertTrue(await(() -> ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#美食打卡")));
        tapText(shownDialog("topics").getWindow().getDecorView(), "#美食打卡");
        print(create);
        tapText(create.getWindow().getDecorView(), "点击录音");
        VoiceRecordView voice = create.findViewById(R.id.voice_record_view);
        assertTrue(await(() -> !voice.getRecordingFilePath().isEmpty()));
        Files.write(new File(voice.getRecordingFilePath()).toPath(), VOICE);
        // The user watches the recorder's clock pass three seconds (the shortest clip the editor takes).
        assertTrue(await(() -> voice.getRecordingTime() >= 3500));
        tapText(create.getWindow().getDecorView(), "点击完成");
        assertTrue(await(() -> server.request(member, "/api/feeds/user").getJSONArray("feeds").toString().contains("新的一天")));
        JSONObject feed = server.request(member, "/api/feeds/user").getJSONArray("feeds").getJSONObject(0);
        assertEquals("美食打卡", feed.getJSONObject("talk").getString("name"));
        assertArrayEquals(PNG, download(feed.getJSONArray("file_urls").getString(0)));
        assertArrayEquals(VOICE, download(feed.getString("audio_url")));
        // Back on the tab, a pull refreshes the list: the new dynamic heads it.
        assertTrue(await(create::isFinishing));
        ((RefreshLayout) visible(main.getWindow().getDecorView(), R.id.refreshLayout)).autoRefresh();
        boolean heads = await(() -> visible(main.getWindow().getDecorView(), R.id.tv_content) != null
                && ((TextView) visible(main.getWindow().getDecorView(), R.id.tv_content)).getText().toString().startsWith("新的一天"));
        print(main);
        assertTrue(heads);
    }

    /** The harmless mistake: publishing with neither text nor picture is refused by the editor. */
    @Test
    public void publishingNothingIsRefused() {
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        tap(main, R.id.iv_create_dynamic);
        Activity create = follow(main);
        tap(create, R.id.view_top_right);
        assertEquals("发动态需图片哦～", toastText());
        print("refused", create.getWindow().getDecorView());
    }

    /**
     * A video row opens the video page (/api/feeds/video), where the author is followed and the dynamic shared;
     * a full-screen link plays the video.
     */
    @Test
    public void videoPageFollowsSharesAndFullScreenPlays() {
        int sailor = server.addUser(null, "sailor", 0);
        server.request(sailor, "/api/feeds/create", "content", "海边的日落", "file_type", "video",
                "file_oss_url", "video/sunset.mp4", "video_duration", "12");
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "海边的日落");
        row(main.getWindow().getDecorView(), "海边的日落").findViewById(R.id.view_video_cover).performClick();
        Activity video = follow(main);
        awaitText(video, "海边的日落");
        row(video.getWindow().getDecorView(), "海边的日落").findViewById(R.id.iv_follow).performClick();
        assertTrue(await(() -> server.request(member, "/api/friends/follow_list").toJSONString().contains("sailor")));
        print(video);
        // Sharing it goes on to choosing friends (the share screen), with the dynamic to share.
        pause();
        row(video.getWindow().getDecorView(), "海边的日落").findViewById(R.id.tv_dynamic_video_share).performClick();
        Intent share = awaitStarted(video);
        assertEquals(ShareSelectActivity.class.getName(), share.getComponent().getClassName());
        video.finish();
        Activity full = followLink("app://play_video/full_screen?url=" + server.baseUrl() + "/oss/video/sunset.mp4", main);
        assertFalse(full.isFinishing());
    }

    /** The 动态 tab plays a video row in its place, and plays it there again when the tab is shown again. */
    @Test
    public void feedVideoPlaysAgainWhenTheTabIsShownAgain() {
        int sailor = server.addUser(null, "sailor", 0);
        server.request(sailor, "/api/feeds/create", "content", "海边的日落", "file_type", "video",
                "file_oss_url", "video/sunset.mp4", "video_duration", "12");
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "海边的日落");
        ViewGroup player = row(main.getWindow().getDecorView(), "海边的日落").findViewById(R.id.player_container);
        assertTrue(await(() -> player.getChildAt(0) instanceof IjkVideoView));
        tapText(main.getWindow().getDecorView(), "首页");
        pause();
        tapText(main.getWindow().getDecorView(), "动态");
        pause();
        assertTrue(await(() -> player.getChildAt(0) instanceof IjkVideoView));
    }

    /**
     * A picture in a row opens the picture viewer, where it is liked; a swipe on past the last picture opens
     * the author's dynamics as a grid (/api/feeds/user), whose cell opens that dynamic's preview with its likes.
     */
    @Test
    public void picturesLeadToTheAuthorsGridAndTheDynamicsPreview() {
        int climber = server.addUser(null, "climber", 0);
        String picture = server.request(climber, "/api/feeds/create", "content", "山顶的风景", "file_oss_url", "feed/peak.png")
                .getString("id");
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "山顶的风景");
        ViewGroup pictures = scrollTo(main.getWindow().getDecorView(), "山顶的风景").findViewById(R.id.rv_image);
        assertTrue(await(() -> pictures.getChildCount() > 0));
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Activity viewer = follow(main);
        awaitText(viewer, "山顶的风景");
        tap(viewer, R.id.rl_preview_like);
        assertTrue(await(() -> "1".equals(server.request(member, "/api/feeds/detail", "id", picture).getString("like_num"))));
        swipeLeft(viewer.findViewById(R.id.preview_pager));
        Activity grid = follow(viewer);
        awaitText(grid, "climber");
        RecyclerView cells = grid.findViewById(R.id.recyclerview);
        assertTrue(await(() -> cells.getChildCount() == 2)); // the header and the one picture
        cells.getChildAt(1).performClick();
        Activity preview = follow(grid);
        awaitText(preview, "山顶的风景");
        assertEquals("1", ((TextView) preview.findViewById(R.id.tv_preview_like)).getText().toString());
    }

    /** A "say hi" the server refuses in the author's grid leaves the dynamic's row to greet once the refusal is lifted. */
    @Test
    public void refusedGreetingInTheGridLeavesTheRowToGreet() {
        int hiker = server.addUser(null, "hiker", 0);
        server.request(hiker, "/api/feeds/create", "content", "湖边的小屋", "file_oss_url", "feed/lake.png");
        server.request(hiker, "/api/friends/black", "user_id", String.valueOf(member));
        MainActivity main = startAsMember(MEMBER);
        tapText(main.getWindow().getDecorView(), "动态");
        awaitText(main, "湖边的小屋");
        ViewGroup pictures = scrollTo(main.getWindow().getDecorView(), "湖边的小屋").findViewById(R.id.rv_image);
        assertTrue(await(() -> pictures.getChildCount() > 0));
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Activity viewer = follow(main);
        awaitText(viewer, "湖边的小屋");
        swipeLeft(viewer.findViewById(R.id.preview_pager));
        Activity grid = follow(viewer);
        awaitText(grid, "hiker");
        tap(grid, R.id.rl_accost);
        assertTrue(await(() -> "用户不存在".equals(toastText())));
        server.request(hiker, "/api/friends/unblack", "user_id", String.valueOf(member));
        grid.finish();
        viewer.finish();
        tapText(main.getWindow().getDecorView(), "首页");
        pause();
        tapText(main.getWindow().getDecorView(), "动态");
        pause();
        row(main.getWindow().getDecorView(), "湖边的小屋").findViewById(R.id.cl_accost).performClick();
        assertTrue(await(() -> server.messagesTo(hiker).toString().contains("你好")));
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The top-level comments the server holds for a feed, as text. */
    private static String comments(String feed) {
        return server.request(member, "/api/feeds/comment_list", "feed_id", feed).toJSONString();
    }

    private static String replies(String feed, String commentId) {
        return server.request(member, "/api/feeds/comment_reply_list", "feed_id", feed, "comment_id", commentId)
                .toJSONString();
    }

    private static String commentId(String feed, String message) {
        for (Object comment : server.request(member, "/api/feeds/comment_list", "feed_id", feed)
                .getJSONArray("feed_comments")) {
            if (message.equals(((JSONObject) comment).getString("message"))) return ((JSONObject) comment).getString("id");
        }
        throw new AssertionError("no comment " + message);
    }

    /** A second between taps, as a user takes: the app drops a tap that follows the last one too soon, by the
     * device's clock or by the wall clock (the chat input's send). */
    private static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drawn quickly from right to left across the view. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.8f;
        float to = at[0] + view.getWidth() * 0.2f;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, to, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The list row showing the text, scrolling the lists under the view to it as a user does. */
    private static View scrollTo(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                View row = row(list, text);
                if (row != null) return row;
            }
        }
        return row(root, text);
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectLists(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    /** The page a pager shows now. */
    private static View page(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder shown = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return shown == null ? pager : shown.itemView;
    }

    /** The first shown view with the id. */
    private static View visible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = visible(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The innermost list row (a RecyclerView's child) that shows the text. */
    protected static View row(View root, String text) {
        if (!(root instanceof ViewGroup) || root.getVisibility() != View.VISIBLE) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View found = row(child, text);
            if (found != null) return found;
            if (root instanceof RecyclerView && shows(child, text)) return child;
        }
        return null;
    }
}
