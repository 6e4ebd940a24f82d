/*
 * Binds one recharge product per cell through GiftAdapter's convert, setting the cell's selected
 * state, price texts and optional labels from the Product.
 */
package adapter;

import albert.z.module.recyclerview.ZViewHolder;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Product;
import com.bravatro.kiwi.R;

/**
 * Product cells of the new recharge dialog; the selected state follows the item's is_selected
 * flag, and the bonus and tag labels show only when the product has them.
 */
public class ProductAdapter extends GiftAdapter<Product, ZViewHolder> {

    public ProductAdapter() {
        super(R.layout.item_new_recharge_product);
    }

    @Override
    public void convert(ZViewHolder helper, Product item) {
        // A null item returns early, so a recycled cell keeps whatever it showed before.
        if (item == null) {
            return;
        }
        helper.getView(R.id.cl_product).setSelected(item.isIs_selected());
        // Shows the amount followed by a fixed unit label; the price gets a yuan sign in front.
        helper.setText(R.id.tv_diamonds, item.getAmount() + "钻石");
        helper.setText(R.id.tv_money, "¥" + item.getPrice());
        // The bonus label shows only for a positive bonus. For example, 0 hides it. Its text is
        // still set either way.
        helper.setVisible(R.id.tv_give, item.getGive_diamond_amount() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_give, "多送" + item.getGive_diamond_amount());
        // The tag label is GONE when the tag text is null or empty.
        helper.setVisible(R.id.tv_tag, TextUtils.isEmpty(item.getTag_text()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_tag, item.getTag_text());
    }
}
