/*
 * Lists a user's profile tags, each shown with a title, an icon and a value, and reacts to taps
 * according to an expanded flag. It keeps no data of its own: the row count and each row's tag
 * come from UserDetailPresenter, so the presenter's tag list must be rebuilt before the adapter is
 * refreshed. A tap opens profile editing when expanded is set, and otherwise shows the presenter's
 * user.
 */
package app.userdetail2;

import android.view.View;

import com.app.model.protocol.bean.TagInfo;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;

public class TagAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public UserDetailPresenter presenter;
    public boolean expanded;

    public TagAdapter(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_detail_info_tags;
    }

    @Override
    public int getItemCount() {
        // The count follows the presenter's live tag list, so a later call to buildTags changes it
        // on the next refresh.
        return presenter.getTags().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // tagAt returns null for an out-of-range position, and such a row is left unbound.
        TagInfo info = presenter.tagAt(position);
        if (info == null)
            return;
        holder.setText(R.id.tv_title, info.getTagtitle());
        holder.displayResImage(R.id.iv_tag, info.getResId());
        holder.setText(R.id.tv_value, info.getTagvalue());
        holder.setItemViewClickListener(clickListener, position);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (expanded)
                presenter.getAppRouter().openEditProfile();
            else {
                // When not expanded, a tap does nothing until the presenter holds a user.
                if (null == presenter.getUser())
                    return;
                presenter.getAppRouter().showUserHead(presenter.getUser());
            }
        }
    };

    /**
     * Rebinds every row so the change reaches all rows at once.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }
}
