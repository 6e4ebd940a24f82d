// Stand-in for the Ansen shape library's shared background builder: holds the solid, gradient, stroke, radius and
// pressed colours a shape view was given and turns them into a background.
package com.braletia.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

final class ShapeBackground {
    Integer solidColor, pressedSolidColor, startColor, centerColor, endColor;
    int strokeColor;
    float strokeWidth, radius;
    float[] corners;
    /** True once any shape value was set; until then the view keeps the background from its layout. */
    boolean set;

    void corner(int index, float value) {
        if (corners == null) {
            corners = new float[8];
            java.util.Arrays.fill(corners, radius);
        }
        corners[index * 2] = value;
        corners[index * 2 + 1] = value;
        set = true;
    }

    private GradientDrawable build(Integer solid, boolean gradient) {
        GradientDrawable drawable = new GradientDrawable();
        if (gradient && (startColor != null || endColor != null)) {
            int start = startColor != null ? startColor : endColor, end = endColor != null ? endColor : startColor;
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(centerColor == null ? new int[]{start, end} : new int[]{start, centerColor, end});
        } else {
            drawable.setColor(solid == null ? 0 : solid);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        if (corners != null) {
            drawable.setCornerRadii(corners);
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    /** Sets the background built from the current values; the pressed state uses the pressed solid colour. */
    void apply(View view) {
        if (!set) {
            return;
        }
        Drawable normal = build(solidColor, true);
        if (pressedSolidColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, build(pressedSolidColor, false));
        states.addState(new int[0], normal);
        view.setBackground(states);
    }
}
