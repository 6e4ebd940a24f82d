/*
 * Plays out four call scenarios in the app: a video call placed, answered, chatted in, hung up and
 * rated; the in-call passion lamp and finger-guessing game with the throw ball after the call; fee
 * and availability settings that the next incoming call meets; and a call refused for lack of
 * coins. Every test logs in through startAsMember, then checks the app's screens together with
 * what the server recorded or pushed to the other user. placeCall and openCall go through the app
 * router. answer accepts the call on the server as the receiver, waits for the app's RTC engine to
 * join the call's channel and then reports the remote join. Controls are driven through tap and
 * showControls. The users and the member's 1000 coins are set up once per class, so balances carry
 * from one test to the next.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.app.calldialog.R;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.dialog.ThrowBallDialog;
import com.app.model.protocol.bean.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ProtoProvider;
import k.i.w.i.m.assemble.activity.KiwiAnchorEvaluateActivity;
import k.i.w.i.m.assemble.activity.KiwiGoddessSettingActivity;
import k.i.w.i.m.assemble.activity.TcwlFeeSettingActivity;
import videocall.CallDialogManager;

/**
 * The call jobs from the start: a one-to-one video call (placed from the app, answered by the other user,
 * in-call chat, hang-up with its duration and cost, the rating), the in-call extras (passion lamp, finger-guessing
 * game, throw ball), and call prices and availability (fee settings, answering a call that rings at the new price,
 * do-not-disturb). The other party is a user whom the test drives through the server stand-in and whose app joins
 * the call's channel through the Agora stand-in (ShadowRtcEngine). The app downloads the Agora engine as a plug-in
 * (the server serves it; the plug-in gate answers that no upgrade is needed) before it calls. Each screen reached
 * is printed with its texts.
 */
public class CallJobsTest extends AppDriver {
    /**
     * The calling member's phone number, passed to startAsMember; addUsers credits this user with
     * 1000 coins.
     */
    private static final String MEMBER = "13700137000";
    /** A member with no coins. */
    private static final String POOR = "13700137001";
    /** A member who takes calls (an anchor) and sets her prices. */
    private static final String HOST = "13700137002";
    private static int member;
    private static int host;
    /**
     * This user is added with no phone number, so no test here logs in as it; it acts only through
     * server.request and the pushed frames it receives.
     */
    private static int anchor;

    @BeforeClass
    public static void addUsers() {
        // The third argument to addUser is 1 for the two members who place calls and 0 for the two
        // users who take them.
        member = server.addUser(MEMBER, "caller", 1);
        server.addUser(POOR, "poor", 1);
        host = server.addUser(HOST, "host", 0);
        anchor = server.addUser(null, "anchor", 0);
        // The 1000 coins cover the first test's minutes at 60 a minute and the lamp's 99, which
        // are deducted in later tests of the same run.
        server.credit(member, 1000);
    }

    /**
     * A fresh install holds no call screen (its presenter is a process singleton that outlives Robolectric's per-test
     * reset); the member allowed the camera and the microphone when the app asked.
     */
    @Before
    public void noCallAndCameraAllowed() {
        // Without this reset, a presenter left over from an earlier test's call would make
        // callScreen and showControls read a finished call.
        VideoChatDialog.presenter = null;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** A video call from the app, answered by the other user, chat both ways, hang-up and its cost, the rating. */
    @Test
    public void videoCallIsAnsweredChattedHungUpAndRated() {
        Activity main = startAsMember(MEMBER);
        placeCall(anchor);
        // This is the newest "dialog" frame pushed to the anchor. Its first entry is the call just
        // placed, and its id and channel_no are used for the rest of the test.
        JSONObject call = lastFrame(anchor, "dialog").getJSONArray("dialogs").getJSONObject(0);
        assertEquals("call", call.getString("action"));
        // The price is the anchor's per-minute rate. The hang-up check further down assumes this
        // same 60.
        assertEquals(60, call.getIntValue("per_minute_price"));
        Dialog screen = callScreen();
        print("calling", screen.getWindow().getDecorView());

        // After answer returns, the app has joined the channel and shown the call-begun toast, so
        // the screen has left its ringing state.
        answer(call);
        print("connected", screen.getWindow().getDecorView());

        // In-call chat: the member's message reaches the other user, whose answer shows on the call screen.
        showControls(screen);
        tap(screen, R.id.iv_chat);
        ((EditText) screen.findViewById(R.id.et_content)).setText("你好呀");
        tap(screen, R.id.tv_send);
        // The chat reaches the server asynchronously, so the test polls until a dialog_chat frame
        // is pushed to the anchor.
        assertTrue(await(() -> lastFrame(anchor, "dialog_chat") != null));
        assertEquals("你好呀", lastFrame(anchor, "dialog_chat").getJSONArray("dialog_chats").getJSONObject(0)
                .getJSONObject("content").getString("content"));
        // The anchor's reply goes through the same create endpoint the app uses. The server pushes
        // it to the member, and it must then appear on the call screen.
        server.request(anchor, "/api/dialog_chats/create", "dialog_id", call.getString("id"), "content", "很高兴认识你");
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "很高兴认识你")));
        print("chatting", screen.getWindow().getDecorView());

        // Hang-up: the server computes the duration and what it cost (every minute begun at 60 a minute).
        showControls(screen);
        tap(screen, R.id.iv_close);
        // Closing is asynchronous: the dialog stays up until the server's close has come back.
        assertTrue(await(() -> !screen.isShowing()));
        JSONObject closed = server.request(member, "/api/dialogs/detail", "id", call.getString("id"));
        assertEquals("close", closed.getString("action"));
        int duration = closed.getIntValue("duration");
        assertTrue(duration > 0);
        // A started minute is charged in full. For example, a duration of 61 gives (61+59)/60 = 2
        // minutes, so 120 coins; a duration of 60 gives 1 minute, so 60 coins.
        assertEquals(60 * ((duration + 59) / 60), closed.getIntValue("amount"));
        // The anchor is told of the close as well, through a newer "dialog" frame whose action is
        // close.
        assertEquals("close", lastFrame(anchor, "dialog").getJSONArray("dialogs").getJSONObject(0).getString("action"));

        // The rating: four stars and an option of that level, with a comment.
        Activity rating = followTo(main, KiwiAnchorEvaluateActivity.class);
        awaitText(rating, "anchor");
        ViewGroup stars = rating.findViewById(k.i.w.i.m.assemble.R.id.ll_stars);
        // Child index 3 is the fourth star. The options offered depend on the star level chosen,
        // which is why the test waits for this option before tapping it.
        stars.getChildAt(3).performClick();
        awaitText(rating, "聊得来");
        tapText(rating.getWindow().getDecorView(), "聊得来");
        type(rating, k.i.w.i.m.assemble.R.id.et_comment, "很开心");
        print(rating);
        tap(rating, k.i.w.i.m.assemble.R.id.tv_submit);
        // The screen finishes only once the server has accepted the rating.
        assertTrue(await(rating::isFinishing));
        JSONObject comment = server.request(member, "/api/dialogs/comment", "id", call.getString("id"), "star", "4");
        // A second rating of the same call is refused, which shows that the app's submission was
        // stored.
        assertEquals("已经评价过了", comment.getString("error_reason"));
    }

    /**
     * In a connected call, the passion lamp (lit once the call has run long enough; it costs coins and the other
     * user hears it), the finger-guessing game (invited, answered, the server judges the hands), and after the call
     * the throw ball offered to the users who take calls, then withdrawn.
     */
    @Test
    public void passionLampGameAndThrowBall() {
        Activity main = startAsMember(MEMBER);
        // The balance is taken before the call so that the lamp's charge can be checked exactly.
        long balance = balance(member);
        placeCall(anchor);
        JSONObject call = lastFrame(anchor, "dialog").getJSONArray("dialogs").getJSONObject(0);
        Dialog screen = callScreen();
        answer(call);

        View lamp = screen.findViewById(R.id.iv_passion_main);
        assertTrue("no passion lamp", await(lamp::isShown));
        // The lamp may be lit from the time the server gave it (clickable_at, in seconds); a tap before it is refused.
        long clickable = lastFrame(member, "video_passion_lamp").getJSONObject("video_passion_lamp").getLongValue("clickable_at");
        long tapped = System.currentTimeMillis() / 1000;
        tap(screen, R.id.iv_passion_main);
        print("lamp too early", screen.getWindow().getDecorView());
        // The "too early" toast is checked only when the tap came at least one second before
        // clickable_at, which leaves room for rounding. For example, with clickable 1000, a tap at
        // 998 is checked but a tap at 999 is not.
        if (tapped < clickable - 1) {
            assertTrue(toastText(), toastText().contains("s后即可爆灯"));
        }
        // The test waits until it is strictly past clickable_at, so the second tap cannot be
        // refused as too early.
        assertTrue(await(() -> System.currentTimeMillis() / 1000 > clickable));
        tap(screen, R.id.iv_passion_main);
        assertTrue(await(() -> lastFrame(anchor, "video_passion_lamp") != null));
        assertEquals("caller为你爆灯了", lastFrame(anchor, "video_passion_lamp").getJSONObject("video_passion_lamp")
                .getString("toast"));
        // At this point in the call, only the lamp's 99 coins have gone from the balance.
        assertEquals(balance - 99, balance(member));

        showControls(screen);
        tap(screen, R.id.iv_game);
        // The game panel opens only after the control tap has gone through the looper, so the
        // invite button is awaited.
        assertTrue(await(() -> screen.findViewById(R.id.tv_video_chat_game_invite).isShown()));
        print("game", screen.getWindow().getDecorView());
        tap(screen, R.id.tv_video_chat_game_invite);
        assertTrue(await(() -> lastFrame(anchor, "dialog_game") != null));
        JSONObject invite = lastFrame(anchor, "dialog_game").getJSONObject("dialog_game");
        assertEquals("invite", invite.getString("action"));
        // The anchor accepts on the server. The app learns of it from a push, so the play panel is
        // awaited.
        server.request(anchor, "/api/dialog_games/response", "dialog_game_id", invite.getString("dialog_game_id"),
                "type", "accept");
        assertTrue(await(() -> screen.findViewById(R.id.fl_video_chat_game_play_status).isShown()));
        print("game begun", screen.getWindow().getDecorView());
        tap(screen, R.id.fl_video_chat_game_play_status);
        tap(screen, R.id.iv_video_chat_game_play_rock);
        // The anchor's hand is sent as content "2". The server judges the round and pushes the
        // finger_result action to both sides.
        server.request(anchor, "/api/dialog_games/finger", "dialog_game_id", invite.getString("dialog_game_id"),
                "content", "2");
        // Rock beats scissors: the inviter won.
        assertTrue(await(() -> "finger_result".equals(lastFrame(anchor, "dialog_game").getJSONObject("dialog_game")
                .getString("action"))));
        assertEquals("2", lastFrame(anchor, "dialog_game").getJSONObject("dialog_game").getString("result"));
        assertTrue(await(() -> shows(screen.getWindow().getDecorView(), "胜利")));
        print("game result", screen.getWindow().getDecorView());

        // After the call, the throw ball: offered to the users who take calls, then withdrawn.
        showControls(screen);
        tap(screen, R.id.iv_close);
        assertTrue(await(() -> !screen.isShowing()));
        // The throw ball is opened by link after the call has ended, not from the call screen.
        openLink("app://dialogs/throw_ball");
        assertTrue(await(() -> shownDialog("throw ball") instanceof ThrowBallDialog));
        Dialog ball = shownDialog("throw ball");
        // The dialog shows how many users the ball was offered to; only the "位用户" suffix is
        // checked because the count varies.
        assertTrue(shows(ball.getWindow().getDecorView(), "位用户"));
        JSONObject offer = lastFrame(anchor, "interaction").getJSONObject("interaction");
        assertEquals("rob_throw_ball", offer.getString("action"));
        assertEquals("caller向你抛了绣球", offer.getString("title"));
        // The close button becomes enabled only after a while, and tap asserts that a view is
        // shown but does not check whether it is enabled, hence this wait.
        assertTrue(await(() -> ball.findViewById(com.app.base.R.id.iv_close).isEnabled()));
        tap(ball, com.app.base.R.id.iv_close);
        assertTrue(await(() -> !ball.isShowing()));
        // Once the ball is withdrawn, the anchor's accept of the offered dialog_id is refused with
        // this reason.
        assertEquals("绣球已被抢走或已取消", server.request(anchor, "/api/dialogs/response", "id",
                offer.getString("dialog_id"), "response_type", "accept").getString("error_reason"));
    }

    /**
     * Prices and availability set in the fee settings and the anchor settings are what the next call meets: its
     * price per minute, audio calls refused, and do-not-disturb refusing every call.
     */
    @Test
    public void feeSettingsAndDoNotDisturbShapeTheNextCall() {
        // This user has no coins and takes calls. Her settings are changed in the app and then
        // tested from the anchor's side through the server.
        Activity main = startAsMember(HOST);
        Activity settings = followLink("app://users/setting", main);
        tapText(settings.getWindow().getDecorView(), "收费设置");
        Activity fees = followTo(settings, TcwlFeeSettingActivity.class);
        // 60 is the price the fee screen shows before any change.
        awaitText(fees, "60钻石/分钟");
        tap(fees, R.id.rl_video_price);
        assertTrue(await(() -> picker() != null));
        Dialog picker = picker();
        print("video price", picker.getWindow().getDecorView());
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The wheel is set to the displayed value, and confirming sends the new price. The screen
        // shows 90 only once the save has come back.
        pick(wheel, "90钻石/分钟");
        tapText(picker.getWindow().getDecorView(), "确定");
        awaitText(fees, "90钻石/分钟");
        ((CompoundButton) fees.findViewById(R.id.sb_audio_dialog)).setChecked(false);
        assertTrue(await(() -> server.request(anchor, "/api/dialogs/prepare", "receiver_id", "" + host, "type", "audio")
                .getIntValue("error_code") != 0));
        print(fees);

        // Another user calls: the call rings on this app at the new price; answered and hung up by the caller
        // after less than a minute, it earns one minute at that price.
        server.credit(anchor, 500);
        JSONObject video = server.request(anchor, "/api/dialogs/call", "receiver_id", "" + host, "type", "video");
        assertEquals(90, video.getIntValue("per_minute_price"));
        Dialog incoming = callScreen();
        assertTrue(shows(incoming.getWindow().getDecorView(), "通话90钻石/分钟"));
        print("incoming call", incoming.getWindow().getDecorView());
        // Tapping answer on the host's app accepts the call. The accept frame pushed to the anchor
        // confirms that the server recorded it.
        tap(incoming, R.id.tv_answer);
        assertTrue(await(() -> lastFrame(anchor, "dialog") != null && "accept".equals(lastFrame(anchor, "dialog")
                .getJSONArray("dialogs").getJSONObject(0).getString("action"))));
        String channel = video.getString("channel_no");
        assertTrue(await(() -> ShadowRtcEngine.local() != null && channel.equals(ShadowRtcEngine.local().channel)));
        // The host's app joins first, then the anchor is reported in the channel. The server close
        // and the remote leave follow in that order, which is the order the hang-up follows.
        ShadowRtcEngine.remoteJoin(channel, anchor);
        server.request(anchor, "/api/dialogs/close", "id", video.getString("id"));
        ShadowRtcEngine.remoteLeave(channel, anchor);
        assertTrue(await(() -> !incoming.isShowing()));
        // The host earns one started minute at her new price: 90 diamonds, with her diamond
        // balance starting from nothing.
        assertEquals(90, server.request(host, "/api/users/profile").getJSONObject("diamond_info").getLongValue("amount"));
        assertEquals("对方已关闭语音通话", server.request(anchor, "/api/dialogs/call", "receiver_id", "" + host,
                "type", "audio").getString("error_reason"));

        // The anchor settings, as the video-dating tab's "女神设置" button opens them (router.openGoddessSetting).
        ProtoProvider.getAppRouter().openGoddessSetting();
        Activity goddess = followTo(fees, KiwiGoddessSettingActivity.class);
        tap(goddess, R.id.sb_switch);
        // Turning do-not-disturb on first asks for confirmation; the dialog is found by the start
        // of its text.
        assertTrue(await(() -> dialogShowing("开启后夜间") != null));
        Dialog confirm = dialogShowing("开启后夜间");
        print("do not disturb", confirm.getWindow().getDecorView());
        tap(confirm, com.app.base.R.id.tv_confirm);
        // The setting reaches the server asynchronously, so each poll places a new video call
        // until one is refused with the do-not-disturb reason.
        assertTrue(await(() -> server.request(anchor, "/api/dialogs/call", "receiver_id", "" + host, "type", "video")
                .getString("error_reason").equals("对方开启了免打扰，暂时无法接通")));
        print(goddess);
    }

    /** A harmless mistake: calling with fewer coins than the other user's first minute costs: the server refuses, the app offers a top-up. */
    @Test
    public void callingWithTooFewCoinsOpensTheRechargePrompt() {
        Activity main = startAsMember(POOR);
        // The number of frames already pushed to the anchor is recorded, so that the assertion
        // below proves the refused call pushed nothing.
        int framesBefore = server.pushed(anchor).size();
        openCall(anchor);
        assertTrue("no recharge prompt", await(() -> {
            Dialog shown = shownDialog("recharge");
            // The call screen is itself a shown dialog, so it is excluded; only some other dialog
            // counts as the top-up.
            return shown != null && !(shown instanceof VideoChatDialog);
        }));
        Dialog recharge = shownDialog("recharge");
        // The top-up offers the server's products.
        assertTrue(shows(recharge.getWindow().getDecorView(), "300钻石"));
        // An unchanged frame count means the server never rang the anchor.
        assertEquals("the call went out", framesBefore, server.pushed(anchor).size());
        // The member leaves the top-up and hangs up the call that never went out.
        recharge.dismiss();
        Dialog screen = callScreen();
        // Before a call connects, the screen hangs up through iv_hang_up; iv_close serves once the
        // call is connected.
        tap(screen, R.id.iv_hang_up);
        assertTrue(await(() -> !screen.isShowing()));
    }

    /** Places a video call to the user; the server rings the user's app. */
    private static void placeCall(int userId) {
        // Only frames pushed after this count are looked at, so a "dialog" frame left from an
        // earlier call does not satisfy the wait.
        int framesBefore = server.pushed(userId).size();
        openCall(userId);
        assertTrue("no call reached the other user", await(() -> {
            List<JSONObject> frames = server.pushed(userId);
            return frames.subList(framesBefore, frames.size()).stream().anyMatch(frame -> "dialog".equals(frame.getString("model")));
        }));
    }

    /** What the video-call button of a chat (or profile) does: the router's openCallDialog(user, "video"). */
    private static void openCall(int userId) {
        // A User that carries only its id is enough for the router to open the call.
        User user = new User();
        user.setId(userId);
        ProtoProvider.getAppRouter().openCallDialog(user, "video");
    }

    /** The other user's app answers the call and joins its channel, as the Agora network reports. */
    private static void answer(JSONObject call) {
        // The receiver named in the call frame accepts it. The failure message is the whole
        // answer, so a refusal shows the server's reason.
        JSONObject answer = server.request(call.getJSONObject("receiver").getIntValue("id"), "/api/dialogs/response",
                "id", call.getString("id"), "response_type", "accept");
        assertEquals(answer.toJSONString(), 0, answer.getIntValue("error_code"));
        String channel = call.getString("channel_no");
        assertTrue("the app did not join the call's channel",
                await(() -> ShadowRtcEngine.local() != null && channel.equals(ShadowRtcEngine.local().channel)));
        int other = call.getJSONObject("receiver").getIntValue("id");
        // The other party is reported as joining only after the app's own join, so the join event
        // reaches an engine already in the channel.
        ShadowRtcEngine.remoteJoin(channel, other);
        String begun = RuntimeEnvironment.getApplication().getString(R.string.call_voice_begin);
        // The app shows the call_voice_begin string as a toast when it sees the remote join; this
        // is the signal that the call is connected.
        assertTrue("the app did not see the other user join", await(() -> toastText().equals(begun)));
    }

    private static long balance(int userId) {
        // Coins are read from gold_info.amount in the user's profile as the server returns it.
        return server.request(userId, "/api/users/profile").getJSONObject("gold_info").getLongValue("amount");
    }

    /**
     * Searches depth-first in pre-order, starting with the view itself, and returns the first view
     * of the type whatever its visibility, or null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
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

    /** Opens the next screen of the class that the activity (or the application) started, passing over others. */
    private static Activity followTo(Activity from, Class<? extends Activity> screen) {
        // A one-slot array lets the polling lambda keep the matching intent, since a lambda can
        // only capture effectively final locals.
        Intent[] found = new Intent[1];
        assertTrue("not started: " + screen.getSimpleName(), await(() -> {
            // Each poll takes one started intent, first from the activity and otherwise from the
            // application. Intents for other screens are consumed and dropped.
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        }));
        // Only the intent that was found is turned into a running activity.
        return start(found[0]);
    }

    /** The dialog now showing the text (whole or in part), or null. */
    private static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are checked, since getShownDialogs also keeps dialogs
            // that have since been dismissed.
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The picker now showing (a dialog with a wheel), or null. */
    private static Dialog picker() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), NumberPicker.class) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Scrolls the wheel to the value: the picker settles on it and tells its listener, as after a user's scroll. */
    private static void pick(NumberPicker wheel, String value) {
        List<String> values = Arrays.asList(wheel.getDisplayedValues());
        int target = values.indexOf(value);
        assertTrue("no " + value + " in " + values, target >= 0);
        // The private setValueInternal with true notifies the picker's value-change listener. The
        // public setValue passes false and would leave the app unaware of the choice.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, target),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Running the main looper lets the listener's work, and anything it posts, finish before
        // the caller taps confirm.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view of the dialog, a moment after the last tap (the app drops a second tap within half a second). */
    private static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        assertNotNull("no view to tap", view);
        assertTrue("not shown: " + view, view.isShown());
        // Advancing 600 ms of looper time puts every tap more than half a second after the
        // previous one, so the app does not drop it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Five seconds into a video call the app hides its controls (immersion), once; after that a swipe to the left
     * brings them back.
     */
    private static void showControls(Dialog screen) {
        View top = screen.findViewById(R.id.view_topinfo);
        // Before five seconds have passed the controls are still in their first showing, and a
        // swipe would have nothing to restore.
        assertTrue(await(() -> VideoChatDialog.presenter.getElapsedSeconds() > 5));
        if (top.isShown()) {
            return;
        }
        // The swipe works once the call has run more than five seconds.
        assertTrue("controls hidden", await(() -> {
            long now = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
            ShadowLooper.idleMainLooper();
            return top.isShown();
        }));
    }

    private static Dialog callScreen() {
        // The manager may hold a dialog before it is shown, so both conditions are needed.
        assertTrue(await(() -> CallDialogManager.getInstance().getVideoChatDialog() != null
                && CallDialogManager.getInstance().getVideoChatDialog().isShowing()));
        return CallDialogManager.getInstance().getVideoChatDialog();
    }


    /** The last frame of the model pushed to the user, or null. */
    private static JSONObject lastFrame(int userId, String model) {
        // Frames are scanned from newest to oldest, so the result is the latest frame of the
        // model; it is null if none was pushed.
        List<JSONObject> frames = server.pushed(userId);
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (model.equals(frames.get(i).getString("model"))) {
                return frames.get(i);
            }
        }
        return null;
    }

}
