/*
 * Shows the noble setting switches and keeps them in step with the current user's flags.
 * onCreateContent finds the seven switches and sets them from the user without firing events.
 * addViewAction then attaches one listener that sends each toggle to the presenter under its
 * setting key. onSettingUpdated restores every switch from the user when an update fails, and
 * onAfterCreate decides which optional rows are shown.
 */
package k.i.w.i.m.noblesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.kyleduo.switchbutton.SwitchButton;

import k.i.w.i.m.mysetting.R;

import attention.AttentionPresenter;
import attention.AttentionView;

import app.gift.presenter.MvpPresenter;

/**
 * @Description:贵族设置界面
 */
public class TcwlNobleSettingWidget extends BaseWidget implements AttentionView {

    /**
     * Each switch is bound in onCreateContent and is on when its user flag equals 1.
     */
    public SwitchButton distanceSwitch;
    public SwitchButton accessRecordSwitch;
    public SwitchButton cupidSwitch;
    public SwitchButton guardianSwitch;
    public SwitchButton livingEnterSwitch;
    public SwitchButton throwBallSwitch;
    public SwitchButton rankingSwitch;
    public AttentionPresenter presenter;

    public TcwlNobleSettingWidget(Context context) {
        super(context);
    }

    public TcwlNobleSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlNobleSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps each switch id to the setting key sent to the presenter, with the new checked state as
     * the value. For example, turning on sb_hide_distance sends hidden_location with true. Ids not
     * listed send nothing.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.sb_hide_distance) {
                presenter.updateSetting("hidden_location", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_access_record) {
                presenter.updateSetting("hidden_visit", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_cupid) {
                presenter.updateSetting("close_chat_matching", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_guardian) {
                presenter.updateSetting("hidden_guard", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_living_enter) {
                presenter.updateSetting("hidden_enter", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_throw_ball) {
                presenter.updateSetting("close_receive_ball", isChecked);
            } else if (buttonView.getId() == R.id.sb_hide_ranking) {
                presenter.updateSetting("hidden_ranking", isChecked);
            }
        }
    };

    @Override
    public void onSettingUpdated(String key, final boolean isOn, boolean isSuccess) {
        // A successful result leaves the switches as they are.
        if (isSuccess) {
            return;
        }
        User user = presenter.getCurrentUser();
        distanceSwitch.setCheckedImmediatelyNoEvent(user.getHidden_location() == 1);
        accessRecordSwitch.setCheckedImmediatelyNoEvent(user.getHidden_visit() == 1);
        cupidSwitch.setCheckedImmediatelyNoEvent(user.getClose_chat_matching() == 1);
        guardianSwitch.setCheckedImmediatelyNoEvent(user.getHidden_guard() == 1);
        livingEnterSwitch.setCheckedImmediatelyNoEvent(user.getHidden_enter() == 1);
        throwBallSwitch.setCheckedImmediatelyNoEvent(user.getClose_receive_ball() == 1);
        rankingSwitch.setCheckedImmediatelyNoEvent(user.getHidden_ranking() == 1);
    }

    @Override
    public void addViewAction() {
        distanceSwitch.setOnCheckedChangeListener(checkedListener);
        accessRecordSwitch.setOnCheckedChangeListener(checkedListener);
        cupidSwitch.setOnCheckedChangeListener(checkedListener);
        guardianSwitch.setOnCheckedChangeListener(checkedListener);
        livingEnterSwitch.setOnCheckedChangeListener(checkedListener);
        throwBallSwitch.setOnCheckedChangeListener(checkedListener);
        rankingSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AttentionPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        setVisibility(R.id.rl_hide_living_enter, VISIBLE);
        if (presenter.getCurrentUser().getSex() == 1){
            setVisibility(R.id.rl_throw_ball, VISIBLE);
        }else {
            setVisibility(R.id.rl_throw_ball, GONE);
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_noble_setting_tcwl);
        distanceSwitch = findViewById(R.id.sb_hide_distance);
        accessRecordSwitch = findViewById(R.id.sb_hide_access_record);
        cupidSwitch = findViewById(R.id.sb_hide_cupid);
        guardianSwitch = findViewById(R.id.sb_hide_guardian);
        livingEnterSwitch = findViewById(R.id.sb_hide_living_enter);
        throwBallSwitch = findViewById(R.id.sb_hide_throw_ball);
        rankingSwitch = findViewById(R.id.sb_hide_ranking);

        // The initial state is set with the NoEvent setter so loading the screen sends no
        // requests. A flag counts as on only when it equals 1. This mapping must stay the same as
        // the one in onSettingUpdated.
        User user = presenter.getCurrentUser();
        distanceSwitch.setCheckedImmediatelyNoEvent(user.getHidden_location() == 1);
        accessRecordSwitch.setCheckedImmediatelyNoEvent(user.getHidden_visit() == 1);
        cupidSwitch.setCheckedImmediatelyNoEvent(user.getClose_chat_matching() == 1);
        guardianSwitch.setCheckedImmediatelyNoEvent(user.getHidden_guard() == 1);
        livingEnterSwitch.setCheckedImmediatelyNoEvent(user.getHidden_enter() == 1);
        throwBallSwitch.setCheckedImmediatelyNoEvent(user.getClose_receive_ball() == 1);
        rankingSwitch.setCheckedImmediatelyNoEvent(user.getHidden_ranking() == 1);
    }
}
