/*
 * Only passes each of the three standard View constructors on to the viewer's finish widget. The
 * host screen can therefore inflate it from XML or build it in code, and all header, follow and
 * room-grid behaviour comes from FinishSeeLiveWidgetKiwi.
 */
package k.i.w.i.m.live.live.finish;

import android.content.Context;
import android.util.AttributeSet;

import k.i.w.i.m.live.seelive.finish.FinishSeeLiveWidgetKiwi;

/**
 * Live-ended screen of the host (KiwiTorneLorActivity): the same header, follow toggle and room
 * grid as the viewer's finish screen, all bound to TorneLorPresenter; the room id is the param.
 */
public class TorneLorWidgetKiwi extends FinishSeeLiveWidgetKiwi {

    public TorneLorWidgetKiwi(Context context) {
        super(context);
    }

    public TorneLorWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorneLorWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
