/*
 * Bottom sheet that lets the user turn gift and mount animation effects on or off and choose
 * between a "dim" and a "vivid" effects mode. Each tap or switch change goes straight to
 * UserSettingPresenter. The presenter answers through onEffectsTypeUpdated and onSettingUpdated,
 * which redraw the views. refreshState fills the views from the presenter's current user when the
 * dialog is built. Switches are set with setCheckedNoEvent, so redrawing them does not re-enter
 * switchChangeListener or send another update.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.kyleduo.switchbutton.SwitchButton;
import com.bravatro.kiwi.R;

import app.presenter.UserSettingPresenter;

import app.view.callback.UserSettingView;

/**
 * 特效管理弹窗
 */
public class SpecialEffectsManagementDialog extends BaseDialog implements UserSettingView {

    /**
     * Created on the first getReleasable call and reused after that. Both listeners, refreshState
     * and onSettingUpdated call through it, so it must be set before any of them runs.
     */
    public UserSettingPresenter presenter;
    public SwitchButton giftSvgaSwitch, mountSvgaSwitch;
    public TextView smoothModeText, hdModeText;

    public SpecialEffectsManagementDialog(Context context) {
        this(context, R.style.bottom_dialog);
    }

    public SpecialEffectsManagementDialog(Context context, int themeStyle) {
        super(context, themeStyle);
        setContentView(R.layout.dialog_special_popup_list);
        Window win = getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        // Full screen width, height fitted to the content, pinned to the bottom edge.
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.BOTTOM;
        win.setAttributes(param);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        giftSvgaSwitch = findViewById(R.id.gift_svga_status);
        mountSvgaSwitch = findViewById(R.id.mount_svga_status);
        smoothModeText = findViewById(R.id.tv_smooth_mode);
        hdModeText = findViewById(R.id.tv_hd_mode);

        // The listeners are attached before refreshState, but refreshState only uses
        // setCheckedNoEvent and setSelected, so filling the views does not fire them.
        giftSvgaSwitch.setOnCheckedChangeListener(switchChangeListener);
        mountSvgaSwitch.setOnCheckedChangeListener(switchChangeListener);
        smoothModeText.setOnClickListener(modeClickListener);
        hdModeText.setOnClickListener(modeClickListener);
        // Reads the user through presenter, so presenter must already be non-null here;
        // getReleasable is the method that creates it.
        refreshState();
    }

    /**
     * Each text sends its mode to the presenter. The highlight moves only when
     * onEffectsTypeUpdated reports success.
     */
    public View.OnClickListener modeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_smooth_mode) {
                presenter.updateSpecialEffects("dim");
            } else if (v.getId() == R.id.tv_hd_mode) {
                presenter.updateSpecialEffects("vivid");
            }
        }
    };

    /**
     * The switch already shows the new state when this runs. The key and the new value go to the
     * presenter at once, and onSettingUpdated puts the switch back if the update fails.
     */
    public CompoundButton.OnCheckedChangeListener switchChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.gift_svga_status) {
                presenter.updateSetting("gift_svga_status", isChecked);
            } else if (buttonView.getId() == R.id.mount_svga_status) {
                presenter
                .updateSetting("mount_svga_status", isChecked);
            }
        }
    };

    public final void refreshState() {
        User user = presenter.getCurrentUser();
        if (user == null)
            return;
        // A switch is on when the matching "shielding close" flag is false. For example, a user
        // whose isGiftSpecialEffectShieldingClose() is true sees the gift switch off.
        giftSvgaSwitch.setCheckedNoEvent(!user.isGiftSpecialEffectShieldingClose());
        mountSvgaSwitch.setCheckedNoEvent(!user.isMountSpecialEffectShieldingClose());
        if (TextUtils.equals(user.getSpecial_effects_type(), "vivid")) {
            smoothModeText.setSelected(false);
            hdModeText.setSelected(true);
        } else if (TextUtils.equals(user.getSpecial_effects_type(), "dim")) {
            smoothModeText.setSelected(true);
            hdModeText.setSelected(false);
        } else {
            // Any other type, including null, asks the presenter for "vivid" and highlights HD at
            // once, without waiting for onEffectsTypeUpdated.
            presenter.updateSpecialEffects("vivid");
            smoothModeText.setSelected(false);
            hdModeText.setSelected(true);
        }
    }

    @Override
    public UserSettingPresenter getReleasable() {
        // The first call creates the presenter with this dialog as its view, and later calls
        // return that same instance.
        if (this.presenter == null) {
            this.presenter = new UserSettingPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onEffectsTypeUpdated(String type, boolean success) {
        // On failure, or for a type other than "vivid" or "dim", the highlight stays where it was.
        if (success) {
            if (type.equals("vivid")) {
                smoothModeText.setSelected(false);
                hdModeText.setSelected(true);
            } else if (type.equals("dim")) {
                smoothModeText.setSelected(true);
                hdModeText.setSelected(false);
            }
        }
    }

    @Override
    public void onSettingUpdated(String key, boolean isChecked, boolean isSuccess) {
        // After a successful update nothing changes. Otherwise both switches are redrawn from the
        // user, so a toggle the stored user does not reflect is undone.
        if (isSuccess){
            return;
        }
        User user = presenter.getCurrentUser();
        giftSvgaSwitch.setCheckedNoEvent(!user.isGiftSpecialEffectShieldingClose());
        mountSvgaSwitch.setCheckedNoEvent(!user.isMountSpecialEffectShieldingClose());
    }

}
