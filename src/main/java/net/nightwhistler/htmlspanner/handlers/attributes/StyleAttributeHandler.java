/*
 * Applies an element's inline CSS on top of the style already resolved from the tag and the style
 * sheet rules, so inline declarations win over both.
 */
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.css.CSSCompiler;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Applies the CSS declarations of the element's style attribute.
 */
public class StyleAttributeHandler extends WrappingStyleHandler {
    public StyleAttributeHandler(StyledTextHandler wrapped) {
        super(wrapped);
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        String css = node.getAttributeByName("style");
        // Without a style attribute the style passes through unchanged.
        super.render(node, builder, start, end, css == null ? useStyle : CSSCompiler.apply(useStyle, css, getRenderer()), spans);
    }
}
