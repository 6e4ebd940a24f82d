/*
 * OkHttp creates one listener per call through createFactory's factory. Every listener adds header
 * and body byte counts to the factory's TrafficEntry; only when collection was enabled at
 * construction does it also fill a RequestTiming. callStart starts the clock, dnsStart/dnsEnd and
 * connectStart/connectEnd each time one phase through elapsedSinceLast, and callEnd or callFailed
 * pass the record through finishRecord to HttpStatsRegistry.
 */
package app.net.callbacks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统计http请求各阶段的耗时(dns, 连接建立, 总耗时)及收发流量
 */
public class TrafficEventListener extends EventListener {
    public RequestTiming timing;
    public long lastTickMs;
    public long callStartMs;
    public TrafficEntry entry;
    /**
     * Cleared by connectionReleased or callFailed; finishRecord drops the timing while it is still
     * true.
     */
    public boolean open = true;
    /**
     * Static and true at start, so no timing is recorded anywhere until setCollectionEnabled(true)
     * runs before calls are created.
     */
    public static boolean collectionDisabled = true;
    public interface RecordFactory extends Factory {
        void setEntry(TrafficEntry entry);
    }

    public TrafficEventListener(Call call, TrafficEntry entry) {
        this.entry = entry;
        // With collection off, timing stays null, so every timing callback skips even if
        // collection is enabled later; byte counting still runs.
        if(collectionDisabled) {
            return;
        }
        this.timing = new RequestTiming();
        this.timing.url = call.request().url().toString();
    }

    public static void setCollectionEnabled(boolean enabled) {
        TrafficEventListener.collectionDisabled = !enabled;
    }

    /**
     * The anonymous factory holds the entry it is given here, so all listeners it creates add to
     * that same TrafficEntry.
     */
    public static Factory createFactory(TrafficEntry entry) {
        RecordFactory factory =  new RecordFactory() {
            public TrafficEntry entry;

            @Override
            public EventListener create(Call call) {
                return new TrafficEventListener(call, entry);
            }

            @Override
            public void setEntry(TrafficEntry e) {
                entry = e;
            }
        };
        factory.setEntry(entry);
        return factory;
    }

    /**
     * A record is kept only after connectionReleased has cleared open; otherwise it is dropped.
     * totalMs is measured from call start.
     */
    public final void finishRecord() {
        if(open) { // 连接尚未释放时丢弃本次记录
            this.timing = null;
            return;
        }

        // E.g. callStart at 1000 ms and finishing at 1450 ms gives a totalMs of 450.
        this.lastTickMs = callStartMs;
        this.timing.totalMs = elapsedSinceLast();
        HttpStatsRegistry.getInstance().record(this.timing);
    }

    public final void addBytes(long bytes, boolean upload) {
        if(entry == null) {
            return;
        }

        if(upload) {
            entry.uploadBytes += bytes;
        } else {
            entry.downloadBytes += bytes;
        }
    }

    /**
     * Returns the ms since the last tick and moves the tick to now, so back-to-back calls time
     * consecutive phases.
     */
    public final int elapsedSinceLast() {
        long delta = System.currentTimeMillis() - this.lastTickMs;
        this.lastTickMs = System.currentTimeMillis();
        return (int) delta;
    }

    @Override
    public void callEnd(Call call) {
        if(!collectionDisabled && this.timing != null) {
            this.finishRecord();
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        if(!collectionDisabled && this.timing != null) {
            // A canceled call returns here and records nothing.
            if(call.isCanceled()) {
                return;
            }
    
            this.timing.error = ioe.getMessage();
            // Clearing open lets a failed call be recorded even without a connection release; the
            // error text routes it into HttpStatsRegistry's error list.
            this.open = false;
            this.finishRecord();
        }
    }

    @Override
    public void callStart(Call call) {
        if(!collectionDisabled && this.timing != null) {
            this.callStartMs = System.currentTimeMillis();
            this.lastTickMs = this.callStartMs;
            this.timing.startMs = (int) (this.callStartMs / 1000);
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if(!collectionDisabled && this.timing != null) {
            // Timed from connectStart's tick; dnsMs likewise counts from dnsStart.
            this.timing.connectMs = this.elapsedSinceLast();
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if(!collectionDisabled && this.timing != null) {
            this.lastTickMs = System.currentTimeMillis();
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList)
    {
        if(!collectionDisabled && this.timing != null) {
            this.timing.dnsMs = this.elapsedSinceLast();
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        if(!collectionDisabled && this.timing != null) {
            this.lastTickMs = System.currentTimeMillis();
        }
    }

    @Override
    public void requestBodyEnd(Call call, long bytes) {
        addBytes(bytes, true);
    }

    @Override
    public void requestHeadersEnd(Call call, Request req) {
        // Header sizes come from Headers.byteCount; body sizes are the counts OkHttp passes to the
        // end events.
        addBytes(req.headers().byteCount(), true);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        open = false;
    }

    @Override
    public void responseBodyEnd(Call call, long bytes) {
        addBytes(bytes, false);
    }

    @Override
    public void responseHeadersEnd(Call call, Response resp) {
        addBytes(resp.headers().byteCount(), false);
    }
}
