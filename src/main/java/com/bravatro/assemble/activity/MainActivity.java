/*
 * Main screen that chooses one of two layouts from the client config, hosts the widget found in
 * that layout and forwards bus objects to it. It registers with EventBus and ChatAdapter while
 * being created and unregisters from both in onDestroy. The location prompt comes either from
 * showLocationRequest, gated by a flag and the config's geo-pop switch, or from a CustomBus event
 * with what 89.
 */
package com.bravatro.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.activity.BaseWidget;
import com.app.controller.BaseApplication;
import com.app.form.MainTabPositionForm;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.CustomBus;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import app.config.AppRuntime;

import app.update.NotificationHelper;

import k.i.w.i.m.assemble.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import t.c.y.h.b.main.MainWidget;

import app.chat.ChatAdapter;

public class MainActivity extends BaseActivity {
    /**
     * Set by onCreateWidget and null until then, which is why customBus checks it before
     * forwarding.
     */
    public BaseWidget baseWidget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        this.setNeedStatistical(false);
        ChatAdapter.register(this);
    }

    @Override
    public void customBus(Object object) {
        // Tab position forms are never passed to the widget; only event 1 leads to the isMailBox
        // call.
        if (object instanceof MainTabPositionForm) {
            MainTabPositionForm form = (MainTabPositionForm) object;
            if (form.event == 1) {
                form.isMailBox();
            }
        } else {
            if (baseWidget != null) {
                baseWidget.customBus(object);
            }

        }
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        // Paired with the unregister in onDestroy; EventBus throws if the same instance is
        // registered twice.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent,true);
        StatusBarHelper.setStatusBarLightMode(this);
        // In an auth-block district showLocationRequest is not set here, so only the what 89 bus
        // event can show the prompt.
        if (isAuthBlockDistrict()) {
            setContentView(R.layout.activity_main_auth_a);
        }else {
            if (!isHuaweiBlocked()) {
                showLocationRequest = true;
            }
            setContentView(R.layout.activity_main);
        }
        super.onCreateContent(bundle);
        NotificationHelper.getInstance(this).cancelAll();
    }

    @Override
    public CoreWidget onCreateWidget(Bundle bundle) {
        // Both layouts need a view with id widget, since it is cast to BaseWidget and started with
        // no null check.
        baseWidget = findViewById(R.id.widget);
        baseWidget.start(this);
        return baseWidget;
    }

    @Override
    public void onDestroy() {
        ChatAdapter.unregister(AppRuntime.getInstance().getContext());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public boolean isMainWidgetMailBox() {
        if (iWidget instanceof MainWidget) {
            return ((MainWidget) iWidget).isChatTabSelected();
        }
        return false;
    }

    @Subscribe
    public void onEventMainThread(CustomBus bus) {
        if (bus == null) {
            return;
        }
        // Code 89 shows the prompt directly, skipping the flag and config checks in
        // showLocationRequest.
        if (bus.what == 89) {
            showLocationPermission();
        }
    }

    /**
     * 调用此方法弹窗
     */
    @Override
    public void showLocationRequest() {
        if (showLocationRequest && canShowLocationPermission()) {
            showLocationPermission();
        }
    }

    /**
     * 定位弹窗
     */
    public boolean canShowLocationPermission() {
        ClientConfigP configP = BaseApplication.getClientConfig();
        if (configP == null) {
            MLog.e("MainActivity", "canShowLocationPermission configP is null");
            return false;
        }
        // Only 1 enables the prompt; any other value is logged and refused.
        if (configP.getIs_show_geo_pop() == 1) {
            return true;
        }
        MLog.e("MainActivity", "canShowLocationPermission configP.getIs_show_geo_pop() " + configP.getIs_show_geo_pop());
        return false;
    }

    /**
     * 判断是否是华为屏蔽地区
     */
    public boolean isHuaweiBlocked() {
        ClientConfigP configP = BaseApplication.getClientConfig();
        // A null config counts as not blocked.
        if (configP != null && configP.isIs_huawei_block()) {
            return true;
        }
        return false;
    }
}
