/*
 * Activity shell for UserTransitionVideoWidget: it inflates the page layout and gives the base
 * class the widget found there, started with this activity, without setting any header.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.usertransition.UserTransitionVideoWidget;

/**
 * Full-screen user video feed.
 */
public class KiwiUserTransitionActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_user_transition);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        UserTransitionVideoWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
