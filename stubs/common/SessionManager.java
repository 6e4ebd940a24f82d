// Stand-in for Tencent MTA's device/session info (com.tencent.wxop.stat.common; not served): adds the device
// fields a report carries.
package common;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class SessionManager {
    private final Context context;

    public SessionManager(Context context, byte unused) {
        this.context = context;
    }

    public void addSessionInfo(JSONObject info, Thread thread) throws Exception {
        info.put("md", Build.MODEL);
        info.put("os", Build.VERSION.SDK_INT);
        info.put("pkg", context.getPackageName());
        if (thread != null) {
            info.put("thn", thread.getName());
        }
    }
}
