/*
 * Shows album images in a grid. Each bind starts an async bitmap load, and when the bitmap arrives
 * the cell is sized by how many albums the list holds. Image taps reach an AlbumClickListener
 * through per-holder listeners made once in initView. setListener must be called before any tap.
 */
package app.dynamic7;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.protocol.bean.Album;
import com.app.util.DisplayHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Album> albums;
    public ImageLoader imageLoader;
    public AlbumClickListener listener;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        final Album album = albums.get(position);
        // The holder is tagged with the album being bound, so the async callback can tell when the
        // holder has since been rebound to another album.
        holder.itemView.setTag(R.id.iv_image, album);
        imageLoader.loadBitmapAsync(album.getImage_url(), new RequestCallback<Bitmap>(){
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                // This is an identity comparison, so a late bitmap for an older album is dropped
                // and does not overwrite the current image.
                if(holder.itemView.getTag(R.id.iv_image) != album) {
                    return;
                }
                // A null bitmap leaves the cell's previous image and size unchanged.
                if(bitmap!=null){
                    RoundedImageView avatarView = holder.getView(R.id.iv_image);
                    avatarView.setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    // The multiplication runs before the integer division to keep precision. For a
                    // 1080 px screen where dp2px(15) is 45, itemWidth is 1080*296/375 = 852 minus
                    // 45, giving 807, and itemHeight is 636 minus 45, giving 591.
                    int itemWidth = (DisplayHelper.getWidthPixels() * 296/375) - DisplayHelper.dp2px(15);
                    int itemHeight = (DisplayHelper.getWidthPixels() * 221/375) - DisplayHelper.dp2px(15);
                    // one image is shown large, two or four in a two-column grid, others in three columns
                    if(albums.size() == 1) {
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemHeight;
                    } else if(albums.size() == 2 || albums.size() == 4) {
                        // Grid cells are square and use itemWidth for both sides. With dp2px(5) at
                        // 15 and itemWidth 807, two or four albums give (807-15)/2 = 396 px, and
                        // three columns give 792/3 = 264 px. itemHeight is used only for a single
                        // album.
                        layoutParams.width = (itemWidth - DisplayHelper.dp2px(5)) / 2;
                        layoutParams.height = (itemWidth - DisplayHelper.dp2px(5)) / 2;
                    } else {
                        layoutParams.width = (itemWidth - DisplayHelper.dp2px(5)) / 3;
                        layoutParams.height = (itemWidth - DisplayHelper.dp2px(5)) / 3;
                    }
                    holder.itemView.setLayoutParams(layoutParams);
                }

            }
        });
    }

    public void setListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null album list counts as zero rows.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_album_auth_t;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The listener is attached once per holder, not on every bind. It asks for the holder's
        // adapter position at tap time, so the reported position follows the holder's current row.
        holder.getView(R.id.iv_image).setOnClickListener(new AlbumItemClickListener(holder));

    }

    public class AlbumItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public AlbumItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // listener must have been set through setListener, or this call fails.
            listener.onAlbumClick(holder.getAdapterPosition());
        }
    }

    public interface AlbumClickListener {

        void onAlbumClick(int position);
    }
}
