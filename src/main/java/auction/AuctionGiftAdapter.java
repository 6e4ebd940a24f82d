/*
 * Shows the presenter's gifts with image, name and price, and tracks one chosen gift. Binding
 * checks each gift's is_selected flag, records it and writes its id into the presenter's form as
 * an integer; a tap on a row goes through selectGift, which clears all flags, flags the tapped
 * gift and rebinds everything. Unlike durations and relations, loadConfig flags no gift by
 * default, so gift_id stays unset until a gift arrives flagged or is tapped.
 */
package auction;

import android.view.View;

import com.app.model.protocol.bean.Gift;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class AuctionGiftAdapter extends BaseRecyclerAdapter {

    public AuctionPriceSettingPresenter presenter;
    public ImageLoader imageLoader;

    /**
     * Points at the gift whose is_selected flag is set, assigned during binding and on a tap.
     */
    public Gift selectedGift;

    public AuctionGiftAdapter(AuctionPriceSettingPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemCount() {
        return presenter.getGifts().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_auction_price_gift;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        GiftClickListener clickListener = new GiftClickListener(holder);
        // The whole row (root) is the click target, unlike the duration and relation chips, which
        // listen on their text view.
        holder.setOnClickListener(R.id.root, clickListener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // An index outside the gift list yields null and the row is left unbound.
        Gift data = presenter.getGift(position);
        if (data == null) {
            return;
        }
        imageLoader.displayNoPlaceholder(data.getImage_url(), holder.getImageView(R.id.iv_gift));
        holder.setText(R.id.tv_gift_name, data.getName());
        holder.setText(R.id.tv_gift_price, String.valueOf(data.getPrice()));
        if (data.isIs_selected()) {
            selectedGift = data;
            if (presenter.getForm() != null) {
                if (presenter.getForm() != null) {
                    // The id is held as a string and parsed here; Integer.parseInt throws
                    // NumberFormatException if it is not a plain decimal integer, for example "12"
                    // becomes 12.
                    presenter.getForm().gift_id = Integer.parseInt(selectedGift.getId());
                }
            }
        }
        // The iv_bg marker is toggled by the same flag, so it changes together with the selection
        // on each bind.
        holder.setVisibilityInvisible(R.id.iv_bg, data.isIs_selected());
    }

    public class GiftClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public GiftClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // A pending layout can give -1 here; getGift then returns null and nothing changes.
            int position = holder.getAdapterPosition();
            if (v.getId() == R.id.root) {
                selectGift(position);
            }
        }
    }

    public final void selectGift(int index) {
        Gift gift = presenter.getGift(index);
        if (gift == null) {
            return;
        }
        // Reference comparison, so tapping the gift that is already chosen skips the clear and the
        // rebind.
        if (selectedGift == gift) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Gift other = presenter.getGift(i);
            if (other != null) {
                other.setIs_selected(false);
            }
        }
        gift.setIs_selected(true);
        selectedGift = gift;
        // A full rebind moves the marker and lets convert copy the new gift id into the form.
        notifyDataSetChanged();
    }
}
