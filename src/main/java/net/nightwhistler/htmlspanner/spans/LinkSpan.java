/*
 * A URLSpan with an optional text color. It styles itself from its URL and color string, and
 * routes clicks to the host widget's onLinkClick method by reflection.
 */
package net.nightwhistler.htmlspanner.spans;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import java.lang.reflect.Method;

public class LinkSpan extends URLSpan {

    public String color;

    public LinkSpan(String color,String url) {
        super(url);
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        try {
            if (TextUtils.isEmpty(getURL())) {
                return;
            }
            // Looks up onLinkClick(String), even if private, on SpanTextView and invokes it on the
            // clicked widget. Any failure, such as the widget being of another class, is printed
            // and swallowed.
            Class clazz = Class.forName("com.dorderix.view.SpanTextView");
            Method method = clazz.getDeclaredMethod("onLinkClick",String.class);
            method.setAccessible(true);
            method.invoke(widget,getURL());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void updateDrawState(TextPaint ds) {

        // Underline is on only when the URL contains "underline=1"; otherwise it is switched off
        // explicitly.
        if(!TextUtils.isEmpty(getURL()) && getURL().contains("underline=1")){
            ds.setUnderlineText(true);
        }else{
            ds.setUnderlineText(false);
        }
        // color must be in a form Color.parseColor accepts, such as "#FF0000". A null or empty
        // color keeps the paint's current color.
        if(!TextUtils.isEmpty(color)){
            ds.setColor(Color.parseColor(color));
        }

    }
}
