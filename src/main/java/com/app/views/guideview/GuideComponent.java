/*
 * Plain settings holder read by GuideView.addComponent: layoutId is inflated each time its step is
 * shown, pointId picks the view lined up with the target, and the click ids with their listener
 * are wired on that inflated layout.
 */
package com.app.views.guideview;

import android.view.View;

/**
 * The picture shown beside one guide target: a layout whose point view (pointId, 0 for none)
 * sits over the target's centre line, above or below the target wherever there is more room.
 * Taps on its click views go to the click listener instead of moving the guide on.
 */
public class GuideComponent {
    public final int layoutId;
    public final int pointId;
    /**
     * Empty by default, so GuideView can loop over it without a check; setClickViewIds replaces
     * the whole array.
     */
    int[] clickViewIds = new int[0];
    View.OnClickListener clickListener;

    public GuideComponent(int layoutId, int pointId) {
        this.layoutId = layoutId;
        this.pointId = pointId;
    }

    public GuideComponent setClickViewIds(int... ids) {
        this.clickViewIds = ids;
        return this;
    }

    public GuideComponent setOnViewClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }
}
