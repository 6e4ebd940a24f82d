/*
 * Works as a control component of the library's controller, and the only callback it acts on is
 * onPlayStateChanged, which shows or hides the thumbnail. attach keeps no ControlWrapper, and the
 * progress, lock and visibility callbacks are empty on purpose. Callers load the picture through
 * getThumbView.
 */
package com.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The cover of a list video: a thumbnail that fills the view until the player shows its first
 * frame, and again when playback stops or fails. Lists add the player view inside it (index 0), so
 * the thumbnail stays on top.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private final ImageView thumbView;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added in the constructor, so the thumbnail is the first child. A player view later
        // inserted at index 0, as MyVideoView.attachToContainer does when front is false, pushes
        // it to index 1, and it is drawn above the video.
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumbView() {
        return thumbView;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Paused counts as playing, so the thumbnail stays hidden and the paused frame shows.
        // Every other state shows the thumbnail again, such as preparing or an error.
        boolean playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_BUFFERING || playState == VideoView.STATE_BUFFERED;
        thumbView.setVisibility(playing ? GONE : VISIBLE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
