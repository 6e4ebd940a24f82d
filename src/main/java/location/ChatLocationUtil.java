/*
 * Initializes the Baidu map SDK at most once per successful attempt: it records privacy consent,
 * initializes the SDK with the app context and selects BD09LL coordinates.
 */
package location;

import com.app.util.MLog;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

import app.config.AppRuntime;

public class ChatLocationUtil {
    public static boolean is = false;

    public static void initMap() {
        if (is) {
            return;
        }
        try {
            MLog.d(ChatLocationUtil.class.getSimpleName(), "try init");
            is = true;
            SDKInitializer.setAgreePrivacy(AppRuntime.getInstance().getContext(), true);
            SDKInitializer.initialize(AppRuntime.getInstance().getContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            is = false;
            e.printStackTrace();
            MLog.e(ChatLocationUtil.class.getSimpleName(), e.toString());
        }
    }
}
