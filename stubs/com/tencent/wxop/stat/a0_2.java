// Stand-in for Tencent MTA's com.tencent.wxop.stat environment reader (minified a0; not served): k() names the
// current network link ("WIFI", "MOBILE", ...), or null when offline or unreadable.
package com.tencent.wxop.stat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class a0_2 {
    private static a0_2 instance;
    private final Context context;

    private a0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized a0_2 n(Context context) {
        if (instance == null) instance = new a0_2(context);
        return instance;
    }

    public String k() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info.getTypeName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
