/*
 * Copies one YUV_420_888 image into a tightly packed NV21 buffer. The Y plane comes first, then
 * the V plane, with each V byte followed by the U byte from the same position.
 */
package v2;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A YUV_420_888 camera image packed without row padding into one direct buffer in NV21 order (the Y
 * plane, then V and U interleaved), the layout RenderScript's YUV intrinsic reads.
 */
public class AudioVolumeData {
    private final ByteBuffer buffer;

    /** Reuses the given buffer when it is direct, writable and of the packed image's size. */
    public AudioVolumeData(Image image, ByteBuffer reuse) {
        int width = image.getWidth();
        int height = image.getHeight();
        // For example, 640×480 gives 460800 bytes: 307200 of Y and 153600 of V and U pairs.
        int size = width * height * 3 / 2;
        buffer = reuse != null && reuse.isDirect() && !reuse.isReadOnly() && reuse.capacity() == size
                ? reuse : ByteBuffer.allocateDirect(size);
        // Resets a reused buffer's position to 0 before writing.
        buffer.clear();
        Image.Plane[] planes = image.getPlanes();
        copy(planes[0], width, height, null);
        // In this format plane 2 is V and plane 1 is U. Copying them at half width and height
        // gives NV21's V-first order.
        copy(planes[2], width / 2, height / 2, planes[1]);
        // Returns the position to 0 so readers see the whole image.
        buffer.rewind();
    }

    /** Copies a plane's pixels row by row; with a second plane, its pixels follow each of the first's. */
    private void copy(Image.Plane plane, int width, int height, Image.Plane interleaved) {
        ByteBuffer source = plane.getBuffer();
        ByteBuffer second = interleaved == null ? null : interleaved.getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Row and pixel strides skip row padding and the gaps of interleaved planes. The
                // absolute get leaves the source's position unchanged.
                buffer.put(source.get(row * plane.getRowStride() + col * plane.getPixelStride()));
                if (second != null) {
                    buffer.put(second.get(row * interleaved.getRowStride() + col * interleaved.getPixelStride()));
                }
            }
        }
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getYuvFormat() {
        return ImageFormat.NV21;
    }
}
