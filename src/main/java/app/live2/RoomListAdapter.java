/*
 * Binds the presenter's followed-room list to a RecyclerView: item count, view types and row
 * contents all come from that list, and its title row (view type 1) uses its own layout with
 * refresh and recommendation controls. Room rows take their height from the attached
 * RecyclerView's width, show avatar, location, heat, PK and tag badges, and pass clicks back to
 * the presenter by position. Tapping refresh plays a rotate animation, and
 * presenter.loadFollowRooms() runs only when that animation ends.
 */
package app.live2;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Room;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.view.AutoSizeImgeView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.config.BaseRuntimeData;

import k.i.w.i.m.live.R;

import listener.NormalClickListener;

/**
 * 房间列表
 */

public class RoomListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public Context context;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; convert reads its width, so room rows
     * can only be bound while the adapter is attached.
     */
    public RecyclerView recyclerView;
    public RoomListPresenter presenter;

    public RoomListAdapter(Context context, RoomListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void convert(final CommonViewHolder holder, final int position) {

        // Every row not flagged as a title, including one whose room is null, takes this branch;
        // the null check below then leaves that row unbound.
        if (holder.getItemViewType() != 1) {
            Room room = presenter.getFollowRoom(position);
            if (room == null) {
                return;
            }
            holder.setText(R.id.tv_nickname, room.getShowName());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // Two columns share the width minus a 9dp gap, and the height is 200/171 of one
            // column, using integer arithmetic: a 720px list with a 27px gap gives (int)(693 / 2f)
            // = 346, then 346 * 200 / 171 = 404px.
            lp.height = (int) ((recyclerView.getWidth() - DisplayHelper.dp2px(9f)) / 2f) * 200 / 171;
            holder.itemView.setLayoutParams(lp);
            holder.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url(), R.mipmap.icon_default_avatar);
            holder.setTextOrGone(R.id.tv_location, room.getLocation_text());
            holder.setTextOrGone(R.id.tv_num, room.getHot_text());

            AutoSizeImgeView iv_chong_zhong_status = holder.getView(R.id.iv_pk_status);
            // The PK badge uses INVISIBLE so it keeps its space, while the tag badge below uses
            // GONE and collapses.
            if (room.isPkFight()) {
                iv_chong_zhong_status.setImageResource(R.drawable.icon_live_list_pk_status);
                iv_chong_zhong_status.setVisibility(View.VISIBLE);
            } else {
                iv_chong_zhong_status.setVisibility(View.INVISIBLE);
            }
            AutoSizeImgeView iv_tag = holder.getView(R.id.iv_tag);
            if (room.getTag_info() != null && !TextUtils.isEmpty(room.getTag_info().getIcon())) {
                iv_tag.loadUrl(room.getTag_info().getIcon());
                iv_tag.setVisibility(View.VISIBLE);
            } else {
                iv_tag.setVisibility(View.GONE);
            }

            // The position is stored with the listener so itemClickListener can read it back from
            // the clicked view.
            holder.setItemViewClickListener(itemClickListener, position);

        } else {
            // This text button animates the sibling refresh icon, and the icon's own listener
            // below animates itself; both end in the same reload.
            holder.setOnClickListener(R.id.tv_refresh, new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    if (holder.getView(R.id.iv_refresh) != null) {
                        animateRefresh(holder.getView(R.id.iv_refresh));
                    }
                }
            });
            // The label shows the hot string when the user has turned recommendations off and the
            // recommend string otherwise; with no user, the layout's text stays.
            if (BaseRuntimeData.getInstance().getUser() != null) {
                holder.setText(R.id.tv_personalized_recommend,
                        ResourceHelper.getString(BaseRuntimeData.getInstance().getUser().isCloseRecommend() ?
                                R.string.personalized_hot : R.string.personalized_recommend));
            }
            holder.setOnClickListener(R.id.iv_refresh, new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    animateRefresh(v);
                }
            });
        }

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Reads the position stored as the view's tag under its own id.
            int id = (int) v.getTag(v.getId());
            Room room = presenter.getFollowRoom(id);
            if (room == null) {
                return;
            }
            // Title rows take no action; only real rooms open the viewer.
            if (!room.isTitle()) {
                presenter.onFollowRoomClick(id);
            }

        }
    };

    public final void animateRefresh(View v) {
        // A new animation is loaded for each tap, and all of them share refreshAnimListener.
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.refresh_roate);
        rotate.setAnimationListener(refreshAnimListener);
        v.startAnimation(rotate);
    }

    public Animation.AnimationListener refreshAnimListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        // Only the end of a refresh animation does any work, so the follow list reloads once per
        // finished spin.
        @Override
        public void onAnimationEnd(Animation animation) {
            //重新请求数据接口
            presenter.loadFollowRooms();
        }
    };

    @Override
    public int getItemCount() {
        // Counts the title row too, because the presenter puts it inside the same list.
        return presenter.getFollowRoomList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_list;
    }

    @Override
    public int getItemLayoutIdByType(int itemType) {
        if (1 == itemType) {
            return R.layout.item_live_list_title;
        } else
            return R.layout.item_live_list;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions out of range give a null room and fall through to type 2.
        Room room = presenter.getFollowRoom(position);
        if (room != null && room.isTitle())
            return 1;
        else
            return 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

}
