/*
 * Activity shell for UserDynamicWidgetTcyhb: it inflates the page layout and gives the base class
 * the widget found there, started with this activity, with no header set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.userdynamic.UserDynamicWidgetTcyhb;

/**
 * A user's dynamics page, opened with the form the widget reads.
 */
public class UserDynamicActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_dynamic);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        UserDynamicWidgetTcyhb widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
