/*
 * Shows the in-call status area. While the call waits to connect it shows a countdown or a
 * connecting message; it also shows the elapsed duration, an optional talk-topic row with a
 * refresh button and a temporary tip. When the call is accepted, it plays a one-shot heartbeat
 * SVGA animation. bindDialog sets this state from an AgoraDialog, using the peer and the duration
 * text of the shared VideoChatDialog.presenter. The owner then pushes updates through
 * updateWaitDuration, setDurationText, setTalkContent and showTelriNexTip. Refresh requests and
 * heartbeat start and end go through ConnectInfoCallback, so setCallBack must come before
 * bindDialog for those events to fire.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.calldialog.R;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

import app.config.ResultCallback;

import svga.SvgaCallback;

import listener.NormalClickListener;

public class ConnectInfoView extends RelativeLayout {
    private AnsenTextView telriNexTipView;

    private View talkLayout;

    private AnsenTextView talkContentView;

    private TextView durationView;

    private SVGAImageView heartbeatView;

    /**
     * Set once a heartbeat starts loading and never cleared. After that, bindDialog no longer
     * calls startHeartbeat; if no animation was available, the flag stays false and a later bind
     * can try again.
     */
    private boolean heartbeatPlayed;

    private View refreshView;

    private AnsenTextView connectWaitDurationView;

    private AnsenTextView connectWaitTextView;

    private ConnectInfoCallback callback = null;

    private User peer;

    /**
     * Created only by bindDialog in the waiting state. Until then, updateWaitDuration changes the
     * number without animating it.
     */
    private ScaleAnimation scaleAnimation;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (callback == null) return;
            if (id == R.id.tv_talk_content || id == R.id.iv_refresh) {
                callback.onRefresh();
                // Each click attaches a fresh rotation: one full turn about the icon's centre in
                // 600 ms, after a 10 ms offset.
                RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(600);
                animation.setStartOffset(10);
                refreshView.setAnimation(animation);
            }
        }
    };

    public ConnectInfoView(Context context) {
        this(context, null);
    }

    public ConnectInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void hideTelriNexTip() {
        telriNexTipView.setVisibility(INVISIBLE);
    }

    private void initAnimation() {
        // Each countdown tick shrinks the number from twice its size to half its size about its
        // centre over one second, accelerating. fillBefore applies the 2x starting scale before
        // the animation runs.
        scaleAnimation = new ScaleAnimation(
                2f, 0.5f, 2f
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
    }

    public void initView(Context context) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.layout_connect_info, this, true);
        talkLayout = view.findViewById(R.id.rl_talk);
        talkContentView = view.findViewById(R.id.tv_talk_content);
        durationView = view.findViewById(R.id.tv_duration);
        heartbeatView = view.findViewById(R.id.svga_heartbeat);
        refreshView = view.findViewById(R.id.iv_refresh);
        telriNexTipView = view.findViewById(R.id.tv_telrinex_tip);
        connectWaitDurationView = view.findViewById(R.id.tv_connect_wait_duration);
        connectWaitTextView = view.findViewById(R.id.tv_connect_wait_text);

        durationView.setText("00:00");
        talkContentView.setOnClickListener(clickListener);
        refreshView.setOnClickListener(clickListener);
    }


    private void showDuration() {
        durationView.setVisibility(VISIBLE);
    }

    /**
     * Shared end path for a failed load, a missing callback and a finished play. It hides and
     * clears the animation, reveals the duration one second later and notifies the callback.
     */
    private void onHeartbeatEnd() {
        heartbeatView.setVisibility(INVISIBLE);
        heartbeatView.clear();
        durationView.postDelayed(() -> showDuration(), 1000);
        if (callback != null) {
            callback.onHeartbeatStop();
        }
    }

    /**
     * 动画有可能是空的
     */
    public synchronized void startHeartbeat(AgoraDialog.HeartBeatChallengeInfo info) {
        // If the view, info or SVGA URL is missing, the duration is shown at once and
        // heartbeatPlayed stays false. Otherwise the duration is hidden while exactly one loop
        // plays.
        if (heartbeatView != null && info != null && !TextUtils.isEmpty(info.getSvga_url())) {
            heartbeatPlayed = true;
            durationView.setVisibility(INVISIBLE);
            heartbeatView.setLoops(1);
            heartbeatView.setVisibility(VISIBLE);
            heartbeatView.loadUrlInternal(info.getSvga_url(), new ResultCallback() {
                @Override
                public void customerCallback(int code) {
                    // A result code of -1, or no callback, ends the heartbeat immediately, so no
                    // animation plays without a listener to receive onHeartbeatStart. Any other
                    // code reports the start.
                    if (code == -1 || callback == null) {
                        onHeartbeatEnd();
                    } else {
                        MLog.r("snn", "心动模式 动画开始播放");
                        callback.onHeartbeatStart();
                    }
                }
            });
            // onFinished runs the same end path as a failed load, so the duration reappears after
            // the single loop completes.
            heartbeatView.setCallback(new SvgaCallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    MLog.r("snn", "心动模式 onFinished");
                    onHeartbeatEnd();
                }

                @Override
                public void onRepeat() {
                    MLog.d("snn", "心动模式 onRepeat");
                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        } else {
            durationView.setVisibility(VISIBLE);
        }
    }

    /**
     * Called on each countdown tick with the remaining seconds. Restarting the shared scale
     * animation on every call makes the number pulse.
     */
    public void updateWaitDuration(int sec) {
        if (connectWaitDurationView != null) {
            connectWaitDurationView.setText(String.valueOf(sec));
            if (scaleAnimation != null) {
                connectWaitDurationView.startAnimation(scaleAnimation);
            }
        }
    }

    public void showTelriNexTip(AgoraDialog.HeartBeatChallengeInfo info) {
        if (info == null) return;
        if (telriNexTipView != null && !TextUtils.isEmpty(info.getDialog_tip())) {
            telriNexTipView.setText(info.getDialog_tip());
            telriNexTipView.setVisibility(VISIBLE);
            // The tip hides itself 3 seconds after it is shown, through a callback posted to the
            // tip view.
            telriNexTipView.postDelayed(() -> hideTelriNexTip(), 3000);
        }
    }

    public void setDurationText(String text) {
        if (durationView != null) {
            durationView.setText(text);
        }
    }

    public void setTalkContent(String content) {
        // The talk row is made visible by the first content it receives; later calls only replace
        // the text.
        if (talkLayout != null && !talkLayout.isShown()) {
            talkLayout.setVisibility(VISIBLE);
        }
        if (talkContentView != null) {
            talkContentView.setText(content);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (heartbeatView != null) {
            // Calls clear() on the heartbeat view, as onHeartbeatEnd does.
            heartbeatView.clear();
        }
    }


    public void bindDialog(AgoraDialog dialog) {
        if (dialog == null) return;
        // The peer is the other party: the receiver when the current user placed the call,
        // otherwise the sender. With no peer, nothing below is updated.
        peer = dialog.isICall() ? dialog.getReceiver() : dialog.getSender();
        if (peer == null) return;
        //剩余时间带数字
        if (dialog.isWait() && dialog.getConnect_wait_time() > 0) {
            connectWaitDurationView.setVisibility(VISIBLE);
            connectWaitTextView.setVisibility(VISIBLE);
            initAnimation();
        } else {
            connectWaitDurationView.clearAnimation();
            connectWaitDurationView.setVisibility(GONE);
            connectWaitTextView.setText("正在建立连接中...");
        }
        // The duration comes from the static presenter, so a newly bound view shows the running
        // time instead of the initial "00:00".
        if (VideoChatDialog.presenter != null && !TextUtils.isEmpty(VideoChatDialog.presenter.getDurationText())) {
            setDurationText(VideoChatDialog.presenter.getDurationText());
        }
        // Once the call is accepted, the waiting countdown and label are hidden. A narrow dialog
        // shows the duration directly, while the full dialog first plays the heartbeat unless it
        // has already played.
        if (dialog.isAccept()) {
            //连接中
            if (dialog.isIs_support_talk()) {
                // This simulated click goes through clickListener, so it requests a topic refresh
                // and spins the refresh icon only when a callback is already set.
                talkContentView.performClick();
            }

            connectWaitDurationView.setVisibility(GONE);
            connectWaitTextView.setVisibility(GONE);
            if (dialog.isNarrowDialog()) {
                durationView.setVisibility(VISIBLE);
            } else if (!heartbeatPlayed) {
                startHeartbeat(dialog.getHeartbeat_challenge_info());
            }
        }
    }

    public void setCallBack(ConnectInfoCallback callback) {
        this.callback = callback;
    }

    public interface ConnectInfoCallback {
        void onRefresh();

        void onHeartbeatStart();

        void onHeartbeatStop();
    }
}
