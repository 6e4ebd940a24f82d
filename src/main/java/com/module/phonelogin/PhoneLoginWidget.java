/*
 * Drives phone-number and verification-code login, with WeChat as a second route, and hands the
 * requests to a PhoneLoginPresenter. Text watchers on the phone and code fields keep the send-code
 * and login buttons in step with the input, and a four-character code submits on its own. Sending
 * a code starts a 60-second CountDownTimer whose isCounting flag keeps the send button from being
 * re-enabled until the timer ends or resetCountDown runs. The send-code, login and WeChat paths
 * check the privacy agreement first; if it is unchecked, the request is parked with showPhoneLogin
 * and replayed by onPhoneLoginConfirmed. WeChat results and related events return through
 * weexCallback, and a successful login leaves for the main or profile screen.
 */
package com.module.phonelogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;
import app.message.MessageManager;
import app.popup.PrivacyConfirmDialog;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;
import app.weex.WeexCallback;

import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.Util;
import com.app.views.PhoneLoginBaseWidget;
import com.module.login.R;

import wechat.WeChatLoginHelper;

import login.LoginManager;

import download.DownloadResult;

import loginmvp.PhoneLoginPresenter;
import loginmvp.PhoneLoginView;

import listener.NormalClickListener;

/**
 * 登录
 */
public class PhoneLoginWidget extends PhoneLoginBaseWidget implements PhoneLoginView {

    public PhoneLoginPresenter presenter;// 手机登陆处理类
    public TextView loginButton;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeView;
    public TextView recommendNumView;
    /**
     * Held so onDestroy and resetCountDown can cancel the running countdown.
     */
    public CountDownTimer countDownTimer;
    public SVGAImageView topAnimView;
    public ImageView clearPhoneView;

    /**
     * Fetched on the first WeChat login and reused afterwards.
     */
    public WeChatLoginHelper weChatHelper;
    /**
     * Raised when a countdown starts and cleared when it finishes, is reset or the widget is
     * destroyed; while true, phoneWatcher will not re-enable the send-code button.
     */
    public boolean isCounting = false;// 在倒计时中

    public PhoneLoginWidget(Context context) {
        super(context);
    }

    public PhoneLoginWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneLoginWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_phone_login);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        clearPhoneView = (ImageView) findViewById(R.id.iv_cancel_input);
        codeEdit = (EditText) findViewById(R.id.et_verifiycode);
        sendCodeView = (TextView) findViewById(R.id.tv_send_verifycode);
        recommendNumView = (TextView) findViewById(R.id.tv_recommend_num);
        loginButton = (TextView) findViewById(R.id.tv_phone_login);
        // The login button starts disabled until both fields hold text, as updateLoginButton
        // decides.
        loginButton.setSelected(false);
        loginButton.setEnabled(false);
        topAnimView = (SVGAImageView) findViewById(R.id.iv_login_top);
        // Falls back to 3000 when the presenter has no client config; reading presenter here
        // relies on getPresenter having already created it.
        int user_num = 3000;
        if (presenter.getClientConfig() != null) {
            user_num = presenter.getClientConfig().getUser_num();
        }
        setVisibility(R.id.iv_onekey_login, LoginManager.getInstance().loading);
        SpannableStringBuilder ssbAge = new SpannableStringBuilder(String.format(getResources()
                .getString(R.string.recommend_num), user_num));
        // The three spans cover the digits of the count, assuming they start at character 3 of the
        // formatted text: for 3000 that is characters 3 to 7, drawn pink, 21dp and bold.
        ssbAge.setSpan(new ForegroundColorSpan(0xFFFF66BC), 3, String.valueOf(user_num).length() + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAge.setSpan(new AbsoluteSizeSpan(21, true), 3, String.valueOf(user_num).length() + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAge.setSpan(new StyleSpan(Typeface.BOLD), 3, String.valueOf(user_num).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        recommendNumView.setText(ssbAge);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (topAnimView != null) {
            topAnimView.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
            // Keeps a frame on screen after the animation stops instead of clearing the view.
            topAnimView.setClearsAfterStop(false);
            topAnimView.loadSource("phone_login_loop.svga");
        }
    }

    @Override
    public void clearCodeInput() {
        // Does nothing if the code field has not been looked up yet.
        if (codeEdit != null) {
            codeEdit.setText("");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily on first request; the other methods use presenter directly and rely on
        // this having run.
        if (presenter == null) {
            presenter = new PhoneLoginPresenter(this);
        }
        return presenter;
    }

    /**
     * 将用户交给presenter处理
     */
    public void handleUserUpdate(User user) {
        presenter.handleLoginUser(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (countDownTimer != null) {
                // Cancelling stops further ticks and the onFinish call once the widget is gone;
                // any exception from this is swallowed.
                countDownTimer.cancel();
                this.countDownTimer = null;
                isCounting = false;
            }
        } catch (Exception e) {

        }
    }

    public WeexCallback weexCallback = new WeexCallback() {
        @Override
        public void weexCallback(String eventName, DownloadResult params) {
            // Dispatches on the event name: a cancellation-relief user goes to the app router,
            // illegal-software and banned events go to the presenter, and any other event logs in
            // the presenter's current user.
            if (TextUtils.equals(eventName, "app://relieve/cancellation")) {
                User user = (User) params.get("user");
                ProtoProvider.getAppRouter().handleUser(user);
            } else if (TextUtils.equals(eventName, "app://users/illegal_software")) {
                User user = (User) params.get("user");
                presenter.handleIllegalSoftware(user);
            } else if (TextUtils.equals(eventName, "app://users/banned")) {
                // The banned branch does nothing unless the tip entry really is a TipPopup.
                if (params.get("tip") instanceof TipPopup) {
                    TipPopup tipPopup = (TipPopup) params.get("tip");
                    presenter.showBannedTip(tipPopup);
                }
            } else {
                User user = presenter.getCurrentUser();
                presenter.handleLoginUser(user);
            }
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        clearPhoneView.setOnClickListener(clickListener2);
        loginButton.setOnClickListener(clickListener2);
        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);
        sendCodeView.setOnClickListener(clickListener2);
        setViewOnClick(R.id.iv_weixin_login, clickListener2);
        setViewOnClick(R.id.iv_onekey_login, clickListener2);
        // A cached phone number takes priority; a cached WeChat user is only routed when no phone
        // is cached and its id is positive.
        String phone = (String) ServiceProvider.getAppApi().takeCache("phone", true);
        User user = (User) ServiceProvider.getAppApi().takeCache("weixin_user", true);
        if (!TextUtils.isEmpty(phone)) {
            // After one second, the host activity is reported ready to AppRuntime.
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppRuntime.getInstance().onActivityReady(getActivity());
                }
            }, 1000);
            phoneEdit.setText(phone);
            // performClick runs the same validation and agreement check as a tap, so an invalid
            // cached number only shows a toast.
            sendCodeView.performClick();
        } else if (user != null && user.getId() > 0) {
            ProtoProvider.getAppRouter().handleUser(user);
        }
    }

    public NormalClickListener clickListener2 = new NormalClickListener(false) {

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (id == R.id.iv_cancel_input) {
                if (phoneEdit != null) {
                    phoneEdit.setText("");
                }
            } else if (v.getId() == R.id.tv_phone_login) {
                submitPhoneLogin();
            } else if (v.getId() == R.id.tv_send_verifycode) {
                // Sending a code requires a non-empty 11-character phone and the agreement;
                // without the agreement the phone is stored with an empty code and the request is
                // replayed from onPhoneLoginConfirmed.
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.phone_number_not_null);
                    return;
                }
                if (phone.length() != 11) {
                    showToast(R.string.phone_number_length_error);
                    return;
                }
                if (!isAgreementChecked()) {
                    showPhoneLogin(LOGIN_TYPE_VERIFICATION_CODE,
                            new PrivacyConfirmDialog.PhoneLoginParam(phone, ""));
                    return;
                }
                // The countdown starts before the request, so the button is disabled at once and
                // isCounting stops phoneWatcher from re-enabling it.
                startCountDown();
                presenter.sendVerificationCode(phone);
                codeEdit.requestFocus();
                showCodeKeyboard();
                sendCodeView.setSelected(false);
            } else if (v.getId() == R.id.iv_weixin_login) {
                if (!isAgreementChecked()) {
                    showPhoneLogin(LOGIN_TYPE_WEIXIN, null);
                    return;
                }
                startWeChatLogin();
            } else if (v.getId() == R.id.iv_onekey_login) {
                // The one-key icon just closes this screen.
                finish();
            }
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneEdit.getText().toString().trim();
            // Enables and highlights send-code only for an 11-character number outside a
            // countdown; otherwise it only removes the highlight and leaves the enabled state as
            // it is.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !isCounting) {
                sendCodeView.setEnabled(true);
                sendCodeView.setSelected(true);
            } else {
                sendCodeView.setSelected(false);
            }
            // While a four-character code is entered, every phone edit reaches submitPhoneLogin
            // through here, which shows a toast until the number has 11 characters.
            updateLoginButton();
            clearPhoneView.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        }
    };


    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };

    public final void updateLoginButton() {
        String code = codeEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            loginButton.setEnabled(false);
            loginButton.setSelected(false);
        } else {
            loginButton.setEnabled(true);
            loginButton.setSelected(true);
            // A code of exactly four characters submits without a tap; a longer code needs the
            // button, and any later edit that leaves four characters submits again.
            if (code.length() == 4) {
                submitPhoneLogin();
            }
        }
    }

    /**
     * 提交登录
     */
    public final void submitPhoneLogin() {
        // Re-checks everything because it is reached both from the button and from the auto-submit
        // in updateLoginButton; without the agreement, phone and code are parked for
        // onPhoneLoginConfirmed.
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_number_not_null);
            return;
        }
        if (phone.length() != 11) {
            showToast(R.string.phone_number_length_error);
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.verification_code_not_null);
            return;
        }
        if (!isAgreementChecked()) {
            showPhoneLogin(LOGIN_TYPE_PHONE,
                    new PrivacyConfirmDialog.PhoneLoginParam(phone, code));
            return;
        }
        presenter.phoneLogin(phone, code);
    }

    public void showCodeKeyboard() {
        // Runs 100 ms later on the main executor; if no input method service is available, nothing
        // is shown.
        CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                imm.showSoftInput(codeEdit, 0);
            }
        }, 100);
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown() {
        sendCodeView.setEnabled(false);
        // Counts 60 seconds in 1-second steps; each tick rewrites the label, and onFinish restores
        // the fetch-again text, re-enables the button and highlights it only if the phone still
        // has 11 characters.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountDownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendCodeView.setText(R.string.fetch_again);
                sendCodeView.setEnabled(true);
                if (phoneEdit.getText().toString().trim().length() == 11) {
                    sendCodeView.setSelected(true);
                }
                isCounting = false;
            }
        }.start();
        // Cleared again in onFinish, resetCountDown and onDestroy.
        isCounting = true;
    }

    public void startWeChatLogin() {
        if (!Util.isWeChatAppInstalled(getContext())) {
            showToast(R.string.wechat_no_installed);
            return;
        }
        if (weChatHelper == null) {
            // Login mode is set on every call before login, and the outcome comes back through
            // weexCallback.
            weChatHelper = WeChatLoginHelper.getInstance(getContext());
        }
        weChatHelper.setLoginMode(true);
        weChatHelper.login(weexCallback);
    }


    public void setCountDownText(long time) {
        // Integer division drops the remainder: 59400 ms left shows as 59.
        sendCodeView.setText(time / 1000 + "s后重新获取");
    }

    @Override
    public void resetCountDown() {
        sendCodeView.setText(R.string.fetch_again);
        sendCodeView.setEnabled(true);
        isCounting = false;
        if (countDownTimer != null) {
            // Cancelling keeps onFinish from running later; the timer reference stays set.
            countDownTimer.cancel();
        }
    }

    @Override
    public void showSendCodeSuccess() {
        showToast(R.string.send_verification_code_success);
    }

    @Override
    public void showPrivacyHint() {
        // The two-second guide hint appears only when both views exist and the agreement checkbox
        // is visible.
        if (guideLoginCheck != null && agreementCheck != null
                && agreementCheck.getVisibility() == VISIBLE) {
            setVisibility(guideLoginCheck, VISIBLE);
            guideLoginCheck.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(guideLoginCheck, GONE);
                }
            }, 2000);
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        // Stops the message socket before leaving; the profile-completion redirect opens profile
        // editing, otherwise the main activity opens in a new task that clears the old one, and
        // this screen finishes either way.
        MessageManager.getInstance().stopSocket();
        if (TextUtils.equals("app://users/complete_profile", user.getRedirect_url())) {
            presenter.getAppRouter().onEditUserData();
        } else {
            presenter.getAppRouter().openActivityReplace(presenter.getMainActivityClass(),
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        finish();
    }

    /**
     * 隐私协议勾选后确认登录
     */
    @Override
    public void onPhoneLoginConfirmed(String loginType) {
        // Replays the request parked by showPhoneLogin: phone login needs both the stored phone
        // and code, the verification-code request needs only the phone and repeats the send-code
        // steps, and WeChat needs nothing stored.
        PrivacyConfirmDialog.PhoneLoginParam phoneLoginParam = getPhoneLoginParam();
        if (TextUtils.equals(LOGIN_TYPE_PHONE, loginType)) {
            if (phoneLoginParam != null && !TextUtils.isEmpty(phoneLoginParam.first)
                    && !TextUtils.isEmpty(phoneLoginParam.second)) {
                presenter.phoneLogin(phoneLoginParam.first, phoneLoginParam.second);
            }
        } else if (TextUtils.equals(LOGIN_TYPE_WEIXIN, loginType)) {
            startWeChatLogin();
        } else if (TextUtils.equals(LOGIN_TYPE_VERIFICATION_CODE, loginType)) {
            //获取验证码
            if (phoneLoginParam != null && !TextUtils.isEmpty(phoneLoginParam.first)) {
                startCountDown();
                presenter.sendVerificationCode(phoneLoginParam.first);
                codeEdit.requestFocus();
                showCodeKeyboard();
                sendCodeView.setSelected(false);
            }
        }
    }
}
