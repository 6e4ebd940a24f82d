/*
 * Decodes type, file offset, virtual address and memory size of one 64-bit program header, using
 * the table offset and entry size stored in the file object.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64ProgramHeader extends ElfProgramHeader {

	public Elf64ProgramHeader(ElfReader reader, ElfFile file, long index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		long offset = file.programHeaderOffset + index * file.programHeaderEntrySize;
		// The type stays a 4-byte unsigned read, while offset, address and memory size are 8-byte
		// reads at 8, 16 and 40.
		this.type =				reader.readUnsignedInt(buffer, offset);
		this.offset =			reader.readLong(buffer, 8 + offset);
		this.virtualAddress =	reader.readLong(buffer, 16 + offset);
		this.memorySize =		reader.readLong(buffer, 40 + offset);
	}
}
