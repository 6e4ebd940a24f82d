/*
 * Keeps the window toasts currently shown in a static list, and addToast and removeToast lock on
 * the class. getCurrentActivity asks toast.ToastManager for its context and returns null when that
 * context is the application rather than an activity.
 */
package toastcore;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import toast.ToastSet;

/**
 * Keeps the window toasts on screen and tells them which activity is in front (the one
 * toast.ToastManager follows).
 */
public final class ToastManager {
    public static final List<ToastSet> toasts = new ArrayList<>();

    public static synchronized void addToast(ToastSet toastSet) {
        toasts.add(toastSet);
    }

    public static synchronized void removeToast(ToastSet toastSet) {
        toasts.remove(toastSet);
    }

    /** The activity in front, or null when none is. */
    public static Activity getCurrentActivity() {
        Context context = toast.ToastManager.INSTANCE.getContext();
        return context instanceof Activity ? (Activity) context : null;
    }
}
