/*
 * Scales and fades each page by its distance from the centre, capped at one page away.
 */
package transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Preview pager transform: a page leaving the centre shrinks to at most 85% and fades to half opacity, so the
 * page being swiped in stands out.
 */
public class PagerTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // For example, position -0.5 gives offset 0.5, scale 0.925 and alpha 0.75. Any page at 1
        // or beyond stays at scale 0.85 and alpha 0.5.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
