/*
 * A static holder filled by init. Until init runs, applicationContext is null for every reader.
 */
package com.app.util;

import android.content.Context;

/** Holds the application context for code that runs before any page exists. */
public class AndroidUtilities {
    public static Context applicationContext;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed, so an Activity passed in is
        // not held here.
        applicationContext = context.getApplicationContext();
    }
}
