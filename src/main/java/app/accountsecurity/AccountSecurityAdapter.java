/*
 * Renders the account security menu list from the current user's account_security_menus, read
 * through the presenter on every count and bind, so rows reflect whatever the user object holds
 * when the list is redrawn. Each row shows a title, an optional subtitle, a bind-state label for
 * the mobile and weixin entries, and a divider except on the last row. A tap hands the row's Menu
 * back to the presenter.
 */
package app.accountsecurity;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.mysetting.R;

public class AccountSecurityAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public AccountSecurityPresenter presenter;

    public AccountSecurityAdapter(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_setting_menu_tcwl;
    }

    @Override
    public int getItemCount() {
        // A null menu list counts as zero rows, so no row is bound and convert never touches the
        // null list.
        return presenter.getCurrentUser().getAccount_security_menus() != null ? presenter.getCurrentUser().getAccount_security_menus().size() : 0;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        final Menu mMenu = presenter.getCurrentUser().getAccount_security_menus().get(position);
        holder.setText(R.id.tv_title, mMenu.getTitle());
        // The subtitle is GONE when sub_head is null or empty, so it takes no space in the row.
        if (!TextUtils.isEmpty(mMenu.getSub_head())) {
            holder.setText(R.id.tv_sub_title, mMenu.getSub_head());
            holder.setVisibility(R.id.tv_sub_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_sub_title, View.GONE);
        }
        // Holders are reused, so the state label is made visible first; the last else branch sets
        // it INVISIBLE for menus that match neither binding URL, which keeps the row height.
        holder.setVisibility(R.id.tv_state, View.VISIBLE);
        User mUser = presenter.getCurrentUser();
        // The menu URL picks the case: a bound mobile shows the stored number in one color, and an
        // unbound one shows the unbind string in another.
        if (TextUtils.equals(mMenu.getUrl(), "app://users/bind_mobile")) {
            if (mUser.isIs_bind_mobile()) {
                holder.setTextColor(R.id.tv_state, 0xff999999);
                holder.setText(R.id.tv_state, mUser.getMobile());
            } else {
                holder.setText(R.id.tv_state, getString(R.string.unbind));
                holder.setTextColor(R.id.tv_state, 0xffea21a4);
            }
        } else if (TextUtils.equals(mMenu.getUrl(), "app://users/bind_weixin")) {
            if (mUser.isIs_bind_weixin()) {
                holder.setTextColor(R.id.tv_state, 0xff999999);
                holder.setText(R.id.tv_state, mUser.getWeixin_nickname());
            } else {
                holder.setText(R.id.tv_state, getString(R.string.unbind));
                holder.setTextColor(R.id.tv_state, 0xffea21a4);
            }
        } else {
            holder.setVisibility(R.id.tv_state, View.INVISIBLE);
        }

        // With 3 menus, position 2 is the last row and hides its divider, while positions 0 and 1
        // show it.
        if (position == presenter.getCurrentUser().getAccount_security_menus().size() - 1) {
            holder.setVisibility(R.id.view_line, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line, View.VISIBLE);
        }
        // The listener captures this row's Menu, which the presenter passes on to the view's
        // openMenu.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onMenuSelected(mMenu);
            }
        });

    }
}
