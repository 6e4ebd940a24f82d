/*
 * Hosts the liveness-check result screen around a LivecertifResultWidgetAuthT that is kept in a
 * public field. Unlike the plain check page, its back icon does not finish the activity itself but
 * hands the action to the widget's close. The progress dialog can be shown and hidden but not
 * cancelled.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.authentication.livecertifresult.LivecertifResultWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

/**
 * @desc 活体认证结果页
 */
public class LivingCertifResultActivityAuthT extends BaseActivity {

    /**
     * Assigned only in onCreateWidget, so it stays null until the widget lookup has run; the back
     * handler checks for that.
     */
    public LivecertifResultWidgetAuthT certifResultWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_living_result_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        certifResultWidget = findViewById(R.id.widget);
        certifResultWidget.start(this);
        return certifResultWidget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.living_certif);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if(certifResultWidget != null){
                    // The page passes the back action to the widget instead of calling finish
                    // directly.
                    certifResultWidget.close();
                }
            }
        });
    }

    @Override
    public void showProgress(String msg, boolean block, boolean cancelAble) {
        super.showProgress(msg, block, cancelAble);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

    // progress cannot be cancelled on this page
    @Override
    public void cancelProgress() {
    }
}
