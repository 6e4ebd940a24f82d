package com.bravatro.kiwi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

/**
 * <declare-styleable name="MaxHeightNestedScrollView">
 *       <attr name="snn_maxHeight" format="dimension" />
 *       <attr name="snn_minHeight" format="dimension" />
 * </declare-styleable>
 */
public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * The default of 400 is raw pixels and stays in effect only when no attributes are read (the
     * single-argument constructor). With attributes, the fallback is 400dp converted to pixels.
     */
    public float maxHeight = 400f;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(final Context context, final AttributeSet attrs) {
        // The typed array must be recycled after use, as it is at the end of this method.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView);
        maxHeight = array.getDimension(R.styleable.MaxHeightNestedScrollView_snn_maxHeight, DisplayHelper.dp2px(400));
        array.getDimension(R.styleable.MaxHeightNestedScrollView_snn_minHeight, DisplayHelper.dp2px(120));
        Log.d("snn", "mMaxHeight :  " + maxHeight);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST clamp the offered height to maxHeight; UNSPECIFIED becomes AT_MOST
        // maxHeight. For example, with maxHeight
        // 1200px, an AT_MOST 2000 spec becomes AT_MOST 1200, while AT_MOST 800 stays unchanged.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightSize <= maxHeight ? heightSize : (int) maxHeight;
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) maxHeight;
            heightMode = MeasureSpec.AT_MOST;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = heightSize <= maxHeight ? heightSize : (int) maxHeight;
        }

        Log.d("snn", "heightSize :  " + heightSize);

        // EXACTLY and AT_MOST modes are kept, so an EXACTLY parent still gets an exact size, just capped.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
