// Stand-in for FloatWindow's FloatWindow: a view shown in an overlay window (over other apps too), kept by tag until
// destroyed. The builder takes the view, size, position (px from the top left), move type (0 fixed, 1 inactive,
// 2 active: dragged freely, 3 slide: dragged, then slid to the nearer side within the given margins, 4 back: dragged,
// then back to its place), the move animation, desktop show and the tag. build() adds the window when the overlay
// permission is granted.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, B> WINDOWS = new HashMap<>();

    public static B with(Context applicationContext) {
        return new B(applicationContext.getApplicationContext());
    }

    public static void destroy(String tag) {
        B window = WINDOWS.remove(tag);
        if (window != null && window.view.isAttachedToWindow()) {
            window.windowManager.removeViewImmediate(window.view);
        }
    }

    public static class B {
        private final Context context;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private View view;
        private int moveType = 3, slideLeftMargin, slideRightMargin;
        private long duration = 300;
        private TimeInterpolator interpolator = new DecelerateInterpolator();
        private String tag = DEFAULT_TAG;

        B(Context context) {
            this.context = context;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            params.width = params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.START | Gravity.TOP;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            params.width = width;
            return this;
        }

        public B setHeight(int height) {
            params.height = height;
            return this;
        }

        public B setX(int x) {
            params.x = x;
            return this;
        }

        public B setY(int y) {
            params.y = y;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** The stand-in always shows on the desktop (the only form callers ask for). */
        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            if (WINDOWS.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            WINDOWS.put(tag, this);
            if (moveType == 1) {
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            } else if (moveType != 0) {
                view.setOnTouchListener(new DragListener());
            }
            // Without the permission, the window stays registered under its tag but is never
            // added, and no request is made. The library instead asks through FloatActivity and
            // adds the view once the permission is granted.
            if (PermissionUtil.hasPermission(context)) {
                windowManager.addView(view, params);
            }
        }

        private void moveTo(int x, int y) {
            if (view.isAttachedToWindow()) {
                params.x = x;
                params.y = y;
                windowManager.updateViewLayout(view, params);
            }
        }

        /** Drags the window; a touch that moved no further than the touch slop stays a click. */
        private final class DragListener implements View.OnTouchListener {
            private float downX, downY;
            private int startX, startY;
            private boolean dragged;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragged = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                        dragged |= Math.abs(dx) > slop || Math.abs(dy) > slop;
                        if (dragged) {
                            moveTo(startX + (int) dx, startY + (int) dy);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragged && moveType == 3) {
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                            int right = screenWidth - v.getWidth() - slideRightMargin;
                            animateTo(params.x * 2 + v.getWidth() > screenWidth ? right : slideLeftMargin, params.y);
                        } else if (dragged && moveType == 4) {
                            animateTo(startX, startY);
                        }
                        break;
                    default:
                        break;
                }
                return dragged;
            }

            private void animateTo(int x, int y) {
                int fromX = params.x, fromY = params.y;
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
                animator.setInterpolator(interpolator);
                animator.addUpdateListener(a -> {
                    float f = (float) a.getAnimatedValue();
                    moveTo(fromX + (int) ((x - fromX) * f), fromY + (int) ((y - fromY) * f));
                });
                animator.start();
            }
        }
    }
}
