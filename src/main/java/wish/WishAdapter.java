/*
 * Tracks one selected row by its position and redraws only the rows whose selection changed.
 * getSelectedItem returns that row's item, or null when nothing is selected.
 */
package wish;

import android.view.View;

import com.app.model.protocol.bean.WishChild;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;
import z.albert.wish_list_f.R;

/**
 * One choice per row of the add-wish dialog (a gift count or a return way). A tap selects the
 * row; a toggleable list deselects it on a second tap.
 */
public class WishAdapter extends BaseQuickAdapter<WishChild, CommonViewHolder> {
    public final WishPresenter presenter;
    public boolean toggleable;
    /**
     * -1 means no selection.
     */
    public int selectedPosition = -1;

    public WishAdapter(WishPresenter presenter) {
        this.presenter = presenter;
    }

    public void setToggleable(boolean toggleable) {
        this.toggleable = toggleable;
    }

    public WishChild getSelectedItem() {
        return selectedPosition < 0 ? null : getItem(selectedPosition);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_wish_option;
    }

    @Override
    public void convert(CommonViewHolder holder, WishChild item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setSelected(R.id.tv_title, position == selectedPosition);
        assignDefaultId(holder.itemView);
    }

    /** Runs before the external listener, so it already sees the new selection. */
    @Override
    public void onItemClick(CommonViewHolder holder, WishChild item, int position, View view) {
        int old = selectedPosition;
        // Example: with toggleable set and row 2 selected, tapping row 2 gives -1. Without
        // toggleable, it stays 2. Tapping row 4 moves it to 4 either way.
        selectedPosition = toggleable && old == position ? -1 : position;
        // The old row is redrawn only if one was selected. When old equals position, both calls
        // redraw the same row.
        if (old >= 0) notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
