/*
 * Static range helpers: one throws on an offset and count that do not fit a size, the other
 * compares two array ranges byte by byte.
 */
package bytes;

/**
 * Range checks for byte arrays and byte strings.
 */
final class Util {
    private Util() {
    }

    /** Throws when [offset, offset + byteCount) does not lie within [0, size). */
    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative if either is, and size - offset avoids the overflow
        // that offset + byteCount could hit; size 10, offset 8 and byteCount 3 throw because only
        // 2 bytes remain.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // Does no bounds checks itself; rangeEqualsArray checks both ranges before calling it.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }
}
