/*
 * Hosts UpdateFamilyWidget. onAfterCreate sets the class name, onCreateContent sets the layout
 * before the base step, and onCreateWidget finds the widget in that layout and starts it.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.family.update.UpdateFamilyWidget;

import k.i.w.i.m.assemble.R;

/**
 * 修改家族信息
 */
public class FamilyUpdateActivityTcwl extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Set only after super.onAfterCreate, so the base method runs with the previous className.
        className = "FamilyUpdateActivity";
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_family_update);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        UpdateFamilyWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

}
