/*
 * Hosts the liveness-check screen: it inflates its layout, looks up the LivingCertifWidgetAuthT in
 * it and starts that widget with this activity. It then sets the title and a back icon that closes
 * the page. The ad flag is switched off in the pre-create step.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.authentication.livingcertif.LivingCertifWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

/**
 * @desc 活体认证Activity
 */
public class LivingCertifActivityAuthT extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout goes in before the base call so that onCreateWidget has a view tree in which
        // to find R.id.widget.
        setContentView(R.layout.activity_living_certif_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        LivingCertifWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.living_certif);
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
