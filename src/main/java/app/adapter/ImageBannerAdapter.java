/*
 * Feeds a list of Banner items into a banner carousel. The bannerType string picks which item
 * layout is inflated and which ImageLoader call shows remote images. Each holder shows either the
 * item's image URL through one shared ImageLoader or a local drawable resource. The list itself is
 * owned by the base adapter, and both update methods replace its contents in place and then redraw
 * every page.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.base.R;
import com.app.model.protocol.bean.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.ImageLoader;

public class ImageBannerAdapter extends BannerAdapter<Banner, BannerViewHolder> {
    public String bannerType;
    public ImageLoader imageLoader;


    public ImageBannerAdapter(List<Banner> datas, String bannerType) {
        super(datas);
        this.bannerType = bannerType;
        imageLoader = new ImageLoader(-1);
    }

    /**
     * Leaves bannerType null, which onCreateHolder treats the same as "normal" and onBindView
     * treats like any type other than "chat_guide_video_call".
     */
    public ImageBannerAdapter(List<Banner> datas) {
        super(datas);
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = null;
        // A null or unrecognised type falls through to the default banner layout, so only "person"
        // and "chat" get layouts of their own.
        if (TextUtils.equals(bannerType, "normal")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        } else if (TextUtils.equals(bannerType, "person")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_banner, parent, false);
        } else if (TextUtils.equals(bannerType, "chat")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_banner, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        }
        return new BannerViewHolder(view);
    }

    /**
     * 设置数据
     *
     * @param datas 数据集合
     */
    @Override
    public void setDatas(List<Banner> datas) {
        // A null list becomes an empty one, so the base list is cleared rather than left holding
        // old banners.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param datas 数据集合
     */
    public void replaceDatas(List<Banner> datas) {
        // Unlike setDatas, there is no null substitution here, so callers must pass a non-null
        // list.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerViewHolder holder, Banner data, int position, int size) {
        if (data == null) {
            return;
        }
        // A non-empty URL takes priority over a resource id. With neither, nothing is set, so a
        // recycled holder keeps the image it last showed.
        if(!TextUtils.isEmpty(data.getImage_url())){
            // Only the "chat_guide_video_call" type goes through display; every other type,
            // including null, uses displayNoPlaceholder.
            if (TextUtils.equals(bannerType, "chat_guide_video_call")) {
                imageLoader.display(data.getImage_url(), holder.imageView);
            } else {
                imageLoader.displayNoPlaceholder(data.getImage_url(), holder.imageView);
            }
        }else  if(data.getResId() > 0) {
            holder.imageView.setImageResource(data.getResId() );
        }

    }
}
