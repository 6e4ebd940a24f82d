/*
 * Centered, undimmed prompt shown when this room is invited to a PK, offering accept, refuse or
 * close. setFight must be called after construction to fill the title and avatar and to supply the
 * invite's duration. show() then starts a one-second countdown that displays the seconds left on
 * the refuse button. When the countdown ends, the listener gets onTimeout and the dialog closes.
 * The dialog cannot be cancelled by back or outside touch. It closes only through a button click
 * that finds both listener and fight set, through the timeout, or through dismiss().
 */
package com.module.voiceroom.dialog.pk;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.LantaRenFight;
import com.module.voiceroom.R;

import app.gift.presenter.ImageLoader;

/**
 * @describe 展示被邀请PK的确认界面
 */
public class LantaRenPKInvitedConfirmDialog extends BaseDialog {
    public TextView acceptButton;

    public ImageView closeButton;

    public TextView refuseButton;

    public TextView titleText;

    public AnsenImageView avatarImage;

    /**
     * Invite shown by the dialog; the buttons do nothing while it is null.
     */
    public LantaRenFight fight;

    public ImageLoader imageLoader;

    /**
     * Exists only between show() and dismiss(); dismiss() cancels it and clears the field.
     */
    public CountDownTimer countDownTimer;

    public InvitedConfirmListener listener;

    public void setListener(InvitedConfirmListener listener) {
        this.listener = listener;
    }

    public void setFight(LantaRenFight fight) {
        this.fight = fight;
        // A new loader with the default avatar is made on each call; the views it fills were
        // already found in the constructor, so this may be called before show().
        imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);
        titleText.setText(fight.getTitle());
        imageLoader.displayNoPlaceholder(fight.getOther_avatar_url(),avatarImage);
    }

    public LantaRenPKInvitedConfirmDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_voice_room_pk_invited_confirm);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A dim amount of zero leaves the screen behind the prompt undarkened.
        params.dimAmount = 0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        acceptButton = (TextView) findViewById(R.id.tv_accept);
        refuseButton = (TextView) findViewById(R.id.tv_refuse);
        titleText = (TextView) findViewById(R.id.tv_title);
        avatarImage = (AnsenImageView) findViewById(R.id.iv_avatar);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        acceptButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        refuseButton.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // When either the listener or the invite is missing, a click neither reports nor
            // closes, and the dialog stays up.
            if (listener != null && fight != null) {
                if (id == R.id.tv_accept) {
                    listener.onAccept(fight);
                } else if (id == R.id.tv_refuse) {
                    listener.onRefuse(fight);
                } else if (id == R.id.iv_close) {
                    // The close icon is reported as a refusal, not as a separate outcome.
                    listener.onRefuse(fight);
                }
                dismiss();
            }
        }
    };

    @Override
    public synchronized void show() {
        super.show();
        // A duration of zero or less starts no countdown, so the prompt waits for a button.
        if (fight != null && fight.getDuration() > 0) {
            startCountDown(fight.getDuration());
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void startCountDown(int delaySeconds) {
        // Any earlier timer is cancelled so only one countdown ticks at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Duration is in seconds and ticks come once per second; a duration of 10 gives 10000 ms.
        countDownTimer = new CountDownTimer(delaySeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is floored to whole seconds: 9998 ms left shows "拒绝(9)".
                long remainSeconds = millisUntilFinished / 1000;
                if (refuseButton != null) {
                    refuseButton.setText(String.format("拒绝(%d)", remainSeconds));
                }
            }

            @Override
            public void onFinish() {
                // The timeout is reported even without a button press; the dialog closes even if
                // no listener is set.
                if (listener != null) {
                    listener.onTimeout(fight);
                }
                dismiss();
            }
        };
    }

    @Override
    public synchronized void dismiss() {
        // Clearing the field means a later show() only counts down if the invite still has a
        // positive duration.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    /**
     * 被邀请PK操作监听
     */
    public interface InvitedConfirmListener {

        /**
         * 同意用户邀请
         */
        void onAccept(LantaRenFight fight);

        /**
         * 拒绝用户邀请
         */
        void onRefuse(LantaRenFight fight);

        /**
         * 邀请倒计时结束
         */
        void onTimeout(LantaRenFight fight);
    }

}
