/*
 * Binds a room's rank list to rows that show an avatar and, when the rank data carries a gift
 * list, a styled contribution value. Rows come from getTotalLiveRankList, and setRankUser swaps in
 * new data and redraws everything. convert stores each row's User as a tag on the item view. The
 * one listener attached per holder in initView reads that tag back on click and forwards the user,
 * room id and giftRank flag to the callback set through setClickListener. The first three rows get
 * their own background image and value colours, and later rows get a stroked style.
 */
package app.live.audience;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.views.LiveTopViewKiwi;

import listener.NormalClickListener;

public class LiveRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Set only by setRankUser; drawing never reads it, and it is only passed on to the click
     * callback.
     */
    public boolean giftRank = false;
    public Context context;
    public LiveRankUser rankUser;
    public LiveTopViewKiwi.TopViewCallback clickListener;

    public LiveRankAdapter(LiveRankUser rankUser, Context context) {
        this.rankUser = rankUser;
        this.context = context;
    }

    /**
     * rankType becomes giftRank; notifyDataSetChanged rebinds every row, since the whole list may
     * differ.
     */
    public void setRankUser(LiveRankUser rankUser, boolean rankType) {
        this.giftRank = rankType;
        this.rankUser = rankUser;
        notifyDataSetChanged();
    }

    /**
     * 绘制item
     */
    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Guards against a missing rank object, a missing list or a position past the list's end,
        // in which case the row is left as it was.
        if (rankUser == null || rankUser.getTotalLiveRankList() == null || position >= rankUser.getTotalLiveRankList().size()) {
            return;
        }
        User user = rankUser.getTotalLiveRankList().get(position);
        if (user == null) {
            return;
        }
        // Keeping the User on the item view lets AvatarClickListener find the row's user without a
        // position lookup; the avatar id is simply reused as the tag key.
        holder.itemView.setTag(R.id.iv_online_avatar, user);
        if (!TextUtils.isEmpty(user.getAvatar_url())) {
            holder.setVisibility(R.id.iv_online_avatar, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_online_avatar,user.getAvatar_url());
        } else {
            holder.setVisibility(R.id.iv_online_avatar, View.GONE);
        }

        AnsenTextView mTvRankingValue = (AnsenTextView) holder.getTextView(R.id.tv_contribution_value);
        // The branch follows whether the gift list exists, not the giftRank field, and the rows
        // shown still come from the total list.
        if (rankUser.getGiftLiveRankList() != null) { //打赏榜单
            holder.setVisibilityInvisible(R.id.tv_contribution_value, user.getRank_value() > 0);
            holder.setText(R.id.tv_contribution_value, user.getRank_value_text());
            // Positions 0, 1 and 2 each get their own background image, gradient and text colour
            // with no stroke; every later position falls to the last branch.
            if (position == 0) {
                holder.setVisibility(R.id.iv_online_bg, View.VISIBLE);
                //暴露位头像背景颜色
                holder.displayResImage(R.id.iv_online_bg, R.mipmap.icon_live_online_bg_one);
                int start_color = Color.parseColor("#FEF689");
                int end_color = Color.parseColor("#E9C94B");
                mTvRankingValue.setStartColor(start_color);  //开始颜色
                mTvRankingValue.setEndColor(end_color);      //结束颜色
                int color = Color.parseColor("#501D00");
                mTvRankingValue.setTextColor(color);

                mTvRankingValue.setStrokeWidth(0f);  //边框宽度
            } else if (position == 1) {
                //暴露位头像背景颜色
                holder.setVisibility(R.id.iv_online_bg, View.VISIBLE);
                holder.displayResImage(R.id.iv_online_bg, R.mipmap.icon_live_online_bg_two);
                int start_color = Color.parseColor("#C5CEE9");
                int end_color = Color.parseColor("#FEFFFF");
                mTvRankingValue.setStartColor(start_color);  //开始颜色
                mTvRankingValue.setEndColor(end_color);      //结束颜色
                int color = Color.parseColor("#323942");
                mTvRankingValue.setTextColor(color);
                mTvRankingValue.setStrokeWidth(0f);  //边框宽度
            } else if (position == 2) {
                //暴露位头像背景颜色
                holder.setVisibility(R.id.iv_online_bg, View.VISIBLE);
                holder.displayResImage(R.id.iv_online_bg, R.mipmap.icon_live_online_bg_three);
                int start_color = Color.parseColor("#FDECCB");
                int end_color = Color.parseColor("#ED997D");
                mTvRankingValue.setStartColor(start_color);  //开始颜色
                mTvRankingValue.setEndColor(end_color);      //结束颜色
                int color = Color.parseColor("#561915");
                mTvRankingValue.setTextColor(color);
                mTvRankingValue.setStrokeWidth(0f);  //边框宽度
            } else {
                // Rows from position 3 on share one gradient, white text and a 0.5dp stroke, and
                // hide the background image that an earlier bind of this recycled view may have
                // shown.
                int start_color = Color.parseColor("#59000000");
                int end_color = Color.parseColor("#59000000");
                mTvRankingValue.setStartColor(start_color);  //开始颜色
                mTvRankingValue.setEndColor(end_color);      //结束颜色
                int color = Color.parseColor("#FFFFFF");
                mTvRankingValue.setTextColor(color);
                mTvRankingValue.setStrokeWidth(DisplayHelper.dp2px(0.5f));  //边框宽度
                // The stroke colour comes from resources when a context is available, otherwise
                // from a fixed fallback value.
                if (context != null && context.getResources() != null) {
                    mTvRankingValue.setStrokeColor(ResourceHelper.getColor(R.color.color_live_rank_avatar_stroke_color));
                } else {
                    mTvRankingValue.setStrokeColor(Color.parseColor("#7f000000"));
                }
                holder.setVisibility(R.id.iv_online_bg, View.GONE);
            }
        } else {
            // Without a gift list the value text is cleared, made transparent and hidden, and so
            // is the background image.
            mTvRankingValue.setText("");
            int start_color = Color.parseColor("#00000000");
            mTvRankingValue.setSolidColor(start_color);
            mTvRankingValue.setVisibility(View.GONE);

            holder.setVisibility(R.id.iv_online_bg, View.GONE);
        }
        // Called once, after whichever branch has set the colours and stroke.
        mTvRankingValue.resetBackground();
    }

    public void setClickListener(LiveTopViewKiwi.TopViewCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return (rankUser != null && rankUser.getTotalLiveRankList() != null) ? rankUser.getTotalLiveRankList().size() : 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_top_online_live_kiwi;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder is created with the view rather than on each bind; it reads the
        // current tag on click, so it follows the row as the view is recycled.
        AvatarClickListener clickListener = new AvatarClickListener(holder);
        holder.itemView.setOnClickListener(clickListener);
    }

    public class AvatarClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public AvatarClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // Acts only when a callback is set and the tag holds a User; an empty avatar URL or a
            // missing rank object ends the click with no call.
            if (clickListener != null && holder.itemView.getTag(R.id.iv_online_avatar) instanceof User) {
                User user = (User) holder.itemView.getTag(R.id.iv_online_avatar);
                if (TextUtils.isEmpty(user.getAvatar_url())) {
                    return;
                }
                if (rankUser != null) {
                    clickListener.onOnlineUserClick(user, rankUser.getRoom_id(), LiveRankAdapter.this.giftRank);
                }
            }
        }
    }

}
