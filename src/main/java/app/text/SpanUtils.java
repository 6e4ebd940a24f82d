/*
 * Wraps text in a SpannableString and attaches each given span across its whole length; with no
 * spans it just returns the wrapped text.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;

public final class SpanUtils {
    public static final SpanUtils INSTANCE = new SpanUtils();

    public final Spannable applySpans(CharSequence source, Object... spans) {
        SpannableString text = SpannableString.valueOf(source);
        for (Object span : spans) {
            text.setSpan(span, 0, text.length(), 33);
        }
        return text;
    }
}
