/*
 * Draws gift wall cells from the presenter's gift list without copying it, so its count follows
 * getGifts. A click on a cell passes that cell's gift to the view's onGiftClick.
 */
package hq;

import android.view.View;

import com.app.model.protocol.bean.Gift;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.userdetail.R;

/**
 * Gift wall cells read straight from the presenter's gift list; a gift the user has sent (count
 * above 0) is shown lit, the others dimmed.
 */
public class GiftWallAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public GiftWallPresenter presenter;

    public GiftWallAdapter(GiftWallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int pos) {
        Gift gift = presenter.getGift(pos);
        if (gift == null) {
            return;
        }
        viewHolder.displayImageWithCacheable(R.id.iv_gift, gift.getImage_url());
        // A count of 0 or less gives 0.4 alpha, and the count text still shows, as x0.
        viewHolder.getImageView(R.id.iv_gift).setAlpha(gift.getGroup_user_gift_num() > 0 ? 1f : 0.4f);
        viewHolder.setText(R.id.tv_name, gift.getName());
        viewHolder.setText(R.id.tv_count, "x" + gift.getGroup_user_gift_num());
        viewHolder.setItemViewClickListener(clickListener, pos);
    }

    @Override
    public int getItemCount() {
        return presenter.getGifts().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gift_wall_kiwi;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The row position is read back from the tag that setItemViewClickListener stored,
            // keyed by the clicked view's id.
            presenter.getView().onGiftClick(presenter.getGift((int) view.getTag(view.getId())));
        }
    };
}
