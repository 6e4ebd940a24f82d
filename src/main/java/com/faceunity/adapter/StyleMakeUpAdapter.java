/*
 * Binds style makeup items to rows with a selectable icon and a title, and reports row clicks
 * through a Callback with the item and its position. convert sets the icon view's selected state
 * and the title colour from each item's highlight flag. Changing an item's flag and rebinding its
 * row therefore updates its look. getItemList hands back the list currently bound.
 */
package com.faceunity.adapter;

import albert.ui.module.utils.ResourceHelper;

import android.view.View;

import com.bytedance.labcv.core.R;
import com.faceunity.model.EffectButtonItem;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import listener.NormalClickListener;

public class StyleMakeUpAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private List<EffectButtonItem> itemList;
    private Callback callback;
    private NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only views tagged with an Integer position under their own id are reported.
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
     * Returns null outside the list; convert skips such rows, and a click passes the null item on.
     */
    private EffectButtonItem getItem(int position) {
        if (position >= 0 && position < itemList.size()) {
            return itemList.get(position);
        }
        return null;
    }

    public void setItemList(List<EffectButtonItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        EffectButtonItem item = getItem(position);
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
        // The icon's selected state follows highlight, so a state-based drawable on it can switch
        // along with the title colour.
        holder.getImageView(iconRes).setSelected(item.shouldHighLight());
        holder.setTextColor(titleRes, iconColor);
        holder.setItemViewClickListener(onOneClickListener, position);
    }

    /**
     * Returns the same list reference the adapter holds; changes made through it are not drawn
     * until the adapter is notified.
     */
    public List<EffectButtonItem> getItemList() {
        return itemList;
    }

    public interface Callback {
        void onItemClick(EffectButtonItem item, int position);
    }
}
