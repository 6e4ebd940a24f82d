/*
 * Receives the AliOss ticket requested by AppApiClient.uploadFile and finishes the upload. A
 * failed request or an error-flagged ticket sends an empty string to weexCallback. Otherwise, the
 * sign flag picks either a signed-URL PUT through HttpManager.putFile or an OSS upload on a new
 * thread through UploadTask, which reads this object's fields.
 */
package app.chat.api;

import app.config.UploadProgressListener;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.weex.WeexCallback;
import com.app.model.net.HttpManager;
import com.app.model.protocol.bean.AliOss;

public class UploadCallback extends RequestCallback<AliOss> {
    public UploadProgressListener progressListener;
    public final AppApiClient client;
    public final boolean sign;
    public final String filePath;
    public final WeexCallback weexCallback;

    public UploadCallback(AppApiClient client, boolean sign, String filePath, WeexCallback weexCallback, UploadProgressListener progressListener) {
        super();
        this.client = client;
        this.sign = sign;
        this.filePath = filePath;
        this.weexCallback = weexCallback;
        this.progressListener = progressListener;
    }

    /**
     * Code 0 reports the ticket's filename; any other code reports an empty string.
     */
    public static void notifyUploadResult(WeexCallback weexCallback, AliOss wrapper, int code) {
        if (weexCallback != null) {
            if (code == 0) {
                weexCallback.weexCallback(wrapper.getFilename(), null);
            } else {
                weexCallback.weexCallback("", null);
            }
        }
    }

    @Override
    public void dataCallback(int ret, AliOss data) {
        super.dataCallback(ret, data);
        // Only ret -1 is handled here; other values do nothing in this override.
        if (ret == -1)//返回码=-1，请求失败
        {
            if (weexCallback != null) {
                weexCallback.weexCallback("", null);
            }
        }
    }

    @Override
    public void dataCallback(AliOss wrapper) {
        super.dataCallback(wrapper);
        if (null == wrapper || !wrapper.isErrorNone()) {
            if (weexCallback != null) {
                weexCallback.weexCallback("", null);
            }
            return;
        }
        if (this.sign) {
            HttpManager.getInstance().putFile(wrapper.getSigned_url(), filePath,
                    wrapper.getContent_type(), wrapper.getHeaders(), code -> notifyUploadResult(weexCallback, wrapper, code));
        } else {
            ExecutorFacade.getInstance().startThread(new UploadTask(this, wrapper));
        }
    }
}
