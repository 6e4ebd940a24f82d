/*
 * Two stateless helpers: one posts work to a view's queue, and the other writes a gift report line
 * through MLog.r.
 */
package helper;

import android.view.View;

import com.app.model.protocol.bean.Gift;
import com.app.util.MLog;

/**
 * Small shared steps of the live screens.
 */
public class LiveHelper {

    /** Posts the task to the view's queue; nothing happens when the view is already gone. */
    public static void post(View view, Runnable task) {
        if (view != null) {
            view.post(task);
        }
    }

    /** Writes a sent gift to the report log, with the room, the scene and the receiving anchor. */
    public static void reportGiftSent(Gift gift, String roomId, String scene, int anchorId) {
        // Nothing is logged for a null gift; the other fields are printed as they come, nulls
        // included.
        if (gift != null) {
            MLog.r("gift sent scene=" + scene + " room=" + roomId + " anchor=" + anchorId + " gift=" + gift.getId());
        }
    }
}
