/*
 * Binds a feed of video posts (Dynamic) to item views of an ad-aware list adapter, while the feed
 * list and every action live in the DynamicVideoPresenter. Only the row at selectedPosition gets
 * the full binding: video preload, author details, caption, counters and click wiring. Every other
 * row only gets its preview thumbnail. The caption is first set at full length; once the TextView
 * is attached, rows longer than maxLines are cut and an expand/collapse toggle is wired. Clicks
 * from the base adapter's ActionListener and from the tag-based TagClickListener both reach
 * presenter methods by item position.
 */
package com.draviria.dynamic.videopage;

import app.api.ProtoProvider;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.app.adapter.BaseAdsCenterAdapter;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.views.VideoPlayView;
import com.draviria.dynamic.R;

import app.adapter.CommonViewHolder;
import app.dynamic.video.DynamicVideoPresenter;
import app.ui.TabAndGiftUtil;
import cache.ImageCacheManager;
import listener.NormalClickListener;

import java.util.List;

import k.i.w.i.m.ads.AdInfoDrawAdapter;

public class DynamicVideoAdapter extends AdInfoDrawAdapter<Dynamic> {

    /**
     * Line limit for the collapsed caption; the post-layout check compares the real line count
     * against it and keeps the text of this many lines.
     */
    public int maxLines = 2;
    /**
     * Presenter that owns the feed list, the current user and all click actions; getDataList reads
     * from it.
     */
    public DynamicVideoPresenter callback;
    /**
     * One listener instance is shared by every row, and each view's tag tells it which position or
     * holder was clicked.
     */
    public TagClickListener clickListener = new TagClickListener();
    /**
     * Starts at 0, so the first item gets the full binding until setSelectedPosition is called and
     * the row is rebound.
     */
    public int selectedPosition;

    public DynamicVideoAdapter(DynamicVideoPresenter presenter) {
        this.callback = presenter;
        // Routes the base adapter's avatar, share, more, like and comment callbacks to the
        // presenter, passing the item position.
        setOnActionListener(new BaseAdsCenterAdapter.ActionListener() {
            @Override
            public void onAvatarClick(int position) {
                presenter.setPosition(position);
            }

            @Override
            public void onShareClick(int position) {
                Dynamic bean = getProtocolAt(position);
                if (bean != null) {
                    // The dynamic is shared only when feed_auth is 1. A null bean skips the check and
                    // still shares it.
                    if (bean.getFeed_auth() != 1) {
                        return;
                    }
                }
                presenter.shareDynamic(position);
            }

            @Override
            public void onMoreClick(int position) {
                Dynamic bean = getProtocolAt(position);
                // A null bean or empty click_url does nothing; otherwise the URL goes to the
                // presenter's app router.
                if (bean != null && !TextUtils.isEmpty(bean.getClick_url())) {
                    presenter.getAppRouter().handleUrl(bean.getClick_url());
                }
            }

            @Override
            public void onLikeToggle(int position, boolean liked) {
                presenter.likeItem(position, liked);
            }

            @Override
            public void onCommentClick(int position) {
                presenter.openCommentDialog(position);
            }
        });
    }

    @Override
    public List<Dynamic> getDataList() {
        // The list is read from the presenter on each call rather than stored in the adapter.
        return callback.getFeeds();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_video;
    }

    @Override
    public boolean canCloseAd() {
        // Ads shown in this feed offer no close action.
        return false;
    }

    @Override
    // 当View被附加到RecyclerView上面的时候被调用
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void bindItem(CommonViewHolder holder, Dynamic bean, int position) {
        // Rows that are not selected get only their thumbnail and return, so their other views
        // keep what an earlier bind set.
        if (selectedPosition != position) {
            VideoPlayView videoView = holder.getView(R.id.video_play_view);
            holder.displayImageWithCacheable(videoView.getThumbView(), bean.getVideoPreviewUrl());
            return;
        } else {
            // A selected row without a video URL returns before any binding, not even the
            // thumbnail.
            if (bean.getVideoForm() == null || TextUtils.isEmpty(bean.getVideoForm().url)) {
                return;
            }
        }
        User user = bean.getUser();
        // Asks the image cache to preload the video URL, keyed by this position.
        ImageCacheManager.getInstance(mContext)
                .preload(bean.getVideoForm().url, position);

        VideoPlayView videoView = holder.getView(R.id.video_play_view);
        holder.displayImageWithCacheable(videoView.getThumbView(), bean.getVideoPreviewUrl());

        // The share label is marked selected and shows feed_auth_text while the feed has not
        // passed; otherwise it reads "分享".
        holder.setSelected(R.id.tv_dynamic_video_share, !bean.feedIsPass());
        if (!bean.feedIsPass()) {
            holder.setText(R.id.tv_dynamic_video_share, bean.getFeed_auth_text());
        } else {
            holder.setText(R.id.tv_dynamic_video_share, "分享");
        }
        if (user != null) {
            holder.displayImageWithCacheable(holder.getImageView(R.id.iv_avatar),
                    user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
            holder.setText(R.id.tv_nickname, user.getNickname());
            holder.setText(R.id.tv_age, user.getAge());
            holder.setSelected(R.id.tv_age, user.isMan());
            // On the viewer's own post the menu item reads "删除" and the accost area is hidden with
            // INVISIBLE, which keeps its layout space; on others' posts it reads "举报".
            if (user.getId() == callback.getCurrentUser()
                    .getId()) {
                holder.setText(R.id.tv_title_more_repo, "删除");
                holder.setVisibility(R.id.rl_accost, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.rl_accost, View.VISIBLE);
                holder.setText(R.id.tv_title_more_repo, "举报");
            }
            // The expanded-state views are hidden on every bind, so a recycled holder starts
            // collapsed.
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
            holder.setVisibility(R.id.tv_content_show_time, View.GONE);
            StringBuilder content = new StringBuilder("");
            if (TextUtils.isEmpty(bean.getContent()) && bean.getTalk() == null) {
                holder.setVisibility(R.id.tv_content, View.GONE);
                holder.setVisibility(R.id.tv_content_show_all, View.GONE);
            } else {

                if (bean.getTalk() != null
                        && !TextUtils.isEmpty(bean.getTalk().getName())) {
                    // The topic name comes first, followed by two spaces, so setContentText's span
                    // over [0, name length) covers exactly the name; for the name "Trip" the span
                    // is 0..4.
                    content.append(bean.getTalk().getName()).append("  ");
                }
                if (!TextUtils.isEmpty(bean.getContent())) {
                    // Line breaks are stripped and written back into the bean, so later binds and
                    // the expand path see single-line content.
                    bean.setContent(bean.getContent().replaceAll("\r\n|\r|\n", ""));
                    content.append(bean.getContent());
                }
                // Lines are unlimited before the text is set so that getLineCount below counts the
                // whole caption, not a capped one.
                holder.getTextView(R.id.tv_content).setMaxLines(Integer.MAX_VALUE);
                setContentText(bean, content.toString(), holder);
                // Line counts and getLayout need a laid-out view, so the check runs only after
                // tv_content is attached.
                TabAndGiftUtil.postWhenAttached(holder.getView(R.id.tv_content), new Runnable() {
                    @Override
                    public void run() {
                        TextView contentTv = holder.getTextView(R.id.tv_content);

                        if (contentTv.getLineCount() > maxLines) {
                            holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
                            contentTv.setMaxLines(maxLines);
                            Layout textViewLayout = contentTv.getLayout();
                            CharSequence contentText = contentTv.getText();
                            if (contentText == null) {
                                return;
                            }
                            String fromText = contentText.toString();
                            StringBuilder builder = new StringBuilder();
                            try {
                                int textOffSet;
                                int textListOffSet = textOffSet = 0;
                                // Joins the text of the first maxLines lines, using each line's
                                // end offset as the next start.
                                for (int i = 0; i < maxLines; i++) {
                                    textListOffSet = textViewLayout.getLineEnd(i);
                                    builder.append(fromText.substring(textOffSet, textListOffSet));
                                    textOffSet = textListOffSet;
                                }

                                String toText;
                                // Drops 6 characters when the kept text has emoji or is only
                                // digits, else 4, then appends "...". With 50 kept characters the
                                // normal case keeps substring(0, 46) and gives 49 characters.
                                if (BaseUtil.containsEmoji(builder.toString())
                                        || BaseUtil.isStringInputOnlyIsNumber(builder.toString())) {
                                    toText = builder.substring(0, builder.length() - 1 - 5) + "...";
                                } else {
                                    toText = builder.substring(0, builder.length() - 1 - 3) + "...";
                                }
                                setContentText(bean, toText, holder);
                                bindExpandToggle(holder, holder.getView(R.id.tv_content_show_all),
                                        bean, content, toText);
                            } catch (StringIndexOutOfBoundsException e) {
                                MLog.i("DynamicVideoAdapter", "截取字符串崩溃了");
                            }

                        } else {
                            holder.setVisibility(R.id.tv_content_show_all, View.GONE);
                        }
                    }
                });

            }
            // Real-person badge and noble icon follow the author's flags; the icon is hidden when
            // its URL is empty.
            holder.setVisibility(R.id.iv_auth,
                    user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
                holder.setVisibility(R.id.iv_noble, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            } else {
                holder.setVisibility(R.id.iv_noble, View.GONE);
            }
            holder.setTextOrGone(R.id.tv_city, bean.getCity_name());
            // The view count is filled only when the author is the current user.
            if (callback.isCurrentUser(user.getId())) {
                holder.setTextOrGone(R.id.tv_see_num, bean.getSee_num_text());
            }
        }
        // Chat-up and like states and both counters are set for every selected row, even when the
        // author is null.
        holder.setSelected(R.id.tv_dynamic_video_chat_up, bean.isIs_ringed());
        holder.setSelected(R.id.iv_dynamic_video_like, bean.isIs_like());
        holder.setText(R.id.tv_dynamic_video_praise, bean.getLike_num_text());
        holder.setText(R.id.tv_dynamic_video_comments, bean.getComment_num_text());
        holder.setVisibility(R.id.svga_guide, View.GONE);
        // Most controls get the Integer position as their tag; the two menu views below get the
        // holder, and TagClickListener branches on that type.
        holder.setOnClickListenerWithTag(R.id.iv_title_back,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_nickname,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_avatar,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_chat_up,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_follow,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_dynamic_video_like,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_share,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_comments,
                clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_title_more,
                clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_title_more_repo,
                clickListener, holder);
        // Stored so the menu actions in TagClickListener can look up the feed by holder.
        holder.position = position;
        // Reports the bound item view to the presenter on each full bind, the same call
        // onItemBound makes.
        callback.onAvatarClick(position, holder.itemView);
    }

    @Override
    public void bindExpandToggle(CommonViewHolder holder, View toggleView,
                                 final Dynamic dynamic, final StringBuilder contentBuilder,
                                 final String shortContent) {
        // Each click on the "show all" view toggles through expandContent with the full and
        // shortened texts captured here.
        toggleView.setOnClickListener(view -> expandContent(holder, dynamic, contentBuilder, shortContent, view));
    }

    private void expandContent(CommonViewHolder holder, Dynamic dynamic,
                               StringBuilder contentBuilder, String shortContent, View view) {
        // If tv_content is not selected, the full text is shown with the time and hide link;
        // otherwise the 2-line shortened text is restored.
        if (!holder.getTextView(R.id.tv_content).isSelected()) {
            holder.getTextView(R.id.tv_content).setMaxLines(Integer.MAX_VALUE);
            holder.setText(R.id.tv_content_show_time, dynamic.getShow_at_text());
            holder.setVisibility(R.id.tv_content_show_hide, View.VISIBLE);
            holder.setVisibility(R.id.tv_content_show_time, View.VISIBLE);
            holder.setVisibility(R.id.tv_content_show_all, View.GONE);
            setContentText(dynamic, contentBuilder.toString(), holder);
            // The hide link is rewired on each expand so it collapses with this row's shortened
            // text.
            holder.getView(R.id.tv_content_show_hide).setOnClickListener(view1 -> collapseContent(holder, dynamic,
                    shortContent, view1));
        } else {
            holder.getTextView(R.id.tv_content).setMaxLines(2);
            holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
            holder.getTextView(R.id.tv_content_show_time).setVisibility(View.GONE);
            setContentText(dynamic, shortContent, holder);
        }
    }

    /**
     * Restores the collapsed state: 2 lines, shortened text, and only the "show all" link visible.
     */
    private void collapseContent(CommonViewHolder holder, Dynamic dynamic,
                                 String shortContent, View view) {
        holder.getTextView(R.id.tv_content).setMaxLines(2);
        holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
        holder.setVisibility(R.id.tv_content_show_time, View.GONE);
        holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
        setContentText(dynamic, shortContent, holder);
    }

    @Override
    public void setContentText(final Dynamic bean, String ss, CommonViewHolder holder) {
        //设置文本中的非url点击事件
        ClickableSpan pictureTitleSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ProtoProvider.getAppRouter().showPritaDex(bean.getTalk());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        SpannableString spannableString = new SpannableString(ss);
        if (bean.getTalk() != null
                && !TextUtils.isEmpty(bean.getTalk().getName())) {
            // Both spans assume ss starts with the topic name, as built in bindItem, and cover
            // only its length.
            spannableString.setSpan(pictureTitleSpan, 0, bean.getTalk().getName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(
                            Color.parseColor("#FFFFFF")),
                    0, bean.getTalk().getName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the ClickableSpan to receive touches.
            holder.getTextView(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance());
        }
        holder.getTextView(R.id.tv_content).setText(spannableString);
        // The whole caption is drawn in light grey, while the ForegroundColorSpan keeps the topic
        // name white.
        holder.getTextView(R.id.tv_content).setTextColor(
                Color.parseColor("#E8E8E8"));
        holder.getTextView(R.id.tv_content).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemBound(int position, View view) {
        // Called by the base adapter after an item binds; forwards the view to the presenter like
        // bindItem's last step.
        this.callback.onAvatarClick(position, view);
    }

    /**
     * Only stores the index; the caller must rebind for the row to switch between thumbnail and
     * full binding.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /**
     * Dispatches clicks by the tag stored under each view's own id: a CommonViewHolder tag means
     * the more menu, an Integer tag is a position.
     */
    public class TagClickListener extends NormalClickListener {

        @Override
        public void onNormalClick(View view) {
            if (view.getTag(view.getId()) instanceof CommonViewHolder) {
                CommonViewHolder holder = (CommonViewHolder) view.getTag(view.getId());
                // The more icon only reveals the menu item; clicking the item acts on
                // holder.position and then hides it again.
                if (view.getId() == R.id.iv_title_more) {
                    holder.setVisibility(R.id.tv_title_more_repo, View.VISIBLE);
                } else if (view.getId() == R.id.tv_title_more_repo) {
                    if (callback.getFeedAt(holder.position) != null
                            && callback.getFeedAt(holder.position).getUser() != null) {
                        // On the viewer's own post the presenter's showLoading runs; on another
                        // user's post onItemVisible runs with the position.
                        if (callback.getFeedAt(holder.position).getUser().getId() == callback.getCurrentUser()
                                .getId()) {
                            //删除
                            callback.showLoading();
                        } else {//举报
                            callback.onItemVisible(holder.position);
                        }
                    }
                    holder.setVisibility(R.id.tv_title_more_repo, View.GONE);
                }
            } else if (view.getTag(view.getId()) instanceof Integer) {
                int position = (int) view.getTag(view.getId());
                if (view.getId() == R.id.iv_title_back) {
                    callback.close();
                } else if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_nickname) {
                    callback.setPosition(position);
                } else if (view.getId() == R.id.tv_dynamic_video_chat_up) {
                    callback.ringUser(position);
                } else if (view.getId() == R.id.iv_follow) {
                    callback.followUser(position);
                } else if (view.getId() == R.id.iv_dynamic_video_like) {
                    // This path always passes false as the liked flag, unlike onLikeToggle, which
                    // forwards the caller's value.
                    callback.likeItem(position, false);
                } else if (view.getId() == R.id.tv_dynamic_video_share) {
                    // Same feed_auth gate as onShareClick: a loaded bean must have feed_auth 1 to
                    // share.
                    Dynamic bean = getProtocolAt(position);
                    if (bean != null) {
                        if (bean.getFeed_auth() != 1) {
                            return;
                        }
                    }
                    callback.shareDynamic(position);
                } else if (view.getId() == R.id.tv_dynamic_video_comments) {
                    callback.openCommentDialog(position);
                }
            }
        }
    }
}
