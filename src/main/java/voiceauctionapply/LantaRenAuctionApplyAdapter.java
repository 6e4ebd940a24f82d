/*
 * Binds each applicant row from the presenter's applyUsers, so the adapter keeps no list of its
 * own and its item count follows every reload. Both buttons share one listener. The row position
 * is stored as a tag keyed by the button's id, and a tap maps that position back to a user and
 * sends status 1 for accept or 0 for reject.
 */
package voiceauctionapply;

import android.view.View;

import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;

/**
 * Rows of the auction room's applicants for the active tab. Managers get agree and refuse buttons.
 */
public class LantaRenAuctionApplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /** Tab of users waiting for a seat. */
    public static final int TAB_WAIT_SEAT = 0;
    /** Tab of users waiting to be auctioned. */
    public static final int TAB_WAIT_AUCTION = 1;

    public LantaRenAuctionApplyPresenter presenter;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The position is read from the tag keyed by the clicked view's id. A position past
            // the end after a reload gives a null user, and reviewApply then returns without a
            // request.
            User user = presenter.getApplyUser((int) v.getTag(v.getId()));
            presenter.reviewApply(user, v.getId() == R.id.tv_accept ? 1 : 0);
        }
    };

    public LantaRenAuctionApplyAdapter(LantaRenAuctionApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_lantaren_apply_user;
    }

    @Override
    public int getItemCount() {
        return presenter.getApplyUsers().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getApplyUser(position);
        if (user == null) return;
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setText(R.id.tv_nickname, user.getNickname());
        // The buttons stay hidden unless room info is present and marks the user as a manager.
        boolean manager = presenter.getRoom() != null && presenter.getRoom().isManager();
        holder.setVisible(R.id.tv_accept, manager);
        holder.setVisible(R.id.tv_reject, manager);
        holder.setOnClickListenerWithTag(R.id.tv_accept, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_reject, clickListener, position);
    }
}
