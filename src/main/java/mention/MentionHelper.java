/*
 * A caller attaches one EditText, builds each mention with buildSpannable and inserts it. After
 * every change, the shared TextWatcher compares the text under each MentionSpan with that span's
 * own text. The editing flag stops the watcher from reacting to the change its own delete fires.
 * attach and destroy move the single watcher between inputs.
 */
package mention;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps mentions whole in an input: a mention that loses a character (a backspace inside it) is
 * deleted entirely; one whose text grows is no longer a mention and keeps its text as plain text.
 */
public class MentionHelper {
    private MentionStyle style = new MentionStyle();
    private EditText editText;
    /**
     * True only while the watcher deletes a shortened mention. s.delete calls afterTextChanged
     * again, and that inner call must return at once.
     */
    private boolean editing;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editing) {
                return;
            }
            for (MentionSpan span : s.getSpans(0, s.length(), MentionSpan.class)) {
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                // The mention is untouched: the covered text still equals its "@nickname".
                if (TextUtils.equals(s.subSequence(start, end), span.getText())) {
                    continue;
                }
                s.removeSpan(span);
                // Example: "@Tom" covers 0..4, and a backspace leaves "@To" over 0..3. Since 3 is
                // less than 4, those three characters are deleted too. Typing inside it gives
                // "@Txom", which is longer, so that text stays as plain text.
                if (end - start < span.getText().length()) {
                    editing = true;
                    s.delete(start, end);
                    editing = false;
                }
                // At most one changed mention is handled per change.
                return;
            }
        }
    };

    public void setStyle(MentionStyle style) {
        this.style = style;
    }

    public void attach(EditText editText) {
        // Removes the watcher from any earlier input first, so one helper never watches two
        // inputs.
        destroy();
        this.editText = editText;
        editText.addTextChangedListener(watcher);
    }

    /** The mention's text ("@nickname") carrying the span, ready to append to the input. */
    public Spannable buildSpannable(MentionSpan span) {
        // Fills in the style colour only when the span's own colour did not parse.
        span.applyStyle(style);
        SpannableString text = new SpannableString(span.getText());
        // EXCLUSIVE_EXCLUSIVE keeps text typed just before or after the mention out of the span.
        // Only edits inside it change its length.
        text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public void destroy() {
        if (editText != null) {
            editText.removeTextChangedListener(watcher);
        }
        editText = null;
    }
}
