/*
 * Builds one Quirks registry from DefaultServices when the class loads, and looks entries up by
 * class.
 */
package app.service;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

public class ServiceLocator {

    public static final Quirks registry;

    static {
        List<Quirk> services = DefaultServices.createServices();
        registry = new Quirks(services);
    }

    public static <T extends Quirk> T getService(Class<T> serviceClass) {
        return registry.get(serviceClass);
    }
}
