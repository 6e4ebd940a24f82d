/*
 * Two-choice bottom sheet shared by the mic pattern and the visitor pattern. Each setter sets
 * visitorMode, stores its value and calls bind to fill the title, the two labels and the selected
 * option. The click listener uses visitorMode to pick which callback method receives the tapped
 * option. Without a setter the labels stay unfilled and taps go to the mic callback, since
 * visitorMode defaults to false.
 */
package com.module.voiceroom.dialog.setting.mode;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.module.voiceroom.R;

import listener.NormalClickListener;

/**
 * Bottom sheet with two choices, used for either the room's mic pattern ("mic_free": anyone takes
 * a free seat, "mic_sequence": seats go through applications) or its visitor pattern (1 on, 0
 * off), whichever setter ran last. The current value is shown selected; picking the other one
 * hands it to the callback.
 */
public class ChangeMicModeDialog extends BaseDialog {
    public MicModeCallback callback;
    public boolean visitorMode;
    public String micPattern;
    public int visitorPatternStatus;

    public interface MicModeCallback {
        void onVisitorPatternChanged(int mode);

        void onMicPatternChanged(String reason);
    }

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            boolean first = v.getId() == R.id.tv_first;
            // The callback runs for either option, including the one already selected, but only
            // for the two option views; cancel only dismisses.
            if (callback != null && (v.getId() == R.id.tv_first || v.getId() == R.id.tv_second)) {
                if (visitorMode) {
                    // Example: in visitor mode, tapping the first option passes 1 and tapping the
                    // second passes 0.
                    callback.onVisitorPatternChanged(first ? 1 : 0);
                } else {
                    callback.onMicPatternChanged(first ? "mic_free" : "mic_sequence");
                }
            }
            dismiss();
        }
    };

    public ChangeMicModeDialog(Context context, MicModeCallback callback) {
        super(context, R.style.bottom_dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_voice_room_mic_mode);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setClickListenerById(R.id.tv_first, clickListener);
        setClickListenerById(R.id.tv_second, clickListener);
        setClickListenerById(R.id.tv_cancel, clickListener);
    }

    public void setMicPattern(String micPattern) {
        this.visitorMode = false;
        this.micPattern = micPattern;
        // Example: "mic_sequence" or null marks the second option as selected, and tapping the
        // first option then passes "mic_free".
        bind("上麦模式", "自由上麦", "申请上麦", "mic_free".equals(micPattern));
    }

    public void setVisitorPatternStatus(int visitorPatternStatus) {
        this.visitorMode = true;
        this.visitorPatternStatus = visitorPatternStatus;
        bind("游客模式", "开启游客模式", "关闭游客模式", visitorPatternStatus == 1);
    }

    private void bind(String title, String first, String second, boolean firstSelected) {
        setTextById(R.id.tv_title, title);
        setTextById(R.id.tv_first, first);
        setTextById(R.id.tv_second, second);
        // Selection and text colour are set on both views every time, so switching between the two
        // uses leaves no stale selection.
        findViewById(R.id.tv_first).setSelected(firstSelected);
        findViewById(R.id.tv_second).setSelected(!firstSelected);
        ((TextView) findViewById(R.id.tv_first)).setTextColor(firstSelected ? 0xFFA722FF : 0xFF333333);
        ((TextView) findViewById(R.id.tv_second)).setTextColor(firstSelected ? 0xFF333333 : 0xFFA722FF);
    }
}
