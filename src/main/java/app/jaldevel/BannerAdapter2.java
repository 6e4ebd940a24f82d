/*
 * Shows the presenter's banners as recycler rows and sends row taps back to the presenter. The
 * adapter keeps no list of its own: item count, row content and clicks all read through
 * JaldeVelPresenter, so the list changes there and the adapter is notified afterwards.
 */
package app.jaldevel;

import android.view.View;

import com.app.model.protocol.bean.Banner;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.jaldevel.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class BannerAdapter2  extends BaseRecyclerAdapter<CommonViewHolder> {

    public JaldeVelPresenter presenter ;

    public ImageLoader imageLoader;

    public BannerAdapter2(JaldeVelPresenter presenter){
        this.presenter=presenter;
        imageLoader = new ImageLoader();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        // getBanner returns null for any position outside the list, so a stale position leaves the
        // row as it was.
        Banner banner = presenter.getBanner(position);
        if (banner == null) {
            return;
        }

        imageLoader.displayNoPlaceholder(banner.getImage_url(),holder.getImageView(R.id.iv_banner));
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getBanners().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_positive_energy;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is made per holder when its view is created, and it reads the position only
        // at click time, so recycled rows still report their current position.
        BannerClickListener listener = new BannerClickListener(holder);
        holder.itemView.setOnClickListener(listener);
    }

    public class BannerClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public BannerClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // getAdapterPosition gives -1 for an unbound row, and getBanner's range check turns
            // that into null.
            int position = holder.getAdapterPosition();
            if (presenter.getBanner(position) == null) {
                return;
            }
            presenter.onBannerClick(position);
        }
    }

}
