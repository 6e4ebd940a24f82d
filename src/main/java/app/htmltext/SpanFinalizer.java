/*
 * Callback that applies spans to a builder, given the renderer.
 */
package app.htmltext;

import android.text.SpannableStringBuilder;

public interface SpanFinalizer {
   void applySpans(HtmlRenderer renderer, SpannableStringBuilder builder);
}
