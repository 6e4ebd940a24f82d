/*
 * Shows a user's albums in a banner. bindUser builds the adapter from the user and must run first,
 * because pause and release only reach the video once an adapter exists. release ends the
 * adapter's video and then destroys the banner itself.
 */
package com.sylevik.userdetail.userdetail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.User;
import com.youth.banner.Banner;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import user.album.AlbumBannerAdapter;

/**
 * The user's album and cover video as a banner at the top of the user page.
 */
public class UserMediaGalleryView extends Banner<Album, AlbumBannerAdapter> {
    /**
     * Stays null until bindUser runs and is replaced on each bind, so pause and release only reach
     * the latest adapter's video.
     */
    public AlbumBannerAdapter galleryAdapter;

    public UserMediaGalleryView(Context context) {
        super(context);
    }

    public UserMediaGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the user's albums (none gives an empty banner), then tells onBound. */
    public void bindUser(User user, Function0<Unit> onBound) {
        // Null albums become an empty list, so the adapter always gets a list and the banner is
        // simply empty.
        galleryAdapter = new AlbumBannerAdapter(user.getAlbums() == null ? new ArrayList<>() : user.getAlbums());
        setAdapter(galleryAdapter);
        if (onBound != null) {
            onBound.invoke();
        }
    }

    public void pause() {
        if (galleryAdapter != null) {
            galleryAdapter.pauseVideo();
        }
    }

    public void release() {
        if (galleryAdapter != null) {
            galleryAdapter.releaseVideo();
        }
        destroy();
    }
}
