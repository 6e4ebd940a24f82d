/*
 * Holds one writable count, which getCount returns, and zero means the frame has no masked areas.
 */
package anim;

/**
 * What a frame of a masked animation carries: the number of masked areas it draws (none: no mask pass).
 */
public final class MaskAnimInfo {
    public int count;

    public MaskAnimInfo(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
