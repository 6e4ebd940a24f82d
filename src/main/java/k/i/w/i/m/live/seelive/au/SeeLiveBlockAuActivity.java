/*
 * Variant of SeeLiveActivityKiwi that sets its own layout and uses the SeeLiveWidgetBlockAu found
 * in it as the core widget. onCreateWidget starts the widget with this activity before returning
 * it. hideKeyboard always returns false, and both touch overrides only delegate to super.
 */
package k.i.w.i.m.live.seelive.au;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.seelive.SeeLiveActivityKiwi;

public class SeeLiveBlockAuActivity extends SeeLiveActivityKiwi {

    public SeeLiveWidgetBlockAu widget;

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget_see_live);
        widget.start(this);
        return widget;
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
    public boolean hideKeyboard(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before super.onCreateContent, so that widget_see_live can be
        // found by any lookup from there on, including the one in onCreateWidget.
        setContentView(R.layout.activity_rabbit_see_live_block_au);
        super.onCreateContent(savedInstanceState);
    }
}
