/*
 * Writes a list item's marker in open, before its children's text, and ends its line in render,
 * after that text. The marker depends only on the parent element's name and the item's position
 * among its siblings.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import org.htmlcleaner.TagNode;

/**
 * A list item on its own line, led by its number in an ol list and by a bullet in a ul list.
 */
public class ListItemHandler extends TagHandler {
    @Override
    public void open(TagNode node, SpannableStringBuilder builder, SpanCollector spans) {
        // Starts the item on a new line unless the text is empty or already ends with one, so no
        // blank line appears.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
        TagNode parent = node.getParent();
        if (parent != null && "ol".equals(parent.getName())) {
            // Counts the li siblings before this node, found by identity. The third li of an ol
            // gets "3. ", and other tags between items don't count.
            int number = 1;
            for (TagNode sibling : parent.getChildTags()) {
                if (sibling == node) {
                    break;
                }
                if ("li".equals(sibling.getName())) {
                    number++;
                }
            }
            builder.append(number + ". ");
        } else if (parent != null && "ul".equals(parent.getName())) {
            // Items whose parent is neither ol nor ul, or that have no parent, get no marker.
            builder.append("\u2022 ");
        }
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        // Ends the item's line so the next item or text starts on its own line.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
    }
}
