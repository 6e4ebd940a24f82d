/*
 * Builds the app's concrete permission requests on top of PermissionManager. Each request method
 * packs one or more PermissionEntry objects with a fixed request code and hands them to
 * requestPermissions, while the isXxxGranted methods query the current grant state directly.
 * Constructing the single instance registers it through setInstance, so
 * PermissionManager.getInstance() returns this subclass only once MyPermissionManager's holder has
 * been loaded. Startup requests add a once-per-day gate kept in SPManager, and they trigger a
 * location fetch after a grant. The strict camera variant adds a second camera check after the
 * system grant. All requests share the inherited requestCode, permissions and listener fields, so
 * starting one request replaces the listener of any earlier pending one.
 */
package com.app.permission;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.CoreActivity;
import com.app.util.DeviceHelper;
import com.app.util.MLog;
import floatwindow.PermissionChecker;
import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;
import app.config.AppRuntime;
import app.api.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionManager extends PermissionManager {

    /**
     * Private so the holder makes the only instance. setInstance then replaces the base holder's
     * instance, which that holder class first creates as a plain PermissionManager when it loads.
     */
    private MyPermissionManager() {
        super();
        setInstance(this);
    }

    /**
     * Creates the instance eagerly when this holder class is first used, which is what runs the
     * constructor and its setInstance call.
     */
    public static class MyPermissionManagerHolder {
        public static MyPermissionManager instance = new MyPermissionManager();

        public static MyPermissionManager getInstance() {
            return instance;
        }
    }

    /**
     * Call this before anything else touches the base holder; PermissionManager.getInstance()
     * alone would return the plain base instance until this holder has loaded.
     */
    public static MyPermissionManager getInstance() {
        return MyPermissionManagerHolder.getInstance();
    }

    /**
     * 请求相机和存储权限
     */
    public void requestCameraAndStorage(PermissionCallback listener, boolean showDialog) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        // Both entries get the caller's showDialog as their third constructor argument.
        PermissionEntry permission_camera = new PermissionEntry("android.permission.CAMERA", "相机", showDialog);
        PermissionEntry permission_storage = new PermissionEntry("android.permission.WRITE_EXTERNAL_STORAGE", "存储", showDialog);
        permissionEntries.add(permission_camera);
        permissionEntries.add(permission_storage);
        // Uses the requestPermissions overload without strict, so strict is false.
        requestPermissions(6, "", permissionEntries, listener);
    }

    /**
     * 请求存储写权限
     */
    public void requestStorage(PermissionCallback listener, boolean showDialog) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        PermissionEntry permissionEntry = new PermissionEntry("android.permission.WRITE_EXTERNAL_STORAGE", "存储", showDialog);
        permissionEntries.add(permissionEntry);
        requestPermissions(5, "", permissionEntries, listener);
    }

    /**
     * 录音和相机权限
     */
    public void requestAudioAndCamera(int requestCode, PermissionCallback listener) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        // These entries are built with true as their third argument, whatever the caller passes.
        PermissionEntry permission_audio = new PermissionEntry("android.permission.RECORD_AUDIO", "麦克风录音", true);
        PermissionEntry permission_camera = new PermissionEntry("android.permission.CAMERA", "相机", true);
        permissionEntries.add(permission_audio);
        permissionEntries.add(permission_camera);
        // Callbacks receive 1 here, the literal passed below, not the requestCode argument.
        requestPermissions(1, "", permissionEntries, listener);
    }

    /**
     * 申请录音和相机权限, 需要严格检查的机型再校验一次相机权限
     */
    public void requestCameraWithStrictCheck(PermissionCallback listener) {
        // The anonymous callback becomes the stored listener, so every result passes through it
        // before reaching the caller's listener. The 0 passed here is not used by
        // requestAudioAndCamera.
        requestAudioAndCamera(0, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                // Even after both permissions are reported granted, devices flagged by
                // DeviceHelper get a second camera check through PermissionChecker. A failed check
                // becomes onForceDenied with the same request code, which is 1 from
                // requestAudioAndCamera.
                boolean needStrictPermission = DeviceHelper.needStrictChecker();
                if (needStrictPermission) {
                    PermissionChecker permissionChecker = new PermissionChecker();
                    boolean hasPermission = permissionChecker.hasPermission(AppRuntime.getInstance().getContext(), "android.permission.CAMERA");
                    if (!hasPermission) {
                        MLog.r("没有权限");
                        // The hint toast shows only when the current activity is a CoreActivity;
                        // the denial is reported either way.
                        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                        if (activity instanceof CoreActivity) {
                            ((CoreActivity) activity).showToast("去设置中心->手机管家,打开摄像头权限");
                        }
                        // Every forward checks listener for null, so passing null only drops the
                        // results.
                        if (listener != null) {
                            listener.onForceDenied(requestCode);
                        }
                    } else {
                        if (listener != null) {
                            listener.onPermissionsGranted(requestCode);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onPermissionsGranted(requestCode);
                    }
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onForceDenied(int requestCode) {
                if (listener != null) {
                    listener.onForceDenied(requestCode);
                }
            }
        });
    }

    /**
     * 判断是否有录音权限
     */
    public boolean isRecordAudioGranted() {
        return isGranted("android.permission.RECORD_AUDIO");
    }

    /**
     * 判断是否有日历读写权限
     */
    public boolean isCalendarGranted() {
        // Both names go to a single XXPermissions.isGranted call, which checks them together as
        // one group.
        return isGranted("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
    }

    /**
     * 判断是否有相机权限
     */
    public boolean isCameraGranted() {
        return isGranted("android.permission.CAMERA");
    }

    /**
     * 判断是否有定位权限
     */
    public boolean isLocationGranted() {
        return isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * 判断是否有存储写权限
     */
    public boolean isStorageGranted() {
        return isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 判断是否有录音和相机权限
     */
    public boolean isAudioAndCameraGranted() {
        return isGranted("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
    }

    /**
     * 申请录音权限
     */
    public void requestRecordAudio(PermissionCallback permissionCallback, boolean showDialog) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        PermissionEntry permissionEntry = new PermissionEntry("android.permission.RECORD_AUDIO", "麦克风录音", showDialog);
        permissionEntries.add(permissionEntry);
        requestPermissions(3, "", permissionEntries, permissionCallback);
    }

    /**
     * 申请日历读写权限
     */
    public void requestCalendarWrite(PermissionCallback listener, boolean showDialog) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        PermissionEntry permissionEntry = new PermissionEntry("android.permission.WRITE_CALENDAR", "日历提醒权限", showDialog);
        // type makes this single entry request READ_CALENDAR along with WRITE_CALENDAR, because
        // startPermissionRequest puts both into the array. The all-granted pre-check in
        // requestPermissions looks only at name, so a granted WRITE_CALENDAR alone skips the
        // request.
        permissionEntry.type = "android.permission.READ_CALENDAR";
        permissionEntries.add(permissionEntry);
        // Passes strict as true, unlike the callers of the overload without strict.
        requestPermissions(7, "", permissionEntries, true, listener);
    }


    /**
     * 请求拍照权限
     */
    public void requestCamera(PermissionCallback listener, boolean showDialog) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        PermissionEntry permissionEntry = new PermissionEntry("android.permission.CAMERA", "相机", showDialog);
        permissionEntries.add(permissionEntry);
        requestPermissions(2, "", permissionEntries, listener);
    }

    /**
     * 申请电话和位置权限
     */
    public void requestPhoneStateAndLocation(PermissionCallback listener, boolean isNeedPhoneStatePerm) {
        // Goes through the delayed variant with delay 0, which always passes isNeedLocation as
        // true. Requests made this way therefore always contain the location entry and never take
        // the empty-list path.
        requestPhoneStateAndLocationWithDelay(listener, isNeedPhoneStatePerm, 0);
    }

    /**
     * 申请电话和位置权限
     */
    public void requestPhoneStateAndLocationWithDelay(PermissionCallback listener, boolean isNeedPhoneStatePerm, long delay) {
        requestStartupPermissions(listener, isNeedPhoneStatePerm, true, delay);
    }

    // 启动时申请, 当天已申请过则不再弹出
    public void requestStartupPermissions(final PermissionCallback listener, boolean isNeedPhoneStatePerm, boolean isNeedLocation, long delay) {
        // listener is called without a null check on every path, so callers must pass one.
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();

        Log.i("permission", "isNeedPhoneStatePerm:" + isNeedPhoneStatePerm + " isNeedLocation:" + isNeedLocation);
        if (isNeedPhoneStatePerm) {
            // Phone and location entries here are built with false as their third argument.
            PermissionEntry phone = new PermissionEntry("android.permission.READ_PHONE_STATE", "电话", false);
            permissionEntries.add(phone);
        }

        if (isNeedLocation) {
            PermissionEntry permission_location_fine = new PermissionEntry("android.permission.ACCESS_FINE_LOCATION", "位置", false);
            // type adds coarse location to the same entry, but the pre-check in requestPermissions
            // only looks at fine location.
            permission_location_fine.type = "android.permission.ACCESS_COARSE_LOCATION";
            permissionEntries.add(permission_location_fine);
        }

        // With both flags false, the caller is told "granted" with code 0. The location fetch
        // is not called on this path.
        if (permissionEntries.isEmpty()) {
            listener.onPermissionsGranted(0);
        } else {
            // Only one prompt per calendar day. A second launch that day skips the system dialog
            // and reports granted. The location fetch still runs so startup can continue.
            if (isStartupPermissionShownToday()) {
                listener.onPermissionsGranted(0);
                ServiceProvider.getAppApi().fetchLocation(null);
                return;
            } else {
                // The time is saved before the request starts. The day therefore counts as
                // prompted even if the user cancels or no page is on top to show the dialog.
                saveStartupPermissionTime();
            }
            PermissionCallback launchPermissionCallback = new PermissionCallback() {
                @Override
                public void onCancel() {
                    listener.onCancel();
                }

                @Override
                public void onForceDenied(int requestCode) {
                    listener.onForceDenied(requestCode);
                }

                @Override
                public void onPermissionsGranted(int requestCode) {
                    listener.onPermissionsGranted(requestCode);
                    // The location fetch follows only a grant; cancel and force-denied just
                    // forward to the listener.
                    ServiceProvider.getAppApi().fetchLocation(null);
                }
            };
            // Request code 0 is the same code the empty and already-prompted paths report, so the
            // listener sees 0 on every path.
            requestPermissions(0, "", permissionEntries, launchPermissionCallback);
        }
    }

    /**
     * 申请位置权限
     */
    public void requestLocationWithDefault(PermissionCallback listener, boolean feedback) {
        requestLocation(listener, feedback, 0);
    }

    /**
     * 申请位置权限
     */
    public void requestLocation(PermissionCallback listener, boolean feedback, long delay) {
        List<PermissionEntry> permissionEntries = new ArrayList<PermissionEntry>();
        // feedback becomes the entry's third constructor argument. The request uses code 4 and
        // passes strict as true, and the entry again covers both fine and coarse location through
        // type.
        PermissionEntry permission_location_fine = new PermissionEntry("android.permission.ACCESS_FINE_LOCATION", "位置", feedback);
        permission_location_fine.type = "android.permission.ACCESS_COARSE_LOCATION";
        permissionEntries.add(permission_location_fine);
        requestPermissions(4, "", permissionEntries, true, listener);
    }

}
