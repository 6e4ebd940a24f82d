// Stand-in for the SpanTextView library view: shows HTML text, with <img> tags drawn by the image adapter at
// the given size, <a color='#..'> links in their colour, and link taps reported to the callback with this
// view and the link's href. Callers name the callback interface in several ways; setCallback takes them all.
package com.dorderix.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SpanTextView extends TextView {
    private LinkCallback callback;
    private ImageAdapter adapter;
    private int imageWidth, imageHeight, imagePadding;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(LinkCallback callback) {
        this.callback = callback;
    }

    public void setAdapter(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the HTML with images as tall as the text. */
    public void setHtmlText(String html) {
        setHtmlText(html, 0, 0, 0);
    }

    /** Shows the HTML with images of width x height px and padding px on their left and right. */
    public void setHtmlText(String html, int width, int height, int padding) {
        imageWidth = width;
        imageHeight = height;
        imagePadding = padding;
        String source = html == null ? "" : html.replaceAll("(?i)<a([^>]*?)\\s+color\\s*=\\s*['\"]([^'\"]*)['\"]([^>]*)>(.*?)</a>",
                "<a$1$3><font color='$2'>$4</font></a>");
        Spannable spannable = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, this::imageFor, null));
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span), end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new LinkSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(onSpannable(spannable));
        if (spannable.getSpans(0, spannable.length(), LinkSpan.class).length > 0 && getMovementMethod() == null) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Hook for subclasses to change the parsed text before it is shown. */
    public Spannable onSpannable(Spannable spannable) {
        return spannable;
    }

    private Drawable imageFor(String url) {
        int height = imageHeight > 0 ? imageHeight : Math.round(getTextSize());
        int width = imageWidth > 0 ? imageWidth : height;
        Drawable image = adapter == null ? null : adapter.getDrawable(this, url, width, height);
        Drawable drawable = new InsetDrawable(image == null ? new ColorDrawable(0) : image, imagePadding, 0, imagePadding, 0);
        drawable.setBounds(0, 0, width + 2 * imagePadding, height);
        return drawable;
    }

    private class LinkSpan extends ClickableSpan {
        private final String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                callback.onLinkClick(SpanTextView.this, url);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setUnderlineText(false);
        }
    }

    /** Gives the drawable shown for an image url; it may fill in later and then invalidate the view. */
    public interface ImageAdapter {
        Drawable getDrawable(SpanTextView view, String url, int width, int height);
    }

    /** Told of a tapped link, with the view and the link's href. */
    public interface LinkCallback {
        void onLinkClick(View view, String url);
    }

    /** A link callback that implements either {@code onClick} or {@code onLinkClick}. */
    public interface Callback extends LinkCallback {
        default void onClick(View view, String url) {
        }

        @Override
        default void onLinkClick(View view, String url) {
            onClick(view, url);
        }
    }

    public interface OnLinkClickListener extends LinkCallback {
    }

    public interface LinkClickListener extends LinkCallback {
    }

    public interface LinkClickCallback extends LinkCallback {
    }

    public interface OnSpanClickListener extends LinkCallback {
        void onClick(View view, String url);

        @Override
        default void onLinkClick(View view, String url) {
            onClick(view, url);
        }
    }

    public interface SpanClickListener extends LinkCallback {
        void onSpanClick(View view, String url);

        @Override
        default void onLinkClick(View view, String url) {
            onSpanClick(view, url);
        }
    }

    public interface SpanClickCallback extends SpanClickListener {
    }
}
