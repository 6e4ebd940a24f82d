/*
 * Handles the result of loading an image message from its local path. Success hides the row's
 * progress indicator. Failure schedules a PreviewLoadRunnable on the main executor, which loads
 * the preview URL instead and reads this object's holder and image.
 */
package com.draviria.groupchat.chat;

import android.view.View;

import com.app.model.protocol.bean.Image;
import com.draviria.groupchat.R;

import app.adapter.CommonViewHolder;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

public class ImageLoadCallback extends RequestCallback<Boolean> {

    public final CommonViewHolder holder;
    public final Image image;

    public ImageLoadCallback(GroupChatAdapter rGroupChatAdapter, CommonViewHolder holder, Image image) {
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void dataCallback(Boolean success) {
        // A null result counts as a failure and triggers the preview fallback.
        if (success != null && success) {
            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
        } else {
            ExecutorFacade.getInstance().getMainExecutor().execute(new PreviewLoadRunnable(this));
        }
    }
}
