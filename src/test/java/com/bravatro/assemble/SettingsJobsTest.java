package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.lorretec.cameraview.CameraxView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.BaseRuntimeData;
import camera.PictureCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import k.i.w.i.m.assemble.activity.GeneralSettingActivity;

/**
 * Settings, safety and mini games from the start: the settings hub and general settings, privacy and
 * notification settings, the black list, teenager mode, verification, report and feedback, mini games.
 */
public class SettingsJobsTest extends AppDriver {
    private static final String MEMBER = "13700137000";
    private static int memberId;

    @BeforeClass
    public static void addUsers() {
        memberId = server.addUser(MEMBER, "member", 1);
    }

    /**
     * Settings → general settings; a switch is saved on the server and shows so when the screen opens again;
     * about shows the service line and the newer version the server offers.
     */
    @Test
    public void settingsHubSavesAGeneralSwitch() {
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_general);
        Activity general = follow(settings);
        SwitchButton giftEffects = switchIn(row(general, "礼物特效"));
        assertTrue(giftEffects.isChecked());
        giftEffects.performClick();
        // The screen reopens once the app has taken the server's answer (the member it keeps).
        assertTrue(await(() -> BaseRuntimeData.getInstance().getUser().getGift_svga_status() == 1));
        assertEquals("1", profile().getString("gift_svga_status"));
        general.finish();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_general);
        Activity again = follow(settings);
        assertEquals(GeneralSettingActivity.class, again.getClass());
        assertFalse(switchIn(row(again, "礼物特效")).isChecked());

        server.release(2, "2.0.0");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_about_me);
        Activity about = follow(settings);
        awaitText(about, "2.0.0");
        awaitText(about, "400-800-1234");
    }

    /**
     * A special effect change that the server doesn't take (the session ended meanwhile) leaves the row on the
     * smooth mode the server keeps, also when the list is drawn again.
     */
    @Test
    public void specialEffectChangeNotTakenLeavesTheRowOnSmooth() {
        server.request(memberId, "/api/users/update", "special_effects_type", "dim");
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_general);
        Activity general = follow(settings);
        RecyclerView list = (RecyclerView) row(general, "切换特效").getParent();
        assertTrue(row(general, "切换特效").findViewById(k.i.w.i.m.mysetting.R.id.tv_smooth_mode).isSelected());
        server.endSessions(memberId);
        row(general, "切换特效").findViewById(k.i.w.i.m.mysetting.R.id.tv_hd_mode).performClick();
        // Drawn again at each step (the adapter binds every row anew), until the app has taken the answer.
        assertTrue(await(() -> {
            list.getAdapter().notifyDataSetChanged();
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return row(general, "切换特效").findViewById(k.i.w.i.m.mysetting.R.id.tv_smooth_mode).isSelected();
        }));
        assertFalse(row(general, "切换特效").findViewById(k.i.w.i.m.mysetting.R.id.tv_hd_mode).isSelected());
        assertEquals("dim", profile().getString("special_effects_type"));
    }

    /** Network diagnosis shows the connection state the app keeps: the socket is connected, for this user. */
    @Test
    public void networkDiagnosisShowsTheConnection() {
        Activity main = startAsMember(MEMBER);
        Activity network = followLink("app://domain_detect_log", main);
        awaitText(network, "WS状态: 已连接");
        awaitText(network, "uid: " + memberId);
    }

    /**
     * Privacy and notification switches are saved on the server, the permission page reports the permissions
     * the system grants, and the server's do-not-disturb reminder turns do-not-disturb off when confirmed.
     */
    @Test
    public void privacyNotificationAndPermissionSettingsReachTheServer() {
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_privacy_setting);
        Activity privacy = follow(settings);
        tap(privacy, k.i.w.i.m.mysetting.R.id.sb_hide_charm);
        assertTrue(await(() -> "1".equals(profile().getString("hidden_fraction"))));
        tapText(settings.getWindow().getDecorView(), "消息通知");
        Activity notification = follow(settings);
        tap(notification, k.i.w.i.m.mysetting.R.id.sb_voice_notification);
        assertTrue(await(() -> "1".equals(profile().getString("notify_sound_status"))));

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(true);
        followLink("app://meet_permission_setting", main);
        assertTrue(await(() -> server.records("reports").stream().anyMatch(report ->
                "open_meet_permission_setting".equals(report.getString("type"))
                        && report.getString("child_type").contains("notify"))));

        server.request(memberId, "/api/users/disturb", "status", "1");
        server.push(memberId, "interaction", new JSONObject().fluentPut("action", "disturb")
                .fluentPut("content", "你已开启免打扰，是否关闭？"));
        assertTrue(await(() -> shownDialog("disturb") != null));
        confirmIfAsked("disturb");
        assertTrue(await(() -> profile().getIntValue("disturb_status") == 0));
    }

    /** The black list lists the user I blocked; unblocking removes them on the server and from the list. */
    @Test
    public void blackListShowsWhomIBlockedAndUnblocks() {
        int blocked = server.addUser(null, "blocked one", 0);
        server.request(memberId, "/api/friends/black", "user_id", "" + blocked);
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tapText(settings.getWindow().getDecorView(), "黑名单");
        Activity blacklist = follow(settings);
        awaitText(blacklist, "blocked one");
        row(blacklist, "blocked one").findViewById(k.i.w.i.m.mysetting.R.id.tv_relieve).performClick();
        assertTrue(await(() -> server.request(memberId, "/api/friends/black_list").getJSONArray("users").isEmpty()));
        assertTrue(await(() -> !shows(blacklist.getWindow().getDecorView(), "blocked one")));
        print(blacklist);
    }

    /**
     * Two rows relieved in quick succession, the second tapped before the first one's answer is handled: the
     * list drops those two users and keeps the third.
     */
    @Test
    public void blackListRelievesTwoRowsTappedInQuickSuccession() {
        List<String> names = List.of("blocked first", "blocked second", "blocked third");
        for (String name : names) {
            server.request(memberId, "/api/friends/black", "user_id", "" + server.addUser(null, name, 0));
        }
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tapText(settings.getWindow().getDecorView(), "黑名单");
        Activity blacklist = follow(settings);
        awaitText(blacklist, "blocked third");
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) row(blacklist, "blocked first").getParent();
        View top = list.getLayoutManager().findViewByPosition(0);
        View next = list.getLayoutManager().findViewByPosition(1);
        List<String> relieved = new ArrayList<>();
        for (View row : new View[]{top, next}) {
            names.stream().filter(name -> shows(row, name)).forEach(relieved::add);
        }
        assertEquals(2, relieved.size());
        for (View relieve : new View[]{top, next}) {
            int served = server.request(memberId, "/api/friends/black_list").getJSONArray("users").size();
            relieve.findViewById(k.i.w.i.m.mysetting.R.id.tv_relieve).performClick();
            // The server answers; the answer waits on the main thread, which runs only after both taps.
            assertTrue(awaitUnhandled(() -> server.request(memberId, "/api/friends/black_list")
                    .getJSONArray("users").size() == served - 1));
        }
        View root = blacklist.getWindow().getDecorView();
        assertTrue(await(() -> !shows(root, relieved.get(0)) && !shows(root, relieved.get(1))));
        print(blacklist);
        String kept = names.stream().filter(name -> !relieved.contains(name)).findFirst().get();
        assertTrue(shows(root, kept));
        JSONObject left = server.request(memberId, "/api/friends/black_list").getJSONArray("users").getJSONObject(0);
        server.request(memberId, "/api/friends/unblack", "user_id", left.getString("id"));
    }

    /** Waits for the condition and then for an answer queued on the main thread, without running the main looper. */
    private static boolean awaitUnhandled(BooleanSupplier condition) {
        for (int i = 0; i < 3000 && !(condition.getAsBoolean() && !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Teenager mode is turned on with a password set twice (kept on the device, the server told) and turned
     * off only with that password.
     */
    @Test
    public void teenagerModeTurnsOnWithAPasswordAndOffOnlyWithIt() {
        Activity main = startAsMember(MEMBER);
        Activity status = followLink("app://adolescent_model", main);
        awaitText(status, "青少年模式未开启");
        tap(status, k.i.w.i.m.teenages.R.id.tv_teenagers_status_switch);
        Activity password = follow(status);
        enterCode(password, "2580");
        awaitText(password, "确认密码");
        enterCode(password, "2580");
        Activity on = follow(password);
        awaitText(on, "青少年模式已开启");
        assertTrue(await(() -> "1".equals(profile().getString("adolescent_model_status"))));

        tap(on, k.i.w.i.m.teenages.R.id.tv_teenagers_status_switch);
        Activity closing = follow(on);
        enterCode(closing, "1111");
        assertEquals("密码错误请重新输入", toastText());
        enterCode(closing, "2580");
        assertTrue(await(() -> "0".equals(profile().getString("adolescent_model_status"))));
        assertTrue(closing.isFinishing());
    }

    /** The harmless mistake: a confirmation that differs from the password is refused and asked for again. */
    @Test
    public void teenagerPasswordConfirmationThatDiffersIsRefused() {
        Activity main = startAsMember(MEMBER);
        Activity status = followLink("app://adolescent_model", main);
        tap(status, k.i.w.i.m.teenages.R.id.tv_teenagers_status_switch);
        Activity password = follow(status);
        enterCode(password, "1357");
        enterCode(password, "7531");
        assertEquals("两次输入的密码不一致", toastText());
        print(password);
        assertTrue(shows(password.getWindow().getDecorView(), "请再次输入密码"));
        assertFalse(password.isFinishing());
    }

    /** Feedback of a chosen type with a text and a picture from the album is kept by the server. */
    @Test
    public void feedbackWithAPictureReachesTheServer() {
        Activity main = startAsMember(MEMBER);
        Activity settings = followLink("app://users/setting", main);
        tapText(settings.getWindow().getDecorView(), "意见反馈");
        Activity feedback = follow(settings);
        awaitText(feedback, "产品建议");
        tapText(feedback.getWindow().getDecorView(), "产品建议");
        type(feedback, k.i.w.i.m.feedback.R.id.et_content, "希望增加夜间模式");
        attachPicture(feedback, k.i.w.i.m.feedback.R.id.rv_image);
        print(feedback);
        tap(feedback, k.i.w.i.m.feedback.R.id.tv_submit);
        assertTrue(await(() -> !server.records("advises").isEmpty()));
        JSONObject advise = server.records("advises").get(0);
        assertEquals("suggest", advise.getString("advise_type"));
        assertEquals("希望增加夜间模式", advise.getString("content"));
        assertEquals(1, advise.getJSONArray("files").size());
        assertNotNull(server.file(advise.getJSONArray("files").getString(0)));
    }

    /**
     * A complaint link opens the report of the user; the reason, text and picture reach the server, and the
     * screen hands "block them too" (the form's default) back to the screen it came from.
     */
    @Test
    public void reportOfAUserReachesTheServer() {
        int reported = server.addUser(null, "spammer", 0);
        Activity main = startAsMember(MEMBER);
        Activity report = followLink("app://complain?user_id=" + reported, main);
        tapText(report.getWindow().getDecorView(), "广告");
        type(report, k.i.w.i.m.report.R.id.et_explain, "反复发送广告链接");
        attachPicture(report, k.i.w.i.m.report.R.id.recyclerview);
        print(report);
        tap(report, k.i.w.i.m.report.R.id.tv_report);
        assertTrue(await(() -> !server.records("complaints").isEmpty()));
        JSONObject complaint = server.records("complaints").get(0);
        assertEquals(reported, complaint.getIntValue("user_id"));
        assertEquals("1", complaint.getString("complain_type"));
        assertEquals("反复发送广告链接", complaint.getString("content"));
        assertNotNull(server.file(complaint.getJSONArray("files").getString(0)));
        assertTrue(await(() -> "举报成功，我们会尽快处理".equals(toastText())));
        assertTrue(await(report::isFinishing));
        assertEquals("true", shadowOf(report).getResultIntent().getStringExtra("str"));
    }

    /** The picture attached to a report shows in its cell before the report is sent. */
    @Test
    public void reportShowsTheAttachedPicture() {
        int reported = server.addUser(null, "pest", 0);
        Activity report = followLink("app://complain?user_id=" + reported, startAsMember(MEMBER));
        attachPicture(report, k.i.w.i.m.report.R.id.recyclerview);
        RecyclerView cells = report.findViewById(k.i.w.i.m.report.R.id.recyclerview);
        assertTrue(await(() -> cells.getChildCount() == 2 && ((ImageView) cells.getChildAt(0)
                .findViewById(k.i.w.i.m.report.R.id.iv_image)).getDrawable() != null));
    }

    /**
     * My verification: real name waits for the real-person check; the real-person check takes a photo
     * (frames the camera delivers), uploads it and submits it, and the server holds it for review.
     */
    @Test
    public void realPersonCheckUploadsThePhotoTheCameraTook() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity main = startAsMember(MEMBER);
        Activity myAuth = followLink("app://users/my_auth", main);
        // The page takes taps once it has the member's profile, which shows their real-person check not begun.
        assertTrue(await(() -> !myAuth.findViewById(k.i.w.i.my_auth.R.id.tv_real_person_status).isShown()));
        tap(myAuth, k.i.w.i.my_auth.R.id.tv_real_name_confirm);
        assertEquals("请先完成真人认证", toastText());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(myAuth, k.i.w.i.my_auth.R.id.tv_real_person_confirm);
        Activity certif = follow(myAuth);
        tap(certif, k.i.w.i.m.livingcertif.R.id.tv_auth);
        Activity camera = follow(certif);
        tap(camera, com.torvedor.tmshipinauth.R.id.tv_take_camera);
        // The camera hardware (no CameraX camera under Robolectric): a frame, the saved photo, the next frame.
        PictureCallback lens = ((CameraxView) camera.findViewById(com.torvedor.tmshipinauth.R.id.cameraview)).getCallback();
        lens.onBitmapReady(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        lens.onPictureSuccess(picture(camera).getAbsolutePath());
        lens.onBitmapReady(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        Activity result = follow(camera);
        awaitText(result, "认证照片已提交，请等待审核");
        JSONObject me = profile();
        assertEquals(0, me.getIntValue("real_person_status"));
        assertNotNull(server.file(me.getString("real_person_image")));

        // Once the review passes, real name goes to Alipay's face verify, which needs the Alipay app.
        server.reviewRealPerson(memberId, true);
        Activity again = followLink("app://users/my_auth", main);
        assertTrue(await(() -> again.findViewById(k.i.w.i.my_auth.R.id.tv_real_person_status).isSelected()));
        tap(again, k.i.w.i.my_auth.R.id.tv_real_name_confirm);
        Activity alipay = follow(again);
        type(alipay, k.i.w.i.m.aliverify.R.id.et_name, "张三");
        type(alipay, k.i.w.i.m.aliverify.R.id.et_idcard, "110101199003071234");
        tap(alipay, k.i.w.i.m.aliverify.R.id.tv_commit);
        Activity certifyPage = follow(alipay);
        // Back from Alipay (its stand-in verifies nobody) through the return address the app gave.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("assemblealpverify://result?queryResult=true"));
        assertEquals(alipay.getClass().getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, 0).activityInfo.name);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(alipay, back);
        assertTrue(await(() -> "认证未通过".equals(toastText())));
    }

    /** The ID card check: three photos from the album are uploaded and submitted, and wait for review. */
    @Test
    public void idCardPhotosAreUploadedForReview() {
        int user = server.addUser("13700137001", "card holder", 0);
        Activity main = startAsMember("13700137001");
        Activity idCard = followLink("app://users/idcard_auth", main);
        for (int slot : new int[] {k.i.w.i.m.realnameauth.R.id.rl_identity_authentication_avatar,
                k.i.w.i.m.realnameauth.R.id.rl_identity_authentication_back,
                k.i.w.i.m.realnameauth.R.id.rl_hold_identity_authentication}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            attachPicture(idCard, idCard.findViewById(slot));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(idCard, k.i.w.i.m.realnameauth.R.id.tv_commit);
        assertTrue(await(() -> server.request(user, "/api/users/id_card").getIntValue("auth") == 0));
        assertTrue(await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份证照片已提交")));
        shownDialog("id card");
    }

    /**
     * Fast match from the mini-game link: the options come from the server, a game waits for a player; when
     * another user's app asks for the same game the server starts it for both, the app opens the game's page from
     * the server, and when the other player leaves the result dialog says who won.
     */
    @Test
    public void fastMiniGameMatchesAnotherPlayerAndShowsTheResult() {
        int rival = server.addUser(null, "rival", 0);
        Activity main = startAsMember(MEMBER);
        Activity options = followLink("app://minigame/fast", main);
        awaitText(options, "五子棋");
        tapText(options.getWindow().getDecorView(), "五子棋");
        Activity fast = follow(options);
        awaitText(fast, "正在为你匹配五子棋玩家");
        server.request(rival, "/api/games/fast", "type", "gobang");
        Activity game = follow(fast);
        String page = shadowOf((WebView) game.findViewById(com.braletor.game.R.id.webview)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.baseUrl() + "/m/games/play?guid="));
        System.out.println("[game page] " + fetch(page).replaceAll("<[^>]+>", " ").trim());
        server.request(rival, "/api/games/close", "guid", Uri.parse(page).getQueryParameter("guid"), "type", "gobang");
        assertTrue(await(() -> shownDialog("game result") != null && shows(shownDialog("game result")
                .getWindow().getDecorView(), "你赢了")));
    }

    /** The page at the URL, as a browser would read it. */
    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the list's add slot and answers the album the app opens with a picture, as the gallery would. */
    private static void attachPicture(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        attachPicture(activity, list.getChildAt(list.getChildCount() - 1));
    }

    /** Taps the view and answers the album the app opens with a picture, as the gallery would. */
    private static void attachPicture(Activity activity, View add) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        add.performClick();
        ShadowLooper.idleMainLooper();
        Intent album = awaitStarted(activity);
        LocalMedia media = LocalMedia.generateLocalMedia(activity, picture(activity).getAbsolutePath());
        Intent result = PictureSelector.putIntentResult(new ArrayList<>(List.of(media)));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
    }

    /** A small JPEG picture in the app's cache, as a camera or the album leaves one. */
    private static File picture(Activity activity) {
        File picture = new File(activity.getCacheDir(), "picture-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return picture;
    }

    /** Types the digits into the code boxes of the password page, one box each. */
    private static void enterCode(Activity activity, String code) {
        ViewGroup boxes = activity.findViewById(k.i.w.i.m.teenages.R.id.verificationcodeview);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        ShadowLooper.idleMainLooper();
    }

    private static JSONObject profile() {
        return server.request(memberId, "/api/users/profile");
    }

    /** The list row (or layout child) that shows the title. */
    private static View row(Activity activity, String title) {
        View view = findText(activity.getWindow().getDecorView(), title);
        assertNotNull("no row " + title, view);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static SwitchButton switchIn(View row) {
        return (SwitchButton) find(row, SwitchButton.class);
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
