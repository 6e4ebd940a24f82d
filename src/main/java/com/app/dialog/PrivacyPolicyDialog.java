/*
 * Shows a full-screen, non-cancelable consent dialog with a welcome line and a policy paragraph.
 * In the paragraph, the bracketed titles become colored, non-underlined links that open protocol
 * pages through the app router. The user can leave only through confirm or cancel, each of which
 * closes the dialog and then notifies the listener set by setListener. setLinkedText and
 * setSimplePolicyText replace the paragraph and the welcome line after construction.
 */
package com.app.dialog;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.base.R;
import com.lihang.ShadowLayout;

import app.api.ProtoProvider;

public class PrivacyPolicyDialog extends BaseDialog {

    public TextView contentView;

    public PrivacyPolicyListener listener;

    public TextView simplePolicyView;

    public ShadowLayout shadowLayout;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both buttons dismiss before the callback, so the listener runs with the dialog
            // already closed; other views are ignored.
            if (v.getId() == R.id.tv_confirm) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            } else if (v.getId() == R.id.tv_cancel) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }

        }
    };

    /**
     * Opens protocol 1 from the first bracketed title. updateDrawState does not call super, which
     * drops both the underline and the default link color, so the color comes only from the
     * ForegroundColorSpan added alongside.
     */
    public ClickableSpan userPolicySpan = new ClickableSpan() {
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
     * Works like the user span, but opens protocol 2 and is attached to the last bracketed title.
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

    public ShadowLayout getShadowLayout() {
        return shadowLayout;
    }

    /**
     * The cast and call have no null check, so the layout must contain tv_confirm; the same holds
     * for tv_cancel below.
     */
    public void setConfirmText(int resId){
        ((TextView)findViewById(R.id.tv_confirm)).setText(resId);
    }

    public void setCancelText(int resId){
        ((TextView)findViewById(R.id.tv_cancel)).setText(resId);
    }

    public interface PrivacyPolicyListener {
        void onConfirm();
        void onCancel();
    }

    public PrivacyPolicyDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_privacy_policy);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        simplePolicyView = findViewById(R.id.tv_simple_user_policy);
        simplePolicyView.setText("欢迎使用" + ResourceHelper.getString(R.string.app_name));
        shadowLayout = findViewById(R.id.shadowLayout);

        contentView = findViewById(R.id.tv_content);
        // The range from the first 《 to the first 》 (+1 so the closing mark is included) links to
        // the user policy, and the range from the last 《 to the last 》 links to privacy. In "read
        // 《A》 and 《B》" the ranges cover "《A》" and "《B》"; with a single pair both ranges coincide.
        // The string must contain both marks, because a -1 index is an invalid setSpan range.
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.simple_privacy_policy));
        // 第一个《》与最后一个《》分别设置为可点击链接
        spannableString.setSpan(userPolicySpan,
                spannableString.toString().indexOf("《"),
                spannableString.toString().indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.privacy_text_color)),
                spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan,
                spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.privacy_text_color)),
                spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (contentView != null) {
            // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
            // links do not respond.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }

    public void setSimplePolicyText(String contentHtml){
        // Sets the welcome line from HTML, and does nothing if the layout has no such view.
        if(simplePolicyView!=null) {
            simplePolicyView.setText(Html.fromHtml(contentHtml));
        }
    }

    public void setLinkedText(String text){
        // Replaces the whole paragraph with a single privacy link on the last 《…》 pair, so the
        // constructor's user-policy link is not kept. Both marks must be present here too.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(privacySpan,
                spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》")+1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.privacy_text_color)),
                spannableString.toString().lastIndexOf("《"),spannableString.toString().lastIndexOf("》")+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (contentView != null) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }
    }

}
