/*
 * Reads one entry from a table of 8-byte records, each made of two unsigned 32-bit words.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Pair extends ElfPair {

    public Elf32Pair(ElfReader reader, ElfFile file, long offset, int index) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(4);
        bytes.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: index 3 in a table at offset 100 starts at 124, and its second word is at 128.
        long entryOffset = offset + index * 8;

        first = reader.readUnsignedInt(bytes, entryOffset);
        second = reader.readUnsignedInt(bytes, entryOffset + 4);
    }
}
