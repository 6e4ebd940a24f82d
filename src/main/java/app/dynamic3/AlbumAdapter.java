/*
 * Binds a list of Album items to RecyclerView rows, each showing one rounded image. Bitmaps load
 * asynchronously, and a row is sized only when its bitmap arrives. A single album gets a fixed
 * size chosen by aspect ratio; several albums get square tiles a third of a strip wide. A click on
 * the image reports the holder's current adapter position to the OnAlbumClickListener set through
 * setOnItemClickListener.
 */
package app.dynamic3;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.Album;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.dynamiclist.R;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

/**
 * 相册适配器
 */
public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ImageLoader imageLoader;
    public OnAlbumClickListener listener;
    /**
     * Backing list read by convert and getItemCount; the constructor keeps the caller's list by
     * reference.
     */
    public List<Album> albums;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
        imageLoader = new ImageLoader(-1);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_detail_dynamic_album_kiwi;
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        final  Album aAlbum = albums.get(position);

        // Tags the row with its album so the async callback below can tell whether the holder has
        // since been rebound; a late bitmap for an old album is dropped instead of overwriting the
        // new image.
        holder.itemView.setTag(R.id.iv_image, aAlbum);
        imageLoader.loadBitmapAsync(aAlbum.getImage_url(), new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                if (bitmap != null && holder.itemView.getTag(R.id.iv_image) == aAlbum) {

                    ((RoundedImageView) holder.getView(R.id.iv_image)).setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

                    // The multiplication runs before the integer division: on a 1080 px wide
                    // screen, 1080*296/375 gives 852, and dp2px(15) is then subtracted.
                    final int itemWidth = DisplayHelper.getWidthPixels() * 296 / 375 - DisplayHelper.dp2px(15);
                    int height = (DisplayHelper.getWidthPixels() * 221 / 375);
                    final int itemHeight = height - DisplayHelper.dp2px(15);
                    // A lone album gets a fixed box chosen by the bitmap's shape: equal sides give
                    // 190x190, wider gives 262x174 and taller gives 166x243, each passed through
                    // dp2px.
                    if (albums.size() == 1) {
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

                        // With several albums, dp2px(5) is taken off itemWidth and the rest is
                        // divided by 3 for both sides, so the tiles are square.
                        layoutParams.width=(itemWidth-DisplayHelper.dp2px(5))/3;
                        layoutParams.height=(itemWidth-DisplayHelper.dp2px(5))/3;

                    }
                    holder.itemView.setLayoutParams(layoutParams);

                }
            }
        });
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // Attached once per holder; the position is looked up at click time, so it stays right
        // after the holder is recycled.
        holder.getView(R.id.iv_image).setOnClickListener(new AlbumClickListener(holder));
    }

    public class AlbumClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public AlbumClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            MLog.i("kpl",holder.getAdapterPosition()+":"+holder.getLayoutPosition());
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * 点击要显示照片的item监听器
     */
    public interface OnAlbumClickListener {
        void onItemClick(int position);
    }
}
