/*
 * One shared instance is bound to the application by register and from then on receives every
 * activity's start and stop. The started count goes up on each start and down on each stop. Only
 * the step from 0 to 1 reaches CoreApplication.check, with false. Only the step from 1 to 0
 * reaches it, with true, so starts and stops in between cost nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.activity.CoreApplication;

/**
 * Counts the app's started activities: when the first starts or the last stops, the
 * application's foreground/background state is corrected (CoreApplication.check), in case the
 * process lifecycle events come late.
 */
public class AppLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycle instance = new AppLifecycle();
    private CoreApplication application;
    /**
     * Never drops below zero, because a stop that arrives while the count is already 0 leaves it
     * unchanged. An unmatched stop therefore cannot make the next start miss its step from 0.
     */
    private int started = 0;

    public static AppLifecycle getInstance() {
        return instance;
    }

    /** Registers once; later calls do nothing. */
    public void register(CoreApplication application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the start that moves the count from 0
        // to 1 calls check.
        if (started++ == 0) {
            application.check(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            application.check(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
