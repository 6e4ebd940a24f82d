/*
 * Shows a full-screen recharge prompt that cannot be cancelled; its icon, background, text, tip
 * and up to two buttons come from a Recharge passed to bindRecharge after construction. Each
 * button carries its client URL as a view tag. A tap either lets the registered listener take the
 * URL or logs a recharge event and routes the URL; it then always dismisses and refreshes the call
 * dialog. Every dismiss also calls the listener's handle with null.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.Recharge;
import com.app.util.MLog;
import com.bravatro.kiwi.R;

import app.config.AppRuntime;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import app.gift.ui.ActionListener;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class WebRechargeDialog extends BaseDialog {


    private ImageLoader imageLoader;
    private AnsenTextView contentView;
    private AnsenTextView rechargeButton;
    private AnsenTextView cancelButton;
    private AnsenImageView iconView;
    private TextView tipView;
    private ActionListener rechargeListener;
    private ImageView backgroundView;

    public WebRechargeDialog(Context context) {
        super(context, R.style.base_dialog);
        initView(R.layout.dialog_web_recharge);

    }

    /**
     * A null recharge leaves every view as it was. Button 0 fills the recharge button and button 1
     * the cancel button; further buttons are ignored, and a missing one keeps its layout text and
     * gets no tag. The background is loaded only when both the view and a URL exist, with the
     * bundled image as fallback.
     */
    public void bindRecharge(Recharge recharge) {

        if (recharge == null)
            return;
        if (!TextUtils.isEmpty(recharge.getIcon())) {
            imageLoader.displayNoPlaceholder(recharge.getIcon(), iconView);
        }
        if (backgroundView != null && !TextUtils.isEmpty(recharge.getBg_url())) {
            imageLoader.displayWithFallback(recharge.getBg_url(), backgroundView, R.mipmap.icon_web_recharge_bg);
        }
        contentView.setText(recharge.getContent());
        if (recharge.getButtons() != null && recharge.getButtons().size() > 0) {
            Button button = recharge.getButtons().get(0);
            rechargeButton.setTag(button.getClient_url());
            rechargeButton.setText(button.getContent());
        }
        if (recharge.getButtons() != null && recharge.getButtons().size() > 1) {
            Button button = recharge.getButtons().get(1);
            cancelButton.setTag(button.getClient_url());
            cancelButton.setText(button.getContent());
        }

        if (TextUtils.isEmpty(recharge.getTips())) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(Html.fromHtml(recharge.getTips()));
        }
    }

    private void initView(int layout) {
        setContentView(layout);
        imageLoader = new ImageLoader(-1);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Back presses and outside taps are ignored, so only the clickable views close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        contentView = findViewById(R.id.tv_content);
        rechargeButton = findViewById(R.id.tv_recharge);
        cancelButton = findViewById(R.id.tv_cancel);
        iconView = findViewById(R.id.iv_icon);
        tipView = findViewById(R.id.tv_tip);
        backgroundView = findViewById(R.id.iv_bg);
        rechargeButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        // The close icon goes through the same listener, so if it has no tag a tap only dismisses.
        setClickListenerById(R.id.iv_close, clickListener);
    }


    public void setRechargeListener(ActionListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }


    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                String tagStr = (String) tag;
                if (!TextUtils.isEmpty(tagStr)) {
                    // A listener that accepts the tag takes over the URL. Otherwise the event is
                    // logged and the app router opens the URL.
                    if (rechargeListener != null && rechargeListener.accepts(tag)) {

                    } else {
                        AppRuntime.getInstance().onEvent("recharge", "dialog_web");
                        ProtoProvider.getAppRouter().handleUrl(tagStr);
                    }
                }
            }
            // Runs for every tapped view, whether or not a URL was handled.
            dismiss();
            CallDialogManager.getInstance().refreshCallDialog();
        }
    };

    @Override
    public synchronized void dismiss() {
        // Clears the image loader, so bindRecharge has to run before dismissal. The listener is
        // not cleared, so each dismiss call reports to it again.
        imageLoader = null;
        if (this.rechargeListener != null)
            this.rechargeListener.handle(null);
        super.dismiss();
    }

    @Override
    public synchronized void show() {
        super.show();
        MLog.i("RechargeDialog", "WebRechargeDialog show");
    }


}
