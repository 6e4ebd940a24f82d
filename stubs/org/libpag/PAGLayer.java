// Stand-in for libpag's PAGLayer (the served AAR's native library does not load under Robolectric, and its bytecode
// can't be instrumented): a layer's time span in microseconds, from its frame count and frame rate.
package org.libpag;

public class PAGLayer {
    long durationMicros;

    PAGLayer(long durationMicros) {
        this.durationMicros = durationMicros;
    }

    /** The layer's duration in microseconds. */
    public long duration() {
        return durationMicros;
    }

    public void setDuration(long duration) {
        durationMicros = Math.max(0, duration);
    }
}
