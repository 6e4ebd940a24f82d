/*
 * Renders a selectable list of users kept by ChatSelectPresenter, reading each row's user by
 * position from the presenter. A single shared click listener flips the tapped user's selection
 * flag and refreshes only that row. When the presenter reports hasSingleSelection and the tapped
 * user is already selected, the tap is refused with a message instead of deselecting.
 */
package app.adapter2;

import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.User;
import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;
import app.presenter.ChatSelectPresenter;

public class TodayFateAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ChatSelectPresenter presenter;

    public TodayFateAdapter(ChatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        AnsenImageView isSelect = holder.getView(R.id.iv_select);
        isSelect.setSelected(user.isSelect());
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        holder.setText(R.id.tv_name, user.getNickname());
        holder.setTextOrGone(R.id.tv_location, user.getCity_name());
        // Passes the bind-time position to the shared listener, which reads it back from the view
        // tag on tap.
        holder.setItemViewClickListener(clickListener, position);
    }

    /**
     * One instance serves every row, so it keeps no per-row state and gets the row only from the
     * tag.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // the item position is stored as the view's tag under its own id
            int position = (int) v.getTag(v.getId());
            if (presenter.hasSingleSelection() && presenter.getUser(position).isSelect()) {
                presenter.showMessage("至少选择一个搭讪");
                return;
            }
            presenter.getUser(position).setSelect(!presenter.getUser(position).isSelect());
            // The selection view id is passed as the change payload, so only this row is marked
            // changed rather than the whole list.
            notifyItemChanged(position, R.id.iv_select);
        }

    };

    @Override
    public int getItemCount() {
        // A null user list counts as zero rows.
        return presenter.getUsers() != null ? presenter.getUsers().size() : 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_today_fate;
    }
}
