/*
 * Binds filters to rows with a selectable icon and a title, and reports clicks through a Callback
 * with the item and its position. convert takes highlight state from each item: it sets the icon
 * view's selected state and colours the title. setSelect records a selected position and asks the
 * list to rebind the old and new rows. The look of those rows still comes from the items' own
 * highlight flags.
 */
package com.faceunity.adapter;

import albert.ui.module.utils.ResourceHelper;

import android.view.View;

import com.bytedance.labcv.core.R;
import com.faceunity.model.FilterItem;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import listener.NormalClickListener;

public class FilterRVAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private List<FilterItem> itemList;

    private Callback callback;

    /**
     * Last position passed to setSelect, starting at row 0; convert does not read it.
     */
    private int mSelect = 0;

    private NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Ignores clicks whose view has no Integer position tag under its own id.
            if (v.getTag(v.getId()) instanceof Integer) {
                int pos = (int) v.getTag(v.getId());
                if (callback != null) {
                    callback.onItemClick(getItem(pos), pos);
                }
            }
        }
    };

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_holder_select_status;
    }

    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }


    /**
     * Public so callers can look up a filter by position; returns null outside the list.
     */
    public FilterItem getItem(int position) {
        if (position >= 0 && position < itemList.size()) {
            return itemList.get(position);
        }
        return null;
    }

    public void setItemList(List<FilterItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        FilterItem item = getItem(position);
        if (item == null) {
            return;
        }
        int iconRes = R.id.iv_select_options;
        holder.setImageRes(iconRes, item.getIcon());
        int titleRes = R.id.tv_title_face_options;
        holder.setText(titleRes, ResourceHelper.getString(item.getTitle()));

        int iconColor;
        if (item.shouldHighLight()) {
            iconColor = ResourceHelper.getColor(R.color.highlight_color);
        } else {
            iconColor = ResourceHelper.getColor(R.color.unhighlight_color);
        }

        // The selected state mirrors highlight, so a state-based drawable on the icon switches
        // along with the title colour.
        holder.getImageView(iconRes).setSelected(item.shouldHighLight());
        holder.setTextColor(titleRes, iconColor);

        holder.setItemViewClickListener(onOneClickListener, position);
    }

    public void setSelect(int selectedPos) {
        // Passing the current position does nothing. Example: with mSelect 0, setSelect(3) sets
        // mSelect to 3 and rebinds rows 0 and 3.
        if (mSelect != selectedPos) {
            int tempSelect = mSelect;
            mSelect = selectedPos;
            notifyItemChanged(tempSelect);
            notifyItemChanged(mSelect);
        }
    }

    public interface Callback {
        void onItemClick(FilterItem item, int position);
    }
}
