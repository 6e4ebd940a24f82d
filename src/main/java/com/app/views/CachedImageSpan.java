/*
 * An ImageSpan that widens the line's font metrics so the picture fits, centred on the text, and
 * draws it at that centre. The drawable is held weakly and is fetched again from ImageSpan once it
 * has been collected.
 */
package com.app.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * An image in text (emoticons, level and noble badges in chat lines) drawn centred on the line;
 * the drawable is looked up once and kept.
 */
public class CachedImageSpan extends ImageSpan {
    private WeakReference<Drawable> cached;

    public CachedImageSpan(Drawable drawable) {
        super(drawable);
    }

    private Drawable getCachedDrawable() {
        Drawable drawable = cached != null ? cached.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            cached = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int center = (font.descent + font.ascent) / 2;
            // For ascent -30, descent 8 and a 40 px picture: the centre is -11, ascent becomes
            // min(-30, -31) = -31 and descent becomes max(8, 9) = 9.
            fm.ascent = Math.min(font.ascent, center - height / 2);
            fm.descent = Math.max(font.descent, center + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width the span takes in the line is the drawable's right bound.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // With baseline 100, centre -11 and height 40, the picture runs from 69 to 109, centred on
        // 89.
        int transY = y + (font.descent + font.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
