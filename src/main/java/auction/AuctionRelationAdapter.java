package auction;

import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.AuctionsConfigP;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

/**
 * Shows the presenter's auction relations as single-choice chips. Binding mirrors each relation's
 * select flag on its chip and copies the flagged relation's value into the form's relation field.
 * A tap runs selectRelation, which clears all flags, flags the tapped relation and rebinds all
 * rows, and that rebind is what updates the form. Row count and contents come straight from the
 * presenter's list.
 */
public class AuctionRelationAdapter extends BaseRecyclerAdapter {

    public AuctionPriceSettingPresenter presenter;

    /**
     * Points at the relation whose select flag is set, assigned during binding and on a tap.
     */
    public AuctionsConfigP.Relation selectedRelation;

    public AuctionRelationAdapter(AuctionPriceSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getRelations().size();
    }

    @Override
    public int getItemLayoutId() {
        // Relations and durations share this chip layout, which is why both bind tv_choose.
        return R.layout.item_auction_price_setting;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        RelationClickListener clickListener = new RelationClickListener(holder);
        // The listener holds the holder and reads its current position when tapped, so one
        // listener per holder is enough.
        holder.setOnClickListener(R.id.tv_choose, clickListener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // An index outside the relation list returns null and the row stays as it was.
        AuctionsConfigP.Relation data = presenter.getRelation(position);
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_choose, data.getTitle());
        ((AnsenTextView) holder.getView(R.id.tv_choose)).setSelected(data.isSelect());
        // form.relation changes only while a flagged row binds, so a tap affects the form only
        // after the rebind triggered in selectRelation.
        if (data.isSelect()) {
            selectedRelation = data;
            if (presenter.getForm() != null) {
                if (presenter.getForm() != null) {
                    presenter.getForm().relation = selectedRelation.getRelation();
                }
            }
        }
    }

    public class RelationClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public RelationClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // This can be -1 during a pending layout; getRelation(-1) is null and selectRelation
            // exits.
            int position = holder.getAdapterPosition();
            if (v.getId() == R.id.tv_choose) {
                selectRelation(position);
            }
        }
    }

    public final void selectRelation(int index) {
        AuctionsConfigP.Relation relation = presenter.getRelation(index);
        if (relation == null) {
            return;
        }
        // Same object means the chip is already chosen, so no clearing or rebind happens.
        if (selectedRelation == relation) {
            return;
        }
        // Every flag is cleared before one is set, leaving the tapped relation as the single
        // flagged entry.
        for (int i = 0; i < getItemCount(); i++) {
            AuctionsConfigP.Relation other = presenter.getRelation(i);
            if (other != null) {
                other.setSelect(false);
            }
        }
        relation.setSelect(true);
        selectedRelation = relation;
        // The rebind refreshes the highlights and makes convert write the new relation into the
        // form.
        notifyDataSetChanged();
    }
}
