// Stand-in for the ShadowLayout library view: a FrameLayout that draws a soft shadow (4dp, 16% black) around its
// content on the left and right, and at the top and bottom while those sides are shown; the content is inset by the
// shadow on each shown side.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int shadow;
    private boolean topShow = true, bottomShow = true;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are only handed to FrameLayout; this stub reads none of ShadowLayout's
        // own settings, unlike the library, which takes shadow size, colour and corners from them.
        shadow = Math.round(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadow, 0, 0, 0x29000000);
        setWillNotDraw(false);
        updatePadding();
    }

    public void setTopShow(boolean show) {
        topShow = show;
        updatePadding();
    }

    public void setBottomShow(boolean show) {
        bottomShow = show;
        updatePadding();
    }

    private void updatePadding() {
        setPadding(shadow, topShow ? shadow : 0, shadow, bottomShow ? shadow : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRect(rect, paint);
        super.onDraw(canvas);
    }
}
