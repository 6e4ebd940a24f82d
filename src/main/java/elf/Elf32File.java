/*
 * Parses the 32-bit ELF file header and builds 32-bit readers for pair entries, program headers
 * and section headers. The constructor must run first: it stores the byte order and the table
 * offsets and entry sizes that the Elf32 entry constructors read back from this object.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32File extends ElfFile {
	public final ElfReader reader;
	public Elf32File(boolean bigEndian, ElfReader reader) throws IOException {
		this.bigEndian = bigEndian;
		this.reader = reader;
		ByteBuffer bytes = ByteBuffer.allocate(4);
		// The buffer's byte order is set from the caller's flag before any read, so every header
		// field decodes in the file's order.
		bytes.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		reader.readShort(bytes, 16);
		this.programHeaderOffset = reader.readUnsignedInt(bytes, 28);
		// In the 32-bit layout the program and section header table offsets sit at bytes 28 and
		// 32.
		this.sectionHeaderOffset = reader.readUnsignedInt(bytes, 32);
		this.programHeaderEntrySize = reader.readShort(bytes, 42);
		this.programHeaderCount = reader.readShort(bytes, 44);
		this.sectionHeaderEntrySize = reader.readShort(bytes, 46);
		reader.readShort(bytes, 48);
		reader.readShort(bytes, 50);
	}

	@Override
	public ElfPair readPair(long offset, int index) throws IOException {
		return new Elf32Pair(reader, this, offset, index);
	}

	@Override
	public ElfProgramHeader readProgramHeader(long index) throws IOException {
		return new Elf32ProgramHeader(reader, this, index);
	}

	@Override
	public ElfSectionInfo readSectionInfo(int index) throws IOException {
		return new Elf32SectionInfo(reader, this, index);
	}
}
