/*
 * Hosts a voice recording screen that shows a text prompt to read aloud and uploads the recording.
 * onCreateContent binds the recorder, prompt text and change button, addViewAction wires them, and
 * onAfterCreate asks the presenter to load options. When options arrive, getOptionSuccess shows
 * the next prompt and applies the recorder's time limits; the change button calls it again to show
 * another prompt. The recorder reports through voiceListener, whose playFrom keeps the path and
 * duration and passes them to the presenter for upload, while release, stop and setVolume clear
 * them.
 */
package com.torvedor.tmshipin.audiotag;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.bravatro.kiwi.view.VoiceRecordView;
import com.torvedor.tmshipinauth.R;

import app.audio3.PlayerControl;

import audiotag.AudioTagPresenter;
import audiotag.AudioTagView;

import app.gift.presenter.ProtocolPresenter;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class AudioTagWidgetAuthT extends BaseWidget implements AudioTagView {

    public VoiceRecordView voiceRecordView;
    public TextView contentText;
    public TextView changeButton;
    public AudioTagPresenter presenter;
    public String audioPath;
    public long duration;

    /**
     * Only the change button is handled here; it reuses getOptionSuccess to move to the
     * presenter's next prompt without reloading options.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_change) {
                getOptionSuccess();
            }
        }
    };

    /**
     * Recorder callbacks. audioPath and duration hold the last finished recording and are reset to
     * empty and 0 whenever the recorder ends without a usable one.
     */
    public PlayerControl voiceListener = new PlayerControl() {
        @Override
        public boolean isPrepared() {
            // Recording may start only when checkCallStatusWithToast returns false.
            return !CallDialogManager
                    .getInstance()
                    .checkCallStatusWithToast();
        }

        @Override
        public void release() {
            audioPath = "";
            duration = 0;
        }

        @Override
        public void setSource(String path) {

        }

        @Override
        public void playFrom(String path, long duration) {
            audioPath = path;
            AudioTagWidgetAuthT.this.duration = duration;
            // Each finished recording is uploaded at once; there is no separate confirm step.
            presenter.uploadAudio(audioPath, AudioTagWidgetAuthT.this.duration);
        }

        @Override
        public void stop() {
            audioPath = "";
            duration = 0;
        }

        @Override
        public void setVolume(int code) {
            // The recorder's code is formatted into the too-short message, and the discarded
            // recording is cleared.
            showToast(getContext().getString(R.string.audio_tag_too_short, code));
            audioPath = "";
            duration = 0;
        }
    };

    public AudioTagWidgetAuthT(Context context) {
        super(context);
    }

    public AudioTagWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioTagWidgetAuthT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void showErrorAndClose(final String message) {
        // finish runs at once while the toast is posted 300 ms later on the current thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        }, 300);
        finish();
    }

    public void closePage() {
        finish();
    }

    @Override
    public void addViewAction() {
        changeButton.setOnClickListener(clickListener);
        voiceRecordView.setVoiceListener(voiceListener);
    }

    @Override
    public void getOptionSuccess() {
        String tips = presenter.getNextContent();
        contentText.setText(tips);
        // Without loaded options only the prompt changes and the recorder keeps its current
        // limits.
        if (presenter.getOption() == null) {
            return;
        }
        if (presenter.getOption().getMin_duration() > 0) {
            // Option durations are in seconds and the recorder takes milliseconds: a min_duration
            // of 3 becomes 3000. A value of 0 or below leaves that limit unchanged.
            voiceRecordView.setMinAudioTime(presenter.getOption().getMin_duration() * 1000);
        }
        if (presenter.getOption().getMax_duration() > 0) {
            voiceRecordView.setMaxAudioTime(presenter.getOption().getMax_duration() * 1000);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AudioTagPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // presenter is used directly here, so getPresenter must already have created it.
        presenter.loadOptions();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_audio_tag_auth_t);
        voiceRecordView = findViewById(R.id.voice_record_view);
        contentText = findViewById(R.id.tv_content);
        changeButton = findViewById(R.id.tv_change);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that comes before onCreateContent found the view.
        if (voiceRecordView != null) {
            voiceRecordView.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on any key action and closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
