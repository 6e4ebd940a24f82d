// Stand-in for the Ansen shape library's AnsenConstraintLayout: a ConstraintLayout whose background is a shape
// (gradient colours, pressed colour, per-corner radii) built from the values set in code.
package com.braletia.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AnsenConstraintLayout extends ConstraintLayout {
    final ShapeBackground shape = new ShapeBackground();

    public AnsenConstraintLayout(Context context) {
        super(context);
    }

    public AnsenConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartColor(int color) {
        shape.startColor = color;
        shape.set = true;
    }

    public void setEndColor(int color) {
        shape.endColor = color;
        shape.set = true;
    }

    public void setPressedSolidColor(int color) {
        shape.pressedSolidColor = color;
        shape.set = true;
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
