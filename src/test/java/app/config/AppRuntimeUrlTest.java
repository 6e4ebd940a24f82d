/*
 * Robolectric tests of AppRuntime.getUrl and its UrlManager over two Base64-encoded hosts. Each
 * test builds a fresh runtime with start(), and the stored current host is removed before every
 * test, so each test begins on the first host. A host switch is persisted, so a later start() sees
 * it. Hosts pushed with updateUrls replace the configured list.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.app.model.AppConfig;
import com.app.util.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** URL building and host switching: AppRuntime.getUrl over UrlManager. */
@RunWith(RobolectricTestRunner.class)
public class AppRuntimeUrlTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String encoded(String host) {
        // Hosts reach AppConfig Base64-encoded without line breaks, and getUrl returns them
        // decoded.
        return Base64.encodeToString(host.getBytes(), Base64.NO_WRAP);
    }

    /** A new runtime on the hosts a and b, as the application starts it. */
    private AppRuntime start() {
        AppConfig config = new AppConfig();
        config.urls = new String[]{encoded("https://a.example"), encoded("https://b.example")};
        AppRuntime runtime = new AppRuntime();
        // The shared instance is replaced on every call, so each test and each start() works on a
        // runtime of its own.
        AppRuntime.setInstance(runtime);
        runtime.initConfig(context, config);
        return runtime;
    }

    @Before
    public void forgetTheStoredHost() {
        // SPManager needs a context before getInstance works; removing current_url stops one
        // test's host switch from leaking into the next.
        SPManager.init(context);
        SPManager.getInstance().remove("current_url");
    }

    @Test
    public void apiPathsGoOnTheFirstHost() {
        AppRuntime runtime = start();
        assertEquals("https://a.example/api/users/login", runtime.getUrl("/api/users/login"));
        // With or without the leading slash, the path joins the host with exactly one slash
        // between them.
        assertEquals("https://a.example/api/users/login", runtime.getUrl("api/users/login"));
    }

    @Test
    public void pageLinksLoseTheirSchemeAndFullUrlsStayAsTheyAre() {
        AppRuntime runtime = start();
        assertEquals("https://a.example/m/products/diamond", runtime.getUrl("url://m/products/diamond"));
        assertEquals("https://cdn.example/x.png", runtime.getUrl("https://cdn.example/x.png"));
    }

    @Test
    public void aFailingHostIsReplacedByTheNextAndTheChoiceOutlivesARestart() {
        start().getUrlManager().switchUrl("a.example");
        // The second start() builds a new runtime, yet it lands on b, because the switch away from
        // a.example was kept under current_url.
        assertEquals("https://b.example/api/x", start().getUrl("/api/x"));
    }

    @Test
    public void aRepeatedReportOfTheSameFailureDoesNotSwitchAgain() {
        AppRuntime runtime = start();
        runtime.getUrlManager().switchUrl("a.example");
        // Both reports name a.example; after the first, b is current, and the result shows that
        // the second report does not move past b.
        runtime.getUrlManager().switchUrl("a.example");
        assertEquals("https://b.example/api/x", runtime.getUrl("/api/x"));
    }

    @Test
    public void hostsPushedByTheServerTakeOver() {
        AppRuntime runtime = start();
        runtime.getUrlManager().updateUrls(List.of(encoded("https://c.example")));
        assertEquals("https://c.example/api/x", runtime.getUrl("/api/x"));
    }
}
