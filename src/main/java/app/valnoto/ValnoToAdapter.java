/*
 * Shows the presenter's bags as single-choice cards, each with its own horizontal gift strip.
 * Selection lives in each bag's selected flag, and selectedBag caches the current one. When a
 * selected bag is bound or clicked, its type and is_promo are copied into the presenter's form,
 * ready for submitForm. A click goes through selectBag, which clears every other flag and redraws
 * the list.
 */
package app.valnoto;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenRelativeLayout;
import com.app.model.protocol.bean.ValnoTo;
import com.draviria.m.valnoto.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class ValnoToAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ValnoToPresenter presenter;
    public ImageLoader mImageLoader;

    public ValnoTo selectedBag;

    public ValnoToAdapter(ValnoToPresenter presenter) {
        this.presenter = presenter;
        mImageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemCount() {
        return presenter.getBags().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lucky_bag;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // getBag returns null for an out-of-range position, so such a row is left unbound.
        final ValnoTo bag = presenter.getBag(position);
        if (bag == null) return;
        RecyclerView giftList = holder.getView(R.id.recyclerview_lucky_bags_gift);
        // Each bind builds a new layout manager and GiftAdapter for the nested list, so a recycled
        // row shows only the current bag's gifts.
        giftList.setItemAnimator(null);
        giftList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        giftList.setAdapter(new GiftAdapter(presenter, bag.getGifts()));

        AnsenRelativeLayout rootView = holder.getView(R.id.root_view);
        AnsenRelativeLayout viewBg = holder.getView(R.id.outer_bg);
        AnsenRelativeLayout rlName = holder.getView(R.id.rl_name);
        // Selection comes from the bag data, so a bag the server marks selected fills the form on
        // first display, before any click.
        if (bag.isIs_selected()) {
            selectedBag = bag;
            if (presenter.getForm() != null) {
                if (selectedBag != null) {
                    presenter.getForm().type = selectedBag.getType();
                    presenter.getForm().is_promo = selectedBag.getIs_promo();
                }
            }
            giftList.setAlpha(1.0f);
            rlName.setSelected(true);
            viewBg.setSelected(true);
            // King takes precedence over blind box; any other bag gets the default selected shape.
            if (bag.isKing()) {
                rootView.setBackgroundResource(R.mipmap.bg_lucky_bag_king_select);
            } else if (bag.isBlindBox()) {
                rootView.setBackgroundResource(R.drawable.shape_bg_lucky_bag_blind);
            } else {
                rootView.setBackgroundResource(R.drawable.shape_bg_lucky_bag_king);
            }
        } else {
            // Unselected cards are dimmed to half alpha and drawn with one flat color for start,
            // center and end.
            giftList.setAlpha(0.5f);
            rlName.setSelected(false);
            viewBg.setSelected(false);
            rootView.setStartColor(0xfffafafa);
            rootView.setCenterColor(0xfffafafa);
            rootView.setEndColor(0xfffafafa);
            rootView.resetBackground();
        }
        // The discount badge shows only when is_promo equals exactly 1.
        holder.setVisibility(R.id.view_diamonds_discount, bag.getIs_promo() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_lucky_tag, bag.getSub_title());
        holder.setText(R.id.tv_bag_name, bag.getName());
        holder.setText(R.id.tv_diamonds,String.valueOf(bag.getPrice()));
        if (TextUtils.isEmpty(bag.getTag_url())) {
            holder.setVisibility(R.id.iv_tag, View.GONE);
        } else {
            mImageLoader.displayNoPlaceholder(bag.getTag_url(), holder.getImageView(R.id.iv_tag));
            holder.setVisibility(R.id.iv_tag, View.VISIBLE);
            ((ImageView) holder.getView(R.id.iv_tag)).setAlpha(bag.isIs_selected() ? 1.0f : 0.5f);
        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        BagClickListener listener = new BagClickListener(holder);
        // Both the card and its overlay view share one listener, so a tap on either selects the
        // bag.
        holder.setOnClickListener(R.id.root_view, listener);
        holder.setOnClickListener(R.id.view_click, listener);
    }


    public class BagClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public BagClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // Position is read when the tap happens; a stale or invalid position ends in getBag
            // returning null.
            final int position = holder.getAdapterPosition();
            if (v.getId() == R.id.root_view || v.getId() == R.id.view_click) {
                selectBag(position);
            }
        }
    }

    /**
     * Marks the bag at position as the only selected bag and copies its type and is_promo into the
     * form. Returns early for a null bag or one that is already selected.
     */
    public final void selectBag(int position) {
        ValnoTo bag = presenter.getBag(position);
        if (bag == null) return;
        if (selectedBag == bag) return;
        bag.setIs_selected(true);
        if (selectedBag != null) {
            selectedBag.setIs_selected(false);
        }
        // Clears every other bag as well, so the list ends with one flagged bag even if the loaded
        // data flagged several.
        for (int i = 0; i < presenter.getBags().size(); i++) {
            ValnoTo other = presenter.getBag(i);
            if (other != null && other != bag) other.setIs_selected(false);
        }
        selectedBag = bag;
        if (presenter.getForm() != null && selectedBag != null) {
            presenter.getForm().type = selectedBag.getType();
            presenter.getForm().is_promo = selectedBag.getIs_promo();
        }
        // A full refresh is needed because the previously selected row must be redrawn unselected
        // too.
        notifyDataSetChanged();
    }
}
