/*
 * Shows a list of Album images in a recycler, sizing each cell from the loaded bitmap and the
 * number of albums, and reports image taps by position. convert tags each row's view with its
 * Album, then starts an asynchronous image load; the callback applies the bitmap only if the row
 * still carries that tag. initView attaches one click listener per holder, which forwards the
 * current adapter position to the listener given through setOnItemClickListener. That listener is
 * called without a null check, so it has to be set before the first tap.
 */
package app.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.Album;
import com.app.util.DisplayHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;

import listener.NormalClickListener;

import java.util.List;

import k.i.w.i.m.topic_square.R;

public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public List<Album> albums;
    public ImageLoader imageLoader;
    public OnAlbumClickListener itemClickListener;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic_album_kiwi;
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        final Album album = albums.get(position);
        // The tag records which album this row shows right now, so a late image callback can tell
        // whether the row was reused for another album.
        holder.itemView.setTag(R.id.iv_image, album);
        imageLoader.loadBitmapAsync(album.getImage_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                // The identity check drops a bitmap that arrives after the holder was rebound to a
                // different album, as well as a failed load.
                if (bitmap != null && holder.itemView.getTag(R.id.iv_image) == album) {
                    ((RoundedImageView) holder.getView(R.id.iv_image)).setImageBitmap(bitmap);
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    // Example: if the screen is 1080 px wide and dp2px(15) gives 45, then 296 *
                    // 1080 / 375 = 852 with integer division, and 852 - 45 = 807.
                    int width = 296 * DisplayHelper.getWidthPixels() / 375 - DisplayHelper.dp2px(15);
                    int height = 221 * DisplayHelper.getWidthPixels() / 375;
                    int margin = DisplayHelper.dp2px(15);
                    // A single album is sized by its bitmap's shape: square gives 190x190 dp,
                    // landscape gives 262x174 dp, and portrait gives 166x243 dp.
                    if (albums.size()==1) {
                        if (bitmap.getWidth() == bitmap.getHeight()) {
                            params.width = DisplayHelper.dp2px(190);
                            params.height = DisplayHelper.dp2px(190);
                        } else if (bitmap.getWidth() > bitmap.getHeight()) {
                            params.width = DisplayHelper.dp2px(262);
                            params.height = DisplayHelper.dp2px(174);
                        } else {
                            params.width = DisplayHelper.dp2px(166);
                            params.height = DisplayHelper.dp2px(243);
                        }
                    } else{
                        // With several albums, each cell is a square one third of the row width
                        // minus a 5 dp gap. With width 807 and dp2px(5) = 15, that is (807 - 15) /
                        // 3 = 264 px per side.
                        params.width = (width-DisplayHelper.dp2px(5)) / 3;
                        params.height = (width-DisplayHelper.dp2px(5)) / 3;
                    }
                    holder.itemView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The position is read only at click time through getAdapterPosition, so a holder that has
        // moved still reports its current index.
        holder.getView(R.id.iv_image).setOnClickListener(new AlbumItemClickListener(holder));
    }

    public class AlbumItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public AlbumItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            itemClickListener.onAlbumClick(holder.getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnAlbumClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int pos);
    }
}
