/*
 * Supplies pages to a youth Banner view: each GuideInfo becomes one page inflated from
 * item_live_active_banner, and its iv_content image is loaded from the info's image URL through a
 * single shared ImageLoader.
 */
package app.live2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.GuideInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.adapter.BannerViewHolder;
import app.gift.presenter.ImageLoader;
import k.i.w.i.m.live.R;

public class GuideBannerAdapter extends BannerAdapter<GuideInfo, BannerViewHolder> {
    /**
     * One loader instance serves every page this adapter binds.
     */
    public ImageLoader imageLoader = new ImageLoader(-1);

    public GuideBannerAdapter(List<GuideInfo> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GuideInfo info, int position, int size) {
        // A null entry returns before touching the holder, so a reused page keeps whatever image
        // it showed before.
        if (info == null) {
            return;
        }
        final View itemView = holder.itemView;
        ImageView iv = itemView.findViewById(R.id.iv_content);
        imageLoader.displayNoPlaceholder(info.getImage_url(), iv);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_active_banner, parent, false);
        return new BannerViewHolder(inflate);
    }
}
