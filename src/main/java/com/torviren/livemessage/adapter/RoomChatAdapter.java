/*
 * Renders live-room chat messages into a RecyclerView, building each row's text as one
 * SpannableStringBuilder of icons, badges, a styled nickname and emoticon-expanded content. Each
 * image fetch first reserves a one-character placeholder in the builder and later swaps in an
 * image span. The builder is kept as a tag on the content view so that late callbacks can tell
 * whether the row has been rebound. The list changes only through the add, update, remove and
 * clear methods, which notify the adapter.
 */
package com.torviren.livemessage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braletia.shape.AnsenLinearLayout;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.views.CachedImageSpan;
import com.app.views.EmoticonSpanHelper;
import com.dorderix.view.SpanTextView;
import com.torviren.livemessage.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.api.ProtoProvider;

import app.gift.presenter.ImageLoader;

import app.net.callbacks.RequestCallback;

import app.ui.ChatViewUtils;

import app.ui.span.GradientRoundBackgroundSpan;

import ninepatch.NinePatchUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomChatAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader = new ImageLoader(-1);
    public Map<String, Emoticon> emoticons;

    /**
     * Link taps in message text are forwarded to the app router, and empty URLs are ignored.
     */
    public SpanTextView.LinkCallback linkCallback = RoomChatAdapter::handleLinkClick;

    public static void handleLinkClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    }

    /**
     * Rows whose tag was set to null in convert() are treated as not clickable, because the
     * listener needs a non-null message.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomChat roomChat= (RoomChat) v.getTag();
            if(clickListener!= null && roomChat != null){
                clickListener.onMessageClick(roomChat);
            }
        }
    };
    public List<RoomChat> messages = new ArrayList<>();
    public OnMessageClickListener clickListener;

    public interface OnMessageClickListener {
        void onMessageClick(RoomChat chat);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_room_chat;
    }

    public RoomChatAdapter(Context context) {
        // The emoticon map is loaded once here and reused for every row's content.
        emoticons = EmoticonUtil.getEmoticonMap(context);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Binds one row and resets state left over from the view's previous message.
        RoomChat message = messages.get(position);
        if (message == null) {
            return;
        }
        User user = message.getSender();

        SpanTextView tvContent = (SpanTextView) holder.getView(R.id.tv_content);
        tvContent.setCallback(linkCallback);
        // Clearing the tag first means image callbacks from a previous binding stop finding their
        // own builder and will not overwrite this row.
        tvContent.setTag(R.id.tv_content, null);
        AnsenLinearLayout allRoot = (AnsenLinearLayout) holder.getView(R.id.all_root);
        allRoot.resetBackground();
        holder.setVisibility(R.id.rl_noble_id, View.GONE);
        // Kick-out and forbidden notices are shown as HTML and system-style notices as plain text,
        // both in yellow with no icons; they return before the sender is examined.
        if (message.isKickOut() || message.isForbidden()) {
            tvContent.setHtmlText(message.getContent());
            tvContent.setTextColor(Color.parseColor("#FFCB51"));
            holder.itemView.setTag(null);
            return;
        } else if (message.isSystemTip() || message.isLeave() || message.isBack() || message.isNotify()) {
            tvContent.setText(message.getContent());
            tvContent.setTextColor(Color.parseColor("#FFCB51"));
            holder.itemView.setTag(null);
            return;
        }
        // Ordinary messages need a sender, because everything below reads icons and the nickname
        // from it.
        if(user == null) return;

        if (!TextUtils.isEmpty(user.getSuper_number())) {
            holder.setText(R.id.tv_noble_id, String.valueOf(user.getSuper_number()));
            holder.setVisibility(R.id.rl_noble_id, View.VISIBLE);
            holder.setVisibility(R.id.iv_noble_id, View.VISIBLE);
            if (!TextUtils.isEmpty(user.getSuper_number_icon_url())) {
                holder.displayImageWithCacheable(R.id.iv_noble_id,
                        user.getSuper_number_icon_url());
            }
            // The noble-id background arrives asynchronously and is turned into a nine-patch so
            // that it stretches around the number.
            imageLoader.loadBitmapAsync(user.getSuper_number_bg_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    if (bitmap != null) {
                        if (holder.getView(R.id.tv_noble_id) != null) {
                            NinePatchDrawable drawable =
                                    NinePatchUtils.createNinePatchDrawable(mContext,
                                            bitmap, "");
                            View view = holder.getView(R.id.tv_noble_id);

                            view.setBackground(drawable);
                        }
                    }
                }
            });

        }

        // Moderation and presence types get a null tag, which makes itemClickListener ignore taps
        // on them.
        if (message.isTips() || message.isForbidden() || message.isRecovery() || message.isBack() ||
                message.isLeave() || message.isSetOperator() || message.isKickOut()) {
            holder.itemView.setTag(null);
        } else {
            holder.itemView.setTag(message);
        }

        holder.itemView.setOnClickListener(itemClickListener);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // This builder identity is what the async callbacks compare against before touching the
        // view.
        tvContent.setTag(R.id.tv_content, builder);
        if (!TextUtils.isEmpty(user.getRank_icon_url())) {
            // 37 and 13 are the fallback width and height in dp, used when the URL gives no size.
            appendImage(builder, user.getRank_icon_url(), tvContent, 37, 13);
            builder.append(" ");
        }
        // Red-packet rows are built entirely in the image callback and return right away. Until
        // the image arrives, the view keeps whatever text it held before.
        if (message.isRedTip()) {
            //显示一个红包标示
            imageLoader.loadBitmapAsync(message.getImage_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    super.dataCallback(bitmap);
                    // Stops if the view has been rebound to another message since the request was
                    // made.
                    if (tvContent.getTag(R.id.tv_content) != builder) {
                        return;
                    }
                    builder.append(" ");
                    ImageSpan imageSpan;
                    if (bitmap != null) {
                        Bitmap scaledBitmap= Bitmap.createScaledBitmap(bitmap,
                                DisplayHelper.dp2px((int) (tvContent.getTextSize()+5)),
                                DisplayHelper.dp2px((int) (tvContent.getTextSize()+5)),true);
                        Drawable drawable =
                                new BitmapDrawable(scaledBitmap);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        imageSpan = new ImageSpan(drawable,
                                ImageSpan.ALIGN_CENTER);
                    } else {
                        Drawable defalutDrawable =
                                ContextCompat.getDrawable(mContext,
                                        R.mipmap.icon_room_chats_red_packet_icon);
                        defalutDrawable.setBounds(0, 0, 35, 44);
                        imageSpan =
                                new CachedImageSpan(defalutDrawable);
                    }

                    // The image span covers the single space appended just before it.
                    builder.setSpan(imageSpan, builder.length() - 1, builder.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    builder.append(" ");
                    int startIndex = builder.length();
                    Spannable redContentSpan =
                            EmoticonSpanHelper.buildSpannable(holder.itemView.getContext(),
                                    message.getContent(),
                                    emoticons,
                                    15);
                    builder.append(redContentSpan);
                    // Highlights the last occurrence of the sender's name inside the content,
                    // offset by where the content begins in the builder. Example: the builder
                    // holds 4 characters before the content "Amy sent a packet", so nameIndex 0
                    // colours characters 4 to 7.
                    int nameIndex = message.getContent().lastIndexOf(user.getNickname());
                    if (nameIndex >= 0) {
                        startIndex = nameIndex + startIndex;
                        builder.setSpan(new ForegroundColorSpan(0xffA7E1ED),
                                startIndex, startIndex + user.getNickname().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvContent.setText(builder);
                    tvContent.setTextColor(Color.WHITE);
                }
            });

            return;
        }

        // Each nameplate, the noble icon and the fortune-level icon reserve their placeholders in
        // this order, which sets their left-to-right order in the text.
        if (user.getNameplate_urls() != null && user.getNameplate_urls().size() > 0) {
            for (String url : user.getNameplate_urls()) {
                appendImage(builder, url, tvContent, 54, 13);
            }
        }

        appendImage(builder, user.getNoble_icon_url(), tvContent, 42, 15);

        if (user.getFortune_level_info() != null) {
            appendImage(builder, user.getFortune_level_info().level_icon_url, tvContent, 26, 13);
        }

        if (user.isIs_operator()) {
            //场控
            Spannable pkSpan = new SpannableString(" 场控 ");
            // Offsets 1 to 3 cover only the two label characters, so the surrounding spaces stay
            // outside the rounded gradient background.
            pkSpan.setSpan(new GradientRoundBackgroundSpan(0xffff3f70, 10, Color.WHITE), 1, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pkSpan.setSpan(new AbsoluteSizeSpan(10, true), 1, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(pkSpan);
        }

        builder.append(" ");
        // The nickname is 13sp, and its trailing space is made transparent so it acts only as a
        // gap.
        Spannable span = new SpannableString(user.getNickname() + " ");
        span.setSpan(new AbsoluteSizeSpan(13, true), 0, user.getNickname().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ordinary non-anchor senders get a light-blue name; anchors and moderation or tip
        // messages get yellow.
        if (!message.isForbidden() && !message.isRecovery() && !message.isSetOperator() && !message.isKickOut() && !message.isTips()
                && !user.isAnchor()) {
            span.setSpan(new ForegroundColorSpan(0xffA7E1ED), 0,
                    user.getNickname().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            span.setSpan(new ForegroundColorSpan(0xffffCB51), 0,
                    user.getNickname().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), user.getNickname().length(),
                user.getNickname().length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
        builder.append(EmoticonSpanHelper.buildSpannable(holder.itemView.getContext(),
                message.getContent(),
                emoticons,
                15));
        // The text colour depends on the message type, checked in this order; gifts also append
        // the gift image as a 22×22 dp fallback.
        if (message.isGift()) {
            appendImage(builder, message.getImage_url(), tvContent, 22, 22);
            tvContent.setTextColor(0xffffb3e4);
        } else if (message.isFollow()) {
            holder.setTextColor(R.id.tv_content, 0xffA7E1ED);
        } else if (message.isForbidden() || message.isRecovery() || message.isSystemTip()||
                message.isSetOperator()||message.isKickOut()||message.isTips()) {
            // These types return before setRoomChatBg, so their rows keep the background reset at
            // the start of convert().
            holder.setTextColor(R.id.tv_content, 0xffffCB51);
            tvContent.setText(builder);
            return;
        } else if (message.isEnter()) {
            tvContent.setTextColor(0xffc6c6c6);
        } else if (message.isLike()) {
            holder.setTextColor(R.id.tv_content, 0xffffCB51);
        } else {
            tvContent.setTextColor(0xffededed);
        }
        tvContent.setText(builder);
        // The row background follows the sender's noble level.
        ChatViewUtils.setRoomChatBg(user.getNoble_level(), allRoot);

    }


    /**
     * Reserves a "." placeholder at the end of target and loads url asynchronously. On success the
     * placeholder becomes a CachedImageSpan; on failure it becomes a space. margin and textSize
     * are the fallback width and height in dp. Empty URLs and ".svga" URLs add nothing.
     */
    public final void appendImage(SpannableStringBuilder target, String url, TextView view, int margin, int textSize) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(".svga")) {
            return;
        }
        target.append(".");
        // The captured index stays valid because later edits to the builder only append, or swap
        // one character for one character.
        int index = target.length() - 1;
        imageLoader.loadBitmapAsync(url, new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                super.dataCallback(bitmap);
                if (bitmap != null) {
                    // A size parsed from the URL overrides the dp fallback. Otherwise, for
                    // example, margin 54 and textSize 13 give a 54×13 dp image.
                    Size imgSize = BaseUtil.getImageSizeByUrl(url);
                    int width = DisplayHelper.dp2px(margin), height = DisplayHelper.dp2px(textSize);
                    if (imgSize != null) {
                        width = DisplayHelper.dp2px(imgSize.getWidth());
                        height = DisplayHelper.dp2px(imgSize.getHeight());
                    }

                    Drawable drawable = new BitmapDrawable(bitmap);
                    drawable.setBounds(0, 0, width, height);
                    CachedImageSpan imageSpan = new CachedImageSpan(drawable);
                    target.setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The span is always written into the builder, but the view is refreshed only
                    // if it still shows this builder.
                    if (view.getTag(R.id.tv_content) == target) {
                        view.setText(target);
                    }
                } else {
                    // Replacing the dot with a space keeps the same length, so other placeholders'
                    // indexes stay correct.
                    target.replace(index, index + 1, " ");
                    if (view.getTag(R.id.tv_content) == target) {
                        view.setText(target);
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void addMessages(List<RoomChat> messages) {
        // Empty or null batches are ignored.
        if (messages == null || messages.size() < 1 || getMessages() == null) {
            return;
        }
        int size = getItemCount();
        // When the last row is an enter notice, the batch goes in front of it so the notice stays
        // last. Example: 5 rows ending in an enter notice plus 3 new rows inserts at index 4 and
        // notifies positions 4 to 6.
        if (this.messages.size() > 0 && this.messages.get(this.messages.size() - 1).isEnter()) {
            this.messages.addAll(this.messages.size() - 1, messages);
            notifyItemRangeInserted(size - 1, messages.size());
        } else {
            this.messages.addAll(messages);
            notifyItemRangeInserted(size, messages.size());
        }

    }


    public void clearMessages() {
        this.messages.clear();
        this.notifyDataSetChanged();
    }

    public void removeMessage(int position) {
        if (getMessages() == null) {
            return;
        }
        if (position < 0 || getMessages().size() <= position) {
            return;
        }

        this.messages.remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * A trailing enter notice is overwritten rather than appended to, so enter notices do not pile
     * up at the end. The whole list is then refreshed.
     */
    public void updateOrAddMessage(RoomChat roomChat) {
        if (this.messages.size() > 0 && this.messages.get(this.messages.size() - 1).isEnter()) {
            this.messages.set(this.messages.size() - 1, roomChat);
        } else {
            this.messages.add(roomChat);
        }
        this.notifyDataSetChanged();
    }

    public RoomChat getMessage(int position) {
        if (null == messages) {
            return null;
        }
        // Returns null, rather than throwing, for positions outside the list.
        if (position < 0 || position >= messages.size()) {
            return null;
        }
        RoomChat roomChat = this.messages.get(position);

        return roomChat;
    }

    public List<RoomChat> getMessages() {
        return messages;
    }


    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    public void setClickCallback(OnMessageClickListener clickCallback) {
        this.clickListener = clickCallback;
    }
}
