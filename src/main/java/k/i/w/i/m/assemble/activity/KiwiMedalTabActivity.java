/*
 * Activity shell for MedalTabWidget: it inflates the page layout and gives the base class the
 * widget found there, started with this activity; no title or back arrow is set here.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.medal.tab.MedalTabWidget;

/**
 * Medal tabs page, opened with the UserForm the widget reads; the widget draws its own header.
 */
public class KiwiMedalTabActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_medal_tab);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        MedalTabWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
