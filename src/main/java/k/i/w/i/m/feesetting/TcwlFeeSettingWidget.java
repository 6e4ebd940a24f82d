/*
 * Widget over CallSettingsPresenter for price and call settings. A tap on a price row calls
 * loadPriceOptions(key). The presenter answers with onPriceOptions(key, prices), which opens a
 * picker; a pick calls setPrice and comes back as onPriceSet(key, user) to redraw that row.
 * Toggling a switch calls setAudioStatus or setVideoStatus and comes back through the matching
 * Success or Fail method, which sets the switch without firing its listener again.
 */
package k.i.w.i.m.feesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import app.callsettings.CallSettingsPresenter;
import app.callsettings.CallSettingsView;
import app.gift.presenter.ProtocolPresenter;

import cn.qqtheme.framework.picker.SinglePicker;

import com.app.activity.BaseWidget;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;
import com.app.util.BaseConst;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.mysetting.R;
import listener.NormalClickListener;

/**
 * Fee settings page (app://users/fee_set): the logged-in user's chat, audio and video prices as the
 * server words them (e.g. "2晶币/条"), and whether audio and video calls are taken. Tapping a price
 * asks the server for that price's options (the option type is the price key) and offers them in a
 * picker; the picked price is saved under the same key. The switches save dialog_audio_status and
 * dialog_video_status and go back when the server refuses.
 */
public class TcwlFeeSettingWidget extends BaseWidget implements CallSettingsView {
    public CallSettingsPresenter presenter;
    public SwitchButton audioSwitch;
    public SwitchButton videoSwitch;

    /**
     * One listener for all three price rows; the row id picks the option key, and the presenter
     * sends the same key back to onPriceOptions and onPriceSet.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_chat_price) {
                presenter.loadPriceOptions(BaseConst.UserOption.CHAT_PRICE);
            } else if (v.getId() == R.id.rl_audio_price) {
                presenter.loadPriceOptions(BaseConst.UserOption.AUDIO_PRICE);
            } else if (v.getId() == R.id.rl_video_price) {
                presenter.loadPriceOptions(BaseConst.UserOption.VIDEO_PRICE);
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the two switches get this listener, so any button other than audioSwitch is the
            // video switch.
            if (buttonView == audioSwitch) {
                presenter.setAudioStatus(isChecked);
            } else {
                presenter.setVideoStatus(isChecked);
            }
        }
    };

    public TcwlFeeSettingWidget(Context context) {
        super(context);
    }

    public TcwlFeeSettingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlFeeSettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CallSettingsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_tcwl_fee_setting);
        audioSwitch = findViewById(R.id.sb_audio_dialog);
        videoSwitch = findViewById(R.id.sb_video_dialog);
        // With no current user the rows keep their layout text and the switches keep their layout
        // state.
        User user = presenter.getCurrentUser();
        if (user == null) {
            return;
        }
        setText(R.id.tv_chat_price, user.getChat_price_text());
        setText(R.id.tv_audio_price, user.getAudio_price_text());
        setText(R.id.tv_video_price, user.getVideo_price_text());
        // A status of 1 means on. The NoEvent setters, together with attaching listeners only in
        // addViewAction, keep this first fill from sending a save.
        audioSwitch.setCheckedImmediatelyNoEvent(user.getDialog_audio_status() == 1);
        videoSwitch.setCheckedImmediatelyNoEvent(user.getDialog_video_status() == 1);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.rl_chat_price, clickListener);
        setViewOnClick(R.id.rl_audio_price, clickListener);
        setViewOnClick(R.id.rl_video_price, clickListener);
        audioSwitch.setOnCheckedChangeListener(checkedListener);
        videoSwitch.setOnCheckedChangeListener(checkedListener);
    }

    /** The price's current text, which picks the option the picker starts at. */
    public final String priceText(String key) {
        User user = presenter.getCurrentUser();
        if (user == null) {
            return "";
        }
        if (BaseConst.UserOption.CHAT_PRICE.equals(key)) {
            return user.getChat_price_text();
        }
        // Any key other than the chat and audio keys reads the video price.
        return BaseConst.UserOption.AUDIO_PRICE.equals(key) ? user.getAudio_price_text() : user.getVideo_price_text();
    }

    @Override
    public void onPriceOptions(final String key, final List<UserOptionP.Price> prices) {
        // A null or empty list opens no picker, so the tap does nothing.
        if (prices == null || prices.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        int index = 0;
        String current = priceText(key);
        for (int i = 0; i < prices.size(); i++) {
            names.add(prices.get(i).getPrice_text());
            // Matches by display text. With current text B and options A, B, C the picker opens at
            // index 1. With no match it opens at 0, and if the text appears twice the later match
            // wins.
            if (current != null && current.equals(prices.get(i).getPrice_text())) {
                index = i;
            }
        }
        SinglePicker<String> picker = new SinglePicker<>(mActivity, names);
        picker.setSelectedIndex(index);
        picker.setCancelVisible(false);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The index here is the picked position, not the starting index above; it selects
                // from the same prices list the names were built from.
                presenter.setPrice(key, prices.get(index));
            }
        });
        picker.show();
    }

    @Override
    public void onPriceSet(String key, User user) {
        // A null or unsuccessful reply leaves the old price text on screen.
        if (user == null || !user.isSuccess()) {
            return;
        }
        if (BaseConst.UserOption.CHAT_PRICE.equals(key)) {
            setText(R.id.tv_chat_price, user.getChat_price_text());
        } else if (BaseConst.UserOption.AUDIO_PRICE.equals(key)) {
            setText(R.id.tv_audio_price, user.getAudio_price_text());
        } else if (BaseConst.UserOption.VIDEO_PRICE.equals(key)) {
            setText(R.id.tv_video_price, user.getVideo_price_text());
        }
    }

    @Override
    public void setAudioStatusFail(boolean enable) {
        // Puts the switch back to where it was before the user's toggle, without firing the
        // listener, so no second request goes out.
        audioSwitch.setCheckedImmediatelyNoEvent(!enable);
    }

    @Override
    public void setAudioStatusSuccess(boolean enable) {
        audioSwitch.setCheckedImmediatelyNoEvent(enable);
    }

    @Override
    public void setVideoStatusFail(boolean enable) {
        videoSwitch.setCheckedImmediatelyNoEvent(!enable);
    }

    @Override
    public void setVideoStatusSuccess(boolean enable) {
        videoSwitch.setCheckedImmediatelyNoEvent(enable);
    }
}
