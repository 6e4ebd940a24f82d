/*
 * Shows a full-screen, non-cancelable dialog built from a ThrowBallDialogInfo, with an SVGA
 * animation, its texts and two actions. The close button stays disabled until a countdown of the
 * info's close time finishes. Tapping close or the wait text sends "close" or "wait" through the
 * ThrowBallPresenter, which answers through onCloseSuccess or onBackWaitSuccess; each of these
 * posts an integer event on the EventBus and dismisses. Showing and dismissing also notify the
 * presenter and start or stop the animation and the timer.
 */
package com.app.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.base.R;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.svga.SVGAImageView;

import iview.ThrowBallView;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ProtocolPresenter;
import presenter2.ThrowBallPresenter;

import listener.NormalClickListener;

public class ThrowBallDialog extends BaseDialog implements ThrowBallView {

    public TextView titleView;
    public TextView subtitleView;
    public TextView bottomContentView;
    public SVGAImageView svgaView;

    public ThrowBallPresenter presenter;
    public ThrowBallDialogInfo info;
    public CountDownTimer countDownTimer;

    public AnsenImageView closeView;

    public AnsenTextView waitView;

    public ThrowBallDialog(Context context, ThrowBallDialogInfo info) {
        super(context, R.style.base_dialog);
        bindData(context, info);
    }

    public final void bindData(Context context, ThrowBallDialogInfo info) {
        setContentView(R.layout.dialog_throw_ball);
        // A null info dismisses at once and leaves the info field null, so later show calls return
        // without showing anything.
        if (info == null) {
            dismiss();
            return;
        }

        this.info = info;

        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        svgaView = findViewById(R.id.svga);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        closeView = findViewById(R.id.iv_close);
        // Starts disabled and unselected; the countdown's onFinish enables and selects it.
        closeView.setSelected(false);
        closeView.setEnabled(false);

        bottomContentView = findViewById(R.id.tv_bottom_content);
        waitView = findViewById(R.id.tv_back_wait);
        // The wait action is shown only when the info carries a non-empty wait tip.
        if (TextUtils.isEmpty(info.getBackend_wait_tip())) {
            waitView.setVisibility(View.GONE);
        } else {
            waitView.setVisibility(View.VISIBLE);
            waitView.setText(info.getBackend_wait_tip());
        }
        titleView.setText(info.getTitle());
        subtitleView.setText(info.getSub_title());
        bottomContentView.setText(info.getContent());

        closeView.setOnClickListener(clickListener);
        waitView.setOnClickListener(clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                // Actions go to the presenter that getReleasable creates, and the results come
                // back through the callbacks at the end of the class.
                presenter.sendAction("close");
            } else if (v.getId() == R.id.tv_back_wait) {
                presenter.sendAction("wait");
            }
        }
    };

    @Override
    public ProtocolPresenter getReleasable() {
        // Creates the presenter lazily on the first request and returns that same instance
        // afterwards.
        if (presenter == null) {
            presenter = new ThrowBallPresenter(this);
        }
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        super.dismiss();
        if (presenter != null) {
            presenter.onDismiss();
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
        // Cancelling and clearing the timer means the next show builds a fresh countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public synchronized void show() {
        if (info == null) {
            return;
        }
        super.show();

        if (presenter != null){
            presenter.onShow();
        }
        svgaView.loadSource("throw_ball.svga");

        // the close button only becomes usable once the countdown has finished
        if (countDownTimer == null) {
            // The close time is in seconds: a close time of 5 gives 5000 ms with a tick every 1000
            // ms, and only onFinish does anything.
            countDownTimer = new CountDownTimer(info.getClose_time() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    closeView.setEnabled(true);
                    closeView.setSelected(true);
                }
            };
        } else {
            // A timer kept from an earlier show is cancelled and started again, so the full
            // countdown runs once more.
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    @Override
    public void onBackWaitSuccess(final String message) {
        // The Handler uses the calling thread's looper, and the toast runs 300 ms later, after the
        // dismiss below has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        }, 300);
        EventBus.getDefault().post(21);
        dismiss();
    }


    @Override
    public void onCloseSuccess() {
        EventBus.getDefault().post(20);
        dismiss();
    }
}
