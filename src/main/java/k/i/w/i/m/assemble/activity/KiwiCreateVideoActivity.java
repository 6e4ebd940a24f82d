/*
 * Hosts CreateVideoWidgetKiwi. onAfterCreate sets the class name before the base call,
 * onCreateContent sets the layout, and onCreateWidget finds the widget, starts it and keeps it in
 * a public field.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.uservideo.createvideo.CreateVideoWidgetKiwi;

public class KiwiCreateVideoActivity extends BaseActivity {
    public CreateVideoWidgetKiwi widget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Set before super.onAfterCreate, so the base method already sees this name.
        className = "KiwiCreateVideoActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_video_kiwi);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
