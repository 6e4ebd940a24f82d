/*
 * Shows a list of preset text phrases in a RecyclerView, one text cell per string. All cells share
 * the single click listener given to setListener. That listener receives only the tapped text
 * view, not a position, so the phrase has to come from the view's own text.
 */
package app.chat.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.R;
import com.braletia.shape.AnsenTextView;

import java.util.List;

public class UsefulExpressionsAdapter extends RecyclerView.Adapter<UsefulExpressionsAdapter.UsefulExpressionsViewHolder> {

    public List<String> items;
    public Context context;
    public View.OnClickListener listener;

    public UsefulExpressionsAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public UsefulExpressionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item layout's parameters apply
        // while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_useful_expressions_preview_item, parent, false);
        return new UsefulExpressionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsefulExpressionsViewHolder holder, int position) {
        String item = items.get(position);
        ((AnsenTextView) holder.itemView.findViewById(R.id.tv_item)).setText(item);
        // The listener is read at bind time, so setListener must run before cells are bound for
        // them to get it. Cells bound earlier keep the old value.
        holder.itemView.findViewById(R.id.tv_item).setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells rather than failing.
        return items == null ? 0 : items.size();
    }

    public class UsefulExpressionsViewHolder extends RecyclerView.ViewHolder {

        public UsefulExpressionsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
