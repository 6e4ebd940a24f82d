/*
 * Shows a small white rounded menu of text rows in a focusable PopupWindow at given window
 * coordinates. setItems rebuilds the rows, and each row carries its index. A tap closes the menu
 * first and then tells the listener which index was tapped.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.util.DisplayHelper;

import java.util.List;

/**
 * A small floating menu shown at a point of the anchor's window, one row per item; a tap reports the row's
 * position and closes the menu.
 */
public class ActionPopup extends PopupWindow {

    public interface OnItemClickListener {
        /**
         * location is the index of the tapped row in the list given to setItems.
         */
        void onItemClick(View view, int location);
    }

    public final View anchor;
    public final LinearLayout content;
    public OnItemClickListener onItemClickListener;

    public ActionPopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayHelper.dp2px(8));
        content.setBackground(background);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With focus and outside touches enabled, back or a tap outside the menu closes it.
        setOutsideTouchable(true);
        // PopupWindow's own background is a transparent, empty drawable; the visible white shape
        // sits on the content view. Some platform versions need a background set for outside
        // touches to dismiss the window.
        setBackgroundDrawable(new GradientDrawable());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItems(List<PopupMenuItem> items) {
        // Removes earlier rows so each call replaces the menu instead of adding to it.
        content.removeAllViews();
        int padding = DisplayHelper.dp2px(12);
        for (int i = 0; i < items.size(); i++) {
            // Captured per row so each click reports its own index and not the loop's final value.
            final int position = i;
            TextView row = new TextView(content.getContext());
            // A null item still gets a row with empty text, keeping indexes in line with the list.
            row.setText(items.get(i) == null ? "" : items.get(i).getTitle());
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(14);
            row.setMinWidth(DisplayHelper.dp2px(140));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // The menu closes before the listener runs, and it closes even when no listener is
                // set.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            content.addView(row);
        }
    }

    /** Shows the menu with its top left corner at the given window coordinates. */
    public void show(Point point) {
        // With NO_GRAVITY, x and y are offsets from the window's top left; the anchor only
        // supplies the window to show in.
        showAtLocation(anchor, Gravity.NO_GRAVITY, point.x, point.y);
    }
}
