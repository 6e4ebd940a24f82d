/*
 * Binds one row per entry in the presenter's member list, reading users by position and hiding the
 * score columns while the presenter is in tourist mode. Tapping a row reports its position to the
 * presenter, which records it and asks the view to show member actions. refreshItem turns a
 * position from updateMemberList into a single-row or full redraw.
 */
package family.detail;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.views.FrameAvatarView;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;
import app.ui.ChatViewUtils;

public class FamilyMemberAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private FamilyDetailPresenter presenter;

    public FamilyMemberAdapter(FamilyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void refreshItem(int position) {
        // -1 means the whole list changed, as after a refresh, an appended page or a kick.
        if (position != -1) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_detail_member_child_tcwl;
    }

    NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Reads the row position stored under the clicked view's own id, the one handed to
            // setItemViewClickListener below.
            int position = (int) v.getTag(v.getId());
            presenter.setSelectedPosition(position);
        }
    };

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        User user = presenter.getUser(position);
        // Skips binding when the position falls outside the presenter's list.
        if(user == null)
            return;
        String name = user.getNickname();
        // Names longer than 8 characters are cut: an 11-character name keeps its first 8
        // characters followed by "...".
        if (name.length() > 8) {
            name = name.substring(0, 8) + "...";
        }
        holder.setText(R.id.tv_name, name);
        holder.setTextOrGone(R.id.tv_age, user.getAge());
        AnsenTextView tvAge = (AnsenTextView) holder.getView(R.id.tv_age);
        tvAge.setSelected(user.isMan(), true);

        // The tag starts invisible for non-brides, and the else branch below hides it for users
        // with none of the three roles, even brides.
        holder.setVisibilityInvisible(R.id.iv_family_avatar_tag, !user.isBride());

        if (user.isPatriarch()) {
            holder.setImageRes(R.id.iv_family_avatar_tag, R.mipmap.iv_patriarch_avatar_tag);
        } else if (user.isElder()) {
            holder.setImageRes(R.id.iv_family_avatar_tag, R.mipmap.iv_elder_avatar_tag);
        } else if (user.isVisitor()) {
            holder.setImageRes(R.id.iv_family_avatar_tag, R.mipmap.icon_vistor_avatar_tag);
        }else {
            holder.setVisible(R.id.iv_family_avatar_tag, false);
        }

        if(!TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            // Prefers the svga URL when present, otherwise the static icon URL.
            holder.displayImageWithCacheable(R.id.iv_noble, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getNoble_icon_url() : user.getNoble_icon_svga_url());
        } else {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }

        holder.setItemViewClickListener(clickListener, position);

        // Weekly and total scores are hidden while visitors are listed.
        holder.setVisible(R.id.tv_week_active, !presenter.isTouristMode());
        holder.setVisible(R.id.tv_total_active, !presenter.isTouristMode());
        holder.setText(R.id.tv_week_active, user.getWeek_score_text());
        holder.setText(R.id.tv_total_active, user.getTotal_score_text());
        ChatViewUtils.setSvgaOrImage((SVGAImageView) holder.getView(R.id.svga_tag), user.getNameplate_url());
        FrameAvatarView iv = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        iv.setAvatar(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());
    }

    @Override
    public int getItemCount() {
        // Counts the presenter's live list, so the adapter must be notified whenever that list
        // changes.
        return presenter.getMembers().size();
    }
}
