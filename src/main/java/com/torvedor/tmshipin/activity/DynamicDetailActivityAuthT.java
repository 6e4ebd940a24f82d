/*
 * Detail screen that takes its content from a DynamicDetailWidgetAuthT in its layout and answers
 * false to hideKeyboard for every touch.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.dynamic.detail.DynamicDetailWidgetAuthT;
import com.torvedor.tmshipinauth.R;

public class DynamicDetailActivityAuthT extends BaseActivity {

    public DynamicDetailWidgetAuthT widget;
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamic_detail_auth_t);
        super.onCreateContent(savedInstanceState);
        // Ads and statistics are switched off for this screen after the base setup.
        setShowAd(false);
        setNeedStatistical(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // Kept in a field as well as returned to the base.
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
