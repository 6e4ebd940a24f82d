package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Helpers that try each ImageHeaderParser in list order and return the first definite answer.
 * Every source is rewound between parsers so each parser reads the header from the start.
 */
public final class d_2 {

  /**
   * Returns the orientation reported by the first parser that recognizes the image header read
   * from the descriptor, or -1 if no parser recognizes it.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder descriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // Stays null if opening the stream throws, so the finally block skips close but still
            // rewinds.
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              // Close errors are swallowed so they cannot replace the parser's result or
              // exception.
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // Rewind again after the parser so the next parser, or the caller, finds the
              // descriptor at the start.
              descriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the orientation reported by the first parser that recognizes the image header, or -1
   * if the stream is null or no parser recognizes it.
   */
  public static int b(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    // Wrap the stream only if necessary.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the current position in the stream and set the read limit to 5MB.
    is.mark(5 * 1024 * 1024);
    // The mark allows 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past that may
    // invalidate the mark, and reset() can then throw.
    final InputStream finalIs = is;

    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Reset in finally so the next parser starts at the marked position even when
              // getOrientation throws.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the first orientation other than -1, and later parsers are not called. An empty list
   * gives -1. A parser exception propagates and ends the search.
   */
  public static int c(
      List<ImageHeaderParser> parsers, f_2 parser) throws IOException {
    // Size is read once, so the list must not change during the loop.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser1 = parsers.get(i);
      final int orientation = parser.a(parser1);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Returns the {@link ImageHeaderParser.ImageType} of the image providing a header for the image
   * data that is a recognized format, or {@link ImageHeaderParser.ImageType#UNKNOWN} if the type
   * cannot be determined.
   */
  public static ImageHeaderParser.ImageType d(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder descriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
              throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              descriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the {@link ImageHeaderParser.ImageType} of the image providing a header for the image
   * data that is a recognized format, or {@link ImageHeaderParser.ImageType#UNKNOWN} if the stream
   * is null or the type cannot be determined.
   */
  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Wrap the InputStream so that we can mark/reset to undo any reads each parser does.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the current position in the stream and set the read limit to 5MB.
    is.mark(5 * 1024 * 1024);

    final InputStream finalIs = is;
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the {@link ImageHeaderParser.ImageType} of the image providing a header for the image
   * data that is a recognized format, or {@link ImageHeaderParser.ImageType#UNKNOWN} if the buffer
   * is null or the type cannot be determined.
   */
  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
              throws IOException {
            // The buffer position is not restored here between parsers.
            return parser.getType(byteBuffer);
          }
        });
  }

  /**
   * Returns the first type other than UNKNOWN, and later parsers are not called. An empty list
   * gives UNKNOWN. A parser exception propagates.
   */
  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, g_2 parser) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser1 = parsers.get(i);
      final ImageHeaderParser.ImageType type = parser.a(parser1);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * One call per parser. The implementation owns reading and rewinding its source.
   */
  public interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * One call per parser, returning -1 when that parser cannot tell.
   */
  public interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
