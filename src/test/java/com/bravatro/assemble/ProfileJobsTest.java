package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.form.ChatForm;
import com.bravatro.assemble.activity.MainActivity;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.view.VoiceRecordView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.adapter.FragmentListPagerAdapter;
import app.api.ServiceProvider;

import k.i.w.i.m.assemble.activity.KiwiCreateVideoActivity;
import k.i.w.i.m.assemble.activity.KiwiRelationshipActivity;
import k.i.w.i.m.report.ReportWidgetKiwi;

/**
 * The profile and social-graph jobs, each from the logged-in start: a user's profile
 * (follow, block, chat), my page, editing my info, my album and cover video, relationships, visitors, guards,
 * medals and the gift wall. Each screen reached is printed with its texts.
 */
public class ProfileJobsTest extends AppDriver {

    /**
     * A user from the home list; following raises their fans, blocking lists them, report opens the report
     * form about them and chat the chat with them.
     */
    @Test
    public void profileFromTheHomeList() {
        int me = member("13900139101", "member28");
        int other = server.addUser(null, "neighbour28", 0);
        MainActivity main = startAsMember("13900139101");
        awaitText(main, "neighbour28");
        tapText(main.getWindow().getDecorView(), "neighbour28");
        Activity profile = startLaidOut(awaitStarted(main));
        awaitText(profile, "neighbour28");
        tap(profile, R.id.tv_bottom_gift);
        assertTrue(await(() -> "1".equals(profileOf(other, me).getString("follow_me_num"))));
        later();
        tap(profile, R.id.iv_more);
        tapText(shownDialog("more").getWindow().getDecorView(), "拉黑");
        assertTrue(await(() -> ids(server.request(me, "/api/friends/black_list")).contains(other)));
        later();
        tap(profile, R.id.iv_more);
        tapText(shownDialog("more").getWindow().getDecorView(), "举报");
        Activity report = startLaidOut(awaitStarted(profile));
        assertEquals(other, ((ReportWidgetKiwi) report.findViewById(R.id.widget)).form.userid);
        later();
        tap(profile, R.id.tv_private_message);
        Intent chat = awaitStarted(profile);
        ChatForm form = ServiceProvider.getAppApi().takeFormIntent(chat);
        System.out.println("[chat] " + chat.getComponent().getShortClassName() + " with " + form.userid);
        assertEquals(other, form.userid);
    }

    /**
     * The 我的 tab shows my profile and counts from the server and its menus, whose links the router opens
     * (我的好友: the friends I follow back and who follow me).
     */
    @Test
    public void myPage() {
        int me = member("13900139102", "member29");
        int other = server.addUser(null, "neighbour29", 0);
        server.request(other, "/api/friends/follow", "user_id", "" + me);
        server.request(me, "/api/friends/follow", "user_id", "" + other);
        MainActivity main = startAsMember("13900139102");
        tapText(main.getWindow().getDecorView(), "我的");
        awaitText(main, "member29");
        awaitText(main, "我的好友");
        print(main);
        assertTrue(shows(main.findViewById(R.id.tv_fans), "1"));
        later();
        tapText(main.getWindow().getDecorView(), "我的好友");
        Activity friends = startLaidOut(awaitStarted(main));
        assertEquals(KiwiRelationshipActivity.class, friends.getClass());
        awaitText(friends, "neighbour29");
    }

    /**
     * My nickname, a tag group, my occupation, my voice tag (recorded through the microphone) and my avatar,
     * edited and saved; my profile shows them.
     */
    @Test
    @Config(shadows = ShadowMicrophone.class)
    public void editMyInfo() throws Exception {
        int me = member("13900139107", "member30");
        MainActivity main = startAsMember("13900139107");
        openLink("app://users/edit_profile");
        ActivityController<? extends Activity> editor = launchLaidOut(awaitStarted(main));
        Activity edit = editor.get();
        RecyclerView rows = edit.findViewById(R.id.recyclerview);
        later();
        tapRow(rows, "昵称");
        Intent request = awaitStarted(edit);
        ActivityController<? extends Activity> nickname = launchLaidOut(request);
        type(nickname.get(), R.id.et_nickname, "新昵称");
        later();
        tapText(nickname.get().getWindow().getDecorView(), "保存");
        assertTrue(await(() -> "新昵称".equals(server.request(me, "/api/users/profile").getString("nickname"))));
        handBack(nickname, request, editor);
        later();
        tapRow(rows, "我喜欢的运动");
        request = awaitStarted(edit);
        ActivityController<? extends Activity> tags = launchLaidOut(request);
        awaitText(tags.get(), "跑步");
        tapText(tags.get().getWindow().getDecorView(), "跑步");
        tapText(tags.get().getWindow().getDecorView(), "游泳");
        later();
        tapText(tags.get().getWindow().getDecorView(), "保存");
        handBack(tags, request, editor);
        later();
        tapRow(rows, "职业");
        request = awaitStarted(edit);
        ActivityController<? extends Activity> jobs = launchLaidOut(request);
        tapText(jobs.get().getWindow().getDecorView(), "教育");
        tapText(jobs.get().getWindow().getDecorView(), "教师");
        handBack(jobs, request, editor);
        allowGallery();
        later();
        tapRow(rows, "录制语音签名");
        request = awaitStarted(edit);
        ActivityController<? extends Activity> voice = launchLaidOut(request);
        VoiceRecordView recorder = voice.get().findViewById(R.id.voice_record_view);
        awaitText(voice.get(), "温柔"); // the server's prompts, and its shortest length (5 s)
        later();
        tapText(recorder, "点击录音");
        assertTrue(await(() -> recorder.getRecordingTime() >= 5000));
        tapText(recorder, "点击完成");
        assertTrue(await(voice.get()::isFinishing));
        JSONObject mine = server.request(me, "/api/users/profile");
        assertEquals(1, mine.getIntValue("audio_status"));
        assertTrue(new String(server.file(mine.getString("audio_url"))).startsWith("#!AMR"));
        handBack(voice, request, editor);
        print(edit);
        later();
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitDialog("avatar tip", dialog -> dialog.findViewById(R.id.tv_ok) != null).findViewById(R.id.tv_ok).performClick();
        confirmIfAsked("permission");
        Intent picker = awaitStarted(edit);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, picked(photo("avatar.png"), "image/png"));
        assertTrue(await(() -> !server.request(me, "/api/users/profile").getString("avatar_url").isEmpty()));
        later();
        tapText(edit.getWindow().getDecorView(), "保存");
        assertTrue(await(() -> "跑步,游泳".equals(server.request(me, "/api/users/profile").getJSONObject("sports")
                .getJSONArray("list").stream().map(String::valueOf).reduce((a, b) -> a + "," + b).orElse(""))));
        assertTrue(await(edit::isFinishing));
        Activity profile = open("app://users/profile?user_id=" + me, main);
        awaitText(profile, "游泳");
        awaitText(profile, "教师");
        // My voice tag, approved: its length, and no under-review mark.
        awaitText(profile, mine.getIntValue("audio_duration") + "S");
        assertFalse(profile.findViewById(R.id.iv_audio_state).isShown());
        print(profile);
    }

    /** On my profile an info tag opens my info editor for its result (after which the profile redraws me). */
    @Test
    public void myInfoTagOpensMyEditor() {
        int me = member("13900139110", "member36");
        server.request(me, "/api/users/update", "city_name", "杭州");
        MainActivity main = startAsMember("13900139110");
        Activity profile = open("app://users/profile?user_id=" + me, main);
        awaitText(profile, "城市");
        later();
        tapText(profile.getWindow().getDecorView(), "城市");
        Intent edit = awaitStarted(profile);
        ShadowActivity.IntentForResult forResult = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(edit.getComponent(), forResult.intent.getComponent());
        assertEquals(26, forResult.requestCode);
    }

    /** On my profile's video tab the create button opens the video composer. */
    @Test
    public void myVideoTabCreatesAVideo() {
        int me = member("13900139111", "member37");
        MainActivity main = startAsMember("13900139111");
        Activity profile = open("app://users/profile?user_id=" + me, main);
        awaitText(profile, "member37");
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(2);
        allowGallery();
        later();
        tap(profile, R.id.tv_create_dynamic);
        confirmIfAsked("permission");
        assertEquals(KiwiCreateVideoActivity.class, intentClass(awaitStarted(profile)));
    }

    /** Saving an empty nickname: the screen refuses it and says why; the server keeps the old one. */
    @Test
    public void emptyNicknameIsRefused() {
        int me = member("13900139108", "member30b");
        MainActivity main = startAsMember("13900139108");
        Activity edit = open("app://users/edit_profile", main);
        later();
        tapRow(edit.findViewById(R.id.recyclerview), "昵称");
        Activity nickname = startLaidOut(awaitStarted(edit));
        type(nickname, R.id.et_nickname, " ");
        later();
        tapText(nickname.getWindow().getDecorView(), "保存");
        assertEquals(nickname.getString(R.string.nickname_not_null), toastText());
        assertFalse(nickname.isFinishing());
        assertEquals("member30b", server.request(me, "/api/users/profile").getString("nickname"));
    }

    /** A photo picked from the gallery joins my album; deleted, it leaves it. A picked video is my cover. */
    @Test
    public void albumAndCoverVideo() throws Exception {
        int me = member("13900139109", "member31");
        MainActivity main = startAsMember("13900139109");
        Activity album = open("app://albums", main);
        RecyclerView grid = album.findViewById(R.id.recyclerview);
        assertTrue(await(() -> grid.getChildCount() > 0));
        allowGallery();
        later();
        grid.getChildAt(0).performClick();
        confirmIfAsked("permission");
        Intent picker = awaitStarted(album);
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, picked(photo("photo.png"), "image/png"));
        later();
        tapText(album.getWindow().getDecorView(), "保存");
        assertTrue(await(() -> server.request(me, "/api/albums").getJSONArray("albums").size() == 1));
        print("album", grid);
        Activity again = open("app://albums", main);
        RecyclerView photos = again.findViewById(R.id.recyclerview);
        assertTrue(await(() -> photos.getChildCount() == 2));
        later();
        photos.getChildAt(0).performClick();
        tapText(shownDialog("photo").getWindow().getDecorView(), again.getString(R.string.delete_image));
        confirmIfAsked("delete");
        assertTrue(await(() -> server.request(me, "/api/albums").getJSONArray("albums").isEmpty()));
        Activity cover = open("app://users/cover_video", main);
        awaitText(cover, "秒");
        later();
        tap(cover, R.id.fl_content);
        confirmIfAsked("permission");
        Intent videos = awaitStarted(cover);
        shadowOf(cover).receiveResult(videos, Activity.RESULT_OK, picked(photo("cover.mp4"), "video/mp4"));
        later();
        tapText(cover.getWindow().getDecorView(), "提交");
        assertTrue(await(() -> server.request(me, "/api/users/profile").getString("cover_url") != null));
        assertTrue(await(cover::isFinishing));
    }

    /**
     * From my fans (我的 → 粉丝) I follow back a fan, who is then among my friends; from my follows I
     * unfollow them again.
     */
    @Test
    public void relationships() {
        int me = member("13900139103", "member32");
        int other = server.addUser(null, "neighbour32", 0);
        server.request(other, "/api/friends/follow", "user_id", "" + me);
        MainActivity main = startAsMember("13900139103");
        tapText(main.getWindow().getDecorView(), "我的");
        awaitText(main, "member32");
        later();
        tap(main, R.id.tv_fans);
        Activity relations = startLaidOut(awaitStarted(main));
        // Each tap goes to the row of the page shown (粉丝, then 关注), once the app took the server's answer.
        assertTrue(await(() -> row(page(relations), "neighbour32") != null));
        tapInRow(page(relations), "neighbour32", R.id.fl_follow);
        assertTrue(await(() -> row(page(relations), "neighbour32").findViewById(R.id.fl_follow).isSelected()));
        assertTrue(ids(server.request(me, "/api/friends/index")).contains(other));
        later();
        tapText(relations.getWindow().getDecorView(), "关注");
        assertTrue(await(() -> row(page(relations), "neighbour32") != null));
        print(relations);
        tapInRow(page(relations), "neighbour32", R.id.fl_follow);
        assertTrue(await(() -> !row(page(relations), "neighbour32").findViewById(R.id.fl_follow).isSelected()));
        assertEquals("0", profileOf(other, me).getString("follow_me_num"));
        print(relations);
    }

    /** Viewing a user's profile makes me their visitor; my visitors screen lists whom I saw. */
    @Test
    public void visitors() {
        int me = member("13900139104", "member33");
        int other = server.addUser(null, "neighbour33", 0);
        MainActivity main = startAsMember("13900139104");
        Activity profile = open("app://users/profile?user_id=" + other, main);
        awaitText(profile, "neighbour33");
        assertTrue(await(() -> ids(server.request(other, "/api/friends/visitors")).contains(me)));
        Activity visitors = open("app://users/visitors", main);
        later();
        tapText(visitors.getWindow().getDecorView(), "我看过谁");
        awaitText(visitors, "neighbour33");
        print(visitors);
    }

    /**
     * Whoever gave me the most gifts is my guard; on another user's guard page "守护TA" opens the gift panel
     * for them, and what I give them there makes me their guard.
     */
    @Test
    public void guards() {
        int me = member("13900139105", "member34");
        int other = server.addUser(null, "neighbour34", 0);
        server.credit(other, 200);
        server.request(other, "/api/gifts/send", "user_id", "" + me, "gift_id", giftId("爱心"), "num", "2");
        MainActivity main = startAsMember("13900139105");
        Activity mine = open("app://guards", main);
        awaitText(mine, "守护骑士");
        print(mine);
        assertTrue(shows(mine.findViewById(R.id.tv_nickname), "neighbour34"));
        Activity theirs = open("app://guards?user_id=" + other, main);
        awaitText(theirs, "守护TA");
        later();
        tapText(theirs.getWindow().getDecorView(), "守护TA");
        GiftView panel = theirs.findViewById(R.id.giftview);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(other, panel.presenter.getReceiverId());
        server.credit(me, 600);
        server.request(me, "/api/gifts/send", "user_id", "" + other, "gift_id", giftId("跑车"), "num", "1", "fr", "guard");
        Activity again = open("app://guards?user_id=" + other, main);
        awaitText(again, "继续守护");
        assertTrue(shows(again.findViewById(R.id.tv_nickname), "member34"));
        print(again);
    }

    /**
     * Gifts I received light my gift wall and my medals; on another user's medals "一键点亮" gives them the
     * gifts a medal misses, which lights it.
     */
    @Test
    public void medalsAndGiftWall() {
        int me = member("13900139106", "member35");
        int other = server.addUser(null, "neighbour35", 0);
        server.credit(other, 100);
        for (String gift : new String[] {"玫瑰", "棒棒糖", "爱心"}) {
            server.request(other, "/api/gifts/send", "user_id", "" + me, "gift_id", giftId(gift), "num", "1");
        }
        MainActivity main = startAsMember("13900139106");
        Activity profile = open("app://users/profile?user_id=" + me, main);
        awaitText(profile, "member35");
        tap(profile, R.id.rl_gift);
        Activity wall = startLaidOut(awaitStarted(profile));
        awaitText(wall, "3/5");
        print(wall);
        Activity groups = open("app://gift_wall/page", main);
        awaitText(groups, "豪华");
        print(groups);
        Activity medals = open("app://medals", main);
        awaitText(medals, "浪漫勋章");
        print(medals);
        server.credit(me, 2000);
        Activity theirs = open("app://medals?user_id=" + other, main);
        awaitText(theirs, "豪华勋章");
        later();
        tapText(theirs.getWindow().getDecorView(), "豪华勋章");
        Dialog detail = awaitDialog("medal", dialog -> shows(dialog.getWindow().getDecorView(), "一键点亮"));
        tapText(detail.getWindow().getDecorView(), "一键点亮");
        assertTrue(await(() -> server.request(other, "/api/medals/detail", "user_id", "" + other, "id", "2")
                .getBooleanValue("is_possess")));
    }

    /**
     * Waits for the dialog the screen puts up (after the server's answer), prints it under the name. It need not be the
     * latest: a page left behind may put its loading progress over it (a fragment's progress goes to the app's current
     * page, so a page left before its list loaded leaves its own armed).
     */
    private static Dialog awaitDialog(String name, java.util.function.Predicate<Dialog> which) {
        Dialog[] found = new Dialog[1];
        assertTrue("no " + name + " dialog", await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && which.test(dialog)) found[0] = dialog;
            }
            return found[0] != null;
        }));
        print(name, found[0].getWindow().getDecorView());
        return found[0];
    }

    /** The user lets the app read the gallery and use the camera (the system's permission dialog). */
    private static void allowGallery() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /** A picture in the gallery (the app's cache here): a small PNG. */
    private static String photo(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /** What the media picker hands back: the picked file. */
    private static Intent picked(String path, String mimeType) {
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(path, mimeType));
        return com.luck.picture.lib.basic.PictureSelector.putIntentResult(list);
    }

    /** The id of the server's gift with the name. */
    private static String giftId(String name) {
        JSONArray gifts = server.request(0, "/api/gifts").getJSONArray("gifts");
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getString("name").equals(name)) {
                return gifts.getJSONObject(i).getString("id");
            }
        }
        throw new AssertionError("no gift " + name);
    }

    /** Taps the view with the id in the list row that shows the text. */
    private static void tapInRow(View root, String text, int id) {
        View row = row(root, text);
        assertTrue("no row shows " + text, row != null);
        row.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list row that shows the text, or null. */
    private static View row(View root, String text) {
        View view = findText(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The page of the relationship screen's pager that is shown. */
    private static View page(Activity relations) {
        ViewPager pager = relations.findViewById(R.id.viewpager);
        return ((FragmentListPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's profile fetched as that user's app would (their counts). */
    private static JSONObject profileOf(int userId, int asUser) {
        return server.request(asUser, "/api/users/profile", "user_id", "" + userId);
    }

    /** The ids of the users a list answer holds. */
    private static java.util.List<Integer> ids(JSONObject answer) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        JSONArray users = answer.getJSONArray("users");
        for (int i = 0; users != null && i < users.size(); i++) {
            ids.add(users.getJSONObject(i).getIntValue("id"));
        }
        return ids;
    }

    /** A member with a complete profile who logs in with the mobile. */
    private static int member(String mobile, String nickname) {
        return server.addUser(mobile, nickname, 1);
    }

    /** Opens the screen the link leads to, laid out before the server answers. */
    private static Activity open(String link, Activity from) {
        openLink(link);
        return startLaidOut(awaitStarted(from));
    }

    /** Scrolls the list until a row shows the text and taps it. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && !shows(list, text); i += 2) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        tapText(list, text);
    }

    /** The screen that was opened for a result closes and hands its result back to the one that opened it. */
    private static void handBack(ActivityController<? extends Activity> child, Intent request,
            ActivityController<? extends Activity> parent) {
        ShadowActivity shadow = shadowOf(child.get());
        parent.pause();
        child.pause().stop().destroy();
        shadowOf(parent.get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        parent.resume();
        ShadowLooper.idleMainLooper();
    }

    /** A moment passes, as between a user's taps (the app drops a second tap within half a second). */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
