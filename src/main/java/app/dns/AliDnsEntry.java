/*
 * Each refresh starts a new thread, and calls are not merged, so two quick refreshes resolve the
 * host twice.
 */
package app.dns;

import android.net.Uri;
import android.text.TextUtils;

import com.app.util.MLog;
import com.app.util.SPManager;

import java.net.InetAddress;
import java.util.List;

/**
 * The resolved addresses of one url's host. refresh drops the cached answer, looks the host up again on a
 * background thread and keeps the addresses (comma separated) in the preferences under "dns_" + host.
 */
public class AliDnsEntry {

    private final SPManager spManager;
    private final String host;

    public AliDnsEntry(SPManager spManager, String url) {
        this.spManager = spManager;
        // A url with no host part, such as a bare host name, is kept whole as the host. An empty
        // or null url leaves the host empty or null, so refresh does nothing.
        String parsed = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        this.host = parsed == null ? url : parsed;
    }

    public void refresh() {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        new Thread(() -> {
            try {
                // Removing first forces a fresh system lookup; if that fails, the error is logged
                // and the stored value is left as it was.
                DnsManager.getInstance().remove(host);
                List<InetAddress> list = DnsManager.getInstance().lookup(host);
                StringBuilder sb = new StringBuilder();
                for (InetAddress address : list) {
                    sb.append(sb.length() > 0 ? "," : "").append(address.getHostAddress());
                }
                spManager.putString("dns_" + host, sb.toString());
            } catch (Exception e) {
                MLog.e("AliDnsEntry", host + ": " + e);
            }
        }).start();
    }
}
