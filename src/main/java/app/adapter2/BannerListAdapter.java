/*
 * Shows one banner image per Banner item in the item_join_family_limit_banner layout. convert
 * loads the image into iv_banner with no placeholder, and a tap on a row hands that banner's
 * redirect url to the app router.
 */
package app.adapter2;

import albert.z.module.recyclerview.ZViewHolder;

import com.app.model.protocol.bean.Banner;
import com.bravatro.kiwi.R;

import java.util.List;

import adapter.GiftAdapter;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

/**
 * Banner images of the join-limit popup; a tap follows the banner's redirect url.
 */
public class BannerListAdapter extends GiftAdapter<Banner, ZViewHolder> {
    public ImageLoader imageLoader = new ImageLoader();

    public BannerListAdapter(List<Banner> banners) {
        super(R.layout.item_join_family_limit_banner);
        setNewData(banners);
        // getItem(position) is read when the tap happens, so the url comes from the data set
        // current at that moment.
        setOnItemClickListener((adapter, view, position) -> ProtoProvider.getAppRouter().handleUrl(getItem(position).getRedirect_url()));
    }

    @Override
    public void convert(ZViewHolder helper, Banner item) {
        imageLoader.displayNoPlaceholder(item.getImage_url(), helper.getView(R.id.iv_banner));
    }
}
