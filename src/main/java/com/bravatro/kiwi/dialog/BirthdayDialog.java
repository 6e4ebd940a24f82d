/*
 * Full-screen birthday greeting that starts a bundled audio clip when it is constructed and calls
 * pausePlayback on the recorder helper when its window detaches. The close icon, the back key or
 * an outside tap can all end it.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.dialog.BaseDialog;
import com.bravatro.kiwi.R;

import app.audio2.AudioRecorderHelper;

import app.audio3.AudioPlayHelper;

public class BirthdayDialog extends BaseDialog implements View.OnClickListener {

    public BirthdayDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public BirthdayDialog(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_birthday);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_close).setOnClickListener(this);

        // Called at construction, not in show, so the playback call happens as soon as the dialog
        // object exists.
        AudioPlayHelper.playAudio("birthday_happy.mp3", true, 1);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every detach, whichever way the dialog was closed.
        AudioRecorderHelper.getInstance().pausePlayback();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.bravatro.kiwi.R.id.iv_close) {
            dismiss();
        }
    }
}
