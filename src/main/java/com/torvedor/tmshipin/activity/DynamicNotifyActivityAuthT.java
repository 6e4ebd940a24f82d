/*
 * Screen showing a DynamicNotifyWidgetAuthT from its layout, with a fixed title, a back icon that
 * finishes the activity, a fixed className and hideKeyboard answering false.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.dynamic.dynamicnotifyauth.DynamicNotifyWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class DynamicNotifyActivityAuthT extends BaseActivity {

    public DynamicNotifyWidgetAuthT widget;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("动态互动");
        setLeftPic(R.mipmap.icon_back_black, backClickListener);
    }

    /**
     * Created when the activity is constructed and handed to the back icon in addViewAction.
     */
    public NormalClickListener backClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // className is assigned before the base onAfterCreate is called, while the title and back
        // icon are set after the base addViewAction.
        className = "DynamicNotifyActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamic_notify_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
