/*
 * startToAutoStartSetting walks PAGES in order and opens the first settings activity that both
 * resolves on this device and starts without throwing. When none does, it opens the platform's app
 * details page for this package. Every intent carries FLAG_ACTIVITY_NEW_TASK, so the context need
 * not be an Activity.
 */
package com.app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the phone maker's auto-start (self-launch) settings for this app, so calls and messages
 * can wake it; when the maker's page is not there, the app's system settings page.
 */
public class AutoStartSetting {
    /**
     * The order is the priority. Explicit components resolve only on a device that has that exact
     * package and activity, and a maker listed twice gets its second page tried when the first is
     * absent.
     */
    private static final ComponentName[] PAGES = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
            new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"),
    };

    public static void startToAutoStartSetting(Context context) {
        for (ComponentName page : PAGES) {
            Intent intent = new Intent().setComponent(page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Resolving first skips pages that are absent without raising an exception.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // A page that resolves but will not start, for example with a
                    // SecurityException, is logged and the loop tries the next one.
                    MLog.e("AutoStartSetting", page + ": " + e.getMessage());
                }
            }
        }
        // Unlike the maker pages, this start is not wrapped in a try, so its failure reaches the
        // caller.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
