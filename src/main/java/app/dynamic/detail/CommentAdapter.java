/*
 * Binds the rows of one dynamic's comment or like tab by reading the presenter's lists on every
 * count and bind, with no copy of its own. Those lists must therefore be updated before the
 * adapter is notified. The tab passed to the constructor fixes both the layout and the list for
 * the adapter's lifetime.
 */
package app.dynamic.detail;

import android.content.Context;
import android.view.View;

import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.BaseUtil;
import com.app.util.EmoticonUtil;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlTextView;

import java.util.Map;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import k.i.w.i.m.dynamiclist.R;

/**
 * Comment list (tab 1) or like list (any other tab) of one dynamic. A tap goes to the presenter's
 * showCommentActionsAt, a long press to openCommentAt.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private final DynamicPresenter presenter;
    private final int currentTab;
    /**
     * Loaded once and handed to each comment's content view before its html is set; like rows
     * never use it.
     */
    private final Map<String, Emoticon> emoticonMap;

    public CommentAdapter(Context context, DynamicPresenter presenter, int currentTab) {
        this.presenter = presenter;
        this.currentTab = currentTab;
        emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public int getItemLayoutId() {
        return currentTab == 1 ? R.layout.item_dynamic_comment_auth_t : R.layout.item_dynamic_like_auth_t;
    }

    @Override
    public int getItemCount() {
        return currentTab == 1 ? presenter.getCommentListItems().size() : presenter.getLikeListItems().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Count and bind read the same list, so a position is valid as long as the list does not
        // change in between.
        DynamicComment comment = currentTab == 1 ? presenter.getCommentListItems().get(position) : presenter.getLikeListItems().get(position);
        ((FrameAvatarView) holder.getView(R.id.iv_avatar)).setAvatarFrameUrl(comment.getAvatar_url(), BaseUtil.getDefaultAvatar(comment.getSex()), "");
        holder.setTextOrGone(R.id.tv_nickname, comment.getNickname());
        holder.setTextOrGone(R.id.tv_time, comment.getShow_at_text());
        holder.setVisibilityInvisible(R.id.iv_noble, comment.isNoble());
        holder.displayImageWithCacheable(R.id.iv_noble, comment.getNoble_icon_url());
        holder.setVisibility(R.id.iv_auth, comment.isReal_person_status() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_status, comment.isIs_landlord() ? View.VISIBLE : View.GONE);
        HtmlTextView content = holder.getView(R.id.tv_content);
        if (currentTab == 1) {
            content.setEmoticonMap(emoticonMap);
            content.setHtmlText(comment.getMessage());
            // Floors count from one: position 0 shows "1L", position 2 shows "3L".
            holder.setTextOrGone(R.id.tv_floor, (position + 1) + "L");
        } else {
            content.setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_floor, View.GONE);
        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // The listeners are set once per holder and read the position at tap time, so a moved row
        // reports where it is now. A holder already removed passes -1 as is.
        holder.itemView.setOnClickListener(v -> presenter.showCommentActionsAt(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            presenter.openCommentAt(holder.getAdapterPosition());
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }
}
