/*
 * Subclasses the banner library's Banner with only its three constructors, each passing its
 * arguments through unchanged, so it behaves exactly like Banner and can be named in layouts. The
 * rawtypes suppression covers extending Banner without type arguments.
 */
package com.app.views.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The plain image banner of list headers (the chat room list): the banner library's view with no
 * settings of its own; the page gives it its adapter.
 */
@SuppressWarnings("rawtypes")
public class SimpleBanner extends Banner {

    public SimpleBanner(Context context) {
        super(context);
    }

    public SimpleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
