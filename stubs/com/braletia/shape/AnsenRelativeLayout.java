// Stand-in for the Ansen shape library's AnsenRelativeLayout: a RelativeLayout whose background is a shape (solid or
// gradient colours, top corner radii) built from the values set in code.
package com.braletia.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AnsenRelativeLayout extends RelativeLayout {
    final ShapeBackground shape = new ShapeBackground();

    public AnsenRelativeLayout(Context context) {
        super(context);
    }

    public AnsenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int color) {
        shape.solidColor = color;
        shape.set = true;
    }

    public void setStartColor(int color) {
        shape.startColor = color;
        shape.set = true;
    }

    public void setEndColor(int color) {
        shape.endColor = color;
        shape.set = true;
    }

    public void setCenterColor(int color) {
        shape.centerColor = color;
        shape.set = true;
    }

    public void setTopLeftRadius(float radius) {
        shape.corner(0, radius);
    }

    public void setTopRightRadius(float radius) {
        shape.corner(1, radius);
    }

    /** Draws the background from the colours and radii set so far. */
    public void resetBackground() {
        shape.apply(this);
    }
}
