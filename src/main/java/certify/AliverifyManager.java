/*
 * Drives real-name certification through Alipay. startVerify checks that Alipay is installed, asks
 * the server to start certification, stores a successful result and opens its redirect URL. verify
 * later queries the outcome using the stored certify id and verify number. One shared instance
 * holds that result between the two calls.
 */
package certify;

import androidx.appcompat.app.AppCompatActivity;

import com.app.model.protocol.AliverifyP;
import com.app.util.MLog;
import com.app.util.Util;

import app.view.BaseView;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class AliverifyManager {
    public static AliverifyManager instance;

    /**
     * Presenter with no view, used here for its handleProtocol check on responses.
     */
    public BasePresenter basePresenter = new BasePresenter() {
        @Override
        public BaseView getView() {
            return null;
        }
    };

    public CertifyApi api = new CertifyApi();

    //请求认证的结果
    public AliverifyP certifyResult;

    /**
     * Creates the shared instance on first use while holding the class lock.
     */
    public static AliverifyManager getInstance() {
        synchronized (AliverifyManager.class) {
            if (instance == null) {
                synchronized (AliverifyManager.class) {
                    instance = new AliverifyManager();
                }
            }
            return instance;
        }
    }

    public final void showToast(String txt) {
        ServiceProvider.getAppApi().getRouter().showToast(txt);
    }

    public void startVerify(String name, String id, RequestCallback<AliverifyP> callback) {
        AppCompatActivity top = AppRuntime.getInstance().getCurrentActivity();
        // With no current activity the Alipay check is skipped and the request is sent anyway;
        // when the check fails the caller gets null.
        if (top != null && !Util.isInstallAliPAy(top)) {
            showToast("请先安装支付宝");
            if (callback != null) {
                callback.dataCallback(null);
            }
            return;
        }
        // name and id are passed second and third, so they go out as cert_name and cert_no, and
        // the first argument becomes biz_code.
        api.requestCertify("", name, id, new RequestCallback<AliverifyP>() {
            @Override
            public void dataCallback(AliverifyP object) {
                // The caller sees the raw result, including null, before it is handled below.
                if (callback != null) {
                    callback.dataCallback(object);
                }

                if (basePresenter.handleProtocol(object, false)) {

                    if (object.isSuccess()) {
                        // Saved so verify can send its certify id and verify number.
                        certifyResult = object;
                        MLog.i("aliverify url ", object.getRedirect_url());
                        ProtoProvider.getAppRouter().handleUrl(object.getRedirect_url());
                    } else {
                        ServiceProvider.getAppApi().getRouter().showToast(object.getError_reason());
                    }
                }
            }
        });

    }

    /**
     * 验证请求状态
     */
    public void verify(RequestCallback<AliverifyP> callback) {
        // Without a stored result no request is made and the callback is not called.
        if (certifyResult == null) {
            return;
        }
        api.requestCertifyVerify(certifyResult.getCertify_id(), certifyResult.getVerify_no(), callback);

    }

}
