/*
 * Shows album images as swipeable pages, building one ImageView per page on demand and removing it
 * when the pager destroys that page. An empty URL shows a fixed placeholder instead of loading. A
 * click forwards the page index to the listener. setAlbums swaps the list and notifies the pager,
 * and getItemPosition makes it rebuild every page afterwards.
 */
package com.torvedor.tmshipin.userdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.Album;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import app.gift.presenter.ImageLoader;

public class AlbumPagerAdapter extends PagerAdapter {

    public Context context;
    public List<Album> albums;
    public ImageLoader imageLoader;

    public AlbumPagerAdapter(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
        imageLoader = new ImageLoader(-1);
    }

    public OnAlbumClickListener listener;

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the adapter can be attached before any albums arrive.
        if (albums == null) {
            return 0;
        }
        return albums.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call creates a new view; pages are not recycled, and destroyItem discards them.
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = albums.get(position).getFile_url();
        if (!TextUtils.isEmpty(url)) {
            // The same placeholder is passed as fallback, so a failed load looks like an empty
            // URL.
            imageLoader.displayWithFallback(url, imageView, R.mipmap.bg_user_detail_auth_t);
        } else {
            imageView.setImageResource(R.mipmap.bg_user_detail_auth_t);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the index this page was built for; it stays correct because any
                    // data change rebuilds all pages.
                    listener.onItemClick(position);
                }

            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison matches each view to its page.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every data change so images and click positions follow the list.
        return POSITION_NONE;
    }


    public interface OnAlbumClickListener {

        void onItemClick(int position);
    }
}
