/*
 * Shows a red-on-pink tip bar for connection states and hides it through one shared Runnable. Each
 * showState call first cancels any hide still pending, then decides whether to schedule a new one.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.util.DisplayHelper;

import k.i.w.i.m.chat.R;

/**
 * Bar telling the state of the message connection: state 1 connecting, state 2 connected (the bar hides),
 * any other state the connection is lost. A delay of 0 or more hides the bar that many ms later; -1 keeps it.
 */
public class WsTipView extends AppCompatTextView {
    /**
     * Kept as one instance in a field so that removeCallbacks can find and cancel exactly the
     * Runnable that was posted.
     */
    public final Runnable hideRunnable = () -> setVisibility(View.GONE);

    public WsTipView(Context context) {
        this(context, null);
    }

    public WsTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setTextColor(Color.parseColor("#FF5A5A"));
        setBackgroundColor(Color.parseColor("#FFF0F0"));
        int padding = DisplayHelper.dp2px(6);
        setPadding(padding, padding, padding, padding);
        setVisibility(View.GONE);
    }

    public void showState(int state, int delay) {
        removeCallbacks(hideRunnable);
        if (state == 2) {
            // When connected, a negative delay such as -1 is clamped to 0. The bar therefore
            // always goes away, on the next pass of the message loop.
            postDelayed(hideRunnable, Math.max(delay, 0));
            return;
        }
        setText(state == 1 ? R.string.ws_connecting : R.string.ws_connect_tip_net_bad);
        setVisibility(View.VISIBLE);
        if (delay >= 0) {
            postDelayed(hideRunnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
