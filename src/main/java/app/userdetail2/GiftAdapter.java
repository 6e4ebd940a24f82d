/*
 * Shows at most four of a user's gifts in a list, each row with a name, an "x"-prefixed count and
 * an image, and passes row taps to an OnGiftClickListener. The constructor swaps a null list for
 * an empty one, and one ImageLoader is built with the default gift icon and shared by all rows.
 * convert binds each row and attaches the shared clickListener. The listener finds the tapped gift
 * again from the gifts list by position, so that list must still match what was bound.
 */
package app.userdetail2;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Gift;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.userdetail.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class GiftAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Gift> gifts;
    public OnGiftClickListener listener;
    public ImageLoader imageLoader;

    public GiftAdapter(List<Gift> gifts, OnGiftClickListener listener) {
        this.gifts = gifts;
        this.listener = listener;
        if (gifts == null)
            this.gifts = new ArrayList<>();
        imageLoader = new ImageLoader(R.mipmap.icon_gift_default);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four, so with seven gifts only gifts 0 to 3 are shown; a short
        // list, such as two gifts, shows two rows.
        return Math.min(gifts.size(), 4);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_detail_gift_kiwi;
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        // A null entry in the list leaves the row unbound and without a click listener.
        if (gift == null)
            return;
        holder.setText(R.id.tv_name, gift.getName());
        holder.setText(R.id.tv_number, "x" + gift.getNum());
        // The default icon is set first so a row never keeps an image from an earlier bind; a
        // remote image replaces it only when the gift has a non-empty URL.
        holder.setImageRes(R.id.iv_image, R.mipmap.icon_gift_default);
        if (!TextUtils.isEmpty(gift.getImage_url()))
            imageLoader.displayNoPlaceholder(gift.getImage_url(), holder.getImageView(R.id.iv_image));
        holder.setItemViewClickListener(clickListener, position);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The position is read from a tag stored under the view's own id; if that tag is
            // missing or is not an Integer, the tap is ignored.
            if (v.getTag(v.getId()) instanceof Integer) {
                int position = (int) v.getTag(v.getId());
                Gift gift = gifts.get(position);
                if (gift != null && listener != null)
                    listener.onGiftClick(gift);
            }
        }
    };

    public interface OnGiftClickListener {
        void onGiftClick(Gift gift);
    }
}
