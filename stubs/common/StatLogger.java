// Stand-in for Tencent MTA's logger (com.tencent.wxop.stat.common; not served): writes to the Android log.
package common;

import android.util.Log;

public class StatLogger {

    public void error(Throwable throwable) {
        Log.e("MtaSDK", String.valueOf(throwable), throwable);
    }
}
