/*
 * Binds each like or comment notice in the NoticePresenter's comment list to a row and sends row
 * taps back to that presenter. The adapter keeps no copy of its own: getItemCount and convert both
 * read the presenter's list, so that list must be updated before the adapter is refreshed. A tap
 * on the avatar opens the sender's profile. Image taps, and row taps on likes, mark the notice
 * read and open the feed. Row taps on comments open the reply input. The accost button either
 * rings the sender or opens a chat.
 */
package app.dynamic.notice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.BaseUtil;
import com.app.util.EmoticonUtil;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlTextView;

import java.util.Map;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class NoticeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public NoticePresenter presenter;
    public ImageLoader     imageLoader;
    public Map<String, Emoticon> emoticonMap;

    public NoticeAdapter(Context c, NoticePresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader();
        // The emoticon map is loaded once per adapter and shared by every row's HtmlTextView.
        this.emoticonMap = EmoticonUtil.getEmoticonMap(c);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_notify_tcyhb;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getComment returns null for an index past the list's end, and the bind then stops
        // without touching the row.
        final DynamicComment comment = presenter.getComment(position);
        if (comment == null) return;

        // 头像
        holder.<FrameAvatarView>getView(R.id.iv_avatar).setAvatarFrameUrl(comment.getAvatar_url(), BaseUtil.getDefaultAvatar(comment.getSex()), "");

        holder.setText(R.id.tv_nickname, comment.getNickname());

        // The like and comment flags each switch their own view, so a notice with both flags shows
        // both views.
        holder.setVisibility(R.id.iv_like, comment.isLike() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_content, comment.isComment() ? View.VISIBLE : View.GONE);

        // 评论内容
        if (comment.isComment()) {
            HtmlTextView tv = holder.getView(R.id.tv_content);
            tv.setEmoticonMap(emoticonMap);
            tv.setHtmlText(comment.getMessage());
        }

        // 搭讪状态
        if (comment.isIs_show_ring()) {
            holder.setVisibility(R.id.rl_accost, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.rl_accost, View.GONE);
        }
        // The same ringed flag drives the selected look of all three accost views together.
        holder.setSelected(R.id.iv_svga_container, comment.isIs_ringed());
        holder.setSelected(R.id.cl_accost, comment.isIs_ringed());
        holder.setSelected(R.id.iv_accost, comment.isIs_ringed());

        // 时间
        holder.setText(R.id.tv_time, comment.getShow_at_text());

        // 贵族标志
        if (!TextUtils.isEmpty(comment.getNoble_icon_url())) {
            imageLoader.displayNoPlaceholder(comment.getNoble_icon_url(), holder.getImageView(R.id.iv_noble));
        }
        holder.setVisibility(R.id.iv_noble, comment.isNoble() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_auth, comment.isReal_person_status() ? View.VISIBLE : View.GONE);

        // 点赞、评论图片
        if (!TextUtils.isEmpty(comment.getImage_url())) {
            imageLoader.displayNoPlaceholder(comment.getImage_url(), holder.getImageView(R.id.iv_dynaimc_img));
            holder.setVisibility(R.id.rl_img, View.VISIBLE);
            // INVISIBLE rather than GONE keeps the play icon's space in the image box for
            // non-video notices.
            holder.setVisibility(R.id.iv_play, comment.isVideo() ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.rl_img, View.GONE);
        }

        // 跳转用户主页
        holder.setOnClickListener(R.id.iv_avatar, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.getAppRouter().openUserDetailById(comment.getUser_id());
            }
        });
        // 点击(点赞)图片
        holder.setOnClickListener(R.id.rl_img, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.markNoticeRead(comment.getFeed_id());
            }
        });

        // 点赞、评论
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (comment.isLike()) {
                    presenter.markNoticeRead(comment.getFeed_id());
                } else if (comment.isComment()) {
                    presenter.selectComment(position);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_content, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (comment.isLike()) {
                    presenter.markNoticeRead(comment.getFeed_id());
                } else if (comment.isComment()) {
                    presenter.selectComment(position);
                }
            }
        });

        // 搭讪
        holder.setOnClickListener(R.id.cl_accost, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.ringComment(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (presenter.getComments() == null) return 0;

        return presenter.getComments().size();
    }
}
