/*
 * Reads the align attribute and sets the matching alignment on the resolved style before passing
 * it to the wrapped handler. StyleCallback later turns that alignment into an AlignmentSpan.
 */
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Applies the element's align attribute (left, center or right).
 */
public class AlignmentAttributeHandler extends WrappingStyleHandler {
    public AlignmentAttributeHandler(StyledTextHandler wrapped) {
        super(wrapped);
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        String align = node.getAttributeByName("align");
        // The match ignores case, so "CENTER" works. A missing attribute or any other value, such
        // as "justify", keeps the alignment the style already had.
        if ("center".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.CENTER);
        } else if ("right".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("left".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.LEFT);
        }
        super.render(node, builder, start, end, useStyle, spans);
    }
}
