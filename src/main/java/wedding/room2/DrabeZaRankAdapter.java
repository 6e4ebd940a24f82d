/*
 * Binds each rank slot to the rebook item layout. The rank's name fills the time text, and a
 * status of 1 marks the status label selected. The rank's own select flag marks the background
 * image selected.
 */
package wedding.room2;

import albert.z.module.recyclerview.ZViewHolder;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.module.wedding_room.R;

public class DrabeZaRankAdapter extends GiftAdapter<DrabeZaDateRank, ZViewHolder> {
    public DrabeZaRankAdapter() {
        super(R.layout.item_wedding_rebook);

    }

    @Override
    public void convert(ZViewHolder holder, DrabeZaDateRank data) {
        holder.setText(R.id.tv_time, data.getName());
        AnsenTextView tvStatus = (AnsenTextView) holder.getView(R.id.tv_status);
        // Every bind sets both selected states outright, so a recycled row never keeps the state
        // of the rank it showed before.
        tvStatus.setSelected(data.getStatus() == 1);

        AnsenImageView imageView = (AnsenImageView) holder.getView(R.id.iv_bg);
        imageView.setSelected(data.isSelect());
    }
}
