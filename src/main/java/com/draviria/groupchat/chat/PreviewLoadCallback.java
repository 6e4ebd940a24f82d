/*
 * Last step of the image fallback chain. After the preview URL has loaded, it hides the progress
 * indicator of the holder kept by the originating ImageLoadCallback. On failure the indicator
 * stays visible.
 */
package com.draviria.groupchat.chat;

import android.view.View;

import com.app.util.MLog;
import com.draviria.groupchat.R;

import app.net.callbacks.RequestCallback;

public class PreviewLoadCallback extends RequestCallback<Boolean> {

    public final PreviewLoadRunnable runnable;

    public PreviewLoadCallback(PreviewLoadRunnable previewLoadRunnable) {
        this.runnable = previewLoadRunnable;
    }

    @Override
    public void dataCallback(Boolean success) {
        MLog.i("rowan", "图片加载结果:" + success);
        if (success != null && success) {
            runnable.callback.holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
        }
    }
}
