/*
 * A screen for trying out audio recording and playback. Tapping record asks for audio permission
 * and, once granted, audio() toggles recording. The selected state of tvRecord marks whether
 * recording is running. Recorder callbacks store the finished file path and show the elapsed
 * seconds. Play replays the last finished file only while not recording, and close stops both
 * before finishing.
 */
package com.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.braletia.shape.AnsenTextView;
import com.app.base.R;
import com.app.dialog.PermissionDialogUtils;
import com.app.util.FileUtil;

import app.audio2.AudioRecorderHelper;
import app.audio2.AudioRecorderManager;

import kotlin.text.StringsKt;

import com.app.util.MLog;

import java.util.List;

import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;

public final class TestAudioRecordActivity extends AppCompatActivity {

    public AnsenTextView tvTime;

    public AnsenTextView tvPlay;
    public AnsenTextView tvRecord;
    private final  String TAG="TestAudioRecordActivity";

    public final String getTAG() {
        return TAG;
    }

    public final AnsenTextView getTvPlay() {
        return this.tvPlay;
    }


    public final void setTvPlay(AnsenTextView tvPlay) {
        this.tvPlay = tvPlay;
    }

    public final AnsenTextView getTvRecord() {
        return this.tvRecord;
    }

    public final void setTvRecord(AnsenTextView tvRecord) {
        this.tvRecord = tvRecord;
    }

    public final AnsenTextView getTvTime() {
        return this.tvTime;
    }

    public final void setTvTime(AnsenTextView tvTime) {
        this.tvTime = tvTime;
    }

    /**
     * Path of the last finished recording, written by onRecorderFinish. It stays null until a
     * recording completes, and each new recording overwrites it.
     */
    private  String filePath ;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_audio_record);

        View timeView = findViewById(R.id.tv_time);
        setTvTime((AnsenTextView) timeView);


        View playView = findViewById(R.id.tv_play);
        setTvPlay((AnsenTextView) playView);


        View recordView = findViewById(R.id.tv_record);

        // The path must be non-null, non-empty after trimming, and not the literal text "null" in
        // any case. For example, " NULL " is rejected.
        getTvPlay().setOnClickListener((v) -> {
            // 只播放有效的录音文件路径
            if((filePath != null)&&(!StringsKt.trim(filePath).toString().equalsIgnoreCase("null")) && StringsKt.trim(filePath).toString().length() > 0){
                // Playback is skipped while the recorder is running, so the two never overlap on
                // the shared helper.
                if(!AudioRecorderHelper.getInstance().isRecording()) {
                    AudioRecorderHelper.getInstance().playFileWithCallback(filePath,false,null);
                }
            }
        });
        setTvRecord((AnsenTextView) recordView);
        this.getTvRecord().setOnClickListener((v) -> {
            // Recording starts only from onPermissionsGranted. The denial callbacks just log, so
            // the button state is left unchanged.
            PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {

                @Override
                public void onForceDenied(int requestCode) {
                    MLog.i(TAG,"onForceDenied:"+requestCode);

                }

                public void onPermissionsDenied(int requestCode, List<PermissionEntry> list) {
                    MLog.i(TAG,"onPermissionsDenied:"+requestCode);
                }

                @Override
                public void onPermissionsGranted(int requestCode) {
                    MLog.i(TAG,"onPermissionsGranted:"+requestCode);

                    audio();

                }
            },true);

        });

        this.findViewById(R.id.tv_close).setOnClickListener((v) -> {
            // The helper is a singleton, so recording and playback are stopped here to keep them
            // from running after the screen finishes.
            AudioRecorderHelper.getInstance().stopRecording();
            AudioRecorderHelper.getInstance().pausePlayback();

            finish();
        });
    }

    public final void audio() {
        // Selected means recording is in progress. The flag is flipped at the end, after the start
        // or stop call.
        if (this.getTvRecord().isSelected()) {
            AudioRecorderHelper.getInstance().stopRecording();
            this.getTvRecord().setText("点击开始录音");
        } else {
            AudioRecorderHelper.getInstance().startRecording(FileUtil.getAudioCachePath(), new AudioRecorderManager.RecorderListener() {
                @Override
                public void onRecorderFinish(String filePath, long time) {
                    TestAudioRecordActivity.this.filePath = filePath;
                }

                @Override
                public void onRecorderTime(long recorderTime) {
                    final AnsenTextView textView = getTvTime();
                    if (textView != null) {
                        // post queues the text update on the UI thread. The Runnable copies
                        // recorderTime into its own field when it is created.
                        textView.post(new Runnable() {
                            final long time = recorderTime;

                            public final void run() {
                                AnsenTextView timeTextView = getTvTime();
                                if (timeTextView != null) {
                                    // Integer division truncates, so 2999 ms shows as "2s".
                                    timeTextView.setText(this.time / 1000 + "s");
                                }
                            }
                        });
                    }
                }

                @Override
                public void onRecorderTime(long milliseconds, int amplitude) {
                    // The amplitude is ignored; only the elapsed time is shown.
                    onRecorderTime(milliseconds);
                }

                @Override
                public void onRecorderError(String msg) {
                    // Clearing the selected state makes the next tap start a new recording instead
                    // of trying to stop one.
                    getTvRecord().setSelected(false);
                    getTvRecord().setText("点击开始录音");
                }

                @Override
                public void onRecorderStart(String file) {
                }

                @Override
                public void onPermissions(boolean allow) {
                }
            });

            this.getTvRecord().setText("点击暂停录音");
        }

        // Toggles the state for the next tap. After a start this becomes true, so the next tap
        // stops the recording.
        this.getTvRecord().setSelected(!this.getTvRecord().isSelected());
    }
}
