/*
 * Adds shared window, scaling, keyboard, config and permission handling on top of
 * SimpleCoreActivity. Before creation it picks a dark or light status bar from the app config and
 * sets up AutoSize density scaling against a 360 dp design width, unless a foldable screen reports
 * it is expanded; after creation it turns off autofill and clears stale dialogs. Each resume
 * consumes cached popup and push URLs, refreshes the unread badge, reports any change in location
 * permission and may resend messages. Client config is fetched again on state restore and written
 * into BaseApplication, the URL manager and the WeChat settings. PermissionForm requests are
 * routed to a location or floating-window flow, and results go out through reportPermissions.
 */
package com.app.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.controller.BaseApplication;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.AppConfig;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.AuthVersion;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.PermissionForm;
import com.app.model.protocol.bean.ReportForm;
import com.app.model.protocol.bean.ThirdAuth;
import com.app.permission.MyPermissionManager;
import com.app.util.FoldableScreenUtils;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.yhao.floatwindow.FloatActivity;

import app.view.BaseView;

import wechat.WeChatLoginHelper;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import java.util.List;

import app.net.callbacks.RequestCallback;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;

import com.yhao.floatwindow.PermissionListener;

import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;
import app.permission2.PermissionHelper;

import push.VendorPushManager;

import org.greenrobot.eventbus.EventBus;

import app.chat.api.ImageLoaderImpl;

import app.api.ProtoProvider;
import app.api.ServiceProvider;

import app.message.MessageResendManager;

import app.thread.ExecutorFacade;

/**
 * Implements CustomAdapt so AutoSize scales this activity by width, using the 360 dp returned by
 * getSizeInDp.
 */
public class BaseActivity extends SimpleCoreActivity
        implements BaseView, CustomAdapt {

    private WeChatLoginHelper weiXinPresenter;
    /**
     * Only read by the log line in onAfterCreate; changed through setShowAd.
     */
    private boolean showAd = true;
    /**
     * When true, onAfterCreate calls showLocationRequest, so it must be set before onAfterCreate
     * runs to have any effect.
     */
    public boolean showLocationRequest = false;

    // 点击输入框以外区域时是否隐藏键盘
    public boolean isKeyboard = true;

    private ImageLoaderImpl imageController;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The no-autofill flag exists from API 26, hence the version check; it covers the decor
        // view and all of its descendants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWindow() != null) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        MLog.i("robin", getClass().getName() + " onAfterCreate showAd:" + showAd);
        ProtoProvider.getAppRouter().dismissStaleDialogs();
        // Stale dialogs are dismissed before the deprecated location prompt is shown, so the
        // prompt is not among those dismissed.
        showLocationRequest();
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // 被系统回收后重新创建
        if (savedInstanceState != null) {
            ProtoProvider.getAppRouter().dismissStaleDialogs();
        }
        AppRuntime r = AppRuntime.getInstance();
        // darkStatusBarTitle selects dark mode plus a fixed dark background color; otherwise light
        // mode is set and the window's existing color is kept.
        if (r.getAppConfig().darkStatusBarTitle) {
            StatusBarHelper.setStatusBarDarkMode(this);
            getWindow().setStatusBarColor(Color.parseColor("#191626"));
        } else {
            StatusBarHelper.setStatusBarLightMode(this);
        }
        // Hardware volume keys then adjust media volume while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC); //调节音频流
        if (getApplication() != null) {
            // checkAndInit makes sure AutoSize is initialised. On an expanded foldable, scaling is
            // stopped for this activity so it uses real density; otherwise the global design width
            // is forced to 360 dp, matching getSizeInDp.
            AutoSize.checkAndInit(getApplication());
            if (FoldableScreenUtils.getInstance().getFoldState() == FoldableScreenUtils.FoldState.IS_EXPAND) {
                AutoSizeConfig.getInstance().stop(this);
                MLog.i("AutoSize","折叠屏手机");
            } else {
                AutoSizeConfig.getInstance().setDesignWidthInDp(360);
                AutoSize.autoConvertDensityOfGlobal(this);
                MLog.i("AutoSize", "designWidthInDp = " + AutoSizeConfig.getInstance().getDesignWidthInDp() + ", designHeightInDp = " + AutoSizeConfig.getInstance().getDesignHeightInDp() + ", screenWidth = " + AutoSizeConfig.getInstance().getScreenWidth() + ", screenHeight = " + AutoSizeConfig.getInstance().getScreenHeight() + "");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Strips backgrounds and ImageView drawables from the layout under the content root before
        // super.onDestroy, per the memory-release comments in traverse; a null first child is
        // handled there.
        traverse(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        super.onDestroy();

        if (weiXinPresenter != null) {
            weiXinPresenter.destroy();
            weiXinPresenter = null;
        }
        // Push release, the "exitRetry" unregister and dialog dismissal run on every BaseActivity
        // destroy.
        VendorPushManager.getInstance().release();
        AppRuntime.getInstance().unregisterCallback("exitRetry");
        ProtoProvider.getAppRouter().dismissStaleDialogs();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on finger lift, and only when isKeyboard is set.
        if (ev.getAction() == MotionEvent.ACTION_UP && isKeyboard) {
            View v = getCurrentFocus();
            // hideKeyboard returns true only for a focused EditText, so v is non-null when
            // getWindowToken is called.
            if (hideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event always continues to super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    public final void hide(int resId) {
        hide(findViewById(resId));
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its window
     * rectangle; points on the edges count as outside because the tests are strict. Example: an
     * EditText at (0,100) sized 300x50 spans x 0..300 and y 100..150, so a tap at (150,120)
     * returns false and one at (150,200) returns true.
     */
    public boolean hideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 是否为授权版本
     */
    public boolean isAuthVersion() {
        // Returns false while no client config has been stored; otherwise the config's
        // is_auth_version flag.
        boolean isAuthVersion = false;
        AuthVersion version = BaseApplication.getClientConfig();
        if (version == null) {
            return isAuthVersion;
        } else {
            isAuthVersion = version.isIs_auth_version();
        }
        return isAuthVersion;
    }

    /**
     * @return true-地区屏蔽，false-不屏蔽
     */
    public boolean isAuthBlockDistrict() {
        // The answer comes straight from the app router.
        return ProtoProvider.getAppRouter().isAuthTMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.i("BaseActivity", "onNewIntent");
        // getIntent still returns the original launch intent, because setIntent is not called, so
        // the history flag checked below belongs to that launch, not to the new intent.
        Intent intentInit = getIntent();

        if ((intentInit.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            MLog.i("BaseActivity", "onNewIntent FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 恢复时重新获取客户端配置
        ProtoProvider.getMiscApi().fetchClientConfig(new RequestCallback<ClientConfigP>() {

            // Only dataCallback is overridden, so only a delivered result reaches clientSuccess.
            @Override
            public void dataCallback(ClientConfigP p) {
                super.dataCallback(p);
                clientSuccess(p);
            }
        });
    }

    /**
     * A null response keeps the stored config and only reloads its plugins. A non-null response
     * replaces the stored config, loads its plugins, pushes its domains to the URL manager when
     * there is one, and takes WeChat credentials from the third-party list.
     */
    private void clientSuccess(ClientConfigP object) {
        if (object == null) {
            ClientConfigP clientConfig = BaseApplication.getClientConfig();
            if (clientConfig != null) {
                clientConfig.loadPlugins();
            }
            return;
        }
        ClientConfigP config = object;
        BaseApplication.setClientConfig(config);
        config.loadPlugins();

        AppRuntime r = AppRuntime.getInstance();

        if (r.getUrlManager() != null) {
            r.getUrlManager().updateUrls(config.getDomains());
        }

        // Null entries are skipped. The loop stops at the first entry named "weixin", even when
        // its app_id or app_secret is empty, and in that case the existing WeChat config is left
        // unchanged.
        List<ThirdAuth> lists = config.getThird_auths();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                ThirdAuth obj = lists.get(i);

                //微信
                if (obj != null) {
                    String thirdName = obj.getThird_name();
                    if ("weixin".equals(thirdName)) {
                        if (!TextUtils.isEmpty(obj.app_id) && !TextUtils.isEmpty(obj.app_secret)) {
                            AppConfig.WeChatConfig weChatConfig = new AppConfig.WeChatConfig(obj.getApp_id(), obj.getApp_secret());
                            r.getAppConfig().weChatConfig = weChatConfig;
                        }
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        //处理弹窗的url
        String url = (String) ServiceProvider.getAppApi().takeCache("popup_dialog", true);
        // Each cached URL is routed only when it is non-empty; the popup URL is handled before the
        // push URL.
        if (!TextUtils.isEmpty(url)) {
            ProtoProvider.getAppRouter().handleUrl(url);
        }

        //处理推送过来的url
        url = (String) ServiceProvider.getAppApi().takeCache("push_notify_url", true);
        if (!TextUtils.isEmpty(url)) {
            MLog.i("baselauncher 转发过来的client_url", url);
            // The push URL is passed to deleteByName before it is routed.
            ProtoProvider.getSocialApi().deleteByName(url, null);
            ProtoProvider.getAppRouter().handleUrl(url);
        }

        // Badge refresh and the permission check run on every resume, before the client-config
        // guard, so they still happen when no config is loaded.
        showUnreadCount();

        MLog.i("ActivitiesManager", "onResume--");
        dealPermission();

        ClientConfigP clientConfig = BaseApplication.getClientConfig();
        if (clientConfig == null) {
            return;
        }
        // Message resend needs both a stored config and its enable flag.
        if (clientConfig.isEnable_msg_resend()) {
            MessageResendManager.getInstance().resend();
        }
    }

    /**
     * Compares the live location grant with the value cached in BaseApplication and returns when
     * they match. On a change it updates the cache and the shared preference, posts CustomBus 97
     * and reports the new status. Example: granting location in system settings and returning
     * flips false to true and sends one report with status 1; the next resume sees no change and
     * stops early.
     */
    public void dealPermission() {
        boolean currentPer = MyPermissionManager.getInstance().isLocationGranted();
        MLog.i("ActivitiesManager", "onResume dealPermission currentPer " + currentPer);
        MLog.i("ActivitiesManager", "onResume dealPermission BaseApplication.locationStatus " + BaseApplication.locationPermission);
        if (BaseApplication.locationPermission == currentPer) {
            return;
        }
        BaseApplication.locationPermission = currentPer;
        SPManager.getInstance().putBoolean("sp_location_permission", currentPer);
        EventBus.getDefault().post(new CustomBus(97));

        PermissionForm form = new PermissionForm();
        form.type = PermissionForm.LOCATION;
        form.status = currentPer ? 1 : 0;
        reportPermissions(form);
    }

    /**
     * 设置是否打开摄像头
     */
    public void setCamera(boolean isCamera) {
        // The key is the current user's id followed by "open_camera", so each user keeps a
        // separate setting; this needs a current user from BaseRuntimeData.
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_camera", isCamera);
    }

    /**
     * 设置顶部导航栏的右侧文本
     */
    @Override
    public void setRightText(String s) {
        super.setRightText(s);

    }

    /**
     * 每个Activity中需要重写该方法处理相应数据
     */
    public void customBus(Object obj) {

    }

    public void showUnreadCount() {
        // Called from every onResume with a null argument.
        ProtoProvider.getAppApi().getRouter().updateUnreadBadge(null);
    }

    /**
     * 设置是否显示广告
     *
     * @param showAd
     */
    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 360;
    }

    public final void show(int resId) {
        show(findViewById(resId));
    }

    /**
     * 打开定位权限申请
     */
    public void showLocationPermission() {
        showLocationPermission(null);
    }

    public void showLocationPermission(PermissionCallback callback) {
        // The last argument is one day in milliseconds: 24*60*60*1000 = 86,400,000.
        PermissionDialogUtils.showLocationPermissionDialog(this, "", callback, 24 * 60 * 60 * 1000L);
    }

    public void showLocationPermission(String source, PermissionCallback callback) {
        PermissionDialogUtils.showLocationPermissionDialog(this, source, callback, 24 * 60 * 60 * 1000L);
    }

    /**
     * 已弃用
     */
    @Deprecated
    public void showLocationRequest() {
        // Shows the prompt only when the activity has opted in and the stored client config has
        // is_show_geo_pop equal to 1; with no stored config nothing is shown.
        if (showLocationRequest) {
            ClientConfigP clientConfig = BaseApplication.getClientConfig();
            if (clientConfig != null) {
                if (clientConfig.getIs_show_geo_pop() == 1) {
                    showLocationPermission();
                }
            }
        }
    }

    /**
     * Walks the tree recursively, clearing the background of every child and also the drawable of
     * each ImageView leaf; child groups are cleared and then descended into. The argument is cast
     * straight to ViewGroup, and its own background is left as is.
     */
    public void traverse(View view) {

        if (view == null) {
            return;
        }

        ViewGroup v = (ViewGroup) view;
        int count = v.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = v.getChildAt(i);
            if (child instanceof ViewGroup) {
                //释放背景及内存
                child.setBackground(null);
                //递归
                traverse(child);
            } else {
                //释放背景及内存
                if (null != child) {
                    child.setBackground(null);
                }
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setImageDrawable(null);
                } else if (child instanceof EditText) {
                }
            }
        }
    }

    public final void show(View v) {
        setVisibility(v, View.VISIBLE);
    }

    /**
     * GONE also removes the view's layout space, unlike INVISIBLE.
     */
    public final void hide(View v) {
        setVisibility(v, View.GONE);
    }

    /**
     * On grant, the callback posts CustomBus 97, refreshes the page on the main executor when the
     * form asks for it and this is a WebActivity, then reports status 1. The denial paths report
     * nothing. The request itself is posted to the main executor, and showTipDialog selects which
     * PermissionDialogUtils call makes it.
     */
    private void openLocationPermission(PermissionForm form) {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                EventBus.getDefault().post(new CustomBus(97));
                if (form.refresh && BaseActivity.this instanceof WebActivity) {
                    MLog.i("WebActivity", "刷新WebActivity");
                    ExecutorFacade
                            .getInstance()
                            .getMainExecutor()
                            .execute(new Runnable() {
                                @Override
                                public void run() {

                                    ((WebActivity) BaseActivity.this).refresh();
                                }
                            });

                }
                // The form is changed in place, so the report always carries status 1 whatever the
                // caller set.
                form.status = 1;
                reportPermissions(form);
            }

            public void onPermissionsDenied(int requestCode, List<PermissionEntry> deniedPermissions) {

            }

            @Override
            public void onForceDenied(int requestCode, boolean isDontShowAgainEverChecked) {
                PermissionHelper.logForceDenied(this, requestCode, isDontShowAgainEverChecked);
            }

            @Override
            public void onForceDenied(int requestCode) {

            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        };
        ExecutorFacade
                .getInstance()
                .getMainExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        if (form.showTipDialog) {
                            PermissionDialogUtils.requestLocationPermission(callback, true);
                        } else {
                            PermissionDialogUtils.openLocationPermission(callback, true);
                        }
                    }
                });

    }

    /**
     * Only success is reported, with the form's status as the caller set it; failure is only
     * logged.
     */
    private void openSuspendedWindowSetting(PermissionForm form) {

        FloatActivity.request(getBaseContext(), new PermissionListener() {
            @Override
            public void onSuccess() {
                MLog.r("WebActivity", "请求悬浮窗权限成功");
                reportPermissions(form);
            }

            @Override
            public void onFail() {
                MLog.r("robin", "请求悬浮窗权限失败");
            }
        });
    }

    public void startPermission(PermissionForm form) {
        // Forms that are neither location nor popup-window are ignored.
        if (form.isLocation()) {
            openLocationPermission(form);
        } else if (form.isPopupWindow()) {
            openSuspendedWindowSetting(form);
        }
    }

    /**
     * Copies the form's type, status and source into a "permission_apply" report; the request
     * callback is built from getPresenter().
     */
    public void reportPermissions(PermissionForm form) {
        ReportForm reportForm = new ReportForm();
        reportForm.type = "permission_apply";
        reportForm.child_type = form.type;
        reportForm.status = form.status;
        reportForm.from = form.from;

        ProtoProvider.getSocialApi().submitReport(reportForm, new RequestCallback<>(getPresenter()));
    }
}
