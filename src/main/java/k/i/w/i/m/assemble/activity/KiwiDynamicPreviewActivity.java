/*
 * Hosts DynamicPreviewWidget. onAfterCreate sets the class name before the base call, and
 * onCreateContent sets the layout, runs the base step and then colours the status bar dark.
 * onCreateWidget finds the widget by preview_widget, starts it and keeps it in a field.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.dynamic.preview.DynamicPreviewWidget;

import k.i.w.i.m.assemble.R;

public class KiwiDynamicPreviewActivity extends BaseActivity {
    public DynamicPreviewWidget widget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "KiwiDynamicPreviewActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_dynamic_preview);
        super.onCreateContent(savedInstanceState);
        // The status bar colour is set after the base content step, so it is the last status bar
        // change made here.
        StatusBarHelper.setStatusBarColor(this, android.R.color.background_dark, false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The layout must contain preview_widget for this lookup to succeed.
        widget = findViewById(R.id.preview_widget);
        widget.start(this);
        return widget;
    }
}
