/*
 * Drives a two-step phone binding. sendVerificationCode asks SocialApi for an SMS token and keeps
 * it only when the response reports error 0. bindMobile then sends that token together with the
 * typed code and number. Each RequestCallback passes the response through handleProtocol before
 * reporting to the BindMobileView. The stored smsToken is the only state the two calls share, so
 * bindMobile must follow a successful send.
 */
package bindmobile;

import com.app.model.protocol.bean.SmsToken;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import k.i.w.i.m.mysetting.R;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.gift.presenter.BasePresenter;

public class BindMobilePresenter extends BasePresenter {
    public SocialApi userService;
    public BindMobileView view;

    public SmsToken smsToken;

    public BindMobilePresenter(BindMobileView view) {
        this.view = view;
        this.userService = ProtoProvider.getSocialApi();
    }


    public void bindMobile(String verifyCode, String mobile) {
        // A token exists only after a send whose response had error 0; without one no request is
        // made. A later failed send does not clear an earlier token.
        if (smsToken == null) {
            view.showToast(R.string.please_send_verification_code);
            return;
        }
        userService.fetchUserByTokens(smsToken.getSms_token(), verifyCode, mobile,
                new RequestCallback<User>() {
                    @Override
                    public void dataCallback(User user) {
                        if (handleProtocol(user, true)) {
                            if (user.getError() == 0) {
                                // The cached current user gets the new number and bind flag
                                // locally before the view hears of success.
                                getCurrentUser().setMobile(mobile);
                                getCurrentUser().setIs_bind_mobile(true);
                                view.onBindSuccess(user);
                            } else {
                                view.showToast(user.getError_reason());
                            }
                        }
                    }
                });
    }


    public void sendVerificationCode(String mobile) {
        userService.fetchSmsToken("auth_mobile", mobile, "86", new RequestCallback<SmsToken>() {
            @Override
            public void dataCallback(SmsToken smsToken) {
                if (handleProtocol(smsToken, true)) {
                    // The error_reason text is toasted before the error check, so it appears on
                    // success as well as on failure.
                    view.showToast(smsToken.getError_reason());
                    if (smsToken.getError() == 0) {
                        BindMobilePresenter.this.smsToken = smsToken;
                        view.onCodeSent();
                    } else {
                        view.onCodeFailed();
                    }
                } else {
                    view.showToast(R.string.get_verification_code_fail);
                    view.onCodeFailed();
                }
            }
        });
    }


    @Override
    public BaseView getView() {
        return view;
    }
}
