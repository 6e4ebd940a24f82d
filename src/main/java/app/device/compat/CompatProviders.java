package app.device.compat;

import c0.s0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers whose devices match the one the app runs on.
 */
public class CompatProviders {
    /**
     * A provider is added only when its own device check passes. The list is empty when none
     * match.
     */
    public static List<s0_2> createProviders() {
        List<s0_2> providers = new ArrayList<>();
        if (DeviceQuirks.isQuirkDevice()) {
            providers.add(new DeviceQuirks());
        }
        if (VendorCompat.isVendorDevice()) {
            providers.add(new VendorCompat());
        }
        return providers;
    }
}
