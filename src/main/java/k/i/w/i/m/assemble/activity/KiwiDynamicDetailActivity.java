/*
 * Hosts DynamicDetailWidgetTcyhb. onCreateContent sets the layout, runs the base step and then
 * clears the ad and statistics flags. onCreateWidget finds the widget, starts it and keeps it in a
 * field, and hideKeyboard is overridden to answer false.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import app.dynamicdetail.DynamicDetailWidgetTcyhb;

public class KiwiDynamicDetailActivity extends BaseActivity {
    public DynamicDetailWidgetTcyhb widget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_dynamic_detail);
        super.onCreateContent(savedInstanceState);
        // Both flags are cleared only after super.onCreateContent has returned.
        setShowAd(false);
        setNeedStatistical(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        // Always false, regardless of the view or touch event given.
        return false;
    }
}
