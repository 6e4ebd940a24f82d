/*
 * Holds at most one CountDownTimer per row. Every replacement or reset goes through
 * cancelCountDown, so the old timer stops before the field changes.
 */
package minigame;

import android.os.CountDownTimer;
import android.view.View;

import app.adapter.CommonViewHolder;

/**
 * Row holder of a mini-game message. It owns the row's invite countdown: a timer handed over is
 * started here, and the one it replaces is cancelled, so a recycled row never gets two timers.
 */
public class GameViewHolder extends CommonViewHolder {
    public CountDownTimer countDownTimer;

    public GameViewHolder(View itemView) {
        super(itemView);
    }

    public void setCountDownTimer(CountDownTimer timer) {
        // Cancelling first keeps the previous message's timer from ticking on in this row. Passing
        // null only stops the current timer.
        cancelCountDown();
        countDownTimer = timer;
        if (timer != null) {
            timer.start();
        }
    }

    public void cancelCountDown() {
        // A second call does nothing once the field is null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** A rebound row starts clean: the countdown of the message it showed before is stopped. */
    public void resetAnimations() {
        cancelCountDown();
    }
}
