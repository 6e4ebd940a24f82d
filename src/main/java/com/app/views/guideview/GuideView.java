/*
 * Adds itself to the activity's decor view and covers it. steps holds lists of targets and step
 * indexes the current list; showStep inflates each target's GuideComponent next to it, while
 * onDraw paints the dim mask and clears holes over the same targets. Every touch is consumed, and
 * each finger lift calls next, which advances step or, after the last step, calls dismiss to
 * remove the view and tell the callback. Positions are screen coordinates minus this view's own,
 * so they are read only after showStep posts its work.
 */
package com.app.views.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-use guide laid over the whole activity. It shows its steps one after another; each
 * step points at one or more target views with a guide picture (GuideComponent). Unless the
 * style is NOLIGHT the screen is dimmed and the targets stay clear. A tap moves to the next step;
 * after the last one the guide closes and tells its callback.
 */
public class GuideView extends FrameLayout {

    /** Told when the guide has closed, and (optionally) when it is first shown. */
    public interface Callback {
        void dismiss();

        default void onShown() {
        }
    }

    /**
     * Pairs a view to highlight with the picture shown beside it; the view's position is read
     * again at each draw, so the hole follows where the target currently is.
     */
    private static final class Target {
        final View view;
        final GuideComponent component;

        Target(View view, GuideComponent component) {
            this.view = view;
            this.component = component;
        }
    }

    private final Activity activity;
    /**
     * The outer list is the steps in order; each inner list holds the targets shown together in
     * one step.
     */
    private final List<List<Target>> steps = new ArrayList<>();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into steps of the step on screen; only next and build change it.
     */
    private int step;
    private int alpha = 150;
    /**
     * Corner radius for the Rectangle shape; 0 gives square corners.
     */
    private int roundRadius;
    private GuideShape shape = GuideShape.Circle;
    private HighlightStyle highlightStyle = HighlightStyle.HIGHLIGHT;
    private Callback callback;
    /**
     * Guards show against adding the view twice and dismiss against running twice, and tells
     * onDraw whether to paint.
     */
    private boolean showing;

    public GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // FrameLayout skips onDraw by default, and the mask is painted there, so drawing has to be
        // turned on.
        setWillNotDraw(false);
        // The software layer lets the CLEAR paint erase mask pixels inside this view's own layer,
        // so the activity shows through the holes instead of them turning black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Adds a step pointing at target. */
    public GuideView addTarget(View target, GuideComponent component) {
        // Unlike addToStep, each call starts a new step holding just this target.
        List<Target> targets = new ArrayList<>();
        targets.add(new Target(target, component));
        steps.add(targets);
        return this;
    }

    /** Adds a target to the last step (the first one when there is none). */
    GuideView addToStep(View target, GuideComponent component) {
        // Creates the first step on demand, so GuideBuilder's calls always have a list to add to.
        if (steps.isEmpty()) {
            steps.add(new ArrayList<>());
        }
        steps.get(steps.size() - 1).add(new Target(target, component));
        return this;
    }

    public GuideView setShape(GuideShape shape) {
        this.shape = shape;
        return this;
    }

    public GuideView setRoundRadius(int radius) {
        this.roundRadius = radius;
        return this;
    }

    /** Dimness of the mask, 0 to 255. */
    public GuideView setMaskAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideView setHighlightStyle(HighlightStyle style) {
        this.highlightStyle = style;
        return this;
    }

    public GuideView setOnDismissListener(Callback callback) {
        this.callback = callback;
        return this;
    }

    public GuideView build() {
        // Restarts at the first step; steps already added are kept.
        step = 0;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Nothing is added when the guide is already shown, when no step exists or when the
        // activity is finishing.
        if (showing || steps.isEmpty() || activity.isFinishing()) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Set before showStep so that onDraw, which checks it, paints the mask for the first step.
        showing = true;
        showStep();
        if (callback != null) {
            callback.onShown();
        }
    }

    /** Moves to the next step, or closes after the last one. */
    public void next() {
        // With 3 steps, step 2 is the last: 2 + 1 < 3 fails, so the tap dismisses instead of
        // advancing.
        if (step + 1 < steps.size()) {
            step++;
            showStep();
        } else {
            dismiss();
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared first, so a second dismiss from a tap or the host returns early and the callback
        // runs once.
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (callback != null) {
            callback.dismiss();
        }
    }

    private void showStep() {
        // Drops the previous step's pictures before the new ones are added.
        removeAllViews();
        // Deferred to a later turn of the message loop, so the overlay added in show has been laid
        // out and its size and screen position are real values when the pictures are placed.
        post(() -> {
            int[] own = new int[2];
            getLocationOnScreen(own);
            for (Target target : steps.get(step)) {
                addComponent(target, own);
            }
            // Redraws the mask so the holes move to the new step's targets.
            invalidate();
        });
    }

    private void addComponent(Target target, int[] own) {
        // Inflated against this view for its layout params but not attached yet, so it can be
        // measured and placed first.
        View guide = LayoutInflater.from(getContext()).inflate(target.component.layoutId, this, false);
        for (int id : target.component.clickViewIds) {
            View clickView = guide.findViewById(id);
            // A click view is wired only when it exists in the layout and a listener is set; such
            // a view then takes the tap itself, so onTouchEvent is not reached and the guide does
            // not advance.
            if (clickView != null && target.component.clickListener != null) {
                clickView.setOnClickListener(target.component.clickListener);
            }
        }
        RectF rect = rectOf(target.view, own);
        // AT_MOST lets the picture wrap its content but never grow beyond the overlay.
        guide.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        View point = target.component.pointId == 0 ? null : guide.findViewById(target.component.pointId);
        // Without a point view, the picture's own horizontal centre is lined up with the target's
        // centre.
        float pointX = guide.getMeasuredWidth() / 2f;
        if (point != null) {
            // A temporary layout at the origin gives the children real positions, so the point's
            // offset can be read before the picture is added.
            guide.layout(0, 0, guide.getMeasuredWidth(), guide.getMeasuredHeight());
            pointX = point.getLeft() + point.getWidth() / 2f;
            // Adds the left of every nested group between the point and the picture root, turning
            // the point's centre into an offset from the picture's left edge.
            for (View p = (View) point.getParent(); p != guide && p != null; p = (View) p.getParent()) {
                pointX += p.getLeft();
            }
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Shifts the picture so pointX lands on the target's centre, clamped to stay on screen:
        // target centre 100 and pointX 150 give -50, clamped to 0; a picture 300 wide on a 1080
        // overlay can start no further right than 780.
        lp.leftMargin = (int) Math.max(0, Math.min(rect.centerX() - pointX, getWidth() - guide.getMeasuredWidth()));
        // Targets in the upper half get the picture just below them, others just above: a target
        // from y 200 to 300 on a 2000-high overlay puts the picture's top at 300.
        lp.topMargin = rect.centerY() < getHeight() / 2f ? (int) rect.bottom : (int) (rect.top - guide.getMeasuredHeight());
        addView(guide, lp);
    }

    private RectF rectOf(View view, int[] own) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Moves the target's screen position into this overlay's coordinates by subtracting the
        // overlay's own screen position.
        float left = location[0] - own[0], top = location[1] - own[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (highlightStyle == HighlightStyle.NOLIGHT || steps.isEmpty() || !showing) {
            return;
        }
        // The colour is rebuilt on every draw, so a new alpha from setMaskAlpha shows on the next
        // redraw.
        maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        int[] own = new int[2];
        getLocationOnScreen(own);
        for (Target target : steps.get(step)) {
            RectF rect = rectOf(target.view, own);
            if (shape == GuideShape.Rectangle) {
                canvas.drawRoundRect(rect, roundRadius, roundRadius, clearPaint);
            } else {
                // The diameter equals the target's longer side: a 100 by 40 view gets a hole of
                // radius 50 around its centre.
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift advances, so one tap moves one step; returning true for every event
        // keeps touches from reaching the views under the overlay.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            next();
        }
        return true;
    }
}
