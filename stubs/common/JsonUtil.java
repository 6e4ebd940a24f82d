// Stand-in for Tencent MTA's JSON helper (com.tencent.wxop.stat.common; not served).
package common;

import org.json.JSONObject;

public class JsonUtil {

    /** Puts the value unless it is null or the put fails. */
    public static void putSafe(JSONObject json, String key, String value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
