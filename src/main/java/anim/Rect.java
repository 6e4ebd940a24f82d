/*
 * An immutable value. equals compares all four fields, and hashCode mixes them with 31 in the
 * order x, y, w, h, so equal rectangles hash alike as map keys.
 */
package anim;

/**
 * An area of an animation frame in pixels: its left/top corner and its width and height.
 */
public final class Rect {
    public final int x;
    public final int y;
    public final int w;
    public final int h;

    public Rect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect)) return false;
        Rect rect = (Rect) other;
        return x == rect.x && y == rect.y && w == rect.w && h == rect.h;
    }

    @Override
    public int hashCode() {
        // For example, Rect(1, 2, 3, 4) gives ((1·31+2)·31+3)·31+4 = 31810.
        return ((x * 31 + y) * 31 + w) * 31 + h;
    }
}
