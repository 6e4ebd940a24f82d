/*
 * Sets every transform property of a view back to its identity value, moves the pivot to its
 * centre, and clears the interpolator and start delay left on the view's animator.
 */
package app.animation;

import android.view.View;

/**
 * Puts a list item's view back to its plain state after an item animation (BaseAnimationAdapter
 * calls it for items it doesn't animate, since recycled views may keep an animated state).
 */
public final class AudioVolumeData {
    private AudioVolumeData() {
    }

    public static void reset(View v) {
        v.setAlpha(1f);
        v.setScaleY(1f);
        v.setScaleX(1f);
        v.setTranslationY(0f);
        v.setTranslationX(0f);
        v.setRotation(0f);
        v.setRotationY(0f);
        v.setRotationX(0f);
        // The pivot comes from the measured size: a view measured at 200 by 100 gets pivot 100,
        // 50, and one not yet measured gets 0, 0.
        v.setPivotY(v.getMeasuredHeight() / 2f);
        v.setPivotX(v.getMeasuredWidth() / 2f);
        v.animate().setInterpolator(null).setStartDelay(0);
    }
}
