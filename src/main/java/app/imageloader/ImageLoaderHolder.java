/*
 * Holds a process-wide ImageLoader in a static field, which clear() resets to null.
 */
package app.imageloader;

public final class ImageLoaderHolder {
    public static ImageLoader loader;

    public static void clear() {
        loader = null;
    }
}
