/*
 * Runs runtime permission requests for audio, camera, both together, storage, camera plus storage,
 * location and calendar, each behind an explanation dialog shown over the top activity. Every
 * public entry point ends in showPermissionDialog, keyed by a type string. It chooses the
 * explanation text and returns at once when the permission is already granted. Otherwise it builds
 * a GeneralDialog and immediately starts the matching MyPermissionManager request, passing each
 * outcome to the caller's callback and dismissing the dialog. Location grants also start a fetch
 * whose result is stored in AppRuntime. showLocationPermissionDialog adds a once-per-day limit
 * kept in SPManager.
 */
package com.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import com.app.base.R;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import com.app.model.protocol.bean.Location;
import app.net.callbacks.RequestCallback;
import com.app.permission.MyPermissionManager;
import app.permission2.PermissionCallback;
import com.app.util.CoreTimeUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import java.util.concurrent.atomic.AtomicReference;

import listener.NormalClickListener;

/*申请权限*/
public class PermissionDialogUtils {

    /**
     * Fine and coarse location, checked together by isGranted before the daily-limited location
     * dialog is shown.
     */
    public static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 开启定位回调
     */
    public static void startLocationUpdates() {
        // 注册定位成功的监听
        registerLocationCallback();
    }

    /**
     * 注册定位成功的监听
     */
    public static void registerLocationCallback() {
        // Only a non-null result replaces the stored location, so a null reply keeps whatever
        // AppRuntime already held.
        RequestCallback<Location> requestCallback = new RequestCallback<Location>() {
            @Override
            public void dataCallback(Location location) {
                if (location != null) {
                    AppRuntime.getInstance().setLocation(location);
                }
            }
        };
        // Every call starts a new fetch with its own callback, and nothing here merges repeated
        // calls.
        ServiceProvider.getAppApi().fetchLocation(requestCallback);
    }

    /**
     * 申请定位权限和定位功能
     */
    public static void openLocationPermission(final PermissionCallback callback, final boolean isMust) {
        MLog.i("location", "openLocationPermission isMust " + isMust);
        // Goes straight to the system request with no explanation dialog, and passes isMust
        // through unchanged.
        MyPermissionManager.getInstance().requestLocationWithDefault(new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int requestCode) {
                if (callback != null) {
                    callback.onPermissionsGranted(requestCode);
                }
                // The caller hears about the grant first, and the location fetch starts only after
                // that.
                startLocationUpdates();
            }

            @Override
            public void onForceDenied(int requestCode) {
                if (callback != null) {
                    callback.onForceDenied(requestCode);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }, isMust);
    }

    /**
     * 申请录音权限
     */
    public static void requestAudioPermission(PermissionCallback callback, boolean isMust) {
        // The request* helpers are the show* helpers with a null dialog listener and request code
        // 0.
        requestPermissionOfType(0, "audio", callback, isMust);
    }

    public static void showAudioPermissionDialog(PermissionCallback callback, boolean isMust,
                                                 GeneralDialog.GeneralListener listener) {
        // Empty content, passed down through showPermissionDialogWithType, selects the default
        // audio text.
        showPermissionDialogWithType(0, "audio", callback, listener, isMust);
    }

    /**
     * 日历授权弹窗
     */
    public static void showCalendarPermissionDialog(PermissionCallback callback, boolean isMust,
                                                    GeneralDialog.GeneralListener listener) {
        // With no content given, the calendar text is always permission_calendar_des, whether or
        // not a live activity is on top.
        showPermissionDialogWithType(0, "calendar", callback, listener, isMust);
    }

    /**
     * 申请相机权限
     */
    public static void requestCameraPermission(PermissionCallback callback, boolean isMust) {
        // Checks the camera alone through isCameraGranted and, if needed, requests it with isMust.
        requestPermissionOfType(0, "camera", callback, isMust);
    }

    /**
     * 弹出相机权限弹框
     */
    public static void showCameraPermissionDialog(PermissionCallback callback, boolean isMust,
                                                  GeneralDialog.GeneralListener listener) {
        // Same as requestCameraPermission, except that dismiss and cancel from the dialog also
        // reach the given listener.
        showPermissionDialogWithType(0, "camera", callback, listener, isMust);
    }

    /**
     * @param content 权限说明
     * @param type    权限类型
     */
    public static void showPermissionDialog(final int topRequestCode, String content, final String type,
                                            final PermissionCallback callback,
                                            final GeneralDialog.GeneralListener listener, final boolean isMust) {
        // Every recognised type assigns this. An unrecognised type assigns nothing and leaves the
        // reference below empty.
        final String finalContent;
        // Chooses between the live and non-live wording for video, audio, camera and location. The
        // sdcard, camera_and_sd and calendar types ignore it.
        final boolean isLive = ProtoProvider.getAppRouter().isLiveActivityOnTop();
        // Holds the chosen explanation text. It starts empty, so an unrecognised type ends at the
        // emptiness check after the branches.
        final AtomicReference<String> atomicReference = new AtomicReference("");
        // Every branch follows the same rule. Non-empty caller content wins, otherwise a resource
        // string is used. If the permission is already granted, the callback receives
        // topRequestCode and no dialog appears.
        if (TextUtils.equals("video", type)) { // 相机和录音权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent = Util.getResString(isLive ? R.string.permission_video_des : R.string.permission_video_no_live_des);
            }
            atomicReference.set(finalContent);
            // "video" counts as granted only when both audio and camera are granted.
            if (MyPermissionManager.getInstance().isAudioAndCameraGranted()) {
                // On the already-granted paths callback is called directly, with no null check, so
                // callers must pass a non-null callback.
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("audio", type)) { // 录音权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent = Util.getResString(isLive ? R.string.permission_audio_des : R.string.permission_audio_no_live_des);
            }
            atomicReference.set(finalContent);
            if (MyPermissionManager.getInstance().isRecordAudioGranted()) {
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("camera", type)) { // 相机权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent =
                        Util.getResString(isLive ? R.string.permission_camera_des : R.string.permission_camera_no_live_des);
            }
            atomicReference.set(finalContent);
            if (MyPermissionManager.getInstance().isCameraGranted()) {
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("sdcard", type)) { // 存储卡权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent = Util.getResString(R.string.permission_sdcard_des);
            }
            atomicReference.set(finalContent);
            if (MyPermissionManager.getInstance().isStorageGranted()) {
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("camera_and_sd", type)) { // 内存卡和相机权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent = Util.getResString(R.string.permission_sdcard_and_camera_des);
            }
            atomicReference.set(finalContent);
            // Both storage write and camera must already be granted to skip the dialog.
            if (MyPermissionManager.getInstance()
                    .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("location", type)) { // 定位权限
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent =
                        Util.getResString(isLive ? R.string.permission_location_des : R.string.permission_location_des_no_live);
            }
            atomicReference.set(finalContent);
            if (MyPermissionManager.getInstance().isLocationGranted()) {
                // The location fetch is registered before the caller is told, the same order as a
                // fresh grant.
                registerLocationCallback();
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        } else if (TextUtils.equals("calendar", type)) {
            if (!TextUtils.isEmpty(content)) {
                finalContent = content;
            } else {
                finalContent = Util.getResString(R.string.permission_calendar_des);
            }
            atomicReference.set(finalContent);
            if (MyPermissionManager.getInstance().isCalendarGranted()) {
                callback.onPermissionsGranted(topRequestCode);
                return;
            }
        }

        // Reached only by an unrecognised type. It returns without calling any callback, so the
        // caller gets no result.
        if (TextUtils.isEmpty(atomicReference.get())) {
            MLog.i("DialogUtils", "DialogUtils showDialogPermission content 为空");
            return;
        }
        final GeneralDialog dialog;
        // The dialog attaches to the top of ActivityStackManager's stack. If that activity is not
        // usable, the method returns silently and no callback fires.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (!Util.isActivityUseable(activity)) {
            MLog.i("申请权限", "activity is null");
            return;
        }
        dialog = new GeneralDialog(activity, R.layout.dialog_location_general, "", null);
        MLog.i("申请权限",
                "openLocationDialog " + dialog + " activity " + activity.getClass().getSimpleName());
        // Tapping the root view only dismisses the dialog. A system request already started keeps
        // running.
        dialog.setClickListenerById(R.id.ll_root, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismiss and cancel are passed on to the optional caller listener. onConfirm is where the
        // system request is actually made.
        GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onDismiss(String action) {
                if (listener != null) {
                    listener.onDismiss(action);
                }
            }

            @Override
            public void onConfirm(String action, String text) {
                // Dismissal rules differ by outcome. A grant always dismisses, a cancel always
                // dismisses, and a forced denial dismisses only when isAllDenied is true.
                PermissionCallback permissionCallback = new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        // Location updates start before the caller's callback runs, so the
                        // location fetch is already under way when the caller resumes.
                        if (TextUtils.equals("location", type)) {
                            MLog.i("DialogUtils", "onPermissionsGranted permissionAction " + type);
                            startLocationUpdates();
                        }

                        if (callback != null) {
                            callback.onPermissionsGranted(requestCode);
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onForceDenied(int requestCode, boolean isAllDenied) {
                        MLog.i("DialogUtils",
                                "onForceDenied isAllDenied " + isAllDenied + "; permissionAction " + type);
                        if (callback != null) {
                            callback.onForceDenied(requestCode);
                        }
                        // When isAllDenied is false, the explanation dialog stays on screen after
                        // the caller has been told of the denial.
                        if (isAllDenied) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        MLog.i("DialogUtils", "onCancel permissionAction " + type);
                        if (callback != null) {
                            callback.onCancel();
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                };
                // A topRequestCode of -1, sent by the AnyDevice variants, selects
                // requestCameraWithStrictCheck. Any other code is passed to requestAudioAndCamera.
                // Neither video call takes isMust.
                if (TextUtils.equals("video", type)) { // 相机和录音权限
                    if (topRequestCode == -1) {
                        MyPermissionManager.getInstance().requestCameraWithStrictCheck(permissionCallback);
                    } else {
                        MyPermissionManager.getInstance().requestAudioAndCamera(topRequestCode, permissionCallback);
                    }
                } else if (TextUtils.equals("audio", type)) { // 录音权限
                    // The remaining types pass isMust through to their MyPermissionManager
                    // request. A type with no branch here makes no request.
                    MyPermissionManager.getInstance().requestRecordAudio(permissionCallback, isMust);
                } else if (TextUtils.equals("camera", type)) { //相机权限
                    MyPermissionManager.getInstance().requestCamera(permissionCallback, isMust);
                } else if (TextUtils.equals("camera_and_sd", type)) { // 内存卡和相机权限
                    MyPermissionManager.getInstance().requestCameraAndStorage(permissionCallback, isMust);
                } else if (TextUtils.equals("sdcard", type)) {// 存储卡权限
                    MyPermissionManager.getInstance().requestStorage(permissionCallback, isMust);
                } else if (TextUtils.equals("location", type)) {// 定位权限
                    MyPermissionManager.getInstance().requestLocationWithDefault(permissionCallback, isMust);
                } else if (TextUtils.equals("calendar", type)) {// 日历权限
                    MyPermissionManager.getInstance().requestCalendarWrite(permissionCallback, isMust);
                }
            }

            @Override
            public void onCancel(String action) {
                if (listener != null) {
                    listener.onCancel(action);
                }
            }
        };

        // Only the audio dialog blocks the back key and outside taps. The other types can be
        // closed either way.
        if (TextUtils.equals("audio", type)) { // 录音权限
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // The field is set before show() so that dismiss and cancel events raised after showing
        // reach dialogListener.
        dialog.listener = dialogListener;
        dialog.setTitleText("申请权限说明");
        // The text is rendered as HTML, so both caller content and resource strings may contain
        // markup.
        dialog.setContentHtml(atomicReference.get());
        dialog.show();
        // Called right after show(), so the system request starts at once while the dialog stays
        // up as its explanation, with no user tap needed. The type is passed as the action.
        dialogListener.onConfirm(type, atomicReference.get());
    }

    public static void showPermissionDialogWithType(final int topRequestCode, String permissionAction,
                                                    final PermissionCallback callback,
                                                    final GeneralDialog.GeneralListener listener, final boolean isMust) {
        // Empty content makes showPermissionDialog fall back to the type's default resource text.
        showPermissionDialog(topRequestCode, "", permissionAction, callback, listener, isMust);
    }

    public static void requestPermissionOfType(final int topRequestCode, String permissionAction,
                                               final PermissionCallback callback, boolean isMust) {
        // A null listener means dialog dismiss and cancel events go nowhere, and only the
        // permission callback reports results.
        showPermissionDialogWithType(topRequestCode, permissionAction, callback, null, isMust);
    }

    /**
     * 申请定位权限的弹窗
     */
    public static void showLocationPermissionDialog(Activity activity, String content, final PermissionCallback callback,
                                                    long timeSpan) {
        // A null activity is reported as onForceDenied(0). Otherwise the parameter is only
        // null-checked, because the dialog itself uses the stack's top activity.
        if (activity == null) {
            if (callback != null) {
                callback.onForceDenied(0);
            }
            return;
        }
        // When already granted, the daily limit is neither checked nor updated.
        if (MyPermissionManager.getInstance().isGranted(LOCATION_PERMISSIONS)) {
            // 注册定位成功的监听
            registerLocationCallback();
            if (callback != null) {
                callback.onPermissionsGranted(0);
            }
            return;
        }
        MLog.i("showLocationPermission", "Release");
        // Limits the dialog to once per calendar day. If the last shown time is the same day as
        // now, the method reports onForceDenied(0) instead of showing anything.
        long time = SPManager.getInstance().getLong("open_location_dialog_time");
        boolean sameDay = CoreTimeUtil.isSameDay(time, System.currentTimeMillis());
        if (sameDay) {
            if (callback != null) {
                callback.onForceDenied(0);
            }
            return;
        }
        // The timestamp is written before the dialog is attempted. A call that later fails for
        // lack of a usable activity still uses up the day.
        SPManager.getInstance().putLong("open_location_dialog_time",
                System.currentTimeMillis());
        SPManager.getInstance().putBoolean("sp_has_request_location_in_main", true);
        // Every outcome is passed on as is, and isMust is always true on this path.
        showLocationDialog(content, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                if (callback != null) {
                    callback.onPermissionsGranted(requestCode);
                }
            }

            @Override
            public void onForceDenied(int requestCode) {
                if (callback != null) {
                    callback.onForceDenied(requestCode);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }, true);
    }

    public static void showLocationDialog(String content, final PermissionCallback callback, boolean isMust) {
        // Location always uses request code 0 and no dialog listener.
        showPermissionDialog(0, content, "location", callback, null, isMust);
    }

    /**
     * 申请定位权限
     */
    public static void requestLocationPermission(PermissionCallback callback, boolean isMust) {
        // Empty content means the live or non-live location wording is chosen from whether a live
        // activity is on top.
        requestPermissionOfType(0, "location", callback, isMust);
    }

    /**
     * 申请权限 内存存储 相机
     */
    public static void requestCameraAndSdPermission(PermissionCallback callback, boolean isMust) {
        // Calls the show variant directly with a null listener, which is the same as
        // requestPermissionOfType.
        showPermissionDialogWithType(0, "camera_and_sd", callback, null, isMust);
    }

    /**
     * 申请内存存储权限
     */
    public static void requestSdcardPermission(PermissionCallback callback, boolean isMust) {
        // The sdcard explanation has a single text, with no live variant.
        requestPermissionOfType(0, "sdcard", callback, isMust);
    }

    /**
     * topRequestCode 为 -1 的时候，需要再次检查相机权限
     */
    public static void requestVideoPermission(final int topRequestCode, final PermissionCallback callback) {
        // The video type is always marked isMust, although the video request branch does not read
        // isMust.
        requestPermissionOfType(topRequestCode, "video", callback, true);
    }

    public static void showVideoPermissionDialog(final int topRequestCode, final PermissionCallback callback,
                                                 GeneralDialog.GeneralListener listener) {
        // 相机和录音权限
        showPermissionDialogWithType(topRequestCode, "video", callback, listener, true);
    }

    public static void requestVideoPermissionAnyDevice(final PermissionCallback callback) {
        // Code -1 switches the video request to requestCameraWithStrictCheck.
        requestPermissionOfType(-1, "video", callback, true);

    }

    public static void showVideoPermissionDialogAnyDevice(final PermissionCallback callback,
                                                          GeneralDialog.GeneralListener listener) {
        // 相机和录音权限
        showPermissionDialogWithType(-1, "video", callback, listener, true);
    }
}
