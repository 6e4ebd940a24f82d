/*
 * Reads little- and big-endian integers and four-character codes from a wrapped Reader, decoding
 * through a four-byte scratch array that each thread reuses across calls and across every
 * BinaryReader on that thread.
 */
package app.binary;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public class BinaryReader extends FilterReader {
    public static ThreadLocal<byte[]> threadBuffer = new ThreadLocal<>();

    public BinaryReader(Reader reader) {
        super(reader);
    }

    /**
     * Creates the thread's scratch array on first use; later calls return the same array, so its
     * bytes are overwritten by the next read.
     */
    public static byte[] ensureBytes() {
        byte[] bytes = threadBuffer.get();
        if (bytes == null) {
            byte[] bytes2 = new byte[4];
            threadBuffer.set(bytes2);
            return bytes2;
        }
        return bytes;
    }

    public boolean matchesFourCc(String str) throws IOException {
        // A null, empty or wrong-length code returns false before reading, so no bytes are
        // consumed; otherwise four bytes are consumed even on a mismatch, and stream byte i must
        // equal character i.
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        int intLE = readIntLE();
        for (int i = 0; i < 4; i++) {
            if (((intLE >> (i * 8)) & 255) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public int readIntLE() throws IOException {
        byte[] bytes = ensureBytes();
        read(bytes, 0, 4);
        // Bytes 01 02 03 04 give 0x04030201.
        return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
    }

    public int readIntBE() throws IOException {
        byte[] bytes = ensureBytes();
        read(bytes, 0, 4);
        return (bytes[3] & 255) | ((bytes[2] & 255) << 8) | ((bytes[1] & 255) << 16) | ((bytes[0] & 255) << 24);
    }

    public short readShortBE() throws IOException {
        byte[] bytes = ensureBytes();
        read(bytes, 0, 2);
        return (short) ((bytes[1] & 255) | ((bytes[0] & 255) << 8));
    }

}
