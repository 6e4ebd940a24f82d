/*
 * Keeps one ClientRegistry per package name, created lazily as ClientRegistryImpl and stored in a
 * shared map. getInstance takes the package from the application context, falling back to the
 * given context when that is null. The lookup and insert happen under lock, so concurrent callers
 * for one package get the same instance.
 */
package app.sdk.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.config2.ConfigSource;
import app.sdk.registry.impl.ClientRegistryImpl;

@Deprecated
public abstract class ClientRegistry implements ConfigSource {
    public static final Map<String, ClientRegistry> instances = new HashMap<>();

    public static ClientRegistry getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        final String packageName = appContext.getPackageName();
        return getInstanceForPackage(appContext, packageName);
    }

    public static ClientRegistry getInstanceForPackage(Context context, String packageName) {
        synchronized (lock) {
            ClientRegistry instance = instances.get(packageName);
            if (instance == null) {
                instance = new ClientRegistryImpl(context, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

    /**
     * Static fields are initialised before any static method can run, so lock is set even though
     * it is declared last.
     */
    public static final Object lock = new Object();
}
