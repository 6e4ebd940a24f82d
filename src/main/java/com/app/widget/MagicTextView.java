/*
 * An AppCompatTextView that sets a shadow layer once in its constructor: radius 4, no offset and a
 * translucent dark colour, so the shadow spreads evenly on all sides like a glow. A later
 * setShadowLayer call replaces it.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that stays readable over pictures (the gift combo count "x5"): it is drawn with a dark
 * glow around its letters.
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style, so themed text attributes still apply when inflated
        // from a layout.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadowLayer(4f, 0f, 0f, Color.parseColor("#CC000000"));
    }
}
