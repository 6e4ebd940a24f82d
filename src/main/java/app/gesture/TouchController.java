/*
 * Touch handler that works on a provided Drawable, with reset and release hooks for its state.
 */
package app.gesture;

import android.view.MotionEvent;

public interface TouchController {
    void setDrawableProvider(DrawableProvider provider);

    boolean onTouchEvent(MotionEvent motionEvent);

    DrawableProvider getDrawableProvider();

    void reset();

    void release();
}
