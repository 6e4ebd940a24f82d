/*
 * Queues global floating views for the current activity and moves them to the screen in turn.
 * show() wraps a layout and enqueues it. showNext() takes the oldest waiting wrapper, pushes it
 * onto the front of the showing deque and calls hide() on it. release() calls show() on a wrapper
 * and removes it; given null, it does this to the newest showing one instead. enqueue keeps both
 * queues within maxWaiting and maxShowing. show, release, showNext and enqueue all run under the
 * one static ReentrantLock, and each view's options decide whether showNext chains on at once or
 * after a dismissal.
 */
package app.globalview;

import albert.z.module.fast.globalshow.ViewWrapper;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.app.util.MLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * 全局View管理器  作用：通过 {@link ViewWrapper}保证View挂载到当前的Activity中，管理全局悬浮窗口
 *  实现原理： 拦截悬浮窗口，放入等待队列中实现窗口的堆叠
 */

public final class GlobalViewManager {
    public static final String tag = "GlobalViewManager";
    public static final ConcurrentLinkedQueue<ViewWrapper> waitQueue = new ConcurrentLinkedQueue<>();
    /**
     * Used as a stack: showNext pushes to the front and release(null) polls from the front, so the
     * newest showing view is the first to go.
     */
    public static final ConcurrentLinkedDeque<ViewWrapper> showingQueue = new ConcurrentLinkedDeque<>();
    //所有的管理View更新状态的方法都必须上锁
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Both limits are read only inside enqueue, so changing them affects later enqueues, not views
     * already queued.
     */
    public static int maxWaiting = 5;
    public static int maxShowing = 5;
    /**
     * Registered on every queued wrapper; its only effect is to drop a dismissed wrapper that is
     * still waiting, so it never reaches showNext.
     */
    public static final ViewCallback callback = new ViewCallback() {
        @Override
        public void onShown(@NotNull ViewWrapper viewWrapper) {
            Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
        }

        @Override
        public void onDismissed(@NotNull ViewWrapper viewWrapper) {
            Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
            if(waitQueue.contains(viewWrapper)) {
                waitQueue.remove(viewWrapper);
            }

        }
    };
    public static final GlobalViewManager instance = new GlobalViewManager();

    /**
     * 将当前的View信息加入到等待队列中
     **/

    @NotNull
    public static GlobalViewManager show(int layoutId, @Nullable FragmentActivity activity, @NotNull ViewStrategy strategy, @NotNull ViewWrapperOptions options) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Intrinsics.checkNotNullParameter(options, "options");
        lock.lock();
        try {
            Unit unit;
            // Without an activity nothing is built or queued; the null unit sends control to the
            // debug log below.
            if (activity != null) {
                try {
                    ViewWrapper viewWrapper = new ViewWrapper(layoutId, activity, strategy, options);
                    viewWrapper.addListener(options.getCallback());
                    instance.enqueue(viewWrapper);
                } catch (Exception e) {
                    MLog.e(tag,"activity = null");
                }
                unit = Unit.INSTANCE;
            } else {
                unit =  null;
            }
            if (unit == null) {
                MLog.d(tag, "activity = null");
            }
        } finally {
            lock.unlock();
        }

        // Returns the shared instance for chaining; the view is only queued here and stays off
        // screen until showNext runs.
        return instance;
    }

    public static void release(@Nullable ViewWrapper viewWrapper) {
        lock.lock();
        try {
            Boolean removed;
            if (viewWrapper != null) {
                viewWrapper.show();
                // With a non-null wrapper, removed is a real Boolean, so the poll branch below
                // runs only for release(null).
                removed = showingQueue.remove(viewWrapper);
            } else removed =  null;
            if (removed == null) {
                // poll takes the head, which is the view showNext pushed most recently.
                ViewWrapper lastView = showingQueue.poll();
                if (lastView != null) {
                    lastView.show();
                }
            }
        } finally {
            lock.unlock();
        }

    }


    /**
     * 显示下一个队列
     */
    public static void showNext() {
        lock.lock();
        try {
            ViewWrapper nextView = waitQueue.poll();

            if (nextView != null) {
                showingQueue.addFirst(nextView);
                // enqueue already adds this callback, so the check keeps it from being registered
                // twice.
                if (!nextView.hasListener(callback)) {
                    nextView.addListener(callback);
                }
                boolean waitForHide = false;
                ViewWrapperOptions viewWrapperOptions = nextView.getOptions();
                if (viewWrapperOptions != null) {
                    ViewWrapperOptions options = viewWrapperOptions;
                    if (options.isWaitForHide()) {
                        if (options.isAutoShowNext()) {
                            // getFirst returns nextView itself, pushed onto the front just above.
                            ViewWrapper currentView = showingQueue.getFirst();
                            Unit unit = null;
                            if (currentView != null) {
                                if (currentView.isDestroyed()) {
                                    // Recursive calls re-acquire the ReentrantLock this thread
                                    // already holds; a non-reentrant lock would deadlock here.
                                    showNext();
                                } else currentView.addListener(new ViewCallback() {
                                    @Override
                                    public void onShown(@NotNull ViewWrapper viewWrapper) {
                                        ViewCallback.CallbackDefaults.onDismissed(this, viewWrapper);
                                    }

                                    @Override
                                    public void onDismissed(@NotNull ViewWrapper viewWrapper) {
                                        Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
                                        ViewCallback.CallbackDefaults.onShown(this, viewWrapper);
                                        // Links the next waiting view to this one's dismissal, so
                                        // views appear one after another.
                                        GlobalViewManager.showNext();

                                    }
                                });

                                unit = Unit.INSTANCE;
                            }

                            if (unit == null) showNext();
                        }
                    } else {
                        // Without waitForHide, autoShowNext drains the wait queue at once by
                        // recursion. Each recursive call runs before this view's hide(), so with A
                        // then B waiting, B gets hide() first and the showing deque ends as B, A.
                        waitForHide = options.isAutoShowNext();
                    }

                    if (waitForHide) {
                        showNext();
                    }
                }
                nextView.hide();
                Unit unit = Unit.INSTANCE;
            }
        } finally {
            lock.unlock();
        }

    }


    /**
     * 将View加入等待队列
     *
     */
    public final void enqueue(ViewWrapper view) {
        lock.lock();
        try {
            String logTag = GlobalViewManager.tag;
            int size = waitQueue.size();
            MLog.d(logTag, "mWaitViewQueue size =" + size + " /mShowingViewQueue size = " + showingQueue.size());
            // Evicts the oldest waiting view when full. For example, with maxWaiting 5 and five
            // waiting, the first is polled and given show(), and the new view brings the count
            // back to five.
            if (waitQueue.size() >= maxWaiting) {
                // 删除入栈最久的悬浮窗

                ViewWrapper oldWidget = waitQueue.poll();

                if (oldWidget != null) {
                    oldWidget.show();
                }
            }

            // When the showing deque is full, release(null) drops its newest view before the new
            // one is queued.
            if (showingQueue.size() >= maxShowing) {
                release(null);
            }

            view.addListener(callback);
            waitQueue.add(view);
        } finally {
            lock.unlock();
        }

    }

    public final int getMaxShowing() {
        return maxShowing;
    }

    public final int getMaxWaiting() {
        return maxWaiting;
    }

}
