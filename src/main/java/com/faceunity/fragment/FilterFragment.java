/*
 * Shows one horizontal page of filters, either a filter group's children or a single filter, and
 * reports taps to the panel through IFilterCallback. The caller sets the group with setData and
 * the callback with setFilterCallback; onFirstLoad fills the adapter once the view exists. The
 * panel marks the filter in use with setSelectFilter and redraws with refreshUI. A tapped leaf
 * becomes the adapter's selected position, while a tapped group is only passed on to the panel.
 */
package com.faceunity.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.util.DisplayHelper;
import com.bytedance.labcv.core.R;
import com.faceunity.adapter.FilterRVAdapter;
import com.faceunity.manager.LocalParamDataManager;
import com.faceunity.model.EffectButtonItem;
import com.faceunity.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of filters: a filter group's children, or a single filter. A click hands the filter to the panel,
 * which applies it (or opens the group); the page highlights the filter in use.
 */
public class FilterFragment extends BaseFragment {
    private RecyclerView rv;
    private FilterRVAdapter adapter;

    /**
     * Group shown on this page; its children must all be FilterItem instances.
     */
    private FilterItem mItemGroup;
    /**
     * Last filter marked or tapped on this page; only stored, not read here.
     */
    private FilterItem mSelectFilter;

    private IFilterCallback mCallback;

    private FilterRVAdapter.Callback callback = new FilterRVAdapter.Callback() {
        @Override
        public void onItemClick(FilterItem item, int position) {
            if (item == null) {
                return;
            }
            // Only a leaf becomes the highlighted filter. A group is still passed to the panel but
            // leaves the current highlight in place.
            if (!item.hasChildren()) {
                mSelectFilter = item;
                adapter.setSelect(position);
            }
            if (mCallback != null) {
                mCallback.onFilterSelected(item, position);
            }
            refreshUI();
        }
    };

    /**
     * Returns null when no group is set. A group without children is shown as its own single item.
     */
    private List<FilterItem> items() {
        if (mItemGroup == null)
            return null;

        List<FilterItem> list = new ArrayList<>();
        if (mItemGroup.hasChildren()) {
            // Casting each child throws ClassCastException if a group holds a child that is not a
            // FilterItem.
            for (EffectButtonItem child : mItemGroup.getChildren()) {
                list.add((FilterItem) child);
            }
        } else {
            list.add(mItemGroup);
        }
        return list;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        setContentView(R.layout.fragment_item_view_page);

        rv = (RecyclerView) findViewById(R.id.rv_item_view_page);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new FilterRVAdapter();
        adapter.setCallback(callback);
        rv.setAdapter(adapter);

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int pos = parent.getChildAdapterPosition(view);
                // count is the last adapter index, or -1 with no adapter. With a single item,
                // position 0 takes the first branch, so it gets the left margin but not the right
                // one.
                final int count = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;

                // Edges get 10dp of margin. The 2dp gap is split as 1dp per side, so neighbouring
                // items end up 2dp apart.
                final int margin = DisplayHelper.dp2px(10);
                final int decoration = DisplayHelper.dp2px(2);

                if (pos == 0) {
                    outRect.left = margin;
                    outRect.right = decoration / 2;
                } else if (pos == count) {
                    outRect.left = decoration / 2;
                    outRect.right = margin;
                } else {
                    outRect.left = outRect.right = decoration / 2;
                }
            }
        });
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        if (adapter != null)
            adapter.setItemList(items());
    }

    public void updateLocalParam() {
        if (mItemGroup == null) {
            return;
        }

        // Restores saved values into the group's filters; it does nothing before setData.
        LocalParamDataManager.load(mItemGroup);
    }

    /**
     * Marks the filter in use; items equal to it are drawn highlighted.
     */
    public FilterFragment setSelectFilter(FilterItem filter) {
        mSelectFilter = filter;
        // items() builds a new list each time, but it holds the group's own filter objects, so the
        // selected flags set below stay on them.
        List<FilterItem> list = items();
        // A null filter or a missing group leaves every flag as it was. This method does not
        // redraw, so call refreshUI afterwards.
        if (list != null && filter != null) {
            for (FilterItem item : list) {
                // Uses equals, so a different instance equal to the filter is highlighted too.
                // With three children where the second equals the filter, only the second is
                // flagged true.
                item.setSelected(item.equals(filter));
            }
        }
        return this;
    }

    public void refreshUI() {
        if (rv == null || adapter == null) {
            return;
        }

        // Full rebind, so every row picks up a changed selected flag.
        adapter.notifyDataSetChanged();
    }

    public FilterFragment setData(FilterItem group) {
        mItemGroup = group;
        // Before the view exists this only stores the group. onFirstLoad fills the adapter later.
        if (rv != null && adapter != null) {
            // Scrolls back to the start so a new group does not open at the previous group's
            // offset.
            rv.scrollToPosition(0);
            adapter.setItemList(items());
        }
        return this;
    }

    public FilterFragment setFilterCallback(IFilterCallback callback) {
        this.mCallback = callback;
        return this;
    }

    public interface IFilterCallback {

        /**
         * Called for every tapped filter, group or leaf, with the tapped adapter position.
         */
        void onFilterSelected(FilterItem filterItem, int position);
    }
}
