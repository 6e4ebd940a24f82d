/*
 * Lists one page of the presenter's shared gift list as cells with an image and a price, and
 * tapping a cell asks the presenter for that gift's form by id. page counts from 1, and getGift
 * maps a cell position to (page - 1) * pageSize + position.
 */
package gift.ui;

import com.app.model.protocol.bean.Gift;
import com.braletor.game.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.minigame.MiniGamePresenter;

import collections.ListUtils;

import util.ObjectUtils;

/**
 * 礼物item adapter
 */
public final class GiftItemAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final MiniGamePresenter presenter;
    public int page;
    public int pageSize;

    public GiftItemAdapter(MiniGamePresenter presenter, int page, int pageSize) {
        super();
        this.presenter = presenter;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (ObjectUtils.isNotNull(presenter.getGiftList()) && !presenter.getGiftList().isEmpty()) {
            itemCount = presenter.getGiftList().size();
        }
        // A list no longer than pageSize shows in full on any page. Example with 20 gifts and
        // pageSize 8: 20 % 8 = 4, so a page below getPageCount(8) shows 8 cells and the others
        // show 4. With 16 gifts every page shows 8.
        if (itemCount > pageSize) {
            if (itemCount % pageSize == 0) {
                itemCount = pageSize;
            } else if (presenter.getPageCount(pageSize) > page) {
                itemCount = pageSize;
            } else {
                itemCount = itemCount % pageSize;
            }
        }
        return itemCount;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mini_game_gift;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (holder != null) {
            Gift gift = getGift(position);
            if (gift != null) {
                holder.displayImageWithCacheable(R.id.iv_gift, gift.getImage_url());
                // The leading empty string turns the price into a string before the unit text is
                // appended.
                holder.setText(R.id.tv_price, "" + gift.getPrice() + gift.getUnit_text());
                holder.itemView.setOnClickListener(view -> {
                    presenter.requestGiftForm(gift.getId());
                });
            }
        }
    }

    public final Gift getGift(int position) {
        int pos = (page - 1) * pageSize + position;
        return ListUtils.getOrNull(presenter.getGiftList(), pos);
    }

}
