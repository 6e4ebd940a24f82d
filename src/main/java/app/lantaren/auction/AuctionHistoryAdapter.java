/*
 * Binds auction history rows from the presenter's shared list into the item layout. The row count
 * and each row's data are read straight from the presenter, so the adapter keeps no copy, and it
 * only shows changes once it is notified after the list changes.
 */
package app.lantaren.auction;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.AuctionHistory;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

public class AuctionHistoryAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public AuctionHistoryPresenter presenter;
    public ImageLoader imageLoader;

    public AuctionHistoryAdapter(AuctionHistoryPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader();
    }

    @Override public void convert(CommonViewHolder holder, int position) {
        // Out-of-range positions yield null from the presenter, and the row is then left unbound.
        AuctionHistory auctionHistory = presenter.getHistoryAt(position);
        if (auctionHistory == null) return;

        holder.itemView.setTag(R.id.iv_avatar, position);
        imageLoader.displayNoPlaceholder(auctionHistory.getAvatar_url(), holder.getImageView(R.id.iv_avatar));
        imageLoader.displayNoPlaceholder(auctionHistory.getImage_url(), holder.getImageView(R.id.iv_gift));

        holder.setTextOrGone(R.id.tv_nickname, auctionHistory.getNickname());
        // Relation and expiry texts carry HTML markup and are parsed before display; an empty or
        // null value hides the view instead.
        if (!TextUtils.isEmpty(auctionHistory.getRelation_text())) {
            holder.setTextOrGone(R.id.tv_relation, Html.fromHtml(auctionHistory.getRelation_text()));
        } else {
            holder.setVisibility(R.id.tv_relation, View.GONE);
        }
        // Count shows with an x prefix, so a num of 3 renders as x3.
        holder.setTextOrGone(R.id.tv_num, "x" + auctionHistory.getNum());
        if (!TextUtils.isEmpty(auctionHistory.getExpired_text())) {
            holder.setTextOrGone(R.id.tv_expired, Html.fromHtml(auctionHistory.getExpired_text()));
        } else {
            holder.setVisibility(R.id.tv_expired, View.GONE);
        }
        // Default tag is the holder itself; the position tag above is stored under a separate key,
        // so both stay readable.
        holder.itemView.setTag(holder);
    }

    @Override public int getItemCount() {
        return presenter.getHistories().size();
    }

    @Override public int getItemLayoutId() {
        return R.layout.item_auction_history;
    }
}
