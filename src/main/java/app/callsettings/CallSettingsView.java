/*
 * Callbacks through which CallSettingsPresenter reports loaded price options, price changes and
 * the results of the audio and video toggles.
 */
package app.callsettings;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface CallSettingsView extends BaseView {
    /**
     * key is the type that was passed to loadPriceOptions.
     */
    void onPriceOptions(String key, List<UserOptionP.Price> prices);

    void onPriceSet(String key, User user);

    void setAudioStatusFail(boolean enable);

    void setAudioStatusSuccess(boolean enable);

    void setVideoStatusFail(boolean enable);

    void setVideoStatusSuccess(boolean enable);
}
