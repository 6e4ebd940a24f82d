/*
 * Arranges children left to right and wraps to a new row when the next child, plus
 * horizontalSpacing, no longer fits in the width inside the padding. onMeasure measures every
 * child first, then derives its own width from the sum of the child widths and its height from the
 * wrapped rows. layoutChildren then runs the same wrap rule again to place each child. It centres
 * children vertically within the tallest child of their row, using lineMaxHeight as shared state
 * during that pass. Spacing comes from XML attributes or from the setters.
 */
package k.i.w.i.m.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.util.MLog;

public class AutoLinearLayout extends ViewGroup {
    // item的边距
    public int horizontalSpacing;
    public int verticalSpacing;

    /**
     * Public, and written only during layoutChildren, where it is reset and then recomputed at the
     * start of each row.
     */
    public int lineMaxHeight = 0;

    public AutoLinearLayout(Context context) {
        this(context, null);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Spacing is read only when attributes are supplied. Negative values are raised to 0,
     * otherwise rows would overlap.
     */
    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoLinearLayout);
            horizontalSpacing = ta.getDimensionPixelOffset(
                    R.styleable.AutoLinearLayout_horizontalSpacing, 0);
            verticalSpacing = ta.getDimensionPixelOffset(
                    R.styleable.AutoLinearLayout_verticalSpacing, 0);
            ta.recycle();

            if (horizontalSpacing < 0) {
                horizontalSpacing = 0;
            }
            if (verticalSpacing < 0) {
                verticalSpacing = 0;
            }
        }
    }

    /**
     * 计算高度
     */
    public final int measureHeight(int wSize) {
        // Replays the wrap rule to add up row heights, starting from the vertical padding.
        // Example: inner width 300, spacing 10, children 100 wide: 300→200→90, then the third
        // needs 110, so it wraps and the height is two rows plus one vertical spacing.
        int w = wSize - getPaddingLeft() - getPaddingRight();
        int h = getPaddingTop() + getPaddingBottom(); // all height

        int width = w; // 计算每一行，可用count的宽度
        int maxLineH = 0;// 每一行的高度，最大的一个
        int count = 0; // 行元素的个数
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int curW = v.getMeasuredWidth();
            int curWSize = 0;
            int curH = v.getMeasuredHeight();

            // For this fit test, every child after the first counts its spacing, even when it
            // starts a row.
            curWSize = (0 == i ? curW : horizontalSpacing + curW);
            // 计算元素宽度，显示不下
            if (width < curWSize) {
                h += maxLineH;  // 这一行最大的高度
                // Vertical spacing is added only between rows, never above the first row.
                if (i > 0) h += verticalSpacing;

                count = 0;

                width = w; // 计算每一行，可用count的宽度
                maxLineH = 0;// 每一行的高度，最大的一个
            }

            // Once the fit test is done, the first child in a row uses only its own width, because
            // no gap comes before it.
            curWSize = (0 == count ? curW : (curW + horizontalSpacing));
            maxLineH = Math.max(curH, maxLineH);
            width -= curWSize;
            count++;
        }
        // The last row is added after the loop. With no children the result is just the vertical
        // padding.
        h += maxLineH;

        return h;
    }

    /**
     * 计算宽度
     */
    public final int measureWidth(int wSize) {
        // Sums the child widths and the gaps between them on top of the horizontal padding, and
        // clamps to wSize once the running total reaches it. It returns a single-row width capped
        // at the available size.
        int w = getPaddingLeft() + getPaddingRight(); // all width
        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            if (i > 0) w += horizontalSpacing;

            w += getChildAt(i).getMeasuredWidth();
            if (w >= wSize) {
                w = wSize;
                break;
            }
        }
        return w;

    }

    public final void layoutChildren() {
        int len = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int x = left;// 当前子元素的x坐标
        int y = top;// 当前子元素的y坐标

        // Depends on getMeasuredWidth, so onMeasure has to have run first. Positions are relative
        // to this view, starting at the top-left padding.
        int w = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();

        // 计算每一行，可用count的宽度
        int width = w;

        int count = 0; // 行元素的个数

        MLog.d("AutioLinearLayout", " 初始值 lineMaxHeight: " + lineMaxHeight);

        // lineMaxHeight holds the tallest child of the current row and is set at each row start.
        lineMaxHeight = 0;
        for (int i = 0; i < len; i++) {
            View v = getChildAt(i);

            int curW = v.getMeasuredWidth();
            int curWSize = 0;
            int curH = v.getMeasuredHeight();

            curWSize = (0 == i ? curW : horizontalSpacing + curW);

            // 计算元素宽度
            if (width < curWSize) { // 显示不下
                x = left; // 横坐标从最左边的left开始
                y += lineMaxHeight;  // 这一行最大的高度
                if (i > 0) y += verticalSpacing;

                count = 0;
                width = w; // 计算每一行，可用count的宽度
            }
            // At each row start, rowMaxHeight looks ahead to find the tallest child in that row,
            // so every child can be centred against it.
            if (0 == count) {
                lineMaxHeight = rowMaxHeight(i, w);
            }

            curWSize = (0 == count ? curW : (curW + horizontalSpacing));

            // 计算计算居中显示
            int moveY = 0;
            // Offset is half the height difference, for example a row max of 60 and a child of 40
            // gives a top offset of 10. The very first child gets no offset and sits at the row
            // top.
            if (i > 0) {
                int height = v.getMeasuredHeight();
                int d = lineMaxHeight - height;
                moveY = d;
                MLog.d("AutioLinearLayout", "height:" + height + " data:" + moveY + "  lineMaxHeight: " + lineMaxHeight);
            }
            // x is moved past the child first, and the child then spans from x minus its width up
            // to x, so the gap ends up on its left.
            x += curWSize;
            int childTop = moveY / 2 + y;
            v.layout(x - curW, childTop, x, curH + childTop);

            width -= curWSize;
            count++;
        }

    }

    /**
     * Walks forward from start with the same wrap rule and stops before the first child that would
     * not fit. The starting child is always counted, even when it is wider than w.
     */
    private int rowMaxHeight(int start, int w) {
        int width = w;
        int maxH = 0;
        for (int i = start; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int curW = v.getMeasuredWidth();
            int curWSize = (i == start ? curW : horizontalSpacing + curW);
            if (i > start && width < curWSize) break;
            maxH = Math.max(maxH, v.getMeasuredHeight());
            width -= curWSize;
        }
        return maxH;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The passed bounds are ignored; placement uses only the measured sizes and padding.
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int  len = getChildCount();
        // Children are measured first, because measureWidth and measureHeight read their measured
        // sizes.
        for (int i = 0; i < len; i++) {
            View v = getChildAt(i);
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
        }

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int wLimit = widthMeasureSpec;
        int hLimit = heightMeasureSpec;
        // super.onMeasure uses the spec size for AT_MOST, so the computed size is applied. Under
        // UNSPECIFIED the width falls back to the suggested minimum; the height is applied exactly.
        if (wMode != MeasureSpec.EXACTLY) {
            int w = measureWidth(wSize);
            wLimit = MeasureSpec.makeMeasureSpec(w, wMode);
        }
        if (hMode != MeasureSpec.EXACTLY) {
            // The wrap width used here is the size from the width spec, not the width computed
            // just above.
            int h = measureHeight(wSize);
            hLimit = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }

        super.onMeasure(wLimit, hLimit);
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * The setters store the value as given, with no clamping, and it is read on the next measure
     * and layout pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
