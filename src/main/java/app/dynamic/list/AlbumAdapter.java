/*
 * Shows a dynamic's pictures as cells in a nested grid, one Album per cell. convert tags each item
 * view with the album it is bound to and loads the bitmap asynchronously. The callback uses the
 * bitmap and resizes the cell only if the tag still holds that album. initView gives each holder a
 * single listener, which reports the tapped position to the registered OnAlbumClickListener.
 */
package app.dynamic.list;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.Album;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import app.net.callbacks.RequestCallback;

import java.util.List;

import k.i.w.i.m.userdetail.R;

public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private List<Album> albums;
    private ImageLoader imageLoader;
    private OnAlbumClickListener itemClickListener;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
        imageLoader = new ImageLoader(-1);
    }

    /**
     * Set this before any cell can be tapped, because AlbumClickListener calls it without a null
     * check.
     */
    public void setItemClickListener(OnAlbumClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_detail_dynamic_album_kiwi;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The listener is created once per holder, not once per bind, so it reads the position at
        // tap time rather than keeping a bound index.
        AlbumClickListener listener = new AlbumClickListener(holder);
        holder.getView(R.id.iv_image).setOnClickListener(listener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Album album = albums.get(position);
        // The view tag under R.id.iv_image records the album bound last to this recycled view, and
        // the load callback compares against it.
        holder.itemView.setTag(R.id.iv_image, album);
        imageLoader.loadBitmapAsync(album.getImage_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                // Reference comparison drops stale results. If a holder is bound to album A and
                // then rebound to album B before A's bitmap arrives, the tag is B and A's bitmap
                // is ignored. A null bitmap leaves the cell untouched.
                if (bitmap != null && holder.itemView.getTag(R.id.iv_image) == album) {
                    RoundedImageView mIm = holder.getView(R.id.iv_image);
                    mIm.setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    // Width of the grid area, scaled from a 375-unit-wide design to the real
                    // screen. For example, at 1080 px wide with dp2px(15) = 45, this is
                    // 1080*296/375 = 852 (integer division), minus 45, giving 807.
                    int recyWidth = DisplayHelper.getWidthPixels() * 296 / 375 - DisplayHelper.dp2px(15); // item的总宽度
                    int recyHeight = DisplayHelper.getWidthPixels() * 221 / 375;

                    int padding = DisplayHelper.dp2px(15);
                    int divider = DisplayHelper.dp2px(5);
                    int size = 3; // 设定每行显示的Item的个数

                   // Only a lone image is sized by its aspect ratio (square, landscape or portrait
                   // presets). With two or more images every cell is square.
                   if (albums.size() == 1) {

                        // 单张图按宽高比例设定尺寸
                        if (bitmap.getWidth() == bitmap.getHeight()) {
                            layoutParams.width = DisplayHelper.dp2px(190);
                            layoutParams.height = DisplayHelper.dp2px(190);

                        } else if (bitmap.getWidth() > bitmap.getHeight()) {
                            layoutParams.width = DisplayHelper.dp2px(262);
                            layoutParams.height = DisplayHelper.dp2px(174);
                        } else {
                            layoutParams.width = DisplayHelper.dp2px(166);
                            layoutParams.height = DisplayHelper.dp2px(243);
                        }
                    } else {
                        // Three cells share the width minus one divider. With recyWidth 807 and
                        // dp2px(5) = 15, each side is (807 - 15) / 3 = 264 px.
                        layoutParams.width = (recyWidth - divider) / size;
                        layoutParams.height = (recyWidth - divider) / size;
                    }

                    // The params are set back on the item view so the new width and height take
                    // effect in layout.
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Translates a tap on the image into the holder's current adapter position for the outer click
     * listener.
     */
    class AlbumClickListener extends NormalClickListener {

        CommonViewHolder holder;

        AlbumClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            MLog.i("dyn", holder.getAdapterPosition() + ":" + holder.getLayoutPosition());
            // The position is taken from the holder at click time, so it follows the latest
            // binding of this view.
            itemClickListener.onItemClick(holder.getAdapterPosition());
        }
    }

    /**
     * Receives the index of the tapped cell within the albums list given to the adapter.
     */
    public interface OnAlbumClickListener {
        void onItemClick(int position);
    }
}
