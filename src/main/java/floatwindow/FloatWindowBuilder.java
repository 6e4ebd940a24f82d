/*
 * Collects window settings in one LayoutParams object through chained setters. show() then adds
 * the view to the WindowManager and records the FloatWindow in a static tag map, which findByTag
 * and dismiss read. Since show() first dismisses whatever is under its tag, one tag names at most
 * one window. A draggable window gets a DragListener that moves it through FloatWindow.moveTo and,
 * when a slide gravity is set, animates it to the nearer screen side on release. The window keeps
 * this builder's params object, which dragging goes on changing.
 */
package floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and shows float windows (the call window and the message notice) in the overlay layer.
 * Sizes and positions are px, or ratios of the screen's width (screenType 0) or height (1). A
 * window is kept by its tag: a second show() with a tag in use replaces the first window.
 */
public class FloatWindowBuilder {
    public static final String DEFAULT_TAG = "default_float_window_tag";
    /**
     * Static and shared by all builders; an entry leaves only through dismiss, including the
     * dismiss that show() performs for its own tag.
     */
    private static final Map<String, FloatWindow> WINDOWS = new HashMap<>();
    /** While set, show() adds no window. */
    public static boolean disabled;

    private final Context context;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private View anchorView;
    private String tag = DEFAULT_TAG;
    private boolean draggable;
    /** Edge (Gravity.LEFT / RIGHT) a dragged window slides back to; 0: it stays where dropped. */
    private int slideGravity;
    private int slideLeftMargin;
    private int slideRightMargin;
    private long duration = 300;
    private TimeInterpolator interpolator = new DecelerateInterpolator();

    public FloatWindowBuilder(Context context) {
        // The application context is kept, so the builder and its drag listener hold no activity.
        this.context = context.getApplicationContext();
        params.width = params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.START | Gravity.TOP;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so the window never takes key input from the app below; NO_LIMITS lets it
        // extend past the screen edges.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Android 8.0 and later only accept TYPE_APPLICATION_OVERLAY for app overlays; older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static FloatWindowBuilder create(Context context) {
        return new FloatWindowBuilder(context);
    }

    public static FloatWindow findByTag(String tag) {
        return WINDOWS.get(tag);
    }

    public static void dismiss(String tag) {
        // Removed from the map before the view is taken off screen; an unknown tag does nothing.
        FloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            window.remove();
        }
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public FloatWindowBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public FloatWindowBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public FloatWindowBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FloatWindowBuilder setWidth(int width) {
        // Takes raw px or a LayoutParams constant such as WRAP_CONTENT.
        params.width = width;
        return this;
    }

    public FloatWindowBuilder setHeight(int height) {
        params.height = height;
        return this;
    }

    public FloatWindowBuilder setWidthPx(int width) {
        return setWidth(width);
    }

    public FloatWindowBuilder setHeightPx(int height) {
        return setHeight(height);
    }

    public FloatWindowBuilder setXOffset(int x) {
        // Measured from the edge that the gravity names; under the default START | TOP gravity it
        // is the distance from the left.
        params.x = x;
        return this;
    }

    public FloatWindowBuilder setYOffset(int y) {
        params.y = y;
        return this;
    }

    public FloatWindowBuilder setMarginLeft(int marginLeft) {
        return setXOffset(marginLeft);
    }

    public FloatWindowBuilder setMarginTop(int marginTop) {
        return setYOffset(marginTop);
    }

    public FloatWindowBuilder setWidthRatio(int screenType, float ratio) {
        // Computed from the display metrics at call time; a later rotation does not change the
        // stored size.
        return setWidth(screenPart(screenType, ratio));
    }

    public FloatWindowBuilder setHeightRatio(int screenType, float ratio) {
        return setHeight(screenPart(screenType, ratio));
    }

    public FloatWindowBuilder setXRatio(int screenType, float ratio) {
        return setXOffset(screenPart(screenType, ratio));
    }

    public FloatWindowBuilder setYRatio(int screenType, float ratio) {
        return setYOffset(screenPart(screenType, ratio));
    }

    /** Gravity of the window in the screen; 0 keeps the top left corner. */
    public FloatWindowBuilder setGravity(int gravity) {
        params.gravity = gravity == 0 ? Gravity.START | Gravity.TOP : gravity;
        return this;
    }

    /** After a drag the window slides to the nearer side, keeping the given margins (px). */
    public FloatWindowBuilder setGravity(int slideGravity, int slideLeftMargin, int slideRightMargin) {
        // onTouch only checks that slideGravity is not 0; the side is always chosen from the
        // window's position, not from this value.
        this.slideGravity = slideGravity;
        this.slideLeftMargin = slideLeftMargin;
        this.slideRightMargin = slideRightMargin;
        return this;
    }

    public FloatWindowBuilder setAnimation(long duration, TimeInterpolator interpolator) {
        // Used only by the slide after a drag.
        this.duration = duration;
        this.interpolator = interpolator;
        return this;
    }

    public FloatWindowBuilder setAnimationStyle(int style) {
        // A style resource for the window's enter and exit animations, applied by the system.
        params.windowAnimations = style;
        return this;
    }

    public FloatWindowBuilder setDraggable(boolean draggable) {
        // Read in show(), so it must be set before show() to take effect.
        this.draggable = draggable;
        return this;
    }

    /** Touches outside the window go to what lies below it. */
    public FloatWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
        if (outsideTouchable) {
            // NOT_TOUCH_MODAL passes outside touches on to the windows below, and
            // WATCH_OUTSIDE_TOUCH also sends this window an ACTION_OUTSIDE event; false clears
            // both flags.
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        } else {
            params.flags &= ~(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        return this;
    }

    /**
     * Adds the window when float windows are not disabled and the overlay permission is granted.
     */
    public FloatWindow show() {
        if (view == null) {
            // Checked before the disabled test, so a missing view throws even while float windows
            // are disabled.
            throw new IllegalArgumentException("View has not been set!");
        }
        if (disabled || !PermissionChecker.hasFloatWindowPermission(context)) {
            // Returns null, so callers have to handle a window that was never shown.
            return null;
        }
        // Any earlier window with this tag is removed before the new one is added.
        dismiss(tag);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The window gets this builder's params object itself, so dragging and moveTo change the
        // same object.
        FloatWindow window = new FloatWindow(windowManager, params, view, anchorView);
        if (draggable) {
            // Replaces any touch listener already set on the view.
            view.setOnTouchListener(new DragListener(window));
        }
        windowManager.addView(view, params);
        WINDOWS.put(tag, window);
        return window;
    }

    private int screenPart(int screenType, float ratio) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Type 0 uses the width and any other value the height; for example, type 0, width 1080
        // and ratio 0.3 give (int) 324.0 = 324 px.
        return (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
    }

    /** Drags the window; a touch that moved no further than the touch slop stays a click. */
    private final class DragListener implements View.OnTouchListener {
        private final FloatWindow window;
        /**
         * Raw screen coordinates, because the view itself moves under the finger.
         */
        private float downX, downY;
        private int startX, startY;
        private boolean dragged;

        DragListener(FloatWindow window) {
            this.window = window;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Offsets at touch down; each move adds the finger's total distance to them
                    // instead of summing steps.
                    startX = params.x;
                    startY = params.y;
                    // Returning false on down lets the view still receive the press for its own
                    // click handling.
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                    // Sticky for the rest of the gesture. With a slop of 24 px, a 10 px wobble
                    // stays a click, but once the finger passes 24 px every later move drags.
                    dragged |= Math.abs(dx) > slop || Math.abs(dy) > slop;
                    if (dragged) {
                        // For example, a start of (100, 200) and a finger moved by (30, -10) place
                        // the window at (130, 190).
                        window.moveTo(startX + (int) dx, startY + (int) dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a real drag slides, and only when slideGravity is set; a tap leaves the
                    // window where it is.
                    if (dragged && slideGravity != 0) {
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        int right = screenWidth - v.getWidth() - slideRightMargin;
                        // Compares the window's middle with the screen's middle, treating params.x
                        // as the left edge. With screen 1080, width 200 and right margin 20: x =
                        // 500 gives 1200 > 1080, so the window goes to 1080 − 200 − 20 = 860; x =
                        // 400 gives 1000, so it goes to slideLeftMargin.
                        slideTo(params.x * 2 + v.getWidth() > screenWidth ? right : slideLeftMargin);
                    }
                    break;
                default:
                    break;
            }
            // True after a drag, so the release is consumed and the view's click does not fire.
            return dragged;
        }

        private void slideTo(int x) {
            // Captured once at release; each frame counts from here toward the target.
            int fromX = params.x;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
            animator.setInterpolator(interpolator);
            // Only x is animated and y stays put; for example, from 500 to 860 at fraction 0.5
            // gives x = 680.
            animator.addUpdateListener(a -> window.moveTo(fromX + (int) ((x - fromX) * (float) a.getAnimatedValue()), params.y));
            animator.start();
        }
    }
}
