/*
 * Relative layout whose placeView adds a child sized and offset from a Rect's edges.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

@Deprecated
public class GuideView extends RelativeLayout {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public GuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public GuideView(Context context) {
        super(context);
    }

    public void placeView(Rect r, View view) {
        // Example: Rect(10, 20, 110, 70) gives a 100 by 50 child with left margin 10 and top
        // margin 20.
        LayoutParams params = new LayoutParams(r.right
                - r.left, r.bottom - r.top);
        params.topMargin = r.top;
        params.leftMargin = r.left;
        addView(view, params);
    }

    public final void init() {
    }

}
