/*
 * Handles the result of the preview-URL fallback that PreviewLoadRunnable starts. Success hides
 * the progress view of the row held by the originating ImageLoadCallback, and a failure leaves it
 * shown.
 */
package com.draviria.family.chat;

import android.view.View;

import app.net.callbacks.RequestCallback;

import com.draviria.family.R;

class PreviewLoadCallback extends RequestCallback<Boolean> {
    final PreviewLoadRunnable previewLoadRunnable;

    public PreviewLoadCallback(PreviewLoadRunnable previewLoadRunnable) {
        this.previewLoadRunnable = previewLoadRunnable;
    }

    @Override
    public void dataCallback(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            this.previewLoadRunnable.imageLoadCallback.holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
        }
    }
}
