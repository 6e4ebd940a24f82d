/*
 * Parses the 64-bit ELF file header and builds 64-bit readers for pair entries, program headers
 * and section headers. The constructor must run first, because the Elf64 entry constructors take
 * the byte order, table offsets and entry sizes from this object.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends ElfFile {
    public final ElfReader reader;

    public Elf64File(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // An 8-byte buffer is needed because the table offsets in this header are 64-bit values.
        ByteBuffer bytes = ByteBuffer.allocate(8);
        bytes.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        reader.readShort(bytes, 16);
        // The 64-bit layout moves the table offsets to bytes 32 and 40, and the size and count
        // fields to 54, 56 and 58.
        this.programHeaderOffset = reader.readLong(bytes, 32);
        this.sectionHeaderOffset = reader.readLong(bytes, 40);
        this.programHeaderEntrySize = reader.readShort(bytes, 54);
        this.programHeaderCount = reader.readShort(bytes, 56);
        this.sectionHeaderEntrySize = reader.readShort(bytes, 58);
        reader.readShort(bytes, 60);
        reader.readShort(bytes, 62);
    }

    @Override
    public ElfPair readPair(long offset, int index) throws IOException {
        return new Elf64Pair(reader, this, offset, index);
    }

    @Override
    public ElfProgramHeader readProgramHeader(long index) throws IOException {
        return new Elf64ProgramHeader(reader, this, index);
    }

    @Override
    public ElfSectionInfo readSectionInfo(int index) throws IOException {
        return new Elf64SectionInfo(reader, this, index);
    }
}
