/*
 * Holds one window toast's settings in public fields with matching getters. Only the view is
 * required at construction; the other fields can be set afterwards. They default to centred, no
 * offset, the default animation, 2000 ms and no callback.
 */
package toast;

import android.view.Gravity;
import android.view.View;

/**
 * What one window toast shows and how: its view, place (gravity and offsets), window animation
 * (null for the default), time on screen in milliseconds, and who is told when it is hidden.
 */
public class ToastSet {
    public View view;
    public int gravity = Gravity.CENTER;
    public int offsetX;
    public int offsetY;
    public Integer windowAnimations;
    public long duration = 2000;
    public ToastCallback callback;

    public ToastSet(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public int getGravity() {
        return gravity;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public Integer getWindowAnimations() {
        return windowAnimations;
    }

    public long getDuration() {
        return duration;
    }

    public ToastCallback getCallback() {
        return callback;
    }
}
