/*
 * Shows the presenter's albums as a grid of square tiles, with an add tile at the end while the
 * list is below the presenter's maximum. The adapter keeps no data of its own: count, view type
 * and binding all read the presenter's list and limit. Drag moves reorder that list directly and
 * then rebuild the presenter's id string. Clicks go back to the presenter with the tile's
 * position.
 */
package app.album;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.Album;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.touch.ItemMoveListener;

import k.i.w.i.m.album.R;

import app.gift.presenter.ImageLoader;

public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> implements ItemMoveListener {

    /**
     * Returned by getItemViewType for photo tiles; addType marks the trailing add tile.
     */
    public static int itemType = 0;
    public static int addType = 1;
    public AlbumPresenter presenter;
    public ImageLoader imageLoader;

    public AlbumAdapter(AlbumPresenter presenter) {
        super();
        this.presenter = presenter;
        imageLoader = new ImageLoader(R.mipmap.icon_home_default);
    }

    @Override
    public void onItemMove(final int fromPos, final int toPos) {
        // getAlbumAt returns null for an out-of-range position, so dragging the add tile changes
        // nothing.
        Album album = presenter.getAlbumAt(fromPos);
        if(album==null) return;
        // Remove, then insert at the target index. Example: [A,B,C] moved 0→2 becomes [B,C] and
        // then [B,C,A].
        presenter.getAlbums().remove(fromPos);
        presenter.getAlbums().add(toPos, album);
        notifyItemMoved(fromPos, toPos);
        // After 300 ms the whole list is rebound, so each click listener again holds its tile's
        // current position; notifyItemMoved alone does not rebind, and the listeners would keep
        // their old positions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 300);
        // Refreshes albumIds in the new order so the presenter's hasChanged sees the reorder.
        presenter.buildAlbumIds();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_album_kiwi;
    }

    @Override
    public int getItemCount() {
        // At the limit no add tile is shown. Example with max 6: 6 albums give 6 tiles; 4 albums
        // give 5, the last one being the add tile.
        if (presenter.getAlbums().size() >= presenter.getMaxAlbumNum()) {
            return presenter.getMaxAlbumNum();
        }
        return presenter.getAlbums().size() + 1;

    }

    @Override
    public int getItemViewType(int position) {

        // When the list is full every position is a photo tile.
        if (presenter.getAlbums().size()
                >= presenter.getMaxAlbumNum())
            return itemType;
        if (position == presenter.getAlbums().size())
            return addType;
        else return itemType;

    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        int single_width = DisplayHelper.dp2px(20);
        // Three square tiles per row after a 20dp allowance. Example: 1080px wide at density 3
        // gives (1080−60)/3 = 340px.
        layoutParams.width = (DisplayHelper.getWidthPixels() - single_width) / 3;
        layoutParams.height = layoutParams.width;
        holder.itemView.setLayoutParams(layoutParams);
        // The add tile hides both images with INVISIBLE rather than GONE, so the tile keeps its
        // size.
        if (position == presenter.getAlbums().size()) {
            holder.setVisibility(R.id.iv_image, View.INVISIBLE);
            holder.setVisibility(R.id.iv_image_in_review, View.INVISIBLE);
        } else {
            Album album = presenter.getAlbumAt(position);
            if(album==null) return;
            ImageView ivImage = holder.getView(R.id.iv_image);

            if (album.getFile_url().startsWith("http://") || album.getFile_url().startsWith("https://")) {
                imageLoader.displayNoPlaceholder(album.getPreview_url(), ivImage);
            } else {
                imageLoader.cancelDisplay(album.getPreview_url(), ivImage);
            }

            holder.setVisibility(R.id.iv_image, View.VISIBLE);
            // Status 0 shows the in-review overlay; any other status removes it.
            if (album.getStatus() == 0) {
                holder.setVisibility(R.id.iv_image_in_review, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_image_in_review, View.GONE);
            }
        }
        // The listener captures the bind-time position; for the add tile this equals the list
        // size.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAlbumClick(position);
            }
        });

    }
}
