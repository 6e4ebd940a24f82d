/*
 * Renders a room's chat history into a RecyclerView, turning each RoomChat into one styled
 * TextView line. convert picks a path by message kind. System-style notices get plain HTML in a
 * fixed color. Red-tip messages are built entirely inside an async image callback. Ordinary
 * messages are assembled from badge icons, role tags, a clickable nickname and HTML content with
 * emoticons and rewritten links. Icons load asynchronously into placeholder characters already in
 * the builder, and the chat stored as a tag on tv_content lets late callbacks notice a recycled
 * view and drop their result. The list mutators keep a trailing enter message last, and clicks are
 * forwarded to ChatActionListener.
 */
package com.module.wedding_room.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.net.callbacks.RequestCallback;
import app.ui.ChatViewUtils;
import app.gift.presenter.ImageLoader;
import ninepatch.NinePatchUtils;
import app.api.ProtoProvider;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.ui.span.GradientRoundBackgroundSpan;

import com.braletia.shape.AnsenLinearLayout;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.views.CachedImageSpan;
import com.app.views.EmoticonSpanHelper;
import com.module.wedding_room.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 婚恋房间聊天记录列表
 */
public class DrabeZaChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * One loader serves every row's asynchronous bitmap requests: the noble-number background, the
     * red-tip image and all badge icons.
     */
    public ImageLoader imageLoader = new ImageLoader(-1);
    /**
     * Backing list indexed by adapter position; getItemCount and every mutator below read or
     * change it directly.
     */
    public List<RoomChat> chats = new ArrayList<>();
    /**
     * Loaded once in the constructor and passed to EmoticonSpanHelper on both the red-tip and the
     * ordinary rendering paths.
     */
    public Map<String, Emoticon> emoticonMap;
    /**
     * May be null. Item and nickname clicks are then ignored, while link clicks fall back to the
     * app router in replaceUrlSpan.
     */
    public ChatActionListener listener;

    public DrabeZaChatAdapter(Context context) {
        emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // A null entry returns before any view is touched, so the row keeps the content of its
        // previous binding.
        RoomChat chat = chats.get(position);
        if (null == chat)
            return;
        User sender = chat.getSender();
        TextView tv_content = holder.getView(R.id.tv_content);
        // Async callbacks compare this tag by identity with the chat they were started for, so a
        // result arriving after the view was rebound is discarded.
        tv_content.setTag(R.id.tv_content, chat);
        AnsenLinearLayout all_root = holder.getView(R.id.all_root);
        //配置管理员
        holder.setVisibility(R.id.atv_manger, View.GONE);
        // Recycled rows may carry the previous row's noble background; only the full ordinary path
        // re-applies one, through setRoomChatBg at the end.
        all_root.resetBackground();

        holder.setVisibility(R.id.rl_noble_id, View.GONE);
        // Notice kinds return here, before the noble badge, the item click tag and the span
        // building, and are shown only as HTML in one color.
        if (chat.isSystemTip() || chat.isLeave() || chat.isBack() || chat.isNotify()) { //系统消息 显示区分
            tv_content.setTextColor(Color.parseColor("#FFCB51"));
            Spanned s = Html.fromHtml(chat.getContent());
            tv_content.setText(s);
            return;
        } else { //普通消息
            // The noble-number badge appears only when super_number is non-empty; otherwise
            // rl_noble_id stays hidden from the reset above.
            if (null != sender && !TextUtils.isEmpty(sender.getSuper_number())) {
                holder.setText(R.id.tv_noble_id, String.valueOf(sender.getSuper_number()));
                holder.setVisibility(R.id.rl_noble_id, View.VISIBLE);
                holder.setVisibility(R.id.iv_noble_id, View.VISIBLE);
                if (!TextUtils.isEmpty(sender.getSuper_number_icon_url())) {
                    holder.displayImageWithCacheable(R.id.iv_noble_id, sender.getSuper_number_icon_url());
                }
                // The loaded bitmap becomes a nine-patch background for the number text; a null
                // bitmap leaves that background unchanged.
                imageLoader.loadBitmapAsync(sender.getSuper_number_bg_url(), new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap object) {
                        if (object != null) {
                            if (holder.getView(R.id.tv_noble_id) != null) {
                                NinePatchDrawable drawable = NinePatchUtils.createNinePatchDrawable(mContext,
                                        object, "");
                                holder.getView(R.id.tv_noble_id).setBackground(drawable);
                            }
                        }
                    }
                });
            }
            // A null tag makes itemClickListener ignore taps on these administrative kinds; every
            // other message carries the chat so a row tap reaches the listener.
            if (chat.isTips() || chat.isForbidden() || chat.isRecovery() || chat.isBack() || chat.isLeave() || chat.isSetOperator() || chat.isKickOut()) {
                holder.itemView.setTag(null);
            } else
                holder.itemView.setTag(chat);
            holder.itemView.setOnClickListener(itemClickListener);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The whole red-tip line is built in the callback and the method returns at once, so the
        // row shows its old text until the bitmap arrives or fails.
        if (chat.isRedTip()) {
            imageLoader.loadBitmapAsync(chat.getImage_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap object) {
                    super.dataCallback(object);
                    if (tv_content.getTag(R.id.tv_content) != chat) {
                        return;
                    }
                    // A one-space placeholder; the span set below covers just this character
                    // (length-1 to length).
                    builder.append(" ");

                    ImageSpan imageSpan;

                    if (object != null) {
                        // The TextView's text size plus 5 is passed through dp2px. For example, a
                        // text size of 40 gives dp2px(45) for both sides of the square icon.
                        int size = DisplayHelper.dp2px((int) (tv_content.getTextSize() + 5));

                        Bitmap dest = Bitmap.createScaledBitmap(object, size, size, true);

                        Drawable drawable = new BitmapDrawable(dest);

                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                    } else {
                        // When the image fails, a bundled red-packet icon with fixed 35 by 44
                        // pixel bounds is used instead.
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_room_chats_red_packet_icon);

                        drawable.setBounds(0, 0, 35, 44);

                        imageSpan = new CachedImageSpan(drawable);
                    }

                    builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    builder.append(" ");

                    Spannable spannable = EmoticonSpanHelper.buildSpannable(holder.itemView.getContext(), chat.getContent(), emoticonMap, 15);

                    builder.append(spannable);

                    // The +2 skips the leading space and image character, so an index taken from
                    // the raw content lands on the same text in the builder. For example, with
                    // content "hi Tom" and nickname "Tom", lastIndexOf gives 3, so the color
                    // covers builder indices 5 to 8. Sender id 1 is never highlighted.
                    if (sender.getId() != 1 && chat.getContent().contains(sender.getNickname())) {
                        int beginIndex = chat.getContent().lastIndexOf(sender.getNickname()) + 2;

                        int end = beginIndex + sender.getNickname().length();

                        builder.setSpan(new ForegroundColorSpan(-5774867), beginIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    tv_content.setText(builder);

                    tv_content.setTextColor(Color.WHITE);
                }
            });

            return;
        }

        // Without a sender there are no badges, nickname or movement method; the line is only the
        // HTML content.
        if (null == sender) {
            tv_content.setText(Html.fromHtml(chat.getContent()));
            return;
        }

        // Each nameplate URL adds its own placeholder, so the icons appear in list order before
        // every other badge.
        if (null != sender.getNameplate_urls() && sender.getNameplate_urls().size() > 0) {
            for (String url : sender.getNameplate_urls()) {
                appendIconSpan(builder, url, tv_content, 54, 13);
            }
        }

        // appendIconSpan returns early on an empty URL, so a user without a noble icon adds no
        // placeholder here.
        appendIconSpan(builder, sender.getNoble_icon_url(), tv_content, 42, 15);

        if (sender.getFortune_level_info() != null) {
            appendIconSpan(builder, sender.getFortune_level_info().level_icon_url, tv_content, 26, 13);
        }

        // Role tags keep their leading and trailing spaces outside the spans; indices 1 to 3 cover
        // exactly the two tag characters, giving them the rounded background and the 9sp size.
        if (sender.isWeddingHost()) {
            Spannable spannable = new SpannableString(" 司仪 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(new int[]{-4707586, -1535233}, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }

        if (sender.isGroom()) {
            Spannable spannable = new SpannableString(" 新郎 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(new int[]{-13988866, -7810817}, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }

        if (sender.isBride()) {
            Spannable spannable = new SpannableString(" 新娘 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(new int[]{-120188, -28465}, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }

        // This tag and the bridesmaid tag pass a single color instead of a two-color array to the
        // background span.
        if (sender.isGroomsman()) {
            Spannable spannable = new SpannableString(" 伴郎 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(-12088577, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }

        if (sender.isBridesmaid()) {
            Spannable spannable = new SpannableString(" 伴娘 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(-434707, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }

        if (sender.isWeddingFriends()) {
            // The label has three characters, so these spans run from 1 to 4.
            Spannable spannable = new SpannableString(" 亲友团 ");

            spannable.setSpan(new GradientRoundBackgroundSpan(new int[]{-302237, -285063}, DisplayHelper.dp2px(6.5f), Color.WHITE, DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(9), false), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannable);
        }


        builder.append(" ");

        // The trailing space separates the nickname from the content. Size, color and click spans
        // cover only the nickname's characters; the true flag makes 13 a dip value.
        Spannable spannable = new SpannableString(sender.getNickname() + " ");

        spannable.setSpan(new AbsoluteSizeSpan(13, true), 0, sender.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ordinary messages from non-anchor senders use one nickname color; administrative kinds
        // and anchor senders use the other.
        if (!chat.isForbidden() && !chat.isRecovery() && !chat.isSetOperator() && !chat.isKickOut() && !chat.isTips() && !sender.isAnchor()) {
            spannable.setSpan(new ForegroundColorSpan(-5774867), 0, sender.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(-13487), 0, sender.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The nickname span reaches the listener only when chat.isNeedClick() is true, and it
        // works only because LinkMovementMethod is set near the end. Overriding updateDrawState
        // removes the default link underline.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null && chat.isNeedClick()) {
                    listener.onChatClick(chat);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, sender.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(spannable);

        // Cast to Spannable so emoticon spans can be added in place before the text is copied into
        // builder.
        Spannable chatSpannable = (Spannable) Html.fromHtml(chat.getContent());

        EmoticonSpanHelper.replaceEmoticons(holder.itemView.getContext(), chatSpannable, emoticonMap, 15);

        if (chatSpannable != null) {
            builder.append(chatSpannable);

            // append copies these same span objects into builder, so replaceUrlSpan can look up
            // their positions in builder rather than in chatSpannable.
            URLSpan[] urlSpans = chatSpannable.getSpans(0, chatSpannable.length(), URLSpan.class);

            for (URLSpan urlSpan : urlSpans) {
                replaceUrlSpan(builder, urlSpan, chat);
            }

            builder.setSpan(new NoUnderlineSpan(false), 0, chatSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The gift image is appended after the content, so it appears at the end of the line.
        if (chat.isGift()) {
            appendIconSpan(builder, chat.getImage_url(), tv_content, 22, 22);
            tv_content.setTextColor(-19484);
        } else if (chat.isFollow()) {
            holder.setTextColor(R.id.tv_content, -5774867);
        } else if (chat.isForbidden() || chat.isRecovery() || chat.isSystemTip() || chat.isSetOperator() || chat.isKickOut() || chat.isTips()) { //禁言
            holder.setTextColor(R.id.tv_content, 0xFFFFCB51);
            tv_content.setText(builder);
            return;
        } else if (chat.isEnter()) {
            tv_content.setTextColor(-3750202);
        } else if (chat.isLike()) {
            holder.setTextColor(R.id.tv_content, 0xFFFFCB51);
        } else
            tv_content.setTextColor(-1184275);

        tv_content.setText(builder);

        // Without this, the ClickableSpans for the nickname and the links would never receive
        // taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Applies the bubble background for the sender's noble level to the row container.
        ChatViewUtils.setRoomChatBg(sender.getNoble_level(), all_root);
    }

    /**
     * Appends a "." placeholder and remembers its index; the async callback later turns that
     * character into an image span, or into a space if loading fails. The index stays valid
     * because later text is only appended after it and a failure replaces one character with one.
     * dpw and dph are the fallback size in dp, and .svga URLs add nothing at all. Call it only
     * after the tv_content tag is set, since that tag is captured here.
     */
    public final void appendIconSpan(SpannableStringBuilder builder, String url, TextView textView, int dpw, int dph) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.contains(".svga")) {
            return;
        }

        builder.append(".");
        int offset = builder.length() - 1;
        Object tag = textView.getTag(R.id.tv_content);

        imageLoader.loadBitmapAsync(url, new RequestCallback<Bitmap>() {

            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);

                // If the view was rebound to another chat meanwhile, the shared builder no longer
                // belongs to it, so the result is dropped.
                if (textView.getTag(R.id.tv_content) != tag) {
                    return;
                }

                if (bitmap != null) {
                    // A size parsed from the URL takes precedence over the defaults; both are run
                    // through dp2px. A 54 by 13 default becomes dp2px(54) by dp2px(13) when the
                    // URL carries no size.
                    Size imgSize = BaseUtil.getImageSizeByUrl(url);
                    int width = DisplayHelper.dp2px(dpw);

                    int height = DisplayHelper.dp2px(dph);

                    if (imgSize != null) {
                        width = DisplayHelper.dp2px(imgSize.getWidth());

                        height = DisplayHelper.dp2px(imgSize.getHeight());
                    }

                    Drawable drawable = new BitmapDrawable(bitmap);

                    drawable.setBounds(0, 0, width, height);

                    CachedImageSpan imageSpan = new CachedImageSpan(drawable);

                    builder.setSpan(imageSpan, offset, offset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Re-setting the text after every icon arrives shows the icons progressively
                    // as each one finishes loading.
                    textView.setText(builder);
                } else {
                    // On failure the dot becomes a space of the same length, so the remembered
                    // offsets of other pending icons stay correct.
                    builder.replace(offset, offset + 1, " ");

                    textView.setText(builder);
                }
            }
        });
    }


    /**
     * New chats are inserted before a trailing enter message so it stays last. For example, with 5
     * items ending in an enter message, adding 2 inserts them at index 4, moves the enter message
     * to 6 and notifies the range starting at 4 with a count of 2.
     */
    public void addChats(List<RoomChat> chats) {
        if (chats == null || chats.size() < 1) return;
        if (getChats() == null) return;
        int start = getItemCount();
        if (this.chats.size() > 0 && this.chats.get(this.chats.size() - 1).isEnter()) {
            this.chats.addAll(this.chats.size() - 1, chats);
            notifyItemRangeInserted(start - 1, chats.size());
        } else {
            this.chats.addAll(chats);
            notifyItemRangeInserted(start, chats.size());
        }
    }

    @Override
    public int getItemCount() {
        return chats == null ? 0 : chats.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_room_chat;
    }

    /**
     * A full refresh, since every row disappears.
     */
    public void clearChats() {
        chats.clear();
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is ignored rather than throwing.
     */
    public void removeChat(int position) {
        if (getChats() == null || position < 0 || getChats().size() <= position) {
            return;
        }
        chats.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A trailing enter message is overwritten instead of kept, so at most one sits at the end.
     * Every call redraws the whole list.
     */
    public void addOrReplaceLast(RoomChat chat) {
        if (chats.size() > 0 && chats.get(chats.size() - 1).isEnter()) {
            chats.set(chats.size() - 1, chat);
        } else {
            chats.add(chat);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for a null list or an out-of-range index.
     */
    public RoomChat getChat(int index) {
        if (chats == null) {
            return null;
        }
        if (index < 0 || index >= chats.size()) {
            return null;
        }
        return chats.get(index);
    }

    public List<RoomChat> getChats() {
        return chats;
    }

    /**
     * The row tag set in convert decides the outcome: null tags (administrative kinds, or rows
     * never tagged) are ignored.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomChat chat = (RoomChat) v.getTag();
            if (listener != null && chat != null)
                listener.onChatClick(chat);
        }
    };

    @Override
    public void onViewDetachedFromWindow(@NonNull CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Though it subclasses UnderlineSpan, this span draws with the underline flag from its field,
     * so passing false removes the underline HTML links would otherwise get.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        public boolean underlined = false;

        public NoUnderlineSpan(boolean underlined) {
            this.underlined = underlined;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underlined);
        }
    }

    /**
     * Swaps an HTML URLSpan for a ClickableSpan over the same range with the same flags. The
     * URLSpan must already be in builder, because its positions are read from there. An empty URL
     * counts as a tap on the chat; otherwise the URL goes to the listener, or to the app router
     * when there is no listener.
     */
    public void replaceUrlSpan(SpannableStringBuilder builder, final URLSpan urlSpan, final RoomChat chat) {
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (TextUtils.isEmpty(urlSpan.getURL())) {
                    if (listener != null)
                        listener.onChatClick(chat);
                    return;
                }

                if (listener == null) {
                    ProtoProvider.getAppRouter().handleUrl(urlSpan.getURL());
                } else {
                    listener.onUrlClick(widget, urlSpan.getURL());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Removing the original span first keeps LinkMovementMethod from also firing URLSpan's own
        // onClick on the same tap.
        builder.removeSpan(urlSpan);

        builder.setSpan(clickSpan, start, end, flags);
    }

    /**
     * Replaces any earlier listener; null disables chat callbacks and sends link taps to the
     * router.
     */
    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for taps on a row, a nickname (onChatClick) or a link inside the content
     * (onUrlClick).
     */
    public interface ChatActionListener {

        void onChatClick(RoomChat chat);

        void onUrlClick(View widget, String url);
    }
}
