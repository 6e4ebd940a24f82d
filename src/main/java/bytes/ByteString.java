/*
 * Wraps a byte array and reads it as a value: Base64 and hex encoding, hashing through
 * MessageDigest, ASCII lowering and range comparison. equals and hashCode compare contents, and
 * the hash is cached in a transient field that getHashCode and setHashCode also expose. The
 * constructor keeps the given array as is, and data and getData return that same array;
 * toByteArray is the reader that copies.
 */
package bytes;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import okio.Buffer;

/**
 * An immutable sequence of bytes held in one array. Subclasses may keep their bytes elsewhere and
 * override the readers; {@link #size()} reads {@link #lastSegmentEnd()} so they report their own size.
 */
public class ByteString {
    public final byte[] data;
    private transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public byte[] getData() { return data; }

    public final int size() { return lastSegmentEnd(); }

    /** Number of bytes held. */
    public int lastSegmentEnd() { return data.length; }

    public byte getByte(int pos) { return data[pos]; }

    /**
     * Cloned so a caller can change the result without changing this string's bytes.
     */
    public byte[] toByteArray() { return data.clone(); }

    public String base64() { return Base64.encodeToString(data, Base64.NO_WRAP); }

    public String hex() {
        char[] hex = "0123456789abcdef".toCharArray(), result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Each byte becomes two digits, high nibble first; masking after the shift keeps
            // negative bytes in range, so (byte) 0xAB, which is -85, gives 'a' and then 'b'.
            result[i * 2] = hex[(data[i] >> 4) & 0xf];
            result[i * 2 + 1] = hex[data[i] & 0xf];
        }
        return new String(result);
    }

    /** This string with A-Z lowered; this same object when there is nothing to lower. */
    public ByteString toAsciiLowercase() {
        byte[] lower = null;
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= 'A' && data[i] <= 'Z') {
                // The array is copied only at the first upper-case letter, so a string without any
                // allocates nothing.
                if (lower == null) lower = data.clone();
                // Adds the distance between the cases, 32, so 'Q' (81) becomes 'q' (113).
                lower[i] = (byte) (data[i] + ('a' - 'A'));
            }
        }
        return lower == null ? this : new ByteString(lower);
    }

    public ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            // An unknown algorithm name is turned into an unchecked exception, so callers need no
            // try block.
            throw new IllegalArgumentException(e);
        }
    }

    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.rangeEqualsArray(otherOffset, data, offset, byteCount);
    }

    public boolean rangeEqualsArray(int offset, byte[] other, int otherOffset, int byteCount) {
        // Ranges are checked by subtraction, so offset + byteCount cannot overflow, and any range
        // outside either array gives false instead of throwing; with data of length 4, offset 2
        // and byteCount 3 fail because 2 > 4 - 3.
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    public void write(OutputStream out) throws IOException { out.write(data); }

    /** Appends {@code byteCount} bytes from {@code offset} to {@code buffer}. */
    public void copyTo(Buffer buffer, int offset, int byteCount) { buffer.write(data, offset, byteCount); }

    /** The cached hash, 0 until computed. */
    public final int getHashCode() { return hashCode; }

    public final void setHashCode(int hashCode) { this.hashCode = hashCode; }

    @Override
    public boolean equals(Object obj) {
        // Sizes are compared first so strings of different length fail at once; then the other
        // string's own range check compares its bytes with this array.
        return obj == this || obj instanceof ByteString && ((ByteString) obj).size() == size()
                && ((ByteString) obj).rangeEqualsArray(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        // A hash that really is 0 is computed again on every call, because 0 also means not
        // computed yet.
        if (hashCode == 0) hashCode = Arrays.hashCode(data);
        return hashCode;
    }

    @Override
    public String toString() { return "[size=" + size() + " hex=" + hex() + "]"; }

    public static final class Companion {
        /**
         * One empty instance, shared by every caller of getEMPTY.
         */
        private static final ByteString EMPTY = new ByteString(new byte[0]);

        public static ByteString getEMPTY() { return EMPTY; }
    }
}
