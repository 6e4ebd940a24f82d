/*
 * End-to-end Robolectric runs of the account screens on top of AppDriver, whose server object
 * holds users, punishments, codes and uploads. Each test seeds the server, drives real activities
 * and dialogs by tapping and typing, and follows the intents they start. It then checks both what
 * the app shows and what the server now stores. The private helpers below build the shared steps:
 * the login screen, one-key and first login, settings, gallery picks and spaced taps. The After
 * method clears any offered number so that one test's number never reaches the next.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.dialog.CustomConfirmDialog;
import com.bravatro.assemble.activity.MainActivity;
import com.bravatro.kiwi.dialog.BelmeZoFinishAskDialog;
import com.bravatro.kiwi.dialog.LogOutConfirmDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.module.phonelogin.PhoneLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppRuntime;
import k.i.w.i.m.appeal.AppealActivity;
import k.i.w.i.m.appeal.PermanentBanActivity;
import k.i.w.i.m.assemble.activity.LoginActivity;
import k.i.w.i.m.assemble.activity.TcwlPerfectInformationActivity;
import k.i.w.i.m.report.R;

/**
 * The account jobs from the start, against the local API server: one-key login (and WeChat login, which has no
 * WeChat to go to), completing the profile after a first login, logout, cancellation and its relief, binding a
 * mobile, and the appeals of a banned or punished account. Each screen reached is printed with its visible texts.
 * The one-key stand-in offers a number only where a test says which (PhoneNumberAuthHelper.offerNumber).
 */
public class AccountJobsTest extends AppDriver {

    @After
    public void offerNoNumber() {
        PhoneNumberAuthHelper.offerNumber(null, null);
    }

    // One-key login and WeChat login

    @Test
    public void oneKeyLoginOfAMemberOpensTheMainTabs() {
        String mobile = "13700137001";
        server.addUser(mobile, "onekey", 1);
        Activity login = oneKeyLogin(mobile);
        // Login completes asynchronously, so isLoggedIn is polled before the next screen is
        // examined.
        assertTrue(await(() -> AppRuntime.getInstance().isLoggedIn()));
        // The intent that the login screen started is launched, to check that it leads to
        // MainActivity.
        Activity main = start(awaitStarted(login));
        assertEquals(MainActivity.class, main.getClass());
        // The server's profile for the logged-in id still carries the nickname it was seeded with.
        assertEquals("onekey", server.request(myId(), "/api/users/profile").getString("nickname"));
    }

    @Test
    public void oneKeyLoginOfANewNumberGoesOnToCompleteTheProfile() {
        Activity login = oneKeyLogin("13700137002");
        // A number the server has never seen gets an account whose next screen is the profile
        // form, and the server records the number on that account.
        assertEquals(TcwlPerfectInformationActivity.class, intentClass(awaitStarted(login)));
        assertEquals("13700137002", server.request(myId(), "/api/users/profile").getString("mobile"));
    }

    @Test
    public void oneKeyLoginOfABannedAccountLeadsToTheAppeal() {
        String mobile = "13700137003";
        int id = server.addUser(mobile, "banned", 1);
        server.punish(id, "ban", "冒充官方人员");
        Activity login = oneKeyLogin(mobile);
        // A banned account stops at a CustomConfirmDialog instead of a screen. Tapping its 申诉 text
        // opens PermanentBanActivity, which shows the reason given to punish.
        Dialog banned = awaitDialog("banned", CustomConfirmDialog.class);
        tapText(banned.getWindow().getDecorView(), "申诉");
        Activity appeal = follow(login);
        assertEquals(PermanentBanActivity.class, appeal.getClass());
        awaitText(appeal, "冒充官方人员");
        // The ban leaves the app logged out.
        assertFalse(AppRuntime.getInstance().isLoggedIn());
    }

    @Test
    public void wechatLoginHasNoWeChatToGoTo() {
        Activity login = openLoginScreen();
        tap(login, com.module.login.R.id.iv_weixin_login);
        confirmIfAsked("agreement check");
        print(login);
        // The WeChat stand-in is not installed: the authorization is never sent, nobody logs in, no screen opens.
        assertFalse(await(() -> AppRuntime.getInstance().isLoggedIn()));
        // A null result means the tap started no activity at all.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The "phone login" label on the login screen's button answers a tap as the button does: the phone screen. */
    @Test
    public void phoneLoginLabelOpensThePhoneScreen() {
        Activity login = openLoginScreen();
        tap(login, com.module.login.R.id.tv_phone_login);
        // Other activities may be started before the phone screen, so started intents are taken
        // one after another until one names PhoneLoginActivity.
        Intent next = awaitStarted(login);
        while (!PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName())) next = awaitStarted(login);
    }

    // Complete the profile after a first login

    @Test
    public void firstLoginCompletesTheProfile() throws Exception {
        Activity perfect = firstLogin("13700137004");
        tap(perfect, k.i.w.i.m.perfectinformation.R.id.tv_change_another_one);
        // tv_change_another_one replaces the default nickname, which starts with 用户. The test
        // waits for the change and keeps the new name to compare with the server.
        assertTrue(await(() -> !text(perfect, k.i.w.i.m.perfectinformation.R.id.et_nickname).startsWith("用户")));
        String nickname = text(perfect, k.i.w.i.m.perfectinformation.R.id.et_nickname);
        // tapAfterAWhile rather than tap, because each tap on this form follows another within the
        // app's half-second window.
        tapAfterAWhile(perfect, k.i.w.i.m.perfectinformation.R.id.rl_girl);
        // Choosing a sex shows a dialog, which is simply dismissed.
        shownDialog("sex").dismiss();
        tapAfterAWhile(perfect, k.i.w.i.m.perfectinformation.R.id.rl_select_age);
        Dialog birthday = shownDialog("birthday");
        // The first wheel in the birthday dialog is set to 1998 before confirming.
        scrollWheel(birthday, 0, "1998");
        tapText(birthday.getWindow().getDecorView(), "确定");
        // Granted before the avatar row is tapped, because the photo picker is opened from that
        // tap.
        allowGallery();
        tapAfterAWhile(perfect, k.i.w.i.m.perfectinformation.R.id.rl_avatar);
        String avatar = photo("avatar.png");
        pickFromGallery(perfect, avatar);
        print("perfect information", perfect.getWindow().getDecorView());
        tapAfterAWhile(perfect, k.i.w.i.m.perfectinformation.R.id.tv_finish);
        assertEquals(MainActivity.class, intentClass(awaitStarted(perfect)));
        // The server holds what the screen took: the nickname, the sex, the age of the birth year and the photo.
        JSONObject me = server.request(myId(), "/api/users/profile");
        assertEquals(nickname, me.getString("nickname"));
        // Choosing rl_girl stores sex 0.
        assertEquals(0, me.getIntValue("sex"));
        // The server derives the age from the birth year: the current calendar year minus 1998.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1998), me.getString("age"));
        // The avatar served back at avatar_url must match the PNG file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(avatar)), download(me.getString("avatar_url")));
    }

    /** The harmless mistake: finishing with the nickname cleared. */
    @Test
    public void completingTheProfileWithoutANicknameIsRefused() {
        Activity perfect = firstLogin("13700137010");
        tap(perfect, k.i.w.i.m.perfectinformation.R.id.rl_boy);
        shownDialog("sex").dismiss();
        // The nickname is cleared after the sex has been chosen, so the missing name is the only
        // thing left to stop the finish.
        type(perfect, k.i.w.i.m.perfectinformation.R.id.et_nickname, "");
        tapAfterAWhile(perfect, k.i.w.i.m.perfectinformation.R.id.tv_finish);
        System.out.println("[no nickname] " + toastText());
        assertEquals("昵称不能为空", toastText());
        // The form stays open and the server still marks the profile incomplete.
        assertFalse(perfect.isFinishing());
        assertFalse(server.request(myId(), "/api/users/profile").getBooleanValue("is_profile_complete"));
    }

    // Logout, account cancellation and un-cancel

    @Test
    public void logoutEndsTheSessionAndClosesTheSocket() {
        String mobile = "13700137005";
        int id = server.addUser(mobile, "leaving", 1);
        MainActivity main = startAsMember(mobile);
        // Before logout, the server sees exactly one socket open for this user.
        assertTrue(await(() -> server.openSockets(id) == 1));
        Activity settings = openSettings(main);
        tap(settings, k.i.w.i.m.mysetting.R.id.tv_logout);
        // A man with no chats is first shown the server's guide to stay; he leaves anyway.
        Dialog guide = awaitDialog("quit guide", BelmeZoFinishAskDialog.class);
        assertTrue(shows(guide.getWindow().getDecorView(), "确定要离开吗？"));
        // tv_finish on the guide dialog confirms leaving.
        guide.findViewById(com.bravatro.kiwi.R.id.tv_finish).performClick();
        assertEquals(LoginActivity.class, intentClass(awaitStarted(settings)));
        assertFalse(AppRuntime.getInstance().isLoggedIn());
        // Logout also closes the socket on the server side; the test waits for the count to fall
        // to 0.
        assertTrue(await(() -> server.openSockets(id) == 0));
    }

    @Test
    public void cancelledAccountIsRelievedByLoggingInAgain() {
        String mobile = "13700137006";
        int id = server.addUser(mobile, "pausing", 0);
        MainActivity main = startAsMember(mobile);
        Activity settings = openSettings(main);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_account_setting);
        // follow yields the screen opened by the previous tap, so every tap that opens a screen is
        // followed by a call to it.
        Activity account = follow(settings);
        tap(account, k.i.w.i.m.mysetting.R.id.rl_write_off);
        follow(account);
        // The H5 cancellation page's button (no script runs here): its link goes through the app's router to the API.
        openLink("api://api/users/cancellation");
        assertTrue(await(() -> toastText().contains("注销")));
        System.out.println("[cancelled] " + toastText());
        // Logging out, then in again (the carrier now offers the number), meets the cancellation.
        PhoneNumberAuthHelper.offerNumber(mobile, server.carrierToken(mobile));
        tapAfterAWhile(settings, k.i.w.i.m.mysetting.R.id.tv_logout);
        confirmIfAsked("log out?");
        Activity login = follow(settings);
        // The login screen opens the one-key page, and its login text is tapped as a user would
        // tap it.
        Activity page = follow(login);
        tapText(page.getWindow().getDecorView(), "本机号码一键登录");
        confirmIfAsked("agreement check");
        // Logging in to a cancelled account shows a LogOutConfirmDialog. Tapping 解除注销 completes
        // the login, and the account keeps its nickname.
        Dialog relieve = awaitDialog("relieve cancellation", LogOutConfirmDialog.class);
        tapText(relieve.getWindow().getDecorView(), "解除注销");
        assertTrue(await(() -> AppRuntime.getInstance().isLoggedIn()));
        assertEquals(MainActivity.class, intentClass(awaitStarted(login)));
        assertEquals("pausing", server.request(id, "/api/users/profile").getString("nickname"));
    }

    // Bind mobile and WeChat

    @Test
    public void bindMobileTakesTheCodeTheServerSent() {
        String mobile = "13700137007";
        String other = "13700137077";
        int id = server.addUser(mobile, "binder", 1);
        MainActivity main = startAsMember(mobile);
        Activity settings = openSettings(main);
        tap(settings, k.i.w.i.m.mysetting.R.id.rl_account_setting);
        Activity account = follow(settings);
        print("account and security", account.getWindow().getDecorView());
        // The number the account logged in with is bound: its row says so.
        tapText(account.getWindow().getDecorView(), "手机号");
        assertEquals("已绑定", toastText());
        // WeChat: the stand-in is not installed, so no authorization comes back and nothing is bound.
        tapText(account.getWindow().getDecorView(), "微信");
        assertFalse(server.request(id, "/api/users/profile").getBooleanValue("is_bind_weixin"));
        // A server notice's link to bind a number.
        Activity bind = followLink("app://users/bind_mobile", account);
        type(bind, k.i.w.i.m.mysetting.R.id.et_phone, other);
        // The latest toast is saved so that the wait below can tell a new toast from an old one.
        Toast before = ShadowToast.getLatestToast();
        tap(bind, k.i.w.i.m.mysetting.R.id.tv_send_verifycode);
        // The app took the code's answer (its token, and the server's toast): a bind before it only asks for a code.
        assertTrue(await(() -> server.lastCode(other) != null && ShadowToast.getLatestToast() != before));
        // The code typed is the one the server recorded for the new number, not for the logged-in
        // one.
        type(bind, k.i.w.i.m.mysetting.R.id.et_verifiycode, server.lastCode(other));
        tapAfterAWhile(bind, k.i.w.i.m.mysetting.R.id.tv_bind);
        // Binding finishes the bind screen, and the server then stores the new number on the same
        // account id.
        assertTrue(await(bind::isFinishing));
        assertEquals(other, server.request(id, "/api/users/profile").getString("mobile"));
    }

    // Ban and appeal

    @Test
    public void bannedLoginAppealsWithTheIdPhotos() throws Exception {
        String mobile = "13700137008";
        int id = server.addUser(mobile, "banned", 1);
        server.punish(id, "ban", "多次发布违规广告");
        // openLogin yields an intent for the phone login screen, which start launches and the cast
        // relies on.
        PhoneLoginActivity phone = (PhoneLoginActivity) start(openLogin());
        sendCode(phone, mobile);
        // Typing the code is enough to submit: no login button is tapped before the ban dialog
        // appears.
        type(phone, com.module.login.R.id.et_verifiycode, server.lastCode(mobile));
        Dialog banned = awaitDialog("banned", CustomConfirmDialog.class);
        tapText(banned.getWindow().getDecorView(), "申诉");
        Activity appeal = follow(phone);
        assertEquals(PermanentBanActivity.class, appeal.getClass());
        awaitText(appeal, "多次发布违规广告");
        type(appeal, R.id.et_reason, "广告是被盗号后发的，已改密码");
        type(appeal, R.id.et_phone, "13700137088");
        type(appeal, R.id.et_qq, "张三");
        type(appeal, R.id.et_wechat, "110101199001011234");
        allowGallery();
        // Three differently coloured photos, one per identity row, so that each upload can be
        // matched to its own file.
        String[] photos = {photo("front.png"), photo("back.png"), photo("hold.png")};
        int[] rows = {R.id.rl_identity_authentication_avatar, R.id.rl_identity_authentication_back,
                R.id.rl_hold_identity_authentication};
        // Each row tap opens the picker, which pickFromGallery answers before the next row is
        // tapped; rows and photos share the same index.
        for (int i = 0; i < 3; i++) {
            tapAfterAWhile(appeal, rows[i]);
            pickFromGallery(appeal, photos[i]);
        }
        tap(appeal, R.id.iv_agree);
        print(appeal);
        tap(appeal, R.id.tv_confirm);
        // Sending the appeal finishes the screen.
        assertTrue(await(appeal::isFinishing));
        System.out.println("[appeal sent] " + toastText());
        // The server keeps the appeal with its three photos, as the uploads stored them.
        List<JSONObject> appeals = server.complaints(id);
        assertEquals(1, appeals.size());
        assertEquals("广告是被盗号后发的，已改密码", appeals.get(0).getString("content"));
        assertEquals("13700137088", appeals.get(0).getString("mobile"));
        for (int i = 0; i < 3; i++) {
            // Images come back in row order: front, back, then hold.
            assertArrayEquals(Files.readAllBytes(Paths.get(photos[i])),
                    download(appeals.get(0).getJSONArray("images").getString(i)));
        }
    }

    @Test
    public void punishedMemberComplainsWithAPicture() throws Exception {
        String mobile = "13700137009";
        int id = server.addUser(mobile, "muted", 0);
        MainActivity main = startAsMember(mobile);
        // The punishment is added after the member is already in the app, and its id becomes the
        // scene_id of the link.
        int punishment = server.punish(id, "chat_forbidden", "聊天中辱骂他人");
        // The link of the punishment notice's "申诉" button.
        Activity appeal = followLink("app://punish_complain?type=chat_forbidden&scene_id=" + punishment, main);
        assertEquals(AppealActivity.class, appeal.getClass());
        awaitText(appeal, "聊天中辱骂他人");
        type(appeal, R.id.et_reason, "是对方先骂人，我只是回应");
        allowGallery();
        RecyclerView images = appeal.findViewById(R.id.rv_images);
        // Clicking the first cell of rv_images opens the picker that pickFromGallery answers.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        String screenshot = photo("screenshot.png");
        pickFromGallery(appeal, screenshot);
        print(appeal);
        tapAfterAWhile(appeal, R.id.tv_confirm);
        assertTrue(await(appeal::isFinishing));
        System.out.println("[complaint sent] " + toastText());
        List<JSONObject> complaints = server.complaints(id);
        assertEquals(1, complaints.size());
        // The complaint keeps the punishment type from the link's type query.
        assertEquals("chat_forbidden", complaints.get(0).getString("type"));
        assertEquals("是对方先骂人，我只是回应", complaints.get(0).getString("content"));
        assertArrayEquals(Files.readAllBytes(Paths.get(screenshot)),
                download(complaints.get(0).getJSONArray("images").getString(0)));
    }

    // The steps

    /** The login screen as the launcher opens it after the agreement, with one-key login started. */
    private static Activity openLoginScreen() {
        // The agreement is accepted first, and setup() takes the activity through its create,
        // start and resume steps.
        acceptAgreement();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print("login", login.getWindow().getDecorView());
        return login;
    }

    /** One-key login of the number the carrier offers: the one-key page, its login button, the agreement asked. */
    private static Activity oneKeyLogin(String mobile) {
        PhoneNumberAuthHelper.offerNumber(mobile, server.carrierToken(mobile));
        Activity login = openLoginScreen();
        // The first screen that the login screen opens must be LoginAuthActivity.
        Activity page = follow(login);
        assertEquals(LoginAuthActivity.class, page.getClass());
        tapText(page.getWindow().getDecorView(), "本机号码一键登录");
        // Returns the login screen rather than the one-key page, so callers follow the intents
        // that the login screen starts next.
        confirmIfAsked("agreement check");
        return login;
    }

    /** Phone login of a new number, which goes on to complete the profile. */
    private static Activity firstLogin(String mobile) {
        PhoneLoginActivity phone = (PhoneLoginActivity) start(openLogin());
        // For a number the server does not know, logIn leads on to the profile form, which is
        // checked by its class.
        logIn(phone, mobile);
        Activity perfect = follow(phone);
        assertEquals(TcwlPerfectInformationActivity.class, perfect.getClass());
        return perfect;
    }

    /** Settings, through the link of the Me page's "设置" menu. */
    private static Activity openSettings(MainActivity main) {
        return followLink("app://users/setting", main);
    }

    /** Waits for a dialog of the class to show, and prints it. */
    private static Dialog awaitDialog(String name, Class<? extends Dialog> type) {
        // Both the class and isShowing are checked on each poll, because the latest dialog may be
        // an earlier one or may already be dismissed.
        assertTrue("no " + name, await(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing()));
        return shownDialog(name);
    }

    /** A user's next tap comes a moment later: the app drops taps on one listener within half a second. */
    private static void tapAfterAWhile(Activity activity, int id) {
        // 600 ms of main-looper time clears the 500 ms window, so the tap is not dropped as a
        // repeat.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tap(activity, id);
    }

    /** Turns the picker's wheel (the index-th in the dialog) to the value, as a user's scroll does. */
    private static void scrollWheel(Dialog dialog, int index, String value) throws Exception {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        NumberPicker wheel = wheels.get(index);
        // setValueInternal with notify set to true runs the picker's change listener, as a scroll
        // does. The target value is the index of value in the displayed list.
        Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        scroll.invoke(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf(value), true);
    }

    /**
     * Depth-first over the view tree, so wheels are collected in layout order and index 0 is the
     * first one.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The user has let the app read photos and use the camera. */
    private static void allowGallery() {
        // Covers the older storage permissions, READ_MEDIA_IMAGES on newer API levels, and the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
    }

    /** A photo in the device's gallery: a small PNG of one colour that the name picks. */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The colour is opaque black ORed with the name's hash, so differently named photos
        // generally differ in colour and in bytes.
        bitmap.eraseColor(0xFF000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file's bytes are exactly what the server must hand back.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The gallery picker that the screen opened hands back the photo, as the picker library does. */
    private static void pickFromGallery(Activity activity, String path) {
        // Takes the picker intent from the activity's started intents and answers it with
        // RESULT_OK and a one-item LocalMedia list in the picker library's result format.
        Intent picker = awaitStarted(activity);
        System.out.println("[gallery] " + new File(path).getName());
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType("image/png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Idling the main looper lets the screen handle the result before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static int myId() {
        // The runtime keeps the user id as a string, so it is parsed here for server.request.
        return Integer.parseInt(AppRuntime.getInstance().getUserId());
    }

    /** The bytes the server serves at the URL. */
    private static byte[] download(String url) throws Exception {
        // A plain URL fetch of an uploaded file, used to compare the served bytes with the local
        // file.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
