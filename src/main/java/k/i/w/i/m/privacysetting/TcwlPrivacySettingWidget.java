/*
 * A privacy-settings panel with switches that hide profile items, close matching and control
 * recommendations, plus rows for about-me, permissions and logout. onCreateContent inflates the
 * layout and finds the switches, and onAfterCreate seeds them from the current user with no change
 * events. After that, each user toggle goes through one listener to a matching presenter save
 * call. The view callbacks then either flip a switch back when a save fails or re-sync it from the
 * user.
 */
package k.i.w.i.m.privacysetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import app.privacy.settings.PrivacyView;
import app.privacy.settings.PrivacyPresenter;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.kyleduo.switchbutton.SwitchButton;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

import app.api.ProtoProvider;

import listener.NormalClickListener;

/**
 * 隐私设置
 */
public class TcwlPrivacySettingWidget extends BaseWidget implements PrivacyView {

    public SwitchButton charmSwitch;

    public SwitchButton giftSwitch;

    public SwitchButton medalSwitch;

    public SwitchButton roomMicSwitch;

    public SwitchButton myGuardSwitch;

    public SwitchButton cupidSwitch;

    public PrivacyPresenter presenter;

    public SwitchButton recommendSwitch;

    public TcwlPrivacySettingWidget(Context context) {
        super(context);
    }

    /**
     * One listener serves all seven switches and routes by view id. An id it doesn't recognise is
     * ignored.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.sb_hide_charm) {
                presenter.saveHiddenFraction(isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_gift) {
                presenter.saveHiddenGift(isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_medal) {
                presenter.saveHiddenMedal(isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_my_guard) {
                presenter.saveHiddenMyGuard(isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_cupid) {
                // The cupid switch has no dedicated save method and uses the generic saveSwitch
                // with the "close_chat_matching" key.
                presenter.saveSwitch("close_chat_matching", isChecked);
            } else if (buttonView.getId() == R.id.sb_close_recommend) {
                presenter.saveRecommendClose(isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_room_mic) {
                presenter.saveLantaRenMic(isChecked);
            }
        }
    };

    /**
     * The about-me and permission rows only navigate through the router.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_about_me) {
                presenter.getAppRouter().showAboutMe();
            } else if (v.getId() == R.id.tv_logout) {
                // The stored user is cleared to null before the router's logout runs.
                ProtoProvider.getSocialApi().saveUser(null);
                presenter.getAppRouter().logout();
            } else if (v.getId() == R.id.rl_permission_manager) {
                presenter.getAppRouter().showPermissions();
            }
        }
    };

    /**
     * Dereferences the switch fields, so onCreateContent must already have assigned them.
     */
    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_about_me, clickListener);
        setViewOnClick(R.id.tv_logout, clickListener);
        setViewOnClick(R.id.rl_permission_manager, clickListener);
        charmSwitch.setOnCheckedChangeListener(checkedChangeListener);
        giftSwitch.setOnCheckedChangeListener(checkedChangeListener);
        medalSwitch.setOnCheckedChangeListener(checkedChangeListener);
        myGuardSwitch.setOnCheckedChangeListener(checkedChangeListener);
        roomMicSwitch.setOnCheckedChangeListener(checkedChangeListener);
        cupidSwitch.setOnCheckedChangeListener(checkedChangeListener);
        recommendSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Creates the PrivacyPresenter on the first call. The listeners and onAfterCreate use the
     * presenter field directly and rely on it already existing.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PrivacyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onHiddenFractionSucceeded(boolean isSucceed) {

    }

    /**
     * Failure handlers set the switch back to the opposite of the value that was attempted. They
     * do this without events, so the listener doesn't save again.
     */
    @Override
    public void onHiddenFractionFailed(boolean isChecked) {
        charmSwitch.setCheckedImmediatelyNoEvent(!isChecked);
    }

    @Override
    public void onLantaRenMicUpdated(boolean hide) {
        if (roomMicSwitch != null) {
            roomMicSwitch.setCheckedImmediatelyNoEvent(hide);
        }
    }

    @Override
    public void onSwitchUpdated(String type, boolean checked, boolean isFailed) {
        if (isFailed) {
            return;
        }
        User user = presenter.getCurrentUser();
        cupidSwitch.setCheckedImmediatelyNoEvent(user.getClose_chat_matching() == 1);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        charmSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().isHiddenFraction());
        giftSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().isHiddenGift());
        medalSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().isHiddenMedal());
        roomMicSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().isHiddeRoomMic());
        myGuardSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().isHiddenMyGuard());
        cupidSwitch.setCheckedImmediatelyNoEvent(presenter.getCurrentUser().getClose_chat_matching() == 1);
        // This switch shows the negation of isCloseRecommend, so it appears on when
        // recommendations are not closed.
        recommendSwitch.setCheckedImmediatelyNoEvent(!presenter.getCurrentUser().isCloseRecommend());
        // The guard tip is visible while my-guard is not hidden.
        if (!presenter.getCurrentUser().isHiddenMyGuard()) {
            findViewById(R.id.ll_hide_my_guard_tip).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_hide_my_guard_tip).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_privacy_setting_tcwl);
        charmSwitch = findViewById(R.id.sb_hide_charm);
        giftSwitch = findViewById(R.id.sb_hide_gift);
        medalSwitch = findViewById(R.id.sb_hide_medal);
        roomMicSwitch = findViewById(R.id.sb_hide_room_mic);
        myGuardSwitch = findViewById(R.id.sb_hide_my_guard);
        cupidSwitch = findViewById(R.id.sb_hide_cupid);
        recommendSwitch = findViewById(R.id.sb_close_recommend);
    }

    @Override
    public void onHiddenGiftSucceeded(boolean isSucceed) {

    }

    @Override
    public void onHiddenGiftFailed(boolean isChecked) {
        if (giftSwitch != null) {
            giftSwitch.setCheckedImmediatelyNoEvent(!isChecked);
        }
    }

    @Override
    public void onHiddenMedalSucceeded(boolean isSucceed) {

    }

    @Override
    public void onHiddenMedalFailed(boolean isChecked) {
        if (medalSwitch != null) {
            medalSwitch.setCheckedImmediatelyNoEvent(!isChecked);
        }
    }

    @Override
    public void onHiddenMyGuardSucceeded(boolean isSucceed) {
        // Hides the guard tip when the callback flag is true and shows it otherwise.
        setVisibility(R.id.ll_hide_my_guard_tip, isSucceed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenMyGuardFailed(boolean isChecked) {
        if (myGuardSwitch != null) {
            myGuardSwitch.setCheckedImmediatelyNoEvent(!isChecked);
        }
    }

    @Override
    public void onRecommendCloseSucceeded(boolean isSucceed) {

    }

    @Override
    public void onRecommendCloseFailed(boolean isChecked) {
        if (recommendSwitch != null) {
            recommendSwitch.setCheckedImmediatelyNoEvent(!isChecked);
        }
    }

    public TcwlPrivacySettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlPrivacySettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
