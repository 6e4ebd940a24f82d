/*
 * Pushes a BorderSpan over the element's range when it has a border attribute. It then hands the
 * unchanged style to the wrapped handler.
 */
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.spans.BorderSpan;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Draws a border around an element with a border attribute: as wide in pixels as its number says (1 when
 * it is no number), in the text colour (black when none is set).
 */
public class BorderAttributeHandler extends WrappingStyleHandler {
    public BorderAttributeHandler(StyledTextHandler wrapped) {
        super(wrapped);
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        String border = node.getAttributeByName("border");
        if (border != null) {
            // " 2 " gives 2 and "0" gives 0. "2px" or an empty value is no number and gives 1.
            int width = border.trim().matches("\\d+") ? Integer.parseInt(border.trim()) : 1;
            // The colour comes from the style as resolved so far, before the wrapped handler sees
            // it.
            int color = useStyle.getColor() != null ? useStyle.getColor() : Color.BLACK;
            // The span also gets start and end so it can tell which lines take the top and bottom
            // edges.
            spans.push(new BorderSpan(start, end, width, color), start, end);
        }
        super.render(node, builder, start, end, useStyle, spans);
    }
}
