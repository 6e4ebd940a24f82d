/*
 * Binds the users held by SelectUsersPresenter into rows showing avatar frame, nickname,
 * gender-styled age, intimacy icon and text, and a check mark that appears only in selection mode.
 * The adapter keeps no list of its own: the item count and each row's user are read from the
 * presenter on every call. ItemClickListener turns a row tap into either an immediate share to
 * that user or a toggle of their selection. Wedding room shares go through an invite request
 * first.
 */
package app.share.select;

import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.User;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.share.select.R;

import listener.NormalClickListener;

/**
 * 选择分享用户列表
 */
public class SelectUsersAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public SelectUsersPresenter presenter;
    /**
     * Must match the fragment's own selectMode; the fragment sets both and then calls
     * notifyDataSetChanged so every row redraws its check mark.
     */
    public boolean selectMode = false;

    public SelectUsersAdapter(SelectUsersPresenter presenter) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }


    @Override
    public int getItemCount() {
        return presenter.getUserList().size();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_users;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position) {
        // getUserAt returns null for an out-of-range position, and the row is then left as it was
        // last bound.
        User user = presenter.getUserAt(position);
        if (user == null) {
            return;
        }
        viewHolder.itemView.setTag(R.id.iv_avatar, position);
        FrameAvatarView mFAVAvatar = viewHolder.getView(R.id.iv_avatar);
        mFAVAvatar.setAvatarFrame(user.getAvatar_url(), user.getAvatar_frame_info());

        AnsenImageView mIVCheck = viewHolder.getView(R.id.iv_check);
        mIVCheck.setSelected(user.isSelect());
        mIVCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        viewHolder.setTextOrGone(R.id.tv_nickname, user.getShowName());

        AnsenTextView mTVAge = viewHolder.getView(R.id.tv_age);
        mTVAge.setSelected(user.isMan(), true);
        viewHolder.setTextOrGone(R.id.tv_age, user.getAge());
        IntimacyInfo intimacyInfo = user.getIntimacy_info();
        // The intimacy views are hidden when intimacy info is absent.
        if (intimacyInfo != null) {
            viewHolder.setVisibilityInvisible(R.id.iv_intimacy, intimacyInfo.isShow_intimacy_icon());
            viewHolder.setTextOrGone(R.id.tv_intimacy, intimacyInfo.getIntimacy_text());
        } else {
            viewHolder.setVisibilityInvisible(R.id.iv_intimacy, false);
            viewHolder.setTextOrGone(R.id.tv_intimacy, "");
        }

        viewHolder.itemView.setTag(viewHolder);
    }

    @Override
    public void initView(CommonViewHolder vh) {
        super.initView(vh);
        ItemClickListener mItemClickListener = new ItemClickListener(vh);
        vh.itemView.setOnClickListener(mItemClickListener);
    }

    public class ItemClickListener extends NormalClickListener{
        public CommonViewHolder viewHolder;

        public ItemClickListener(CommonViewHolder vh) {
            viewHolder = vh;
        }

        @Override
        public void onNormalClick(View view) {
            // The position is read at click time rather than captured at bind time. It can be
            // RecyclerView.NO_POSITION (-1), which getUserAt turns into null.
            int position = viewHolder.getAdapterPosition();
            User mUser = presenter.getUserAt(position);
            if (mUser == null) {
                return;
            }
            // Outside selection mode, one tap shares to this user alone: the toggle puts them into
            // the selected map, and submitShare sends the map's ids at once.
            if (!selectMode) {
                // 单选时直接分享给该用户
                if (presenter.isDrabeZaShare()) {
                    // 如果是婚恋房分享，尝试邀请，邀请成功后默认选中
                    presenter.inviteUserToRoom(mUser, position, true);
                } else {
                    mUser.setSelect(!mUser.isSelect());
                    presenter.updateSelection(mUser);
                    presenter.submitShare();
                }
            } else {
                // 分享
                if (!mUser.isSelect()
                        && presenter.isLiveShare()
                        && presenter.getSelectedCount() >= presenter.getInviteLimit()) {
                    // Only adding is capped, and only for live shares. With the default limit of
                    // 100 and 100 users already chosen, tapping an unselected user is refused,
                    // while tapping a selected one still deselects it.
                    presenter.getAppRouter().showToast("分享人数已达上限");
                    return;
                }
                // 多选时，如果是婚恋房分享，尝试邀请，邀请成功后默认选中
                if (presenter.isDrabeZaShare() && !mUser.isSelect()) {
                    // Selecting for a wedding room share waits for the invite request, and the
                    // presenter toggles the user and refreshes this row only on success.
                    // Deselecting skips the request and takes the branch below.
                    presenter.inviteUserToRoom(mUser, position, false);
                } else {
                    mUser.setSelect(!mUser.isSelect());
                    presenter.updateSelection(mUser);
                    ((AnsenImageView) viewHolder.getView(R.id.iv_check)).setSelected(mUser.isSelect());
                }
            }
        }
    }
}
