/*
 * Writes little-endian 24- and 32-bit integers, size fields and four-character codes one byte at a
 * time through putByte, in the same layout LittleEndianReader decodes.
 */
package app.animation.bytes;

import android.text.TextUtils;

public class LittleEndianWriter extends com.github.penfeizhou.animation.io.ByteBufferWriter {

    /**
     * Inverse of readSize: a size of 1 is written as 00 00 00.
     */
    public void writeSize(int value) {
        this.writeInt24(value - 1);
    }

    public void writeFourCc(String fourCc) {
        if (!TextUtils.isEmpty(fourCc) && fourCc.length() == 4) {
            this.putByte((byte)(fourCc.charAt(0) & 255));
            this.putByte((byte)(fourCc.charAt(1) & 255));
            this.putByte((byte)(fourCc.charAt(2) & 255));
            this.putByte((byte)(fourCc.charAt(3) & 255));
        } else {
            // An invalid code advances the position by four bytes, so fields written after it keep
            // their offsets.
            this.skip(4);
        }

    }

    public void writeInt24(int value) {
        this.putByte((byte)(value & 255));
        this.putByte((byte)(value >> 8 & 255));
        this.putByte((byte)(value >> 16 & 255));
    }

    public void writeInt32(int value) {
        this.putByte((byte)(value & 255));
        this.putByte((byte)(value >> 8 & 255));
        this.putByte((byte)(value >> 16 & 255));
        this.putByte((byte)(value >> 24 & 255));
    }
}
