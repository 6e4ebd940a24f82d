/*
 * Renders ranking rows from the LiveRankingPresenter's user list. The first three positions are
 * collapsed to zero size, so visible rows start at the fourth entry. Each visible row shows a
 * 1-based rank, nickname, contribution, avatar, level, noble icon and nameplate. One shared click
 * listener turns a tapped row's stored position back into a user and asks the presenter to show
 * that user's detail.
 */
package app.live.ranking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.live.R;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class LiveRankingAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public LiveRankingPresenter presenter;
    public ImageLoader imageLoader;

    public LiveRankingAdapter(LiveRankingPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_ranking_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The first three entries still count in getItemCount but are bound as hidden, zero-size
        // rows.
        if (position == 0 || position == 1 || position == 2) {
            setItemVisible(holder, false);
            return;
        }
        // The row is made visible again because a holder may have been collapsed earlier at one of
        // the first three positions.
        setItemVisible(holder, true);
        User user = presenter.getUsers().get(position);
        if (user == null) return;

        // The displayed rank is 1-based, so position 3 shows "4".
        holder.setText(R.id.tv_num, (position + 1) + "");
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.setText(R.id.tv_contribution, getString(R.string.live_ranking_contribution, user.getRank_value()));
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_home_default);

        ((LevelView) holder.getView(R.id.lv_level)).setLevel(user.getFortune_level_info());

        if (user.isNoble()) {
            int noble_res = R.id.iv_noble;
            // The animated SVGA icon is preferred, and the static icon URL is used when the SVGA
            // URL is empty.
            holder.displayImageWithCacheable(noble_res, TextUtils.isEmpty(user.getNoble_icon_svga_url())
                    ? user.getNoble_icon_url()
                    : user.getNoble_icon_svga_url());
            holder.setVisibility(noble_res, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }

        SVGAImageView nameIcon = holder.getView(R.id.svga_nameplate_tag);
        loadNameplate(nameIcon, user.getNameplate_url());

        // The divider is hidden only on the last row. With 10 users, that is position 9.
        holder.setVisibility(R.id.view_line_split, presenter.getUsers().size() - 1 == position ? View.GONE : View.VISIBLE);

        // The position is attached to the item view. The shared listener reads it back from the
        // tag keyed by the clicked view's id.
        holder.setItemViewClickListener(onUserClickListener, position);

    }

    public void setItemVisible(CommonViewHolder holder, boolean show) {
        // The layout params are changed in place and set again at the end, so the parent lays the
        // row out with the new size.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            // Zeroing the width and height as well as hiding the view keeps the collapsed row from
            // taking up space in the list.
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    public NormalClickListener onUserClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            User user = null;
            // The lookup sits in a try block, so a stale position after the list changes gives no
            // user, and nothing opens.
            try {
                user = presenter.getUsers().get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (user == null) return;
            openUserDetail(user);
        }
    };

    public final void loadNameplate(SVGAImageView target, String url) {
        if (target == null) return;
        if (TextUtils.isEmpty(url)) {
            target.setVisibility(View.GONE);
            return;
        }
        target.setVisibility(View.VISIBLE);
        // A URL containing ".svga" goes to the SVGA player. Any other URL stops a running
        // animation first and then loads as a static image into the same view.
        if (url.contains(".svga")) {
            target.loadSource(url);
            return;
        }
        target.stopAnimation(true);
        imageLoader.displayNoPlaceholder(url, target);
    }

    public final void openUserDetail(User user) {
        presenter.showUserDetail(user);
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }
}
