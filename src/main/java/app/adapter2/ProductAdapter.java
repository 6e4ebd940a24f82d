/*
 * Lists diamond recharge products, each showing amount, price, an optional bonus label and an
 * optional tag label, and keeps one product selected through each product's is_selected flag. A
 * tap reads the row position from the view tag, selects that product alone and refreshes every
 * row; getSelectedProduct returns the result.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Product;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

/**
 * 充值钻石商品的Adapter
 *
 */
public class ProductAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Product> products;

    public ProductAdapter(Context context, List<Product> products) {
        this.products = products;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        Product product = products.get(realPosition);
        // Example: amount 300 and price 30 show "300钻石" and "¥30".
        helper.setText(R.id.tv_diamonds, product.getAmount() +"钻石");
        helper.setText(R.id.tv_money, "¥"+product.getPrice());
        if (product.getGive_diamond_amount() > 0) {
            helper.setVisibility(R.id.tv_give, View.VISIBLE);
            helper.setText(R.id.tv_give, "限时多送" + product.getGive_diamond_amount());
        } else {
            // INVISIBLE, not GONE, so the label keeps its space in the layout when there is no
            // bonus.
            helper.setVisibility(R.id.tv_give, View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(product.getTag_text())) {
            helper.setVisibility(R.id.tv_give_phone_bill, View.VISIBLE);
            helper.setText(R.id.tv_give_phone_bill, product.getTag_text());
        } else {
            helper.setVisibility(R.id.tv_give_phone_bill, View.INVISIBLE);
        }

        // The root's selected state follows the flag, so the refresh after selectProduct moves the
        // selected state to the new row.
        helper.setSelected(R.id.root_item, product.isIs_selected());
        helper.setItemViewClickListener(clickListener, realPosition);
    }

    public void onTagText(String text){

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The bind passes realPosition to setItemViewClickListener together with this
            // listener, and the position is read back from the tag keyed by the view's own id.
            int position = (int) view.getTag(view.getId());
            selectProduct(position);
        }
    };

    public Product getSelectedProduct() {
        for (int index=0;index<products.size();index++) {
            Product product = products.get(index);
            if (product.isIs_selected()) {
                return products.get(index);
            }
        }
        return null;
    }

    public final void selectProduct(int position) {
        Product product = products.get(position);
        // Tapping the already selected product does nothing and skips the refresh.
        if (product.isIs_selected()) {
            return;
        }
        // Every other flag is cleared so at most one product stays selected; for example,
        // selecting 1 of three turns the flags into false, true, false.
        for (int index=0;index<products.size();index++) {
            if (index == position) {
                products.get(index).setIs_selected(true);
            } else {
                products.get(index).setIs_selected(false);
            }
        }
        notifyDataSetChanged();
    }
}
