/*
 * Two values from one table entry, stored as long for both widths.
 */
package elf;

public abstract class ElfPair {
    public long first;
    public long second;
}
