/*
 * Binds filter categories to button rows, each with an icon, a title and a dot marker, and reports
 * row clicks through a Callback. setItemList swaps the list and redraws all rows. convert colours
 * the icon and title white when the item is highlighted and in the other colour otherwise. Clicks
 * reach a single shared listener that reads the row position from the view tag.
 */
package com.faceunity.adapter;

import albert.ui.module.utils.ResourceHelper;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bytedance.labcv.core.R;
import com.faceunity.model.FilterItem;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import listener.NormalClickListener;

public class FilterCategoryRVAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private List<FilterItem> itemList;

    private Callback callback;

    private NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Clicks without an Integer position tag under the view's own id are dropped; a
            // position outside the list gives the callback a null item.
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
        return R.layout.view_holder_button;
    }

    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }


    /**
     * Out-of-range positions give null, which convert treats as nothing to bind.
     */
    private FilterItem getItem(int position) {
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
        int iconRes = R.id.iv_face_options;
        holder.setImageRes(iconRes, item.getIcon());
        int titleRes = R.id.tv_title_face_options;
        holder.setText(titleRes, ResourceHelper.getString(item.getTitle()));
        // Shows the blue dot only for items that are pointed on; resource 0 is passed otherwise,
        // so no dot drawable is set.
        holder.setBackgroundRes(R.id.v_face_options, item.shouldPointOn() ? R.drawable.dot_point_blue : 0);

        int iconColor;
        if (item.shouldHighLight()) {
            iconColor = ResourceHelper.getColor(R.color.white_normal);
        } else {
            iconColor = ResourceHelper.getColor(R.color.other_color);
        }
        // Tints the icon drawable to match the title colour before setting it back on the view.
        Drawable drawable = holder.getImageView(iconRes).getDrawable();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, iconColor);
            holder.getImageView(iconRes).setImageDrawable(drawable);
        }
        holder.setTextColor(titleRes, iconColor);
        holder.setItemViewClickListener(onOneClickListener, position);
    }

    public interface Callback {
        void onItemClick(FilterItem item, int position);
    }
}
