// Stand-in for the Ansen shape library's AnsenFrameLayout: a FrameLayout (callers set no shape values on it).
package com.braletia.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnsenFrameLayout extends FrameLayout {
    public AnsenFrameLayout(Context context) {
        super(context);
    }

    public AnsenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
