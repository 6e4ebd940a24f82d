/*
 * Holds a list of items and builds one tag view per item when asked. notifyDataChanged runs the
 * callback that a showing layout stores in onDataChanged, and that callback rebuilds all the tag
 * views. A null list counts as zero items.
 */
package com.braletia.chatinput.tagflow;

import android.view.View;

import java.util.List;

/**
 * Makes one tag view per item for a {@link UsefulExpressionsLayout}; the list is read live, so
 * after changing it call {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {
    public List<T> data;
    /**
     * UsefulExpressionsLayout.setAdapter sets this. It holds one callback, so the adapter rebuilds
     * only the layout that took it last.
     */
    public Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
