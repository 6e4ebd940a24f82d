/*
 * Binds payment channels into equal-width cards laid out two per row, each with an icon and a
 * name, and a check mark shown only on the selected channel.
 */
package app.adapter2;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.View;
import android.view.ViewGroup;

import com.braletia.shape.AnsenConstraintLayout;
import com.app.model.protocol.bean.PaymentChannel;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;
import adapter.GiftAdapter;

public class RechargePaymentAdapter extends GiftAdapter<PaymentChannel, ZViewHolder> {

    public ImageLoader imageLoader = new ImageLoader();

    public RechargePaymentAdapter() {
        super(R.layout.item_new_recharge_payment);
    }

    @Override
    public void convert(ZViewHolder helper, PaymentChannel item) {
        if (item == null) {
            return;
        }
        AnsenConstraintLayout layoutItem = helper.getView(R.id.cl_payment);
        ViewGroup.LayoutParams layoutParams = layoutItem.getLayoutParams();
        // Half of the screen width minus 42dp; for example, 1080px at density 3 gives (1080 − 126)
        // / 2 = 477px, with the height fixed at 50dp.
        layoutParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(42)) / 2;
        layoutParams.height = DisplayHelper.dp2px(50);
        layoutItem.setLayoutParams(layoutParams);

        layoutItem.setSelected(item.isIs_selected());
        // GONE removes the check mark's space on unselected cards.
        helper.setVisible(R.id.iv_payment_select, item.isIs_selected() ? View.VISIBLE : View.GONE);

        imageLoader.displayNoPlaceholder(item.getIcon_url(), helper.getView(R.id.iv_payment));
        helper.setText(R.id.tv_payment, item.getName());
    }
}
