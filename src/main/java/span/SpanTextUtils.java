/*
 * The text pieces are appended one after another into one SpannableStringBuilder, and each style
 * span covers exactly that piece's range. Styles therefore never spread into neighbouring pieces,
 * and the view gets the whole result in one setText.
 */
package span;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Sets a text view to several pieces of text, each with its own size, weight and colour.
 */
public class SpanTextUtils {

    /**
     * Each optional array, when given, holds one entry per text: size in sp (0 keeps the view's
     * size), bold, colour.
     */
    public static void setSpans(TextView textView, String[] texts, int[] sizes, boolean[] bolds, int[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // A null piece becomes empty: it takes no room, but its index still lines up with the
            // style arrays.
            String text = texts[i] == null ? "" : texts[i];
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // A shorter style array leaves the later pieces unstyled, and the true flag reads the
            // size in sp. Example: texts {"a","bc"} with sizes {14} gives "a" 14sp over 0..1, and
            // "bc" keeps the view's size.
            if (sizes != null && i < sizes.length && sizes[i] > 0) {
                builder.setSpan(new AbsoluteSizeSpan(sizes[i], true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bolds != null && i < bolds.length && bolds[i]) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Unlike sizes, every colour present is applied, including 0, which is fully
            // transparent.
            if (colors != null && i < colors.length) {
                builder.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    /** Pieces of text, each in its colour. */
    public static void setSpanText(TextView textView, String[] texts, int[] colors) {
        setSpans(textView, texts, null, null, colors);
    }
}
