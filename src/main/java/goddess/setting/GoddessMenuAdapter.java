/*
 * Binds the menu list owned by GoddessSettingPresenter into a RecyclerView. The adapter reads the
 * item count and each item by position from the presenter, and passes row clicks back to it, so
 * rows always reflect the presenter's list as it is at bind time.
 */
package goddess.setting;

import android.view.View;

import com.app.model.protocol.bean.BaseTabMenu;
import com.dordabex.goddess.setting.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class GoddessMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public GoddessSettingPresenter presenter;

    public GoddessMenuAdapter(GoddessSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_goddess_setting_menu;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        final BaseTabMenu menu = presenter.getMenuAt(position);
        if (menu == null) {
            return;
        }
        holder.setTextOrGone(R.id.tv_title, menu.getTitle());
        holder.setTextOrGone(R.id.tv_state, menu.getSub_head());

        // The divider is hidden only on the final row. The else branch is needed because a
        // recycled holder may still carry GONE from when it was the last row.
        if (position == getItemCount() - 1) {
            holder.setVisibility(R.id.view_line, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line, View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onMenuClick(menu);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (presenter.getMenuList() != null) {
            return presenter.getMenuList().size();
        }
        return 0;
    }
}
