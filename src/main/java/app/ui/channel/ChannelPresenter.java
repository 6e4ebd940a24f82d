/*
 * Loads a user by code, the app update info and the product channel buttons, and reports each
 * result to a ChannelView. Each request is asynchronous. Its callback first passes the response to
 * handleProtocol and goes on only when that returns true, then sends success to a view method and
 * failure to a toast with error_reason. The buttons list stays one object for the presenter's
 * lifetime and is refilled in place, so ButtonAdapter, which reads through getButton and
 * getButtonCount, sees the new data after a refresh.
 */
package app.ui.channel;

import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.ProductChannels;
import com.app.model.protocol.bean.User;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.UserListApi;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel presenter
 */
public class ChannelPresenter extends BasePresenter {

    public List<Button> buttons;
    public ChannelView view;
    public UserListApi userApi;
    public MiscApi channelApi;

    public ChannelPresenter(ChannelView view) {
        this.view = view;
        buttons = new ArrayList<>();
        channelApi = ProtoProvider.getMiscApi();
        userApi = ProtoProvider.getUserListApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadUserInfo(String token) {
        userApi.fetchUserByCode(token, new RequestCallback<User>() {
            @Override
            public void dataCallback(User object) {
                if (handleProtocol(object, true)) {
                    // User responses are judged by isSuccess, while the update and channel
                    // responses below check error == 0.
                    if (!object.isSuccess()) {
                        view.showToast(object.getError_reason());
                    } else {
                        view.onUserLoaded(object);
                    }
                }
            }
        });
    }

    public void loadUpdate() {
        getAppRouter().requestUpdate(false, new RequestCallback<UpdateP>() {
            @Override
            public void dataCallback(UpdateP updateP) {
                if (handleProtocol(updateP, true)) {
                    if (updateP.getError() == 0) {
                        view.onUpdateLoaded(updateP);
                    } else {
                        view.showToast(updateP.getError_reason());
                    }
                }
            }
        });
    }

    public Button getButton(int position) {
        // Out-of-range positions give null rather than throwing, and ButtonAdapter.convert relies
        // on this to skip the row.
        if (position >= buttons.size() || position < 0) {
            return null;
        }
        return buttons.get(position);
    }

    public int getButtonCount() {
        return buttons.size();
    }

    public void loadProductChannels() {
        channelApi.fetchProductChannels(new RequestCallback<ProductChannels>() {
            @Override
            public void dataCallback(ProductChannels object) {
                if (handleProtocol(object, true)) {
                    if (object.getError() == 0) {
                        // A null config_buttons keeps the previous buttons, yet onChannelsLoaded
                        // still runs.
                        if (buttons != null && object.getConfig_buttons() != null) {
                            buttons.clear();
                            buttons.addAll(object.getConfig_buttons());
                        }
                        view.onChannelsLoaded(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }
}
