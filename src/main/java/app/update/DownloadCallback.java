/*
 * Waits for a background update download and, once the DownloadTask reports success, opens the
 * update prompt through the owning UpdateDialog on the main executor. The prompt's listener
 * reports an "upgrade" status of 0 when the user ignores the update.
 */
package app.update;

import android.app.Dialog;

import com.app.download.DownloadTask;
import com.app.model.protocol.UpdateP;

import app.api.AppApi;
import app.api.ServiceProvider;
import listener.ConfirmListener;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

public class DownloadCallback extends RequestCallback<DownloadTask> {
    private final UpdateDialog owner;
    private final UpdateP info;
    private final AppApi api;

    public DownloadCallback(UpdateDialog owner, AppApi api, UpdateP info) {
        this.owner = owner;
        this.api = api;
        this.info = info;
    }

    @Override
    public void dataCallback(DownloadTask data) {
        // A null task is ignored, and a task that has not succeeded also leads to no prompt.
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            // Switches to the main executor because showUpdateDialog builds and shows views.
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ConfirmListener listener = new ConfirmListener() {

                        @Override
                        public void confirm(Dialog dialog) {
                        }

                        @Override
                        public void cancel(Dialog dialog) {
                            ServiceProvider.getAppApi().reportStatus("upgrade", 0, null);
                        }
                    };
                    owner.showUpdateDialog(api, info, listener);
                }
            });
        }
    }
}
