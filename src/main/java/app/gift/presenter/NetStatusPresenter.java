/*
 * Gathers network diagnostics into the log. logDiagnostics runs these steps in order: a summary
 * line of connection type, Wi-Fi, proxy, socket state, user id, traffic and HTTP stats; an HTTP
 * summary; the message manager's socket log; a ping of the domain host whose output arrives
 * through a callback; and a DNS refresh against reportUrl. getView returns null, so the base
 * class's null-checked view feedback is skipped for its requests. reportUrl starts empty, and
 * flushLogs does nothing until setReportUrl gives it a value.
 */
package app.gift.presenter;

import android.content.Context;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.dns.AliDnsEntry;
import app.message.MessageManager;
import app.net.callbacks.HttpStatsRegistry;
import app.net.callbacks.PingTask;
import app.net.callbacks.RequestCallback;
import app.net.callbacks.TrafficMonitor;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import app.view.BaseView;

public class NetStatusPresenter extends BasePresenter {

    public String logTag = "NetStatusPresenter";

    /**
     * Empty by default; flushLogs returns at once while it stays empty.
     */
    public String reportUrl = "";

    @Override
    public BaseView getView() {
        return null;
    }

    public final void flushLogs() {
        if (TextUtils.isEmpty(reportUrl)) {
            return;
        }
        // The refresh gets the shared preferences instance together with reportUrl.
        new AliDnsEntry(SPManager.getInstance(), reportUrl).refresh();
    }

    public final void logNetworkInfo() {
        Context context = AppRuntime.getInstance().getApplication().getApplicationContext();
        StringBuilder sb = new StringBuilder();
        sb.append("网络类型: ").append(Util.getAPNType(context));
        sb.append("    状态: ").append(Util.isNetworkAvailable() ? "可用" : "不可用").append("\r\n");
        //wifi set
        boolean hasWifi = false;
        if (Util.isWIFIConnected(context)) {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();
            // getConnectionInfo may give null; then no Wi-Fi text is written and hasWifi stays
            // false.
            String ssid = info != null ? info.getSSID() : null;
            if (!TextUtils.isEmpty(ssid)) {
                hasWifi = true;
                sb.append("当前WIFI: ").append(ssid).append("    ");
            }
        }
        //proxy set
        String proxyHost = Proxy.getDefaultHost();
        int proxyPort = Proxy.getDefaultPort();
        // A null host or a port of -1 means no default proxy, and the proxy part is left out. When
        // Wi-Fi was printed, the proxy ends that line; otherwise it shares a line with the socket
        // status.
        if (proxyHost != null && proxyPort > -1) {
            sb.append("代理: ").append(proxyHost).append(":").append(proxyPort);
            if (hasWifi) {
                sb.append("\r\n");
            } else {
                sb.append("    ");
            }
        }
        //WS statistics
        sb.append("WS状态: ").append(MessageManager.getInstance().isSocketConnected() ? "已连接" : "未连接")
                .append("  ")
                .append("uid: ").append(BaseRuntimeData.getInstance().getUserId()).append("\r\n")
                .append("流量：").append(TrafficMonitor.getInstance().buildReport());

        // The HTTP stats dump is logged by itself and also appended to the combined line.
        String httpstat = HttpStatsRegistry.getInstance().dumpReport();

        MLog.e("http", httpstat);
        sb.append(" ").append("http:").append(httpstat).append(" ");
        sb.append(MLog.getReportLog());
        MLog.i(logTag, sb.toString());
    }

    public final void logHttpInfo() {
        HttpStatsRegistry.Summary summary = HttpStatsRegistry.getInstance().getSummary();
        MLog.i(logTag, summary.format());
    }

    public final void logWsState() {
        MLog.i(logTag, MessageManager.getInstance().readLog());
    }

    public void fetchRemoteLog() {
        // Pings the configured domain host 3 times, so the runtime must know its host before this runs.
        // The result is logged asynchronously.
        new PingTask().start(AppRuntime.getInstance().getDomain(), 3,
                new RequestCallback<String>() {
                    @Override
                    public void dataCallback(int status, String content) {
                        // A null content is not logged, and the status argument is ignored.
                        if (content != null) {
                            MLog.i(logTag, content);
                        }
                    }
                });
    }

    /**
     * The ping's output arrives later through its callback, so it is logged after the other steps
     * have written theirs.
     */
    public void logDiagnostics() {
        logNetworkInfo();
        logHttpInfo();
        logWsState();
        fetchRemoteLog();
        flushLogs();
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
