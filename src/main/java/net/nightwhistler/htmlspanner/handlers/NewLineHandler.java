/*
 * Puts line breaks in front of whatever the wrapped handler renders for the element.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.handlers.attributes.WrappingStyleHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Adds the given number of line breaks (as for br), then hands on to the wrapped handler.
 */
public class NewLineHandler extends WrappingStyleHandler {
    /**
     * How many times appendBlockBreak is called; 0 adds nothing.
     */
    private final int count;

    public NewLineHandler(int count, StyledTextHandler wrapped) {
        super(wrapped);
        this.count = count;
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        // The breaks come before the wrapped render, ahead of its own block break and margin, and
        // inside the range its StyleCallback covers.
        for (int i = 0; i < count; i++) {
            appendBlockBreak(builder);
        }
        super.render(node, builder, start, end, useStyle, spans);
    }
}
