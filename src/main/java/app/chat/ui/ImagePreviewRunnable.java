/*
 * Loads the image's preview URL into the row's image view as the fallback after a failed local
 * load. It reports to ImagePreviewCallback, which reaches the holder back through this runnable.
 */
package app.chat.ui;

import com.torvedor.tmshipinauth.R;

public class ImagePreviewRunnable implements Runnable {
  public final ImageLoadCallback callback;

  public ImagePreviewRunnable(ImageLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.holder.getImagePresenter().displayWithCallback(callback.image.getPreview_url(), callback.holder.getImageView(R.id.imageview), new ImagePreviewCallback(this));
  }
}
