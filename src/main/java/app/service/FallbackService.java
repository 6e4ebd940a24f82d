package app.service;

import compat.CompatProvider;

public class FallbackService implements CompatProvider {

    /**
     * Always true, so this provider is always registered.
     */
    public static boolean isAvailable() {
        return true;
    }
}
