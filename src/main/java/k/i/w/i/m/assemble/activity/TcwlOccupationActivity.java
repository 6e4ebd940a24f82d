/*
 * Activity shell for OccupationWidgetTcwl: it inflates the page layout, sets the occupation title
 * and a back arrow in the base activity's header, and gives the base class the widget from that
 * layout, started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.subinfo.occupation.OccupationWidgetTcwl;
import listener.NormalClickListener;

/**
 * Occupation picker, opened for a result (19); the widget sets the result.
 */
public class TcwlOccupationActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Set first, since onCreateWidget finds the widget by R.id.widget in this layout.
        setContentView(R.layout.activity_tcwl_occupation);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.title_occupation);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            // The back arrow just closes the page, leaving whatever result the widget has set.
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        OccupationWidgetTcwl widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
