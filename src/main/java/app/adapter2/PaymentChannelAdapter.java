/*
 * Lists payment channels as gradient cards with an icon, a name and an optional bonus-diamond
 * badge, and keeps one channel selected through each channel's is_selected flag. A click reads the
 * row position from the view tag, makes that channel the only selected one, redraws all rows and
 * then tells the PaymentSelectListener; getSelectedChannel reads the result back.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenConstraintLayout;
import com.app.model.protocol.bean.PaymentChannel;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

/**
 * 支付通道的适配器
 *
 **/
public class PaymentChannelAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    // 数据
    public List<PaymentChannel> channels;
    // 加载图像的
    public ImageLoader imageLoader;

    public PaymentChannelAdapter(List<PaymentChannel> channels) {
        this.channels = channels;

        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_payment_channel;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        PaymentChannel channel = channels.get(realPosition);
        // 加载图标
        imageLoader.displayNoPlaceholder(channel.getIcon_url(), helper.getImageView(R.id.iv_icon));
        // Channels flagged isWeixin get one fixed start/end color pair and all others another;
        // resetBackground is called after both setters so the background is redrawn with them.
        AnsenConstraintLayout constraintLayout = helper.getView(R.id.ll_item);
        if (channel.isWeixin()) {
            constraintLayout.setStartColor(0xFF40BA8A);
            constraintLayout.setEndColor(0xFF55DA79);
        } else {
            constraintLayout.setStartColor(0xFF379BFF);
            constraintLayout.setEndColor(0xFF60AFFF);
        }
        constraintLayout.resetBackground();
        // 名称
        helper.setText(R.id.tv_name, channel.getName());
        helper.setTextOrGone(R.id.tv_diamond_top, getGiveDiamondText(channel));
        // The flag is true exactly when there is bonus text, the same test that decides
        // setTextOrGone above.
        helper.setVisibilityInvisible(R.id.iv_diamond_top, !TextUtils.isEmpty(getGiveDiamondText(channel)));

        helper.setItemViewClickListener(clickListener, realPosition);
    }

    /**
     * Returns "" for a null channel, an empty amount or a parsed amount of zero or less; otherwise
     * it prefixes the raw amount, so "50" gives "送50" and "0" gives "".
     */
    public final String getGiveDiamondText(PaymentChannel channel) {
        if (channel == null) {
            return "";
        }
        String giveValue = channel.getGive_diamond_amount();
        if (TextUtils.isEmpty(giveValue) || Integer.parseInt(giveValue) <= 0) {
            return "";
        }
        return "送"+channel.getGive_diamond_amount();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            // The listener still fires when the tapped channel was already selected, because
            // selectChannel only returns early and does not stop this callback.
            int position = (int) view.getTag(view.getId());
            selectChannel(position);
            if (selectListener != null) {
                selectListener.onSelected();
            }
        }
    };

    /**
     * Returns the first channel with is_selected set, or null when none is.
     */
    public PaymentChannel getSelectedChannel() {
        for (int index=0;index<channels.size();index++) {
            PaymentChannel channel = channels.get(index);
            if (channel.isIs_selected()) {
                return channels.get(index);
            }
        }
        return null;
    }

    /**
     * 选中特定的通道
     */
    public final void selectChannel(int position) {
        PaymentChannel channel = channels.get(position);
        if (channel.isIs_selected()) {
            return;
        }
        // Example: with three channels and index 0 selected, selecting 2 leaves the flags false,
        // false, true; one full refresh then redraws every card.
        for (int index=0;index<channels.size();index++) {
            if (index == position) {
                channels.get(index).setIs_selected(true);
            } else {
                channels.get(index).setIs_selected(false);
            }
        }
        notifyDataSetChanged();
    }

    // 点击事件

    public interface PaymentSelectListener {
        void onSelected();
    }

    // 事件
    public PaymentSelectListener selectListener;

    public void setSelectListener(PaymentSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
