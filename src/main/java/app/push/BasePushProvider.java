/*
 * Base for vendor push providers: a subclass takes its credentials in init, asks for a token in
 * register, and can keep the caller's callback in pendingCallback until the token arrives.
 * Subclasses read extra settings from manifest meta-data and log failures under the "push" tag.
 */
package app.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.util.MLog;

import pushcallback.PushTokenCallback;

/**
 * A vendor push service: init takes its credentials, register asks it for a push token.
 */
public abstract class BasePushProvider {
    /** The callback of a registration still waiting for its token. */
    protected PushTokenCallback pendingCallback;

    public abstract void init(Context appContext, PushConfig config);

    public abstract void register(Context context, PushTokenCallback callback);

    /** The manifest meta-data value named key, or "" when there is none. */
    protected String getConfigValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Non-string meta-data is turned into text here, so an integer value 123 reads as
            // "123".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    protected void reportError(String message) {
        // The subclass's simple name is prefixed, so errors from different vendors can be told
        // apart under the one log tag.
        MLog.e("push", getClass().getSimpleName() + ": " + message);
    }
}
