/*
 * Shows one avatar per member. Both the row count and each row come straight from
 * FamilyDetailPresenter's member list, with no copy kept here.
 */
package familydetail;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import com.app.model.protocol.bean.User;
import com.draviria.family.R;

/**
 * The detail page's horizontal strip of member avatars, read from the presenter's member list.
 */
public class FamilyMembersAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public final FamilyDetailPresenter presenter;

    public FamilyMembersAdapter(FamilyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_detail_member_avatar_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Reads the list live, so the adapter must be notified after the presenter refills it, or
        // the count and rows fall out of step.
        User user = presenter.getMembers().get(position);
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
    }

    @Override
    public int getItemCount() {
        return presenter.getMembers().size();
    }
}
