/*
 * Activity shell for UserDetailWidgetKiwi: it inflates the page layout and gives the base class
 * the widget found there, started with this activity; no title or back arrow is set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.userdetail.UserDetailWidgetKiwi;

/**
 * User profile page, opened with the UserForm the widget reads; the widget draws its own header.
 */
public class TcwlUserDetailActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_user_detail);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        UserDetailWidgetKiwi widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
