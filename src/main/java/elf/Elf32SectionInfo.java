/*
 * Reads only the info word of one 32-bit section header, 28 bytes into its entry.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32SectionInfo extends ElfSectionInfo {

	public Elf32SectionInfo(ElfReader reader, ElfFile file, int index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Example: index 1 with 40-byte entries in a table at 1000 puts the info word at 1068.
		long offset = file.sectionHeaderOffset + index * file.sectionHeaderEntrySize;
		this.info = reader.readUnsignedInt(buffer, offset + 28);
	}
}
