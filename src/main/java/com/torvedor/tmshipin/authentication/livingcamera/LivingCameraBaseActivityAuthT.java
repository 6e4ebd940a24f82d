/*
 * Turns off ad display in the pre-create hook, after the parent class has done its own pre-create
 * work.
 */
package com.torvedor.tmshipin.authentication.livingcamera;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class LivingCameraBaseActivityAuthT  extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
