/*
 * Builds a one-row popup menu from items a listener supplies, places it beside a screen point and
 * sends taps back to that listener. showPopupListWindow first closes any menu still open, then
 * asks the listener for items and for leave to open, builds the row and measures it to learn its
 * size before placing it. mPopupWindow holds the one open window, and hidePopupListWindow
 * dismisses it and clears the field, both before each show and on each item tap.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import menu.TipMenuItem;

/**
 * The long-press menu over a message: a dark row of items centred above the given screen point
 * (below it when there is no room above). Tapping an item closes the menu and reports it.
 */
public class PopupTipList {

    public interface PopupListListener {
        /** False keeps the menu from opening. */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        List<TipMenuItem> getTipMenuList();

        /**
         * position is the item's index in getTipMenuList's list, and action is that item's
         * getAction value.
         */
        void onPopupListClick(View contextView, int contextPosition, int position, String action);

        default void onPopupListDismiss() {
        }
    }

    private final Context context;
    public PopupWindow mPopupWindow;

    public PopupTipList(Context context) {
        this.context = context;
    }

    /** Opens the menu for anchor centred on screen x, its bottom at screen y. */
    public void showPopupListWindow(View anchor, float x, float y, PopupListListener listener) {
        // Closing first means a second long press replaces the open menu rather than stacking a
        // new one on it.
        hidePopupListWindow();
        List<TipMenuItem> items = listener.getTipMenuList();
        // An empty or null item list, or a false from showPopupList, leaves nothing shown and
        // mPopupWindow null.
        if (items == null || items.isEmpty() || !listener.showPopupList(anchor, anchor, 0)) {
            return;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E6333333"));
        background.setCornerRadius(DisplayHelper.dp2px(6));
        row.setBackground(background);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final TipMenuItem item = items.get(i);
            // Dividers go only between items, so three items get two dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView text = new TextView(context);
            text.setText(item.getText());
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setGravity(Gravity.CENTER);
            int padH = DisplayHelper.dp2px(14), padV = DisplayHelper.dp2px(9);
            text.setPadding(padH, padV, padH, padV);
            text.setOnClickListener(v -> {
                hidePopupListWindow();
                listener.onPopupListClick(anchor, 0, position, item.getAction());
            });
            row.addView(text);
        }
        // Measuring with unspecified specs gives the row's natural size, which the placement below
        // needs before the window exists.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = row.getMeasuredWidth(), height = row.getMeasuredHeight();
        PopupWindow window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(listener::onPopupListDismiss);
        // Centres on x but keeps the menu on screen: with width 300 on a 1080 px screen, x=500
        // gives 350, x=1000 gives 780, and x=100 gives 0.
        int left = Math.max(0, Math.min((int) x - width / 2, DisplayHelper.getWidthPixels() - width));
        int top = (int) y - height;
        // Example: y=150, height 120 and a 60 px status bar give top 30, which is under the bar,
        // so the menu goes below y by the anchor's height.
        if (top < DisplayHelper.getStatusBarHeight(context)) {
            top = (int) y + anchor.getHeight();
        }
        mPopupWindow = window;
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
    }

    public void hidePopupListWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Cleared even when the window was already dismissed, so a later call finds no stale
        // window.
        mPopupWindow = null;
    }
}
