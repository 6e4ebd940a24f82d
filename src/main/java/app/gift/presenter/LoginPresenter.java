package app.gift.presenter;

import app.api.ProtoProvider;
import com.app.controller.BaseApplication;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.User;
import app.net.callbacks.RequestCallback;
import com.app.util.GrayManagerUtil;
import com.app.util.MLog;
import com.app.util.SerializeUtils;

import views.ActivityBaseView;

public class LoginPresenter extends BasePresenter {

    public ActivityBaseView view;

    public LoginPresenter(ActivityBaseView view) {
        this.view = view;
    }
    /**
     * The view gets onConfigLoaded only when handleProtocol accepts the result and its error is 0.
     * A null result, an error, or a callback off the main thread leaves the view uncalled.
     */
    public void loadConfigAfterLogin(final User user) {
        ProtoProvider.getMiscApi().fetchClientConfig(new RequestCallback<ClientConfigP>(this) {
            @Override
            public void dataCallback(ClientConfigP obj) {
                if (handleProtocol(obj, false)) {
                    if (0 == obj.getError()) {
                        BaseApplication.setClientConfig(obj);
                        //缓存配置信息
                        SerializeUtils.saveSimpleConfig(obj);
                        MLog.i("LoginBasePresenter", "配置接口返回 信息保存文件 ", true);
                        //设置灰度
                        GrayManagerUtil.INSTANCE.setOpenGray(obj.isIs_gray_style());
                        view.onConfigLoaded(user);
                    }
                }
            }
        });
    }

}
