/*
 * Receives ChannelPresenter's results: update info, loaded product channels and a user fetched by
 * code; errors arrive through showToast.
 */
package app.ui.channel;

import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ProductChannels;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * Channel view
 */
public interface ChannelView extends BaseView {
    void onUpdateLoaded(UpdateP updateP);
    void onChannelsLoaded(ProductChannels productChannels);
    void onUserLoaded(User user);
}
