/*
 * Shows a full-screen confirmation dialog whose title and centre text are rendered from HTML, and
 * reports the user's choice to an ActionListener together with a string payload. The constructor
 * runs setup, which binds the views and wires the cancel and got-it buttons. The confirm button
 * gets its listener only when the countdown that show starts has finished. Cancel is reported
 * through handle, and confirm or got-it through accepts, each with the current payload, before the
 * dialog dismisses. dismiss cancels and clears the shared timer, so a pending countdown cannot
 * re-arm the confirm button afterwards.
 */
package com.module.wedding_room.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.module.wedding_room.R;

import app.gift.ui.ActionListener;

public class DrabeZaConfirmDialog extends BaseDialog {

    private ActionListener callback;
    private TextView titleText;
    private AnsenTextView cancelButton;
    private AnsenTextView confirmButton;
    private TextView centerText;
    private AnsenTextView gotItButton;
    private CountDownTimer countDownTimer;

    /**
     * Public and also settable through setPayload; the click listener reads it at click time, so
     * the value set last before a click is the one passed to the callback.
     */
    public String payload;

    public DrabeZaConfirmDialog(Context context, String title, String remark, String payload, ActionListener callback) {
        super(context, R.style.base_dialog);
        setup(title, remark, payload, callback);
    }

    private void setup(String title, String centerText, String payload, ActionListener callback) {
        setContentView(R.layout.dialog_wedding_room_confirm);
        titleText = findViewById(R.id.tv_title);

        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        this.centerText = findViewById(R.id.tv_center);
        gotItButton = findViewById(R.id.tv_got_it);

        this.callback = callback;
        this.payload = payload;

        Window window = getWindow();
        // Without a window the method stops here, so the title and centre text stay unset and the
        // cancel and got-it listeners are never attached.
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);

        // Title and centre text are only made visible when non-empty; otherwise they keep whatever
        // visibility the layout gives them.
        if (!TextUtils.isEmpty(centerText)) {
            this.centerText.setVisibility(View.VISIBLE);
            this.centerText.setText(Html.fromHtml(centerText));
        }

        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Html.fromHtml(title));
        }

        cancelButton.setOnClickListener(clickListener);
        gotItButton.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // With no callback the click returns early, so the dialog also stays open.
            if (callback == null) return;
            if (view == cancelButton) {
                callback.handle(payload);
            } else if (view == confirmButton || view == gotItButton) {
                callback.accepts(payload);
            }

            dismiss();
        }
    };

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setCancelText(String text) {
        setViewText(R.id.tv_cancel, text);
        // An empty or null label removes the cancel button from the layout with GONE.
        setViewVisibilityById(R.id.tv_cancel, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setConfirmText(String text) {
        // Both confirm-style buttons share one label, but the countdown overwrites the confirm
        // button's text on every tick and again at finish.
        setViewText(R.id.tv_confirm, text);
        setViewText(R.id.tv_got_it, text);
    }

    public void setCenterText(String rule) {
        centerText.setText(Html.fromHtml(rule));
        centerText.setVisibility(!TextUtils.isEmpty(rule) ? View.VISIBLE : View.GONE);
    }

    public void setViewText(int id, String text) {

        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public synchronized void dismiss() {
        super.dismiss();
        // Cancelling and nulling the timer here stops onFinish from reattaching the click listener
        // after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // The confirm button only becomes clickable after the five-second countdown.
    public void startCountDown() {
        final long totalTime = 5 * 1000L;
        final long stepTime = 1 * 1000L;
        // Each call restarts from five seconds: an older timer is cancelled and the confirm
        // listener is removed until the new timer finishes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(null);
        }
        countDownTimer = new CountDownTimer(totalTime, stepTime) {
            @Override
            public void onTick(long l) {
                if (confirmButton != null) {
                    // Shows whole seconds left, rounded up: l of 4990 gives 4 + 1 = 5, and l of
                    // 990 gives 0 + 1 = 1.
                    confirmButton.setText("确定(" + (l / 1000 + 1) + "s)");
                    // The selected state stays false while counting, and onFinish sets it to true.
                    confirmButton.setSelected(false);
                }
            }

            @Override
            public void onFinish() {
                if (confirmButton != null) {
                    confirmButton.setText("确定");
                    confirmButton.setSelected(true);
                    confirmButton.setOnClickListener(clickListener);
                }
            }
        };
        countDownTimer.start();
    }

    public void setTitleText(String title) {

        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Html.fromHtml(title));
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        // Every show restarts the countdown, so showing the dialog again locks confirm for another
        // five seconds.
        startCountDown();
    }
}
