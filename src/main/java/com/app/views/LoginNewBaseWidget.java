/*
 * Runs a second login screen that gates WeChat and one-key login on a privacy checkbox and asks
 * for consent through a PrivacyConfirmDialog tagged with a string action. The one-key entries read
 * the stored preference through isAgreementUnchecked, while WeChat reads the live checkbox through
 * isPrivacyUnchecked. Confirming the dialog makes dialogListener replay the tagged entry.
 * Cancelling plays a one-shot SVGA hint next to the checkbox. onAfterCreate switches the gate on
 * and calls the subclass's onAutoLogin straight away, with no privacy check at that point.
 */
package com.app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.base.R;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import albert.ui.module.utils.ResourceHelper;

import app.config.AppRuntime;
import listener.NormalClickListener;
import app.popup.PrivacyConfirmDialog;
import app.gift.presenter.BasePresenter;
import app.api.ProtoProvider;
import app.thread.ExecutorFacade;

public abstract class LoginNewBaseWidget extends BaseWidget {
    /**
     * Log tag for this class's messages.
     */
    public String tag = LoginNewBaseWidget.class.getSimpleName();
    public ImageView agreementCheckBox;
    public AnsenTextView agreementTextView;
    public SVGAImageView guideSvgaView;
    /**
     * While false, both unchecked tests return false and every entry goes ahead without a dialog;
     * onAfterCreate sets it true.
     */
    public boolean needAgreement = false;
    public boolean phoneLoginPending = false;
    /**
     * Action tags passed to PrivacyConfirmDialog.setContent and handed back to dialogListener. They
     * choose which entry gets replayed.
     */
    public static String weixinType = "weixin";
    public static String oneKeyWeixinType = "one_key_weixin";
    public static String oneKeyLoginType = "one_key_login";

    /**
     * Holds the most recent dialog only; each showAuthDialog call replaces it.
     */
    public PrivacyConfirmDialog authDialog;

    public abstract void startLogin();


    /**
     * Reads the preference, defaulting to false. Ticking the box through this class's click
     * listener changes only the view, not this preference.
     */
    public final boolean isAgreementUnchecked() {
        return needAgreement && !SPManager.getInstance().getBoolean("login_agreement_check", false);
    }

    public final boolean isPrivacyUnchecked() {
        // Reads the view directly, so agreementCheckBox must be non-null whenever needAgreement is
        // true.
        return needAgreement && !agreementCheckBox.isSelected();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Toggles only the checkbox view; the WeChat gate sees the change at once, the one-key
            // gates do not.
            if (v.getId() == R.id.iv_agreement) {
                if (agreementCheckBox != null) {
                    agreementCheckBox.setSelected(!agreementCheckBox.isSelected());
                }
            } else if (v.getId() == R.id.ll_phone_login || v.getId() == R.id.iv_phone_login || v.getId() == R.id.tv_phone_login) {
                phoneLoginPending = false;
                onAutoLogin();
            } else if (v.getId() == R.id.iv_weixin_login) {
                onWeixinClick();
            }
        }
    };

    /**
     * With consent in the stored tick, one-key login starts by clicking the auth SDK's login view
     * in the current activity; without an activity or that view, nothing happens.
     */
    public void onOneKeyLoginClick() {
        phoneLoginPending = false;
        if (isAgreementUnchecked()) {
            showAuthDialog(oneKeyLoginType);
        } else {
            Activity currentAct = getCurrentActivity();
            if (currentAct != null) {
                View view = currentAct.findViewById(R.id.authsdk_login_view);
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    public void onOneKeyWeixinClick() {
        // Tagged oneKeyWeixinType so confirm replays this entry rather than plain WeChat.
        if (isAgreementUnchecked()) {
            showAuthDialog(oneKeyWeixinType);
        } else {
            startLogin();
        }
    }

    public void onWeixinClick() {
        if (isPrivacyUnchecked()) {
            showAuthDialog(weixinType);
        } else {
            startLogin();
        }
    }

    /**
     * Hook for subclasses; by default it shows the unchecked-privacy hint whatever the action was.
     */
    public void onDialogCancel(String action) {
        showUncheckPrivacyGuide();
    }

    public PrivacyConfirmDialog.PrivacyConfirmListener dialogListener = new PrivacyConfirmDialog.PrivacyConfirmListener() {
        @Override
        public void onCancel(String action) {
            onDialogCancel(action);
        }

        @Override
        public void onConfirm(String action) {
            // Ticking the view first makes isPrivacyUnchecked false, so onWeixinClick goes
            // straight to startLogin instead of reopening the dialog.
            if (TextUtils.equals(weixinType, action)) {
                if (agreementCheckBox != null) {
                    agreementCheckBox.setSelected(true);
                }
                onWeixinClick();
            } else if (TextUtils.equals(oneKeyWeixinType, action)) {
                // One-key confirms first show the subclass's privacy policy dialog, then re-enter
                // the entry, which checks the stored preference again.
                showPrivacyPolicyDialog();
                onOneKeyWeixinClick();
            } else if (TextUtils.equals(oneKeyLoginType, action)) {
                showPrivacyPolicyDialog();
                onOneKeyLoginClick();
            }
        }
    };

    public void showAuthDialog(String action) {
        // Tries the subclass's activity, then the app runtime's current one; with neither usable,
        // no dialog is shown.
        Activity activity = getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            activity = AppRuntime.getInstance().getCurrentActivity();
        }
        if (Util.isActivityUseable(activity)) {
            authDialog = new PrivacyConfirmDialog(activity == null ? getContext() : activity, "", dialogListener);
            // The action tag chosen here is the one handed back to dialogListener on confirm or
            // cancel.
            authDialog.setContent(action);
            authDialog.show();
        }
    }

    public void showUncheckPrivacyGuide() {
        if (guideSvgaView != null && agreementCheckBox != null) {
            // The hint plays only when the checkbox is on screen. stopAnimation(true) before
            // loadSource lets a second cancel restart the animation; loadLayout set it to one
            // loop.
            if (agreementCheckBox.getVisibility() == VISIBLE) {
                guideSvgaView.stopAnimation(true);
                setVisibility(guideSvgaView, View.VISIBLE);
                guideSvgaView.loadSource("login_uncheck_privacy.svga");
            }
        }
    }

    public abstract Activity getCurrentActivity();

    public abstract void onAutoLogin();

    @Override
    public abstract BasePresenter getPresenter();

    public abstract void showPrivacyPolicyDialog();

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

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Views are bound by id here, so each id absent from the layout is presumably left without
        // a listener.
        setViewOnClick(R.id.ll_phone_login, clickListener);
        setViewOnClick(R.id.iv_weixin_login, clickListener);
        setViewOnClick(R.id.tv_phone_login, clickListener);
        setViewOnClick(R.id.iv_phone_login, clickListener);
        setViewOnClick(agreementCheckBox, clickListener);

        int agreementFlag = R.string.login_express_agreement;
        if (needAgreement) {
            agreementFlag = R.string.login_express_agreement_need_check;
            setVisibility(agreementCheckBox, VISIBLE);
        }
        SpannableString spanStr = new SpannableString(getString(agreementFlag));
        // Same span scheme as the older login widget: the first 《…》 pair links protocol 1 and the
        // last pair protocol 2, and both marks must be present or setSpan gets a -1 start. Colours
        // come from resources here.
        spanStr.setSpan(userAgreementSpan, spanStr.toString().indexOf("《"), spanStr.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.login_confirm_agreement_text_color)), spanStr.toString().indexOf("《"),
                spanStr.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(privacySpan, spanStr.toString().lastIndexOf("《"), spanStr.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.login_confirm_privacy_text_color)), spanStr.toString().lastIndexOf("《"),
                spanStr.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (agreementTextView != null) {
            agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementTextView.setText(spanStr);
        }
    }

    public void adjustAuthSdkLayout() {
        // The work runs 500 ms later on the main executor and looks up views in whatever activity
        // getCurrentActivity returns at that time.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //调整用户协议位置
                    View authsdkProtocolView = getCurrentActivity().findViewById(R.id.authsdk_protocol_view);
                    MLog.d(tag, "authsdkProtocolView:" + authsdkProtocolView);
                    if (authsdkProtocolView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) authsdkProtocolView;
                        // Relies on the protocol container being a RelativeLayout whose child at
                        // index 1 holds the agreement text: that child gets a 10dp top margin and
                        // zero left and bottom margins.
                        View authProtocolView = relativeLayout.getChildAt(1);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) authProtocolView.getLayoutParams();
                        layoutParams.topMargin = DisplayHelper.dp2px(10);
                        layoutParams.leftMargin = 0;
                        layoutParams.bottomMargin = 0;
                    }
                    View authNativeView = getCurrentActivity().findViewById(R.id.authsdk_checkbox_view);
                    if (authNativeView != null) {
                        // Pushes the SDK checkbox down by 12dp of top padding.
                        authNativeView.setPadding(0, DisplayHelper.dp2px(12), 0, 0);
                    }
                } catch (Exception e) {
                    // Any failure here (no activity, a wrong cast, a missing child) is only
                    // printed, leaving the SDK layout as it was.
                    e.printStackTrace();
                }
            }
        }, 500L);
    }

    @Override
    public void loadLayout(int layoutId) {
        super.loadLayout(layoutId);
        agreementTextView = findViewById(R.id.tv_agreement);
        if (agreementTextView != null) {
            agreementTextView.setHighlightColor(Color.TRANSPARENT);
        }
        agreementCheckBox = findViewById(R.id.iv_agreement);
        // The layout must contain iv_guide_login_check, since setLoops is called on it without a
        // null check.
        guideSvgaView = findViewById(R.id.iv_guide_login_check);
        guideSvgaView.setLoops(1);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Gate on before the auto-login call, so any entry reached from onAutoLogin already checks
        // consent.
        needAgreement = true;
        MLog.i(tag, "onAfterCreate gotoElogin");
        onAutoLogin();
    }

    public LoginNewBaseWidget(Context context) {
        super(context);
    }

    public LoginNewBaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginNewBaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
