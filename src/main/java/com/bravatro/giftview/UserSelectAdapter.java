/*
 * Shows selectable users, each with an avatar, a mic label, selection marks and a new-member
 * badge. convert attaches one shared click listener to each row along with its position, and the
 * listener reports the user at that position through OnUserSelectListener. setUserSelected sets
 * the flag only on users whose id matches, clears it on all others, and then redraws every row.
 */
package com.bravatro.giftview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.y.c.m.giftview.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import app.gift.presenter.ImageLoader;

public class UserSelectAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<User> users;

    public OnUserSelectListener listener;

    /**
     * Reads the position from the view tag keyed by the clicked view's own id. A null list, an
     * out-of-range position or a null user is ignored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag(view.getId());
            if (users == null) {
                return;
            }
            if (position < 0 || position >= users.size()) {
                return;
            }
            final User user = users.get(position);
            if (user == null) {
                return;
            }
            if (listener != null) {
                listener.onUserClicked(position, user);
            }
        }
    };

    /**
     * The list must not be null, because getItemCount reads its size without a check.
     */
    public UserSelectAdapter(Context context, List<User> users) {
        new ImageLoader(-1);
        this.users = users;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = getUser(position);
        if (user == null) {
            return;
        }
        holder.setText(R.id.tv_mic_nickname, user.getMic_number_text());
        // An empty mic text hides the label with INVISIBLE, which keeps its space in the layout.
        holder.setVisibility(R.id.tv_mic_nickname, TextUtils.isEmpty(user.getMic_number_text()) ? View.INVISIBLE : View.VISIBLE);
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setSelected(R.id.iv_avatar, user.isSelect());
        holder.setSelected(R.id.tv_mic_nickname, user.isSelect());
        holder.setVisibility(R.id.iv_single_select, user.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (!user.isIs_new_member()) {
            holder.setVisibility(R.id.iv_single_select, user.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
        // Non-members get GONE, so the badge takes no space.
        holder.setVisibility(R.id.tv_new_number, !user.isIs_new_member() ? View.GONE : View.VISIBLE);
        // The position is passed along so that clickListener can read it back from the tag.
        holder.setItemViewClickListener(clickListener, position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_giftview_select_user;
    }


    /**
     * Users whose id matches the given user's get the flag; every other user is deselected.
     * Example: with ids 1, 2 and 3, selecting user 2 leaves only 2 selected. Passing false clears
     * everyone.
     */
    public void setUserSelected(User selectedUser, boolean selected) {
        for (User user : users) {
            if (selectedUser.getId() == user.getId()) {
                user.setSelect(selected);
            } else {
                user.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when the list is null or the index is outside 0 to size-1.
     */
    public final User getUser(int position) {
        if (users == null) {
            return null;
        }
        if (position < 0 || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void setListener(OnUserSelectListener listener) {
        this.listener = listener;
    }

    public interface OnUserSelectListener {
        void onUserClicked(int position, User user);
    }
}
