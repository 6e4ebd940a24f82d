package com.app.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.config.BaseRuntimeData;

import java.util.HashMap;

import app.util.l_2;

import xq.f_2;
import xq.g_2;

/**
 * 指定页面灰色化
 */
public final class GrayManagerUtil implements Application.ActivityLifecycleCallbacks {
    /**
     * Single shared instance; all state is static, so only one gray configuration exists per
     * process.
     */
    public static final GrayManagerUtil INSTANCE;
    private static final f_2 colorMatrixDelegate;
    /**
     * Keyed by page simple name, not by activity instance, so every instance of the gray page
     * shares one flag.
     */
    private static final HashMap<String, Boolean> activityQueue;
    private static boolean isOpenGray;
    private static String grayPages;
    private static final f_2 mGrayFilterDelegate;
    private static final f_2 paintDelegate;

    private GrayManagerUtil() {
    }

    private final void applyColorFilterToView(View view) {
        // The layer paint's color filter is applied when the whole view tree is composited, so one
        // call grays the entire window.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
    }

    private final View findRootView(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        l_2.f(decorView, "activity.window.decorView");
        return decorView;
    }

    final ColorMatrix getColorMatrix() {
        return (ColorMatrix) colorMatrixDelegate.getValue();
    }

    final ColorFilter getMGrayFilter() {
        return (ColorFilter) mGrayFilterDelegate.getValue();
    }

    public final void bind(Application application) {
        l_2.g(application, "application");
        application.registerActivityLifecycleCallbacks(this);
    }


    /**
     * One Paint object is shared by every grayed view.
     */
    public final Paint getPaint() {
        return (Paint) paintDelegate.getValue();
    }

    public final boolean isOpenGray() {
        return isOpenGray;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        l_2.g(activity, "activity");
        if (isOpenGray) {
            // Exact match on the simple class name; only one page name is checked.
            if (l_2.b(activity.getClass().getSimpleName(), grayPages)) {
                activityQueue.put(grayPages, Boolean.TRUE);
                applyColorFilterToView(findRootView(activity));
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        l_2.g(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        l_2.g(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        l_2.g(activity, "activity");
        if (!isOpenGray)
            return;
        if (l_2.b(activity.getClass().getSimpleName(), grayPages)) {
            // Already marked by onActivityCreated, so a resume after creation does nothing more.
            if (activityQueue.get(grayPages) != null && l_2.b(activityQueue.get(grayPages), true))
                return;
            activityQueue.put(grayPages, true);
            findRootView(activity);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        l_2.g(activity, "activity");
        l_2.g(bundle, "outState");
    }

    public void onActivityStarted(Activity activity) {
        l_2.g(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        l_2.g(activity, "activity");
    }

    public final void setOpenGray(boolean openGray) {
        isOpenGray = openGray;
    }

    static {
        INSTANCE = new GrayManagerUtil();
        activityQueue = new HashMap();
        // The starting value follows login state when the class first loads; setOpenGray only
        // affects activities created afterwards.
        isOpenGray = BaseRuntimeData.getInstance().isLoggedIn();
        grayPages = "MainActivity";
        // INSTANCE is assigned first because each of these factories reads its dependency through
        // INSTANCE.
        colorMatrixDelegate = g_2.a(GrayManagerUtil$colorMatrix$2.INSTANCE);
        mGrayFilterDelegate = g_2.a(GrayManagerUtil$mGrayFilter$2.INSTANCE);
        paintDelegate = g_2.a(GrayManagerUtil$paint$2.INSTANCE);
    }
}
