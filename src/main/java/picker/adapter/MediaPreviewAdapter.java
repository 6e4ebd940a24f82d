/*
 * Pages through LocalMedia items in a preview, choosing an image, video or audio holder by MIME
 * type. It records the holder last bound at each position so callers can reach it to pause video,
 * show the play button, change the cover's scaling or release it. Entries in the holder map are
 * added or overwritten but not removed, so releaseHolders reaches every holder recorded so far.
 * getItemViewType reads medias without a null check, while getItemCount treats null as empty, so
 * setMedias must run before layout. Window attach and detach events are forwarded to each holder.
 */
package picker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.SelectorConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import media.MimeTypeUtils;

public class MediaPreviewAdapter extends RecyclerView.Adapter<BasePreviewHolder> {

    public BasePreviewHolder.OnPreviewEventListener listener;

    public List<LocalMedia> medias;

    public final SelectorConfig presenter;

    /**
     * Keyed by adapter position. Insertion order is kept, so releaseHolders visits holders in the
     * order their positions were first bound.
     */
    public final LinkedHashMap<Integer, BasePreviewHolder> viewHolders = new LinkedHashMap<>();

    public MediaPreviewAdapter(SelectorConfig presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(BasePreviewHolder holder, int position) {
        holder.setOnPreviewEventListener(listener);
        LocalMedia media = getMedia(position);

        // The holder is recorded before bindData, so getViewHolder(position) returns it from this
        // bind onward.
        viewHolders.put(position, holder);

        holder.bindData(media, position);

    }

    public void releaseHolders() {
        Set<Integer> keys = viewHolders.keySet();
        for (Integer key : keys) {
            BasePreviewHolder viewHolder = viewHolders.get(key);
            if (viewHolder != null) {
                viewHolder.release();
            }
        }
    }

    public BasePreviewHolder getViewHolder(int position) {
        return viewHolders.get(position);
    }

    @Override
    public BasePreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == 2) {
            // Video and audio ask InjectResourceSource for injected layouts under keys 8 and 10,
            // and every other type uses key 7. A result of 0 picks the matching bundled layout.
            layoutId = InjectResourceSource.getLayoutResource(parent.getContext(), 8, presenter);
            layoutId = layoutId == 0 ? R.layout.ps_preview_video : layoutId;
        } else if (viewType == 3) {
            layoutId = InjectResourceSource.getLayoutResource(parent.getContext(), 10, presenter);
            layoutId = layoutId == 0 ? R.layout.ps_preview_audio : layoutId;
        } else {
            layoutId = InjectResourceSource.getLayoutResource(parent.getContext(), 7, presenter);
            layoutId = layoutId == 0 ? R.layout.ps_preview_image : layoutId;
        }
        return BasePreviewHolder.generate(parent, viewType, layoutId);
    }

    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    // view types: 1 image, 2 video, 3 audio
    @Override
    public int getItemViewType(int position) {
        if (MimeTypeUtils.isVideo(medias.get(position).getMimeType())) {
            return 2;
        } else if (MimeTypeUtils.isAudio(medias.get(position).getMimeType())) {
            return 3;
        } else {
            return 1;
        }
    }

    public void setMedias(List<LocalMedia> images) {
        this.medias = images;
    }

    public void setListener(BasePreviewHolder.OnPreviewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(BasePreviewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(BasePreviewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    public LocalMedia getMedia(int position) {
        // Only a position greater than medias.size() yields null; every other position is read
        // from the list.
        return position > medias.size() ? null : medias.get(position);
    }

    public boolean isViewHolderReady(int position) {
        BasePreviewHolder viewHolder = getViewHolder(position);
        // Ready means a holder was recorded for the position and reports that it is playing. A
        // position that was never bound gives false.
        return viewHolder != null && viewHolder.isPlaying();
    }

    public void stopHolder(int position) {
        BasePreviewHolder viewHolder = getViewHolder(position);
        // Only video holders are paused. Other holder types and unbound positions are left
        // untouched.
        if (viewHolder instanceof PreviewVideoHolder) {
            PreviewVideoHolder holder = (PreviewVideoHolder) viewHolder;
            holder.onPause();
        }
    }

    public void showHolderTag(int position) {
        BasePreviewHolder viewHolder = getViewHolder(position);
        if (viewHolder instanceof PreviewVideoHolder) {
            PreviewVideoHolder holder = (PreviewVideoHolder) viewHolder;
            // The play button is made visible only on a video holder that is not playing; it is
            // never hidden here.
            if (!holder.isPlaying()) {
                holder.ivPlayButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateScaleType(int position) {
        BasePreviewHolder viewHolder = getViewHolder(position);
        // The media is read only after a holder is found, so unbound positions never look up the
        // list.
        if (viewHolder != null) {
            LocalMedia media = getMedia(position);
            // When the width and height both return zero, the cover is fitted whole instead of cropped.
            if (media.getWidth() == 0 && media.getHeight() == 0) {
                viewHolder.coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                // A media with only one side known, say 1080 by 0, still gets CENTER_CROP, because
                // the fit case needs both sides to be zero.
                viewHolder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }
}
