/*
 * Declares a seekable byte source with a known length that reads into caller buffers and reports
 * failures as StreamException.
 */
package com.danikula.videocache;

import cache.StreamException;

public interface StreamSource {

    public abstract void seek(long offset) throws StreamException;

    public abstract int read(byte[] buffer) throws StreamException;

    public abstract long length() throws StreamException;

    public abstract void close() throws StreamException;

}
