/*
 * Keeps a rolling window of recent request timings and a separate, URL-unique list of recent
 * failures, and renders them as a text dump or a Summary. record appends every timing to recent
 * and each failing one to recentErrors, where errorIndex maps a URL to its list position. recent
 * and recentErrors are guarded by their own monitors, and errorIndex is only touched while holding
 * recentErrors.
 */
package app.net.callbacks;

import android.text.TextUtils;

import com.app.util.MLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 记录最近50次http请求, 统计最慢, 最快, 平均时间
 */

public class HttpStatsRegistry {
    public static class HttpStatsHolder {
        public static HttpStatsRegistry instance = new HttpStatsRegistry();

        public static HttpStatsRegistry get() {
            return instance;
        }
    }

    public LinkedList<RequestTiming> recent = new LinkedList<>();
    public LinkedList<RequestTiming> recentErrors = new LinkedList<>();
    public HashMap<String, Integer> errorIndex = new HashMap<>();

    public static HttpStatsRegistry getInstance() {
        return HttpStatsHolder.get();
    }

    public void record(RequestTiming timing) {
        synchronized (this.recent) {
            // Evicts the oldest at 50 entries before adding, so the list never exceeds 50.
            if(this.recent.size() > 50 - 1) {
                this.recent.removeFirst();
            }
            this.recent.add(timing);
            if(MLog.debug) {
                MLog.i("http", timing.toString());
            }
        }

        if(!TextUtils.isEmpty(timing.error)) {
            synchronized (this.recentErrors) {
                Integer existed = this.errorIndex.get(timing.url);
                // A URL already listed is replaced in its slot, keeping one entry per URL in its
                // first position.
                if (existed != null) {
                    this.recentErrors.set(existed,timing);
                    return;
                }

                // At 20 errors the oldest is evicted and every index shifts down one, e.g. slots
                // 1..19 become 0..18 and the new entry takes 19.
                if (this.recentErrors.size() > 20 - 1) {
                    RequestTiming pop = this.recentErrors.removeFirst();
                    this.errorIndex.remove(pop.url);
                    // 移除首个元素后, 其余记录的位置前移一位
                    for (Map.Entry<String, Integer> item : this.errorIndex.entrySet()) {
                        item.setValue(item.getValue() - 1);
                    }
                }

                this.recentErrors.add(timing);
                this.errorIndex.put(timing.url, this.recentErrors.size() - 1);
            }
        }
    }

    /**
     * Failures appear twice, once in the error block and again among the recent timings.
     */
    public String dumpReport() {
        StringBuilder sb = new StringBuilder();
        sb.append("=====last errors========================\r\n");
        synchronized (recentErrors) {
            for(RequestTiming timing : this.recentErrors) {
                sb.append(timing.toString()).append("\r\n");
            }
        }
        sb.append("=====last errors end====================\r\n");

        synchronized (recent) {
         for(RequestTiming timing : this.recent) {
             sb.append(timing.toString()).append("\r\n");
         }
        }

        return sb.toString();
    }

    public class Summary {
        public int requestCount;
        public int errorCount;
        public int minMs; //最快请求
        public int maxMs; //最慢
        public double avgMs; // 平均时间

        public String format(){
            return "请求次数: " + requestCount + "    失败次数: " + errorCount + "\r\n" +
                    "最快: " + minMs + " ms    最慢: " + maxMs + "ms    平均: " + avgMs + " ms";
        }
    }

    public Summary getSummary() {
        Summary s = new Summary();
        synchronized (recent) {
            s.requestCount = recent.size();
            long sum = 0;
            for(RequestTiming timing : this.recent) {
                if(!TextUtils.isEmpty(timing.error)) {
                    s.errorCount ++;
                    continue;
                }
                // minMs and maxMs start at 0, treated as unset, so the first successful timing
                // sets both.
                if(s.minMs > timing.totalMs || s.minMs == 0) {
                    s.minMs = timing.totalMs;
                }
                if(s.maxMs < timing.totalMs || s.maxMs == 0) {
                    s.maxMs = timing.totalMs;
                }
                sum += timing.totalMs;
            }
            // Averages successes only, dividing by 1 when there are none; long division drops the
            // fraction, so 10 and 15 ms give 12.0.
            s.avgMs = sum / (s.requestCount - s.errorCount > 0 ? s.requestCount - s.errorCount : 1);
        }
        return s;
    }
}
