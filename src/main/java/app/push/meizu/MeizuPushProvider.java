/*
 * Registers the device with the Meizu push service and hands the token to a PushTokenCallback.
 * init takes the app id and key from PushConfig and falls back to getConfigValue for any empty
 * one; register stops with reportError unless both are set. When Meizu already has a push id it
 * goes to the callback at once; otherwise the callback is stored on MeizuMessageService before
 * PushManager.register, so the token arriving later reaches it.
 */
package app.push.meizu;

import android.content.Context;
import android.text.TextUtils;

import com.dorderix.pusher.meizu.MeizuMessageService;
import com.meizu.cloud.pushsdk.PushManager;

import app.push.BasePushProvider;
import app.push.PushConfig;
import pushcallback.PushTokenCallback;

public class MeizuPushProvider extends BasePushProvider {
    public String appId = "";
    public String appKey = "";

    @Override
    public void init(Context appContext, PushConfig config) {
        if (config != null) {
            appId = config.getAppId();
            appKey = config.getAppKey();
        }
        if (TextUtils.isEmpty(appId)) appId = getConfigValue(appContext, "");
        if (TextUtils.isEmpty(appKey)) appKey = getConfigValue(appContext, "");
    }

    @Override
    public void register(Context context, PushTokenCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            reportError("");
            reportError("");
            return;
        }
        MeizuMessageService.setTokenCallback(callback);
        String pushId = PushManager.getPushId(context);
        if (TextUtils.isEmpty(pushId)) {
            PushManager.register(context, appId, appKey);
        } else {
            // An existing push id is handed over as the token
            if (callback != null)
                callback.onTokenReceived("" + pushId);
        }
        pendingCallback = null;
    }
}
