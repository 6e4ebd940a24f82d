/*
 * Draws one dot per page of the attached ViewPager and fills the selected page's dot darker.
 * setViewPager registers the view as the pager's page-change listener and reads the starting page.
 * After that, onPageSelected updates the shared current index and redraws. onMeasure asks for two
 * dot diameters of height plus padding, and onDraw centres the row of dots both ways. Nothing is
 * drawn before a pager is attached, while it has no adapter, or when it has fewer than two pages.
 */
package com.braletia.chatinput.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Three density-independent pixels turned into real pixels; at density 2 this is 6px, so each
     * dot is 12px wide and the centres sit 24px apart.
     */
    public final float radius = 3 * getResources().getDisplayMetrics().density;
    public ViewPager viewPager;
    public int current;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooking from the previous pager first means that pager's page changes no longer move
        // this indicator's dot.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // A pager that is already past page 0 sends no selection event for its current page, so
        // the index is copied here.
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        // A single page needs no indicator.
        if (count < 2) {
            return;
        }
        // The dots span gap*(count-1) between the first and last centres; with width 300, radius 6
        // and 3 pages, gap is 24, x = (300-48)/2 = 126, and the centres fall at 126, 150 and 174.
        float gap = radius * 4, x = (getWidth() - gap * (count - 1)) / 2, y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF999999 : 0xFFDDDDDD);
            canvas.drawCircle(x + gap * i, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
