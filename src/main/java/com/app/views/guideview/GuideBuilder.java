/*
 * Wraps a GuideView so an activity can set up a guide in a fluent chain. Every addComponent goes
 * through addToStep into the same last step, so all its targets are highlighted together, while
 * style, shape, mask alpha and callback are passed straight on. The expected order is the add and
 * set calls, then build, then show; isShowing and dismiss let the caller check or close it later.
 */
package com.app.views.guideview;

import android.app.Activity;
import android.view.View;

/**
 * Builds a one-step GuideView for an activity: every added component points at its target at
 * the same time.
 */
public class GuideBuilder {
    private final Activity activity;
    private final GuideView guideView;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
        this.guideView = new GuideView(activity);
    }

    public GuideBuilder addComponent(View target, GuideComponent component) {
        // A null target, such as an id missing from the activity's layout, is skipped silently
        // instead of being added to the step.
        if (target != null) {
            guideView.addToStep(target, component);
        }
        return this;
    }

    /** Points at the activity's view with that id; nothing is added when it is absent. */
    public GuideBuilder addComponent(int targetId, GuideComponent component) {
        return addComponent(activity.findViewById(targetId), component);
    }

    public GuideBuilder setHighlightStyle(HighlightStyle style) {
        guideView.setHighlightStyle(style);
        return this;
    }

    public GuideBuilder setShape(GuideShape shape) {
        guideView.setShape(shape);
        return this;
    }

    /** Dimness of the mask, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        guideView.setMaskAlpha(alpha);
        return this;
    }

    public GuideBuilder setCallback(GuideView.Callback callback) {
        guideView.setOnDismissListener(callback);
        return this;
    }

    public GuideBuilder build() {
        // Only resets the view's step index to the first step; nothing is shown until show.
        guideView.build();
        return this;
    }

    public void show() {
        guideView.show();
    }

    public boolean isShowing() {
        return guideView.isShowing();
    }

    public void dismiss() {
        guideView.dismiss();
    }
}
