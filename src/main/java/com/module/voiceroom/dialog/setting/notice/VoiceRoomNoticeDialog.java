/*
 * Read-only dialog that shows the notice text given to its constructor and closes when its button
 * is tapped.
 */
package com.module.voiceroom.dialog.setting.notice;

import android.content.Context;
import android.view.View;

import com.app.dialog.BaseDialog;
import com.module.voiceroom.R;

/**
 * Shows the voice room's notice text; the button closes it.
 */
public class VoiceRoomNoticeDialog extends BaseDialog {

    public VoiceRoomNoticeDialog(Context context, String notice) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_voice_room_notice);
        // The text is set once at construction, so showing a changed notice needs a new dialog.
        setTextById(R.id.tv_content, notice);
        setClickListenerById(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
