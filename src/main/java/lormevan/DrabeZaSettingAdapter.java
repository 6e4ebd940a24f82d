/*
 * Lists setting entries in which titles and regular entries use separate layouts, chosen by view
 * type. Regular entries show their selected or normal icon and make their root clickable. Each
 * entry's red dot follows its showRedPoint flag.
 */
package lormevan;

import android.view.View;

import com.module.wedding_room.R;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DrabeZaSettingAdapter extends BaseQuickAdapter<DrabeZaSettingBean, CommonViewHolder> {
    public final int itemViewType;
    /**
     * Never assigned here, so it stays 0, while itemViewType is 1.
     */
    public int titleViewType;

    public DrabeZaSettingAdapter() {
        itemViewType = 1;
    }

    @Override
    public int getItemViewType(int position) {
        DrabeZaSettingBean item = (DrabeZaSettingBean) getItem(position);
        // A null item falls back to the base view type; titles map to titleViewType and all other
        // entries to itemViewType.
        return item == null ? super.getItemViewType(position) : item.isTitle() ? this.titleViewType : this.itemViewType;
    }

    @Override
    public int getLayoutResId(int position) {
        // Compares its argument with titleViewType, so an argument of 0 picks the title layout and
        // any other value the regular layout.
        return position == this.titleViewType ? R.layout.item_wedding_room_detail_setting_title : R.layout.item_wedding_room_detail_setting;
    }

    @Override
    public void convert(CommonViewHolder holder, DrabeZaSettingBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getName());
        if (!item.isTitle()) {
            holder.setImageRes(R.id.iv_img, item.isSelected() ? item.getImgSelect() : item.getImg());
            // Only regular entries register the root container as clickable, so titles get no
            // click handling from here.
            addClickableIds(R.id.root_container);
        }
        holder.setVisibilityInvisible(R.id.view_point, item.isShowRedPoint());
    }

    @Override
    public void onItemClick(CommonViewHolder holder, DrabeZaSettingBean item, int position, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        super.onItemClick(holder, item, position, view);
    }
}
