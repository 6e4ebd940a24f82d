package attention;

import app.view.BaseView;

/**
 * Receives the result of a privacy setting update.
 */
public interface AttentionView extends BaseView{
    /**
     * key is the setting key sent; isOn is the requested state, not the server's.
     */
    void onSettingUpdated(String key, boolean isOn, boolean isSuccess);
}
