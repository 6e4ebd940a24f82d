/*
 * Presenter for the nearby tab that sends three requests and routes each result to the view. Speed
 * matching fetches a TelriNex for the audio or video key, then shows an error toast, shows a tip
 * popup, or caches the object and opens the matching screen. The today-recommend call shows a
 * dialog or a toast. The user-list load shows progress, hands the list to the view, then tells the
 * view the request finished.
 */
package nearby;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.TelriNex;
import com.torvedor.tmshipin.activity.TelriNexActivityAuthT;
import com.torvedor.tmshipinauth.R;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.VideoChatApi;
import app.gift.presenter.BasePresenter;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.List;

public class NearbyPresenter extends BasePresenter implements SocketCallback {

    private NearbyView view;
    private SocialApi userService;
    private VideoChatApi telriNexService;

    public NearbyPresenter(NearbyView view) {
        this.view = view;
        userService = ProtoProvider.getSocialApi();
        telriNexService = ProtoProvider.getVideoChatApi();
    }

    /**
     * 开始速配：语音和视频
     *
     * @param action 语音："audio"  视频："video"
     */
    public void startTelriNex(String action) {
        telriNexService.fetchTelriNexByKey(action, new RequestCallback<TelriNex>(this) {
            @Override
            public void dataCallback(TelriNex object) {
                // A null response goes to the shared protocol handler and stops here, so no toast,
                // popup or navigation happens.
                if (object == null) {
                    handleProtocol(object, true);
                    return;
                }
                if (object.isGeneralError()) {
                    view.showToast(object.getError_reason());
                } else {
                    // A tip popup takes priority: when one is present the object is not cached and
                    // no screen opens.
                    if (object.getTip_popup() != null) {
                        getAppRouter().showTipPopup(object.getTip_popup());
                    } else {
                        // The object is cached under a fixed key before navigation, so it is
                        // already stored when the screen for this action opens.
                        app.api.ServiceProvider.getAppApi().putCache("speed_dating_obj", object);
                        getAppRouter().openTelriNex(action);
                    }
                }
            }
        });
    }

    // 获取今日推荐接口
    public void getTodayRecommend() {
        userService.fetchInteractions(new RequestCallback<InterAction>() {
            @Override
            public void dataCallback(InterAction object) {
                super.dataCallback(object);
                // Only a response the shared handler accepts is examined. Error code zero shows
                // the dialog; any other code shows its reason as a toast.
                if (handleProtocol(object, true)) {
                    if (object.getError_code() == 0) {
                        view.showRecommendDialog(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void loadUserList() {
        // Progress is shown before the request; the callback below ends the loading through
        // requestDataFinish.
        view.showProgress(R.string.loading, false, true);
        ProtoProvider.getUserListApi().fetchUserListAll(userListCallback);
    }

    /**
     * Shared callback for every user-list load. It passes the result to the view, then signals
     * that the data request finished.
     */
    private RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP object) {
            view.showUserList(object);
            view.requestDataFinish();
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops message subscriptions registered under this presenter's class.
        MessageManager.getInstance().unsubscribe(NearbyPresenter.class);
    }

    @Override
    public void onDataReceived(String id, List p) {
    }

    @Override
    public void onStatusChanged(int status) {

    }

}
