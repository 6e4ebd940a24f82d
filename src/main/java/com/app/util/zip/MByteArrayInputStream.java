/*
 * Lets one stream read a series of messages by swapping in each new buffer.
 */
package com.app.util.zip;

import java.io.ByteArrayInputStream;

/** A byte-array input stream that can be pointed at new data, so one instance serves every message. */
public class MByteArrayInputStream extends ByteArrayInputStream {
    public MByteArrayInputStream(byte[] data) {
        super(data);
    }

    public synchronized void reset(byte[] data) {
        // The array is held without copying; a null array throws at data.length.
        buf = data;
        pos = 0;
        mark = 0;
        count = data.length;
    }
}
