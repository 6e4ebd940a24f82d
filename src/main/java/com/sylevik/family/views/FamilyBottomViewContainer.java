/*
 * Shows a horizontal row of bottom guide images inside a frame layout. The constructor inflates
 * the layout and attaches a BottomGuideAdapter that owns an empty list. setGuides hides the
 * container for null or empty input; otherwise it shows the container and refills the adapter's
 * list. advanceHighlight moves a highlighted index forward one row at a time and rebinds the old
 * and new rows, so the top icon appears on at most one row. Tapping an item hands its click URL,
 * when present, to the app router.
 */
package com.sylevik.family.views;

import albert.ui.module.utils.ViewUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import collections.CollectionUtils;
import com.app.model.protocol.bean.FamilyBottomGuide;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.draviria.family.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ViewVisibility;

@SuppressLint("NotifyDataSetChanged")
public final class FamilyBottomViewContainer extends FrameLayout {
    public static final class BottomGuideAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
        public final List<FamilyBottomGuide> items;
        /**
         * Starts at 0, so the first item is highlighted before any advance; -1 is treated as no
         * highlight, and an index past the end matches no row.
         */
        public int highlightIndex;

        public BottomGuideAdapter(List<FamilyBottomGuide> mData) {
            this.items = mData;
        }

        public static final void onItemClick(FamilyBottomGuide familyBottomGuide, View view) {
            // TextUtils.isEmpty is true for null as well as "", so items without a URL ignore
            // taps.
            if (TextUtils.isEmpty(familyBottomGuide.getClick_url())) {
                return;
            }
            ProtoProvider.getAppRouter().handleUrl(familyBottomGuide.getClick_url());
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_family_bottom_view_container;
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            final FamilyBottomGuide familyBottomGuide = this.items.get(position);
            // Holders are recycled, so an icon-less row explicitly hides both images and clears
            // the listener; otherwise it would keep a previous item's images and click target.
            if (TextUtils.isEmpty(familyBottomGuide.getIcon_url())) {
                ViewUtil.setViewLayer(holder.itemView, 0);
                holder.setVisible(R.id.iv_item_icon, false);
                holder.setVisible(R.id.iv_item_top_icon, false);
                holder.itemView.setOnClickListener(null);
                return;
            }
            ViewUtil.resetViewState(holder.itemView);
            holder.setVisible(R.id.iv_item_icon, true);
            // A size from the URL, converted from dp to pixels, goes to both the icon and the row.
            // Without one, only the icon gets a fixed 85.5 by 28.5 dp, and the row keeps what
            // ViewUtil.resetViewState left.
            Size iconSize = BaseUtil.getImageSizeByUrl(familyBottomGuide.getIcon_url());
            if (iconSize != null) {
                ViewUtil.setViewTranslation(holder.getView(R.id.iv_item_icon), DisplayHelper.dp2px(iconSize.getWidth()), DisplayHelper.dp2px(iconSize.getHeight()));
                ViewUtil.setViewTranslation(holder.itemView, DisplayHelper.dp2px(iconSize.getWidth()), DisplayHelper.dp2px(iconSize.getHeight()));
            } else {
                ViewUtil.setViewTranslation(holder.getView(R.id.iv_item_icon), DisplayHelper.dp2px(85.5f), DisplayHelper.dp2px(28.5f));
            }
            holder.displayImageWithCacheable(R.id.iv_item_icon, familyBottomGuide.getIcon_url());
            // The top icon needs both a URL and the row being the highlighted one. Without a size
            // from its URL, it falls back to 78 by 26 dp.
            if (!TextUtils.isEmpty(familyBottomGuide.getTop_icon_url()) && this.highlightIndex == position) {
                Size topIconSize = BaseUtil.getImageSizeByUrl(familyBottomGuide.getTop_icon_url());
                if (topIconSize != null) {
                    ViewUtil.setViewTranslation(holder.getView(R.id.iv_item_top_icon), DisplayHelper.dp2px(topIconSize.getWidth()), DisplayHelper.dp2px(topIconSize.getHeight()));
                } else {
                    ViewUtil.setViewTranslation(holder.getView(R.id.iv_item_top_icon), DisplayHelper.dp2px(78.0f), DisplayHelper.dp2px(26.0f));
                }
                holder.displayImageWithCacheable(R.id.iv_item_top_icon, familyBottomGuide.getTop_icon_url());
                holder.setVisible(R.id.iv_item_top_icon, true);
            } else {
                holder.setVisible(R.id.iv_item_top_icon, false);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FamilyBottomViewContainer.BottomGuideAdapter.onItemClick(familyBottomGuide, view);
                }
            });
        }

        /**
         * Example with three items, taking getLastIndex as 2: at index 2 the call rebinds row 2
         * and then moves to 3. Since 3 is past the end, no row is rebound as highlighted. Later
         * calls keep incrementing without notifying, because the old index is also past the end.
         */
        public final void advanceHighlight() {
            int oldIndex = this.highlightIndex;
            if (oldIndex != -1 && oldIndex <= CollectionUtils.getLastIndex(this.items)) {
                notifyItemChanged(oldIndex);
            }
            int newIndex = this.highlightIndex + 1;
            this.highlightIndex = newIndex;
            if (newIndex > CollectionUtils.getLastIndex(this.items)) {
                return;
            }
            notifyItemChanged(this.highlightIndex);
        }

        /**
         * The list passed to the constructor is cleared and refilled, so the caller's list is
         * copied in rather than kept. highlightIndex is not reset here.
         */
        public final void replaceData(List<FamilyBottomGuide> data) {
            this.items.clear();
            this.items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public final void advanceHighlight() {
        BottomGuideAdapter bottomGuideAdapter;
        // The cast relies on the constructor having installed a BottomGuideAdapter; a missing view
        // or adapter makes the call do nothing.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_bottom_container);
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null) {
            bottomGuideAdapter = null;
        } else {
            bottomGuideAdapter = (BottomGuideAdapter) adapter;
        }
        if (bottomGuideAdapter == null) {
            return;
        }
        bottomGuideAdapter.advanceHighlight();
    }

    public final void setGuides(List<FamilyBottomGuide> list) {
        boolean empty;
        BottomGuideAdapter bottomGuideAdapter;
        if (list != null && !list.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }
        if (empty) {
            ViewVisibility.hide(this);
            return;
        }
        // Visibility is set before the adapter lookup, so the container is shown even when no
        // adapter is found to receive the data.
        ViewVisibility.show(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_bottom_container);
        if (list == null) {
            list = new ArrayList<>();
        }
        Iterator<FamilyBottomGuide> it = list.iterator();
        while (it.hasNext()) {
            TextUtils.isEmpty(it.next().getTop_icon_url());
        }
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null) {
            bottomGuideAdapter = null;
        } else {
            bottomGuideAdapter = (BottomGuideAdapter) adapter;
        }
        if (bottomGuideAdapter == null) {
            return;
        }
        bottomGuideAdapter.replaceData(list);
    }

    public FamilyBottomViewContainer(Context context) {
        this(context, null);
    }

    public FamilyBottomViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_family_bottom_container, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_bottom_container);
        // With no item animator, notifyItemChanged rebinds the highlighted rows in place without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new BottomGuideAdapter(new ArrayList()));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }
}
