/*
 * Shows a centered, full-width dialog that cannot be cancelled and counts ten seconds down in
 * one-second ticks, updating a seconds label. When the time runs out, it dismisses itself and
 * calls the CloseListener if one is set. show() starts the timer, while dismiss() cancels it and
 * drops the reference. A timer therefore runs at most once per dialog, and showing the dialog
 * again after a dismiss starts no countdown.
 */
package com.torvedor.tmshipin.authentication.livingcertif;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.torvedor.tmshipinauth.R;

public class CounterDownDialogAuthT extends BaseDialog {

    public TextView timeText;
    public CloseListener closeListener;

    public CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (null != timeText) {
                // Integer division truncates, so 9400 ms remaining shows "9s".
                timeText.setText(String.format("%ds", millisUntilFinished / 1000));
            }
        }
    
            @Override
            public void onFinish() {
                // dismiss already cancels and nulls the timer, so the check below finds it null.
                dismiss();
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (null != closeListener) {
                    closeListener.close();
                }
            }
        };
    
    public CounterDownDialogAuthT(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_counter_down_auth_t);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        timeText = findViewById(R.id.tv_time);
        // Initial label shown before the first tick.
        timeText.setText("10s");
    }
    
    @Override
    public synchronized void dismiss() {
        super.dismiss();
        if (null != countDownTimer) {
            // Cancelling here keeps onFinish, and so the close callback, from firing after an
            // early dismiss.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    @Override
    public synchronized void show() {
        super.show();
        if (null != countDownTimer) {
            countDownTimer.start();
        }
    }
    
    public interface CloseListener {
        public void close();
    }

}
