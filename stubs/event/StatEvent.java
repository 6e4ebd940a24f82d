// Stand-in for Tencent MTA's base report event (com.tencent.wxop.stat.event; not served): an event carries the app
// key of its settings and fills its JSON body through g().
package event;

import android.content.Context;

import com.tencent.wxop.stat.z_2;

import org.json.JSONObject;

public abstract class StatEvent {
    public final Context context;
    public final int sessionId;
    public final String appKey;

    public StatEvent(Context context, int sessionId, z_2 settings) {
        this.context = context;
        this.sessionId = sessionId;
        this.appKey = settings == null ? null : settings.appKey;
    }

    /** The kind of this event. */
    public abstract StatEventType c();

    /** Adds the event's own fields to the report; false drops the report. */
    public abstract boolean g(JSONObject jsonEvent);
}
