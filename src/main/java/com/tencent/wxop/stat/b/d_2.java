/*
 * Builds the session and tracker context that goes with a statistics event. The constructor makes
 * sure the shared SessionManager exists, then caches a tracker id and a string from a0_2 for this
 * instance. a() later writes these into a caller's event JSON, along with the static "eva" object
 * when it is not empty. Failures in either step are logged rather than thrown.
 */
package com.tencent.wxop.stat.b;

import android.content.Context;

import com.tencent.wxop.stat.a0_2;

import org.json.JSONObject;

import common.JsonUtil;
import common.SessionManager;
import common.StatCommon;
import common.StatLogger;

public final class d_2 {
    public static StatLogger d = StatCommon.getLogger();

    public static SessionManager   c    = null;
    public static JSONObject       e    = new JSONObject();
    public        Integer          a    = null;
    public        String           b    = null;

    public d_2(Context context) {
        try {
            // Called before the other lookups so that the shared session manager exists even if a
            // later lookup throws.
            b(context);
            a = StatCommon.getTrackerId(context.getApplicationContext());
            b = a0_2.n(context).k();
        } catch (Throwable throwable) {
            d.error(throwable);
        }
    }

    /**
     * Lazily creates one SessionManager shared by all instances; synchronized so concurrent first
     * calls cannot create two.
     */
    public static synchronized SessionManager b(Context context) {
        if (c == null) {
            c = new SessionManager(context.getApplicationContext(), (byte) 0);
        }
        return c;
    }

    public final void a(JSONObject jsonEvent, Thread th) {
        JSONObject eventInfo = new JSONObject();
        Object value = eventInfo;
        try {
            // Session info is added only after b() has created the manager; otherwise the entry
            // holds just "cn" and "tn".
            if(c != null) c.addSessionInfo(eventInfo, th);
            JsonUtil.putSafe(eventInfo, "cn", b);
            if(a != null) eventInfo.put("tn", a);
            String key;
            if(th == null) key = "ev";
            else{
                key = "errkv";
                value = eventInfo.toString();
            }
            jsonEvent.put(key, value);
            // The shared "eva" object is attached only when it has at least one key, so events
            // without extra attributes omit it.
            if(e != null && e.length() > 0) jsonEvent.put("eva", e);

        } catch (Throwable th2) {
            d.error(th2);
        }
    }
}
