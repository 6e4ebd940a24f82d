/*
 * Binds a notification settings screen whose switches control backend, vibration, sound and in-app
 * pop notifications. onCreateContent loads the layout and looks up the four switches.
 * onAfterCreate fills them from the current user, and addViewAction attaches the listeners. Each
 * toggle goes to the presenter as a keyed setting. The pop switch first needs the floating-window
 * permission, and the presenter reports results back through updateSwitchState.
 */
package k.i.w.i.m.notificationsetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.kyleduo.switchbutton.SwitchButton;
import com.yhao.floatwindow.FloatActivity;

import app.device.util.RomUtil;

import app.gift.presenter.ProtocolPresenter;

import k.i.w.i.m.mysetting.R;

import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.PermissionUtil;

import notification.NotificationSettingView;
import notification.NotificationSettingPresenter;

import listener.NormalClickListener;

public class TcwlNotificationSettingWidget extends BaseWidget implements NotificationSettingView{

    /**
     * Created lazily in getPresenter and read directly by the listeners and onAfterCreate, so
     * getPresenter must have run before any of them.
     */
    public NotificationSettingPresenter presenter;
    public SwitchButton receiveNotificationSwitch;
    public SwitchButton shakeNotificationSwitch;
    public SwitchButton voiceNotificationSwitch;
    public SwitchButton appPopNotificationSwitch;

    public TcwlNotificationSettingWidget(Context context) {
        super(context);
    }

    public TcwlNotificationSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlNotificationSettingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSwitchStateUpdated(String key, boolean success) {
    }

    /**
     * Handles three keys and sets the matching switch to the inverse of the flag without firing
     * the change listener, so the update does not trigger another saveSetting; any other key,
     * including outside_notify_status, is ignored.
     */
    @Override
    public void updateSwitchState(String key, boolean success) {
        if ("backend_notify_status".equals(key)) {
            receiveNotificationSwitch.setCheckedImmediatelyNoEvent(!success);
        } else if ("notify_vibration_status".equals(key)) {
            shakeNotificationSwitch.setCheckedImmediatelyNoEvent(!success);
        } else if ("notify_sound_status".equals(key)) {
            voiceNotificationSwitch.setCheckedImmediatelyNoEvent(!success);
        }
    }

    /**
     * Shared by all four switches and chooses the setting key by view id; the pop switch goes
     * through the permission check instead of saving directly.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (button.getId() == R.id.sb_receive_notification) {
                presenter.saveSetting("backend_notify_status", isChecked);
            } else if (button.getId() == R.id.sb_shake_notification) {
                presenter.saveSetting("notify_vibration_status", isChecked);
            } else if (button.getId() == R.id.sb_voice_notification) {
                presenter.saveSetting("notify_sound_status", isChecked);
            } else if (button.getId() == R.id.sb_app_pop_notification) {
                requestAppPopPermission(isChecked);
            }
        }
    };

    /**
     * Registered on four rows, but only the help row does anything here: it routes to the
     * usage-tips URL.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_help_notification) {
                presenter.routeUrl("url://m/product_channels/use_skills");
            }
        }
    };

    /**
     * Saves right away when the floating-window permission is already held, whether the switch is
     * on or off.
     */
    public final void requestAppPopPermission(final boolean isChecked) {
        if (PermissionUtil.hasPermission(getContext())) {
            presenter.saveSetting("outside_notify_status", isChecked);
        } else {
            // Without the permission, turning the switch off saves nothing and turning it on asks
            // for the permission first.
            if (isChecked) {
                FloatActivity.request(getContext(), new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        MLog.r("rowan", "请求悬浮窗权限成功");
                        presenter.saveSetting("outside_notify_status", isChecked);
                    }

                    @Override
                    public void onFail() {
                        MLog.r("rowan", "请求悬浮窗权限失败");
                        appPopNotificationSwitch.setCheckedImmediatelyNoEvent(false);
                    }
                });
            }
        }
    }

    /**
     * Dereferences the switches, so onCreateContent must already have bound them.
     */
    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_receive_notification, clickListener);
        setViewOnClick(R.id.rl_shake_notification, clickListener);
        setViewOnClick(R.id.rl_voice_notification, clickListener);
        setViewOnClick(R.id.rl_help_notification, clickListener);
        receiveNotificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
        shakeNotificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
        voiceNotificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
        appPopNotificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new NotificationSettingPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The user flags count as on only when they equal 1; any other value leaves the switch
        // off. Setting them with NoEvent keeps the listeners from saving the initial state.
        User user = presenter.getCurrentUser();
        receiveNotificationSwitch.setCheckedImmediatelyNoEvent(user.getBackend_notify_status() == 1);
        shakeNotificationSwitch.setCheckedImmediatelyNoEvent(user.getNotify_vibration_status() == 1);
        voiceNotificationSwitch.setCheckedImmediatelyNoEvent(user.getNotify_sound_status() == 1);
        // The help text is the device ROM's display name followed by the localized tip string.
        setText(R.id.tv_help_notification, RomUtil.getRomDisplayName() + getString(R.string.notification_setting_tip));
        appPopNotificationSwitch.setCheckedImmediatelyNoEvent(user.getOutside_notify_status() == 1);
    }

    /**
     * Must run before addViewAction and onAfterCreate, because both use the switch fields without
     * null checks.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_notification_setting_tcwl);
        receiveNotificationSwitch = findViewById(R.id.sb_receive_notification);
        shakeNotificationSwitch = findViewById(R.id.sb_shake_notification);
        voiceNotificationSwitch = findViewById(R.id.sb_voice_notification);
        appPopNotificationSwitch = findViewById(R.id.sb_app_pop_notification);
    }
}
