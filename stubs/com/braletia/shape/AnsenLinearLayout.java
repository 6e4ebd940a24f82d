// Stand-in for the Ansen shape library's AnsenLinearLayout: a LinearLayout whose background is a shape with per-
// corner radii built from the values set in code.
package com.braletia.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnsenLinearLayout extends LinearLayout {
    final ShapeBackground shape = new ShapeBackground();

    public AnsenLinearLayout(Context context) {
        super(context);
    }

    public AnsenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopLeftRadius(float radius) {
        shape.corner(0, radius);
    }

    public void setTopRightRadius(float radius) {
        shape.corner(1, radius);
    }

    public void setBottomRightRadius(float radius) {
        shape.corner(2, radius);
    }

    public void setBottomLeftRadius(float radius) {
        shape.corner(3, radius);
    }

    /** Draws the background from the colours and radii set so far. */
    public void resetBackground() {
        shape.apply(this);
    }
}
