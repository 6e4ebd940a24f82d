/*
 * Activity shell for PerfectInformationWidgetTcyhb: it inflates the page layout and gives the base
 * class the widget found there, started with this activity; the activity sets no title or back
 * arrow itself.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.perfectinformation.PerfectInformationWidgetTcyhb;

/**
 * Complete-your-profile page; the widget draws its own header and finish button.
 */
public class TcwlPerfectInformationActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_perfect_information);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        PerfectInformationWidgetTcyhb widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
