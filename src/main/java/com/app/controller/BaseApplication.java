/*
 * Holds a lazily loaded client configuration and reacts to the foreground and background
 * transitions reported by CoreApplication. Becoming active rechecks the message socket, resets the
 * badge and removes the foreground notification. Entering background clears the router session for
 * a logged-in user and calls showBackNotification, which picks the text and target of a persistent
 * foreground-service notification from the config, the login state and the call state. Both
 * transitions and reportAppStatus return early until the privacy agreement is accepted. onCreate
 * wires crash logging and a playback hook tied to call and live-room state, and reads the stored
 * location-permission flag.
 */
package com.app.controller;

import android.text.TextUtils;

import com.app.activity.CoreApplication;
import com.app.base.R;
import com.app.model.dao.DaoManager;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.SimpleConfigP;
import com.app.service.ForegroundServiceManager;
import com.app.util.GrayManagerUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.SerializeUtils;
import com.app.util.Util;

import app.config.ActivityStackManager;
import app.config.AppRuntime;

import app.update.NotificationHelper;

import app.net.callbacks.RequestCallback;

import app.agora.AgoraVideoEngine;

import app.permission.PermissionChecker;

import org.greenrobot.eventbus.EventBus;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.badge.BadgeManager;
import app.message.MessageManager;
import com.dorderix.crashcatch.CrashCatchManager;
import com.app.player.PlaybackHookManager;
import com.dorderix.crashcatch.OaidHelper;
import app.lifecycle.AppLifecycle;

public class BaseApplication extends CoreApplication {
    /**
     * Shared across the process. It is filled on the first getClientConfig call from the
     * serialized simple config, or replaced wholesale by setClientConfig.
     */
    public static ClientConfigP clientConfig;

    /**
     * Loaded in onCreate from the sp_location_permission preference; nothing in this class writes
     * it afterwards.
     */
    public static boolean locationPermission;

    public BaseApplication() {
    }

    /**
     * Double-checked lazy load: the outer check skips locking once the field is set, and the inner
     * check under the class lock stops two threads from each building a config. When the field is
     * null a fresh ClientConfigP is built from the file, so an earlier setClientConfig(null) just
     * causes a reload here.
     */
    public static ClientConfigP getClientConfig() {
        if (clientConfig == null) {
            synchronized (BaseApplication.class) {
                if (clientConfig == null) {
                    SimpleConfigP simpleConfigP = SerializeUtils.getSimpleConfigFromFile();
                    clientConfig = new ClientConfigP();
                    clientConfig.initSimpleConfig(simpleConfigP);
                    MLog.i(BaseApplication.class.getSimpleName(), "getClientConfigP clientConfigP =2= null " + (clientConfig == null));
                }
            }
        }
        return clientConfig;
    }

    /**
     * Registered in onCreate as the crash catcher's info listener; it only logs the text.
     */
    public static void logCrash(String info) {
        MLog.i("崩溃了：" + info);
    }

    /**
     * Plain write without the class lock; passing null makes the next getClientConfig rebuild the
     * config from the file.
     */
    public static void setClientConfig(ClientConfigP clientConfig) {
        BaseApplication.clientConfig = clientConfig;
        MLog.i(BaseApplication.class.getSimpleName(), "setClientConfigP clientConfigP =1= null " + (clientConfig == null));
    }

    public void startForegroundService() {
        ForegroundServiceManager.getInstance().start(this);
    }

    @Override
    public void becomeActive() {
        super.becomeActive();
        // Privacy gate: super.becomeActive has already run, but the socket check, badge reset and
        // notification removal wait until the user agrees.
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            MLog.d("app", "没有同意隐私");
            return;
        }
        MessageManager.getInstance().checkWebSocket();
        resumeBackgroundWork();
        clearForegroundNotification();
    }

    @Override
    public void clearNotification() {
        // Skips cancelAll while the router reports a busy call, so every notification stays in
        // place during a call.
        if (!ProtoProvider.getAppRouter().isCallBusy()) {
            NotificationHelper notificationManager = NotificationHelper.getInstance(this);
            notificationManager.cancelAll();
        }
    }

    /**
     * Returns a persisted online-user figure that drifts on each call. When the stored value is 0
     * (never set), it takes a value from getRandomInt(3000, 5000), stores it and returns it
     * without drifting.
     */
    public final int nextOnlineUserCount() {
        int onlineUserCount = SPManager.getInstance().getInt("keep_live_online_user_content", 0);
        if (onlineUserCount == 0) {
            onlineUserCount = Util.getRandomInt(3000, 5000);
            SPManager.getInstance().putInt("keep_live_online_user_content", onlineUserCount);
            return onlineUserCount;
        }
        // upOrDown from getRandomInt(-19, 80) is positive over most of its range, so the count
        // mostly rises. For example, 4000 with a step of 35 becomes 4035 when upOrDown is positive
        // and 3965 otherwise.
        int upOrDown = Util.getRandomInt(-19, 80);
        int random = Util.getRandomInt(10, 100);
        if (upOrDown > 0) {
            onlineUserCount = onlineUserCount + random;
        } else {
            onlineUserCount = onlineUserCount - random;
        }
        // Guards against a drop to zero or below. For example, 50 minus 70 gives -20, so the step
        // 70 is stored instead. This also keeps 0, which means unset on the next read, from being
        // written.
        onlineUserCount = onlineUserCount > 0 ? onlineUserCount : random;
        SPManager.getInstance().putInt("keep_live_online_user_content", onlineUserCount);
        return onlineUserCount;
    }

    @Override
    public void enterBackground() {
        super.enterBackground();
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            MLog.d("app", "没有同意隐私");
            return;
        }
        // The session is cleared only for a logged-in user, and before the background notification
        // is chosen.
        if (AppRuntime.getInstance().loggedIn) {
            ProtoProvider.getAppRouter().clearSession();
        }
        showBackNotification();
    }

    public void resumeBackgroundWork() {
        BadgeManager.getInstance().resetBadge();
    }

    public final void clearForegroundNotification() {
        ForegroundServiceManager.getInstance().removeNotification();
    }

    /**
     * The keep-alive notification needs activation plus a config that enables it and carries a
     * permanent_notification block. Without the config flags it falls back to the call-status
     * notification; when the app is not activated nothing is shown.
     */
    public void showBackNotification() {
        if (AppRuntime.getInstance().isActivated()) {
            ClientConfigP clientConfigP = getClientConfig();
            if (clientConfigP != null
                    && clientConfigP.getPermanent_notification() != null
                    && clientConfigP.isIs_show_keep_alive_notify()) {
                ClientConfigP.PermanentNotification permanent_notification = clientConfigP.getPermanent_notification();
                // A true stored boolean under loginuser_id selects the login-based texts.
                // Otherwise the register_content branch is used with the launcher class as target.
                if (SPManager.getInstance().getBoolean("loginuser_id", false)) {
                    boolean isloginStatus = AppRuntime.getInstance().loggedIn;
                    if (!isloginStatus) {
                        String content = TextUtils.isEmpty(permanent_notification.getBefore_login_content())
                                ? "邀请你完成登录，开启缘分配对>>"
                                : permanent_notification.getBefore_login_content();
                        showForegroundNotification(content,
                                "app://users/login",
                                ProtoProvider.getAppRouter().getLauncherClass());
                    } else if (isloginStatus
                            && PermissionChecker.isGranted(AppRuntime.getInstance().getContext())) {
                        String content = TextUtils.isEmpty(permanent_notification.getAfter_login_content())
                                ? Util.getAppName(AppRuntime.getInstance().getContext()) + "正在后台运行，可收到语音和视频通话>>"
                                : permanent_notification.getAfter_login_content();
                        showForegroundNotification(content,
                                "app://users/login",
                                AppRuntime.getInstance().getAppConfig().mainActivity);
                    } else {
                        showCallStatusNotification();
                    }
                } else {
                    // Register content may embed the #online_num# token, so "Online #online_num#"
                    // becomes, say, "Online 4035". Empty content uses a string resource formatted
                    // with the count. nextOnlineUserCount runs only when the figure will be shown,
                    // so the stored count drifts only then.
                    String content = permanent_notification.getRegister_content();
                    if (TextUtils.isEmpty(content)) {
                        content = getString(R.string.keep_live_online_user_content, nextOnlineUserCount());
                    } else {
                        if (content.contains("#online_num#")) {
                            content = content.replace("#online_num#", String.valueOf(nextOnlineUserCount()));
                        }
                    }
                    showForegroundNotification(content,
                            "app://users/login",
                            ProtoProvider.getAppRouter().getLauncherClass());
                }
            } else {
                MLog.i("app", "showBackNotify 服务器控制不走");
                showCallStatusNotification();
            }
        } else {
            MLog.i("app", "showBackNotify 没有激活不走");
        }
    }

    @Override
    public boolean isRunOnCreate() {
        // Registers this application with AppLifecycle as a side effect of the query, then leaves
        // the answer to CoreApplication.
        AppLifecycle.getInstance().register(this);
        return super.isRunOnCreate();
    }

    /**
     * Checks the Agora states only after init, in the order audience, guest, broadcaster, and the
     * first match sets the text. Returns false when none match. Otherwise it returns true even if
     * no top activity exists or showing the notification throws, since that failure is only
     * logged.
     */
    public boolean showCallStatusNotification() {
        String content = "";
        if (AgoraVideoEngine.getInstance().isInit()) {
            if (AgoraVideoEngine.getInstance().isAudienceConnected()) {
                content = "您当前正在通话中...";
            } else if (AgoraVideoEngine.getInstance().isGuestConnected()) {
                content = "您当前正在语音房中...";
            } else if (AgoraVideoEngine.getInstance().isBroadcasterConnected()) {
                content = "您当前正在直播间...";
            }
        }
        if (TextUtils.isEmpty(content)) {
            return false;
        } else {
            MLog.i("显示通话前台通知");
            if (ActivityStackManager.getInstance().getTopActivity() != null) {
                try {
                    showForegroundNotification(content, "", ActivityStackManager.getInstance().getTopActivity().getClass());
                } catch (Exception e) {
                    MLog.e("showDialogNotification ", e.getMessage());
                }
            }
        }
        return true;
    }

    /**
     * Every foreground notification in this class goes through here, passing the app name along
     * with the message, link and target activity class.
     */
    public final void showForegroundNotification(String message, String contentUrl, Class cls) {
        ForegroundServiceManager.getInstance().showNotification(message, contentUrl, Util.getAppName(this), cls);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OaidHelper.loadOaid(this, null);
        CrashCatchManager.getInstance().setInfoListener(BaseApplication::logCrash);
        // Hook queried by the playback layer: block while the router reports a busy call, skip
        // while a live-room activity is on top.
        PlaybackHookManager.getInstance().setHook(new PlaybackHookManager.PlaybackHook() {
            @Override
            public boolean shouldBlock() {
                return ProtoProvider.getAppRouter().isCallBusy();
            }

            @Override
            public boolean shouldSkip() {
                return ProtoProvider.getAppRouter().isLiveActivityOnTop();
            }
        });
        GrayManagerUtil.INSTANCE.bind(this);
        MLog.i(BaseApplication.class.getSimpleName(), "onCreate  clientConfigP == null " + (clientConfig == null));
        // Only the location flag is loaded here; clientConfig is logged but left for
        // getClientConfig to load lazily.
        locationPermission = SPManager.getInstance().getBoolean("sp_location_permission");
        MLog.i(BaseApplication.class.getSimpleName(), "onCreate  clientConfigP == null " + (clientConfig == null));
    }

    @Override
    public void reportAppStatus(String status, RequestCallback<GeneralResultP> resultPRequestCallback) {
        // Forwards the status with the caller's callback to the social API. Status "1" also posts
        // the Integer 7 on the default EventBus, and rechecks the websocket only when the DAO
        // database is open.
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            MLog.d("app", "没有同意隐私");
            return;
        }
        ProtoProvider.getSocialApi().fetchGeneralByValue(status, resultPRequestCallback);
        if ("1".equals(status)) {
            EventBus.getDefault().post(7);
            if (DaoManager.instance().isOpened()) {
                MessageManager.getInstance().checkWebSocket();
            }
        }
    }
}
