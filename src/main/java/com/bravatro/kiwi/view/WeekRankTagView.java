/*
 * Shows a bound tag as one horizontal row, a 16dp square icon followed by 11sp name text. bindTag
 * is its only input and sets the visibility, text, picture and click action together.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.TagInfo;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

/**
 * One week-ranking tag on the user page: its icon and name; a tap opens the tag's click url.
 * Hidden until a tag is bound.
 */
public class WeekRankTagView extends LinearLayout {
    public ImageView iconView;
    public TextView nameText;

    public WeekRankTagView(Context context) {
        this(context, null);
    }

    public WeekRankTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setVisibility(GONE);
        // 16dp in pixels for the icon's sides. At density 2.75 that is 44px, and the int cast
        // drops any fraction.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        nameText = new TextView(context);
        nameText.setTextSize(11);
        addView(nameText);
    }

    public void bindTag(TagInfo tag) {
        setVisibility(tag == null ? GONE : VISIBLE);
        if (tag == null) {
            return;
        }
        nameText.setText(tag.getName());
        new ImageLoader(-1).display(TextUtils.isEmpty(tag.getIcon_url()) ? tag.getImage_url() : tag.getIcon_url(), iconView);
        // A null listener removes the one set by an earlier bind, so a view rebound to a tag
        // without a click url does nothing on tap.
        setOnClickListener(TextUtils.isEmpty(tag.getClick_url()) ? null
                : v -> ProtoProvider.getAppRouter().handleUrl(tag.getClick_url()));
    }
}
