// Stand-in for AndroidAutoSize's AutoSizeConfig: the design size (from the manifest meta-data design_width_in_dp /
// design_height_in_dp, else 360 x 640), the screen size and the density the app started with, and the stop switch.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    Application application;
    private int designWidthInDp = 360, designHeightInDp = 640, screenWidth, screenHeight, initDensityDpi;
    float initDensity, initScaledDensity;
    boolean stopped;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        // The screen size is read once here and never refreshed, so it keeps its first
        // orientation, unlike AutoSize, which updates it on a configuration change.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data != null) {
                designWidthInDp = data.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = data.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The defaults stay.
        }
    }

    /** Stops adapting: the activity gets the starting density back and no later activity is adapted. */
    public void stop(Activity activity) {
        stopped = true;
        AutoSize.cancelAdapt(activity);
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }
}
