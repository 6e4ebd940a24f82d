/*
 * Base for login widgets that must hold back a login until the agreement box is ticked. loadLayout
 * finds the agreement views, so it must run before addViewAction wires up the box. The box's state
 * is read from and written to preferences, so any page using the same key shares it. A blocked
 * login stores its phone parameters and opens the confirm dialog; confirming ticks the box and
 * hands off to the subclass.
 */
package com.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.activity.BaseWidget;
import com.app.base.R;
import com.app.util.SPManager;

import app.popup.PrivacyConfirmDialog;

/**
 * The phone login page's agreement handling: the agreement box (its state kept in the
 * "login_agreement_check" preference, as on the other login pages), and, when a login is tried
 * before it is ticked, the hint and the confirm dialog; confirming ticks the box and resumes the
 * login of that type with the phone number and code it was started with.
 */
public abstract class PhoneLoginBaseWidget extends BaseWidget {
    public static final String LOGIN_TYPE_PHONE = "phone";
    public static final String LOGIN_TYPE_WEIXIN = "weixin";
    public static final String LOGIN_TYPE_VERIFICATION_CODE = "verification_code";

    /**
     * Null when the loaded layout has no iv_agreement view; every use checks for that.
     */
    public View agreementCheck;
    public View guideLoginCheck;
    private PrivacyConfirmDialog.PhoneLoginParam phoneLoginParam;

    public PhoneLoginBaseWidget(Context context) {
        super(context);
    }

    public PhoneLoginBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneLoginBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadLayout(int layoutId) {
        super.loadLayout(layoutId);
        agreementCheck = findViewById(R.id.iv_agreement);
        guideLoginCheck = findViewById(R.id.iv_guide_login_check);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        if (agreementCheck != null) {
            agreementCheck.setSelected(isAgreementChecked());
            // A tap flips the current selection and writes the new value to preferences in one
            // step.
            agreementCheck.setOnClickListener(v -> setAgreementChecked(!v.isSelected()));
        }
    }

    public boolean isAgreementChecked() {
        return SPManager.getInstance().getBoolean("login_agreement_check", false);
    }

    public void setAgreementChecked(boolean checked) {
        // The value is saved before the view changes, so the preference is updated even when no
        // box is shown.
        SPManager.getInstance().putBoolean("login_agreement_check", checked);
        if (agreementCheck != null) {
            agreementCheck.setSelected(checked);
        }
    }

    /** The phone number and code the pending login was started with, or null. */
    public PrivacyConfirmDialog.PhoneLoginParam getPhoneLoginParam() {
        return phoneLoginParam;
    }

    /**
     * The agreement is not ticked yet: shows the hint and asks in a dialog; on confirm the box is
     * ticked and onPhoneLoginConfirmed(loginType) resumes the login.
     */
    public void showPhoneLogin(final String loginType, PrivacyConfirmDialog.PhoneLoginParam param) {
        // Kept after the dialog closes, whether it was confirmed or cancelled, so the subclass can
        // read it through getPhoneLoginParam when it resumes.
        this.phoneLoginParam = param;
        showPrivacyHint();
        PrivacyConfirmDialog dialog = new PrivacyConfirmDialog(getContext(), loginType, new PrivacyConfirmDialog.PrivacyConfirmListener() {
            @Override
            public void onConfirm(String content) {
                setAgreementChecked(true);
                // The string the dialog passes back is what reaches onPhoneLoginConfirmed as the
                // login type.
                onPhoneLoginConfirmed(content);
            }

            // Cancelling leaves the box unticked and resumes nothing.
            @Override
            public void onCancel(String content) {
            }
        });
        dialog.setInfo(param);
        dialog.show();
    }

    /** Draws attention to the agreement box. */
    public void showPrivacyHint() {
    }

    /** The agreement was confirmed in the dialog: carry on with the login of this type. */
    public abstract void onPhoneLoginConfirmed(String loginType);
}
