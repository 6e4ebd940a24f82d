/*
 * Activity shell for MineDynamicWidgetTcyhb: it inflates the page layout and gives the base class
 * the widget found there, started with this activity, with no header set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.minedynamic.MineDynamicWidgetTcyhb;

/**
 * My dynamics page; the widget draws its own header.
 */
public class KiwiMineDynamicActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_mine_dynamic);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        MineDynamicWidgetTcyhb widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
