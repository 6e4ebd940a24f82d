/*
 * Samples this app's network byte counters from Android TrafficStats on an endless background loop
 * and writes a per-key traffic report to the log, flushing it and uploading logs when growth since
 * the last upload passes a threshold. start stores the Context and launches the thread; sample
 * compares current totals with the last baseline; buildReport lists each TrafficEntry handed out
 * by getEntry, then the unattributed remainder and the total since the first sample.
 */
package app.net.callbacks;

import android.app.Application;
import android.content.Context;
import android.net.TrafficStats;

import app.api.ServiceProvider;
import app.config.AppRuntime;

import com.app.util.MLog;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 流量监控
 */
public class TrafficMonitor {
    public ArrayList<TrafficEntry> entries;
    public long lastTxKb = 0; // 上一次的上传流量值(KB)
    public long lastRxKb = 0;
    public long baseTxBytes = 0; // 初始流量值(上传)
    public long baseRxBytes = 0; //初始下载流量值
    public Context context;
    public Thread monitorThread;
    public int sampleIntervalMs = 10 * 60 * 1000; // 采样间隔
    public int flushThresholdKb = 1 * 1024 * 1024; // 触发报告上传的增量流量(KB)
 
    public static class TrafficMonitorHolder {
        public static TrafficMonitor instance = new TrafficMonitor();
        
        public static TrafficMonitor get() {
            return instance;
        }
    }

    public static int getSampleIntervalMs(TrafficMonitor monitor) {
        return monitor.sampleIntervalMs;
    }

    public TrafficMonitor() {
        // Debug builds sample every minute and upload after 10240 KB (10 MB), instead of every 10
        // minutes and 1048576 KB (1 GB).
        if (MLog.debug) {
            sampleIntervalMs = 60 * 1000;
            flushThresholdKb = 10 * 1024;
        }
    }

    public static TrafficMonitor getInstance() {
        return TrafficMonitorHolder.get();
    }

    public void start(Context context) {
        this.context = context;
        // A thread starts only if none is alive, so a repeat call just replaces context.
        if(monitorThread == null || !monitorThread.isAlive()) {
            monitorThread = new Thread() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            // An exception from sample skips that round's sleep; the interval is
                            // reread each round.
                            sample();
                            sleep(getSampleIntervalMs(TrafficMonitor.this));
                        } catch (Exception e) {
                        	e.printStackTrace();
                        }
                    }
                }
            };
            monitorThread.start();
        }
    }

    public void sample() {
        // Reads context, so start must have run before the first sample.
        int currUid = context.getApplicationInfo().uid;
        long RxBytes = TrafficStats.getUidRxBytes(currUid);
        long TxBytes = TrafficStats.getUidTxBytes(currUid);
        long dataKb = (RxBytes + TxBytes) / 1024; // 转为KB
        long lastKb = lastTxKb + lastRxKb;
        // The first sample fixes baseRxBytes/baseTxBytes for good; later only lastRxKb/lastTxKb
        // move, and only on upload.
        if(lastKb == 0) { // 不报告初始数据
            lastRxKb = RxBytes / 1024;
            lastTxKb = TxBytes / 1024;
            baseRxBytes = RxBytes;
            baseTxBytes = TxBytes;
            return;
        }

        // kb is growth since the last upload, not the last sample: last 5000 KB, now 16000 KB and
        // threshold 10240 gives 11000, so the report is flushed, logs uploaded and the baseline
        // moved to 16000.
        long kb = dataKb - lastKb;
        if (kb > flushThresholdKb) {
            lastRxKb = RxBytes / 1024;
            lastTxKb = TxBytes / 1024;
            MLog.flush(buildReport(), false);
            ServiceProvider.getAppApi().getRouter().uploadLogs();
        } else {
            MLog.i("Flow", buildReport());
        }
    }

    /**
     * Repeatedly divides by 1024 while keeping a long, so fractions are dropped before the
     * two-decimal scale: 1536 becomes 1 and prints 1.00KB.
     */
    public final String formatBytes(long bytes) {
        String[] size = {"B", "KB", "MB", "GB", "TB", "PB"};
        long mod = 1024;
        int i = 0;
        while (bytes >= mod) {
            bytes = (long) (bytes / (double) mod);
            if (i >= size.length - 1) {
                break;
            }
            i++;
        }
        try {
            BigDecimal b = new BigDecimal(bytes);
            return  b.setScale(2, BigDecimal.ROUND_HALF_UP) + size[i];
        } catch (Exception e){
            e.printStackTrace();
        }
        return bytes + size[i];
    }

    /**
     * Returns the existing entry for a key or appends a new one, so each key has one entry; the
     * list is created on the first call.
     */
    public synchronized TrafficEntry getEntry(String key) {
        if (entries == null) {
            entries = new ArrayList<>();
        } else {
            for (TrafficEntry ent : entries) {
                if (ent.key.equals(key)) {
                    return ent;
                }
            }
        }
        TrafficEntry ent = new TrafficEntry(key);
        entries.add(ent);
        return ent;
    }

    public void flush() {
        MLog.flush(buildReport(), false);
    }

    /**
     * Empty until getEntry has been called once; the uid comes from AppRuntime's Application, not
     * from the Context stored by start.
     */
    public String buildReport() {
        if (entries == null) {
            return "";
        }

        StringBuffer buf = new StringBuffer();
        long accountedDown = 0, accountedUp = 0;
        for (TrafficEntry ent : entries) {
            buf.append(ent.key);
            buf.append("-> down:");
            buf.append(formatBytes(ent.downloadBytes));
            buf.append(" up:");
            buf.append(formatBytes(ent.uploadBytes));
            buf.append("\r\n");
            accountedDown += ent.downloadBytes;
            accountedUp += ent.uploadBytes;
        }

        Application app = AppRuntime.getInstance().getApplication();
        int currUid = app.getApplicationInfo().uid;
        long totalRxBytes = TrafficStats.getUidRxBytes(currUid);
        long totalTxBytes = TrafficStats.getUidTxBytes(currUid);

        // other is total growth minus the entries' sums, e.g. 5000 B down with entries at 3000 B
        // leaves 2000 B, printed 1.00KB.
        buf.append("other-> down:");
        buf.append(formatBytes(totalRxBytes - baseRxBytes - accountedDown));
        buf.append(" up:");
        buf.append(formatBytes(totalTxBytes - baseTxBytes - accountedUp));
        buf.append("\r\n");

        buf.append("total-> down:");
        buf.append(formatBytes(totalRxBytes - baseRxBytes));
        buf.append(" up:");
        buf.append(formatBytes(totalTxBytes - baseTxBytes));
        buf.append("\r\n");

        return buf.toString();
    }
}
