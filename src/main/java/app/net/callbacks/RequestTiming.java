/*
 * Holds one request's timing fields, filled by TrafficEventListener and kept by HttpStatsRegistry,
 * and renders them as one log line.
 */
package app.net.callbacks;

import android.text.TextUtils;

import com.app.model.net.HttpManager;

public class RequestTiming {
    public String url;
    /**
     * Holds epoch seconds, as set in TrafficEventListener.callStart.
     */
    public int startMs;
    public int dnsMs;
    public int connectMs;
    public int totalMs;
    public String error;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append(" ,start:").append(startMs).append(",dns:").append(dnsMs);
        sb.append(",connect:").append(connectMs);
        sb.append(",total:").append(totalMs);
        // The error is printed only when non-empty.
        if(!TextUtils.isEmpty(error)) {
            sb.append(",error:").append(error);
        }
        // The labels are fixed text; the two numbers are HttpManager's getMaxRequests and
        // getMaxRequestsPerHost read at formatting time.
        sb.append(",poolSize").append("=>").append("queuedCalls").append("=")
          .append(HttpManager.getInstance().getMaxRequests())
         .append(",").append("callCount").append("=").append(HttpManager.getInstance().getMaxRequestsPerHost());
        return sb.toString();
    }
}
