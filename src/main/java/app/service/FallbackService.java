/*
 * Quirk with no behaviour whose isAvailable always returns true.
 */
package app.service;

import androidx.camera.core.impl.Quirk;

public class FallbackService implements Quirk {

    public static boolean isAvailable() {
        return true;
    }
}
