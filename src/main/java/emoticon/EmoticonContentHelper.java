/*
 * Collects the tags stored on the picture spans of an editor's text. Spans are fetched over the
 * whole text, sorted by where each starts, and their non-null tags are joined with commas; one
 * shared instance serves every caller.
 */
package emoticon;

import android.text.Editable;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Comparator;

import app.ui.span.TextImageSpan;

/**
 * Reads the emoticons typed into an editor: their tags, in text order, joined by commas ("" when none).
 * Reached through Companion.getInstance(), as its Kotlin-style callers do.
 */
public class EmoticonContentHelper {
    public static final Companion Companion = new Companion();
    private static final EmoticonContentHelper INSTANCE = new EmoticonContentHelper();

    public static final class Companion {
        public EmoticonContentHelper getInstance() {
            return INSTANCE;
        }
    }

    public String getEmoticonContent(EditText editText) {
        Editable text = editText == null ? null : editText.getText();
        if (text == null) {
            return "";
        }
        // getSpans makes no promise about text order, hence the sort; for spans tagged "[a]" at 5
        // and "[b]" at 0 the result is "[b],[a]".
        TextImageSpan[] spans = text.getSpans(0, text.length(), TextImageSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(span -> ((Spanned) text).getSpanStart(span)));
        StringBuilder builder = new StringBuilder();
        for (TextImageSpan span : spans) {
            if (span.getText() != null) {
                builder.append(builder.length() > 0 ? "," : "").append(span.getText());
            }
        }
        return builder.toString();
    }
}
