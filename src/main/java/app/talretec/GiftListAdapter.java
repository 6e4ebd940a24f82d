/*
 * Shows the gifts of one DrabeZaGiftProduct as a row of image-and-name cells. A tap on any cell
 * becomes a single onGiftClick callback, so the enclosing product row can react. The product is
 * fixed at construction and the listener is set afterwards.
 */
package app.talretec;

import android.view.View;
import android.widget.ImageView;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.DrabeZaGiftProduct;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class GiftListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public DrabeZaGiftProduct product;

    public ImageLoader imageLoader;
    public GiftClickListener listener;

    public GiftListAdapter(DrabeZaGiftProduct product) {
        this.product = product;
    }

    public void setListener(GiftClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_gift_detail;
    }

    @Override
    public int getItemCount() {
        // A product with no gift list yields zero rows, so convert is never called for it.
        return product.getGifts() != null ? product.getGifts().size() : 0;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        if (product == null) {
            return;
        }
        // convert also returns early for a missing product or gift list, leaving the cell unbound.
        if (product.getGifts() == null) {
            return;
        }
        Gift gift = product.getGifts().get(position);
        imageLoader = new ImageLoader(-1);
        imageLoader.displayNoPlaceholder(gift.getImage_url(), (ImageView) holder.getView(R.id.iv_gift));
        holder.setText(R.id.tv_name, gift.getName());
        // One shared listener serves every cell, so the callback carries no position.
        holder.itemView.setOnClickListener(clickListener);
    }

    // Forwards a click on a single gift to the enclosing product item.
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (listener != null) {
                listener.onGiftClick();
            }
        }
    };

    public interface GiftClickListener {
        void onGiftClick();
    }
}
