// Stand-in for CoreProgress's ProgressListener: told the bytes written so far, the total, the fraction done and the
// speed in bytes per second.
package io.github.lizhangqu.coreprogress;

public abstract class ProgressListener {
    public abstract void onProgressChanged(long numBytes, long totalBytes, float percent, float speed);
}
