/*
 * A TextView that renders an HTML string after normalising it and passing font tags to a custom
 * tag handler.
 */
package com.bravatro.kiwi.view.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tags.HtmlTagHandler;

public class HtmlText extends AppCompatTextView {
    private static final String htmlPrefix = "<p>";

    public HtmlText(final Context context) {
        super(context);
    }

    public HtmlText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null or empty input goes straight to setText without any parsing.
     */
    public void setHtmlText(final String html) {

        if(TextUtils.isEmpty(html)){
            this.setText(html);
        }else{
            String _html = html;
            // E.g. "a\nb" becomes "<p>a<br>b"; text that already starts with <p> gets no second
            // prefix.
            if(!_html.startsWith(htmlPrefix)){
                _html = htmlPrefix + _html;
            }
            // E.g. "<font color=red>x</font>" later becomes "<xfont color=red>x</xfont>", a tag
            // Html.fromHtml does not know and so hands to the tag handler.
            _html = _html.replaceAll("\\n", "<br>");

            // Rename font tags so they reach the custom tag handler
            _html = _html.replaceAll("(</?)font\\b", "$1xfont");
            // By now the string starts with the prefix, so trimming removes only trailing
            // whitespace, and newlines have already become <br>.
            _html = _html.trim();
            this.setText(Html.fromHtml(_html, null, new HtmlTagHandler()));
        }
    }
}
