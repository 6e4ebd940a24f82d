/*
 * The builder is read twice. The constructor copies its shadow settings into the paint once, while
 * draw reads its sides, radius, offset and corner radius on every call. A later change to sides or
 * corner therefore shows on the next draw, but a changed shadow colour or offset in the paint
 * needs a new drawable.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounded rectangle in a fill colour with the builder's drop shadow; the shape is inset on each
 * shadowed side by the shadow radius (plus the offset below), and further by insetX/insetY.
 */
public class RoundBackgroundDrawable extends Drawable {
    private final ShapeBuilder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float insetX;
    private final float insetY;

    public RoundBackgroundDrawable(ShapeBuilder builder, int fillColor, float insetX, float insetY) {
        this.builder = builder;
        this.insetX = insetX;
        this.insetY = insetY;
        paint.setColor(fillColor);
        // With a radius of 0 no shadow layer is set, and the shadow insets in draw add nothing.
        if (builder.shadowRadius > 0) {
            paint.setShadowLayer(builder.shadowRadius, 0, builder.shadowOffset, builder.shadowColor);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float shadow = builder.shadowRadius;
        rect.set(getBounds());
        // Each side checks its own bit, so an unshadowed side is inset only by insetX or insetY.
        rect.left += insetX + (builder.hasShadow(0x1000) ? shadow : 0);
        rect.top += insetY + (builder.hasShadow(0x0100) ? shadow : 0);
        rect.right -= insetX + (builder.hasShadow(0x0010) ? shadow : 0);
        // Only the bottom adds the offset, because the shadow is shifted down by it. Example with
        // bounds 0 to 100, radius 8, offset 4, insetY 2 and all sides shadowed: top 10, bottom 86.
        rect.bottom -= insetY + (builder.hasShadow(0x0001) ? shadow + builder.shadowOffset : 0);
        canvas.drawRoundRect(rect, builder.cornerRadius, builder.cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the fill alpha, since the rounded corners and the
        // shadow leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
