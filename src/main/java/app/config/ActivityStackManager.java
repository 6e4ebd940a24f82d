/*
 * Tracks every live Activity on a shared static stack, pushing it when created and removing it
 * when destroyed through the application lifecycle callbacks this class receives. Lookups read
 * that stack: the top entry is the current screen, searches match activities by simple class name,
 * and the main activity is recognised by comparing against the main activity class in the app
 * config. Dialogs are kept per activity name as weak references, so they can be dismissed when
 * their activity is destroyed or when the top screen changes. Most methods read the stack directly
 * and rely on getInstance or pushActivity having created it first.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.activity.ActivityLeakFixer;
import com.app.util.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Activity 栈管理类，通过生命周期回调维护 Activity 栈
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and lazily created, so it is shared across every instance; the bottom entry is the
     * oldest activity and the last entry is the top.
     */
    public static Stack<Activity> activityStack;
    /**
     * Keyed by activity simple name, so two live instances of one Activity class share a single
     * list; weak references let a dialog be collected without being removed here.
     */
    public HashMap<String, ArrayList<WeakReference<Dialog>>> dialogsByName = new HashMap<>();

    public ActivityStackManager() {
    }

    /**
     * Creates the stack before handing out the singleton, which is what lets the other methods use
     * activityStack without a null check.
     */
    public static ActivityStackManager getInstance() {
        if (activityStack == null) {
            activityStack = new Stack();
        }
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    /**
     * 入栈操作.
     *
     * @param activity the Activity object.
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack();
        }
        activityStack.add(activity);
    }

    /**
     * Dismisses first and then drops the whole list for that class name, so dialogs of another
     * live instance of the same class are discarded too.
     */
    public final void removeActivityDialogs(Activity activity) {
        dismissDialogs(activity);
        dialogsByName.remove(activity.getClass().getSimpleName());
    }

    public boolean isMainActivityOnTop() {
        Activity activity = getTopActivity();
        if (activity != null) {
            try {
                // Compares simple names, so a class with the same simple name in another package
                // also counts as the main activity.
                if (TextUtils.equals(activity.getClass().getSimpleName(), AppRuntime.getInstance().getAppConfig().mainActivity.getSimpleName())) {
                    return true;
                }
            } catch (Exception e) {
                MLog.i("activity", " " + e.getMessage());
            }
        }
        return false;
    }

    public void dismissTopDialogs() {
        Activity topActivity = getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        dismissDialogs(topActivity);
    }

    public void dismissDialogs(Activity activity) {
        if (activity == null) {
            return;
        }
        String activityName = activity.getClass().getSimpleName();
        ArrayList<WeakReference<Dialog>> dialogList = dialogsByName.get(activityName);
        if (dialogList == null) {
            return;
        }
        // Dialogs already collected are skipped, and each dismiss is guarded separately so one
        // failing dialog does not stop the rest.
        for (WeakReference<Dialog> dialogWeakReference : dialogList) {
            Dialog dialog = dialogWeakReference.get();
            if (dialog == null) {
                continue;
            }
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Uses the size taken before the loop, and activities already finishing are not finished
     * again.
     */
    public void finishAll() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            Activity activity = null;
            if (activityStack.get(i) != null) {
                activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        // Clears afterwards so the stack is empty at once, before any of these activities reports
        // being destroyed.
        activityStack.clear();
    }

    public boolean finishMainActivity() {
        finishActivity(getMainActivity());
        return false;
    }

    public <T extends Activity> T findActivity(Class<T> cls) {
        // Walks from the top down, so with two matches the most recently created one is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = null;
            if (activityStack.get(i) != null) {
                activity = activityStack.get(i);
                if (activity.getClass().getSimpleName().equals(cls.getSimpleName())) {
                    return (T) activity;
                }
            }
        }
        return null;
    }

    //返回当前栈顶的activity，即当前activity
    public Activity getTopActivity() {
        try {
            // On an empty stack the index is -1 and the exception is caught, so the result is
            // null.
            return activityStack.get(activityStack.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasMainActivity() {
        Activity mainActivity = getMainActivity();
        return mainActivity != null;
    }

    public final Activity getMainActivity() {
        Activity mainActivity = null;
        // Walks from the bottom up, so the oldest matching instance is returned.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                mainActivity = activityStack.get(i);
                if (TextUtils.equals(AppRuntime.getInstance().getAppConfig().mainActivity.getSimpleName(), mainActivity.getClass().getSimpleName())) {
                    return mainActivity;
                }
            }
        }
        return null;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MLog.i("ActivitiesManager", "onActivityCreated " + activity);
        pushActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        MLog.i("ActivitiesManager", "onActivityDestroyed " + activity);
        removeActivity(activity);
        removeActivityDialogs(activity);
        ActivityLeakFixer.fixInputMethodManagerLeak(activity);
        ActivityLeakFixer.unbindDrawables(activity);
        ActivityLeakFixer.fixViewLocationHolderLeakApi28(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

    }
}
