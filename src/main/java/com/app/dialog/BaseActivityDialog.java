/*
 * Abstract activity shown as a dialog. onCreate applies the dialog theme before the base
 * activity's onCreate. onCreateContent inflates layoutId() and then sizes and places the window
 * from the width, height, gravity and finishOnTouchOutside fields, so subclasses must set those
 * before that point for them to take effect.
 */
package com.app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.activity.BaseActivity;
import com.app.base.R;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseActivityDialog extends BaseActivity {
    /**
     * Defaults: centered, full width, and a wrap-content height set in the constructor.
     */
    public int gravity = Gravity.CENTER;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height;
    public boolean finishOnTouchOutside = true;

    public BaseActivityDialog() {
        Map log = new LinkedHashMap();
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final int getWidth() {
        return this.width;
    }

    public int getThemeStyle() {
        return R.style.activity_dialog_style;
    }

    /**
     * Writes width and height into the window attributes and again through setLayout, together
     * with gravity. The finishOnTouchOutside value applied here replaces the unconditional true
     * set in onCreate.
     */
    public void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = this.getWidth();
            params.height = this.getHeight();

            window.setAttributes(params);

            window.setGravity(getGravity());
            int width = getWidth();
            int height = getHeight();
            window.setLayout(width, height);
        }
        setFinishOnTouchOutside(this.finishOnTouchOutside);
    }

    public final void setFinishOnOutsideTouch(boolean enable) {
        finishOnTouchOutside = enable;
    }

    public final void setGravity(int newGravity) {
        this.gravity = newGravity;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate so the dialog theme is in place before any
        // views are created.
        int theme = this.getThemeStyle();
        setTheme(theme);

        super.onCreate(savedInstanceState);

        boolean finishOnTouchOutside = true;
        setFinishOnTouchOutside(finishOnTouchOutside);
    }

    @Override
    public void setRequestedOrientation() {

    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        int layoutResId = layoutId();
        setContentView(layoutResId);

        super.onCreateContent(savedInstanceState);
        applyWindowLayout();
    }

    public abstract int layoutId();
}
