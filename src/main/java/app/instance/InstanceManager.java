/*
 * A synchronized static cache maps each pair of app id and region to one instance, created on the
 * first request; initialize stores the entry for the app's own config as the default, and
 * getDefault returns null until then.
 */
package app.instance;

import android.content.Context;

import app.config2.AGConnectInstance;
import app.config2.ConfigBuilder;
import app.config2.ConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per config (keyed by app id and region); initialize builds the default one
 * from the app's own config.
 */
public final class InstanceManager {
    private static final Map<String, AGConnectInstance> INSTANCES = new HashMap<>();
    private static AGConnectInstance defaultInstance;

    private InstanceManager() {
    }

    public static synchronized AGConnectInstance getInstance(ConfigSource options) {
        // For example, app id 123 in region code R1 gives the key 123/R1; a later call with an
        // equal id and region returns the cached object even if its other options differ.
        String key = options.getAppId() + "/" + options.getRegion().getCode();
        AGConnectInstance instance = INSTANCES.get(key);
        if (instance == null) {
            instance = new Instance(options);
            INSTANCES.put(key, instance);
        }
        return instance;
    }

    public static synchronized AGConnectInstance getDefault() {
        return defaultInstance;
    }

    /** Runs once; later calls keep the default instance. */
    public static synchronized void initialize(Context context) {
        if (defaultInstance == null) {
            // The application context is passed, so the config is built from the app-wide context
            // rather than the caller's.
            defaultInstance = getInstance(new ConfigBuilder().build(context.getApplicationContext()));
        }
    }

    private static final class Instance extends AGConnectInstance {
        private final ConfigSource options;

        Instance(ConfigSource options) {
            this.options = options;
        }

        @Override
        public Context getContext() {
            return options.getContext();
        }

        @Override
        public ConfigSource getOptions() {
            return options;
        }
    }
}
