/*
 * Keeps the caller's text in baseText. While loading, it posts a Runnable to itself every
 * DOT_INTERVAL_MS that cycles a dot count and redraws the text with that many dots. Internal
 * redraws call super.setText, so they never replace baseText, and stopLoading restores the plain
 * text.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text followed by "...", growing one dot at a time while loading runs. setText keeps the base
 * text, so the dots are added after whatever text is set during loading.
 */
public class LoadingTextView extends AppCompatTextView {
    private static final long DOT_INTERVAL_MS = 400;
    private CharSequence baseText;
    private int dots;
    private boolean loading;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Modulo 4 cycles the count 0, 1, 2, 3, 0, so the base text is followed by nothing,
            // ".", "..", then "...".
            dots = (dots + 1) % 4;
            showDots();
            // Reschedules itself; only removeCallbacks, in stopLoading or on detach, ends the
            // loop.
            postDelayed(this, DOT_INTERVAL_MS);
        }
    };

    public LoadingTextView(Context context) {
        super(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // null becomes empty, so withDots and stopLoading always have a base to show.
        baseText = text == null ? "" : text;
        super.setText(loading ? withDots() : baseText, type);
    }

    public void startLoading() {
        // Without this check a second start would post a second tick and the dots would advance
        // twice as fast.
        if (loading) {
            return;
        }
        loading = true;
        dots = 0;
        // The first tick raises dots from 0 to 1, so the first redraw already shows one dot.
        post(tick);
    }

    public void stopLoading() {
        loading = false;
        removeCallbacks(tick);
        super.setText(baseText, BufferType.NORMAL);
    }

    private CharSequence withDots() {
        StringBuilder text = new StringBuilder(baseText == null ? "" : baseText);
        for (int i = 0; i < dots; i++) {
            text.append('.');
        }
        return text;
    }

    private void showDots() {
        super.setText(withDots(), BufferType.NORMAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating tick when the view leaves the window; loading is not reset here.
        removeCallbacks(tick);
    }
}
