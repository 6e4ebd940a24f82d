package k.i.w.i.m.live.live;

import com.app.activity.BaseActivity;

/**
 * Base of the start-live screen; KiwiStartLiveActivity supplies layout and LiveWidgetKiwi.
 */
public class LiveBaseActivityKiwi extends BaseActivity {
}
