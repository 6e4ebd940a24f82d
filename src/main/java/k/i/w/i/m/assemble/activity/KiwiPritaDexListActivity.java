/*
 * Shows the PritaDexListWidget screen. The pre-create step calls setShowAd(false), and
 * onCreateContent sets the layout and a transparent, dark-mode status bar. onCreateWidget finds
 * the widget by id, starts it with this activity and hands it to the base class.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.pritaDex.PritaDexListWidget;

public class KiwiPritaDexListActivity extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_topsic_square_list);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
    }


    @Override
    public CoreWidget onCreateWidget() {
        // The widget is found in the layout set by onCreateContent, so that step must run first or
        // the lookup yields null.
        PritaDexListWidget topicWidget = findViewById(R.id.widget);
        topicWidget.start(this);
        return topicWidget;
    }


}
