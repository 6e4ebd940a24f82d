/*
 * Customizes the XXPermissions flow for one request, changing only the denied step; the other
 * three overrides call the library defaults. A denial that can still be asked again goes straight
 * back as onDenied with false. A permanent denial shows the go-to-settings dialog from the
 * PermissionManager singleton, built from the PermissionEntry list kept here. Confirming opens app
 * settings with request code 1, and the activity result callback captured here is later put back
 * on the page by PermissionManager.onActivityResult.
 */
package com.app.permission;

import android.app.Activity;
import android.app.Dialog;

import com.app.activity.CoreActivity;
import com.app.util.MLog;
import com.app.util.Util;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import listener.ConfirmListener;
import app.permission2.PermissionEntry;
import ui.ActivityResultCallback;

import java.util.List;

/**
 * 权限弹框拦截,跳到设置转发转跳
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    /**
     * Used only to build the dialog text; PermissionManager passes the same list it is requesting.
     */
    public List<PermissionEntry> permissions;

    public CancelCallback cancelCallback;

    /**
     * Set only when the user confirms the dialog on a CoreActivity, and read through
     * getResultCallback after returning from settings.
     */
    public ActivityResultCallback resultCallback;

    public PermissionInterceptor(List<PermissionEntry> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        IPermissionInterceptor.super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, all, callback);
    }

    public ActivityResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        MLog.d("PermissionManager", "deniedPermissionRequest 申请权限被拒 " + allPermissions + " doNotAskAgain " + doNotAskAgain);
        if (!doNotAskAgain) {
            if (callback != null) {
                callback.onDenied(deniedPermissions, false);
            }
            return;
        }
        Dialog dialog = PermissionManager.getInstance().showPermissionDialog(new ConfirmListener() {
            @Override
            public void confirm(Dialog dialog1) {
                if (activity instanceof CoreActivity) {
                    // Saves the page's current result callback before openAppSetting.
                    // PermissionManager can then put it back once settings returns with code 1.
                    resultCallback = ((CoreActivity) activity).getActivityResult();
                }
                Util.openAppSetting(activity, PermissionManager.getInstance(), 1, deniedPermissions);
            }

            @Override
            public void cancel(Dialog dialog) {
                ConfirmListener.super.cancel(dialog);
                // When a cancel callback is set, as PermissionManager always does, cancelling is
                // reported as onCancel and onDenied is not called.
                if (null != cancelCallback) {
                    cancelCallback.onCancel();
                } else {
                    if (callback != null) {
                        callback.onDenied(deniedPermissions, true);
                    }
                }
            }
        }, permissions);

        // A null dialog means the top activity was not usable or the entry list was empty, so the
        // denial is reported as permanent straight away.
        if (dialog == null) {
            if (callback != null) {
                callback.onDenied(deniedPermissions, true);
            }
        }
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        IPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions, skipRequest, callback);
    }

    public interface CancelCallback {
        void onCancel();
    }
}
