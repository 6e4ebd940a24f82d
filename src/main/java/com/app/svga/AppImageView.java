/*
 * Keeps an animated WebP drawable in step with the hosting activity's lifecycle. Each constructor
 * subscribes the view as a lifecycle observer, but only when its context is an AppCompatActivity.
 * onStateChanged then stops the drawable on pause, restarts it on resume only after a pause was
 * seen, and stops and releases it on destroy. The paused flag is the only state carried between
 * those events.
 */
package com.app.svga;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.MLog;

import app.video.list.WebPAnimationDrawable;

/**
 * Stops a WebPAnimationDrawable when the hosting activity pauses, restarts it on resume and
 * releases it on destroy.
 */
public class AppImageView extends AppCompatImageView implements LifecycleEventObserver {


    public AppImageView(Context context) {
        super(context);
        registerLifecycle(context);
    }


    /**
     * Only a context that is itself an AppCompatActivity is observed. A wrapper around an
     * activity, or an application context, fails the instanceof check and leaves the view without
     * lifecycle handling.
     */
    public final void registerLifecycle(Context context) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (this.getDrawable() instanceof WebPAnimationDrawable) {
                MLog.d("webimgae", " ON_PAUSE onStateChanged  " + event);
                ((WebPAnimationDrawable) this.getDrawable()).stop();

            }
            // Set even when no WebPAnimationDrawable is shown, so a drawable assigned while paused is
            // started on the next resume.
            paused = true;
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (this.getDrawable() instanceof WebPAnimationDrawable) {
                // Guards against starting on the first ON_RESUME after registration. At that point
                // paused is still false, so a drawable that was never stopped here is left alone.
                if (paused) {
                    MLog.d("webimgae", "ON_RESUME onStateChanged  " + event);
                    ((WebPAnimationDrawable) this.getDrawable()).start();
                }
            }
            // Cleared on every resume, whatever drawable is shown, so the next resume starts an
            // animation only after another pause.
            paused = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The drawable is stopped before it is released. paused is left as it was, since no
            // further events are expected after destroy.
            if (this.getDrawable() instanceof WebPAnimationDrawable) {
                MLog.d("webimgae", "ON_DESTROY onStateChanged  " + event);
                ((WebPAnimationDrawable) this.getDrawable()).stop();
                ((WebPAnimationDrawable) this.getDrawable()).release();
            }
        }
    }

    // 暂停时停止了动画，恢复时才重新开始
    public boolean paused = false;

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerLifecycle(context);
    }


    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerLifecycle(context);
    }
}
