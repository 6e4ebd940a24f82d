/*
 * Renders room setting menu items in two layouts. Title rows show only a name. Other rows also
 * show an icon that switches with the item's selected flag, and they register the root container
 * id as clickable. Both kinds set the red-dot view from isShowRedPoint. Taps go to the base
 * adapter's onItemClick.
 */
package app.lantaren.ui;

import android.view.View;

import com.module.lantaren.R;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;

import room.menu.RoomMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class RoomSettingAdapter extends BaseQuickAdapter<RoomMenuItem, CommonViewHolder> {

    public int selectedPosition;
    public final int normalType =1;
    @Override
    public int getItemViewType(int position) {
        RoomMenuItem menuItem = getItem(position);
        if (menuItem == null) {
            return super.getItemViewType(position);
        }
        // Title rows get selectedPosition as their view type (0 unless changed), and other rows
        // get normalType 1. getLayoutResId maps back by comparing with selectedPosition, so the
        // two types stay distinct only while selectedPosition is not 1.
        return menuItem.isTitle() ? selectedPosition : normalType;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == selectedPosition ? R.layout.item_lantaren_detail_setting_title :
                R.layout.item_lantaren_detail_setting;
    }

    @Override
    public void convert(CommonViewHolder holder, RoomMenuItem item, int position) {
        // The Kotlin intrinsics fail fast on a null holder or item.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getName());
        if (!item.isTitle()) {
            holder.setImageRes(R.id.iv_img, item.isSelect() ?
                    item.getImgSelect() : item.getImg());
            // Only non-title rows register the clickable root container.
            addClickableIds(R.id.root_container);
        }
        holder.setVisibilityInvisible(R.id.view_point, item.isShowRedPoint());
    }
    @Override
    public void onItemClick(CommonViewHolder holder, RoomMenuItem item, int position, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        super.onItemClick(holder, item, position, view);

    }
}
