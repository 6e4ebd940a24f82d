/*
 * Shows one horizontal page of beauty options for an item group and turns taps into selections on
 * a set of applied nodes that the caller shares with it. The caller builds it with setData,
 * setSelectNodes and setBeautyCallBack, and onFirstLoad fills the adapter once the view exists. A
 * tap goes from the adapter callback to onBeautySelect, which updates the items' selected flags,
 * the shared set and optional local storage, then calls the panel through IBeautyCallBack.
 * refreshUI redraws every row, since one tap can change the flags of several items.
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
import com.faceunity.adapter.BeautyFaceAdapter;
import com.faceunity.manager.LocalParamDataManager;
import com.faceunity.model.EffectButtonItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One page of beauty options (a group of face-shaping or skin items). A click on an item selects it, remembers it
 * in the shared set of applied nodes and tells the panel, which applies the node and shows its slider.
 */
public class BeautyFaceFragment extends BaseFragment {
    private RecyclerView rv;
    private BeautyFaceAdapter adapter;

    /**
     * Group whose children are the page's items; null until setData, in which case the page shows
     * nothing.
     */
    private EffectButtonItem mItemGroup;
    /**
     * The caller's set, kept by reference, so additions and removals here are visible to the
     * caller. Null means selections are not recorded.
     */
    private Set<EffectButtonItem> mSelectNodes;

    private IBeautyCallBack mCallback;

    /**
     * Only forwards the tap; the position is not used.
     */
    private BeautyFaceAdapter.Callback callback = new BeautyFaceAdapter.Callback() {
        @Override
        public void onItemClick(EffectButtonItem item, int position) {
            onBeautySelect(item);
        }
    };

    /**
     * Returns null when no group is set. A group without children is shown as its own single item.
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
     * A group item opens its own page through the panel; a leaf becomes the group's chosen child and joins the
     * applied nodes (the close item, id -1, clears its group instead).
     */
    private void onBeautySelect(EffectButtonItem item) {
        // Without a panel callback a tap changes nothing, not even the selected flags, so the page
        // and the panel cannot get out of step.
        if (item == null || mCallback == null) {
            return;
        }
        // Group items are not selected here; the panel decides what to open.
        if (item.hasChildren()) {
            mCallback.onEffectItemClick(item);
            return;
        }
        if (item.getId() == -1) {
            if (mItemGroup != null) {
                // Every child is cleared and reported to the panel one by one, so the panel can
                // undo each applied node, including the close item itself.
                for (EffectButtonItem child : mItemGroup.getChildren()) {
                    if (mSelectNodes != null) {
                        mSelectNodes.remove(child);
                    }
                    child.setSelected(false).setSelectedRelation(false);
                    mCallback.onEffectItemClose(child);
                }
            }
            refreshUI();
            return;
        }
        if (mItemGroup != null) {
            // Records the leaf as the group's chosen child before it is flagged as selected.
            mItemGroup.setSelectChild(item);
        }
        item.setSelected(true).setSelectedRelation(true);
        if (mSelectNodes != null) {
            mSelectNodes.add(item);
        }
        // Saved only when local storage is on; updateLocalParam reads these values back.
        if (LocalParamDataManager.useLocalParamStorage()) {
            LocalParamDataManager.saveComposerNode(item);
        }
        // The node is applied before the slider is updated, so the slider shows the item that is
        // now active.
        mCallback.onEffectItemClick(item);
        mCallback.updateProgressBar(item);
        refreshUI();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        setContentView(R.layout.fragment_item_view_page);

        rv = (RecyclerView) findViewById(R.id.rv_item_view_page);
        // Horizontal list, so the offsets below set left and right margins only.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new BeautyFaceAdapter();
        adapter.setCallback(callback);
        rv.setAdapter(adapter);

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Can be RecyclerView.NO_POSITION (-1) for a view being removed. That falls to the
                // middle branch unless count is also -1.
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
        // Fills the list from the group stored by setData; a null group gives the adapter a null
        // list.
        if (adapter != null)
            adapter.setItemList(items());
    }

    /**
     * Restores saved values into the group's items. It does nothing before setData.
     */
    public void updateLocalParam() {
        if (mItemGroup == null) {
            return;
        }

        LocalParamDataManager.load(mItemGroup);
    }

    public void refreshUI() {
        if (rv == null || adapter == null) {
            return;
        }

        // Full rebind, because one tap can change the selected flags of several rows.
        adapter.notifyDataSetChanged();
    }

    public BeautyFaceFragment setData(EffectButtonItem group) {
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

    public BeautyFaceFragment setSelectNodes(Set<EffectButtonItem> nodes) {
        mSelectNodes = nodes;
        return this;
    }

    public BeautyFaceFragment setBeautyCallBack(IBeautyCallBack callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * Implemented by the panel. Click is called for group items and for selected leaves, close
     * once per child cleared by the close item, and updateProgressBar only after a leaf is
     * selected.
     */
    public interface IBeautyCallBack {

        void onEffectItemClick(EffectButtonItem currentItem);

        void onEffectItemClose(EffectButtonItem currentItem);

        void updateProgressBar(EffectButtonItem currentItem);
    }
}
