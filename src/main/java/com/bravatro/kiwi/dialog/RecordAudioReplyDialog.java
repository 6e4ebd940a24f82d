/*
 * Bottom sheet that records a voice reply, lists reply templates from a QuickReplyPresenter and,
 * once a long enough recording exists, opens a QuickReplyRemarkDialog whose submit uploads the
 * file. The VoiceRecordView reports through the voiceRecordListener PlayerControl. playFrom stores
 * the path and duration and then calls onRecordingFinished. stop, release and setVolume clear the
 * duration. The presenter calls back onQuickRepliesLoaded, onUploadFailed and onQuickReplySent,
 * and the last of these closes both dialogs. dismiss detaches the record view's listener and show
 * reattaches it, so the dialog can be shown again after a dismiss.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.view.VoiceRecordView;

import app.audio3.PlayerControl;

import app.adapter2.AudioTemplateAdapter;

import app.presenter.QuickReplyPresenter;

import app.view.callback.QuickReplyView;

import app.gift.presenter.MvpPresenter;

import videocall.CallDialogManager;

// 模板回复
public class RecordAudioReplyDialog extends BaseDialog implements QuickReplyView {

    public VoiceRecordView voiceRecordView;
    public RecyclerView recyclerView;
    public AudioTemplateAdapter adapter;
    /**
     * Written by playFrom and onRecordingFinished and set to "" by release; hasValidAudio treats
     * empty as no stored recording.
     */
    private String recordedFilePath; // 保存录制的文件路径
    /**
     * hasValidAudio treats zero as no stored recording, and stop, release and setVolume all reset
     * it to zero.
     */
    private long recordedDuration; // 保存录制的时长
    /**
     * Copied from the template list's min_duration in onQuickRepliesLoaded and compared with
     * recordedDuration in onRecordingFinished.
     */
    public long minDuration;
    public ReplySentListener replySentListener; // 回复发送监听器
    public QuickReplyRemarkDialog remarkDialog;
    /**
     * Created lazily by getReleasable. The constructor body dereferences it, so the instance must
     * already exist when that body runs.
     */
    private QuickReplyPresenter presenter;

    public RecordAudioReplyDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_record_audio_replies);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.recyclerview);
        voiceRecordView = findViewById(R.id.voice_record_view);
        voiceRecordView.setVoiceListener(voiceRecordListener);
        findViewById(R.id.tv_change_tip).setOnClickListener(changeTipClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on the presenter and given no list, so the load callbacks only need
        // to call notifyDataSetChanged.
        adapter = new AudioTemplateAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(9)));
        // Templates are requested at construction, and the result arrives in onQuickRepliesLoaded.
        presenter.loadTemplates();
        voiceRecordView.setVoiceTimeTip("点击开始朗读或者自由说一句让男用户心动的话");
    }

    @Override
    public void onQuickRepliesLoaded(QuickReplyListP quickRepliesList) {
        minDuration = (int) quickRepliesList.getMin_duration();
        // Server limits are multiplied by 1000 for the record view; for example, a max_duration of
        // 60 becomes 60000.
        voiceRecordView.setMaxAudioTime((int) quickRepliesList.getMax_duration() * 1000);
        voiceRecordView.setMinAudioTime((int) (quickRepliesList.getMin_duration() * 1000));
        adapter.notifyDataSetChanged();
    }

    public View.OnClickListener changeTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id check keeps this listener a no-op if it is attached to any other view.
            if (view.getId() == R.id.tv_change_tip) {
                // Asks the presenter for another set of templates; the tip button only triggers
                // this reload.
                presenter.loadTemplates();
            }
        }
    };

    private void showPublishFailedToast() {
        showToast("呀！网络不稳定，发布失败了呢！稍后再试试吧～");
    }

    @Override
    public void onUploadFailed() {
        // The toast is posted on the record view's queue with a 200 ms delay rather than shown at
        // once.
        voiceRecordView.postDelayed(this::showPublishFailedToast, 200);
    }

    @Override
    public MvpPresenter getReleasable() {
        // Creates the presenter on the first call and returns the same instance after that.
        if(presenter == null)
            presenter = new QuickReplyPresenter(this);
        return presenter;
    }

    public final boolean hasValidAudio() {
        // 检查是否有录制文件path和duration
        boolean isValid = true;
        // Audio counts as valid when both a path and a nonzero duration are stored. Without them,
        // it is still valid while the view is recording or playing. For example, an empty path
        // with an idle view returns false.
        if ((TextUtils.isEmpty(recordedFilePath) || recordedDuration == 0)) {
            if (voiceRecordView != null && (voiceRecordView.isRecording() || voiceRecordView.isPlaying())) {
                isValid = true;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    public void stopRecordingAudio() {
        if (voiceRecordView != null) {
            voiceRecordView.stopRecording();
        }
    }

    /**
     * 设置发送回复监听器
     *
     * @param listener 监听器
     */
    public void setReplySentListener(ReplySentListener listener) {
        this.replySentListener = listener;
    }

    /**
     * 回复发送监听器接口
     */
    public interface ReplySentListener {
        /**
         * 回复发送后的回调
         */
        void onReplySent();
    }

    public void onRecordingFinished() {
        if (voiceRecordView != null) {
            if (voiceRecordView.isRecording()) {
                // Saves the in-progress recording before reading its length. Integer division by
                // 1000 truncates, so 4500 becomes 4, and a result below minDuration returns before
                // any dialog opens.
                voiceRecordView.saveRecording();
                recordedDuration = voiceRecordView.getRecordingTime() / 1000;
                // 录音时长小于最小时长时不继续
                if (recordedDuration < minDuration) {
                    return;
                }
            }
            // 录音时长小于最小时长时丢弃已有的文件路径
            if (recordedDuration < minDuration / 1000 && !TextUtils.isEmpty(recordedFilePath)) {
                recordedFilePath = "";
                recordedDuration = 0;
            } else {
                recordedFilePath = voiceRecordView.getRecordingFilePath();
                recordedDuration = voiceRecordView.getRecordingTime() / 1000;
            }
        }

        // The remark dialog opens only when there is valid audio and the presenter holds a current
        // quick reply. It takes its hint and its maximum and minimum length from that reply.
        if (hasValidAudio() && presenter.getQuickReply() != null) {
            remarkDialog = new QuickReplyRemarkDialog(getContext(), remarkConfirmListener);
            remarkDialog.setHintAndLimits(presenter.getQuickReply().getRemark_tip(), presenter.getQuickReply().getMax_length(),
                    presenter.getQuickReply().getMin_length());
            remarkDialog.show();
        }
    }

    /**
     * Only the remark argument is used; the path and duration are read from the fields at the
     * moment the user submits.
     */
    public QuickReplyRemarkDialog.QuickReplySubmitListener remarkConfirmListener = new QuickReplyRemarkDialog.QuickReplySubmitListener() {
        @Override
        public void onSubmit(String remark, ChatMsgDM msgDM, QuickReply model) {
            // 调用接口上传并发送回复
            presenter.uploadInBackground(remark, recordedFilePath, recordedDuration);
        }
    };

    @Override
    public synchronized void dismiss() {
        // Releases the recorder and drops the listener so that no record callback reaches this
        // dialog after it closes.
        if (voiceRecordView != null) {
            voiceRecordView.release();
            voiceRecordView.setVoiceListener(null);
        }
        super.dismiss();
    }

    @Override
    public void onQuickReplySent(String msg) {
        // Shows the server message and notifies the listener, then closes the remark dialog and
        // this dialog, in that order.
        showToast(msg);
        // 回复发送成功后触发监听器
        if (replySentListener != null) {
            replySentListener.onReplySent();
        }
        remarkDialog.dismiss();
        dismiss();
    }


    @Override
    public synchronized void show() {
        if (voiceRecordView != null) {
            // Reattaches the listener that dismiss cleared, so a dialog shown again still receives
            // record callbacks.
            voiceRecordView.setVoiceListener(voiceRecordListener);
        }
        super.show();
    }

    public PlayerControl voiceRecordListener = new PlayerControl() {

        @Override
        public boolean isPrepared() {
            // Reports not prepared, which blocks recording, while CallDialogManager's call check
            // returns true.
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                return false;
            }
            return true;
        }

        @Override
        public void setSource(String source) {
        }

        @Override
        public void setVolume(int minDuration) {
            // Used as the too-short signal: the argument is shown as a number of seconds in the
            // toast, the duration is cleared and the bottom tip is shown.
            showToast("请录制" + minDuration + "秒以上的语音");
            recordedDuration = 0;
            setViewVisibilityById(R.id.tv_bottom_tip, View.VISIBLE);
        }

        @Override
        public void playFrom(String filePath, long processTimeMS) {
            // Receives the finished file and its length, then runs the same completion path as a
            // manual finish.
            recordedFilePath = filePath;
            recordedDuration = processTimeMS;
            onRecordingFinished();
        }

        @Override
        public void stop() {
            // Clears only the duration, keeping the path, and shows the bottom tip.
            recordedDuration = 0;
            setViewVisibilityById(R.id.tv_bottom_tip, View.VISIBLE);
        }

        @Override
        public void release() {
            // Clears both the path and the duration and hides the bottom tip. After this,
            // hasValidAudio returns false unless the view is recording or playing.
            recordedFilePath = "";
            recordedDuration = 0;
            setViewVisibilityById(R.id.tv_bottom_tip, View.GONE);
        }
    };
}
