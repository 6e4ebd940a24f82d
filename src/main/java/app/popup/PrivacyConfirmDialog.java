/*
 * Full-screen privacy-consent dialog. The constructor hands everything to init, which lays out the
 * window, turns the bracketed titles in the consent text into colored clickable links, and wires
 * the confirm view and both cancel views to one listener. Tapping a link opens a protocol page
 * through the app router and leaves the dialog open. Tapping any button reports the stored content
 * to the callback and then dismisses the dialog. The span and click-listener fields are
 * initialized before the constructor body runs, so init can use them.
 */
package app.popup;

import albert.ui.module.utils.ResourceHelper;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.api.ProtoProvider;

import com.app.base.R;

public class PrivacyConfirmDialog extends Dialog {
    public String content;
    public PrivacyConfirmListener callback;

    public PrivacyConfirmDialog(Context context, String content, PrivacyConfirmListener callback) {
        super(context, R.style.base_dialog);
        init(R.layout.dialog_confirm_privacy, context, content, callback);
    }

    public interface PrivacyConfirmListener {

        void onConfirm(String content);

        void onCancel(String content);
    }

    public final void init(int layout, Context context, String content, PrivacyConfirmListener callback) {
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.content = content;
        this.callback = callback;
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText("同意隐私条款");
        SpannableString userPrivacy = new SpannableString(ResourceHelper.getString(R.string.login_privacy_confirm_content));
        // The span runs from the first 《 through the first 》 inclusive and becomes the agreement
        // link; in a text such as 同意《用户协议》与《隐私政策》 it covers 《用户协议》. The text must contain both
        // marks, because a missing one gives index -1 and setSpan throws.
        userPrivacy.setSpan(userAgreementSpan, userPrivacy.toString().indexOf("《"), userPrivacy.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        userPrivacy.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.login_confirm_agreement_text_color)), userPrivacy.toString().indexOf("《"), userPrivacy.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf picks the final bracketed title for the privacy link; with only one 《》 pair,
        // both links would cover the same range.
        userPrivacy.setSpan(privacySpan, userPrivacy.toString().lastIndexOf("《"), userPrivacy.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        userPrivacy.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.login_confirm_privacy_text_color)), userPrivacy.toString().lastIndexOf("《"), userPrivacy.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (tvContent != null) {
            // LinkMovementMethod is what routes taps inside the text to the ClickableSpans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(userPrivacy);
        }
        bindClick(R.id.tv_confirm, clickListener);
        bindClick(R.id.tv_cancel, clickListener);
        bindClick(R.id.iv_cancel, clickListener);
    }

    /**
     * Turns off the default underline, so the link shows only the color span set in init.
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


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirm and the two cancel views are told apart by id; with a null callback, a tap
            // still dismisses the dialog.
            if (callback != null) {
                if (v.getId() == R.id.tv_confirm) {
                    callback.onConfirm(content);
                } else if (v.getId() == R.id.tv_cancel || v.getId() == R.id.iv_cancel) {
                    callback.onCancel(content);
                }
            }
            dismiss();
        }
    };

    /**
     * Carried with the dialog for callers through setInfo and getInfo.
     */
    public PhoneLoginParam info;

    /**
     * Changes the value later passed to onConfirm or onCancel.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public PhoneLoginParam getInfo() {
        return info;
    }

    public void setInfo(PhoneLoginParam info) {
        this.info = info;
    }

    /**
     * Missing ids are skipped, so a layout without one of the three views still opens.
     */
    public void bindClick(int id, View.OnClickListener listener) {
        View v = findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * Stores the mobile value as first and the sms value as second.
     */
    public static class PhoneLoginParam {
        public String first;
        public String second;

        public PhoneLoginParam(String mobile, String sms) {
            this.first = mobile;
            this.second = sms;
        }
    }
}
