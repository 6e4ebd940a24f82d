/*
 * Binds a feed of Dynamic items into list rows, reading every item from the presenter's feed list,
 * with two row layouts: one for video posts and one for video-dating user cards. The layout
 * resource id returned by getItemViewType doubles as the view type, and getItemLayoutIdByType
 * hands it back unchanged. Only the video row at currentPosition gets a full binding; other video
 * rows show just their preview image. Row clicks from both layouts go to one shared
 * ItemClickHandler, which dispatches by view id to the presenter. Video captions are measured
 * after layout, clamped to maxLines and given an expand/collapse toggle with a clickable topic
 * prefix.
 */
package com.draviria.dynamic.fragment;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.adapter.BaseAdsCenterAdapter;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.views.VideoPlayView;
import com.draviria.dynamic.R;

import cache.ImageCacheManager;
import app.video.dynamic.VideoDynamicPresenter;
import app.adapter.CommonViewHolder;
import listener.NormalClickListener;
import app.ui.TabAndGiftUtil;

import java.util.List;

import k.i.w.i.m.ads.AdInfoDrawAdapter;

/**
 * Ad-aware adapter whose data, navigation and actions all go through the presenter; it holds no
 * feed state of its own.
 */
public class VideoDynamicAdapter extends AdInfoDrawAdapter<Dynamic> {

    /**
     * Source of the feed list and target of every user action; getDataList and getItemViewType
     * read from it on each call.
     */
    public VideoDynamicPresenter presenter;
    /**
     * Caption lines kept when a video caption is collapsed; a longer caption gets the "show all"
     * control and is cut to fit.
     */
    public int maxLines = 2;
    /**
     * Index of the row that receives full video binding; it starts at 0 and changes only through
     * setCurrentPosition or direct assignment.
     */
    public int currentPosition;
    /**
     * One handler instance is shared by every row; each view carries its own position as a tag, so
     * the handler needs no per-row state.
     */
    public ItemClickHandler clickHandler = new ItemClickHandler();

    public VideoDynamicAdapter(VideoDynamicPresenter presenter) {
        this.presenter = presenter;
        // Maps the base adapter's action callbacks onto presenter calls; an avatar action opens
        // comments here, the same as a tap on the avatar view.
        setOnActionListener(new BaseAdsCenterAdapter.ActionListener() {
            @Override
            public void onAvatarClick(int position) {
                presenter.openComments(position);
            }

            @Override
            public void onShareClick(int position) {
                presenter.onShareClick(position);
            }

            @Override
            public void onMoreClick(int position) {
                // The more action only routes when the item exists and has a non-empty click_url;
                // otherwise the tap does nothing.
                Dynamic dynamic = getProtocolAt(position);
                if (dynamic != null && !TextUtils.isEmpty(dynamic.getClick_url())) {
                    presenter.routeUrl(dynamic.getClick_url());
                }
            }

            @Override
            public void onLikeToggle(int position, boolean isLike) {
                presenter.likeItem(position, isLike);
            }

            @Override
            public void onCommentClick(int position) {
                presenter.onCommentClick(position);
            }
        });
    }

    @Override
    public boolean canCloseAd() {
        return false;
    }

    @Override
    public List<Dynamic> getDataList() {
        return presenter.getFeeds();
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 because layouts are chosen per view type through getItemLayoutIdByType.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int type) {
        return type;
    }

    @Override
    public int getItemViewType(int position) {
        // Type mapping: "video" and any unknown type use the video layout, "video_dating" uses the
        // user card layout, and a missing feed item yields type 0.
        Dynamic videoDynamic = presenter.getFeed(position);
        if (videoDynamic != null) {
            if (TextUtils.equals("video", videoDynamic.getType())) {
                return R.layout.item_dynamic_video_v2;
            } else if (TextUtils.equals("video_dating", videoDynamic.getType())) {
                return R.layout.item_user_transition_dynamic;
            } else {
                return R.layout.item_dynamic_video_v2;
            }
        }
        return 0;
    }

    @Override
    public void bindItem(final CommonViewHolder holder, final Dynamic dynamic, final int position) {

        // Items of any other type still get the video layout from getItemViewType, but only the
        // avatar and follow listeners below are bound for them.
        if (TextUtils.equals("video", dynamic.getType())) {
            bindVideoItem(holder, dynamic, position);
        } else if (TextUtils.equals("video_dating", dynamic.getType())) {
            // 视频交友
            bindUserItem(holder, dynamic, position);
        }

        // The avatar and follow listeners are set for every row type, with the row position stored
        // as the tag.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickHandler, position);
        holder.setOnClickListenerWithTag(R.id.iv_follow, clickHandler, position);

    }

    public final void bindVideoItem(final CommonViewHolder holder, final Dynamic dynamic, int position) {
        // Rows other than the current one get only their preview image and return early; user
        // info, counters and click listeners are not bound for them.
        if (currentPosition != position) {
            ImageView iv_video_img = ((VideoPlayView) holder.getView(R.id.video_play_view)).getThumbView();
            holder.displayImageWithCacheable(iv_video_img, dynamic.getVideoPreviewUrl());
            return;
        }

        // A current row without a playable URL returns before anything is bound, not even the
        // thumbnail.
        if (dynamic.getVideoForm() == null || TextUtils.isEmpty(dynamic.getVideoForm().url)) {
            return;
        }

        User user = dynamic.getUser();
        // Warms the cache with the video URL for this position before the preview image is shown.
        ImageCacheManager.getInstance(mContext).preload(dynamic.getVideoForm().url, position);
        ImageView iv_video_img = ((VideoPlayView) holder.getView(R.id.video_play_view)).getThumbView();
        holder.displayImageWithCacheable(iv_video_img, dynamic.getVideoPreviewUrl());

        if (user != null) {
            holder.displayImageWithCacheable(holder.getImageView(R.id.iv_avatar), user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));

            holder.setText(R.id.tv_nickname, user.getNickname());

            holder.setText(R.id.tv_age, user.getAge());
            holder.setSelected(R.id.tv_age, user.isMan());

            // Compares against the signed-in user: own posts get the first menu label and hide the
            // greeting area, while others' posts show it with the second label.
            if (user.getId() == presenter.getCurrentUser().getId()) {
                holder.setText(R.id.tv_title_more_repo, "删除");
                holder.setVisibility(R.id.rl_accost, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.rl_accost, View.VISIBLE);
                holder.setText(R.id.tv_title_more_repo, "举报");
            }

            final StringBuilder contentTextBuilder = new StringBuilder();

            // Rows are recycled, so the expanded-state views are hidden and the line limit is
            // lifted first; getLineCount then reports the full caption height.
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
            holder.setVisibility(R.id.tv_content_show_time, View.GONE);
            holder.getTextView(R.id.tv_content).setMaxLines(Integer.MAX_VALUE);

            // With no content and no topic, the caption and its "show all" control are hidden and
            // no measuring is posted.
            if (TextUtils.isEmpty(dynamic.getContent()) && dynamic.getTalk() == null) {
                holder.setVisibility(R.id.tv_content, View.GONE);
                holder.setVisibility(R.id.tv_content_show_all, View.GONE);
            } else {
                // The topic name goes first, followed by two spaces; setContentText styles the
                // range starting at index 0, so the prefix must stay at the front.
                if (dynamic.getTalk() != null && !TextUtils.isEmpty(dynamic.getTalk().getName())) {
                    contentTextBuilder.append(dynamic.getTalk().getName()).append("  ");
                }

                if (!TextUtils.isEmpty(dynamic.getContent())) {
                    // Line breaks are removed and written back into the item, so later binds of
                    // the same item see the flattened text.
                    dynamic.setContent(dynamic.getContent().replaceAll("\r\n|\r|\n", ""));
                    contentTextBuilder.append(dynamic.getContent());
                }

                setContentText(dynamic, contentTextBuilder.toString(), holder);

                // Runs only once the view is laid out, because line counts and line ends come from
                // the TextView's Layout.
                final Runnable calculateLine = new Runnable() {
                    @Override
                    public void run() {
                        TextView textView = holder.getTextView(R.id.tv_content);
                        // Long captions are clamped and rebuilt as a truncated string; captions
                        // that fit just hide the "show all" control.
                        if (textView.getLineCount() > maxLines) {
                            holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
                            textView.setMaxLines(maxLines);
                            Layout layout = textView.getLayout();

                            CharSequence text = textView.getText();
                            if (text != null) {
                                String strOrg = text.toString();

                                StringBuilder contentBuilder = new StringBuilder();
                                int start = 0, end;
                                int line = 0;
                                try {
                                    // Joins the text of the first maxLines visual lines using the
                                    // layout's line ends; for example, lines ending at 20 and 41
                                    // give the first 41 characters.
                                    while (line < maxLines) {
                                        end = layout.getLineEnd(line);
                                        contentBuilder.append(strOrg.substring(start, end));
                                        start = end;
                                        line++;
                                    }

                                    String textSubstring;
                                    // Drops trailing characters to make room for "..."; with 41
                                    // visible characters, plain text keeps substring(0, 37) and
                                    // text with emoji or only digits keeps substring(0, 34), both
                                    // followed by "...".
                                    if (BaseUtil.containsEmoji(contentBuilder.toString()) || BaseUtil.isStringInputOnlyIsNumber(contentBuilder.toString())) {
                                        textSubstring = contentBuilder.substring(0, contentBuilder.length() - 1 - 6) + "...";
                                    } else {
                                        textSubstring = contentBuilder.substring(0, contentBuilder.length() - 1 - 3) + "...";
                                    }

                                    // The truncated string replaces the caption, and the toggle
                                    // keeps both it and the full builder text so it can switch
                                    // between them.
                                    setContentText(dynamic, textSubstring, holder);

                                    bindExpandToggle(holder, holder.getView(R.id.tv_content_show_all), dynamic, contentTextBuilder, textSubstring);
                                } catch (StringIndexOutOfBoundsException err) {
                                    MLog.i("DynamicVideoAdapter", "截取字符串崩溃了");
                                }
                            }


                        } else {
                            holder.setVisibility(R.id.tv_content_show_all, View.GONE);
                        }
                    }
                };

                // Measuring is deferred until tv_content is attached, since a detached view has no
                // layout to read.
                TabAndGiftUtil.postWhenAttached(holder.getView(R.id.tv_content), calculateLine);

            }

            // Badge and noble icon are set only when a user is present; an empty noble URL hides
            // the icon.
            holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
                holder.setVisibility(R.id.iv_noble, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            } else {
                holder.setVisibility(R.id.iv_noble, View.GONE);
            }
        }

        // City, greeting state, like state and counters are bound whether or not the item has a
        // user.
        holder.setTextOrGone(R.id.tv_city, dynamic.getCity_name());

        holder.setSelected(R.id.tv_dynamic_video_chat_up, dynamic.isIs_ringed());
        holder.setSelected(R.id.iv_dynamic_video_like, dynamic.isIs_like());
        holder.setText(R.id.tv_dynamic_video_praise, dynamic.getLike_num_text());
        holder.setText(R.id.tv_dynamic_video_comments, dynamic.getComment_num_text());

        holder.setVisibility(R.id.svga_guide, View.GONE);

        // 昵称
        holder.setOnClickListenerWithTag(R.id.tv_nickname, clickHandler, position);
        // 打招呼
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_chat_up, clickHandler, position);
        // 点赞
        holder.setOnClickListenerWithTag(R.id.iv_dynamic_video_like, clickHandler, position);
        // 分享
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_share, clickHandler, position);
        // 评论
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_comments, clickHandler, position);

        // Notifies the presenter with the bound row view each time a current video row is fully
        // bound.
        presenter.onItemClicked(position, holder.itemView);
    }

    public final void bindUserItem(final CommonViewHolder holder, final Dynamic dynamic, int position) {
        // A card without a user, or whose user has no cover URL, binds nothing and skips the
        // presenter notification.
        if (dynamic.getUser() != null) {
            User user = dynamic.getUser();

            if (TextUtils.isEmpty(user.getCover_url())) {
                return;
            }

            ImageCacheManager.getInstance(mContext).preload(user.getCover_url(), position);

            // Video covers show their preview image and still covers show the cover itself, both
            // with the same default placeholder.
            if (user.isVideoCover()) {
                holder.displayImageWithCacheable(R.id.iv_thumb, user.getCover_preview_url(), R.mipmap.icon_home_default);
            } else {
                holder.displayImageWithCacheable(R.id.iv_thumb, user.getCover_url(), R.mipmap.icon_home_default);
            }

            holder.displayImageCircle(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
            holder.setText(R.id.tv_nickname, user.getNickname());
            holder.setText(R.id.tv_age, user.getAge());

            if (TextUtils.isEmpty(user.getMonologue())) {
                holder.setVisibility(R.id.tv_monologue, View.INVISIBLE);
            } else {
                holder.setText(R.id.tv_monologue, user.getMonologue());
                holder.setVisibility(R.id.tv_monologue, View.VISIBLE);
            }

            // The follow button shows only while the user is not yet followed.
            holder.setVisibility(R.id.iv_follow, user.isFollowing() ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
            // Unlike the video row, the noble icon view is not hidden here when the URL is empty.
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());

            if (!TextUtils.isEmpty(user.getVideo_price_text())) {
                holder.setText(R.id.tv_after_connection_diamonds_minute, mContext.getString(R.string.after_connection_diamonds_minute, user.getVideo_price_text()));
                holder.setVisibility(R.id.tv_after_connection_diamonds_minute, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_after_connection_diamonds_minute, View.GONE);
            }

            // 私信
            holder.setOnClickListenerWithTag(R.id.iv_private_message, clickHandler, position);
            // 即时邀约
            holder.setOnClickListenerWithTag(R.id.rl_immediate_invitation, clickHandler, position);

            // Same presenter notification as the video row, sent only after a card is fully bound.
            presenter.onItemClicked(position, holder.itemView);
        }
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void bindExpandToggle(CommonViewHolder holder, View view, final Dynamic dynamic, final StringBuilder contentTextBuilder, final String contentText) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                toggleContentExpansion(dynamic, holder, contentTextBuilder, contentText, v);
            }
        });
    }

    /**
     * Only video items toggle; the selected state of tv_content chooses the collapse branch or the
     * expand branch.
     */
    private void toggleContentExpansion(Dynamic dynamic, CommonViewHolder holder, StringBuilder contentTextBuilder, final String contentText, View v) {
        if (TextUtils.equals("video", dynamic.getType())) {
            if (holder.getTextView(R.id.tv_content).isSelected()) {
                holder.getTextView(R.id.tv_content).setMaxLines(2);
                holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
                holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
                holder.getTextView(R.id.tv_content_show_time).setVisibility(View.GONE);
                setContentText(dynamic, contentText, holder);
            } else {
                // Expanding lifts the line limit, shows the post time and the "hide" control, and
                // puts the full text back.
                holder.getTextView(R.id.tv_content).setMaxLines(Integer.MAX_VALUE);
                holder.setText(R.id.tv_content_show_time, dynamic.getShow_at_text());
                holder.setVisibility(R.id.tv_content_show_hide, View.VISIBLE);
                holder.setVisibility(R.id.tv_content_show_time, View.VISIBLE);
                holder.setVisibility(R.id.tv_content_show_all, View.GONE);
                setContentText(dynamic, contentTextBuilder.toString(), holder);

                // The collapse listener is set anew on every expand, so it always uses this item's
                // truncated text.
                holder.getView(R.id.tv_content_show_hide).setOnClickListener(vCollapse -> showCollapsedContent(holder, dynamic, contentText, vCollapse));
            }
        }
    }

    /**
     * Restores the collapsed view: two lines, the truncated text and the "show all" control, with
     * the time and "hide" views hidden.
     */
    private void showCollapsedContent(CommonViewHolder holder, Dynamic dynamic, String contentText, View vCollapse) {
        holder.getTextView(R.id.tv_content).setMaxLines(2);
        holder.setVisibility(R.id.tv_content_show_hide, View.GONE);
        holder.setVisibility(R.id.tv_content_show_time, View.GONE);
        holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE);
        setContentText(dynamic, contentText, holder);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void setContentText(final Dynamic dynamic, String contentText, CommonViewHolder holder) {

        // Tapping the topic prefix opens the item's talk through the presenter's router; the
        // underline is turned off so it reads as styled text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.getAppRouter().showPritaDex(dynamic.getTalk());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        SpannableString spannableString = new SpannableString(contentText);

        if (dynamic.getTalk() != null && !TextUtils.isEmpty(dynamic.getTalk().getName())) {
            // Both spans cover indexes 0 to the topic name's length, matching the prefix that
            // bindVideoItem puts at the start of the caption.
            spannableString.setSpan(clickableSpan, 0, dynamic.getTalk().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
            spannableString.setSpan(colorSpan, 0, dynamic.getTalk().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The link movement method is required for ClickableSpan taps; it is only set when a
            // topic exists.
            holder.getTextView(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance());
        }

        holder.getTextView(R.id.tv_content).setText(spannableString);
        // The base color applies to the whole caption, and the foreground span keeps the topic
        // prefix white.
        holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E8E8E8"));
        holder.getTextView(R.id.tv_content).setVisibility(View.VISIBLE);

    }

    @Override
    public void onItemBound(int position, View itemView) {
        // Gives the presenter the same bound-row callback used by both bind methods.
        presenter.onItemClicked(position, itemView);
    }

    public class ItemClickHandler extends NormalClickListener {

        @Override
        public void onNormalClick(View v) {
            // Reads the position stored under the view's own id; views without an Integer tag are
            // ignored.
            Object object = v.getTag(v.getId());
            if (object instanceof Integer) {
                int position = (int) object;
                if (v.getId() == R.id.iv_title_back) {
                    presenter.close();
                } else if (v.getId() == R.id.iv_avatar || v.getId() == R.id.tv_nickname) {
                    // Avatar and nickname taps both open comments, the same as the action
                    // listener's avatar callback.
                    presenter.openComments(position);
                } else if (v.getId() == R.id.tv_dynamic_video_chat_up) {
                    // 打招呼
                    presenter.ringUser(position);
                } else if (v.getId() == R.id.iv_follow) {
                    // 关注
                    presenter.followUser(position);
                } else if (v.getId() == R.id.iv_dynamic_video_like) {
                    // 点赞
                    presenter.likeItem(position, false);
                } else if (v.getId() == R.id.tv_dynamic_video_share) {
                    // 分享
                    presenter.onShareClick(position);
                } else if (v.getId() == R.id.iv_private_message) {
                    // 私信
                    presenter.openUserProfile(position);
                } else if (v.getId() == R.id.rl_immediate_invitation) {
                    // 即时邀约
                    presenter.onDatingClick(position);
                } else if (v.getId() == R.id.tv_dynamic_video_comments) {
                    // 评论
                    presenter.onCommentClick(position);
                }
            }
        }
    }

}
