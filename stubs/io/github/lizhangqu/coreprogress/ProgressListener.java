// Stand-in for io.github.lizhangqu:coreprogress (served by no registry here): the listener that
// ProgressHelper.withProgress reports an upload's written bytes to.
package io.github.lizhangqu.coreprogress;

/**
 * Lacks the library's onProgressStart and onProgressFinish hooks.
 */
public abstract class ProgressListener {
    /**
     * numBytes of totalBytes are written (totalBytes is -1 when unknown); percent is 0..1 and speed
     * is bytes per second since the first write.
     */
    public abstract void onProgressChanged(long numBytes, long totalBytes, float percent, float speed);
}
