/*
 * Binds group chat messages to recycled row views and handles their clicks, long clicks and audio
 * playback. convert looks up the Chat for a position through dataSource and fills the shared
 * header: time, avatar, age, badges, nickname and resend marker. It then fills the body for the
 * row's layout type and wires the shared listeners. The Chat is stored as a tag on the item view
 * so the listeners and onViewAttachedToWindow can find it again. Audio plays through
 * startAudioDownload, whose callback chain writes playingHolder, playingPosition and audioType
 * back here. After release, context and audioPlayer are null.
 */
package com.draviria.groupchat.chat;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.groupchat.GroupChatPresenter;
import app.ui.ChatViewUtils;

import com.braletia.shape.AnsenImageView;
import com.app.download.DownloadTask;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.FamilyRecruitCard;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.AutoSvgaImageView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PopupTipList;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlTextView;
import com.draviria.groupchat.R;
import com.bravatro.kiwi.view.ChatContentView;

import svga.SvgaCallback;
import json.JsonUtil;
import listener.NormalClickListener;
import menu.TipMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupChatAdapter extends ChatMsgAdapter {

    /**
     * Used for string resources, the popup menu and player calls; release sets it to null.
     */
    public Context context;
    /**
     * Loaded once in the constructor and handed to tip and text views so they can render
     * emoticons.
     */
    public Map<String, Emoticon> emoticonMap;
    public AudioPlayManager audioPlayer;

    /**
     * Row whose audio AudioReadyRunnable started last. updateAudioIcon resets its icon, and
     * release clears it.
     */
    public CommonViewHolder playingHolder;
    /**
     * Adapter position of the playing row, -1 until audio has started. onViewAttachedToWindow
     * compares each attaching row with it.
     */
    public int playingPosition = -1;
    /**
     * Audio type of the playing row, set by AudioReadyRunnable. It is passed back to
     * updateAudioIcon so the reset icon matches the row that was playing.
     */
    public int audioType;

    /**
     * Rebuilt by buildTipMenu on each long press and handed to the popup through its listener.
     */
    public List<TipMenuItem> tipMenuList;
    public PopupTipList popupTipList;// 弹窗菜单

    /**
     * One listener instance is shared by all rows. Each row's holder is attached as a tag on the
     * clicked view, keyed by that view's id, so the listener can tell rows apart.
     */
    public ItemClickListener itemClickListener = new ItemClickListener();
    public ItemLongClickListener itemLongClickListener = new ItemLongClickListener();
    /**
     * A reused User filled from a gift's receiver fields before that receiver's profile is shown.
     */
    public User giftReceiver;//送礼物对象

    /**
     * The presenter becomes dataSource, and every chat lookup in this adapter goes through it.
     */
    public GroupChatAdapter(Context context, GroupChatPresenter presenter) {
        super();
        this.dataSource = presenter;
        this.context = context;
        this.emoticonMap = EmoticonUtil.getEmoticonMap(context);
        this.audioPlayer = new AudioPlayManager();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Binding stops when there is no chat at this position.
        Chat chat = dataSource.getChatAt(position);
        if (chat == null)
            return;
        // The time label is shown only when the data source reports a time gap before this
        // message.
        if (dataSource.isTimeGapBefore(position)) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, BaseUtil.getP2PChatTime(chat.getCreated_at(), context));
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }
        User user = chat.getSender();
        if (user == null) return;
        FrameAvatarView avatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        if (avatarView != null) {
            // Inside a group, the avatar is drawn with the sender's frame info. Otherwise only the
            // avatar URL and the sex-based default are set, with an empty frame.
            if (dataSource.getGroup() != null) {
                avatarView.setAvatar(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());
            } else {
                avatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
            }
        }
        // ItemClickListener, ItemLongClickListener and onViewAttachedToWindow all read the Chat
        // back through this avatar-id key. Changing the key here would cut every one of them off
        // from the row's message.
        holder.itemView.setTag(R.id.iv_avatar, chat);//尽量不要改
        holder.setText(R.id.tv_age, user.getAge());//年龄
        holder.setSelected(R.id.tv_age, user.isMan());//性别-男女
        // Both badge views are hidden first so a recycled row cannot keep an old badge. Exactly
        // one of them is then filled.
        holder.setVisibility(R.id.iv_noble, View.GONE);//徽章
        holder.setVisibility(R.id.iv_noble_two, View.GONE);
        // Senders with at least one nameplate get the badge in iv_noble, and others get it in
        // iv_noble_two. In both cases the SVGA icon URL wins over the full icon URL when it is
        // present, and the view is shown only for noble users.
        if (user.getNameplate_urls() != null && user.getNameplate_urls().size() > 0) {
            holder.displayImageWithCacheable(R.id.iv_noble, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getFull_noble_icon_url() : user.getNoble_icon_svga_url());
            holder.setVisibility(R.id.iv_noble, user.isNoble() ? View.VISIBLE : View.GONE);

        } else {
            holder.displayImageWithCacheable(R.id.iv_noble_two, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getFull_noble_icon_url() : user.getNoble_icon_svga_url());
            holder.setVisibility(R.id.iv_noble_two, user.isNoble() ? View.VISIBLE : View.GONE);
        }
        TagInfo tag = chat.getTag();
        TextView textView = holder.getTextView(R.id.tv_nickname);//昵称
        if (textView != null) {
            // The width cap is set only for other users' messages: 8 ems for a noble sender with a
            // tag, 12 ems otherwise. Rows of the current user's own messages keep whatever cap the
            // view already had.
            if (user.getId() != dataSource.getCurrentUser().getId()) {
                if (user.isNoble() && tag != null) {
                    textView.setMaxEms(8);
                } else {
                    textView.setMaxEms(12);
                }
            }
            holder.setText(R.id.tv_nickname, user.getNickname());
        }
        // Status -1 marks a failed send, and only then is the resend button visible. The sending
        // spinner is hidden for every row here.
        holder.setVisibility(R.id.iv_resend, chat.getStatus() == -1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.pb_sending, View.GONE);
        //虚拟提示
        int itemViewType = getItemViewType(position);

        // The body is filled by the branch matching this position's layout resource. An early
        // return in a branch also skips the listener wiring at the end of this method.
        if (itemViewType == R.layout.item_group_msg_tip) {
            HtmlTextView tvTip = (HtmlTextView) holder.getView(R.id.tv_tip);
            tvTip.setEmoticonMap(emoticonMap);
            // A recalled message shows the recall's plain text. Otherwise the content is rendered
            // as HTML with emoticons.
            if (chat.isRecall()) {
                tvTip.setText(chat.getRecall().getContent());
            } else if (chat.getContentObject() != null) {
                tvTip.setHtmlText(chat.getContentObject().getContent());
            }
        } else if (itemViewType == R.layout.item_group_msg_img_right || itemViewType == R.layout.item_group_msg_img_left) {
            //图片
            Image image = chat.getImage();
            if (image == null) return;
            // The image frame is sized before loading, from the image's own width and height
            // fitted by ImageUtil, so the row's size is set before the bitmap arrives.
            int[] size = BaseUtil.getSize(image);
            View view = holder.getView(R.id.fl_image);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int[] fixSize = ImageUtil.getPicFixWidtAndHeight(size[0], size[1]);
            params.width = fixSize[0];
            params.height = fixSize[1];
            view.setLayoutParams(params);
            // The local path first goes through ImageLoadCallback, which falls back to the preview
            // URL if the load fails. Remote images load the preview URL directly, and the progress
            // indicator is hidden only on success.
            if (!TextUtils.isEmpty(image.getLocal_url())) {//发送过程存储的本地路径
                holder.getImagePresenter()
                        .displayWithCallback(image.getLocal_url(), holder.getImageView(R.id.imageview), new ImageLoadCallback(this, holder, image));
            } else {
                holder.getImagePresenter()
                        .displayWithCallback(image.getPreview_url(), holder.getImageView(R.id.imageview), new RequestCallback<Boolean>() {
                            @Override
                            public void dataCallback(Boolean success) {
                                MLog.i("rowan", "图片加载结果:" + success);
                                if (success != null && success) {
                                    holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                                }
                            }
                        });
            }
        } else if (itemViewType == R.layout.item_group_msg_text_right || itemViewType == R.layout.item_group_msg_text_left) {
            //文本
            ChatContentView contentView = (ChatContentView) holder.getView(R.id.ccv_content);
            ImageView imgEntry = holder.getImageView(R.id.iv_bubble_noble);
            // A missing content object or text returns early. Otherwise the text is trimmed and
            // bound with the sender's noble level, icon and bubble box.
            if (chat.getContentObject() == null || chat.getContentObject().getContent() == null) return;
            contentView.bindBubbleWithBox(chat.getContentObject().getContent().trim(), emoticonMap, user.getNoble_level(), imgEntry, user.getChat_noble_icon_url(), chat.isSelfSend(), user.getBubble_box_info());
        } else if (itemViewType == R.layout.item_group_msg_audio_right || itemViewType == R.layout.item_group_msg_audio_left) {
            //语音
            Audio audio = chat.getAudio();
            if (audio == null) return;
            View layoutMsg = holder.getView(R.id.layout_audio_msg);
            ImageView imgEntry = holder.getImageView(R.id.iv_audio_noble);
            // The bubble's size comes from the audio duration, and its style comes from the
            // sender's noble level and bubble box.
            ChatViewUtils.setAudioBubbleWithInfo(layoutMsg, audio.getDuration(), imgEntry, user.getNoble_level(), user.getChat_noble_icon_url(), chat.isSelfSend(), user.getBubble_box_info());
            holder.setText(R.id.tv_audio_time, audio.getDuration() + "s");
            // The sender is stored under the audio layout id so the click listener can recover the
            // noble level and bubble box when it downloads. The failed marker is wired to the
            // shared listener so a tap retries the download.
            holder.itemView.setTag(R.id.layout_audio_msg, user);
            holder.setOnClickListenerWithTag(R.id.ll_download_failed, itemClickListener, holder);
        } else if (itemViewType == R.layout.item_group_msg_gift_right || itemViewType == R.layout.item_group_msg_gift_left) {
            //礼物
            Gift gift = chat.getGift();
            if (gift == null) return;
            holder.displayImageWithCacheable(R.id.iv_gift_image, gift.getImage_url(), R.mipmap.icon_gift_default);
            holder.displayImageWithCacheable(R.id.iv_receiver_avatar, gift.getReceiver_avatar_url(), R.mipmap.icon_default_avatar);
            holder.setText(R.id.tv_gift_content, gift.getContent());
            String nickName = "";
            // If the receiver nickname is empty and the title has more than two characters, the
            // name is the title minus its first two characters. For example, a five-character
            // title yields its last three.
            if (TextUtils.isEmpty(gift.getReceiver_nickname()) && !TextUtils.isEmpty(gift.getTitle()) && gift.getTitle().length() > 2) {
                nickName = gift.getTitle().substring(2);
                MLog.d("tobin", "getTitle-- " + gift.getTitle());
                MLog.d("tobin", "nickName-- " + nickName);
            }
            if (!TextUtils.isEmpty(nickName)) {
                holder.setText(R.id.tv_receiver_name, nickName);
            } else {
                holder.setText(R.id.tv_receiver_name, gift.getReceiver_nickname());
            }
            // The button gets one label when this user sent the gift, another when this user is
            // the receiver, and a third otherwise. ItemClickListener picks the dialog target by
            // the same cases.
            if (gift.isMySend()) {
                holder.setText(R.id.tv_give_gift, "继续赠送");
            } else {
                if (gift.getReceiver_id() == dataSource.getCurrentUser().getId()) {
                    holder.setText(R.id.tv_give_gift, "回赠礼物");
                } else {
                    holder.setText(R.id.tv_give_gift, "赠送礼物");
                }
            }
            holder.setOnClickListenerWithTag(R.id.tv_give_gift, itemClickListener, holder);
            holder.setOnClickListenerWithTag(R.id.iv_gift_image, itemClickListener, holder);
            holder.setOnClickListenerWithTag(R.id.ll_content, itemClickListener, holder);
        } else if (itemViewType == R.layout.item_group_msg_red_packet_right || itemViewType == R.layout.item_group_msg_red_packet_left) {
            //红包
            RedPacket redPacket = chat.getRedPacket();
            if (redPacket != null) {
                // The status view is hidden while the packet is still available and shown once it
                // is not.
                holder.setVisibility(R.id.tv_red_packet_status, redPacket.isAvailable() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_description, TextUtils.isEmpty(redPacket.getTitle()) ? "恭喜发财，大吉大利" : redPacket.getTitle());//描述
                holder.setTextOrGone(R.id.tv_red_packet_status, redPacket.getStatus_text());
                holder.setText(R.id.tv_red_packet_from, redPacket.getName());
                holder.getImageView(R.id.iv_red_packet).setSelected(redPacket.isAvailable());
                AppCompatImageView imageView = (AnsenImageView) holder.getView(R.id.iv_bg_red_packet);
                // Bundled backgrounds are used unless both remote URLs are present. They are
                // picked by availability and by whether this user sent the packet. With both URLs
                // present, an available packet shows bg_url and any other shows active_bg_url.
                if (TextUtils.isEmpty(redPacket.getActive_bg_url()) || TextUtils.isEmpty(redPacket.getBg_url())) {
                    if (redPacket.isAvailable()) {
                        imageView.setImageResource(chat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_select : R.mipmap.bg_chat_red_packet_left_select);
                    } else {
                        imageView.setImageResource(chat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_normal : R.mipmap.bg_chat_red_packet_left_normal);
                    }
                } else {
                    holder.displayImageWithCacheable(imageView, redPacket.isAvailable() ? redPacket.getBg_url() : redPacket.getActive_bg_url());
                }
            }
        } else if (itemViewType == R.layout.item_group_msg_lucky_bag_right || itemViewType == R.layout.item_group_msg_lucky_bag_left
                || itemViewType == R.layout.item_group_msg_lucky_bag_king_right || itemViewType == R.layout.item_group_msg_lucky_bag_king_left
                || itemViewType == R.layout.item_group_msg_lucky_bag_blind_right || itemViewType == R.layout.item_group_msg_lucky_bag_blind_left) {
            //福袋 普通/王者/盲盒
            ValnoTo luckBag = chat.getLuckBag();
            if (luckBag != null) {
                holder.setText(R.id.tv_description, TextUtils.isEmpty(luckBag.getTitle()) ? "我发送了福袋" : luckBag.getTitle());//描述
                holder.setText(R.id.tv_lucky_bag_status, luckBag.getDescription());
                AnsenImageView imageView = (AnsenImageView) holder.getView(R.id.iv_lucky_bag_bg);
                View llContent = holder.getView(R.id.ll_content);
                View ivTag = holder.getView(R.id.iv_tag);
                View ivBottomTag = holder.getView(R.id.iv_bottom_tag);

                // Every part of the bag is drawn at 70% opacity when canClickRob is false and at
                // full opacity otherwise. Each view is null-checked before use.
                if (imageView != null) {
                    imageView.setAlpha(luckBag.canClickRob() ? 1f : 0.7f);
                }
                if (llContent != null) {
                    llContent.setAlpha(luckBag.canClickRob() ? 1f : 0.7f);
                }
                if (ivTag != null) {
                    ivTag.setAlpha(luckBag.canClickRob() ? 1f : 0.7f);
                }
                if (ivBottomTag != null) {
                    ivBottomTag.setAlpha(luckBag.canClickRob() ? 1f : 0.7f);
                }
            }
        } else if (itemViewType == R.layout.item_group_msg_undefined) {
            //未知消息类型
            Content contentObject = chat.getContentObject();
            if (contentObject != null){
                // The unsupported-text string from the content is preferred. The fixed resource
                // string is shown when it is empty or when there is no content object.
                if (!TextUtils.isEmpty(contentObject.getUnsupport_text())){
                    holder.setText(R.id.tv_tip, contentObject.getUnsupport_text());
                }else {
                    holder.setText(R.id.tv_tip, ResourceHelper.getString(R.string.family_chat_msg_do_not_support_tip));//描述
                }
            }else {
                holder.setText(R.id.tv_tip, ResourceHelper.getString(R.string.family_chat_msg_do_not_support_tip));//描述
            }
        } else if (itemViewType == R.layout.item_group_msg_game_right || itemViewType == R.layout.item_group_msg_game_left) {
            // Game rows do not return early, so they still get the generic listeners below.
            bindGameMessage(chat, holder);
        } else if (chat.isRecruitCard()) {
            //招募卡片
            bindRecruitCard(holder, chat);
            // Recruit cards are matched from the chat itself rather than the layout. The return
            // skips the generic listeners, because bindRecruitCard wires its own.
            return;
        }

        // Wiring for every other row type. bindLongClick ignores views the current layout does not
        // contain.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, itemClickListener, holder);
        bindLongClick(holder.getView(R.id.tv_content), chat);
        bindLongClick(holder.getView(R.id.fl_image), chat);
        bindLongClick(holder.getView(R.id.layout_audio_msg), chat);
        holder.setOnClickListenerWithTag(R.id.layout_audio_msg, itemClickListener, holder);
        holder.setOnClickListenerWithTag(R.id.fl_image, itemClickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_resend, itemClickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_red_packet, itemClickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_lucky_bag, itemClickListener, holder);
        holder.setOnLongClickListenerWithTag(R.id.iv_avatar, itemLongClickListener, holder);
    }

    /**
     * Fills the card's title, content and button text, and wires the confirm button and avatar to
     * the shared click listener. Nothing is bound when the chat has no card.
     */
    public final void bindRecruitCard(CommonViewHolder holder, Chat chat) {
        final FamilyRecruitCard familyRecruitCard = chat.getFamilyRecruitCard();
        if (familyRecruitCard == null) {
            return;
        }
        holder.setText(R.id.tv_recruit_card_title, familyRecruitCard.getTitle());
        holder.setText(R.id.tv_recruit_card_content, familyRecruitCard.getContent());
        holder.setText(R.id.tv_recruit_card_confirm, familyRecruitCard.getButton_content());
        holder.setOnClickListenerWithTag(R.id.tv_recruit_card_confirm, itemClickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_avatar, itemClickListener, holder);

    }

    /**
     * Shows the result of a dice or finger game message. The result image is either shown directly
     * or hidden behind an SVGA throw animation until that animation finishes.
     */
    public final void bindGameMessage(final Chat chat, final CommonViewHolder holder) {
        final Game game = chat.getGame();
        MLog.i("rowan", "game:" + game);
        final SVGAImageView gameView = (SVGAImageView) holder.getView(R.id.svg_game);
        // These defaults, the first result images, are used for a failed send and for result one.
        int diceResultRes = R.mipmap.icon_game_msg_dice_1;
        int fingerResultRes = R.mipmap.icon_game_msg_finger_1;
        // A failed send skips the game data entirely and shows the first result image at once.
        if (chat.getStatus() == -1) {//发送失败
            MLog.i("rowan", "失败");
            gameView.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
            holder.setImageRes(R.id.iv_game_result, chat.isGameDice() ? diceResultRes : fingerResultRes);
        } else {
            if (game == null) {
                return;
            }
            // The result picks the images. Dice have one image for each result from one to six,
            // while finger images go up to the third, which covers results three to six.
            if (game.isOenResult()) {
                //do nothing
            } else if (game.isTwoResult()) {
                diceResultRes = R.mipmap.icon_game_msg_dice_2;
                fingerResultRes = R.mipmap.icon_game_msg_finger_2;
            } else if (game.isThreeResult()) {
                diceResultRes = R.mipmap.icon_game_msg_dice_3;
                fingerResultRes = R.mipmap.icon_game_msg_finger_3;
            } else if (game.isFourResult()) {
                diceResultRes = R.mipmap.icon_game_msg_dice_4;
                fingerResultRes = R.mipmap.icon_game_msg_finger_3;
            } else if (game.isFiveResult()) {
                diceResultRes = R.mipmap.icon_game_msg_dice_5;
                fingerResultRes = R.mipmap.icon_game_msg_finger_3;
            } else if (game.isSixResult()) {
                diceResultRes = R.mipmap.icon_game_msg_dice_6;
                fingerResultRes = R.mipmap.icon_game_msg_finger_3;
            }

            holder.displayResImage(R.id.iv_game_result, chat.isGameDice() ? diceResultRes : fingerResultRes);
            // onFinished sets status 1 after the animation. A game already at status 1 shows its
            // result image without replaying the animation.
            if (game.getStatus() == 1) {
                gameView.setVisibility(View.GONE);
                holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_game_result, View.GONE);
                gameView.setVisibility(View.VISIBLE);
                gameView.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        // Marks the game finished and stores it back in the chat's content as JSON
                        // before swapping the animation for the result image.
                        game.setStatus(1);
                        chat.setContent(JsonUtil.toJSONString(game));
                        gameView.stopAnimation(true);
                        gameView.setImageDrawable(null);
                        gameView.setVisibility(View.GONE);
                        holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onPause() {

                    }
                });
                gameView.loadSource(chat.isGameDice() ? "svga_game_msg_dice.svga" : "svga_game_msg_finger.svga");
            }
        }
    }

    public void dismissTipMenu() {
        if (popupTipList != null) {
            popupTipList.hidePopupListWindow();
        }
    }

    /** Stops the audio that is playing and resets its row's icon. */
    public void stopPlaying() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stopPlayback();
        }
        // Resets whatever holder playingHolder refers to, using the icon for selfSend true and
        // type 0, even when nothing was playing.
        updateAudioIcon(true, 0);
    }

    /**
     * 释放
     */
    public void release() {
        // Clears the context and releases the player. The icon reset below has to run before
        // playingHolder is nulled, because updateAudioIcon reads playingHolder.
        context = null;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        audioPlayer = null;
        popupTipList = null;
        if (tipMenuList != null) {
            tipMenuList.clear();
        }
        tipMenuList = null;
        updateAudioIcon(true, 0);

        playingHolder = null;
    }

    @Override
    public int getItemCount() {
        return dataSource.getChatList().size();
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // When the attaching row is the playing row and audio is still playing, its SVGA source is
        // loaded again from the String tag kept on the audio view.
        if (holder.getAdapterPosition() == playingPosition && audioPlayer != null && audioPlayer.isPlaying()) {
            SVGAImageView audioView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            if (audioView != null && audioView.getTag() instanceof String) {
                audioView.loadSource((String) audioView.getTag());
            }
        }

        // The rest of the method rebuilds nameplates from the Chat that convert stored. Rows
        // without that tag are skipped.
        Chat chat = (Chat) holder.itemView.getTag(R.id.iv_avatar);
        if (chat == null) {
            return;
        }
        LinearLayout llTags = (LinearLayout) holder.getView(R.id.ll_tags);
        User user = chat.getSender();
        // Nameplates are rebuilt from scratch on every attach. Clearing first keeps repeated
        // attaches from stacking duplicates, and a sender without nameplates from showing the
        // previous row's.
        if (llTags != null) {
            llTags.removeAllViews();
        }
        if (user != null && llTags != null && user.getNameplate_urls() != null) {
            Iterator<String> iterator = user.getNameplate_urls().iterator();
            while (iterator.hasNext()) {
                String nameplate_url = iterator.next();
                // Each nameplate URL gets a new AutoSvgaImageView. If BaseUtil reads a size from
                // the URL, for example 40x18, the view is dp2px(40) by dp2px(18). Otherwise it
                // wraps its width and is 18 dp tall.
                SVGAImageView imageView = new AutoSvgaImageView(mContext);
                int width = LinearLayout.LayoutParams.WRAP_CONTENT, height = LinearLayout.LayoutParams.WRAP_CONTENT;
                Size size = BaseUtil.getImageSizeByUrl(nameplate_url);
                if (size != null) {
                    width = DisplayHelper.dp2px(size.getWidth());
                    height = DisplayHelper.dp2px(size.getHeight());
                } else {
                    height = DisplayHelper.dp2px(18);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.gravity = Gravity.CENTER_VERTICAL;
                llTags.addView(imageView, params);
                // URLs containing .svga are loaded as animations. Every other URL goes through the
                // holder's cached image loader.
                if (nameplate_url.contains(".svga")) {
                    imageView.loadUrl(nameplate_url);
                } else {
                    holder.displayImageWithCacheable(imageView, nameplate_url, -1);
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LinearLayout llTags = (LinearLayout) holder.getView(R.id.ll_tags);
        if (llTags == null) return;
        // Stops each nameplate animation once the row leaves the window. The cast relies on every
        // child being an AutoSvgaImageView added by onViewAttachedToWindow.
        for (int i = 0; i < llTags.getChildCount(); i++) {
            SVGAImageView imageView = (AutoSvgaImageView) llTags.getChildAt(i);
            if (imageView != null) {
                imageView.stopAnimation(true);
            }
        }
    }

    /**
     * 语音下载
     */
    public final void startAudioDownload(String audioUrl, final AudioPlayManager audioPlayer, final CommonViewHolder holder, final boolean selfSend, final int audioType, final BubbleBoxInfo bubbleBoxInfo) {
        // Each call builds a new callback and a new task, so every tap on an audio bubble
        // downloads again.
        RequestCallback<DownloadTask> callback = new AudioDownloadCallback(this, holder, selfSend, audioType, bubbleBoxInfo, audioPlayer);
        // The task retries up to three times. AudioDownloadCallback plays the audio on success or
        // shows the retry marker on failure.
        DownloadTask
                .newTask()
                .setUrl(audioUrl)
                .setScene("groupchat")
                .setRetryTimes(3)
                .setCallback(callback)
                .down(true);
    }

    /**
     * Stops the animation on playingHolder and shows the static icon for the given type and
     * direction. It does nothing when no row has played yet.
     */
    public void updateAudioIcon(boolean selfSend, int audioType) {
        if (playingHolder != null) {
            SVGAImageView audioView = (SVGAImageView) playingHolder.getView(R.id.svga_audio_play);
            if (audioView != null) {
                audioView.stopAnimation(true);
                audioView.setImageResource(ChatViewUtils.getAudioIconRes(audioType, selfSend));
            }
        }
    }

    /**
     * Views missing from the current layout arrive as null and are skipped.
     */
    public void bindLongClick(final View view, final Chat chat) {
        if (view == null) {
            return;
        }
        // A long press opens the message menu. Chats without a sender return false, so the press
        // is not consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (chat.getSender() == null) {
                    return false;
                }
                showTipMenu(view, chat);
                return true;
            }
        });
    }

    /**
     * 菜单构建
     */
    public void buildTipMenu(Chat chat) {
        // The list is created once, then cleared on every build, so it only ever holds the items
        // for the last chat pressed.
        if (tipMenuList == null) {
            tipMenuList = new ArrayList<>();
        }
        tipMenuList.clear();
        Image image = chat.getImage();
        // Favorite is offered only for images that allow it.
        if (image != null && image.canFavorite()) {
            tipMenuList.add(new TipMenuItem("favorite", ResourceHelper.getString(R.string.favorite)));
        }
        // Recall is offered only for messages whose send did not fail. Group managers can recall
        // any such message, and other users only their own when the chat allows it. getSender is
        // non-null here because bindLongClick only calls showTipMenu for chats with a sender.
        if (chat.getStatus() != -1) {
            if (dataSource.getGroup() != null && dataSource.getGroup().isManager()) {
                tipMenuList.add(new TipMenuItem("recall", context.getResources().getString(R.string.recall)));
            } else if (chat.getSender().getId() == dataSource.getCurrentUser().getId() && chat.canRecall()) {
                tipMenuList.add(new TipMenuItem("recall", context.getResources().getString(R.string.recall)));
            }
        }
        if (chat.isText()) {
            tipMenuList.add(new TipMenuItem("copy", context.getResources().getString(R.string.copy)));
        }
        // Report is offered only on other users' text, image or audio messages. For example, a
        // non-manager long-pressing another user's text gets copy and report.
        if (!chat.isSelfSend()) {
            if (chat.isText() || chat.isImage() || chat.isAudio()) {
                tipMenuList.add(new TipMenuItem("report", context.getResources().getString(R.string.report)));
            }
        }
    }

    /**
     * 显示消息菜单
     */
    public void showTipMenu(View view, final Chat chat) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A new popup replaces the previous reference on every long press, so dismissTipMenu only
        // reaches the latest one.
        popupTipList = new PopupTipList(context);
        buildTipMenu(chat);
        // An empty menu shows nothing and never notifies listener.
        if (tipMenuList == null || tipMenuList.isEmpty()) {
            return;
        }
        // listener gets true when the menu opens, and false when an item is chosen or the popup is
        // dismissed.
        if (listener != null) {
            listener.onChatEvent(true);
        }
        // The popup is anchored at the pressed view's horizontal centre and top edge in screen
        // coordinates. For example, a view at x=100 that is 200 wide anchors at x=200.
        popupTipList.showPopupListWindow(view, location[0] + view.getWidth() / 2, location[1], new PopupTipList.PopupListListener() {

            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public List<TipMenuItem> getTipMenuList() {
                return tipMenuList;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position, String menuText) {
                dataSource.onChatMenuAction(menuText, chat);
                if (listener != null) {
                    listener.onChatEvent(false);
                }
            }

            @Override
            public void onPopupListDismiss() {
                if (listener != null) {
                    listener.onChatEvent(false);
                }
            }
        });
    }

    /**
     * 点击事件
     */
    public class ItemClickListener extends NormalClickListener {
        @Override
        public void onNormalClick(View v) {
            // The holder comes from the tag keyed by the clicked view's own id, as attached during
            // binding. The position is found by searching the chat list for the Chat tagged on the
            // item view, not by adapter position. A chat no longer at that index returns early.
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            if (holder.itemView.getTag(R.id.iv_avatar) instanceof Chat) {
                int position = dataSource.getChatList().indexOf(holder.itemView.getTag(R.id.iv_avatar));
                Chat chat = dataSource.getChatAt(position);
                if (chat == null)
                    return;
                // Retry hides the failed marker and downloads again with the sender data stored
                // under the audio layout id. The sender's noble level is passed as the audio type.
                if (v.getId() == R.id.ll_download_failed) {//语音下载失败
                    if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User user = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                        if (chat.getAudio() != null && user != null) {
                            holder.setVisibility(R.id.ll_download_failed, View.GONE);
                            startAudioDownload(chat.getAudio().getAudio_url(), audioPlayer, holder, chat.isSelfSend(), user.getNoble_level(), user.getBubble_box_info());
                        }
                    }
                } else if (v.getId() == R.id.layout_audio_msg) {//语音播放
                    // Every tap on an audio bubble starts a fresh download followed by playback.
                    if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User user = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                        Chat chat1 = dataSource.getChatAt(position);
                        if (chat.getAudio() != null && user != null) {
                            startAudioDownload(chat1.getAudio().getAudio_url(), audioPlayer, holder
                                    , chat1.isSelfSend(), user.getNoble_level(), user.getBubble_box_info());
                        }
                    }
                } else if (v.getId() == R.id.iv_resend) {
                    dataSource.resendChat(position);//重发
                } else if (v.getId() == R.id.iv_avatar) {//头像
                    if (chat.getSender() != null) {
                        dataSource.showUserProfile(chat.getSender());
                    }
                } else if (v.getId() == R.id.ll_content) {//礼物接收者资料
                    Gift gift = chat.getGift();
                    if (chat.isGift() && gift != null) {
                        // giftReceiver is created once and overwritten on each click.
                        if (getGiftReceiver() == null) {
                            setGiftReceiver(new User());
                        }
                        // A receiver id of 0 or less leaves the gift without a profile to open.
                        if (gift.getReceiver_id() <= 0) {
                            return;
                        }
                        getGiftReceiver().setId(gift.getReceiver_id());
                        getGiftReceiver().setAvatar_url(gift.getReceiver_avatar_url());
                        getGiftReceiver().setNickname(gift.getReceiver_nickname());
                        getGiftReceiver().setNoble_level(gift.getNoble_level());
                        getGiftReceiver().setNoble_frame_url(gift.getNoble_frame_url());
                        dataSource.showUserProfile(getGiftReceiver());
                    }
                } else if (v.getId() == R.id.fl_image) {
                    //消息菜单
                    dataSource.showChatMenu(holder.itemView, position);
                } else if (v.getId() == R.id.tv_content) {
                    //消息菜单
                    dataSource.showChatMenu(holder.itemView, position);
                } else if (v.getId() == R.id.rl_red_packet) {
                    //消息菜单
                    dataSource.showChatMenu(holder.itemView, position);
                } else if (v.getId() == R.id.rl_lucky_bag) {
                    //消息菜单
                    dataSource.showChatMenu(holder.itemView, position);
                } else if (v.getId() == R.id.tv_give_gift || v.getId() == R.id.iv_gift_image) {
                    //礼物 继续赠送/回赠礼物
                    Gift gift = chat.getGift();
                    if (gift == null) {
                        return;
                    }
                    // Gifts this user sent open the dialog for the same receiver. Gifts this user
                    // received open it for the gift's sender, and all other gifts open it for the
                    // gift's receiver.
                    if (gift.isMySend()) {
                        dataSource.showDialogMessage(gift.getReceiver_id(), gift.getReceiver_nickname(), gift.getReceiver_avatar_url());
                    } else {
                        if (gift.getReceiver_id() == dataSource.getCurrentUser().getId()) {
                            //回赠礼物
                            User sender = gift.getSender();
                            if (sender == null) {
                                return;
                            }
                            dataSource.showDialogMessage(sender.getId(), sender.getNickname(), sender.getAvatar_url());
                        } else {
                            //赠送礼物
                            dataSource.showDialogMessage(gift.getReceiver_id(), gift.getReceiver_nickname(), gift.getReceiver_avatar_url());
                        }
                    }

                } else if (v.getId() == R.id.tv_recruit_card_confirm) {
                    //确认
                    final FamilyRecruitCard familyRecruitCard = chat.getFamilyRecruitCard();
                    if (familyRecruitCard == null) {
                        return;
                    }
                    // The confirm button routes to the card's client URL and does nothing when
                    // that URL is empty.
                    if (TextUtils.isEmpty(familyRecruitCard.getClient_url())) {
                        return;
                    }
                    dataSource.routeUrl(familyRecruitCard.getClient_url());
                }
            }
        }
    }


    /**
     * 长按事件
     */
    public class ItemLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Uses the same tag lookup as ItemClickListener. A long press on another user's avatar
            // opens that user's card, and on the current user's own avatar it does nothing. It
            // returns true in every case, so the press is always consumed.
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            if (holder.itemView.getTag(R.id.iv_avatar) instanceof Chat) {
                int position = dataSource.getChatList().indexOf(holder.itemView.getTag(R.id.iv_avatar));
                if (dataSource.getChatAt(position) == null || dataSource.getChatAt(position).getSender() == null) {
                    return true;
                }
                if (dataSource.getChatAt(position).getSender().getId() != dataSource.getCurrentUser().getId()) {
                    dataSource.showUserCard(dataSource.getChatAt(position).getSender());
                }
            }
            return true;
        }
    }

    public User getGiftReceiver() {
        return giftReceiver;
    }

    /**
     * Returns the value it stores, so a call can be used inline.
     */
    public User setGiftReceiver(User giftReceiver) {
        this.giftReceiver = giftReceiver;
        return giftReceiver;
    }
}
