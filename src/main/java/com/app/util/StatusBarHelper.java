/*
 * Sets the status bar colour, the icon tone and the flags for laying content under the bar, and
 * reports bar and screen heights. The colour and full-screen calls first drop the translucent flag
 * and ask the window to draw bar backgrounds, which setStatusBarColor needs before its colour
 * shows. The icon tone is a separate flag that can be switched later without touching the colour.
 * Calls that change the window return at once for a null activity.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon mode. "Dark mode" is a dark bar with light icons, "light mode" a
 * light bar with dark icons.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes, false);
    }

    /**
     * Colours the bar with a colour resource; with drawBehind the content is laid out under the
     * bar, as pages with a transparent bar over a picture need.
     */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean drawBehind) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // Without dropping the translucent flag and adding the draw-backgrounds flag, the window
        // keeps its own bar look and the colour set below does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (drawBehind) {
            View decor = window.getDecorView();
            // The layout flags are added to the existing ones, so an icon tone set earlier stays.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /** Light icons, for dark pages. */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    /** Dark icons, for light pages. */
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-bar bit changes; for example, a decor already laid out fullscreen keeps
        // that bit when its icons are switched.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void fullScreen(Activity activity) {
        fullScreen(activity, false);
    }

    /** The page fills the screen under a transparent status bar; darkIcons picks the icon colour. */
    public static void fullScreen(Activity activity, boolean darkIcons) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // These flags replace whatever the decor had, so an earlier light-icon setting is dropped
        // unless darkIcons asks for it again.
        window.getDecorView().setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayHelper.getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimension by name and gives 0 when the platform has none.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The full screen height, navigation bar included. */
    public static int getDpi(Activity activity) {
        return DisplayHelper.getWindowRealHeight(activity);
    }

    /** The screen height apps may use, without the navigation bar. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
