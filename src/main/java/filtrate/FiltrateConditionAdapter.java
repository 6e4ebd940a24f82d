/*
 * Builds each group row in code: a vertical LinearLayout holding a title and a line of item
 * TextViews, created anew on every bind. The single selection is kept in selected across all
 * groups. A tap stores the item, passes it to listener.accepts and rebinds everything, so the old
 * highlight disappears wherever it was.
 */
package filtrate;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.UserFilter;

import java.util.ArrayList;
import java.util.List;

import app.gift.ui.ActionListener;

/**
 * One row per filter group: its title, then its items in a line. One item in the whole list is
 * selected at a time; a tap selects it and hands it to the listener.
 */
public class FiltrateConditionAdapter extends RecyclerView.Adapter<FiltrateConditionAdapter.GroupHolder> {
    public final Context context;
    public final ActionListener listener;
    /**
     * Kept by reference as handed to setData, not copied.
     */
    public List<UserFilter> data = new ArrayList<>();
    /**
     * Matched by identity (==), so after setData with new item objects nothing is highlighted
     * until the next tap.
     */
    public UserFilter.UserFilterItem selected;

    public FiltrateConditionAdapter(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<UserFilter> data) {
        // null becomes an empty list, so getItemCount and onBindViewHolder never see null.
        this.data = data == null ? new ArrayList<UserFilter>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout resource is inflated; GroupHolder adds the title and items views to this row.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        UserFilter group = data.get(position);
        holder.title.setText(group.getTitle());
        // Recycled holders still hold the previous group's item views, so they are cleared before
        // the rows are rebuilt.
        holder.items.removeAllViews();
        // A group without items shows only its title.
        if (group.getItems() == null) {
            return;
        }
        // Turns 8 dp into pixels; at density 2.75 this gives (int) 22.0 = 22 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (final UserFilter.UserFilterItem item : group.getItems()) {
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding, padding, padding, padding);
            // Only the item that is identical to selected gets the highlight color; all others get
            // the plain one.
            itemView.setTextColor(item == selected ? Color.parseColor("#9C50FE") : Color.parseColor("#333333"));
            itemView.setOnClickListener(v -> {
                selected = item;
                listener.accepts(item);
                // Rebinds every group, because the item losing its highlight may sit in another
                // row.
                notifyDataSetChanged();
            });
            holder.items.addView(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        /**
         * Uses LinearLayout's default horizontal orientation, so a group's items sit in one line
         * with no wrapping.
         */
        public final LinearLayout items;

        public GroupHolder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            title.setTextColor(Color.parseColor("#999999"));
            items = new LinearLayout(row.getContext());
            row.addView(title);
            row.addView(items);
        }
    }
}
