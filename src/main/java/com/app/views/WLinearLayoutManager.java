/*
 * The LinearLayoutManager counterpart of WGridLayoutManager: the same catch-and-log of
 * IndexOutOfBoundsException in onLayoutChildren, with orientation and the reverse flag passed
 * straight through.
 */
package com.app.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.MLog;

/**
 * A LinearLayoutManager that survives RecyclerView's "Inconsistency detected" crash, like
 * WGridLayoutManager.
 */
public class WLinearLayoutManager extends LinearLayoutManager {
    public WLinearLayoutManager(Context context) {
        super(context);
    }

    public WLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Exceptions of any other type are not caught and still reach RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            MLog.e("WLinearLayoutManager", "layout dropped: " + e.getMessage());
        }
    }
}
