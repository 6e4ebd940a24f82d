/*
 * Keeps its own copy of a gift list and binds one row per gift with the item_medal_gift layout.
 * setGifts replaces the list and redraws every row. convert fills picture, name and count, stores
 * the Gift in the row's tag and attaches one shared click listener. That listener reads the tag
 * back and passes the gift on to the OnGiftSelectedListener, if one is set.
 */
package app.adapter2;

import android.view.View;

import com.app.model.protocol.bean.Gift;
import com.bravatro.kiwi.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;

/**
 * A row of gifts (picture, name, "xN"); a tap on one tells OnGiftSelectedListener which gift it was.
 */
public class GiftListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Filled only by copying elements in setGifts, so later changes to the caller's list don't
     * show.
     */
    public final List<Gift> gifts = new ArrayList<>();
    public OnGiftSelectedListener listener;

    /**
     * A null list clears the rows.
     */
    public void setGifts(List<Gift> list) {
        gifts.clear();
        if (list != null) {
            gifts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnGiftSelectedListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_medal_gift;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        holder.displayImageWithCacheable(R.id.iv_gift, gift.getImage_url());
        holder.setText(R.id.tv_name, gift.getName());
        holder.setText(R.id.tv_number, "x" + gift.getNum());
        // The row's tag carries its gift, so the single shared listener below knows which gift was
        // tapped without a position lookup.
        holder.itemView.setTag(gift);
        holder.itemView.setOnClickListener(clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // With no listener, or with a view whose tag isn't a Gift, the tap is ignored.
            if (listener != null && v.getTag() instanceof Gift) {
                listener.onGiftSelected((Gift) v.getTag());
            }
        }
    };

    public interface OnGiftSelectedListener {
        void onGiftSelected(Gift gift);
    }
}
