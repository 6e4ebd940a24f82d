/*
 * Dimmed full-screen dialog that shows a grid of matched online users next to a voice recorder,
 * and passes a finished recording to the MatchListener with its length in seconds and the current
 * OnlineMatching. updateData must run before show: it sets dataLoaded, configures the voice view
 * with the cache path and the minimum and maximum durations, and fills the three-column grid.
 * voiceListener allows recording only when no call blocks it and the audio permission is granted,
 * and it reports problems through the dialog's toasts. The close icon reports a status and then
 * dismisses, and each dismiss calls the voice view's E first.
 */
package com.bravatro.kiwi.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;
import app.permission.PermissionView;

import com.app.dialog.BaseDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.User;
import com.app.permission.PermissionManager;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.view.voice2.VoiceTmyhView;

import app.config.AppRuntime;

import java.util.List;

import app.adapter2.OnlineMatchingAdapter;
import app.api.ServiceProvider;
import videocall.CallDialogManager;
import listener.NormalClickListener;

public class OnlineMatchingDialog extends BaseDialog {

    /**
     * Receives the recorded file, its length in whole seconds and the matching data that was
     * current when recording finished.
     */
    public interface MatchListener {

        void sendVoice(String filePath, int duration, OnlineMatching onlineMatching);
    }

    public OnlineMatchingDialog(Context context, MatchListener matchListener) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_online_matching);
        this.matchListener = matchListener;


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.rv);
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));

        voiceView = findViewById(R.id.vtv_voice);
        voiceView.setVoiceListener(voiceListener);
        closeButton.setOnClickListener(closeClickListener);
        // Stays false until updateData runs; show refuses to display the dialog until then.
        dataLoaded = false;
    }

    public NormalClickListener closeClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_close) {
                // Reports the close_online_pairing status with 0 and null before the dialog goes
                // away.
                ServiceProvider.getAppApi().reportStatus("close_online_pairing", 0, null);
                dismiss();
            }
        }
    };

    public boolean dataLoaded;
    public RecyclerView recyclerView;
    public OnlineMatchingAdapter adapter;
    public MatchListener matchListener;
    public VoiceTmyhView voiceView;
    public OnlineMatching onlineMatching;
    public ImageView closeButton;
    public TextView titleView;

    /**
     * Sets dataLoaded first, so show works even when the dialog dismisses itself here. The adapter
     * is created once and later only given new users. It is attached only while the RecyclerView
     * has no adapter, and notifyDataSetChanged redraws the grid in both cases.
     */
    public void updateData(OnlineMatching matching) {
        dataLoaded = true;
        onlineMatching = matching;
        // matching must be non-null, because its users and durations are read right away.
        List<User> users = onlineMatching.getUsers();
        // Runs before the users null check, so the voice view is configured even when the dialog
        // then dismisses.
        voiceView.z(FileUtil.getCachePath(), onlineMatching.getMin_duration(), onlineMatching.getMax_duration());
        if (users == null) {
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(onlineMatching.getTitle())) {
            titleView.setText(onlineMatching.getTitle());
        }
        if (adapter == null) {
            adapter = new OnlineMatchingAdapter(users);
        } else {
            adapter.setUsers(users);
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public PermissionView voiceListener = new PermissionView() {
        @Override
        public boolean isReady() {
            // Returns the inverse of checkCallStatusWithToast, so recording is blocked whenever
            // that check returns true.
            return !CallDialogManager.getInstance().checkCallStatusWithToast();
        }

        @Override
        public boolean requestPermission() {
            // Returns true after asking for the microphone permission when it is missing; false
            // means it was already granted and nothing was requested.
            if (!PermissionManager.getInstance().isGranted(Manifest.permission.RECORD_AUDIO)) {
                PermissionDialogUtils.requestAudioPermission(null, true);
                return true;
            }
            return false;
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void showToast(String text) {
            // The error text goes only to the log. The shared recorder is stopped and the user
            // sees the fixed record_error string.
            MLog.i("jorin", "录音出错啦! " + text);
            app.audio2.AudioRecorderManager.getInstance().stop();
            TextUtils.isEmpty(text);
            OnlineMatchingDialog.this.showToast(R.string.record_error);
        }

        @Override
        public void showError(String text) {
            OnlineMatchingDialog.this.showToast(text);
        }

        @Override
        public void onDelayed(long time) {
            // Hands the delayed recheck to PermissionHelper, passing this listener and the delay.
            PermissionHelper.scheduleCheck(this, time);
        }

        @Override
        public void onRetry() {

        }

        @Override
        public void onBack() {

        }

        @Override
        public void showTimedMessage(String filePath, long duration) {
            MLog.i("jorin", "录音完成");
            // Arrives in milliseconds and is truncated to whole seconds; for example, 5800 becomes
            // 5 before the int cast.
            duration = duration / 1000;
            matchListener.sendVoice(filePath, (int) duration, onlineMatching);
        }

        @Override
        public void onFinish() {
            // Tells the user the minimum length from the loaded data. Nothing is shown before
            // updateData has run.
            if (onlineMatching != null) {
                OnlineMatchingDialog.this.showToast("语音需要录制" + onlineMatching.getMin_duration() + "S以上");
            }
        }

        @Override
        public void hideMessage() {

        }
    };

    @Override
    public synchronized void dismiss() {
        // Guarded because the voice view may be absent if dismiss runs before the views are set
        // up.
        if (voiceView != null) {
            voiceView.E();
        }
        super.dismiss();
    }

    @Override
    public synchronized void show() {
        // Showing is allowed only after updateData(). Otherwise the exception is just printed and
        // the dialog stays hidden.
        if (dataLoaded) {
            super.show();
            return;
        }
        try {
            throw new Exception("Before you show dialog, You must call ->updateData()<- to init function");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
