/*
 * A horizontal row of an 18 dp square ImageView and a 12 sp TextView, both built in code.
 * setLevelInfo fills in the text and loads the icon from a URL.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.Level;

import app.gift.presenter.ImageLoader;

/**
 * A level badge on the user page: the level icon followed by "title Lv.N".
 */
public class LevelViewTwo extends LinearLayout {
    public ImageView iconView;
    public TextView levelText;

    public LevelViewTwo(Context context) {
        this(context, null);
    }

    public LevelViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 18 dp in pixels. It is also reused below: a quarter of it, about 4.5 dp, separates the
        // text from the icon.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        levelText = new TextView(context);
        levelText.setTextSize(12);
        levelText.setPadding(size / 4, 0, 0, 0);
        addView(levelText);
    }

    public void setLevelInfo(Level level, String title) {
        // Title "VIP" with level 3 reads "VIP Lv.3".
        levelText.setText(title + " Lv." + level.getLevel());
        // Each call creates its own ImageLoader to fetch the icon URL into iconView.
        new ImageLoader(-1).display(level.getLevel_icon_url(), iconView);
    }
}
