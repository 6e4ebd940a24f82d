/*
 * Turns a font element's face, size and color attributes into changes of the style handed in, then
 * lets StyledTextHandler turn the result into spans. Each attribute works alone: one that is
 * missing or can't be parsed leaves that part of the style as it was.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.css.CSSCompiler;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

/**
 * A font element: its face, color and size attributes. A size of 1 to 7 is HTML's scale (3 is the normal
 * size), any other size a CSS length.
 */
public class FontHandler extends StyledTextHandler {
    /**
     * Em factors for sizes 1 to 7, indexed by size minus one.
     */
    private static final float[] HTML_SIZES = {0.63f, 0.82f, 1f, 1.13f, 1.5f, 2f, 3f};

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        String face = node.getAttributeByName("face");
        String size = node.getAttributeByName("size");
        String color = node.getAttributeByName("color");
        if (face != null) {
            useStyle = useStyle.setFontFamily(getRenderer().getFont(face));
        }
        if (size != null) {
            // A lone digit 1 to 7, after trimming, picks from the table: " 5 " gives
            // HTML_SIZES[4], 1.5 em. Anything else, such as "12px" or "8", goes to the CSS parser.
            StyleValue fontSize = size.trim().matches("[1-7]")
                    ? new StyleValue(HTML_SIZES[Integer.parseInt(size.trim()) - 1], StyleValue.Unit.EM) : CSSCompiler.parseValue(size);
            // A null from the parser keeps the size the style already had.
            useStyle = fontSize != null ? useStyle.setFontSize(fontSize) : useStyle;
        }
        if (color != null && CSSCompiler.parseColor(color) != null) {
            useStyle = useStyle.setColor(CSSCompiler.parseColor(color));
        }
        super.render(node, builder, start, end, useStyle, spans);
    }
}
