/*
 * Wraps a bitmap as an ImageSpan and carries an associated String, held in the public text field
 * or through its accessors.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

public class TextImageSpan extends ImageSpan {
    public String text;

    public TextImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
