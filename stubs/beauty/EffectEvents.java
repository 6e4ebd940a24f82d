// Stand-in for the ByteDance beauty plugin's beauty.EffectEvents (not served): the hooks the effect SDK is told of;
// the plain stand-in only logs them.
package beauty;

import android.content.Context;

import com.app.util.MLog;

public final class EffectEvents {
    public static final EffectEvents INSTANCE = new EffectEvents();

    public void onInitialized(Context context) {
        MLog.i("EffectEvents", "onInitialized");
    }

    public void onInitFinished(Context context) {
        MLog.i("EffectEvents", "onInitFinished");
    }

    public void onDestroyed() {
        MLog.i("EffectEvents", "onDestroyed");
    }
}
