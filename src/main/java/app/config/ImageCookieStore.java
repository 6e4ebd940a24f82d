/*
 * Keeps image-request cookies per host in memory, filled lazily from the preferences by load the
 * first time a host is used. OkHttp's saveFromResponse and loadForRequest both go through load.
 * Cookies merged in memory reach the preferences only when save(host) is called.
 */
package app.config;

import android.text.TextUtils;

import com.app.util.SPManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The image client's cookies. The retry API (/upload/retry) answers a forbidden image with cookies
 * for its host; Img403To302Interceptor saves them with save(host), so later image requests to that
 * host, also after a restart, carry them.
 */
public class ImageCookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new ConcurrentHashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        // Merges by name only, ignoring domain and path: stored a and b plus a response with b
        // gives the new b, then the old a.
        List<Cookie> kept = new ArrayList<>(list);
        for (Cookie old : load(url.host())) {
            boolean replaced = false;
            for (Cookie cookie : list) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        cookies.put(url.host(), kept);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : load(url.host())) {
            // Expired cookies are only filtered out here and stay stored; matches adds OkHttp's
            // domain, path and secure checks.
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }

    /** Keeps the host's cookies in the preferences, one Set-Cookie line each. */
    public void save(String host) {
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : load(host)) {
            lines.append(cookie.toString()).append('\n');
        }
        SPManager.getInstance().putString("image_cookies_" + host, lines.toString());
    }

    private List<Cookie> load(String host) {
        List<Cookie> list = cookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            String saved = SPManager.getInstance().getString("image_cookies_" + host, "");
            // Stored lines are parsed against the host's https root; a host that forms no URL
            // loads no cookies.
            HttpUrl url = HttpUrl.parse("https://" + host + "/");
            for (String line : saved.split("\n")) {
                Cookie cookie = TextUtils.isEmpty(line) || url == null ? null : Cookie.parse(url, line);
                if (cookie != null) {
                    list.add(cookie);
                }
            }
            // Even an empty result is cached, so the preferences are read once per host.
            cookies.put(host, list);
        }
        return list;
    }
}
