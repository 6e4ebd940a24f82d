/*
 * Builds the list of Quirk entries for ServiceLocator, adding each class only when its static
 * isAvailable check returns true.
 */
package app.service;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class DefaultServices {

    public static List<Quirk> createServices() {
        List<Quirk> services = new ArrayList<>();
        if (CameraFeatureService.isAvailable()) {
            services.add(new CameraFeatureService());
        }
        if (FallbackService.isAvailable()) {
            services.add(new FallbackService());
        }
        return services;
    }
}
