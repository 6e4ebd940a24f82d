/*
 * Reads one entry from a table of 16-byte records, each made of two 64-bit values.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Pair extends ElfPair {

    public Elf64Pair(ElfReader reader, ElfFile file, long offset, int index) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(8);
        bytes.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: index 2 in a table at offset 200 starts at 232, and its second value is at 240.
        long entryOffset = offset + index * 16;

        first = reader.readLong(bytes, entryOffset);
        second = reader.readLong(bytes, entryOffset + 8);
    }
}
