/*
 * Steps the list forward one item position every three seconds using a self-reposting task guarded
 * by the running and autoResume flags. The caller must supply the item count through setDataSize;
 * with a count of 0 or 1 the task returns without reposting, so stepping stops until startPolling
 * is called again. position only increases and is never wrapped or reset here. setCanUserTouch
 * controls whether the list intercepts touch gestures.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.util.MLog;

import java.lang.ref.WeakReference;

/**
 * 自定义垂直滚动的 RecyclerView，支持自动滚动和用户触摸控制。
 */
public class AutoPollVerticalRecyclerView extends RecyclerView {

    private boolean running; // 标记是否正在运行自动滚动。
    private boolean autoResume; // 标记是否自动恢复滚动。
    private int position = 0; // 当前滚动位置。
    /**
     * One shared instance is posted, reposted and removed so that removeCallbacks can cancel the
     * pending step.
     */
    private VerticalScrollTask scrollTask = new VerticalScrollTask(this); // 无限循环切换的任务
    private int dataSize = 0; // 数据项的总数。
    private boolean canUserTouch = true; // 标记用户是否能触摸控制。

    public AutoPollVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始自动滚动。
     */
    public void startPolling() {
        if (running) {
            stopPolling(); // 如果正在运行，先停止。
        }
        autoResume = true; // 启用自动恢复。
        running = true; // 标记为运行中。
        // The first step comes 3 s after starting, and each later step comes 3 s after the
        // previous one.
        postDelayed(scrollTask, 3 * 1000); // 延迟3秒后执行滚动任务。
    }

    /**
     * 停止自动滚动。
     */
    public void stopPolling() {
        if (running) {
            running = false;
            removeCallbacks(scrollTask); // 移除滚动任务。
        }
    }

    /**
     * 处理触摸事件，如果用户无法触摸则不拦截该事件，列表自身不响应滑动。
     * @param event 触摸事件。
     * @return 是否拦截该事件。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets a gesture stay with the child views rather than being claimed by
        // the list for dragging.
        if (!canUserTouch) {
            return false; // 不拦截，列表自身不处理用户的滑动。
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * 设置用户是否可以触摸控制滚动。
     * @param canUserTouch 是否可以触摸控制。
     */
    public void setCanUserTouch(boolean canUserTouch) {
        this.canUserTouch = canUserTouch;
    }

    /**
     * 设置滚动视图的数据项总数。
     * @param dataSize 数据项的数量。
     */
    public void setDataSize(int dataSize) {
        // The task reads this on every tick, so updating it takes effect at the next step.
        this.dataSize = dataSize;
    }

    /**
     * 定时任务，实现无限循环滚动。
     */
    private static class VerticalScrollTask implements Runnable {
        private final WeakReference<AutoPollVerticalRecyclerView> viewRef;

        public VerticalScrollTask(AutoPollVerticalRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollVerticalRecyclerView view = viewRef.get();
            // Returning here without reposting ends the chain; running stays true, and
            // startPolling later clears it through stopPolling.
            if (view == null || !view.running || !view.autoResume) return;
            // 如果数据项数量小于等于1，则不执行滚动。
            if (view.dataSize <= 1) return;

            // If the scroll throws, the error is logged and the loop still advances and reposts.
            try {
                view.clearFocus();
                view.smoothScrollToPosition(view.position);
            } catch (Exception e) {
                MLog.e("smoothScrollToPosition", e.getMessage());
            }
            // The target grows by one each step: the first tick scrolls to 0, then 1, then 2, and
            // so on.
            view.position++;
            view.postDelayed(view.scrollTask, 3 * 1000);// 延迟3秒后执行滚动任务。
        }
    }


}
