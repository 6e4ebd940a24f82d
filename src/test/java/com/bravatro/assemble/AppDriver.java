/*
 * Walks the app through Robolectric as a user would, giving test subclasses steps that chain into
 * one another. A single local API server is started per test class, and its address and public key
 * are published as system properties before any test builds a screen. Each test first resets the
 * process-wide state that outlives Robolectric's reset, and cancels its own HTTP calls when it
 * ends. acceptAgreement, openLogin, sendCode, logIn and startAsMember build on each other: each
 * waits in awaitStarted for the screen the previous step started and opens it with start or
 * launch. Every wait runs through await, which advances the main looper and the wall clock
 * together.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.controller.BaseApplication;
import com.app.model.net.HttpManager;
import com.app.util.DoubleUtils;
import com.bravatro.assemble.activity.LauncherActivity;
import com.bravatro.assemble.activity.MainActivity;
import com.module.phonelogin.PhoneLoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import calvalix.DrabeZaFloatManager;
import floatwindow.FloatWindowManager;
import k.i.w.i.m.assemble.activity.LoginActivity;
import localserver.LocalServer;
import videocall.CallDialogManager;

/**
 * The start as a user goes through it, shared by the start test and every part's job test: the app under its own
 * application class against the local API server (started once a test class), a fresh install before each test,
 * the privacy agreement, phone login with the code the server issued, the main tabs, links dispatched by the app's
 * router, and the screens each step starts. Every screen reached is printed with its visible texts. The screen is a
 * phone's (360x800 dp), so that lists have room for their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AssembleApplication.class, shadows = {ShadowNUtil.class, ShadowRtcEngine.class, ShadowFileInstaller.class, ShadowSPManager.class}, qualifiers = "w360dp-h800dp")
public abstract class AppDriver {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() {
        // The server is started first because both property values come from the running instance;
        // being static, it is shared by every test of the class and by the subclass's own class
        // setup.
        server = LocalServer.start();
        System.setProperty(AssembleApplication.API_URL_PROPERTY, server.baseUrl());
        System.setProperty(AssembleApplication.API_KEY_PROPERTY, server.publicKey());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts as a fresh install: the app's singletons outlive Robolectric's per-test reset. */
    @Before
    public void freshInstall() {
        // Agreement unset, logged out and an empty session id, so that acceptAgreement's launcher
        // asks for the agreement again. The client config is cleared so that a test reads only the
        // one its own start received.
        AppRuntime.getInstance().setPrivacyAgreed(false);
        AppRuntime.getInstance().setLoggedIn(false);
        AppRuntime.getInstance().setSid("");
        BaseApplication.setClientConfig(null);
        // No Agora engine, call, or voice or wedding room (its float window) of an earlier test: the engine and these
        // managers are process singletons too, and a call or room of theirs would still count as going on.
        AgoraVideoEngine.getInstance().engine = null;
        CallDialogManager.instance = null;
        FloatWindowManager.instance = null;
        DrabeZaFloatManager.instance = null;
        // The system's media player plays whatever the app hands it (ten seconds of media), as a device does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // The app-wide double-tap guard and the picker library's keep the last tap's time, while the test clock
        // restarts each test.
        try {
            Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            // With the test clock at zero, the time since the stored tap works out to 0 -
            // (-MIN_INTERVAL) = MIN_INTERVAL, the guard's own interval.
            lastTap.setLong(null, -DoubleUtils.MIN_INTERVAL);
            Field lastPick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastPick.setAccessible(true);
            // Half of Long.MIN_VALUE, not Long.MIN_VALUE itself: subtracting it from a
            // non-negative time stays in range, whereas 0 - Long.MIN_VALUE overflows back to
            // Long.MIN_VALUE.
            lastPick.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A field that cannot be found or set fails the test here, rather than letting it run
            // with a stale guard.
            throw new AssertionError(e);
        }
    }

    /**
     * The test's requests end with it, as a process's do: an answer left in flight would reach the test's pages during
     * the next test, before its login, and their follow-up requests, sent without a session, log that test out.
     */
    @After
    public void endRequests() {
        // The shared HTTP client outlives the test like the other singletons, so both its queued
        // and its running calls are cancelled.
        HttpManager.getInstance().client.dispatcher().cancelAll();
    }

    /** Cold start: the launcher asks for the agreement; accepting it starts the next screen, whose class is returned. */
    protected static Class<?> acceptAgreement() {
        // setup() takes the launcher through create, start and resume, so the agreement dialog it
        // put up is the latest dialog.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print("launcher", launcher.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("privacy agreement", privacy.getWindow().getDecorView());
        privacy.findViewById(com.app.base.R.id.tv_confirm).performClick();
        // Only the class of the next screen is returned, since the cold-start test checks nothing
        // more; openLogin builds its login screen itself.
        return intentClass(awaitStarted(launcher));
    }

    /** The login screen tries one-key login; with no number on offer, "phone login" opens the phone screen. */
    protected static Intent openLogin() {
        acceptAgreement();
        // Built directly rather than from the launcher's intent, so that the screens it starts are
        // read from this instance or from the application.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print("login", login.getWindow().getDecorView());
        login.findViewById(com.module.login.R.id.ll_phone_login).performClick();
        // An earlier step may have queued another login screen; the tap opens the phone login after it.
        Intent next = awaitStarted(login);
        while (!PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName())) next = awaitStarted(login);
        return next;
    }

    protected static void sendCode(PhoneLoginActivity phone, String number) {
        type(phone, com.module.login.R.id.et_phone, number);
        // Toasts are compared by identity, so the one already showing is kept to tell a new toast
        // from an old one.
        Toast before = ShadowToast.getLatestToast();
        phone.findViewById(com.module.login.R.id.tv_send_verifycode).performClick();
        // If the screen shows a check dialog, it is accepted; if not, nothing happens.
        confirmIfAsked("agreement check");
        // Both must hold: the server has recorded a code for the number, and a new toast shows
        // that the screen handled the answer.
        assertTrue(await(() -> server.lastCode(number) != null && ShadowToast.getLatestToast() != before));
    }

    /** Types the code the server issued to the number (asking for one first) and waits for the login. */
    protected static void logIn(PhoneLoginActivity phone, String number) {
        // A code already issued in this test is reused rather than asked for again.
        if (server.lastCode(number) == null) sendCode(phone, number);
        print("phone login", phone.getWindow().getDecorView());
        // No button is tapped; the wait below relies on the screen logging in once the code is
        // typed.
        type(phone, com.module.login.R.id.et_verifiycode, server.lastCode(number));
        assertTrue(await(() -> AppRuntime.getInstance().isLoggedIn()));
    }

    /** From a fresh install to the main tabs: agreement, phone login of the member, then the launcher again. */
    protected static MainActivity startAsMember(String mobile) {
        PhoneLoginActivity phone = (PhoneLoginActivity) start(openLogin());
        logIn(phone, mobile);
        // A member with a complete profile goes from phone login straight to the main tabs.
        assertEquals(MainActivity.class, intentClass(awaitStarted(phone)));
        // A second launcher, with the agreement given and the user logged in, stands for the next
        // cold start and must lead to the main tabs without any dialog.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = awaitStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return (MainActivity) start(next);
    }

    /** Hands a link (app://, url://, tab:// …) to the app's router, as a menu, row or push does. */
    protected static void openLink(String url) {
        ProtoProvider.getAppRouter().handleUrl(url);
        // Idling runs the work the router posted, so that awaitStarted can see the screen it
        // started.
        ShadowLooper.idleMainLooper();
    }

    /** Hands a link to the router and opens the screen it starts. */
    protected static Activity followLink(String url, Activity from) {
        openLink(url);
        return start(awaitStarted(from));
    }

    /** Opens the next screen that the given one (or the application) started. */
    protected static Activity follow(Activity from) {
        return start(awaitStarted(from));
    }

    protected static Activity start(Intent intent) {
        return launch(intent).get();
    }

    /** start, answering the screen's controller (to close it later as the system does). */
    protected static ActivityController<? extends Activity> launch(Intent intent) {
        // The intent is passed along with its class, so the screen receives its extras.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(intentClass(intent), intent).setup();
        // Runs what the screen posted while being created and resumed, so the printed texts
        // include it.
        ShadowLooper.idleMainLooper();
        print(screen.get().getClass().getSimpleName(), screen.get().getWindow().getDecorView());
        return screen;
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Works only for explicit intents, since getComponent() is null for an implicit one.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A named screen that is not on the test classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** The next screen that the activity or the application started (waits for it). */
    protected static Intent awaitStarted(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> seen = new ArrayList<>();
        await(() -> {
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed out once. Calling again yields the next one, which openLogin uses to skip a
            // queued login screen. The activity's own queue is read before the application's.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(app).getNextStartedActivity();
            if (i != null) seen.add(i);
            return !seen.isEmpty();
        });
        // Reached when nothing started within await's steps.
        assertTrue("no screen started", !seen.isEmpty());
        return seen.get(0);
    }

    /** Runs the main looper until the condition holds (about thirty seconds: a loaded machine needs them at most); answers the condition. */
    protected static boolean await(BooleanSupplier condition) {
        // 3000 steps of at least 10 ms of sleep each make the thirty seconds.
        return await(condition, 3000);
    }

    /** Runs the main looper (10 ms of its clock and of the wall's a step) until the condition holds or the steps end. */
    protected static boolean await(BooleanSupplier condition, int steps) {
        // The condition is checked before every step, so a condition that already holds costs no
        // idling.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            // Advancing the looper by 10 ms runs the tasks that have come due, while the sleep
            // gives background threads, such as those receiving HTTP answers, real time to
            // deliver.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once with false, without checking the condition
                // again.
                return false;
            }
        }
        // A final check, so that a condition met during the last step still counts.
        return condition.getAsBoolean();
    }

    /** Waits until the screen shows the text (whole or as part of a view's text). */
    protected static void awaitText(Activity activity, String text) {
        assertTrue("not shown: " + text, await(() -> shows(activity.getWindow().getDecorView(), text)));
    }

    protected static boolean shows(View root, String text) {
        // Matching is by substring here, whereas find needs the whole text to be equal.
        for (String shown : texts(root)) {
            if (shown.contains(text)) return true;
        }
        return false;
    }

    // Only sets the text: listeners run at once, but work they post waits for the next idle or
    // await.
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to tap", view);
        view.performClick();
        // Idling lets what the click posted, such as a started screen or a dialog, run before the
        // next step.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first visible view that shows the text (or its nearest clickable parent). */
    protected static void tapText(View root, String text) {
        // find searches depth-first in child order, so the first match in layout order wins.
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // If no ancestor is clickable, the click goes to the topmost view reached.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // A view that is invisible or gone hides its whole subtree, even children that are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog now showing, printed under the name, or null. */
    protected static Dialog shownDialog(String name) {
        // Idling first shows any dialog the last step posted.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that was already dismissed counts as no dialog.
        if (dialog == null || !dialog.isShowing()) return null;
        print(name, dialog.getWindow().getDecorView());
        return dialog;
    }

    /** Accepts the dialog the screen put up, if one is showing. */
    protected static void confirmIfAsked(String name) {
        Dialog dialog = shownDialog(name);
        // Relies on the dialog's confirm button using the same id as the privacy agreement's.
        if (dialog != null) dialog.findViewById(com.app.base.R.id.tv_confirm).performClick();
    }

    /** The text of the latest toast, or "". */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        // A toast given text has that text; a toast with its own view is read from that view's
        // visible texts instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        return toast.getView() == null ? "" : String.join(" | ", texts(toast.getView()));
    }

    protected static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    protected static void print(String screen, View root) {
        // One line per screen, its texts in layout order.
        System.out.println("[" + screen + "] " + String.join(" | ", texts(root)));
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank labels and unfilled fields add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Long-presses the first visible view that shows the text (or its nearest long-clickable parent). */
    protected static void longPressText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen and lays it out before the server answers what it asked for, as on a phone. */
    protected static Activity startLaidOut(Intent intent) {
        return launchLaidOut(intent).get();
    }

    /** startLaidOut, answering the screen's controller (to pause, resume or close it later). */
    protected static ActivityController<? extends Activity> launchLaidOut(Intent intent) {
        // The screen is built inside server.holdingAnswers, which returns the controller that
        // setup() produced.
        ActivityController<? extends Activity> screen = server.holdingAnswers(
                () -> Robolectric.buildActivity(intentClass(intent), intent).setup());
        ShadowLooper.idleMainLooper();
        print(screen.get());
        return screen;
    }
}
