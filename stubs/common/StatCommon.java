// Stand-in for Tencent MTA's common helpers (com.tencent.wxop.stat.common; not served).
package common;

import android.content.Context;

public class StatCommon {
    private static final StatLogger LOGGER = new StatLogger();

    public static StatLogger getLogger() {
        return LOGGER;
    }

    /** The tracker id saved in the app's preferences, or null when none was set. */
    public static Integer getTrackerId(Context context) {
        int id = context.getSharedPreferences("mta_stat", Context.MODE_PRIVATE).getInt("tracker_id", -1);
        return id < 0 ? null : id;
    }
}
