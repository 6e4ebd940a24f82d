/*
 * Gives the buffer of a ByteArrayOutputStream either directly or as a trimmed copy.
 */
package com.app.util.zip;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A byte-array output stream whose buffer can be read without copying. Built with trim, getData
 * returns exactly the bytes written; otherwise the whole buffer, which may be longer.
 */
public class MByteArrayOutputStream extends ByteArrayOutputStream {
    private final boolean trim;

    public MByteArrayOutputStream(int size) {
        super(size);
        trim = false;
    }

    public MByteArrayOutputStream(boolean trim) {
        super();
        this.trim = trim;
    }

    public synchronized byte[] getData() {
        // Without trim, the caller gets the live buffer and must use size() to know how many bytes
        // are valid. With trim, it gets a fresh copy of count bytes.
        return trim ? Arrays.copyOf(buf, count) : buf;
    }
}
