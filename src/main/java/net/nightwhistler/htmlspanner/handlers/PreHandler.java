/*
 * Renders a pre element by collecting all the text below it itself, not through child handlers. It
 * then puts a monospace font span over that text and two block breaks after it.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;
import app.htmltext.TextUtil;

import net.nightwhistler.htmlspanner.spans.FontFamilySpan;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

/**
 * Preformatted text: the plain text of the element with its white space kept, in the monospace font,
 * followed by a blank line.
 */
public class PreHandler extends TagHandler {
    /**
     * Returning true marks that this handler deals with the element's children itself, through
     * appendPlainText.
     */
    @Override
    public boolean handlesChildren() {
        return true;
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        StringBuilder text = new StringBuilder();
        // Tags inside the element add no style of their own; only their text is kept.
        appendPlainText(text, node);
        builder.append(text);
        // The span ends where the text ends, before the breaks, so the breaks aren't in the
        // monospace font.
        spans.push(new FontFamilySpan(getRenderer().getFont("monospace"), false, false), start, builder.length());
        appendBlockBreak(builder);
        appendBlockBreak(builder);
    }

    /**
     * Walks the node tree depth first in document order. Nodes that are neither content nor tags
     * add nothing.
     */
    private static void appendPlainText(StringBuilder text, Object node) {
        if (node instanceof ContentNode) {
            text.append(TextUtil.normalize(((ContentNode) node).getContent(), true));
        } else if (node instanceof TagNode) {
            for (Object child : ((TagNode) node).getAllChildren()) {
                appendPlainText(text, child);
            }
        }
    }
}
