/*
 * Forms a chain of handlers around one StyledTextHandler. The final render in StyledTextHandler
 * resolves the style, each wrapper's overload changes it and calls the next handler, and the
 * innermost handler writes the spans. open goes straight to the wrapped handler.
 */
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import app.htmltext.HtmlRenderer;
import app.htmltext.SpanCollector;

import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Hands an element on to the wrapped handler; subclasses change the style on the way from the element's
 * attributes.
 */
public class WrappingStyleHandler extends StyledTextHandler {
    /**
     * The handler that does the real work; it may itself be a wrapper.
     */
    private final StyledTextHandler wrapped;

    public WrappingStyleHandler(StyledTextHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Style getStyle() {
        // Uses the wrapped handler's base style, so the chain resolves the style the same way the
        // wrapped handler would alone.
        return wrapped.getStyle();
    }

    @Override
    public void setRenderer(HtmlRenderer renderer) {
        super.setRenderer(renderer);
        // The wrapped handler calls getRenderer itself, so it needs the renderer as well.
        wrapped.setRenderer(renderer);
    }

    @Override
    public void open(TagNode node, SpannableStringBuilder builder, SpanCollector spans) {
        wrapped.open(node, builder, spans);
    }

    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanCollector spans) {
        wrapped.render(node, builder, start, end, useStyle, spans);
    }
}
