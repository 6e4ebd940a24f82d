/*
 * Shows the voice-room finish screen. onCreateContent sets the layout and a transparent, dark-mode
 * status bar before calling super. onCreateWidget then finds the VoiceRoomFinishWidget by id in
 * that layout, starts it with this activity, keeps it in finishWidget and returns it to the base
 * class.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.module.voiceroom.close.VoiceRoomFinishWidget;

import k.i.w.i.m.assemble.R;

public class KiwiLantaRenFinishActivity extends BaseActivity {

    VoiceRoomFinishWidget finishWidget;
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_voice_room_finish);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        finishWidget = findViewById(R.id.widget);
        finishWidget.start(this);
        return finishWidget;
    }
}
