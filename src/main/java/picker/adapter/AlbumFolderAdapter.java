/*
 * Binds album folders to rows that show a cover, a name with the item count, and a selection tag,
 * and passes row clicks to an OnAlbumItemClickListener. The shared SelectorConfig drives the rows:
 * its album window style colors each new holder, its image engine loads covers, and its current
 * folder decides the selected row. getItemCount and onBindViewHolder read the stored list without
 * a null check, so setAlbumFolders must run before the list is laid out. Only getAlbumFolders
 * falls back to an empty list.
 */
package picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.style.AlbumWindowStyle;

import media.MimeTypeUtils;

/**
 * Lists album folders. A row's tag is visible only when the folder's isSelectTag() is true, and a row is
 * marked selected when it matches presenter.currentFolder.
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {

    public final SelectorConfig presenter;

    public List<LocalMediaFolder> albumFolders;

    public OnAlbumItemClickListener listener;

    public AlbumFolderAdapter(SelectorConfig presenter) {
        this.presenter = presenter;
    }

    public void setAlbumFolders(List<LocalMediaFolder> albumFolders) {
        // Copies the caller's list so later changes to it don't change the rows. Nothing is
        // refreshed here, so the caller still has to notify the adapter.
        this.albumFolders = new ArrayList<>(albumFolders);
    }

    public List<LocalMediaFolder> getAlbumFolders() {
        // When no folders were set, this returns a new empty list that is not stored, so adding to
        // it leaves the adapter unchanged.
        return albumFolders == null ? new ArrayList<>() : albumFolders;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        final LocalMediaFolder folder = albumFolders.get(position);
        String name = folder.getFolderName();
        int imageNum = folder.getFolderTotalNum();
        String imagePath = folder.getFirstImagePath();
        final boolean isChecked = folder.isSelectTag();
        holder.selectTag.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentFolder = presenter.currentLocalMediaFolder;
        // Rows match by their bucket id. With no current folder, no row is selected.
        holder.itemView.setSelected(currentFolder != null && folder.getBucketId() == currentFolder.getBucketId());
        // Audio folders get a fixed placeholder. If no image engine is configured, other folders
        // load nothing, and the recycled row keeps the image it showed before.
        if (MimeTypeUtils.isAudio(folder.getFirstMimeType())) {
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            ImageEngine imageLoader = presenter.imageEngine;
            if (imageLoader != null) {
                imageLoader.loadAlbumCover(holder.itemView.getContext(), imagePath, holder.firstImage);
            }
        }
        Context context = holder.itemView.getContext();
        // The format string receives the folder name and its total item count as its two
        // arguments.
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, name, imageNum));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // The listener gets the position captured when this row was bound, together with
                // the folder object itself.
                listener.onItemClick(position, folder);
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Asks InjectResourceSource for an injected layout under key 6. A result of 0 means none
        // was injected, so the bundled folder item layout is used.
        int layoutId = InjectResourceSource.getLayoutResource(viewGroup.getContext(), 6, presenter);
        if (layoutId == 0) {
            layoutId = R.layout.ps_album_folder_item;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new FolderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return albumFolders.size();
    }

    public void setListener(OnAlbumItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The holder is an inner class so that it can read the adapter's presenter for styling when it
     * is created.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public FolderViewHolder(View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            selectTag = itemView.findViewById(R.id.tv_select_tag);
            // The style is read once per holder, so a later style change reaches only rows created
            // after it. Zero values mean unset, and so does a text size of 0 or less. For those,
            // the layout's own background, tag background, title color and size stay as they are.
            AlbumWindowStyle style = presenter.selectorStyle.getAlbumWindowStyle();

            int bgStyle = style.getAlbumAdapterItemBackground();
            if (bgStyle != 0) {
                itemView.setBackgroundResource(bgStyle);
            }

            int selectStyle = style.getAlbumAdapterItemSelectStyle();
            if (selectStyle != 0) {
                selectTag.setBackgroundResource(selectStyle);
            }

            int folderStyle = style.getAlbumAdapterItemTitleColor();
            if (folderStyle != 0) {
                folderName.setTextColor(folderStyle);
            }

            int folderTextSize = style.getAlbumAdapterItemTitleSize();
            if (folderTextSize > 0) {
                folderName.setTextSize(folderTextSize);
            }
        }
    }
}
