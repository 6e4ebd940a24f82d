/*
 * Cycles through views built from a ListAdapter inside a ViewFlipper. Each data-set change removes
 * every child, builds a fresh view for each adapter item and restarts flipping. Flip interval and
 * animation duration come from XML attributes, and they are applied only when setupAnimations
 * runs, which does nothing once an in-animation is already set.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.bravatro.kiwi.R;

import java.util.Objects;

/**
 * flips vertically through the views supplied by a ListAdapter
 */
public class VerticalScrollLayout extends ViewFlipper {

    public ListAdapter adapter;
    /**
     * When false, the durations defined in the animation resources are kept and animDuration is
     * not applied.
     */
    public boolean customDuration = false;
    /**
     * Flip interval in milliseconds, passed to setFlipInterval.
     */
    public int sleepTime = 1800;
    public int animDuration = 200;

    /**
     * Both callbacks rebuild all children, so every change redraws the whole set of views.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateViews();
        }

        @Override
        public void onInvalidated() {
            populateViews();
        }
    };

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * The field values serve as defaults when the attributes are absent, for example 200 ms
     * animation and 1800 ms interval. The TypedArray is recycled after reading.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalScrollLayout);
        animDuration = a.getInt(R.styleable.VerticalScrollLayout_vsl_animDuration, animDuration);
        customDuration = a.getBoolean(R.styleable.VerticalScrollLayout_vsl_isCusDuration, false);
        sleepTime = a.getInt(R.styleable.VerticalScrollLayout_vsl_sleepTime, sleepTime);
        a.recycle();
    }

    /**
     * Does nothing for a null or empty adapter, so the existing children stay. Otherwise each item
     * view is built with no view to reuse, and a null view throws NullPointerException.
     */
    public final void populateViews() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            view = Objects.requireNonNull(view, "View can't be null");
            addView(view);
        }
        startFlipping();
    }

    /**
     * Returns early if an in-animation is already set, so repeated calls do not replace
     * animations.
     */
    public void setupAnimations() {
        if (getInAnimation() != null) {
            return;
        }

        setFlipInterval(sleepTime);

        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_in);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_out);

        if (customDuration) {
            in.setDuration(animDuration);
            out.setDuration(animDuration);
        }

        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * The observer is removed from the old adapter first, so its later changes no longer rebuild
     * this view.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }

        this.adapter = adapter;

        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
        }

        populateViews();
    }
}
