package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.config.AppRuntime;

/** Opens an app's page in the installed app store (market://); this app's when no name is given. */
public class AppMarketUtils {
    public static void gotoMarket(String packageName) {
        Context context = AppRuntime.getInstance().getContext();
        String name = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.e("market", "no app store " + e.getMessage());
        }
    }
}
