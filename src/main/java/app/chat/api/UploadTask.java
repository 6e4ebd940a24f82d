/*
 * A Runnable that, on the thread UploadCallback starts, passes the callback's path, listeners and
 * the AliOss ticket to AppApiClient.uploadToOss.
 */
package app.chat.api;

import com.app.model.protocol.bean.AliOss;

public class UploadTask implements Runnable {
    public final UploadCallback owner;
    public final AliOss oss;

    public UploadTask(UploadCallback owner, AliOss oss) {
        this.owner = owner;
        this.oss = oss;
    }

    @Override
    public void run() {
        UploadCallback cb = owner;
        AppApiClient.callUploadToOss(cb.client, cb.filePath, oss, cb.weexCallback, cb.progressListener);
    }
}
