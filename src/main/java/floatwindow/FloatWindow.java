/*
 * Wraps one view added to the WindowManager together with its layout params. FloatWindowBuilder
 * creates it in show(), stores it by tag and removes it through remove().
 */
package floatwindow;

import android.view.View;
import android.view.WindowManager;

/**
 * One window that FloatWindowBuilder showed over the app (and other apps) in the overlay layer, kept
 * by its tag until dismissed.
 */
public class FloatWindow {
    public final WindowManager windowManager;
    /**
     * The same LayoutParams object that the builder filled and its drag listener changes; moveTo
     * writes into it.
     */
    public final WindowManager.LayoutParams params;
    public final View view;
    /** The view the window was made for (e.g. the call's video view); getView returns it when set. */
    public final View anchorView;

    public FloatWindow(WindowManager windowManager, WindowManager.LayoutParams params, View view, View anchorView) {
        this.windowManager = windowManager;
        this.params = params;
        this.view = view;
        this.anchorView = anchorView;
    }

    public View getView() {
        return anchorView != null ? anchorView : view;
    }

    public boolean isShowing() {
        // Both conditions are needed: a view that is attached but hidden, or visible but detached,
        // does not count as showing.
        return view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }

    public void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // When detached, only the params change, and the window manager is not called.
        if (view.isAttachedToWindow()) {
            windowManager.updateViewLayout(view, params);
        }
    }

    public void remove() {
        // A view with no parent is never passed to removeViewImmediate, so removing twice, or
        // removing a view never added, does nothing.
        if (view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
    }
}
