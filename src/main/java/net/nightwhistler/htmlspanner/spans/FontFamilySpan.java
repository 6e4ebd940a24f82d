/*
 * Picks a Typeface from a FontFamily for the bold and italic flags and applies it both when text
 * is measured and when it is drawn. StyleCallback reads the getters of an enclosing span to
 * inherit its family, weight and style.
 */
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.htmltext.FontFamily;

/**
 * Draws text in a font family, bold and italic if asked; a family without a bold or italic face gets
 * fake bold or a slanted regular face.
 */
public class FontFamilySpan extends MetricAffectingSpan {
    private final FontFamily fontFamily;
    private final boolean bold, italic;

    public FontFamilySpan(FontFamily fontFamily, boolean bold, boolean italic) {
        this.fontFamily = fontFamily;
        this.bold = bold;
        this.italic = italic;
    }

    public FontFamily getFontFamily() {
        return fontFamily;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    /**
     * Drawing and measuring share apply, so measured widths match the drawn text.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface typeface = fontFamily.getRegular();
        // A dedicated bold italic face wins. Otherwise bold and italic are handled one after the
        // other.
        if (bold && italic && fontFamily.getBoldItalic() != null) {
            typeface = fontFamily.getBoldItalic();
        } else {
            if (bold) {
                if (fontFamily.isBoldMissing()) {
                    // Without a bold face, fake bold thickens the regular strokes.
                    paint.setFakeBoldText(true);
                } else {
                    typeface = fontFamily.getBold();
                }
            }
            if (italic) {
                if (fontFamily.isItalicMissing()) {
                    // Without an italic face, a skew of -0.25 leans the text to the right.
                    paint.setTextSkewX(-0.25f);
                } else {
                    typeface = fontFamily.getItalic();
                }
            }
        }
        paint.setTypeface(typeface);
    }
}
