/*
 * A text view that, when its workaround flag is on, cuts text running past the maximum line count
 * and ends it with a plain "..." before drawing.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

/**
 *
 * 继承自HtmlTextView
 * 如果使用本类提留下的setEnableEllipsizeWorkaround的false值，则使用系统默认省略号结尾
 */

public class EllipsizeTextView extends HtmlTextView {

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public EllipsizeTextView(Context context) {
        super(context);
    }
    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reused between draws so no new builder is allocated each time the text is cut.
     */
    public SpannableStringBuilder ellipsisBuffer;
    public volatile boolean ellipsizeWorkaround = false;

    /**
     * 如果为true，TextView内部自动把末知的省略号换成省略号"..."
     */
    public void setEnableEllipsizeWorkaround(boolean val) {
        this.ellipsizeWorkaround = val;
    }
    @Override
    public void onDraw(Canvas canvas) {
        if (ellipsizeWorkaround && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Layout layout = getLayout();

            // Nothing changes unless the layout reaches the line limit.
            if (layout.getLineCount() >= getMaxLines()) {
                CharSequence old = getText();
                int lastLine = getMaxLines() - 1;
                int visibleEnd = layout.getLineVisibleEnd(lastLine);

                // Cuts only when text continues past the last visible character; with visibleEnd
                // 50 and 80 characters, the first 49 are kept and "..." is appended.
                if (visibleEnd >= 1 && old.length() > visibleEnd) {
                    if (ellipsisBuffer == null) {
                        ellipsisBuffer = new SpannableStringBuilder();
                    } else {
                        ellipsisBuffer.clear();
                    }

                    ellipsisBuffer.append(old.subSequence(0, visibleEnd - 1)).append("...");
                    // The view's text becomes the shortened version before the parent draws.
                    setText(ellipsisBuffer);
                }
            }
        }
        super.onDraw(canvas);
    }
}
