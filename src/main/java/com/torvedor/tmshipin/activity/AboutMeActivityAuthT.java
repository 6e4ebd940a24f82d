/*
 * About-me screen that sets the title and a back icon which finishes the activity, and takes its
 * content from an AboutMeWidgetAuthT found in its layout and started with this activity.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.setting.aboutme.AboutMeBaseActivityAuthT;
import com.torvedor.tmshipin.setting.aboutme.AboutMeWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class AboutMeActivityAuthT extends AboutMeBaseActivityAuthT {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.about_me);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // onCreateWidget looks up R.id.widget in this layout, so the content view has to be set
        // before that lookup happens.
        setContentView(R.layout.activity_about_me_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        AboutMeWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
