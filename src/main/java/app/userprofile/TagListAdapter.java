/*
 * Shows the presenter's profile tags as title/value rows in a RecyclerView. It keeps no copy of
 * the data and reads it from UserProfilePresenter on every bind and count.
 */
package app.userprofile;

import android.annotation.SuppressLint;

import com.app.model.protocol.bean.TagInfo;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class TagListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private UserProfilePresenter presenter;
    /**
     * Starts true. While true, getItemCount caps the rows at six; while false, every tag is shown.
     */
    private boolean expanded = true;

    public TagListAdapter(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 调用该方法更新数据列表UI
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // A full rebind is used because the row count changes with the flag.
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Null only when the presenter's tag list is empty, and the row is then left unbound.
        TagInfo tagInfo = presenter.getTag(position);
        if (tagInfo == null) return;
       holder.setText(R.id.tv_title,tagInfo.getTagtitle());
       holder.setText(R.id.tv_value,tagInfo.getTagvalue());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tag_auth_t;
    }

    @Override
    public int getItemCount() {
        // With no presenter or no tags nothing is shown. For example, 9 tags give 6 rows when
        // expanded is true and 9 rows when it is false.
        if (presenter == null || presenter.getTags() == null || presenter.getTags().isEmpty()) return 0;
        if (expanded)
            return Math.min(presenter.getTags().size(),6);
        else return presenter.getTags().size();
    }
}
