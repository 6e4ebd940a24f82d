/*
 * Runs a login screen's phone, one-key and WeChat entry points behind a privacy gate. Each entry
 * first checks the app-wide privacy-agreed flag and then, when agreementRequired is set, the
 * stored agreement tick. A failed check opens PrivacyPolicyDialog; for the tick check it also
 * records a numeric pendingAction. Confirming the dialog runs handlePendingAction, which marks
 * privacy agreed, ticks the boxes and replays that action. The tick lives in shared preferences
 * under "login_agreement_check" and is copied back onto the checkbox view in onResume.
 */
package com.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.base.R;
import com.app.dialog.PrivacyPolicyDialog;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import app.config.AppRuntime;
import listener.ConfirmListener;
import listener.NormalClickListener;
import app.gift.presenter.BasePresenter;
import app.api.ProtoProvider;

public abstract class LoginBaseWidget extends BaseWidget {
    /**
     * Bound from iv_agreement in loadLayout and may be null if the layout lacks it; its selected
     * state is written to and restored from the "login_agreement_check" preference.
     */
    public ImageView agreementCheckBox;
    public AnsenTextView agreementTextView;


    /**
     * Gates every entry on the stored tick once true; onAfterCreate sets it, and addViewAction
     * reads it to choose the agreement text and show the checkbox, so what addViewAction sees
     * depends on whether onAfterCreate has run.
     */
    public boolean agreementRequired = false;
    /**
     * Entry to replay after the privacy dialog is confirmed: 1 phone login, 2 one-key login, 3
     * WeChat, 4 a click on the auth SDK login view; 0 or below means nothing is pending.
     */
    public int pendingAction;
    public boolean weixinPending;
    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            // The checkbox icon and the agreement text both toggle the tick, and the new state is
            // persisted at once so isAgreementChecked, which reads the preference rather than the
            // view, sees it.
            if (v.getId() == R.id.iv_agreement || v.getId() == R.id.tv_agreement) {
                if (agreementCheckBox != null) {
                    agreementCheckBox.setSelected(!agreementCheckBox.isSelected());
                    SPManager.getInstance().putBoolean("login_agreement_check", agreementCheckBox.isSelected());
                }
            } else if (v.getId() == R.id.ll_phone_login || v.getId() == R.id.iv_phone_login) {
                onPhoneLoginClick();
            } else if (v.getId() == R.id.iv_weixin_login) {
                weixinPending = true;
                onWeixinLoginClick();
            }
        }
    };

    {
        // Created but never registered anywhere.
        new ConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {
                finish();
            }

            @Override
            public void confirm(Dialog dialog) {
                onWeixinLoginClick();
            }
        };
    }

    public LoginBaseWidget(Context context) {
        super(context);
    }

    public LoginBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAgreementChecked() {
        // Defaults to false, so a user who never touched the box counts as unticked.
        return SPManager.getInstance().getBoolean("login_agreement_check", false);
    }

    public void startOneKeyLogin() {
        // An unagreed app-wide flag shows the dialog without recording an action, so confirming it
        // only marks privacy agreed and fires onLoginRequested.
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            showPrivacyPolicyDialog();
            return;
        }
        if (agreementRequired && !isAgreementChecked()) {
            showPrivacyPolicyDialog();
            pendingAction = 2;
            return;
        }
        // Both gates passed: hand off to the presenter's router.
        getPresenter().getAppRouter().oneKeyLogin();
    }

    public void onPhoneLoginClick() {
        loginWithAction(1);
    }

    /**
     * Shared path for numbered login actions. Example: onPhoneLoginClick passes 1 with the box
     * unticked, so the dialog opens and pendingAction becomes 1; confirming ticks the box,
     * handlePendingAction calls onPhoneLoginClick again, and this time both gates pass.
     */
    public void loginWithAction(int action) {
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            showPrivacyPolicyDialog();
            MLog.d("jdoe", "onPhoneLogin - hasAgree = false -->return");
            return;
        }
        if (agreementRequired && !isAgreementChecked()) {
            showPrivacyPolicyDialog();
            pendingAction = action;
            return;
        }
        // Reached only after both gates; shows progress before handing the request to the subclass
        // hook.
        showProgress(0, true);
        // Clears the stored tick after a login starts, so onResume later shows the box unticked
        // and the next attempt needs a fresh tick.
        SPManager.getInstance().putBoolean("login_agreement_check", false);
        onLoginRequested();
    }

    public void onWeixinLoginClick() {
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            showPrivacyPolicyDialog();
            return;
        }
        if (agreementRequired && !isAgreementChecked()) {
            showPrivacyPolicyDialog();
            pendingAction = 3;
            return;
        }
        // Checked after the privacy gates, so the not-installed toast appears only once consent is
        // in place.
        if (!Util.isWeChatAppInstalled(getContext())) {
            showToast(R.string.wechat_no_installed);
            return;
        }
        startWeixinLogin();
    }

    /**
     * Called from the dialog's confirm. If the app-wide flag is still false, this is first-time
     * consent: the stored tick is cleared and onLoginRequested fires before the flag is set true.
     * With nothing pending it stops there; otherwise it ticks this widget's box and the auth SDK
     * checkbox and replays the recorded entry.
     */
    public final void handlePendingAction(Activity activity) {
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            SPManager.getInstance().putBoolean("login_agreement_check", false);
            onLoginRequested();
        }
        AppRuntime.getInstance().setPrivacyAgreed(true);
        if (pendingAction <= 0) {
            return;
        }
        // Ticking and persisting before the replay makes isAgreementChecked true, so the replayed
        // entry passes its gate instead of reopening the dialog; this also overrides the clear
        // done for first-time consent.
        agreementCheckBox.setSelected(true);
        SPManager.getInstance().putBoolean("login_agreement_check", agreementCheckBox.isSelected());
        if (activity != null) {
            View check = activity.findViewById(R.id.authsdk_checkbox_view);
            if (check != null) {
                // The auth SDK view found by this id is cast to CheckBox, so it must be one.
                CheckBox temp = (CheckBox) check;
                temp.setChecked(true);
            }
        }
        if (pendingAction == 1) {
            onPhoneLoginClick();
        } else if (pendingAction == 2) {
            startOneKeyLogin();
        } else if (pendingAction == 3) {
            onWeixinLoginClick();
        } else if (pendingAction == 4 && activity != null) {
            View view = activity.findViewById(R.id.authsdk_login_view);
            if (view != null) {
                view.performClick();
            }
        }

    }

    /**
     * Subclass hook, empty by default. It runs once loginWithAction passes its gates, on
     * first-time consent in handlePendingAction, and from onAfterCreate when privacy is already
     * agreed.
     */
    public void onLoginRequested() {
    }

    /**
     * Makes the first bracketed title in the agreement text open protocol 1; the underline is
     * removed because the colour comes from a separate span.
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ProtoProvider.getAppRouter().openProtocol(1);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };
    /**
     * Same as userAgreementSpan, but placed on the last bracketed title and opens protocol 2.
     */
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ProtoProvider.getAppRouter().openProtocol(2);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * May return null; showPrivacyPolicyDialog falls back to the widget's own activity in that
     * case.
     */
    public abstract Activity getCurrentActivity();

    public abstract void startWeixinLogin();

    @Override
    public abstract BasePresenter getPresenter();

    public void showPrivacyPolicyDialog() {
        MLog.d("jdoe", "showPrivacyPolicyDialog");
        // Prefers the subclass's current activity when usable, otherwise the widget's own
        // activity.
        Activity act = getActivity();
        Activity currentAct = getCurrentActivity();
        if (currentAct != null && Util.isActivityUseable(currentAct)) {
            act = currentAct;
        }
        PrivacyPolicyDialog privacyDialog = new PrivacyPolicyDialog(act);

        privacyDialog.setListener(new PrivacyPolicyDialog.PrivacyPolicyListener() {
            @Override
            public void onConfirm() {
                // Confirm replays any pending action against the current activity; cancel leaves
                // pendingAction set.
                LoginBaseWidget.this.handlePendingAction(getCurrentActivity());
            }

            @Override
            public void onCancel() {

            }
        });
        privacyDialog.show();
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(agreementCheckBox, clickListener);
        setViewOnClick(agreementTextView, clickListener);
        // The need-check wording goes with the visible checkbox; otherwise the plain wording is
        // used and the checkbox keeps whatever visibility the layout gives it.
        int agreementFlag = R.string.login_express_agreement;
        if (agreementRequired) {
            agreementFlag = R.string.login_express_agreement_need_check;
            setVisibility(agreementCheckBox, VISIBLE);
        }
        SpannableString spanStr = new SpannableString(getString(agreementFlag));
        // The text must contain 《 and 》, otherwise indexOf gives -1 and setSpan throws. The first
        // pair gets the user-agreement link and the last pair the privacy link; +1 takes in the
        // closing mark. With only one pair, both links cover the same range.
        spanStr.setSpan(userAgreementSpan, spanStr.toString().indexOf("《"), spanStr.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), spanStr.toString().indexOf("《"),
                spanStr.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(privacySpan, spanStr.toString().lastIndexOf("《"), spanStr.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), spanStr.toString().lastIndexOf("《"),
                spanStr.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (agreementTextView != null) {
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // would not respond.
            agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementTextView.setText(spanStr);
        }
    }

    @Override
    public void loadLayout(int layoutId) {
        super.loadLayout(layoutId);
        agreementTextView = findViewById(R.id.tv_agreement);
        if (agreementTextView != null) {
            // A transparent highlight stops a coloured block from flashing behind a tapped link.
            agreementTextView.setHighlightColor(Color.TRANSPARENT);
        }
        agreementCheckBox = findViewById(R.id.iv_agreement);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Turns the tick gate on for every later entry. Without prior consent the dialog opens,
        // and confirming it reaches onLoginRequested through handlePendingAction; with consent the
        // hook is called directly.
        agreementRequired = true;
        if (!AppRuntime.getInstance().isPrivacyAgreed()) {
            showPrivacyPolicyDialog();
        } else {
            onLoginRequested();
            MLog.d("rlee", "onAfterCreate gotoElogin");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the stored tick back onto the view, for example after loginWithAction has cleared
        // it.
        setSelected(agreementCheckBox, isAgreementChecked());
    }
}
