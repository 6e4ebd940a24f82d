/*
 * Static facade whose of, getDefault and initialize all delegate to InstanceManager. initialize is
 * synchronized, so concurrent callers reach InstanceManager.initialize one at a time. Concrete
 * subclasses supply the Context and ConfigSource behind each instance.
 */
package app.config2;

import android.content.Context;
import android.util.Log;

import app.instance.InstanceManager;

public abstract class AGConnectInstance {
    public static AGConnectInstance of(ConfigSource options) {
        return InstanceManager.getInstance(options);
    }

    public static AGConnectInstance getDefault() {
        return InstanceManager.getDefault();
    }

    public static synchronized void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        InstanceManager.initialize(context);
    }

    public abstract Context getContext();

    public abstract ConfigSource getOptions();
}
