/*
 * Hosts DynamicNotifyWidgetTcyhb. addViewAction sets a fixed title and a black back icon driven by
 * a shared listener that finishes the activity, and onAfterCreate sets the class name before the
 * base call. onCreateContent and onCreateWidget set the layout and start the widget kept in a
 * field, and hideKeyboard answers false.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.dynamicnotify.DynamicNotifyWidgetTcyhb;

public class KiwiDynamicNotifyActivity extends BaseActivity {
    public DynamicNotifyWidgetTcyhb widget;
    /**
     * Built with the instance and passed to setLeftPic in addViewAction. It has no id check, so
     * any click it gets finishes the activity.
     */
    public NormalClickListener backListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Title and back icon are set after the base addViewAction.
        setTitle("动态通知");
        setLeftPic(R.mipmap.icon_back_black, backListener);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Assigned before super.onAfterCreate, so the base call sees this name.
        className = "DynamicNotifyActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_dynamic_notify);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        // Returns false for every view and event passed in.
        return false;
    }
}
