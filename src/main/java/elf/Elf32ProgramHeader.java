/*
 * Decodes type, file offset, virtual address and memory size of one 32-bit program header, using
 * the table offset and entry size stored in the file object.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32ProgramHeader extends ElfProgramHeader {

	public Elf32ProgramHeader(ElfReader reader, ElfFile file, long index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Example: a table at 52 with 32-byte entries and index 2 gives 116, so the memory size is
		// read at 136.
		long offset = file.programHeaderOffset + index * file.programHeaderEntrySize;
		this.type =				reader.readUnsignedInt(buffer, offset);
		this.offset =			reader.readUnsignedInt(buffer, 4 + offset);
		this.virtualAddress =	reader.readUnsignedInt(buffer, 8 + offset);
		this.memorySize =		reader.readUnsignedInt(buffer, 20 + offset);
	}
}
