/*
 * Keeps one OkHttp WebSocket open to a server URL and reopens it after a close or a failure. Text
 * frames and decoded binary frames go to a MessageListener, and state codes are reported through
 * notifyStatus. The status field steers everything: connectTo sets 2, onOpen 0, a close or failure
 * 4 and stop 1, and reconnect acts only on 4. Each socket callback first compares its socket with
 * the current one. When the network is down, reconnect registers for a network callback that later
 * re-enters the same path.
 */
package app.message;

import android.text.TextUtils;

import app.config.AppRuntime;
import app.dns.DnsManager;
import app.net.callbacks.TrafficEntry;
import app.net.callbacks.TrafficEventListener;
import app.net.callbacks.TrafficMonitor;
import app.update.NetCallback;

import com.app.model.protocol.bean.ClientUrl;
import com.app.util.MLog;
import com.app.util.ZIP;
import com.app.util.zip.ZIPDecoder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

import org.json.JSONObject;


public class OkHttpSocketClient implements SocketClient, NetCallback {
    public OkHttpClient httpClient;
    /**
     * While this is null, connectTo refuses to start, and every notify and log call checks it
     * first.
     */
    public MessageListener listener = null;
    // 0 已连接, 1 已停止, 2 连接中, 4 等待重连
    public int status = 1;
    public WebSocket socket;
    /**
     * Kept between attempts so that reconnect and connect reuse it, and cleared by stop.
     */
    public String url = null;
    /**
     * Set each time reconnect goes ahead, and compared with lastConnectedTime in notifyRetryState.
     */
    public long lastReconnectTime = 0;
    public long lastConnectedTime = 0;
    /**
     * Counts reconnect attempts. It is reset to 0 on each open and by netCallback, and
     * notifyRetryState reads it to choose 5 or 6.
     */
    public int failCount = 0;
    /**
     * Counts consecutive quick failures seen by notifyRetryState; every other branch resets it to
     * 0.
     */
    public int quickFailCount = 0;

    public boolean gzip = false;
    public TrafficEntry traffic = TrafficMonitor.getInstance().getEntry("ws");
    public ZIPDecoder decoder;

    public OkHttpSocketClient() {
        // Three timeouts are 10 seconds and one is 5 seconds. Lookups go through DnsManager, and
        // events are counted into the "ws" traffic entry.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .pingInterval(5, TimeUnit.SECONDS);
        builder.dns(DnsManager.getInstance());

        builder.eventListenerFactory(TrafficEventListener.createFactory(traffic));

        httpClient = builder.build();
    }

    @Override
    public void sendText(String message) {
        if (MLog.debug)
            MLog.d("cody", "ws send message " + message);
        // With no socket, as before the first connect or after stop, or with an empty text,
        // nothing is sent and nothing is reported. The boolean result of send is ignored.
        if (socket != null && !TextUtils.isEmpty(message)) {
            socket.send(message);
        }
    }

    @Override
    public synchronized boolean connectTo(String url) {
        log("start:" + url);
        // Returns false without touching the current socket when no listener is set or the URL is
        // empty. True only means an attempt was started, not that it opened.
        if (listener == null) return false;
        if (TextUtils.isEmpty(url)) {
            log("开始连接时url为空");
            return false;
        }
        // stop() closes and clears the old socket, so its late close or failure callbacks see
        // webSocket != socket and are ignored.
        this.stop();
        this.url = url;

        // Only the query value gz=1 turns on decoding of binary frames. The decoder is created
        // once and then reused.
        gzip = isGzipUrl(url);
        if (gzip && decoder == null)
            decoder = new ZIPDecoder();

        // Status 2 is set before the request, so reset() repeats the retry state while this
        // attempt is still pending.
        status = 2;
        notifyRetryState();
        log("WebSocketClient开始链接:" + url);
        Request request = new Request.Builder()
                .url(url)
                .build();

        // newWebSocket returns at once and connects in the background. Its callbacks arrive on
        // OkHttp's threads, which is why they lock this object before touching shared fields.
        socket = httpClient.newWebSocket(request, new WebSocketListener() {
            // The flag belongs to one connection attempt, so close and failure together trigger at
            // most one reconnect.
            public boolean reconnectRequested = false;

            // Called with the current socket from onClosed and onFailure while the lock is held.
            // reconnect synchronizes on the same object and Java locks are reentrant, so the call
            // goes straight through.
            public final void retry(WebSocket ws) {
                if (reconnectRequested) {
                    log("hasReconnect");
                    return;
                }
                reconnectRequested = true;
                reconnect(ws);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (OkHttpSocketClient.this) {
                    log("WebSocketClient链接成功:" + url.toString());
                    // Opening clears failCount, so the first retry after a later drop reaches the
                    // quick-failure branch of notifyRetryState.
                    status = 0;
                    failCount = 0;
                    lastConnectedTime = System.currentTimeMillis();
                    if (listener != null)
                        listener.notifyStatus(0);
                }

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (MLog.debug) {
                    MLog.i("ws", text);
                }
                // This counts characters, not bytes, plus 6 per frame. A 100-character text adds
                // 106.
                traffic.downloadBytes += (text.length()+6);
                if (listener != null)
                    listener.enqueueMessage(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString data) {
                // A decode or JSON error is caught and logged, so a bad frame is dropped without
                // closing the socket.
                try {
                    // Binary frames are forwarded only when gzip is set and are dropped otherwise.
                    // Debug builds decode them with ZIPDecoder, other builds with ZIP.gzipDecode.
                    if (gzip) {
                        traffic.downloadBytes += (data.size()+6);
                        String format;
                        if (MLog.debug) {
                            format = decoder.decoder(data);
                            if (MLog.debug)
                                MLog.d("ws 解压的数据", "len:" + format.length() + "  " + new JSONObject(format).toString(4));
                        } else {
                            byte[] raw = data.toByteArray();
                            format = ZIP.gzipDecode(raw, "");
                            MLog.d("ws 解压前", "len:" + raw.length + " " + format);
                        }
                        if (listener != null)
                            listener.enqueueMessage(format);
                    }

                } catch (Exception e) {
                    MLog.e("ws", e.getMessage());
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (OkHttpSocketClient.this) {
                    log("WebSocketClient断开了 onClose code:" + code + "---reason:" + reason);
                    if (webSocket != socket) {
                        log("onClosed 实例变化不再回调");
                        return;
                    }

                    // The socket's ping and pong totals are added to the traffic entry when the
                    // current socket ends.
                    accumulateTraffic();

                    // Status 1 means stop() caused this close, so no retry follows.
                    if (status == 1) {
                        log("自己手动断开");
                        return;
                    } else {
                        // Any other status, such as 0 or 2, becomes 4 so that reconnect accepts
                        // the retry.
                        status = 4;
                    }

                    // The one-second wait holds the OkHttpSocketClient lock, so stop(), connectTo() and
                    // reconnect() wait with it.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // socket equals webSocket here, so the instance check in reconnect passes.
                    retry(socket);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (OkHttpSocketClient.this) {
                    if (t != null)
                        log("WebSocketClient链接异常:" + t.getMessage());

                    if (webSocket != socket) {
                        log("onFailure 实例变化不再回调");
                        return;
                    }

                    accumulateTraffic();
                    // Unlike onClosed, a failure does not test for status 1. A failure after stop
                    // has already returned at the instance check, because stop sets socket to
                    // null.
                    status = 4;

                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    retry(socket);
                }
            }
        });
        return true;
    }

    /**
     * This needs socket to be a RealWebSocket. Each of the three ping/pong counters is multiplied
     * by 6, so a count of 3 adds 18.
     */
    public final void accumulateTraffic() {
        if (socket != null) {
            RealWebSocket impl = (RealWebSocket) socket;
            traffic.downloadBytes += (impl.receivedPingCount()*6);
            traffic.downloadBytes += (impl.receivedPongCount() * 6);
            traffic.uploadBytes += (impl.sentPingCount() * 6);
        }
    }

    public final boolean isGzipUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String gz = new ClientUrl(url).getQuery("gz");
        if (TextUtils.isEmpty(gz))
            return false;
        // Only the exact value "1" enables gzip.
        return "1".equals(gz);
    }

    @Override
    public void setListener(MessageListener l) {
        this.listener = l;
    }

    @Override
    public boolean connect() {
        // Only status 0 counts as connected. A pending attempt in status 2 gets replaced, since
        // connectTo stops the current socket first.
        if (isConnected()) {
            log("已经连接");
            return true;
        }
        log("connect()");
        // This returns false even when a connection starts. After stop() the url is null, so
        // connectTo() refuses.
        connectTo(url);
        return false;
    }

    @Override
    public void reset() {
        // With no network, 3 is reported whatever the state. Status 1 reports nothing.
        if (!AppRuntime.getInstance().networkAvailable) {
            if (listener != null)
                listener.notifyStatus(3);
            return;
        }
        // Status 0 sends 0 to the listener again. Statuses 2 and 4 re-run notifyRetryState, which
        // can advance quickFailCount once more.
        if (this.status == 0) {
            if (listener != null)
                listener.notifyStatus(0);
        } else if (this.status == 2) {
            notifyRetryState();
        } else if (this.status == 4) {
            notifyRetryState();
        }
    }

    @Override
    public boolean isConnected() {
        return status == 0;
    }

    public final void log(String msg) {
        if (listener != null) {
            listener.appendLog(msg);
        }
        MLog.i("ws", msg);
    }

    @Override
    public boolean isRunning() {
        // Anything but 1 counts, so an attempt that is connecting or waiting to retry is running.
        // Each call also writes a log line.
        boolean running = status != 1;
        log("isRunning()=" + running + " status:" + status);
        return running;
    }

    /**
     * A failCount above 3 gives 6, and 2 or 3 gives 5. Otherwise a connect less than 180000 ms (3
     * minutes) after the last reconnect counts as quick. Quick failures report 7, 7 and then 5,
     * and other cases report 4 and reset the count.
     */
    public final void notifyRetryState() {
        // When called from reconnect, failCount has already been incremented, so the first retry
        // after an open sees 1.
        if (failCount > 3) {
            quickFailCount = 0;
            if (listener != null)
                listener.notifyStatus(6);
        } else if (failCount > 1) {
            quickFailCount = 0;
            if (listener != null)
                listener.notifyStatus(5);
        } else {
            // With lastConnectedTime 100000 and lastReconnectTime 200000 the difference is
            // -100000, which is below 180000, so this branch counts as quick.
            boolean quitFailed = lastConnectedTime - lastReconnectTime < 180000l;
            if (quitFailed) {
                if (quickFailCount > 1) {
                    if (listener != null)
                        listener.notifyStatus(5);
                } else {
                    if (listener != null)
                        listener.notifyStatus(7);
                }
                quickFailCount++;
            } else {
                quickFailCount = 0;
                if (listener != null)
                    listener.notifyStatus(4);
            }
        }
    }

    @Override
    public synchronized void stop() {
        log("stop status:" + status);
        // A new client starts at 1, so the stop() call inside the first connectTo returns here.
        if (status == 1)
            return;
        status = 1;

        // cancelAll drops every queued or running call on this client's dispatcher, including a
        // handshake that has not finished.
        httpClient.dispatcher().cancelAll();
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code.
            if (!socket.close(1000, ""))
                log("stop服务器连接失败");
            // A false from close, meaning closing had already begun, is only logged. The field is
            // cleared either way.
            socket = null;
        }
        log("stop断开:" + url);
        url = null;
    }

    public synchronized void reconnect(WebSocket ws) {
        log("reConnect status:" + status + ":" + url);
        // Only status 4 continues, so stop() during the one-second wait turns this into a no-op.
        if (status != 4) {
            log("reConnect error status:" + status);
            return;
        }
        // A null ws skips the instance check.
        if (ws != null && ws != socket) {
            log("reConnect实例变化");
            return;
        }
        // failCount rises on every attempt, online or not. Only an open or netCallback sets it
        // back to 0.
        failCount++;
        lastReconnectTime = System.currentTimeMillis();

        if (AppRuntime.getInstance().networkAvailable) {
            notifyRetryState();
            // Status is 4 here, so the stop() inside connectTo does run and clears this.url.
            // connectTo then restores the URL from its argument.
            connectTo(url);
        } else {
            log("reConnect网络不可用");
            if (listener != null)
                listener.notifyStatus(3);
            // While offline, the reconnect resumes from netCallback(), which clears failCount but
            // still needs status 4.
            AppRuntime.getInstance().registerNetCallback("WS", this);
        }
    }

    @Override
    public void netCallback() {
        log("网络可用回调");
        failCount = 0;
        reconnect(socket);
    }
}
