/*
 * Static helpers meant for an activity that is being destroyed: they clear fields inside the
 * framework by reflection and detach background drawables from its view tree. Each reflective step
 * swallows its exceptions, so a field or class missing on a given Android build leaves things as
 * they are instead of crashing.
 */
package com.app.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Drops the references the framework keeps to a destroyed activity, so it can be collected.
 */
public class ActivityLeakFixer {

    /** The input method manager keeps the last focused views, which belong to the activity. */
    public static void fixInputMethodManagerLeak(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        // Each name is looked up as a declared field of InputMethodManager itself.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            clearField(manager, InputMethodManager.class, name, activity);
        }
    }

    /** On API 28 ViewGroup's static location holder keeps the last child it measured. */
    public static void fixViewLocationHolderLeakApi28(Activity activity) {
        // Only SDK_INT equal to P (28) goes on; every other level returns at once.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.P) return;
        try {
            Class<?> holder = Class.forName("android.view.ViewGroup$ViewLocationHolder");
            Field pool = holder.getDeclaredField("sPool");
            pool.setAccessible(true);
            Object sPool = pool.get(null);
            java.lang.reflect.Method acquire = sPool.getClass().getMethod("acquire");
            // Takes one holder from the static pool, clears it and releases it back, so the pool
            // ends as it was except that this holder is cleared.
            Object instance = acquire.invoke(sPool);
            if (instance != null) {
                holder.getDeclaredMethod("clear").invoke(instance);
                sPool.getClass().getMethod("release", Object.class).invoke(sPool, instance);
            }
        } catch (Exception ignored) {
            // Other builds of API 28 do not have the holder.
        }
    }

    /** Detaches the background drawables of the whole view tree. */
    public static void unbindDrawables(Activity activity) {
        // peekDecorView gives null when no decor view has been created, and unbind then does
        // nothing.
        unbind(activity.getWindow().peekDecorView());
    }

    private static void unbind(View view) {
        if (view == null) return;
        // With a null callback the drawable no longer refers back to its view.
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses depth first through every child of each group.
            for (int i = 0; i < group.getChildCount(); i++) unbind(group.getChildAt(i));
        }
    }

    private static void clearField(Object owner, Class<?> type, String name, Activity activity) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(owner);
            // Only a View whose context is this very activity is nulled; a view of another
            // activity, or a value that is not a View, stays.
            if (value instanceof View && ((View) value).getContext() == activity) field.set(owner, null);
        } catch (Throwable ignored) {
            // The field is not there on this Android version.
        }
    }
}
