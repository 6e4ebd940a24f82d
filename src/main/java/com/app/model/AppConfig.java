/*
 * Holds the app-wide configuration: build and version data, third-party keys, activity and service
 * classes, notification resources and network switches, mostly as public fields read and written
 * directly. The Application constructor fills version_code and version_name through Util, while
 * the no-arg constructor leaves them at 0 and empty. setDebug ties three flags together: it may
 * narrow the requested debug value to the app's debuggable flag, copies the result into agent, and
 * forwards the requested argument to MLog and the HttpManager singleton.
 */
package com.app.model;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.api.SystemApi;
import com.app.model.net.HttpManager;
import com.app.model.protocol.CoreProtocol;
import com.app.receiver.NoticeMessageReceiver;
import com.app.util.MLog;
import com.app.util.Util;
import com.bee.beeprobe.service.DetectService;

/**
 * 应用app信息配置类
 */
public class AppConfig extends CoreProtocol {
    public String xCode = "";
    @Deprecated
    public String base_xcode = "";

    public String buildAt = "";
    public boolean isKeepScreenOn = false;

    public Class<?> service = null;
    //快捷通道
    public String shortcutClassName = "";
    public int iconResourceId = -1;

    public QqConfig qqConfig;
    public WeChatConfig weChatConfig;

    //友盟key
    public String umengKey = "";
    //渠道
    public String channel = "";
    //bugly
    public String buglyId = "";
    //sdk配置项
    public String sdks = "";

    //启动页activity
    public Class<? extends Activity> startActivity = null;
    //主页activity
    public Class<? extends Activity> mainActivity = null;
    //聊天接收消息
    public Class<? extends NoticeMessageReceiver> messageReceiver = null;
    //模拟器核查服务
    public Class<? extends DetectService> emulatorService = null;
    //消息通知
    public int notificationCount = 1;
    public int notificationIcon = -1;
    public int notificationImg = -1;

    /**
     * Private unlike most fields here, so it is reached only through isDynamicTab and
     * setDynamicTab.
     */
    private boolean isDynamicTab = false;
    // true：启用httpdns解析 false：不启用httpdns解析, 默认 false
    public boolean httpdns = false;

    public SystemApi appFunctionRouter = null;
    public boolean useOtherLocationSDK = false;

    /**
     * Null until assigned, unlike the string fields above, which start empty.
     */
    public String[] urls;

    /**
     * Api版本号
     */
    public String api_version = "";
    /**
     * 应用版本号
     */
    public int version_code = 0;
    /**
     * 应用版本名
     */
    public String version_name = "";
    /**
     * Starts true, but setDebug can leave it false even when true is requested.
     */
    private boolean debug = true;
    /**
     * Null after the no-arg constructor, which makes setDebug skip the debuggable check.
     */
    private Application application = null;

    public String jsServerAddress;
    public String imagesAddress;
    private boolean useZip = true;
    public String strPubK;
    public String themeVersion = "";

    public String mainPage = "";
    public String retryPath = "";

    public boolean isColdBoot = false;

    /**
     * Starts true and is overwritten by every setDebug call, so a value set through setAgent lasts
     * only until the next setDebug. isAgent and isDevelopEnv both return it.
     */
    private boolean agent = true;

    public String agoraId = "";

    public boolean darkStatusBarTitle = true;
    public String statusBarColor = "";

    public String imagePluginVersion = "";
    public boolean isForegroundService = false;
    public int chatListSize = 5000;
    public boolean isNativeDNS = true;

    public String aliDnsUk = "";
    public String aliDnsAk = "";
    public String aliDnsId = "";

    /**
     * application must not be null, since getApplicationContext is called on it directly.
     */
    public AppConfig(Application application) {
        this.application = application;
        version_code = Util.getVersionCode(application.getApplicationContext());
        version_name = Util.getVersionName(application.getApplicationContext());
    }

    public AppConfig() {

    }

    public boolean isDevelopEnv() {
        return agent;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        // Only a request for true is checked: with an Application whose FLAG_DEBUGGABLE bit is
        // clear, setDebug(true) stores false, while setDebug(false) stores false with no check. An
        // exception here leaves the requested value in place.
        if (application != null && debug == true) {
            try {
                this.debug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
            }
        }
        // agent follows the possibly narrowed value, so on a non-debuggable build setDebug(true)
        // sets agent to false.
        setAgent(this.debug);
        MLog.debug = debug;
        HttpManager.getInstance().setDebugLogging(debug);
    }

    public boolean isUseZip() {
        return useZip;
    }

    /** The image retry API's path; empty means the default /upload/retry. */
    public String getRetryPath() {
        return retryPath;
    }

    public void setUseZip(boolean isUseZip) {
        this.useZip = isUseZip;
    }

    public boolean isDynamicTab() {
        return this.isDynamicTab;
    }

    public void setDynamicTab(boolean isDynamicTab) {
        this.isDynamicTab = isDynamicTab;
    }

    /**
     * Stores the app id and secret as given, with no check for null or empty values.
     */
    public static class WeChatConfig {
        public String appId;
        public String appSecret;

        public WeChatConfig(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
        }

        @Override
        public String toString() {
            return "WeChatConfig{" +
                    "appid='" + appId + '\'' +
                    ", secret='" + appSecret + '\'' +
                    '}';
        }
    }

    public static class QqConfig {
        public String appId;

        public QqConfig(String appId) {
            this.appId = appId;
        }
    }

    public boolean isAgent() {
        return agent;
    }

    public void setAgent(boolean isAgent) {
        this.agent = isAgent;
    }

    private Object exinfo;

    /**
     * Unchecked cast: the caller's target type picks T, so a mismatch throws ClassCastException
     * where the result is used, not inside this method.
     */
    public <T> T getExinfo() {
        return (T) exinfo;
    }

    public void setExinfo(Object exinfo) {
        this.exinfo = exinfo;
    }

    @Deprecated
    public String getBase_xcode() {
        return base_xcode;
    }

    @Deprecated
    public void setBase_xcode(String base_xcode) {
        this.base_xcode = base_xcode;
    }
}
