/*
 * Reads a shared library's DT_NEEDED names straight from the file through positional channel
 * reads. readHeader checks the magic and picks a 32- or 64-bit ElfFile view with the file's byte
 * order. getNeededLibraries uses that view to find the dynamic segment, gathers the needed-name
 * offsets and the string table address, and maps that address to a file offset through the
 * loadable segments before reading each name. close releases the stream, which also closes its
 * channel.
 */
package elf;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an ELF shared library: its header (32- or 64-bit, either byte order) and the names of the libraries its
 * dynamic section needs (DT_NEEDED), so that they can be loaded first.
 */
public class ElfReader implements Closeable {
    /**
     * Compared with the file's first four bytes, read little-endian.
     */
    private static final int MAGIC = 0x464C457F;
    private static final long PT_LOAD = 1;
    private static final long PT_DYNAMIC = 2;
    private static final long DT_NULL = 0;
    private static final long DT_NEEDED = 1;
    private static final long DT_STRTAB = 5;

    private final FileInputStream stream;
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        stream = new FileInputStream(file);
        channel = stream.getChannel();
    }

    public ElfFile readHeader() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The magic is always read little-endian, whatever the file's own byte order.
        if (readUnsignedInt(buffer, 0) != MAGIC) {
            throw new IllegalArgumentException("not an ELF file");
        }
        // Byte 5 is the ELF data byte, where 2 means big-endian. Byte 4 is the class byte: 1 gives
        // the 32-bit view, and any other value is treated as 64-bit.
        boolean bigEndian = readByte(buffer, 5) == 2;
        return readByte(buffer, 4) == 1 ? new Elf32File(bigEndian, this) : new Elf64File(bigEndian, this);
    }

    public List<String> getNeededLibraries() throws IOException {
        List<String> libraries = new ArrayList<>();
        ElfFile file = readHeader();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The 8-byte buffer takes the file's byte order for the wider fields. Single bytes read
        // the same either way.
        buffer.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long headerCount = file.programHeaderCount;
        if (headerCount == 0xFFFF) {
            // PN_XNUM: the real count sits in sh_info of section 0.
            headerCount = file.readSectionInfo(0).info;
        }
        long dynamicOffset = 0;
        // Only the first PT_DYNAMIC header is used.
        for (long i = 0; i < headerCount; i++) {
            ElfProgramHeader header = file.readProgramHeader(i);
            if (header.type == PT_DYNAMIC) {
                dynamicOffset = header.offset;
                break;
            }
        }
        // A library without a dynamic segment, such as a static one, yields an empty list.
        if (dynamicOffset == 0) {
            return libraries;
        }
        List<Long> nameOffsets = new ArrayList<>();
        long stringTableAddress = 0;
        ElfPair entry;
        int index = 0;
        // Reads pairs until DT_NULL, keeping DT_NEEDED offsets in file order. The DT_STRTAB value
        // is a virtual address, not a file offset.
        do {
            entry = file.readPair(dynamicOffset, index++);
            if (entry.first == DT_NEEDED) {
                nameOffsets.add(entry.second);
            } else if (entry.first == DT_STRTAB) {
                stringTableAddress = entry.second;
            }
        } while (entry.first != DT_NULL);
        if (stringTableAddress == 0) {
            throw new IllegalStateException("no string table");
        }
        // Each name lies at the string table's file offset plus its DT_NEEDED value.
        long stringTableOffset = fileOffset(file, headerCount, stringTableAddress);
        for (Long nameOffset : nameOffsets) {
            libraries.add(readString(buffer, stringTableOffset + nameOffset));
        }
        return libraries;
    }

    /**
     * Maps a virtual address to its file offset through the loadable segment that holds it.
     */
    private long fileOffset(ElfFile file, long headerCount, long address) throws IOException {
        // The upper bound is inclusive. For example, a segment at vaddr 0x1000 with offset 0x800
        // maps address 0x1234 to 0x1234 - 0x1000 + 0x800 = 0xA34.
        for (long i = 0; i < headerCount; i++) {
            ElfProgramHeader header = file.readProgramHeader(i);
            if (header.type == PT_LOAD && header.virtualAddress <= address
                    && address <= header.virtualAddress + header.memorySize) {
                return address - header.virtualAddress + header.offset;
            }
        }
        throw new IllegalStateException("address " + address + " is in no loadable segment");
    }

    private String readString(ByteBuffer buffer, long offset) throws IOException {
        StringBuilder builder = new StringBuilder();
        short c;
        // Each byte becomes one char until the NUL terminator. Running off the end of the file
        // throws EOFException from read.
        while ((c = readByte(buffer, offset++)) != 0) {
            builder.append((char) c);
        }
        return builder.toString();
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readUnsignedInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // Masking keeps the value unsigned, so 0xFFFFFFFF reads as 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    private short readByte(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 1);
        return (short) (buffer.get() & 0xFF);
    }

    /**
     * Positional reads leave the channel's own position untouched. The loop repeats because a read
     * may return fewer bytes than asked, and -1 means the file ended early.
     */
    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long done = 0;
        while (done < length) {
            int count = channel.read(buffer, offset + done);
            if (count == -1) {
                throw new EOFException();
            }
            done += count;
        }
        // Reset to 0 so that the following get starts at the first byte just read.
        buffer.position(0);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
