/*
 * Receives the result of showing an image message from its local file. Success hides the load
 * progress view. Failure or a null result queues PreviewLoadRunnable on the main executor, which
 * loads the preview URL into the same image view through PreviewLoadCallback.
 */
package com.draviria.family.chat;

import android.view.View;

import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.adapter.CommonViewHolder;

import com.app.model.protocol.bean.Image;
import com.draviria.family.R;

class ImageLoadCallback extends RequestCallback<Boolean> {
    final CommonViewHolder holder;
    final Image image;

    ImageLoadCallback(ChatMessageAdapter adapter, CommonViewHolder holder, Image image) {
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void dataCallback(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
        } else {
            // The fallback is queued on the main executor because it works on views.
            ExecutorFacade.getInstance().getMainExecutor().execute(new PreviewLoadRunnable(this));
        }
    }
}
