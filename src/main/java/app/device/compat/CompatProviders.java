package app.device.compat;

import androidx.camera.core.impl.Quirk;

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
    public static List<Quirk> createProviders() {
        List<Quirk> providers = new ArrayList<>();
        if (DeviceQuirks.isQuirkDevice()) {
            providers.add(new DeviceQuirks());
        }
        if (VendorCompat.isVendorDevice()) {
            providers.add(new VendorCompat());
        }
        return providers;
    }
}
