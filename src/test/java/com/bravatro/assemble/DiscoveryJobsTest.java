package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.activity.WebActivity;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.TabMenu;
import com.bravatro.assemble.activity.MainActivity;
import com.bravatro.kiwi.dialog.OnlineMatchingDialog;
import com.bravatro.kiwi.dialog.SignInDialog;
import com.bravatro.kiwi.dialog.TodayFateDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceProvider;
import app.config.AppRuntime;
import app.belmezo.BelmeZoFragment;
import app.nearby.NearbyFragment;
import app.recommend.ui.RecommendFragment;
import app.userlist.MainChatTabFragment;
import app.yuanfen.YuanFenTabFragment;
import discovery.DiscoveryServer;
import discovery.ReceiveThread;
import k.i.w.i.m.ads.reward.AdsKindContainerActivity;
import k.i.w.i.m.assemble.activity.KiwiMiteZaActivity;
import k.i.w.i.m.assemble.activity.KiwiTelriNexActivity;
import k.i.w.i.m.assemble.activity.KiwiVideoGoddessActivity;
import k.i.w.i.m.assemble.activity.TcwlAboutMeActivity;
import k.i.w.i.m.assemble.activity.TcwlUserDetailActivity;
import videocall.CallDialogManager;

/**
 * The main screen's discovery jobs, each from the logged-in start: the home tab's lists (recommend, nearby, video
 * dating), the quick random call, online pairing, search by id, daily sign-in with today's fate and the task
 * centre, banners, headlines and ads. Each screen reached is printed with its visible texts.
 */
public class DiscoveryJobsTest extends AppDriver {
    /** A man whose profile is complete: his lists show the women first. */
    private static final String MAN = "13900139011";
    /** A woman whose profile is complete. */
    private static final String WOMAN = "13900139012";
    /** Other users: more women than one page (20) holds, and a man. */
    private static final int WOMEN = 24;
    private static int man;
    private static int woman;
    private static int otherMan;
    private static final int[] women = new int[WOMEN + 1];

    @BeforeClass
    public static void addUsers() {
        man = server.addUser(MAN, "阿强", 1);
        woman = server.addUser(WOMAN, "小美", 0);
        otherMan = server.addUser(null, "大壮", 1);
        for (int i = 1; i <= WOMEN; i++) {
            women[i] = server.addUser(null, "女生" + i, 0);
        }
    }

    /** Home recommend: the first page and the next one as the server pages them, a refresh, a row opens the profile. */
    @Test
    public void homeRecommendPagesRefreshesAndOpensAProfile() {
        MainActivity main = startAsMember(MAN);
        YuanFenTabFragment home = homeTab(main);
        RecommendFragment recommend = page(home, RecommendFragment.class);
        RecyclerView list = recommend.getView().findViewById(k.i.w.i.m.recommend.R.id.recyclerview);
        assertTrue(await(() -> count(list) == 20 + 1)); // a page and the banner row
        print("home recommend", main.getWindow().getDecorView());
        // The women come first, newest first; the men after them, on the next page.
        assertTrue(shows(list, "女生" + WOMEN));
        recommend.smartRefreshLayout.autoLoadMore();
        assertTrue(await(() -> count(list) > 20 + 1));
        assertEquals(WOMEN + 2 + 1, count(list)); // all 26 other users and the banner row
        // A new user arrives; pulling the list down asks the server again and shows her first.
        int newcomer = server.addUser(null, "新来的", 0);
        home.refreshLayout.autoRefresh();
        assertTrue(await(() -> shows(list, "新来的")));
        print("home recommend, refreshed", list);
        // A row opens that user's profile.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(main, TcwlUserDetailActivity.class);
        UserForm form = ServiceProvider.getAppApi().takeCache("intent_form", false);
        assertEquals(newcomer, form.getUserid());
    }

    /** Nearby: with the location the system gives, the 附近 tab lists the nearest users first, with their distance. */
    @Test
    public void nearbyListsTheNearestFirstWithTheirDistance() {
        // Two users' apps have sent where they are: one about 600 m away, one in another city.
        server.request(otherMan, "/api/user_search/near", "lat", "31.2350", "lng", "121.4780");
        server.request(women[1], "/api/user_search/near", "lat", "39.9042", "lng", "116.4074");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = startAsMember(WOMAN);
        YuanFenTabFragment home = homeTab(main);
        tapText(home.getView(), "附近");
        NearbyFragment near = page(home, NearbyFragment.class);
        RecyclerView list = near.getView().findViewById(k.i.w.i.m.nearby.R.id.recyclerview);
        assertTrue(await(() -> near.presenter.getUsers().size() > 2));
        print("nearby", list);
        assertEquals("大壮", near.presenter.getUser(0).getNickname());
        assertTrue(near.presenter.getUser(0).getLocation_text(), near.presenter.getUser(0).getLocation_text().matches("6\\d\\dm"));
        assertEquals("女生1", near.presenter.getUser(1).getNickname());
        assertTrue(shows(list, near.presenter.getUser(0).getLocation_text()));
    }

    /**
     * Video dating: the home tab's 视频交友 page lists its members, and so does the page app://video_dating opens,
     * whose 视频女神 button leads a woman to join.
     */
    @Test
    public void videoDatingListsItsMembersAndAWomanJoins() {
        server.request(women[2], "/api/users/join_video_dating");
        MainActivity main = startAsMember(WOMAN);
        YuanFenTabFragment home = homeTab(main);
        tapText(home.getView(), "视频交友");
        try {
            BelmeZoFragment dating = page(home, BelmeZoFragment.class);
            assertTrue(await(() -> dating.presenter.getUserList().size() == 1));
            print("video dating", dating.getView());
            assertEquals("女生2", dating.presenter.getUserAt(0).getNickname());

            openLink("app://video_dating");
            Activity page = start(started(main, KiwiMiteZaActivity.class));
            awaitText(page, "女生2");
            // The title bar's right button (视频女神) leads a woman who has not joined to the application.
            tap(page, k.i.w.i.m.assemble.R.id.view_top_right);
            Activity goddess = start(started(page, KiwiVideoGoddessActivity.class));
            TextView apply = goddess.findViewById(k.i.w.i.m.miteza.R.id.tv_video_goddess);
            // The screen takes taps once it shows what the server has of the profile (nothing done yet).
            awaitText(goddess, "未完成");
            apply.performClick();
            assertTrue(await(() -> apply.getText().toString().equals("审核中")));
            print(goddess);
            assertEquals(1, profile(woman).getIntValue("video_goddess_status"));
            assertTrue(server.request(man, "/api/user_search/video_dating").toJSONString().contains("小美"));
        } finally {
            // Leaving the home page's video dating stops its polling for new members.
            tapText(home.getView(), "推荐");
        }
    }

    /**
     * Quick random call: app://dialogs/fast?type=audio, with nobody waiting, waits until closed; the home menu
     * 视频速配 prepares, shows the tip, joins the queue and is matched with the user waiting there, whom he calls: she
     * answers, they talk, he hangs up and pays the minute begun.
     */
    @Test
    public void quickCallMatchesAWaitingUserOrWaitsUntilClosed() {
        server.request(women[3], "/api/dialogs/fast", "type", "video");
        server.credit(man, 60);
        long coins = profile(man).getJSONObject("gold_info").getLongValue("amount");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        MainActivity main = startAsMember(MAN);
        YuanFenTabFragment home = homeTab(main);
        openLink("app://dialogs/fast?type=audio");
        Activity audio = start(started(main, KiwiTelriNexActivity.class));
        confirmTip("audio quick call tip");
        awaitText(audio, "语音匹配中");
        print(audio);
        // Closing leaves the queue (fast_close): the next one to join waits instead of being matched.
        tap(audio, k.i.w.i.m.telrinex.R.id.view_top_left);
        assertTrue(audio.isFinishing());
        assertEquals("正在为你匹配", server.request(women[4], "/api/dialogs/fast", "type", "audio").getString("error_reason"));
        server.request(women[4], "/api/dialogs/fast_close", "type", "audio"); // she stops waiting

        topMenu(home, "app://dialogs/fast?type=video").performClick();
        Activity video = start(started(main, KiwiTelriNexActivity.class));
        // The first time, the server's introduction is shown; starting matches with the woman waiting, who gets the call.
        confirmTip("quick call tip");
        assertTrue(await(() -> server.waitingFrames(women[3]).stream().anyMatch(frame -> frame.contains("\"fr\":\"fast\""))));
        JSONObject call = JSONObject.parseObject(server.waitingFrames(women[3]).get(0)).getJSONArray("dialogs").getJSONObject(0);
        assertEquals("阿强", call.getJSONObject("sender").getString("nickname"));
        awaitText(video, "视频匹配");
        print(video);
        // His app shows the call; she answers, and his app joins the call's channel, where she joins him.
        assertTrue(await(() -> CallDialogManager.getInstance().getVideoChatDialog() != null));
        Dialog screen = CallDialogManager.getInstance().getVideoChatDialog();
        server.request(women[3], "/api/dialogs/response", "id", call.getString("id"), "response_type", "accept");
        String channel = call.getString("channel_no");
        assertTrue(await(() -> ShadowRtcEngine.local() != null && channel.equals(ShadowRtcEngine.local().channel)));
        ShadowRtcEngine.remoteJoin(channel, women[3]);
        View hangUp = screen.findViewById(com.app.calldialog.R.id.iv_close);
        assertTrue(await(hangUp::isShown));
        print("quick call", screen.getWindow().getDecorView());
        hangUp.performClick();
        assertTrue(await(() -> !screen.isShowing()));
        assertEquals(60, server.request(man, "/api/dialogs/detail", "id", call.getString("id")).getIntValue("amount"));
        assertEquals(coins - 60, profile(man).getJSONObject("gold_info").getLongValue("amount"));
        tap(video, k.i.w.i.m.telrinex.R.id.view_top_left);
    }

    /** Starts matching from the quick call's tip (the server's introduction) once it shows. */
    private static void confirmTip(String name) {
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof k.i.w.i.m.telrinex.TelriNexTipDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog tip = shownDialog(name);
        tip.findViewById(k.i.w.i.m.telrinex.R.id.tv_confirm).performClick();
    }

    /** A harmless mistake: a quick call with fewer coins than the waiting user's first minute costs: the app offers a top-up, nobody is rung. */
    @Test
    public void quickCallWithTooFewCoinsOffersATopUp() {
        server.request(women[9], "/api/dialogs/fast", "type", "audio");
        // He has no coins (his quick call job pays its minute from the coins it credits him).
        MainActivity main = startAsMember(MAN);
        openLink("app://dialogs/fast?type=audio");
        start(started(main, KiwiTelriNexActivity.class));
        confirmTip("audio quick call tip");
        assertTrue("no top-up", await(() -> {
            Dialog shown = shownDialog("quick call top-up");
            return shown != null && shows(shown.getWindow().getDecorView(), "300钻石");
        }));
        assertTrue(server.waitingFrames(women[9]).stream().noneMatch(frame -> frame.contains("\"fr\":\"fast\"")));
        // The waiting one still waits (her app may go to the background waiting), until she leaves.
        assertEquals("已转入后台等待", server.request(women[9], "/api/dialogs/fast_close", "type", "audio", "action", "wait")
                .getString("error_reason"));
        server.request(women[9], "/api/dialogs/fast_close", "type", "audio");
    }

    /** Online pairing: the chat tab's banner opens the pairing dialog; the recorded greeting goes to the users shown. */
    @Test
    @Config(shadows = ShadowMicrophone.class)
    public void onlinePairingSendsTheRecordedGreeting() {
        server.request(women[5], "/api/users/client_status", "client_status", "1");
        server.request(women[6], "/api/users/client_status", "client_status", "1");
        MainActivity main = startAsMember(MAN);
        tapText(main.getWindow().getDecorView(), "消息");
        MainChatTabFragment chat = (MainChatTabFragment) main.getSupportFragmentManager().findFragmentByTag("chat");
        assertTrue(await(() -> chat != null && chat.getView() != null && bannerClicked(chat.getView())));
        OnlineMatchingDialog pairing = await(() -> ShadowDialog.getLatestDialog() instanceof OnlineMatchingDialog
                && ShadowDialog.getLatestDialog().isShowing()) ? (OnlineMatchingDialog) ShadowDialog.getLatestDialog() : null;
        assertNotNull("no pairing dialog", pairing);
        print("online pairing", pairing.getWindow().getDecorView());
        List<Integer> shown = new ArrayList<>();
        pairing.onlineMatching.getUsers().forEach(user -> shown.add(user.getId()));
        assertTrue(shown.toString(), shown.contains(women[5]) && shown.contains(women[6]) && !shown.contains(women[7]));
        // The member holds the record button (the microphone's stand-in records) until it counts five seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long down = SystemClock.uptimeMillis();
        pairing.voiceView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(await(() -> pairing.voiceView.getText().toString().matches("([5-9]|1[0-4])s")));
        pairing.voiceView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(await(() -> !server.waitingFrames(women[5]).isEmpty() && !server.waitingFrames(women[6]).isEmpty()));
        List<JSONObject> got = server.chats(women[5], man);
        JSONObject voice = JSONObject.parseObject(got.get(got.size() - 1).getString("content"));
        assertTrue(voice.toJSONString(), voice.getIntValue("duration") >= 5);
        assertTrue(new String(server.file(voice.getString("audio_url"))).startsWith("#!AMR"));
        assertTrue(await(() -> !pairing.isShowing()));
        assertEquals("已发送给" + shown.size() + "位用户", toastText());
    }

    /** Search by id: 关于我们, the app icon tapped three times, the id typed: the user's profile opens. */
    @Test
    public void searchByIdOpensTheUsersProfile() {
        Dialog search = searchDialog(startAsMember(MAN));
        type(search, String.valueOf(women[7]));
        started(activityOf(search), TcwlUserDetailActivity.class);
        UserForm form = ServiceProvider.getAppApi().takeCache("intent_form", false);
        assertEquals(women[7], form.getUserid());
    }

    /** The harmless mistake: an id nobody has gets the server's answer, and the search stays open. */
    @Test
    public void searchForAnUnknownIdShowsTheServersAnswer() {
        Dialog search = searchDialog(startAsMember(MAN));
        type(search, "99999");
        assertTrue(await(() -> toastText().equals("未找到该用户")));
        print("unknown id", search.getWindow().getDecorView());
        assertTrue(search.isShowing());
    }

    /**
     * Daily sign-in (pushed on the interaction socket) once a day, today's fate (app://users/today_fate) greets the
     * users picked, and the task centre shows both done.
     */
    @Test
    public void signInOnceADayGreetTodaysFateAndSeeTheTasks() {
        MainActivity main = startAsMember(WOMAN);
        server.push(woman, "interaction", new JSONObject().fluentPut("action", "daily_bonus"));
        SignInDialog signIn = (SignInDialog) awaitDialog(SignInDialog.class);
        awaitText(signIn, "已连续签到0天");
        print("sign in", signIn.getWindow().getDecorView());
        signIn.findViewById(com.bravatro.kiwi.R.id.iv_sign).performClick();
        Dialog done = awaitDialog(com.bravatro.kiwi.dialog.SignInSucceedDialog.class);
        awaitText(done, "10钻石");
        print("signed in", done.getWindow().getDecorView());
        assertEquals(10, profile(woman).getJSONObject("gold_info").getIntValue("amount"));
        // A second sign-in the same day: the server refuses it.
        openLink("app://daily_bonus");
        SignInDialog again = (SignInDialog) awaitDialog(SignInDialog.class);
        awaitText(again, "已连续签到1天");
        again.findViewById(com.bravatro.kiwi.R.id.iv_sign).performClick();
        assertTrue(await(() -> toastText().equals("今天已经签到过了，明天再来吧")));
        again.findViewById(com.bravatro.kiwi.R.id.iv_close).performClick();

        openLink("app://users/today_fate");
        TodayFateDialog fate = (TodayFateDialog) awaitDialog(TodayFateDialog.class);
        print("today's fate", fate.getWindow().getDecorView());
        fate.findViewById(com.bravatro.kiwi.R.id.tv_accost).performClick();
        assertTrue(await(() -> toastText().startsWith("已向")));
        assertTrue(server.waitingFrames(otherMan).stream().anyMatch(frame -> frame.contains("你好，很高兴认识你")));

        openLink("app://users/task_center");
        started(main, WebActivity.class);
        String page = server.request(woman, "/m/tasks").getString("html");
        assertTrue(page, page.contains("每日签到 已完成") && page.contains("今日打招呼 已完成"));
    }

    /** Banners, headlines and ads: the home banner's link goes through the router, the live tab shows a headline, app://ad. */
    @Test
    public void bannersHeadlinesAndAds() {
        server.credit(otherMan, 520);
        server.request(otherMan, "/api/gifts/send", "gift_id", giftId("跑车"), "user_id", String.valueOf(women[8]));
        MainActivity main = startAsMember(MAN);
        YuanFenTabFragment home = homeTab(main);
        RecommendFragment recommend = page(home, RecommendFragment.class);
        RecyclerView list = recommend.getView().findViewById(k.i.w.i.m.recommend.R.id.recyclerview);
        assertTrue(await(() -> count(list) == 20 + 1));
        // The banner row (fourth) carries the home banner; its link opens the sign-in.
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        assertTrue(bannerClicked(list));
        Dialog signIn = awaitDialog(SignInDialog.class);
        awaitText(signIn, "第1天");
        print("home banner's link", signIn.getWindow().getDecorView());
        signIn.findViewById(com.bravatro.kiwi.R.id.iv_close).performClick();

        tapText(main.getWindow().getDecorView(), "直播");
        awaitText(main, "送给 女生8 跑车×1");
        print("live headlines", main.getWindow().getDecorView());

        openLink("app://ad?type=4&from=task");
        Activity container = start(started(main, AdsKindContainerActivity.class));
        assertEquals("暂不支持广告", toastText());
        assertTrue(container.isFinishing());
    }

    /**
     * The start of the given screen by the activity or the application; starts left over from an earlier test's
     * screens (still running in this process) are printed and passed over.
     */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        for (int i = 0; i < 5; i++) {
            Intent next = awaitStarted(from);
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            System.out.println("[started meanwhile] " + next.getComponent().getClassName());
        }
        throw new AssertionError("not started: " + screen.getName());
    }

    private static JSONObject profile(int userId) {
        return server.request(userId, "/api/users/profile");
    }

    private static String giftId(String name) {
        for (Object gift : server.request(man, "/api/gifts").getJSONArray("gifts")) {
            if (((JSONObject) gift).getString("name").equals(name)) {
                return ((JSONObject) gift).getString("id");
            }
        }
        throw new AssertionError("no gift " + name);
    }

    /** From the main screen: 关于我们 (app://about_us), the app icon tapped three times: the UID search. */
    private static Dialog searchDialog(MainActivity main) {
        openLink("app://about_us");
        Activity about = start(started(main, TcwlAboutMeActivity.class));
        for (int i = 0; i < 3; i++) {
            tap(about, k.i.w.i.m.mysetting.R.id.iv_app);
        }
        Dialog search = shownDialog("UID search");
        assertNotNull("no search", search);
        return search;
    }

    /** Types into the search dialog and taps 搜索. */
    private static void type(Dialog search, String text) {
        ((android.widget.EditText) search.findViewById(com.app.base.R.id.edit)).setText(text);
        search.findViewById(com.app.base.R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The dialog of the given class once it shows (printed by the caller). */
    private static Dialog awaitDialog(Class<? extends Dialog> type) {
        assertTrue("no " + type.getSimpleName(), await(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitText(Dialog dialog, String text) {
        assertTrue("not shown: " + text, await(() -> shows(dialog.getWindow().getDecorView(), text)));
    }

    /** Taps the first banner found under the view (a youth Banner's page); false when none is laid out yet. */
    private static boolean bannerClicked(View root) {
        com.youth.banner.Banner banner = find(root, com.youth.banner.Banner.class);
        if (banner == null || banner.getAdapter() == null || banner.getAdapter().getRealCount() == 0) {
            return false;
        }
        RecyclerView pages = find(banner, RecyclerView.class);
        RecyclerView.ViewHolder page = pages == null ? null : pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
        if (page == null) {
            return false;
        }
        page.itemView.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The home tab's top menu (a server menu from /api/app_menus) whose link is the given one. */
    private static View topMenu(YuanFenTabFragment home, String url) {
        View[] found = new View[1];
        assertTrue("no top menu " + url, await(() -> (found[0] = tagged(home.topMenuPager, url)) != null));
        return found[0];
    }

    private static View tagged(View view, String url) {
        if (view == null) {
            return null;
        }
        if (view.getTag() instanceof TabMenu && url.equals(((TabMenu) view.getTag()).getUrl())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), url);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The home tab (yuanfen) of the main screen, once its pages are built. */
    private static YuanFenTabFragment homeTab(MainActivity main) {
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentByTag("yuanfen") != null));
        YuanFenTabFragment home = (YuanFenTabFragment) main.getSupportFragmentManager().findFragmentByTag("yuanfen");
        assertTrue(await(() -> home.pagerAdapter != null && home.pagerAdapter.getItemCount() > 0));
        return home;
    }

    /** The home tab's page of the given class, once it is shown. */
    private static <T extends Fragment> T page(YuanFenTabFragment home, Class<T> type) {
        Fragment[] found = new Fragment[1];
        assertTrue("no page " + type.getSimpleName(), await(() -> {
            for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Links on the main tabs: tabbar://chat shows the 消息 tab, tab://privacy the page the server's protocol URLs give that key. */
    @Test
    public void tabbarAndTabLinksShowTheTabAndThePageTheyName() {
        MainActivity main = startAsMember(MAN);
        openLink("tabbar://chat");
        MainActivity tabs = (MainActivity) start(started(main, MainActivity.class));
        TextView chat = tabs.getWindow().getDecorView().findViewWithTag("chat");
        assertTrue(chat.isSelected() && chat.getText().toString().startsWith("消息"));
        assertTrue(await(() -> AppRuntime.getInstance().getProtocolUrlApi().getProtocolUrl("tab://privacy") != null));
        openLink("tab://privacy");
        Activity web = start(started(tabs, WebActivity.class));
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/m/product_channels/privacy?"));
    }

    /** LAN discovery started again ends the receiver it started before: its thread and both of its sockets. */
    @Test
    public void lanDiscoveryStartedAgainEndsTheEarlierReceiver() {
        DiscoveryServer discovery = new DiscoveryServer((flag, token) -> { });
        discovery.restartReceiver("scan", "first");
        ReceiveThread first = discovery.receiveThread;
        assertTrue(await(() -> first.bound));
        discovery.restartReceiver("scan", "second");
        assertTrue("the earlier receiver still runs", await(() -> !first.isAlive()));
        assertTrue(first.receiveSocket.isClosed() && first.sendSocket.isClosed());
        discovery.receiveThread.interrupt();
        discovery.stopBroadcast();
    }
}
