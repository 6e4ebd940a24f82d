package com.bravatro.assemble;

import android.util.Base64;

import com.app.controller.BaseApplication;
import com.app.model.AppConfig;
import com.app.service.BaseDetectService;
import com.app.util.BaseConst;
import com.bravatro.assemble.activity.LauncherActivity;
import com.bravatro.assemble.activity.MainActivity;

import app.api.ServiceProvider;
import app.config.BaseRuntimeData;
import app.family.AppNavigator;

/**
 * The application: fills the app's AppConfig (code, channel, version, API hosts, the launch and
 * main screens, the notification receiver and the router) and hands it to the runtime before the
 * base application starts up.
 */
public class AssembleApplication extends BaseApplication {
    /**
     * The system property naming the API host; the start command and the tests set it to the
     * server on this machine. Without it the host is DEFAULT_API_URL.
     */
    public static final String API_URL_PROPERTY = "assemble.api_url";
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8080";

    @Override
    public void onCreate() {
        ServiceProvider.getAppApi().init(this, createConfig(), BaseRuntimeData.getInstance());
        super.onCreate();
    }

    public AppConfig createConfig() {
        AppConfig config = new AppConfig(this);
        config.xCode = "assemble";
        config.channel = "official";
        config.startActivity = LauncherActivity.class;
        config.mainActivity = MainActivity.class;
        config.messageReceiver = MessageReceiver.class;
        config.emulatorService = BaseDetectService.class;
        config.appFunctionRouter = new AppNavigator();
        config.agoraId = BaseConst.AGORA_APP_ID;
        config.iconResourceId = R.mipmap.ic_launcher;
        config.notificationIcon = R.mipmap.ic_launcher;
        String host = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        config.urls = new String[]{Base64.encodeToString(host.getBytes(), Base64.NO_WRAP)};
        config.setDebug(false);
        return config;
    }
}
