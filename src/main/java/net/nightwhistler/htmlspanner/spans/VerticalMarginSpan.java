/*
 * Sets the height of the single line carrying the span to the margin's size by moving that line's
 * descent.
 */
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * Sets the height of the empty line that stands for a top or bottom margin: the margin in pixels, or in
 * ems (and percent) of the line's own height.
 */
public class VerticalMarginSpan implements LineHeightSpan {
    private final StyleValue margin;

    public VerticalMarginSpan(StyleValue margin) {
        this.margin = margin;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // The line's font height, which serves as one em.
        int height = Math.abs(fm.descent - fm.ascent);
        if (margin.getUnit() == StyleValue.Unit.PX) {
            height = margin.getIntValue();
        } else {
            // With ascent -40 and descent 10 the font height is 50, so 0.5 em gives 25, and so
            // does 50%.
            height = (int) (height * (margin.getUnit() == StyleValue.Unit.EM ? margin.getFloatValue() : margin.getFloatValue() / 100f));
        }
        // The line keeps its ascent and ends height pixels below it, so the line is exactly that
        // tall.
        fm.descent = fm.ascent + height;
        fm.bottom = fm.descent;
    }
}
