/*
 * Sends form data for the crash reporter as blocking HTTP POSTs through one shared instance. post
 * installs a TLS socket factory, opens a connection through openConnection and writes the body. It
 * calls the callback only on status 200, all on the calling thread before it returns.
 */
package com.dorderix.crashcatch;

import android.text.TextUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class ReportClient {

    private static class SingletonHolder {
        private static ReportClient INSTANCE = new ReportClient();
    }

    /**
     * 获取个单例的网络请求框架client对象
     */
    public static ReportClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ReportClient() {
    }

    /**
     * 网络连接
     *
     * @param strNetworkType 网络类型
     * @param urlpath        url地址
     */
    public static HttpURLConnection openConnection(final String strNetworkType, final String urlpath) {
        // A network type containing "wap", in any case, routes the request through the system HTTP
        // proxy properties. Any failure, including a missing or non-numeric proxy port, is printed
        // and yields null. Redirects are not followed, so a 3xx reply never counts as success.
        try {
            URL url = new URL(urlpath);
            HttpURLConnection conn;
            if (strNetworkType != null && strNetworkType.toLowerCase(Locale.US).contains("wap")) {
                String strProxyHost = System.getProperty("http.proxyHost");
                String strProxyPort = System.getProperty("http.proxyPort");
                InetSocketAddress inet = new InetSocketAddress(strProxyHost, Integer.parseInt(strProxyPort));
                Proxy proxy = new Proxy(Proxy.Type.HTTP, inet);
                conn = (HttpURLConnection) url.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            // The connect timeout is 30 seconds and the read timeout 10 seconds.
            conn.setConnectTimeout(1000 * 30);
            conn.setReadTimeout(1000 * 10);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(false);
            return conn;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface ReportCallback {
        void onSuccess();
    }

    public HttpURLConnection post(String url, String params, Map<String, String> headers, ReportCallback callback) {
        try {
            // Replaces the process-wide default SSL socket factory for every HttpsURLConnection on
            // each call. A failure here is printed, and the post continues with the existing
            // default.
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate validation applies
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null network type is always passed here, so these requests never take the proxy
        // branch.
        HttpURLConnection conn = openConnection(null, url);
        if (null == conn) {
            return null;
        }
        OutputStream os = null;
        try {
            conn.setRequestProperty("wup_version", "3.0");
            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Header values are URL-encoded as UTF-8, and header names are set as given.
                    conn.setRequestProperty(entry.getKey(), URLEncoder.encode(entry.getValue(), "utf-8"));
                }
            }

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded,application/json");
            conn.setRequestProperty("Accept-Language", "zh-Hans-CN;q=1, en-CN;q=0.9");
            conn.setRequestProperty("User-Agent", "android/client");
            conn.setRequestProperty("Accept", "*/*; q=0.5, text/plain; q=0.8, text/html;level=3;");
            os = conn.getOutputStream();
            // An empty body is sent as a single zero byte rather than as no bytes.
            if (TextUtils.isEmpty(params)) {
                os.write(0);
            } else {
                byte data[] = params.getBytes(StandardCharsets.UTF_8);
                os.write(data);
            }
            os.flush();

            // Only status 200 triggers the callback. Other codes give no callback, and any thrown
            // error makes post return null.
            if (conn.getResponseCode() == 200 && callback != null) {
                callback.onSuccess();
            }

            conn.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The returned connection has already been disconnected.
        return conn;
    }
}
