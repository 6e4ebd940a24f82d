/*
 * A plain holder for these three values. The public fields are set by the constructor but stay
 * writable, and the getters read them directly, so a later write shows through every getter.
 */
package anim;

import dorbevan.MaskCacheEntry;

/**
 * Size of a masked animation's canvas and the mask picture it is drawn through.
 */
public final class MaskAnimConfig {
    public int width;
    public int height;
    public MaskCacheEntry maskCache;

    public MaskAnimConfig(int width, int height, MaskCacheEntry maskCache) {
        this.width = width;
        this.height = height;
        this.maskCache = maskCache;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final MaskCacheEntry getMaskCache() {
        return maskCache;
    }
}
