/*
 * Writes 32-bit integers into the inherited buffer one byte at a time, in either byte order, after
 * reset sets the buffer to big-endian.
 */
package app.binary;

import app.bytebuffer.ByteBufferWriter;

import java.nio.ByteOrder;

public class BinaryWriter extends ByteBufferWriter {
    @Override // app.bytebuffer.ByteBufferWriter
    public void reset(int size) {
        super.reset(size);
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Least significant byte first: 0x11223344 is written as 44 33 22 11.
     */
    public void writeIntLE(int value) {
        putByte((byte) (value & 255));
        putByte((byte) ((value >> 8) & 255));
        putByte((byte) ((value >> 16) & 255));
        putByte((byte) ((value >> 24) & 255));
    }

    public void writeIntBE(int value) {
        putByte((byte) ((value >> 24) & 255));
        putByte((byte) ((value >> 16) & 255));
        putByte((byte) ((value >> 8) & 255));
        putByte((byte) (value & 255));
    }

}
