/*
 * Shows an incoming voice or video call as a banner sliding in at the top of an activity, with
 * accept and reject buttons. The banner closes itself after 60 s, on a swipe up, or when any click
 * lands on it. attachToActivity must come first: it inflates the layout into this view, adds it to
 * the content frame and creates the response presenter. show then binds the AgoraDialog and plays
 * the entry animation, which arms the timeout. Button clicks send a response through the
 * presenter, and any animated dismissal sends a reject unless the call was accepted. When the
 * presenter reports back, onAgoraShow or onAgoraUpdate copies channel data into the shared dialog
 * and hands it to CallDialogManager 800 ms later.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.BaseActivity;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.AutoSvgaImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.bravatro.kiwi.R;

import widget.WidgetRequestHelper;

import app.gift.ui.CallTopDialogCallback;

import app.agora.AgoraVideoEngine;

import videocall.CallDialogManager;

import app.presenter.VideoCallResponsePresenter;

import app.calldialog.presenter.CallDialogPresenter;

import app.config.AppRuntime;

import app.view.callback.AgoraDialogView;

import app.gift.presenter.ImageLoader;

public class CallTopDialogView extends FrameLayout implements AgoraDialogView, GestureDetector.OnGestureListener {
    private ViewGroup parentView;
    /**
     * This becomes true only when the entry animation finishes, and false as soon as the exit
     * animation starts or the view is removed.
     */
    private boolean shown = false;
    /**
     * The exit animation reads this to decide whether to send a reject.
     */
    private boolean accepted = false;
    private VideoCallResponsePresenter presenter;
    private TextView tvName, tvContent, tvRemind, tvCancel, tvConfirm;
    private AgoraDialog dialog;
    private int scene;//2直播间 3语音房 4游戏
    /**
     * Message 1 is the 60 s timeout queued after the entry animation; dismiss removes it.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissAnimated();
            }
        }
    };
    protected OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The close sound plays only if the shared VideoChatDialog presenter exists at the
            // time of the click.
            if (v.getId() == R.id.tv_cancel) {
                if (dialog != null) {
                    presenter.respondCall(dialog.getId(), "reject");
                }
                CallDialogPresenter videoChatPresenter = VideoChatDialog.presenter;
                if (videoChatPresenter != null) {
                    videoChatPresenter.playCloseSound();
                }
            } else if (v.getId() == R.id.tv_confirm) {
                // Setting this before dismissing stops the exit animation from sending a reject
                // for a call that was just accepted.
                accepted = true;
                if (dialog != null) {
                    presenter.respondCall(dialog.getId(), "accept");
                }
            }
            // attachToActivity also puts this listener on the whole banner, so a click that hits
            // neither button just dismisses it, and that dismissal rejects the call.
            dismissAnimated();
        }
    };
    private CallTopDialogCallback callBack;
    private boolean callActive = false;
    private ImageLoader imageLoader = new ImageLoader(-1);
    private GestureDetector gestureDetector;

    public CallTopDialogView(Context context) {
        this(context, null);
    }

    public CallTopDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallTopDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public void onAgoraShow(AgoraDialog result) {
        // This requires a dialog bound by show or bindDialog.
        if (dialog.isClose()) {
            return;
        }
        if (!TextUtils.isEmpty(result.getAction())) {
            dialog.setAction(result.getAction());
        }
        dialog.setToken(result.getToken());
        dialog.setChannel_no(result.getChannel_no());
        // Sender and receiver are swapped through a temporary variable, and the call is marked as
        // reversed.
        User receiver = dialog.getReceiver();
        dialog.setReceiver(dialog.getSender());
        dialog.setSender(receiver);
        dialog.setReverseCall(true);
        dialog.setIs_show_chat(result.isIs_show_chat());
        dialog.setIs_show_dialog_game(result.isIs_show_dialog_game());
        dialog.setVideo_red_packet_info(result.getVideo_red_packet_info());
        scheduleCall();
    }

    @Override
    public void onAgoraClose() {
    }

    @Override
    public void onAgoraJoin() {
        dismissAnimated();
    }

    /**
     * attachToActivity must have inflated the layout first, or these lookups find no views.
     */
    public void bindDialog(AgoraDialog dialog) {
        this.dialog = dialog;
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        ImageView ivNoble = findViewById(R.id.iv_noble);
        TextView tvAge = findViewById(R.id.tv_age);
        AutoSvgaImageView svgaTag = findViewById(R.id.svga_tag);
        LevelView lvLevel = findViewById(R.id.lv_silver_medal);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        tvRemind = findViewById(R.id.tv_remind);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        User sender = dialog.getSender();
        tvName.setText(sender.getShowName());
        tvContent.setText(dialog.isAudio() ? "发来语音邀请…" : "发来视频邀请…");
        // setSence has to be called before binding for the scene to change this message.
        if (scene == 2) {
            tvRemind.setText("接听后直播间会自动关闭");
        } else if (scene == 3) {
            tvRemind.setText("接听后语音房会自动关闭");
        } else if (scene == 4) {
            tvRemind.setText("接听后游戏自动关闭，对方获得本局游戏的胜利");
        } else {
            tvRemind.setVisibility(GONE);
        }
        tvAge.setText(sender.getAge());
        tvAge.setSelected(sender.isMan());
        bindTag(svgaTag, sender.getTag());
        lvLevel.setLevel(sender.getFortune_level_info());
        imageLoader.displayNoPlaceholder(sender.getAvatar_url(), ivAvatar);
        imageLoader.displayNoPlaceholder(sender.getNoble_icon_url(), ivNoble);
        // Clearing this lets a reused banner start undecided for the new call.
        accepted = false;
        tvConfirm.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    private void bindTag(AutoSvgaImageView svgaTag, TagInfo tag) {
        // A null tag hides the tag view.
        if (tag==null){
            svgaTag.setVisibility(GONE);
            return;
        }
        // The tag is loaded only while the tag view is not on screen. Once it is visible, later
        // bindings keep the image already shown.
        if (svgaTag != null && !svgaTag.isShown() ) {
            svgaTag.setVisibility(VISIBLE);
            if (tag.isSvga()) {
                svgaTag.loadUrl(tag.getTag_url());
            } else {
                imageLoader.displayNoPlaceholder(tag.getTag_url(), svgaTag);
            }
        }
    }

    public void attachToActivity(int layoutId, AppCompatActivity activity) {
        getPresenter();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayHelper.dp2px(10);
        params.rightMargin = DisplayHelper.dp2px(10);
        params.topMargin = DisplayHelper.dp2px(30);
        // Because this view is passed as the root, the layout is attached to it and the call
        // returns this view, so v is the banner itself.
        View v = LayoutInflater.from(getContext()).inflate(layoutId, this);
        v.setOnClickListener(clickListener);
        parentView = activity.findViewById(android.R.id.content);
        parentView.addView(v, params);
    }

    public void dismiss(boolean immediate) {
        // Cancelling the pending timeout stops a second dismissal from firing later.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(1);
        }
        // An immediate dismissal skips the animation and sends no reject.
        if (immediate) {
            removeFromParent();
            return;
        }
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The reject goes out when the exit begins, not when it ends.
                if (dialog != null && !accepted) {
                    presenter.respondCall(dialog.getId(), "reject");
                }
                shown = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFromParent();
            }
        });
        startAnimation(animationOut);
    }

    /**
     * Returns true only when the given call has the same id as the one shown, and animates that
     * banner out.
     */
    public boolean dismissIfSame(AgoraDialog msg) {
        if (msg != null && dialog != null) {
            if (TextUtils.equals(msg.getId(), dialog.getId())) {
                dismissAnimated();
                return true;
            }
        }
        return false;
    }

    public void showWithAnimation() {
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_in);
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The 60 000 ms timeout is armed only after the banner is fully shown.
                timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000);
                shown = true;
            }
        });
        startAnimation(animationIn);
    }

    public void dismissAnimated() {
        dismiss(false);
    }

    public void removeFromParent() {
        shown = false;
        // parentView is set only by attachToActivity.
        parentView.removeView(this);
    }

    /**
     * This creates the presenter lazily; attachToActivity calls it so the presenter exists before
     * any click.
     */
    public VideoCallResponsePresenter getPresenter() {
        if (presenter == null) {
            presenter = new VideoCallResponsePresenter(this);
        }
        return presenter;
    }

    /**
     * Marks the call active and notifies the callback at once; startCallSession runs 800 ms later
     * on the current thread's looper.
     */
    private void scheduleCall() {
        callActive = true;
        if (callBack != null) {
            callBack.onCallStart();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startCallSession();
            }
        }, 800);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        // 纵向滑动距离，向上滑超过 30 时关闭
        float y = motionEvent.getY() - motionEvent1.getY();
        if (y > 30) {
            dismissAnimated();
        }
        return false;
    }

    public boolean isShowing() {
        return shown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MLog.i("ansen", "dispatchTouchEvent");
        // Every event reaches the gesture detector before normal dispatch. Returning true whatever
        // the children do keeps the full gesture, fling included, coming to this view.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void setShow(boolean show) {
        shown = show;
    }

    public void setCallBack(CallTopDialogCallback callBack) {
        this.callBack = callBack;
    }

    // 设置场景 2直播间 3语音房 4游戏
    public void setSence(int sence) {
        scene = sence;
    }

    public void setTvRemindText(String text) {
        if (null != tvRemind && !TextUtils.isEmpty(text)) {
            tvRemind.setText(text);
        }
    }

    /**
     * The dialog is set here and set again by bindDialog.
     */
    public void show(AgoraDialog msg) {
        dialog = msg;
        showDialogAt(msg, 0);
    }

    public void showDialogAt(AgoraDialog msg, int delay) {
        bindDialog(msg);
        showWithAnimation();
    }

    private void startCallSession() {
        // With no active call or no dialog, both are cleared and nothing is shown.
        if (!callActive || dialog == null) {
            callActive = false;
            dialog = null;
            return;
        }
        // The manager's interceptor and action callback and the engine's status listener are set
        // to null before the dialog is handed over.
        CallDialogManager.getInstance().setInterceptor(null);
        CallDialogManager.getInstance().setActionCallback(null);
        AgoraVideoEngine.getInstance().addStatusListener(null);
        AgoraDialog callDialog = dialog;
        CallDialogManager.getInstance().showDialog(callDialog);
    }

    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int strId, boolean cancel, boolean outside) {
        WidgetRequestHelper.showProgress(this, strId, cancel, outside);
    }

    @Override
    public void hideProgress() {
        // Progress and toast calls go to the current activity, and only when it is a BaseActivity;
        // otherwise they do nothing.
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity){
            ((BaseActivity) activity).hideProgress();
        }
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void requestDataFinish() {
        hideProgress();
    }

    @Override
    public void requestDataFail(String message) {
        WidgetRequestHelper.requestDataFail(this, message);
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    @Override
    public void showToast(String text) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity){
            ((BaseActivity) activity).showToast(text);
        }
    }

    @Override
    public void showToast(int resId) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity){
            ((BaseActivity) activity).showToast(getContext().getString(resId));
        }
    }

    @Override
    public void onAgoraUpdate(AgoraDialog result) {
        // Unlike onAgoraShow, this forces the action to accept, also copies is_support_guess,
        // leaves sender and receiver as they are, and skips the isClose check.
        dialog.setAction("accept");
        dialog.setToken(result.getToken());
        dialog.setChannel_no(result.getChannel_no());
        dialog.setIs_support_guess(result.isIs_support_guess());
        dialog.setIs_show_chat(result.isIs_show_chat());
        dialog.setIs_show_dialog_game(result.isIs_show_dialog_game());
        dialog.setVideo_red_packet_info(result.getVideo_red_packet_info());
        scheduleCall();
    }
}
