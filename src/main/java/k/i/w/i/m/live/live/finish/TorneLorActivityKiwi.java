package k.i.w.i.m.live.live.finish;

import com.app.activity.BaseActivity;

/**
 * Base of the live-ended host screen; KiwiTorneLorActivity supplies layout and widget.
 */
public class TorneLorActivityKiwi extends BaseActivity {
}
