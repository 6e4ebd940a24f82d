/*
 * Builds on MyVideoController with two behaviours. A centred ProgressBar is driven from
 * onPlayStateChanged, and a touch handler turns the end of a touch into togglePlay on the
 * controller's ControlWrapper. The two flags are read at each state change and each touch, so
 * setters act from the next event on.
 */
package com.app.player;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Controller with a loading spinner while the video prepares or buffers, and, with gestures on, a tap that
 * pauses or resumes playback.
 */
public class StandardVideoController extends MyVideoController {
    private final ProgressBar loading;
    private boolean gestureEnabled = true;
    private boolean showLoading = true;

    public StandardVideoController(Context context) {
        super(context);
        loading = new ProgressBar(context);
        // Starts hidden and is shown only by a later state change.
        loading.setVisibility(GONE);
        addView(loading, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Buffered ends the wait, so the spinner goes away when buffering finishes. With
        // showLoading false it stays hidden even while preparing.
        boolean waiting = playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING;
        loading.setVisibility(showLoading && waiting ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on ACTION_UP only, so any touch sequence that ends on the view toggles play or
        // pause, including one that moved.
        if (gestureEnabled && mControlWrapper != null && event.getAction() == MotionEvent.ACTION_UP) {
            mControlWrapper.togglePlay();
            return true;
        }
        // Returning true while gestures are on consumes ACTION_DOWN, which Android needs before it
        // delivers the later ACTION_UP here. This also holds while mControlWrapper is still null.
        return gestureEnabled || super.onTouchEvent(event);
    }
}
