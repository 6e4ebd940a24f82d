package app.callsettings;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

/**
 * The success and fail callbacks pass back the flag that was requested, not a value read from the
 * server.
 */
public interface CallSettingsView extends BaseView {
    void onPriceOptions(String str, List<UserOptionP.Price> list);

    void onPriceSet(String str, User user);

    void setAudioStatusFail(boolean z);

    void setAudioStatusSuccess(boolean z);

    void setVideoStatusFail(boolean z);

    void setVideoStatusSuccess(boolean z);
}
