/*
 * Puts FamilyDetailWidgetTcyhb in a full-screen activity. onAfterCreate sets the class name, and
 * onCreateContent sets the layout and then switches to full screen. onCreateWidget starts the
 * widget found in that layout.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.family.detail.FamilyDetailWidgetTcyhb;

import k.i.w.i.m.assemble.R;

/**
 * 家族详情
 */
public class FamilyDetailActivityTcwl extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Assigned after the base onAfterCreate returns, so the base call still sees the earlier
        // className value.
        className = "FamilyDetailActivity";
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_family_detail);
        super.onCreateContent(savedInstanceState);

        // Runs after the base content step, so full-screen mode is the last change made.
        StatusBarHelper.fullScreen(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        FamilyDetailWidgetTcyhb widget = findViewById(R.id.widget);
        widget.start(this);

        return widget;
    }

}
