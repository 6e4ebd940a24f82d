/*
 * Wraps the element's text range in a LinkSpan carrying the href and color attributes, but only
 * when the renderer has links turned on.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import net.nightwhistler.htmlspanner.spans.LinkSpan;

import org.htmlcleaner.TagNode;

/**
 * Makes an a element with an href a clickable link, drawn in its color attribute when it has one; with
 * links turned off the text stays plain.
 */
public class LinkHandler extends TagHandler {
    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        String href = node.getAttributeByName("href");
        if (getRenderer().isLinksEnabled() && href != null) {
            // The color attribute may be null and is passed on as it is. The span covers the
            // element's text from start to end.
            spans.push(new LinkSpan(node.getAttributeByName("color"), href), start, end);
        }
    }
}
