// Stand-in for WheelPicker's base picker: a dialog at the bottom of the screen with a cancel and a submit button
// over a top line and the picker's wheels; submit closes it and reports the pick. The line space multiplier sets the
// wheels' height (three rows).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {
    protected final Activity activity;
    protected int textColor = 0xFF0288CE, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK, topLineColor = 0xFFDDDDDD;
    protected boolean cancelVisible = true, topLineVisible = true;
    protected float lineSpaceMultiplier = 2.5f;
    protected WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
    private Dialog dialog;
    private TextView submitButton;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * The colour lands in the divider config, but in this stub it never reaches a wheel, because
     * WheelView.setStyle takes only the thickness; the library's own wheel draws its divider in
     * this colour.
     */
    public void setDividerColor(int color) {
        dividerConfig.setColor(color);
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config;
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelVisible(boolean visible) {
        cancelVisible = visible;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** The submit button; null until the picker was shown. */
    public TextView getSubmitButton() {
        return submitButton;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(makeContentView());
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeContentView() {
        int padding = dp(12);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor, padding);
        cancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> dismiss());
        submitButton = button("确定", submitTextColor, padding);
        submitButton.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        header.addView(cancel);
        header.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        header.addView(submitButton);
        root.addView(header);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        line.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(makeCenterView());
        return root;
    }

    private TextView button(String text, int color, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    protected int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** A styled wheel for a row of wheels. */
    protected WheelView createWheelView(LinearLayout row) {
        WheelView wheel = new WheelView(activity);
        wheel.setStyle(textColor, dividerConfig);
        row.addView(wheel, new LinearLayout.LayoutParams(0, Math.round(3 * lineSpaceMultiplier * wheel.getTextSize()), 1));
        return wheel;
    }

    protected LinearLayout createRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    protected static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(String.valueOf(item));
        }
        return names;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();
}
