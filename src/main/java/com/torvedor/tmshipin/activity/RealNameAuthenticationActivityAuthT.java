/*
 * Hosts the real-name verification screen with the same flow as the other verification pages. It
 * inflates the layout, starts the RealNameAuthenticationWidgetAuthT found under R.id.widget, and
 * sets a literal title and a back icon that finishes the activity. Ads are disabled before
 * creation.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.authentication.realnameauth.RealNameAuthenticationWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

/**
 * @desc 实名认证
 */
public class RealNameAuthenticationActivityAuthT extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_realname_authentication_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        RealNameAuthenticationWidgetAuthT widget = findViewById(R.id.widget);
        // The widget receives this activity through start before it is returned, so the base class
        // gets a widget that is already started.
        widget.start(this);
        return widget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("实名认证");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
