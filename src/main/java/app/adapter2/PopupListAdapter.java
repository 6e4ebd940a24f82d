/*
 * Renders a popup menu as a vertical list of text rows whose outer corners are rounded so the list
 * reads as one card, and forwards each tap to an AdapterView.OnItemClickListener.
 */
package app.adapter2;

import android.view.View;
import android.widget.AdapterView;

import com.braletia.shape.AnsenLinearLayout;
import com.app.model.protocol.bean.PopupList;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

/**
 * 弹出框的列表
 *
 **/
public class PopupListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<PopupList> popupItems;   // 数据

    public int radius;

    public AdapterView.OnItemClickListener itemClickListener;

    public PopupListAdapter(List<PopupList> items, AdapterView.OnItemClickListener itemClickListener) {
        this.popupItems = items;
        this.itemClickListener = itemClickListener;

        // A corner radius of 3dp is converted to pixels once and shared by every row.
        radius = DisplayHelper.dp2px(3);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_popup_list;
    }

    @Override
    public int getItemCount() {
        return popupItems.size();
    }

    @Override
    public void convert(CommonViewHolder helper, final int position) {
        PopupList popupItem = popupItems.get(position);
        helper.setText(R.id.tv_text, popupItem.getText());

        AnsenLinearLayout linearLayout = helper.getView(R.id.ll_item);
        // The first row rounds its top corners, the last row rounds its bottom corners and hides
        // its divider, and middle rows show the divider; with a single row only the first branch
        // runs.
        if (position==0) {
            linearLayout.setTopLeftRadius(radius);
            linearLayout.setTopRightRadius(radius);
        } else if (position==popupItems.size()-1) {
            helper.setVisibility(R.id.view_line, View.GONE);
            linearLayout.setBottomLeftRadius(radius);
            linearLayout.setBottomRightRadius(radius);
        } else {
            helper.setVisibility(R.id.view_line, View.VISIBLE);
        }
        linearLayout.resetBackground();

        // 点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No AdapterView exists here, so the parent argument is null and the position also
                // fills the id argument.
                itemClickListener.onItemClick(null, v, position, position);
            }
        });
    }
}
