/*
 * Adds a tap hook to RechargeMedalAdapter's binding. Every bind sets a row listener that looks up
 * the medal at the row's current position in the superclass's medals list.
 */
package medal;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Medals;

import java.util.List;

import app.medal.RechargeMedalAdapter;

/**
 * A row of medal icons whose taps are reported with the medal tapped.
 */
public class MedalAdapter extends RechargeMedalAdapter {

    public interface OnItemClickListener {
        void onItemClick(Medals medal);
    }

    /**
     * Read on each click, so it may be set or replaced at any time. While it is null, taps do
     * nothing.
     */
    public OnItemClickListener onItemClickListener;

    public MedalAdapter(Context context, List<Medals> medals) {
        super(context, medals);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> {
            // Read when the row is clicked, not when it was bound, so a moved row reports its
            // present medal. NO_POSITION, a row being removed, is skipped.
            int current = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(medals.get(current));
            }
        });
    }
}
