/*
 * Keeps one list of items and inflates the same layout for every row. Click listeners are attached
 * once, when each holder is created, not on every bind. Both click paths read the holder's
 * position at the moment of the click, so rows shifted by later inserts or removals report their
 * current index. Binding runs onBindViewHolder, then convert, then bindItem, and a subclass
 * overrides whichever it needs.
 */
package adapter;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter with one item layout: subclasses fill a row in convert (or bindItem, which convert calls).
 * A row click goes to the item click listener, a click on a view registered with addChildClickViewIds to the
 * child click listener; both get the row's current position.
 */
public abstract class GiftAdapter<T, VH extends ZViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(GiftAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(GiftAdapter<?, ?> adapter, View view, int position);
    }

    private final int layoutResId;

    /**
     * Never null, because setNewData turns a null list into an empty one. addData calls addAll on
     * it, so a list handed to setNewData must accept additions.
     */
    private List<T> data = new ArrayList<>();

    /**
     * A LinkedHashSet keeps each id once, so registering an id twice attaches one listener. Ids
     * added after a holder was made do not reach that holder.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    private OnItemClickListener onItemClickListener;

    private OnItemChildClickListener onItemChildClickListener;

    public GiftAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public T getItemOrNull(int position) {
        // Out-of-range positions give null instead of throwing. For example, with 3 items,
        // position 3 or -1 returns null, where getItem would throw.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Shows the given list itself (null shows nothing). */
    public void setNewData(List<T> list) {
        // The caller's list is used as is, not copied, so the caller's own later changes to it
        // show after the next notify. setList gives the adapter its own copy instead.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Shows a copy of the given list. */
    public void setList(List<T> list) {
        setNewData(list == null ? null : new ArrayList<>(list));
    }

    /** Appends the items after the shown ones. */
    public void addData(Collection<? extends T> items) {
        // The start index is taken before addAll. For example, 5 shown items plus 2 new ones
        // notify an insert of 2 at index 5.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Every holder is created as a plain ZViewHolder, whatever VH is.
        final VH holder = (VH) new ZViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION, which a row that is being removed gets, drops the click. A missing
            // listener also drops it.
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            // Ids that this layout does not contain are skipped, so the same id set can serve
            // layouts without those views.
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    public void convert(VH holder, T item) {
        bindItem(holder, item);
    }

    /**
     * Does nothing by default, so a subclass that overrides neither convert nor bindItem shows the
     * inflated layout unchanged.
     */
    public void bindItem(VH holder, T item) {
    }
}
