/*
 * Fetches one TelriNex record keyed by a user id and passes it to a TelriNexMatchView. setUserId
 * must run before loadDating, which sends the stored userId to the VideoChatApi. A reply that
 * handleProtocol accepts is cached in dating and shown when it reports success; otherwise its
 * error reason is shown as a toast.
 */
package dating;

import com.app.model.protocol.bean.TelriNex;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.VideoChatApi;

import app.gift.presenter.BasePresenter;

/**
 * <p>视频约会</p>
 */
public class TelriNexPresenter extends BasePresenter {

    public TelriNexMatchView view;
    public VideoChatApi datingModel;
    public TelriNex dating;
    public String userId;

    public TelriNexPresenter(TelriNexMatchView view) {
        this.view = view;
        this.datingModel = ProtoProvider.getVideoChatApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadDating() {
        datingModel.fetchTelriNexByKey(userId, new RequestCallback<TelriNex>(this) {
            @Override
            public void dataCallback(TelriNex data) {
                if (TelriNexPresenter.this.handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        dating = data;
                        view.showTelriNex(dating);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }

        });
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * loadDating never calls this, because the loaded record goes straight to the view.
     */
    public void onDatingLoaded(TelriNex item) {
    }
}
