/*
 * Turns the gift list into a seemingly endless row of pages, each a 4-column grid backed by a new
 * GiftItemAdapter of 8 gifts.
 */
package gift.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletor.game.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.minigame.MiniGamePresenter;

/**
 * 礼物分页
 */
public final class GiftPageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final MiniGamePresenter presenter;

    public GiftPageAdapter(MiniGamePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // 如果礼物条列列表为空,则返回0, 否则循环滑动
        return presenter.getGiftList().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mini_game_gift_page;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (holder != null) {
            RecyclerView rvGift = (RecyclerView) holder.getView(R.id.rv_gift);
            // Wraps position into a page index, then adds one for the 1-based page that
            // GiftItemAdapter expects. Position 5 with 3 pages gives 5 % 3 = 2, which is page 3.
            int pos = position % presenter.getPageCount(8);
            rvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
            rvGift.setAdapter(new GiftItemAdapter(presenter, pos + 1, 8));
        }
    }
}
