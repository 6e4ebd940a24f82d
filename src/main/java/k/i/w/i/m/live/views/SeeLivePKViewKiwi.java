/*
 * Reuses its parent's PK display unchanged for viewers and adds only release, which resets the
 * view and then hides it.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The PK view of a watched room: the same halves, scores, ranks and countdown as the anchor's
 * LivePKViewKiwi.
 */
public class SeeLivePKViewKiwi extends LivePKViewKiwi {

    public SeeLivePKViewKiwi(Context context) {
        super(context);
    }

    public SeeLivePKViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the video views and the shown fight and stops the countdown, when its page goes away. */
    public void release() {
        reset();
        hide();
    }
}
