/*
 * Binds the time slots of the chosen date: the name as text, the status label marked when the
 * status is 1, and the background marked from the slot's own flag.
 */
package wedding.room3;

import albert.z.module.recyclerview.ZViewHolder;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.module.wedding_room.R;

import adapter.GiftAdapter;

public class RankAdapter extends GiftAdapter<DrabeZaDateRank, ZViewHolder> {

    public RankAdapter() {
        super(R.layout.item_wedding_time);
    }

    @Override
    public void bindItem(ZViewHolder holder, DrabeZaDateRank rank) {
        holder.setText(R.id.tv_time, rank.getName());
        AnsenTextView textView = (AnsenTextView) holder.getView(R.id.tv_status);
        // Status 1 is the same value the fragment treats as already booked and refuses to select.
        textView.setSelected(rank.getStatus() == 1);
        AnsenImageView imageView = (AnsenImageView) holder.getView(R.id.iv_bg);
        imageView.setSelected(rank.isSelect());
    }
}
