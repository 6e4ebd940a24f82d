/*
 * Banner page indicator that draws the page as text, such as "2/5", in a fixed 30 × 15 dp box. It
 * reads the current position and page count from the config inherited from BaseIndicator. With one
 * page or none, it draws no text and keeps the size measured by the base class.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.app.util.DisplayHelper;
import com.youth.banner.indicator.BaseIndicator;

public final class BannerTextIndicator extends BaseIndicator {

    private final int indicatorWidth;
    private final int indicatorHeight;

    public BannerTextIndicator(Context context) {
        this(context, null, 0);
    }

    public BannerTextIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BannerTextIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        mPaint.setTextSize(DisplayHelper.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        // The fixed box is applied in onMeasure and also sets where the text is placed in onDraw.
        indicatorWidth = DisplayHelper.dp2px(30);
        indicatorHeight = DisplayHelper.dp2px(15);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a config position of 1 with 5 pages draws "2/5", because 1 is added to the
        // position.
        int size = config.getIndicatorSize();
        if (size <= 1) return;

        mPaint.setColor(Color.WHITE);
        // Centre alignment at half the width centres the text horizontally. A baseline at 70% of
        // the 15 dp height (10.5 dp) roughly centres the 10 dp text vertically.
        canvas.drawText(
                (config.getCurrentPosition() + 1) + "/" + size,
                indicatorWidth / 2f,
                indicatorHeight * 0.7f,
                mPaint
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This keeps the base measurement when there is nothing to draw.
        if (config.getIndicatorSize() <= 1) return;
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
