/*
 * Hosts the watcher tab screen: the layout is inflated, the status bar is colored white, and the
 * WatcherTabWidgetAuthT under R.id.widget is started and returned.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.watchertab.WatcherTabWidgetAuthT;
import com.torvedor.tmshipinauth.R;

/**
 * 类描述：围观tab页面
 */
public class WatcherTabActivityAuthT extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_watcher_tab_auth_t);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, android.R.color.white,false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        WatcherTabWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // The label is assigned before the base step runs, while the statistics flag is cleared
        // only after it.
        className = "WatcherTabActivityAuthT";
        super.onAfterCreate(savedInstanceState);
        setNeedStatistical(false);
    }

}
