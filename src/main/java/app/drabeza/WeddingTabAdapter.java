/*
 * Single-selection tab list: clicking a row clears the flag on every item, sets it on the clicked
 * one, rebinds all rows, then reports the position and item to the OnTabSelectListener. bindItem
 * shows each flag as the background's selected state.
 */
package app.drabeza;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.View;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.BaseTabMenu;
import com.module.wedding_room.R;

import adapter.GiftAdapter.OnItemClickListener;

public class WeddingTabAdapter extends GiftAdapter<BaseTabMenu, ZViewHolder> {
    //tab选中回调
    public interface OnTabSelectListener {
        public void onTabSelected(int index, BaseTabMenu menu);
    }

    public OnTabSelectListener listener;

    public WeddingTabAdapter(OnTabSelectListener listener) {
        super(R.layout.item_wedding_list_tab);
        this.listener = listener;
        // itemClickListener is already set here, because field initializers run before the
        // constructor body.
        setOnItemClickListener(itemClickListener);
    }


    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            BaseTabMenu tabMenu = (BaseTabMenu) adapter.getItemOrNull(position);
            // A position with no item is ignored and the listener is not called.
            if (tabMenu == null) {
                return;
            }
            for (BaseTabMenu menu : getData()) {
                if (menu == null) {
                    continue;
                }
                menu.setIs_select(false);
            }
            tabMenu.setIs_select(true);
            // Rebinds every row, since the previously selected tab may be anywhere in the list.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTabSelected(position, tabMenu);
            }
        }
    };

    @Override
    public void bindItem(final ZViewHolder holder, final BaseTabMenu item) {
        if (item == null) {
            return;
        }
        AnsenImageView ivBg = holder.getView(R.id.iv_bg);
        holder.setText(R.id.tv_title, item.getTitle());
        ivBg.setSelected(item.isIs_select());
    }
}
