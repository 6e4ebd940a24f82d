/*
 * Frame layout that watches every global layout of its view tree and compares the window's visible
 * frame with the display height. A large gap is treated as a showing soft keyboard. The result is
 * stored in keyboardShowing and keyboardHeight and passed to the listener on each pass.
 */
package com.app.calldialog.view.chatinput;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 可以检测到键盘的打开与隐藏，并能获取到键盘的高度
 */
public class KeyboardLayout extends FrameLayout {

    /**
     * 键盘状态监听器
     */
    public interface KeyboardStateListener {
        /**
         * 键盘状态改变后回调
         *
         * @param keyboardShowing 键盘是否可见，true可见
         * @param keyboardHeight  键盘高度
         */
        void onKeyboardStateChanged(boolean keyboardShowing, int keyboardHeight);
    }


    public KeyboardStateListener keyboardListener;

    public boolean keyboardShowing;


    /**
     * 键盘的高度
     */
    public int keyboardHeight = 0;


    public int getKeyboardHeight() {
        return keyboardHeight;
    }


    public KeyboardStateListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(KeyboardStateListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public KeyboardLayout(Context context) {
        this(context, null, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener casts the context to Activity, so this view must be created with an
        // Activity context.
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
    }


    /**
     * 监听键盘的打开与隐藏
     */
    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public int screenHeight = 0;

        /**
         * 获取屏幕高度
         *
         * @return 屏幕高度，单位px
         */
        public final int getScreenHeight() {
            if (screenHeight > 0) {
                return screenHeight;
            }
            // Cached after the first positive read, so later changes to the display height are not
            // picked up.
            screenHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getHeight();
            return screenHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getScreenHeight();
            // The number of display pixels below the visible frame's bottom edge.
            int heightDiff = screenHeight - rect.bottom;
            boolean visible = false;

            // A gap of a fifth of the screen or less counts as no keyboard. On a 2000px display, a
            // bottom of 1200 gives 800 > 400, so the keyboard is shown with height 800. A bottom
            // of 1900 gives 100, so it is hidden.
            if (Math.abs(heightDiff) > screenHeight / 5) {
                visible = true;
                // Set only when the keyboard is shown, so it keeps the last keyboard height after
                // hiding.
                keyboardHeight = heightDiff;
            }
            keyboardShowing = visible;

            if (keyboardListener != null) {
                // Fires on every layout pass, even without a state change, and passes the raw gap
                // rather than keyboardHeight.
                keyboardListener.onKeyboardStateChanged(visible, heightDiff);
            }

        }
    }
}
