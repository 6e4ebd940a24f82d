package app.device.compat;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/**
 * Holds the providers that apply to the current device.
 */
public class DeviceCompat {
    /**
     * Built once when the class loads, so the provider set is fixed for the life of the process.
     */
    public static final Quirks registry = new Quirks(CompatProviders.createProviders());

    /**
     * Looks up the provider of the given class in the registry.
     */
    public static <T extends Quirk> T get(Class<T> cls) {
        return registry.get(cls);
    }
}
