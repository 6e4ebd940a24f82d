/*
 * Reads little-endian 16-, 24- and 32-bit integers and four-character codes from a wrapped Reader.
 * Each read fills one 4-byte scratch array kept per thread and builds the value from it, so the
 * result must be taken before the next read on that thread; readSize builds on readInt24 and
 * matchesFourCc on readInt.
 */
package app.animation.bytes;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

public class LittleEndianReader extends FilterReader {
    /**
     * Per-thread scratch array, created lazily by ensureBytes, so readers on different threads
     * never share bytes.
     */
    public static ThreadLocal<byte[]> bufferHolder = new ThreadLocal<>();

    public LittleEndianReader(Reader reader) {
        super(reader);
    }

    public static byte[] ensureBytes() {
        byte[] buffer = bufferHolder.get();
        if (buffer == null) {
            buffer = new byte[4];
            bufferHolder.set(buffer);
        }

        return buffer;
    }

    /**
     * Sizes are stored as three bytes holding the size minus one, so bytes 00 00 00 give 1 and FF
     * FF FF give 16777216.
     */
    public int readSize() throws IOException {
        return this.readInt24() + 1;
    }

    public int readInt() throws IOException {
        byte[] buffer = ensureBytes();
        this.read(buffer, 0, 4);
        // Low byte first: bytes 01 02 03 04 give 0x04030201, and a last byte of 0x80 or more makes
        // the int negative.
        return buffer[0] & 255 | (buffer[1] & 255) << 8 | (buffer[2] & 255) << 16 | (buffer[3] & 255) << 24;
    }

    public int readShort() throws IOException {
        byte[] buffer = ensureBytes();
        this.read(buffer, 0, 2);
        return buffer[0] & 255 | (buffer[1] & 255) << 8;
    }

    public int readInt24() throws IOException {
        byte[] buffer = ensureBytes();
        this.read(buffer, 0, 3);
        return buffer[0] & 255 | (buffer[1] & 255) << 8 | (buffer[2] & 255) << 16;
    }

    public int readDword() throws IOException {
        byte[] buffer = ensureBytes();
        this.read(buffer, 0, 4);
        return buffer[0] & 255 | (buffer[1] & 255) << 8 | (buffer[2] & 255) << 16 | (buffer[3] & 255) << 24;
    }

    public boolean matchesFourCc(String fourCc) throws IOException {
        // A null, empty or wrong-length code fails without consuming input; otherwise four bytes
        // are consumed whether or not they match.
        if (TextUtils.isEmpty(fourCc)) {
            return false;
        } else if (fourCc.length() != 4) {
            return false;
        } else {
            int value = this.readInt();

            for(int index = 0; index < 4; ++index) {
                // Byte i of the int is compared with character i, so "RIFF" matches the bytes
                // 'R','I','F','F' in stream order.
                if ((value >> index * 8 & 255) != fourCc.charAt(index)) {
                    return false;
                }
            }

            return true;
        }
    }
}
