/*
 * Renders HTML in a text view, with inline images from HtmlImageGetter, emoticon images and
 * clickable links. setHtmlText clears the underline ranges and has buildHtmlText parse the HTML,
 * with replaceUrlSpan swapping each URLSpan for a ClickableSpan. It then replaces emoticons when a
 * map is set and underlines only links whose URL contains underline=1. A link tap goes to the
 * LinkClickCallback when one is set, otherwise to the app router. setContent is a separate path
 * that builds emoticon text without HTML parsing.
 */
package com.app.views;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.api.ProtoProvider;

import com.app.model.protocol.bean.Emoticon;
import com.app.util.EmoticonUtil;
import com.app.util.HtmlImageGetter;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * html 方式实现的 textview, 取消下划线, 支持文字中插入emoji，同时支持链接点击；
 */
@Deprecated
public class HtmlTextView extends AppCompatTextView {

    /**
     * Receives link taps in place of the default app router handling.
     */
    public interface LinkClickCallback {
        /**
         * 链接的点击回调
         *
         * @param view
         * @param url
         */
        void onLinkClick(View view, String url);

        /**
         * 空链接的点击回调
         */
        default void onEmptyLinkClick() {
        }
    }

    /**
     * Underline span whose flag decides its range: false removes underlines, true draws them.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        public boolean underline = false;

        public NoUnderlineSpan(boolean underline) {
            this.underline = underline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
        }
    }

    /**
     * Offsets handed to HtmlImageGetter for plain images and for link images; setDrawableOffsets
     * replaces both.
     */
    public int[] imageOffset = new int[]{10, -12, 12, -10};
    public int[] urlImageOffset = new int[]{10, -25, 22, -5};
    public int roundPx = 0;
    /**
     * Image sizes of 0 fall back to 12 when buildHtmlText creates the image getter.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Turns off auto-linking, so only links from the HTML markup become clickable.
        setAutoLinkMask(0);
    }

    // 自定义点击连接回调
    public LinkClickCallback callback;

    // 下划线的位置
    public List<int[]> underlineRanges;

    public void setCallback(LinkClickCallback callback) {
        this.callback = callback;
    }

    public void setDrawableOffsets(int[] imageOffset,int[] urlImageOffset) {
        this.imageOffset = imageOffset;
        this.urlImageOffset = urlImageOffset;
    }

    public void setImageSize(int drawableWidth, int drawableHeight) {
        this.imageHeight = drawableHeight;
        this.imageWidth = drawableWidth;
    }

    public Map<String, Emoticon> emoticonMap;
    public void setContent(String text) {
        // The emoticon map is loaded once and then reused; setEmoticonMap can supply it instead.
        if (null == emoticonMap) {
            this.emoticonMap = EmoticonUtil.getEmoticonMap(getContext());
        }
        setText(EmoticonSpanHelper.buildSpannable(getContext(), text, emoticonMap, 20));
    }

    public void setEmoticonMap(Map<String, Emoticon> emoticonMap) {
        this.emoticonMap = emoticonMap;
    }


    /**
     * 构建html内容
     *
     * @param htmlText
     * @return
     */
    public SpannableStringBuilder buildHtmlText(String htmlText) {
        // Empty or null input returns an empty builder without parsing.
        if (TextUtils.isEmpty(htmlText)) {
            return new SpannableStringBuilder("");
        }
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(this, imageWidth > 0 ? imageWidth : 12, imageHeight > 0 ? imageHeight : 12);
        htmlImageGetter.setRoundPx(roundPx);

        htmlImageGetter.setDrawableOffset(imageOffset);
        htmlImageGetter.setUrlDrawableOffset(urlImageOffset);
        Spanned html = Html.fromHtml(htmlText, htmlImageGetter, null);
        SpannableStringBuilder htmlBuilder = new SpannableStringBuilder(html);
        // 处理下划线
        final URLSpan[] urlSpans = htmlBuilder.getSpans(0, html.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            replaceUrlSpan(htmlBuilder, urlSpan);
        }
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(false);
        // Covers the whole text with a span that turns underlines off.
        htmlBuilder.setSpan(noUnderlineSpan, 0, html.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return htmlBuilder;
    }

    /**
     * 替换html 中的链接部分
     *
     * @param htmlBuilder
     * @param urlSpan
     */
    public void replaceUrlSpan(final SpannableStringBuilder htmlBuilder, final URLSpan urlSpan) {
        // The clickable span reuses the link's start, end and flags, so it covers exactly the
        // linked text.
        int start = htmlBuilder.getSpanStart(urlSpan);
        int end = htmlBuilder.getSpanEnd(urlSpan);
        int flags = htmlBuilder.getSpanFlags(urlSpan);

        // Links whose URL contains underline=1 have their range recorded for setHtmlText to
        // underline.
        if (urlSpan.getURL().contains("underline=1")) {
            int[] range = new int[]{start, end};
            underlineRanges.add(range);
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 判断是空链接的情况
                if (TextUtils.isEmpty(urlSpan.getURL())) {
                    MLog.i("mirel", "onClick url is null");
                    if (null != HtmlTextView.this.callback) {
                        HtmlTextView.this.callback.onEmptyLinkClick();
                    }
                    return;
                }
                // With no callback set, the URL goes to the app router.
                if (null == HtmlTextView.this.callback) {
                    ProtoProvider.getAppRouter().handleUrl(urlSpan.getURL());
                } else {
                    HtmlTextView.this.callback.onLinkClick(view, urlSpan.getURL());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn without an underline; recorded ranges receive
                // NoUnderlineSpan(true) later in setHtmlText.
                ds.setUnderlineText(false);
            }
        };
        htmlBuilder.setSpan(clickableSpan, start, end, flags);
        htmlBuilder.removeSpan(urlSpan);
    }

    /**
     * 设置html 文本
     *
     * @param htmlText
     */
    public void setHtmlText(String htmlText) {
        if (null == underlineRanges) {
            underlineRanges = new ArrayList<>();
        }
        // Cleared before each build, so ranges from earlier text do not carry over.
        underlineRanges.clear();
        SpannableStringBuilder htmlBuilder = buildHtmlText(htmlText);
        if (null != emoticonMap) {
            setText(EmoticonSpanHelper.replaceEmoticons(getContext(), htmlBuilder, emoticonMap, 20));
        } else {
            setText(htmlBuilder);
        }
        // Sets a link movement method so clickable spans receive taps; it also makes the view keep
        // its text as a Spannable, which the cast below relies on.
        setMovementMethod(ClickDelayLinkMovementMethod.getInstance());

        Spannable requestFocusTxt = (Spannable) getText();
        if (TextUtils.isEmpty(requestFocusTxt)) {
            return;
        }

        // With no marked links, underlines are removed from the whole text. Otherwise each
        // recorded range, taken as offsets in the builder from buildHtmlText, gets an underlining
        // span.
        if (null == underlineRanges || underlineRanges.isEmpty()) {
            NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(false);
            requestFocusTxt.setSpan(noUnderlineSpan, 0, requestFocusTxt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return;
        }
        for (int[] range : underlineRanges) {
            NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(true);
            requestFocusTxt.setSpan(noUnderlineSpan, range[0], range[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The corner radius applies to images from the next HTML build onward.
     */
    public void setImageCorner(int roundPx) {
        this.roundPx = roundPx;
    }

}
