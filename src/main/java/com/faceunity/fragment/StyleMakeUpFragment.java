/*
 * Shows the items of one group as a horizontal row of style-makeup buttons and tracks which one is
 * selected. A click in the adapter runs onBeautySelect, which moves the selection flags, hands the
 * item to the host callback and, when local parameter storage is on, writes the old and new items
 * through LocalParamDataManager. updateUI then redraws the row and refreshes the progress bar.
 * Hosts configure the fragment through chained setters, and the callback must be set before any
 * click, since selection calls it without a null check. The item list reaches the adapter on first
 * load, or from setData once the views exist.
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
import com.faceunity.adapter.StyleMakeUpAdapter;
import com.faceunity.manager.LocalParamDataManager;
import com.faceunity.model.EffectButtonItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StyleMakeUpFragment extends BaseFragment {
    private RecyclerView rv;
    private StyleMakeUpAdapter adapter;

    private EffectButtonItem mItemGroup;
    private EffectButtonItem mCurrentItem;
    private float[] mItemIntensity;
    private Set<EffectButtonItem> mSelectNodes;

    private IStyleMakeUpCallBack mCallback;

    /**
     * Selection state is changed before the redraw so the refreshed row shows the new flags.
     */
    private StyleMakeUpAdapter.Callback callback = new StyleMakeUpAdapter.Callback() {
        @Override
        public void onItemClick(EffectButtonItem item, int position) {
            onBeautySelect(item);
            updateUI();
        }
    };

    /**
     * Returns the group's children, or a one-element list holding the group itself when it has
     * none; returns null while no group is set.
     */
    private List<EffectButtonItem> items() {
        if (mItemGroup == null)
            return null;

        if (mItemGroup.hasChildren())
            return Arrays.asList(mItemGroup.getChildren());
        else
            return Collections.singletonList(mItemGroup);
    }

    /**
     * The previous item loses both flags and is stored before the new one takes over, so each
     * click persists the outgoing item's state.
     */
    private void onBeautySelect(EffectButtonItem currentItem) {
        if (currentItem == null) {
            return;
        }

        mItemIntensity = currentItem.getIntensityArray();

        mCallback.updateProgressBar(currentItem);
        mCallback.onMakeUpItemSelect(currentItem);

        if (mCurrentItem != null) {
            mCurrentItem.setSelected(false).setSelectedRelation(false);

            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.updateComposerNode(mCurrentItem);
            }
        }
        mCurrentItem = currentItem;
        mCurrentItem.setSelectedRelation(true);

        // An id of -1 marks an item that only gets the relation flag, never the selected flag, and
        // is not saved.
        if (currentItem.getId() != -1) {
            currentItem.setSelected(true);
            if (LocalParamDataManager.useLocalParamStorage()) {
                LocalParamDataManager.saveComposerNode(currentItem);
            }
        }
    }

    private void updateUI() {
        if (mCurrentItem == null || adapter == null) {
            return;
        }

        List<EffectButtonItem> nodes = adapter.getItemList();
        // 关系交叉判断
        if (!nodes.contains(mCurrentItem)) {
            nodes.get(0).setSelectedRelation(true);
        }

        refreshUI();
        mCallback.updateProgressBar(mCurrentItem);
    }

    public EffectButtonItem getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        setContentView(R.layout.fragment_item_view_page);

        rv = (RecyclerView) findViewById(R.id.rv_item_view_page);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new StyleMakeUpAdapter();
        adapter.setCallback(callback);
        rv.setAdapter(adapter);

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int pos = parent.getChildAdapterPosition(view);
                // count is the last adapter position; with no adapter it is -1, so no position can
                // match the last-item branch.
                final int count = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;

                // Outer edges get 10dp and each gap between neighbours gets 1dp from either side,
                // 2dp in total. With three items, position 0 gets 10dp left and 1dp right, and
                // position 2 gets 1dp left and 10dp right. A single item matches pos == 0 first,
                // so its right edge gets only 1dp.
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
        // Covers setData calls made before onCreateContent, when the adapter did not yet exist.
        if (adapter != null)
            adapter.setItemList(items());
    }

    public void updateLocalParam() {
        // Does nothing until setData has supplied a group.
        if (mItemGroup == null) {
            return;
        }

        LocalParamDataManager.load(mItemGroup);
    }

    public void refreshUI() {
        if (rv == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the selection without touching flags, callbacks or storage, unlike a click.
     */
    public StyleMakeUpFragment setCurrentItem(EffectButtonItem item) {
        mCurrentItem = item;
        if (mCurrentItem != null)
            mItemIntensity = mCurrentItem.getIntensityArray();
        return this;
    }

    public StyleMakeUpFragment setData(EffectButtonItem group) {
        mItemGroup = group;
        // Before the views exist only the field is kept and onFirstLoad fills the list later;
        // scrolling to 0 shows a new group from its start.
        if (rv != null && adapter != null) {
            rv.scrollToPosition(0);
            adapter.setItemList(items());
        }
        return this;
    }

    public StyleMakeUpFragment setSelectNodes(Set<EffectButtonItem> nodes) {
        mSelectNodes = nodes;
        return this;
    }

    public StyleMakeUpFragment setStyleMakeUpCallBack(IStyleMakeUpCallBack callback) {
        this.mCallback = callback;
        return this;
    }

    public interface IStyleMakeUpCallBack {

        void updateProgressBar(EffectButtonItem currentItem);

        void onEffectItemClose(EffectButtonItem currentItem);

        void onMakeUpItemSelect(EffectButtonItem currentItem);
    }
}
