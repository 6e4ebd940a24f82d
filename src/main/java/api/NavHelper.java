/*
 * A single eagerly created instance. closeInnerActivity asks ActivityStackManager for the top
 * activity and finishes it unless it is missing, already finishing or the main activity.
 */
package api;

import android.app.Activity;

import app.config.ActivityStackManager;

/**
 * Navigation helper for dialogs that leave the screen they were shown over.
 */
public class NavHelper {

    private static final NavHelper INSTANCE = new NavHelper();

    public static NavHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes the top activity when it is an inner screen (not the main one) and returns it;
     * returns null when nothing was closed.
     */
    public Activity closeInnerActivity() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        Activity top = stack.getTopActivity();
        // A top activity that is already finishing is skipped, so it is not finished twice or
        // returned as closed.
        if (top == null || top.isFinishing() || stack.isMainActivityOnTop()) {
            return null;
        }
        top.finish();
        // finish only asks for the close, so the returned activity can still be on screen until
        // the system destroys it.
        return top;
    }
}
