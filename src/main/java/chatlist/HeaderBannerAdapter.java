/*
 * Supplies a chat-list header row that holds an image banner carousel. It shows at most one row,
 * and only while the banner list is non-empty. Each bind builds a fresh banner adapter tied to the
 * activity's lifecycle. Banner taps hand a non-empty redirect URL to the app router.
 */
package chatlist;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.app.model.protocol.bean.Banner;
import com.draviria.chatlist.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.adapter.ImageBannerAdapter;
import app.api.ServiceProvider;

import app.api.ProtoProvider;
import java.util.ArrayList;
import java.util.List;

public class HeaderBannerAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public FragmentActivity activity;
    /**
     * Owned by this adapter; setBanners copies entries into it rather than keeping the caller's
     * list.
     */
    public List<Banner> banners = new ArrayList<>();

    public HeaderBannerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull CommonViewHolder holder, int position) {
        com.youth.banner.Banner bannerView = holder.getView(R.id.banner);
        setupBanner(bannerView, banners);
    }

    @Override
    public int getItemCount() {
        // The whole carousel is a single row, so the count is 1 with any banners and 0 without.
        return banners != null && !banners.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_header_banner;
    }

    public void setupBanner(com.youth.banner.Banner view, List<Banner> banners) {
        if (view == null || banners == null || banners.size() == 0) {
            return;
        }
        // A new banner adapter and indicator are created on every bind, replacing those of the
        // previous bind.
        BannerAdapter baseBannerAdapter = new ImageBannerAdapter(banners);
        view.setVisibility(View.VISIBLE);
        view.setIntercept(true);
        view.setAdapter(baseBannerAdapter);
        view.addBannerLifecycleObserver(activity).setIndicator(new CircleIndicator(activity));
        baseBannerAdapter.setOnBannerListener((OnBannerListener<Banner>) (data, position) -> onBannerClick(data, position));
    }

    /**
     * Banners without a redirect URL do nothing when tapped.
     */
    public static void onBannerClick(Banner data, int position) {
        if (data == null || TextUtils.isEmpty(data.getRedirect_url())) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(data.getRedirect_url());
    }

    /**
     * Only copies entries, and a null argument leaves the list empty; rows refresh only when the
     * caller notifies the adapter.
     */
    public void setBanners(List<Banner> banners) {
        this.banners.clear();
        if (banners != null) {
            this.banners.addAll(banners);
        }
    }
}
