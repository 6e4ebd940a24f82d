package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.live.live.finish.TorneLorActivityKiwi;
import k.i.w.i.m.live.live.finish.TorneLorWidgetKiwi;

/**
 * Extends TorneLorActivityKiwi rather than BaseActivity, so end-of-live behaviour comes from
 * that parent.
 */
public class KiwiTorneLorActivity extends TorneLorActivityKiwi {
    public TorneLorWidgetKiwi torneLorWidget ;
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_finish_live);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // Uses the id widget_finish_live, not the shared R.id.widget, so the layout must match
        // that id.
        torneLorWidget = findViewById(R.id.widget_finish_live);
        torneLorWidget.start(this);
        return torneLorWidget;
    }
}
