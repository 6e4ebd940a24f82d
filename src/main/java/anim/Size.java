/*
 * An immutable size with value equality, so two sizes with the same width and height match as map
 * keys.
 */
package anim;

/**
 * Width and height in pixels of an animation canvas or a mask picture.
 */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).width == width && ((Size) other).height == height;
    }

    @Override
    public int hashCode() {
        // For example, Size(2, 3) hashes to 2·31+3 = 65.
        return width * 31 + height;
    }
}
