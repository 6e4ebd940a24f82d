/*
 * Supplies a device id and caches it in a key-value store, so OaidProvider is asked only while the
 * cache holds no value. The callback runs synchronously on the caller's thread.
 */
package com.dorderix.crashcatch;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import deviceid.OaidProvider;

import storage.KeyValueStore;

public class OaidHelper {

    public static void loadOaid(Context context, OaidCallback callback) {

        if (context == null) {
            return;
        }

        KeyValueStore mCache = new KeyValueStore(context, "cc_oaid");
        String localOpenOaid = mCache.getString("open-oaid");

        // A fresh id is fetched only with an Application context and an empty cache, using the
        // fallback id when the main one is empty. The result is stored after the callback runs;
        // otherwise the cached value is passed on, even if it is empty.
        if (context.getApplicationContext() instanceof Application
                && TextUtils.isEmpty(localOpenOaid)) {
            String oaid = OaidProvider.getOaid();
            if (TextUtils.isEmpty(oaid)) {
                oaid = OaidProvider.getFallbackOaid();
            }

            if (callback != null) {
                callback.onOaid(oaid);
            }
            mCache.putString("open-oaid", oaid);
            return;
        }
        if (callback != null) {
            callback.onOaid(localOpenOaid);
        }
    }

    public interface OaidCallback {
        void onOaid(String oaid);
    }
}
