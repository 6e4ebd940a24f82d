package app.device.compat;

import c0.s0_2;
import c0.t0_2;

/**
 * Holds the providers that apply to the current device.
 */
public class DeviceCompat {
    /**
     * Built once when the class loads, so the provider set is fixed for the life of the process.
     */
    public static final t0_2 registry = new t0_2(CompatProviders.createProviders());

    /**
     * Looks up the provider of the given class in the registry.
     */
    public static <T extends s0_2> T get(Class<T> cls) {
        return registry.b(cls);
    }
}
