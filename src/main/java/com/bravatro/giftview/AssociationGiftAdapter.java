/*
 * Lists the gifts of one association in a recycler view, with an extra entry at index 0 that
 * stands for the whole set. setAssociationGiftInfo rebuilds the shared gifts list and redraws.
 * getItemViewType then picks the whole-set layout for index 0 and the single-gift layout for the
 * rest, and getItemLayoutIdByType hands that layout id back unchanged. convert tags each row's
 * root with its position, so the one shared click listener can report the tapped index and the
 * association id to the registered OnAssociationGiftSelectListener.
 */
package com.bravatro.giftview;

import android.view.View;

import com.app.model.protocol.bean.AssociationGiftInfo;
import com.app.model.protocol.bean.Gift;
import com.y.c.m.giftview.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AssociationGiftAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * A single reused placeholder for the whole set: each setAssociationGiftInfo call overwrites
     * its association id and price and inserts this same instance at index 0.
     */
    public final Gift allGift = new Gift();

    public final List<Gift> gifts = new ArrayList<>();

    public OnAssociationGiftSelectListener listener;

    /**
     * Shared by every row; the position comes from the tag that convert sets. Clicks are ignored
     * when there is no tag, no listener, or no list entry at that position. Both branches report
     * allGift's association id, and isAll is true only for index 0.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null || view.getTag() == null) {
                return;
            }
            final int position = (int) view.getTag();
            if (listener == null) {
                return;
            }
            if (position >= gifts.size()) {
                return;
            }
            boolean isAll = position == 0;
            if (position == 0) {
                listener.onGiftSelected(position, allGift.getAssociation_id(), isAll);
            } else {
                listener.onGiftSelected(position, allGift.getAssociation_id(), isAll);
            }
        }
    };

    @Override
    public void convert(final CommonViewHolder holder, int position) {

        final Gift gift = gifts.get(position);
        if (gift == null) {
            return;
        }
        holder.setText(R.id.tv_gift_name, gift.getName());
        holder.setText(R.id.tv_gift_money, "" + gift.getPrice());
        // Index 0 uses the whole-set layout, so it skips the image and selection bindings that
        // only single-gift rows get.
        if (position != 0) {
            holder.displayImageWithCacheable(R.id.iv_gift, gift.getImage_url());
            holder.setSelected(R.id.rl_root, gift.isSelect());
        }
        // clickListener casts this tag back to int, so it must stay an Integer position.
        holder.setTag(R.id.rl_root, position);
        holder.getView(R.id.rl_root).setOnClickListener(clickListener);
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    /**
     * The info must not be null. The list is cleared first, so a null or empty gift list leaves
     * zero rows and no whole-set entry. Example: three gifts become four rows, and index 0 is
     * allGift carrying the info's id and total diamond amount.
     */
    public void setAssociationGiftInfo(AssociationGiftInfo associationGiftInfo) {
        gifts.clear();
        if (associationGiftInfo.getGifts() != null && !associationGiftInfo.getGifts().isEmpty()) {
            gifts.addAll(associationGiftInfo.getGifts());
            if (!gifts.isEmpty()) {
                // the first entry stands for the whole set
                allGift.setAssociation_id(associationGiftInfo.getId());
                allGift.setPrice(associationGiftInfo.getTotal_diamond_amount());
                gifts.add(0, allGift);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnAssociationGiftSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is a layout resource id, and getItemLayoutIdByType returns it
        // unchanged as the layout for that type.
        if (position == 0) {
            return R.layout.item_association_gift_all;
        } else {
            return R.layout.item_association_gift;
        }
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        return viewType;
    }

    public interface OnAssociationGiftSelectListener {
        void onGiftSelected(int position, String association_id, boolean isSelectedAll);
    }
}
