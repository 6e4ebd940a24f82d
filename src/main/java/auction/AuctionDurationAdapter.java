/*
 * Shows the presenter's auction durations as single-choice chips. Binding mirrors each item's
 * select flag on its chip and copies the selected item's day into the presenter's form. A tap goes
 * through selectDuration, which clears every flag, flags the tapped item and rebinds all rows, so
 * the form picks up the new day during that rebind. The list belongs to the presenter, so the row
 * count follows whatever loadConfig last put into it.
 */
package auction;

import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.AuctionsConfigP;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

public class AuctionDurationAdapter extends BaseRecyclerAdapter {

    public AuctionPriceSettingPresenter presenter;

    /**
     * Points at the duration whose select flag is set. It is assigned during binding and on a tap.
     */
    public AuctionsConfigP.Duration selectedDuration;

    public AuctionDurationAdapter(AuctionPriceSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getDurations().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_auction_price_setting;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is made per holder and reads the adapter position only at tap time, so a
        // recycled holder keeps working without a new listener.
        DurationClickListener clickListener = new DurationClickListener(holder);
        holder.setOnClickListener(R.id.tv_choose, clickListener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getDuration returns null for an out-of-range position, and the row is then left as it
        // was.
        AuctionsConfigP.Duration data = presenter.getDuration(position);
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_choose, data.getTitle());
        ((AnsenTextView) holder.getView(R.id.tv_choose)).setSelected(data.isSelect());
        // form.days is written only here, so a new choice reaches the form only after its row is
        // rebound; selectDuration forces that rebind.
        if (data.isSelect()) {
            selectedDuration = data;
            if (presenter.getForm() != null) {
                if (presenter.getForm() != null) {
                    presenter.getForm().days = selectedDuration.getDay();
                }
            }
        }
    }

    public class DurationClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public DurationClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // While a layout is pending this can be -1; getDuration(-1) gives null, so
            // selectDuration returns without changes.
            int position = holder.getAdapterPosition();
            if (v.getId() == R.id.tv_choose) {
                selectDuration(position);
            }
        }
    }

    public final void selectDuration(int index) {
        AuctionsConfigP.Duration duration = presenter.getDuration(index);
        if (duration == null) {
            return;
        }
        // This compares by reference, so tapping the chip that is already chosen neither clears
        // flags nor rebinds.
        if (selectedDuration == duration) {
            return;
        }
        // Clears every flag first so the tapped item ends up as the only one flagged.
        for (int i = 0; i < getItemCount(); i++) {
            AuctionsConfigP.Duration other = presenter.getDuration(i);
            if (other != null) {
                other.setSelect(false);
            }
        }
        duration.setSelect(true);
        selectedDuration = duration;
        // Rebinds every row, which refreshes the highlights and, through convert, writes the new
        // day into the form.
        notifyDataSetChanged();
    }
}
