/*
 * Touch events start and stop recording through the AudioRecorderHelper singleton, and the
 * recorder reports back through the RecorderListener callbacks, so every UI change and the
 * max-length stop are posted to the view. Two flags link the sides: recording decides whether a
 * stop is sent, and handOver, set when stopping, decides in onRecorderFinish whether the clip is
 * delivered or dropped.
 */
package com.bravatro.kiwi.view.voice2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import app.audio2.AudioRecorderHelper;
import app.audio2.AudioRecorderManager;
import app.permission.PermissionView;

/**
 * Hold-to-record voice button. Pressing starts a recording into the folder given to z (when the
 * listener is ready and no permission request had to start); releasing, or reaching the maximum
 * length, finishes it. A clip of at least the minimum length goes to the listener's
 * showTimedMessage(path, milliseconds); a shorter one is deleted and reported by onFinish();
 * recorder errors go to showToast.
 */
public class VoiceTmyhView extends TextView implements AudioRecorderManager.RecorderListener {
    private PermissionView voiceListener;
    private String folder = "";
    private long minMillis = 3000;
    private long maxMillis = 60000;
    private boolean recording;
    /** False when the recording is cut by E(): the clip is then dropped silently. */
    private boolean handOver;

    public VoiceTmyhView(Context context) {
        this(context, null);
    }

    public VoiceTmyhView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setText("按住录音");
    }

    public void setVoiceListener(PermissionView voiceListener) {
        this.voiceListener = voiceListener;
    }

    /** Sets the folder for the clips and the shortest and longest length, in seconds. */
    public void z(String folder, int minSeconds, int maxSeconds) {
        this.folder = folder;
        // Converts seconds to milliseconds in long arithmetic: a minSeconds of 3 gives 3000.
        // Multiplying by 1000L keeps large values from overflowing int.
        this.minMillis = minSeconds * 1000L;
        this.maxMillis = maxSeconds * 1000L;
    }

    /** Stops a running recording without handing the clip over. */
    public void E() {
        finish(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false on DOWN refuses the gesture, so no recording starts and the matching
            // UP is not delivered here. With no listener set, recording always starts.
            if (voiceListener != null && (!voiceListener.isReady() || voiceListener.requestPermission())) {
                return false;
            }
            AudioRecorderHelper.getInstance().startRecording(folder, this);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // UP and CANCEL both stop. finish does nothing until onRecorderStart has set
            // recording, so a release before the recorder has started sends no stop.
            finish(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void finish(boolean handOver) {
        if (recording) {
            // Written before stopRecording, so that onRecorderFinish reads the choice made for
            // this clip.
            this.handOver = handOver;
            AudioRecorderHelper.getInstance().stopRecording();
        }
    }

    @Override
    public void onRecorderStart(String file) {
        recording = true;
        post(() -> setText("松开结束"));
    }

    @Override
    public void onRecorderTime(long milliseconds) {
        // Shows whole seconds elapsed: 12345 ms is shown as 12s.
        post(() -> setText(String.format(Locale.US, "%ds", milliseconds / 1000)));
        if (milliseconds >= maxMillis) {
            // Posted so the stop runs on the view's thread. At the default of 60000 ms, the first
            // tick reporting 60 s or more ends the clip.
            post(() -> finish(true));
        }
    }

    @Override
    public void onRecorderTime(long milliseconds, int amplitude) {
    }

    @Override
    public void onRecorderFinish(String file, long milliseconds) {
        recording = false;
        post(() -> {
            setText("按住录音");
            // With a 3 s minimum, a 4200 ms clip that is released goes to showTimedMessage and its
            // file is kept. A 2500 ms clip is deleted and onFinish is called; a clip cut by E() is
            // deleted without notice.
            if (handOver && milliseconds >= minMillis) {
                if (voiceListener != null) voiceListener.showTimedMessage(file, milliseconds);
                return;
            }
            new File(file).delete();
            if (handOver && voiceListener != null) voiceListener.onFinish();
        });
    }

    @Override
    public void onRecorderError(String msg) {
        recording = false;
        post(() -> {
            setText("按住录音");
            if (voiceListener != null) voiceListener.showToast(msg);
        });
    }

    @Override
    public void onPermissions(boolean allow) {
    }
}
