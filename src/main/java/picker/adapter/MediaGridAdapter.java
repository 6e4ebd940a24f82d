/*
 * Shows a grid of LocalMedia items with an optional leading camera cell, choosing a camera, image,
 * video or audio cell for each position. When showCamera is true, every adapter position is
 * shifted by one: position 0 is the camera and position p maps to medias index p-1, in
 * getItemViewType, onBindViewHolder and getItemCount alike. The camera cell's clicks go straight
 * to the MediaItemListener; media cells reach it through ItemClickBridge. setShowCamera does not
 * refresh the grid, so callers must notify after changing it.
 */
package picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.SelectorConfig;

import media.MimeTypeUtils;

public class MediaGridAdapter extends RecyclerView.Adapter<BaseRecyclerMediaHolder> {

    public final Context context;

    public final SelectorConfig presenter;

    public MediaItemListener listener;

    public boolean showCamera;

    public ArrayList<LocalMedia> medias = new ArrayList<>();

    public MediaGridAdapter(Context context, SelectorConfig presenter) {
        this.presenter = presenter;
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMedias(ArrayList<LocalMedia> medias) {
        // A null list is ignored, which keeps the previous items rather than clearing the grid. A
        // non-null list is stored by reference, so later edits to it appear only after another
        // notify.
        if (medias == null) {
            return;
        }
        this.medias = medias;
        notifyDataSetChanged();
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }

    public boolean isEmpty() {
        return medias.size() == 0;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    @Override
    public BaseRecyclerMediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        return BaseRecyclerMediaHolder.generate(parent, viewType, layoutId, presenter);
    }

    // view types: 1 camera, 2 image, 3 video, 4 audio
    public final int getLayoutId(int viewType) {
        // Audio, video and image each ask InjectResourceSource for an injected layout, under keys
        // 5, 4 and 3. A result of 0 falls back to the bundled layout. The camera cell always uses
        // its bundled layout.
        switch (viewType) {
            case 4:
                int itemLayoutId = InjectResourceSource.getLayoutResource(context, 5, presenter);
                return itemLayoutId == 0 ? R.layout.ps_item_grid_audio : itemLayoutId;
            case 1:
                return R.layout.ps_item_grid_camera;
            case 3:
                int videoLayoutId = InjectResourceSource.getLayoutResource(context, 4, presenter);
                return videoLayoutId == 0 ? R.layout.ps_item_grid_video : videoLayoutId;
            // Any other view type falls through to the image layout.
            case 2:
            default:
                int imgLayoutId = InjectResourceSource.getLayoutResource(context, 3, presenter);
                return imgLayoutId == 0 ? R.layout.ps_item_grid_image : imgLayoutId;
        }
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerMediaHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCameraClick();
                    }
                }
            });
        } else {
            // For example, with the camera shown, adapter position 3 binds medias index 2 and
            // passes 2 to the holder as its position.
            int realPosition = showCamera ? position - 1 : position;
            holder.bindData(medias.get(realPosition), realPosition);
            // A new bridge is made on every bind. With no listener, the holder's listener is set
            // to null, so a listener set later only reaches cells bound after that.
            holder.setOnItemClickListener(listener == null ? null : new ItemClickBridge(listener));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            return 1;
        }
        int realPosition = showCamera ? position - 1 : position;
        LocalMedia media = medias.get(realPosition);
        String mimeType = media.getMimeType();
        // Video is tested before audio. Anything that is neither, including an unknown MIME type,
        // becomes an image cell.
        if (MimeTypeUtils.isVideo(mimeType)) {
            return 3;
        } else if (MimeTypeUtils.isAudio(mimeType)) {
            return 4;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // The camera adds one slot, so an empty list with the camera shown still yields one cell;
        // isEmpty looks only at medias.
        return showCamera ? medias.size() + 1 : medias.size();
    }

    public interface MediaItemListener {

        int onSelected(View view, int position, LocalMedia media);

        void onCameraClick();

        void onItemLongClick(View view, int position);

        void onItemClick(View view, int position, LocalMedia media);
    }

    /**
     * Takes an adapter position, so with the camera shown a medias index must be raised by one
     * before calling this.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }

    /**
     * Hands a grid cell's clicks to a MediaItemListener.
     */
    public static class ItemClickBridge implements PictureImageGridAdapter.OnItemClickListener {
        public final MediaItemListener listener;

        public ItemClickBridge(MediaItemListener listener) {
            this.listener = listener;
        }

        @Override
        public void openCameraClick() {
            listener.onCameraClick();
        }

        @Override
        public void onItemClick(View view, int position, LocalMedia media) {
            listener.onItemClick(view, position, media);
        }

        @Override
        public void onItemLongClick(View view, int position) {
            listener.onItemLongClick(view, position);
        }

        @Override
        public int onSelected(View view, int position, LocalMedia media) {
            return listener.onSelected(view, position, media);
        }
    }
}
