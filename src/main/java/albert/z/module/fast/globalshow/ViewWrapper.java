/*
 * Overlays a view on a FragmentActivity's content area and ties its lifetime to that activity's
 * lifecycle. The constructor registers the wrapper as a lifecycle observer. attachToActivity
 * inflates layoutId into a shared top-level RelativeLayout and fires onShown, or hands display to
 * the ViewStrategy through show() when there is no activity or no layout. destroy fires
 * onDismissed, unregisters the observer, schedules removal of the view and drops its references,
 * and ON_DESTROY runs it automatically after detaching the container.
 */
package albert.z.module.fast.globalshow;

import app.globalview.ViewStrategy;
import app.globalview.ViewCallback;
import app.globalview.ViewWrapperOptions;

import albert.z.module.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewWrapper implements LifecycleEventObserver {

    public Integer layoutId;
    public ViewStrategy strategy;
    public ViewWrapperOptions options;
    public List<ViewCallback> listeners;
    /**
     * Held weakly so the wrapper does not keep a finished activity alive; destroy swaps it for an
     * empty reference, so later get() calls return null.
     */
    public WeakReference<FragmentActivity> activityRef;
    public View contentView;
    /**
     * Shared by every wrapper in the same activity, since attachToActivity finds it by the fixed
     * id top_container_z_view before creating one.
     */
    public RelativeLayout containerLayout;
    /**
     * Set by destroy and never reset.
     */
    public boolean destroyed;

    public ViewWrapper(Integer layoutResId, FragmentActivity activity, ViewStrategy strategy, ViewWrapperOptions options) {
        this.layoutId = layoutResId;
        this.options = options;
        this.strategy = strategy;
        listeners = new ArrayList<>();
        activityRef = new WeakReference<>(activity);
        // Registration means onStateChanged gets each lifecycle event until destroy removes the
        // observer; with a null activity nothing registers, so nothing calls destroy
        // automatically.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) lifecycle.addObserver(this);
        }
    }

    public final void addListener(ViewCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public final boolean hasListener(ViewCallback listener) {
        if (listener == null) return false;
        return listeners.contains(listener);
    }

    public final void destroy() {
        // Listeners are told before any field is cleared, so they can still read options and the
        // content view.
        for (ViewCallback listener : listeners) {
            listener.onDismissed(this);
        }
        destroyed = true;
        FragmentActivity activity = activityRef.get();
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) lifecycle.removeObserver(this);
        }
        if (contentView != null) {
            View view = contentView;
            // Removal is posted to the view's message queue instead of done now; the local copy
            // keeps the view reachable after contentView is nulled below.
            view.post(() -> removeViewFromParent(view));
        }
        activityRef = new WeakReference<>(null);
        contentView = null;
        options = null;
        listeners.clear();
    }

    public static void removeViewFromParent(View it) {
        // The cast assumes the parent, when there is one, is a ViewGroup.
        ViewGroup parent = (ViewGroup) it.getParent();
        if (parent != null) {
            parent.removeView(it);
        }
    }

    public final ViewWrapperOptions getOptions() {
        return options;
    }

    public final void show() {
        strategy.onShow(this);
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public final View getContentView() {
        return contentView;
    }

    public final void hide() {
        strategy.onHide(this);
    }

    public final void attachToActivity() {
        FragmentActivity activity = activityRef.get();

        if (activity != null) {
            // 获取根布局
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            // 查找或创建顶层容器
            this.containerLayout = rootView.findViewById(R.id.top_container_z_view);
            // Reusing an existing container by id keeps every wrapper in one overlay instead of
            // stacking a new layer per wrapper.
            if (this.containerLayout == null) {
                RelativeLayout topContainer = new RelativeLayout(activity);
                topContainer.setId(R.id.top_container_z_view);  // 设置一个唯一的 ID
                this.containerLayout = topContainer;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                rootView.addView(topContainer, params);
            }

            // 创建 contentView 并添加到容器布局中
            if (layoutId != null) {
                int layoutId = this.layoutId;
                // With attachToRoot false the view gets layout params from the container but is
                // not added; it is added explicitly below.
                contentView = activity.getLayoutInflater().inflate(layoutId, containerLayout, false);
            }

            if (contentView != null) {
                // 如果 containerLayout 不为空，则将 contentView 添加到容器布局中
                if (containerLayout != null) {
                    containerLayout.addView(contentView);
                }
                Iterator<ViewCallback> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onShown(this);
                }
            } else {
                // Without an inflated view, display falls to the strategy.
                show();
            }
        } else {
            // No live activity, so display falls to the strategy as well.
            show();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                if (containerLayout != null) {
                    try {
                        // The container is taken off the content root only while attached or
                        // parented; its reference is cleared either way unless a
                        // NullPointerException is thrown first, which is only logged.
                        if (containerLayout.isAttachedToWindow() || containerLayout.getParent() != null) {
                            Activity activity = activityRef.get();
                            if (activity != null) {
                                ViewGroup rootView = activity.findViewById(android.R.id.content);
                                if (rootView != null) {
                                    rootView.removeView(containerLayout);
                                }
                            }
                        }
                        containerLayout = null;
                    } catch (NullPointerException e) {
                        MLog.e("ViewWrapper 依旧出现空指针异常 " + e);
                    }
                }
                // show runs before destroy, while options and listeners are still set.
                show();
                destroy();
            default:
                break;
        }
    }
}
