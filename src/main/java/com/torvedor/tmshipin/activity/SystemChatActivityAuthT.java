/*
 * Hosts the system message chat screen; the widget is looked up only as a BaseWidget, so this
 * class relies on nothing beyond start.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.BaseWidget;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipinauth.R;

/**
 * @desc 系统消息（Activity）
 */
public class SystemChatActivityAuthT extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_chat_au_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        BaseWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        // Answers false for every view and touch event, overriding the base class's
        // keyboard-hiding hook for this page.
        return false;
    }
}
