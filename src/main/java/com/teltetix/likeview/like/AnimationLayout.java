/*
 * Serves as an abstract FrameLayout base for views that float child images across themselves with
 * animations. It keeps the running AnimatorSets, an EvaluatorCache and its own measured size.
 * Attaching creates the list and cache, and detaching cancels everything, removes all children and
 * nulls both. Subclasses attach ViewRemovingListener to register each set and drop its view at the
 * end, and PositionUpdateListener to move a view along PointF values while fading it.
 */
package com.teltetix.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.bezier.EvaluatorCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class AnimationLayout extends FrameLayout {

    public final Random random = new Random();

    /**
     * Null before attach and after detach.
     */
    public EvaluatorCache helper;

    public List<AnimatorSet> animatorSets;

    public int measuredWidth, measuredHeight;

    public float imageWidth, imageHeight;

    public AnimationLayout(Context context) {
        this(context, null);
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes only the bounds, so no pixels are allocated. The sizes are the resource's decoded
     * dimensions, and BitmapFactory reports -1 when the resource cannot be decoded.
     */
    public void loadImageSize(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getContext().getResources(), resId, options);
        imageWidth = options.outWidth;
        imageHeight = options.outHeight;
    }

    /**
     * Idempotent, so repeated attaches reuse the existing list and cache.
     */
    public void initResources() {
        if (animatorSets == null) {
            animatorSets = new ArrayList<>();
        }
        if (helper == null) {
            helper = new EvaluatorCache();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initResources();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseAnimations();
    }

    public void releaseAnimations() {
        removeAllViews();
        if (animatorSets != null) {
            for (AnimatorSet set : animatorSets) {
                // Listeners are cleared before cancel so ViewRemovingListener.onAnimationEnd
                // cannot remove from animatorSets while it is being iterated.
                set.getListeners().clear();
                set.cancel();
            }
            animatorSets.clear();
            // Nulled so the next attach builds fresh state through initResources.
            animatorSets = null;
        }
        if (helper != null) {
            helper.clear();
            helper = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    /**
     * Must be created while attached; otherwise animatorSets is null and the constructor throws.
     */
    public class ViewRemovingListener extends AnimatorListenerAdapter {

        public final AnimatorSet animatorSet;
        public View view;

        public ViewRemovingListener(View view, AnimatorSet animatorSet) {
            this.view = view;
            this.animatorSet = animatorSet;
            animatorSets.add(animatorSet);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
            animatorSets.remove(animatorSet);
            // Releases the view reference once the animation has ended.
            view = null;
        }

    }

    public static class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public PositionUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Requires an animator that produces PointF values. Alpha fades linearly, so a
            // fraction of 0.25 gives an alpha of 0.75.
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            view.setAlpha(1f - animation.getAnimatedFraction());
        }
    }

}
