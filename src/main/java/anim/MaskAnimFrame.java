/*
 * Wraps one MaskAnimInfo in a writable public field, which getInfo returns as is.
 */
package anim;

/**
 * The animation frame being played, with its mask info.
 */
public final class MaskAnimFrame {
    public MaskAnimInfo info;

    public MaskAnimFrame(MaskAnimInfo info) {
        this.info = info;
    }

    public final MaskAnimInfo getInfo() {
        return info;
    }
}
