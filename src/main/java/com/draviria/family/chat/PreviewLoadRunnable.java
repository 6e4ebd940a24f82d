/*
 * Loads the image's preview URL into the row's image view after the local file failed to display.
 * It runs on the main executor, and its outcome goes to PreviewLoadCallback.
 */
package com.draviria.family.chat;

import com.draviria.family.R;

class PreviewLoadRunnable implements Runnable {
    final ImageLoadCallback imageLoadCallback;

    public PreviewLoadRunnable(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    @Override
    public void run() {
        this.imageLoadCallback.holder.getImagePresenter().displayWithCallback(this.imageLoadCallback.image.getPreview_url(),
                this.imageLoadCallback.holder.getImageView(R.id.imageview),
                new PreviewLoadCallback(this));
    }
}
