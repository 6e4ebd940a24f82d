/*
 * Binds each gift product as a card with a background picked by selection state, a price icon and
 * a nested horizontal strip of the product's gifts. Binding a selected card also writes that
 * product into TalreTecPresenter. The presenter's selection therefore follows whichever card was
 * last bound with is_select set.
 */
package app.talretec;

import albert.z.module.recyclerview.ZViewHolder;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.DrabeZaGiftProduct;
import com.module.wedding_room.R;

import app.gift.presenter.ImageLoader;

import adapter.GiftAdapter;

public class TalreTecAdapter extends GiftAdapter<DrabeZaGiftProduct, ZViewHolder> {

    public Context context;
    public TalreTecPresenter presenter;
    public ImageLoader imageLoader;

    public TalreTecAdapter(Context context, TalreTecPresenter presenter) {
        super(R.layout.item_wedding_gift);
        this.context = context;
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public void convert(ZViewHolder holder, DrabeZaGiftProduct drabeZaGiftProduct) {
        AnsenImageView imageView = holder.getView(R.id.iv_bg);
        // The selected state drives both the view's selected flag and which background URL is
        // loaded below.
        imageView.setSelected(drabeZaGiftProduct.isIs_select());
        if (drabeZaGiftProduct.isIs_select()) {
            imageLoader.displayNoPlaceholder(drabeZaGiftProduct.getSelect_bg_url(), imageView);
            presenter.setSelectedProduct(drabeZaGiftProduct);
        } else {
            imageLoader.displayNoPlaceholder(drabeZaGiftProduct.getBg_url(), imageView);
        }
        imageLoader.displayNoPlaceholder(drabeZaGiftProduct.getPrice_icon_url(), (ImageView) holder.getView(R.id.iv_diamond));
        // One span in horizontal orientation lays the gifts out as a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = holder.getView(R.id.rv_gift);
        GiftListAdapter adapter = new GiftListAdapter(drabeZaGiftProduct);
        adapter.setListener(new GiftListAdapter.GiftClickListener() {
            @Override
            public void onGiftClick() {
                // Re-dispatches a gift tap as a tap on the whole card, so tapping a gift selects
                // its product through the outer item click listener.
                holder.itemView.performClick();
            }
        });
        // Nested scrolling is off, so the inner strip takes no part in the outer list's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
