/*
 * Two sources feed the answers. Conversions and the plain width and height read
 * Resources.getSystem() metrics. Methods that take a Context or Activity read that context's
 * resources or window instead. Conversions round with Math.round, so results are whole numbers.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and dp/sp/px conversion. Conversions and getWidthPixels/getHeightPixels use the
 * system display metrics, so they need no context.
 */
public class DisplayHelper {

    private static DisplayMetrics metrics() {
        // These are the system's metrics, so a density an app sets on its own resources is not
        // seen here.
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Rounds to the nearest pixel: 10 dp at density 3 gives 30. */
    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2Px(float sp) {
        // scaledDensity includes the font-size setting. 10 sp at density 3 with font scale 1.15
        // gives 34.5, which rounds to 35.
        return Math.round(sp * metrics().scaledDensity);
    }

    public static int pxToDp(float px) {
        // 45 px at density 3 gives 15.
        return Math.round(px / metrics().density);
    }

    public static int getWidthPixels() {
        // Width in the current orientation, as the system reports it.
        return metrics().widthPixels;
    }

    public static int getHeightPixels() {
        return metrics().heightPixels;
    }

    public static int getDensityDPI(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics realMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics counts the areas system bars cover.
        windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
        return realMetrics;
    }

    /** The whole screen's width, system bars included. */
    public static int getWindowRealWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** The whole screen's height, status and navigation bars included. */
    public static int getWindowRealHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** The height apps may use: the screen less the navigation bar. */
    public static int getAppHeight(Activity activity) {
        Point size = new Point();
        // getSize leaves out system decoration such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.y;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looked up by name in the platform's resources. When the device defines none, the result
        // is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the soft keyboard covers part of the window: the window's visible frame ends above
     * the usable screen height.
     */
    public static boolean isSoftShowing(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Usable height 2200 with the keyboard up puts the visible frame's bottom at, say, 1400,
        // so 800 > 0 is true. With the keyboard down the bottom equals 2200 and the result is
        // false.
        return getAppHeight(activity) - rect.bottom > 0;
    }
}
