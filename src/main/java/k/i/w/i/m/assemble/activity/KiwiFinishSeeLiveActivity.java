/*
 * Hosts a FinishSeeLiveWidgetKiwi page. It sets the activity_finsh_see_live layout, sets className
 * to FinishSeeLiveActivity before the base onAfterCreate runs, and finds, starts and keeps the
 * widget in finishSeeLiveWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.live.seelive.finish.FinishSeeLiveWidgetKiwi;

public class KiwiFinishSeeLiveActivity extends BaseActivity {
    public FinishSeeLiveWidgetKiwi finishSeeLiveWidget;
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "FinishSeeLiveActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finsh_see_live);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // Uses the id widget_finish_see_live, not R.id.widget. The layout activity_finsh_see_live
        // must hold a FinishSeeLiveWidgetKiwi under that id.
        finishSeeLiveWidget = findViewById(R.id.widget_finish_see_live);
        // The same widget is both started with this activity and returned as this page's
        // CoreWidget.
        finishSeeLiveWidget.start(this);
        return finishSeeLiveWidget;
    }
}
