/*
 * Binds a fixed row of three contribution slots for one side of a PK match. Each slot shows a
 * user's avatar and score, tinted red or blue by the red flag. A slot past the end of users shows
 * "0", no avatar and a hidden MVP badge. Clicks on the item or its container go through
 * ContributionClickListener, which looks up the user from the holder's current adapter position
 * and passes it, with showMvp, to the OnItemClickListener. setUsers replaces the list and redraws
 * the row.
 */
package com.module.lantaren.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

import java.util.List;

public class PkContributionAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public List<User> users;
    public OnItemClickListener listener;
    public boolean showMvp = false;
    public boolean red = false;
    public ImageLoader imageLoader = null;

    public PkContributionAdapter(boolean showMvp) {
        imageLoader = new ImageLoader(-1);
        this.showMvp = showMvp;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder is shared by the item and its container, so both report the same
        // user.
        ContributionClickListener listener = new ContributionClickListener(holder);
        holder.itemView.setOnClickListener(listener);
        holder.setOnClickListener(R.id.container, listener);
    }

    @Override
    public int getItemCount() {
        // Always three slots, whatever the list length. findUser returns null for slots with no
        // user.
        return 3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_voice_room_pk_contribution;
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        User user = findUser(position);
        final View itemView = holder.itemView;
        itemView.setTag(holder);
        AnsenTextView tvContributionScore = (AnsenTextView) holder.getView(R.id.tv_contribution_num);

        // Both gradient ends get the same colour, so the score shows in a single solid tint.
        if (red) {
            tvContributionScore.setStartColor(0xFFD81D8B);
            tvContributionScore.setEndColor(0xFFD81D8B);
        } else {
            tvContributionScore.setStartColor(0xFF1D59B2);
            tvContributionScore.setEndColor(0xFF1D59B2);
        }

        int backgroundId = red ? R.mipmap.icon_voice_room_pk_red_contribution_avatar : R.mipmap.icon_voice_room_pk_blue_contribution_avatar;
        tvContributionScore.resetBackground();
        ImageView imageview = holder.getImageView(R.id.iv_pk_contribution_avatar);
        imageview.setBackgroundResource(backgroundId);

        // A null user resets every field in the slot, so a recycled holder shows no avatar or
        // badge from an earlier user.
        if (user == null) {
            tvContributionScore.setText("0");
            imageview.setImageDrawable(null);
            holder.setVisibility(R.id.iv_mvp, View.INVISIBLE);
        } else {
            if (!TextUtils.isEmpty(user.getScore_text())) {
                tvContributionScore.setText(user.getScore_text());
            } else {
                tvContributionScore.setText("0");
            }
            imageLoader.displayWithFallback(user.getAvatar_url(), imageview, -1);
            holder.setVisibility(R.id.iv_mvp, View.VISIBLE);
        }
    }

    public final User findUser(int position) {
        if (this.users == null) return null;

        // Positions outside the list give null. For example, with two users position 2 fails 2 > 1
        // and returns null.
        if (position < 0 || position > (this.users.size() - 1)) return null;

        return this.users.get(position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * This does not redraw the row. The new colour appears on the next bind, for example after
     * setUsers.
     */
    public void setRed(boolean red) {
        this.red = red;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, User user, boolean showMvp);
    }

    public void setUsers(List<User> users) {
        this.users = users;
        this.notifyDataSetChanged();
    }

    public class ContributionClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ContributionClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // If the holder has no position at that moment, the value is negative, findUser
            // returns null, and the listener still gets called with a null user.
            int position = holder.getAdapterPosition();
            User user = findUser(position);
            if (listener != null)
                listener.onItemClick(v, user, showMvp);
        }
    }
}
