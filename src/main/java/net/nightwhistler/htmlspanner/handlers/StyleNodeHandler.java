/*
 * Reads a style element's text as a style sheet and adds its rules to the SpanCollector.
 * StyledTextHandler's spans.getStyle later matches those rules against the elements that follow.
 * Nothing is appended to the text.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import net.nightwhistler.htmlspanner.css.CSSCompiler;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

/**
 * A style element: its style sheet is not shown but read, and its rules style the elements after it.
 */
public class StyleNodeHandler extends TagHandler {
    @Override
    public boolean handlesChildren() {
        return true;
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        StringBuilder sheet = new StringBuilder();
        // Only direct text children are joined, in order; text inside nested tags is skipped.
        for (Object child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                sheet.append(((ContentNode) child).getContent());
            }
        }
        for (CSSCompiler.Rule rule : CSSCompiler.parseSheet(sheet.toString(), getRenderer())) {
            spans.addRule(rule);
        }
    }
}
