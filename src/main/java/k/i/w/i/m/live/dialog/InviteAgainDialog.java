/*
 * Asks whether to play another round of a live fight, in one of two modes: incoming, with accept
 * and refuse buttons, or outgoing, with a play-again button and a close icon. Buttons and the
 * timeout only set the accepted flag and dismiss. dismiss then calls the listener once: onAccepted
 * or onRefused for incoming, and onPlayAgain for an accepted outgoing invite. Call setIncoming
 * before bindLiveFight, which picks the layout from that flag, and call bindLiveFight before show,
 * which reads the fight's seconds to start a countdown.
 */
package k.i.w.i.m.live.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.LiveFight;

import k.i.w.i.m.live.R;

public class InviteAgainDialog extends BaseDialog {

    public TextView titleText;
    public TextView contentText;
    public TextView responseText;
    public TextView acceptText;
    public TextView refuseText;
    public ImageView closeIcon;

    public InviteAgainListener listener;
    public LiveFight liveFight;
    /**
     * Read by bindLiveFight, by the countdown label and by dismiss. Changing it after
     * bindLiveFight makes the buttons on screen and the reported callback disagree.
     */
    public boolean incoming = false;
    /**
     * show resets this to false, so the timeout counts as a refusal unless a button sets it to
     * true.
     */
    public boolean accepted = false;
    public CountDownTimer countDownTimer;

    public interface InviteAgainListener {
        void onAccepted(LiveFight fight);

        void onRefused(LiveFight fight);

        void onPlayAgain(LiveFight fight);
    }

    public InviteAgainDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_live_invite_again);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        //设置宽度为屏幕全宽
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back press and outside touch cannot close it, so it closes only through a button or the
        // countdown, both of which go through dismiss and its listener call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        responseText = findViewById(R.id.tv_response);
        acceptText = findViewById(R.id.tv_accept);
        refuseText = findViewById(R.id.tv_refuse);
        closeIcon = findViewById(R.id.iv_close);

        responseText.setOnClickListener(clickListener);
        acceptText.setOnClickListener(clickListener);
        closeIcon.setOnClickListener(clickListener);
        refuseText.setOnClickListener(clickListener);
    }

    public final void startCountDown(int seconds) {
        // Any earlier timer is cancelled first so that only one ticks. With 5 seconds, a tick at
        // 2300 ms left shows 2s after integer division.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closes the dialog when the time runs out without a click
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (incoming) {
                    acceptText.setText(String.format("接受 (%ds)", millisUntilFinished / 1000));
                } else {
                    responseText.setText(String.format("再来一局 (%ds)", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // A timeout is a refusal: an incoming invite reports onRefused, and an outgoing
                // one reports nothing.
                accepted = false;
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public void setListener(InviteAgainListener listener) {
        this.listener = listener;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Accept and play-again set accepted to true; refuse and the close icon set it to
            // false before the shared dismiss.
            if (v.getId() == R.id.tv_accept) {
                accepted = true;
            } else if (v.getId() == R.id.tv_refuse) {
                accepted = false;
            } else if (v.getId() == R.id.tv_response) {
                accepted = true;
            } else if (v.getId() == R.id.iv_close) {
                accepted = false;
            }
            dismiss();
        }
    };

    public void bindLiveFight(LiveFight fight) {
        this.liveFight = fight;
        if (incoming) {
            titleText.setText(fight.getContent());
            contentText.setVisibility(View.GONE);
            closeIcon.setVisibility(View.GONE);
            responseText.setVisibility(View.GONE);
            acceptText.setVisibility(View.VISIBLE);
            refuseText.setVisibility(View.VISIBLE);
        } else {
            titleText.setText("温馨提示");
            contentText.setText(fight.getContent());
            contentText.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.VISIBLE);
            responseText.setVisibility(View.VISIBLE);
            acceptText.setVisibility(View.GONE);
            refuseText.setVisibility(View.GONE);
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        accepted = false;
        // A countdown starts only for a bound fight with a positive number of seconds; otherwise
        // no timer runs and the dialog waits for a tap.
        if (liveFight != null && liveFight.getSeconds() > 0) {
            startCountDown(liveFight.getSeconds());
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public synchronized void dismiss() {
        // The timer is cancelled and cleared first so that its onFinish cannot call dismiss again.
        // The listener is skipped when either the listener or the fight is missing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // An outgoing invite that is not accepted triggers no callback; only an incoming one
        // reports onRefused.
        if (listener != null && liveFight != null) {
            if (accepted) {
                if (incoming) {
                    listener.onAccepted(liveFight);
                } else {
                    listener.onPlayAgain(liveFight);
                }
            } else {
                if (incoming) {
                    listener.onRefused(liveFight);
                }
            }
        }
        super.dismiss();
    }
}
