/*
 * Shows a centered, full-width dialog that counts down ten seconds, then closes itself and
 * notifies closeCallback. show() starts the shared timer and dismiss() cancels and clears it, so
 * the countdown runs at most once per dialog instance, and showing it again after a dismiss leaves
 * the label unchanged.
 */
package k.i.w.i.m.livingcertif;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;

public class CounterDownDialogKiwi extends BaseDialog {
    public TextView timeText;
    public CloseCallback closeCallback;

    public CountDownTimer timer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if(null!=timeText){
                // Integer division truncates, so 9400 ms remaining reads "9s".
                timeText.setText(String.format("%ds",millisUntilFinished/1000));
            }
        }

        @Override
        public void onFinish() {
            // dismiss() already cancels and clears the timer, and the callback runs only after the
            // dialog is gone.
            dismiss();
            if(null!=timer){
                timer.cancel();
                timer=null;
            }
            if(null!=closeCallback){
                closeCallback.close();
            }
        }
    };

    public CounterDownDialogKiwi(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_counter_down_kiwi);
        Window w = getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        // Neither back nor an outside tap can close it, so it ends only when the timer finishes or
        // dismiss is called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        timeText = findViewById(R.id.tv_time);
        // Matches the 10000 ms timer length before the first tick arrives.
        timeText.setText("10s");
    }
    @Override
    public synchronized void dismiss() {
        super.dismiss();
        if(null!=timer){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        if(null!=timer){
            timer.start();
        }
    }

    public interface CloseCallback{
        void close();
    }
}
