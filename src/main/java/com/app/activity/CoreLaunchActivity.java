/*
 * Base launch screen that runs app startup once the privacy step is done. afterPrivacyPolicyDialog
 * runs at most once per instance and posts launcherRunnable to the main executor. That runnable
 * initializes runtime data and extracts the deep-link query. It then calls the permission hook,
 * registers SDKs on another thread, marks the app active and reports location if allowed.
 * Subclasses fill in the hooks and the privacy dialog, and gotoMain opens the configured main
 * activity off the main thread.
 */
package com.app.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.app.core.R;
import com.app.permission.PermissionManager;
import com.app.util.MLog;

import app.config.AppRuntime;
import app.config.ResultCallback;

import app.thread.ExecutorFacade;

import app.api.ServiceProvider;

/**
 * 启动界面
 */
public abstract class CoreLaunchActivity extends CoreActivity {
    public String uri = "";
    private boolean hasInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees these values during creation.
        isLazyRuntimeData = false;
        setNeedStatistical(false);
        super.onCreate(savedInstanceState);
        netUnableCanCancel = false;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        AppRuntime.getInstance().setCurrentActivity(this);
        afterPrivacyPolicyDialog();
    }

    /**
     * 隐私协议对话框操作后
     */
    public void afterPrivacyPolicyDialog() {
        MLog.i(TAG, "afterPrivacyPolicyDialog：:hasInit=" + hasInit, true);
        // hasInit makes every later call a no-op.
        if (hasInit) return;
        hasInit = true;
        // Runs before the startup runnable is queued.
        AppRuntime.getInstance().onPrivacyAgreed();
        ExecutorFacade.getInstance().getMainExecutor().execute(launcherRunnable);
    }

    /**
     * setup app init stuff
     */
    private Runnable launcherRunnable = new Runnable() {
        @Override
        public void run() {
            MLog.i(TAG, "afterPrivacyPolicyDialog", true);
            AppRuntime.getInstance().initRuntimeData();
            processAndroidScheme();
            // 检查权限
            checkPermissions();
            // 注册SDK
            ExecutorFacade.getInstance().startThread(new Runnable() {
                @Override
                public void run() {
                    registerSDK();
                }
            });
            // 前台
            CoreApplication.getApplication().becomeActive();
            // 权限允许时上报一次位置
            getLocation();
            MLog.i(TAG, "进入启动页", true);
        }
    };


    /**
     * 检查权限
     */
    public void checkPermissions() {
    }

    /**
     * 注册SDK
     */
    public void registerSDK() {
    }

    /**
     * 处理scheme
     */
    public void processAndroidScheme() {

        Intent intent = getIntent();
        String scheme = intent.getScheme();
        String uriPath = intent.getDataString();
        Log.i(TAG, "scheme:"+scheme+" uriPath:"+uriPath+" getData:"+intent.getData());

        if (!TextUtils.isEmpty(scheme)&&!TextUtils.isEmpty(uriPath)) {
            uri = uriPath.substring(uriPath.indexOf("?") + 1, uriPath.length());
            MLog.i("ansen", "uri:" + uri);
        }
    }

    /**
     * 隐私协议对话框
     */
    public abstract void showPrivacyPolicyDialog(ResultCallback callback);

    /**
     * 获取定位
     */
    public void getLocation() {
        // A showing permission dialog counts as permission here. updateLocation checks the
        // permission again, so nothing is requested unless it is actually granted.
        boolean isShowPermissionDialog = AppRuntime.getInstance().isShowPermissionDialog;
        boolean locationPermission = isShowPermissionDialog;
        if (!isShowPermissionDialog) {
            locationPermission = PermissionManager.getInstance().isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!locationPermission) return;
        CoreApplication.getApplication().updateLocation();
    }

    /**
     * 进入首页
     */
    public void gotoMain() {
        // Errors from starting the main activity are printed, not thrown.
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ServiceProvider.getAppApi().startActivity(AppRuntime.getInstance().getAppConfig().mainActivity, null, false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void requestDataFail(String error) {
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    @Override
    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }
}
