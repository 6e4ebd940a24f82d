/*
 * Tracks the state of one voice recording and relays recorder events to a listener and, while one
 * is shown, to a VoiceRecordDialog. setStatus stores the new state and forwards it to the dialog.
 * On ERROR, STOP or CANCEL it also dismisses and forgets the dialog, so later progress and volume
 * updates reach only the listener. Durations are in milliseconds, with the constructor setting
 * limits of 1 and 60 seconds. A finished recording is passed on only when its path differs from
 * the last one delivered.
 */
package app.voice;

import android.content.Context;
import android.text.TextUtils;

import com.app.util.MLog;

import kotlin.jvm.internal.Intrinsics;

import k.i.w.i.m.sendvoice.RecordError;
import k.i.w.i.m.sendvoice.RecordState;

import kotlin.Unit;

import util.ObjectUtils;

public final class VoiceRecordHelper {
    public VoiceRecordDialog dialog;
    public VoiceRecordListenerAdapter listener;
    public int maxDuration;
    public int minDuration;
    public RecordState status;
    public final String tag;
    public String lastPath;  //  最后一条语音消息的地址

    /**
     * Returns false only when a dialog exists and its isTouchOutside reports the point as not
     * outside; with no dialog it returns true.
     */
    public final boolean isInsideDialog( float rawX,  float rawY) {
        if (this.dialog != null) {
            VoiceRecordDialog voiceRecordDialog = this.dialog;
            Intrinsics.checkNotNull(voiceRecordDialog);
            if (!voiceRecordDialog.isTouchOutside(rawX, rawY)) {
                return false;
            }
        }
        return true;
    }

    public VoiceRecordHelper(VoiceRecordListenerAdapter voiceRecordListenerAdapter) {
        this.listener = voiceRecordListenerAdapter;
        this.tag = "VoiceRecordHelper";
        this.minDuration = 1000;
        this.maxDuration = 60000;
        this.status = RecordState.DEFAULT;
        this.lastPath = "";
    }

    public final int getMaxDuration() {
        return this.maxDuration;
    }

    public final RecordState getStatus() {
        return this.status;
    }

    // 距离最长录制时长不足 10 秒
    public final boolean isNearMaxDuration(long duration) {
        // With the 60000 ms maximum, a duration of 50000 leaves 10000 and counts as near, while
        // 49999 does not; durations past the maximum also count.
        return this.maxDuration - duration <= 10000L;
    }

    public final boolean isMaxDurationReached(long duration) {
        return duration >= this.maxDuration;
    }

    public final boolean isTooShort(long duration) {
        // Strictly below minDuration: 999 ms is too short, 1000 ms is not.
        return duration < this.minDuration;
    }

    public final void cancel() {
        setStatus(RecordState.CANCEL);
        VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
        if (voiceRecordListenerAdapter != null) {
            voiceRecordListenerAdapter.onCancel();
        }
    }

    public final void setStatus(RecordState recordState) {
        Intrinsics.checkNotNullParameter(recordState, "status");
        this.status = recordState;
        VoiceRecordDialog voiceRecordDialog = this.dialog;
        if (voiceRecordDialog != null) {
            voiceRecordDialog.onChangeStatus(recordState);
        }
        // Terminal states drop the dialog after dismissing it; the next recording needs another
        // showDialog call to get a dialog again.
        if (this.status == RecordState.ERROR || this.status == RecordState.STOP || this.status == RecordState.CANCEL) {
            VoiceRecordDialog voiceRecordDialog2 = this.dialog;
            if (voiceRecordDialog2 != null) {
                voiceRecordDialog2.dismiss();
            }
            this.dialog = null;
        }
    }

    public final void notifyProgress(long duration) {
        VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
        if (voiceRecordListenerAdapter != null) {
            voiceRecordListenerAdapter.onProgress(duration);
        }
        VoiceRecordDialog voiceRecordDialog = this.dialog;
        if (voiceRecordDialog != null) {
            voiceRecordDialog.setRecordTime(duration);
        }
    }

    public final void onRecordError(String message, RecordError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        StringBuilder sb = new StringBuilder();
        sb.append("onErrorRecord 录制Error了 message = ");
        sb.append(message);
        sb.append(" / errorCode = ");
        sb.append(errorCode.name());
        sb.append(' ');
        log(sb.toString());
        // Empty messages (ObjectUtils.isEmpty) are only logged; the state, dialog and
        // listener stay untouched.
        if (!ObjectUtils.isEmpty(message)) {
            // The dialog gets the error before setStatus(ERROR), because setStatus dismisses it
            // and sets the field to null.
            VoiceRecordDialog voiceRecordDialog = this.dialog;
            if (voiceRecordDialog != null) {
                voiceRecordDialog.onError(message, errorCode);
            }
            setStatus(RecordState.ERROR);
            VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
            if (voiceRecordListenerAdapter != null) {
                voiceRecordListenerAdapter.onError(message, errorCode);
            }
        }
    }

    public final void onRecordFinish(String path, long duration) {
        // Cancelled recordings and empty paths are only logged; nothing reaches the listener.
        if (this.status == RecordState.CANCEL || (path == null || path.length() == 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append("onFinishRecord 语音录制结束了 , 原因是");
            sb.append(this.status == RecordState.CANCEL ? "用户取消了" : (path == null || path.length() == 0) ? "path 不存在" : "意料之外的参数");
            sb.append(" path = ");
            sb.append(path);
            log(sb.toString());
            return;
        }
        log("onFinishRecord 语音录制结束了，发送 path = " + path + " / duration = " + duration + ' ');
        // A path equal to the last one delivered is dropped, so a repeated finish event for the
        // same file is sent once.
        if (TextUtils.equals(path, lastPath)) {
            log("onFinishRecord 路径相同，直接不在发送");
            return;
        }

        lastPath = path;

        VoiceRecordListenerAdapter listener = this.listener;
        // unit stays null only when there was no listener, which is the case the log below
        // reports.
        Unit unit = null;
        if (listener != null) {
            listener.onFinish(path, duration);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            log("onFinishRecord 语音录制结束了，但是listener为空");
        }
    }

    public final void preCancel() {
        // Repeated calls while already in PRE_CANCEL change nothing, so onPreCancel fires once per
        // entry into that state; unPreCancel follows the same rule.
        if (RecordState.PRE_CANCEL != this.status) {
            setStatus(RecordState.PRE_CANCEL);
            VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
            if (voiceRecordListenerAdapter != null) {
                voiceRecordListenerAdapter.onPreCancel();
            }
        }
    }

    public final void onRecordStart(String audioFilePath) {
        log("onStartRecord 录制开始了");
        // Without a path the state stays as it was and onStart is not called.
        if (audioFilePath == null || audioFilePath.length() == 0) {
            log("onStartRecord 录制开始了,但是 audioFilePath 不存在");
            return;
        }
        // The state is set before the listener runs, so getStatus inside onStart already returns
        // START.
        setStatus(RecordState.START);
        VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
        if (voiceRecordListenerAdapter != null) {
            voiceRecordListenerAdapter.onStart(audioFilePath);
        }
    }

    public final void stop() {
        setStatus(RecordState.STOP);
        VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
        if (voiceRecordListenerAdapter != null) {
            voiceRecordListenerAdapter.onStop();
        }
    }

    public final void unPreCancel() {
        if (RecordState.UN_PRE_CANCEL != this.status) {
            setStatus(RecordState.UN_PRE_CANCEL);
            VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
            if (voiceRecordListenerAdapter != null) {
                voiceRecordListenerAdapter.onUnPreCancel();
            }
        }
    }

    public final void onVolumeChanged(int volumeLevel) {
        VoiceRecordListenerAdapter voiceRecordListenerAdapter = this.listener;
        if (voiceRecordListenerAdapter != null) {
            voiceRecordListenerAdapter.onVolume(volumeLevel);
        }
        VoiceRecordDialog voiceRecordDialog = this.dialog;
        if (voiceRecordDialog != null) {
            voiceRecordDialog.setVolumeLevel(volumeLevel);
        }
    }

    public final void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MLog.i(this.tag, msg);
    }

    public final void setListener(VoiceRecordListenerAdapter voiceRecordListenerAdapter) {
        this.listener = voiceRecordListenerAdapter;
    }

    public final void showDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        log("尝试显示，语音录制效果");
        // The new dialog gets this helper and becomes the one that setStatus, notifyProgress and
        // onVolumeChanged update.
        this.dialog = new VoiceRecordDialog(context, this);
        VoiceRecordDialog voiceRecordDialog = this.dialog;
        voiceRecordDialog.show();
    }
}
