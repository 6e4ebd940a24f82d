/*
 * Hosts CreateDynamicWidgetTcyhb. onCreateContent sets the class name and the layout before the
 * base step, and onCreateWidget finds the widget by create_widget, starts it and keeps it in a
 * field.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.createdynamic.CreateDynamicWidgetTcyhb;

public class KiwiCreateDynamicActivity extends BaseActivity {
    public CreateDynamicWidgetTcyhb widget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The name is set here rather than in onAfterCreate, before both the layout and the base
        // content step.
        className = "CreateDynamicActivity";
        setContentView(R.layout.activity_kiwi_create_dynamic);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // Looked up by create_widget, not by the widget id the other screens use, so the layout
        // must declare that id.
        widget = findViewById(R.id.create_widget);
        widget.start(this);
        return widget;
    }
}
