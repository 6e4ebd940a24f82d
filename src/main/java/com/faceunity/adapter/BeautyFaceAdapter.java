/*
 * Binds a list of beauty effect buttons to recycler rows, each showing an icon, a title and a
 * percentage taken from the effect's current intensity. setItemList replaces the list and redraws
 * every row. convert picks whose intensity to show and colours the icon, title and percentage from
 * the item's highlight and point flags. A parent item with a selected child shows the intensity of
 * that child's root rather than its own. Row clicks come back through one shared listener, which
 * reads the row position from the view tag and hands the item and position to the Callback set by
 * setCallback.
 */
package com.faceunity.adapter;

import albert.ui.module.utils.ResourceHelper;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bytedance.labcv.core.R;
import com.faceunity.manager.EffectDataManager;
import com.faceunity.model.EffectButtonItem;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import listener.NormalClickListener;

public class BeautyFaceAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private List<EffectButtonItem> itemList;
    private Callback callback;
    /**
     * Created once in the constructor and used only to ask whether the shown intensity was set by
     * the user, which decides the percentage colour.
     */
    private EffectDataManager effectDataManager;
    private NormalClickListener onOneClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only clicks on views tagged with an Integer position, keyed by the clicked view's
            // own id, are reported; a position outside the list reaches the callback with a null
            // item.
            if (v.getTag(v.getId()) instanceof Integer) {
                int pos = (int) v.getTag(v.getId());
                if (callback != null) {
                    callback.onItemClick(getItem(pos), pos);
                }
            }
        }
    };

    public BeautyFaceAdapter() {
        effectDataManager = new EffectDataManager();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_holder_button;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are bound.
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }


    /**
     * Returns null for positions outside the list instead of throwing; convert skips such rows.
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
        int iconRes = R.id.iv_face_options;
        holder.setImageRes(iconRes, item.getIcon());
        int titleRes = R.id.tv_title_face_options;
        holder.setText(titleRes, ResourceHelper.getString(item.getTitle()));
        int iconColor;
        float realProgress = 0;
        // Stays unhighlighted unless intensity data is found and the item is highlighted, or
        // pointed on with a user-set value.
        int controlColor = ResourceHelper.getColor(R.color.unhighlight_color);
        // Parent with a selected child: the percentage comes from that child's root node, while
        // the colours still follow this item's own flags.
        if (item.hasChildren() && item.getSelectChild() != null) {
            EffectButtonItem selectParent = item.getSelectChild().getSelectRoot();
            if ((selectParent != null) && (selectParent.getNode() != null) && (selectParent.getNode().getIntensityArray() != null)) {
                if (selectParent.isEnableNegative()) {
                    //允许负数时以0.5为中点换算progress，(-1,0)之间显示为0
                    float intensity = selectParent.getNode().getIntensityArray()[0];
                    // Centred on 0.5: intensity 0.2 gives -30 and 1.0 gives 50, while 0.495 gives
                    // -0.5, which is clamped to 0 so a near-zero value shows no minus sign.
                    float relativeProgress = (intensity - 0.5f) * 100;
                    realProgress = (relativeProgress < 0 && relativeProgress > -1) ? 0 : relativeProgress;
                } else {
                    float intensity = selectParent.getNode().getIntensityArray()[0];
                    // Without negatives, the manager turns the raw intensity into a fraction for
                    // this effect id, which is scaled here to a percentage.
                    float relativeProgress = EffectDataManager.calculateRelativeProgress(intensity, selectParent.getId());
                    realProgress = relativeProgress * 100;
                }
                if (item.shouldHighLight()) {
                    iconColor = ResourceHelper.getColor(R.color.highlight_color);
                } else {
                    iconColor = ResourceHelper.getColor(R.color.unhighlight_color);
                }
                // The percentage is highlighted when the item is, or when it is pointed on and the
                // manager reports the selected root's intensity as user-set.
                if (item.shouldHighLight() || (item.shouldPointOn() && effectDataManager.checkIntensityFromUser(selectParent))) {
                    controlColor = ResourceHelper.getColor(R.color.highlight_color);
                } else {
                    controlColor = ResourceHelper.getColor(R.color.unhighlight_color);
                }
            } else {
                // No intensity data on the root: realProgress stays 0, so the row shows 0 and the
                // percentage keeps its unhighlighted default colour.
                iconColor = ResourceHelper.getColor(R.color.unhighlight_color);
            }
            holder.setTextOrHide(R.id.tv_face_progress, String.format("%.0f", realProgress));
        } else {
            if (item.getNode() != null && item.getNode().getIntensityArray() != null) {
                if (item.isEnableNegative()) {
                    //允许负数时以0.5为中点换算progress，(-1,0)之间显示为0
                    float intensity = item.getNode().getIntensityArray()[0];
                    float relativeProgress = (intensity - 0.5f) * 100;
                    realProgress = (relativeProgress < 0 && relativeProgress > -1) ? 0 : relativeProgress;
                } else {
                    float intensity = item.getNode().getIntensityArray()[0];
                    float relativeProgress = EffectDataManager.calculateRelativeProgress(intensity, item.getId());
                    realProgress = relativeProgress * 100;
                }
                holder.setTextOrHide(R.id.tv_face_progress, String.format("%.0f", realProgress));
                if (item.shouldHighLight()) {
                    iconColor = ResourceHelper.getColor(R.color.highlight_color);
                } else {
                    iconColor = ResourceHelper.getColor(R.color.unhighlight_color);
                }
                if (item.shouldHighLight() || (item.shouldPointOn() && effectDataManager.checkIntensityFromUser(item))) {
                    controlColor = ResourceHelper.getColor(R.color.highlight_color);
                } else {
                    controlColor = ResourceHelper.getColor(R.color.unhighlight_color);
                }
            } else {
                // A flat item without intensity data shows a literal 0 with an unhighlighted icon
                // and title.
                holder.setTextOrHide(R.id.tv_face_progress, "0");
                iconColor = ResourceHelper.getColor(R.color.unhighlight_color);
            }
        }

        // Tints the current icon drawable with the title colour and sets it back, so the view
        // shows the tinted drawable.
        Drawable drawable = holder.getImageView(iconRes).getDrawable();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, iconColor);
            holder.getImageView(iconRes).setImageDrawable(drawable);
        }
        holder.setTextColor(titleRes, iconColor);
        holder.setTextColor(R.id.tv_face_progress, controlColor);

        // Stores the row position for the shared click listener to read back.
        holder.setItemViewClickListener(onOneClickListener, position);
    }

    public interface Callback {
        void onItemClick(EffectButtonItem item, int position);
    }
}
