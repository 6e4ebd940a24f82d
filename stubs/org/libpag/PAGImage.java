// Stand-in for libpag's PAGImage: an image that replaces an image layer; it keeps the bitmap's size.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    final int width;
    final int height;

    private PAGImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        // Keeps no pixels, unlike libpag, which draws them.
        return bitmap == null ? null : new PAGImage(bitmap.getWidth(), bitmap.getHeight());
    }
}
