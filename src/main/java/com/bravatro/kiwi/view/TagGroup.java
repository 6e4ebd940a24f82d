/*
 * Rebuilds its children on every setTags call: each tag becomes a TextView with padding, margins,
 * and a pressed/normal background made of rounded GradientDrawables. Colours come from the
 * matching TagStyle through parse, which falls back to fixed greys when a string is null, empty or
 * unparseable. The pressed fill falls back to the normal fill, and the border falls back to the
 * fill colour.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.braletia.chatinput.tagflow.FlowLayout;

import java.util.List;

/**
 * Flowing row of rounded text tags; each tag is drawn in the colours of its TagStyle.
 */
public class TagGroup extends FlowLayout {

    /** Colours of one tag as "#RRGGBB" strings; an empty or bad one keeps the default. */
    public static class TagStyle {
        public String backgroundColor;
        public String textColor;
        public String borderColor;
        public String pressedBackgroundColor;

        public TagStyle(String backgroundColor, String textColor, String borderColor, String pressedBackgroundColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.borderColor = borderColor;
            this.pressedBackgroundColor = pressedBackgroundColor;
        }
    }

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tags; styles.get(i) styles tags.get(i), and a tag without a style is grey. */
    public void setTags(List<String> tags, List<TagStyle> styles) {
        // Old tags are removed first, so repeated calls never stack duplicates.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // A null or shorter styles list leaves the extra tags on the defaults; extra styles
            // are ignored.
            TagStyle style = styles != null && i < styles.size() ? styles.get(i) : null;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            int h = dp(10), v = dp(4);
            tag.setPadding(h, v, h, v);
            int back = parse(style == null ? null : style.backgroundColor, 0xFFF2F2F2);
            StateListDrawable states = new StateListDrawable();
            // The pressed state is added before the empty state set. StateListDrawable uses the
            // first entry that matches, and the empty set matches every state, so the order
            // matters.
            states.addState(new int[]{android.R.attr.state_pressed},
                    shape(parse(style == null ? null : style.pressedBackgroundColor, back), style));
            states.addState(new int[]{}, shape(back, style));
            tag.setBackground(states);
            tag.setTextColor(parse(style == null ? null : style.textColor, 0xFF666666));
            MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins, so each tag is spaced from the next tag in its row
            // and from the row below.
            params.setMargins(0, 0, dp(8), dp(8));
            addView(tag, params);
        }
    }

    public GradientDrawable shape(int color, TagStyle style) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(12));
        drawable.setColor(color);
        // With no border colour, the 1 dp stroke matches the fill and does not show.
        drawable.setStroke(dp(1), parse(style == null ? null : style.borderColor, color));
        return drawable;
    }

    public static int parse(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            // Color.parseColor also accepts "#AARRGGBB" and a few colour names; for anything else
            // it throws IllegalArgumentException, which is mapped to the fallback.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public int dp(int value) {
        // Adding 0.5 before truncation rounds to the nearest pixel, so 1 dp at density 2.75 gives
        // 3 px instead of 2.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
