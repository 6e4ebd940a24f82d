/*
 * Scrolls the list continuously by posting a task about once per frame that moves it a few pixels
 * and then reposts itself. startPolling and stopPolling set the running and autoResume flags and
 * post or remove that task. The task checks the same flags on every run, so the chain ends as soon
 * as running is false. Touch handling pauses scrolling while a finger is down and restarts it on
 * release.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自定义 RecyclerView ，用于实现自动轮播滚动功能。
 */
public class AutoPollRecyclerView extends RecyclerView {

    private boolean running; // 标记是否正在运行轮询任务。
    private boolean autoResume; // 标记是否自动恢复滚动。
    /**
     * The same instance is posted, reposted and removed, which is what lets removeCallbacks cancel
     * whichever post is pending.
     */
    private ScrollTask scrollTask = new ScrollTask(this); // 定时滚动任务

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始轮询滚动。
     */
    public void startPolling() {
        // Removing any pending post first keeps a restart from leaving two self-reposting chains
        // running side by side.
        if (running) {
            stopPolling(); // 如果正在运行，先停止。
        }
        autoResume = true; // 启用自动恢复。
        running = true; // 标记为运行中。
        // Integer division makes this 16 ms.
        postDelayed(scrollTask, 1000 / 60); // 约 16 毫秒后执行滚动任务。
    }

    /**
     * 停止轮询滚动。
     */
    public void stopPolling() {
        if (running) {
            running = false;
            removeCallbacks(scrollTask); // 移除滚动任务。
        }
    }

    /**
     * 处理触摸事件，提供自动暂停和恢复功能。
     * @param ev 触摸事件。
     * @return 是否消耗该事件。
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stopPolling(); // 如果正在运行，停止滚动。
                }
                break;
            // autoResume is set by startPolling and never cleared here, so once polling has
            // started, every release restarts it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (autoResume) {
                    startPolling(); // 自动恢复滚动。
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private static class ScrollTask implements Runnable {
        /**
         * A weak reference lets a pending post end quietly if the view has been discarded, instead
         * of keeping it alive.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public ScrollTask(AutoPollRecyclerView autoPollRecyclerView) {
            viewRef = new WeakReference<>(autoPollRecyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view == null || !view.running || !view.autoResume) return;
            int currentOffset = 2; // 每次滚动的偏移量
            // At 2 px per axis every 16 ms, this is about 125 px per second along whichever axis
            // the layout manager can scroll.
            view.scrollBy(currentOffset, currentOffset); // 滚动指定的偏移量。
            view.postDelayed(view.scrollTask, 1000 / 60); // 约 16 毫秒后继续执行滚动任务。
        }
    }

}
