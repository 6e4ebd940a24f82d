package elf;

public abstract class ElfSectionInfo {
    /**
     * Kept as long so unsigned 32-bit values stay non-negative.
     */
    public long info; // unsigned int
}
