/*
 * Shows a centered low-balance prompt built from a ReportHeart payload: its recharge content, an
 * optional exchange button and a seconds countdown that closes the dialog at zero. The constructor
 * fills the views and prepares the timer, show starts it, and dismiss cancels and drops it. The
 * countdown therefore runs only between one show and the next dismiss. Clicks hand off to the app
 * router for recharge or a button URL and close the dialog.
 */
package com.app.calldialog.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.ReportHeart;

import java.util.List;

import app.api.ProtoProvider;

import listener.NormalClickListener;

/**
 * 余额不足提示
 */
public class BalanceInsufficientDialog extends BaseDialog {

    /**
     * Created once in the constructor and set back to null by dismiss, so a dialog shown again
     * after dismissal has no countdown.
     */
    public CountDownTimer countDownTimer;

    public TextView timeSecondText, contentText, payText;
    public ImageView closeIcon;

    public ReportHeart reportHeart;

    public BalanceInsufficientDialog(Context context, ReportHeart reportHeart) {
        super(context, R.style.base_dialog);
        this.reportHeart = reportHeart;
        // Without recharge data the dialog closes before the layout is set, and every view field
        // stays null.
        if (null == this.reportHeart || null == this.reportHeart.getRecharge()) {
            dismiss();
            return;
        }
        setContentView(R.layout.dialog_balance_insufficient);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        timeSecondText = findViewById(R.id.tv_time_second);
        contentText = findViewById(R.id.tv_content);
        payText = findViewById(R.id.tv_goto_pay);
        closeIcon = findViewById(R.id.iv_balance_close);

        // Seeds the label with the full duration so it is filled before the first tick.
        timeSecondText.setText(String.format("%ds", reportHeart.getSeconds()));
        contentText.setText(Html.fromHtml(reportHeart.getRecharge().getContent()));

        payText.setOnClickListener(clickListener);
        closeIcon.setOnClickListener(clickListener);

        // The exchange button appears only when the first recharge button exists; its text, and
        // later its URL, come from that first entry.
        if (null != this.reportHeart.getRecharge().getButtons() && !this.reportHeart.getRecharge().getButtons().isEmpty()
                && null != this.reportHeart.getRecharge().getButtons().get(0)) {
            setViewVisibilityById(R.id.tv_exchange_coins, View.VISIBLE);
            setTextById(R.id.tv_exchange_coins, this.reportHeart.getRecharge().getButtons().get(0).getContent());
            setClickListenerById(R.id.tv_exchange_coins, clickListener);
        }

        if (null == countDownTimer) {
            // A duration under one second closes the dialog at once, and no timer is created.
            if (reportHeart.getSeconds() < 1) {
                this.dismiss();
                return;
            }
            // Ticks every second over the full duration; for 30 seconds the total is 30000 ms, and
            // integer division turns a remaining 29400 ms into "29s".
            countDownTimer = new CountDownTimer(reportHeart.getSeconds() * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (null != timeSecondText) {
                        timeSecondText.setText(String.format("%ds", millisUntilFinished / 1000));
                    }
                    // Balance-remind mode hides the countdown while it runs; countdown mode shows
                    // it; with neither flag the label keeps its layout visibility.
                    if (reportHeart.getRecharge().isDialogBalanceRemind()) {
                        timeSecondText.setVisibility(View.GONE);
                    } else if (reportHeart.getRecharge().isDialogCountDown()) {
                        timeSecondText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    if (null != timeSecondText) {
                        timeSecondText.setText("0s");
                    }
                    // Reaching zero closes the dialog, and dismiss then clears the timer.
                    BalanceInsufficientDialog.this.dismiss();
                }
            };
        }
    }

    /**
     * The base dismiss runs first, then the timer is cancelled and nulled so onFinish cannot fire
     * on a closed dialog.
     */
    @Override
    public synchronized void dismiss() {
        super.dismiss();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The timer starts only here, so time before show does not count against the countdown.
     */
    @Override
    public synchronized void show() {
        super.show();
        if (null != countDownTimer) {
            countDownTimer.start();
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_goto_pay) {
                dismiss();
                if (null != reportHeart && null != reportHeart.getRecharge()) {
                    // Stale dialogs are cleared before the recharge screen opens with the same
                    // recharge data.
                    ProtoProvider.getAppRouter().dismissStaleDialogs();
                    ProtoProvider.getAppRouter().showRechargeB(reportHeart.getRecharge());
                }
            } else if (v.getId() == R.id.tv_exchange_coins) {
                if (null != reportHeart && null != reportHeart.getRecharge()) {
                    List<Button> buttonList = reportHeart.getRecharge().getButtons();
                    // Only a non-empty click URL is routed; with a missing list, entry or URL the
                    // click just closes the dialog.
                    if (null != buttonList && !buttonList.isEmpty() && null != buttonList.get(0) && !TextUtils.isEmpty(buttonList.get(0).getClick_url())) {
                        ProtoProvider.getAppRouter().handleUrl(buttonList.get(0).getClick_url());
                    }
                }
                // Closing happens whether or not a URL was handled.
                dismiss();
            } else if (v.getId() == R.id.iv_balance_close) {
                dismiss();
            }
        }
    };
}
