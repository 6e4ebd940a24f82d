package app.gift.presenter;

import app.api.ProtoProvider;
import com.app.controller.BaseApplication;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import app.net.callbacks.RequestCallback;
import com.app.util.GrayManagerUtil;
import com.app.util.MLog;
import com.app.util.SerializeUtils;

import app.config.AppRuntime;
import app.view.BaseView;
import views.ActivityBaseView;

public class LoginPresenter extends BasePresenter {

    public ActivityBaseView view;

    public LoginPresenter(ActivityBaseView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * A login answer: a logged-in user (the API layer has kept the session) gets the client
     * config and leaves the page; a refusal shows its reason, or its tip popup, which
     * handleProtocol has already put up.
     */
    public void handleLoginUser(User user) {
        if (!handleProtocol(user, true)) {
            return;
        }
        if (user.isSuccess()) {
            loadConfigAfterLogin(user);
        } else if (!user.isTipPopupError() || user.getTip_popup() == null) {
            view.showToast(user.getError_reason());
        }
    }

    /** A banned or blocked login: the server's popup (style block_login) explains it. */
    public void showBannedTip(TipPopup tipPopup) {
        getAppRouter().showTipPopup(tipPopup);
    }

    /** Cheating software was found on the device: the warning dialog over the current page. */
    public void handleIllegalSoftware(User user) {
        getAppRouter().showIllegalTip(user, AppRuntime.getInstance().getCurrentActivity());
    }
    /**
     * The view gets onLoginSuccess only when handleProtocol accepts the result and its error is 0.
     * A null result, an error, or a callback off the main thread leaves the view uncalled.
     */
    public void loadConfigAfterLogin(final User user) {
        ProtoProvider.getMiscApi().fetchClientConfig(new RequestCallback<ClientConfigP>(this) {
            @Override
            public void dataCallback(ClientConfigP clientConfigP) {
                if (handleProtocol(clientConfigP, false)) {
                    if (0 == clientConfigP.getError()) {
                        BaseApplication.setClientConfig(clientConfigP);
                        //缓存配置信息
                        SerializeUtils.saveSimpleConfig(clientConfigP);
                        MLog.i("LoginBasePresenter", "配置接口返回 信息保存文件 ", true);
                        //设置灰度
                        GrayManagerUtil.INSTANCE.setOpenGray(clientConfigP.isIs_gray_style());
                        view.onLoginSuccess(user);
                    }
                }
            }
        });
    }

}
