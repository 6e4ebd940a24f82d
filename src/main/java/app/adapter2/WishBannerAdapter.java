/*
 * Supplies WishBanner pages to the banner library. onCreateHolder inflates the wish banner layout,
 * and onBindView fills the gift image, the contribution text and the progress bar. A single
 * ImageLoader created in the constructor serves every page.
 */
package app.adapter2;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.model.protocol.bean.WishBanner;
import com.app.util.MLog;
import com.bravatro.kiwi.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.adapter.BannerViewHolder;
import app.gift.presenter.ImageLoader;

public class WishBannerAdapter extends BannerAdapter<WishBanner, BannerViewHolder> {

    public ImageLoader imageLoader;


    public WishBannerAdapter(List<WishBanner> mDatas) {
        super(mDatas);
        imageLoader= new ImageLoader(-1);
    }

    @Override
    public void onBindView(BannerViewHolder holder, WishBanner data, int position, int size) {
        // A null page returns before any view is touched.
        if(data==null){
            return;
        }
        imageLoader.displayNoPlaceholder(data.getGift_image_url(), holder.imageView);
        MLog.d("kdemo", "getWishBannerSuccess data.getProgress_text() = " + data.getProgress_text());
        // The contribution text shows only when progress text is present. A finished wish then
        // shows fixed text instead, and otherwise the progress text is parsed as HTML so its
        // markup styles it. The progress bar is set for every non-null page either way.
        if (!TextUtils.isEmpty(data.getProgress_text())) {

            ((TextView) holder.itemView.findViewById(R.id.tv_wish_contribution_num)).setText(data.isIs_finished() ? "已达成" : Html.fromHtml(data.getProgress_text()));
            holder.itemView.findViewById(R.id.tv_wish_contribution_num).setVisibility(View.VISIBLE);

        } else {
            holder.itemView.findViewById(R.id.tv_wish_contribution_num).setVisibility(View.GONE);
        }
        ((ProgressBar) holder.itemView.findViewById(R.id.progress_bar_wish)).setProgress(data.getProgress_bar());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the view the parent's layout params without
        // adding it, since the banner's list adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish_banner, parent, false);
        return new BannerViewHolder(view);
    }
}
