/*
 * Shows barrage items at a fixed pace. addItems appends to a shared queue and submits an EmitTask
 * to a single-thread executor. That task only sends "show next" messages to a main-looper handler.
 * The handler takes the queue head, gets a cached view for its type, reuses or creates the holder,
 * binds it and adds it to the BarrageView. The repeat setting decides whether shown items go back
 * to the tail. clear empties the queue, cancels pending messages and ends infinite rounds.
 */
package barrage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.bravatro.barrage.R;

import common.HasType;

import com.bravatro.barrage.ui.BarrageView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 弹幕适配器，不销毁view，按类型复用并覆盖其内容
 */
public abstract class BaseBarrageAdapter<T extends HasType> implements View.OnClickListener {
    /**
     * Appended by addItems and consumed by the main-thread handler. When repeat is not 1, shown
     * items rotate to the back.
     */
    LinkedList<T> queue;
    /**
     * Used only to inflate new item views.
     */
    Context context;

    ExecutorService executor;
    /**
     * In infinite-repeat mode, EmitTask keeps emitting rounds while this stays false.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private BarrageClickListener<T> listener;
    /**
     * Records the types for which a new view and holder had to be created.
     */
    private Set<Integer> shownTypes;
    private BarrageHandler<T> handler;

    /**
     * Read by EmitTask on the executor thread and by the handler on the main thread. It is 0 until
     * setConfig runs, and tasks then emit nothing.
     */
    private int repeatCount;
    /**
     * Kept in config units; emitFrames multiplies it by 20. Zero sends a whole round with no
     * pause.
     */
    private long interval;
    /**
     * Supplies cached views by type and receives every shown item view.
     */
    private BarrageView config;

    public BaseBarrageAdapter(BarrageClickListener<T> listener, Context context) {
        // Single thread: a later addItems batch starts emitting only after earlier tasks have
        // returned.
        executor = Executors.newSingleThreadExecutor();
        // Items are shown on the main looper. The handler holds this adapter only weakly.
        handler = new BarrageHandler<>(Looper.getMainLooper(), this);
        this.listener = listener;
        this.shownTypes = new HashSet<>();
        this.context = context;
        queue = new LinkedList<>();
    }

    /**
     * Must run before the first item is shown, or handleMessage throws. Interval is scaled by 20
     * into a sleep time, so interval 5 gives 100 ms between items.
     */
    public void setConfig(BarrageView config) {
        this.config = config;
        this.interval = config.getInterval();
        this.repeatCount = config.getRepeat();
    }

    /**
     * 隔一定时间间隔放一个弹幕，重复方式是无限、自定义配置
     */
    public void addItems(List<T> data) {
        // Null or empty lists add nothing and start no task.
        if (data == null || data.size() == 0) {
            return;
        }
        // Example: with repeat 2, a batch a, b, c sends six messages, and each shown item returns
        // to the tail, so the order is a, b, c, a, b, c.
        int size = data.size();
        // With repeat -1 the first task never returns before clear, so later tasks wait in the
        // executor. Their items still join the rotation, because the running task keeps draining
        // the shared queue.
        queue.addAll(data);
        // Each round emits one message per item in this batch, not one per item in the whole
        // queue.
        executor.submit(new EmitTask(size));
    }


    private static class BarrageHandler<T extends HasType> extends Handler {
        /**
         * Weak, so pending messages do not keep the adapter reachable.
         */
        WeakReference<BaseBarrageAdapter> ownerRef;

        public BarrageHandler(Looper looper, BaseBarrageAdapter adapter) {
            super(looper);
            ownerRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message shows exactly one item from the head of the queue.
            if (msg.what == 1) {
                // next
                if (ownerRef.get().queue.size() == 0) {
                    return;
                }
                // remove() takes the head, so items come out in insertion order.
                T next = (T) ownerRef.get().queue.remove();
                if (next != null) {
                    if (ownerRef.get().config == null)
                        throw new RuntimeException("please set barrageView,barrageView can't be null");
                    // The view is looked up by item.getType(). Its tag then decides in showItem
                    // whether a holder is reused.
                    View view = ownerRef.get().config.getCacheView(next.getType());
                    ownerRef.get().showItem(next, view);
                    // With repeat 1, each item is shown once. Otherwise it goes back to the tail
                    // for later rounds.
                    if (ownerRef.get().repeatCount != 1) {
                        ownerRef.get().queue.addLast(next);
                    }
                }
            }
        }
    }

    /**
     * Sends count show messages, 20 * interval ms apart. An interrupt is only logged and the loop
     * goes on.
     */
    private void emitFrames(int count) {
        for (int i = 0; i < count; i++) {
            // Messages carry no item; the handler picks the queue head. A message arriving after
            // clear therefore finds an empty queue and does nothing.
            handler.sendEmptyMessage(1);
            try {
                // Interval 10 sleeps 200 ms after each message, so a round of four items takes
                // about 800 ms.
                Thread.sleep(20 * interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private class EmitTask implements Runnable {
        /**
         * Size of the batch that created this task, which is the number of messages per round.
         */
        int count;

        EmitTask(int count) {
            this.count = count;
        }

        @Override
        public void run() {
            // A positive repeat emits that many rounds. -1 loops on running. Zero or other
            // negatives emit nothing.
            if (repeatCount != -1 && repeatCount > 0) {
                for (int i = 0; i < repeatCount; i++) {
                    emitFrames(count);
                }
            } else if (repeatCount == -1) {
                // The loop goes on while running is false. clear sets it to true, which ends the
                // loop after the current round.
                while (!running.get()) {
                    emitFrames(count);
                }
            }
        }

    }

    /**
     * Reuses the holder tagged on the cached view. A new view is inflated only when the cached one
     * has none.
     */
    private void showItem(T item, View cacheView) {
        int type = getItemType(item);
        BarrageViewHolder holder = null;
        if (cacheView != null) {
            // createViewHolder puts the holder in this tag, so a view already inflated for an
            // earlier item brings its holder back.
            holder = (BarrageViewHolder) cacheView.getTag(R.id.barrage_view_holder);
        }
        if (holder == null) {
            // Inflation uses getItemType, but shownTypes records item.getType().
            holder = createViewHolder(context, type);
            shownTypes.add(item.getType());
        }
        // Binding overwrites the holder's data and content, so a reused view shows only the latest
        // item.
        bindItem(holder, item);
        // Without a config the holder is bound but not added to any view.
        if (config != null)
            config.addItemView(holder.getView());
    }

    /**
     * Type is passed to inflate as a layout resource id. The tag lets onClick and later reuse find
     * this holder.
     */
    private BarrageViewHolder<T> createViewHolder(Context context, int type) {
        // With a null root the inflated layout is returned unattached; config.addItemView places
        // it later.
        View inflate = LayoutInflater.from(context).inflate(type, null);
        BarrageViewHolder<T> viewBarrageViewHolder = createHolder(inflate, type);
        inflate.setTag(R.id.barrage_view_holder, viewBarrageViewHolder);
        // The adapter is the click listener for every item view, and onClick finds the item
        // through the tag set above.
        inflate.setOnClickListener(this);
        return viewBarrageViewHolder;
    }

    protected abstract BarrageViewHolder<T> createHolder(View view, int type);

    protected abstract int getItemType(T data);

    /**
     * Returns the live set, not a copy, so callers see later additions.
     */
    public Set<Integer> getShownTypes() {
        return shownTypes;
    }

    private void bindItem(BarrageViewHolder<T> holder, T item) {
        if (item == null) {
            return;
        }
        holder.bind(item);
    }

    /**
     * Drops queued items and pending show messages. A running infinite-repeat EmitTask stops after
     * its current round; a finite one keeps sending messages, which then find the queue empty.
     */
    public void clear() {
        if (queue != null) {
            queue.clear();
        }
        // Set before the reset is submitted, so a running infinite loop sees true at its next
        // check. Infinite tasks queued behind it return at once. The single thread runs the reset
        // only after them.
        running.set(true);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                running.set(false);
            }
        });
        // Passing null removes every pending message and callback of this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Subclasses pass the inflated view to the constructor and implement onBind. getView is what
     * config.addItemView receives.
     */
    public static abstract class BarrageViewHolder<T> {
        public T data;
        protected View view;

        /**
         * The data is kept so onClick can pass it to the listener.
         */
        protected void bind(T data) {
            this.data = data;
            onBind(data);
        }

        protected abstract void onBind(T data);

        public BarrageViewHolder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on views without a holder tag, or with no listener, are ignored.
        BarrageViewHolder<T> tag = (BarrageViewHolder<T>) v.getTag(R.id.barrage_view_holder);
        if (tag != null) {
            if (listener != null) {
                // The listener gets the holder and the item it showed last.
                listener.onItemClick(tag, tag.data);
            }
        }
    }
}
