/*
 * Notice editor dialog: setNotice fills the input, cancel closes without reporting, and confirm
 * passes the trimmed text to the NoticeCallback before closing.
 */
package com.module.voiceroom.dialog.setting.notice;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.app.dialog.BaseDialog;
import com.module.voiceroom.R;

/**
 * Lets a manager edit the voice room's notice; confirm hands the text to the callback and closes.
 */
public class VoiceRoomEditNoticeDialog extends BaseDialog {
    public NoticeCallback callback;
    public EditText noticeInput;

    public interface NoticeCallback {
        void onNoticeSubmit(String notice);
    }

    public VoiceRoomEditNoticeDialog(Context context, NoticeCallback callback) {
        super(context, R.style.base_dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_voice_room_edit_notice);
        noticeInput = (EditText) findViewById(R.id.et_notice);
        setClickListenerById(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setClickListenerById(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces is reported as an empty
                // string. The dialog closes on confirm even when there is no callback.
                if (VoiceRoomEditNoticeDialog.this.callback != null) {
                    VoiceRoomEditNoticeDialog.this.callback.onNoticeSubmit(noticeInput.getText().toString().trim());
                }
                dismiss();
            }
        });
    }

    public void setNotice(String notice) {
        // Null shows as empty text. The cursor is then moved to the end so typing continues after
        // the existing notice.
        noticeInput.setText(notice == null ? "" : notice);
        noticeInput.setSelection(noticeInput.getText().length());
    }
}
