/*
 * Binds each Family item to the item_join_family_limit_family layout: the avatar is loaded with no
 * placeholder, then the name and description texts are set. A tap on a row passes the tapped
 * Family to the app router's showFamilyDetail.
 */
package app.adapter2;

import albert.z.module.recyclerview.ZViewHolder;

import com.app.model.protocol.bean.Family;
import com.bravatro.kiwi.R;

import java.util.List;

import adapter.GiftAdapter;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

/**
 * Families offered by the join-limit popup: avatar, name and description; a tap opens the
 * family's detail page.
 */
public class FamilyListAdapter extends GiftAdapter<Family, ZViewHolder> {
    public ImageLoader imageLoader = new ImageLoader();

    public FamilyListAdapter(List<Family> families) {
        super(R.layout.item_join_family_limit_family);
        setNewData(families);
        // The whole Family object goes to the router, looked up by position when the tap happens.
        setOnItemClickListener((adapter, view, position) -> ProtoProvider.getAppRouter().showFamilyDetail(getItem(position)));
    }

    @Override
    public void convert(ZViewHolder helper, Family item) {
        imageLoader.displayNoPlaceholder(item.getAvatar_url(), helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDescriptions());
    }
}
