/*
 * Keeps the list of server hosts and which one is active, persisting both through SPManager. The
 * constructor decodes the built-in Base64 hosts and merges in host lists stored under
 * "new_add_urls" and "discard_urls". It then restores the saved "current_url", or falls back to
 * Util.getUrl or the first host. switchUrl rotates to the next host after a failure, and
 * updateUrls replaces the stored additions before merging again. formatUrl turns relative paths
 * into full addresses on the active host.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UrlManager {

    /**
     * Holds decoded built-in hosts plus stored additions, minus stored discards. Its order decides
     * which host switchUrl rotates to next.
     */
    public String[] urls = null;//所有的服务器，这里用于检测
    public String currentUrl = null;//当前使用的服务器

    public UrlManager(String hosts[], Context context) {
        if (hosts != null && hosts.length > 0) {
            this.urls = Arrays.copyOf(hosts, hosts.length);
        }
        if(this.urls != null && this.urls.length > 0) {
            for (int i = 0; i < hosts.length; i++) {
                // Hosts arrive Base64-encoded and are decoded in place, so from here on urls holds
                // plain host strings.
                this.urls[i] = new String(Base64.decode(this.urls[i], Base64.DEFAULT));
            }
        }
        //动态合并
        mergeUrls();

        // A saved url is kept only if it contains one of the known hosts. Otherwise it is blanked
        // so that a fallback is chosen.
        currentUrl = SPManager.getInstance().getString("current_url");
        if (!isKnownUrl(currentUrl)) {
            currentUrl = "";
        }

        if (TextUtils.isEmpty(currentUrl)) {
            String url = Util.getUrl(context);
            if (Util.isURL(url)) {
                currentUrl = url;
            } else {
                // Because currentUrl is empty here, switchUrl picks urls[0].
                switchUrl("");//选一个可用的服务器
            }
        }
        MLog.i("start", "initServerUrl currentServerUrl:" + currentUrl);
    }

    /**
     * 获取一个服务器并保存
     *
     * @param currentServerUrl 形如 https://host.example 服务器
     */
    public synchronized void switchUrl(final String currentServerUrl) {
        //do nothing if no Url
        if (urls == null || urls.length == 0) {
            return;
        }
        // A non-empty argument names the host that failed. If currentUrl no longer contains it,
        // another caller has already switched, so nothing changes.
        if (!TextUtils.isEmpty(currentServerUrl) && currentUrl.indexOf(currentServerUrl) == -1) {
            // 已经切换过了宕机域名
            return;
        } else {
            int path = 0;
            if (!TextUtils.isEmpty(currentUrl)) {
                for (int i = 0; i < urls.length; i++) {
                    if (urls[i].equals(currentUrl)) {
                        path = i;
                        break;
                    }
                }
                // Advances one step and wraps around. With urls [a,b,c] and current c, index 2
                // wraps to 0, giving a. A current value not in the list leaves path at 0, so
                // urls[1] is chosen.
                path = path < urls.length - 1 ? path + 1 : 0;
            }
            currentUrl = urls[path];
        }
        MLog.d("http", "save current url " + currentUrl);
        SPManager.getInstance().putString("current_url", currentUrl);
    }

    /**
     * 根据当前的服务器转换后得到最终需要请求的地址
     */
    public String formatUrl(String url, boolean useHttp) {
        // Returns null for a null or empty input.
        if (TextUtils.isEmpty(url)) return null;
        if (url.startsWith("url://")) {
            url = url.replace("url://", "");
        } else if (url.startsWith("urls://")) {
            url = url.replace("urls://", "");
        }

        if (!url.contains("https://") && !url.contains("http://")) {
            if (Util.isUrl(url)) {
                String prefix = useHttp ? "http://" : "https://";
                url = prefix + url;
            } else if(url.startsWith("/")) {
                url = currentUrl + url;
            } else {
                url = currentUrl + "/" + url;
            }
        }
        return url;
    }


    /**
     * 解析url从SP中
     */
    public final String[] readUrlList(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String json = SPManager.getInstance().getString(key);
        if (json != null) {
            // String.split drops trailing empty strings, so the trailing comma written by
            // updateUrls adds no extra entry.
            return json.split(",");
        }
        return null;
    }

    /**
     * 检测是配置内已有的域名
     */
    public boolean matchesUrl(String urlKey) {
        if (getUrlCount() < 1)
            return false;

        urlKey = urlKey.toLowerCase();
        for (String url : urls) {
            if (url.toLowerCase().indexOf(urlKey) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测是配置内已知的域名
     */
    public boolean isKnownUrl(String url) {
        if (TextUtils.isEmpty(url) || getUrlCount() < 1) return false;
        url = url.toLowerCase();
        for (String knownUrl : urls) {
            if (url.indexOf(knownUrl.toLowerCase()) != -1) {
                return true;
            }
        }
        return false;
    }


    /**
     * 动态更新线路时解析并保存
     */
    public synchronized void updateUrls(List<String> urlList) {

        if (urlList == null || urlList.isEmpty())
            return;

        //先清空配置再更新
        SPManager.getInstance().putString("discard_urls", "");
        SPManager.getInstance().putString("new_add_urls", "");

        List<String> results = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        for (String base64Url : urlList) {
            if (TextUtils.isEmpty(base64Url)) return;
            if (Util.isBase64(base64Url) && Util.isBase64(base64Url)) {
                // Entries that pass the Base64 check are decoded; other entries are stored as
                // given.
                base64Url = new String(Base64.decode(base64Url, Base64.DEFAULT));
            }
            results.add(base64Url);
            sb.append(base64Url).append(",");
        }
        //相当于缓冲配置
        SPManager.getInstance().putString("new_add_urls", sb.toString());
        //合并配置
        mergeUrls();

        // The first entry of the update becomes the active server and is persisted.
        currentUrl = results.get(0);
        //保存当前所使用的服务器
        SPManager.getInstance().putString("current_url", currentUrl);
    }

    /**
     * 动态合并域名
     */
    public final void mergeUrls() {
        String disabled[] = readUrlList("discard_urls");
        String enabled[] = readUrlList("new_add_urls");

        //merge
        List<String> mergedUrls = new ArrayList<>();
        // Merge order is built-ins first, then additions not already present. Discards are applied
        // last, so a host that is both added and discarded ends up removed.
        if (urls != null && urls.length > 0) {
            //先把内置配置合并
            for (String name : urls) {
                if (TextUtils.isEmpty(name)) continue;
                mergedUrls.add(name);
            }
        }
        if (enabled != null && enabled.length > 0) {
            //再把新增的配置合并
            for (String name : enabled) {
                if (mergedUrls.contains(name)) continue;
                mergedUrls.add(name);
            }
        }
        if (disabled != null && disabled.length > 0) {
            //最后把移除的配置数据删除
            for (String name : disabled) {
                if (mergedUrls.contains(name) == false) continue;
                mergedUrls.remove(name);
            }
        }
        urls = new String[mergedUrls.size()];
        for (int i = 0; i < mergedUrls.size(); i++) {
            urls[i] = mergedUrls.get(i);
        }
        urls = Arrays.copyOf(urls, urls.length);
    }

    /**
     * Returns zero when no hosts are configured, which lets the lookup methods return false early.
     */
    public int getUrlCount() {
        return urls == null ? 0 : urls.length;
    }

}
