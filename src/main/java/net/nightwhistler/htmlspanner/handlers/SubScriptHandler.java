/*
 * Wraps the element's text, from its start to its end, in the platform's SubscriptSpan, which
 * lowers the baseline of those characters.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;
import android.text.style.SubscriptSpan;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import org.htmlcleaner.TagNode;

/**
 * Lowers the element's text below the baseline.
 */
public class SubScriptHandler extends TagHandler {
    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        spans.push(new SubscriptSpan(), start, end);
    }
}
