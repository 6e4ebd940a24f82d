/*
 * Binds chat messages held by the ChatPresenter host to list rows. The binding is chosen by a view
 * type that is a layout id, and every tappable part is wired to one shared ItemClickListener that
 * routes back to the host. Each row stores its position as a tag on the item view so that clicks
 * can look the message up again through host.getMessageAt. Voice messages pass through
 * downloadAudio, AudioDownloadCallback and AudioDownloadRunnable, which update the single playing
 * state (audioHolder, playingPosition, nobleLevel) that onViewAttachedToWindow and release also
 * use. Long presses build a per-message menu in menuItems and show it in a PopupTipList whose
 * actions go back to the host.
 */
package app.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.download.DownloadTask;
import com.app.form.PictureForm;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ExtInfo;
import com.app.model.protocol.bean.ActivityNotify;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.CallContentTips;
import com.app.model.protocol.bean.CardLoveTree;
import com.app.model.protocol.bean.ChatSimpleDialog;
import com.app.model.protocol.bean.ContentTips;
import com.app.model.protocol.bean.DataCard;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InteractNormalBean;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PopupTipList;
import com.app.views.HtmlTextView;
import com.dorderix.view.SpanTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.kiwi.view.ChatContentView;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import chat.ChatPresenter;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.ui.ChatViewUtils;
import svga.SvgaCallback;
import json.JsonUtil;
import listener.NormalClickListener;
import menu.TipMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatMsgAdapter extends BaseMsgAdapter {

    /**
     * release sets this to null. After that, anything that builds views or menu text from it has
     * no context to use.
     */
    public Context context;

    /**
     * Loads the emoticon map once from the application context and creates the one
     * AudioPlayManager that every voice row shares.
     */
    public ChatMsgAdapter(Context context, ChatPresenter host) {
        this.host = host;
        this.context = context;
        emoticonMap = EmoticonUtil.getEmoticonMap(context.getApplicationContext());
        svgaPlayer = new AudioPlayManager();
    }

    /**
     * Passed to HTML tip views and chat bubbles so they can render emoticons.
     */
    public Map<String, Emoticon> emoticonMap;
    /**
     * Noble level of the voice message that last started playing. AudioDownloadRunnable reads the
     * old value to reset the previous row's icon, then stores the new one.
     */
    public int nobleLevel;

    /**
     * One listener serves every row. It first handles data-card views that carry their payload
     * directly as tags. For everything else it recovers the holder and the row position from tags
     * and dispatches by view id to the host.
     */
    public class ItemClickListener extends NormalClickListener {
        @Override
        public void onNormalClick(View v) {

            // Album photos carry the DataCard.Infos as their plain tag and their index under their
            // own id key, both set in the data-card binding. For example, the third photo has
            // index 2 and opens the picture viewer at the third album.
            if ((v.getId() == R.id.iv_data_card_album_one || v.getId() == R.id.iv_data_card_album_two || v.getId() == R.id.iv_data_card_album_three
                    || v.getId() == R.id.iv_data_card_album_four) && v.getTag() instanceof DataCard.Infos) {
                int index = 0;
                if (v.getId() == R.id.iv_data_card_album_one && (v.getTag(R.id.iv_data_card_album_one) instanceof Integer)) {
                    index = (int) v.getTag(R.id.iv_data_card_album_one);
                }
                if (v.getId() == R.id.iv_data_card_album_two && (v.getTag(R.id.iv_data_card_album_two) instanceof Integer)) {
                    index = (int) v.getTag(R.id.iv_data_card_album_two);
                }
                if (v.getId() == R.id.iv_data_card_album_three && (v.getTag(R.id.iv_data_card_album_three) instanceof Integer)) {
                    index = (int) v.getTag(R.id.iv_data_card_album_three);
                }
                if (v.getId() == R.id.iv_data_card_album_four && (v.getTag(R.id.iv_data_card_album_four) instanceof Integer)) {
                    index = (int) v.getTag(R.id.iv_data_card_album_four);
                }
                // The index stays 0 when the index tag is missing, so the viewer opens at the
                // first album.
                PictureForm pictureForm = new PictureForm(host.getUserIdValue(), "from_album", index, ((DataCard.Infos) v.getTag()).getAlbums());
                pictureForm.setNickname(host.getChatUserInfo().getNickname());
                host.getAppRouter().showPicture(pictureForm);
                return;
            }

            // The upload tile's plain tag is the upload URL taken from the data card.
            if (v.getId() == R.id.iv_upload_album && (v.getTag() instanceof String)) {
                host.getAppRouter().handleUrl((String) v.getTag());
                return;
            }

            // The unverified auth icons carry their client URL under their own id key.
            if (v.getId() == R.id.iv_no_id_card_auth && (v.getTag(R.id.iv_no_id_card_auth) instanceof String)) {
                host.getAppRouter().handleUrl((String) v.getTag(R.id.iv_no_id_card_auth));
                return;
            }

            if (v.getId() == R.id.iv_real_person_no_auth && (v.getTag(R.id.iv_real_person_no_auth) instanceof String)) {
                host.getAppRouter().handleUrl((String) v.getTag(R.id.iv_real_person_no_auth));
                return;
            }

            // The holder is read back under the view's own id as key. A view without a holder
            // there is not treated as a row click.
            if (!(v.getTag(v.getId()) instanceof CommonViewHolder)) {
                return;
            }
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            // This is the row position that convert writes. Without it the message cannot be
            // looked up, so the click is dropped.
            if (!(holder.itemView.getTag(R.id.iv_avatar) instanceof Integer)) {
                MLog.i("chat", "play audio position 不对");
                return;
            }
            int position = (int) holder.itemView.getTag(R.id.iv_avatar);
            ChatMsgDM chat = host.getMessageAt(position);
            if (chat == null) {
                MLog.i("chat", "play audio mchat is null");
                return;
            }
            // A voice message plays only if it belongs to the open conversation. An own message
            // must be addressed to the host's user and a received one must come from it. A null
            // receiver or sender skips that check.
            if (v.getId() == R.id.layout_audio_msg) {
                if (chat.isSelfSend()) {
                    if (chat.getReceiver() != null && chat.getReceiver().getId() != host.getUserIdValue()) {
                        MLog.i("chat", "audio play 自己发送的， 接收人id匹配不上");
                        return;
                    }
                } else {
                    if (chat.getSender() != null && chat.getSender().getId() != host.getUserIdValue()) {
                        MLog.i("chat", "audio play 别人发送的， 发送人id匹配不上");
                        return;
                    }
                }
                // Noble level cached on the item view by convert; it is 0 when the tag is absent.
                int nobleLevel = 0;
                if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof Integer) {
                    nobleLevel = (int) holder.itemView.getTag(R.id.layout_audio_msg);
                }
                MLog.i("chat", "play audio " + chat.getAudio().getAudio_url());
                playAudio(ChatMsgAdapter.this, chat.getAudio().getAudio_url(), getSvgaPlayer(ChatMsgAdapter.this), holder, chat.isSelfSend(), nobleLevel);
                // Status 10 marks a voice message as listened. The first play sets it, persists it
                // through the host and hides the tv_read marker; later plays leave the status
                // alone.
                if (chat.getStatus() != 10) {
                    chat.setStatus(10);
                    host.updateMessageStatus(position);
                    holder.setVisibility(R.id.tv_read, View.GONE);
                }
            } else if (v.getId() == R.id.iv_resend) {
                host.resendMessage(position);
            } else if (v.getId() == R.id.iv_avatar || v.getId() == R.id.ll_data_card) {
                host.showMessageMenu(position);
            } else if (v.getId() == R.id.fl_image) {
                host.showContextMenu(holder.itemView, position);
            } else if (v.getId() == R.id.tv_content) {
                host.showContextMenu(holder.itemView, position);
            } else if (v.getId() == R.id.rl_dynamic) {
                // A dynamic card's tap sends the dynamic's click URL through host.sendNotifyText
                // instead of opening it here.
                UserDynamic dynamic = host.getMessageAt(position).getDynamic();
                host.sendNotifyText(dynamic.getClick_url());
            } else if (v.getId() == R.id.rl_banner_dialog) {
                host.showContextMenu(v, position);
            } else if (v.getId() == R.id.rl_red_packet) {
                host.showContextMenu(v, position);
            } else if (v.getId() == R.id.tv_tip) {
                host.dismissDialog();
            } else if (v.getId() == R.id.tv_give_gift || v.getId() == R.id.iv_gift_image) {
                host.showGiftPanel();
            } else if (v.getId() == R.id.rl_top || v.getId() == R.id.rl_bottom) {
                ActivityNotify activityNotify = chat.getActivityNotify();
                if (!TextUtils.isEmpty(activityNotify.getClick_url())) {
                    host.getAppRouter().handleUrl(activityNotify.getClick_url());
                }
            } else if (v.getId() == R.id.iv_dynamic_image) {
                InteractNormalBean interactNormalBean = chat.getInteractNormalBean();
                if (interactNormalBean == null || TextUtils.isEmpty(interactNormalBean.getClick_url()))
                    return;
                host.getAppRouter().handleUrl(interactNormalBean.getClick_url());
            } else if (v.getId() == R.id.rl_love_tree_card) {
                CardLoveTree cardLoveTree = chat.getCardLoveTree();
                if (cardLoveTree == null || TextUtils.isEmpty(cardLoveTree.getClick_url()))
                    return;
                host.getAppRouter().handleUrl(cardLoveTree.getClick_url());
            } else if (v.getId() == R.id.ll_left_button_container) {
                List<Button> buttons = chat.getCallContentTips() == null ? null : chat.getCallContentTips().getButtons();
                if (buttons != null) {
                    if (buttons.size() >= 2) {
                        host.getAppRouter().handleUrl(buttons.get(0).getClick_url());
                    }
                }
            } else if (v.getId() == R.id.ll_right_button_container) {
                List<Button> buttons = chat.getCallContentTips() == null ? null : chat.getCallContentTips().getButtons();
                if (buttons != null) {
                    if (buttons.size() == 1) {
                        host.getAppRouter().handleUrl(buttons.get(0).getClick_url());
                    } else if (buttons.size() >= 2) {
                        host.getAppRouter().handleUrl(buttons.get(1).getClick_url());
                    }
                }
            }

        }
    }

    public ItemClickListener clickListener = new ItemClickListener();

    /**
     * Resets state that recycled rows share, then fills the avatar, status and time parts common
     * to all types. Next it binds the type-specific views selected by getItemViewType, and finally
     * attaches the long-click and shared click handlers. Early returns inside some type branches
     * also skip those final bindings.
     */
    @Override
    public void convert(CommonViewHolder holder, int position) {

        ChatMsgDM msg = host.getMessageAt(position);
        // A missing message leaves the recycled row showing whatever it held before.
        if (msg == null) {
            MLog.i("chat", "chat is null");
            return;
        }

        // Hidden up front because only text bubbles may show it again, and holders are reused
        // across message types.
        holder.setVisibility(R.id.iv_bubble_noble, View.GONE);

        // ItemClickListener reads this tag back to find the message.
        holder.itemView.setTag(R.id.iv_avatar, position);
        if (host.shouldShowTime(position)) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, BaseUtil.getP2PChatTime(msg.getCreated_at(), context));
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }

        // Own messages use the current user for the avatar. Received ones prefer the chat list
        // item and fall back to the sender. With neither, the URL stays empty and sex 1 selects
        // the default avatar.
        String url = "";
        int sex = 1;
        if (msg.isSelfSend()) {
            url = host.getCurrentUser().getAvatar_url();
            sex = host.getCurrentUser().getSex();
        } else {
            if (host.getChatListItem() != null) {
                url = host.getChatListItem().getAvatar_url();
                sex = host.getChatListItem().getSex();
            } else if (msg.getSender() != null) {
                url = msg.getSender().getAvatar_url();
                sex = msg.getSender().getSex();
            }
        }

        // Assistant and file-helper conversations show fixed avatars for the other side instead of
        // a loaded image.
        if (!msg.isSelfSend() && host.isSelfChat()) {
            holder.setImageRes(R.id.iv_avatar, R.mipmap.icon_chat_avtar_assitant_t);
        } else if (!msg.isSelfSend() && host.isFileHelper()) {
            holder.setImageRes(R.id.iv_avatar, R.mipmap.icon_chat_avtar_service_t);
        } else {
            holder.displayImageWithCacheable(R.id.iv_avatar, url, BaseUtil.getDefaultAvatar(sex));
        }
        // Status -1 marks a failed send and shows the resend button. The same value also decides
        // the game and menu behaviour.
        if (msg.getStatus() == -1) {
            holder.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_resend, View.GONE);
        }
        // The read receipt appears on exactly one row: your own message at the host's unsent
        // position.
        if (msg.isSelfSend() && position == host.getUnsentIndex()) {
            holder.setVisibility(R.id.tv_already_read, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_already_read, View.GONE);
        }
        if (TextUtils.isEmpty(msg.getDescription())) {
            holder.setVisibility(R.id.tv_gold_text, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_gold_text, View.VISIBLE);
            holder.setText(R.id.tv_gold_text, msg.getDescription());
        }
        // View types are layout resource ids, so each branch compares against the layout that was
        // inflated for the row.
        int itemViewType = getItemViewType(position);
        if (itemViewType == R.layout.item_msg_unsupport_tip_kiwi_auth) {
            String content = msg.getTextContent();
            holder.setText(R.id.tv_tip, content);
            holder.setOnClickListenerWithTag(R.id.tv_tip, clickListener, holder);
        } else if (itemViewType == R.layout.item_msg_tip_kiwi_auth) {
            HtmlTextView html_text = holder.getView(R.id.tv_tip);
            if (html_text == null) return;
            html_text.setCallback(linkCallback);
            html_text.setEmoticonMap(emoticonMap);
            // A recalled message shows the recall notice in place of its content.
            if (msg.isRecall()) {
                html_text.setText(msg.getRecall().getContent());
            } else {
                String descrip = msg.getTextContent();
                // Image dimensions read from the content URL, when there are any, size inline
                // images before the HTML is set.
                Size size = BaseUtil.getImageSizeByUrl(msg.getTextContent());
                if (size != null) html_text.setImageSize(size.getWidth(), size.getHeight());
                html_text.setHtmlText(descrip);
                // The posted invalidate redraws the view after the current pass, once the HTML
                // content is in place.
                html_text.post(new Runnable() {
                    @Override
                    public void run() {
                        html_text.invalidate();
                    }
                });
            }
        } else if (itemViewType == R.layout.item_msg_img_right_kiwi_auth
                || itemViewType == R.layout.item_msg_img_left_kiwi_auth) {
            Image image = msg.getImage();
            // The frame is sized from the image's recorded dimensions before loading starts, so
            // the row already has its final size when the bitmap arrives.
            int[] sizes = BaseUtil.getSize(image);
            View image_interval = holder.getView(R.id.fl_image);
            ViewGroup.LayoutParams params = image_interval.getLayoutParams();

            int[] widAndHeight = ImageUtil.getPicFixWidtAndHeight(sizes[0], sizes[1]);
            params.width = widAndHeight[0];
            params.height = widAndHeight[1];
            image_interval.setLayoutParams(params);

            // A local file is tried first when present, and ImageLoadCallback falls back to the
            // preview URL if that load fails. Without a local file the preview loads directly, and
            // only a successful load hides the progress bar.
            if (!TextUtils.isEmpty(image.getLocal_url())) {
                holder.getImagePresenter().displayWithCallback(image.getLocal_url(), holder.getImageView(R.id.imageview), new ImageLoadCallback(this, holder, image));
            } else {
                holder.getImagePresenter().displayWithCallback(image.getPreview_url(), holder.getImageView(R.id.imageview), new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean loaded) {
                        if (loaded != null && loaded) {
                            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                        }
                    }
                });
            }

        } else if (itemViewType == R.layout.item_msg_text_right_kiwi_auth
                || itemViewType == R.layout.item_msg_text_left_kiwi_auth) {
            // Gift-style text shows a ring icon, drawn selected once the message reaches status
            // 10.
            if (msg.isTextGift() || msg.isTextGiftcupid()) {
                holder.setVisibility(R.id.iv_ring_gift, View.VISIBLE);
                holder.setSelected(R.id.iv_ring_gift, msg.getStatus() == 10);
            } else {
                holder.setVisibility(R.id.iv_ring_gift, View.GONE);
            }
            ChatContentView chat_content = holder.getView(R.id.ccv_content);
            ImageView iv_bubble_noble = holder.getImageView(R.id.iv_bubble_noble);
            if (chat_content != null) {
                // Own bubbles use the current user's noble level and bubble icon.
                if (msg.isSelfSend()) {
                    User myself = host.getCurrentUser();
                    chat_content.bindBubble(msg.getTextContent().trim(), emoticonMap, myself.getNoble_level(), iv_bubble_noble, myself.getChat_noble_icon_url(), msg.isSelfSend());
                } else {
                    // Received bubbles prefer the chat list item's ext info, then the message
                    // sender, then the host's chat user. With none of them the bubble is not bound
                    // at all.
                    if (host.getChatListItem() != null) {
                        ExtInfo extInfo = host.getChatListItem().getExtInfo();
                        int noble_level = extInfo.getNobleLevel();
                        chat_content.bindBubbleLevel(msg.getTextContent().trim(), emoticonMap, noble_level, iv_bubble_noble, extInfo.getChatNobleIconUrl(), msg.isSelfSend(), msg.getInputState());
                    } else {
                        User sender = msg.getSender();
                        if (sender == null) sender = host.getChatUserInfo();
                        if (sender != null) {
                            int noble_level = sender.getNoble_level();
                            chat_content.bindBubbleLevel(msg.getTextContent().trim(), emoticonMap, noble_level, iv_bubble_noble, sender.getChat_noble_icon_url(), msg.isSelfSend(), msg.getInputState());
                        }

                    }

                }

                // Link taps inside the text content go to linkCallback.
                HtmlTextView html_text = holder.getView(R.id.tv_content);
                html_text.setCallback(linkCallback);
            }
        } else if (itemViewType == R.layout.item_msg_audio_right_kiwi_auth
                || itemViewType == R.layout.item_msg_audio_left_kiwi_auth) {
            // A voice row without audio data returns here, before the click and long-click
            // bindings at the end of convert.
            Audio audio = msg.getAudio();
            if (audio == null) {
                return;
            }
            ImageView iv_noble = holder.getImageView(R.id.iv_noble);
            View layout_audio_msg = holder.getView(R.id.layout_audio_msg);
            // Defaults to the current user's level. Only a received message with a chat list item
            // replaces it. A received message without a chat list item gets no bubble setup here
            // and keeps this default.
            int nobleLevel = 0;
            User myself = host.getCurrentUser();
            nobleLevel = myself.getNoble_level();

            if (msg.isSelfSend()) {
                ChatViewUtils.setAudioBubble(layout_audio_msg, audio.getDuration(), iv_noble, myself.getNoble_level(), myself.getChat_noble_icon_url(), msg.isSelfSend());
            } else {
                if (host.getChatListItem() != null) {
                    ExtInfo extInfo = host.getChatListItem().getExtInfo();
                    nobleLevel = extInfo.getNobleLevel();
                    ChatViewUtils.setAudioBubble(layout_audio_msg, audio.getDuration(), iv_noble, extInfo.getNobleLevel(), extInfo.getChatNobleIconUrl(), msg.isSelfSend());
                }
            }

            // The unread marker stays visible until the message reaches status 10.
            holder.setVisibility(R.id.tv_read, msg.getStatus() == 10 ? View.INVISIBLE : View.VISIBLE);
            // Duration shown with a trailing double quote, e.g. 7 becomes 7".
            holder.setText(R.id.tv_audio_time, audio.getDuration() + "\"");
            // Cached for ItemClickListener, which passes it on to playAudio.
            holder.itemView.setTag(R.id.layout_audio_msg, nobleLevel);
            holder.setOnClickListenerWithTag(R.id.layout_audio_msg, clickListener, holder);
        } else if (itemViewType == R.layout.item_msg_gift_right_kiwi_auth
                || itemViewType == R.layout.item_msg_gift_left_kiwi_auth) {
            Gift gift = msg.getGift();
            holder.displayImageWithCacheable(R.id.iv_gift_image,
                    gift.getImage_url(), R.mipmap.icon_gift_default);
            holder.setText(R.id.tv_title, gift.getTitle());
            holder.setText(R.id.tv_content, gift.getContent());
            holder.setOnClickListenerWithTag(R.id.tv_give_gift, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.iv_gift_image, clickListener, holder);
        } else if (itemViewType == R.layout.item_msg_red_packet_right_kiwi_auth
                || itemViewType == R.layout.item_msg_red_packet_left_kiwi_auth) {
            RedPacket redPacket = msg.getRedPacket();
            // An empty title falls back to a fixed greeting string.
            holder.setText(R.id.tv_description, TextUtils.isEmpty(redPacket.getTitle()) ? "恭喜发财，大吉大利" : redPacket.getTitle());
            holder.setText(R.id.tv_red_packet_status, redPacket.getStatus_text());
            holder.setText(R.id.tv_red_packet_from, redPacket.getName());
            // The status text is hidden while the packet is still available. The selected state of
            // both the icon and the card also follows availability.
            holder.setVisibility(R.id.tv_red_packet_status, redPacket.isAvailable() ? View.GONE : View.VISIBLE);
            AnsenImageView ansenImageView = (AnsenImageView) holder.getImageView(R.id.iv_red_packet);
            ansenImageView.setSelected(redPacket.isAvailable());

            AnsenRelativeLayout rl_red_packet = holder.getView(R.id.rl_red_packet);
            rl_red_packet.setSelected(redPacket.isAvailable());
        } else if (itemViewType == R.layout.item_msg_game_right_kiwi_auth
                || itemViewType == R.layout.item_msg_game_left_kiwi_auth) {
            bindGameMsg(msg, holder);
        } else if (itemViewType == R.layout.item_msg_dialog_left_kiwi_auth
                || itemViewType == R.layout.item_msg_dialog_right_kiwi_auth) {
            // The selected state marks audio-type dialogs for styling.
            ChatSimpleDialog dialog = msg.getSimpleDialog();
            holder.setSelected(R.id.tv_content, msg.isDialogAudio());

            holder.setText(R.id.tv_content, dialog.getContent());
            holder.setOnClickListenerWithTag(R.id.tv_content, clickListener, holder);
            // A dialog that came from the ball feature gets a fixed origin label; other dialogs
            // hide that label.
            if (dialog.isBall()) {
                holder.setText(R.id.tv_dialog_from, "来自抛绣球");
                holder.setVisibility(R.id.tv_dialog_from, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_dialog_from, View.GONE);
            }
        } else if (itemViewType == R.layout.item_msg_dialog_banner_left_kiwi_auth) {
            holder.setText(R.id.tv_content, msg.getTextContent());
            holder.setSelected(R.id.tv_content, msg.isDialogAudio());
            holder.setSelected(R.id.tv_call_now, msg.isDialogAudio());
            // The background uses the video banner for video dialogs and the audio banner
            // otherwise.
            holder.setBackgroundRes(R.id.rl_banner_dialog, msg.isDialogVideo() ? R.mipmap.bg_chat_video_left_banner_kiwi : R.mipmap.bg_chat_audio_left_banner_kiwi);
        } else if (itemViewType == R.layout.item_msg_card_pair_kiwi_auth) {
            ContentTips contentTips = msg.getContentTips();
            HtmlTextView title = holder.getView(R.id.tv_title);
            HtmlTextView content = holder.getView(R.id.tv_content);
            // Both avatars fall back to the default avatar for the sex resolved earlier for this
            // row.
            holder.displayImageWithCacheable(R.id.iv_avatar_sender, contentTips.getOther_avatar_url(), BaseUtil.getDefaultAvatar(sex));
            holder.displayImageWithCacheable(R.id.iv_avatar_receiver, contentTips.getAvatar_url(), BaseUtil.getDefaultAvatar(sex));
            title.setHtmlText(contentTips.getTitle());
            content.setHtmlText(contentTips.getContent());
        } else if (itemViewType == R.layout.item_msg_tip_content_kiwi_auth) {
            ContentTips contentTips = msg.getContentTips();
            HtmlTextView htmlText = holder.getView(R.id.tv_tip);
            if (htmlText == null) return;
            htmlText.setCallback(linkCallback);
            htmlText.setEmoticonMap(emoticonMap);
            String descrip = contentTips.getContent();
            Size size = BaseUtil.getImageSizeByUrl(descrip);
            if (size != null) htmlText.setImageSize(size.getWidth(), size.getHeight());
            htmlText.setHtmlText(descrip);
            htmlText.post(new Runnable() {
                @Override
                public void run() {
                    htmlText.invalidate();
                }
            });
        } else if (itemViewType == R.layout.item_msg_activity_notify_auth) {
            ActivityNotify activityNotify = msg.getActivityNotify();
            TextView view_title = holder.getView(R.id.tv_title);
            if (!TextUtils.isEmpty(activityNotify.getTitle())) {
                view_title.setVisibility(View.VISIBLE);
                view_title.setText(Html.fromHtml(activityNotify.getTitle()));
            } else {
                view_title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getSub_title())) {
                holder.setVisibility(R.id.tv_sub_title, View.VISIBLE);
                holder.setText(R.id.tv_sub_title, activityNotify.getSub_title());
            } else {
                holder.setVisibility(R.id.tv_sub_title, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getNotify_title())) {
                holder.setVisibility(R.id.tv_activity_title, View.VISIBLE);
                holder.setText(R.id.tv_activity_title, activityNotify.getNotify_title());
            } else {
                holder.setVisibility(R.id.tv_activity_title, View.GONE);
            }
            AnsenTextView tv_button = holder.getView(R.id.tv_button);
            if (!TextUtils.isEmpty(activityNotify.getButton_content())) {
                tv_button.setVisibility(View.VISIBLE);
                tv_button.setText(Html.fromHtml(activityNotify.getButton_content()));
            } else {
                tv_button.setVisibility(View.GONE);
            }
            // The button color is applied only when given. It must be a string Color.parseColor
            // accepts, such as #FF5500.
            if (!TextUtils.isEmpty(activityNotify.getButton_color())) {
                tv_button.setSolidColor(Color.parseColor(activityNotify.getButton_color()));
            }
            SpanTextView content = holder.getView(R.id.tv_notity_content);
            if (!TextUtils.isEmpty(activityNotify.getContent())) {
                content.setVisibility(View.VISIBLE);
                content.setHtmlText(activityNotify.getContent());
            } else {
                content.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBottom_text())) {
                holder.setText(R.id.tv_detail, activityNotify.getBottom_text());
                holder.setVisibility(R.id.tv_detail, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_detail, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBg_url())) {
                holder.setVisibility(R.id.iv_bg, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_bg, activityNotify.getBg_url());
            } else {
                holder.setVisibility(R.id.iv_bg, View.GONE);
            }
            // The tag image's size comes from the dimensions in its URL, read as dp. For example,
            // 40x16 becomes dp2px(40) by dp2px(16) pixels; without dimensions the layout keeps its
            // current size.
            if (!TextUtils.isEmpty(activityNotify.getTag_url())) {
                Size size = BaseUtil.getImageSizeByUrl(activityNotify.getTag_url());
                ImageView view1 = holder.getView(R.id.iv_tag);
                if (size != null) {
                    ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
                    layoutParams.width = DisplayHelper.dp2px(size.getWidth());
                    layoutParams.height = DisplayHelper.dp2px(size.getHeight());
                    view1.setLayoutParams(layoutParams);
                }
                holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                holder.displayImageWithCacheable(view1, activityNotify.getTag_url(), -1);
            } else
                holder.setVisibility(R.id.iv_tag, View.GONE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.getView(R.id.ll_content).getLayoutParams();
            // The content starts 10dp in when an avatar is shown and 15dp in otherwise.
            if (activityNotify.isIs_show_avatar()) {
                params.leftMargin = DisplayHelper.dp2px(10);
            } else {
                params.leftMargin = DisplayHelper.dp2px(15);
            }
            holder.getView(R.id.ll_content).setLayoutParams(params);
            // Both halves of the card route to the activity's click URL in ItemClickListener.
            holder.setOnClickListenerWithTag(R.id.rl_top, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.rl_bottom, clickListener, holder);
        } else if (itemViewType == R.layout.item_msg_love_tree_left_auth
                || itemViewType == R.layout.item_msg_love_tree_right_auth) {
            CardLoveTree cardLoveTree = msg.getCardLoveTree();
            holder.setText(R.id.tv_title, cardLoveTree.getTitle());
            holder.displayImageCircle(R.id.iv_icon, cardLoveTree.getIcon_url(), -1);
            holder.setText(R.id.iv_content, cardLoveTree.getContent());
            holder.setText(R.id.tv_action, cardLoveTree.getButton_content());
            if (!TextUtils.isEmpty(cardLoveTree.getButton_color())) {
                holder.setTextColor(R.id.tv_action, Color.parseColor(cardLoveTree.getButton_color()));
            }
        } else if (itemViewType == R.layout.item_msg_dynamic_kiwi_auth) {
            UserDynamic dataCard = msg.getDynamic();
            holder.setText(R.id.tv_content, dataCard.getContent());
            holder.displayImageWithCacheable(R.id.iv_image, dataCard.getImage_url(),
                    R.mipmap.icon_default_avatar);
            holder.setText(R.id.tv_create_time, dataCard.getCreated_at_text());
            // The image is hidden when the dynamic has none, and the video badge follows isVideo.
            holder.setVisibility(R.id.iv_image, TextUtils.isEmpty(dataCard.getImage_url()) ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.iv_video, dataCard.isVideo() ? View.VISIBLE : View.GONE);
        } else if (itemViewType == R.layout.item_msg_data_card_auth) {
            DataCard dataCard = msg.getDataCard();
            DataCard.Infos authInfos = dataCard.getAuth_info();
            DataCard.Infos distanceInfos = dataCard.getDistance_info();
            DataCard.Infos basicInfos = dataCard.getBasic_info();
            DataCard.Infos chatTopicInfos = dataCard.getChat_topic_info();
            DataCard.Infos albumInfos= dataCard.getAlbums_info();
            // Each data-card section is shown only when its info block exists.
            if (authInfos != null) {
                holder.setVisibility(R.id.ll_data_card_auth, View.VISIBLE);
                // Status 1 means verified and shows the badge. Any other value shows the
                // unverified icon instead, which links to its client URL.
                holder.setVisibility(R.id.iv_id_card_auth, authInfos.getId_card_status() == 1 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.iv_no_id_card_auth, authInfos.getId_card_status() == 1 ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.iv_real_person_auth, authInfos.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.iv_real_person_no_auth, authInfos.getReal_person_status() == 1 ? View.GONE : View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_auth_icon, authInfos.getIcon(), R.mipmap.icon_data_card_info_status);
                holder.setOnClickListenerWithTag(R.id.iv_real_person_no_auth, clickListener, authInfos.getReal_person_client_url());
                holder.setOnClickListenerWithTag(R.id.iv_no_id_card_auth, clickListener, authInfos.getId_card_client_url());
            } else {
                holder.setVisibility(R.id.ll_data_card_auth, View.GONE);
            }

            if (distanceInfos != null) {
                holder.setVisibility(R.id.ll_data_card_distance, View.VISIBLE);
                HtmlTextView tv_describe = holder.getView(R.id.tv_describe);
                tv_describe.setHtmlText(distanceInfos.getContent());
                holder.displayImageWithCacheable(R.id.iv_icon_distance, distanceInfos.getIcon(), R.mipmap.icon_data_card_location);
            } else {
                holder.setVisibility(R.id.ll_data_card_distance, View.GONE);
            }
            if (basicInfos != null) {
                holder.setVisibility(R.id.ll_data_card_basic, View.VISIBLE);
                holder.setTextOrGone(R.id.tv_age, basicInfos.getAge_text());
                holder.setTextOrGone(R.id.tv_occupation, basicInfos.getOccupation());
                holder.setTextOrGone(R.id.tv_height, basicInfos.getHeight_text());
                holder.displayImageWithCacheable(R.id.iv_icon_basic, basicInfos.getIcon(), R.mipmap.icon_data_card_info);
            } else {
                holder.setVisibility(R.id.ll_data_card_basic, View.GONE);
            }
            if (chatTopicInfos != null) {
                holder.setVisibility(R.id.ll_data_card_topic, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_icon_topic, chatTopicInfos.getIcon(), R.mipmap.icon_data_card_topic);
                holder.setTextOrGone(R.id.tv_topic, chatTopicInfos.getChat_topic());
            } else {
                holder.setVisibility(R.id.ll_data_card_topic, View.GONE);
            }
            // The album strip is rebuilt on every bind. Old children are removed first so a
            // recycled row does not pile up photos.
            if(albumInfos!=null&&albumInfos.getAlbums()!=null){
                holder.setVisibility(R.id.ll_data_card_album, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_icon_data_card_album, albumInfos.getIcon(), R.mipmap.icon_data_card_album);
                LinearLayout ll_albuns=(LinearLayout) holder.getView(R.id.ll_albuns);
                // Every photo and the upload tile is a 45dp square, and each photo has 5dp of
                // spacing after it.
                int defaultSize=DisplayHelper.dp2px(45);
                int height=DisplayHelper.dp2px(45);
                ll_albuns.removeAllViews();
                for (int i = 0; i < albumInfos.getAlbums().size(); i++) {
                    RoundedImageView imageView=new RoundedImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setCornerRadius(10);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(defaultSize,height);
                    layoutParams.setMargins(0,0,DisplayHelper.dp2px(5),0);
                    ll_albuns.addView(imageView,layoutParams);
                    holder.displayImageWithCacheable(imageView, ((Album) albumInfos.getAlbums().get(i)).getFile_url(), R.mipmap.icon_default_avatar);
                    // Only the first four photos get an album id and an index tag, matching the
                    // four ids ItemClickListener checks. A fifth photo keeps the plain info tag
                    // but gets no album id.
                    if(i==0){
                        imageView.setId(R.id.iv_data_card_album_one);
                        imageView.setTag(R.id.iv_data_card_album_one,i);
                    }
                    if(i==1){
                        imageView.setId(R.id.iv_data_card_album_two);
                        imageView.setTag(R.id.iv_data_card_album_two,i);
                    }
                    if(i==2){
                        imageView.setId(R.id.iv_data_card_album_three);
                        imageView.setTag(R.id.iv_data_card_album_three,i);
                    }
                    if(i==3){
                        imageView.setId(R.id.iv_data_card_album_four);
                        imageView.setTag(R.id.iv_data_card_album_four,i);
                    }
                    imageView.setTag(albumInfos);
                    imageView.setOnClickListener(clickListener);
                }
                // With fewer than four photos, an upload tile is added after them. For example,
                // two photos give two photo tiles plus the upload tile.
                if(albumInfos.getAlbums().size()<4) {
                    RoundedImageView albumImageView=new RoundedImageView(context);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(defaultSize,height);
                    albumImageView.setImageResource(R.mipmap.icon_data_card_upload_album);
                    ll_albuns.addView(albumImageView,layoutParams);
                    albumImageView.setId(R.id.iv_upload_album);
                    albumImageView.setTag(albumInfos.getUpload_album_client_url());
                    albumImageView.setOnClickListener(clickListener);
                }
            }else{
                holder.setVisibility(R.id.ll_data_card_album, View.GONE);
            }
            // Tapping the card as a whole opens the message menu through the host.
            holder.setOnClickListenerWithTag(R.id.ll_data_card, clickListener, holder);
        } else if (itemViewType == R.layout.item_msg_intimacy_change_tip_auth) {
            bindCallTips(msg, holder);
        } else if (itemViewType == R.layout.item_msg_like_dynamic_remind_right_auth
                || itemViewType == R.layout.item_msg_like_dynamic_remind_left_auth) {
            InteractNormalBean interactNormalBean = msg.getInteractNormalBean();
            holder.setText(R.id.tv_content, interactNormalBean.getContent());
            holder.displayImageWithCacheable(R.id.iv_dynamic_image, interactNormalBean.getImage_url(), R.mipmap.icon_default_avatar);
            holder.setVisibility(R.id.iv_dynamic_image, TextUtils.isEmpty(interactNormalBean.getImage_url()) ? View.GONE : View.VISIBLE);
            holder.setOnClickListenerWithTag(R.id.iv_dynamic_image, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.tv_content, clickListener, holder);
        }


        // A long press opens the message menu on the content, audio and image areas. bindLongClick
        // ignores a view that the layout lacks.
        bindLongClick(holder.getView(R.id.tv_content), msg);
        bindLongClick(holder.getView(R.id.layout_audio_msg), msg);
        bindLongClick(holder.getView(R.id.fl_image), msg);

        // Attached for every message type, so any of these views that a layout contains routes its
        // taps to ItemClickListener.
        holder.setOnClickListenerWithTag(R.id.fl_image, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_dynamic, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_resend, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_banner_dialog, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_red_packet, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_love_tree_card, clickListener, holder);

    }

    /**
     * Shows the result of a dice or finger game. A failed send shows result one's image without
     * animation. Otherwise the result image is picked from the game's outcome and is either shown
     * directly or revealed after a two-loop SVGA animation. The end of the animation writes status
     * 1 back into the stored message, so rebinding does not replay it.
     */
    public final void bindGameMsg(ChatMsgDM msg, CommonViewHolder holder) {

        final Game game = msg.getGame();
        if (MLog.debug) {
            MLog.d("game", game + "");
        }
        final SVGAImageView gameView = holder.getView(R.id.svg_game);
        int resDice = R.mipmap.icon_game_msg_dice_1;
        int resFinger = R.mipmap.icon_game_msg_finger_1;
        // Status -1 shows result one's image with no animation, before the game object is even
        // read.
        if (msg.getStatus() == -1) {
            gameView.setVisibility(View.GONE);

            final int gameResultId = R.id.iv_game_result;
            holder.setVisibility(gameResultId, View.VISIBLE);
            if (msg.isGameDice()) {
                holder.setImageRes(gameResultId, resDice);
            } else {
                holder.setImageRes(gameResultId, resFinger);
            }
            return;
        }


        if (game == null) return;
        // Result one keeps the defaults. Finger images exist only for results one to three, so
        // results four to six change only the dice image; a finger game with result five still
        // shows finger result one.
        if (game.isOenResult()) {

        } else if (game.isTwoResult()) {
            resDice = R.mipmap.icon_game_msg_dice_2;
            resFinger = R.mipmap.icon_game_msg_finger_2;
        } else if (game.isThreeResult()) {
            resDice = R.mipmap.icon_game_msg_dice_3;
            resFinger = R.mipmap.icon_game_msg_finger_3;
        } else if (game.isFourResult()) {
            resDice = R.mipmap.icon_game_msg_dice_4;
        } else if (game.isFiveResult()) {
            resDice = R.mipmap.icon_game_msg_dice_5;
        } else if (game.isSixResult()) {
            resDice = R.mipmap.icon_game_msg_dice_6;
        }
        final int gameResultId = R.id.iv_game_result;
        if (msg.isGameDice()) {
            holder.displayResImage(gameResultId, resDice);
        } else {
            holder.displayResImage(gameResultId, resFinger);
        }

        // Game status 1 means the animation has already run, so the result shows at once.
        if (game.getStatus() == 1) {
            gameView.setVisibility(View.GONE);
            gameView.stopAnimation(true);
            holder.setVisibility(gameResultId, View.VISIBLE);
        } else {
            holder.setVisibility(gameResultId, View.GONE);
            gameView.setVisibility(View.VISIBLE);
            // Plays the animation twice, after which onFinished swaps in the result image.
            gameView.setLoops(2);
            gameView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    // Persists the finished state by serializing the game back into the message
                    // content and saving the message. Later binds then take the status-1 branch.
                    game.setStatus(1);
                    msg.setContent(JsonUtil.toJSONString(game));
                    msg.update(false);
                    gameView.stopAnimation(true);
                    gameView.setVisibility(View.GONE);
                    holder.setVisibility(gameResultId, View.VISIBLE);
                    final View gameResult = holder.getView(gameResultId);
                    if (gameResult != null) {
                        // The posted invalidate redraws the result view after its visibility
                        // changes.
                        gameResult.post(new Runnable() {
                            @Override
                            public void run() {
                                gameResult.invalidate();
                            }
                        });
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onPause() {
                }
            });
            gameView.loadSource(msg.isGameDice() ? "svga_game_msg_dice.svga" : "svga_game_msg_finger.svga");
        }
    }


    @Override
    public int getItemCount() {
        // Must match the index space used by host.getMessageAt, since positions from convert and
        // clicks go straight into it.
        return host.getMessageList().size();
    }

    /**
     * Routes links tapped in HTML text. Gift links open the gift panel, today_fate links go to the
     * host router, and fast-dialog links open a call dialog chosen by their type parameter.
     * Everything else goes to the global router.
     */
    public HtmlTextView.LinkClickCallback linkCallback = new HtmlTextView.LinkClickCallback() {
        @Override
        public void onLinkClick(View view, String url) {
            if (TextUtils.isEmpty(url)) return;
            if (url.startsWith("app://gifts")) {
                host.showGiftPanel();
            } else if (url.startsWith("app://users/today_fate")) {
                host.getAppRouter().handleUrl(url);
            } else if (url.startsWith("app://dialogs/fast")) {
                // Video is checked before audio. A fast-dialog link with neither type=video nor
                // type=audio does nothing.
                if (url.contains("type=video")) {
                    host.getAppRouter().openCallDialog(host.getChatUserInfo(), "video");
                } else if (url.contains("type=audio")) {
                    host.getAppRouter().openCallDialog(host.getChatUserInfo(), "audio");
                }
            } else {
                // Other links go through the global router from ProtoProvider rather than the
                // host's router.
                ProtoProvider.getAppRouter().handleUrl(url);
            }
        }
    };


    /**
     * Drops everything the adapter holds for playback and menus. The icon reset must run before
     * audioHolder is cleared, because updateAudioPlayIcon works on audioHolder; it resets that row
     * to the self-side icon for level 0.
     */
    public void release() {
        context=null;
        if (svgaPlayer != null) {
            svgaPlayer.release();
        }
        svgaPlayer = null;
        popupTipList = null;
        if (menuItems != null) {
            menuItems.clear();
        }
        menuItems = null;
        updateAudioPlayIcon(true, 0);
        audioHolder = null;
    }

    /**
     * A single player is shared by all voice rows, so starting one message takes over from the
     * previous one.
     */
    public AudioPlayManager svgaPlayer;
    /**
     * Adapter position of the row that last started playing; it stays -1 until the first play.
     */
    public int playingPosition = -1;
    /**
     * Holder of the row that last started playing. Its icon is reset when another row starts and
     * on release.
     */
    public CommonViewHolder audioHolder;

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Resume the play animation when the item that is playing comes back on screen.
        if (holder.getAdapterPosition() == playingPosition && svgaPlayer != null && svgaPlayer.isPlaying()) {
            SVGAImageView svg = holder.getView(R.id.svga_audio_play);
            if (svg != null) {
                // The animation name is read from the view's String tag; when there is no such
                // tag, nothing is restored.
                if (svg.getTag() instanceof String) {
                    svg.loadSource((String) svg.getTag());
                }
            }
        }
    }

    /**
     * Downloads the clip with the chat scene and hands the result to AudioDownloadCallback. The
     * noble level goes into the callback's position slot, which the runnable later uses to choose
     * resources.
     */
    public final void downloadAudio(String downurl, AudioPlayManager svgaPlayer, CommonViewHolder holder, boolean isSelfSend, int nobleLevel) {
        AudioDownloadCallback callback = new AudioDownloadCallback(this, holder, isSelfSend, nobleLevel, svgaPlayer);
        DownloadTask.newTask().setUrl(downurl)
                .setScene("chat")
                .setCallback(callback)
                .down(true);
    }

    /**
     * Stops any animation on the last playing row and shows its static icon for the given side.
     * Callers pass a noble level as the second argument, and that value picks the icon. It does
     * nothing when no row has played yet.
     */
    public void updateAudioPlayIcon(boolean isSelfSend, int position) {
        if (audioHolder != null) {
            SVGAImageView svg = audioHolder.getView(R.id.svga_audio_play);
            if (svg != null) {
                svg.stopAnimation(true);
                int image = ChatViewUtils.getAudioIconRes(position, isSelfSend);
                svg.setImageResource(image);
            }
        }
    }

    /**
     * Recreated each time a menu is shown.
     */
    public PopupTipList popupTipList;
    /**
     * Reused list that buildMenu fills and the popup listener reads back.
     */
    public List<TipMenuItem> menuItems;

    /**
     * Fills menuItems for one message. Own messages that did not fail may get quick reply and
     * recall, text gets copy, and received text, image or audio outside file-helper and assistant
     * chats gets report. For example, a received text in a normal chat yields copy, then report.
     */
    public void buildMenu(ChatMsgDM chatMsgDM) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        if (chatMsgDM.getStatus() != -1) {
            User myself = host.getCurrentUser();
            // Ownership here is decided by sender id, not by isSelfSend.
            if (chatMsgDM.getSender_id() == myself.getId()) {
                // Quick reply is offered only for own audio, when the user supports it and is not
                // male.
                if (chatMsgDM.isAudio() && myself.isIs_support_quick_reply() && !myself.isMan()) {
                    menuItems.add(new TipMenuItem("set_quick_reply_audio", "设为快捷回复"));
                }
                if (chatMsgDM.canRecall()) {
                    menuItems.add(new TipMenuItem("recall", context.getResources().getString(R.string.recall)));
                }
            }
        }
        if (chatMsgDM.isText()) {
            menuItems.add(new TipMenuItem("copy", context.getResources().getString(R.string.copy)));
        }
        if (!chatMsgDM.isSelfSend() && !host.isFileHelper() && !host.isSelfChat() && (chatMsgDM.isText() || chatMsgDM.isImage() || chatMsgDM.isAudio())) {
            menuItems.add(new TipMenuItem("report", context.getResources().getString(R.string.report)));
        }


    }

    /**
     * These static accessors let the callback and runnable classes read and change adapter state.
     */
    public static AudioPlayManager getSvgaPlayer(ChatMsgAdapter adapter) {
        return adapter.svgaPlayer;
    }

    /**
     * Playback never starts here: it begins only when AudioDownloadCallback reports a successful
     * download.
     */
    public static void playAudio(ChatMsgAdapter adapter, String url, AudioPlayManager svgaPlayer, CommonViewHolder holder, boolean isSelfSend, int nobleLevel) {
        adapter.downloadAudio(url, svgaPlayer, holder, isSelfSend, nobleLevel);
    }

    public static int getNobleLevel(ChatMsgAdapter adapter) {
        return adapter.nobleLevel;
    }

    /**
     * Stores the value in nobleLevel and returns it; callers pass a noble level.
     */
    public static int setNobleLevel(ChatMsgAdapter adapter, int position) {
        adapter.nobleLevel = position;
        return position;
    }

    public static CommonViewHolder setAudioHolder(ChatMsgAdapter adapter, CommonViewHolder holder) {
        adapter.audioHolder = holder;
        return holder;
    }

    public static int setPlayingPosition(ChatMsgAdapter adapter, int playingPosition) {
        adapter.playingPosition = playingPosition;
        return playingPosition;
    }

    public static Context getContext(ChatMsgAdapter adapter) {
        return adapter.context;
    }

    /**
     * Raw list of the current menu items. It is null before the first menu is built and after
     * release.
     */
    public static List getMenuItems(ChatMsgAdapter adapter) {
        return adapter.menuItems;
    }

    /**
     * An empty icon URL leaves the previous image in place, and empty text hides the label. When
     * the button asks for animation, the whole container pulses.
     */
    public final void bindButton(CommonViewHolder holder, Button content,
                            int iv_button, int tv_button, int container) {
        if (!TextUtils.isEmpty(content.getIcon_url())) {
            holder.displayImageWithCacheable(iv_button, content.getIcon_url());
        }

        if (TextUtils.isEmpty(content.getContent())) {
            holder.setVisibility(tv_button, View.GONE);
        } else {
            holder.setVisibility(tv_button, View.VISIBLE);
            holder.setText(tv_button, content.getContent());
        }
        if (content.isIs_show_animation()) {
            playScaleAnimation(holder.getView(container));
        }
    }

    /**
     * Listeners are attached before the null check so the containers keep routing clicks. Both
     * containers start hidden. One button goes on the right, two or more fill left then right, and
     * no buttons leave both hidden; for example, buttons A, B and C show A on the left and B on
     * the right.
     */
    public final void bindCallTips(ChatMsgDM msg, CommonViewHolder holder) {
        holder.setOnClickListenerWithTag(R.id.ll_left_button_container, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.ll_right_button_container, clickListener, holder);

        CallContentTips callContentTips = msg.getCallContentTips();
        if (callContentTips == null) {
            return;
        }
        List<Button> buttons = callContentTips.getButtons();
        if (!TextUtils.isEmpty(callContentTips.getIcon_url())) {
            holder.displayImageWithCacheable(R.id.iv_title, callContentTips.getIcon_url());
            holder.setVisibility(R.id.iv_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_title, View.GONE);
        }
        holder.setVisibility(R.id.ll_left_button_container, View.GONE);
        holder.setVisibility(R.id.ll_right_button_container, View.GONE);
        holder.setText(R.id.tv_content_tip, callContentTips.getContent());
        if (buttons != null) {
            if (buttons.size() == 1) {
                holder.setVisibility(R.id.ll_left_button_container, View.GONE);
                holder.setVisibility(R.id.ll_right_button_container, View.VISIBLE);
                bindButton(holder, buttons.get(0), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
            } else if (buttons.size() >= 2) {
                bindButton(holder, buttons.get(0), R.id.tv_left_button_img, R.id.tv_left_button_text, R.id.ll_left_button_container);
                bindButton(holder, buttons.get(1), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
                holder.setVisibility(R.id.ll_left_button_container, View.VISIBLE);
                holder.setVisibility(R.id.ll_right_button_container, View.VISIBLE);
            }
        }


    }

    /**
     * A message without a receiver does not consume the long press and shows no menu. Each
     * listener captures the message from the bind that created it.
     */
    public void bindLongClick(View view, ChatMsgDM msg) {
        if (view == null) return;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (msg.getReceiver() == null) {
                    return false;
                }
                showPopupMenu(v, msg);
                return true;
            }
        });
    }

    /**
     * Anchors the popup at the horizontal centre of the view's top edge, in screen coordinates.
     * For example, a 200px-wide view at x=40 anchors at x=140. An empty menu shows nothing.
     */
    public void showPopupMenu(View anchor, ChatMsgDM msg) {
        int[] outLocation = new int[2];
        anchor.getLocationOnScreen(outLocation);
        popupTipList = new PopupTipList(context);
        buildMenu(msg);
        if (menuItems == null || menuItems.isEmpty()) return;
        popupTipList.showPopupListWindow(anchor, (int) outLocation[0] + anchor.getWidth() / 2,
                (int) outLocation[1], new PopupTipList.PopupListListener() {
                    @Override
                    public boolean showPopupList(View adapterView, View contextView,
                                                 int contextPosition) {
                        return true;
                    }

                    @Override
                    public List<TipMenuItem> getTipMenuList() {
                        return menuItems;
                    }

                    @Override
                    public void onPopupListClick(View contextView, int contextPosition,
                                                 int position, String action) {
                        // The chosen action string, such as recall or copy, goes to the host
                        // together with the message.
                        host.handleMenuAction(action, msg);
                    }
                });
    }

    /**
     * Pulses both axes from 1 to 1.1 and back. A repeat count of 3 gives four passes, and each
     * lasts 3000 ms because the set's duration applies to every child animator, about 12 seconds
     * in all.
     */
    public final void playScaleAnimation(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1.0f);
        scaleX.setRepeatCount(3);
        scaleY.setRepeatCount(3);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(3000);
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(scaleX, scaleY);
        set.start();
    }

    /**
     * Pauses the shared player; after release it does nothing.
     */
    public void stopAudio() {
        if (svgaPlayer != null) {
            svgaPlayer.pausePlayer();
        }
    }

}
