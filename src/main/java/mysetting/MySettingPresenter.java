/*
 * Each action sends one request and answers through the view. The recommendation switch receives
 * either the saved state or a restore of the old one. Logout shows a progress dialog that every
 * answer closes first.
 */
package mysetting;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;

import java.util.HashMap;
import java.util.Map;

import k.i.w.i.m.mysetting.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves the recommendation switch and logs out for the AuthT settings screen.
 */
public class MySettingPresenter extends BasePresenter {
    public MySettingView view;

    public MySettingPresenter(MySettingView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /** recommend_close_status is 1 for closed, 0 for open; success is also posted as bus event 69. */
    public void setRecommendOpen(final boolean open) {
        Map<String, String> params = new HashMap<>();
        // The server field is a close status, so it is inverted: open true sends "0".
        params.put("recommend_close_status", open ? "0" : "1");
        ProtoProvider.getSocialApi().fetchUserByParams(params, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true) && protocol.isSuccess()) {
                    // The view gets the state the server saved, not the one requested, and the
                    // same value travels on the bus event.
                    view.onRecommendStatus(protocol.isCloseRecommend());
                    EventBus.getDefault().post(new CustomBus(69, "", protocol.isCloseRecommend()));
                    return;
                }
                if (protocol != null && !TextUtils.isEmpty(protocol.getError_reason())) {
                    view.showToast(protocol.getError_reason());
                }
                // Any failed save, a null answer included, puts the switch back. Example: asking
                // to open (open true) failed, so recommendations are still closed and isClose is
                // true.
                view.showCloseRecommend(open);
            }
        });
    }

    /** Logs out on the server; on success the local session is dropped too. */
    public void logout() {
        view.showProgress(R.string.please_wait, true, true);
        ProtoProvider.getSocialApi().fetchGeneralResult(new RequestCallback<GeneralResultP>(this) {
            @Override
            public void dataCallback(GeneralResultP result) {
                // Closes the progress dialog before any outcome is shown.
                view.requestDataFinish();
                if (result == null) {
                    // No answer at all gets a fixed toast and changes nothing locally.
                    view.showToast("退出登录失败");
                    return;
                }
                if (result.isSuccess()) {
                    getAppRouter().logoutLocal();
                }
                // The server's message is shown on success and on failure alike; on success
                // logoutLocal has already run.
                view.showToast(result.getError_reason());
            }
        });
    }
}
