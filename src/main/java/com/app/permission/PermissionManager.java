/*
 * Runs one permission request at a time on top of XXPermissions and reports the result to a
 * PermissionCallback. requestPermissions stores the request code, entries and listener in fields,
 * and answers at once when every entry name is already granted. Otherwise startPermissionRequest
 * binds the top activity's lifecycle, creates a PermissionInterceptor and starts XXPermissions
 * with this object as the callback. Results come back through onGranted and onDenied. After a
 * permanent denial the interceptor can send the user to settings, and onActivityResult with code 1
 * calls retryRequest, which reruns the stored request. The listener is cleared after a full grant,
 * a cancel or the bound page's destruction, but is kept after a denial.
 */
package com.app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.activity.CoreActivity;
import com.app.core.R;
import com.app.dialog.CustomConfirmDialog;
import com.app.util.CoreTimeUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.thread.CoreExecutor;
import listener.ConfirmListener;
import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;
import app.permission2.PermissionTextProvider;
import ui.ActivityResultCallback;
import app.config.ActivityStackManager;
import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 权限申请显示系统对话框或转跳到设置界面,返回后回调结果
 */
public class PermissionManager implements OnPermissionCallback, ActivityResultCallback, LifecycleEventObserver, PermissionInterceptor.CancelCallback {

    /**
     * State of the latest request. Each requestPermissions call overwrites these three fields, so
     * only the last listener gets results.
     */
    public int requestCode;
    public List<PermissionEntry> permissions;
    public PermissionCallback listener;
    /**
     * Only one dialog is kept; showPermissionDialog dismisses the previous one before making a new
     * one.
     */
    public CustomConfirmDialog confirmDialog;//权限弹窗
    public PermissionInterceptor interceptor;
    /**
     * The page bound in startPermissionRequest; onStateChanged clears the listener only when this
     * page is destroyed.
     */
    private Object boundPage;


    public static PermissionManager getInstance() {
        return PermissionManagerHolder.getInstance();
    }

    /**
     * Joins the vendor descriptions of the entries into one quoted list ending in 权限, adding each
     * entry's extra text when it is set. With isIgnore, entries already granted are skipped. For
     * two ungranted entries A and B the first string is "A"、"B"权限, and if every entry is skipped
     * it is just 权限. A second string naming the settings label is added only when the provider
     * gives one, so the result always holds one or two items.
     */
    public final List<String> buildDeniedMessages(List<PermissionEntry> permissions, boolean isIgnore) {
        PermissionTextProvider provider = new PermissionTextProvider();
        String permissionNames = "";
        for (PermissionEntry permissionEntry : permissions) {
            if (isIgnore && XXPermissions.isGranted(AppRuntime.getInstance().getContext(), permissionEntry.name)) {
                continue;
            }
            String name = provider.getVendorDescription(permissionEntry.name);

            if (!TextUtils.isEmpty(permissionEntry.extra)) {
                name = name + permissionEntry.extra;
            }
            if (permissionNames.length() > 0) {
                permissionNames += "、\"" + name + "\"";
            } else {
                permissionNames += "\"" + name + "\"";
            }
        }

        permissionNames += "权限";

        List<String> found = new ArrayList<>(2);
        found.add(permissionNames);
        String label = provider.getPermissionLabel();
        if (!TextUtils.isEmpty(label)) {
            found.add("点击下个界面中的\"" + label + "\"进行设置");
        }

        return found;
    }

    public boolean isGranted(String... permissions) {
        return XXPermissions.isGranted(AppRuntime.getInstance().getContext(), permissions);
    }

    /**
     * Reads the time written by saveStartupPermissionTime under the same key and checks whether it
     * falls on the same day as now.
     */
    public boolean isStartupPermissionShownToday() {
        long previousTime = SPManager.getInstance().getLong("lancher_show_permission_time");
        return CoreTimeUtil.isSameDay(previousTime, System.currentTimeMillis());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 is the request code the interceptor passes to Util.openAppSetting, so only a return
        // from that settings screen triggers a retry.
        if (requestCode == 1) {
            retryRequest();
            // interceptor is read after retryRequest, which replaces it with a new one whenever
            // the retry starts another request.
            if (null != interceptor && ActivityStackManager.getInstance().getTopActivity() instanceof CoreActivity && interceptor.getResultCallback() != null) {
                ((CoreActivity) ActivityStackManager.getInstance().getTopActivity()).setActivityResult(interceptor.getResultCallback());
            }
        }
    }

    @Override
    public void onCancel() {
        MLog.i("PermissionManager", "去设置弹框点击取消了");
        // Clearing the listener means any later result for this request reaches no one.
        if (null != listener) {
            listener.onCancel();
            listener = null;
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean isOnlyForceDenied) {
        MLog.r("申请权限被拒");
        MLog.d("PermissionManager", "onDenied 申请权限被拒");
        // The listener is kept here, so a retry after returning from settings can still report to
        // it.
        if (null != listener) {
            listener.onForceDenied(requestCode);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean isOnlyGranted) {
        if (isOnlyGranted) {
            MLog.i("PermissionManager", "权限都同意了");
            if (null != listener) {
                listener.onPermissionsGranted(requestCode);
                listener = null;
            }
        } else {
            MLog.i("PermissionManager", "部分权限同意了,部分权限被拒");
            if (null != listener) {
                // A partial grant goes to the two-argument onForceDenied with false, and the
                // listener is kept.
                listener.onForceDenied(requestCode, false);
            }
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the destruction of the bound page clears state; events from any other owner are
        // ignored.
        if (event == Lifecycle.Event.ON_DESTROY && source == boundPage) {
            boundPage = null;
            listener = null;
        }
    }

    public void requestPermissions(int requestCode, String title, List<PermissionEntry> permissions, PermissionCallback listener) {
        requestPermissions(requestCode, title, permissions, false, listener);
    }

    public void requestPermissions(int requestCode, String title, List<PermissionEntry> permissions, boolean strict, final PermissionCallback listener) {
        // A null or empty list returns without calling the listener at all.
        if (permissions == null || permissions.size() == 0) {
            return;
        }
        boolean isAllGranted = true;
        Iterator<PermissionEntry> iterator = permissions.iterator();
        // Checks only each entry's name and stops at the first one not granted; type and summary
        // are not part of this check.
        while (iterator.hasNext()) {
            PermissionEntry permissionEntry = iterator.next();
            boolean hasPermission = XXPermissions.isGranted(AppRuntime.getInstance().getContext(), permissionEntry.name);
            if (!hasPermission) {
                isAllGranted = false;
                break;
            }
        }
        // Fields are set before the branch, so retryRequest and the callbacks see this request
        // even when it is answered at once.
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.listener = listener;
        if (isAllGranted) {
            if (null != listener) {
                listener.onPermissionsGranted(requestCode);
                this.listener = null;
            }
        } else {
            MLog.r("PermissionManager 申请权限");
            startPermissionRequest();
        }
    }

    // 从设置页返回后重新申请
    public final void retryRequest() {
        requestPermissions(requestCode, "", permissions, true, listener);
    }

    public final void startPermissionRequest() {
        // With no top activity the request stops here, leaving the listener stored with no
        // callback.
        if (ActivityStackManager.getInstance().getTopActivity() == null) {
            MLog.i("PermissionManager 页面为空了");
            return;
        }

        List<String> permissionList = new ArrayList<>();
        // Each entry adds its name, then its type and summary when they are non-empty. An entry
        // with name WRITE_CALENDAR and type READ_CALENDAR gives the array [WRITE_CALENDAR,
        // READ_CALENDAR].
        for (int i = 0; i < permissions.size(); i++) {
            PermissionEntry permissionEntry = permissions.get(i);
            permissionList.add(permissionEntry.name);
            if (!TextUtils.isEmpty(permissionEntry.type)) {
                permissionList.add(permissionEntry.type);
            }
            if (!TextUtils.isEmpty(permissionEntry.summary)) {
                permissionList.add(permissionEntry.summary);
            }
        }

        String[] permissionStr = new String[permissionList.size()];
        for (int i = 0; i < permissionList.size(); i++) {
            permissionStr[i] = permissionList.get(i);
        }
        final Activity activity = ActivityStackManager.getInstance().getTopActivity();
        boundPage = activity;

        // 绑定页面生命周期, 页面销毁时清空回调
        CoreExecutor.instance.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getLifecycle().addObserver(PermissionManager.this);
                }
            }
        });

        // A new interceptor is made for each request, with this object as its cancel callback, so
        // cancelling the settings dialog reaches onCancel.
        interceptor = new PermissionInterceptor(permissions);
        interceptor.setCancelCallback(this);
        XXPermissions.with(ActivityStackManager.getInstance().getTopActivity())
                .permission(permissionStr)
                .interceptor(interceptor)
                .request(this);

    }

    public void setInstance(PermissionManager instance) {
        PermissionManagerHolder.setInstance(instance);
    }

    /**
     * Returns null without showing anything when the top activity is not usable or the list is
     * empty. With two message lines, the first is appended to the open_permission title and the
     * second becomes the body. With one line, the title is only that string and the line becomes
     * the body.
     */
    public Dialog showPermissionDialog(ConfirmListener listener, List<PermissionEntry> permissions) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        boolean useable = Util.isActivityUseable(topActivity);
        if (!useable || permissions == null || permissions.isEmpty()) {
            MLog.i("PermissionManager", "appStart isActivityUseable 不可用" + topActivity, true);
            return null;
        }

        List<String> permissionNames = buildDeniedMessages(permissions, true);
        int size = permissionNames.size();
        String lineOne = "";
        String lineTwo = "";
        if (size == 2) {
            lineOne = permissionNames.get(0);
            lineTwo = permissionNames.get(1);
        } else if (permissionNames.size() == 1) {
            lineTwo = permissionNames.get(0);
        }
        String title = AppRuntime.getInstance().getContext().getString(R.string.open_permission) + lineOne;
        // Any exception from dismissing the old dialog is ignored, and the field is reset either
        // way before the new dialog is made.
        try {
            if (null != confirmDialog) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        } catch (Exception e) {
        }
        confirmDialog = new CustomConfirmDialog(topActivity, title, lineTwo);
        confirmDialog.setCancelTextString(topActivity.getString(R.string.cancel));
        confirmDialog.setConfirmText(topActivity.getString(R.string.to_setting));

        confirmDialog.setListener(listener);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Writes under the same key that isStartupPermissionShownToday reads, marking today as
     * prompted.
     */
    public void saveStartupPermissionTime() {
        SPManager.getInstance().putLong("lancher_show_permission_time", System.currentTimeMillis());
    }

    /**
     * Holds the shared instance. The base instance is created eagerly, setInstance lets a subclass
     * replace it, and getInstance returns whichever was set last.
     */
    public static class PermissionManagerHolder {
        public static PermissionManager instance = new PermissionManager();

        public static PermissionManager getInstance() {
            return instance;
        }

        public static PermissionManager setInstance(PermissionManager instance) {
            return PermissionManagerHolder.instance = instance;
        }
    }

}
