/*
 * Binds each User from the presenter's list to a row showing avatar frame, check icon, name, age
 * badge and intimacy info, and routes row taps to the presenter. In select mode, tapping an
 * unchecked row asks the presenter to invite that user, within the invite limit, while tapping a
 * checked row unchecks it locally. Outside select mode, a tap toggles the user and passes the
 * position to presenter.onUserClicked. The row count and row data both come from the presenter, so
 * a rebind always reflects presenter state.
 */
package wedding.selectusers;

import android.view.View;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.User;
import com.app.views.FrameAvatarView;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class WeddingSelectAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Set by the fragment together with the presenter's flag; it controls only check-box
     * visibility and which click branch runs.
     */
    public boolean selectMode = false;
    public SelectUsersPresenter presenter;

    public WeddingSelectAdapter(SelectUsersPresenter presenter) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        // The keyed tag and the plain tag set at the end of convert are separate slots, so neither
        // overwrites the other.
        holder.itemView.setTag(R.id.iv_avatar, position);
        FrameAvatarView fav_avatar = holder.getView(R.id.iv_avatar);
        fav_avatar.setAvatarFrame(user.getAvatar_url(), user.getAvatar_frame_info());
        AnsenImageView cb_check = holder.getView(R.id.iv_check);
        cb_check.setSelected(user.isSelect());
        // Check boxes are hidden with GONE outside select mode, while their selected state is
        // still bound so it is correct when shown.
        cb_check.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        holder.setTextOrGone(R.id.tv_nickname, user.getShowName());
        // 性别年龄
        AnsenTextView ll_chart = holder.getView(R.id.tv_age);
        ll_chart.setSelected(
                user.isMan()
                , true
        );
        holder.setTextOrGone(R.id.tv_age, user.getAge());
        //亲密度
        IntimacyInfo intimacy_info = user.getIntimacy_info();
        // Rows without intimacy info hide both intimacy views.
        if (intimacy_info != null){
            holder.setVisibilityInvisible(R.id.iv_intimacy,intimacy_info.isShow_intimacy_icon());
            holder.setTextOrGone(R.id.tv_intimacy,intimacy_info.getIntimacy_text());
        } else {
            holder.setVisibilityInvisible(R.id.iv_intimacy, false);
            holder.setTextOrGone(R.id.tv_intimacy, "");
        }
        holder.itemView.setTag(holder);

    }


    @Override
    public int getItemCount() {
        // The presenter creates its list in its constructor and only clears or appends to it
        // afterwards, so this reads the live count.
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_select_users;
    }

    @Override
    public void initView(@NonNull CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder, created when the view is made; it reads the position at click
        // time, so recycled rows act on their current user.
        UserClickListener listener = new UserClickListener(holder);
        holder.itemView.setOnClickListener(listener);

    }

    public class UserClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public UserClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // A row being removed or not yet laid out gives -1, which getUser turns into null.
            int pos = holder.getAdapterPosition();
            User user = presenter.getUser(pos);
            if (user == null) {
                return;
            }

            if (selectMode) {
                // The limit comes from total_num; with a limit of 3 and 3 already chosen, a new
                // tap shows "最多邀请3个" and sends nothing, but checked users can still be unchecked.
                int maxInviteNum = presenter.getInviteParam().getTotal_num();
                if (!user.isSelect()) {
                    // 检查是否已达到最大邀请数量
                    if (presenter.getSelectedCount() >= maxInviteNum) {
                        presenter.getAppRouter().showToast("最多邀请" + maxInviteNum + "个");
                        return;
                    }
                    // 选择模式下直接向该用户发送邀请
                    presenter.inviteUser(user, pos);

                } else {
                    // 取消选择
                    user.setSelect(!user.isSelect());
                    // Unchecking sends no request: the flag and map are updated and the icon is
                    // redrawn in place.
                    presenter.updateSelection(user);
                    AnsenImageView selectImage = holder.getView(R.id.iv_check);
                    selectImage.setSelected(user.isSelect());
                }
            } else {
                // 非选择模式：切换选择状态并按邀请类型发送邀请
                user.setSelect(!user.isSelect());
                // Toggling before onUserClicked puts this user in the map, so the ids sent by the
                // non-partner path include it; the partner path uses only the position.
                presenter.updateSelection(user);
                presenter.onUserClicked(pos);
            }

        }
    }
}
