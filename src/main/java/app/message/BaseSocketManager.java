/*
 * Manages a socket session: raw text pushed in through enqueueMessage is drained by a worker
 * thread, turned into objects by the subclass's parseMessage and getMessageType, and routed by
 * type key to a BatchSubscriber. A 500 ms timer flushes pending receipt ids and idle subscribers.
 * Subscribers are keyed by handle in requests, and their callbacks also sit in callbacks, grouped
 * by class name, so status changes reach every callback. Received ids collect in reportQueue and
 * go out either as one JSON message over the socket or as a throttled HTTP call. Nothing is
 * processed until sendRaw or startSocket starts the timer and worker.
 */
package app.message;

import android.text.TextUtils;

import com.app.model.form.NotificationForm;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ReportMsgModel;
import com.app.util.MLog;
import com.app.util.MReentrantLock;

import json.JsonUtil;

import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.update.NotificationHelper;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 会话管理器
 */
public abstract class BaseSocketManager implements MessageListener, ReportSink {



    /**
     * Created lazily by sendRaw as an OkHttpSocketClient; the socket-facing methods here do
     * nothing while it is null.
     */
    public SocketClient socketClient = null;

    /**
     * Raw incoming texts, appended by enqueueMessage and removed from the head by the worker
     * thread; both sides hold lock while changing it.
     */
    public LinkedList<String> msgQueue = null;

    /**
     * Kept without duplicates; every add and remove synchronizes on the list itself.
     */
    public LinkedList<String> reportQueue = null;    //未确认消息集合

    /**
     * Class name to (handle to callback); used to broadcast status and to find which handles to
     * detach on unsubscribe.
     */
    public HashMap<String, HashMap<String, SocketCallback>> callbacks = null;

    /**
     * Handle to its subscriber; the handle is matched against the type key from getMessageType
     * when dispatching.
     */
    public HashMap<String, BatchSubscriber> requests = null;

    /**
     * Fires every 500 ms to flush reports and tick subscribers; replaced, not reused, each time
     * startSocket starts a new worker.
     */
    public Timer timer = null;

    /**
     * Runs processMessageQueue; startSocket leaves the timer and worker alone while this thread is
     * alive.
     */
    public Thread workerThread = null;

    /**
     * Time of the last HTTP report attempt in epoch milliseconds; the initial zero lets the first
     * flush through.
     */
    public long lastReportTime = 0;

    /**
     * Rolling log text, created on the first appendLog and emptied by drainLog.
     */
    public StringBuffer logSb = null;

    /**
     * True sends receipts over the socket at once; false batches them through the throttled HTTP
     * path.
     */
    public boolean bReportBySocket = false;

    /**
     * Payload reused across socket reports; after the first one only its chat ids change.
     */
    public ReportMsgModel reportModel;

    /**
     * Creates the empty queues, maps and lock; socket, timer and worker are started later by
     * startSocket.
     */
    public BaseSocketManager() {
        // init data list
        msgQueue = new LinkedList<String>();
        reportQueue = new LinkedList<String>();

        // init callback list
        callbacks = new HashMap<String, HashMap<String, SocketCallback>>();

        // init reqeusts
        requests = new HashMap<String, BatchSubscriber>();

        // init lock
        lock = new MReentrantLock(true);
    }

    /**
     * Drains every queued id into one comma-joined string and sends it as a chat received message;
     * for queued ids a and b the buffer holds a,b, and the trailing comma is cut to give a,b.
     */
    public void reportChatIdsOverSocket() {
        if (reportQueue.size() == 0) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        String s;
        synchronized (reportQueue) {
            while (reportQueue.size() != 0) {
                s = reportQueue.removeFirst();
                sb.append(s);
                sb.append(",");
            }
        }

        // Covers another thread draining the queue between the unsynchronized size check above and
        // taking the monitor.
        if (sb.length() == 0) {
            return;
        }

        s = sb.substring(0, sb.length() - 1);
        MLog.d("ws", "ws report id=> " + s);

        // Built once with a fixed model and action; later calls only swap the ids.
        if (reportModel == null) {
            reportModel = new ReportMsgModel();
            reportModel.setModel("chat");
            reportModel.setAction("received");
        }
        reportModel.setChat_ids(s);

        if (socketClient != null) {
            try {
                socketClient.sendText(JsonUtil.toJSONString(reportModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setReportMode(boolean bReportBySocket) {
        this.bReportBySocket = bReportBySocket;
    }

    // 初始化socket
    public boolean sendRaw(String wsUri) {
        // start socket
        startSocket();

        //if socketClient == null -> 建立
        if (socketClient == null) {
            socketClient = new OkHttpSocketClient();

        }

        socketClient.setListener(this);
        // Registers this manager for logs, status and incoming text before connecting, and returns
        // the client's connectTo result.
        return socketClient.connectTo(wsUri);
    }

    // 关闭
    public void stopSocket() {
        if (socketClient != null) {
            MLog.i("ws", "stop");
            socketClient.stop();
        }
    }

    /**
     * Subscribes with disconnectClear set to true, keyed by the class's full name.
     */
    public void subscribe(Class clazz, String myHandle, boolean isRealtime,
                          SocketCallback callback) {
        String modelName = clazz.getName();
        boolean disconnectClear = true;
        registerCallback(modelName, myHandle, isRealtime, disconnectClear, callback);
    }

    public void subscribeWithFlags(Class clazz, String myHandle, boolean isRealtime,
                                   boolean disconnectClear, SocketCallback callback) {
        String modelName = clazz.getName();
        registerCallback(modelName, myHandle, isRealtime, disconnectClear, callback);
    }

    /**
     * Records the callback twice: under modelName and handle, for status broadcasts and removal,
     * and on the handle's BatchSubscriber, for data delivery. A repeated handle under the same
     * model replaces the map entry, while addListener is called for every callback passed.
     */
    public final void registerCallback(String modelName, String myHandle, Boolean isRealtime, boolean disconnectClear, SocketCallback callback) {
        // 保存列表
        synchronized (callbacks) {
            HashMap<String, SocketCallback> customerCallbacks = callbacks.get(modelName);

            if (customerCallbacks == null) {
                customerCallbacks = new HashMap<String, SocketCallback>();
                callbacks.put(modelName, customerCallbacks);
            }

            customerCallbacks.put(myHandle, callback);
        }

        synchronized (requests) {
            BatchSubscriber subscription = requests.get(myHandle);

            // The first subscription for a handle fixes disconnectClear; later calls keep it.
            if (subscription == null) {
                subscription = new BatchSubscriber(isRealtime, disconnectClear);
                subscription.model = myHandle;
                subscription.adapter = this;
                requests.put(myHandle, subscription);
            }
            // realtime only moves from false to true: once any caller asks for realtime, the
            // subscriber stays realtime.
            if (!subscription.realtime) {
                subscription.realtime = isRealtime;
            }

            subscription.addListener(callback);
        }
    }

    /**
     * 重置
     */
    public void resetSocket() {
        if (socketClient != null) {
            socketClient.reset();
        }
    }

    public void unsubscribe(Class clazz) {
        String modelName = clazz.getName();
        removeCallbacks(modelName);
    }

    /**
     * Drops every callback registered under the class name and detaches each from its handle's
     * subscriber; the subscriber itself stays in requests. Takes callbacks before requests, so any
     * new code holding both must keep that order to avoid deadlock.
     */
    public final void removeCallbacks(String modelName) {
        synchronized (callbacks) {
            HashMap<String, SocketCallback> customerCallbacks = callbacks.remove(modelName);
            if (customerCallbacks == null) {
                return;
            }

            synchronized (requests) {
                // 移除
                Iterator<Map.Entry<String, SocketCallback>> iter = customerCallbacks.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, SocketCallback> entry = iter.next();
                    String myHandle = entry.getKey();
                    SocketCallback value = entry.getValue();

                    // 获取并移除
                    BatchSubscriber subscription = requests.get(myHandle);
                    if (subscription != null) {
                        subscription.removeListener(value);
                    }
                }
            }
        }
    }

    /**
     * Appends HH:mm:ss->msg with CRLF; once the text passes 5120 chars the oldest 2560 are cut
     * first, so 5200 chars drop to 2640 before the new line goes on.
     */
    @Override
    public void appendLog(String msg) {
        if (logSb == null) {
            logSb = new StringBuffer();
        }

        synchronized (logSb) {
            if (logSb.length() > 5120) {
                logSb.delete(0, 2560);
            }

            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String dateStr = sdf.format(currentTimeMillis);

            logSb.append(dateStr);
            logSb.append("->");
            logSb.append(msg);
            logSb.append("\r\n");

        }
    }

    /**
     * Skips a null list, adds only ids not already queued, then flushes at once; on the HTTP path
     * that flush may return early under the throttle.
     */
    @Override
    public void queueReportIds(List<String> ids) {
        if (ids == null) {
            return;
        }

        synchronized (reportQueue) {
            String s;
            for (int i = 0; i < ids.size(); i++) {
                s = ids.get(i);
                if (!reportQueue.contains(s)) {
                    reportQueue.add(s);
                }
            }
        }

        flushReports();
    }

    /**
     * Posts to the main executor and calls onStatusChanged on every registered callback across all
     * models; an exception for one model is logged and the loop moves on to the next model.
     */
    @Override
    public void notifyStatus(final int status) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {

            @Override
            public void run() {
                synchronized (callbacks) {
                    Iterator<Map.Entry<String, HashMap<String, SocketCallback>>> iter1 = callbacks
                            .entrySet().iterator();
                    while (iter1.hasNext()) {
                        try {
                            // 每个modelName
                            Map.Entry<String, HashMap<String, SocketCallback>> entry1 = iter1.next();
                            HashMap<String, SocketCallback> value1 = entry1.getValue();
                            Iterator<Map.Entry<String, SocketCallback>> iter2 = value1.entrySet()
                                    .iterator();

                            // 每个modelName对应的不同id的回调
                            while (iter2.hasNext()) {
                                Map.Entry<String, SocketCallback> entry2 = iter2.next();
                                SocketCallback callback = entry2.getValue();
                                if (callback != null) {
                                    callback.onStatusChanged(status);
                                }
                            }
                        } catch (Exception e) {
                            MLog.d("im", "e " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Ignores null or empty text; the worker takes messages in arrival order.
     */
    @Override
    public void enqueueMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        lock.lock();
        MLog.d("msg", msgQueue.size() + " push");
        msgQueue.add(message);

        lock.unlock();
    }

    /**
     * Synchronized so two callers cannot start two workers. An existing client is reconnected on
     * every call, but the timer and worker restart only when no live worker exists, and the old
     * timer is cancelled first so a single tick keeps running.
     */
    public synchronized void startSocket() {
        if (socketClient != null) {
            socketClient.connect();
        }

        // start task timer
        if (workerThread != null && workerThread.isAlive()) {
            return;
        }

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                flushReports();

                // 处理list
                tickRequests();
            }
        };

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // First tick after 500 ms, then every 500 ms, on the timer's own thread.
        timer.schedule(task, 500, 500);

        // start queue task
        workerThread = new Thread(new Runnable() {

            @Override
            public void run() {
                processMessageQueue();
            }
        });

        workerThread.start();
    }

    public String readLog() {
        return drainLog(true);
    }

    /**
     * Returns all logged text and clears it, or an empty string when nothing has been logged.
     */
    public String drainLog(boolean isNewLogView) {
        String ret = "";
        if (logSb == null || logSb.length() == 0) {
            if (socketClient != null) {
                socketClient.isRunning();
            }
        }

        if (logSb != null) {
            synchronized (logSb) {
                ret = logSb.toString();
                logSb.setLength(0);
            }
        }

        return ret;
    }

    /**
     * 判断socket是否已经连接
     */
    public boolean isSocketConnected() {
        if (socketClient != null) {
            return socketClient.isConnected();
        }
        return false;
    }

    // *************** internal methods ***************
    public ReentrantLock lock = null;

    /**
     * Endless worker loop: sleeps 500 ms while the queue is empty, otherwise pops one message,
     * parses it and routes it. Empty text, a null parse result and an empty type are skipped. A
     * status message with error code -403 stops the client and broadcasts status 2 instead of
     * being dispatched. Any exception releases the lock if this thread holds it and re-enters the
     * loop by calling itself.
     */
    public final void processMessageQueue() {
        try {
            while (true) {
                if (msgQueue.size() == 0) {
                    Thread.sleep(500);
                    continue;
                }

                lock.lock();

                String message = msgQueue.removeFirst();

                lock.unlock();

                // Logs the size for every message when MLog.debug is set; otherwise it only warns
                // above 100.
                if (MLog.debug) {
                    MLog.d("msg", "msgQueue size:" + msgQueue.size());
                } else {
                    if (msgQueue.size() > 100) {
                        MLog.w("msg", "msgQueue to large:" + msgQueue.size());
                    }
                }

                if (TextUtils.isEmpty(message)) {
                    continue;
                }

                // 变成ResultP对象
                Object messageResult = parseMessage(message);
                if (messageResult == null) {
                    continue;
                }

                String key = getMessageType(messageResult);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                if (key.equals("status") && getErrorCode(messageResult) == -403) {

                    MLog.e("ws", "403");

                    socketClient.stop();

                    notifyStatus(2);

                    MLog.e("ws", "403 End");

                    continue;
                }

                dispatchResponse(key, messageResult);
            }
        } catch (Exception e) {
            MLog.i("ws", "出现异常：" + e.getMessage());
            e.printStackTrace();
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
            processMessageQueue();
        }
    }

    /**
     * Hands a parsed object to the subscriber whose handle equals the type key, passing 500 as the
     * second argument; types with no subscriber are dropped.
     */
    public final void dispatchResponse(String s, Object response) {
        // 这里性能得准备一些其他的数据结构
        synchronized (requests) {
            BatchSubscriber subscription = requests.get(s);
            if (subscription == null) {
                return;
            }

            subscription.enqueue(response, 500);
        }
    }

    /**
     * Called by the timer every 500 ms; each subscriber gets flushIfIdle(500) while the requests
     * monitor is held.
     */
    public final void tickRequests() {
        synchronized (requests) {
            Iterator<Map.Entry<String, BatchSubscriber>> iter = requests.entrySet().iterator();
            while (iter.hasNext()) {
                BatchSubscriber value = iter.next().getValue();
                value.flushIfIdle(500);
            }
        }
    }

    /**
     * Picks the channel from bReportBySocket; runs after ids are queued and on every timer tick.
     */
    public void flushReports() {
        if (bReportBySocket) {
            reportChatIdsOverSocket();
        } else {
            flushReportsOverHttp();
        }
    }

    /**
     * Single-id form of queueReportIds, also used to requeue ids after a failed HTTP report.
     */
    public void addReportId(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        synchronized (reportQueue) {
            if (!reportQueue.contains(id)) {
                reportQueue.add(id);
            }
        }

        flushReports();
    }

    /**
     * Runs only if more than 5000 ms passed since the last attempt or more than 100 ids wait.
     * lastReportTime is set before the empty check, so a call that finds nothing still starts a
     * new 5 s window. With lastReportTime at 0 the first call passes.
     */
    public void flushReportsOverHttp() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() - lastReportTime > 5000 || reportQueue.size() > 100) {
            lastReportTime = currentTimeMillis;
        } else {
            return;
        }

        if (reportQueue.size() == 0) {
            return;
        }

        // do report task
        StringBuffer sb = new StringBuffer();
        String s;
        synchronized (reportQueue) {
            while (reportQueue.size() != 0) {
                s = reportQueue.removeFirst();
                sb.append(s);
                sb.append(",");
            }
        }

        if (sb.length() == 0) {
            return;
        }

        final String reportIds = sb.substring(0, sb.length() - 1);
        MLog.i("ws", "http report id=> " + reportIds);

        // On a null result or a nonzero error the ids are split and queued again one by one: 7,9
        // becomes 7 and 9, and each addReportId triggers a flush that usually waits out the 5 s
        // window unless more than 100 ids are pending.
        sendReportHttp(reportIds, new RequestCallback<GeneralResultP>(true) {
            @Override
            public void dataCallback(GeneralResultP object) {
                // 上报失败时重新加入队列
                if (object == null || object.getError() != 0) {
                    String[] ids = reportIds.split(",");
                    for (String id : ids) {
                        addReportId(id);
                    }
                }
            }
        });
    }

    /**
     * The subclass sends the comma-joined ids and reports the outcome to the callback.
     */
    public abstract void sendReportHttp(String s, RequestCallback<GeneralResultP> generalResultPRequestCallback);

    /**
     * Returning null makes the worker skip the message.
     */
    public abstract Object parseMessage(String message);

    public abstract int getErrorCode(Object responseBase);

    /**
     * The returned key must equal a subscribe handle for delivery; the value status is also
     * checked for the -403 case.
     */
    public abstract String getMessageType(Object responseBase);

    /**
     * Shows the form through NotificationHelper using the app-wide context.
     */
    public void pushNotification(NotificationForm form) {
        NotificationHelper.getInstance(AppRuntime.getInstance().getContext()).showNotification(form);
    }

}
