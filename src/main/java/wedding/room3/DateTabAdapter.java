/*
 * Shows a horizontal row of date tabs and keeps the tapped tab marked. A tap clears the flag on
 * every date, sets it on the tapped one, redraws the list and only then tells the listener, so the
 * listener sees the new selection already in place.
 */
package wedding.room3;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.DrabeZaDate;
import com.module.wedding_room.R;

import adapter.GiftAdapter;
import adapter.GiftAdapter.OnItemClickListener;

public class DateTabAdapter extends GiftAdapter<DrabeZaDate, ZViewHolder> {

    public TabSelectListener listener;

    public DateTabAdapter(TabSelectListener listener) {
        super(R.layout.item_wedding_list_tab);
        this.listener = listener;
        // itemClickListener is already set at this point, because field initializers run right
        // after the super call and before this body.
        setOnItemClickListener(itemClickListener);
    }

    @Override
    public void bindItem(ZViewHolder holder, DrabeZaDate current) {
        if (current == null) {
            return;
        }
        ImageView shapeImageView = (AnsenImageView) holder.getView(R.id.iv_bg);
        holder.setText(R.id.tv_title, current.getTitle());
        // The background's selected state mirrors the date's flag, which the click handler below
        // rewrites.
        shapeImageView.setSelected(current.isIs_select());
    }

    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            DrabeZaDate wrd = (DrabeZaDate) adapter.getItem(position);
            if (wrd == null) {
                return;
            }
            // Null entries are skipped while the flags are cleared.
            for (DrabeZaDate date : getData()) {
                if (date == null) {
                    continue;
                }
                date.setIs_select(false);
            }
            wrd.setIs_select(true);
            // A full redraw is needed because the previously marked tab must also lose its
            // highlight.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onDateSelected(position, wrd);
            }
        }
    };

    public interface TabSelectListener {
        void onDateSelected(int position, DrabeZaDate selectedDate);
    }
}
