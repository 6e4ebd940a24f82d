/*
 * Shows a list of Album images in a RecyclerView. Each cell loads its image asynchronously and
 * then sizes itself: one album gets a fixed size based on the image's orientation, and several
 * albums get equal square tiles. A tap on the image passes the holder's current adapter position
 * to the registered OnAlbumClickListener. displayMode decides whether every album is shown or only
 * the first three.
 */
package app.album2;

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

import java.util.List;

import k.i.w.i.m.dynamiclist.R;

import listener.NormalClickListener;

/**
 * 相册适配器
 */
public class AlbumAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * The list is kept by reference and not copied; a null list makes getItemCount return 0.
     */
    public List<Album> albums;
    public ImageLoader imageLoader;

    public OnAlbumClickListener clickListener;

    public static int DISPLAY_ALL=1;
    public int displayMode=DISPLAY_ALL;

    public AlbumAdapter(List<Album> albumList){
        this.albums=albumList;
        imageLoader=new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_album_tcyhb;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The listener is attached once per holder and reads the position only at click time, so
        // it stays correct when the holder is rebound.
        holder.getView(R.id.iv_image).setOnClickListener(new AlbumItemClickListener(holder));
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Album album=albums.get(position);
        final String imageUrl=album.getImage_url();
        // The tag records which URL this recycled view is currently bound to, so a late callback
        // from an earlier binding can be recognised.
        holder.itemView.setTag(R.id.iv_image, imageUrl);
        imageLoader.loadBitmapAsync(imageUrl, new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                // This is a reference comparison against the exact String captured when the view
                // was bound; a mismatch means the view was rebound, so the bitmap is dropped.
                if (holder.itemView.getTag(R.id.iv_image)!=imageUrl){
                    return;
                }
                if (bitmap!=null){
                    ((RoundedImageView)holder.getView(R.id.iv_image)).setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    //保证显示正方形
                    int sideLength=DisplayHelper.getWidthPixels()-DisplayHelper.dp2px(60);
                    int sideLength2=DisplayHelper.getWidthPixels()*221/375;
                    DisplayHelper.dp2px(15);

                    // This checks the backing list size, not getItemCount, so one album gets a
                    // size based on orientation: square, landscape or portrait.
                    if (albums.size()==1){
                        if (bitmap.getWidth()==bitmap.getHeight()){
                            layoutParams.width=DisplayHelper.dp2px(190);
                            layoutParams.height=DisplayHelper.dp2px(190);
                        }else if (bitmap.getWidth()>bitmap.getHeight()){
                            layoutParams.width=DisplayHelper.dp2px(262);
                            layoutParams.height=DisplayHelper.dp2px(174);
                        }else {
                            layoutParams.width=DisplayHelper.dp2px(166);
                            layoutParams.height=DisplayHelper.dp2px(243);
                        }
                    }else {
                        // Three tiles share the width minus 65dp. For example, on a 1080px screen
                        // at density 3: (1080−180−15)/3 = 295px.
                        layoutParams.width=(sideLength-DisplayHelper.dp2px(5))/3;
                        layoutParams.height=(sideLength-DisplayHelper.dp2px(5))/3;
                    }
                    // The params object was changed in place; setting it again makes the view lay
                    // out with the new size.
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null==albums){
            return 0;
        }
        if (displayMode==DISPLAY_ALL){
            return albums.size();
        }
        // In any other mode at most three items are shown; for example, five albums give 3.
        return albums.size()<=3?albums.size():3;
    }

    public void setClickListener(OnAlbumClickListener listener){
        this.clickListener=listener;
    }

    public class AlbumItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public AlbumItemClickListener(CommonViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The adapter position is passed on as is, which includes RecyclerView.NO_POSITION
            // when the holder is not currently bound.
            clickListener.onPositionClick(holder.getAdapterPosition());
        }
    }

    public void setDisplayMode(int displayMode){
        this.displayMode=displayMode;
    }

    public interface OnAlbumClickListener{
        void onPositionClick(int currentPosition);
    }

}
