/*
 * Full-screen, non-cancelable pop-up for a system or wedding-blessing red packet. bindData fills
 * the views and queues an auto-close message on timerHandler after show_seconds. An open tap sets
 * opening, calls the claim API and plays a short press animation followed by a spin.
 * redPacketCallback then swaps in the server's packet and later calls updateVisibility to show the
 * opened or expired state. Every close goes through dismiss, which reports the close and stops the
 * animation. notifyOnDismiss starts true and is cleared before each close this class starts
 * itself.
 */
package com.bravatro.kiwi.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.view.html.HtmlText;

import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.ServiceProvider;

import listener.NormalClickListener;

import app.thread.ExecutorFacade;

/**
 * 系统红包弹窗
 */
public class SystemRedPacketDialog extends BaseDialog {

    public RedPacket redPacket; // 红包数据
    public TextView titleText, valueText, unitText; // 红包标题、数值、单位文案
    public HtmlText outsideTitleText, statusText; // 外部背景红包文案、备注文案
    public View noOpenView, openView, valueView;
    public ImageView openImage, expiredImage; // 打开按钮、过期标签

    /**
     * Holds whichever animation is running: first the press effect from playScaleAnimation, then
     * the spin from rotateLoop. dismiss and the claim callbacks cancel it through this field.
     */
    public ObjectAnimator animator;

    /**
     * Set on the first open tap, so further taps send no second claim request. It is cleared again
     * only when the claim returns an error result or no result.
     */
    public boolean opening; // 是否正在拆开中

    /**
     * Message 0 is the auto-close timer. The no-argument Handler is bound to the looper of the
     * thread that builds the dialog.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (redPacket != null){
                    MLog.i(SystemRedPacketDialog.class.getSimpleName(), "自动关闭红包弹框：" + redPacket.getId() +  " status:" + redPacket.getStatus());
                }
                notifyOnDismiss = false;
                dismiss();
            }
        }
    };

    public SystemRedPacketDialog(Context context, RedPacket redPacket) {
        super(context, R.style.base_dialog);
        notifyOnDismiss = true;
        setContentView(R.layout.dialog_system_red_packet_layout);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams param = win.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(param);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // A null packet closes the dialog straight away with notifyOnDismiss cleared. The view
        // fields stay null in that case.
        if (redPacket == null) {
            notifyOnDismiss = false;
            if (context != null){
                MLog.i("shizhe", "activity: " + context.getClass().getSimpleName());
            }
            MLog.i("shizhe", "SystemRedPacketDialog: redPacket null");
            dismiss();
            return;
        }
        this.redPacket = redPacket;
        MLog.i(SystemRedPacketDialog.class.getSimpleName(), "创建红包弹框：" + redPacket.getId() + " status:" +  redPacket.getStatus() );
        outsideTitleText = findViewById(R.id.tv_red_packet_outside_title);
        titleText = findViewById(R.id.tv_red_packet_title);
        valueText = findViewById(R.id.tv_red_packet_value);
        unitText = findViewById(R.id.tv_red_packet_unit);
        statusText = findViewById(R.id.tv_red_packet_status);

        noOpenView = findViewById(R.id.rl_no_open);
        openView = findViewById(R.id.rl_open);
        openImage = findViewById(R.id.iv_open);
        expiredImage = findViewById(R.id.iv_expired);
        valueView = findViewById(R.id.rl_value);

        // The envelope image and the separate open button share one listener, and so do the two
        // close icons, one on the unopened side and one on the opened side.
        openImage.setOnClickListener(clickListener);
        setClickListenerById(R.id.iv_open_button, clickListener);
        setClickListenerById(R.id.iv_close_no_open, clickListener);
        setClickListenerById(R.id.iv_close_opened, clickListener);

        // bindData also queues the first auto-close when show_seconds is above zero.
        bindData();
    }

    @Override
    public void onDismissDelayed() {
        // Shows a new dialog for the same packet on whichever activity is current. Nothing is
        // shown when there is no current activity, and an exception from building or showing the
        // dialog is only logged.
        AppCompatActivity context = AppRuntime.getInstance().getCurrentActivity();
        if (context != null) {
            try {
                new SystemRedPacketDialog(context, redPacket).show();
            } catch (Exception e) {
                MLog.d("cody", "tryOnActivityDestroy  " + e.getMessage());
            }
        }
    }


    @Override
    public synchronized void  dismiss() {
        // reportClose runs before super.dismiss on every close path, and the running animation is
        // cancelled so its listeners do not touch the closed views.
        reportClose();
        if (animator != null){
            animator.cancel();
            animator = null;
        }
        ServiceProvider.getAppApi().reportStatus("red", 0, null);
        super.dismiss();
    }

    /** 上报红包弹框状态为关闭 */
    public void reportClose() {
        if (redPacket != null) {
            // Status 1 is the state in which updateVisibility shows the claimed value. A zero id
            // is never reported, and the result of openRedPacket is ignored.
            if (redPacket.getStatus() != 1){ // 红包已领取时无需调用此上报接口
                if (redPacket.getId() == 0) {
                    return;
                }
                ProtoProvider.getMiscApi().openRedPacket(String.valueOf(redPacket.getId()),
                        new RequestCallback<RedPacket>() {
                            @Override
                            public void dataCallback(RedPacket result) {
                            }
                        });
            }
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_open || v.getId() == R.id.iv_open_button) {
                // A second tap while a claim is in progress is dropped.
                if (opening) {
                    return;
                }
                opening = true;
                if(redPacket != null){
                    MLog.i(SystemRedPacketDialog.class.getSimpleName(), "打开红包弹框：" + redPacket.getId() + " status:" +  redPacket.getStatus());
                    //祝福红包
                    if ("wedding_room_blessing".equals(redPacket.getType())) {
                        receiveBlessing();
                    }else{
                        //普通系统红包
                        receiveRedPacket();
                    }
                }
                // The press animation plays even when redPacket is null; when it ends it starts
                // the spin.
                playScaleAnimation(openImage);
            } else if (v.getId() == R.id.iv_close_no_open || v.getId() == R.id.iv_close_opened) {
                notifyOnDismiss = false;
                if (redPacket != null){
                    MLog.i(SystemRedPacketDialog.class.getSimpleName(), "手动关闭红包弹框：" + redPacket.getId() +  " status:" + redPacket.getStatus());
                }
                reportClose();
                // Removes the pending auto-close so it cannot fire after the manual close.
                timerHandler.removeMessages(0);
                dismiss();
            }
        }
    };

    /** 领取普通红包 */
    public void receiveRedPacket() {
        // A zero id cannot be claimed, so the dialog closes right away through the same steps as
        // the close buttons.
        if (redPacket.getId() == 0) {
            notifyOnDismiss = false;
            reportClose();
            timerHandler.removeMessages(0);
            dismiss();
            return;
        }
        ProtoProvider.getMiscApi().fetchRedPacket(String.valueOf(redPacket.getId()),
                redPacketCallback);
    }

    /** 领取祝福红包 */
    public void receiveBlessing() {
        if (redPacket.getId() == 0) {
            notifyOnDismiss = false;
            reportClose();
            timerHandler.removeMessages(0);
            dismiss();
            return;
        }
        // Both claim paths share redPacketCallback, so they handle results the same way.
        ProtoProvider.getRedPacketApi().openBlessingRedPacket(String.valueOf(redPacket.getId()),
                redPacketCallback);

    }

    public final RequestCallback<RedPacket> redPacketCallback = new RequestCallback<RedPacket>() {

        @Override
        public void dataCallback(int code, RedPacket result) {
            super.dataCallback(code, result);

            // Code -1 stops the animation and asks the user to try again.
            if(code == -1){ //网络等原因导致失败
                if(animator != null){
                    animator.cancel();
                }
                showToast("网络出问题，请重新领取");
            }

        }

        @Override
        public void dataCallback(RedPacket result) {
            if (result != null) {
                if (result.isSuccess()) {
                    // The server's packet replaces the local one, so bindData and the delay below
                    // use its values. For example, show_seconds 3 gives a 3000 ms wait before
                    // updateVisibility.
                    SystemRedPacketDialog.this.redPacket = result;
                    bindData();
                    //按 show_seconds 延迟展示
                    ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if(animator != null){
                                animator.cancel();
                            }
                            updateVisibility();
                        }
                    }, redPacket.getShow_seconds() * 1000);
                } else {
                    // opening is cleared so the user can tap open again.
                    opening = false;
                    showToast(result.getError_reason());
                }
            } else {
                opening = false;
            }
        }
    };

    /**
     * Never reset, so it becomes 1 after the first turn and stays above zero for any later spin.
     */
    public int repeatCount = 0;//记录旋转圈数

    /**  旋转动画 **/
    public void rotateLoop(){
        final View view = openImage;
        // Each turn lasts 700 ms. The first onAnimationRepeat raises repeatCount to 1, so the spin
        // is cancelled after one full turn and updateVisibility runs; the repeat count of 1000 is
        // never reached.
        animator = ObjectAnimator.ofFloat(view,"rotationY",0f,360f);
        animator.setRepeatCount(1000);
        animator.setDuration(700);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                repeatCount ++;
                if(repeatCount > 0){
                    if(animator != null){
                        animator.cancel();
                    }
                    updateVisibility();
                }
            }
        });
    }

    /**  渐现、缩放动画 **/
    public void playScaleAnimation(View view) {
        // Alpha and both scales dip from 1.0 to 0.9 and climb back in steps of 0.01 over 200 ms,
        // giving a short press effect.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("alpha",
                1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleX",
                1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("scaleY",
                1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);

        animator = ObjectAnimator.ofPropertyValuesHolder(view, p1, p2, p3);
        animator.setDuration(200);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the spin once the press effect ends.
                rotateLoop();
            }
            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /** 根据红包状态进行显示切换 */
    public final void updateVisibility() {
        // Status 1 shows the opened side with the value. Status 2 or 3 shows it with the value
        // hidden and the expired tag visible. Any other status changes nothing.
        if (redPacket.getStatus() == 1) {
            noOpenView.setVisibility(View.INVISIBLE);
            openView.setVisibility(View.VISIBLE);
            if(redPacket.getShow_seconds() > 0){
                // Removing the message first keeps a single auto-close pending, now counted from
                // the state change.
                timerHandler.removeMessages(0);
                timerHandler.sendEmptyMessageDelayed(0, redPacket.getShow_seconds() * 1000);
            }
        } else if (redPacket.getStatus() == 2 || redPacket.getStatus()
                == 3) {
            noOpenView.setVisibility(View.INVISIBLE);
            openView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.INVISIBLE);
            expiredImage.setVisibility(View.VISIBLE);
            if(redPacket.getShow_seconds() > 0){
                timerHandler.removeMessages(0);
                timerHandler.sendEmptyMessageDelayed(0, redPacket.getShow_seconds() * 1000);
            }
        }
    }

    /** 显示数据 */
    public final void bindData() {
        outsideTitleText.setHtmlText(redPacket.getName());
        titleText.setText(redPacket.getName());
        valueText.setText(redPacket.getAmount());
        unitText.setText(redPacket.getUnit_text());
        statusText.setHtmlText(redPacket.getMessage());
        if(redPacket.getShow_seconds() > 0){
            // Unlike updateVisibility, this does not remove an earlier message, so on the rebind
            // after a claim the constructor's timer can still be queued.
            timerHandler.sendEmptyMessageDelayed(0, redPacket.getShow_seconds() * 1000);
        }
        User user = BaseRuntimeData.getInstance().getUser();

        // After a successful open, adds a diamond reward to the cached balance: amount "20" on a
        // balance of 100 gives 120.
        // The amount must be an integer string, or parseInt throws NumberFormatException. A
        // current user must exist.
        if(opening && user.getDiamond_info() != null && !TextUtils.isEmpty(redPacket.getAmount()) && TextUtils.equals(redPacket.getUnit_text(), "钻石")){
            int count = Integer.parseInt(redPacket.getAmount()) + user
                    .getDiamond_info().getAmount();
            user.getDiamond_info().setAmount(count);
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        MLog.i(SystemRedPacketDialog.class.getSimpleName(), "dialog显示");
    }
}
