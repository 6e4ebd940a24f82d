/*
 * Activity shell for TelriNexWidgetKiwi: it inflates the page layout and gives the base class the
 * widget found there, started with this activity; no title or back arrow is set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.telrinex.TelriNexWidgetKiwi;

/**
 * Quick-match (TelriNex) page; the title string names the media type the widget reads.
 */
public class KiwiTelriNexActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_telri_nex);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TelriNexWidgetKiwi widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
