/*
 * Adapts two lists for RecyclerView's DiffUtil and delegates identity and content comparison to a
 * pluggable Callback. The constructor snapshots both lists into private ArrayLists, and DiffUtil
 * then calls the size and position methods against those copies. The outCallback must be set
 * before the diff runs; while it is null both comparisons answer false, so no old item matches any
 * new one.
 */
package com.app.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class SimpleDiffCallback<T> extends DiffUtil.Callback {

    public interface Callback<T> {

        boolean isSameContent(T oldItem, T newItem);

        boolean isSameItem(T oldItem, T newItem);
    }

    private Callback<T> outCallback;
    private final List<T> oldList = new ArrayList<>();
    private final List<T> newList = new ArrayList<>();

    /**
     * A null list counts as empty. Copying means later changes to the caller's lists do not change
     * the sizes the diff sees, though the items themselves are shared, not cloned.
     */
    public SimpleDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
        this.oldList.clear();
        if (oldList != null) {
            this.oldList.addAll(oldList);
        }
        this.newList.clear();
        if (newList != null) {
            this.newList.addAll(newList);
        }
    }

    private final boolean isSameContent(T oldItem, T newItem) {
        Callback<T> callback = this.outCallback;
        return callback != null && callback.isSameContent(oldItem, newItem);
    }

    private final boolean isSameItem(T oldItem, T newItem) {
        Callback<T> callback = this.outCallback;
        return callback != null && callback.isSameItem(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameContent(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameItem(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    public final Callback<T> getOutCallback() {
        return this.outCallback;
    }

    public final void setOutCallback(Callback<T> callback) {
        this.outCallback = callback;
    }
}
