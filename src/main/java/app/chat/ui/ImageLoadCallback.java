/*
 * Handles the result of loading a chat image from its local file. Success hides the row's progress
 * bar. Failure or a null result schedules ImagePreviewRunnable on the main executor to load the
 * preview URL instead, and that runnable reads this object's holder and image fields.
 */
package app.chat.ui;

import android.view.View;

import com.app.model.protocol.bean.Image;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

public class ImageLoadCallback extends RequestCallback<Boolean> {
  public final CommonViewHolder holder;
  public final Image image;

  public ImageLoadCallback(ChatMsgAdapter adapter, CommonViewHolder holder, Image image) {
    this.holder = holder;
    this.image = image;
  }

  @Override
  public void dataCallback(Boolean loaded) {
    if (loaded != null && loaded) {
      holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
    }else{
      ExecutorFacade.getInstance().getMainExecutor().execute(new ImagePreviewRunnable(this));
    }
  }
}
