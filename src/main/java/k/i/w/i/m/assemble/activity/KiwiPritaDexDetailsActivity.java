/*
 * Activity shell for PritaDexDetailsWidget: it inflates the page layout and gives the base class
 * the widget found there, started with this activity; no title or back arrow is set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.topic_square.PritaDexDetailsWidget;

/**
 * Topic details page, opened with the PritaDex the widget reads; the widget draws its own header.
 */
public class KiwiPritaDexDetailsActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_prita_dex_details);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        PritaDexDetailsWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
