/*
 * Runs ResponseHandler callbacks either through an Android Handler or on a named worker thread
 * that drains a queue, with two shared instances reached through static getters. init must run
 * before dispatch, post or unregister take effect: it builds the handler, creates the queue and
 * starts the worker. Initializing msgNotifyThread also builds notifyThread's handler. dispatch
 * with isMainThread set sends a message that handleMessage routes to onResult; otherwise the
 * callback is queued once and drainQueue later calls onResult(-1, null).
 */
package app.message;

import android.os.Handler;
import android.os.Message;

import com.app.util.MLog;

import java.util.LinkedList;

/**
 * 队列分发封装
 *  {@link #dispatch(ResponseHandler, boolean)}
 *  {@link #post(int, ResponseHandler)}
 *  {@link #postDelayed(int, long, ResponseHandler)}
 */
public class MessageDispatcher {
    /**
     * Both shared instances are created when this holder class is first loaded.
     */
    public static class Instances{
        public static MessageDispatcher msgNotifyThread = new MessageDispatcher("msgNotifyThread");
        public static MessageDispatcher notifyThread = new MessageDispatcher("NotifyThread");

        public static MessageDispatcher getMsgNotifyThread(){
            return msgNotifyThread;
        }

        public static MessageDispatcher getNotifyThread(){
            return notifyThread;
        }
    }

    public static MessageDispatcher getMsgNotifyThread() {
        return Instances.getMsgNotifyThread();
    }

    public static MessageDispatcher getNotifyThread() {
        return Instances.getNotifyThread();
    }

    public Handler handler;
    public Thread thread;
    public String threadName;
    public LinkedList<ResponseHandler> queue;
    public int pendingCount;

    public MessageDispatcher(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Before init the queue is null and this does nothing; otherwise a queued callback removed
     * here is never run for that dispatch.
     */
    public void unregister(ResponseHandler callback) {
        if (queue != null)
            synchronized (queue) {
                queue.remove(callback);
            }
    }

    public final void ensureStarted() {
        // Starts a replacement thread when none exists or the previous one has exited, for example
        // after drainQueue ended on an exception.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(threadName) {
                @Override
                public void run() {
                    runLoop(MessageDispatcher.this);
                }
            };
            thread.start();
        }
    }

    public void dispatch(ResponseHandler callback, boolean isMainThread) {
        MLog.d("ws","dispatcher callback:"+callback+" isMainThread:"+isMainThread);
        if (isMainThread) {
            // Each call sends its own message with what 0, so repeated calls run onResult
            // repeatedly.
            Message message = handler.obtainMessage(0);
            message.obj = callback;
            handler.sendMessage(message);
        } else {
            synchronized (queue) {
                // A callback already waiting is not added twice, so several dispatches before it
                // runs produce one onResult call.
                if(!queue.contains(callback))
                    queue.add(callback);
                ensureStarted();
            }
        }
    }

    public boolean hasPending(int msg){
        return handler.hasMessages(msg);
    }


    public static void runLoop(MessageDispatcher instance) {
        instance.drainQueue();
    }

    public final void initHandler() {
        if (this == getMsgNotifyThread())
            getNotifyThread().initHandler();

        // A Handler built without a Looper binds to the calling thread's Looper, so handleMessage
        // runs on whichever thread called init.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Object obj = msg.obj;
                if (obj instanceof ResponseHandler)
                    ((ResponseHandler) obj).onResult(msg.what, obj);
            }
        };
    }

    public void init() {
        initHandler();
        queue = new LinkedList();
        ensureStarted();
    }

    public final void drainQueue() {
        ResponseHandler handler;
        try {
            while (true) {
                // Sleeps 10 ms without holding the lock when the queue looks empty; it is checked
                // again under the lock before removal, since unregister may have emptied it.
                if (queue.size() == 0) Thread.sleep(10);
                synchronized (queue) {
                    if (queue.size() == 0) continue;
                    handler = queue.removeFirst();
                }
                // Runs outside the lock so dispatch can keep queueing; an exception ends the loop
                // and the thread.
                handler.onResult(-1, null);
            }
        } catch (Exception e) {
            MLog.e(threadName, "异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public synchronized int decrementCount() {
        return --pendingCount;
    }

    public void post(int what, ResponseHandler r) {
        postDelayed(what, 0, r);
    }

    public void postDelayed(int what, long delay, ResponseHandler r) {
        Message message;
        // Only negative what values are sent: postDelayed(-2, 500, r) delivers after 500 ms, while
        // any value of 0 or more prints a stack trace and sends nothing.
        if (what > -1) {
            try {
                throw new Exception("what(" + what + ") is not generated  obtainWhat()");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            message = handler.obtainMessage(what);
            message.obj = r;
            if (delay > 0)
                handler.sendMessageDelayed(message, delay);
            else
                handler.sendMessage(message);
        }
    }
}
