// Stand-in for WheelPicker's ScreenUtils: screen width and keeping the screen on.
package cn.qqtheme.framework.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Keeps the activity's screen on while it is shown. */
    public static void keepBright(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
