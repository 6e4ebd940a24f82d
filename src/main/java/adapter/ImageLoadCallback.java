/*
 * Is the callback of a chat picture's first load. dataCallback checks the result. On failure it
 * starts a second load of the image's preview url into the same imageview, with its own nested
 * callback that handles only the spinner.
 */
package adapter;

import android.view.View;

import com.app.model.protocol.bean.Image;
import com.chat.dialog.R;

import app.adapter.CommonViewHolder;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

/**
 * Loading a sent picture from its local file: on success hides the spinner, otherwise retries
 * once from the preview url on the main thread (the spinner then hides only on success).
 */
public class ImageLoadCallback extends RequestCallback<Boolean> {
    public final CommonViewHolder holder;
    public final Image image;

    public ImageLoadCallback(ChatAdapter adapter, CommonViewHolder holder, Image image) {
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void dataCallback(Boolean success) {
        // A null result counts as a failure, the same as false.
        if (success != null && success) {
            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
            return;
        }
        // The retry runs on the main executor because it touches views. A failed retry leaves the
        // spinner showing, and nothing tries again.
        ExecutorFacade.getInstance().getMainExecutor().execute(() -> holder.getImagePresenter().displayWithCallback(image.getPreview_url(),
                holder.getImageView(R.id.imageview), new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean loaded) {
                        if (loaded != null && loaded) {
                            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                        }
                    }
                }));
    }
}
