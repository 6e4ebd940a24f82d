/*
 * Supplies the Drawable that a touch controller acts on.
 */
package app.gesture;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();
}
