/*
 * Span text view that loads inline images through the shared SpanImageLoader. Through the
 * onSpannable hook it replaces emoticon codes with images at size 20 and can then force one line
 * height over the whole text. The fixed height is turned on by setTextHeight or
 * setEnableTextHeight; if it is enabled with no height given, the text size is used.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;

import com.app.util.EmoticonUtil;
import com.dorderix.view.SpanTextView;

/**
 * html 方式展示text
 *
 */
public class HtmlSpanView extends SpanTextView {
    public HtmlSpanView(Context context) {
        super(context);
        setAdapter(SpanImageLoader.getInstance());
    }

    public HtmlSpanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(SpanImageLoader.getInstance());
    }

    public HtmlSpanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(SpanImageLoader.getInstance());
    }

    private float textHeight = 0;
    private boolean enableTextHeight = false;

    private Spannable setLineHeight(Spannable builder) {
        if (!enableTextHeight) {
            return builder;
        }
        // A height of 0 means unset: the current text size is taken once and kept for later calls.
        if (textHeight == 0) {
            textHeight = getTextSize();
        }
        // Above API 28 the platform's LineHeightSpan.Standard is used; older versions use
        // FixedLineHeightSpan.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            builder.setSpan(new LineHeightSpan.Standard((int) textHeight), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(new FixedLineHeightSpan((int) textHeight), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    @Override
    public Spannable onSpannable(Spannable spannable) {
        return setLineHeight(EmoticonSpanHelper.replaceEmoticons(getContext(), new SpannableStringBuilder(spannable), EmoticonUtil.getEmoticonMap(getContext()), 20));
    }

    public void setEnableTextHeight(boolean enableTextHeight) {
        this.enableTextHeight = enableTextHeight;
    }

    public void setTextHeight(float textHeight) {
        this.enableTextHeight = true;
        this.textHeight = textHeight;
    }


    public class FixedLineHeightSpan implements LineHeightSpan {
        public int height;

        public FixedLineHeightSpan(int height) {
            this.height = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
            // Scales the descent by height over the font's height and places the remainder above
            // the baseline. Example: ascent -30, descent 10 and height 60 give a ratio of 1.5,
            // descent 15 and ascent -45. A font height that is not positive leaves the metrics
            // unchanged.
            int size = fm.descent - fm.ascent;
            if (size <= 0) {
                return;
            }
            float pro = height * 1F / size;
            fm.descent = Math.round(fm.descent * pro);
            fm.ascent = fm.descent - height;
        }
    }
}
