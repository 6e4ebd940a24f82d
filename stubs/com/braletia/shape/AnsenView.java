// Stand-in for the Ansen shape library's AnsenView: a View whose background is a shape in the solid colour set in
// code.
package com.braletia.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnsenView extends View {
    final ShapeBackground shape = new ShapeBackground();

    public AnsenView(Context context) {
        super(context);
    }

    public AnsenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int color) {
        shape.solidColor = color;
        shape.set = true;
    }

    /** Draws the background from the colours and radii set so far. */
    public void resetBackground() {
        shape.apply(this);
    }
}
