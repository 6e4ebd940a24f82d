/*
 * Reads the 4-byte info word of one 64-bit section header, 44 bytes into its entry, because the
 * wider address, offset and size fields come before it.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64SectionInfo extends ElfSectionInfo {

    public Elf64SectionInfo(ElfReader reader, ElfFile file, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long offset = file.sectionHeaderOffset + index * file.sectionHeaderEntrySize;
        this.info = reader.readUnsignedInt(buffer, offset + 44);
    }
}
