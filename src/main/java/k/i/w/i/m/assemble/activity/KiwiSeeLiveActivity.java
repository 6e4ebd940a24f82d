/*
 * Hosts the live-watching widget. onCreateContent sets the layout, and onCreateWidget finds
 * SeeLiveWidgetKiwi, starts it and keeps it in liveWidget. stopLiveWidget uses that field to call
 * exitLive. Touch dispatch goes to the base class unchanged, and hideKeyboard always returns
 * false.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.live.seelive.SeeLiveActivityKiwi;
import k.i.w.i.m.live.seelive.SeeLiveWidgetKiwi;

/**
 * 观看直播页面
 */
public class KiwiSeeLiveActivity extends SeeLiveActivityKiwi {


    SeeLiveWidgetKiwi liveWidget;
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_see_live);
        super.onCreateContent(savedInstanceState);
    }

    public void stopLiveWidget(){
        // liveWidget is set only in onCreateWidget, so a call made before that does nothing.
        if(liveWidget != null) {
            liveWidget.exitLive();
        }
    }

    @Override
    public CoreWidget onCreateWidget() {
        liveWidget = findViewById(R.id.widget_see_live);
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
