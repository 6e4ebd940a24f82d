/*
 * Base activity whose pre-create hook calls setShowAd(false) right after the parent hook, so these
 * screens show no ads.
 */
package com.torvedor.tmshipin.setting.aboutme;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class AboutMeBaseActivityAuthT extends BaseActivity {


    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
