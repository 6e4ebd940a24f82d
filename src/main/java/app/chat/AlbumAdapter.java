/*
 * Shows album thumbnails in a recycler list and adds an upload tile while fewer than four albums
 * exist. The constructor copies the albums into displayAlbums and appends an empty Album to stand
 * for that tile. convert binds each cell and tags its image view with the position. The shared
 * click listener reads that tag back: the tile opens the user's own album page through the app
 * router, and any other cell hands its position and the original albums list to the
 * AlbumSelectListener.
 */
package app.chat;

import android.view.View;

import com.app.model.protocol.bean.Album;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.chat.R;

public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final List<Album> albums;
    public List<Album> displayAlbums;

    public AlbumSelectListener listener;

    public String source;


    public interface AlbumSelectListener {

        void onAlbumSelected(int position, List<Album> albumList);
    }


    public AlbumAdapter(List<Album> albums, String source, AlbumSelectListener itemSelectListener) {
        this.albums = albums;
        this.listener = itemSelectListener;
        // The displayed list is a separate copy, so adding the placeholder leaves albums
        // untouched. With two albums it holds three items, and index 2 is the upload tile.
        this.displayAlbums = new ArrayList<>(albums);
        if (canAddAlbum()) {
            this.displayAlbums.add(new Album());
        }
        this.source = source;
    }


    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The last cell is the upload tile only while canAddAlbum holds, which keeps this check in
        // step with the placeholder added in the constructor.
        if (canAddAlbum() && position == displayAlbums.size() - 1) {
            holder.setImageRes(R.id.iv_avatar, R.drawable.icon_data_card_upload_album);
        } else if (displayAlbums.size() > position) {
            holder.displayImageWithCacheable(R.id.iv_avatar, albums.get(position).getFile_url());
        }

        // The position tag is what the click listener reads to tell the upload tile from a real
        // album.
        holder.getView(R.id.iv_avatar).setTag(position);

        holder.setOnClickListener(R.id.iv_avatar, clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (canAddAlbum() && position == displayAlbums.size() - 1) {
                ProtoProvider.getAppRouter().openMyAlbum();
            } else if (listener != null) {
                listener.onAlbumSelected(position, albums);
            }
        }
    };


    public final boolean canAddAlbum() {
        // A null list also counts as having room. With 3 albums this is true; with 4 it is false
        // and no tile appears.
        return albums == null || albums.size() < 4;
    }

    @Override
    public int getItemCount() {
        return displayAlbums.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_chat_cardinfo_album;
    }
}
