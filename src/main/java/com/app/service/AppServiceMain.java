/*
 * Holds the service's working state. init starts device setup once privacy consent exists, then
 * builds the receiver class named in AppConfig by reflection and registers it for the app's
 * notification action. onStartCommand dispatches on the intent's "type" extra, and onDestroy
 * unregisters the receiver. init must come first, as it sets the context and API object the other
 * methods use.
 */
package com.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.app.model.AppConfig;
import com.app.receiver.NoticeMessageReceiver;
import com.app.util.MLog;

import app.config.AppRuntime;

import app.api.ServiceProvider;
import app.api.AppApi;

public class AppServiceMain {
    private final int HANDLER_NOTIFICATION_UPDATE = 1;
    private final int HANDLER_INSTALL_APK = 2;

    private NoticeMessageReceiver receiver = null;
    private AppApi appController = null;
    public Context ctx = null;

    public AppServiceMain(){
    }

    private void messageStart(Intent intent) {
        AppConfig config = AppRuntime.getInstance().getAppConfig();
        // A shortcut is made only when an icon resource id of 0 or more and a non-empty class name
        // are configured; the intent is not read.
        if (config.iconResourceId > -1 && !TextUtils.isEmpty(config.shortcutClassName)) {
            appController.createShortcut(ctx, config.iconResourceId, config.shortcutClassName);
        }
    }


    public void init(Context context) {

        MLog.i("start","Service Main init");

        if(AppRuntime.getInstance().isPrivacyAgreed()){
            MLog.i("start","Service Main init hasShownPrivacyPolicyDialog");
            AppRuntime.getInstance().onPrivacyAgreed();
            ServiceProvider.getAppApi().getRouter().initDevice();
        }

        appController = ServiceProvider.getAppApi();
        this.ctx = context;
        IntentFilter f = new IntentFilter(ctx.getPackageName()+".action.notification");
        Class<? extends NoticeMessageReceiver> clazz = AppRuntime.getInstance().getAppConfig().messageReceiver;

        try {
            // newInstance needs a public no-argument constructor; if it fails or the class is
            // null, receiver stays null and onDestroy skips unregistering.
            receiver = clazz.newInstance();
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ctx.registerReceiver(receiver, f, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            receiver = null;
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        MLog.w("Service Main destroy");
        if (receiver != null) {
            ctx.unregisterReceiver(receiver);
        }
    }

    public void onStartCommand(Intent intent) {
        int messageType = intent.getIntExtra("type", -1);
        switch (messageType) {
            case 0://消息启动，创建快捷方式
                messageStart(intent);
                break;
            default:
                break;
        }

    }
}
