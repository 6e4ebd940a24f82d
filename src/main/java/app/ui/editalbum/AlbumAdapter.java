/*
 * Lists the albums from ProfileEditPresenter's editable album list as image tiles with an
 * in-review marker, and reports taps back to the presenter through setSelectedIndex. The adapter
 * holds no album data of its own. A null list from the presenter yields zero rows and makes
 * convert return early.
 */
package app.ui.editalbum;

import android.view.View;
import android.widget.ImageView;

import com.app.model.protocol.bean.Album;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.editinfo.R;

import app.gift.presenter.ImageLoader;

/**
 * 编辑相册Adapter
 */

public class AlbumAdapter extends BaseRecyclerAdapter {

    public ProfileEditPresenter presenter;
    public ImageLoader placeholderImage;
    public int position;

    public AlbumAdapter(ProfileEditPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
        // One ImageLoader, built with the default home icon, serves every tile.
        placeholderImage = new ImageLoader(R.mipmap.icon_home_default);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_album_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (presenter.getEditableAlbums() == null) return;
        Album album = (Album) presenter.getEditableAlbums().get(position);
        ImageView imageView = holder.getView(R.id.iv_image);
        if (album != null) {
            if (album.getFile_url().startsWith("http://") || album.getFile_url().startsWith("https://")) {
                placeholderImage.displayNoPlaceholder(album.getPreview_url(), imageView);
            } else {
                placeholderImage.cancelDisplay(album.getPreview_url(), imageView);
            }
            // Status values other than 0, 1 and 2 leave the in-review marker as the recycled
            // holder last set it.
            holder.setVisibility(R.id.iv_image, View.VISIBLE);
            // 状态0时显示审核中标记，1和2时隐藏
            if (album.getStatus() == 0) {
                holder.setVisibility(R.id.iv_image_in_review, View.VISIBLE);
            } else if (album.getStatus() == 1) {
                holder.setVisibility(R.id.iv_image_in_review, View.GONE);
            } else if (album.getStatus() == 2) {
                holder.setVisibility(R.id.iv_image_in_review, View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setSelectedIndex(AlbumAdapter.this.position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (presenter.getEditableAlbums() == null) return 0;
        return presenter.getEditableAlbums().size();
    }
}
