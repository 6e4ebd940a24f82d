// Stand-in for the QQ open SDK's Global: the context the SDK was created with (Tencent.createInstance sets it; this
// app never creates the SDK, so it stays null).
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
