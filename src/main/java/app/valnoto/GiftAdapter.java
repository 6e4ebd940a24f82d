/*
 * Displays one bag's gifts as cells, each with the gift image and its count. Every cell is a
 * quarter of the screen width minus a margin, so four fit across. A null gift list gives zero
 * items, and out-of-range positions are skipped while binding.
 */
package app.valnoto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.protocol.bean.Gift;
import com.app.util.DisplayHelper;
import com.draviria.m.valnoto.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import java.util.List;

/**
 * 礼物列表
 *
 */

public class GiftAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader mImageLoader;

    public List<Gift> gifts;

    public GiftAdapter(ValnoToPresenter presenter, List<Gift> gifts) {
        this.gifts = gifts;
        mImageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemCount() {
        if (gifts == null) return 0;
        return gifts.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lucky_bag_gift;
    }

    /**
     * Returns null for a null list or a position outside 0..size-1, so binding can skip it.
     */
    public final Gift getGift(int position) {
        if (gifts == null) {
            return null;
        } else if (position >= 0 && position < gifts.size()) {
            return gifts.get(position);
        }
        return null;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        Gift gift = getGift(position);
        if (gift == null) return;

        View root = holder.getView(R.id.root);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Integer division truncates: with an 1080px screen and dp2px(98) returning 294, width is
        // (1080-294)/4 = 196px.
        layoutParams.width = (DisplayHelper.getWidthPixels() -
                DisplayHelper.dp2px(98)) / 4;
        root.setLayoutParams(layoutParams);

        ImageView view = holder.getImageView(R.id.iv_gift);
        mImageLoader.displayNoPlaceholder(gift.getImage_url(), view);
        // Concatenating with an empty string turns the count into its decimal text.
        holder.setText(R.id.tv_number, gift.getNum() + "");
    }
}
