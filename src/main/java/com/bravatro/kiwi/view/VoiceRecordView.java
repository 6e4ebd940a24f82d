/*
 * A state machine over IDLE, RECORDING, PAUSED and RECORDED, driven by taps, the recorder's
 * callbacks and the host's calls. Starting and stopping only ask AudioRecorderHelper to act; the
 * state actually changes when onRecorderStart, onRecorderFinish or onRecorderError arrives.
 * notifyOnFinish records whether a finish came from a tap or the length limit, in which case the
 * clip is handed over, or from the host, in which case it is kept silently. Playback of a kept
 * clip runs through the same helper, and playListener clears playing when playback ends.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.util.FileUtil;

import java.io.File;
import java.util.Locale;

import app.audio2.AudioPlayManager;
import app.audio2.AudioRecorderHelper;
import app.audio2.AudioRecorderManager;
import app.audio3.PlayerControl;

/**
 * Tap-to-record voice view: a tap starts recording, the next tap (or reaching the maximum length)
 * finishes it, and a finished clip is played back on tap; a long press discards the clip.
 * The listener's isPrepared() may refuse a start, setSource(path) reports a started recording,
 * setVolume(seconds) a clip below the minimum, playFrom(path, ms) hands over a finished clip,
 * stop() reports a recorder error and release() a discarded clip. Clips finished through
 * saveRecording/stopRecording/pauseRecording are kept but not handed to the listener, since the
 * host reads them back itself.
 */
public class VoiceRecordView extends LinearLayout implements AudioRecorderManager.RecorderListener {
    /**
     * RECORDED and PAUSED both mean a clip is kept on disk. PAUSED marks one finished through
     * pauseRecording that has not yet been handed over by a tap.
     */
    private static final int IDLE = 0, RECORDING = 1, PAUSED = 2, RECORDED = 3;

    private final TextView timeView;
    private final TextView actionView;
    private PlayerControl voiceListener;
    private String voiceTimeTip = "";
    /**
     * Both limits are in milliseconds. A recording that reaches maxAudioTime is finished
     * automatically; a finished clip shorter than minAudioTime is deleted.
     */
    private int maxAudioTime = 60000;
    private int minAudioTime = 3000;
    private int state = IDLE;
    private boolean playing;
    /**
     * Set by finishRecording just before stopping, then read and cleared in onRecorderFinish to
     * decide whether the listener hears about the clip.
     */
    private boolean notifyOnFinish;
    private long recordingTime;
    /**
     * Empty whenever no clip is kept; hasRecord and discard test for that.
     */
    private String recordingFilePath = "";

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        timeView = new TextView(context);
        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        actionView.setPadding(padding * 2, padding, padding * 2, padding);
        addView(timeView);
        addView(actionView);
        actionView.setOnClickListener(view -> onActionClick());
        actionView.setOnLongClickListener(view -> {
            // Only a kept clip can be discarded. In other states, returning false leaves the long
            // press unconsumed.
            if (state != RECORDED && state != PAUSED) {
                return false;
            }
            discard();
            return true;
        });
        // Shows the IDLE texts before any recording exists.
        refresh();
    }

    public void setVoiceListener(PlayerControl listener) {
        this.voiceListener = listener;
    }

    public void setVoiceTimeTip(String tip) {
        this.voiceTimeTip = tip == null ? "" : tip;
        refresh();
    }

    public void setMaxAudioTime(int maxAudioTime) {
        this.maxAudioTime = maxAudioTime;
    }

    public void setMinAudioTime(int minAudioTime) {
        this.minAudioTime = minAudioTime;
    }

    /** The minimum clip length in milliseconds. */
    public int getShortTime() {
        return minAudioTime;
    }

    public boolean isRecording() {
        return state == RECORDING;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean hasRecord() {
        // A RECORDED or PAUSED state with an empty path does not count as a record.
        return (state == RECORDED || state == PAUSED) && !TextUtils.isEmpty(recordingFilePath);
    }

    /** Milliseconds recorded so far, or the length of the kept clip. */
    public long getRecordingTime() {
        return recordingTime;
    }

    public String getRecordingFilePath() {
        return recordingFilePath;
    }

    /**
     * Same as stopRecording: ends a running recording without notifying the listener, so the clip
     * is kept as RECORDED or deleted if too short.
     */
    public void saveRecording() {
        finishRecording(false);
    }

    public void stopRecording() {
        finishRecording(false);
    }

    public void pauseRecording() {
        if (state == RECORDING) {
            // finishRecording only asks the recorder to stop, so this check covers both cases: the
            // finish has not arrived yet (still RECORDING), or it already ran (RECORDED). A
            // too-short clip already set IDLE, and that state is kept. When the finish arrives
            // later, onRecorderFinish sees PAUSED and keeps it.
            finishRecording(false);
            if (state == RECORDING || state == RECORDED) {
                state = PAUSED;
            }
            refresh();
        }
    }

    /** Stops recording and playback; the kept clip and the listener stay as they are. */
    public void release() {
        // Only a running recording is affected, and it is stopped silently; a clip that is already
        // finished stays on disk.
        finishRecording(false);
        stopPlaying();
    }

    private void onActionClick() {
        if (state == IDLE) {
            // A listener that reports not prepared blocks the start; with no listener, recording
            // always starts.
            if (voiceListener != null && !voiceListener.isPrepared()) {
                return;
            }
            recordingTime = 0;
            // The state becomes RECORDING only in onRecorderStart, not here.
            AudioRecorderHelper.getInstance().startRecording(FileUtil.getCachePath(), this);
        } else if (state == RECORDING || state == PAUSED) {
            // A paused clip is already on disk, so the tap only marks it RECORDED and hands it
            // over, without the recorder.
            if (state == PAUSED) {
                state = RECORDED;
                handOver();
            } else {
                // Stopping with notification lets onRecorderFinish hand the clip to the listener.
                finishRecording(true);
            }
        } else if (playing) {
            stopPlaying();
        } else {
            // playing is set before the helper starts, so an immediate second tap goes to
            // stopPlaying.
            playing = true;
            AudioRecorderHelper.getInstance().playFile(recordingFilePath, playListener);
            refresh();
        }
    }

    private void finishRecording(boolean notify) {
        // Any state other than RECORDING returns here, so calls from release, saveRecording or the
        // length limit have no effect at those times.
        if (state != RECORDING) {
            return;
        }
        // Set before the recorder is asked to stop, because onRecorderFinish reads this flag.
        notifyOnFinish = notify;
        AudioRecorderHelper.getInstance().stopRecording();
    }

    private void stopPlaying() {
        if (playing) {
            playing = false;
            AudioRecorderHelper.getInstance().pausePlayback();
            refresh();
        }
    }

    private void discard() {
        stopPlaying();
        if (!TextUtils.isEmpty(recordingFilePath)) {
            // The clip is removed from disk, and the listener's release() is called only after the
            // state is back to IDLE.
            new File(recordingFilePath).delete();
        }
        recordingFilePath = "";
        recordingTime = 0;
        state = IDLE;
        refresh();
        if (voiceListener != null) {
            voiceListener.release();
        }
    }

    private void handOver() {
        refresh();
        if (voiceListener == null) {
            return;
        }
        // A clip below the minimum reports the minimum in whole seconds by integer division: 3000
        // gives 3, and 2500 would give 2.
        if (recordingTime < minAudioTime) {
            voiceListener.setVolume(minAudioTime / 1000);
        } else {
            // Hands over the path together with the length in milliseconds.
            voiceListener.playFrom(recordingFilePath, recordingTime);
        }
    }

    private void refresh() {
        // Posted to the view's queue, so the texts show state and recordingTime as they are when
        // the post runs, not when refresh was called.
        post(() -> {
            if (state == IDLE) {
                timeView.setText(voiceTimeTip);
                actionView.setText("点击录音");
            } else {
                long seconds = recordingTime / 1000;
                // For example, 75400 ms is 75 s and shows "01:15".
                timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                // Recording, playing, and a kept clip at rest each get their own label.
                actionView.setText(state == RECORDING ? "点击完成" : playing ? "停止播放" : "点击播放");
            }
        });
    }

    @Override
    public void onRecorderStart(String file) {
        // The recorder chooses the file; from this point the view counts as recording.
        recordingFilePath = file;
        state = RECORDING;
        refresh();
        if (voiceListener != null) {
            voiceListener.setSource(file);
        }
    }

    @Override
    public void onRecorderTime(long milliseconds) {
        recordingTime = milliseconds;
        refresh();
        // With the default limit, a tick at 60000 ms triggers the finish. It is posted to the
        // view's queue, so stopRecording is called after this callback has returned.
        if (milliseconds >= maxAudioTime) {
            post(() -> finishRecording(true));
        }
    }

    @Override
    public void onRecorderTime(long milliseconds, int amplitude) {
    }

    @Override
    public void onRecorderFinish(String file, long milliseconds) {
        // A finish that arrives in IDLE or RECORDED is ignored.
        if (state != RECORDING && state != PAUSED) {
            return;
        }
        // PAUSED here means pauseRecording has already run, so a long-enough clip stays PAUSED
        // rather than becoming RECORDED.
        boolean paused = state == PAUSED;
        recordingFilePath = file;
        recordingTime = milliseconds;
        if (milliseconds < minAudioTime) {
            // a clip below the minimum is not kept
            new File(file).delete();
            recordingFilePath = "";
            state = IDLE;
        } else {
            state = paused ? PAUSED : RECORDED;
        }
        if (notifyOnFinish) {
            notifyOnFinish = false;
            // When the clip was deleted as too short, the listener gets the minimum in whole
            // seconds; in every other case handOver refreshes the view and reports a kept clip.
            if (voiceListener != null && state == IDLE) {
                voiceListener.setVolume(minAudioTime / 1000);
            } else {
                handOver();
            }
        }
        refresh();
    }

    @Override
    public void onRecorderError(String msg) {
        // An error drops back to IDLE and clears the time; recordingFilePath is left as it was.
        state = IDLE;
        recordingTime = 0;
        refresh();
        if (voiceListener != null) {
            voiceListener.stop();
        }
    }

    @Override
    public void onPermissions(boolean allow) {
    }

    /**
     * Every way playback ends (stop, error, completion, destruction) clears playing through
     * onPlayEnd; start, time and volume updates are ignored.
     */
    private final AudioPlayManager.PlayListener playListener = new AudioPlayManager.PlayListener() {
        @Override
        public void onPlayStart() {
        }

        @Override
        public void onPlayStop() {
            onPlayEnd();
        }

        @Override
        public void onPlayError(String desc) {
            onPlayEnd();
        }

        @Override
        public void onPlayTime(long time) {
        }

        @Override
        public void onPlayComplete() {
            onPlayEnd();
        }

        @Override
        public void onPlayVolume(int v) {
        }

        @Override
        public void onPlayDestroy() {
            onPlayEnd();
        }
    };

    private void onPlayEnd() {
        // Clearing playing lets the next tap start playback again, and refresh switches the label
        // back.
        playing = false;
        refresh();
    }
}
