/*
 * Binds every row of a family group chat: time label, sender avatar, badges and role tag, then
 * content chosen by layout type (tip, image, text, audio, gift, red packet, dice or finger game,
 * lucky bag, mini-game, shares, recruit guide, profile card). convert stores each Chat on its row,
 * and the shared click and long-click listeners look that chat up again in the presenter's list to
 * route actions. Audio playback runs through downloadAudio, AudioDownloadCallback and
 * PlayAudioRunnable, which remember the last playing holder so that its icon can be reset. Long
 * presses fetch the sender's profile before building and showing the popup menu, and release
 * clears the player and references.
 */
package com.draviria.family.chat;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.ui.ChatViewUtils;
import app.family.chat.FamilyChatPresenter;
import app.family.chat.FamilyRecruitGuideAdapter;
import app.net.callbacks.RequestCallback;
import app.adapter.CommonViewHolder;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.download.DownloadTask;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.CardLiveShare;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.FamilyDivineBeastShare;
import com.app.model.protocol.bean.FamilyNewProfileCard;
import com.app.model.protocol.bean.FamilyRecruitGuide;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MiniGameChat;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.AutoSvgaImageView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.EmoticonUtil;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PopupTipList;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlSpanView;
import com.app.views.LevelView;
import com.dorderix.view.SpanTextView;
import com.draviria.family.R;
import com.bravatro.kiwi.view.ChatContentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import svga.SvgaCallback;

import json.JsonUtil;

import minigame.GameViewHolder;

import listener.NormalClickListener;

import menu.TipMenuItem;

/**
 * 家族群聊天
 */
public class ChatMessageAdapter extends FamilyChatAdapter {

    /**
     * A new instance is created by MessageMenuCallback for each menu, and dismissPopupMenu hides
     * the current one.
     */
    private PopupTipList popupTipList;
    private Map<String, Emoticon> emoticonMap;
    /**
     * One shared list, rebuilt by buildMenuItems on each menu request and read back by
     * MenuListListener while the popup is open.
     */
    private List<TipMenuItem> menuItems;
    private Context context;
    /**
     * A single player serves all rows. AudioDownloadCallback receives it for playback, and release
     * frees it.
     */
    private AudioPlayManager audioPlayer;
    /**
     * A reused user object that is filled from a gift's receiver before that user's card is
     * opened.
     */
    private User targetUser;
    /**
     * PlayAudioRunnable stores the selfSend flag of the bubble now playing here. It reads the flag
     * back as the fromSelf argument of refreshAudioIcon when the next audio starts.
     */
    private boolean menuShowing;
    /**
     * PlayAudioRunnable stores the noble level of the bubble now playing here. It passes the value
     * back to refreshAudioIcon to restore that bubble's static icon later.
     */
    private int playingPosition;
    /**
     * Holder of the bubble whose audio started last. refreshAudioIcon resets this bubble's icon.
     */
    private CommonViewHolder holder;
    /**
     * Adapter position of that bubble. The value -1 matches no row, so onViewAttachedToWindow
     * restores nothing until some audio has played.
     */
    private int selectedPosition = -1;
    /**
     * A single instance is shared by every row. It finds the row through the holder stored as the
     * clicked view's tag.
     */
    private ChatItemClickListener clickListener = new ChatItemClickListener();
    private ChatItemLongClickListener longClickListener = new ChatItemLongClickListener();

    public ChatMessageAdapter(Context context, FamilyChatPresenter presenter) {
        this.dataSource = presenter;
        this.context = context;
        // The emoticon map is loaded once with the application context, so text bubbles can render
        // emoticons without loading it again on each bind.
        emoticonMap = EmoticonUtil.getEmoticonMap(context.getApplicationContext());
        audioPlayer = new AudioPlayManager();
    }

    /**
     * Requests the sender's profile within the current family, sending the id as a string, and
     * passes the loaded user to callback. showMessageMenu uses it so that menu rights are judged
     * from that fresh profile.
     */
    public void fetchSenderUser(Chat chat, UserCallback callback) {
        ProtoProvider.getFamilyApi().getUserProfile(dataSource.getFamilyIdString(), chat.getSender().getId() + "", new RequestCallback<User>(false, false, dataSource) {
            @Override
            public void dataCallback(User senderUser) {
                if (callback != null) {
                    callback.onUserLoaded(senderUser);
                }
            }
        });
    }

    public interface UserCallback {
        void onUserLoaded(User user);
    }

    public void dismissPopupMenu() {
        if (popupTipList != null) popupTipList.hidePopupListWindow();
    }

    /**
     * Compares expire_at with the current time in seconds. Example: an expire_at 45 s ahead gives
     * countTime 45, the label "45", and a 45000 ms timer that ticks every 1000 ms down to "00" and
     * then hides the label. An invite that has already expired is clamped to 0 and its label is
     * hidden, and non-invite games hide the label too.
     */
    private void updateInviteCountdown(final GameViewHolder holder, MiniGameChat miniGameChat) {
        if (miniGameChat.isInvite()) {
            int countTime = (int) Math.max(miniGameChat.getExpire_at() - System.currentTimeMillis() / 1000, 0);
            MLog.d("FUCK", "countTime = " + countTime + "/ holder: " + holder.hashCode());
            holder.setText(R.id.tv_game_countdown_left, String.format("%02d", countTime));
            if (countTime > 0) {
                holder.setVisible(R.id.tv_game_countdown_left, true);
                CountDownTimer countDownTimer = new CountDownTimer(countTime * 1000L, 1000) {
                    public void onTick(long millisUntilFinished) {
                        if (holder == null) return;
                        holder.setText(R.id.tv_game_countdown_left, String.format("%02d", millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        if (holder == null) return;
                        holder.setVisible(R.id.tv_game_countdown_left, false);
                    }
                };
                holder.setCountDownTimer(countDownTimer);
            } else {
                holder.setVisible(R.id.tv_game_countdown_left, false);
            }
        } else {
            holder.setVisible(R.id.tv_game_countdown_left, false);
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Drops the context, player, popup and menu items so the adapter holds none of them after
        // release.
        context = null;
        if (audioPlayer != null) audioPlayer.release();
        audioPlayer = null;
        popupTipList = null;

        if (menuItems != null) menuItems.clear();
        menuItems = null;

        // This must run before holder is cleared, because refreshAudioIcon reads holder to put the
        // static icon back on the last playing bubble.
        refreshAudioIcon(true, 0);
        holder = null;
    }

    /**
     * Re-attaching a row restores what detaching stopped. That is the audio animation when this is
     * the selected row and the player is still playing, the nameplate views rebuilt from the
     * sender, and the mini-game invite countdown.
     */
    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() == selectedPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                SVGAImageView set = holder.getView(R.id.svga_audio_play);
                // The SVGA source is read back from the view's String tag, and views without such
                // a tag are left untouched.
                if (set != null && set.getTag() instanceof String) {
                    set.loadSource((String) set.getTag());
                }
            }
        }
        // convert stored the chat under the R.id.iv_avatar key, so this reads the chat last bound
        // to this row.
        Chat chat = (Chat) holder.itemView.getTag(R.id.iv_avatar);
        LinearLayout tags = (LinearLayout) holder.getView(R.id.ll_tags);
        User user = chat.getSender();
        if (tags != null) {
            // Clearing first keeps repeated attaches from stacking duplicate nameplates.
            tags.removeAllViews();
        }
        if (user != null && tags != null && user.getNameplate_urls() != null) {
            for (String nameplate : user.getNameplate_urls()) {
                AutoSvgaImageView imageView = new AutoSvgaImageView(mContext);
                int w, h;
                // A size encoded in the URL is treated as dp. For example, 60x18 becomes dp2px(60)
                // by dp2px(18). Without a size, the width wraps content and the height is fixed at
                // 18 dp.
                Size size = BaseUtil.getImageSizeByUrl(nameplate);
                if (size != null) {
                    w = DisplayHelper.dp2px(size.getWidth());
                    h = DisplayHelper.dp2px(size.getHeight());
                } else {
                    w = LinearLayout.LayoutParams.WRAP_CONTENT;
                    h = DisplayHelper.dp2px(18);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                params.gravity = Gravity.CENTER_VERTICAL;

                tags.addView(imageView, params);
                // URLs containing .svga are played by the view itself, and any other URL goes
                // through the holder's cached image loader.
                if (nameplate.contains(".svga")) {
                    imageView.loadUrl(nameplate);
                } else {
                    holder.displayImageWithCacheable(imageView, nameplate, -1);
                }
            }
        }

        if (holder instanceof GameViewHolder) {
            // The chat is read through holder.position from the data source, not from the row tag,
            // to check whether it is a mini-game with invite state.
            Chat item = dataSource.getChatAt(holder.position);
            if (item != null && item.isMiniGame() && item.getMiniGame() != null) {
                MiniGameChat miniGameChat = item.getMiniGame();
                updateInviteCountdown((GameViewHolder) holder, miniGameChat);
            }
        }
    }

    /**
     * Stops nameplate and mini-game animations on rows that leave the window. The cast relies on
     * ll_tags holding only the AutoSvgaImageView children added by onViewAttachedToWindow.
     */
    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LinearLayout tags = (LinearLayout) holder.getView(R.id.ll_tags);
        if (tags == null) return;
        for (int i = 0; i < tags.getChildCount(); i++) {
            AutoSvgaImageView imageView = (AutoSvgaImageView) tags.getChildAt(i);
            if (imageView == null) continue;
            imageView.stopAnimation(true);
        }

        if (holder instanceof GameViewHolder) {
            ((GameViewHolder) holder).resetAnimations();
        }
    }

    /**
     * Starts a download with up to 3 retries. Its AudioDownloadCallback either plays the file or
     * shows the failure view. The styling inputs travel with the callback because playback begins
     * later, on the view's thread.
     */
    private void downloadAudio(String audioUrl, AudioPlayManager audioPlayer, CommonViewHolder holder, boolean fromSelf, int nobleLevel, BubbleBoxInfo boxInfo) {
        DownloadTask downloadTask = DownloadTask.newTask()
                .setUrl(audioUrl)
                .setScene("family")
                .setRetryTimes(3)
                .setCallback(new AudioDownloadCallback(this, holder, fromSelf, nobleLevel, boxInfo, audioPlayer));
        downloadTask.down(true);
    }


    /**
     * Stops the animation on the last playing bubble and puts back the static audio icon chosen by
     * noble level and sender side. It does nothing before any audio has played, because holder is
     * still null then.
     */
    public void refreshAudioIcon(boolean fromSelf, int nobleLevel) {
        if (holder != null) {
            SVGAImageView imageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            if (imageView != null) {
                imageView.stopAnimation(true);
                imageView.setImageResource(ChatViewUtils.getAudioIconRes(nobleLevel, fromSelf));
            }
        }
    }

    /**
     * Long presses open the message menu only for chats that have a sender. Chats without one
     * return false and leave the event unconsumed.
     */
    public void bindLongClick(View view, Chat chat, int position) {
        if (view == null) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (chat.getSender() != null) {
                    showMessageMenu(view, chat, position);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Appends one span to four parallel lists that must stay the same length, because
     * ViewUtil.setTextSpans pairs them by index. Text spans are black, size 12 and bold.
     */
    private void addTextSpan(String content, List<String> texts, List<Integer> colors, List<Integer> sizes,
                             List<Boolean> isBolds) {
        texts.add(content);
        colors.add(Color.BLACK);
        sizes.add(12);
        isBolds.add(true);
    }

    /**
     * Adds a non-bold " | " separator in #8C8C8C at size 12, keeping the four lists aligned.
     */
    private void addSeparatorSpan(List<String> texts, List<Integer> colors, List<Integer> sizes,
                                  List<Boolean> isBolds) {
        texts.add(" | ");
        colors.add(Color.parseColor("#8C8C8C"));
        sizes.add(12);
        isBolds.add(false);
    }

    /**
     * Rebuilds the shared menu list for one chat. Favorite is added for images that allow it.
     * Recall depends on the loaded sender profile and the current family's roles. Copy is added
     * for text. Report is added for text, image or audio that others sent. Example: for another
     * member's text message and a profile that failed to load, the result is copy and report only.
     */
    public void buildMenuItems(Chat chat, User user) {
        if (menuItems == null)
            menuItems = new ArrayList<>();

        menuItems.clear();

        Image image = chat.getImage();
        if (image != null && image.canFavorite()) {
            menuItems.add(new TipMenuItem("favorite", ResourceHelper.getString(R.string.favorite)));
        }

        if (user != null && user.isSuccess()) {
            // A message with status -1 gets no recall entry while the profile has loaded.
            if (chat.getStatus() != -1) {
                // Because && binds tighter than ||, this reads as "sender is not a manager and the
                // current family reports isManager", or "current family reports isPatriarch".
                if (!user.isManager() && dataSource.getCurrentFamily() != null && dataSource.getCurrentFamily().isManager() ||
                        dataSource.getCurrentFamily() != null && dataSource.getCurrentFamily().isPatriarch()) {
                    menuItems.add(new TipMenuItem("recall", context.getResources().getString(com.draviria.family.R.string.recall)));
                } else if (chat.getSender().getId() == dataSource.getCurrentUser().getId() && chat.canRecall()) {
                    menuItems.add(new TipMenuItem("recall", context.getResources().getString(com.draviria.family.R.string.recall)));
                }
            }
        } else if (chat.getSender().getId() == dataSource.getCurrentUser().getId() && chat.canRecall()) {
            menuItems.add(new TipMenuItem("recall", context.getResources().getString(com.draviria.family.R.string.recall)));
        }
        if (chat.isText()) {
            menuItems.add(new TipMenuItem("copy", context.getResources().getString(com.draviria.family.R.string.copy)));
        }

        // Report is never offered on one's own messages, and it is offered only for text, image
        // and audio.
        if (!chat.isSelfSend() && (chat.isText() || chat.isImage() || chat.isAudio())) {
            menuItems.add(new TipMenuItem("report", context.getResources().getString(com.draviria.family.R.string.report)));
        }
    }

    /**
     * The menu waits for the sender's profile. MessageMenuCallback then builds the items and shows
     * the popup, so nothing appears until that request calls back.
     */
    public void showMessageMenu(View view, final Chat chat, final int position) {
        fetchSenderUser(chat, new MessageMenuCallback(this, view, chat, position));
    }

    /**
     * Binds the shared header parts first and then branches on the layout type for the content. At
     * the end it registers click and long-click listeners for whichever views the layout has. The
     * mini-game and recruit-guide branches return before that final step.
     */
    @Override
    public void convert(CommonViewHolder holder, int position) {
        final Chat chat = dataSource.getChatAt(position);
        if (chat == null) return;
        // A recycled row may still be running animations from an earlier chat, so these are
        // cleared before the new bind.
        stopSvgaAnimations(holder);
        boolean needTime = dataSource.shouldShowTime(position);
        if (needTime) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, BaseUtil.getP2PChatTime(chat.getCreated_at(), context));
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }

        // Storing the chat on the row lets the click listeners and onViewAttachedToWindow find it
        // later. The listeners locate it through indexOf on the chat list rather than through the
        // position at bind time.
        holder.itemView.setTag(R.id.iv_avatar, chat);
        final User user = chat.getSender();
        if (user != null) {
            FrameAvatarView frameAvatarView = holder.getView(R.id.iv_avatar);
            if (frameAvatarView != null) {
                // The avatar frame is drawn only when the current family enables it. Otherwise the
                // avatar is shown with an empty frame URL.
                if (dataSource.getCurrentFamily() != null &&
                        dataSource.getCurrentFamily().isIs_show_avatar_frame()) {
                    frameAvatarView.setAvatar(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());
                } else {
                    frameAvatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
                }
            }

            AnsenTextView tvAge = holder.getView(R.id.tv_age);
            if (tvAge != null) {
                tvAge.setText(user.getAge());
                tvAge.setSelected(user.isMan(), true);
            }

            LevelView levelView = holder.getView(R.id.level_designation);
            if (levelView != null && user.getDesignation() != null) {
                holder.setVisibility(R.id.level_designation, View.VISIBLE);
                levelView.setDesignation(user.getDesignation(), false);
            } else {
                holder.setVisibility(R.id.level_designation, View.GONE);
            }

            // Both noble slots are hidden first. The slot used depends on whether the sender has
            // nameplates, and the SVGA icon URL is used in place of the static one whenever it is
            // set.
            holder.setVisibility(R.id.iv_noble, View.GONE);
            holder.setVisibility(R.id.iv_noble_two, View.GONE);
            if (user.getNameplate_urls() != null && user.getNameplate_urls().size() > 0) {
                holder.displayImageWithCacheable(R.id.iv_noble, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getFull_noble_icon_url() : user.getNoble_icon_svga_url());
                holder.setVisibility(R.id.iv_noble, user.isNoble() ? View.VISIBLE : View.GONE);
            } else {
                holder.displayImageWithCacheable(R.id.iv_noble_two, TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getFull_noble_icon_url() : user.getNoble_icon_svga_url());
                holder.setVisibility(R.id.iv_noble_two, user.isNoble() ? View.VISIBLE : View.GONE);
            }

            //处理角色
            if (user.isPatriarch()) {
                // Roles are checked in the order patriarch, elder, visitor. The first match sets
                // the tag's gradient and label, and if none match the tag is hidden.
                holder.setVisibility(R.id.tv_role_tag, View.VISIBLE);
                bindRoleTag(holder, 0xFFFF3F3F, 0xFFFF3F9A, "族长");
            } else if (user.isElder()) {
                holder.setVisibility(R.id.tv_role_tag, View.VISIBLE);
                bindRoleTag(holder, 0xFFDC6DFC, 0xFFAC2DFF, "长老");
            } else if (user.isVisitor()) {
                holder.setVisibility(R.id.tv_role_tag, View.VISIBLE);
                bindRoleTag(holder, 0xFF7A8EB2, 0xFF97A6C3, "游客");
            } else {
                holder.setVisibility(R.id.tv_role_tag, View.GONE);
            }


            LinearLayout llFamilyTags = (LinearLayout) holder.getView(R.id.ll_family_tag);
            if (llFamilyTags != null) {
                llFamilyTags.removeAllViews();
                // Tag sizes from the URL are halved before dp conversion. For example, 96x26
                // becomes 48x13 dp, which equals the default used when no size is found.
                if (user.getTag_urls() != null && !user.getTag_urls().isEmpty()) {
                    for (String tag : user.getTag_urls()) {
                        ImageView imageView = new ImageView(context);
                        int width = DisplayHelper.dp2px(48);
                        int height = DisplayHelper.dp2px(13);
                        Size size = BaseUtil.getImageSizeByUrl(tag);
                        if (size != null) {
                            width = DisplayHelper.dp2px(size.getWidth() / 2);
                            height = DisplayHelper.dp2px(size.getHeight() / 2);
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.leftMargin = DisplayHelper.dp2px(5);
                        llFamilyTags.addView(imageView, params);
                        holder.displayImageWithCacheable(imageView, tag);
                    }
                }
            }
            TagInfo tagInfo = chat.getTag();
            TextView tv_nickname = holder.getTextView(R.id.tv_nickname);
            if (tv_nickname != null) {
                // Only other users' nicknames are width-limited. Visitor, noble and tag together
                // give 7 ems, any two of them give 9, and otherwise the limit is 12. For example,
                // a noble visitor with no tag matches the 9-em branch.
                if (user.getId() != dataSource.getCurrentUser().getId()) {
                    if (user.isIs_visitor() && user.isNoble() && tagInfo != null) {
                        tv_nickname.setMaxEms(7);
                    } else if ((user.isNoble() && tagInfo != null) || (user.isIs_visitor() && tagInfo != null) || (user.isIs_visitor() && user.isNoble())) {
                        tv_nickname.setMaxEms(9);
                    } else {
                        tv_nickname.setMaxEms(12);
                    }
                }
                holder.setText(R.id.tv_nickname, user.getNickname());
            }
        } else {
            MLog.i("family", "adapter message user is null");
        }
        // Status -1 marks a message whose send failed, and only those messages show the resend
        // button, which the click listener wires to resendChat.
        if (chat.getStatus() == -1) {
            holder.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_resend, View.GONE);
        }
        if (chat.getStatus() == 0) {
            holder.setVisibility(R.id.pb_sending, View.GONE);
        } else {
            holder.setVisibility(R.id.pb_sending, View.GONE);
        }

        // The layout-type branches are tested first. The chat-type checks further down run only
        // when the layout matched none of them.
        int type = getItemViewType(position);
        if (type == R.layout.item_family_msg_tip) {
            HtmlSpanView textView = holder.getView(R.id.tv_tip);
            if (textView == null) return;
            // A recalled message shows its recall notice as plain text. Other tips are rendered as
            // HTML, and their link taps go to htmlClickCallback.
            if (chat.isRecall()) {
                textView.setText(chat.getRecall().getContent());
            } else {
                textView.setHtmlText(chat.getContentObject().getContent());
                textView.setCallback(htmlClickCallback);
            }
        } else if (type == R.layout.item_family_msg_img_right || type == R.layout.item_family_msg_img_left) {
            Image image = chat.getImage();
            // The image frame is sized from the image's dimensions, fitted by ImageUtil, before
            // any loading starts.
            int[] textures = BaseUtil.getSize(image);
            View ll_content = holder.getView(R.id.fl_image);
            ViewGroup.LayoutParams layoutParams = ll_content.getLayoutParams();
            int[] irr = ImageUtil.getPicFixWidtAndHeight(textures[0], textures[1]);
            layoutParams.width = irr[0];
            layoutParams.height = irr[1];
            ll_content.setLayoutParams(layoutParams);

            // When a local file path exists it is shown first, and ImageLoadCallback falls back to
            // the preview URL if that fails. Otherwise the preview URL is loaded directly, and the
            // progress view is hidden only on success.
            if (!TextUtils.isEmpty(image.getLocal_url())) {
                holder.getImagePresenter().displayWithCallback(image.getLocal_url(),
                        holder.getImageView(R.id.imageview),
                        new ImageLoadCallback(this, holder, image));
            } else {
                holder.getImagePresenter().displayWithCallback(image.getPreview_url(), holder.getImageView(R.id.imageview),
                        new RequestCallback<Boolean>() {
                            @Override
                            public void dataCallback(Boolean isSuccess) {
                                if (isSuccess != null && isSuccess) {
                                    holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                                }
                            }
                        });
            }
        } else if (type == R.layout.item_family_msg_text_right || type == R.layout.item_family_msg_text_left) {
            ChatContentView contentView = holder.getView(R.id.ccv_content);
            ImageView ivBubbleNoble = holder.getImageView(R.id.iv_bubble_noble);
            if (!TextUtils.isEmpty(chat.getContentObject().getContent())) {
                chat.getContentObject().getContent();
            }
            // The content is trimmed before binding. The noble level, noble icon and bubble box
            // come from the sender, and fall back to 0 or null when the sender is missing.
            contentView.bindBubbleBox(chat.getContentObject().getContent().trim(), emoticonMap,
                    user == null ? 0 : user.getNoble_level(),
                    ivBubbleNoble, user == null ? null : user.getChat_noble_icon_url(),
                    chat.isSelfSend(), 0, user == null ? null : user.getBubble_box_info());
        } else if (type == R.layout.item_family_msg_audio_right || type == R.layout.item_family_msg_audio_left) {
            Audio audio = chat.getAudio();
            if (audio == null) return;

            View layoutAudio = holder.getView(R.id.layout_audio_msg);
            ImageView ivAudioNoble = holder.getImageView(R.id.iv_audio_noble);
            ChatViewUtils.setAudioBubbleWithInfo(layoutAudio, audio.getDuration(),
                    ivAudioNoble, user == null ? 0 : user.getNoble_level(),
                    user == null ? null : user.getChat_noble_icon_url(), chat.isSelfSend(),
                    user == null ? null : user.getBubble_box_info());
            holder.setText(R.id.tv_audio_time, audio.getDuration() + "\"");
            // The sender is stored on the row so that the audio click handlers can recover the
            // noble level and bubble box when they start the download.
            holder.itemView.setTag(R.id.layout_audio_msg, user);
            // Tapping the failure view retries the download through the same path as tapping the
            // bubble.
            holder.setOnClickListenerWithTag(R.id.ll_download_failed, clickListener, holder);
        } else if (type == R.layout.item_family_msg_gift_right || type == R.layout.item_family_msg_gift_left) {
            Gift gift = chat.getGift();
            holder.displayImageWithCacheable(R.id.iv_gift_image, gift.getImage_url(), R.mipmap.icon_gift_default);
            holder.displayImageWithCacheable(R.id.iv_receiver_avatar, gift.getReceiver_avatar_url(), R.mipmap.icon_default_avatar);
            holder.setText(R.id.tv_gift_content, gift.getContent());
            // A gift with no receiver nickname whose title contains the word for "everyone" is
            // labelled as sent to everyone.
            if (TextUtils.isEmpty(gift.getReceiver_nickname()) && gift.getTitle().contains("所有人")) {
                holder.setText(R.id.tv_receiver_name, "所有人");
            } else {
                holder.setText(R.id.tv_receiver_name, gift.getReceiver_nickname());
            }
            // The action label depends on who sent the gift and who received it, and the click
            // listener routes the tap by the same three cases.
            if (gift.isMySend()) { // 我发的礼物
                holder.setText(R.id.tv_give_gift, "继续赠送");
            } else {
                if (gift.getReceiver_id() == dataSource.getCurrentUser().getId()) { // 发给我的
                    holder.setText(R.id.tv_give_gift, "回赠礼物");
                } else { // 发给其他人的
                    holder.setText(R.id.tv_give_gift, "赠送礼物");
                }
            }
            holder.setOnClickListenerWithTag(R.id.tv_give_gift, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.iv_gift_image, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.ll_content, clickListener, holder);
        } else if (type == R.layout.item_family_msg_red_packet_right || type == R.layout.item_family_msg_red_packet_left) {
            RedPacket packet = chat.getRedPacket();
            if (packet != null) {
                holder.setText(R.id.tv_description, TextUtils.isEmpty(packet.getTitle()) ? "恭喜发财，大吉大利" : packet.getTitle());
                holder.setText(R.id.tv_red_packet_status, packet.getStatus_text());
                holder.setText(R.id.tv_red_packet_from, packet.getName());
                // The status text shows only when the packet is no longer available. The envelope
                // icon is selected while it is available.
                holder.setVisibility(R.id.tv_red_packet_status, packet.isAvailable() ? View.GONE : View.VISIBLE);
                ((AnsenImageView) holder.getImageView(R.id.iv_red_packet)).setSelected(packet.isAvailable());
                AppCompatImageView ivRedPacket = holder.getView(R.id.iv_bg_red_packet);
                // Server backgrounds are used only when both URLs are present: bg_url while the
                // packet is available and active_bg_url after that. Otherwise bundled images are
                // chosen by sender side and availability.
                if (!TextUtils.isEmpty(packet.getActive_bg_url()) && !TextUtils.isEmpty(packet.getBg_url())) {
                    holder.displayImageWithCacheable(ivRedPacket, packet.isAvailable() ? packet.getBg_url() : packet.getActive_bg_url());
                } else {
                    if (packet.isAvailable()) {
                        ivRedPacket.setImageResource(chat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_select : R.mipmap.bg_chat_red_packet_left_select);
                    } else {
                        ivRedPacket.setImageResource(chat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_normal : R.mipmap.bg_chat_red_packet_left_normal);
                    }
                }
            }
        } else if (type == R.layout.item_family_msg_game_right || type == R.layout.item_family_msg_game_left) {
            bindGameMessage(chat, holder);
        } else if (type == R.layout.item_family_msg_lucky_bag_right ||
                type == R.layout.item_family_msg_lucky_bag_left ||
                type == R.layout.item_family_msg_lucky_bag_king_right ||
                type == R.layout.item_family_msg_lucky_bag_king_left ||
                type == R.layout.item_family_msg_lucky_bag_blind_right ||
                type == R.layout.item_family_msg_lucky_bag_blind_left
        ) {
            ValnoTo valnoTo = chat.getLuckBag();
            if (valnoTo != null) {
                holder.setText(R.id.tv_description, TextUtils.isEmpty(valnoTo.getTitle()) ? "我发送了福袋" : valnoTo.getTitle());
                holder.setText(R.id.tv_lucky_bag_status, valnoTo.getDescription());
                ImageView bgValnoTo = holder.getView(R.id.iv_lucky_bag_bg);
                View contentLl = holder.getView(R.id.ll_content);
                View tipIv = holder.getView(R.id.iv_tag);
                View tipBottomIv = holder.getView(R.id.iv_bottom_tag);
                // A lucky bag that can no longer be grabbed dims its background, content and tags
                // to alpha 0.7. A bag that can be grabbed shows them at 1.0.
                if (bgValnoTo != null)
                    bgValnoTo.setAlpha(valnoTo.canClickRob() ? 1.0f : 0.7f);
                if (contentLl != null)
                    contentLl.setAlpha(valnoTo.canClickRob() ? 1.0f : 0.7f);
                if (tipIv != null)
                    tipIv.setAlpha(valnoTo.canClickRob() ? 1.0f : 0.7f);
                if (tipBottomIv != null)
                    tipBottomIv.setAlpha(valnoTo.canClickRob() ? 1f : 0.7f);
            }
        } else if (chat.isMiniGame()) {
            // The cast holds only for rows built by onCreateViewHolder from the mini-game layouts.
            // Returning here skips the generic bindings, so only the avatar listeners and those
            // set in bindMiniGame apply.
            bindMiniGame((GameViewHolder) holder, chat);
            holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
            holder.setOnLongClickListenerWithTag(R.id.iv_avatar, longClickListener, holder);
            return;
        } else if (chat.isLiveShare()) {
            bindLiveShare(holder, chat);
        } else if (chat.isFamilyDivineBeastShare()) {
            bindDivineBeastShare(holder, chat);
        } else if (type == R.layout.item_family_msg_undefined) {
            Content content = chat.getContentObject();
            // The server's unsupported-type text is preferred, and the bundled notice is shown
            // when it is missing or empty.
            if (content != null && !TextUtils.isEmpty(content.getUnsupport_text())) {
                holder.setText(R.id.tv_tip, content.getUnsupport_text());
            } else {
                holder.setText(R.id.tv_tip, ResourceHelper.getString(R.string.family_chat_msg_do_not_support_tip));
            }
        } else if (chat.isRecruitGuide()) {
            bindRecruitGuide(holder, chat);
            // Returning skips the generic click and long-click bindings for recruit-guide rows.
            return;
        } else if (chat.isNewProfileCard()) {
            bindProfileCard(holder, chat);
        }
        // Each listener is registered with the holder as the view's tag, and ChatItemClickListener
        // reads it back with v.getTag(v.getId()). bindLongClick skips views that this layout does
        // not contain.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        bindLongClick(holder.getView(R.id.tv_content), chat, position);
        bindLongClick(holder.getView(R.id.fl_image), chat, position);
        bindLongClick(holder.getView(R.id.layout_audio_msg), chat, position);

        holder.setOnClickListenerWithTag(R.id.layout_audio_msg, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.fl_image, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_resend, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_red_packet, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_lucky_bag, clickListener, holder);
        holder.setOnLongClickListenerWithTag(R.id.iv_avatar, longClickListener, holder);
    }

    /**
     * Clears the audio and game SVGA views that a recycled row may still be animating.
     */
    private void stopSvgaAnimations(CommonViewHolder holder) {
        SVGAImageView audio = holder.getView(R.id.svga_audio_play);
        if (audio != null) audio.clear();
        SVGAImageView game = holder.getView(R.id.svg_game);
        if (game != null) game.clear();
    }

    /**
     * Mini-game layouts get a GameViewHolder, which the countdown and animation code casts to.
     * Every other layout uses the parent's holder.
     */
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == R.layout.item_family_msg_mini_game_right || viewType == R.layout.item_family_msg_mini_game_left
                ? new GameViewHolder(getItemView(viewType, parent)) : super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Both gradient colors are set before resetBackground, so the background is rebuilt from them.
     */
    private void bindRoleTag(CommonViewHolder holder, int startColor, int endColor, String text) {
        if (holder.getView(R.id.tv_role_tag) == null) return;
        AnsenTextView tv = holder.getView(R.id.tv_role_tag);
        tv.setStartColor(startColor);
        tv.setEndColor(endColor);
        tv.setText(text);
        tv.resetBackground();
    }

    /**
     * Fills the share card and makes its container clickable, and does nothing when the chat
     * carries no share.
     */
    private void bindDivineBeastShare(CommonViewHolder holder, Chat chat) {
        FamilyDivineBeastShare share = chat.getFamilyDivineBeastShare();
        if (share == null) {
            return;
        }

        holder.setText(R.id.tv_family_share_content, share.getContent());
        holder.setText(R.id.tv_family_shape_go, share.getButton_content());
        holder.displayImageWithCacheable(R.id.iv_family_share, share.getBg_url());
        holder.setOnClickListenerWithTag(R.id.fl_family_share, clickListener, holder);
    }

    /**
     * Builds the info line as parallel span lists: age always, then a separator and value for each
     * of height and occupation that is present. For example, an age and height with no occupation
     * gives the texts [age, " | ", height].
     */
    private void bindProfileCard(CommonViewHolder holder, Chat chat) {
        FamilyNewProfileCard card = chat.getFamilyNewProfileCard();
        //头像
        holder.displayImageWithCacheable(R.id.iv_family_chat_avatar, card.getAvatar_url());
        //年龄 | 身高 | 职业
        List<String> texts = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        List<Boolean> isBolds = new ArrayList<>();


        addTextSpan(card.getAge_text(), texts, colors, sizes, isBolds);
        if (!TextUtils.isEmpty(card.getHeight_text())) {
            addSeparatorSpan(texts, colors, sizes, isBolds);
            addTextSpan(card.getHeight_text(), texts, colors, sizes, isBolds);
        }
        if (!TextUtils.isEmpty(card.getOccupation())) {
            addSeparatorSpan(texts, colors, sizes, isBolds);
            addTextSpan(card.getOccupation(), texts, colors, sizes, isBolds);
        }
        // An empty string is passed when real_person_status is 0, and any other status shows the
        // verified label.
        holder.setTextOrGone(R.id.tv_card_auth, card.getReal_person_status() == 0 ? "" : "已认证");
        //地区
        holder.setTextOrGone(R.id.tv_card_location, card.getCity_name());

        //内容区
        if (chat.isSelfSend()) {
            // Cards sent by oneself show the monologue in gray or, when it is empty, the card
            // content in dark text with an end icon, and they hide the other-side content. Cards
            // sent by others show the monologue and other_content.
            holder.setOnClickListenerWithTag(R.id.tv_family_chat_monologue, clickListener, holder);
            if (TextUtils.isEmpty(card.getMonologue())) {
                holder.setTextOrGone(R.id.tv_family_chat_monologue, card.getContent());
                holder.setTextColor(R.id.tv_family_chat_monologue, Color.parseColor("#262626"));
                ViewUtil.setTextStyleSimple(holder.getTextView(R.id.tv_family_chat_monologue), R.mipmap.icon_family_card_right, Gravity.END);

            } else {
                holder.setTextOrGone(R.id.tv_family_chat_monologue, card.getMonologue());
                holder.setTextColor(R.id.tv_family_chat_monologue, Color.parseColor("#8C8C8C"));
                ViewUtil.setTextStyleSimple(holder.getTextView(R.id.tv_family_chat_monologue), -1, Gravity.END);
            }
            holder.setVisible(R.id.tv_family_chat_content, false);
        } else {
            holder.setTextOrGone(R.id.tv_family_chat_monologue, card.getMonologue());
            holder.setTextColor(R.id.tv_family_chat_monologue, Color.parseColor("#8C8C8C"));
            ViewUtil.setTextStyleSimple(holder.getTextView(R.id.tv_family_chat_monologue), -1, Gravity.END);
            holder.setVisible(R.id.tv_family_chat_content, true);
            holder.setText(R.id.tv_family_chat_content, card.getOther_content());
        }
        // The argument order here is texts, colors, isBolds, sizes, which differs from the order
        // the helpers fill them in.
        ViewUtil.setTextSpans(holder.getTextView(R.id.tv_family_chat_info), texts, colors, isBolds,
                sizes);

        holder.setOnClickListenerWithTag(R.id.rl_new_profile_card, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_family_chat_content, clickListener, holder);
    }

    /**
     * A new layout manager and guide adapter are set on every bind of this row.
     */
    private void bindRecruitGuide(CommonViewHolder holder, Chat chat) {
        FamilyRecruitGuide recruitGuide = chat.getFamilyRecruitGuide();
        if (recruitGuide == null) {
            return;
        }
        HtmlSpanView htmlSpanView = holder.getView(R.id.tv_guide_info);
        htmlSpanView.setHtmlText(recruitGuide.getContent());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_task_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FamilyRecruitGuideAdapter(recruitGuide.getGuides()));
    }

    /**
     * Fills the live-share card and makes its container clickable, and does nothing when the chat
     * carries no share.
     */
    private void bindLiveShare(CommonViewHolder holder, Chat chat) {
        CardLiveShare liveShare = chat.getCardLiveShare();
        if (liveShare == null) {
            return;
        }

        holder.setText(R.id.tv_name, liveShare.getNickname());
        holder.setText(R.id.tv_tip, liveShare.getDescription());
        holder.setText(R.id.tv_go_live, liveShare.getButton_content());
        holder.displayImageWithCacheable(R.id.iv_live_photo, liveShare.getPoster_url());
        holder.displayResWebPImage(R.id.iv_live_status, R.mipmap.icon_feed_live_status);
        holder.setOnClickListenerWithTag(R.id.cl_info_live_share_container, clickListener, holder);
    }

    /**
     * A failed send (status -1) shows the first face at once. Otherwise the result picks the dice
     * and finger images. Status 1 shows the static result, while any other status plays the SVGA
     * once and switches to the static image when it finishes.
     */
    private void bindGameMessage(Chat chat, CommonViewHolder holder) {
        Game game = chat.getGame();
        SVGAImageView svgaView = holder.getView(R.id.svg_game);
        int diceResId = R.mipmap.icon_game_msg_dice_1;
        int fingerResId = R.mipmap.icon_game_msg_finger_1;
        if (chat.getStatus() == -1) {
            svgaView.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
            holder.setImageRes(R.id.iv_game_result, chat.isGameDice() ? diceResId : fingerResId);
            return;
        } else if (game == null) {
            return;
        }
        if (game.isOenResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_1;
            fingerResId = R.mipmap.icon_game_msg_finger_1;
        } else if (game.isTwoResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_2;
            fingerResId = R.mipmap.icon_game_msg_finger_2;
        } else if (game.isThreeResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_3;
            fingerResId = R.mipmap.icon_game_msg_finger_3;
        } else if (game.isFourResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_4;
            fingerResId = R.mipmap.icon_game_msg_finger_3;
        } else if (game.isFiveResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_5;
            fingerResId = R.mipmap.icon_game_msg_finger_3;
        } else if (game.isSixResult()) {
            diceResId = R.mipmap.icon_game_msg_dice_6;
            fingerResId = R.mipmap.icon_game_msg_finger_3;
        }

        holder.displayResImage(R.id.iv_game_result, chat.isGameDice() ? diceResId : fingerResId);
        if (game.getStatus() == 1) {
            svgaView.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_game_result, View.GONE);
            svgaView.setVisibility(View.VISIBLE);
            svgaView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    // Marking status 1 and writing the game back into the chat content makes later
                    // binds show the static result instead of replaying the animation.
                    game.setStatus(1);
                    chat.setContent(JsonUtil.toJSONString(game));
                    svgaView.setVisibility(View.GONE);
                    holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onRepeat() {

                }
            });
            // The asset depends on whether this is a dice game or a finger game.
            svgaView.loadSource(chat.isGameDice() ? "svga_game_msg_dice.svga" : "svga_game_msg_finger.svga");
        }
    }

    /**
     * Binds the mini-game card, winner avatar, invite countdown and up to two buttons. Each button
     * that has text gets its own click listener and also makes the whole container clickable.
     */
    private void bindMiniGame(GameViewHolder holder, Chat chat) {
        MiniGameChat miniGame = chat.getMiniGame();
        List<Button> buttonList = miniGame.getButtons();
        Button leftButton = null;
        Button rightButton = null;
        // Only one or two buttons are read. A null or empty list, or more than two entries, leaves
        // both null and hides both button views.
        int size = buttonList == null ? 0 : buttonList.size();
        if (size == 1) {
            leftButton = buttonList.get(0);
        } else if (size == 2) {
            leftButton = buttonList.get(0);
            rightButton = buttonList.get(1);
        }

        holder.setTextOrGone(R.id.tv_game_name, miniGame.getType_text());
        holder.displayImageWithCacheable(R.id.iv_game, miniGame.getBg_url());

        User winUser = miniGame.getUser();
        if (winUser != null) {
            holder.setVisible(R.id.iv_game_avatar_win, true);
            holder.setVisible(R.id.fl_win_avatar_container, true);
            holder.displayImageWithCacheable(R.id.iv_game_avatar_win, winUser.getAvatar_url());
        } else {
            holder.setVisible(R.id.fl_win_avatar_container, false);
            holder.setVisible(R.id.iv_game_avatar_win, false);
        }

        holder.setVisible(R.id.tv_game_countdown_left, false);
        holder.setVisible(R.id.tv_game_countdown_center, false);
        // The countdown, buttons container and animations are reset before the state-specific code
        // runs, so a recycled holder carries nothing over.
        holder.setVisibilityInvisible(R.id.ll_buttons_container, true);
        holder.resetAnimations();
        if (miniGame.isInvite()) {
            updateInviteCountdown(holder, miniGame);
        } else if (!miniGame.isPlaying() && !miniGame.isFinish() && !miniGame.isDecline() && !miniGame.isLoseEfficacy()) {
            miniGame.isAccept();
        }

        if (leftButton != null && !TextUtils.isEmpty(leftButton.getContent())) {
            holder.setVisible(R.id.tv_minigame_button1, true);
            holder.setText(R.id.tv_minigame_button1, leftButton.getContent());
            // Highlighted buttons use the app's main color, and others use the dark default.
            holder.setTextColor(R.id.tv_minigame_button1, leftButton.isIs_highlight() ?
                    ResourceHelper.getColor(com.draviria.family.R.color.mainColor) :
                    Color.parseColor("#ff0e1116"));
            holder.setOnClickListenerWithTag(R.id.tv_minigame_button1, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.cl_game_container, clickListener, holder);
        } else {
            holder.setVisible(R.id.tv_minigame_button1, false);
        }

        if (rightButton != null && !TextUtils.isEmpty(rightButton.getContent())) {
            holder.setVisible(R.id.tv_minigame_button2, true);
            holder.setText(R.id.tv_minigame_button2, rightButton.getContent());
            holder.setTextColor(R.id.tv_minigame_button2, rightButton.isIs_highlight() ?
                    ResourceHelper.getColor(com.draviria.family.R.color.mainColor) :
                    Color.parseColor("#ff0e1116"));
            holder.setOnClickListenerWithTag(R.id.tv_minigame_button2, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.cl_game_container, clickListener, holder);
        } else {
            holder.setVisible(R.id.tv_minigame_button2, false);
        }
    }

    /**
     * Routes taps by view id. It finds the row through the holder tag, then looks up the chat's
     * current index by indexOf on the chat list. The index and chat are what the presenter actions
     * receive.
     */
    public class ChatItemClickListener extends NormalClickListener {
        @Override
        public void onNormalClick(View v) {
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            if (holder.itemView.getTag(R.id.iv_avatar) instanceof Chat) {
                // indexOf gives the chat's present index, so actions target the right message even
                // when rows have shifted since binding.
                int index = dataSource.getChatList().indexOf(holder.itemView.getTag(R.id.iv_avatar));
                final Chat msg = dataSource.getChatAt(index);
                if (msg == null) return;


                if (v.getId() == R.id.tv_minigame_button1 || v.getId() == R.id.tv_minigame_button2
                        || v.getId() == R.id.cl_game_container) {
                    // Fast repeated taps are dropped before any mini-game URL is routed.
                    if (!DoubleUtils.isFastDoubleClick() && msg.isMiniGame()) {
                        MiniGameChat miniGame = msg.getMiniGame();
                        List<Button> buttons = miniGame.getButtons();
                        int size = buttons == null ? 0 : buttons.size();
                        Button leftButton = null;
                        Button rightButton = null;
                        if (size == 1) {
                            leftButton = buttons.get(0);
                        } else if (size == 2) {
                            leftButton = buttons.get(0);
                            rightButton = buttons.get(1);
                        }
                        // Each button routes its own client_url. A tap elsewhere on the container
                        // routes the game's client_url, and empty URLs are ignored.
                        if (v.getId() == R.id.tv_minigame_button1) {
                            if (leftButton != null && !TextUtils.isEmpty(leftButton.getClient_url())) {
                                dataSource.getAppRouter().handleUrl(leftButton.getClient_url());
                            }
                        } else if (v.getId() == R.id.tv_minigame_button2) {
                            if (rightButton != null && !TextUtils.isEmpty(rightButton.getClient_url())) {
                                dataSource.getAppRouter().handleUrl(rightButton.getClient_url());
                            }
                        } else {
                            if (!TextUtils.isEmpty(miniGame.getClient_url())) {
                                dataSource.getAppRouter().handleUrl(miniGame.getClient_url());
                            }
                        }
                    }
                } else if (v.getId() == R.id.cl_info_live_share_container) {
                    CardLiveShare share = msg.getCardLiveShare();
                    if (share != null && !TextUtils.isEmpty(share.getClick_url())) {
                        dataSource.getAppRouter().handleUrl(share.getClick_url());
                    }
                } else if (v.getId() == R.id.fl_family_share) {
                    FamilyDivineBeastShare share = msg.getFamilyDivineBeastShare();
                    if (share != null && !TextUtils.isEmpty(share.getClick_url())) {
                        dataSource.getAppRouter().handleUrl(share.getClick_url());
                    }
                } else if (v.getId() == R.id.ll_download_failed) {
                    // Audio does not start while a call is busy, and the check's toast explains
                    // why.
                    if (ProtoProvider.getAppRouter().checkCallBusyWithToast()) return;
                    if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User user = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                        if (msg.getAudio() != null && user != null) {
                            // The failure view is hidden before the retry, and
                            // DownloadFailedRunnable shows it again if this attempt fails too.
                            holder.setVisibility(R.id.ll_download_failed, View.GONE);
                            downloadAudio(msg.getAudio().getAudio_url(), audioPlayer, holder,
                                    msg.isSelfSend(), user.getNoble_level(), user.getBubble_box_info());
                        }
                    }
                } else if (v.getId() == R.id.layout_audio_msg) {
                    if (ProtoProvider.getAppRouter().checkCallBusyWithToast()) return;
                    if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User user = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                        if (msg.getAudio() != null && user != null) {
                            holder.setVisibility(R.id.ll_download_failed, View.GONE);
                            downloadAudio(msg.getAudio().getAudio_url(), audioPlayer, holder,
                                    msg.isSelfSend(), user.getNoble_level(), user.getBubble_box_info());
                        }
                    }
                } else if (v.getId() == R.id.iv_resend) {
                    // Resends the failed message at its current index.
                    dataSource.resendChat(index);

                } else if (v.getId() == R.id.iv_avatar) {
                    if (msg.getSender() == null) return;
                    dataSource.showUserCard(msg.getSender());

                } else if (v.getId() == R.id.ll_content) {
                    Gift gift = msg.getGift();
                    if (msg.isGift() && gift != null) {
                        // The target user is created once and overwritten on each tap. Gifts
                        // without a positive receiver id open nothing.
                        if (targetUser == null) {
                            targetUser = new User();
                        }
                        if (gift.getReceiver_id() <= 0) return;
                        targetUser.setId(gift.getReceiver_id());
                        targetUser.setAvatar_url(gift.getReceiver_avatar_url());
                        targetUser.setNickname(gift.getReceiver_nickname());
                        targetUser.setNoble_level(gift.getNoble_level());
                        targetUser.setNoble_frame_url(gift.getNoble_frame_url());
                        dataSource.showUserCard(targetUser);
                    }
                } else if (v.getId() == R.id.fl_image) {
                    dataSource.onChatClick(holder.itemView, index);

                } else if (v.getId() == R.id.tv_content) {
                    dataSource.onChatClick(holder.itemView, index);
                } else if (v.getId() == R.id.rl_red_packet) {
                    dataSource.onChatClick(holder.itemView, index);
                } else if (v.getId() == R.id.rl_lucky_bag) {
                    dataSource.onChatClick(holder.itemView, index);
                } else if (v.getId() == R.id.tv_give_gift || v.getId() == R.id.iv_gift_image) {
                    Gift gift = msg.getGift();
                    if (gift == null) {
                        return;
                    }

                    // Opens the chat history with the gift's counterpart: the receiver for one's
                    // own gifts and for gifts between others, and the sender for gifts received.
                    if (gift.isMySend()) { // 我发的礼物
                        dataSource.requestChatHistory(gift.getReceiver_id(), gift.getReceiver_nickname(), gift.getReceiver_avatar_url());
                    } else {
                        if (gift.getReceiver_id() == dataSource.getCurrentUser().getId()) { // 发给我的
                            User sender = gift.getSender();
                            if (sender == null) {
                                return;
                            }
                            dataSource.requestChatHistory(sender.getId(), sender.getNickname(), sender.getAvatar_url());
                        } else { // 发给其他人的
                            dataSource.requestChatHistory(gift.getReceiver_id(), gift.getReceiver_nickname(), gift.getReceiver_avatar_url());
                        }
                    }
                } else if (v.getId() == R.id.tv_family_chat_content || v.getId() == R.id.tv_family_chat_monologue) {
                    FamilyNewProfileCard card = msg.getFamilyNewProfileCard();
                    // Profile-card text taps route click_url on one's own cards and
                    // other_click_url on others' cards, skipping empty URLs.
                    if (msg.isSelfSend()) {
                        if (!TextUtils.isEmpty(card.getClick_url())) {
                            dataSource.routeUrl(card.getClick_url());
                        }
                    } else {
                        if (!TextUtils.isEmpty(card.getOther_click_url())) {
                            dataSource.routeUrl(card.getOther_click_url());
                        }
                    }
                } else if (v.getId() == R.id.rl_new_profile_card) {
                    FamilyNewProfileCard card = msg.getFamilyNewProfileCard();
                    if (card != null && !TextUtils.isEmpty(card.getUser_id())) {
                        dataSource.getAppRouter().openUserDetail(new com.app.model.form.UserForm(Integer.parseInt(card.getUser_id()), "", ""));
                    }
                }
            }
        }
    }

    /**
     * Long-pressing an avatar opens the info of senders other than the current user. It always
     * returns true, so the press is consumed even when nothing opens.
     */
    public class ChatItemLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            if (holder.itemView.getTag(R.id.iv_avatar) instanceof Chat) {
                int index = dataSource.getChatList().indexOf(holder.itemView.getTag(R.id.iv_avatar));
                final Chat msg = dataSource.getChatAt(index);
                if (msg == null) return true;
                if (msg.getSender() == null) return true;
                if (!dataSource.isCurrentUser(msg.getSender().getId())) {
                    dataSource.showUserInfo(msg.getSender());
                }
            }
            return true;
        }
    }

    /**
     * Package-private accessors let the helper callbacks in this package read and update the
     * adapter's state.
     */
    Context getContext() {
        return context;
    }

    PopupTipList getPopupTipList() {
        return popupTipList;
    }

    void setPopupTipList(PopupTipList popupTipList) {
        this.popupTipList = popupTipList;
    }

    List<TipMenuItem> getMenuItems() {
        return menuItems;
    }

    boolean isMenuShowing() {
        return menuShowing;
    }

    void setMenuShowing(boolean menuShowing) {
        this.menuShowing = menuShowing;
    }

    int getPlayingPosition() {
        return playingPosition;
    }

    void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    void setHolder(CommonViewHolder holder) {
        this.holder = holder;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Handles link taps inside HTML tip messages by URL prefix before or instead of general
     * routing.
     */
    private SpanTextView.SpanClickListener htmlClickCallback = new SpanTextView.SpanClickListener() {
        @Override
        public void onSpanClick(View textView, String url) {
            MLog.i("kestrel", "HtmlTextViewCallback onClickUrl url:" + url);
            // join_welcome is tested before join because it also starts with the join prefix. Both
            // branches then fall through to the router.
            if (url.startsWith("api://api/families/join_welcome")) {
                dataSource.onScrollBottom();
            } else if (url.startsWith("api://api/families/join")) {
                EventBus.getDefault().post(41);
            } else if (url.startsWith("app://gifts")) {
                // gifts and valnoto links are handled here and never reach the router.
                dataSource.loadMoreChats();
                return;
            } else if (url.startsWith("app://valnoto")) {
                dataSource.notifyViewRefresh();
                return;
            }
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    };

    /**
     * The count comes straight from the presenter's list, so it always matches the list that
     * getChatAt indexes.
     */
    @Override
    public int getItemCount() {
        return dataSource.getChatList().size();
    }
}
