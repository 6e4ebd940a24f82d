/*
 * Shows the my-auth screen by inflating its layout and returning the TcwlMyAuthWidget under
 * R.id.widget, started with this activity, as the screen's CoreWidget; no title or back icon is
 * set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.my_auth.TcwlMyAuthWidget;

public class TcwlMyAuthActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_auth_tcwl);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlMyAuthWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
