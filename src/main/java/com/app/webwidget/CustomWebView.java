/*
 * A WebView subclass that adds only setTransparent; its two constructors pass straight to WebView,
 * so it can be made in code or inflated.
 */
package com.app.webwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView: made in code with a context, or inflated from layouts (html dialogs, web pages).
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A transparent page shows what lies under the view (html dialogs over a screen). */
    public void setTransparent(boolean transparent) {
        // 0 is a fully transparent colour, so whatever lies under the WebView shows through;
        // otherwise an opaque white is set.
        setBackgroundColor(transparent ? 0 : 0xFFFFFFFF);
    }
}
