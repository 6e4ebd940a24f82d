/*
 * Holds the call's function bar and a pop-up panel, and routes every button tap to one
 * VideoFunctionListener. The "more" button toggles the panel on its own; the other nine ids map
 * one-to-one to listener methods and do nothing until setCallBack has run. update recomputes each
 * button's visibility and selected state from the AgoraDialog. narrowVisible keeps the
 * float-window button's visibility from setDialogNarrowVisible across later update calls.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;

import listener.NormalClickListener;

/**
 * Bottom buttons of a running call: chat, gift, game, float window, and a panel with microphone,
 * speaker, camera and camera switch. Video-only buttons stay hidden in audio calls; nothing shows
 * before the call is accepted.
 */
public class VideoFunctionView extends RelativeLayout {
    private View panel;
    private View giftView;
    private View narrowView;
    /**
     * Remembered so update can reapply it; it starts true, so the float-window button shows until
     * setDialogNarrowVisible(false) is called.
     */
    private boolean narrowVisible = true;
    private VideoFunctionListener callback;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_more) {
                // Handled before the callback check, so the panel toggles even with no listener
                // set; isPanelShown reads the current visibility, so two taps return the panel to
                // where it started.
                panel.setVisibility(isPanelShown() ? GONE : VISIBLE);
                return;
            }
            if (callback == null) {
                return;
            }
            if (id == R.id.iv_chat) {
                callback.onVideoChatClick();
            } else if (id == R.id.iv_camera) {
                callback.onCameraSettingClick();
            } else if (id == R.id.iv_switch_camera) {
                callback.onResumeAudioClick();
            } else if (id == R.id.iv_gift) {
                callback.onGiftSendClick();
            } else if (id == R.id.iv_exit_immersion) {
                callback.onExitImmersionClick();
            } else if (id == R.id.iv_mute) {
                callback.onMuteAudioClick();
            } else if (id == R.id.iv_game) {
                callback.onVideoChatGameClick();
            } else if (id == R.id.iv_speaker) {
                callback.onSpeakerClick();
            } else if (id == R.id.iv_narrow) {
                callback.onDialogNarrowClick();
            }
        }
    };

    public VideoFunctionView(Context context) {
        this(context, null);
    }

    public VideoFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_call_function, this, true);
        panel = view.findViewById(R.id.ll_function_panel);
        giftView = view.findViewById(R.id.iv_gift);
        narrowView = view.findViewById(R.id.iv_narrow);
        // Every id here must exist in layout_call_function, since the listener is set on each
        // findViewById result without a null check, and must also be handled in the dispatch
        // above, or its tap is dropped.
        int[] ids = {R.id.iv_more, R.id.iv_chat, R.id.iv_camera, R.id.iv_switch_camera, R.id.iv_gift, R.id.iv_exit_immersion,
                R.id.iv_mute, R.id.iv_game, R.id.iv_speaker, R.id.iv_narrow};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(clickListener);
        }
    }

    public void setCallBack(VideoFunctionListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the buttons that fit the call and marks the switches with its mute and speaker state;
     * needClean also closes the panel.
     */
    public void update(AgoraDialog dialog, boolean needClean) {
        if (dialog == null) {
            return;
        }
        if (needClean) {
            panel.setVisibility(GONE);
        }
        // video is true only for an accepted call that is not audio; for example, an accepted
        // audio call shows the bar but hides chat, game, camera, camera switch and exit-immersion.
        boolean video = dialog.isAccept() && !dialog.isAudio();
        findViewById(R.id.rl_function_bar).setVisibility(dialog.isAccept() ? VISIBLE : GONE);
        // Chat and game need both a video call and the dialog's own flag, so either one alone
        // keeps them hidden.
        findViewById(R.id.iv_chat).setVisibility(video && dialog.isIs_show_chat() ? VISIBLE : GONE);
        findViewById(R.id.iv_game).setVisibility(video && dialog.isIs_show_dialog_game() ? VISIBLE : GONE);
        findViewById(R.id.iv_camera).setVisibility(video ? VISIBLE : GONE);
        findViewById(R.id.iv_switch_camera).setVisibility(video ? VISIBLE : GONE);
        findViewById(R.id.iv_exit_immersion).setVisibility(video ? VISIBLE : GONE);
        narrowView.setVisibility(narrowVisible ? VISIBLE : GONE);
        // Selected marks the switch as on: camera when video is muted, mute when audio is muted,
        // speaker when it is open.
        findViewById(R.id.iv_camera).setSelected(dialog.isMuteVideo());
        findViewById(R.id.iv_mute).setSelected(dialog.isMuteAudio());
        findViewById(R.id.iv_speaker).setSelected(dialog.isSpeakerOpen());
    }

    public void setDialogNarrowVisible(boolean visible) {
        narrowVisible = visible;
        narrowView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Takes a View visibility constant; update never touches the gift button, so this is the only
     * place its visibility changes.
     */
    public void setGiftViewVisibility(int visibility) {
        giftView.setVisibility(visibility);
    }

    public boolean isPanelShown() {
        return panel.getVisibility() == VISIBLE;
    }

    public void hideWithAnimation(Animation animation) {
        startAnimation(animation);
        setVisibility(GONE);
    }

    public void showWithAnimation(Animation animation) {
        setVisibility(VISIBLE);
        startAnimation(animation);
    }

    public interface VideoFunctionListener {
        void onVideoChatClick();

        void onCameraSettingClick();

        /** The camera switch button. */
        void onResumeAudioClick();

        void onGiftSendClick();

        void onExitImmersionClick();

        void onMuteAudioClick();

        void onVideoChatGameClick();

        void onSpeakerClick();

        void onDialogNarrowClick();
    }
}
