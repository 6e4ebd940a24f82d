/*
 * Hosts FinishVideoGuideWidget. onAfterCreate sets the class name, onCreateContent sets the layout
 * before the base step, and onCreateWidget starts the widget found in that layout.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.chat.finishvideoguide.FinishVideoGuideWidget;

public class FinishVideoGuideActivity extends BaseActivity {
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        // Assigned after the base onAfterCreate, so that call does not see this name.
        className = "KiwiFinishVideoGuideActivity";
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finish_video_guide);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        FinishVideoGuideWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
