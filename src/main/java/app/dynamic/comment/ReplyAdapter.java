/*
 * Renders the replies of one top-level comment inside the nested list that CommentAdapter builds,
 * binding author details and HTML message the same way as top-level rows. It keeps its own copy of
 * the replies it was given, so it shows the reply list only as it was at construction. Taps and
 * long presses go to CommentPresenter with two indexes: the parent comment's position in the outer
 * list and the reply's index here.
 */
package app.dynamic.comment;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.DynamicComment;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.views.HtmlSpanView;
import com.dorderix.view.SpanTextView;
import com.draviria.dynamic.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private CommentPresenter presenter;
    private List<DynamicComment> comments;
    /**
     * Index of the parent comment in the outer list, passed through to the presenter.
     */
    private int position = -1;

    /**
     * replyComments must be non-null; its elements are copied into a new list owned by this
     * adapter.
     */
    public ReplyAdapter(int position, CommentPresenter presenter, List<DynamicComment> replyComments) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.addAll(replyComments);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return comments != null && !comments.isEmpty() ? comments.size() : 0;
    }

    @Override
    public int getItemLayoutId() { return R.layout.item_dynamic_video_reply_list; }

    @Override public void initView(CommonViewHolder viewHolder) {
        super.initView(viewHolder);

        View.OnLongClickListener longClickListener = new ReplyLongClickListener(viewHolder);
        NormalClickListener clickListener = new ReplyClickListener(viewHolder);
        viewHolder.itemView.setOnLongClickListener(longClickListener);
        viewHolder.getView(R.id.tv_content).setOnLongClickListener(longClickListener);
        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.setOnClickListener(R.id.tv_reply, clickListener);
        viewHolder.setOnClickListener(R.id.tv_content, clickListener);
        viewHolder.setOnClickListener(R.id.iv_avatar, clickListener);
    }

    @Override public void convert(CommonViewHolder holder, int position) {
        // Unlike CommentAdapter there is no bounds check; position is kept in range by
        // getItemCount over the copied list.
        DynamicComment comment = comments.get(position);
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
        contentView.setCallback(linkCallback);
        contentView.setHtmlText(comment.getMessage());
        // Read by the listeners created in initView to find the bound reply.
        holder.position = position;
    }

    private SpanTextView.SpanClickListener linkCallback = new SpanTextView.SpanClickListener() {
        @Override public void onSpanClick(View view, String s) {
            if (!TextUtils.isEmpty(s)) {
                ProtoProvider.getAppRouter().handleUrl(s);
            } else {
                MLog.d("Dynamic", "url is empty");
            }
        }
    };

    private class ReplyClickListener extends NormalClickListener {
        private CommonViewHolder viewHolder;

        public ReplyClickListener(CommonViewHolder viewHolder) { this.viewHolder = viewHolder; }

        @Override public void onNormalClick(View v) {
            int itemPos = viewHolder.position;
            if (v.getId() == R.id.iv_avatar) {
                try {
                    // Any exception here is ignored, leaving the tap with no effect.
                    presenter.getAppRouter().openUserDetailById(comments.get(itemPos).getUser_id());
                } catch (Exception e) {
                }
            } else {
                // Row, content and reply taps open the comment dialog with the parent position and
                // the reply's own index.
                presenter.onCommentClick(comments.get(itemPos), position, itemPos);
            }
        }
    }

    private class ReplyLongClickListener implements View.OnLongClickListener {
        private CommonViewHolder viewHolder;

        public ReplyLongClickListener(CommonViewHolder viewHolder) { this.viewHolder = viewHolder; }

        @Override public boolean onLongClick(View v) {
            int pos = viewHolder.position;
            presenter.onCommentLongClick(comments.get(pos), position, pos);
            // Consumes the long press so no click follows it.
            return true;
        }
    }
}
