/*
 * Binds each general-setting menu row from the presenter to a layout chosen by the menu's type and
 * key. It routes switch toggles and mode taps back to the presenter, which sends the change and
 * later calls notifyItemChanged. A menu status of 0 shows the switch as on and selects the HD
 * option; any other status shows it off and selects smooth mode. The view type returned for a
 * position is itself the layout resource id, which getItemLayoutIdByType hands back unchanged.
 */
package app.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.app.model.protocol.bean.GeneralMenu;
import com.kyleduo.switchbutton.SwitchButton;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.mysetting.R;

import listener.NormalClickListener;

public class GeneralSettingAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private GeneralSettingPresenter presenter;

    public GeneralSettingAdapter(GeneralSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        GeneralMenu menu = presenter.getMenu(position);

        holder.setText(R.id.tv_title, menu.getTitle());
        // Whether the top divider shows depends on whether this row is the hidden_chat_profit
        // entry, the same key that picks the bottom top-container layout below.
        holder.setVisibilityInvisible(R.id.view_line_top_bg1, !TextUtils.equals(menu.getKey(), "hidden_chat_profit"));
        // Only layouts that contain the switch have sb_status, so rows without it skip this block.
        if (holder.getView(R.id.sb_status) != null) {
            ((SwitchButton)holder.getView(R.id.sb_status)).setCheckedImmediatelyNoEvent(menu.getStatus() == 0);

            ((SwitchButton)holder.getView(R.id.sb_status)).setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                // The state is set with setCheckedImmediatelyNoEvent, so rebinding does not fire
                // this listener and only user toggles reach updateSwitch. The captured position is
                // checked again because the list may have changed since binding.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (presenter.getMenu(position) == null) {
                        return;
                    }
                    presenter.updateSwitch(position, isChecked);
                }
            });
        }

        // Exactly one of the two mode labels is selected: tv_hd_mode for status 0, tv_smooth_mode
        // otherwise.
        holder.setSelected(R.id.tv_smooth_mode, menu.getStatus() != 0);
        holder.setSelected(R.id.tv_hd_mode, menu.getStatus() == 0);

        // The row position is attached as a tag so the shared clickListener can tell which menu
        // was tapped.
        holder.setOnClickListenerWithTag(R.id.tv_smooth_mode, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_hd_mode, clickListener, position);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            // Reads the tag stored under the view's own id; the cast unboxes it, so a view without
            // that tag would throw.
            int position = (int) view.getTag(view.getId());
            // HD maps to "vivid" and smooth to "dim", the strings setSpecialEffect sends.
            if (view.getId() == R.id.tv_hd_mode) {
                presenter.setSpecialEffect(position, "vivid");
            } else if (view.getId() == R.id.tv_smooth_mode) {
                presenter.setSpecialEffect(position, "dim");
            }
        }
    };

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // The view type is already a layout id from getItemViewType.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return presenter.getMenuCount();
    }

    @Override
    public int getItemViewType(int position) {
        GeneralMenu menu = presenter.getMenu(position);
        // Type 0 is a group header, where hidden_chat_profit gets the bottom variant and other
        // keys the top variant. Type 1 gives the content row, 2 the bottom layout, and 3 and 4
        // their own layouts; unknown types fall back to the content layout.
        if (menu.getType() == 0) {

            if (TextUtils.equals(menu.getKey(), "hidden_chat_profit")) {
                return R.layout.item_general_setting_top_container_bottom;
            }
            return R.layout.item_general_setting_top_container_top;

        } else if (menu.getType() == 1) {
            return R.layout.item_general_setting_content;

        } else if (menu.getType() == 2) {
            return R.layout.item_general_setting_bottom;

        } else if (menu.getType() == 3){
            return R.layout.item_general_setting_cupid;

        } else if (menu.getType() == 4) {
            return R.layout.item_general_setting_today_fate;

        } else {
            return R.layout.item_general_setting_content;

        }
    }
}
