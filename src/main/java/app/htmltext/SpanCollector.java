/*
 * Collects span writers on a stack during rendering and style sheet rules in a list; applyAll
 * drains the stack, so a second call does nothing unless more finalizers were pushed, and getStyle
 * folds the rules over a base style.
 */
package app.htmltext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import net.nightwhistler.htmlspanner.css.CSSCompiler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Gathers the spans of one render and the style sheet rules met so far. Spans are set only once the whole
 * text is written, the last pushed (the outermost element) first.
 */
public class SpanCollector {
    private final Deque<SpanFinalizer> finalizers = new ArrayDeque<>();
    private final List<CSSCompiler.Rule> rules = new ArrayList<>();

    /** Spans of no length are dropped. */
    public void push(Object span, int start, int end) {
        if (end > start) {
            // Captures the span and its range in a lambda so that applyAll sets it later with
            // exclusive bounds; for example, push(bold, 3, 3) is dropped, while push(bold, 3, 7)
            // covers characters 3 to 6.
            finalizers.push((renderer, builder) -> builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
    }

    public void push(SpanFinalizer finalizer) {
        finalizers.push(finalizer);
    }

    public void addRule(CSSCompiler.Rule rule) {
        rules.add(rule);
    }

    /** The base style changed by every style sheet rule that matches the node, in sheet order. */
    public Style getStyle(TagNode node, Style base) {
        Style style = base;
        for (CSSCompiler.Rule rule : rules) {
            if (rule.matches(node)) {
                style = rule.apply(style);
            }
        }
        return style;
    }

    public void applyAll(HtmlRenderer renderer, SpannableStringBuilder builder) {
        while (!finalizers.isEmpty()) {
            // Pop gives the most recently pushed finalizer first, which is the reverse of push
            // order.
            finalizers.pop().applySpans(renderer, builder);
        }
    }
}
