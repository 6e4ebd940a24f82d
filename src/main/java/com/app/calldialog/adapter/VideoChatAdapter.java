/*
 * Binds a list of VideoChat messages to chat rows, building one SpannableStringBuilder per bind.
 * For a non-tip message the builder starts with image placeholders for nameplates, the noble icon
 * and the fortune level, followed by a coloured self or other label. The message HTML follows,
 * with emoticons and clickable links. Images arrive asynchronously and are written into their
 * placeholders only while the text view's tag still points at the same builder, so results for a
 * rebound row are dropped. Row taps and link taps go to an optional OnChatActionListener, and the
 * app router handles links when none is set.
 */
package com.app.calldialog.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import com.braletia.shape.AnsenLinearLayout;
import com.app.calldialog.R;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.VideoChat;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.views.CachedImageSpan;
import com.app.views.EmoticonSpanHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.api.ProtoProvider;

import app.net.callbacks.RequestCallback;

import app.config.BaseRuntimeData;

import ninepatch.NinePatchUtils;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.gift.presenter.ImageLoader;

public class VideoChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Backing list for the rows; addChats, removeChat and getChat change or read it by position,
     * and the first two send the matching notifications.
     */
    public List<VideoChat> chats = new ArrayList<VideoChat>();

    public OnChatActionListener chatListener;

    // 图片加载器
    public ImageLoader imageLoader = new ImageLoader(-1);
    /**
     * Emoticon lookup used when replacing emoticon codes in message text, loaded once in the
     * constructor.
     */
    public Map<String, Emoticon> emoticonMap;

    public VideoChatAdapter(Context context) {
        this.emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_chat;
    }

    @Override
    public void convert(final CommonViewHolder holder, int position) {
        final VideoChat chat = chats.get(position);
        if (chat == null) {
            return;
        }

        User sender = chat.getSender();

        final TextView chatTextView = holder.getView(R.id.tv_content);

        AnsenLinearLayout llRoot = holder.getView(R.id.all_root);
        // Reset on every bind because setNobleBackground only sets a background for levels 4 and
        // up; without it, a recycled row would keep an earlier noble background.
        llRoot.resetBackground();

        if (sender != null && !TextUtils.isEmpty(sender.getSuper_number())) {
            holder.setText(R.id.tv_noble_id, String.valueOf(sender.getSuper_number()));
            holder.setVisibility(R.id.rl_noble_id, View.VISIBLE);
            holder.setVisibility(R.id.iv_noble_id, View.VISIBLE);
            if (!TextUtils.isEmpty(sender.getSuper_number_icon_url())) {
                holder.displayImageWithCacheable(R.id.iv_noble_id, sender.getSuper_number_icon_url());
            }
            // 加载靓号背景
            imageLoader.loadBitmapAsync(sender.getSuper_number_bg_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(final Bitmap bitmap) {
                    if (bitmap != null && holder.getView(R.id.tv_noble_id) != null) {
                        NinePatchDrawable npd = NinePatchUtils.createNinePatchDrawable(mContext, bitmap, "");
                        holder.getView(R.id.tv_noble_id).setBackground(npd);
                    }
                }
            });
        } else {
            holder.setVisibility(R.id.rl_noble_id, View.GONE);
        }

        // The item click listener reads the chat back from this tag.
        holder.itemView.setTag(chat);
        holder.itemView.setOnClickListener(itemClickListener);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Marks this builder as the current one for the text view; image callbacks compare against
        // it to ignore loads started for an earlier bind of a recycled row.
        chatTextView.setTag(R.id.tv_content, builder);

        if (!chat.isTips() && sender != null) {
            // 开始渲染勋章、爵位、财富等级、消息内容
            if (sender.getNameplate_urls() != null && sender.getNameplate_urls().size()>0) {
                for (String url : sender.getNameplate_urls()){
                    // The numbers are fallback sizes in dp, used when the image URL carries no
                    // size: 54 by 13 here, 42 by 15 for the noble icon and 26 by 13 for the
                    // fortune level.
                    appendImage(builder, url, chatTextView, 54, 13);
                }
            }

            // 爵位图标
            appendImage(builder, sender.getNoble_icon_url(), chatTextView, 42, 15);

            // 财富等级
            if (sender.getFortune_level_info() != null) {
                appendImage(builder, sender.getFortune_level_info().level_icon_url, chatTextView, 26, 13);
            }

            // 渲染用户名称
            builder.append(" ");

            User user = BaseRuntimeData.getInstance().getUser();
            if (user != null) {
                // The label is "自己: " when the sender is the current user and "对方: " otherwise;
                // the size and colour spans cover its first three characters, the two characters
                // and the colon, leaving the trailing space unstyled.
                Spannable span = new SpannableString(user.getId() == sender.getId() ? "自己: " : "对方: ");
                span.setSpan(new AbsoluteSizeSpan(13, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(user.getId() == sender.getId() ? 0xffffcb51 : 0xffa7e1ed), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span);
            }

            // 设置爵位背景
            int level = sender.getNoble_level();
            setNobleBackground(level, llRoot);
        }

        // 渲染消息内容
        if (chat.getContent() != null) {
            // 解析 HTML
            Spannable span = (Spannable) Html.fromHtml(chat.getContent().getContent());

            // 渲染表情
            EmoticonSpanHelper.replaceEmoticons(holder.itemView.getContext(), span, emoticonMap, 15);

            if (span != null) {
                builder.append(span);

                // Appending copies these same URLSpan objects into the builder, so replaceUrlSpan
                // can look them up there.
                URLSpan[] spans = span.getSpans(0, span.length(), URLSpan.class);

                for (URLSpan urlSpan : spans) {
                    replaceUrlSpan(builder, urlSpan, chat);
                }

                builder.setSpan(new NoUnderlineSpan(false), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        chatTextView.setTextColor(0xffededed);
        chatTextView.setText(builder);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        chatTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public final void appendImage(final SpannableStringBuilder builder, final String url,
                             final TextView textView, final int defWidth, final int defHeight) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // URLs containing .svga are skipped and get no placeholder.
        if (url.contains(".svga")) {
            return;
        }

        // A one-character placeholder reserves the image's position; the index is fixed now, and
        // later appends only add text after it, so it stays valid.
        builder.append(".");
        final int index = builder.length() - 1;
        textView.setTag(R.id.tv_content, builder);

        imageLoader.loadBitmapAsync(url, new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                // A different tag means the row was rebound with a new builder, so this result is
                // dropped.
                if (textView.getTag(R.id.tv_content) != builder) {
                    return;
                }

                if (bitmap != null) {
                    Size size = BaseUtil.getImageSizeByUrl(url);

                    int width = DisplayHelper.dp2px(defWidth);
                    int height = DisplayHelper.dp2px(defHeight);

                    if (size != null) {
                        // A size read from the URL overrides the default; both are dp values
                        // converted to pixels.
                        width = DisplayHelper.dp2px(size.getWidth());
                        height = DisplayHelper.dp2px(size.getHeight());
                    }

                    Drawable drawable = new BitmapDrawable(bitmap);
                    drawable.setBounds(0, 0, width, height);
                    CachedImageSpan span = new CachedImageSpan(drawable);

                    builder.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                }
                // 处理图片加载失败
                else {
                    // On failure the placeholder becomes a space rather than being removed, so the
                    // text length and the indexes of other pending placeholders do not shift.
                    builder.replace(index, index + 1, " ");
                    textView.setText(builder);
                }
            }
        });
    }

    public void addChats(List<VideoChat> chats) {
        if (chats == null || chats.size() < 1) {
            return;
        }

        // New rows are announced from the old count; for example, with 5 rows and 3 new chats,
        // positions 5 to 7 are reported as inserted.
        if (this.getChats() != null) {
            int range = this.getItemCount();
            this.chats.addAll(chats);
            this.notifyItemRangeInserted(range, chats.size());
        }
    }

    public void removeChat(int pos) {
        // Out-of-range positions, including negative ones, are ignored and trigger no
        // notification.
        if (this.getChats() != null
                && pos >= 0 && this.getChats().size() > pos) {
            chats.remove(pos);
            this.notifyItemRemoved(pos);
        }
    }

    public VideoChat getChat(int pos) {
        if (this.chats == null) {
            return null;
        }

        // Returns null for any position outside the list.
        if (pos >= 0 && pos < this.chats.size()) {
            return this.chats.get(pos);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return this.chats == null ? 0 : this.chats.size();
    }

    public List<VideoChat> getChats() {
        return this.chats;
    }

    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The tag was set to the row's chat in convert.
            VideoChat chat = (VideoChat) v.getTag();
            // 响应点击事件
            if (chatListener != null && chat != null) {
                chatListener.onChatClick(chat);
            }
        }
    };

    // 处理url span
    public void replaceUrlSpan(SpannableStringBuilder builder, URLSpan span, final VideoChat chat) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        // Start, end and flags are kept so that the replacement span covers exactly the same text.
        int flag = builder.getSpanFlags(span);

        ClickableSpan inSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 不是链接时响应点击事件
                if (TextUtils.isEmpty(span.getURL())) {
                    if (chatListener != null) {
                        chatListener.onChatClick(chat);
                    }
                } else {
                    if (null == chatListener) {
                        // Without a listener, non-empty links go to the app router instead.
                        ProtoProvider.getAppRouter().handleUrl(span.getURL());
                    } else {
                        chatListener.onUrlClick(widget, span.getURL());
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The original URLSpan is removed so that only the replacement handles taps on this range.
        builder.removeSpan(span);
        builder.setSpan(inSpan, start, end, flag);
    }

    /**
     * An UnderlineSpan whose drawing follows its field: with false, as used here, it turns
     * underlining off for the text it covers.
     */
    public class NoUnderlineSpan extends UnderlineSpan {

        public boolean underline = false;

        public NoUnderlineSpan(boolean underline) {
            this.underline = underline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
        }
    }

    // 设置爵位背景
    public void setNobleBackground(int level, View view) {
        // Levels below 4 leave the background as it was reset in convert; every level from 8 up
        // uses the same image.
        if (level == 4) {
            view.setBackgroundResource(R.mipmap.bg_room_chat_four);
        }
        else if (level == 5) {
            view.setBackgroundResource(R.mipmap.bg_room_chat_five);
        }
        else if (level == 6) {
            view.setBackgroundResource(R.mipmap.bg_room_chat_six);
        }
        else if (level == 7) {
            view.setBackgroundResource(R.mipmap.bg_room_chat_seven);
        }
        else if (level >= 8) {
            view.setBackgroundResource(R.mipmap.bg_room_chat_eight);
        }
    }

    public void setChatListener(OnChatActionListener l) {
        this.chatListener = l;
    }

    public interface OnChatActionListener {
        void onChatClick(VideoChat video);

        void onUrlClick(View view, String url);
    }
}
