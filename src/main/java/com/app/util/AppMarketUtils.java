/*
 * gotoMarket builds a store intent for the package and checks that some activity can handle it.
 * When none can, it uses the web store page instead. The chosen intent is started from the
 * runtime's context.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.config.AppRuntime;

/**
 * Opens an app's page in the installed app store (this app when no package is named), or in the
 * browser when there is no store.
 */
public class AppMarketUtils {

    public static void gotoMarket(String packageName) {
        Context context = AppRuntime.getInstance().getContext();
        // A null or empty name means this app's own package.
        String name = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Null means no installed app handles the store scheme.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A failed start, such as no browser, is only logged, and the method returns normally.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.e("AppMarketUtils", "no store or browser: " + e.getMessage());
        }
    }
}
