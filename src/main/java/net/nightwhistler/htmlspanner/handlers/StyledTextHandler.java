/*
 * Styles an element in two steps. open runs before the children's text and starts a block line and
 * its top margin. render runs after that text and adds the block end, the bottom margin and a
 * StyleCallback that turns the style into spans. Both look up the style through spans.getStyle,
 * with getStyle as the base.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import net.nightwhistler.htmlspanner.spans.VerticalMarginSpan;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleCallback;
import net.nightwhistler.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

/**
 * Gives an element's text its style (changed by matching style sheet rules): block elements start and
 * end on their own line, with their top and bottom margins as extra lines of that height.
 */
public class StyledTextHandler extends TagHandler {
    /**
     * The base style. It is shared and never changed, since Style setters return copies.
     */
    private final Style style;

    public StyledTextHandler() {
        this(new Style());
    }

    public StyledTextHandler(Style style) {
        this.style = style;
    }

    /**
     * Subclasses override this to change the base style used by both open and render.
     */
    public Style getStyle() {
        return style;
    }

    @Override
    public void open(TagNode node, SpannableStringBuilder builder, SpanCollector spans) {
        Style useStyle = spans.getStyle(node, getStyle());
        // Adds a newline only when the text is not empty and not already at a line start, so a
        // block never opens with a blank line.
        if (useStyle.getDisplayStyle() == Style.DisplayStyle.BLOCK && builder.length() > 0
                && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
        addMargin(useStyle.getMarginTop(), builder, spans);
    }

    @Override
    public final void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        // Final so that every subclass changes styling in the overload below, which receives the
        // already resolved style.
        render(node, builder, start, end, spans.getStyle(node, getStyle()), spans);
    }

    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        if (useStyle.getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendBlockBreak(builder);
            addMargin(useStyle.getMarginBottom(), builder, spans);
        }
        // An element that added no text gets no style spans.
        if (builder.length() > start) {
            // The callback also covers the bottom margin line, since it runs from start to the
            // current end.
            spans.push(new StyleCallback(getRenderer().getFontProvider().getDefaultFont(), useStyle, start, builder.length()));
        }
    }

    private void addMargin(StyleValue margin, SpannableStringBuilder builder, SpanCollector spans) {
        // A null, zero or negative margin adds nothing. The margin span goes on the last character
        // only when appendBlockBreak returns true.
        if (margin != null && margin.getFloatValue() > 0 && appendBlockBreak(builder)) {
            spans.push(new VerticalMarginSpan(margin), builder.length() - 1, builder.length());
        }
    }
}
