/*
 * Draws box edges as the layout draws each line's background. The sides go on every line the span
 * touches, the top edge only on the first line and the bottom edge only on the last.
 */
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a solid border of the given width and colour around the lines of the text from start to end.
 */
public class BorderSpan implements LineBackgroundSpan {
    private final int start, end, width, color;

    public BorderSpan(int start, int end, int width, int color) {
        this.start = start;
        this.end = end;
        this.width = width;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int lineStart, int lineEnd, int lineNumber) {
        // The Paint is shared with text drawing, so its colour, style and stroke width are saved
        // here and restored at the end.
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float oldWidth = paint.getStrokeWidth();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(right, top, right, bottom, paint);
        // A line starting at or before start holds the range's first character. With lines [0,10),
        // [10,20) and [20,30) and a range from 0 to 30, the top edge goes on the first line and
        // the bottom edge on the third.
        if (lineStart <= start) {
            canvas.drawLine(left, top, right, top, paint);
        }
        if (lineEnd >= end) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldWidth);
    }
}
