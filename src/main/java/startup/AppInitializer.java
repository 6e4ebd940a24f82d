/*
 * Runs app startup components once each. discoverComponents reads meta-data on the manifest's
 * InitializationProvider entry and initializes every listed class that implements Component.
 * doInitialize instantiates a component, initializes its dependencies first, depth first, then
 * calls create and caches the result in mInitialized, so each class is created at most once per
 * instance. An initializing set passed down the recursion detects dependency cycles, and all
 * initialization runs under sLock.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.R;

import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

    /**
     * Guards both singleton creation and every initialization.
     */
    public static final Object sLock = new Object();

    /**
     * volatile, so the unlocked null check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;


    public final Context mContext;
    /**
     * Holds classes found through manifest meta-data; dependencies reached only through recursion
     * are not added.
     */
    public final Set<Class<? extends Component<?>>> mDiscovered;
    /**
     * Component class to what its create returned; a present key means done, even when the value
     * is null.
     */
    public final Map<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        // Keeps the application context so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Gets singleton instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked: the outer check skips locking once the instance exists, and the inner
        // one stops two racing threads from both creating it. The context from the first call is
        // the one kept.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Discovers {@link Component}s at runtime using the {@link InitializationProvider}.
     */
    @SuppressWarnings("unchecked")
    public void discoverComponents() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(mContext.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo = mContext.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            // Meta-data entries count only when their value equals this string resource.
            String startup = mContext.getString(R.string.androidx_startup);
            if (metadata != null) {
                // One set is shared by all roots; each component leaves it once created, so it is
                // empty again between roots.
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Each key is a class name; a class that cannot be loaded ends discovery with
                    // StartupException, while a loaded class that is not a Component is skipped.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Component.class.isAssignableFrom(clazz)) {
                            mDiscovered.add((Class<? extends Component<?>>) clazz);
                            doInitialize((Class<? extends Component<?>>) clazz, initializing);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T doInitialize(Class<? extends Component<?>>
            component, Set<Class<?>> initializing) {
        // Holding sLock across the recursion works because Java monitors are reentrant for the
        // same thread.
        synchronized (sLock) {
            boolean traceEnabled = Trace.isEnabled();
            try {
                if (traceEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A component still being built further up the chain means a cycle: with A needing
                // B and B needing A, this check fires for A while B is being built.
                if (initializing.contains(component)) {
                    String message = String.format(
                            "Cannot initialize %s. Cycle detected.", component.getName()
                    );
                    throw new IllegalStateException(message);
                }
                Object result;
                if (!mInitialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        // Needs an accessible no-argument constructor; reflection failures land in
                        // the catch below.
                        Component<?> instance = component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Component<?>>> dependencies = instance.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Component<?>> clazz : dependencies) {
                                // Dependencies already created are skipped; their return values
                                // are not used here, only their cache entries.
                                if (!mInitialized.containsKey(clazz)) {
                                    doInitialize(clazz, initializing);
                                }
                            }

                        }
                        // create runs only after all dependencies are cached, and the component
                        // leaves initializing only on success.
                        result = instance.create(mContext);
                        initializing.remove(component);
                        mInitialized.put(component, result);
                    } catch (Throwable throwable) {
                        // Any failure, including a cycle IllegalStateException from a nested call,
                        // is wrapped in StartupException.
                        throw new StartupException(throwable);
                    }
                } else {
                    // Already created, so the cached value is returned and no new instance is
                    // built.
                    result = mInitialized.get(component);
                }
                return (T) result;
            } finally {
                Trace.endSection();
            }
        }
    }
}
