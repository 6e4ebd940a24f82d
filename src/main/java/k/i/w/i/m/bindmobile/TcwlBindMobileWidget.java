/*
 * Screen widget for binding a phone number: the user types an 11-character number, asks for a
 * verification code, then submits the number and code. One shared click listener checks the input
 * and calls the presenter. A text watcher keeps the send-code button's selected and enabled state
 * in step with the phone field. After each request a 60-second CountDownTimer locks the send
 * button, and the watcher, onCodeFailed and onDestroy all test whether countDownTimer is non-null.
 * Presenter callbacks close the screen on success or reset the button when sending fails.
 */
package k.i.w.i.m.bindmobile;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;

import bindmobile.BindMobilePresenter;
import bindmobile.BindMobileView;

import k.i.w.i.m.mysetting.R;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

public class TcwlBindMobileWidget extends BaseWidget implements BindMobileView {

    public TcwlBindMobileWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TcwlBindMobileWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TcwlBindMobileWidget(Context context) {
        super(context);
    }

    public BindMobilePresenter presenter;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView sendCodeView;
    public CountDownTimer countDownTimer;
    /**
     * One listener serves every clickable view and branches on view id; the bind and send branches
     * stop at the first failed check and show a toast for it.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.view_top_left) {
                finish();
            } else if (view.getId() == R.id.iv_cancel_input) {
                if (null != phoneInput) {
                    phoneInput.setText("");
                }
            } else if (view.getId() == R.id.tv_bind) {
                //绑定
                String phone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.phone_number_not_null);
                    return;
                }
                // 需要判断手机号长度
                if (phone.length() != 11) {
                    showToast(R.string.phone_number_length_error);
                    return;
                }
                // The phone check counts trimmed characters only, so any 11 characters pass; the
                // code just has to be non-empty after trimming.
                String code = codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(R.string.verification_code_not_null);
                    return;
                }
                presenter.bindMobile(code, phone);
            } else if (view.getId() == R.id.tv_send_verifycode) {
                String phone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.phone_number_not_null);
                    return;
                }
                if (phone.length() != 11) {
                    showToast(R.string.phone_number_length_error);
                    return;
                }
                // The countdown starts before the request so the button is disabled at once,
                // blocking repeated taps; onCodeFailed undoes this if sending fails.
                startCountDown();
                presenter.sendVerificationCode(phone);
                codeInput.requestFocus();
            }
        }
    };

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_bind_mobile_tcwl);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_verifiycode);
        sendCodeView = findViewById(R.id.tv_send_verifycode);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_cancel_input, clickListener);
        setViewOnClick(R.id.tv_bind, clickListener);
        phoneInput.addTextChangedListener(inputWatcher);
        codeInput.addTextChangedListener(inputWatcher);
        sendCodeView.setOnClickListener(clickListener);
    }

    /**
     * Both fields share this watcher, but it reads only the phone field, so an edit in the code
     * field re-applies the same state.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneInput.getText().toString().trim();
            // An empty or wrong-length number only deselects the button; it does not change
            // whether it is enabled.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                sendCodeView.setSelected(false);
            } else {
                // While a countdown runs the button stays disabled, so a valid number typed
                // mid-countdown cannot enable it early.
                if (null == countDownTimer) {
                    sendCodeView.setEnabled(true);
                }
                sendCodeView.setSelected(true);
            }
            // The clear-input icon shows only while the trimmed number is non-empty.
            setVisibility(R.id.iv_cancel_input, TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first call and reused afterwards, so the click listener and the view
        // callbacks work with one presenter.
        if (presenter == null) {
            presenter = new BindMobilePresenter(this);
        }
        return presenter;
    }

    /**
     * Integer division drops the fraction, e.g. 59400 ms remaining shows as "59s".
     */
    public void setCountDownText(long ms) {
        sendCodeView.setText(ms / 1000 + "s");
    }

    public final void startCountDown() {
        sendCodeView.setEnabled(false);
        // Runs for 60000 ms with a tick every 1000 ms; onFinish nulls the field so the watcher may
        // enable the button again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountDownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                sendCodeView.setText(R.string.fetch_again);
                sendCodeView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBindSuccess(User user) {
        finish();
    }

    @Override
    public void onCodeSent() {
        showToast(R.string.send_verification_code_success);
    }

    @Override
    public void onCodeFailed() {
        // Stops the countdown early and restores the button so the user can ask for another code
        // straight away.
        sendCodeView.setText(R.string.fetch_again);
        sendCodeView.setEnabled(true);
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from touching the views after the widget is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
