/*
 * Binds room chat messages to RecyclerView rows, building each row's text as a
 * SpannableStringBuilder of badges, a nickname, HTML content and emoticons. The adapter owns the
 * chats list, and addOrReplaceLast and appendChats keep an enter notice, when there is one, as the
 * last row. Images load asynchronously through imageLoader. Each callback writes into its builder
 * only while the TextView's R.id.tv_content tag still points to that builder, so a recycled row
 * ignores late results. Row taps reach the OnChatClickListener through itemClickListener, which
 * reads the view tag, and nickname and link taps reach it through ClickableSpans.
 */
package com.module.lantaren.adapter;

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

import androidx.core.content.ContextCompat;

import app.net.callbacks.RequestCallback;

import com.braletia.shape.AnsenLinearLayout;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.views.CachedImageSpan;
import com.app.views.EmoticonSpanHelper;
import com.module.lantaren.R;

import app.gift.presenter.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ninepatch.NinePatchUtils;

import app.api.ProtoProvider;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.ui.span.GradientRoundBackgroundSpan;

import app.ui.ChatViewUtils;

public class LantaRenChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ImageLoader imageLoader = new ImageLoader(-1);
    /**
     * One instance is shared by every row. It reads the RoomChat that convert stored as the item
     * view's tag, so rows whose tag convert set to null produce no callback.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            RoomChat chat = (RoomChat) view.getTag();
            if (LantaRenChatAdapter.this.listener != null && chat != null) {
                LantaRenChatAdapter.this.listener.onChatClick(chat);
            }
        }
    };
    /**
     * Each mutation below is paired with a notify call so that RecyclerView positions stay in step
     * with this list. getItemCount treats null as empty.
     */
    public List<RoomChat> chats = new ArrayList();
    /**
     * Loaded once in the constructor and passed to EmoticonSpanHelper whenever content is
     * rendered.
     */
    public Map<String, Emoticon> emoticonMap;
    public OnChatClickListener listener;

    /**
     * Row and nickname taps arrive as onChatClick and non-empty link URLs as onLinkClick. When the
     * listener is null, link URLs go to the app router instead.
     */
    public interface OnChatClickListener {
        void onChatClick(RoomChat roomChat);

        void onLinkClick(View view, String str);
    }

    /**
     * Out-of-range positions do nothing, so a stale index cannot throw.
     */
    public void removeChat(int position) {
        if (getChats() != null && position >= 0 && getChats().size() > position) {
            this.chats.remove(position);
            notifyItemRemoved(position);
        }
    }

    public LantaRenChatAdapter(Context context) {
        this.emoticonMap = EmoticonUtil.getEmoticonMap(context);
    }

    /**
     * Keeps at most one trailing enter notice: if the last chat is an enter message it is
     * overwritten, otherwise chat is appended. For example, [A, E] plus F gives [A, F], while [A,
     * B] plus F gives [A, B, F]. A full refresh is signalled because either a change or an insert
     * may have happened.
     */
    public void addOrReplaceLast(RoomChat chat) {
        if (this.chats.size() <= 0 || !this.chats.get(this.chats.size() - 1).isEnter()) {
            this.chats.add(chat);
        } else {
            List<RoomChat> list = this.chats;
            list.set(list.size() - 1, chat);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when the list is null or the index is outside 0 to size-1.
     */
    public RoomChat getChat(int position) {
        List<RoomChat> list = this.chats;
        if (list == null) {
            return null;
        }
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return this.chats.get(position);
    }

    public List<RoomChat> getChats() {
        return this.chats;
    }

    public void clearChats() {
        this.chats.clear();
        notifyDataSetChanged();
    }

    @Override // app.adapter.BaseRecyclerAdapter
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_voice_room_chat;
    }

    /**
     * Inserts a batch while keeping a trailing enter notice last. With chats [A, B, E], where E is
     * an enter message, and chats2 [C, D]: posMiddle is 3, the batch goes in at index 2 to give
     * [A, B, C, D, E], and the insert is reported at 2 for 2 items. Null or empty batches are
     * ignored.
     */
    public void appendChats(List<RoomChat> chats2) {
        if (chats2 != null && chats2.size() >= 1 && getChats() != null) {
            int posMiddle = getItemCount();
            if (this.chats.size() <= 0 || !this.chats.get(this.chats.size() - 1).isEnter()) {
                this.chats.addAll(chats2);
                notifyItemRangeInserted(posMiddle, chats2.size());
                return;
            }
            List<RoomChat> list = this.chats;
            list.addAll(list.size() - 1, chats2);
            notifyItemRangeInserted(posMiddle - 1, chats2.size());
        }
    }

    public void setListener(OnChatClickListener listener2) {
        this.listener = listener2;
    }

    @Override
    public int getItemCount() {
        List<RoomChat> list = this.chats;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        RoomChat chat = this.chats.get(position);
        if (chat != null) {
            User sender = chat.getSender();
            TextView contentView = (TextView) holder.getView(R.id.tv_content);
            // Clearing the builder tag first stops image callbacks from an earlier bind of this
            // recycled view, including when this chat returns early below.
            contentView.setTag(R.id.tv_content, null);
            AnsenLinearLayout allRoot = (AnsenLinearLayout) holder.getView(R.id.all_root);
            // Resets state a recycled row may still carry: the manager label, the noble background
            // and the noble id block.
            holder.setVisibility(R.id.atv_manger, View.GONE);
            allRoot.resetBackground();
            holder.setVisibility(R.id.rl_noble_id, View.GONE);
            // System tips and leave, back and notify messages show only their HTML content in a
            // fixed color, with no badges, tag or click handling.
            if (chat.isSystemTip() || chat.isLeave() || chat.isBack() || chat.isNotify()) {
                contentView.setTextColor(Color.parseColor("#FFCB51"));
                contentView.setText(Html.fromHtml(chat.getContent()));
                return;
            }
            // The noble id block appears only when the sender has a super number. Its icon loads
            // only when an icon URL exists, and the background bitmap is wrapped as a nine-patch
            // drawable.
            if (!(sender == null || TextUtils.isEmpty(sender.getSuper_number()))) {
                holder.setText(R.id.tv_noble_id, String.valueOf(sender.getSuper_number()));
                holder.setVisibility(R.id.rl_noble_id, View.VISIBLE);
                holder.setVisibility(R.id.iv_noble_id, View.VISIBLE);
                if (!TextUtils.isEmpty(sender.getSuper_number_icon_url())) {
                    holder.displayImageWithCacheable(R.id.iv_noble_id, sender.getSuper_number_icon_url());
                }
                this.imageLoader.loadBitmapAsync(sender.getSuper_number_bg_url(), new RequestCallback<Bitmap>() {

                    @Override
                    public void dataCallback(Bitmap bitmap) {
                        if (bitmap != null && holder.getView(R.id.tv_noble_id) != null) {
                            NinePatchDrawable ninePatchDrawable = NinePatchUtils.createNinePatchDrawable(LantaRenChatAdapter.this.mContext, bitmap, "");
                            holder.getView(R.id.tv_noble_id).setBackground(ninePatchDrawable);
                        }
                    }
                });
            }
            // These kinds of chat get a null tag, so itemClickListener ignores taps on them, while
            // all other kinds carry the chat through to onChatClick.
            if (chat.isTips() || chat.isForbidden() || chat.isRecovery() || chat.isBack() || chat.isLeave() || chat.isSetOperator() || chat.isKickOut()) {
                holder.itemView.setTag(null);
            } else {
                holder.itemView.setTag(chat);
            }
            holder.itemView.setOnClickListener(this.itemClickListener);
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            // The tag marks this builder as current for the row, and the async callbacks below
            // compare against it.
            contentView.setTag(R.id.tv_content, builder);
            // The label is padded with a space on each side. Its gradient background and 10dp size
            // cover only indices 1 to 3, the two characters without the padding, and flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            if (chat.isOppositeSide()) {
                SpannableString string = new SpannableString(" 对方 ");
                string.setSpan(new GradientRoundBackgroundSpan(-14046209, 10.0f, -1), 1, 3, 33);
                string.setSpan(new AbsoluteSizeSpan(10, true), 1, 3, 33);
                builder.append((CharSequence) string);
            }
            // Red-tip rows are rendered entirely inside the image callback. contentView receives
            // this builder only once the load reports back, and the result is dropped if the row
            // was rebound in the meantime.
            if (chat.isRedTip()) {
                this.imageLoader.loadBitmapAsync(chat.getImage_url(), new RequestCallback<Bitmap>() {

                    @Override
                    public void dataCallback(Bitmap bitmap) {
                        super.dataCallback(bitmap);
                        if (contentView.getTag(R.id.tv_content) != builder) {
                            return;
                        }
                        // A space is appended and then covered by the image span, so the image
                        // occupies exactly that one character.
                        builder.append(" ");
                        if (bitmap != null) {
                            // The icon is scaled square to the text size plus 5, taken as dp. For
                            // a 40px text size, each side is dp2px(45).
                            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, DisplayHelper.dp2px((int) (contentView.getTextSize() + 5.0f)), DisplayHelper.dp2px((int) (contentView.getTextSize() + 5.0f)), true);
                            BitmapDrawable drawable2 = new BitmapDrawable(newBitmap);
                            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                            builder.setSpan(new ImageSpan(drawable2, 2), builder.length() - 1, builder.length(), 17);
                        } else {
                            // Without a bitmap, a bundled drawable is used with fixed bounds of 35
                            // by 44 pixels.
                            Drawable drawable = ContextCompat.getDrawable(LantaRenChatAdapter.this.mContext, R.mipmap.icon_room_chats_red_packet_icon);
                            drawable.setBounds(0, 0, 35, 44);
                            builder.setSpan(new CachedImageSpan(drawable), builder.length() - 1, builder.length(), 17);
                        }
                        builder.append(" ");
                        Spannable spannable = EmoticonSpanHelper.buildSpannable(holder.itemView.getContext(), chat.getContent(), LantaRenChatAdapter.this.emoticonMap, 15);
                        builder.append((CharSequence) spannable);
                        if (chat.getContent().contains(sender.getNickname())) {
                            int startIndex = chat.getContent().lastIndexOf(sender.getNickname()) + 2;
                            builder.setSpan(new ForegroundColorSpan(-5774867), startIndex, sender.getNickname().length() + startIndex, 33);
                        }
                        contentView.setText(builder);
                        contentView.setTextColor(-1);
                    }
                });
            } else {
                // Without a sender, only the HTML content is shown, with no badges or click spans.
                if (sender == null) {
                    contentView.setText(Html.fromHtml(chat.getContent()));
                    return;
                }
                // Badges come first and in this order: each nameplate at 54x13dp, the noble icon
                // at 42x15dp, then the fortune level icon at 26x13dp. appendImage skips empty
                // URLs.
                if (sender.getNameplate_urls() != null && sender.getNameplate_urls().size() > 0) {
                    for (String url : sender.getNameplate_urls()) {
                        appendImage(builder, url, contentView, 54, 13);
                    }
                }
                appendImage(builder, sender.getNoble_icon_url(), contentView, 42, 15);
                if (sender.getFortune_level_info() != null) {
                    appendImage(builder, sender.getFortune_level_info().level_icon_url, contentView, 26, 13);
                }
                // Family managers get a label and background color chosen by isPatriarch, padded
                // and sized like the opposite-side label.
                if (sender.isFamilyManager()) {
                    SpannableString spannable = new SpannableString(sender.isPatriarch() ? " 族长 " : " 长老 ");
                    spannable.setSpan(new GradientRoundBackgroundSpan(sender.isPatriarch() ? -49296 : -10194250, 10.0f, -1), 1, 3, 33);
                    spannable.setSpan(new AbsoluteSizeSpan(10, true), 1, 3, 33);
                    builder.append((CharSequence) spannable);
                }
                builder.append(" ");
                // The trailing space lies outside the size, color and click spans, which cover
                // only the nickname characters. The spans move with the string when it is appended
                // to builder.
                SpannableString nickNameSpannable = new SpannableString(sender.getNickname() + " ");
                nickNameSpannable.setSpan(new AbsoluteSizeSpan(13, true), 0, sender.getNickname().length(), 33);
                // Moderation, tip and anchor-sent messages use a different nickname color from
                // ordinary chats.
                if (chat.isForbidden() || chat.isRecovery() || chat.isSetOperator() || chat.isKickOut() || chat.isTips() || sender.isAnchor()) {
                    nickNameSpannable.setSpan(new ForegroundColorSpan(-13487), 0, sender.getNickname().length(), 33);
                } else {
                    nickNameSpannable.setSpan(new ForegroundColorSpan(-5774867), 0, sender.getNickname().length(), 33);
                }
                // Nickname taps reach onChatClick only for chats where isNeedClick is true, and no
                // underline is drawn.
                nickNameSpannable.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        if (LantaRenChatAdapter.this.listener != null && chat.isNeedClick()) {
                            LantaRenChatAdapter.this.listener.onChatClick(chat);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, 0, sender.getNickname().length(), 33);
                builder.append((CharSequence) nickNameSpannable);
                // The content is parsed as HTML and its emoticon codes are replaced with size-15
                // spans. It is then appended so that its URLSpans land in builder, where
                // applyLinkSpan can find them.
                Spannable providedSpannable = (Spannable) Html.fromHtml(chat.getContent());
                EmoticonSpanHelper.replaceEmoticons(holder.itemView.getContext(), providedSpannable, this.emoticonMap, 15);
                if (providedSpannable != null) {
                    builder.append((CharSequence) providedSpannable);
                    for (URLSpan span : (URLSpan[]) providedSpannable.getSpans(0, providedSpannable.length(), URLSpan.class)) {
                        applyLinkSpan(builder, span, chat);
                    }
                    builder.setSpan(new NoUnderlineSpan(false), 0, providedSpannable.length(), 17);
                }
                // Text color depends on the chat kind, checked in this order. Gift chats also get
                // the gift image appended at 22x22dp.
                if (chat.isGift()) {
                    appendImage(builder, chat.getImage_url(), contentView, 22, 22);
                    contentView.setTextColor(-19484);
                } else if (chat.isFollow()) {
                    holder.setTextColor(R.id.tv_content, -5774867);
                } else if (chat.isForbidden() || chat.isRecovery() || chat.isSystemTip() || chat.isSetOperator() || chat.isKickOut() || chat.isTips()) {
                    holder.setTextColor(R.id.tv_content, -13487);
                    contentView.setText(builder);
                    return;
                } else if (chat.isEnter()) {
                    contentView.setTextColor(-3750202);
                } else if (chat.isLike()) {
                    holder.setTextColor(R.id.tv_content, -13487);
                } else {
                    contentView.setTextColor(-1184275);
                }
                contentView.setText(builder);
                // Without LinkMovementMethod, the nickname and link ClickableSpans would not
                // respond to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                // The background is chosen from the sender's noble level. The earlier
                // resetBackground clears it for rows that return before this step.
                ChatViewUtils.setRoomChatBg(sender.getNoble_level(), allRoot);
            }
        }
    }

    /**
     * Reserves one placeholder character at the current end of builder and later covers it with
     * the loaded image, so the image keeps its place even though more text is appended before the
     * load finishes. URLs containing .svga add nothing. On success, the bounds come from the size
     * BaseUtil derives from the URL when it returns one, otherwise from width and height in dp, so
     * 54 and 13 become dp2px(54) by dp2px(13). On failure the placeholder becomes a space. Either
     * way, the whole builder is set on textView again.
     */
    public final void appendImage(final SpannableStringBuilder builder, final String url, final TextView textView, final int width, final int height) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(".svga")) {
            } else {
                // placeholder character, replaced by the image span once the bitmap is loaded
                builder.append(".");
                // position stays valid because convert afterwards only appends to builder or swaps
                // spans, and a failed load replaces one character with one.
                final int position = builder.length() - 1;
                this.imageLoader.loadBitmapAsync(url, new RequestCallback<Bitmap>() {

                    @Override
                    public void dataCallback(Bitmap bitmap) {
                        super.dataCallback(bitmap);
                        // Dropped when the row has been rebound to another builder.
                        if (textView.getTag(R.id.tv_content) != builder) {
                            return;
                        }
                        if (bitmap != null) {
                            Size isize = BaseUtil.getImageSizeByUrl(url);
                            int w = DisplayHelper.dp2px(width);
                            int h = DisplayHelper.dp2px(height);
                            if (isize != null) {
                                w = DisplayHelper.dp2px(isize.getWidth());
                                h = DisplayHelper.dp2px(isize.getHeight());
                            }
                            int w2 = w;
                            Drawable drawable = new BitmapDrawable(bitmap);
                            drawable.setBounds(0, 0, w2, h);
                            builder.setSpan(new CachedImageSpan(drawable), position, position + 1, 33);
                            textView.setText(builder);
                            return;
                        }
                        builder.replace(position, position + 1, " ");
                        textView.setText(builder);
                    }
                });
            }
        }
    }

    /**
     * Swaps a URLSpan already inside builder for a ClickableSpan with the same start, end and
     * flags, so taps go through this adapter rather than opening the URL directly. On a click, an
     * empty URL calls onChatClick, a null listener sends the URL to the app router, and otherwise
     * onLinkClick receives the view and the URL.
     */
    public void applyLinkSpan(SpannableStringBuilder builder, final URLSpan span, final RoomChat chat) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(span.getURL())) {
                    if (LantaRenChatAdapter.this.listener != null) {
                        LantaRenChatAdapter.this.listener.onChatClick(chat);
                    }
                } else if (LantaRenChatAdapter.this.listener == null) {
                    ProtoProvider.getAppRouter().handleUrl(span.getURL());
                } else {
                    LantaRenChatAdapter.this.listener.onLinkClick(widget, span.getURL());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        builder.removeSpan(span);
        builder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * An UnderlineSpan whose drawing sets underlining to the constructor flag. convert passes
     * false, so the content it covers draws without underlines.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        public boolean underlined = false;

        public NoUnderlineSpan(boolean underlined2) {
            this.underlined = underlined2;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(this.underlined);
        }
    }
}
