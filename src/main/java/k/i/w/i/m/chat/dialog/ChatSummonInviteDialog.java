/*
 * Shows a full-screen summon invitation that cannot be closed by back or by an outside touch, only
 * by its cancel or confirm buttons. The constructor wires the three buttons to one shared
 * listener, and bindSummonInfo then fills the text and toggle from a SummonInfo. On show the
 * confirm image pulses until dismiss cancels the animation. Confirm opens the info's client URL
 * through the app router. If the "don't show again" toggle is visible and selected, it also stores
 * false for the show_chat_call_online_dialog user flag before closing.
 */
package k.i.w.i.m.chat.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.SummonInfo;
import com.app.util.SPManager;

import app.api.ProtoProvider;

import k.i.w.i.m.chat.R;

import listener.NormalClickListener;

public class ChatSummonInviteDialog extends BaseDialog {
    public AnsenTextView checkBox;
    public ImageView confirmView;
    /**
     * Held only so dismiss can cancel the pulse; null before the first show and after each
     * dismiss.
     */
    public AnimatorSet animatorSet;
    /**
     * Set by bindSummonInfo, possibly to null, and read by the confirm branch.
     */
    public SummonInfo summonInfo;
    /**
     * Routes by view id: cancel closes, the toggle flips its selected state, and confirm acts only
     * when an info with a non-empty client URL is bound. Otherwise the tap is ignored and the
     * dialog stays open.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_cancel) {
                ChatSummonInviteDialog.this.dismiss();
            } else if (view.getId() == R.id.tv_check) {
                ChatSummonInviteDialog.this.checkBox.setSelected(!ChatSummonInviteDialog.this.checkBox.isSelected(),true);
            } else if (view.getId() == R.id.iv_confirm && summonInfo != null && !TextUtils.isEmpty(summonInfo.getClient_url())) {
                ProtoProvider.getAppRouter().handleUrl(summonInfo.getClient_url());
                // The "don't show again" choice turns this dialog off for the user
                if (checkBox != null && checkBox.getVisibility() == View.VISIBLE && checkBox.isSelected()) {
                    SPManager.getInstance().putUserIdBoolean("show_chat_call_online_dialog", false);
                }
                ChatSummonInviteDialog.this.dismiss();
            }
        }
    };

    public ChatSummonInviteDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_summon_invite);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Together with the next line, back presses and outside touches are ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        checkBox = findViewById(R.id.tv_check);
        confirmView = findViewById(R.id.iv_confirm);
        setClickListenerById(R.id.iv_cancel, clickListener);
        setClickListenerById(R.id.tv_check, clickListener);
        setClickListenerById(R.id.iv_confirm, clickListener);
    }

    /**
     * Scales the view 1 to 1.1 to 1 on both axes over 600 ms, repeating forever in reverse mode,
     * with a decelerating curve applied through the set. A null view starts nothing and leaves
     * animatorSet unchanged.
     */
    public final void startPulseAnimation(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1f);
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnim.setDuration(600);
        scaleYAnim.setDuration(600);
        scaleXAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnim.setRepeatMode(ObjectAnimator.REVERSE);
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(scaleXAnim, scaleYAnim);
        animatorSet.start();
    }

    /**
     * A null info is still stored, which disables confirm, and the layout's text is left as it
     * was.
     */
    public void bindSummonInfo(SummonInfo summonInfo) {
        this.summonInfo = summonInfo;
        if (summonInfo == null) {
            return;
        }
        setTextById(R.id.tv_content, summonInfo.getContent());
        setTextById(R.id.tv_tips, summonInfo.getPrice_text());
        // The toggle is shown only when the info allows "show again" choices, and it starts
        // selected. Confirming without touching it therefore turns the flag off.
        setViewVisibilityById(R.id.tv_check, summonInfo.isIs_show_again() ? View.VISIBLE : View.GONE);
        checkBox.setSelected(true);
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
        // Started after super.show so the pulse runs only while the dialog is shown.
        startPulseAnimation(confirmView);
    }
}
