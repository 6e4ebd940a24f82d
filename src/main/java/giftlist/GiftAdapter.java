/*
 * Binds each gift's picture and name and marks one row as selected. The selection is a single
 * shared reference, and a tap or clearSelection redraws every row, so the old highlight goes off
 * when the new one comes on.
 */
package giftlist;

import android.view.View;

import com.app.model.protocol.bean.Gift;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;
import z.albert.wish_list_f.R;

/**
 * The gifts of one tab in the wish gift picker; a tap makes that gift the single selection.
 */
public class GiftAdapter extends BaseQuickAdapter<Gift, CommonViewHolder> {
    public final GiftListPresenter presenter;
    public Gift selectedGift;
    /** Set while a tab's gifts are being put in, cleared when the list is pulled to refresh. */
    public boolean loading;

    public GiftAdapter(GiftListPresenter presenter) {
        this.presenter = presenter;
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void clearSelection() {
        selectedGift = null;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_wish_gift;
    }

    @Override
    public void convert(CommonViewHolder holder, Gift item, int position) {
        holder.displayImageWithCacheable(R.id.iv_gift, item.getImage_url());
        holder.setText(R.id.tv_name, item.getName());
        // Gifts are compared by reference, so a gift object from a later load never matches an
        // earlier selection, even when its id is the same.
        holder.itemView.setSelected(item == selectedGift);
        assignDefaultId(holder.itemView);
    }

    @Override
    public void onItemClick(CommonViewHolder holder, Gift item, int position, View view) {
        // A second tap on the selected gift keeps it selected; only clearSelection empties the
        // choice.
        selectedGift = item;
        notifyDataSetChanged();
    }
}
