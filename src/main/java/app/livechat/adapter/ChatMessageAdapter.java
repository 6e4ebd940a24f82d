/*
 * Shows live-room chat rows in a RecyclerView from a list of RoomChat. convert writes system tips
 * as plain yellow text. For other chats it builds a text with "icon" placeholders, turns emoticon
 * matches into bitmap spans, and lays badge drawables over the placeholders. For gifts it then
 * loads an image asynchronously. Each row's itemView tag holds the chat it currently shows, so a
 * late gift image is applied only if the row was not recycled. addChats and removeChat change the
 * list and send the matching insert or remove notification.
 */
package app.livechat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.LevelViewUtil;
import com.torviren.livemessage.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import ui.DrawableSpan;
import ui.LevelIconSpan;
import ui.ManagerTagSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 直播间消息适配器
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Backing list read by getItemCount and getChat; changes made through addChats and removeChat
     * are announced to the RecyclerView.
     */
    public List<RoomChat> chats = new ArrayList<RoomChat>();

    /**
     * Matches bracketed tokens of CJK or word characters, characters in two surrogate-pair ranges,
     * and symbols U+2600–U+27FF; each match is looked up as a key in the emoticon map.
     */
    public static Pattern emoticonPattern  = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]|[\\uD83C\\uDC00-\\uD83C\\uDFFF]|[\\uD83D\\uDC00-\\uD83D\\uDFFF]|[\\u2600-\\u27ff]");

    /**
     * Filled lazily by the first convert call and reused for later rows.
     */
    public Map<String, Emoticon> emoticonMap;

    public ImageLoader imageLoader = new ImageLoader(-1);

    /**
     * Each match that has a map entry with a non-empty file gets a span over exactly the matched
     * characters; other matches stay as plain text. The map is dereferenced for every match, so it
     * must be non-null whenever the content can match.
     */
    public static Spannable buildEmoticonText(Context context, String content,
                                              Map<String, Emoticon> emotinoMap, int defaultTextSize) {
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        Spannable spannable;
        DrawableSpan drawAbleSpan;
        Matcher matcher = emoticonPattern.matcher(content);
        int startPostion;
        int mEnd;
        Emoticon emoticon;
        spannable = new SpannableString(content);
        while (matcher.find()) {
            String mined = matcher.group();
            emoticon = emotinoMap.get(mined);
            if (emoticon != null) {
                String path = emoticon.getFile();
                if (!TextUtils.isEmpty(path)) {
                    startPostion = matcher.start();
                    mEnd = startPostion + mined.length();
                    drawAbleSpan = loadEmoticonSpan(path, context, defaultTextSize);
                    if (drawAbleSpan != null) {
                        spannable.setSpan(drawAbleSpan, startPostion, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return spannable;
    }

    /**
     * 转换表情信息
     */
    public static DrawableSpan loadEmoticonSpan(String imagePath,
                                                Context context, int defaultTextSize) {
        // Returns null when no bitmap loads, and the caller then leaves the token as text;
        // emoticons are drawn 13dp square.
        Bitmap mBitmap = EmoticonUtil.getBitmapByFile(context, imagePath);
        if (mBitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(mBitmap);
        drawable.setBounds(0, 0, DisplayHelper.dp2px(13),
                DisplayHelper.dp2px(13));
        return new DrawableSpan(drawable);
    }

    /**
     * The insert position is read before addAll, so the range starts at the old end: with 5 rows
     * and 3 new chats, rows 5–7 are announced. A null or empty list is ignored.
     */
    public void addChats(List<RoomChat> chats) {
        if (chats == null || chats.size() < 1 || getChats() == null) {
            return;
        }
        int position = getItemCount();
        this.chats.addAll(chats);
        notifyItemRangeInserted(position, chats.size());
    }

    /**
     * Runs for every bind, including recycled rows, so it resets color and tag before drawing.
     */
    @Override
    public void convert(CommonViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.tv_content);
        RoomChat chat = getChat(position);
        if (chat == null) {
            return;
        }
        // Clearing the tag makes any gift callback still pending for an earlier chat in this
        // recycled row skip its update.
        if (chat.isSystemTip() || chat.isLeave() || chat.isBack()) {//系统提示, 例如进场离场等
            textView.setText(chat.getContent());
            holder.setTextColorOrDefault(R.id.tv_content, "#FFCB51");
            holder.itemView.setTag(null);
            return;
        }
        // The color is reset because a recycled row may still carry the yellow system-tip color.
        holder.setTextColorOrDefault(R.id.tv_content, null);
        // The gift callback compares against this tag by identity.
        holder.itemView.setTag(chat);
        User sender = chat.getSender();

        if (sender == null) {
            return;
        }

        StringBuffer header = new StringBuffer();

        if (chat.isIs_operator()){//内容有场控则是"icon nickname"
            header.append("icon ");
        }
        // Each start offset is taken before its placeholder is appended. For an operator who is
        // also noble with a level, nobleStart is 5 and levelStart is 10.
        int nobleStart = header.length();
        if (sender.isNoble()) {
            header.append("icon ");
        }
        // levelIcon stays -1 without fortune info, and only a positive resource id adds a
        // placeholder and span.
        int levelIcon = -1;
        if (sender.getFortune_level_info() != null) {
            levelIcon = LevelViewUtil.getLiveFortuneLevelIcon(sender.getFortune_level_info().level);
        }

        int levelStart = header.length();
        if (levelIcon > 0){
            header.append("icon ");
        }

        // The nickname and the content are each followed by a space, which keeps the trailing gift
        // placeholder separate.
        header.append(sender.getNickname() + " ").append(chat.getContent() + " ");

        if (chat.isGift()){
            header.append("icon");
        }

        // The span offsets below depend on this layout. Each "icon" placeholder is followed by a
        // space, in this order: manager tag (operators), noble badge (nobles), level icon. A gift
        // ends with a trailing "icon". For an operator without noble or level, nickname "a",
        // content "b" and a gift, temp is "icon a b icon": the tag covers 0–4 and the gift 9–13.
        String temp = header.toString();
        // mContext is used here, while the emoticon bitmaps load through the item view's context.
        if (emoticonMap == null) {
            emoticonMap = EmoticonUtil.getEmoticonMap(mContext);
        }
        Spannable spannable = buildEmoticonText(holder.itemView.getContext(), temp, emoticonMap, (int) textView.getTextSize());

        // The manager tag always covers 0–4 because the operator placeholder is appended first.
        if (chat.isIs_operator()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_live_manager);
            drawable.setBounds(0,0,DisplayHelper.dp2px(26),DisplayHelper.dp2px(13));
            spannable.setSpan(new ManagerTagSpan(drawable, "场控"), 0, 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (sender.isNoble()) {
            Drawable nobleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_noble_02);
            nobleDrawable.setBounds(0,0,DisplayHelper.dp2px(41),DisplayHelper.dp2px(14));
            spannable.setSpan(new DrawableSpan(nobleDrawable), nobleStart, nobleStart + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (levelIcon > 0) {
            Drawable levelDrawable = mContext.getResources().getDrawable(levelIcon);
            levelDrawable.setBounds(0,0,DisplayHelper.dp2px(32),DisplayHelper.dp2px(13));
            // The level number is passed as text together with the level drawable.
            spannable.setSpan(new LevelIconSpan(levelDrawable, String.valueOf(sender.getFortune_level_info().level)), levelStart, levelStart + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The row is shown now without a gift image, so the text does not wait for the download.
        textView.setText(spannable);
        if (!chat.isGift()) {
            return;
        }
        // A gift gets the text again with the gift image once a non-null bitmap arrives, if the
        // row still shows this chat. The callback holds on to this spannable and this TextView.
        imageLoader.loadBitmapAsync("https://assets.example/gifts/image/5f0002fe23d04.png",
                new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap imageData) {
                        super.dataCallback(imageData);
                        // A null bitmap, or a row now tagged with another chat or none, is
                        // ignored. The gift image is 26dp square, larger than the 13dp badges.
                        if (imageData != null && holder.itemView.getTag() == chat) {
                            Drawable drawable = new BitmapDrawable(imageData);
                            drawable.setBounds(0, 0, DisplayHelper.dp2px(26),DisplayHelper.dp2px(26));
                            spannable.setSpan(new DrawableSpan(drawable), temp.length() - 4, temp.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textView.setText(spannable);
                        }
                    }
                });
    }

    /**
     * A negative or out-of-range position is ignored; the item is removed before notifyItemRemoved
     * so the count already matches.
     */
    public void removeChat(int position) {
        if (getChats() == null || position < 0 || getChats().size() <= position) {
            return;
        }
        chats.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_chat_adapter;
    }

    /**
     * An out-of-range position gives null instead of throwing, and convert then leaves the row as
     * it is.
     */
    public RoomChat getChat(int position) {
        if (chats == null) {
            return null;
        }
        RoomChat chat = null;
        try {
            chat = chats.get(position);
        } catch (Exception e) {
            return null;
        }
        return chat;
    }

    public List<RoomChat> getChats() {
        return chats;
    }

    @Override
    public int getItemCount() {
        return chats == null ? 0 : chats.size();
    }
}
