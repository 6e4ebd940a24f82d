/*
 * Keeps the sms token between the two requests. phoneLogin sends the token from the last
 * successful code request, and that token stays empty until one succeeds. Both requests answer
 * through a RequestCallback bound to this presenter. Every failed send resets the view's
 * countdown. Every login answer, whatever its outcome, goes on to handleLoginUser.
 */
package loginmvp;

import android.text.TextUtils;

import com.app.model.protocol.bean.SmsToken;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.gift.presenter.LoginPresenter;
import app.net.callbacks.RequestCallback;

/**
 * Phone login: sendVerificationCode asks the server to text a code (/api/users/send_auth_code)
 * and keeps the sms token it answers; phoneLogin logs in with the number, the code and that token
 * (/api/users/login). A refused code is shown and the code field emptied.
 */
public class PhoneLoginPresenter extends LoginPresenter {
    /** Sent with the code request; the server texts the login wording. */
    public static final String SMS_TYPE_LOGIN = "login";
    /** Sent as tel: the country code of the number. */
    public static final String COUNTRY_CODE = "86";
    private final PhoneLoginView phoneView;
    /**
     * Never null: it starts empty and a null token from the server is stored as empty. So a login
     * before any successful send still sends an empty token.
     */
    private String smsToken = "";

    public PhoneLoginPresenter(PhoneLoginView view) {
        super(view);
        this.phoneView = view;
    }

    public void sendVerificationCode(String phone) {
        ProtoProvider.getSocialApi().fetchSmsToken(SMS_TYPE_LOGIN, phone, COUNTRY_CODE, new RequestCallback<SmsToken>(this) {
            @Override
            public void dataCallback(SmsToken token) {
                // When handleProtocol refuses the answer, only the countdown is reset, so the user
                // can ask for a code again.
                if (!handleProtocol(token, true)) {
                    phoneView.resetCountDown();
                    return;
                }
                if (token.isSuccess()) {
                    // Replaces any earlier token, so only the latest texted code matches what
                    // phoneLogin sends.
                    smsToken = token.getSms_token() == null ? "" : token.getSms_token();
                    phoneView.showSendCodeSuccess();
                } else {
                    phoneView.resetCountDown();
                    phoneView.showToast(token.getError_reason());
                }
            }
        });
    }

    public void phoneLogin(String phone, String code) {
        phoneView.showProgress();
        ProtoProvider.getSocialApi().fetchUserByFields(phone, code, smsToken, COUNTRY_CODE, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User user) {
                // Ends the progress started in phoneLogin before any outcome is handled.
                phoneView.requestDataFinish();
                // The code field is cleared only for a plain refusal: a non-null, unsuccessful
                // answer with no tip popup and no error url. Popups and error pages leave the
                // typed code in place.
                if (user != null && !user.isSuccess() && !user.isTipPopupError() && TextUtils.isEmpty(user.getError_url())) {
                    phoneView.clearCodeInput();
                }
                handleLoginUser(user);
            }
        });
    }
}
