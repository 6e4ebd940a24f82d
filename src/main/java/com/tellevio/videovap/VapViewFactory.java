/*
 * Offers a factory hook whose createAnimView returns null for any callback.
 */
package com.tellevio.videovap;

public final class VapViewFactory {

    public static VapAnimView createAnimView(VapQueueAnimators.VapQueueCallback callback) {
        return null;
    }
}
