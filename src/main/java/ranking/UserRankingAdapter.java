/*
 * Shows user ranking rows from a list that replaceData swaps out whole, collapsing positions 0 to
 * 2 just as the love adapter does. Each visible row shows rank, nickname, contribution, avatar,
 * age with a sex-based selected state, a level badge picked by the presenter's ranking type, an
 * optional noble icon, a divider on every row but the last, and a nameplate. A click on a row
 * opens that user's detail through the presenter's router.
 */
package ranking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;
import com.draviria.groupchat.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserRankingAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Filled only by copying in replaceData.
     */
    private List<User> userList = new ArrayList<>();
    private RankingPresenter presenter;

    public UserRankingAdapter(RankingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        //隐藏前三名
        if (position < 3) {
            setItemVisible(holder, false);
            return;
        }
        //显示其他数据
        setItemVisible(holder, true);
        User user = userList.get(position);
        if (user == null) {
            return;
        }
        // A 1-based rank, so the first shown row (position 3) reads "4".
        holder.setText(R.id.tv_num, "" + (position + 1));
        holder.setText(R.id.tv_nickname, user.getNickname());
        //贡献数值
        holder.setTextOrGone(R.id.tv_contribution, user.getRank_value_text());
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_home_default);
        // The level badge uses fortune level info only when the presenter's type equals
        // fortuneType. Any other type, charm included, uses charm level info.
        LevelView wealth = holder.getView(R.id.lv_level);
        AnsenTextView sexTv = holder.getView(R.id.tv_age);
        // The age view is selected when sex is 1.
        sexTv.setSelected(user.getSex() == 1, true);
        holder.setTextOrGone(R.id.tv_age, user.getAge());
        //财富等级
        wealth.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.fortuneType) ? user.getFortune_level_info() : user.getCharm_level_info());
        //贵族
        if (TextUtils.isEmpty(user.getNoble_icon_url()))   //无勋章
        {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the noble icon.
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }
        //分割线
        holder.setVisibility(R.id.view_line_split, (userList.size() - 1 == position) ? View.GONE : View.VISIBLE);
        // The divider set above is hidden only on the last position: with 10 users, position 9 has
        // none. The whole row takes the click, with its position as tag.
        holder.setItemViewClickListener(clickListener, position);
        //名牌
        SVGAImageView svgaImageView = holder.getView(R.id.svga_nameplate_tag);
        loadNameplate(svgaImageView, user.getNameplate_url());
    }

    public void setItemVisible(CommonViewHolder holder, boolean isVisible) {
        // Same collapse logic as the love adapter: the params are changed in place and then set
        // again so the size change takes effect.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (isVisible) {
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

    public final void loadNameplate(SVGAImageView view, String url) {
        ImageLoader imageLoader = new ImageLoader(-1);
        if (view == null) {
            return;
        }
        // An empty or null URL hides the nameplate, which also clears one left over from a
        // recycled row.
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // A URL that contains ".svga" anywhere is played as an animation. Otherwise any running
        // animation is stopped first, so a recycled view does not keep playing, and the URL is
        // drawn as a still image with no placeholder.
        if (url.contains(".svga")) {
            view.loadSource(url);
        } else {
            view.stopAnimation(true);
            imageLoader.displayNoPlaceholder(url, view);
        }
    }

    /**
     * A null list is treated as empty before the copy and the full refresh.
     */
    public void replaceData(List<User> userList) {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        this.userList.clear();
        this.userList.addAll(userList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_group_ranking;
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            // Any exception from the lookup, such as an index out of range once the list has
            // shrunk, is swallowed, and the click then does nothing.
            try {
                User user = userList.get(position);
                if (user == null) {
                    return;
                }
                presenter.getAppRouter().openUserDetailById(user.getId());
            } catch (Exception e) {
            }
        }
    };
}
