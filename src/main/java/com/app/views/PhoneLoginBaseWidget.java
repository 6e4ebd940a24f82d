package com.app.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.app.activity.BaseWidget;
import com.app.base.R;
import com.app.svga.SVGAImageView;
import com.braletia.shape.AnsenTextView;

import app.api.ProtoProvider;
import app.popup.PrivacyConfirmDialog;

/**
 * Base of the phone login page: the agreement checkbox and its text under the form. A login entry
 * used while the box is unticked opens the privacy confirm dialog tagged with the entry
 * (LOGIN_TYPE_*); confirming ticks the box and hands the entry and its number and code back
 * through onPhoneLoginConfirmed, cancelling shows the hint at the box (showPrivacyHint).
 */
public abstract class PhoneLoginBaseWidget extends BaseWidget {
    public static final String LOGIN_TYPE_PHONE = "phone";
    public static final String LOGIN_TYPE_WEIXIN = "weixin";
    public static final String LOGIN_TYPE_VERIFICATION_CODE = "verification_code";

    public ImageView agreementCheck;
    public SVGAImageView guideLoginCheck;
    public PrivacyConfirmDialog privacyDialog;

    public PhoneLoginBaseWidget(Context context) {
        super(context);
    }

    public PhoneLoginBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneLoginBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A blocked entry was confirmed in the privacy dialog; the entry runs now. */
    public abstract void onPhoneLoginConfirmed(String loginType);

    /** The privacy dialog was cancelled: point at the agreement box. */
    public abstract void showPrivacyHint();

    @Override
    public void loadLayout(int layoutId) {
        super.loadLayout(layoutId);
        agreementCheck = (ImageView) findViewById(R.id.iv_agreement);
        guideLoginCheck = (SVGAImageView) findViewById(R.id.iv_guide_login_check);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        if (agreementCheck != null) {
            agreementCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
        AnsenTextView agreementText = (AnsenTextView) findViewById(R.id.tv_agreement);
        if (agreementText != null) {
            SpannableString text = new SpannableString(getString(R.string.login_express_agreement));
            text.setSpan(protocolSpan(1), text.toString().indexOf("《"), text.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(protocolSpan(2), text.toString().lastIndexOf("《"), text.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            agreementText.setText(text);
        }
    }

    /** Opens the user agreement (1) or the privacy policy (2). */
    private ClickableSpan protocolSpan(final int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtoProvider.getBaseHomeActivity().openWebActivity(type == 1
                        ? "url://m/product_channels/agree" : "url://m/product_channels/privacy", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }

    /** A page without the box counts as agreed. */
    public boolean isAgreementChecked() {
        return agreementCheck == null || agreementCheck.getVisibility() != VISIBLE || agreementCheck.isSelected();
    }

    /** Asks for the agreement before the entry; param keeps the number and code it was used with. */
    public void showPhoneLogin(String loginType, PrivacyConfirmDialog.PhoneLoginParam param) {
        privacyDialog = new PrivacyConfirmDialog(getContext(), loginType, new PrivacyConfirmDialog.PrivacyConfirmListener() {
            @Override
            public void onConfirm(String content) {
                if (agreementCheck != null) {
                    agreementCheck.setSelected(true);
                }
                onPhoneLoginConfirmed(content);
            }

            @Override
            public void onCancel(String content) {
                showPrivacyHint();
            }
        });
        privacyDialog.setInfo(param);
        privacyDialog.show();
    }

    /** The number and code of the entry the privacy dialog was opened for; null before any. */
    public PrivacyConfirmDialog.PhoneLoginParam getPhoneLoginParam() {
        return privacyDialog == null ? null : privacyDialog.getInfo();
    }
}
