/*
 * Shows a full-screen, non-cancellable invitation dialog filled from an InterAction with a title,
 * content text and avatar. The response view sends "accept" for the action's dialog id through
 * CallInvitePresenter; any other registered click closes the dialog. show starts a countdown of
 * the action's duration in seconds that closes the dialog when it finishes. getReleasable creates
 * both the presenter and the image loader that setup uses, so it must run before setup and before
 * any click.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.InterAction;
import com.bravatro.kiwi.R;
import app.view.callback.DismissView;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.presenter.CallInvitePresenter;

public class GrabBallDialog extends BaseDialog implements DismissView {
    public CallInvitePresenter presenter;
    public TextView titleText;
    public AnsenImageView avatarView;
    public TextView priceText;
    public View responseView;
    public View closeView;
    public ImageLoader imageLoader;
    public CountDownTimer countDownTimer;
    public InterAction action;

    public GrabBallDialog(Context context, InterAction action) {
        super(context, R.style.base_dialog);
        setup(context, action);
    }

    /**
     * Fills the dialog from the action; a null action dismisses it at once and binds nothing.
     */
    public final void setup(Context context, InterAction action) {
        setContentView(R.layout.dialog_brab_ball);
        if (action == null){
            dismiss();
            return;
        }
        this.action = action;
        responseView = findViewById(R.id.ll_response);
        avatarView = findViewById(R.id.iv_avatar);
        priceText = findViewById(R.id.tv_dialog_price);
        titleText = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_close);
        Window window = getWindow();
        // Without a window, everything after this point is skipped, including the layout, cancel
        // flags, listeners and texts.
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Back presses and taps outside cannot close the dialog; only the close view, a
        // DismissView call or the timer can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setViewClickListener(responseView, onClickListener);
        setViewClickListener(closeView, onClickListener);
        titleText.setText(action.getTitle());
        priceText.setText(action.getContent());
        imageLoader.displayWithFallback(action.getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The response view sends "accept" and leaves the dialog open; every other view using
            // this listener closes it.
            if (v.getId() == R.id.ll_response){
               // 回应
                presenter.respondToInvite(action.getDialog_id(), "accept");
            }else {
                dismiss();
            }
        }
    };

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null){
            presenter = new CallInvitePresenter(this);
        }
        imageLoader = new ImageLoader();
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        super.dismiss();
    }

    /**
     * DismissView callback; it closes the dialog.
     */
    @Override
    public void onDismiss() {
       dismiss();
    }

    @Override
    public synchronized void show() {
        super.show();
        int duration = action.getDuration();
        // Duration is in seconds and converted to milliseconds, so 15 gives 15000 ms. Ticks come
        // every second but do nothing; only onFinish dismisses.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }
}
