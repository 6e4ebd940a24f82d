/*
 * Hosts DynamicVideoWidget. onAfterCreate sets the class name before the base call, and
 * onCreateContent sets the layout, runs the base step and applies dark status bar mode.
 * onCreateWidget finds the widget by dynamic_video, starts it and keeps it in a field.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.dynamic.videopage.DynamicVideoWidget;

import k.i.w.i.m.assemble.R;

public class KiwiDynamicVideoActivity extends BaseActivity {
    public DynamicVideoWidget widget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "KiwiDynamicVideoActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_dynamic_video_play);
        super.onCreateContent(savedInstanceState);
        // Applied after super.onCreateContent, so it comes after the base content setup.
        StatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // Uses the dynamic_video id, so the layout must declare it.
        widget = findViewById(R.id.dynamic_video);
        widget.start(this);
        return widget;
    }
}
