// Stand-in for libpag's PAGComposition: a composition with its size and frame rate that holds further layers; it
// lasts as long as its own time span or its longest added layer.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {
    /**
     * libpag's PAGComposition offers public width() and height() calls; here the size sits only in
     * package-private fields.
     */
    final int width;
    final int height;
    final float frameRate;
    final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition(int width, int height, long durationMicros, float frameRate) {
        super(durationMicros);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public boolean addLayer(PAGLayer layer) {
        if (layer == null || layer == this || layers.contains(layer)) {
            return false;
        }
        layers.add(layer);
        return true;
    }

    @Override
    public long duration() {
        long longest = durationMicros;
        for (PAGLayer layer : layers) {
            longest = Math.max(longest, layer.duration());
        }
        return longest;
    }

    /** Frames per second the composition plays at (24 when the file gives none). */
    float frameRate() {
        return frameRate > 0 ? frameRate : 24f;
    }
}
