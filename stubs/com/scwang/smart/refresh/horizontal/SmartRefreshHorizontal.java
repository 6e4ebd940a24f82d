// Stand-in for SmartRefreshHorizontal: the SmartRefresh kernel layout working on a quarter-turned plane, so that
// pulling right at the content's start refreshes (header on the left) and pulling left at its end loads more (footer
// on the right). Drawing and touches are turned between the view and the kernel; the content is turned back upright
// at the view's size, while headers and footers stay turned.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    private final Matrix toKernel = new Matrix();

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !scrollable(content).canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !scrollable(content).canScrollHorizontally(1);
            }
        });
    }

    private View scrollable(View content) {
        View view = mRefreshContent == null ? null : mRefreshContent.getScrollableView();
        return view != null ? view : content;
    }

    /** The kernel measures with width and height swapped; the content is measured upright. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        int width = getMeasuredHeight(), height = getMeasuredWidth();
        if (mRefreshContent != null) {
            mRefreshContent.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /** Kernel plane: width is the view's height and height its width; the content sits turned back in its middle. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mRefreshContent != null) {
            View content = mRefreshContent.getView();
            int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
            int left = (getHeight() - width) / 2, top = (getWidth() - height) / 2;
            content.layout(left, top, left + width, top + height);
            content.setRotation(90);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().offsetTopAndBottom(getWidth() - getMeasuredHeight());
        }
    }

    /** Kernel point (x, y) is drawn at (y, height - x). */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        toKernel.setValues(new float[]{0, -1, getHeight(), 1, 0, 0, 0, 0, 1});
        MotionEvent turned = MotionEvent.obtain(event);
        turned.transform(toKernel);
        boolean handled = super.dispatchTouchEvent(turned);
        turned.recycle();
        return handled;
    }
}
