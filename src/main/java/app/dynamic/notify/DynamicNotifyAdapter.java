/*
 * Binds notification rows for a dynamic feed, reading each DynamicComment from the presenter by
 * position and sending every click back to it. A like row shows the like icon, a comment row shows
 * its message rendered with emoticons, and an attached image shows with a play badge for videos.
 * Clicks on the avatar, the image, the row, the message and the accost button map to opening the
 * user, marking the notice read, opening the reply dialog or ringing the user.
 */
package app.dynamic.notify;

import android.content.Context;
import android.text.TextUtils;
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

import app.gift.presenter.ImageLoader;

import java.util.Map;

import listener.NormalClickListener;

public class DynamicNotifyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public DynamicNotifyPresenter presenter;
    /**
     * Loaded once in the constructor and handed to every message view, so binding a row does not
     * rebuild it.
     */
    public Map<String, Emoticon> emoticons;

    public DynamicNotifyAdapter(Context context, DynamicNotifyPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
        emoticons = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_notify_auth_t;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {

        final DynamicComment comment = presenter.getComment(position);
        // getComment returns null for an out-of-range position, which leaves the holder showing
        // whatever it was last bound to.
        if (comment == null) {
            return;
        }
        FrameAvatarView frameAvatarView = holder.getView(R.id.iv_avatar);
        frameAvatarView.setAvatarFrameUrl(comment.getAvatar_url(), BaseUtil.getDefaultAvatar(comment.getSex()), "");
        holder.setText(R.id.tv_nickname, comment.getNickname());
        // Like and comment flags are checked separately, so a row may show both, one or neither.
        holder.setVisibility(R.id.iv_like, comment.isLike() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_content, comment.isComment() ? View.VISIBLE : View.GONE);
        if (comment.isComment()) {
            HtmlTextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setEmoticonMap(emoticons);
            tv_content.setHtmlText(comment.getMessage());
        }
        holder.setText(R.id.tv_time, comment.getShow_at_text());
        if (!TextUtils.isEmpty(comment.getNoble_icon_url())) {
            imageLoader.displayNoPlaceholder(comment.getNoble_icon_url(), holder.getImageView(R.id.iv_noble));
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }
        holder.setSelected(R.id.tv_svga_container, comment.isIs_ringed());

        if (!TextUtils.isEmpty(comment.getImage_url())) {
            imageLoader.displayNoPlaceholder(comment.getImage_url(), holder.getImageView(R.id.iv_dynaimc_img));
            holder.setVisibility(R.id.rl_img, View.VISIBLE);
            // A non-video image hides the badge with INVISIBLE, while a missing image removes the
            // whole box with GONE.
            holder.setVisibility(R.id.iv_play, comment.isVideo() ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.rl_img, View.GONE);
        }

        // Listeners are rebound on every bind because holders are recycled; each closure captures
        // this row's comment and position at bind time.
        holder.setOnClickListener(R.id.iv_avatar, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                presenter.getAppRouter().openUserDetailById(comment.getUser_id());
            }
        });
        holder.setOnClickListener(R.id.rl_img, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                // The dynamic opens only after markNoticeRead gets a success reply from the
                // server.
                presenter.markNoticeRead(comment.getFeed_id());
            }
        });
        // The row and its message share one rule: a like opens the dynamic, a comment opens the
        // reply dialog, and a row flagged as both is treated as a like.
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
        holder.setOnClickListener(R.id.rl_accost, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // accostUser looks the comment up again by position, so it acts on the list as it
                // stands at click time.
                presenter.accostUser(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return presenter.getCommentList() == null ? 0 : presenter.getCommentList().size();
    }
}
