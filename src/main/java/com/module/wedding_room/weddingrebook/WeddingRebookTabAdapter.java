/*
 * Binds the rebooking date tabs, showing each title with a background whose selected state follows
 * is_select. A tab tap clears every other tab, selects the tapped one, redraws, and then passes
 * the position and date to the activity's listener.
 */
package com.module.wedding_room.weddingrebook;

import albert.z.module.recyclerview.ZViewHolder;

import android.view.View;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.DrabeZaDate;
import com.module.wedding_room.R;

import adapter.GiftAdapter.OnItemClickListener;

/**
 * 改签日期标签Adapter
 */
public class WeddingRebookTabAdapter extends GiftAdapter<DrabeZaDate, ZViewHolder> {

    // ==================== 成员变量 ====================

    public OnTabSelectedListener tabSelectListener;

    // ==================== 构造方法 ====================

    public WeddingRebookTabAdapter(OnTabSelectedListener listener) {
        super(R.layout.item_wedding_list_tab);
        this.tabSelectListener = listener;
        // tabClickListener is a field initializer, so it is assigned before this constructor body
        // runs and can be registered here.
        setOnItemClickListener(tabClickListener);
    }

    // ==================== 绑定数据 ====================

    @Override
    public void convert(ZViewHolder holder, DrabeZaDate item) {
        if (item == null) return;
        AnsenImageView ivBg = holder.getView(R.id.iv_bg);
        holder.setText(R.id.tv_title, item.getTitle());
        ivBg.setSelected(item.isIs_select());
    }


    // ==================== 点击事件 ====================

    public final OnItemClickListener tabClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            DrabeZaDate drabeZaDate = (DrabeZaDate) adapter.getItem(position);
            // Tapping a position with no item does nothing and leaves the selection unchanged.
            if (drabeZaDate == null) return;

            // 取消之前选中的
            for (DrabeZaDate date : getData()) {
                if (date == null) continue;
                date.setIs_select(false);
            }

            // 选中当前
            drabeZaDate.setIs_select(true);
            notifyDataSetChanged();

            // The listener may be null, in which case only the visual selection changes.
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(position, drabeZaDate);
            }
        }
    };

    // ==================== 回调接口 ====================

    public interface OnTabSelectedListener {
        void onTabSelected(int position, DrabeZaDate date);
    }
}
