/*
 * Builds a settings page titled 女神设置, with a back icon that finishes the activity. className is
 * set to GoddessSettingActivity before the base onAfterCreate runs.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.BaseWidget;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * 女神设置页
 */
public class KiwiGoddessSettingActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_goddess_setting);
        super.onCreateContent(savedInstanceState);

    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "GoddessSettingActivity";
        super.onAfterCreate(savedInstanceState);
        setTitle("女神设置");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The widget is typed only as BaseWidget, so any BaseWidget subclass placed under
        // R.id.widget in activity_kiwi_goddess_setting is accepted; the concrete page comes from
        // the layout.
        BaseWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
