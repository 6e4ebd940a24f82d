/*
 * Pages full-size preview images from either album entries or a plain URL array, depending on
 * which constructor built the adapter, and reports any tap on an image to a PreviewClickListener.
 */
package app.adapter2;

import android.view.View;

import com.app.model.protocol.bean.Album;
import com.luck.picture.lib.photoview.PhotoView;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

/**
 * 预览图片的适配器
 *
 **/
public class PreviewAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Album> albums;
    public String[] urls;

    public ImageLoader imageLoader;

    public PreviewAdapter(List<Album> albums, PreviewClickListener listener) {
        this.listener = listener;
        this.albums = albums;
        imageLoader = new ImageLoader();

    }

    public final boolean hasAlbums() {
        return albums != null && !albums.isEmpty();
    }

    /**
     * The URL constructor leaves albums null, just as the album constructor leaves urls null, so
     * only one source is set.
     */
    public PreviewAdapter(String[] urls, PreviewClickListener listener) {
        this.listener = listener;
        this.urls = urls;
        imageLoader = new ImageLoader();

    }

    public final boolean hasUrls() {
        return urls != null && urls.length > 0;
    }

    public interface PreviewClickListener {
        void onPreviewClick();
    }

    public PreviewClickListener listener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_preview;
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        // URLs are checked first here while getItemCount checks albums first; with only one source
        // set, both pick the same one.
        if (hasUrls()) {
            imageLoader.displayNoPlaceholder(urls[realPosition], helper.getImageView(R.id.preview_image));
        } else if (hasAlbums()) {
            imageLoader.displayNoPlaceholder(albums.get(realPosition).getFile_url(), helper.getImageView(R.id.preview_image));
        }
        PhotoView photoView = helper.getView(R.id.preview_image);
        PhotoView photoView2 = helper.getView(R.id.preview_image);
        photoView2.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Returns zero when neither source has items, including an empty array or list.
        if (hasAlbums()) {
            return albums.size();
        } else if (hasUrls()) {
            return urls.length;
        }
        return 0;
    }

    /**
     * A tap on the photo view calls onPreviewClick only when a listener was given; a null listener
     * is allowed.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (listener != null) {
                listener.onPreviewClick();
            }
        }
    };
}
