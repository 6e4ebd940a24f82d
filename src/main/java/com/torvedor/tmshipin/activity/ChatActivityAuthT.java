/*
 * Chat screen that takes its content from a BaseWidget in its layout, turns the status bar
 * transparent after the base setup and overrides hideKeyboard to answer false.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.BaseWidget;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipinauth.R;

public class ChatActivityAuthT extends BaseActivity {
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_au_t);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this,android.R.color.transparent,true);
    }

    @Override
    public CoreWidget onCreateWidget() {
        BaseWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
