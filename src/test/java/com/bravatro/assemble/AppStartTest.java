package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.bravatro.assemble.activity.LauncherActivity;
import com.bravatro.assemble.activity.MainActivity;
import com.module.phonelogin.PhoneLoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.AppRuntime;
import k.i.w.i.m.assemble.activity.LoginActivity;
import k.i.w.i.m.assemble.activity.TcwlPerfectInformationActivity;
import localserver.LocalServer;

/**
 * The start as a user goes through it, against the local API server: cold start with the privacy agreement and
 * the client config, phone login (a wrong code, then the one the server issued) and the main tabs. Each screen
 * reached is printed with its visible texts, so this class is also the README's start command. The screen is a
 * phone's (360x800 dp), so that the main tab's list has room for its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AssembleApplication.class, shadows = ShadowNUtil.class, qualifiers = "w360dp-h800dp")
public class AppStartTest {
    private static final String PHONE = "13800138000";
    /** A member whose profile is complete, so that login leads to the main tabs. */
    private static final String MEMBER = "13900139000";
    /** Another user, whom the main tabs' lists show. */
    private static final String NEIGHBOUR = "neighbour";
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = LocalServer.start();
        System.setProperty(AssembleApplication.API_URL_PROPERTY, server.baseUrl());
        System.setProperty(AssembleApplication.API_KEY_PROPERTY, server.publicKey());
        server.addUser(MEMBER, "member", 1);
        server.addUser(null, NEIGHBOUR, 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts as a fresh install: the app's singletons outlive Robolectric's per-test reset. */
    @Before
    public void freshInstall() {
        AppRuntime.getInstance().setPrivacyAgreed(false);
        AppRuntime.getInstance().setLoggedIn(false);
        AppRuntime.getInstance().setSid("");
        BaseApplication.setClientConfig(null);
    }

    @Test
    public void coldStartAsksForTheAgreementThenOpensLogin() {
        assertEquals(LoginActivity.class, acceptAgreement());
        // The client config came from the server: its main menus are the main screen's tabs.
        assertEquals(5, BaseApplication.getClientConfig().getMain_menus().size());
    }

    @Test
    public void phoneLoginRefusesAWrongCodeAndTakesTheIssuedOne() {
        PhoneLoginActivity phone = (PhoneLoginActivity) start(openLogin());
        sendCode(phone, PHONE);
        Toast codeSent = ShadowToast.getLatestToast();
        type(phone, com.module.login.R.id.et_verifiycode, wrongCode());
        assertTrue(await(() -> ShadowToast.getLatestToast() != codeSent));
        print("wrong code", ShadowToast.getLatestToast().getView());
        assertFalse(AppRuntime.getInstance().isLoggedIn());
        logIn(phone, PHONE);
        // A first login creates the user, whose profile is still to be completed.
        assertEquals(TcwlPerfectInformationActivity.class.getName(), awaitStarted(phone).getComponent().getClassName());
    }

    @Test
    public void loggedInStartOpensTheMainTabs() {
        logIn((PhoneLoginActivity) start(openLogin()), MEMBER);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = awaitStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = start(next);
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains(NEIGHBOUR)));
        print("main tabs", main.getWindow().getDecorView());
    }

    private Class<?> acceptAgreement() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print("launcher", launcher.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("privacy agreement", privacy.getWindow().getDecorView());
        privacy.findViewById(com.app.base.R.id.tv_confirm).performClick();
        return intentClass(awaitStarted(launcher));
    }

    /** The login screen tries one-key login; with no number on offer, "phone login" opens the phone screen. */
    private Intent openLogin() {
        acceptAgreement();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print("login", login.getWindow().getDecorView());
        login.findViewById(com.module.login.R.id.ll_phone_login).performClick();
        Intent next = awaitStarted(login);
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private void sendCode(PhoneLoginActivity phone, String number) {
        type(phone, com.module.login.R.id.et_phone, number);
        Toast before = ShadowToast.getLatestToast();
        phone.findViewById(com.module.login.R.id.tv_send_verifycode).performClick();
        confirmIfAsked("agreement check");
        assertTrue(await(() -> server.lastCode(number) != null && ShadowToast.getLatestToast() != before));
    }

    private void logIn(PhoneLoginActivity phone, String number) {
        if (server.lastCode(number) == null) sendCode(phone, number);
        print("phone login", phone.getWindow().getDecorView());
        type(phone, com.module.login.R.id.et_verifiycode, server.lastCode(number));
        assertTrue(await(() -> AppRuntime.getInstance().isLoggedIn()));
    }

    /** Accepts the dialog the screen put up, if one is showing. */
    private static void confirmIfAsked(String name) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(name, dialog.getWindow().getDecorView());
            dialog.findViewById(com.app.base.R.id.tv_confirm).performClick();
        }
    }

    private static String wrongCode() {
        return server.lastCode(PHONE).equals("0000") ? "1111" : "0000";
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Activity start(Intent intent) {
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent awaitStarted(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> seen = new ArrayList<>();
        await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(app).getNextStartedActivity();
            if (i != null) seen.add(i);
            return !seen.isEmpty();
        });
        assertTrue("no screen started", !seen.isEmpty());
        return seen.get(0);
    }

    private static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    private static void print(String screen, View root) {
        System.out.println("[" + screen + "] " + String.join(" | ", texts(root)));
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
