/*
 * Replaces spanned text with a drawable placed by its bounds and vertically centred on the text.
 * Subclasses can then paint over it in the drawable's own coordinates.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Shows a drawable at its own bounds in place of the spanned text, centred on the text line.
 * Subclasses may draw a label over the drawable through drawLabel.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The drawable's bounds must be set beforehand, because the placement here and the label
        // size both read them.
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's centre is baseline y plus (ascent+descent)/2. For example, y 100, ascent -40
        // and descent 10 give 85, so a 30-high drawable starts at 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        // The save and restore keep the translation from shifting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        drawLabel(canvas, paint, drawable.getBounds().width(), drawable.getBounds().height());
        canvas.restore();
    }

    /**
     * Draws over the drawable, in its coordinates; nothing by default.
     */
    protected void drawLabel(Canvas canvas, Paint paint, int width, int height) {
    }

    /**
     * Draws label in white at the given centre x, vertically centred, sized to a little over half the height.
     */
    protected static void drawCentredText(Canvas canvas, Paint paint, String label, float centreX, int height) {
        if (label == null) return;
        // A copy, so the colour and size set here do not change the paint used for the line's
        // text.
        Paint textPaint = new Paint(paint);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(height * 0.6f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is placed so the glyphs' vertical centre sits at height/2.
        canvas.drawText(label, centreX, height / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
