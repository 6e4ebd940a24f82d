/*
 * Underline span whose drawing follows the underlined field. The field defaults to false, so the
 * span removes underlining unless it is set.
 */
package net.nightwhistler.htmlspanner.spans;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    public boolean underlined;

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(underlined);
    }
}
