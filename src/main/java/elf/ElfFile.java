/*
 * Holds the header fields that both ELF widths share and declares the entry readers. Subclass
 * constructors fill these fields, and the entry classes read them to locate each entry.
 */
package elf;

import java.io.IOException;

public abstract class ElfFile {
	public boolean bigEndian;
	public long programHeaderOffset;
	public long sectionHeaderOffset;
	public int programHeaderEntrySize;
	public int programHeaderCount;
	public int sectionHeaderEntrySize;

	public abstract ElfPair readPair(long offset, int index) throws IOException;
	public abstract ElfProgramHeader readProgramHeader(long index) throws IOException;
	public abstract ElfSectionInfo readSectionInfo(int index) throws IOException;
}
