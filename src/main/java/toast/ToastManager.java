/*
 * Shows one custom-view toast at a time from any thread. Each call is posted to the main looper,
 * where the layout is inflated, the text and any decoration are applied, the previous toast is
 * cancelled, and the new one is shown and kept for cancel. Inflation uses the activity last
 * resumed, tracked weakly through the lifecycle callbacks, then the application from init, then
 * AppRuntime's context. init, and registering getLifecycleCallbacks, must happen at start for the
 * tracking and the first fallback to work.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.base.R;
import com.app.util.DisplayHelper;

import java.lang.ref.WeakReference;

import app.config.AppRuntime;

/**
 * The app's toasts: one at a time (a new one replaces the one showing), drawn from a layout with
 * the text in the given view, shown from any thread. Offsets below 0 mean the default place: the
 * middle, the top, or 64 dp above the bottom. It also follows the activity in front, through the
 * lifecycle callbacks the app registers at start.
 */
public final class ToastManager {
    public static final ToastManager INSTANCE = new ToastManager();

    /**
     * Posting through this handler is what lets the show methods be called off the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private Application application;
    /**
     * Held weakly so a finished activity kept here is not held in memory.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * Touched by the posted show work and by cancel; the next show cancels whatever it holds.
     */
    private Toast toast;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The last resumed activity wins. Pausing does not clear it, so it stays current until
            // another activity resumes or it is destroyed.
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the destroyed activity is still the current one. If A resumes, then
            // B resumes, then A is destroyed, B stays current.
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }
    };

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /** Colour set of the styled toasts (background and text appearance); black unless changed. */
    public albert.ui.module.toast.ToastColor toastColor = albert.ui.module.toast.ToastColor.Black;

    public albert.ui.module.toast.ToastColor getToastColor() {
        return toastColor;
    }

    /** The activity in front, or the application when none is. */
    public Context getContext() {
        return context();
    }

    private Context context() {
        Activity activity = current.get();
        // A finishing activity is skipped, so inflation does not use a page that is going away.
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        // Without init, this falls back to AppRuntime's context.
        return application != null ? application : AppRuntime.getInstance().getContext();
    }

    /** The text in the middle of the screen. */
    public void show(String text) {
        show(text, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, -1, -1);
    }

    public void show(String text, int layoutId, int textId, int gravity, int xOffset, int yOffset) {
        showView(text, layoutId, textId, gravity, xOffset, yOffset, null);
    }

    /**
     * The text with the drawable on its left; paddingBottom is the toast's space below, and the
     * text gets textPaddingBottom below it and textPaddingSize between it and the drawable.
     */
    public void showWithImage(String text, int layoutId, int textId, int drawableId, int paddingBottom,
                              int textPaddingBottom, int textPaddingSize) {
        showView(text, layoutId, textId, Gravity.CENTER, -1, -1, view -> {
            TextView textView = view.findViewById(textId);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            textView.setCompoundDrawablePadding(textPaddingSize);
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textPaddingBottom);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
        });
    }

    private interface Decorator {
        void decorate(View view);
    }

    private void showView(String text, int layoutId, int textId, int gravity, int xOffset, int yOffset, Decorator decorator) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The context lookup and inflation run inside the posted work. They therefore use the
        // activity in front when the work runs, not when show was called.
        main.post(() -> {
            Context context = context();
            if (context == null) {
                return;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView textView = view.findViewById(textId);
            // A layout without that text view still shows, just without the text.
            if (textView != null) {
                textView.setText(text);
            }
            if (decorator != null) {
                // Runs after the text is set, so a decorator can change the text view's drawables
                // and padding.
                decorator.decorate(view);
            }
            // The old toast is cancelled only now, after the new view is ready, so it stays up
            // until its replacement exists.
            cancel();
            Toast next = new Toast(context.getApplicationContext());
            next.setView(view);
            next.setDuration(Toast.LENGTH_SHORT);
            // A negative yOffset picks the default: 64 dp for bottom gravity, otherwise 0. For
            // example, BOTTOM with -1 gives dp2px(64), and CENTER with -1 gives 0. A negative x
            // offset becomes 0.
            int y = yOffset >= 0 ? yOffset : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? DisplayHelper.dp2px(64) : 0;
            next.setGravity(gravity, Math.max(0, xOffset), y);
            toast = next;
            next.show();
        });
    }

    /** Hides the toast showing now, if any. */
    public void cancel() {
        Toast showing = toast;
        // The field is cleared before cancelling, so a second call finds nothing and does nothing.
        toast = null;
        if (showing != null) {
            showing.cancel();
        }
    }
}
