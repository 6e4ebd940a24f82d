package app.service;

import compat.CompatProvider;
import compat.CompatRegistry;

import java.util.List;

/**
 * Holds one registry for the whole process, built when the class first loads.
 */
public class ServiceLocator {

    public static final CompatRegistry registry;

    static {
        // Runs only once, so a provider that is unavailable at class load stays absent for the
        // life of the process.
        List<CompatProvider> services = DefaultServices.createServices();
        registry = new CompatRegistry(services);
    }

    public static <T extends CompatProvider> T getService(Class<T> serviceClass) {
        return registry.get(serviceClass);
    }
}
