/*
 * Reports soft-keyboard state after every global layout by comparing the display height with the
 * bottom of the window's visible frame. The layout listener is added in the constructor. It is
 * re-added on attach, after removing it so that only one copy is registered, and dropped on
 * detach. No check runs until setKeyboardListener has been given a listener.
 */
package com.braletia.chatinput.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * The chat input's root: watches the window's visible frame and tells {@link KeyboardListener}
 * on every layout whether the soft keyboard is up (a gap over a fifth of the screen height).
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardListener {
        void onKeyboardChanged(boolean visible, int height);
    }

    public KeyboardListener keyboardListener;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public KeyboardLayout(Context context) {
        this(context, null, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already registered the listener, so it is removed first; otherwise
        // it could be registered twice and fire twice per layout.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    private void checkKeyboard() {
        // With no listener there is nobody to tell. The window can only be reached through an
        // Activity context, so a view inflated with any other context never reports.
        if (keyboardListener == null || !(getContext() instanceof Activity)) {
            return;
        }
        Rect rect = new Rect();
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // With heightPixels 2000 and a visible bottom of 1200, the diff is 800 > 400, so the
        // keyboard counts as visible with height 800; a bottom of 1950 gives 50, which counts as
        // hidden. The raw diff is passed on either way.
        int heightDiff = screenHeight - rect.bottom;
        keyboardListener.onKeyboardChanged(Math.abs(heightDiff) > screenHeight / 5, heightDiff);
    }
}
