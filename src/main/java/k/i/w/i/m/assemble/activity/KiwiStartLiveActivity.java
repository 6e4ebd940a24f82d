/*
 * Hosts the live-broadcast widget on LiveBaseActivityKiwi. It sets the layout, switches the status
 * bar to dark mode, starts LiveWidgetKiwi as content and keeps it in liveWidget. Touch events pass
 * to the base unchanged, and hideKeyboard always returns false.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.live.live.LiveBaseActivityKiwi;
import k.i.w.i.m.live.live.LiveWidgetKiwi;

/**
 * 开始直播页面
 */
public class KiwiStartLiveActivity extends LiveBaseActivityKiwi {

    LiveWidgetKiwi liveWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_start_live);
        super.onCreateContent(savedInstanceState);
        // This is called after super, so it is applied on top of any status bar setup the base
        // performs.
        StatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        liveWidget = findViewById(R.id.widget_live);
        liveWidget.start(this);
        return liveWidget;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
