/*
 * Runs the start path end to end on AppDriver's steps, with users the server is given once per
 * class. It covers a cold start checked against the server's client config, a phone login that
 * first fails with a wrong code, and a member's login to the main tabs. It also scans the source
 * tree so that every screen the code names is in the manifest. JUnit runs a superclass's class
 * setup first, so the server exists by the time users are added here.
 */
package com.bravatro.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.app.controller.BaseApplication;
import com.module.phonelogin.PhoneLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import app.config.AppRuntime;
import k.i.w.i.m.assemble.activity.LoginActivity;
import k.i.w.i.m.assemble.activity.TcwlPerfectInformationActivity;

/**
 * The start as a user goes through it, against the local API server: cold start with the privacy agreement and
 * the client config, phone login (a wrong code, then the one the server issued) and the main tabs. Each screen
 * reached is printed with its visible texts, so this class is also the README's start command.
 */
public class AppStartTest extends AppDriver {
    /**
     * This number is never added to the server, so its first login creates a new user.
     */
    private static final String PHONE = "13800138000";
    /** A member whose profile is complete, so that login leads to the main tabs. */
    private static final String MEMBER = "13900139000";
    /** Another user, whom the main tabs' lists show. */
    private static final String NEIGHBOUR = "neighbour";

    @BeforeClass
    public static void addUsers() {
        server.addUser(MEMBER, "member", 1);
        // Added by name only, with no number to log in with.
        server.addUser(null, NEIGHBOUR, 0);
    }

    @Test
    public void coldStartAsksForTheAgreementThenOpensLogin() {
        // acceptAgreement's return value is the class of the screen the agreement led to.
        assertEquals(LoginActivity.class, acceptAgreement());
        // The client config came from the server: its main menus are the main screen's tabs.
        assertEquals(5, BaseApplication.getClientConfig().getMain_menus().size());
    }

    @Test
    public void phoneLoginRefusesAWrongCodeAndTakesTheIssuedOne() {
        PhoneLoginActivity phone = (PhoneLoginActivity) start(openLogin());
        sendCode(phone, PHONE);
        // Kept so that the toast the wrong code brings can be told apart from the code-sent toast.
        Toast codeSent = ShadowToast.getLatestToast();
        type(phone, com.module.login.R.id.et_verifiycode, wrongCode());
        assertTrue(await(() -> ShadowToast.getLatestToast() != codeSent));
        print("wrong code", ShadowToast.getLatestToast().getView());
        // A wrong code leaves the user logged out; logIn then types the issued code, which
        // lastCode still holds.
        assertFalse(AppRuntime.getInstance().isLoggedIn());
        logIn(phone, PHONE);
        // A first login creates the user, whose profile is still to be completed.
        assertEquals(TcwlPerfectInformationActivity.class.getName(), awaitStarted(phone).getComponent().getClassName());
    }

    @Test
    public void loggedInStartOpensTheMainTabs() {
        Activity main = startAsMember(MEMBER);
        // The list must hold the exact text, unlike shows, which matches by substring.
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains(NEIGHBOUR)));
        print("main tabs", main.getWindow().getDecorView());
    }

    /** Every activity that the app's code names as X.class or X::class (to open it) is declared, so that it resolves. */
    @Test
    public void everyScreenTheCodeNamesIsDeclared() throws IOException {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> undeclared = new ArrayList<>();
        // The path is relative to the working directory, which is the module's directory.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // The cast makes the stream's iterator usable in a for-each loop.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                String source = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                // Matches an upper-case name that contains Activity and is followed by .class or
                // ::class; "LoginActivity.class" gives LoginActivity.
                Matcher named = Pattern.compile("\\b([A-Z]\\w*Activity\\w*)(\\.|::)class").matcher(source);
                while (named.find()) {
                    Class<?> screen = resolve(source, named.group(1));
                    // Names that cannot be resolved, are not activities, or are abstract are
                    // skipped, since none of them can be declared and opened.
                    if (screen == null || !Activity.class.isAssignableFrom(screen)
                            || Modifier.isAbstract(screen.getModifiers())) continue;
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
                    // A null result from resolveActivity means no manifest entry answers an intent
                    // for the class.
                    if (packages.resolveActivity(intent, 0) == null) undeclared.add(screen.getName() + " in " + file);
                }
            }
        }
        assertEquals("undeclared: " + undeclared, 0, undeclared.size());
    }

    /** The class a simple name means in a source file: an import, or the file's own package. */
    private static Class<?> resolve(String source, String simpleName) {
        // The trailing word boundary keeps "LoginActivity" from matching an import of
        // "LoginActivityHelper".
        Matcher imported = Pattern.compile("import\\s+([\\w.]+\\." + simpleName + ")\\b").matcher(source);
        Matcher pkg = Pattern.compile("package\\s+([\\w.]+)").matcher(source);
        // Falls back from an import to the file's own package, then to the bare name;
        // LoginActivity in package a.b becomes a.b.LoginActivity.
        String name = imported.find() ? imported.group(1) : pkg.find() ? pkg.group(1) + "." + simpleName : simpleName;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static String wrongCode() {
        // Always differs from the issued code: "0000" gives "1111", and any other code gives
        // "0000".
        return server.lastCode(PHONE).equals("0000") ? "1111" : "0000";
    }
}
