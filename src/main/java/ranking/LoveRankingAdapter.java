/*
 * Shows love-pair ranking rows in a RecyclerView from a list that replaceData swaps out whole.
 * Rows at positions 0 to 2 are collapsed to zero size, so only fourth place onward appears. Each
 * visible row shows both partners' names, avatars and the contribution text. Both avatars share
 * one click listener, which reads the row position from the view tag and opens the left or right
 * user's detail through the presenter's router.
 */
package ranking;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Love;
import com.draviria.groupchat.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class LoveRankingAdapter extends BaseRecyclerAdapter<CommonViewHolder>
{
    /**
     * The adapter owns this list; replaceData copies into it, so later changes to the caller's
     * list are not seen here.
     */
    private List<Love> loveList = new ArrayList<>();

    private RankingPresenter presenter;

    public LoveRankingAdapter(RankingPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount()
    {
        return loveList.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position)
    {
        //隐藏前三名
        if (position < 3)
        {
            // Hiding a row also sets its size to zero so it takes no space. A recycled holder that
            // was hidden must be restored by setItemVisible(holder, true) below, so both calls are
            // needed on every bind.
            setItemVisible(holder, false);
            return;
        }
        //显示其他数据
        setItemVisible(holder, true);
        final Love love = loveList.get(position);
        if (love == null)
        {
            return;
        }
        // The rank is 1-based: position 3 shows "4", the first row that is shown.
        holder.setText(R.id.tv_num, "" + (position + 1));
        //名称
        holder.setText(R.id.tv_left_name, love.getLeft_nickname());
        // Each name is marked selected when that partner's sex is 0; the layout decides how a
        // selected name looks.
        holder.setSelected(R.id.tv_left_name, love.getLeft_sex() == 0);
        holder.setSelected(R.id.tv_right_name, love.getRight_sex() == 0);
        holder.setText(R.id.tv_right_name, love.getRight_nickname());
        holder.setTextOrGone(R.id.tv_contribution, love.getRank_value_text());
        //头像
        holder.displayImageWithCacheable(R.id.iv_right_avatar, love.getRight_avatar(), R.mipmap.icon_home_default);
        holder.displayImageWithCacheable(R.id.iv_left_avatar, love.getLeft_avatar(), R.mipmap.icon_home_default);
        // The position is stored as the tag so the shared listener can find the entry; the
        // listener reads it back with the view's id as key.
        holder.setOnClickListenerWithTag(R.id.iv_right_avatar, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_left_avatar, clickListener, position);
    }

    public void setItemVisible(CommonViewHolder holder, boolean isVisible)
    {
        // The cast assumes the item sits in a RecyclerView. The params are changed in place and
        // then set again at the end so that the new size takes effect in the next layout.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (isVisible)
        {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        holder.itemView.setLayoutParams(params);
    }

    /**
     * A null list is treated as empty, which clears the ranking. notifyDataSetChanged then rebinds
     * every row.
     */
    public void replaceData(List<Love> loveList)
    {
        if (loveList == null)
        {
            loveList = new ArrayList<>();
        }
        this.loveList.clear();
        this.loveList.addAll(loveList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId()
    {
        return R.layout.item_group_love_ranking;
    }

    private NormalClickListener clickListener = new NormalClickListener()
    {
        @Override
        public void onNormalClick(View v)
        {
            // The position is the adapter position stored when the row was bound.
            int position = (int) v.getTag(v.getId());
            Love love = loveList.get(position);
            if (love == null)
            {
                return;
            }
            // The id of the clicked view decides whether the right or the left partner's user id
            // is opened.
            if (v.getId() == R.id.iv_right_avatar)
            {
                presenter.getAppRouter().openUserDetailById(love.getRight_user_id());
            }
            else if (v.getId() == R.id.iv_left_avatar)
            {
                presenter.getAppRouter().openUserDetailById(love.getLeft_user_id());
            }
        }
    };
}
