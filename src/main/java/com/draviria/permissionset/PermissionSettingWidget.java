/*
 * Shows a permission setup screen covering notifications, floating window, battery optimization,
 * auto-start, background pop-up, lock-screen display and Bluetooth, each with a setting button
 * and, for most, an "open" label. onCreateContent inflates the layout, picks which ROM-specific
 * rows appear and asks the presenter to load guide images, which come back through showImages.
 * Every click goes through one shared listener that opens the matching system page, dialog or
 * runtime request. Each onResume rechecks the permissions, swaps button and label, records the
 * results in the presenter and asks it to submit them.
 */
package com.draviria.permissionset;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.permission.MyPermissionManager;
import com.app.util.AppOpsUtil;
import com.app.util.AutoStartSetting;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.NotificationUtil;
import com.app.util.SPManager;
import com.umeng.analytics.MobclickAgent;
import com.yhao.floatwindow.FloatActivity;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

import com.yhao.floatwindow.PermissionListener;
import floatwindow.PermissionChecker;

import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;

import app.gift.presenter.ProtocolPresenter;

import permission.PermissionView;
import permission.PermissionSettingPresenter;
import permission.PermissionImageAdapter;

import listener.ConfirmListener;

import app.device.util.RomUtil;

/**
 * Serves as the PermissionView for PermissionSettingPresenter, which is built with this widget as
 * its view and calls showImages back.
 */
public class PermissionSettingWidget extends BaseWidget implements PermissionView {


    public PermissionSettingWidget(Context context) {
        super(context);
    }

    public PermissionSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created lazily by getPresenter; onCreateContent and onResume call it directly, so it must
     * already exist by the time they run.
     */
    public PermissionSettingPresenter presenter;
    /**
     * Assigned in onCreateContent before presenter.loadGuide runs, so guide images delivered to
     * showImages have a list to land in.
     */
    public RecyclerView recyclerView;

    /**
     * Each call builds a fresh adapter and replaces any earlier one, so repeated calls show only
     * the latest image set.
     */
    @Override
    public void showImages(String[] images) {
        PermissionImageAdapter adapter = new PermissionImageAdapter(images);
        recyclerView.setAdapter(adapter);
    }


    private String getMobileType() {
        return Build.MANUFACTURER;
    }

    /**
     * All eight clickable views share clickListener, which dispatches on the view id; the
     * Bluetooth entry is the whole row rather than a button.
     */
    @Override
    public void addViewAction() {
        setViewOnClick(R.id.tv_suspended_window_setting, clickListener);
        setViewOnClick(R.id.tv_corner_marker_setting, clickListener);
        setViewOnClick(R.id.tv_battery_optimization_setting, clickListener);
        setViewOnClick(R.id.tv_back_authority_setting, clickListener);
        setViewOnClick(R.id.tv_notification_setting, clickListener);
        setViewOnClick(R.id.tv_back_up_window_setting, clickListener);
        setViewOnClick(R.id.tv_tv_lock_screen_setting, clickListener);
        setViewOnClick(R.id.rl_bluetooth, clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_suspended_window_setting) {
                requestFloatWindowPermission();
            } else if (v.getId() == R.id.tv_corner_marker_setting) {
                openCornerMarkerSetting();
            } else if (v.getId() == R.id.tv_battery_optimization_setting) {
                requestIgnoreBatteryOptimization();
            } else if (v.getId() == R.id.tv_back_authority_setting) {
                showAutoStartDialog();
            } else if (v.getId() == R.id.tv_notification_setting) {
                BaseUtil.openNotificationSetting(getActivity());
            } else if (v.getId() == R.id.tv_back_up_window_setting) {
                BaseUtil.openSetting(getActivity());
            } else if (v.getId() == R.id.tv_tv_lock_screen_setting) {
                BaseUtil.openSetting(getActivity());
            } else if (v.getId() == R.id.rl_bluetooth) {
                requestBluetoothPermission();
            }
        }
    };

    /**
     * On success the button is swapped for the "open" label at once, without waiting for onResume;
     * a failure is only logged, and the next onResume shows the real state from PermissionChecker.
     */
    public final void requestFloatWindowPermission() {
        FloatActivity.request(getContext(), new PermissionListener() {
            @Override
            public void onFail() {
                MLog.r("marlo", "请求悬浮窗权限失败");
            }

            @Override
            public void onSuccess() {
                MLog.r("marlo", "请求悬浮窗权限成功");
                showSuspendedWindowOpened();
            }
        });
    }

    public final void openCornerMarkerSetting() {

    }

    public final void showSuspendedWindowOpened() {
        setVisibility(R.id.tv_suspended_window_setting, View.INVISIBLE);
        setVisibility(R.id.tv_suspended_window_open, View.VISIBLE);
    }


    @SuppressLint("BatteryLife")
    public final void requestIgnoreBatteryOptimization() {
        try {
            // The "package:" URI aims the exemption request at this app; any exception from
            // building or starting the intent, such as ActivityNotFoundException when no settings
            // screen handles it, is sent to analytics instead of crashing the widget.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            getContext().startActivity(intent);
        } catch (Exception e) {
            MobclickAgent.reportError(AppRuntime.getInstance().getContext(), "电池优化权限异常：" + e.getMessage());
        }
    }

    /**
     * The "back_authority_setting" flag is stored as true as soon as the user confirms, before the
     * ROM auto-start page opens, so it records only that the page was offered, not that auto-start
     * was enabled.
     */
    public ConfirmListener autoStartCallback = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            SPManager.getInstance().putBoolean("back_authority_setting", true);
            AutoStartSetting.startToAutoStartSetting(getContext());
        }
    };

    /**
     * The app name is inserted twice into the prompt; confirming runs autoStartCallback, while
     * cancelling does nothing else here.
     */
    public final void showAutoStartDialog() {
        String msg = "请「勾选" + getContext().getString(R.string.app_name) + "」,"
                + "允许" + getContext().getString(R.string.app_name) + "自启动，否则错过聊天消息";
        CustomConfirmDialog dialog = new CustomConfirmDialog(getContext(), msg);
        dialog.setConfirmText(getString(R.string.confirm));
        dialog.setCancelTextString(getString(R.string.cancel));
        dialog.setListener(autoStartCallback);
        dialog.show();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PermissionSettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_permission_setting);
        // Relies on presenter being non-null here, which holds only if getPresenter was called
        // before onCreateContent.
        presenter.markMeetPermissionClicked();
        // MIUI and vivo show two extra rows, so the count matches the entries
        // refreshPermissionStatus records: notification, floating window and battery make 3
        // everywhere, and background start plus lock screen bring it to 5 on these ROMs.
        if (RomUtil.isMiui() || RomUtil.isVivo()) {
            setVisibility(R.id.rl_back_up_window, View.VISIBLE);
            setVisibility(R.id.rl_lock_screen, View.VISIBLE);
            PermissionSettingPresenter.reportNum = 5;
        } else {
            PermissionSettingPresenter.reportNum = 3;
        }
        // The Bluetooth row appears only while isBluetoothPermissionRequired is true, so it stays
        // hidden below Android 12 or once access is granted.
        setVisibility(R.id.rl_bluetooth, isBluetoothPermissionRequired() ? View.VISIBLE : View.GONE);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        presenter.loadGuide();
    }


    @Override
    public void onResume() {
        // Checks run on every resume so that changes made in system settings pages opened from
        // this screen appear when the user returns.
        super.onResume();
        boolean isNotifyOpen = getContext() != null && NotificationUtil.isNotifyEnabled(getContext());
        if (!isNotifyOpen) {
            setVisibility(R.id.tv_notification_authority_open, View.INVISIBLE);
            setVisibility(R.id.tv_notification_setting, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_notification_authority_open, View.VISIBLE);
            setVisibility(R.id.tv_notification_setting, View.INVISIBLE);
        }
        if (PermissionChecker.hasFloatWindowPermission(getContext())) {
            setVisibility(R.id.tv_suspended_window_setting, View.INVISIBLE);
            setVisibility(R.id.tv_suspended_window_open, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_suspended_window_open, View.INVISIBLE);
            setVisibility(R.id.tv_suspended_window_setting, View.VISIBLE);
        }

        if (RomUtil.isMiui()) {
            boolean isOpenBackUpWindow = AppOpsUtil.isAllowedBackPopPermission(getActivity());
            setVisibility(R.id.tv_back_up_window_open, isOpenBackUpWindow ? View.VISIBLE : View.INVISIBLE);
            setVisibility(R.id.tv_back_up_window_setting, isOpenBackUpWindow ? View.INVISIBLE : View.VISIBLE);

            boolean isOpenLockScreen = AppOpsUtil.canShowLockView(getActivity());
            // The lock-screen rows use the boolean overload of setVisibility, while the other rows
            // pass View constants explicitly.
            setVisibility(R.id.tv_tv_lock_screen_open, isOpenLockScreen);
            setVisibility(R.id.tv_tv_lock_screen_setting, !isOpenLockScreen);
        } else if (RomUtil.isVivo()) {
            int status = AppOpsUtil.getvivoBgStartActivityPermissionStatus(getActivity());
            setVisibility(R.id.tv_back_up_window_open, status == AppOpsManager.MODE_ALLOWED ? View.VISIBLE : View.INVISIBLE);
            setVisibility(R.id.tv_back_up_window_setting, status == AppOpsManager.MODE_ALLOWED ? View.INVISIBLE : View.VISIBLE);

            // Comparing with 0 matches refreshPermissionStatus, which compares the same value with
            // AppOpsManager.MODE_ALLOWED, itself 0.
            boolean isOpenLockScreen = AppOpsUtil.getVivoLockStatus(getActivity()) == 0;
            setVisibility(R.id.tv_tv_lock_screen_open, isOpenLockScreen);
            setVisibility(R.id.tv_tv_lock_screen_setting, !isOpenLockScreen);
        }


        // A true result is treated as the good state: the setting button is hidden and the "open"
        // label shown, and refreshPermissionStatus records the same value under
        // batteryWhiteListKey.
        boolean mIsOpenBatteryOptimization = BaseUtil.isOpenBatteryOptimization(getContext());
        if (mIsOpenBatteryOptimization) {
            setVisibility(R.id.tv_battery_optimization_setting, View.INVISIBLE);
            setVisibility(R.id.tv_battery_optimization_open, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_battery_optimization_setting, View.VISIBLE);
            setVisibility(R.id.tv_battery_optimization_open, View.INVISIBLE);
        }

        // Statuses are written into the presenter before getEnabledTypes and
        // submitPermissionSettings, so both calls act on the values just measured.
        refreshPermissionStatus();
        presenter.getEnabledTypes();
        presenter.submitPermissionSettings();
    }

    /**
     * Repeats the checks made in onResume but sends the outcomes to the presenter instead of the
     * views; on ROMs other than MIUI and vivo the background-start and lock keys are never set
     * here.
     */
    public final void refreshPermissionStatus() {
        presenter.setPermission(PermissionSettingPresenter.notifyKey, getContext() != null && NotificationUtil.isNotifyEnabled(getContext()));
        presenter.setPermission(PermissionSettingPresenter.popupWindowKey, PermissionChecker.hasFloatWindowPermission(getContext()));
        if (RomUtil.isMiui()) {
            presenter.setPermission(PermissionSettingPresenter.bgStartActivityKey, AppOpsUtil.isAllowedBackPopPermission(getActivity()));
            presenter.setPermission(PermissionSettingPresenter.lockStatusKey, AppOpsUtil.canShowLockView(getActivity()));
        } else if (RomUtil.isVivo()) {
            int status = AppOpsUtil.getvivoBgStartActivityPermissionStatus(getActivity());
            presenter.setPermission(PermissionSettingPresenter.bgStartActivityKey, status == AppOpsManager.MODE_ALLOWED);
            int vivoLockStatus = AppOpsUtil.getVivoLockStatus(getActivity());
            presenter.setPermission(PermissionSettingPresenter.lockStatusKey, vivoLockStatus == AppOpsManager.MODE_ALLOWED); //锁屏开关 0 是开启
        }
        presenter.setPermission(PermissionSettingPresenter.batteryWhiteListKey, BaseUtil.isOpenBatteryOptimization(getContext()));
    }


    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31 (Build.VERSION_CODES.S), so older
     * devices always get false and never see the row.
     */
    public final boolean isBluetoothPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !MyPermissionManager.getInstance().isGranted(Manifest.permission.BLUETOOTH_CONNECT);
    }

    public void requestBluetoothPermission() {
        MLog.i("getBluethPermission", "getBluethPermission " + MyPermissionManager.getInstance().isGranted(Manifest.permission.BLUETOOTH_CONNECT));
        List<PermissionEntry> entries = new ArrayList<>();
        entries.add(new PermissionEntry(Manifest.permission.BLUETOOTH_CONNECT, "连接附近蓝牙设备", false));
        // Request code 10001 identifies this request in the callback; after a grant the row's
        // visibility is worked out again, which hides it, while a forced denial only logs and
        // leaves the row visible for another try.
        MyPermissionManager.getInstance().requestPermissions(10001, "", entries, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                MLog.i("requestCode onPermissionsGranted");
                setVisibility(R.id.rl_bluetooth, isBluetoothPermissionRequired() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onForceDenied(int requestCode) {
                MLog.i("requestCode onForceDenied");
            }
        });
    }
}
