/*
 * Shows a room's top-ranked users as avatars, with gold, silver and bronze markers on the first
 * three slots. getItemCount returns the larger of the user count and 3, so at least three slots
 * are always shown. Slots without a user skip the avatar but still get their marker. setRank only
 * stores the data and does not notify the adapter. Every slot's tap goes to the same onTopClick
 * callback.
 */
package app.lantaren.ui;

import android.view.View;

import com.app.model.protocol.bean.RoomRank;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.module.lantaren.R;
import com.module.voiceroom.newviews.LantaRenTopView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

public  class RoomRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public RoomRank rank;
    public LantaRenTopView.OnTopClickListener listener;

    public void setListener(LantaRenTopView.OnTopClickListener listener) {
        this.listener = listener;
    }

    public RoomRankAdapter() {

    }

    /**
     * The callback takes no argument, so all slots trigger the same action.
     */
    public NormalClickListener clickListener=new NormalClickListener(){

        @Override
        public void onNormalClick(View v) {
            int position = ((Integer)v.getTag(v.getId())).intValue();
            if(listener!=null){
                listener.onTopClick();
            }
        }
    };



    public void setRank(RoomRank rank) {
        this.rank = rank;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User model = null;
        // Example: with two users, getItemCount returns 3. Slot 2 finds no user here, so it gets
        // no avatar but still shows the bronze marker.
        if (rank != null && rank.getUsers() != null && position < rank.getUsers().size()) {
            model = rank.getUsers().get(position);
        }
        if(model != null){
            // The fallback avatar is chosen from the user's sex.
            holder.displayImageCircle(R.id.iv_online_avatar, model.getAvatar_url(), BaseUtil.getDefaultAvatar(model.getSex()));
        }
        if (position == 0) {
            holder.setVisibility( R.id.iv_topthree_level, View.VISIBLE);
            holder.displayResImage(R.id.iv_topthree_level, R.mipmap.icon_lantaren_top_gold);
        } else if (position == 1) {
            holder.setVisibility( R.id.iv_topthree_level, View.VISIBLE);
            holder.displayResImage(R.id.iv_topthree_level, R.mipmap.icon_lantaren_top_silver);
        } else if (position == 2) {
            holder.setVisibility( R.id.iv_topthree_level, View.VISIBLE);
            holder.displayResImage(R.id.iv_topthree_level, R.mipmap.icon_lantaren_top_bronze);
        } else {
            // Slots 3 and above hide the marker explicitly, so a reused view does not keep one.
            holder.setVisibility( R.id.iv_topthree_level, View.GONE);
        }
        holder.setItemViewClickListener(clickListener, position);
    }

    @Override
    public int getItemCount() {
        if (rank != null && rank.getUsers() != null) {
            return Math.max(rank.getUsers().size(), 3);
        } else {
            return 3;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lantaren_top_online_kiwi;
    }
}
