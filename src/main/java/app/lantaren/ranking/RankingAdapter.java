/*
 * Shows a room ranking as a grid: the first three positions are podium cells that share one row of
 * a three-column grid, and every later position fills a full row. All data comes from the
 * presenter. getItemCount and convert read its user list by position. getDataTag decides which
 * level badge a row shows. A tap on a row is passed back through notifyUserSelected. The presenter
 * has already put the top three users into podium order, so the adapter styles each cell by its
 * position alone.
 */
package app.lantaren.ranking;

import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import app.ui.ChatViewUtils;

import listener.NormalClickListener;

public class RankingAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private RankingPresenter presenter;
    /**
     * Shared by every row. It reads the row position from the tag that setItemViewClickListener
     * stores under the clicked view's own id. It returns without notifying when there is no user
     * at that position or the user's id is 0.
     */
    private NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int position = (int) v.getTag(v.getId());
            User user = presenter.getUser(position);
            if (user == null || user.getId() == 0) return;
            presenter.notifyUserSelected(user);
        }
    };

    public RankingAdapter(RankingPresenter presenter) {
        this.presenter = presenter;
        new ImageLoader();
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 because layouts are picked per view type in getItemLayoutIdByType.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // Type 0 is the centre podium cell, type 1 is the two side podium cells, and any other
        // type is an ordinary row; getItemViewType produces these.
        if (viewType == 0) {
            return R.layout.item_header_rangking_adapter;
        }else if (1 == viewType){
            return R.layout.item_header_rangking_adapter_second;
        }
        return R.layout.item_header_rangking_adapter_normal;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Three spans: positions 0 to 2 take one span each so they sit side by side, and from
        // position 3 on each item takes all three spans, giving a plain list.
        GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < 3 ? 1 : 3;
            }
        });

        recyclerView.setLayoutManager(mManager);
    }

    @Override
    public int getItemViewType(int position) {

        // Position 1 is the middle of the podium and gets the header layout. Positions 0 and 2
        // flank it. This matches the presenter putting the first-ranked user at index 1.
        if (1 == position) {
            return 0;
        }

        if (0 == position || 2 == position) {
            return 1;
        }

        return 2;
    }

    @Override
    public void convert(CommonViewHolder helper, int position) {
        User user = presenter.getUser(position);
        if (user == null) return;

        // The background follows podium placement, not index order: index 0 gets the second-place
        // art, index 1 the first-place art and index 2 the third-place art.
        if (position == 0){
            helper.displayResImage(R.id.iv_avatar_bg, R.mipmap.icon_voice_ranking_header_second);
        }else if (position == 1){
            helper.displayResImage(R.id.iv_avatar_bg, R.mipmap.icon_voice_ranking_header_first);
        }else if (position == 2){
            helper.displayResImage(R.id.iv_avatar_bg, R.mipmap.icon_voice_ranking_header_third);
        }

        helper.setText(R.id.tv_nickname, user.getNickname());
        // The rank number is the plain position plus one, for example position 3 shows "4".
        helper.setText(R.id.tv_rank_num, String.valueOf((position + 1)));
        helper.setTextOrGone(R.id.tv_contribution, user.getScore_text());

        MLog.i("devtag","presenter.getDataTag() =" + presenter.getDataTag());
        // Only the badge for the active list is filled and the other is hidden. For a tag other
        // than "fortune" or "charm", neither badge is touched.
        if ("fortune".equals(presenter.getDataTag())){
            helper.getLevelView(R.id.lv_charm).setVisibility(View.GONE);
            helper.getLevelView(R.id.lv_fortune).setLevel(user.getFortune_level_info());
        }else if ("charm".equals(presenter.getDataTag())){
            helper.getLevelView(R.id.lv_fortune).setVisibility(View.GONE);
            helper.getLevelView(R.id.lv_charm).setLevel(user.getCharm_level_info());
        }

        if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
            helper.setVisibility(R.id.iv_noble, View.VISIBLE);
            helper.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }else {
            helper.setVisibility(R.id.iv_noble, View.GONE);
        }

        //认证信息
        helper.setVisibilityInvisible(R.id.iv_auth, user.isRealAuthPerson());

        if (!TextUtils.isEmpty(user.getAvatar_url())) {
            helper.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        }else {
            // Clears the image so a recycled holder doesn't keep the previous user's avatar.
            helper.getImageView(R.id.iv_avatar).setImageResource(0);
        }

        SVGAImageView svgaImageView = helper.getView(R.id.svga_tag);
        // The nameplate is sized from dimensions read from its URL, falling back to 32x17 dp. A
        // size of 40x20 gives dp2px(40) by dp2px(20). The cast below requires the view's parent to
        // be a ConstraintLayout.
        Size size = BaseUtil.getImageSizeByUrl(user.getNameplate_url());
        int width = DisplayHelper.dp2px(32);
        int height = DisplayHelper.dp2px(17);
        if (size != null){
            width = DisplayHelper.dp2px(size.getWidth());
            height = DisplayHelper.dp2px(size.getHeight());
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) svgaImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        svgaImageView.setLayoutParams(layoutParams);

        ChatViewUtils.setSvgaOrImage(svgaImageView, user.getNameplate_url());

        helper.setItemViewClickListener(itemClickListener, position);
    }

    @Override
    public int getItemCount() {
        // Includes the three podium entries, which may be placeholders once a response has been
        // applied.
        return presenter.getUserCount();
    }
}
