/*
 * Runs barrage items across the view. setAdapter hands this view to the adapter. For each item the
 * adapter calls getCacheView for a reusable view of a type, then passes a view to addItemView.
 * addItemView records that type, picks a lane, places the view at the right edge and animates it
 * off the left. When the animation ends, recycle removes the view and files it in the cache for
 * its type. requestedType carries the type from the first call to the second, so the two calls
 * must alternate in that order. destroy cancels running animations and empties every map.
 */
package com.bravatro.barrage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import barrage.BaseBarrageAdapter;

/**
 * Barrage (danmaku) area: each item view the adapter hands over runs from the right edge to the
 * left in one lane and is then kept for reuse by its type. Lanes are as high as the first item;
 * the gravity bits pick the top, middle and bottom third of them.
 */
public class BarrageView extends FrameLayout {
    /**
     * The bits are tested as 1 << third in pickLane, with third 0, 1 or 2 for the top, middle and
     * bottom thirds of the lanes.
     */
    public static final int GRAVITY_TOP = 1, GRAVITY_MIDDLE = 2, GRAVITY_BOTTOM = 4;
    /** Model 1 puts an item in a lane whose last item has fully entered; any other model picks lanes at random. */
    public static final int MODEL_COLLISION_DETECTION = 1;

    private Options options = new Options();
    private BaseBarrageAdapter<?> adapter;
    /**
     * Per type, the views whose run has finished and that have been removed from the layout,
     * waiting to be handed out again.
     */
    private final Map<Integer, LinkedList<View>> cache = new HashMap<>();
    /**
     * Remembers each view's type so recycle can file it; entries stay until destroy.
     */
    private final Map<View, Integer> viewTypes = new HashMap<>();
    /**
     * The most recently placed view in each lane, read by the collision check.
     */
    private final Map<Integer, View> laneLast = new HashMap<>();
    private final Random random = new Random();
    private int requestedType;
    private int laneHeight;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setAdapter(BaseBarrageAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setConfig(this);
    }

    public long getInterval() {
        return options.interval;
    }

    public int getRepeat() {
        return options.repeat;
    }

    /** A finished view of this type to reuse, or null; the view next given to addItemView counts as this type. */
    public View getCacheView(int type) {
        requestedType = type;
        LinkedList<View> views = cache.get(type);
        return views == null ? null : views.poll();
    }

    public void addItemView(final View view) {
        viewTypes.put(view, requestedType);
        view.setClickable(options.click);
        // An UNSPECIFIED spec lets the item take its natural size, and both the lane height and
        // the run distance come from that size.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        if (laneHeight <= 0) {
            // Only the first item sets the lane height, and destroy does not reset it. The floor
            // of 1 keeps the division in pickLane from dividing by zero.
            laneHeight = Math.max(1, view.getMeasuredHeight());
        }
        int lane = pickLane();
        // The lane's tail is recorded before the animation starts, so the next pick already sees
        // this view as the one still entering.
        laneLast.put(lane, view);
        // A reused view has no parent after recycle and is added again; the check keeps a view
        // from being added twice.
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // With speed 200 and wave 50, nextInt(101) - 50 gives 150 to 250 pixels per second. The
        // floor of 1 keeps the duration below from dividing by zero.
        int speed = Math.max(1, options.speed + (options.wave > 0 ? random.nextInt(options.wave * 2 + 1) - options.wave : 0));
        int width = view.getMeasuredWidth();
        view.setTranslationY(lane * laneHeight);
        view.setTranslationX(getWidth());
        // The run covers this view's width plus the item's width; a 1000px view, a 200px item and
        // a speed of 200 give 1200 * 1000 / 200 = 6000 ms.
        view.animate().translationX(-width).setInterpolator(new LinearInterpolator())
                .setDuration((getWidth() + width) * 1000L / speed).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        recycle(view);
                    }
                });
    }

    private int pickLane() {
        // With a height of 300 and a lane height of 40 there are 7 lanes; i*3/7 maps lanes 0-2 to
        // the top third, 3-4 to the middle and 5-6 to the bottom.
        int count = Math.max(1, getHeight() / laneHeight);
        List<Integer> allowed = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int third = Math.min(2, i * 3 / count);
            if ((options.gravity & (1 << third)) != 0) {
                allowed.add(i);
            }
        }
        // Gravity bits that match no lane fall back to lane 0.
        if (allowed.isEmpty()) {
            allowed.add(0);
        }
        // Scans the allowed lanes from the top and takes the first one that is empty, whose tail
        // has been recycled, or whose tail's right edge is already inside the width. If every lane
        // is busy, a random allowed lane is used.
        if (options.model == MODEL_COLLISION_DETECTION) {
            for (int lane : allowed) {
                View last = laneLast.get(lane);
                if (last == null || last.getParent() == null
                        || last.getTranslationX() + last.getMeasuredWidth() < getWidth()) {
                    return lane;
                }
            }
        }
        return allowed.get(random.nextInt(allowed.size()));
    }

    private void recycle(View view) {
        removeView(view);
        Integer type = viewTypes.get(view);
        LinkedList<View> views = cache.get(type);
        if (views == null) {
            views = new LinkedList<>();
            cache.put(type, views);
        }
        views.add(view);
    }

    /** Stops every running item and drops the queue and the reusable views. */
    public void destroy() {
        if (adapter != null) {
            adapter.clear();
        }
        // Cancelling keeps the end actions from running, so no view is recycled into the cache
        // after it has been cleared.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
        cache.clear();
        viewTypes.clear();
        laneLast.clear();
    }

    /** Display settings; speed is in pixels per second, varied by up to wave either way. */
    public static class Options {
        /**
         * By default all three thirds are allowed.
         */
        int gravity = GRAVITY_TOP | GRAVITY_MIDDLE | GRAVITY_BOTTOM;
        /**
         * interval and repeat are only handed out through getInterval and getRepeat, for the
         * adapter to use.
         */
        long interval;
        int speed = 200;
        int wave;
        int model = MODEL_COLLISION_DETECTION;
        int repeat = 1;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int wave) {
            this.speed = speed;
            this.wave = wave;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
