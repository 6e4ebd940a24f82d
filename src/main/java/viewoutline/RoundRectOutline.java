/*
 * Gives a view a full-size rounded-rectangle outline with the given radius and turns on clipping
 * to that outline.
 */
package viewoutline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectOutline extends ViewOutlineProvider {
    public RoundRectOutline(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Zero alpha means the outline casts no shadow.
        outline.setAlpha(0.f);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        view.setClipToOutline(true);
    }

    public final float radius;
}
