/*
 * Receives the preview-URL load result from ImagePreviewRunnable and hides the progress bar only
 * on success; after a failure the bar stays visible.
 */
package app.chat.ui;

import android.view.View;

import com.torvedor.tmshipinauth.R;

import app.net.callbacks.RequestCallback;

public class ImagePreviewCallback extends RequestCallback<Boolean> {
  public final ImagePreviewRunnable runnable;
  public ImagePreviewCallback(ImagePreviewRunnable imagePreviewRunnable) {
    this.runnable =imagePreviewRunnable;
  }

  @Override
  public void dataCallback(Boolean loaded) {
    if (loaded != null && loaded) {
      // Reaches the holder through the runnable and its ImageLoadCallback.
      runnable.callback.holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
    }
  }
}
