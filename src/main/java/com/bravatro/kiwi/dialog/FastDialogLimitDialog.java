/*
 * Shows a prompt described by a TipPopup, with a title, content and up to two styled buttons. The
 * buttons go in a vertical pair of views, or in a second pair when the direction is "horizontal".
 * Each button stores its client URL as its view tag. A click routes that URL unless the optional
 * ActionListener accepts it, and every click then dismisses. Buttons with a timeout start disabled
 * and count down on a Timer, whose tasks post their text updates back to the view. dismiss
 * notifies the callback and cancels the timer before closing.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.util.SPManager;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.R;

import app.gift.ui.ActionListener;

import app.api.ProtoProvider;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FastDialogLimitDialog extends BaseDialog {
    public AnsenTextView tvCancel, tvConfirm;
    public AnsenTextView tvCancelTwo, tvConfirmTwo;
    public SpanTextView tvContent, tvTitle;
    public ImageView ivClose;
    /**
     * Taken from the popup, and a null or empty list stops setup before any layout is set.
     */
    public List<Button> buttons;

    public ActionListener callback;
    /**
     * A single field for the whole dialog: each startCountdown call overwrites it, and every
     * running countdown reads and decrements this same value.
     */
    public int countdown = 0;
    /**
     * Created by the first countdown and reused by later ones. dismiss cancels it and clears it.
     */
    public Timer timer;

    public FastDialogLimitDialog(Context context, TipPopup tipPopup) {
        super(context, R.style.base_dialog);
        initContent(context, tipPopup);
    }

    public final void initContent(Context ctx, TipPopup tipPopup) {
        this.buttons = tipPopup.getButtons();
        // On this early return no content view is set and every view field stays null.
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        setContentView(R.layout.dialog_fast_dialog_limit);

        Window window = this.getWindow();
        if (null == window) {
            // Here the content view is already set, but no views have been looked up yet.
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Only outside taps are blocked here; cancelability is left as it is.
        setCanceledOnTouchOutside(false);

        tvCancel = findViewById(R.id.tv_cancle);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);

        tvCancelTwo = findViewById(R.id.tv_cancle_two);
        tvConfirmTwo = findViewById(R.id.tv_confirm_two);

        // Any other direction, including null, uses the first pair of views.
        if (TextUtils.equals("horizontal", tipPopup.getDirection())) {
            for (Button button : buttons) {
                // Buttons matching neither style are skipped. If two buttons share a style, the
                // later one rebinds the same view.
                if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_CLOSE)) {
                    bindButton(tvCancelTwo, button);
                } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                    bindButton(tvConfirmTwo, button);
                }
            }
        } else {
            for (Button button : buttons) {
                if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_CLOSE)) {
                    bindButton(tvCancel, button);
                } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                    bindButton(tvConfirm, button);
                }
            }
        }

        ivClose.setOnClickListener(clickListener);
        // The close icon carries no tag, so tapping it only dismisses.
        ivClose.setVisibility(tipPopup.isShow_close() ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(tipPopup.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setHtmlText(tipPopup.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tipPopup.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setHtmlText(tipPopup.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (TextUtils.equals("fast_dialog_remind", tipPopup.getScene())) {
            // Stores a per-user flag for this scene; this class only ever sets it to true.
            if (!SPManager.getInstance().getUserIdBoolean("fast_dialog_remind", false)) {
                SPManager.getInstance().putUserIdBoolean("fast_dialog_remind", true);
            }
        }
    }

    public final void bindButton(AnsenTextView btn, Button button) {
        if (null == btn) {
            return;
        }
        // The click listener routes this tag, so a null URL makes the click dismiss only.
        btn.setTag(button.getClient_url());
        if (button.getTimeout() > 0) {
            // For example, a timeout of 5 with label "OK" shows "OK(5)".
            btn.setText(String.format("%s(%d)", button.getContent(), button.getTimeout()));
            startCountdown(btn, button.getContent(), button.getTimeout());
            btn.setSelected(true);//设置一个UI状态
            // The button stays disabled until the countdown reaches 0, so it cannot be clicked
            // before then.
            btn.setEnabled(false);
        } else {
            btn.setText(button.getContent());
        }
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (null != tag) {
                // Tags set by bindButton hold the button's client URL.
                String uri = (String) tag;
                if (!TextUtils.isEmpty(uri)) {
                    // When the callback accepts the tag, it takes over the action and the router
                    // is skipped.
                    if (callback == null || !callback.accepts(tag)) {
                        ProtoProvider.getAppRouter().handleUrl(uri);
                    }
                }
            }
            // Runs for every click, whether or not a URL was routed.
            dismiss();
        }
    };

    /**
     * 倒数计时
     */
    public final void startCountdown(AnsenTextView textView, String text, int count) {
        if (null == textView) {
            return;
        }
        // Resets the shared countdown value to this button's timeout.
        countdown = count;
        if (null == timer) {
            timer = new Timer();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, and posting moves the view
                // update onto the view's thread.
                textView.post(() -> updateText(textView, text));
            }

            private void updateText(AnsenTextView btn,String desc) {
                // 在UI线程中安全更新
                textView.setText(String.format("%s(%d)", desc, countdown));

                // Timeout 3: ticks at 0.1 s, 1.1 s, 2.1 s and 3.1 s show 3, 2, 1 and 0. At 0 the
                // plain label returns, the button re-enables and this countdown stops.
                if (countdown == 0) {
                    btn.setSelected(false);//设置一个UI状态
                    btn.setEnabled(true);
                    btn.setText(desc);
                    // Cancels only this task, and the Timer keeps running other tasks until
                    // dismiss.
                    cancel();
                } else {
                    countdown--; // 递减倒计时
                }
            }
        };

        // 100ms 后开始，每秒执行一次
        timer.schedule(task, 100, 1000);
    }

    @Override
    public synchronized void dismiss() {
        if (callback != null) {
            // The callback receives null on every dismiss, whether it came from a button, the
            // close icon or elsewhere.
            callback.handle(null);
        }

        if (null != timer) {
            // Stops all pending countdown ticks. Clearing the field means a later countdown
            // creates a new Timer.
            timer.cancel();
            timer = null;
        }
        super.dismiss();
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }
}
