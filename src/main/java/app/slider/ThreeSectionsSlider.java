/*
 * FrameLayout that keeps a reference to the latest Bundle given to saveData; each call replaces
 * the earlier one, and null is accepted.
 */
package app.slider;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The three-part ad slider a page may show; a page hands it what it shows (such as the "fishObj"
 * entry) with saveData, and the slider keeps it until the next call.
 */
public class ThreeSectionsSlider extends FrameLayout {
    private Bundle data;

    public ThreeSectionsSlider(Context context) {
        super(context);
    }

    public ThreeSectionsSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void saveData(Bundle data) {
        // The reference itself is kept, so later changes to the caller's Bundle show here.
        this.data = data;
    }
}
