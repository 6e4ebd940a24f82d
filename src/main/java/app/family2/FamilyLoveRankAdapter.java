/*
 * Binds a list of Love pairs into ranking rows, each showing a rank number, both partners' names
 * and avatars, and a contribution text. replaceLoves copies new data into the adapter's own list
 * and refreshes it, and convert collapses the first three positions and fills the rest. Tapping
 * either avatar goes through the shared click listener, which reads back the row position stored
 * as a tag and opens that side's user detail.
 */
package app.family2;

import app.api.ProtoProvider;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Love;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class FamilyLoveRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Love> loves = new ArrayList<>();


    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The first three entries are not shown in this list
        if(position < 3)
        {
           // Collapsing needs both GONE and a zero size; holders are recycled, so a holder
           // collapsed here is restored by the else branch when it is later bound to a visible
           // row.
           setItemVisible(holder,false);
           return;
        }else{
            setItemVisible(holder,true);
        }

        Love love = loves.get(position);
        if (love == null) {
            return;
        }

        // The rank shown is one-based: the entry at index 3 shows "4".
        holder.setText(R.id.tv_num, position + 1 + "");

        holder.setText(R.id.tv_left_name, love.getLeft_nickname());
        // A name is put in the selected state when that partner's sex value is 0, so the layout
        // can style it by state.
        holder.setSelected(R.id.tv_left_name,love.getLeft_sex()==0);
        holder.setSelected(R.id.tv_right_name,love.getRight_sex()==0);
        holder.setText(R.id.tv_right_name, love.getRight_nickname());
        holder.setTextOrGone(R.id.tv_contribution,love.getRank_value_text());

        holder.displayImageWithCacheable(R.id.iv_right_avatar,love.getRight_avatar(), R.mipmap.icon_home_default);
        holder.displayImageWithCacheable(R.id.iv_left_avatar,love.getLeft_avatar(), R.mipmap.icon_home_default);


        // The position is stored as the tag under the avatar's own id, which onNormalClick reads
        // back with v.getTag(v.getId()).
        holder.setOnClickListenerWithTag(R.id.iv_right_avatar, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_left_avatar, clickListener, position);
    }

    public void setItemVisible(CommonViewHolder holder, boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        holder.itemView.setLayoutParams(params);
    }


    /**
     * A null argument is treated as an empty list, so the rows clear instead of failing; items are
     * copied into the existing list rather than keeping the caller's list.
     */
    public void replaceLoves(List<Love> loves) {
        if (loves == null) {
            loves = new ArrayList<>();
        }
        this.loves.clear();
        this.loves.addAll(loves);
        notifyDataSetChanged();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            Love love = loves.get(position);
            if (love == null) {
                return;

            }
            // The clicked view's id decides which partner's user id is opened; any other id does
            // nothing.
            if (v.getId() == R.id.iv_right_avatar) {
                ProtoProvider.getAppRouter().openUserDetailById(love.getRight_user_id());
            } else if (v.getId() == R.id.iv_left_avatar) {
                ProtoProvider.getAppRouter().openUserDetailById(love.getLeft_user_id());
            }
        }
    };

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_love_ranking;
    }

    @Override
    public int getItemCount() {
        return loves.size();
    }

    public RankingPresenter presenter;

    public FamilyLoveRankAdapter(RankingPresenter presenter) {
        this.presenter = presenter;
    }

}
