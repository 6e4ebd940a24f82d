/*
 * Shows one row per system permission, and each row's text view is marked selected when that
 * permission is granted. Notifications are checked through NotificationUtil, not as a runtime
 * permission. Tapping the notification row opens the notification settings, and tapping any other
 * row opens the app's settings page. The states are re-read in onResume, so changes made in system
 * settings show up when the user comes back. The phone row is hidden, and the presenter is created
 * lazily on first request.
 */
package k.i.w.i.m.permissionmannager;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.permission.PermissionManager;
import com.app.util.BaseUtil;
import com.app.util.NotificationUtil;
import com.app.util.Util;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

import profile2.ProfileView;
import profile2.ProfilePresenter;

import listener.NormalClickListener;

public class TcwlPermissionManagerActivity extends BaseActivity implements ProfileView {

    public ProfilePresenter presenter;

    public AnsenTextView locationView;

    public AnsenTextView notifyView;

    public AnsenTextView storeView;

    public AnsenTextView cameraView;

    public AnsenTextView recordView;

    public AnsenTextView phoneView;

    public AnsenTextView calendarView;

    /**
     * Only the notification row is matched by id; every other registered row, location included,
     * falls through to the app settings page.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.rl_permission_notify) {
                BaseUtil.openNotificationSetting(getActivity());
            } else {
                openAppSetting();
            }
        }
    };

    /**
     * Passes this activity, null and 1 straight to Util.openAppSetting, so what page opens and how
     * is decided there.
     */
    public void openAppSetting() {
        Util.openAppSetting(getActivity(), null, 1);
    }

    /**
     * Requires the views found in onCreateContent, so it must not run before content creation.
     * Each view's selected state comes from one isGranted query.
     */
    public final void refreshPermissionStates() {
        // Both location permissions go into a single isGranted call, so PermissionManager decides
        // how the pair combines into one selected state.
        locationView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        // Uses the base context and the notification-enabled check rather than PermissionManager.
        notifyView.setSelected(NotificationUtil.isNotifyEnabled(getBaseContext()));
        storeView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        cameraView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.CAMERA));
        recordView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.RECORD_AUDIO));
        phoneView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.READ_PHONE_STATE));
        calendarView.setSelected(PermissionManager.getInstance().isGranted(Manifest.permission.WRITE_CALENDAR));
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_permission_location, clickListener);
        setViewOnClick(R.id.rl_permission_notify, clickListener);
        setViewOnClick(R.id.rl_permission_store, clickListener);
        setViewOnClick(R.id.rl_permission_camera, clickListener);
        setViewOnClick(R.id.rl_permission_record, clickListener);
        setViewOnClick(R.id.rl_permission_phone, clickListener);
        setViewOnClick(R.id.rl_permission_calendar, clickListener);
    }

    /**
     * Builds the ProfilePresenter on the first call and returns the same instance afterwards.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProfilePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("系统权限管理");
        // The back arrow only finishes this activity.
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super.onCreateContent and before the findViewById calls,
        // because those lookups need the inflated views.
        setContentView(R.layout.activity_permission_manager_tcwl);
        super.onCreateContent(savedInstanceState);
        // 定位
        locationView = findViewById(R.id.tv_setting_location);
        // 通知
        notifyView = findViewById(R.id.tv_setting_notify);
        // 存储
        storeView = findViewById(R.id.tv_setting_store);
        // 相机
        cameraView = findViewById(R.id.tv_setting_camera);
        // 麦克风
        recordView = findViewById(R.id.tv_setting_record);
        // 手机
        phoneView = findViewById(R.id.tv_setting_phone);
        // 添加日历
        calendarView = findViewById(R.id.tv_setting_calendar);
        // The phone row is hidden and has no visible click target, but phoneView is still
        // refreshed in refreshPermissionStates.
        setVisibility(R.id.rl_permission_phone, View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from system settings, so the selected states
        // match the current grants.
        refreshPermissionStates();
    }
}
