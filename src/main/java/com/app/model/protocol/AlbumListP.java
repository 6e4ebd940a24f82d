/*
 * A plain response holder; the album list is kept and returned as given, and is null until set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Album;

import java.util.List;

/**
 * One page of a user's album and how many photos it may hold.
 */
public class AlbumListP extends BaseProtocol {
    private List<Album> albums;
    /**
     * An int that stays 0 when never set.
     */
    private int max_album_num;

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public int getMax_album_num() {
        return max_album_num;
    }

    public void setMax_album_num(int max_album_num) {
        this.max_album_num = max_album_num;
    }
}
