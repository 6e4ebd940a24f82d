/*
 * Renders the top-level comments of a dynamic in a RecyclerView. It reads every item from
 * CommentPresenter's shared list rather than keeping its own copy. Each row shows author details
 * and HTML message text, and when a comment is unfolded it builds a nested ReplyAdapter over that
 * comment's loaded replies. Click and long-click listeners are attached once per view holder in
 * initView and read the row's index from holder.position, which convert updates on every bind.
 * Clicks either toggle reply folding on the DynamicComment and refresh the row, or hand off to the
 * presenter to open a profile, load replies, show the comment dialog or show the action menu.
 */
package app.dynamic.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.DynamicComment;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.views.HtmlSpanView;
import com.app.views.WGridLayoutManager;
import com.dorderix.view.SpanTextView;
import com.draviria.dynamic.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import listener.NormalClickListener;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Owns the comment list and its paging; the adapter only reads from it, so the item count
     * follows the presenter's list directly.
     */
    private CommentPresenter presenter;

    public CommentAdapter(Context context, CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getComments().size();
    }

    @Override public int getItemLayoutId() { return R.layout.item_video_dynamic_comment_kiwi; }

    @Override public void initView(CommonViewHolder viewHolder) {
        super.initView(viewHolder);
        // One listener pair per holder, not per bind; they resolve the row at event time through
        // holder.position, so a recycled holder acts on whichever comment is bound to it now.
        View.OnLongClickListener longClickListener = new ItemLongClickListener(viewHolder);
        NormalClickListener clickListener = new ItemClickListener(viewHolder);
        viewHolder.itemView.setOnLongClickListener(longClickListener);
        viewHolder.getView(R.id.tv_content).setOnLongClickListener(longClickListener);
        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.setOnClickListener(R.id.iv_avatar, clickListener);
        viewHolder.setOnClickListener(R.id.tv_content, clickListener);
        viewHolder.setOnClickListener(R.id.tv_show_more_reply, clickListener);
        viewHolder.setOnClickListener(R.id.tv_show_fold, clickListener);
        viewHolder.setOnClickListener(R.id.tv_reply, clickListener);
    }

    @Override public void convert(CommonViewHolder holder, int position) {
        // getComment returns null for an out-of-range index, and the row then keeps whatever it
        // showed before.
        DynamicComment comment = presenter.getComment(position);
        if (comment == null) {
            return;
        }

        holder.displayImageWithCacheable(R.id.iv_avatar, comment.getAvatar_url(), BaseUtil.getDefaultAvatar(comment.getSex()));
        holder.setTextOrGone(R.id.tv_nickname, comment.getNickname());
        holder.setTextOrGone(R.id.tv_time, comment.getShow_at_text());
        holder.setVisible(R.id.iv_noble, comment.isNoble());
        holder.displayImageWithCacheable(R.id.iv_noble, comment.getNoble_icon_url());
        holder.setVisible(R.id.iv_auth, comment.isReal_person_status());
        holder.setVisible(R.id.tv_author, comment.isIs_landlord());
        holder.setTextOrGone(R.id.tv_location, String.format("·%s", comment.getLocation_text()));
        HtmlSpanView contentView = holder.getView(R.id.tv_content);
        // Links tapped inside the message are routed through linkCallback.
        contentView.setCallback(linkCallback);
        contentView.setHtmlText(comment.getMessage());

        AnsenTextView showMoreView = holder.getView(R.id.tv_show_more_reply);
        // Three layouts: expanded with replies, expanded with nothing to show, or collapsed. The
        // first branch runs only when the comment is unfolded and either it has no replies at all
        // or some are already loaded; an unfolded comment whose replies exist but whose list is
        // still empty (a load pending) falls through to the collapsed layout below.
        if (comment.isUnFold() && (comment.getReply_num() <= 0 || (comment.getReply_list() != null && !comment.getReply_list().isEmpty()))) {
            if (comment.getReply_num() > 0 && comment.getReply_list() != null && !comment.getReply_list().isEmpty()) {
                holder.setVisibility(R.id.view_line, View.VISIBLE);
                holder.setVisibility(R.id.tv_show_more_reply, View.VISIBLE);
                RecyclerView replyRecycler = holder.getView(R.id.rv_reply);
                replyRecycler.setVisibility(View.VISIBLE);
                replyRecycler.setNestedScrollingEnabled(false);
                List<DynamicComment> reply_list = comment.getReply_list();
                replyRecycler.setItemAnimator(new DefaultItemAnimator());
                // A fresh adapter is built on every bind from the current reply_list, so replies
                // appended by loadReplies appear once this row is rebound.
                replyRecycler.setLayoutManager(new WGridLayoutManager(replyRecycler.getContext(), 1));
                replyRecycler.setAdapter(new ReplyAdapter(position, presenter, reply_list));
                // Example: reply_num 5 with 3 loaded shows the "view more replies" text plus the
                // fold button; with all 5 loaded the button is marked selected, reads "collapse",
                // and the fold button is hidden.
                if (comment.getReply_num() > comment.getReply_list().size()) {
                    showMoreView.setText("查看更多回复");
                    holder.setVisibility(R.id.tv_show_fold, View.VISIBLE);
                    showMoreView.setSelected(false);
                } else {
                    showMoreView.setSelected(true);
                    holder.setVisibility(R.id.tv_show_fold, View.GONE);
                    showMoreView.setText("收起");
                }
            } else {
                holder.setVisibility(R.id.view_line, View.GONE);
                holder.setVisibility(R.id.tv_show_more_reply, View.GONE);
                holder.setVisibility(R.id.rv_reply, View.GONE);
            }
        } else {
            // Collapsed: the count label, e.g. "expand 5 replies" for reply_num 5, appears only
            // when replies exist.
            holder.setVisibility(R.id.rv_reply, View.GONE);
            holder.setVisibility(R.id.tv_show_fold, View.GONE);
            if (comment.getReply_num() > 0) {
                holder.setVisibility(R.id.view_line, View.VISIBLE);
                holder.setVisibility(R.id.tv_show_more_reply, View.VISIBLE);
                showMoreView.setText(String.format("展开%s条回复", comment.getReply_num()));
                showMoreView.setSelected(false);
            } else {
                holder.setVisibility(R.id.view_line, View.GONE);
                holder.setVisibility(R.id.tv_show_more_reply, View.GONE);
            }
        }
        showMoreView.resetBackground();

        // Stored so the listeners created in initView know which row they currently belong to.
        holder.position = position;
    }

    /**
     * Empty span URLs are only logged; any other URL goes to the app router.
     */
    private SpanTextView.SpanClickListener linkCallback = new SpanTextView.SpanClickListener() {
        @Override public void onSpanClick(View view, String s) {
            if (!TextUtils.isEmpty(s)) {
                ProtoProvider.getAppRouter().handleUrl(s);
            } else {
                MLog.d("Dynamic", "url is empty");
            }
        }
    };

    /**
     * Dispatches by clicked view id; every view other than the avatar, show-more and fold views,
     * including the row itself, the content and the reply button, opens the comment dialog.
     */
    private class ItemClickListener extends NormalClickListener {
        private CommonViewHolder viewHolder;

        public ItemClickListener(CommonViewHolder viewHolder) { this.viewHolder = viewHolder; }

        @Override public void onNormalClick(View v) {
            int itemPos = viewHolder.position;
            if (v.getId() == R.id.iv_avatar) {
                // Any exception from the list lookup or the router is ignored, so a stale index
                // makes the tap do nothing.
                try {
                    presenter.getAppRouter().openUserDetailById(presenter.getComments().get(itemPos).getUser_id());
                } catch (Exception e) {
                }
            } else if (v.getId() == R.id.tv_show_more_reply) {
                DynamicComment comment = presenter.getComment(itemPos);
                if (comment == null) {
                    return;
                }

                // Loads more when nothing is loaded or the server count exceeds what is loaded;
                // otherwise the list is complete and the tap collapses it. Example: 3 of 5 loaded
                // fetches the next page, while 5 of 5 collapses.
                if (comment.getReply_list() == null || comment.getReply_list().isEmpty()
                        || comment.getReply_num() > comment.getReply_list().size()) {
                    comment.setUnFold(true);
                    presenter.loadReplies(comment.getId(), itemPos);
                } else {
                    comment.setReply_list(null);
                    // Clearing the reply page as well makes the next expand restart paging from
                    // the first page.
                    comment.setReplyListP(null);
                    // In the complete state convert marks this button selected, so this sets
                    // unfold to false.
                    comment.setUnFold(!v.isSelected());
                    notifyItemChanged(itemPos);
                }
            } else if (v.getId() == R.id.tv_show_fold) {
                DynamicComment comment = presenter.getComment(itemPos);
                if (comment == null) {
                    return;
                }

                // Folding discards the loaded replies and their paging, the same as collapsing
                // through the show-more button.
                comment.setReply_list(null);
                comment.setReplyListP(null);
                comment.setUnFold(false);
                notifyItemChanged(itemPos);
            } else {
                // A top-level comment passes its own index as both the list position and the
                // clicked position.
                presenter.onCommentClick(presenter.getComment(itemPos), itemPos, itemPos);
            }
        }
    }

    private class ItemLongClickListener implements View.OnLongClickListener {
        private CommonViewHolder viewHolder;

        public ItemLongClickListener(CommonViewHolder viewHolder) { this.viewHolder = viewHolder; }

        @Override public boolean onLongClick(View v) {
            int pos = viewHolder.position;
            presenter.onCommentLongClick(presenter.getComment(pos), pos, pos);
            // Returning true consumes the long press so the click listener does not also fire.
            return true;
        }
    }
}
