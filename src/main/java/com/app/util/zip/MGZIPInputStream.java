/*
 * Wraps a stream with a GZIPInputStream that is created lazily and thrown away by reset.
 */
package com.app.util.zip;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Un-gzips the stream below it. After reset the next read starts a new gzip member, so once the
 * stream below holds the next message the same instance decodes it.
 */
public class MGZIPInputStream extends FilterInputStream {
    private GZIPInputStream gzip;

    public MGZIPInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // GZIPInputStream reads the gzip header when it is built, so building it at the first read
        // parses the header of whatever the stream below holds at that moment.
        if (gzip == null) gzip = new GZIPInputStream(in);
        return gzip.read(buffer, offset, length);
    }

    @Override
    public synchronized void reset() {
        // The stream below is left as it is and must be refilled separately.
        gzip = null;
    }
}
