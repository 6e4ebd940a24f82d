/*
 * Shows each DrabeZaStep as a row with its name, marked selected when its is_select value is 1.
 */
package app.drabeza;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.View;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.DrabeZaStep;
import com.module.wedding_room.R;

/**
  * 功    能：流程进度
 */
public class WeddingProgressAdapter extends GiftAdapter<DrabeZaStep, ZViewHolder> {

    public WeddingProgressAdapter() {
        super(R.layout.item_wedding_progress);
    }

    @Override
    public void bindItem(final ZViewHolder holder, DrabeZaStep item) {
        if (item == null) {
            return;
        }
        AnsenTextView tvProgressName = holder.getView(R.id.tv_progress_name);
        tvProgressName.setText(item.getName());
        tvProgressName.setSelected(item.getIs_select()==1);
        // view_line is hidden only on the row at the last index of the data, e.g. position 3 of
        // four items.
        holder.getView(R.id.view_line).setVisibility(holder.getBindingAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
