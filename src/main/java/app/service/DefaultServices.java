package app.service;

import compat.CompatProvider;

import java.util.ArrayList;
import java.util.List;

public class DefaultServices {

    /**
     * Adds providers in check order. FallbackService always reports available, so the list is
     * never empty.
     */
    public static List<CompatProvider> createServices() {
        List<CompatProvider> services = new ArrayList<>();
        if (BannerAdapter2.isAvailable()) {
            services.add(new BannerAdapter2());
        }
        if (FallbackService.isAvailable()) {
            services.add(new FallbackService());
        }
        return services;
    }
}
