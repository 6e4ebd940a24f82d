/*
 * Binds a dynamic's comment list or its like list into a RecyclerView, reading both from a
 * DynamicCommentPresenter. currentType picks the mode: when it equals COMMENT_TYPE (1), rows use
 * the comment layout, the count comes from getTopComments, and content text and a floor label are
 * shown. Any other value uses the like layout and counts getSubComments. Taps and long presses are
 * resolved to a position when the event fires and are handed back to the presenter, which replies,
 * shows a user or opens a profile.
 */
package app.dynamic8;

import android.content.Context;
import android.view.View;

import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.BaseUtil;
import com.app.util.EmoticonUtil;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlTextView;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.Map;

/**
 * 动态详情 评论列表适配器
 */

public class DynamicCommentAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Fixed at 1 and compared against currentType; any other currentType means the like list.
     */
    private int COMMENT_TYPE = 1;
    private int currentType = 1;
    private DynamicCommentPresenter presenter;
    /**
     * Loaded once in the constructor and shared by every comment row's HtmlTextView.
     */
    private Map<String, Emoticon> emoticonMap;

    public DynamicCommentAdapter(Context context, DynamicCommentPresenter presenter, int currentType) {
        this.presenter = presenter;
        this.currentType = currentType;
        emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public int getItemLayoutId() {
        // 区分动态评论和点赞列表的样式
        if (COMMENT_TYPE == currentType) {
            return R.layout.item_dynamic_comment_auth_t;
        } else {
            return R.layout.item_dynamic_like_auth_t;
        }
    }

    @Override
    public int getItemCount() {
        if (currentType == COMMENT_TYPE) {
            return presenter.getTopComments().size();
        } else {
            return presenter.getSubComments().size();
        }
    }

    @Override
    public void convert(CommonViewHolder helper, int position) {
        // In both modes rows come from presenter.getComment; a null result returns early and
        // leaves the row's views as they were from its previous binding.
        DynamicComment dynamicComment = presenter.getComment(position);
        if (dynamicComment == null) {
            return;
        }
        ((FrameAvatarView) helper.getView(R.id.iv_avatar)).setAvatarFrameUrl(dynamicComment.getAvatar_url(), BaseUtil.getDefaultAvatar(dynamicComment.getSex()), "");
        helper.setTextOrGone(R.id.tv_nickname, dynamicComment.getNickname());
        helper.setTextOrGone(R.id.tv_time, dynamicComment.getShow_at_text());
        helper.setVisibilityInvisible(R.id.iv_noble, dynamicComment.isNoble()); // 爵位
        helper.displayImageWithCacheable(R.id.iv_noble, dynamicComment.getNoble_icon_url());
        // 真人认证
        helper.setVisibility(R.id.iv_auth, dynamicComment.isReal_person_status() ? View.VISIBLE : View.GONE);
        // 是否是房主
        helper.setVisibility(R.id.tv_status, dynamicComment.isIs_landlord() ? View.VISIBLE : View.GONE);
        if (currentType == COMMENT_TYPE) {
            HtmlTextView tv_content = helper.getView(R.id.tv_content);
            tv_content.setEmoticonMap(emoticonMap);
            tv_content.setHtmlText(dynamicComment.getMessage());
            tv_content.setVisibility(View.VISIBLE);
            // 楼层
            int floor = position + 1;
            helper.setTextOrGone(R.id.tv_floor, floor + "L");
        }
    }

    /**
     * Listeners are attached once per holder, not on every bind, so they read the holder's
     * position at event time.
     */
    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        ItemLongClickListener longClickListener = new ItemLongClickListener(holder);
        ItemClickListener clickListener = new ItemClickListener(holder);
        holder.itemView.setOnLongClickListener(longClickListener);
        // The content view gets the same listeners as the row, so presses on the text act like
        // presses on the row.
        holder.getView(R.id.tv_content).setOnLongClickListener(longClickListener);
        holder.itemView.setOnClickListener(clickListener);
        holder.getView(R.id.iv_avatar).setOnClickListener(clickListener);
        holder.getView(R.id.tv_content).setOnClickListener(clickListener);
    }


    /**
     * 消息项点击事件
     */
    public class ItemClickListener implements View.OnClickListener {
        private CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing;
            // on the avatar path, get(-1) then throws and the catch below drops the tap.
            int position = holder.getAdapterPosition();
            if (v.getId() == R.id.iv_avatar) {
                // 点击头像
                try {
                    if (currentType == COMMENT_TYPE) {
                        presenter.getAppRouter().openUserDetailById(presenter.getTopComments().get(position).getUser_id());
                    } else {
                        presenter.getAppRouter().openUserDetailById(presenter.getSubComments().get(position).getUser_id());
                    }

                } catch (Exception e) {
                }
            } else {
                // 点击消息项
                presenter.replyToCommentAt(holder.getAdapterPosition());
            }
        }
    }

    /**
     * 消息项长按事件
     */
    public class ItemLongClickListener implements View.OnLongClickListener {

        private CommonViewHolder holder;

        public ItemLongClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View view) {
            // Only comment rows consume the long press; like rows return false, so the event is
            // left unhandled.
            if (currentType == COMMENT_TYPE) {
                int position = holder.getAdapterPosition();
                // 长按评论
                presenter.showUserAt(position);
                return true;
            }
            return false;
        }
    }
}
