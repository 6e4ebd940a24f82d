/*
 * Lists the current user's setting menus, one row per entry, and fills each row's state text from
 * user fields chosen by the menu's url: bound phone, cover video status, bound Weixin name, or the
 * meet-permission summary with its tip badge. Row clicks go back through
 * MySettingPresenter.onMenuItemClick.
 */
package app.mysetting;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.mysetting.R;

public class SettingMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder>
{

    public MySettingPresenter presenter;

    public SettingMenuAdapter(MySettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_setting_menu_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getItemCount returns 0 for a null menu list, so binding only happens when the list
        // exists.
        final Menu menu = presenter.getCurrentUser().getSetting_menus().get(position);
        holder.setText(R.id.tv_title, menu.getTitle());
        if (!TextUtils.isEmpty(menu.getSub_head())) {
            holder.setText(R.id.tv_sub_title, menu.getSub_head());
            holder.setVisibility(R.id.tv_sub_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_sub_title, View.GONE);
        }

        // Rows are recycled, so state and badge visibility are reset before the url-specific
        // branch sets them.
        holder.setVisibility(R.id.tv_state,View.VISIBLE);
        holder.setVisibility(R.id.tv_unread_count,View.GONE);

        User user = presenter.getCurrentUser();
        if (TextUtils.equals(menu.getUrl(), "app://users/bind_mobile")) {
            if (user.isIs_bind_mobile()) {
                // Bound rows use one color and unbound rows another; the cover-status branch below
                // reuses both.
                holder.setTextColor(R.id.tv_state, 0xFF999999);
                holder.setText(R.id.tv_state, user.getMobile());
            } else {
                holder.setText(R.id.tv_state, getString(R.string.unbind));
                holder.setTextColor(R.id.tv_state, 0xFFEA21A4);
            }
        } else if (TextUtils.equals(menu.getUrl(), "app://users/cover_video")) {
            holder.setText(R.id.tv_state, user.getCover_status_text());
            // Status -1 and 2 use the unbound color, 0 a separate color and 1 the bound color; any
            // other value leaves the color unchanged.
            if (user.getCover_status() == -1) {
                holder.setTextColor(R.id.tv_state, 0xFFEA21A4);
            } else if(user.getCover_status()==0){
                holder.setTextColor(R.id.tv_state, 0xFFEC7800);
            }else if (user.getCover_status() == 1) {
                holder.setTextColor(R.id.tv_state, 0xFF999999);
            } else if (user.getCover_status() == 2) {
                holder.setTextColor(R.id.tv_state, 0xFFEA21A4);
            }
        } else if (TextUtils.equals(menu.getUrl(), "app://users/bind_weixin")) {
            if (user.isIs_bind_weixin()) {
                holder.setTextColor(R.id.tv_state, 0xFF999999);
                holder.setText(R.id.tv_state, user.getWeixin_nickname());
            } else {
                holder.setText(R.id.tv_state, getString(R.string.unbind));
                holder.setTextColor(R.id.tv_state, 0xFFEA21A4);
            }
        } else if (TextUtils.equals(menu.getUrl(), "app://meet_permission_setting")) {
            if (menu.getSub_heads()!=null&&menu.getSub_heads().size() > 0) {
                // Only the first sub-head is shown, parsed as HTML; with none, the state view
                // becomes INVISIBLE and keeps its space.
                holder.setText(R.id.tv_state, Html.fromHtml(menu.getSub_heads().get(0)));
            }else{
                holder.setVisibility(R.id.tv_state,View.INVISIBLE);
            }
            // The badge stays until the per-user meet-permission flag is stored.
            if(presenter.shouldShowMeetPermissionTip()){
                holder.setVisibility(R.id.tv_unread_count,View.VISIBLE);
            }else{
                holder.setVisibility(R.id.tv_unread_count,View.GONE);
            }
        } else {
            // Other menus show no state text or badge, while the state view keeps its space.
            holder.setVisibility(R.id.tv_state,View.INVISIBLE);
            holder.setVisibility(R.id.tv_unread_count,View.GONE);
        }

        // The divider is hidden only under the last row.
        if (position == presenter.getCurrentUser().getSetting_menus().size() - 1) {
            holder.setVisibility(R.id.view_line, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line, View.VISIBLE);
        }
        // The listener captures this row's menu, so a click reports the menu bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                presenter.onMenuItemClick(menu);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (presenter.getCurrentUser().getSetting_menus() != null) {
            return presenter.getCurrentUser().getSetting_menus().size();
        }else {
            return 0;
        }
    }
}
