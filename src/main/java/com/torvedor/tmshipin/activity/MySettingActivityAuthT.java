/*
 * Hosts the settings screen: the layout is inflated, and the MySettingWidgetAuthT inside it is
 * started with this activity and handed back to the base class. The title is then set and the left
 * icon is wired to finish the page. Ads are turned off before creation.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.setting.mysetting.MySettingWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

/**
 * 类描述：我的设置页面
 */
public class MySettingActivityAuthT extends BaseActivity {


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_setting_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        MySettingWidgetAuthT widgetAuthT = findViewById(R.id.widget);
        widgetAuthT.start(this);
        return widgetAuthT;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.setting);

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
        // The ad flag is cleared after the base pre-create step has run.
        setShowAd(false);
    }
}
