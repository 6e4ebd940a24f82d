/*
 * Wraps the element's text, from its start to its end, in the platform's SuperscriptSpan, which
 * raises the baseline of those characters.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import org.htmlcleaner.TagNode;

/**
 * Raises the element's text above the baseline.
 */
public class SuperScriptHandler extends TagHandler {
    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        spans.push(new SuperscriptSpan(), start, end);
    }
}
