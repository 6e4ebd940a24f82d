/*
 * A single shared instance records the latest push registration's callback and config and clears
 * them on unregister or release. Registration only logs which vendor configs are present and never
 * calls the callback. Each register replaces what an earlier one stored.
 */
package push;

import android.content.Context;

import com.app.util.MLog;

import pushcallback.PushTokenCallback;

/**
 * Registers the device with the vendor push service the config names and passes the token it
 * gets to the callback. No vendor push SDK is built into this app, so registration records the
 * request and no token arrives; unregister and release drop the pending callback.
 */
public class VendorPushManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final VendorPushManager INSTANCE = new VendorPushManager();
    private PushTokenCallback callback;
    private PushConfig config;

    public static VendorPushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context, PushTokenCallback callback, PushConfig config) {
        // The callback is kept but nothing here ever calls onTokenReceived.
        this.callback = callback;
        this.config = config;
        // config must not be null, since its has-methods are called here.
        MLog.i("PushManager2", "register: mi " + config.hasMiConfig() + ", oppo " + config.hasOppoConfig()
                + "; no vendor push service is available");
    }

    public synchronized void unregister() {
        // Dropping the callback lets the page that passed it be collected.
        callback = null;
        config = null;
    }

    /** Drops what the current page registered when it is destroyed. */
    public void release() {
        // Not synchronized itself, but unregister is, so the fields are still cleared under the
        // lock.
        unregister();
    }
}
