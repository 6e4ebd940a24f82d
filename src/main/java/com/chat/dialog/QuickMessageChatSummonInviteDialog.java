/*
 * Full-screen dialog that shows a summon invitation, closes only through its cancel or confirm
 * buttons, and pulses its confirm image while it is showing. bindSummonInfo fills the content and
 * tips text and decides whether the check option appears. Confirm then opens the info's client URL
 * through the app router. If the check option is visible and selected, confirm also stores false
 * under a per-user preference key, then closes the dialog. show starts an endless scale animation,
 * and dismiss cancels it.
 */
package com.chat.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.SummonInfo;
import com.app.util.SPManager;

import app.api.ProtoProvider;

import listener.NormalClickListener;

public class QuickMessageChatSummonInviteDialog extends BaseDialog {


	public AnsenTextView checkView;
	public ImageView confirmView;
	/**
	 * Set by each startPulseAnimation call; dismiss cancels it and clears it back to null.
	 */
	public AnimatorSet animatorSet;
	/**
	 * Null until bindSummonInfo runs; while it is null or has no client URL, confirm does nothing.
	 */
	public SummonInfo summonInfo;


	public QuickMessageChatSummonInviteDialog(Context context) {
		super(context, R.style.base_dialog);
		setContentView(R.layout.dialog_quick_message_summon_invite);
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.gravity = Gravity.CENTER;
		window.setAttributes(layoutParams);
		// Back presses and outside touches are ignored, so only the cancel and confirm buttons
		// close the dialog.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		checkView = findViewById(R.id.tv_check);
		confirmView = findViewById(R.id.iv_confirm);
		setClickListenerById(R.id.iv_cancel, clickListener);
		setClickListenerById(R.id.tv_check, clickListener);
		setClickListenerById(R.id.iv_confirm, clickListener);
	}

	public NormalClickListener clickListener = new NormalClickListener() {
		@Override
		public void onNormalClick(View v) {
			if (v.getId() == R.id.iv_cancel){
				dismiss();
			} else if (v.getId() == R.id.tv_check) {
				checkView.setSelected(!checkView.isSelected(), true);
			}else if (v.getId() == R.id.iv_confirm) {
				// Returns without dismissing, so the dialog stays open when there is no URL to
				// open.
				if (summonInfo == null || TextUtils.isEmpty(summonInfo.getClient_url())) {
					return;
				}
				ProtoProvider.getAppRouter().handleUrl(summonInfo.getClient_url());
				// bindSummonInfo selects the check view, so confirming without toggling it stores
				// false.
				if (checkView != null && checkView.getVisibility() == View.VISIBLE && checkView.isSelected()) {
					SPManager.getInstance().putUserIdBoolean("show_chat_call_online_dialog", false);
				}
				// 确认
				dismiss();
			}
		}
	};

	public final void startPulseAnimation(View view) {
		if (view == null) {
			return;
		}
		// Each axis scales from 1 to 1.1 and back over 600 ms, reversing and repeating until the
		// set is cancelled.
		ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1f);
		ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1f);
		scaleAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
		scaleAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
		scaleAnimatorX.setDuration(600);
		scaleAnimatorY.setDuration(600);
		scaleAnimatorX.setRepeatMode(ObjectAnimator.REVERSE);
		scaleAnimatorY.setRepeatMode(ObjectAnimator.REVERSE);
		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
		animatorSet.start();
	}

	public void bindSummonInfo(SummonInfo info) {
		this.summonInfo = info;
		if (info == null) {
			return;
		}
		setTextById(R.id.tv_content, info.getContent());
		setTextById(R.id.tv_tips, info.getPrice_text());
		setViewVisibilityById(R.id.tv_check, info.isIs_show_again() ? View.VISIBLE : View.GONE);
		// Each bind resets the check to selected, even when it is hidden.
		checkView.setSelected(true);
	}

	@Override
	public synchronized void dismiss() {
		super.dismiss();
		if (animatorSet != null) {
			animatorSet.cancel();
			animatorSet = null;
		}
	}

	@Override
	public synchronized void show() {
		super.show();
		startPulseAnimation(confirmView);
	}
}
