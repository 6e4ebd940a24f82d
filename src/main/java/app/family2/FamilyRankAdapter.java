/*
 * Binds ranked User entries into rows with a one-based rank, nickname, avatar, age, level badge,
 * optional noble icon and nameplate. On each bind it reads the shared RankingPresenter to choose
 * whether the badge shows fortune or charm level. The first three positions are collapsed to zero
 * size. replaceUsers swaps in new data, and a row tap hands the User stored as a tag to the click
 * listener, which opens that user's detail.
 */
package app.family2;

import app.api.ProtoProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.ui.ChatViewUtils;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

public class FamilyRankAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<User> users = new ArrayList<>();
    public RankingPresenter presenter;

    public FamilyRankAdapter(RankingPresenter presenter) {
        this.presenter = presenter;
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

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The first three entries are not shown in this list
        if (position < 3) {
            // Holders are recycled, so one collapsed here must be reset to full size when reused
            // for a later row, which the else branch does.
            setItemVisible(holder, false);
            return;
        } else {
            setItemVisible(holder, true);
        }

        User user = users.get(position);
        if (user == null) {
            return;
        }

        holder.setText(R.id.tv_num, position + 1 + "");

        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.setTextOrGone(R.id.tv_contribution, user.getRank_value_text());

        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_home_default);

        LevelView lvLevel = holder.getView(R.id.lv_level);
        AnsenTextView tvAge = holder.getView(R.id.tv_age);
        tvAge.setSelected(user.isMan(), true);
        holder.setTextOrGone(R.id.tv_age, user.getAge());

        // Only the fortune type selects fortune level info; charm, love or an unset type all fall
        // back to charm level info.
        lvLevel.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE)
                ? user.getFortune_level_info() : user.getCharm_level_info());

        // The static icon URL decides visibility; when it is shown, a non-empty SVGA URL is
        // preferred, so with both set the SVGA one is loaded.
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ?
                    user.getNoble_icon_url() : user.getNoble_icon_svga_url());
        }

        // The divider is hidden only under the last row: with 10 users, position 9 hides it.
        holder.setVisibility(R.id.view_line_split, (users.size() - 1 == position) ? View.GONE : View.VISIBLE);
        // The User itself is the tag; the listener reads it back and ignores anything that is not
        // a User.
        holder.setItemViewClickListener(clickListener, user);

        ChatViewUtils.setSvgaOrImage((SVGAImageView) holder.getView(R.id.svga_nameplate_tag),user.getNameplate_url());

    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            Object object = v.getTag(v.getId());
            if (object instanceof User) {
                ProtoProvider.getAppRouter().openUserDetailById(((User) object).getId());
            }
        }
    };

    /**
     * Null becomes an empty list; entries are copied into the adapter's own list before a full
     * refresh.
     */
    public void replaceUsers(List<User> users) {
        if (users == null) {
            users = new ArrayList<>();
        }
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_ranking;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
