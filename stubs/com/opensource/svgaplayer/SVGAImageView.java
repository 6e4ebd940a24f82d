// Stand-in for SVGAPlayer's SVGAImageView: plays the SVGADrawable it shows frame by frame at the movie's frame rate
// for the set number of loops (0 = endless), reporting each step, repeat and the finish to its callback and leaving
// the first or last frame or nothing as the fill mode says. Other animatable drawables are just started and stopped.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward, Clear }

    private int loops;
    private boolean clearsAfterStop = true, animating;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private SVGAClickAreaListener clickAreaListener;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    /** Kept for the movie's click areas; the stand-in does not locate sprites, so it is never called. */
    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        clickAreaListener = listener;
    }

    public boolean isAnimating() {
        Drawable drawable = getDrawable();
        return animating || drawable instanceof Animatable && ((Animatable) drawable).isRunning();
    }

    public void startAnimation() {
        stopAnimation(false);
        Drawable current = getDrawable();
        if (current instanceof Animatable) {
            ((Animatable) current).start();
        }
        if (!(current instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable drawable = (SVGADrawable) current;
        int frames = drawable.getVideoItem().getFrames();
        ValueAnimator anim = ValueAnimator.ofInt(0, frames - 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(frames * 1000L / drawable.getVideoItem().getFPS());
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator a) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                stopAnimation();
                if (!clearsAfterStop && fillMode != FillMode.Clear) {
                    drawable.setCurrentFrame(fillMode == FillMode.Backward ? 0 : frames - 1);
                } else if (fillMode == FillMode.Clear) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = anim;
        animating = true;
        anim.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops playing; with clear the drawable shows nothing until played again. */
    public void stopAnimation(boolean clear) {
        animating = false;
        if (animator != null) {
            ValueAnimator anim = animator;
            animator = null;
            anim.removeAllListeners();
            anim.removeAllUpdateListeners();
            anim.cancel();
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        if (clear && drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
        }
    }

    /** Stops playing and drops the drawable. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
