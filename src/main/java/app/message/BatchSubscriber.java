/*
 * Buffers incoming objects for one model and asks the shared msgNotifyThread dispatcher to run
 * onResult, either on every enqueue or, when realtime is set, once enough converted items pile up
 * or the subscriber has been idle long enough. onResult takes a snapshot of pending under the fair
 * lock and converts each object through the adapter. It drops what isDuplicate reports as already
 * cached, stores the rest through the adapter and passes them to a copy of the listener set. It
 * then subscribes each non-empty key and hands the collected cache values back to the adapter. The
 * listener set is guarded by its own monitor, and pending with pendingCount by the lock.
 */
package app.message;

import android.text.TextUtils;

import app.api.ServiceProvider;
import app.net.callbacks.RequestCallback;

import com.app.model.protocol.GeneralResultP;
import com.app.util.MLog;
import com.app.util.ModelCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 消息订阅，消息监听管理
 * 对同一种类型的消息（{@link #model}）处理（订阅，监听）
 * <p>
 * 1.接收SocketClient的消息,传递给{@link ReportSink#convert(Object)}转换，去重、整理、订阅之后通知listeners
 */
public class BatchSubscriber implements ResponseHandler {
    /**
     * Key passed to putEntry and to every listener; stays empty unless a caller assigns it.
     */
    public String model = "";
    /**
     * When true, enqueue dispatches only once pendingCount reaches the batch size, and flushIfIdle
     * may force a dispatch; when false, every enqueue dispatches and onResult re-dispatches
     * leftovers.
     */
    public boolean realtime = false;
    public ReportSink adapter = null;
    public Set<SocketCallback> listeners = null;
    public long lastCallbackTime = 0;
    public List pending = null;
    /**
     * Counts converted items rather than raw objects: a convert result that is a list of 3 adds 3,
     * and any other result adds 1.
     */
    public int pendingCount = 0;
    /**
     * Last cache value seen by isDuplicate; read only for log lines.
     */
    public volatile String lastKey = "";
    /**
     * Collects the cache value of every checked item, new or duplicate, until onResult hands them
     * to queueReportIds and clears the list.
     */
    public ArrayList<String> cacheKeys;


    public ReentrantLock lock;
    public boolean mainThread;

    public BatchSubscriber(boolean realtime, boolean mainThread) {
        this.mainThread = mainThread;
        this.realtime = realtime;
        this.listeners = new HashSet<SocketCallback>();
        this.pending = new ArrayList();
        this.cacheKeys = new ArrayList<>();
        // Fair lock, so threads waiting in enqueue and onResult acquire it in arrival order.
        this.lock = new ReentrantLock(true);
    }

    public void addListener(SocketCallback listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * The monitor on this serializes callers, and an empty buffer sends nothing to the dispatcher.
     */
    public final synchronized void dispatchPending() {
        if (pending.size() == 0) return;
        MessageDispatcher.getMsgNotifyThread().dispatch(this, mainThread);
    }

    /**
     * Only objects ModelCache accepts for caching are checked; a new one is added to the cache, so
     * the same object seen again later returns true.
     */
    public final boolean isDuplicate(Object obj) {
        if (ModelCache.instance().isUseCache(obj)) {
            if (ModelCache.instance().contents(obj)) {
                String value = ModelCache.instance().getCacheValue(obj);
                cacheKeys.add(value);
                lastKey = value;

                MLog.i("Subscribe", "重复消息 " + value);
                return true;//重复的消息
            } else {
                String v = ModelCache.instance().addCache(obj);
                lastKey = v;
                MLog.i("Subscribe", "正常 " + v);
                cacheKeys.add(v);
            }
        }
        return false;
    }

    /**
     * 收到消息之后，进行子类的整理等，回调到所有的listener
     * {@link ReportSink#convert(Object)}
     *
     * @param realtimeNum 批处理量
     */
    public void enqueue(Object obj, int realtimeNum) {
        lock.lock();
        try {
            pending.add(obj);
            // The conversion here only counts items; onResult converts the same object again.
            Object adapterObj = adapter.convert(obj);
            if (adapterObj instanceof List)
                pendingCount += ((List) adapterObj).size();
            else
                pendingCount++;
        } finally {
            lock.unlock();
        }

        // Example: with realtime set and realtimeNum 5, four single items leave pendingCount at 4
        // with no dispatch, and the fifth makes it 5 and dispatches.
        if (realtime) {
            if (pendingCount >= realtimeNum)
                dispatchPending();
        } else {
            dispatchPending();
        }
    }


    @Override
    public void onResult(int what, Object obj) {
        // Set before the early return, so flushIfIdle measures idle time from the last attempt
        // even when nothing was pending.
        lastCallbackTime = System.currentTimeMillis();
        List socketData, toJson;
        lock.lock();
        try {
            if (pending.size() == 0) return;
            // Copy and clear under the lock, so enqueue can keep adding while the slower
            // conversion and callbacks below run unlocked.
            socketData = new ArrayList(pending);
            pending.clear();
            toJson = new ArrayList(pendingCount);
            pendingCount = 0;
        } finally {
            lock.unlock();
        }
        for (int i = 0; i < socketData.size(); i++) {
            Object conver = socketData.get(i);
            Object adapter = this.adapter.convert(conver);
            if (adapter instanceof List) {
                List list = (List) adapter;
                for (Object o : list) {
                    if (isDuplicate(o)) continue;
                    MLog.i("callback", "batch " + lastKey);
                    toJson.add(o);
                }
            } else {
                // A null conversion yields nothing to deliver.
                if (adapter == null)
                    continue;
                if (isDuplicate(adapter)) continue;
                MLog.i("callback", "single " + lastKey);
                toJson.add(adapter);
            }
        }

        if (toJson.size() > 0) {
            // The adapter receives the batch before any listener does.
            this.adapter.putEntry(model, toJson);
            //通知所有监听者
            synchronized (listeners) {
                // Iterating a copy keeps a listener that adds or removes listeners on this thread
                // from changing the set mid-iteration.
                Iterator<SocketCallback> iter = new HashSet<SocketCallback>(listeners).iterator();
                while (iter.hasNext()) {
                    SocketCallback callback = iter.next();
                    if (callback != null)
                        callback.onDataReceived(model, toJson);
                }
            }
        }

        // Keys come from the raw objects, so an object is subscribed even when all its converted
        // items were duplicates.
        for (int i = 0; i < socketData.size(); i++) {
            Object conver = socketData.get(i);
            String key = adapter.getKey(conver);
            if (!TextUtils.isEmpty(key)) {
                subscribe(key);
            }
        }
        adapter.queueReportIds(cacheKeys);
        cacheKeys.clear();
        toJson.clear();
        socketData.clear();

        // In non-realtime mode, objects that arrived while this batch was processed get another
        // dispatch.
        if (!pending.isEmpty() && !realtime)
            dispatchPending();
    }


    public void removeListener(SocketCallback listener) {
        synchronized (listeners) {
            this.listeners.remove(listener);
            // With the last listener gone, this subscriber is removed from notifyThread's queue.
            if (listeners.size() == 0)
                MessageDispatcher.getNotifyThread().unregister(this);
        }
    }

    /**
     * 订阅，失败后重试
     */
    public void subscribe(final String key) {
        // A null result or nonzero error retries every 3 seconds, ten times at most, and it sleeps
        // on the callback's thread.
        ServiceProvider.getAppApi().requestApi(key, new RequestCallback<GeneralResultP>(true) {
            // The same callback instance is passed back on retry, so this count carries across
            // attempts.
            int retries = 0;

            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if ((generalResultP == null || generalResultP.getError() != 0) && retries++ < 10) {
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ServiceProvider.getAppApi().requestApi(key, this);
                }
            }
        });
    }

    public void flushIfIdle(int range) {
        // A backlog over 1000 is only logged; nothing is dropped.
        if (pending.size() > 1000) {
            MLog.r("ws", "Subscribe cacheSize to large:" + pending.size() + " model:" + model + " subscribecallback:" + adapter.getClass().getName());
        }
        if (!realtime)
            return;

        // Example: with range 2000 and the last onResult 2500 ms ago, the buffer is dispatched.
        if (System.currentTimeMillis() - lastCallbackTime > range)
            dispatchPending();
    }
}
