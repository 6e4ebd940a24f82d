/*
 * Hosts the watcher-tab screen. It inflates the layout, tints the status bar white, and returns
 * the started widget found under R.id.widget as the screen's CoreWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.watchertab.WatcherTabWidget;

public class KiwiWatcherTabActivity extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Assigned before the super call, so the base create step already sees this name.
        className = "WatcherTabActivity";
        super.onAfterCreate(savedInstanceState);
        setNeedStatistical(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_watcher_tab);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, android.R.color.white, false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        WatcherTabWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
