/*
 * Binds the presenter's member or visitor list into recycler rows. The adapter keeps no data of
 * its own: the row count, the layout and each row's user all come from the presenter, so the
 * presenter needs its list type set before rows are bound. A row tap goes back to the presenter,
 * which records the position and asks its view to show the actions for that member.
 */
package family.member;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.views.FrameAvatarView;
import com.draviria.family.R;

import app.ui.ChatViewUtils;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class FamilyMemberAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private FamilyMemberPresenter presenter;

    public FamilyMemberAdapter(FamilyMemberPresenter presenter) {
        this.presenter = presenter;
        new ImageLoader();
    }

    /**
     * List type 2 rows use the visitor layout, which has the active-visitor views that convert
     * fills in; every other type uses the plain member layout.
     */
    @Override
    public int getItemLayoutId() {
        // 2：游客列表
        if (presenter.getListType() == 2) {
            return R.layout.item_family_member_tourist;
        }
        return R.layout.item_family_member;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getMember returns null for an index outside the list, so a stale position leaves the row
        // unbound instead of throwing.
        User user = presenter.getMember(position);
        if (user == null) {
            return;
        }
        holder.setText(R.id.tv_name, user.getNickname());
        holder.setText(R.id.tv_vitality, "今日活跃度：" + user.getDay_score());
        int id = R.id.tv_age;
        holder.setTextOrGone(id, user.getAge());
        AnsenTextView tV = (AnsenTextView) holder.getView(id);
        tV.setSelected(user.isMan(), true);
        int id2 = R.id.tv_role;
        holder.setText(id2, user.getRole_text());
        // The noble badge shows only when a static icon URL exists; if an animated SVGA URL is
        // also present, that one is loaded in place of the static icon.
        if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
            int id3 = R.id.iv_noble;
            holder.setVisibility(id3, View.VISIBLE);
            String url;
            if (TextUtils.isEmpty(user.getNoble_icon_svga_url())) {
                url = user.getNoble_icon_url();
            } else {
                url = user.getNoble_icon_svga_url();
            }
            holder.displayImageWithCacheable(id3, url);
        } else {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }
        holder.setItemViewClickListener(clickListener, position);
        // The role label shows only for managers, and its selected state marks the patriarch, so
        // one view styles both roles.
        if (user.isManager()) {
            holder.setVisibility(id2, View.VISIBLE);
            holder.setSelected(id2, user.isPatriarch());
        } else {
            holder.setVisibility(id2, View.GONE);
        }
        ChatViewUtils.setSvgaOrImage((SVGAImageView) holder.getView(R.id.svga_tag), user.getNameplate_url());
        FrameAvatarView iv_avatar = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        String avatarUrl = user.getAvatar_url();
        int defaultAvatar = BaseUtil.getDefaultAvatar(user.getSex());
        iv_avatar.setAvatar(avatarUrl, defaultAvatar, user.getAvatar_frame_info());
        // Hidden labels use INVISIBLE rather than GONE, so the active label and the time labels
        // keep their space and the row layout does not shift between the two visitor states.
        if (presenter.getListType() == 2) {
            // 如果是游客，显示游客活跃标签和活跃时间标签
            if (user.isIs_active_visitor()) {
                // 如果是活跃游客
                holder.setVisibility(R.id.tv_active, View.VISIBLE);
                holder.setVisibility(R.id.tv_active_time, View.INVISIBLE);
                holder.setVisibility(R.id.tv_active_time_title, View.INVISIBLE);
            } else {
                // 不是活跃游客
                holder.setVisibility(R.id.tv_active, View.INVISIBLE);
                holder.setVisibility(R.id.tv_active_time, View.VISIBLE);
                holder.setText(R.id.tv_active_time, user.getVisitor_active_at_text());
                holder.setVisibility(R.id.tv_active_time_title, View.VISIBLE);
            }
        }
    }

    NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Reads back the position given to setItemViewClickListener in convert from the tag
            // keyed by the view's own id; a missing tag would fail the unboxing to int.
            int position = (Integer) v.getTag(v.getId());
            presenter.onMemberClicked(position);
        }
    };

    @Override
    public int getItemCount() {
        return presenter.getMembers().size();
    }

}
