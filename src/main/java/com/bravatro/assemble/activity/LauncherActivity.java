/*
 * Launcher screen that shows its own layout with the fullscreen flag cleared, then continues the
 * base launcher startup; SDK registration also initialises the login auth helper.
 */
package com.bravatro.assemble.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.app.activity.BaseLauncherActivity;

import app.config.AppRuntime;

import login.LoginManager;

import k.i.w.i.m.assemble.R;

public class LauncherActivity extends BaseLauncherActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launcher);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void registerSDK() {
        super.registerSDK();
        // Uses the application context, and runs after the base SDKs are registered.
        LoginManager.getInstance().initAuthHelper(AppRuntime.getInstance().getContext());
    }
}
