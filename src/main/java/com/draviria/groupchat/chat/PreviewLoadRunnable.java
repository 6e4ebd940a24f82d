/*
 * Runs on the main executor after a local image load failed. It loads the image's preview URL into
 * the same row's image view, with PreviewLoadCallback handling the result, and does nothing when
 * the image is null.
 */
package com.draviria.groupchat.chat;

import com.draviria.groupchat.R;

public class PreviewLoadRunnable implements Runnable {

    public final ImageLoadCallback callback;

    public PreviewLoadRunnable(ImageLoadCallback imageLoadCallback) {
        this.callback = imageLoadCallback;
    }

    @Override
    public void run() {
        if (callback.image != null) {
            callback.holder.getImagePresenter()
                    .displayWithCallback(callback.image.getPreview_url(), callback.holder.getImageView(R.id.imageview)
                            , new PreviewLoadCallback(this));
        }

    }
}
