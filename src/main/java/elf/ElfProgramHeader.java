/*
 * Program header fields, stored as long so both 32-bit and 64-bit values fit.
 */
package elf;

public abstract class ElfProgramHeader {
    public long type; // unsigned int
    public long offset;
    public long virtualAddress;
    public long memorySize;
}
