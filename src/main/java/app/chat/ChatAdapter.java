/*
 * Binds every kind of chat message row on the chat page and handles taps, long presses and voice
 * playback for them. ChatItemLayoutProvider picks a layout id for each message, and convert
 * branches on that id, or on the message kind for layouts it does not list. Each row stores its
 * holder and position as view tags, so the single ChatClickListener can find the message again and
 * route the tap to the ChatPresenter or the app router. Voice files are downloaded first and then
 * played through one shared AudioPlayManager. playingHolder, playingPosition, audioStarted and
 * savedPosition track the playing row so its icon can be reset later.
 */
package app.chat;

import albert.ui.module.utils.ResourceHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.ui.ChatViewUtils;

import chat.ChatPresenter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.download.DownloadTask;
import com.app.form.PictureForm;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.dao.bean.ExtInfo;
import com.app.model.protocol.bean.ActivityInvite;
import com.app.model.protocol.bean.ActivityNotify;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.BaseContent;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.CallContentTips;
import com.app.model.protocol.bean.CardImageText;
import com.app.model.protocol.bean.CardLiveShare;
import com.app.model.protocol.bean.CardLoveTree;
import com.app.model.protocol.bean.ChatSimpleDialog;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.ContentTips;
import com.app.model.protocol.bean.DataCard;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.FamilyDivineBeastShare;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InteractNormalBean;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGameChat;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.ServiceInteract;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.model.protocol.bean.DrabeZaMsg;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.EmoticonUtil;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.PopupTipList;
import com.app.views.EllipsizeTextView;
import com.app.views.HtmlSpanView;
import com.app.views.HtmlTextView;
import com.dorderix.view.SpanTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.kiwi.view.ChatContentView;

import json.JsonUtil;
import minigame.GameViewHolder;
import svga.SvgaCallback;
import listener.NormalClickListener;
import menu.TipMenuItem;

import videocall.CallDialogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.chat.R;
import app.thread.ExecutorFacade;
import org.greenrobot.eventbus.EventBus;

public class ChatAdapter extends ChatItemLayoutProvider {


    /**
     * Loads the emoticon table once through the application context and creates a player owned by
     * this page. It also records the instance as openAdapter, so that unregister can stop this
     * page's playback later.
     */
    public ChatAdapter(Context context, ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
        this.context = context;
        this.emoticonMap = EmoticonUtil.getEmoticonMap(context.getApplicationContext());
        audioPlayer = new AudioPlayManager();
        openAdapter = this;
    }

    /** The adapter of the chat page now open; the main screen stops its voice message when it goes. */
    public static ChatAdapter openAdapter;

    /** Loads the emoticon table that text rows draw from while the main screen starts, ahead of the first chat page. */
    public static void register(Context context) {
        // The returned map is discarded here; the call only makes EmoticonUtil load the table
        // before a chat page needs it.
        EmoticonUtil.getEmoticonMap(context.getApplicationContext());
    }

    /** Stops the voice message that the open chat page still plays when the main screen is destroyed. */
    public static void unregister(Context context) {
        // Clearing openAdapter after stopping means a second call does nothing instead of touching
        // a page that is gone.
        if (openAdapter != null) {
            openAdapter.stopAudio();
            openAdapter = null;
        }
    }

    /**
     * 暂停并释放音频播放
     */
    public void stopAudio() {
        // Pausing comes before release so the sound stops at once. release() sets audioPlayer to
        // null, so after it this check turns the call into a no-op.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    /**
     * 游戏消息动画和普通显示
     *
     * @param message
     * @param helper
     */
    public final void bindGameMessage(final ChatMsgDM message, final CommonViewHolder helper) {
        // The game payload is read before the status check, but it is used only once a message
        // passes that check.
        final Game game = message.getGame();
        if (MLog.debug) {
            MLog.d("game", message.getLocalId() + " game() " + message);
        }
        final SVGAImageView svgGame = helper.getView(R.id.svg_game);
        // These defaults are the face-one images. A dice message (isGameDice) shows fingerResId
        // and any other game message shows finger0ResId.
        int fingerResId = R.mipmap.icon_game_msg_dice_1;
        int finger0ResId = R.mipmap.icon_game_msg_finger_1;

        // A message with status 0 or -1 shows the default face-one image straight away, with the
        // animation hidden. It returns before the game payload is looked at.
        if (message.getStatus() == 0 || message.getStatus() == -1) {
            svgGame.setVisibility(View.GONE);
            helper.setVisibility(R.id.iv_game_result, View.VISIBLE);
            helper.setImageRes(R.id.iv_game_result, !message.isGameDice() ? finger0ResId : fingerResId);
            return;
        }
        if (game == null) {
            return;
        }
        // Only results 2 and 3 change both images; results 4 to 6 change only the dice image. For
        // example, a dice result of 5 selects icon_game_msg_dice_5, while a finger message with
        // that result keeps the face-one finger image.
        if (!game.isOenResult()) {
            if (game.isTwoResult()) {
                fingerResId = R.mipmap.icon_game_msg_dice_2;
                finger0ResId = R.mipmap.icon_game_msg_finger_2;
            } else if (game.isThreeResult()) {
                fingerResId = R.mipmap.icon_game_msg_dice_3;
                finger0ResId = R.mipmap.icon_game_msg_finger_3;
            } else if (game.isFourResult()) {
                fingerResId = R.mipmap.icon_game_msg_dice_4;
            } else if (game.isFiveResult()) {
                fingerResId = R.mipmap.icon_game_msg_dice_5;
            } else if (game.isSixResult()) {
                fingerResId = R.mipmap.icon_game_msg_dice_6;
            }
        }
        // The result image is set before the status check, so it is already loaded when the
        // animation later hides and reveals it.
        helper.displayResImage(R.id.iv_game_result, !message.isGameDice() ? finger0ResId : fingerResId);
        // Game status 1 means the animation has already played once, so the static result shows
        // and any animation left on a recycled view is stopped. Any other status plays the
        // animation.
        if (game.getStatus() == 1) {
            svgGame.setVisibility(View.GONE);
            svgGame.stopAnimation(true);
            helper.setVisibility(R.id.iv_game_result, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_game_result, View.GONE);
            svgGame.setVisibility(View.VISIBLE);
            // The animation runs two loops, and then onFinished swaps in the result image.
            svgGame.setLoops(2);
            // 动画播完结束
            svgGame.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    // Status 1 is written into the game, serialised back into the message content
                    // and saved through update. A later bind of this message then takes the static
                    // branch instead of animating again.
                    game.setStatus(1);
                    message.setContent(JsonUtil.toJSONString(game));
                    message.update(false);
                    svgGame.stopAnimation(true);
                    svgGame.setVisibility(View.GONE);
                    helper.setVisibility(R.id.iv_game_result, View.VISIBLE);
                    View view = helper.getView(R.id.iv_game_result);
                    if (view != null) {
                        // The invalidate is posted so the result image redraws after its
                        // visibility change has been processed.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.invalidate();
                            }
                        });
                    }
                }
            });
            // Dice messages and other game messages load different animation assets into the same
            // view.
            svgGame.loadSource(message.isGameDice() ? "svga_game_msg_dice.svga" : "svga_game_msg_finger.svga");

        }


    }

    /**
     * Reads the index that convert stores under the view's own id, as on the data-card album
     * thumbnails. A missing or non-Integer tag gives 0, which means the first album.
     */
    public final int getTagPosition(View v) {
        if (v.getTag(v.getId()) instanceof Integer) {
            int position = (Integer) v.getTag(v.getId());
            return position;
        }
        return 0;
    }

    public void dismissPopup() {
        // Closes the last long-press menu if one was shown; popupTipList stays set until release
        // clears it.
        if (popupTipList != null && popupTipList.mPopupWindow != null) {
            popupTipList.mPopupWindow.dismiss();
        }
    }

    public void release() {
        // Stops playback and drops the references this page holds. After this, stopAudio and
        // pauseAudio find audioPlayer null and skip their work.
        stopAudio();
        context = null;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        audioPlayer = null;
        popupTipList = null;
        if (menuItems != null) {
            menuItems.clear();
        }
        menuItems = null;
        // Resets the icon of the last playing row with self-sent styling and level 0. It runs
        // before playingHolder is cleared, while that holder can still be reached.
        refreshAudioIcon(true, 0);
        playingHolder = null;
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A mini-game row that comes back on screen restarts its countdown from the expiry time,
        // because detaching cancelled the old timer. The message is found again through
        // holder.position, which convert stored.
        if (holder instanceof GameViewHolder) {
            ChatMsgDM message = chatPresenter.getMessageAt(holder.position);
            if (message != null && message.isMiniGame() && message.getMiniGame() != null) {
                startGameCountdown(((GameViewHolder) holder), message.getMiniGame(), message.isSelfSend());
            }
        }
        // Only the row that is playing voice needs its animation restored. playingPosition is -1
        // until some voice has started.
        if (holder.position != playingPosition) {
            return;
        }
        if (audioPlayer == null) {
            return;
        }
        if (audioPlayer.isPlaying()) {
            SVGAImageView svgaAudioPlay = holder.getView(R.id.svga_audio_play);
            if (svgaAudioPlay != null && svgaAudioPlay.getTag() instanceof String) {
                // Reloads the animation source kept as the view's String tag, when there is one,
                // so a row still playing animates again after scrolling back into view.
                svgaAudioPlay.loadSource((String) svgaAudioPlay.getTag());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancelling the countdown on detach stops its timer from writing into a holder that may
        // be recycled for another message.
        if (holder instanceof GameViewHolder) {
            ((GameViewHolder) holder).cancelCountDown();
        }
    }


    /**
     * 下载语音
     *
     * @param url
     */
    public final void downloadAudioFile(String url, CommonViewHolder holder) {
        // Used for the data-card voice intro. It downloads with three retries under the chat
        // scene, and AudioDownloadCallback plays the file with the data-card animation once it
        // arrives.
        RequestCallback<DownloadTask> callback = new AudioDownloadCallback(this, url, holder);
        DownloadTask.newTask().setUrl(url).setScene("chat").setRetryTimes(3).setCallback(callback).down(true);
    }

    /**
     * 先下载，下载后处理泡泡和语音
     *
     * @param url
     * @param audioPlayer
     * @param holder
     */
    public final void downloadAndPlayAudio(String url, AudioPlayManager audioPlayer, CommonViewHolder holder, boolean isSend, int nobleLevel, BubbleBoxInfo bubbleBoxInfo) {
        // Used for voice message bubbles. The side, noble level and bubble info travel with the
        // callback so playback can pick the matching animation and icon. A failed download shows
        // the row's retry strip.
        RequestCallback<DownloadTask> callback = new BubbleDownloadCallback(this, url, holder, isSend, nobleLevel, audioPlayer, bubbleBoxInfo);
        DownloadTask.newTask().setUrl(url).setScene("chat").setRetryTimes(3).setCallback(callback).down(true);
    }


    /**
     * 更新播放icon状态
     */
    public void refreshAudioIcon(boolean isSelfSend, int level) {
        // Only the last playing row is reset, with a static icon that ChatViewUtils chooses from
        // the level and side. Callers pass the values saved from the previous playback
        // (audioStarted and savedPosition), not the values of the row about to play.
        if (playingHolder != null) {
            SVGAImageView view = playingHolder.getView(R.id.svga_audio_play);
            if (view != null) {
                view.stopAnimation(true);
                int iconRes = ChatViewUtils.getAudioIconRes(level, isSelfSend);
                view.setImageResource(iconRes);
            }
        }
    }

    public final void bindButton(CommonViewHolder holder, Button button, int idImg, int idText, int idContainer) {
        // An empty icon URL leaves whatever image the recycled view already shows.
        if (!TextUtils.isEmpty(button.getIcon_url())) {
            holder.displayImageWithCacheable(idImg, button.getIcon_url());
        }
        // Empty button text hides the label, leaving only the icon.
        if (TextUtils.isEmpty(button.getContent())) {
            holder.setVisibility(idText, View.GONE);
        } else {
            holder.setVisibility(idText, View.VISIBLE);
            holder.setText(idText, button.getContent());
        }

        // A button flagged for animation pulses its whole container through playScaleAnimation.
        if (button.isIs_show_animation()) {
            View view = holder.getView(idContainer);
            playScaleAnimation(view);
        }
    }

    public final void bindCallTips(final ChatMsgDM message, final CommonViewHolder helper) {
        // Listeners are bound before the null check, so both button containers still route taps
        // even when the tip body is missing.
        helper.setOnClickListenerWithTag(R.id.ll_left_button_container, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.ll_right_button_container, clickListener, helper);
        CallContentTips callContentTips = message.getCallContentTips();
        if (callContentTips == null) {
            return;
        }
        List<Button> buttons = callContentTips.getButtons();
        // The title icon shows only when the tip has an icon URL.
        if (!TextUtils.isEmpty(callContentTips.getIcon_url())) {
            helper.displayImageWithCacheable(R.id.iv_title, callContentTips.getIcon_url());
            helper.setVisibility(R.id.iv_title, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_title, View.GONE);
        }

        // Both containers start hidden and are revealed below only for the buttons that exist, so
        // with a null or empty list neither shows.
        helper.setVisibility(R.id.ll_left_button_container, View.GONE);
        helper.setVisibility(R.id.ll_right_button_container, View.GONE);

        SpanTextView tipNaclView = (HtmlSpanView) helper.getView(R.id.tv_content_tip);
        // Links inside the tip go to spanClickListener, which routes them through the app router.
        tipNaclView.setCallback(spanClickListener);
        tipNaclView.setHtmlText(callContentTips.getContent());

        // The sub content uses the same link handler. A link tapped there also turns off the
        // presenter's auto refresh first.
        if (TextUtils.isEmpty(callContentTips.getSub_content())) {
            helper.setVisibility(R.id.tv_sub_content, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_sub_content, View.VISIBLE);
            SpanTextView subNaclView = (HtmlSpanView) helper.getView(R.id.tv_sub_content);
            subNaclView.setCallback(spanClickListener);
            subNaclView.setHtmlText(callContentTips.getSub_content());
        }
        if (buttons != null) {
            // One button goes in the right slot. Two or more buttons put the first on the left and
            // the second on the right, and any extra buttons are ignored. The click handler reads
            // the same indexes, so the two places must change together.
            if (buttons.size() == 1) {
                helper.setVisibility(R.id.ll_left_button_container, View.GONE);
                helper.setVisibility(R.id.ll_right_button_container, View.VISIBLE);
                bindButton(helper, buttons.get(0), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
            } else if (buttons.size() >= 2) {
                bindButton(helper, buttons.get(0), R.id.tv_left_button_img, R.id.tv_left_button_text, R.id.ll_left_button_container);
                bindButton(helper, buttons.get(1), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
                helper.setVisibility(R.id.ll_left_button_container, View.VISIBLE);
                helper.setVisibility(R.id.ll_right_button_container, View.VISIBLE);
            }
        }
    }

    public void bindLongClick(View view, ChatMsgDM message) {
        if (view == null) {
            return;
        }
        // The listener is set on each bind, replacing the one left by the previous message in a
        // recycled row.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A message without a receiver gets no menu, and returning false leaves the long
                // press unconsumed.
                if (message.getReceiver() == null) {
                    return false;
                }
                showPopupMenu(v, message);
                return true;
            }
        });
    }


    /**
     * 构建菜单
     *
     * @param message
     */
    public void buildMenuItems(ChatMsgDM message) {
        // The menu list is reused across presses and cleared first, so items from an earlier
        // message never pile up.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        // Failed messages (status -1) get no favorite, recall, delete or quote entries. Copy and
        // report are still considered below.
        if (message.getStatus() != -1) {

            User user = chatPresenter.getCurrentUser();
            Image image = message.getImage();
            // Favorite is offered only for messages whose image allows it.
            if (image != null && image.canFavorite()) {
                menuItems.add(new TipMenuItem("favorite", ResourceHelper.getString(R.string.favorite)));
            }

            // Recall and the quick-reply entry are offered only when the sender id equals the
            // current user's id.
            if (message.getSender_id() == user.getId()) {
                // The quick-reply entry needs an audio message, a user who supports quick replies,
                // and a user who is not male.
                if (message.isAudio() && user.isIs_support_quick_reply() && !user.isMan()) {
                    menuItems.add(new TipMenuItem("set_quick_reply_audio", "设为快捷回复"));
                }
                if (message.canRecall()) {
                    menuItems.add(new TipMenuItem("recall", ResourceHelper.getString(R.string.recall)));
                }
            }
            if (message.canDelete()) {
                menuItems.add(new TipMenuItem("delete", ResourceHelper.getString(R.string.delete)));
            }
            // Quoting is turned off inside the file-helper conversation.
            if (message.canQuote() && !chatPresenter.isFileHelper()) {
                menuItems.add(new TipMenuItem("quote", ResourceHelper.getString(R.string.quote)));
            }
        }

        // Items appear in the popup in the order they are added here, for example favorite,
        // recall, delete, quote, copy.
        if (message.isText()) {
            menuItems.add(new TipMenuItem("copy", ResourceHelper.getString(R.string.copy)));
        }

        // Reporting applies only to received text, image, flash-image or audio messages, and never
        // in a chat with oneself or with the file helper.
        if (!message.isSelfSend() && !chatPresenter.isSelfChat() && !chatPresenter.isFileHelper()
                && (message.isText() || message.isImage() || message.isFlashImage() || message.isAudio())) {
            menuItems.add(new TipMenuItem("report", ResourceHelper.getString(R.string.report)));
        }
    }

    public void showPopupMenu(View view, ChatMsgDM message) {
        // The popup is anchored at the view's horizontal centre and top edge in screen
        // coordinates. A view at x=100 with width 200 anchors at x=200.
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        // A new popup is built on every press and kept in popupTipList so that dismissPopup can
        // close it.
        popupTipList = new PopupTipList(context);
        buildMenuItems(message);
        // An empty menu shows nothing. For example, a failed image sent by the user gets no
        // status-based entries, no copy and no report.
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        popupTipList.showPopupListWindow(view, pos[0] + view.getWidth() / 2,
                pos[1], new PopupTipList.PopupListListener() {
                    @Override
                    public List<TipMenuItem> getTipMenuList() {
                        // The popup reads the shared menuItems list, so it shows whatever
                        // buildMenuItems produced for this message.
                        return menuItems;
                    }

                    @Override
                    public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                        return true;
                    }

                    @Override
                    public void onPopupListClick(View contextView, int contextPosition, int position, String action) {
                        // The chosen action string, such as recall or copy, is handed to the
                        // presenter together with the message that was pressed.
                        chatPresenter.handleMenuAction(action, message);
                    }
                });
    }

    public final void playScaleAnimation(View view) {
        // Scales the view to 110% and back on both axes at once.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1f);
        animator1.setRepeatCount(3);//设置重复次数
        animator2.setRepeatCount(3);
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator2.setRepeatMode(ObjectAnimator.REVERSE);
        AnimatorSet animSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to each child animation, so every pass lasts 3000 ms.
        // With three reverse repeats each axis runs four passes, about 12 seconds in all, and each
        // pass slows toward its end.
        animSet.setDuration(3000);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.playTogether(animator1, animator2);
        animSet.start();
    }

    public void pauseAudio() {
        // Pauses without releasing, so the same player can start again later.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    @Override
    public void convert(CommonViewHolder helper, int position) {
        // Rows read their messages by position from the presenter. A null message leaves the
        // recycled row showing what it had before.
        ChatMsgDM message = chatPresenter.getMessageAt(position);
        if (message == null) {
            MLog.i("chat", "chat is null");
            return;
        }
        // The position is stored twice: on the holder, for onViewAttachedToWindow, and on the item
        // view under R.id.iv_avatar, which ChatClickListener reads to fetch the message again.
        helper.position = position;
        // The noble badge is hidden first so a recycled row does not keep it. Only the text branch
        // hands that view back to the bubble binder.
        helper.setVisibility(R.id.iv_bubble_noble, View.GONE);
        helper.itemView.setTag(R.id.iv_avatar, position);
        boolean isShowTime = chatPresenter.shouldShowTime(position);
        // Data cards never show the timestamp, even when the presenter asks for one at this
        // position.
        if (isShowTime && !message.isDataCard()) {
            helper.setVisibility(R.id.tv_time, View.VISIBLE);
            helper.setText(R.id.tv_time, BaseUtil.getP2PChatTime(message.getCreated_at(), context));
        } else {
            helper.setVisibility(R.id.tv_time, View.GONE);
        }

        // 设置聊天头像
        int sex;
        //头像链接作判断
        String avatarUrl = "";
        // Self-sent rows use the current user's avatar. Other rows use the chat list item, then
        // the message sender; with neither, an empty URL and gender 1 fall back to the default
        // avatar. sex is reused later by the pair-card and activity-notify branches.
        if (message.isSelfSend()) {
            avatarUrl = chatPresenter.getCurrentUser().getAvatar_url();
            sex = chatPresenter.getCurrentUser().getSex();
        } else if (chatPresenter.getChatListItem() != null) {
            avatarUrl = chatPresenter.getChatListItem().getAvatar_url();
            sex = chatPresenter.getChatListItem().getSex();
        } else if (message.getSender() != null) {
            avatarUrl = message.getSender().getAvatar_url();
            sex = message.getSender().getSex();
        } else {
            sex = 1;
        }
        helper.displayImageWithCacheable(R.id.iv_avatar, avatarUrl, BaseUtil.
                getDefaultAvatar(sex));

        //发送失败  重新发送
        if (message.isSendFailed()) {
            helper.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_resend, View.GONE);
        }

        // The read label shows only on the user's own message at the position the presenter
        // reports from getUnsentIndex.
        if (message.isSelfSend() && position == chatPresenter.getUnsentIndex()) {
            helper.setVisibility(R.id.tv_already_read, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.tv_already_read, View.GONE);
        }
        //金币收益
        if (chatPresenter.getCurrentUser().isShowGoldProfit() && !TextUtils.isEmpty(message.getDescription())) {
            HtmlSpanView htmlSpanView = helper.getView(R.id.tv_gold_text);

            String dynamicDescription = "";
            BaseContent textContentObj = message.getTextContentObj();

            Map<String, String> dynamicDescriptionArrMap;
            // The dynamic map is keyed by millisecond time stamps, and the loop keeps the text of
            // the latest key that is not after now. With keys 1000, 2000 and 3000 and a current
            // time of 2500, it picks the text under 2000. Keys that fail to parse are logged and
            // skipped.
            if (textContentObj != null && (dynamicDescriptionArrMap = message.getDynamicDescriptionArrMap(textContentObj.getDynamic_description_arr())) != null) {

                long currentTime = System.currentTimeMillis();
                long lastShowTime = 0;

                for (Map.Entry<String, String> map : dynamicDescriptionArrMap.entrySet()) {
                    try {
                        long showTimeTemp = Long.parseLong(map.getKey());
                        if (currentTime >= showTimeTemp && (lastShowTime < showTimeTemp || lastShowTime == 0)) {
                            lastShowTime = showTimeTemp;
                            dynamicDescription = map.getValue();
                        }
                    } catch (Exception e) {
                        MLog.e("ChatAdapter", e.getMessage());
                    }

                }
            }
            // With no usable dynamic entry, the message's plain description is shown.
            if (TextUtils.isEmpty(dynamicDescription)) {
                dynamicDescription = message.getDescription();
            }

            if (htmlSpanView != null) {
                // Inline images in the HTML use the size BaseUtil.getImageSizeByUrl finds for the
                // text, or 10 by 10 dp when it finds none.
                Size size = BaseUtil.getImageSizeByUrl(dynamicDescription);
                if (size != null) {
                    htmlSpanView.setHtmlText(dynamicDescription, DisplayHelper.dp2px(size.getWidth()), DisplayHelper.dp2px(size.getHeight()), 0);
                } else {
                    htmlSpanView.setHtmlText(dynamicDescription, DisplayHelper.dp2px(10), DisplayHelper.dp2px(10), 0);
                }
                htmlSpanView.setCallback(spanClickListener);

                // The text view is revealed 100 ms later, after its HTML has been set, while its
                // frame becomes visible at once below.
                htmlSpanView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (helper != null) {
                            helper.setVisibility(R.id.tv_gold_text, View.VISIBLE);
                            helper.setVisibility(R.id.fl_gold_text, View.VISIBLE);
                        }
                    }
                }, 100);
            } else {
                MLog.d("ChatAdapter", "HtmlSpanView is null");
            }
            helper.setVisibility(R.id.fl_gold_text, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.tv_gold_text, View.GONE);
        }

        // The branches compare the view type from ChatItemLayoutProvider, so they stay in step
        // with the layout that was inflated for this row.
        int layout = getItemViewType(position);

        // Unsupported messages show the server's fallback text when there is one, and a built-in
        // notice otherwise. Tapping the notice asks the presenter to dismiss its dialog.
        if (layout == R.layout.item_msg_unsupport_tip_kiwi) {
            Content content = message.getTextContentObj();
            if (null != content && !TextUtils.isEmpty(content.getUnsupport_text())) {
                helper.setText(R.id.tv_tip, content.getUnsupport_text());
            } else {
                helper.setText(R.id.tv_tip, ResourceHelper.getString(R.string.chat_msg_do_not_support_tip));
            }
            helper.setOnClickListenerWithTag(R.id.tv_tip, clickListener, helper);
        } else if (layout == R.layout.item_msg_tip_kiwi) {
            HtmlTextView tipNaclView = helper.getView(R.id.tv_tip);
            if (tipNaclView == null) {
                return;
            }
            // Position and message id are stored as a Pair under the view's own id. The
            // recall-edit link in htmlClickListener uses it to find the message and refresh this
            // row.
            tipNaclView.setTag(tipNaclView.getId(), new Pair(position, message.getId()));
            tipNaclView.setCallback(htmlClickListener);
            tipNaclView.setEmoticonMap(emoticonMap);
            // A recalled message shows its recall text only while editing is still allowed and
            // that text is non-empty; otherwise it shows the plain recall notice.
            if (message.isRecall()) {
                Recall recall = message.getRecall();
                if (recall != null) {
                    if (!TextUtils.isEmpty(recall.getRecall_content()) && message.canEditRecall()) {
                        tipNaclView.setHtmlText(recall.getRecall_content());
                    } else {
                        tipNaclView.setHtmlText(recall.getContent());
                    }
                }
            } else {
                String text = message.getTextContent();
                // A size that getImageSizeByUrl finds for the text is set before the HTML, so
                // inline images are laid out at that size.
                Size calculateSize = BaseUtil.getImageSizeByUrl(message.getTextContent());
                if (calculateSize != null) {
                    tipNaclView.setImageSize(calculateSize.getWidth(), calculateSize.getHeight());
                }
                tipNaclView.setHtmlText(text);
                // Posting invalidate redraws the view once it has processed the new text and any
                // inline images.
                tipNaclView.post(new Runnable() {
                    @Override
                    public void run() {
                        tipNaclView.invalidate();
                    }
                });

            }
        } else if (layout == R.layout.item_msg_tip_content_kiwi) {
            // Content-tip and reward rows are bound exactly like plain tips, including the recall
            // handling and the Pair tag.
            HtmlTextView tipNaclView = helper.getView(R.id.tv_tip);
            if (tipNaclView == null) {
                return;
            }
            tipNaclView.setTag(tipNaclView.getId(), new Pair(position, message.getId()));
            tipNaclView.setCallback(htmlClickListener);
            tipNaclView.setEmoticonMap(emoticonMap);
            if (message.isRecall()) {
                Recall recall = message.getRecall();
                if (recall != null) {
                    if (!TextUtils.isEmpty(recall.getRecall_content()) && message.canEditRecall()) {
                        tipNaclView.setHtmlText(recall.getRecall_content());
                    } else {
                        tipNaclView.setHtmlText(recall.getContent());
                    }
                }
            } else {
                String text = message.getTextContent();
                Size calculateSize = BaseUtil.getImageSizeByUrl(message.getTextContent());
                if (calculateSize != null) {
                    tipNaclView.setImageSize(calculateSize.getWidth(), calculateSize.getHeight());
                }
                tipNaclView.setHtmlText(text);
                tipNaclView.post(new Runnable() {
                    @Override
                    public void run() {
                        tipNaclView.invalidate();
                    }
                });

            }
        } else if (layout == R.layout.item_msg_img_right_kiwi || layout == R.layout.item_msg_img_left_kiwi) {
            //图片
            Image image = null;
            // A malformed image payload is logged and the row is left unbound, so one bad message
            // does not stop the list from drawing.
            try {
                image = message.getImage();
            } catch (Exception e) {
                e.printStackTrace();
                MLog.e("chat Image", message.toString());
            }
            if (image == null) {
                return;
            }
            int[] size = BaseUtil.getSize(image);
            // 设置宽高
            View flImage = helper.getView(R.id.fl_image);
            if (flImage != null) {
                ViewGroup.LayoutParams params = flImage.getLayoutParams();
                // The frame gets the width and height that ImageUtil fits from the stored image
                // size, so it has its final size before the bitmap loads.
                int[] minSize = ImageUtil.getPicFixWidtAndHeight(size[0], size[1]);
                params.width = minSize[0];
                params.height = minSize[1];
                flImage.setLayoutParams(params);
            }

            // A local file is tried first, and ImageDownloadCallback falls back to the preview URL
            // if that load fails. Without a local path the preview loads directly. In both cases
            // the progress indicator hides only on success.
            if (!TextUtils.isEmpty(image.getLocal_url())) {
                helper.getImagePresenter().displayWithCallback(
                        image.getLocal_url(), helper.getImageView(R.id.imageview),
                        new ImageDownloadCallback(this, helper, image));
            } else {
                helper.getImagePresenter().displayWithCallback(image.getPreview_url(),
                        helper.getImageView(R.id.imageview), new RequestCallback<Boolean>() {
                            @Override
                            public void dataCallback(Boolean isOK) {
                                if (isOK != null && isOK) {
                                    helper.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                                }
                            }
                        });
            }


        } else if (layout == R.layout.item_msg_text_right_kiwi
                || layout == R.layout.item_msg_text_left_kiwi) {
            // Gift texts show a ring icon, which is selected once the message status is 10.
            if (message.isTextGift() || message.isTextGiftcupid()) {
                helper.setSelected(R.id.iv_ring_gift, message.getStatus() == 10);
                helper.setVisibility(R.id.iv_ring_gift, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.iv_ring_gift, View.GONE);
            }
            ChatContentView tvContent =
                    (ChatContentView) helper.getView(R.id.ccv_content);
            ImageView ivBubbleNoble = helper.getImageView(R.id.iv_bubble_noble);
            if (tvContent != null) {
                // Bubble style follows the speaker. Own messages use the current user's noble
                // level and bubble box; received ones use the chat list item's extra info when
                // present, otherwise the message sender or the chat partner's profile. With none
                // of these the bubble is not bound.
                if (message.isSelfSend()) {
                    User currentUser = chatPresenter.getCurrentUser();
                    tvContent.bindBubbleWithBox(message.getTextContent().trim(), emoticonMap,
                            currentUser.getNoble_level(), ivBubbleNoble,
                            currentUser.getChat_noble_icon_url(), message.isSelfSend(), currentUser.getBubble_box_info());
                } else if (chatPresenter.getChatListItem() != null) {
                    ExtInfo extInfo = chatPresenter.getChatListItem().getExtInfo();
                    tvContent.bindBubbleBox(message.getTextContent().trim(), emoticonMap,
                            extInfo.getNobleLevel(), ivBubbleNoble,
                            extInfo.getChatNobleIconUrl(), message.isSelfSend(), message.getInputState(), chatPresenter.getChatListItem().getBubbleBoxInfo());
                } else {
                    User sender = message.getSender();
                    if (sender == null) {
                        sender = chatPresenter.getChatUserInfo();
                    }
                    if (sender != null) {
                        tvContent.bindBubbleBox(message.getTextContent().trim(), emoticonMap,
                                sender.getNoble_level(), ivBubbleNoble,
                                sender.getChat_noble_icon_url(), message.isSelfSend(), message.getInputState(), sender.getBubble_box_info());
                    }

                }
            }

            //文本
            if (message.isText() || message.isTextGift() || message.isTextGiftcupid()) {
                Content userAction = message.getTextContentObj();
                boolean canQuoteMsg = false;

                // Quote handling starts only when the text content names a quoted message id.
                if (userAction != null && !TextUtils.isEmpty(userAction.getQuote_chat_id())) {
                    boolean right = false;
                    ChatMsgDM quoteMsgDM = ChatMsgDM.findFirstById(userAction.getQuote_chat_id());
                    QuoteContent quoteContent = userAction.getQuoteContent();
                    MLog.d("QUOTE", "content.getQuoteId() = " + userAction.getQuote_chat_id());
                    // When the quoted message exists locally but no quote summary has been built
                    // yet, the presenter builds one. On success the updated content is written
                    // back into the message, so later binds find the summary ready.
                    if (quoteMsgDM != null && quoteContent == null) {
                        right = chatPresenter.applyQuoteContent(userAction, userAction.getQuote_chat_id(), false);
                        if (right) {
                            message.setContent(JsonUtil.toJSONString(userAction));
                            quoteContent = userAction.getQuoteContent();
                            MLog.d("QUOTE", "Adapter initQuote = " + userAction);
                        }

                    }
                    canQuoteMsg = true;
                    helper.setVisibility(R.id.cl_quote_container, View.VISIBLE);

                    // A quote is shown as unavailable when the quoted message was recalled or
                    // failed to send. It is also unavailable when neither a stored summary nor the
                    // local message exists.
                    if (quoteMsgDM != null && (quoteMsgDM.isRecall() || quoteMsgDM.isSendFailed())) {
                        canQuoteMsg = false;
                    } else if (quoteContent == null && quoteMsgDM == null) {
                        canQuoteMsg = false;
                    }
                    if (!canQuoteMsg) {
                        helper.setVisibility(R.id.iv_quote_img, View.GONE);
                        helper.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                        if (quoteMsgDM != null) {
                            // A recalled quote gets its own notice, and every other unavailable
                            // case shows the not-found text.
                            if (quoteMsgDM.isRecall()) {
                                helper.setText(R.id.tv_quote_name, "引用内容已撤回");
                            } else {
                                helper.setText(R.id.tv_quote_name, "引用内容不存在");
                                MLog.d("QUOTE", "Adapter loadQuote = 引用内容不存在 ： 消息是失败的" + userAction);
                            }
                        } else {
                            helper.setText(R.id.tv_quote_name, "引用内容不存在");
                            MLog.d("QUOTE", "Adapter loadQuote = 引用内容不存在 ： 引用消息查找失败" + userAction);
                        }

                    } else {
                        // A quotable message whose summary is still missing shows the not-found
                        // text and ends binding here. The long-press and click bindings at the end
                        // of convert are skipped for this row.
                        if (quoteContent == null) {
                            MLog.d("QUOTE", "Adapter loadQuote = 引用内容不存在 ： 引用消息初始化失败" + userAction);
                            helper.setText(R.id.tv_quote_name, "引用内容不存在");
                            return;
                        }
                        // The preview line starts with the sender name and a colon. Text and
                        // location quotes add their text or address; image and audio quotes add
                        // nothing and show a thumbnail or a duration instead.
                        StringBuilder builder = new StringBuilder();
                        String sendName = quoteContent.getSendName() + "：";
                        builder.append(sendName);
                        if (quoteContent.isImage() || quoteContent.isPrivateImage()) {
                            helper.setVisibility(R.id.iv_quote_img, View.VISIBLE);
                            helper.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                            Image image = quoteContent.getImage();

                            // A local copy of the quoted image is preferred over its preview URL.
                            if (!TextUtils.isEmpty(image.getLocal_url())) {
                                helper.displayImageWithCacheable(R.id.iv_quote_img, image.getLocal_url());
                            } else {
                                helper.displayImageWithCacheable(R.id.iv_quote_img, image.getPreview_url());
                            }

                        } else if (quoteContent.isAudio()) {
                            helper.setVisibility(R.id.iv_quote_img, View.GONE);
                            helper.setVisibility(R.id.ll_quote_audio_container, View.VISIBLE);
                            Audio quoteAudio = quoteContent.getAudio();
                            // The duration is followed by a double-quote sign, so 7 is shown as
                            // 7".
                            helper.setText(R.id.iv_quote_audio_time, quoteAudio.getDuration() + "\"");
                        } else if (quoteContent.isText()) {
                            helper.setVisibility(R.id.iv_quote_img, View.GONE);
                            helper.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                            builder.append(quoteContent.getText());
                        } else if (quoteContent.isMapLocation()) {
                            helper.setVisibility(R.id.iv_quote_img, View.VISIBLE);
                            helper.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                            MapLocation map = quoteContent.getMap();
                            // A location quote without map data stops binding here, before the
                            // name line and listeners are set.
                            if (map == null) {
                                return;
                            }
                            helper.displayResImage(R.id.iv_quote_img, R.mipmap.icon_quote_location);
                            builder.append(map.getAddress_detail());
                        }

                        // The quote line renders emoticons and HTML, and its ellipsis workaround
                        // is switched on. Taps on it or on its container open the quoted message.
                        EllipsizeTextView textView = helper.getView(R.id.tv_quote_name);
                        textView.setEmoticonMap(EmoticonUtil.getEmoticonMap(context));
                        ((EllipsizeTextView) helper.getView(R.id.tv_quote_name)).setHtmlText(builder.toString());
                        ((EllipsizeTextView) helper.getView(R.id.tv_quote_name)).setEnableEllipsizeWorkaround(true);
                        helper.setOnClickListenerWithTag(R.id.tv_quote_name, clickListener, helper);
                        helper.setOnClickListenerWithTag(R.id.cl_quote_container, clickListener, helper);
                    }

                } else {
                    // Texts without a quote hide the quote box, which a recycled row may still be
                    // showing.
                    helper.setVisibility(R.id.cl_quote_container, View.GONE);
                }
            }
        } else if (layout == R.layout.item_msg_audio_left_kiwk
                || layout == R.layout.item_msg_audio_right_kiwi) {
            Audio audio = null;
            // A malformed audio payload is logged and leaves the row unbound.
            try {
                audio = message.getAudio();
            } catch (Exception e) {
                e.printStackTrace();
                MLog.e("chat Audio", message.toString());
            }
            if (audio == null) {
                return;
            }

            ImageView ivNoble = helper.getImageView(R.id.iv_noble);
            View layoutAudioMsg = helper.getView(R.id.layout_audio_msg);

            //将用户信息放到消息上
            User audioUser = new User();
            // audioUser carries the speaker's noble level and bubble box. It is stored as the
            // row's tag under R.id.layout_audio_msg and read back by the click handler to style
            // playback. For received messages without a chat list item it keeps its default
            // values, and the bubble is not styled here.
            User currentUser = chatPresenter.getCurrentUser();
            if (message.isSelfSend()) {
                //贵族显示&气泡框
                ChatViewUtils.setAudioBubbleWithInfo(layoutAudioMsg, audio.getDuration(), ivNoble, currentUser.getNoble_level(),
                        currentUser.getChat_noble_icon_url(), message.isSelfSend(), currentUser.getBubble_box_info());
                audioUser.setBubble_box_info(currentUser.getBubble_box_info());
                audioUser.setNoble_level(currentUser.getNoble_level());

            } else if (chatPresenter.getChatListItem() != null) {
                ExtInfo extInfo = chatPresenter.getChatListItem().getExtInfo();

                audioUser.setNoble_level(extInfo.getNobleLevel());
                audioUser.setBubble_box_info(chatPresenter.getChatListItem().getBubbleBoxInfo());
                ChatViewUtils.setAudioBubbleWithInfo(layoutAudioMsg, audio.getDuration(), ivNoble,
                        extInfo.getNobleLevel(), extInfo.getChatNobleIconUrl(), message.isSelfSend(),
                        chatPresenter.getChatListItem().getBubbleBoxInfo());
            }
            // Status 10 marks a voice message as played. Until then the tv_read marker stays
            // visible.
            helper.setVisibility(R.id.tv_read, message.getStatus() == 10 ? View.INVISIBLE : View.VISIBLE);
            // The duration is shown in seconds, so 12 becomes 12s.
            helper.setText(R.id.tv_audio_time, audio.getDuration() + "s");
            helper.itemView.setTag(R.id.layout_audio_msg, audioUser);
            helper.setOnClickListenerWithTag(R.id.layout_audio_msg, clickListener, helper);
            // The retry strip shares the click handler, which hides it and downloads again.
            helper.setOnClickListenerWithTag(R.id.ll_download_failed, clickListener, helper);
        } else if (layout == R.layout.item_msg_red_packet_right_kiwi
                || layout == R.layout.item_msg_red_packet_left_kiwi) {
            RedPacket redPacket = message.getRedPacket();
            // A default greeting is shown when the packet has no title.
            helper.setText(R.id.tv_description, TextUtils.isEmpty(redPacket.getTitle()) ?
                    "恭喜发财，大吉大利" : redPacket.getTitle());
            helper.setText(R.id.tv_red_packet_status, redPacket.getStatus_text());

            helper.setText(R.id.tv_red_packet_from, redPacket.getName());
            // The status text shows only once the packet is no longer available.
            helper.setVisibility(R.id.tv_red_packet_status, redPacket.isAvailable() ? View.GONE : View.VISIBLE);
            AnsenImageView ansenImageView = (AnsenImageView) helper.getImageView(R.id.iv_red_packet);
            ansenImageView.setSelected(redPacket.isAvailable());

            AppCompatImageView bgView = (AnsenImageView) helper.getView(R.id.iv_bg_red_packet);
            // Server backgrounds are used only when both URLs are given: the plain one while the
            // packet is available and the active one afterwards. Otherwise a built-in image is
            // chosen by side and state.
            if (!TextUtils.isEmpty(redPacket.getActive_bg_url()) && !TextUtils.isEmpty(redPacket.getBg_url())) {
                String url = redPacket.isAvailable() ? redPacket.getBg_url() : redPacket.getActive_bg_url();
                helper.displayImageWithCacheable(bgView, url);
            } else {
                if (redPacket.isAvailable()) {
                    bgView.setImageResource(message.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_select : R.mipmap.bg_chat_red_packet_left_select);
                } else {
                    bgView.setImageResource(message.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_normal : R.mipmap.bg_chat_red_packet_left_normal);
                }
            }
        } else if (layout == R.layout.item_msg_gift_right_kiwi
                || layout == R.layout.item_msg_gift_left_kiwi) {
            // The gift image falls back to a default icon. Both the give button and the image open
            // the gift panel.
            Gift gift = message.getGift();
            helper.displayImageWithCacheable(R.id.iv_gift_image, gift.getImage_url(),
                    R.mipmap.icon_gift_default);
            helper.setText(R.id.tv_title, gift.getTitle());
            helper.setText(R.id.tv_gift_content, gift.getContent());
            helper.setOnClickListenerWithTag(R.id.tv_give_gift, clickListener, helper);
            helper.setOnClickListenerWithTag(R.id.iv_gift_image, clickListener, helper);
        } else if (layout == R.layout.item_msg_dialog_left_kiwi ||
                layout == R.layout.item_msg_dialog_right_kiwi) {
            ChatSimpleDialog dialog = message.getSimpleDialog();
            // The selected state marks an audio dialog as different from a video dialog.
            helper.setSelected(R.id.tv_content, message.isDialogAudio());
            helper.setText(R.id.tv_content, dialog.getContent());
            helper.setOnClickListenerWithTag(R.id.tv_content, clickListener, helper);

            // A ball dialog shows an extra label naming where it came from.
            if (dialog.isBall()) {
                helper.setText(R.id.tv_dialog_from, "来自抛绣球");
                helper.setVisibility(R.id.tv_dialog_from, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.tv_dialog_from, View.GONE);
            }
        } else if (layout == R.layout.item_msg_dialog_banner_left_kiwi) {
            helper.setText(R.id.tv_content, message.getTextContent());
            helper.setSelected(R.id.tv_content, message.isDialogAudio());
            helper.setSelected(R.id.tv_call_now, message.isDialogAudio());
            // Video and audio call banners use different background images.
            helper.setBackgroundRes(R.id.rl_banner_dialog, message.isDialogVideo() ? R.mipmap.bg_chat_video_left_banner_kiwi : R.mipmap.bg_chat_audio_left_banner_kiwi);
        } else if (layout == R.layout.item_msg_dynamic_kiwi) {
            //动态消息
            UserDynamic userDynamic = message.getDynamic();
            helper.setText(R.id.tv_content_dynamic, userDynamic.getContent());
            helper.displayImageWithCacheable(R.id.iv_image, userDynamic.getImage_url(), R.mipmap.icon_default_avatar);
            helper.setText(R.id.tv_create_time, userDynamic.getCreated_at_text());
            // The image view is hidden for dynamics without an image, and the video mark shows
            // only for video dynamics.
            helper.setVisibility(R.id.iv_image, TextUtils.isEmpty(userDynamic.getImage_url()) ? View.GONE : View.VISIBLE);
            helper.setVisibility(R.id.iv_video, userDynamic.isVideo() ? View.VISIBLE : View.GONE);
        } else if (layout == R.layout.item_msg_game_right_kiwi || layout == R.layout.item_msg_game_left_kiwi) {
            //游戏消息
            bindGameMessage(message, helper);
        } else if (layout == R.layout.item_msg_love_tree_left
                || layout == R.layout.item_msg_love_tree_right) {
            CardLoveTree tree = message.getCardLoveTree();
            helper.setText(R.id.tv_title, tree.getTitle());
            // The icon is drawn as a circle, with -1 passed for the placeholder.
            helper.displayImageCircle(R.id.iv_icon, tree.getIcon_url(), -1);
            helper.setText(R.id.iv_content, tree.getContent());
            helper.setText(R.id.tv_action, tree.getButton_content());
            // A non-empty colour string goes to Color.parseColor, which throws
            // IllegalArgumentException for a value it cannot parse.
            if (!TextUtils.isEmpty(tree.getButton_color())) {
                helper.setTextColor(R.id.tv_action, Color.parseColor(tree.getButton_color()));
            }
        } else if (layout == R.layout.item_msg_like_dynamic_remind_right
                || layout == R.layout.item_msg_like_dynamic_remind_left) {
            InteractNormalBean interactNormalBean = message.getInteractNormalBean();
            helper.setText(R.id.tv_content, interactNormalBean.getContent());
            helper.displayImageWithCacheable(R.id.iv_dynamic_image, interactNormalBean.getImage_url(),
                    R.mipmap.icon_default_avatar);
            helper.setVisibility(R.id.iv_dynamic_image,
                    TextUtils.isEmpty(interactNormalBean.getImage_url()) ? View.GONE : View.VISIBLE);
            helper.setOnClickListenerWithTag(R.id.iv_dynamic_image, clickListener, helper);
            helper.setOnClickListenerWithTag(R.id.tv_content, clickListener, helper);
        } else if (layout == R.layout.item_msg_data_card) {
            DataCard dataCard = message.getDataCard();
            // A data card without payload hides the whole card and stops binding here.
            if (dataCard == null) {
                helper.setVisibility(R.id.ll_card_root, View.GONE);
                MLog.e("ChatWidget-->", "ChatAdapterKiwi-->dataCard == null");
                return;
            }
            DataCard.Infos authInfo = dataCard.getAuth_info();
            DataCard.Infos basicInfo = dataCard.getBasic_info();
            DataCard.Infos chatTopicInfo = dataCard.getChat_topic_info();
            DataCard.Infos albumsInfo = dataCard.getAlbums_info();

            if (basicInfo != null) {
                // The info line joins age, occupation and height with " | " and skips empty parts.
                // For example, "25", an empty occupation and "170cm" give "25 | 170cm".
                StringBuilder txt = new StringBuilder();
                txt.append(basicInfo.getAge_text());
                if (!TextUtils.isEmpty(basicInfo.getOccupation())) {
                    String s = String.format(" | %s", basicInfo.getOccupation());
                    txt.append(s);
                }
                if (!TextUtils.isEmpty(basicInfo.getHeight_text())) {
                    String s = String.format(" | %s", basicInfo.getHeight_text());
                    txt.append(s);
                }
                helper.setText(R.id.tv_info, txt);

                // The voice block and its duration in seconds appear only when the card has a
                // voice URL.
                if (!TextUtils.isEmpty(basicInfo.getAudio_url())) {
                    helper.setVisibilityInvisible(R.id.cl_audio_container, true);
                    helper.setImageRes(R.id.svga_audio_play, R.mipmap.icon_data_card_voice);
                    helper.setText(R.id.atv_audio, basicInfo.getAudio_duration() + "s");
                } else {
                    helper.setVisibilityInvisible(R.id.cl_audio_container, false);
                }
            }

            // Name and avatar come from the chat partner's profile, not from the card.
            if (chatPresenter.getChatUserInfo() != null) {
                helper.setText(R.id.tv_name, chatPresenter.getChatUserInfo().getShowName());
                helper.displayImageWithCacheable(R.id.iv_data_card_avatar, chatPresenter.getChatUserInfo().getAvatar_url());
            }
            if (authInfo != null) {
                // The real-person badge shows only for status 1.
                helper.setVisibility(R.id.iv_real_person, authInfo.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
            } else {
                helper.setVisibility(R.id.iv_real_person, View.GONE);
            }
            if (chatTopicInfo != null) {
                helper.setVisibility(R.id.ll_data_card_topic, View.VISIBLE);
                helper.setTextOrGone(R.id.tv_topic, chatTopicInfo.getChat_topic());
            } else {
                helper.setVisibility(R.id.ll_data_card_topic, View.GONE);
            }

            if (albumsInfo == null || albumsInfo.getAlbums() == null) {
                helper.setVisibility(R.id.ll_albuns, View.GONE);
            } else {
                // Thumbnails are rebuilt from scratch on every bind, each 50 by 50 dp with 8 dp
                // corners and a 6 dp gap on the right.
                helper.setVisibility(R.id.ll_albuns, View.VISIBLE);

                LinearLayout llAlbums = helper.getView(R.id.ll_albuns);
                int radius = 8;
                int width = DisplayHelper.dp2px(50);
                int height = DisplayHelper.dp2px(50);
                llAlbums.removeAllViews();
                for (int i = 0; i < albumsInfo.getAlbums().size(); i++) {
                    RoundedImageView ivAlbum = new RoundedImageView(context);
                    ivAlbum.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivAlbum.setCornerRadius(DisplayHelper.dp2px(radius));

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    layoutParams.setMargins(0, 0, DisplayHelper.dp2px(6), 0);
                    llAlbums.addView(ivAlbum, layoutParams);

                    helper.displayImageWithCacheable(ivAlbum, albumsInfo.getAlbums().get(i).getFile_url(), R.mipmap.icon_default_avatar);

                    // The first four thumbnails get fixed ids and an index tag under that id,
                    // which getTagPosition reads. Their plain tag holds the whole album info for
                    // the click handler. A fifth or later thumbnail keeps no such id, so the
                    // handler's album branch does not match it.
                    if (i == 0) {
                        ivAlbum.setId(R.id.iv_data_card_album_one);
                        ivAlbum.setTag(R.id.iv_data_card_album_one, i);
                    }
                    if (i == 1) {
                        ivAlbum.setId(R.id.iv_data_card_album_two);
                        ivAlbum.setTag(R.id.iv_data_card_album_two, i);
                    }
                    if (i == 2) {
                        ivAlbum.setId(R.id.iv_data_card_album_three);
                        ivAlbum.setTag(R.id.iv_data_card_album_three, i);
                    }
                    if (i == 3) {
                        ivAlbum.setId(R.id.iv_data_card_album_four);
                        ivAlbum.setTag(R.id.iv_data_card_album_four, i);
                    }
                    ivAlbum.setTag(albumsInfo);
                    ivAlbum.setOnClickListener(clickListener);
                }

                // With fewer than four albums an upload tile follows. It is tagged with the upload
                // link that the click handler passes to the router.
                if (albumsInfo.getAlbums().size() < 4) {
                    RoundedImageView ivAlbum = new RoundedImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    ivAlbum.setImageResource(R.mipmap.icon_data_card_upload_album);
                    llAlbums.addView(ivAlbum, layoutParams);
                    ivAlbum.setId(R.id.iv_upload_album);
                    ivAlbum.setTag(albumsInfo.getUpload_album_client_url());
                    ivAlbum.setOnClickListener(clickListener);
                }
            }

            // The voice block downloads and plays the card's voice, and tapping the card body
            // opens the message menu.
            helper.setOnClickListenerWithTag(R.id.cl_audio_container, clickListener, helper);
            helper.setOnClickListenerWithTag(R.id.ll_data_card, clickListener, helper);
        } else if (layout == R.layout.item_msg_card_pair_kiwi) {
            ContentTips contentTips = message.getContentTips();
            HtmlTextView tvTitle = helper.getView(R.id.tv_title);
            HtmlTextView tvContent = helper.getView(R.id.tv_content);
            // Both avatars fall back to the default image picked by the sex value computed earlier
            // in convert.
            helper.displayImageWithCacheable(R.id.iv_avatar_sender, contentTips.getOther_avatar_url(), BaseUtil.getDefaultAvatar(sex));
            helper.displayImageWithCacheable(R.id.iv_avatar_receiver, contentTips.getAvatar_url(), BaseUtil.getDefaultAvatar(sex));
            tvTitle.setHtmlText(contentTips.getTitle());
            tvContent.setHtmlText(contentTips.getContent());
        } else if (layout == R.layout.item_msg_intimacy_change_tip) {
            bindCallTips(message, helper);
        } else if (layout == R.layout.item_msg_share_dynamic_video_right_kiwi
                || layout == R.layout.item_msg_share_dynamic_video_left_kiwi) {
            Dynamic dynamic = message.getFeedShare();
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                // Line breaks of every style (\r\n, \r and \n) are removed, so the caption becomes
                // one run of text.
                helper.setText(R.id.tv_video_content, dynamic.getContent().replaceAll("\r\n|\r|\n", ""));
            }
            helper.displayImageWithCacheable(R.id.iv_video, dynamic.getVideoPreviewUrl(), R.mipmap.icon_default_avatar);
            helper.setOnClickListenerWithTag(R.id.fl_share_dynamic, clickListener, helper);
        } else if (layout == R.layout.item_msg_activity_notify) {
            ActivityNotify activityNotify = message.getActivityNotify();
            TextView title = helper.getView(R.id.tv_title);
            if (!TextUtils.isEmpty(activityNotify.getTitle())) {
                title.setVisibility(View.VISIBLE);
                // Title, button text and content are parsed as HTML, while the sub title, notify
                // title and bottom text are set as plain text.
                title.setText(Html.fromHtml(activityNotify.getTitle()));
            } else {
                title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getSub_title())) {
                helper.setVisibility(R.id.tv_sub_title, View.VISIBLE);
                helper.setText(R.id.tv_sub_title, activityNotify.getSub_title());
            } else {
                helper.setVisibility(R.id.tv_sub_title, View.GONE);
            }

            if (!TextUtils.isEmpty(activityNotify.getNotify_title())) {
                helper.setVisibility(R.id.tv_activity_title, View.VISIBLE);
                helper.setText(R.id.tv_activity_title, activityNotify.getNotify_title());
            } else {
                helper.setVisibility(R.id.tv_activity_title, View.GONE);
            }

            AnsenTextView button = helper.getView(R.id.tv_button);
            if (!TextUtils.isEmpty(activityNotify.getButton_content())) {
                button.setVisibility(View.VISIBLE);
                button.setText(Html.fromHtml(activityNotify.getButton_content()));
            } else {
                button.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getButton_color())) {
                // The button fill colour changes only when the server sends a colour string.
                button.setSolidColor(Color.parseColor(activityNotify.getButton_color()));
            }

            SpanTextView content = helper.getView(R.id.tv_notity_content);
            if (!TextUtils.isEmpty(activityNotify.getContent())) {
                content.setVisibility(View.VISIBLE);
                content.setHtmlText(activityNotify.getContent());
            } else {
                content.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBottom_text())) {
                helper.setText(R.id.tv_detail, activityNotify.getBottom_text());
                helper.setVisibility(R.id.tv_detail, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.tv_detail, View.GONE);
            }

            if (!TextUtils.isEmpty(activityNotify.getAvatar_url())) {
                helper.setVisibility(R.id.iv_avatar, View.VISIBLE);
                helper.displayImageWithCacheable(R.id.iv_avatar, activityNotify.getAvatar_url(), BaseUtil.getDefaultAvatar(sex));
            } else {
                helper.setVisibility(R.id.iv_avatar, View.GONE);
            }
            // The sender's avatar shows only when the notify asks for it, with a placeholder image
            // while it loads.
            if (activityNotify.isIs_show_avatar()) {
                helper.setVisibility(R.id.iv_avatar_user, View.VISIBLE);
                helper.displayImageWithCacheable(R.id.iv_avatar_user, message.getSender().getAvatar_url(), R.mipmap.icon_activitynotify_avatar);
            } else {
                helper.setVisibility(R.id.iv_avatar_user, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBg_url())) {
                helper.setVisibility(R.id.iv_bg, View.VISIBLE);
                helper.displayImageWithCacheable(R.id.iv_bg, activityNotify.getBg_url());
            } else {
                helper.setVisibility(R.id.iv_bg, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getTag_url())) {
                // The tag image takes the size found in its URL, converted from dp, and keeps its
                // current layout size when none is found.
                Size size = BaseUtil.getImageSizeByUrl(activityNotify.getTag_url());
                ImageView imageView = helper.getView(R.id.iv_tag);
                if (imageView != null) {
                    if (size != null) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = DisplayHelper.dp2px(size.getWidth());
                        layoutParams.height = DisplayHelper.dp2px(size.getHeight());
                        imageView.setLayoutParams(layoutParams);
                    }
                    helper.setVisibility(R.id.iv_tag, View.VISIBLE);
                    helper.displayImageWithCacheable(imageView, activityNotify.getTag_url(), -1);
                }
            } else {
                helper.setVisibility(R.id.iv_tag, View.GONE);
            }

            if (helper.getView(R.id.ll_content) != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.ll_content).getLayoutParams();
                // The content sits 10 dp from the left when the user avatar shows and 15 dp
                // otherwise.
                if (activityNotify.isIs_show_avatar()) {
                    layoutParams.leftMargin = DisplayHelper.dp2px(10);
                } else {
                    layoutParams.leftMargin = DisplayHelper.dp2px(15);
                }
                helper.getView(R.id.ll_content).setLayoutParams(layoutParams);
            }

            // The top and bottom areas both open the notify's click URL.
            helper.setOnClickListenerWithTag(R.id.rl_top, clickListener, helper);
            helper.setOnClickListenerWithTag(R.id.rl_bottom, clickListener, helper);
        } else if (message.isActivityInvite()) {
            bindActivityInvite(helper, message);
            return;
        } else if (message.isWeddingInvite()) {
            bindWeddingInvite(helper, message);
            return;
        } else if (message.isWeddingShare()) {
            bindWeddingShare(helper, message);
            return;
        } else if (message.isWeddingPropose()) {
            bindWeddingPropose(helper, message);
            return;
        } else if (message.isSummonInvite()) {
            bindSummonInvite(helper, message);
            return;
        } else if (message.isMissCallTip()) {
            bindMissCallTip(helper, message);
            return;
        } else if (message.isMapLocation()) {
            // Location, live-share, service and family-share rows continue on to the shared
            // bindings below.
            bindMapLocation(helper, message);
        } else if (message.isCardImageText()) {
            bindCardImageText(helper, message);
            return;
        } else if (message.isMiniGame()) {
            // The cast holds because onCreateViewHolder builds a GameViewHolder for both mini-game
            // layouts.
            bindMiniGame((GameViewHolder) helper, message);
            helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
            return;
        } else if (message.isLiveShare()) {
            bindCardLiveShare(helper, message);
        } else if (message.isServiceInteract()) {
            bindServiceInteract(helper, message);
        } else if (message.isFlashImage()) {
            bindFlashImage(helper, message);
            return;
        } else if (message.isFamilyDivineBeastShare()) {
            bindFamilyDivineBeastShare(helper, message);
        }


        // A long press on the text, voice or image area opens the message menu, and bindLongClick
        // ignores views this layout lacks.
        bindLongClick(helper.getView(R.id.tv_content), message);
        bindLongClick(helper.getView(R.id.layout_audio_msg), message);
        bindLongClick(helper.getView(R.id.fl_image), message);

        // These bindings cover views that several layouts share. The holder is passed as the tag
        // that ChatClickListener reads back with v.getTag(v.getId()).
        helper.setOnClickListenerWithTag(R.id.fl_image, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.rl_dynamic, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_content_dynamic, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_resend, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.rl_banner_dialog, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.rl_red_packet, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.rl_love_tree_card, clickListener, helper);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mini-game layouts get a GameViewHolder, which carries the countdown timer that
        // startGameCountdown sets and onViewDetachedFromWindow cancels.
        if (viewType == R.layout.item_msg_mini_game_right || viewType == R.layout.item_msg_mini_game_left) {
            return new GameViewHolder(getItemView(viewType, parent));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Counts the presenter's whole message list. The typing-state row is counted separately by
        // InputStateChatAdapter.
        return chatPresenter.getMessageList().size();
    }

    public final void bindActivityInvite(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        ActivityInvite activityInvite = chatMsgDM.getActivityInvite();
        if (activityInvite == null) {
            return;
        }
        // A missing title or content makes the view invisible, so it keeps its space; a missing
        // icon is removed instead.
        if (!TextUtils.isEmpty(activityInvite.getTitle())) {
            helper.setTextOrHide(R.id.tv_title, Html.fromHtml(activityInvite.getTitle()));
        } else {
            helper.setVisibility(R.id.tv_title, View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(activityInvite.getIcon_url())) {
            helper.displayImageWithCacheable(R.id.iv_icon, activityInvite.getIcon_url());
            helper.setVisibility(R.id.iv_icon, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_icon, View.GONE);
        }
        if (!TextUtils.isEmpty(activityInvite.getContent())) {
            helper.setTextOrHide(R.id.tv_content, Html.fromHtml(activityInvite.getContent()));
        } else {
            helper.setVisibility(R.id.tv_content, View.INVISIBLE);
        }

        ActivityInvite.Button clientButton = activityInvite.getClientButton();
        if (clientButton != null) {
            // The client button text is parsed as HTML.
            helper.setText(R.id.tv_client_button, Html.fromHtml(clientButton.getContent()));
            if (!TextUtils.isEmpty(clientButton.getBg_url())) {
                // Backgrounds are loaded as bitmaps and applied as BitmapDrawables when the
                // callback delivers them.
                helper.loadBitmap(clientButton.getBg_url(), new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap data) {
                        helper.getView(R.id.tv_client_button).setBackground(new BitmapDrawable(context.getResources(), data));
                    }
                });
            }
        }

        if (!TextUtils.isEmpty(activityInvite.getBg_url())) {
            helper.loadBitmap(activityInvite.getBg_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    helper.getView(R.id.bg_bottom).setBackground(new BitmapDrawable(context.getResources(), data));
                }
            });
        }

        // Taps on the avatar, button, title and content are routed through the shared click
        // handler.
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_client_button, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_title, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.content, clickListener, helper);
    }

    public final void bindCardImageText(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        CardImageText cardImageText = chatMsgDM.getCardImageText();
        if (cardImageText == null) {
            return;
        }
        // The button and the content hide when empty, and tapping the card opens its click URL.
        helper.setTextOrGone(R.id.tv_card_confirm, cardImageText.getButton_content());
        if (!TextUtils.isEmpty(cardImageText.getContent())) {
            helper.setTextOrGone(R.id.tv_card_content, Html.fromHtml(cardImageText.getContent()));
        } else {
            helper.setVisibility(R.id.tv_card_content, View.GONE);
        }
        helper.displayImageWithCacheable(R.id.iv_card_content, cardImageText.getAvatar_url());
        helper.setOnClickListenerWithTag(R.id.cl_card_container, clickListener, helper);
    }

    public final void bindFamilyDivineBeastShare(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        FamilyDivineBeastShare familyDivineBeastShare = chatMsgDM.getFamilyDivineBeastShare();
        if (familyDivineBeastShare == null) {
            return;
        }
        // Tapping the share card opens its click URL when one is set.
        helper.setText(R.id.tv_family_share_content, familyDivineBeastShare.getContent());
        helper.setText(R.id.tv_family_shape_go, familyDivineBeastShare.getButton_content());
        helper.displayImageWithCacheable(R.id.iv_family_share, familyDivineBeastShare.getBg_url());
        helper.setOnClickListenerWithTag(R.id.fl_family_share, clickListener, helper);
    }

    public final void bindFlashImage(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        Image image = chatMsgDM.getImage();
        if (image == null) {
            return;
        }
        ImageView ivContent = helper.getView(R.id.iv_flash_image);
        ImageView ivBg = helper.getView(R.id.iv_flash_bg);
        TextView statusText = helper.getView(R.id.tv_img_status);
        // A failed send (status -1) shows the unselected icon and a failure label. Otherwise the
        // icon, background and label switch on whether the image has been destroyed.
        if (chatMsgDM.getStatus() == -1) {
            ivContent.setImageResource(R.mipmap.icon_flash_image_unselect);
            ivBg.setImageResource(R.mipmap.bg_flash_image_normal);
            statusText.setText("发送失败");
        } else {
            ivContent.setImageResource(image.isDestroy() ? R.mipmap.icon_flash_image_select : R.mipmap.icon_flash_image_unselect);
            statusText.setText(image.isDestroy() ? "已销毁" : "点击查看");
            ivBg.setImageResource(image.isDestroy() ? R.mipmap.bg_flash_image_select : R.mipmap.bg_flash_image_normal);
        }

        // Flash images skip the shared bindings in convert, so their tap and long-press listeners
        // are attached here.
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.fl_image, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_resend, clickListener, helper);
        bindLongClick(helper.getView(R.id.fl_image), chatMsgDM);
    }

    public final void bindCardLiveShare(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        CardLiveShare cardLiveShare = chatMsgDM.getCardLiveShare();
        if (cardLiveShare == null) {
            return;
        }
        helper.setText(R.id.tv_name, cardLiveShare.getNickname());
        helper.setText(R.id.tv_tip, cardLiveShare.getDescription());
        helper.setText(R.id.tv_go_live, cardLiveShare.getButton_content());
        helper.displayImageWithCacheable(R.id.iv_live_photo, cardLiveShare.getPoster_url());
        // The live-status mark is loaded as a WebP resource, while the poster comes from its URL.
        helper.displayResWebPImage(R.id.iv_live_status, R.mipmap.icon_feed_live_status);
        helper.setOnClickListenerWithTag(R.id.cl_info_live_share_container, clickListener, helper);
    }

    public final void bindMapLocation(CommonViewHolder helper, final ChatMsgDM chatMsgDM) {
        MapLocation mapLocation = chatMsgDM.getMap();
        if (mapLocation == null) {
            return;
        }
        helper.setText(R.id.tv_address, mapLocation.getAddress());
        helper.setText(R.id.tv_address_detail, mapLocation.getAddress_detail());

        // With no image URL nothing loads. When a load finishes, the progress indicator hides
        // either way, and a failure also shows the failure text and leaves the image unselected.
        if (!TextUtils.isEmpty(mapLocation.getImage_url())) {
            helper.getImagePresenter().displayWithCallback(
                    mapLocation.getImage_url(), helper.getImageView(R.id.iv_location),
                    new RequestCallback<Boolean>() {
                        @Override
                        public void dataCallback(Boolean isOK) {
                            if (isOK != null && isOK) {
                                helper.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                                helper.setVisibility(R.id.tv_location_failed, View.INVISIBLE);
                                helper.setSelected(R.id.iv_location, true);
                            } else {
                                helper.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                                helper.setVisibility(R.id.tv_location_failed, View.VISIBLE);
                                helper.setSelected(R.id.iv_location, false);
                            }
                        }
                    });
        }
    }


    public final void bindMiniGame(GameViewHolder helper, final ChatMsgDM message) {
        final MiniGameChat miniGame = message.getMiniGame();
        helper.setTextOrGone(R.id.tv_game_name, miniGame.getType_text());
        helper.displayImageWithCacheable(R.id.iv_game, miniGame.getBg_url());

        List<Button> buttons = miniGame.getButtons();
        // Only lists of exactly one or two buttons fill the slots. A null, empty or longer list
        // leaves both buttons hidden.
        int size = buttons == null ? 0 : buttons.size();
        Button button1 = null, button2 = null;
        if (size == 1) {
            button1 = buttons.get(0);
        } else if (size == 2) {
            button1 = buttons.get(0);
            button2 = buttons.get(1);
        }

        // The winner avatar appears only when the game names a user.
        User userWin = miniGame.getUser();
        if (userWin != null) {
            helper.setVisible(R.id.fl_win_avatar_container, true);
            helper.setVisible(R.id.iv_game_avatar_win, true);
            helper.displayImageWithCacheable(R.id.iv_game_avatar_win, userWin.getAvatar_url());
        } else {
            helper.setVisible(R.id.fl_win_avatar_container, false);
            helper.setVisible(R.id.iv_game_avatar_win, false);
        }
        helper.setVisible(R.id.tv_game_countdown_left, false);
        helper.setVisible(R.id.tv_game_countdown_center, false);

        helper.setVisibilityInvisible(R.id.ll_buttons_container, true);
        // A countdown left from an earlier bind of this recycled holder is cancelled before an
        // invite starts a new one.
        helper.cancelCountDown();
        if (miniGame.isInvite()) {
            startGameCountdown(helper, miniGame, message.isSelfSend());
        } else if (!miniGame.isPlaying() && !miniGame.isFinish() && !miniGame.isDecline()
                && !miniGame.isLoseEfficacy()) {
            miniGame.isAccept();
        }
        if (button1 != null && !TextUtils.isEmpty(button1.getContent())) {
            helper.setVisible(R.id.tv_minigame_button1, true);
            helper.setText(R.id.tv_minigame_button1, button1.getContent());
            // Highlighted buttons use the main colour, and the others use a fixed dark colour.
            helper.setTextColor(R.id.tv_minigame_button1, button1.isIs_highlight() ?
                    ResourceHelper.getColor(R.color.mainColor) : Color.parseColor("#ff0e1116"));
            helper.setOnClickListenerWithTag(R.id.tv_minigame_button1, clickListener, helper);
            // Once either button shows, the whole card also becomes clickable; ChatClickListener
            // sends it to the game's client URL.
            helper.setOnClickListenerWithTag(R.id.cl_game_container, clickListener, helper);
        } else {
            helper.setVisible(R.id.tv_minigame_button1, false);
        }
        if (button2 != null && !TextUtils.isEmpty(button2.getContent())) {
            helper.setVisible(R.id.tv_minigame_button2, true);
            helper.setText(R.id.tv_minigame_button2, button2.getContent());
            helper.setTextColor(R.id.tv_minigame_button2, button2.isIs_highlight() ?
                    ResourceHelper.getColor(R.color.mainColor) : Color.parseColor("#ff0e1116"));
            helper.setOnClickListenerWithTag(R.id.tv_minigame_button2, clickListener, helper);
            helper.setOnClickListenerWithTag(R.id.cl_game_container, clickListener, helper);
        } else {
            helper.setVisible(R.id.tv_minigame_button2, false);
        }
    }

    public final void startGameCountdown(GameViewHolder helper, final MiniGameChat message, boolean isSend) {
        // Own invites count down in the left label and received ones in the centre label. The
        // other label is hidden.
        final int id;
        if (isSend) {
            id = R.id.tv_game_countdown_left;
        } else {
            id = R.id.tv_game_countdown_center;
        }
        final int reverseId;
        if (isSend) {
            reverseId = R.id.tv_game_countdown_center;
        } else {
            reverseId = R.id.tv_game_countdown_left;
        }
        helper.setVisible(reverseId, false);
        if (message.isInvite()) {
            final long end = message.getExpire_at();
            // expire_at is compared with the current time in seconds and clamped at 0. An expiry
            // 25 seconds ahead gives 25, shown as 25, while 5 is shown as 05.
            int countTime = (int) Math.max(end - System.currentTimeMillis() / 1000, 0);
            MLog.d("FUCK", "countTime = " + countTime + "/ holder: " + helper.hashCode());
            helper.setText(id, String.format("%02d", countTime));
            if (countTime > 0) {
                helper.setVisible(id, true);
                // The timer ticks every second and rewrites the label with the remaining whole
                // seconds, then hides it at the end. The holder keeps the timer so it can be
                // cancelled on rebind or detach.
                helper.setCountDownTimer(new CountDownTimer(countTime * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (helper != null) {
                            helper.setText(id, String.format("%02d", millisUntilFinished / 1000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (helper != null) {
                            helper.setVisible(id, false);
                        }
                    }

                });
            } else {
                // An invite already past its expiry hides the label at once.
                helper.setVisible(id, false);
            }
        } else {
            helper.setVisible(id, false);
        }
    }

    public final void bindMissCallTip(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        // Listeners are set before the null check. The close icon removes this message through the
        // presenter.
        helper.setOnClickListenerWithTag(R.id.ll_right_button_container, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_close, clickListener, helper);

        CallContentTips callContentTips = chatMsgDM.getCallContentTips();
        if (callContentTips == null) {
            return;
        }
        List<Button> buttons = callContentTips.getButtons();
        if (!TextUtils.isEmpty(callContentTips.getIcon_url())) {
            helper.displayImageWithCacheable(R.id.iv_title, callContentTips.getIcon_url());
            helper.setVisibility(R.id.iv_title, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_title, View.GONE);
        }

        SpanTextView tipNaclView = (HtmlSpanView) helper.getView(R.id.tv_content_tip);
        tipNaclView.setCallback(spanClickListener);
        tipNaclView.setHtmlText(callContentTips.getContent());
        // Only the first button is shown, in the right slot, which matches the one-button case in
        // the click handler.
        if (buttons != null && !buttons.isEmpty()) {
            bindButton(helper, buttons.get(0), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
        }

    }

    public final void bindSummonInvite(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        SummonInfo summonInfo = chatMsgDM.getSummonInviteMsg();
        if (summonInfo == null) {
            return;
        }
        helper.setText(R.id.tv_summon_invite_title, summonInfo.getTitle());
        helper.setText(R.id.tv_summon_invite_content, summonInfo.getContent());
        if (TextUtils.isEmpty(summonInfo.getTag_url())) {
            helper.setVisibility(R.id.iv_summon_invite_tag, View.GONE);
        } else {
            helper.setVisibility(R.id.iv_summon_invite_tag, View.VISIBLE);
            helper.displayImageWithCacheable(R.id.iv_summon_invite_tag, summonInfo.getTag_url());
        }

        if (summonInfo.getButton_info() != null) {
            AnsenTextView confirm = helper.getView(R.id.tv_confirm);
            if (confirm != null) {
                confirm.setText(summonInfo.getButton_info().getContent());
                // Gradient start and end colours come from the server when given and from app
                // colours otherwise. resetBackground then redraws the button with them.
                if (!TextUtils.isEmpty(summonInfo.getButton_info().getStart_color())) {
                    confirm.setStartColor(Color.parseColor(summonInfo.getButton_info().getStart_color()));
                } else {
                    confirm.setStartColor(ResourceHelper.getColor(R.color.main_button_bg_start));
                }

                if (!TextUtils.isEmpty(summonInfo.getButton_info().getEnd_color())) {
                    confirm.setEndColor(Color.parseColor(summonInfo.getButton_info().getEnd_color()));
                } else {
                    confirm.setEndColor(ResourceHelper.getColor(R.color.main_button_bg_end));
                }

                confirm.resetBackground();
            }
        }
        // The confirm button requests the summon for self-sent invites and deletes the message
        // otherwise, as long as a click URL exists.
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_confirm, clickListener, helper);
    }

    public final void bindServiceInteract(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        ServiceInteract serviceInteract = chatMsgDM.getServiceInteract();
        if (serviceInteract == null) {
            return;
        }
        if (!TextUtils.isEmpty(serviceInteract.getAvatar_url())) {
            helper.displayImageWithCacheable(R.id.iv_avatar, serviceInteract.getAvatar_url());
        }
        // At most one state branch runs, checked in this order: change, recall, comment, like,
        // more.
        if (serviceInteract.isChange()) {
            helper.setVisibility(R.id.tv_system_change, View.VISIBLE);
            helper.setVisibility(R.id.const_system_evaluate, View.VISIBLE);
            helper.setVisibility(R.id.ll_system_evaluate, View.GONE);
            helper.setVisibility(R.id.tv_customer_service, View.GONE);
            helper.setOnClickListenerWithTag(R.id.tv_system_change, clickListener, helper);
        } else if (serviceInteract.isRecall()) {
            helper.setVisibility(R.id.const_system_evaluate, View.GONE);
            helper.setVisibility(R.id.tv_customer_service, View.VISIBLE);
            helper.setSelected(R.id.tv_customer_service, false);
            helper.setOnClickListenerWithTag(R.id.tv_customer_service, clickListener, helper);
            helper.setText(R.id.tv_customer_service, "重新召唤人工客服");
        } else if (serviceInteract.isComment()) {
            helper.setVisibility(R.id.const_system_evaluate, View.GONE);
            helper.setVisibility(R.id.tv_customer_service, View.VISIBLE);
            // Once a comment exists, the button loses its listener, shows the done label and is
            // marked selected.
            helper.setOnClickListenerWithTag(R.id.tv_customer_service, serviceInteract.isCommentStatus() ? null : clickListener, helper);
            helper.setText(R.id.tv_customer_service, serviceInteract.isCommentStatus() ? "已评价" : "评价");
            helper.setSelected(R.id.tv_customer_service, serviceInteract.isCommentStatus());
        } else if (serviceInteract.isLike()) {
            helper.setVisibility(R.id.const_system_evaluate, View.VISIBLE);
            helper.setVisibility(R.id.tv_customer_service, View.GONE);
            helper.setVisibility(R.id.tv_system_change, View.GONE);
            helper.setVisibility(R.id.ll_system_evaluate, View.VISIBLE);
            helper.setSelected(R.id.tv_system_be_of_use, serviceInteract.isUseFul());
            helper.setSelected(R.id.tv_system_useless, serviceInteract.isUseLess());
            // Useful and useless can be tapped only while no use status is recorded; the selected
            // one shows the earlier choice.
            helper.setOnClickListenerWithTag(R.id.tv_system_be_of_use, TextUtils.isEmpty(serviceInteract.getUseStatus()) ? clickListener : null, helper);
            helper.setOnClickListenerWithTag(R.id.tv_system_useless, TextUtils.isEmpty(serviceInteract.getUseStatus()) ? clickListener : null, helper);
        } else if (serviceInteract.isMore()) {
            helper.setVisibility(R.id.const_system_evaluate, View.GONE);
            helper.setVisibility(R.id.tv_customer_service, View.GONE);
        }
        // The content is bound in every state with the shared link handler.
        HtmlTextView htmlTextView = helper.getView(R.id.tv_service_content);
        htmlTextView.setCallback(htmlClickListener);
        htmlTextView.setHtmlText(serviceInteract.getContent());
    }

    public final void bindWeddingInvite(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        DrabeZaMsg drabeZaMsg = chatMsgDM.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            helper.displayImageWithCacheable(R.id.iv_invite_bg, drabeZaMsg.getBg_url());
        }
        helper.displayImageWithCacheable(R.id.iv_avatar_bridegroom, drabeZaMsg.getLeft_avatar_url(), R.mipmap.icon_default_avatar);
        helper.displayImageWithCacheable(R.id.iv_avatar_bride, drabeZaMsg.getRight_avatar_url(), R.mipmap.icon_default_avatar);

        // A null title hides the text but keeps its space, while an empty title goes to
        // setTextOrHide.
        if (drabeZaMsg.getTitle() != null) {
            helper.setTextOrHide(R.id.tv_invite_content, Html.fromHtml(drabeZaMsg.getTitle()));
        } else {
            helper.setVisibility(R.id.tv_invite_content, View.INVISIBLE);
        }
        helper.setText(R.id.tv_wedding_time, drabeZaMsg.getTime_text());
        helper.setText(R.id.tv_bottom_content, drabeZaMsg.getBottom_content());
        // The sender sees no answer buttons. The receiver sees both while the invite is open, and
        // afterwards a single status label for accepted, refused or expired.
        if (chatMsgDM.isSelfSend()) {
            helper.setVisibility(R.id.tv_accept, View.GONE);
            helper.setVisibility(R.id.tv_refuse, View.GONE);
        } else {
            // The buttons are enabled only while inviting, so a status label shown in their place
            // does not take taps.
            helper.setEnabled(R.id.tv_accept, drabeZaMsg.isInviting());
            helper.setEnabled(R.id.tv_refuse, drabeZaMsg.isInviting());
            if (drabeZaMsg.isInviting()) {
                helper.setTextOrGone(R.id.tv_accept, "接受");
                helper.setTextOrGone(R.id.tv_refuse, "拒绝");
            } else if (drabeZaMsg.isAccept()) {
                helper.setTextOrGone(R.id.tv_accept, drabeZaMsg.getStatus_text());
                helper.setVisibility(R.id.tv_refuse, View.GONE);
            } else if (drabeZaMsg.isRefuse() || drabeZaMsg.isExpired()) {
                helper.setTextOrGone(R.id.tv_refuse, drabeZaMsg.getStatus_text());
                helper.setVisibility(R.id.tv_accept, View.GONE);
            } else {
                helper.setVisibility(R.id.tv_accept, View.GONE);
                helper.setVisibility(R.id.tv_refuse, View.GONE);
            }
        }
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_accept, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_refuse, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_invite_bg, clickListener, helper);
    }

    public final void bindWeddingPropose(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        DrabeZaMsg drabeZaMsg = chatMsgDM.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        // Without a server background a built-in image is set, so a recycled row does not keep
        // another message's background.
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            helper.displayImageWithCacheable(R.id.iv_propose_bg, drabeZaMsg.getBg_url());
        } else {
            ImageView imageView = helper.getImageView(R.id.iv_propose_bg);
            imageView.setImageResource(R.mipmap.bg_msg_propose);
        }
        // The diamond amount is shown as text, and the role text is wrapped in double quotes.
        helper.setTextOrHide(R.id.tv_price, String.valueOf(drabeZaMsg.getDiamond()));
        helper.setTextOrHide(R.id.tv_title_tag, "\"" + drabeZaMsg.getRole_text() + "\"");
        helper.setTextOrHide(R.id.tv_title, drabeZaMsg.getTitle());

        if (chatMsgDM.isSelfSend()) {
            helper.setVisibility(R.id.tv_accept, View.GONE);
            helper.setVisibility(R.id.tv_refuse, View.GONE);
        } else {
            helper.setEnabled(R.id.tv_accept, drabeZaMsg.isInviting());
            helper.setEnabled(R.id.tv_refuse, drabeZaMsg.isInviting());
            if (drabeZaMsg.isInviting()) {
                helper.setTextOrGone(R.id.tv_accept, "接受");
                helper.setTextOrGone(R.id.tv_refuse, "拒绝");
            } else if (drabeZaMsg.isAccept()) {
                helper.setTextOrGone(R.id.tv_accept, drabeZaMsg.getStatus_text());
                helper.setVisibility(R.id.tv_refuse, View.GONE);
            } else if (drabeZaMsg.isRefuse() || drabeZaMsg.isExpired()) {
                helper.setTextOrGone(R.id.tv_refuse, drabeZaMsg.getStatus_text());
                helper.setVisibility(R.id.tv_accept, View.GONE);
            } else {
                helper.setVisibility(R.id.tv_accept, View.GONE);
                helper.setVisibility(R.id.tv_refuse, View.GONE);
            }
        }
        helper.setText(R.id.tv_date, drabeZaMsg.getTime_text());
        // The other party's avatar falls back to the default avatar.
        helper.displayImageWithCacheable(R.id.iv_other_avatar, drabeZaMsg.getAvatar_url(), R.mipmap.icon_default_avatar);
        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_accept, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.tv_refuse, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.iv_propose_bg, clickListener, helper);
    }

    public final void bindWeddingShare(CommonViewHolder helper, ChatMsgDM chatMsgDM) {
        DrabeZaMsg drabeZaMsg = chatMsgDM.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        // Background and icon fall back to built-in images. Tapping the info block opens the
        // wedding room by the message's id.
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            helper.displayImageWithCacheable(R.id.iv_wedding_share_bg, drabeZaMsg.getBg_url());
        } else {
            ImageView imageView = helper.getImageView(R.id.iv_wedding_share_bg);
            imageView.setImageResource(R.mipmap.icon_chat_wedding_share_bg);
        }

        if (!TextUtils.isEmpty(drabeZaMsg.getIcon_url())) {
            helper.displayImageWithCacheable(R.id.iv_wedding_share_icon, drabeZaMsg.getIcon_url());
        } else {
            ImageView imageView = helper.getImageView(R.id.iv_wedding_share_icon);
            imageView.setImageResource(R.mipmap.icon_chat_msg_wedding_share);
        }

        if (drabeZaMsg.getTitle() != null) {
            helper.setTextOrHide(R.id.tv_wedding_share_title, Html.fromHtml(drabeZaMsg.getTitle()));
        } else {
            helper.setVisibility(R.id.tv_wedding_share_title, View.INVISIBLE);
        }
        if (drabeZaMsg.getContent() != null) {
            helper.setTextOrHide(R.id.tv_wedding_share_content, Html.fromHtml(drabeZaMsg.getContent()));
        } else {
            helper.setVisibility(R.id.tv_wedding_share_content, View.INVISIBLE);
        }

        helper.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, helper);
        helper.setOnClickListenerWithTag(R.id.cl_info_container, clickListener, helper);
    }


    public SpanTextView.SpanClickListener spanClickListener = new SpanTextView.SpanClickListener() {
        @Override
        public void onSpanClick(View view, String url) {
            // Empty links are ignored. A link in a call tip's sub content first turns off the
            // presenter's auto refresh, and then every link goes to the app router.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (view.getId() == R.id.tv_sub_content) {
                chatPresenter.setAutoRefresh(false);
            }
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    };


    /**
     * One handler serves every clickable view in the chat rows. Data-card thumbnails and the
     * upload tile are recognised by id and tag alone. Every other view carries its holder as the
     * tag under its own id, and the position read from the item view's tag under R.id.iv_avatar
     * fetches the message before dispatching on the view id.
     */
    public class ChatClickListener extends NormalClickListener {

        @Override
        public void onNormalClick(View v) {

            // For data-card thumbnails, the plain tag is the album info that convert stored.
            if ((v.getId() == R.id.iv_data_card_album_one
                    || v.getId() == R.id.iv_data_card_album_two
                    || v.getId() == R.id.iv_data_card_album_three
                    || v.getId() == R.id.iv_data_card_album_four)
                    && v.getTag() instanceof DataCard.Infos) {
                int position = getTagPosition(v);
                DataCard.Infos albumsInfo = (DataCard.Infos) v.getTag();
                List<Album> albums = albumsInfo.getAlbums();

                if (albums != null && !albums.isEmpty()) {
                    List<Album> newAlbums = new ArrayList<>();
                    // 封面不进入预览列表，预览下标前移一位
                    int pictureIndex = position;
                    // Each cover is left out of the preview list and sets the index to position -
                    // 1. For example, albums cover, a, b and a tap on position 2 give the list a,
                    // b and index 1, which is b.
                    for (Album album : albums) {
                        if (!TextUtils.equals("cover", album.getType())) {
                            newAlbums.add(album);
                        } else {
                            pictureIndex = position - 1;
                        }
                    }

                    // Tapping a cover in the first slot opens no preview; it stores the album list and
                    // opens the user's cover page. A negative preview index is ignored.
                    if (position == 0 && TextUtils.equals("cover", albums.get(0).getType())) {
                        chatPresenter.getChatUserInfo().setAlbums(albums);
                        chatPresenter.getAppRouter().showUserCoverVideo(chatPresenter.getChatUserInfo());
                    } else if (pictureIndex >= 0) {
                        // The preview opens newAlbums at pictureIndex, with the chat partner's
                        // nickname and profile when they are known.
                        PictureForm form = new PictureForm(
                                chatPresenter.getUserIdValue(), "from_album", pictureIndex, newAlbums);
                        if (chatPresenter.getChatUserInfo() != null) {
                            form.setNickname(chatPresenter.getChatUserInfo().getNickname());
                            form.setUser(chatPresenter.getChatUserInfo());
                        }
                        chatPresenter.getAppRouter().showPicture(form);
                    }
                }
                return;
            } else if (v.getId() == R.id.iv_upload_album && v.getTag() instanceof String) {
                // The upload tile's tag is the client URL, which goes to the router.
                chatPresenter.getAppRouter().handleUrl((String) v.getTag());
                return;
            }
            // The holder tag comes from setOnClickListenerWithTag, and the position tag was
            // written in convert.
            CommonViewHolder helper = (CommonViewHolder) v.getTag(v.getId());
            if (helper != null && helper.itemView.getTag(R.id.iv_avatar) instanceof Integer) {
                final int position = (int) helper.itemView.getTag(R.id.iv_avatar);
                final ChatMsgDM message = chatPresenter.getMessageAt(position);
                if (message == null) {
                    MLog.i("chat", "play audio mchat is null");
                    return;
                }
                if (v.getId() == R.id.tv_minigame_button1 || v.getId() == R.id.tv_minigame_button2
                        || v.getId() == R.id.cl_game_container) {
                    // Rapid repeat taps are dropped.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (message.isMiniGame()) {
                        MiniGameChat miniGame = message.getMiniGame();
                        // Buttons are resolved the same way as in bindMiniGame, so each slot opens
                        // its own button's client URL. A tap on the card itself opens the game's
                        // client URL.
                        List<Button> buttons = miniGame.getButtons();
                        int size = buttons == null ? 0 : buttons.size();
                        Button button1 = null, button2 = null;
                        if (size == 1) {
                            button1 = buttons.get(0);
                        } else if (size == 2) {
                            button1 = buttons.get(0);
                            button2 = buttons.get(1);
                        }
                        if (v.getId() == R.id.tv_minigame_button1) {
                            if (button1 != null && !TextUtils.isEmpty(button1.getClient_url())) {
                                chatPresenter.getAppRouter().handleUrl(button1.getClient_url());
                            }
                        } else if (v.getId() == R.id.tv_minigame_button2) {
                            if (button2 != null && !TextUtils.isEmpty(button2.getClient_url())) {
                                chatPresenter.getAppRouter().handleUrl(button2.getClient_url());
                            }
                        } else {
                            if (!TextUtils.isEmpty(miniGame.getClient_url())) {
                                chatPresenter.getAppRouter().handleUrl(miniGame.getClient_url());
                            }
                        }
                    }
                } else if (v.getId() == R.id.cl_quote_container || v.getId() == R.id.tv_quote_name) {
                    // Only text messages carry quotes here.
                    if (message.isText()) {
                        Content userAction = message.getTextContentObj();

                        if (!TextUtils.isEmpty(userAction.getQuote_chat_id())) {
                            ChatMsgDM quoteMsgDM = ChatMsgDM.findFirstById(userAction.getQuote_chat_id());

                            // A recalled quote does nothing when tapped, while a failed or missing
                            // one shows a not-found toast.
                            if (quoteMsgDM != null && !quoteMsgDM.isSendFailed()) {
                                if (!quoteMsgDM.isRecall()) {
                                    if (quoteMsgDM.isAudio()) {
                                        // Quoted voice does not play while a call is active; the
                                        // check shows its own toast.
                                        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                                            return;
                                        }
                                        if (quoteMsgDM.getAudio() != null) {
                                            String url = quoteMsgDM.getAudio().getAudio_url();
                                            // Downloads the quoted voice and plays it on the
                                            // quote's icon view. The player is paused first when
                                            // the same file is already current, and a failed
                                            // download shows a toast.
                                            final RequestCallback<DownloadTask> callback = new RequestCallback<DownloadTask>() {
                                                @Override
                                                public void dataCallback(final DownloadTask task) {
                                                    if (task != null && task.isSuccess()) {
                                                        MLog.i("chat", "playAudioAndSvga quote dataCallback isSuccess " + url);
                                                        SVGAImageView iv = helper.getView(R.id.iv_quote_audio);
                                                        if (iv != null) {
                                                            iv.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    final String audioUrl = "file://" + task.getFilePath();
                                                                    if (TextUtils.equals(audioPlayer.getCurrentUrl(), audioUrl)) {
                                                                        audioPlayer.pausePlayer();
                                                                    }

                                                                    audioPlayer.playWithPlaceholder(context, audioUrl, iv, null, "svga_quote_audio.svga", R.mipmap.icon_quote_audio);
                                                                }
                                                            });
                                                        }
                                                    } else if (task != null && task.isProgress()) {
                                                        MLog.i("chat", "playAudioAndSvga isProgress");
                                                    } else {
                                                        MLog.i("chat", "playAudioAndSvga quote dataCallback else ");
                                                        try {
                                                            chatPresenter.getAppRouter().showToast("语音下载失败，稍后在试或检查下网络");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            MLog.e("chat", "playAudioAndSvga dataCallback else " + e.getMessage());
                                                        }
                                                    }
                                                }
                                            };
                                            DownloadTask.newTask().setUrl(url).setScene("chat").setRetryTimes(3).setCallback(callback).down(true);
                                            return;
                                        }
                                    }
                                    // Other quoted kinds open the presenter's detail view for the
                                    // quoted message.
                                    chatPresenter.showMessageInfo(quoteMsgDM);
                                }
                            } else {
                                ProtoProvider.getAppRouter().showToast("引用内容不存在");
                            }

                        } else {
                            ProtoProvider.getAppRouter().showToast("引用内容不存在");
                        }

                    }
                } else if (v.getId() == R.id.tv_system_be_of_use) {
                    ServiceInteract serviceInteract = message.getServiceInteract();
                    if (serviceInteract != null) {
                        // Both feedback buttons send the service item id with a fixed action,
                        // useful or useless.
                        chatPresenter.handleServiceAction(position, serviceInteract.getId(), "useful");
                    }
                } else if (v.getId() == R.id.tv_system_useless) {
                    ServiceInteract serviceInteract = message.getServiceInteract();
                    if (serviceInteract != null) {
                        chatPresenter.handleServiceAction(position, serviceInteract.getId(), "useless");
                    }
                } else if (v.getId() == R.id.tv_customer_service) {
                    ServiceInteract serviceInteract = message.getServiceInteract();
                    if (serviceInteract != null) {
                        // In the recall state the guide is refreshed, an existing comment does
                        // nothing, and otherwise the presenter applies the user action for this
                        // message.
                        if (serviceInteract.isRecall()) {
                            chatPresenter.refreshGuideState();
                        } else if (serviceInteract.isCommentStatus()) {
                            return;
                        } else {
                            chatPresenter.applyUserAction(position, message.getId());
                        }
                    }
                } else if (v.getId() == R.id.fl_family_share) {
                    FamilyDivineBeastShare familyDivineBeastShare = message.getFamilyDivineBeastShare();
                    if (familyDivineBeastShare != null && !TextUtils.isEmpty(familyDivineBeastShare.getClick_url())) {
                        chatPresenter.getAppRouter().handleUrl(familyDivineBeastShare.getClick_url());
                    }
                } else if (v.getId() == R.id.tv_system_change) {
                    ServiceInteract serviceInteract = message.getServiceInteract();
                    if (serviceInteract != null) {
                        chatPresenter.submitServiceInteract(position, serviceInteract);
                    }
                } else if (v.getId() == R.id.cl_info_live_share_container) {
                    CardLiveShare cardLiveShare = message.getCardLiveShare();
                    if (cardLiveShare != null && !TextUtils.isEmpty(cardLiveShare.getClick_url())) {
                        chatPresenter.getAppRouter().handleUrl(cardLiveShare.getClick_url());
                    }

                } else if (v.getId() == R.id.tv_accept) {
                    // Proposals and invitations call different presenter methods, and the string
                    // accept or reject carries the answer.
                    if (message.isWeddingPropose()) {
                        chatPresenter.refuseWeddingInvite(position, "accept");
                    } else if (message.isWeddingInvite()) {
                        chatPresenter.acceptWeddingInvite(position, "accept");
                    }
                } else if (v.getId() == R.id.tv_refuse) {
                    if (message.isWeddingPropose()) {
                        chatPresenter.refuseWeddingInvite(position, "reject");
                    } else if (message.isWeddingInvite()) {
                        chatPresenter.acceptWeddingInvite(position, "reject");
                    }
                } else if (v.getId() == R.id.iv_propose_bg || v.getId() == R.id.iv_invite_bg) {
                    if ((message.isWeddingPropose() || message.isWeddingInvite())
                            && message.getDrabeZaMsg() != null
                            && !TextUtils.isEmpty(message.getDrabeZaMsg().getClick_url())) {
                        chatPresenter.getAppRouter().handleUrl(message.getDrabeZaMsg().getClick_url());
                    }
                } else if (v.getId() == R.id.cl_card_container) {
                    if (message.getCardImageText() != null && !TextUtils.isEmpty(message.getCardImageText().getClick_url())) {
                        chatPresenter.getAppRouter().handleUrl(message.getCardImageText().getClick_url());
                    }
                } else if (v.getId() == R.id.cl_info_container) {
                    if (message.isWeddingShare() && message.getDrabeZaMsg() != null) {
                        chatPresenter.getAppRouter().openWeddingRoom(message.getDrabeZaMsg().getId());
                    }
                } else if (v.getId() == R.id.ll_download_failed) {
                    // The retry strip hides itself and downloads again, using the speaker styling
                    // stored in convert.
                    if (helper.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User audioUser = (User) helper.itemView.getTag(R.id.layout_audio_msg);
                        if (message.getAudio() == null || audioUser == null) {
                            return;
                        }
                        helper.setVisibility(R.id.ll_download_failed, View.GONE);
                        downloadAndPlayAudio(message.getAudio().getAudio_url(), audioPlayer, helper, message.isSelfSend(), audioUser.getNoble_level(), audioUser.getBubble_box_info());
                    }

                } else if (v.getId() == R.id.layout_audio_msg) {
                    // A voice row plays only when its other party is the current chat user: the
                    // receiver for own messages and the sender for received ones. A missing
                    // receiver or sender passes the check.
                    if (message.isSelfSend()) {
                        if (message.getReceiver() != null && message.getReceiver().getId() != chatPresenter.getUserIdValue()) {
                            MLog.i("chat", "audio play 自己发送的， 接收人id匹配不上");
                            return;
                        }
                    } else {
                        if (message.getSender() != null && message.getSender().getId() != chatPresenter.getUserIdValue()) {
                            MLog.i("chat", "audio play 别人发送的， 发送人id匹配不上");
                            return;
                        }
                    }

                    if (helper.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                        User audioUser = (User) helper.itemView.getTag(R.id.layout_audio_msg);
                        if (message.getAudio() != null && audioUser != null) {
                            helper.setVisibility(R.id.ll_download_failed, View.GONE);
                            downloadAndPlayAudio(message.getAudio().getAudio_url(), audioPlayer, helper, message.isSelfSend(), audioUser.getNoble_level(), audioUser.getBubble_box_info());
                        }
                    }

                    // After playback has been requested, a message with an id is marked as played
                    // once. Status 10 is stored through the presenter and the unread marker is
                    // hidden.
                    if (TextUtils.isEmpty(message.getId())) {
                        return;
                    }
                    // Messages already played skip the update, so repeat taps only play the audio
                    // again.
                    if (message.getStatus() == 10) {
                        return;
                    }
                    message.setStatus(10);
                    chatPresenter.updateMessageStatus(position);
                    helper.setVisibility(R.id.tv_read, View.GONE);
                } else if (v.getId() == R.id.iv_resend) {
                    chatPresenter.resendMessage(position);
                } else if (v.getId() == R.id.iv_avatar || v.getId() == R.id.ll_data_card) {
                    // Avatar and data-card taps open the message menu for the row.
                    chatPresenter.showMessageMenu(position);
                } else if (v.getId() == R.id.fl_image) {
                    chatPresenter.showContextMenu(helper.itemView, position);
                } else if (v.getId() == R.id.tv_content) {
                    chatPresenter.showContextMenu(helper.itemView, position);
                } else if (v.getId() == R.id.rl_dynamic || v.getId() == R.id.tv_content_dynamic) {
                    UserDynamic userDynamic = chatPresenter.getMessageAt(position).getDynamic();
                    if (userDynamic != null) {
                        String url = userDynamic.getClick_url();
                        if (!TextUtils.isEmpty(url)) {
                            User user = chatPresenter.getChatUserInfo();
                            if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                                String nickName = user.getNickname();
                                if (url.contains("?")) {
                                    url = url + "&nickName=" + nickName;
                                } else {
                                    url = url + "?nickName=" + nickName;
                                }
                                chatPresenter.sendNotifyText(url);
                            }
                        }
                    }
                } else if (v.getId() == R.id.rl_banner_dialog) {
                    chatPresenter.showContextMenu(v, position);
                } else if (v.getId() == R.id.rl_red_packet) {
                    chatPresenter.showContextMenu(v, position);
                } else if (v.getId() == R.id.tv_tip) {
                    // Tapping the unsupported-message notice dismisses the presenter's dialog.
                    chatPresenter.dismissDialog();
                } else if (v.getId() == R.id.tv_give_gift || v.getId() == R.id.iv_gift_image) {
                    chatPresenter.showGiftPanel();

                } else if (v.getId() == R.id.rl_top || v.getId() == R.id.rl_bottom) {
                    ActivityNotify activityNotify = message.getActivityNotify();
                    if (!TextUtils.isEmpty(activityNotify.getClick_url())) {
                        chatPresenter.getAppRouter().handleUrl(activityNotify.getClick_url());
                    }
                } else if (v.getId() == R.id.iv_dynamic_image) {
                    InteractNormalBean interactNormalBean = message.getInteractNormalBean();
                    if (interactNormalBean == null || TextUtils.isEmpty(interactNormalBean.getClick_url())) {
                        return;
                    }
                    chatPresenter.getAppRouter().handleUrl(interactNormalBean.getClick_url());
                } else if (v.getId() == R.id.rl_love_tree_card) {
                    CardLoveTree tree = message.getCardLoveTree();
                    if (tree == null || TextUtils.isEmpty(tree.getClick_url())) {
                        return;
                    }
                    chatPresenter.getAppRouter().handleUrl(tree.getClick_url());
                } else if (v.getId() == R.id.ll_left_button_container) {
                    List<Button> buttons = message.getCallContentTips() == null ? null : message.getCallContentTips().getButtons();
                    // The left button exists only with two or more buttons and maps to the first.
                    // The right button maps to the only button or to the second, matching the
                    // layout in bindCallTips.
                    if (buttons != null && buttons.size() >= 2) {
                        chatPresenter.getAppRouter().handleUrl(buttons.get(0).getClick_url());
                    }
                } else if (v.getId() == R.id.ll_right_button_container) {
                    List<Button> buttons = message.getCallContentTips() == null ? null : message.getCallContentTips().getButtons();
                    if (buttons != null) {
                        if (buttons.size() == 1) {
                            chatPresenter.getAppRouter().handleUrl(buttons.get(0).getClick_url());
                        } else if (buttons.size() >= 2) {
                            chatPresenter.getAppRouter().handleUrl(buttons.get(1).getClick_url());
                        }
                    }
                } else if (v.getId() == R.id.fl_share_dynamic) {
                    Dynamic dynamic = message.getFeedShare();
                    // Only a shared dynamic with at least one file opens, and sliding is switched
                    // on for it.
                    if (dynamic != null && dynamic.getFile_urls() != null && dynamic.getFile_urls().length > 0) {
                        dynamic.setBanSliding(false);
                        chatPresenter.getAppRouter().showDynamic(dynamic);
                    }
                } else if (v.getId() == R.id.tv_client_button) {
                    if (message.isActivityInvite()) {
                        ActivityInvite activityInvite = message.getActivityInvite();
                        if (activityInvite == null || activityInvite.getClientButton() == null) {
                            return;
                        }
                        ActivityInvite.Button button = activityInvite.getClientButton();
                        if (!TextUtils.isEmpty(button.getClick_url())) {
                            chatPresenter.getAppRouter().handleUrl(button.getClick_url());
                        }
                    }
                } else if (v.getId() == R.id.cl_audio_container) {
                    DataCard dataCard = message.getDataCard();
                    if (dataCard != null && dataCard.getBasic_info() != null) {
                        DataCard.Infos basicInfo = dataCard.getBasic_info();
                        if (!TextUtils.isEmpty(basicInfo.getAudio_url())) {
                            // The data card's voice intro plays through downloadAudioFile.
                            downloadAudioFile(basicInfo.getAudio_url(), helper);
                        }
                    }
                } else if (v.getId() == R.id.tv_confirm) {
                    if (message.isSummonInvite()) {
                        SummonInfo summonInfo = message.getSummonInviteMsg();
                        if (summonInfo == null || summonInfo.getButton_info() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(summonInfo.getButton_info().getClick_url())) {
                            if (message.isSelfSend()) {
                                chatPresenter.requestSummon(summonInfo.getButton_info().getClick_url());
                            } else {
                                chatPresenter.deleteChatMessage(message);
                            }
                        }
                    }
                } else if (v.getId() == R.id.iv_close) {
                    // Closing a missed-call tip removes its message.
                    chatPresenter.removeMessage(message);
                }


            } else {
                MLog.i("chat", "play audio position 不对");
            }

        }
    }

    /**
     * Cleared by release. The playback runnables pass it to the player.
     */
    public Context context;

    /**
     * The last long-press popup, replaced on every showPopupMenu call.
     */
    public PopupTipList popupTipList;
    /**
     * One player shared by all rows of this page; it is null after release.
     */
    public AudioPlayManager audioPlayer;
    /**
     * Holder of the row whose voice last started playing. refreshAudioIcon resets its icon before
     * another row takes over.
     */
    public CommonViewHolder playingHolder;
    /**
     * Position of that row, or -1 before any playback. onViewAttachedToWindow restores the
     * animation only at this position.
     */
    public int playingPosition = -1;

    /**
     * Items of the current long-press menu, rebuilt by buildMenuItems on each press.
     */
    public List<TipMenuItem> menuItems;
    /**
     * One listener instance serves every row and finds each row through view tags.
     */
    public ChatClickListener clickListener = new ChatClickListener();
    public Map<String, Emoticon> emoticonMap;

    /**
     * The level value of the last bubble played through BubbleDownloadCallback. It is passed back
     * to refreshAudioIcon to restore that row's icon.
     */
    public int savedPosition;
    /**
     * Whether that last bubble was self-sent; used together with savedPosition for the same reset.
     */
    public boolean audioStarted;
    /**
     * 链接点击事件
     */
    public HtmlTextView.LinkClickCallback htmlClickListener = new HtmlTextView.LinkClickCallback() {
        @Override
        public void onLinkClick(View view, String url) {
            // Links are matched by prefix in the order below, and anything unmatched goes to the
            // app router.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith("app://gifts")) {
                chatPresenter.showGiftPanel();
            } else if (url.startsWith("app://chats/recall/edit")) {
                // The Pair tag stored in convert holds the row position and the message id.
                Object tagObj = view.getTag(view.getId());
                if (tagObj instanceof Pair) {
                    Pair pair = (Pair) tagObj;
                    ChatMsgDM messageDM = ChatMsgDM.findFirstById((String) pair.second);
                    if (messageDM != null) {
                        // If the recall can no longer be edited, the row is rebound, and it then
                        // shows the plain recall notice.
                        if (messageDM.canEditRecall()) {
                            chatPresenter.showRecallDetail(messageDM);
                        } else {
                            notifyItemChanged((int) pair.first);
                        }
                    } else {
                        ProtoProvider.getAppRouter().showToast("消息不存在");
                    }
                }
            } else if (url.startsWith("popup://m/popups/guard")) {
                chatPresenter.loadAbilityPopup(false, "show_love");
            } else if (url.startsWith("api://api/users/abilities?type=summon")) {
                chatPresenter.requestSummon(url);
            } else if (url.startsWith("api://api/chats/create")) {
                // A create link sends its content and article_id query values as a chat text with
                // extra data.
                ClientUrl clientUrl = new ClientUrl(url);
                String content = clientUrl.getQuery("content");
                String articleId = clientUrl.getQuery("article_id");
                chatPresenter.sendTextWithExtra(content, "chat", articleId, "");
            } else {
                ProtoProvider.getAppRouter().handleUrl(url);
            }
        }
    };

    /**
     * Receives the data-card voice download and starts playback on the row's animation view.
     */
    public static class AudioDownloadCallback extends RequestCallback<DownloadTask> {

        private final ChatAdapter adapter;

        private final String url;

        private final CommonViewHolder holder;

        public AudioDownloadCallback(ChatAdapter adapter, String url, CommonViewHolder holder) {
            this.adapter = adapter;
            this.url = url;
            this.holder = holder;
        }

        @Override
        public void dataCallback(DownloadTask downloadTask) {
            // On success, playback is posted to the view's queue. Progress only logs, and anything
            // else shows a failure toast; an exception from showing that toast is only logged.
            if (downloadTask.isSuccess()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isSuccess " + url);
                SVGAImageView sVGAImageView = holder.getView(R.id.svga_audio_play);
                sVGAImageView.post(new AudioSvgaRunnable(this, downloadTask, sVGAImageView));
            } else if (downloadTask.isProgress()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isProgress ");
            } else {
                MLog.i("chat", "playAudioAndSvga dataCallback else ");
                try {
                    adapter.chatPresenter.getAppRouter().showToast("语音下载失败，稍后在试或检查下网络");
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.e("chat", "playAudioAndSvga dataCallback else " + e.getMessage());
                }
            }
        }

        private static class AudioSvgaRunnable implements Runnable {

            private final AudioDownloadCallback callback;

            private final DownloadTask task;

            private final SVGAImageView svgaView;

            public AudioSvgaRunnable(AudioDownloadCallback callback, DownloadTask task, SVGAImageView svgaView) {
                this.callback = callback;
                this.task = task;
                this.svgaView = svgaView;
            }

            @Override
            public void run() {
                // The previous row's icon is reset with the saved self-send and level values
                // before this holder becomes the playing one. This path does not change those
                // saved values.
                callback.adapter.refreshAudioIcon(callback.adapter.audioStarted, callback.adapter.savedPosition);
                callback.adapter.playingHolder = callback.holder;
                callback.adapter.playingPosition = callback.holder.position;
                callback.adapter.audioPlayer.setPlaceholder(R.mipmap.icon_data_card_voice);
                // Playback uses the downloaded file as a file URL and the data-card animation
                // asset.
                callback.adapter.audioPlayer.playWithSvga(callback.adapter.context, "file://" + task.getFilePath(), svgaView, null, "chatlist_datacard_audio.svga");
            }
        }
    }


    /**
     * Handles the load from a local image file. On failure it retries with the preview URL on the
     * main executor; on success it hides the progress indicator.
     */
    public static class ImageDownloadCallback extends RequestCallback<Boolean> {

        private final CommonViewHolder holder;

        private final Image image;

        public ImageDownloadCallback(ChatAdapter adapter, CommonViewHolder holder, Image image) {
            this.holder = holder;
            this.image = image;
        }

        @Override
        public void dataCallback(Boolean loaded) {
            // A null result counts as a failure.
            if (null == loaded || !loaded) {
                ExecutorFacade.getInstance().getMainExecutor().execute(new ImageLoadRunnable(this));
            } else {
                holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
            }
        }


        private static class ImageLoadRunnable implements Runnable {

            private final ImageDownloadCallback callback;

            private ImageLoadRunnable(ImageDownloadCallback callback) {
                this.callback = callback;
            }


            @Override
            public void run() {
                // The retry loads into the same image view and hides the progress indicator only
                // if it succeeds.
                if (callback.image != null) {
                    callback.holder.getImagePresenter().displayWithCallback(callback.image.getPreview_url(), callback.holder.getImageView(R.id.imageview), new ImageLoadCallback(this));
                }
            }

            private static class ImageLoadCallback extends RequestCallback<Boolean> {

                private final ImageLoadRunnable runnable;

                private ImageLoadCallback(ImageLoadRunnable runnable) {
                    this.runnable = runnable;
                }

                @Override
                public void dataCallback(Boolean loaded) {
                    if (null != loaded && loaded) {
                        runnable.callback.holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Receives a voice message download for a chat bubble. It plays the file styled by the bubble
     * box, or shows the retry strip when the download fails.
     */
    public static class BubbleDownloadCallback extends RequestCallback<DownloadTask> {

        private final ChatAdapter adapter;

        private final String url;

        private final CommonViewHolder holder;

        private final boolean selfSend;

        /**
         * Holds the noble level passed by downloadAndPlayAudio. It selects the built-in animation
         * and icon and is saved as savedPosition.
         */
        private final int position;

        private final AudioPlayManager audioPlayer;

        private final BubbleBoxInfo bubbleInfo;

        public BubbleDownloadCallback(ChatAdapter adapter, String url, CommonViewHolder holder, boolean selfSend,
                                      int position, AudioPlayManager audioPlayer, BubbleBoxInfo bubbleInfo) {
            this.adapter = adapter;
            this.url = url;
            this.holder = holder;
            this.selfSend = selfSend;
            this.position = position;
            this.audioPlayer = audioPlayer;
            this.bubbleInfo = bubbleInfo;
        }

        @Override
        public void dataCallback(DownloadTask downloadTask) {
            // A null task counts as a failure, and the retry strip is then shown through a
            // runnable posted on the item view.
            if (downloadTask != null && downloadTask.isSuccess()) {
                MLog.i("chat", "playAudioAndSvga dataCallback isSuccess " + url);
                SVGAImageView sVGAImageView = holder.getView(R.id.svga_audio_play);
                sVGAImageView.post(new BubbleDownloadRunnable(this, downloadTask, sVGAImageView));
            } else if (downloadTask != null && downloadTask.isProgress()) {
                MLog.i("chat", "playAudioAndSvga isProgress");
            } else {
                holder.itemView.post(new DownloadFailedRunnable(this));
                MLog.i("chat", "playAudioAndSvga dataCallback failed ");
            }
        }

        private static class DownloadFailedRunnable implements Runnable {

            private final BubbleDownloadCallback callback;

            public DownloadFailedRunnable(BubbleDownloadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.holder.setVisibility(R.id.ll_download_failed, View.VISIBLE);
                // When the failed row is the last message, auto refresh is turned on and the
                // integer 92 is posted on the default EventBus.
                if (callback.holder.position == callback.adapter.chatPresenter.getMessageList().size() - 1) {
                    callback.adapter.chatPresenter.setAutoRefresh(true);
                    EventBus.getDefault().post(92);
                }
            }
        }

        private static class BubbleDownloadRunnable implements Runnable {

            private final BubbleDownloadCallback callback;

            private final DownloadTask task;

            private final SVGAImageView svgaView;

            public BubbleDownloadRunnable(BubbleDownloadCallback callback, DownloadTask task, SVGAImageView svgaView) {
                this.callback = callback;
                this.task = task;
                this.svgaView = svgaView;
            }

            @Override
            public void run() {
                // The previous bubble's icon is reset with the saved values first. Then this
                // bubble's side and level replace them, so the next playback can reset this one.
                callback.adapter.refreshAudioIcon(callback.adapter.audioStarted, callback.adapter.savedPosition);
                callback.adapter.audioStarted = callback.selfSend;
                callback.adapter.savedPosition = callback.position;
                callback.adapter.playingHolder = callback.holder;
                callback.adapter.playingPosition = callback.holder.position;
                String playUrl = "file://" + task.getFilePath();
                // When the same file is already current, the player is paused before the play call
                // below.
                if (TextUtils.equals(callback.audioPlayer.getCurrentUrl(), playUrl)) {
                    callback.audioPlayer.pausePlayer();
                }
                // The bubble box animation and icon are used only when its image, audio icon and
                // audio animation URLs are all present. Otherwise built-in assets are chosen by
                // level and side.
                if (callback.bubbleInfo != null && !TextUtils.isEmpty(callback.bubbleInfo.getImage_url())
                        && !TextUtils.isEmpty(callback.bubbleInfo.getAudio_icon_url()) && !TextUtils.isEmpty(callback.bubbleInfo.getAudio_svga_url())) {
                    callback.audioPlayer.playWithCover(callback.adapter.context, "file://" + task.getFilePath(), svgaView, null, callback.bubbleInfo.getAudio_svga_url(), callback.bubbleInfo.getAudio_icon_url());
                } else {
                    callback.audioPlayer.playWithPlaceholder(callback.adapter.context, "file://" + task.getFilePath(), svgaView, null,
                            ChatViewUtils.getAudioSvgaName(callback.position, callback.selfSend), ChatViewUtils.getAudioIconRes(callback.position, callback.selfSend));
                }
                // The retry strip is hidden once playback has been requested.
                callback.holder.setVisibility(R.id.ll_download_failed, View.GONE);
            }

        }
    }
}
