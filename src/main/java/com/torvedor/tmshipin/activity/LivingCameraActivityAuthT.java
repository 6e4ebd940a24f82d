/*
 * Camera screen built on a LivingCameraWidgetAuthT from its layout; it opts out of AutoSize screen
 * adaptation through CancelAdapt and turns the progress methods into no-ops.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.authentication.livingcamera.LivingCameraBaseActivityAuthT;
import com.torvedor.tmshipin.authentication.livingcamera.LivingCameraWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import me.jessyan.autosize.internal.CancelAdapt;

public class LivingCameraActivityAuthT extends LivingCameraBaseActivityAuthT implements CancelAdapt {
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_living_camera_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        LivingCameraWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    /**
     * Left empty, as are hideProgress and cancelProgress, so progress show, hide and cancel
     * requests on this screen display or remove nothing.
     */
    @Override
    public void showProgress(String msg, boolean cancelable, boolean cancelableOnTouchOutside) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void cancelProgress() {

    }

}
