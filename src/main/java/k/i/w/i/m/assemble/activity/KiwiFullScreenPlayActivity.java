/*
 * Hosts a full-screen play page built from the FullScreenPlayWidgetTcyhb found under
 * R.id.video_play_widget rather than R.id.widget. It switches the status bar to dark mode after
 * the base content setup and keeps the started widget in fullScreenPlayWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.fullscreenplay.FullScreenPlayWidgetTcyhb;

public class KiwiFullScreenPlayActivity extends BaseActivity {
    public FullScreenPlayWidgetTcyhb fullScreenPlayWidget;
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "FullScreenPlayActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_video_play);
        super.onCreateContent(savedInstanceState);
        // Runs after super.onCreateContent, so this status bar setting is the last step of content
        // setup.
        StatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        fullScreenPlayWidget = findViewById(R.id.video_play_widget);
        fullScreenPlayWidget.start(this);
        return fullScreenPlayWidget;
    }
}
