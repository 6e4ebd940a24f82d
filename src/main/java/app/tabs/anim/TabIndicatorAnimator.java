/*
 * Moves a TabLayout indicator between two tabs with sine easing, so its leading edge runs ahead of
 * its trailing edge and the indicator stretches and then shrinks.
 */
package app.tabs.anim;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import motion.Interpolations;

public class TabIndicatorAnimator extends TabIndicatorInterpolator {
    /**
     * 1 - cos(f·π/2): 0 gives 0, 0.5 gives 0.293, and 1 gives 1.
     */
    public static float easeInSine(float fraction) {
        return (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
    }

    public static float easeOutSine(float fraction) {
        return (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
    }

    @Override // com.google.android.material.tabs.TabIndicatorInterpolator
    public void c(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        float startLeft = startRect.left;
        float endLeft = endRect.left;
        // Moving right, the left edge eases in and the right edge eases out, so at fraction 0.5
        // the left edge has covered 0.293 of its path and the right edge 0.707; moving left, the
        // roles swap.
        float easeInSine = startLeft < endLeft ? easeInSine(fraction) : easeOutSine(fraction);
        float easeOutSine = startLeft < endLeft ? easeOutSine(fraction) : easeInSine(fraction);
        int startLeftPx = (int) startRect.left;
        // Top and bottom keep the drawable's current bounds; only the horizontal edges change.
        drawable.setBounds(Interpolations.lerp(startLeftPx, (int) endRect.left, easeInSine), drawable.getBounds().top, Interpolations.lerp((int) startRect.right, (int) endRect.right, easeOutSine), drawable.getBounds().bottom);
    }
}
