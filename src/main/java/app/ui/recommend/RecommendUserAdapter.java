/*
 * Shows up to two recommended users from RecommendPresenter as avatars with a selection mark, and
 * toggles a user's selection on tap. Selection lives on the User objects in the presenter's list,
 * so the toggles made here are what submitSelection later reads.
 */
package app.ui.recommend;

import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.User;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

/**
 * 推荐用户列表
 */

public class RecommendUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public RecommendPresenter presenter;

    public RecommendUserAdapter(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_today_recommend_t;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null) return;
        AnsenImageView ivSelect = holder.getView(R.id.iv_select);
        ivSelect.setSelected(user.isSelect());
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
        holder.setItemViewClickListener(itemClickListener, position);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: five users give 2 rows, and one user gives 1.
        return presenter.getUsers().size() <= 2 ? presenter.getUsers().size() : 2;
    }

    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // The position is read back from the Integer tag stored under the clicked view's own
            // id, as set up by setItemViewClickListener in convert.
            int position = (Integer) v.getTag(id);
            presenter.getUser(position).setSelect(!presenter.getUser(position).isSelect());
            notifyItemChanged(position, R.id.iv_select);
        }
    };
}
