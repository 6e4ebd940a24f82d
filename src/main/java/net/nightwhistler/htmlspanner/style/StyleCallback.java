/*
 * Turns a Style into platform spans over a fixed range once the text is complete, one span per set
 * property; unset properties add nothing. The font span combines family, weight and style, and
 * takes any unset part from an enclosing FontFamilySpan or the default font.
 */
package net.nightwhistler.htmlspanner.style;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;

import app.htmltext.FontFamily;
import app.htmltext.HtmlRenderer;
import app.htmltext.SpanFinalizer;

import net.nightwhistler.htmlspanner.spans.FontFamilySpan;

/**
 * Sets the spans that make the text from start to end look as the style says. Outer elements are applied
 * first, so a font span finds the font, weight and style of the enclosing one and keeps what it does not
 * change.
 */
public class StyleCallback implements SpanFinalizer {
    /** Pixels per em for horizontal lengths (indent and left margin). */
    private static final int EM_WIDTH = 10;
    /**
     * The family used when neither the style nor an enclosing span gives one.
     */
    private final FontFamily defaultFont;
    private final Style style;
    /**
     * The range fixed when StyledTextHandler pushed the callback. Every span set here uses it.
     */
    private final int start, end;

    public StyleCallback(FontFamily defaultFont, Style style, int start, int end) {
        this.defaultFont = defaultFont;
        this.style = style;
        this.start = start;
        this.end = end;
    }

    @Override
    public void applySpans(HtmlRenderer renderer, SpannableStringBuilder builder) {
        // Only a style that sets the family, weight or style gets a font span. A style that sets
        // none of them leaves the enclosing span in charge.
        if (style.getFontFamily() != null || style.getFontStyle() != null || style.getFontWeight() != null) {
            FontFamilySpan[] outer = builder.getSpans(start, end, FontFamilySpan.class);
            // The last of the font spans found over the range is taken as the enclosing one.
            FontFamilySpan enclosing = outer.length > 0 ? outer[outer.length - 1] : null;
            FontFamily family = style.getFontFamily() != null ? style.getFontFamily()
                    : enclosing != null ? enclosing.getFontFamily() : defaultFont;
            // Weight and style fall back to the enclosing span's values, and without one to not
            // bold and not italic.
            boolean bold = style.getFontWeight() != null ? style.getFontWeight() == Style.FontWeight.BOLD
                    : enclosing != null && enclosing.isBold();
            boolean italic = style.getFontStyle() != null ? style.getFontStyle() == Style.FontStyle.ITALIC
                    : enclosing != null && enclosing.isItalic();
            set(builder, new FontFamilySpan(family, bold, italic));
        }
        StyleValue size = style.getFontSize();
        // PX sizes become absolute pixels and EM sizes a factor. Any other unit, such as a
        // percentage, is divided by 100, so 150% gives 1.5.
        if (size != null) {
            set(builder, size.getUnit() == StyleValue.Unit.PX ? new AbsoluteSizeSpan(size.getIntValue())
                    : new RelativeSizeSpan(size.getUnit() == StyleValue.Unit.EM ? size.getFloatValue() : size.getFloatValue() / 100f));
        }
        if (style.getColor() != null) {
            set(builder, new ForegroundColorSpan(style.getColor()));
        }
        if (style.getBackgroundColor() != null) {
            set(builder, new BackgroundColorSpan(style.getBackgroundColor()));
        }
        // RIGHT maps to ALIGN_OPPOSITE, and LEFT, or any value other than CENTER or RIGHT, to
        // ALIGN_NORMAL.
        if (style.getTextAlignment() != null) {
            Layout.Alignment alignment = style.getTextAlignment() == Style.TextAlignment.CENTER ? Layout.Alignment.ALIGN_CENTER
                    : style.getTextAlignment() == Style.TextAlignment.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            set(builder, new AlignmentSpan.Standard(alignment));
        }
        // An indent of 2 em and a left margin of 1 em give 20 and 10 pixels, so the first line
        // starts 30 pixels in and later lines start 10 pixels in.
        int indent = toPixels(style.getTextIndent()), margin = toPixels(style.getMarginLeft());
        if (indent > 0 || margin > 0) {
            set(builder, new LeadingMarginSpan.Standard(indent + margin, margin));
        }
    }

    /**
     * Null and percentages give 0. EM lengths use EM_WIDTH pixels per em, with the fraction
     * dropped.
     */
    private static int toPixels(StyleValue value) {
        if (value == null || value.getUnit() == StyleValue.Unit.PERCENTAGE) {
            return 0;
        }
        return value.getUnit() == StyleValue.Unit.PX ? value.getIntValue() : (int) (EM_WIDTH * value.getFloatValue());
    }

    private void set(SpannableStringBuilder builder, Object span) {
        // Exclusive at both ends, so text inserted at the edges later does not take on the span.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
