/*
 * Binds one chat conversation's messages into a RecyclerView-style list and routes taps, long
 * presses and link clicks back to the screen through the inherited actionListener. The list data,
 * the current users and every follow-up action (resend, open URL, accept an invite, mark audio
 * read) come from actionListener, so the adapter itself holds only view state: the audio player,
 * the emoticon map, the popup menu and the playing position. convert picks a binding path by the
 * item's layout type and, for the generic layout, by flags on the message. Each clickable view is
 * registered with the shared ChatClickListener, which reads the row position back from a tag that
 * convert stores on the item view. Mini game rows use GameViewHolder, whose countdown is restarted
 * on attach and cancelled on detach. release must be called when the screen goes away; after it
 * the context and player are null.
 */
package adapter;

import albert.ui.module.utils.ResourceHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.app.model.protocol.bean.CardLoveTree;
import com.app.model.protocol.bean.ChatSimpleDialog;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.ContentTips;
import com.app.model.protocol.bean.DataCard;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.Game;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InteractNormalBean;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGameChat;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.User;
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
import com.chat.dialog.R;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.view.ChatContentView;

import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import json.JsonUtil;
import listener.NormalClickListener;
import menu.TipMenuItem;
import minigame.GameViewHolder;
import svga.SvgaCallback;
import app.ui.ChatViewUtils;
import videocall.CallDialogManager;
import app.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天Adapter
 */
public class ChatAdapter extends BaseItemAdapter {


    /**
     * Nulled by release, so binding or clicking after release is not supported.
     */
    public Context context;
    /**
     * Built once from the application context and shared by every text and tip row for rendering
     * emoticons.
     */
    public Map<String, Emoticon> emoticonMap;
    /**
     * Single player shared by all rows, so starting one audio clip goes through the same instance
     * that may already be playing another; release nulls it.
     */
    public AudioPlayManager svgaPlayer;
    public boolean audioPlaying;
    public int audioPosition;
    /**
     * Adapter position of the row whose audio is playing, -1 when none; onViewAttachedToWindow
     * compares against it to resume the animation on a recycled row.
     */
    public int playingPosition = -1;
    /**
     * Row whose audio icon updateAudioIcon resets; release resets its icon first and then drops
     * the reference.
     */
    public CommonViewHolder currentHolder;
    /**
     * One listener instance serves every row; it works out the row from tags rather than from its
     * own state.
     */
    public ChatClickListener clickListener = new ChatClickListener();

    /**
     * The emoticon map is loaded eagerly here, so the constructor does I/O-bound work once rather
     * than per bind.
     */
    public ChatAdapter(Context context, ChatActionListener actionListener) {
        this.actionListener = actionListener;
        this.context = context;
        emoticonMap = EmoticonUtil.getEmoticonMap(context.getApplicationContext());
        svgaPlayer = new AudioPlayManager();
    }

    /**
     * When a row scrolls back into view its playing animation is lost, so it is reloaded from the
     * source name kept in the SVGA view's tag, and a mini game row gets its invite countdown
     * rebuilt from the current time.
     */
    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Both checks are needed: the position must match and the shared player must still be
        // playing, otherwise a stale playingPosition would restart an animation for a clip that
        // already ended.
        if (holder.getAdapterPosition() == playingPosition && svgaPlayer != null && svgaPlayer.isPlaying()) {
            SVGAImageView svga = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            if (svga != null && svga.getTag() instanceof String) {
                svga.loadSource((String) svga.getTag());
            }
        }

        // Uses holder.position rather than getAdapterPosition; startInviteCountdown itself returns
        // early in effect for games that are no longer in the invite state.
        if (holder instanceof GameViewHolder) {
            ChatMsgDM chatMsgDM = actionListener.getChatMsg(holder.position);
            if (chatMsgDM != null && chatMsgDM.isMiniGame() && chatMsgDM.getMiniGame() != null) {
                startInviteCountdown((GameViewHolder) holder, chatMsgDM.getMiniGame(), chatMsgDM.isSelfSend());
            }
        }
    }

    /**
     * Cancelling here keeps an off-screen row's timer from writing into a holder that may be
     * rebound to another message.
     */
    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof GameViewHolder) {
            ((GameViewHolder) holder).cancelCountDown();
        }
    }

    /**
     * Dispatches every click by view id. Album thumbnails and the upload button are handled first
     * from the view's own tag; all other ids need the holder stored under the view's id tag and
     * the row position from the item view's R.id.iv_avatar tag, and stop with a log line if either
     * is missing.
     */
    public class ChatClickListener extends NormalClickListener {
        @Override
        public void onNormalClick(View v) {
            // Album thumbnails carry the data card's Infos object as tag, and their position comes
            // from getTagPosition, which returns 0 when no integer tag is set.
            if ((v.getId() == R.id.iv_data_card_album_one ||
                    v.getId() == R.id.iv_data_card_album_two ||
                    v.getId() == R.id.iv_data_card_album_three ||
                    v.getId() == R.id.iv_data_card_album_four) && (v.getTag() instanceof DataCard.Infos)) {
                // Position is the index into the full album list, which may include a cover entry.
                int position = getTagPosition(v);
                List<Album> albumList = ((DataCard.Infos) v.getTag()).getAlbums();
                if (!(albumList != null && !albumList.isEmpty())) {
                    return;
                }
                // Cover entries are dropped from the list passed to the picture viewer, so the
                // tapped index is shifted down by one when any cover is present. Example: albums
                // [cover, a, b, c] and a tap at position 2 give photoList [a, b, c] and
                // currPosition 1, which opens b.
                List<Album> photoList = new ArrayList<>();
                int currPosition = position;
                for (Album album : albumList) {
                    if (!TextUtils.equals("cover", album.getType())){
                        photoList.add(album);
                    } else {
                        //有cover的话，要-1
                        currPosition = position - 1;
                    }
                }
                // Tapping the cover itself (index 0 when it is a cover) opens the whole user album
                // instead of the picture viewer; a negative currPosition opens nothing.
                if (position == 0 && TextUtils.equals("cover",albumList.get(0).getType())) {
                    actionListener.getTargetUser().setAlbums(albumList);
                    actionListener.getController().showUserAlbum(actionListener.getTargetUser());
                } else if (currPosition >= 0){
                    // currPosition indexes photoList, not albumList, because of the cover shift
                    // above.
                    PictureForm pictureForm = new PictureForm(actionListener.getTargetUserId(), "from_album",currPosition,photoList);
                    if (actionListener.getTargetUser() != null) {
                        pictureForm.setNickname(actionListener.getTargetUser().getNickname());
                        pictureForm.setUser(actionListener.getTargetUser());
                    }
                    actionListener.getController().showPicture(pictureForm);
                }
                // Album clicks never reach the row-based handling below, since these views are not
                // tagged with a holder.
                return;
            } else  if (v.getId() == R.id.iv_upload_album && v.getTag() instanceof String){
                actionListener.getController().handleUrl((String) v.getTag());
                return;
            }
            // setOnClickListenerWithTag is what stores the holder under the view's id; views wired
            // by other means fall into the log-and-return path.
            CommonViewHolder holder = (CommonViewHolder) v.getTag(v.getId());
            int position;
            // convert writes the row position into this tag on every bind, so the value follows
            // recycling.
            if (holder != null && holder.itemView.getTag(R.id.iv_avatar) instanceof Integer) {
                position = (int) holder.itemView.getTag(R.id.iv_avatar);
            } else {
                MLog.i("chat", "play audio position 不对");
                return;
            }
            // The message is fetched fresh by position at click time, so a list change between
            // bind and click resolves to whatever is now at that index.
            ChatMsgDM mchat = actionListener.getChatMsg(position);
            if (mchat == null) {
                MLog.i("chat", "play audio mchat is null");
                return;
            }

            // Mini game taps are throttled against fast double clicks and do nothing unless the
            // row is still a mini game.
            if (v.getId() == R.id.tv_minigame_button1 || v.getId() == R.id.tv_minigame_button2 || v.getId() == R.id.cl_game_container) {
                if (!DoubleUtils.isFastDoubleClick() && mchat.isMiniGame()) {
                    MiniGameChat game = mchat.getMiniGame();
                    List<Button> buttons = game.getButtons();
                    Button button1 = null;
                    Button button2 = null;
                    // Only lists of exactly one or two buttons are used; with three or more both
                    // stay null and only the container tap can act, matching bindMiniGame.
                    int btnSize = buttons == null ? 0 : buttons.size();
                    if (btnSize == 1) {
                        button1 = buttons.get(0);
                    } else if (btnSize == 2) {
                        button1 = buttons.get(0);
                        button2 = buttons.get(1);
                    }
                    // Button 1, button 2 and the container each open their own client URL; an
                    // empty URL is ignored.
                    if (v.getId() == R.id.tv_minigame_button1) {
                        if (button1 != null && !TextUtils.isEmpty(button1.getClient_url())) {
                            actionListener.getController().handleUrl(button1.getClient_url());
                        }
                    } else if (v.getId() == R.id.tv_minigame_button2) {
                        if (button2 != null && !TextUtils.isEmpty(button2.getClient_url())) {
                            actionListener.getController().handleUrl(button2.getClient_url());
                        }
                    } else {
                        if (!TextUtils.isEmpty(game.getClient_url())) {
                            actionListener.getController().handleUrl(game.getClient_url());
                        }
                    }
                }
            }


            // Accept and refuse are shared by proposal and invite cards; the message kind decides
            // which handler receives the "accept" or "reject" action.
            if (v.getId() == R.id.tv_accept) {
                if (mchat.isWeddingPropose()) {
                    actionListener.handleWeddingPropose(position, "accept");
                } else if (mchat.isWeddingInvite()) {
                    actionListener.handleWeddingInvite(position, "accept");
                }
            } else if (v.getId() == R.id.tv_refuse) {
                if (mchat.isWeddingPropose()) {
                    actionListener.handleWeddingPropose(position, "reject");
                } else if (mchat.isWeddingInvite()) {
                    actionListener.handleWeddingInvite(position, "reject");
                }
            } else if (v.getId() == R.id.iv_propose_bg || v.getId() == R.id.iv_invite_bg) {
                // The card background opens the message's click URL only for proposal or invite
                // messages that carry one.
                if ((mchat.isWeddingPropose() || mchat.isWeddingInvite()) && mchat.getDrabeZaMsg() != null
                        && !TextUtils.isEmpty(mchat.getDrabeZaMsg().getClick_url())) {
                    actionListener.getController().handleUrl(mchat.getDrabeZaMsg().getClick_url());
                }
            } else if (v.getId() == R.id.layout_audio_msg) {
                // Audio plays only if the message belongs to the current conversation: for own
                // messages the receiver must be the target user, for others the sender must. A
                // null sender or receiver skips the check.
                if (mchat.isSelfSend()) {
                    if (mchat.getReceiver() != null && mchat.getReceiver().getId() != actionListener.getTargetUserId()) {
                        MLog.i("chat", "audio play 自己发送的， 接收人id匹配不上");
                        return;
                    }
                } else {
                    if (mchat.getSender() != null && mchat.getSender().getId() != actionListener.getTargetUserId()) {
                        MLog.i("chat", "audio play 别人发送的， 发送人id匹配不上");
                        return;
                    }
                }
                // convert stores a User carrying the bubble box and noble level under this tag;
                // without it no download is started.
                User chatUser = null;
                if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                    chatUser = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                }

                // The failure banner is hidden before retrying so a new failure can show it again.
                if (mchat.getAudio() != null && chatUser != null) {
                    holder.setVisibility(R.id.ll_download_failed,View.GONE);
                    downloadAudio(mchat.getAudio().getAudio_url(), svgaPlayer, holder, mchat.isSelfSend(), chatUser.getNoble_level(), chatUser.getBubble_box_info());
                }
                // Status 10 is the value convert treats as read; the local status is set before
                // notifying so the rebind shows the read dot hidden.
                if (!TextUtils.isEmpty(mchat.getId()) && mchat.getStatus() != 10) {
                    mchat.setStatus(10);
                    actionListener.markAudioRead(position);
                    holder.setVisibility(R.id.tv_read, View.GONE);
                }
            } else if (v.getId() == R.id.iv_resend) {
                actionListener.resendMessage(position);
            } else if (v.getId() == R.id.iv_avatar) {
                actionListener.onAvatarClick(position);
            } else if (v.getId() == R.id.fl_image) {
                actionListener.onMessageClick(holder.itemView, position);
            } else if (v.getId() == R.id.tv_content) {
                actionListener.onMessageClick(holder.itemView, position);
            } else if (v.getId() == R.id.rl_banner_dialog) {
                actionListener.onMessageClick(v, position);
            } else if (v.getId() == R.id.rl_red_packet) {
                actionListener.onMessageClick(v, position);
            } else if (v.getId() == R.id.tv_tip) {
                actionListener.onTipClick();
            } else if (v.getId() == R.id.tv_give_gift || v.getId() == R.id.iv_gift_image) {
                actionListener.showQuadeLio();
            } else if (v.getId() == R.id.rl_top || v.getId() == R.id.rl_bottom) {
                // Assumes a row showing rl_top or rl_bottom carries an activity notify payload, as
                // bound in convert.
                ActivityNotify activityNotify = mchat.getActivityNotify();
                if (!TextUtils.isEmpty(activityNotify.getClick_url())) {
                    actionListener.openUrl(activityNotify.getClick_url());
                }
            } else if (v.getId() == R.id.iv_dynamic_image) {
                InteractNormalBean bean = mchat.getInteractNormalBean();
                if (bean == null || TextUtils.isEmpty(bean.getClick_url())) {
                    return;
                }
                actionListener.openUrl(bean.getClick_url());
            } else if (v.getId() == R.id.rl_love_tree_card) {
                CardLoveTree cardLoveTree = mchat.getCardLoveTree();
                if (cardLoveTree == null) {
                    return;
                }
                if (!TextUtils.isEmpty(cardLoveTree.getClick_url())) {
                    actionListener.openUrl(cardLoveTree.getClick_url());
                }
            } else if (v.getId() == R.id.ll_left_button_container) {
                // The left container only exists when there are at least two buttons, mirroring
                // bindCallTip, so it maps to the first button.
                List<Button> buttons = mchat.getCallContentTips() == null ? null : mchat.getCallContentTips().getButtons();
                if (buttons != null && buttons.size() >= 2) {
                    actionListener.getController().handleUrl(buttons.get(0).getClick_url());
                }
            } else if (v.getId() == R.id.ll_right_button_container) {
                // The right container shows the only button when there is one and the second when
                // there are two or more, matching where bindCallTip and bindMissCallTip put them.
                List<Button> buttons = mchat.getCallContentTips() == null ? null : mchat.getCallContentTips().getButtons();
                if (buttons == null) {
                    return;
                }
                if (buttons.size() == 1) {
                    actionListener.getController().handleUrl(buttons.get(0).getClick_url());
                } else if (buttons.size() >= 2) {
                    actionListener.getController().handleUrl(buttons.get(1).getClick_url());
                }
            } else if (v.getId() == R.id.fl_share_dynamic) {
                Dynamic dynamic = mchat.getFeedShare();
                if (dynamic != null) {
                    // Shared feeds without file URLs do nothing; sliding is switched off on the
                    // Dynamic object before it is shown.
                    if (dynamic.getFile_urls() != null && dynamic.getFile_urls().length > 0) {
                        dynamic.setBanSliding(false);
                        actionListener.getController().showDynamicVideo(dynamic);
                    }
                }
            } else if (v.getId() == R.id.tv_client_button) {
                // Only activity invites with a client button and non-empty URL react.
                if (mchat.isActivityInvite()) {
                    ActivityInvite bean = mchat.getActivityInvite();
                    if (bean == null || bean.getClientButton() == null) {
                        return;
                    }
                    ActivityInvite.Button button = bean.getClientButton();
                    if (!TextUtils.isEmpty(button.getClick_url())) {
                        actionListener.getController().handleUrl(button.getClick_url());
                    }
                }
            } else if (v.getId() == R.id.ll_download_failed) {
                // Retry after a failed download uses the same tagged User and path as a normal
                // audio tap, but skips the conversation check and the read marking.
                User user = null;
                if (holder.itemView.getTag(R.id.layout_audio_msg) instanceof User) {
                    user = (User) holder.itemView.getTag(R.id.layout_audio_msg);
                }
                if (mchat.getAudio() != null && user != null) {
                    holder.setVisibility(R.id.ll_download_failed, View.GONE);
                    downloadAudio(mchat.getAudio().getAudio_url(), svgaPlayer, holder, mchat.isSelfSend(), user.getNoble_level(), user.getBubble_box_info());
                }
            } else if (v.getId() == R.id.cl_info_container) {
                // Opens the DrabeZaMsg by its id only for wedding share messages.
                if (mchat.isWeddingShare() && mchat.getDrabeZaMsg() != null) {
                    actionListener.getController().enterDrabeZa(mchat.getDrabeZaMsg().getId());
                }
            } else if (v.getId() == R.id.tv_confirm) {
                // The same confirm button calls handleSummon with the URL on the sender's side and
                // acceptSummon with the message on the receiver's side.
                if (mchat.isSummonInvite()) {
                    SummonInfo invite = mchat.getSummonInviteMsg();
                    if (invite == null || invite.getButton_info() == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(invite.getButton_info().getClick_url())) {
                        if (mchat.isSelfSend()) {
                            actionListener.handleSummon(invite.getButton_info().getClick_url());
                        } else {
                            actionListener.acceptSummon(mchat);
                        }
                    }
                }
            } else if (v.getId() == R.id.iv_close) {
                actionListener.closeMissCallTip(mchat);
            } else if (v.getId() == R.id.cl_quote_container || v.getId() == R.id.tv_quote_name) {
                // Quote taps work only on text messages. A missing or failed quoted message shows
                // a toast, a recalled one does nothing, an audio one is played in place, and
                // anything else is shown through showQuoteMessage.
                if (mchat.isText()) {//文本去引用
                    Content txtContent = mchat.getTextContentObj();
                    if (!TextUtils.isEmpty(txtContent.getQuote_chat_id())) {
                        // The quoted message is looked up by id in local storage at click time,
                        // not taken from the quote snapshot in the content.
                        ChatMsgDM quoteDm = ChatMsgDM.findFirstById(txtContent.getQuote_chat_id());
                        if (quoteDm == null || quoteDm.isSendFailed()) {
                            ProtoProvider.getAppRouter().showToast("引用内容不存在");
                            return;
                        }
                        if (!quoteDm.isRecall()) {
                            if (quoteDm.isAudio()) {
                                // No quoted audio is played while a call is active; the check
                                // shows its own toast.
                                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                                    return;
                                }
                                // An audio message without audio data falls through to
                                // showQuoteMessage instead of playing.
                                if (quoteDm.getAudio() != null) {
                                    String audioUrl = quoteDm.getAudio().getAudio_url();
                                    // The callback can fire several times: progress updates only
                                    // log, success plays, and any other state (including a null
                                    // task) shows a download failure toast.
                                    RequestCallback requestCallback = new RequestCallback<DownloadTask>() {
                                        @Override
                                        public void dataCallback(DownloadTask task) {
                                            if (task != null && task.isSuccess()) {
                                                MLog.i("chat", "playAudioAndSvga dataCallback isSuccess " + audioUrl);
                                                SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.iv_quote_audio);
                                                if (svgaImageView != null) {
                                                    svgaImageView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Playback uses the downloaded file path as a file
                                                            // URL, so the same clip downloaded again has the
                                                            // same URL.
                                                            String localUrl = "file://" + task.getFilePath();
                                                            // Tapping the clip that is already playing stops it
                                                            // first, so the play call below restarts it rather
                                                            // than stacking.
                                                            if (TextUtils.equals(svgaPlayer.getCurrentUrl(), localUrl)) {
                                                                svgaPlayer.stopPlayback();
                                                            }
                                                            svgaPlayer.playWithPlaceholder(context, localUrl, svgaImageView, null, "svga_quote_audio.svga", R.mipmap.icon_quote_audio);
                                                        }
                                                    });
                                                }
                                            } else if (task != null && task.isProgress()) {
                                                MLog.i("chat", "playAudioAndSvga isProgress");
                                            } else {
                                                MLog.i("chat", "playAudioAndSvga dataCallback else ");
                                                try {
                                                    actionListener.getController().showToast("语音下载失败，稍后在试或检查下网络");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    MLog.e("chat", "playAudioAndSvga dataCallback else " + e.getMessage());
                                                }
                                            }
                                        }
                                    };
                                    // Download is retried up to three times under the chat scene
                                    // before the failure branch runs.
                                    DownloadTask.newTask()
                                            .setUrl(audioUrl)
                                            .setScene("chat")
                                            .setRetryTimes(3)
                                            .setCallback(requestCallback)
                                            .down(true);
                                    // Returning here keeps showQuoteMessage from also firing for
                                    // audio quotes.
                                    return;
                                }
                            }
                            actionListener.showQuoteMessage(quoteDm);
                        }
                    } else {
                        ProtoProvider.getAppRouter().showToast("引用内容不存在");
                    }
                }

            }
        }
    }

    /**
     * The playback, icon switching and row bookkeeping happen in AudioDownloadCallback, which
     * receives this adapter, the holder, the sender side, noble level and bubble box so it can
     * style the play animation.
     */
    public final void downloadAudio(String url, final AudioPlayManager playManager, final CommonViewHolder holder, boolean isSelf, int nobleLevel, BubbleBoxInfo bubbleBoxInfo) {
        RequestCallback requestCallback = new AudioDownloadCallback(this, holder, isSelf, nobleLevel, playManager, bubbleBoxInfo);
        DownloadTask.newTask()
                .setUrl(url)
                .setScene("chat")
                .setRetryTimes(3)
                .setCallback(requestCallback)
                .down(true);
    }

    /**
     * Stops the animation on currentHolder's play view and puts back the static icon chosen by
     * noble level and side; nothing happens when no row is current.
     */
    public void updateAudioIcon(boolean isSelf, int nobleLevel) {
        if (currentHolder != null) {
            SVGAImageView svgaImageView = (SVGAImageView) currentHolder.getView(R.id.svga_audio_play);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(ChatViewUtils.getAudioIconRes(nobleLevel, isSelf));
            }
        }
    }

    /**
     * An empty icon URL leaves the image untouched, and the pulse animation starts on every bind
     * where the button asks for it.
     */
    public final void bindButton(CommonViewHolder holder, Button button, int imgId, int textId, int containId) {
        if (!TextUtils.isEmpty(button.getIcon_url())) {
            holder.displayImageWithCacheable(imgId, button.getIcon_url());
        }
        if (TextUtils.isEmpty(button.getContent())) {
            holder.setVisibility(textId, View.GONE);
        } else {
            holder.setVisibility(textId, View.VISIBLE);
            holder.setText(textId, button.getContent());
        }
        if (button.isIs_show_animation()) {
            playScaleAnimation(holder.getView(containId));
        }
    }

    /**
     * Listeners are set before the null check, so the buttons stay wired even when the tip payload
     * is missing.
     */
    public final void bindCallTip(ChatMsgDM message, CommonViewHolder holder) {
        holder.setOnClickListenerWithTag(R.id.ll_left_button_container, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.ll_right_button_container, clickListener, holder);
        CallContentTips tips = message.getCallContentTips();
        if (tips == null) {
            return;
        }
        List<Button> buttons = tips.getButtons();
        if (!TextUtils.isEmpty(tips.getIcon_url())) {
            holder.displayImageWithCacheable(R.id.iv_title, tips.getIcon_url());
            holder.setVisibility(R.id.iv_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_title, View.GONE);
        }
        // Both containers are hidden first so a recycled row never keeps buttons from a previous
        // message; they are shown again below according to the button count.
        holder.setVisibility(R.id.ll_left_button_container, View.GONE);
        holder.setVisibility(R.id.ll_right_button_container, View.GONE);
        HtmlSpanView htmlSpanView = holder.getView(R.id.tv_content_tip);
        htmlSpanView.setCallback(spanClickListener);
        htmlSpanView.setHtmlText(tips.getContent());
        if (TextUtils.isEmpty(tips.getSub_content())) {
            holder.setVisibility(R.id.tv_sub_content, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_sub_content, View.VISIBLE);
            htmlSpanView = holder.getView(R.id.tv_sub_content);
            htmlSpanView.setCallback(spanClickListener);
            htmlSpanView.setHtmlText(tips.getSub_content());
        }
        // One button goes to the right slot; two or more fill left with the first and right with
        // the second; extra buttons are ignored and an empty list shows none.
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
     * A null view is skipped so convert can pass views that the current layout lacks.
     */
    public void setLongClickMenu(View view, final ChatMsgDM dm) {
        if (view == null) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Messages without a receiver consume no long press and show no menu.
                if (dm.getReceiver() == null) {
                    return false;
                }

                showPopupMenu(v, dm);
                return true;
            }
        });
    }

    /**
     * Reused between long presses: cleared and refilled by buildMenuItems each time, and read by
     * the popup through getTipMenuList.
     */
    public List<TipMenuItem> menuItems;

    /**
     * Items are added in a fixed order: favorite, quick reply, recall, delete, quote, copy,
     * report. Status -1 messages lose all the middle entries and can only offer favorite, copy or
     * report.
     */
    public void buildMenuItems(ChatMsgDM mchat) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        Image image = mchat.getImage();
        if (image != null && image.canFavorite()) {
            menuItems.add(new TipMenuItem("favorite", ResourceHelper.getString(R.string.favorite)));
        }
        // Status -1 is the value bindFlashImage shows as send failed, so failed messages get no
        // recall, delete or quote.
        if (mchat.getStatus() != -1) {
            User user = actionListener.getSelfUser();
            // Ownership is decided by comparing sender id with the self user's id, not by
            // isSelfSend.
            if (mchat.getSender_id() == user.getId()) {
                if (mchat.isAudio() && user.isIs_support_quick_reply() && !user.isMan()) {
                    menuItems.add(new TipMenuItem("set_quick_reply_audio", "设为快捷回复"));
                }
                if (mchat.canRecall()) {
                    menuItems.add(new TipMenuItem("recall", ResourceHelper.getString(R.string.recall)));
                }
            }
            if (mchat.canDelete()) {
                menuItems.add(new TipMenuItem("delete", ResourceHelper.getString(R.string.delete)));
            }
            if (mchat.canQuote()) {
                if (!actionListener.isRestrictedChat()) {
                    menuItems.add(new TipMenuItem("quote", ResourceHelper.getString(R.string.quote)));
                }
            }
        }
        // Copy is offered for any text message, whatever its status.
        if (mchat.isText()) {
            menuItems.add(new TipMenuItem("copy", ResourceHelper.getString(R.string.copy)));
        }
        // Report needs a message from the other side, reporting not disabled, a non-restricted
        // chat, and a text, image, flash image or audio message.
        if (!mchat.isSelfSend() && !actionListener.isReportDisabled() && !actionListener.isRestrictedChat()) {
            if (mchat.isText() || mchat.isImage() || mchat.isFlashImage() || mchat.isAudio()) {
                menuItems.add(new TipMenuItem("report", ResourceHelper.getString(R.string.report)));
            }
        }

    }

    /**
     * Kept so dismissPopup can close the menu from outside; each long press replaces it.
     */
    public PopupTipList popupList;

    /**
     * The menu is built after the popup object is created, so an empty item list still replaces
     * popupList but shows nothing.
     */
    public void showPopupMenu(View view, ChatMsgDM mchat) {
        int[] location = new int[2]; // 声明一个长度为2的数组
        // Screen coordinates are needed because the popup window is positioned relative to the
        // screen.
        view.getLocationOnScreen(location); // 获取View在屏幕上的坐标,值是x y的绝对的值,并不是在parent中的值
        popupList = new PopupTipList(context);
        //动态构造参数
        buildMenuItems(mchat);
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        // The popup is anchored at the view's horizontal centre and 30 dp above its top edge; a
        // chosen item's tag string and the message go to onMenuItemClick.
        popupList.showPopupListWindow(view, location[0] + view.getWidth() / 2, location[1] - DisplayHelper.dp2px(30), new PopupTipList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public List<TipMenuItem> getTipMenuList() {
                return menuItems;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position, String tag) {
                actionListener.onMenuItemClick(tag, mchat);

            }
        });
    }


    /**
     * Routes links in tip rows by URL prefix: recall edit, gifts, guard popup and summon are
     * handled locally, and any other non-empty URL goes to the app router.
     */
    public HtmlTextView.LinkClickCallback htmlClickListener = new HtmlTextView.LinkClickCallback() {

        @Override
        public void onLinkClick(View view, String url) {
            if (!TextUtils.isEmpty(url)) {
                // Tip views are tagged in convert with a Pair of row position and message id,
                // which is how the link finds its message.
                if (url.startsWith("app://chats/recall/edit")) {
                    Object object = view.getTag(view.getId());
                    if (object instanceof Pair) {
                        Pair pair = (Pair) object;
                        ChatMsgDM chatMsgDM = ChatMsgDM.findFirstById((String) pair.second);
                        if (chatMsgDM != null) {
                            if (chatMsgDM.canEditRecall()) {
                                actionListener.editRecall(chatMsgDM);
                            } else {
                                // When the recall can no longer be edited the row is rebound,
                                // which makes convert show the plain recall content instead of the
                                // editable text.
                                notifyItemChanged((int) pair.first);
                            }
                        } else {
                            ProtoProvider.getAppRouter().showToast("消息不存在");
                        }
                    }
                } else if (url.startsWith("app://gifts")) {
                    actionListener.showQuadeLio();
                } else if (url.startsWith("popup://m/popups/guard")) {
                    actionListener.showGuardPopup(url);
                } else if (url.startsWith("api://api/users/abilities?type=summon")) {
                    actionListener.handleSummon(url);
                } else {
                    ProtoProvider.getAppRouter().handleUrl(url);
                }
            }
        }
    };

    /**
     * Empty URLs are dropped; a sub content link also notifies onSubContentClick(false) before the
     * URL is routed.
     */
    public SpanTextView.SpanClickCallback spanClickListener = new SpanTextView.SpanClickCallback() {
        @Override
        public void onSpanClick(View v, String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (v.getId() == R.id.tv_sub_content) {
                actionListener.onSubContentClick(false);
            }
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    };

    /**
     * Only the two mini game layouts get a GameViewHolder; the casts in onViewAttachedToWindow and
     * convert rely on this.
     */
    @Override
    public CommonViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        if (layoutResId == R.layout.item_msg_mini_game_right || layoutResId == R.layout.item_msg_mini_game_left) {
            return new GameViewHolder(getItemView(layoutResId, parent));
        }
        return super.createBaseViewHolder(parent, layoutResId);
    }

    /**
     * The count always reflects the list held by actionListener, so that list must be changed
     * together with the notify calls.
     */
    @Override
    public int getItemCount() {
        return actionListener.getChatList().size();
    }

    /**
     * Binds one row: common parts first (time, avatar, resend, read mark, gold text), then a
     * branch per layout type, then shared long-press and click wiring. Branches that return early
     * skip that final wiring and set their own listeners.
     */
    @Override
    public void convert(CommonViewHolder holder, int position) {
        ChatMsgDM mchat = actionListener.getChatMsg(position);
        if (mchat == null) {
            MLog.i("chat", "chat is null");
            return;
        }
        // The noble badge is hidden up front so a recycled row does not keep one; the text branch
        // can show it again.
        holder.setVisibility(R.id.iv_bubble_noble, View.GONE);
        // ChatClickListener reads the position from this tag, so it must be set on every bind
        // before any click can arrive.
        holder.itemView.setTag(R.id.iv_avatar, position);
        if (actionListener.isShowTime(position)) {
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, BaseUtil.getP2PChatTime(mchat.getCreated_at(), context));
        } else {
            holder.setVisibility(R.id.tv_time, View.GONE);
        }
        // Gender defaults to 1 when neither a chat user nor a sender is available, and the same
        // value picks default avatars in later branches.
        String avatar = "";
        int gender = 1;
        if (mchat.isSelfSend()) {
            avatar = actionListener.getSelfUser().getAvatar_url();
            gender = actionListener.getSelfUser().getSex();
        } else {
            if (actionListener.getChatUser() != null) {
                avatar = actionListener.getChatUser().getAvatar_url();
                gender = actionListener.getChatUser().getSex();
            } else if (mchat.getSender() != null) {
                avatar = mchat.getSender().getAvatar_url();
                gender = mchat.getSender().getSex();
            }
        }
        holder.displayImageWithCacheable(R.id.iv_avatar, avatar, BaseUtil.getDefaultAvatar(gender));
        // Send failure shows the resend button, which clicks through to resendMessage.
        if (mchat.isSendFailed()) {
            holder.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_resend, View.GONE);
        }


        // The read label is shown on only one row: the own message at the last read position.
        if (mchat.isSelfSend() && position == actionListener.getLastReadPosition()) {
            holder.setVisibility(R.id.tv_already_read, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_already_read, View.GONE);
        }
        // Gold text appears only when the self user may see profit and the message has a
        // description.
        if (actionListener.getSelfUser().isShowGoldProfit() && !TextUtils.isEmpty(mchat.getDescription())) {
            String gold_text = "";
            HtmlSpanView tvGoldText = holder.getView(R.id.tv_gold_text);
            BaseContent baseContent = mchat.getTextContentObj();
            if (baseContent != null) {
                Map<String, String> arrMap = mchat.getDynamicDescriptionArrMap(baseContent.getDynamic_description_arr());
                if (arrMap != null) {
                    // Picks the entry whose numeric key is the latest time not after now, treating
                    // keys as millisecond timestamps. Example: keys 1000, 5000 and 9000 with now
                    // at 6000 yield the 5000 entry. Non-numeric keys are logged and skipped.
                    long latestKey = 0;
                    long curTime = System.currentTimeMillis();
                    for (Map.Entry<String, String> entry : arrMap.entrySet()) {
                        try {
                            long key = Long.parseLong(entry.getKey());
                            if (curTime >= key) {
                                if (latestKey < key || latestKey == 0) {
                                    gold_text = entry.getValue();
                                    latestKey = key;
                                }
                            }
                        } catch (Exception e) {
                            MLog.e("ChatAdapter", e.getMessage());
                        }
                    }
                }
            }
            // When no timed entry applies the plain description is used.
            if (TextUtils.isEmpty(gold_text)) {
                gold_text = mchat.getDescription();
            }
            if (tvGoldText != null) {
                // An image size parsed from the text sizes inline images in dp; otherwise they are
                // drawn at 10 by 10 dp.
                Size imgSize = BaseUtil.getImageSizeByUrl(gold_text);
                if (imgSize != null) {
                    tvGoldText.setHtmlText(gold_text, DisplayHelper.dp2px(imgSize.getWidth()), DisplayHelper.dp2px(imgSize.getHeight()), 0);
                } else {
                    tvGoldText.setHtmlText(gold_text, DisplayHelper.dp2px(10), DisplayHelper.dp2px(10), 0);
                } tvGoldText.setCallback(spanClickListener);
                // The text view is revealed 100 ms later, after the HTML has been set; the
                // container is made visible right away below.
                tvGoldText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder != null) {
                            holder.setVisibility(R.id.tv_gold_text, View.VISIBLE);
                            holder.setVisibility(R.id.fl_gold_text, View.VISIBLE);
                        }
                    }
                }, 100);
            } else {
                MLog.d("ChatAdapter", "HtmlSpanView is null");
            }
            holder.setVisibility(R.id.fl_gold_text, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_gold_text, View.GONE);
            holder.setVisibility(R.id.fl_gold_text, View.GONE);
        }
        // The view type is the layout resource id, so branches compare against layout ids.
        int type = getItemViewType(position);

        // Unsupported messages show their raw text content and reuse the tip click handler.
        if (type == R.layout.item_msg_unsupport_tip_kiwi) {
            //不支持的消息
            String txt = mchat.getTextContent();
            holder.setText(R.id.tv_tip, txt);
            holder.setOnClickListenerWithTag(R.id.tv_tip, clickListener, holder);

        } else if (type == R.layout.item_msg_tip_kiwi) {
            // A layout without the tip view ends the bind here, skipping the shared wiring.
            HtmlTextView htmlTextView = holder.getView(R.id.tv_tip);
            if (htmlTextView == null) {
                return;
            }
            // Stores row position and message id for htmlClickListener's recall edit link.
            htmlTextView.setTag(htmlTextView.getId(), new Pair(position, mchat.getId()));
            htmlTextView.setCallback(htmlClickListener);
            htmlTextView.setEmoticonMap(emoticonMap);
            //提示
            if (mchat.isRecall()) {
                //撤回
                Recall recall = mchat.getRecall();
                if (recall != null) {
                    // The editable recall text is shown only while the message can still be
                    // edited; otherwise the plain recall content is shown.
                    if (!TextUtils.isEmpty(recall.getRecall_content()) && mchat.canEditRecall()) {
                        htmlTextView.setHtmlText(recall.getRecall_content());
                    } else {
                        htmlTextView.setHtmlText(recall.getContent());
                    }
                }
            } else {
                String text = mchat.getTextContent();
                // An image size encoded in the text sets inline image dimensions before the HTML
                // is set.
                Size imgSize = BaseUtil.getImageSizeByUrl(mchat.getTextContent());
                if (imgSize != null) {
                    htmlTextView.setImageSize(imgSize.getWidth(), imgSize.getHeight());
                }
                htmlTextView.setHtmlText(text);
                // Invalidating after layout makes the HTML text redraw once its spans are
                // measured.
                htmlTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新矫正
                        htmlTextView.invalidate();
                    }
                });
            }
        } else if (type == R.layout.item_msg_img_right_kiwi || type == R.layout.item_msg_img_left_kiwi) {
            //图片
            Image image = mchat.getImage();
            // The stored image size is scaled by ImageUtil into the bubble size before loading, so
            // the frame has its final size while the image is still loading.
            int[] size = BaseUtil.getSize(image);
            View parent = holder.getView(R.id.fl_image);
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            int[] fixed = ImageUtil.getPicFixWidtAndHeight(size[0], size[1]);
            layoutParams.width = fixed[0];
            layoutParams.height = fixed[1];
            parent.setLayoutParams(layoutParams);
            // A local copy is shown first when present; otherwise the preview URL is loaded, and
            // only success hides the progress indicator.
            if (!TextUtils.isEmpty(image.getLocal_url())) {
                holder.getImagePresenter().displayWithCallback(image.getLocal_url(), holder.getImageView(R.id.imageview), new ImageLoadCallback(this, holder, image));
            } else {
                holder.getImagePresenter().displayWithCallback(image.getPreview_url(), holder.getImageView(R.id.imageview), new RequestCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean bitmap) {
                        if (bitmap != null && bitmap) {
                            //加载成功
                            holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                        }
                    }
                });
            }
        } else if (type == R.layout.item_msg_text_right_kiwi || type == R.layout.item_msg_text_left_kiwi) {
            //文本
            if (mchat.isTextGift() || mchat.isTextGiftcupid()) {
                // Gift text messages show a ring icon selected once the status is 10.
                holder.setSelected(R.id.iv_ring_gift, mchat.getStatus() == 10);
                holder.setVisibility(R.id.iv_ring_gift, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_ring_gift, View.GONE);
            }
            // The bubble style comes from the self user for own messages, from the chat user's
            // extra info when present, and else from the sender or target user; with none of those
            // the bubble is left unbound.
            ChatContentView ccv = holder.getView(R.id.ccv_content);
            ImageView image_noble = holder.getImageView(R.id.iv_bubble_noble);
            if (ccv != null) {
                if (mchat.isSelfSend()) {
                    User user = actionListener.getSelfUser();
                    ccv.bindBubbleWithBox(mchat.getTextContent().trim(), emoticonMap, user.getNoble_level(), image_noble, user.getChat_noble_icon_url(), mchat.isSelfSend(), actionListener.getSelfUser().getBubble_box_info());
                } else {
                    if (actionListener.getChatUser() != null) {
                        ExtInfo extInfo = actionListener.getChatUser().getExtInfo();
                        ccv.bindBubbleBox(mchat.getTextContent().trim(), emoticonMap, extInfo.getNobleLevel(), image_noble, extInfo.getChatNobleIconUrl(), mchat.isSelfSend(), mchat.getInputState(), actionListener.getChatUser().getBubbleBoxInfo());
                    } else {
                        User user = mchat.getSender();
                        if (user == null) {
                            user = actionListener.getTargetUser();
                        }
                        if (user != null) {
                            ccv.bindBubbleBox(mchat.getTextContent().trim(), emoticonMap, user.getNoble_level(), image_noble, user.getChat_noble_icon_url(), mchat.isSelfSend(), mchat.getInputState(), user.getBubble_box_info());
                        }
                    }
                }

                //处理引用消息
                if (mchat.isText()) {//文本去引用
                    // Quote data is the quoted message id plus a snapshot in the text content.
                    Content txtContent = mchat.getTextContentObj();
                    if (txtContent != null && !TextUtils.isEmpty(txtContent.getQuote_chat_id())) {
                        QuoteContent quoteContent;
                        ChatMsgDM quoteMsg = ChatMsgDM.findFirstById(txtContent.getQuote_chat_id());
                        quoteContent = txtContent.getQuoteContent();
                        MLog.d("QUOTE", "content.getQuoteId() = " + txtContent.getQuote_chat_id());
                        // When the snapshot is missing but the quoted message exists locally, the
                        // snapshot is rebuilt and written back into the message content so later
                        // binds need no rebuild.
                        if (quoteMsg != null && quoteContent == null) {
                            if (actionListener.buildQuoteContent(quoteMsg.getTextContentObj(), txtContent.getQuote_chat_id(), false)) {
                                //重新构建content内容
                                mchat.setContent(JsonUtil.toJSONString(txtContent));
                                quoteContent = txtContent.getQuoteContent();
                            }
                        }
                        // The container is shown first and hidden or relabelled below per case.
                        holder.setVisibility(R.id.cl_quote_container, View.VISIBLE);
                        // Recalled or failed quoted messages, or no data at all, get a status line
                        // instead of a preview: recalled shows a recalled notice, failed hides the
                        // container, and no data shows a not-found notice.
                        if ((quoteMsg != null && (quoteMsg.isRecall() || quoteMsg.isSendFailed())) || (quoteContent == null && quoteMsg == null)) {
                            holder.setVisibility(R.id.iv_quote_img, View.GONE);
                            holder.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                            if (quoteMsg != null) {
                                if (quoteMsg.isRecall()) {
                                    holder.setText(R.id.tv_quote_name, "引用内容已撤回");
                                } else {
                                    holder.setVisibility(R.id.cl_quote_container, View.GONE);
                                }
                            } else {
                                holder.setText(R.id.tv_quote_name, "引用内容不存在");
                            }
                        } else {
                            // Quoted message exists but no snapshot could be built; returning here
                            // skips the shared long-press and click wiring for this row.
                            if (quoteContent == null) {
                                holder.setText(R.id.tv_quote_name, "引用内容不存在");
                                return;
                            }
                            // The preview line is the sender name, a full-width colon, then text,
                            // address or nothing depending on the quoted type.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(quoteContent.getSendName()).append("：");
                            // Images show a thumbnail, local copy first, with nothing appended to
                            // the name.
                            if (quoteContent.isImage() || quoteContent.isPrivateImage()) {
                                holder.setVisibility(R.id.iv_quote_img, View.VISIBLE);
                                holder.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                                Image image = quoteContent.getImage();
                                if (!TextUtils.isEmpty(image.getLocal_url())) {
                                    holder.displayImageWithCacheable(R.id.iv_quote_img, image.getLocal_url());
                                } else {
                                    holder.displayImageWithCacheable(R.id.iv_quote_img, image.getPreview_url());
                                }
                            } else if (quoteContent.isAudio()) {
                                holder.setVisibility(R.id.iv_quote_img, View.GONE);
                                holder.setVisibility(R.id.ll_quote_audio_container, View.VISIBLE);
                                Audio audio = quoteContent.getAudio();
                                // Audio quotes show only the duration followed by a double quote
                                // mark as seconds.
                                holder.setText(R.id.iv_quote_audio_time, audio.getDuration() + "\"");
                            } else if (quoteContent.isText()) {
                                holder.setVisibility(R.id.iv_quote_img, View.GONE);
                                holder.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                                stringBuilder.append(quoteContent.getText());
                            } else if (quoteContent.isMapLocation()) {
                                //地图定位消息
                                holder.setVisibility(R.id.iv_quote_img, View.VISIBLE);
                                holder.setVisibility(R.id.ll_quote_audio_container, View.GONE);
                                MapLocation mapLocation = quoteContent.getMap();
                                if (mapLocation == null) {
                                    return;
                                }
                                holder.displayResImage(R.id.iv_quote_img, R.mipmap.icon_quote_location);
                                stringBuilder.append(mapLocation.getAddress_detail());
                            }
                            // The emoticon map is loaded again from the given context here rather
                            // than reusing the field.
                            EllipsizeTextView ellipsizeTextView = holder.getView(R.id.tv_quote_name);
                            ellipsizeTextView.setEmoticonMap(EmoticonUtil.getEmoticonMap(context));
                            ((EllipsizeTextView) holder.getView(R.id.tv_quote_name)).setHtmlText(stringBuilder.toString());
                            ((EllipsizeTextView) holder.getView(R.id.tv_quote_name)).setEnableEllipsizeWorkaround(true);
                            //文本引用点击查看详情
                            holder.setOnClickListenerWithTag(R.id.cl_quote_container, clickListener, holder);
                        }
                    } else {
                        holder.setVisibility(R.id.cl_quote_container, View.GONE);
                    }
                } else {
                    holder.setVisibility(R.id.cl_quote_container, View.GONE);
                }
            }
        } else if (type == R.layout.item_msg_audio_right_kiwi || type == R.layout.item_msg_audio_left_kiwk) {
            //语音
            Audio audio = mchat.getAudio();
            // An audio row without audio data returns before any listener is attached.
            if (audio == null) {
                return;
            }
            ImageView image_noble = holder.getImageView(R.id.iv_noble);
            View layout_audio_msg = holder.getView(R.id.layout_audio_msg);
            User user = actionListener.getSelfUser();
            // A fresh User serves only as a carrier of noble level and bubble box for the click
            // path; it is stored on the item view below.
            User chatUser = new User();
            // For received audio without a chat user the bubble is not styled and the carrier
            // stays empty.
            if (mchat.isSelfSend()) {
                ChatViewUtils.setAudioBubbleWithInfo(layout_audio_msg, audio.getDuration(), image_noble, user.getNoble_level(), user.getChat_noble_icon_url(), mchat.isSelfSend(), user.getBubble_box_info());
                chatUser.setBubble_box_info(user.getBubble_box_info());
                chatUser.setNoble_level(user.getNoble_level());
            } else {
                if (actionListener.getChatUser() != null) {
                    ExtInfo extInfo = actionListener.getChatUser().getExtInfo();
                    chatUser.setNoble_level(extInfo.getNobleLevel());
                    chatUser.setBubble_box_info(actionListener.getChatUser().getBubbleBoxInfo());
                    ChatViewUtils.setAudioBubbleWithInfo(layout_audio_msg, audio.getDuration(), image_noble, extInfo.getNobleLevel(), extInfo.getChatNobleIconUrl(), mchat.isSelfSend(), actionListener.getChatUser().getBubbleBoxInfo());
                }
            }

            // The unread dot uses INVISIBLE rather than GONE so the row keeps its width when read.
            holder.setVisibility(R.id.tv_read, mchat.getStatus() == 10 ? View.INVISIBLE : View.VISIBLE);
            holder.setText(R.id.tv_audio_time, audio.getDuration() + "\"");
            // ChatClickListener reads this tag before starting a download; both the bubble and the
            // retry banner are wired to it.
            holder.itemView.setTag(R.id.layout_audio_msg, chatUser);
            holder.setOnClickListenerWithTag(R.id.layout_audio_msg, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.ll_download_failed, clickListener, holder);


        } else if (type == R.layout.item_msg_gift_right_kiwi || type == R.layout.item_msg_gift_left_kiwi) {
            //礼物
            Gift gift = mchat.getGift();
            // Assumes a gift row carries gift data; the default icon shows until the image loads.
            holder.displayImageWithCacheable(R.id.iv_gift_image, gift.getImage_url(), R.mipmap.icon_gift_default);
            holder.setText(R.id.tv_title, gift.getTitle());
            holder.setText(R.id.tv_gift_content, gift.getContent());
            holder.setOnClickListenerWithTag(R.id.tv_give_gift, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.iv_gift_image, clickListener, holder);


        } else if (type == R.layout.item_msg_red_packet_right_kiwi || type == R.layout.item_msg_red_packet_left_kiwi) {
            //红包
            RedPacket redPacket = mchat.getRedPacket();
            // An empty title falls back to a fixed greeting string.
            holder.setText(R.id.tv_description, TextUtils.isEmpty(redPacket.getTitle()) ? "恭喜发财，大吉大利" : redPacket.getTitle());
            holder.setText(R.id.tv_red_packet_status, redPacket.getStatus_text());
            holder.setText(R.id.tv_red_packet_from, redPacket.getName());
            // The status text shows only when the packet is no longer available.
            holder.setVisibility(R.id.tv_red_packet_status, redPacket.isAvailable() ? View.GONE : View.VISIBLE);
            AnsenImageView imageView = (AnsenImageView) holder.getImageView(R.id.iv_red_packet);
            imageView.setSelected(redPacket.isAvailable());
            AppCompatImageView backgroundImageView = (AnsenImageView) holder.getView(R.id.iv_bg_red_packet);
            // Remote backgrounds are used only when both URLs are set: available shows bg_url,
            // used shows active_bg_url; otherwise bundled images are picked by side and
            // availability.
            if (!TextUtils.isEmpty(redPacket.getActive_bg_url()) && !TextUtils.isEmpty(redPacket.getBg_url())) {
                holder.displayImageWithCacheable(backgroundImageView, redPacket.isAvailable() ? redPacket.getBg_url() : redPacket.getActive_bg_url());
            } else {
                if (redPacket.isAvailable()) {
                    backgroundImageView.setImageResource(mchat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_select : R.mipmap.bg_chat_red_packet_left_select);
                } else {
                    backgroundImageView.setImageResource(mchat.isSelfSend() ? R.mipmap.bg_chat_red_packet_right_normal : R.mipmap.bg_chat_red_packet_left_normal);
                }
            }
        } else if (type == R.layout.item_msg_game_right_kiwi || type == R.layout.item_msg_game_left_kiwi) {
            // Dice and finger games animate once and then show a fixed result; see
            // bindGameMessage.
            bindGameMessage(mchat, holder);
        } else if (type == R.layout.item_msg_dialog_banner_left_kiwi) {
            //弹幕消息
            holder.setText(R.id.tv_content, mchat.getTextContent());
            // Selection marks audio versus video styling; the background picks the video banner
            // for video dialogs.
            holder.setSelected(R.id.tv_content, mchat.isDialogAudio());
            holder.setSelected(R.id.tv_call_now, mchat.isDialogAudio());
            holder.setBackgroundRes(R.id.rl_banner_dialog, mchat.isDialogVideo() ?
                    R.mipmap.bg_chat_video_left_banner_kiwi : R.mipmap.bg_chat_audio_left_banner_kiwi);
        } else if (type == R.layout.item_msg_dialog_left_kiwi || type == R.layout.item_msg_dialog_right_kiwi) {
            //打招呼弹框
            ChatSimpleDialog simpleDialog = mchat.getSimpleDialog();
            holder.setSelected(R.id.tv_content, mchat.isDialogAudio());
            holder.setText(R.id.tv_content, simpleDialog.getContent());
            holder.setOnClickListenerWithTag(R.id.tv_content, clickListener, holder);
            // Ball-thrown greetings get a source label; others hide it.
            if (simpleDialog.isBall()) {
                holder.setText(R.id.tv_dialog_from, "来自抛绣球");
                holder.setVisibility(R.id.tv_dialog_from, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_dialog_from, View.GONE);
            }

        } else if (type == R.layout.item_msg_dynamic_kiwi) {
            //临时动态
            holder.getView(R.id.rl_dynamic).setVisibility(View.GONE);
            // Temporary feed rows are collapsed by hiding their content and time views.
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else if (type == R.layout.item_chat_dialog_msg_data_card) {
            //资料卡：此处不做绑定
        } else if (type == R.layout.item_msg_card_pair_kiwi) {
            //配对消息
            ContentTips tips = mchat.getContentTips();
            HtmlTextView titleTxt = holder.getView(R.id.tv_title);
            HtmlTextView contentTxt = holder.getView(R.id.tv_content);
            // Both avatars fall back to the gender default computed above.
            holder.displayImageWithCacheable(R.id.iv_avatar_sender, tips.getOther_avatar_url(), BaseUtil.getDefaultAvatar(gender));
            holder.displayImageWithCacheable(R.id.iv_avatar_receiver, tips.getAvatar_url(), BaseUtil.getDefaultAvatar(gender));
            titleTxt.setHtmlText(tips.getTitle());
            contentTxt.setHtmlText(tips.getContent());

        } else if (type == R.layout.item_msg_tip_content_kiwi) {
            //系统提醒
            HtmlTextView htmlTextView = holder.getView(R.id.tv_tip);
            // Same handling as the plain tip layout, including the Pair tag for recall edit links.
            if (htmlTextView == null) {
                return;
            }
            htmlTextView.setTag(htmlTextView.getId(), new Pair(position, mchat.getId()));
            htmlTextView.setCallback(htmlClickListener);
            htmlTextView.setEmoticonMap(emoticonMap);
            //提示
            if (mchat.isRecall()) {
                //撤回
                Recall recall = mchat.getRecall();
                if (recall != null) {
                    if (!TextUtils.isEmpty(recall.getRecall_content()) && mchat.canEditRecall()) {
                        htmlTextView.setHtmlText(recall.getRecall_content());
                    } else {
                        htmlTextView.setHtmlText(recall.getContent());
                    }
                }
            } else {
                String text = mchat.getTextContent();
                Size imgSize = BaseUtil.getImageSizeByUrl(mchat.getTextContent());
                if (imgSize != null) {
                    htmlTextView.setImageSize(imgSize.getWidth(), imgSize.getHeight());
                }
                htmlTextView.setHtmlText(text);
                htmlTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新矫正 flush fix
                        htmlTextView.invalidate();
                    }
                });
            }
            //activity_notify
        } else if (type == R.layout.item_msg_activity_notify) {
            // Assumes the message carries an activity notify payload; each optional field hides
            // its view when empty.
            ActivityNotify activityNotify = mchat.getActivityNotify();
            TextView tvTitle = holder.getView(R.id.tv_title);
            if (!TextUtils.isEmpty(activityNotify.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(activityNotify.getTitle()));
            } else {
                tvTitle.setVisibility(View.GONE);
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
            AnsenTextView tvButton = holder.getView(R.id.tv_button);
            if (!TextUtils.isEmpty(activityNotify.getButton_content())) {
                tvButton.setVisibility(View.VISIBLE);
                tvButton.setText(Html.fromHtml(activityNotify.getButton_content()));
            } else {
                tvButton.setVisibility(View.GONE);
            }
            // Color.parseColor throws on a string it cannot parse, so the button colour must be a
            // valid colour string.
            if (!TextUtils.isEmpty(activityNotify.getButton_color())) {
                tvButton.setSolidColor(Color.parseColor(activityNotify.getButton_color()));
            }
            SpanTextView tvContent = holder.getView(R.id.tv_notity_content);
            if (!TextUtils.isEmpty(activityNotify.getContent())) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setHtmlText(activityNotify.getContent());
            } else {
                tvContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBottom_text())) {
                holder.setText(R.id.tv_detail, activityNotify.getBottom_text());
                holder.setVisibility(R.id.tv_detail, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_detail, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getAvatar_url())) {
                holder.setVisibility(R.id.iv_avatar, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_avatar, activityNotify.getAvatar_url(), BaseUtil.getDefaultAvatar(gender));
            } else {
                holder.setVisibility(R.id.iv_avatar, View.GONE);
            }
            // The user avatar comes from the message sender, so this flag needs a sender.
            if (activityNotify.isIs_show_avatar()) {
                holder.setVisibility(R.id.iv_avatar_user, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_avatar_user, mchat.getSender().getAvatar_url(), R.mipmap.icon_activitynotify_avatar);
            } else {
                holder.setVisibility(R.id.iv_avatar_user, View.GONE);
            }
            if (!TextUtils.isEmpty(activityNotify.getBg_url())) {
                holder.setVisibility(R.id.iv_bg, View.VISIBLE);
                holder.displayImageWithCacheable(R.id.iv_bg, activityNotify.getBg_url());
            } else {
                holder.setVisibility(R.id.iv_bg, View.GONE);
            }
            // A size in the tag URL sets the tag image's dp size before loading; -1 is passed as
            // the placeholder argument.
            if (!TextUtils.isEmpty(activityNotify.getTag_url())) {
                Size size = BaseUtil.getImageSizeByUrl(activityNotify.getTag_url());
                ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
                if (size != null) {
                    ViewGroup.LayoutParams tagLp = iv_tag.getLayoutParams();
                    tagLp.width = DisplayHelper.dp2px(size.getWidth());
                    tagLp.height = DisplayHelper.dp2px(size.getHeight());
                    iv_tag.setLayoutParams(tagLp);
                }
                holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                holder.displayImageWithCacheable(iv_tag, activityNotify.getTag_url(), -1);
            } else {
                holder.setVisibility(R.id.iv_tag, View.GONE);
            }
            // Content shifts left margin to 10 dp when the user avatar shows and 15 dp when it
            // does not.
            ConstraintLayout.MarginLayoutParams contentLp = (ConstraintLayout.LayoutParams) holder.getView(R.id.ll_content).getLayoutParams();
            if (activityNotify.isIs_show_avatar()) {
                contentLp.leftMargin = DisplayHelper.dp2px(10);
            } else {
                contentLp.leftMargin = DisplayHelper.dp2px(15);
            }
            holder.getView(R.id.ll_content).setLayoutParams(contentLp);
            holder.setOnClickListenerWithTag(R.id.rl_top, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.rl_bottom, clickListener, holder);
        } else if (type == R.layout.item_msg_love_tree_left || type == R.layout.item_msg_love_tree_right) {
            //爱情树卡片
            CardLoveTree cardLoveTree = mchat.getCardLoveTree();
            holder.setText(R.id.tv_title, cardLoveTree.getTitle());
            holder.displayImageCircle(R.id.iv_icon, cardLoveTree.getIcon_url(), -1);
            holder.setText(R.id.iv_content, cardLoveTree.getContent());
            holder.setText(R.id.tv_action, cardLoveTree.getButton_content());
            // The action colour changes only when a colour string is given, with the same parse
            // rule as above.
            if (!TextUtils.isEmpty(cardLoveTree.getButton_color())) {
                holder.setTextColor(R.id.tv_action, Color.parseColor(cardLoveTree.getButton_color()));
            }
            //动态相关
        } else if (type == R.layout.item_msg_like_dynamic_remind_right || type == R.layout.item_msg_like_dynamic_remind_left) {
            //点赞提醒
            InteractNormalBean bean = mchat.getInteractNormalBean();
            // The feed thumbnail is hidden when it has no URL, though a load is still requested.
            holder.setText(R.id.tv_content, bean.getContent());
            holder.displayImageWithCacheable(R.id.iv_dynamic_image, bean.getImage_url(), R.mipmap.icon_default_avatar);
            holder.setVisibility(R.id.iv_dynamic_image, TextUtils.isEmpty(bean.getImage_url()) ? View.GONE : View.VISIBLE);
            holder.setOnClickListenerWithTag(R.id.iv_dynamic_image, clickListener, holder);
            holder.setOnClickListenerWithTag(R.id.tv_content, clickListener, holder);
        } else if (type == R.layout.item_msg_intimacy_change_tip) {
            //关系发生变化提醒
            bindCallTip(mchat, holder);
        } else if (type == R.layout.item_msg_share_dynamic_video_right_kiwi || type == R.layout.item_msg_share_dynamic_video_left_kiwi) {
            //分享的动态视频
            Dynamic dynamic = mchat.getFeedShare();
            // Both the text and the thumbnail come from the shared feed; the frame opens the video
            // on tap.
            holder.setText(R.id.tv_video_content, dynamic.getContent());
            holder.displayImageWithCacheable(R.id.iv_video, dynamic.getVideoPreviewUrl(), R.mipmap.icon_default_avatar);
            holder.setOnClickListenerWithTag(R.id.fl_share_dynamic, clickListener, holder);

        } else {
            // The generic layout is bound by message flags in this order; each case except map
            // location returns and so sets up its own listeners.
            if (mchat.isActivityInvite()) {
                bindActivityInvite(holder, mchat);
                return;
            } else if (mchat.isWeddingInvite()) {
                //结婚邀请
                bindWeddingInvite(holder, mchat);
                return;
            } else if (mchat.isWeddingShare()) {
                //结婚分享
                bindWeddingShare(holder, mchat);
                return;
            } else if (mchat.isWeddingPropose()) {
                //求婚
                bindWeddingPropose(holder, mchat);
                return;
            } else if (mchat.isSummonInvite()) {
                //召唤消息
                bindSummonInvite(holder, mchat);
                return;
            } else if (mchat.isMissCallTip()) {
                //未接来电提示
                bindMissCallTip(holder, mchat);
                return;
            } else if (mchat.isMapLocation()) {
                // Map location falls through to the shared long-press and click wiring after its
                // bind.
                bindMapLocation(holder, mchat);
            } else if (mchat.isMiniGame()) {
                // This cast holds only when the row was created from a mini game layout by
                // createBaseViewHolder.
                bindMiniGame((GameViewHolder) holder, mchat);
                holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
                return;
            } else if (mchat.isFlashImage()) {
                bindFlashImage(holder, mchat);
                return;
            }
        }
        // Long press is attached to whichever of the three content views the layout has; missing
        // ones are skipped by setLongClickMenu.
        setLongClickMenu(holder.getView(R.id.tv_content), mchat);
        setLongClickMenu(holder.getView(R.id.layout_audio_msg), mchat);
        setLongClickMenu(holder.getView(R.id.fl_image), mchat);
        holder.setOnClickListenerWithTag(R.id.fl_image, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_resend, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_banner_dialog, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_red_packet, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.rl_love_tree_card, clickListener, holder);
    }

    /**
     * Empty title and content use INVISIBLE so the card keeps its height, while a missing icon
     * collapses with GONE.
     */
    public final void bindActivityInvite(CommonViewHolder holder, ChatMsgDM mchat) {
        ActivityInvite bean = mchat.getActivityInvite();
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.setTextOrHide(R.id.tv_title, Html.fromHtml(bean.getTitle()));
        } else {
            holder.setVisibility(R.id.tv_title, View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getIcon_url())) {
            holder.displayImageWithCacheable(R.id.iv_icon, bean.getIcon_url());
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_icon, View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.setTextOrHide(R.id.tv_content, Html.fromHtml(bean.getContent()));
        } else {
            holder.setVisibility(R.id.tv_content, View.INVISIBLE);
        }
        // The button text is HTML; its background bitmap is loaded asynchronously and set when the
        // callback arrives.
        ActivityInvite.Button button = bean.getClientButton();
        if (button != null) {
            holder.setText(R.id.tv_client_button, Html.fromHtml(button.getContent()));
            if (!TextUtils.isEmpty(button.getBg_url())) {
                holder.loadBitmap(button.getBg_url(), new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap bitmap) {
                        holder.getView(R.id.tv_client_button).setBackground(new BitmapDrawable(context.getResources(), bitmap));
                    }
                });
            }
        }

        // The card's bottom background is also set from a loaded bitmap when its URL is present.
        if (!TextUtils.isEmpty(bean.getBg_url())) {
            holder.loadBitmap(bean.getBg_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap bitmap) {
                    holder.getView(R.id.bg_bottom).setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
            });
        }
        // The title and content views are wired to the shared listener, which has no case for
        // their ids, so taps on them reach the lookup but trigger no action.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_client_button, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_title, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.content, clickListener, holder);
    }

    /**
     * Flash image rows show one of three states: send failed at status -1, destroyed, or tap to
     * view; the image itself is never shown here.
     */
    public final void bindFlashImage(CommonViewHolder holder, ChatMsgDM mchat) {
        Image image = mchat.getImage();
        if (image == null) {
            return;
        }
        ImageView imageView = holder.getView(R.id.iv_flash_image);
        ImageView ivFlashBg = holder.getView(R.id.iv_flash_bg);
        TextView tvImgStatus = holder.getView(R.id.tv_img_status);
        // The failed state keeps the unselected icon and normal background with send-failed text.
        if (mchat.getStatus() == -1) {
            imageView.setImageResource(R.mipmap.icon_flash_image_unselect);
            ivFlashBg.setImageResource(R.mipmap.bg_flash_image_normal);
            tvImgStatus.setText("发送失败");
        } else {
            imageView.setImageResource(image.isDestroy() ? R.mipmap.icon_flash_image_select : R.mipmap.icon_flash_image_unselect);
            tvImgStatus.setText(image.isDestroy() ? "已销毁" : "点击查看");
            ivFlashBg.setImageResource(image.isDestroy() ? R.mipmap.bg_flash_image_select : R.mipmap.bg_flash_image_normal);
        }
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.fl_image, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_resend, clickListener, holder);
        setLongClickMenu(holder.getView(R.id.fl_image), mchat);
    }

    /**
     * No map data leaves the row as it was; otherwise address text is set and the snapshot loads
     * if present.
     */
    public final void bindMapLocation(CommonViewHolder holder, ChatMsgDM mchat) {
        MapLocation map = mchat.getMap();
        if (map == null) {
            return;
        }
        holder.setText(R.id.tv_address, map.getAddress());
        holder.setText(R.id.tv_address_detail, map.getAddress_detail());
        if (!TextUtils.isEmpty(map.getImage_url())) {
            holder.getImagePresenter().displayWithCallback(map.getImage_url(), holder.getImageView(R.id.iv_location), new RequestCallback<Boolean>() {
                @Override
                public void dataCallback(Boolean bitmap) {
                    // Success hides the progress and failure notice and selects the image; failure
                    // hides progress, shows the notice and deselects.
                    if (bitmap != null && bitmap) {
                        //加载成功
                        holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                        holder.setVisibility(R.id.tv_location_failed, View.INVISIBLE);
                        holder.setSelected(R.id.iv_location, true);
                    } else {
                        //加载失败
                        holder.setVisibility(R.id.pb_image_load_state, View.INVISIBLE);
                        holder.setVisibility(R.id.tv_location_failed, View.VISIBLE);
                        holder.setSelected(R.id.iv_location, false);
                    }
                }
            });
        }
    }

    /**
     * Sets name, background, winner avatar, countdown and buttons; the countdown views and timer
     * are reset first because the holder may be recycled.
     */
    public final void bindMiniGame(GameViewHolder holder, ChatMsgDM mchat) {
        MiniGameChat game = mchat.getMiniGame();
        holder.setTextOrGone(R.id.tv_game_name, game.getType_text());
        holder.displayImageWithCacheable(R.id.iv_game, game.getBg_url());
        List<Button> buttons = game.getButtons();
        // Only exactly one or two buttons are shown, as in the click handler.
        int btnSize = buttons == null ? 0 : buttons.size();
        Button button1 = null;
        Button button2 = null;
        if (btnSize == 1) {
            button1 = buttons.get(0);
        } else if (btnSize == 2) {
            button1 = buttons.get(0);
            button2 = buttons.get(1);
        }
        // A game user is shown as the winner avatar; without one both winner views are hidden.
        User winner = game.getUser();

        if ( winner != null ) {
            holder.setVisible(R.id.fl_win_avatar_container, true);
            holder.setVisible(R.id.iv_game_avatar_win, true);
            holder.displayImageWithCacheable(R.id.iv_game_avatar_win, winner.getAvatar_url());
        } else {
            holder.setVisible(R.id.fl_win_avatar_container, false);
            holder.setVisible(R.id.iv_game_avatar_win, false);
        }

        // Both countdown views are hidden before deciding which one to show.
        holder.setVisible(R.id.tv_game_countdown_left, false);
        holder.setVisible(R.id.tv_game_countdown_center, false);
        holder.setVisibilityInvisible( R.id.ll_buttons_container, true );

        // Any timer from the previous bind of this holder is cancelled before a new one may be
        // set.
        holder.cancelCountDown();

        // Only the invite state gets a countdown.
        if (game.isInvite()) {
            startInviteCountdown( holder, game, mchat.isSelfSend() );
        } else if ( !game.isPlaying() && !game.isFinish() && !game.isDecline() && !game.isLoseEfficacy() ) {
            game.isAccept();
        }

        // The container is wired only when at least one button is shown; highlighted buttons use
        // the main colour, others a fixed dark colour.
        if ( button1 != null && !TextUtils.isEmpty( button1.getContent() ) ) {
            holder.setVisible( R.id.tv_minigame_button1, true );
            holder.setText( R.id.tv_minigame_button1, button1.getContent() );
            holder.setTextColor( R.id.tv_minigame_button1, button1.isIs_highlight() ?
                    ResourceHelper.getColor( R.color.mainColor ) : Color.parseColor("#ff0e1116") );
            holder.setOnClickListenerWithTag( R.id.tv_minigame_button1, clickListener, holder );
            holder.setOnClickListenerWithTag( R.id.cl_game_container, clickListener, holder );
        } else {
            holder.setVisible( R.id.tv_minigame_button1, false );
        }

        if ( button2 != null && !TextUtils.isEmpty( button2.getContent() ) ) {
            holder.setVisible( R.id.tv_minigame_button2, true );
            holder.setText( R.id.tv_minigame_button2, button2.getContent() );
            holder.setTextColor( R.id.tv_minigame_button2, button2.isIs_highlight() ?
                    ResourceHelper.getColor( R.color.mainColor ) : Color.parseColor("#ff0e1116") );
            holder.setOnClickListenerWithTag( R.id.tv_minigame_button2, clickListener, holder );
            holder.setOnClickListenerWithTag( R.id.cl_game_container, clickListener, holder );
        } else {
            holder.setVisible( R.id.tv_minigame_button2, false );
        }
    }

    /**
     * Missed call tips use only the right slot, filled with the first button, plus a close button.
     */
    public final void bindMissCallTip(CommonViewHolder holder, ChatMsgDM mchat) {
        holder.setOnClickListenerWithTag(R.id.ll_right_button_container, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_close, clickListener, holder);
        CallContentTips tips = mchat.getCallContentTips();
        if (tips == null) {
            return;
        }
        List<Button> buttons = tips.getButtons();
        if (!TextUtils.isEmpty(tips.getIcon_url())) {
            holder.displayImageWithCacheable(R.id.iv_title, tips.getIcon_url());
            holder.setVisibility(R.id.iv_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_title, View.GONE);
        }
        HtmlSpanView htmlSpanView = holder.getView(R.id.tv_content_tip);
        htmlSpanView.setCallback(spanClickListener);
        htmlSpanView.setHtmlText(tips.getContent());

        // The first button alone is bound; the right container's visibility is left as the layout
        // set it.
        if (buttons != null && !buttons.isEmpty()) {
            bindButton(holder, buttons.get(0), R.id.tv_right_button_img, R.id.tv_right_button_text, R.id.ll_right_button_container);
        }
    }

    /**
     * A missing summon payload returns before any listener is attached.
     */
    public final void bindSummonInvite(CommonViewHolder holder, ChatMsgDM mchat) {
        SummonInfo invite = mchat.getSummonInviteMsg();
        if (invite == null) {
            return;
        }
        holder.setText(R.id.tv_summon_invite_title, invite.getTitle());
        holder.setText(R.id.tv_summon_invite_content, invite.getContent());
        if (TextUtils.isEmpty(invite.getTag_url())) {
            holder.setVisibility(R.id.iv_summon_invite_tag, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_summon_invite_tag, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_summon_invite_tag, invite.getTag_url());
        }
        // Missing gradient colours fall back to the main button colours, and the view rebuilds its
        // background from them.
        if (invite.getButton_info() != null) {
            AnsenTextView tvConfirm = holder.getView(R.id.tv_confirm);
            if (tvConfirm != null) {
                tvConfirm.setText(invite.getButton_info().getContent());
                if (!TextUtils.isEmpty(invite.getButton_info().getStart_color())) {
                    tvConfirm.setStartColor(Color.parseColor(invite.getButton_info().getStart_color()));
                } else {
                    tvConfirm.setStartColor(ResourceHelper.getColor(R.color.main_button_bg_start));
                }
                if (!TextUtils.isEmpty(invite.getButton_info().getEnd_color())) {
                    tvConfirm.setEndColor(Color.parseColor(invite.getButton_info().getEnd_color()));
                } else {
                    tvConfirm.setEndColor(ResourceHelper.getColor(R.color.main_button_bg_end));
                }
                tvConfirm.resetBackground();
            }
        }
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_confirm, clickListener, holder);
    }

    /**
     * Invite cards show the couple avatars, title, time and bottom text.
     */
    public final void bindWeddingInvite(CommonViewHolder holder, ChatMsgDM mchat) {
        DrabeZaMsg drabeZaMsg = mchat.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            holder.displayImageWithCacheable(R.id.iv_invite_bg, drabeZaMsg.getBg_url());
        }
        // Both avatars use the default icon until loaded or when the URL is empty.
        holder.displayImageWithCacheable(R.id.iv_avatar_bridegroom, drabeZaMsg.getLeft_avatar_url(), R.mipmap.icon_default_avatar);
        holder.displayImageWithCacheable(R.id.iv_avatar_bride, drabeZaMsg.getRight_avatar_url(), R.mipmap.icon_default_avatar);

        // A null title hides the line with INVISIBLE, while an empty one goes through
        // setTextOrHide.
        if (drabeZaMsg.getTitle() != null) {
            holder.setTextOrHide(R.id.tv_invite_content, Html.fromHtml(drabeZaMsg.getTitle()));
        } else {
            holder.setVisibility(R.id.tv_invite_content, View.INVISIBLE);
        }
        holder.setText(R.id.tv_wedding_time, drabeZaMsg.getTime_text());
        holder.setText(R.id.tv_bottom_content, drabeZaMsg.getBottom_content());

        // The sender never sees accept or refuse.
        if (mchat.isSelfSend()) {
            holder.setVisibility(R.id.tv_accept, View.GONE);
            holder.setVisibility(R.id.tv_refuse, View.GONE);
        } else {
            // Buttons stay enabled only while the invite is pending, so status labels below cannot
            // be tapped.
            holder.setEnabled(R.id.tv_accept, drabeZaMsg.isInviting());
            holder.setEnabled(R.id.tv_refuse, drabeZaMsg.isInviting());

            // Pending shows both buttons; accepted reuses the accept button for the status text;
            // refused or expired reuses the refuse button; any other state hides both.
            if (drabeZaMsg.isInviting()) {
                holder.setTextOrGone(R.id.tv_accept, "接受");
                holder.setTextOrGone(R.id.tv_refuse, "拒绝");
            } else if (drabeZaMsg.isAccept()) {
                holder.setTextOrGone(R.id.tv_accept, drabeZaMsg.getStatus_text());
                holder.setVisibility(R.id.tv_refuse, View.GONE);
            } else if (drabeZaMsg.isRefuse() || drabeZaMsg.isExpired()) {
                holder.setTextOrGone(R.id.tv_refuse, drabeZaMsg.getStatus_text());
                holder.setVisibility(R.id.tv_accept, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_accept, View.GONE);
                holder.setVisibility(R.id.tv_refuse, View.GONE);
            }
        }
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_accept, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_refuse, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_invite_bg, clickListener, holder);

    }

    /**
     * Proposal cards follow the same button states as invites but also show diamond price, role
     * text and the other user's avatar.
     */
    public final void bindWeddingPropose(CommonViewHolder holder, ChatMsgDM mchat) {
        DrabeZaMsg drabeZaMsg = mchat.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            holder.displayImageWithCacheable(R.id.iv_propose_bg, drabeZaMsg.getBg_url());
        } else {
            // Without a background URL a bundled image is used so a recycled row does not keep
            // another card's image.
            holder.getImageView(R.id.iv_propose_bg).setImageResource(R.mipmap.bg_msg_propose);
        }
        // The diamond count is turned into text as is, so a zero value shows "0".
        holder.setTextOrHide(R.id.tv_price, String.valueOf(drabeZaMsg.getDiamond()));
        holder.setTextOrHide(R.id.tv_title_tag, "\"" + drabeZaMsg.getRole_text() + "\"");
        holder.setTextOrHide(R.id.tv_title, drabeZaMsg.getTitle());
        if (mchat.isSelfSend()) {
            holder.setVisibility(R.id.tv_accept, View.GONE);
            holder.setVisibility(R.id.tv_refuse, View.GONE);
        } else {
            holder.setEnabled(R.id.tv_accept, drabeZaMsg.isInviting());
            holder.setEnabled(R.id.tv_refuse, drabeZaMsg.isInviting());

            if (drabeZaMsg.isInviting()) {
                holder.setTextOrGone(R.id.tv_accept, "接受");
                holder.setTextOrGone(R.id.tv_refuse, "拒绝");
            } else if (drabeZaMsg.isAccept()) {
                holder.setTextOrGone(R.id.tv_accept, drabeZaMsg.getStatus_text());
                holder.setVisibility(R.id.tv_refuse, View.GONE);
            } else if (drabeZaMsg.isRefuse() || drabeZaMsg.isExpired()) {
                holder.setTextOrGone(R.id.tv_refuse, drabeZaMsg.getStatus_text());
                holder.setVisibility(R.id.tv_accept, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_accept, View.GONE);
                holder.setVisibility(R.id.tv_refuse, View.GONE);
            }
        }
        holder.setText(R.id.tv_date, drabeZaMsg.getTime_text());
        holder.displayImageWithCacheable(R.id.iv_other_avatar, drabeZaMsg.getAvatar_url(), R.mipmap.icon_default_avatar);

        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_accept, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.tv_refuse, clickListener, holder);
        holder.setOnClickListenerWithTag(R.id.iv_propose_bg, clickListener, holder);
    }

    /**
     * Share cards fall back to bundled background and icon images when URLs are empty.
     */
    public final void bindWeddingShare(CommonViewHolder holder, ChatMsgDM mchat) {
        DrabeZaMsg drabeZaMsg = mchat.getDrabeZaMsg();
        if (drabeZaMsg == null) {
            return;
        }
        if (!TextUtils.isEmpty(drabeZaMsg.getBg_url())) {
            holder.displayImageWithCacheable(R.id.iv_wedding_share_bg, drabeZaMsg.getBg_url());
        } else {
            holder.getImageView(R.id.iv_wedding_share_bg).setImageResource(R.mipmap.icon_chat_wedding_share_bg);
        }
        if (!TextUtils.isEmpty(drabeZaMsg.getIcon_url())) {
            holder.displayImageWithCacheable(R.id.iv_wedding_share_icon, drabeZaMsg.getIcon_url());
        } else {
            holder.getImageView(R.id.iv_wedding_share_icon).setImageResource(R.mipmap.icon_chat_msg_wedding_share);
        }
        if (drabeZaMsg.getTitle() != null) {
            holder.setTextOrHide(R.id.tv_wedding_share_title, Html.fromHtml(drabeZaMsg.getTitle()));
        } else {
            holder.setVisibility(R.id.tv_wedding_share_title, View.INVISIBLE);
        }
        if (drabeZaMsg.getContent() != null) {
            holder.setTextOrHide(R.id.tv_wedding_share_content, Html.fromHtml(drabeZaMsg.getContent()));
        } else {
            holder.setVisibility(R.id.tv_wedding_share_content, View.INVISIBLE);
        }
        // Only the info container is clickable; it enters the shared item by id.
        holder.setOnClickListenerWithTag(R.id.cl_info_container, clickListener, holder);

    }

    /**
     * Shows a dice or finger game result, first as an animation and afterwards as a still image.
     */
    public final void bindGameMessage(final ChatMsgDM mchat, final CommonViewHolder holder) {
        final Game game = mchat.getGame();
        if (MLog.debug) {
            MLog.d("game", game + "");
        }
        SVGAImageView svg_game = holder.getView(R.id.svg_game);
        int resImg;
        // These defaults cover pending or failed messages and results that match none of the
        // checks below.
        int oenResult = R.mipmap.icon_game_msg_dice_1;
        int twoResult = R.mipmap.icon_game_msg_finger_1;
        // Status 0 or -1 skips the animation and shows the first face for the game kind.
        if (mchat.getStatus() == 0 || mchat.getStatus() == -1) {
            svg_game.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
            resImg = mchat.isGameDice() ? oenResult : twoResult;
            holder.setImageRes(R.id.iv_game_result, resImg);
        } else {
            if (game == null) {
                return;
            }
            // Dice faces follow the result one to six; finger images exist only for results one to
            // three, so four to six keep the first finger image.
            if (game.isOenResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_1;
                twoResult = R.mipmap.icon_game_msg_finger_1;
            } else if (game.isTwoResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_2;
                twoResult = R.mipmap.icon_game_msg_finger_2;
            } else if (game.isThreeResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_3;
                twoResult = R.mipmap.icon_game_msg_finger_3;
            } else if (game.isFourResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_4;
                twoResult = R.mipmap.icon_game_msg_finger_1;
            } else if (game.isFiveResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_5;
                twoResult = R.mipmap.icon_game_msg_finger_1;
            } else if (game.isSixResult()) {
                oenResult = R.mipmap.icon_game_msg_dice_6;
                twoResult = R.mipmap.icon_game_msg_finger_1;
            }
            resImg = mchat.isGameDice() ? oenResult : twoResult;
            holder.displayResImage(R.id.iv_game_result, resImg);

            // Game status 1 means the animation already ran, so only the final image is shown.
            if (game.getStatus() == 1) {
                svg_game.setVisibility(View.GONE);
                svg_game.stopAnimation(true);

                holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
            } else {
                // Otherwise the animation plays two loops with the result image hidden.
                holder.setVisibility(R.id.iv_game_result, View.GONE);
                svg_game.setVisibility(View.VISIBLE);
                svg_game.setLoops(2);
                // On finish the game is marked status 1 and saved into the message, so a later
                // rebind shows the still image instead of replaying.
                svg_game.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        // The status is set on the Game object before it is serialized, since the
                        // content is rebuilt from that object.
                        game.setStatus(1);
                        mchat.setContent(JsonUtil.toJSONString(game));
                        mchat.update(false);
                        svg_game.stopAnimation(true);
                        svg_game.setVisibility(View.GONE);
                        holder.setVisibility(R.id.iv_game_result, View.VISIBLE);
                        View bg = holder.getView(R.id.iv_game_result);
                        if (bg != null) {
                            // Invalidating after layout makes the newly shown result image redraw.
                            bg.post(new Runnable() {
                                @Override
                                public void run() {
                                    //刷新矫正, flush fix
                                    bg.invalidate();
                                }
                            });
                        }
                    }
                });
                // The animation file is chosen by game kind.
                svg_game.loadSource(mchat.isGameDice() ? "svga_game_msg_dice.svga" : "svga_game_msg_finger.svga");
            }
        }
    }


    /**
     * Hides the last popup shown by showPopupMenu; nothing happens if none was created.
     */
    public void dismissPopup() {
        if (popupList != null) {
            popupList.hidePopupListWindow();
        }
    }


    /**
     * Returns the Integer stored under the view's own id, or 0 when the tag is missing or of
     * another type.
     */
    public final int getTagPosition(View v) {
        if (v.getTag(v.getId()) instanceof Integer) {
            return (int) v.getTag(v.getId());
        } else {
            return 0;
        }
    }


    /**
     * Self-sent games count down in the left view and received ones in the centre view; the other
     * view is always hidden.
     */
    public final void startInviteCountdown(GameViewHolder holder, MiniGameChat game, boolean isSelf) {
        int target = isSelf ? R.id.tv_game_countdown_left : R.id.tv_game_countdown_center;
        int graveyard = isSelf ? R.id.tv_game_countdown_center : R.id.tv_game_countdown_left;

        holder.setVisible( graveyard, false );

        if ( game.isInvite() ) {
            // Expiry is in epoch seconds, so the current time is converted to seconds and the
            // remainder clamped at zero. Example: expiry 45 seconds ahead gives 45 and a 45000 ms
            // timer.
            int countTime = (int) Math.max( game.getExpire_at() - System.currentTimeMillis() / 1000, 0L );
            MLog.d("FUCK", "countTime = " + countTime + "/ holder: " + holder.hashCode() );

            // Two-digit padding makes 7 seconds read "07".
            holder.setText( target, String.format("%02d", countTime ));
            // Zero remaining hides the view instead of creating a timer.
            if ( countTime > 0 ) {
                CommonViewHolder mHolder = holder;
                holder.setVisible( target, true );
                // Ticks every second and writes the whole seconds left; on finish the countdown
                // view is hidden.
                CountDownTimer countDownTimer = new CountDownTimer( 1000L * countTime, 1000 ) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if ( mHolder != null ) {
                            mHolder.setText(target, String.format("%02d", millisUntilFinished/1000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if ( mHolder != null ) {
                            mHolder.setVisible(target, false);
                        }
                    }
                };
                // The holder owns the timer from here, and cancelCountDown on detach or rebind is
                // what stops it.
                holder.setCountDownTimer( countDownTimer );
            } else {
                holder.setVisible( target, false );
            }
        } else {
            holder.setVisible( target, false );
        }
    }

    /**
     * Frees the player and popup state; after this the adapter cannot bind or play, since context
     * and player are null.
     */
    public void release() {
        this.context = null;
        if (svgaPlayer != null) {
            svgaPlayer.release();
        }
        svgaPlayer = null;
        popupList = null;
        if (menuItems != null) {
            menuItems.clear();
        }
        menuItems = null;
        // The icon is reset while currentHolder is still set, so this call must stay before the
        // reference is cleared.
        updateAudioIcon(true,0);
        currentHolder = null;
    }

    /**
     * Stops the shared player without releasing it, so playback can start again later.
     */
    public void stopAudioPlayer() {
        if (svgaPlayer != null) {
            svgaPlayer.stopPlayback();
        }
    }

    /**
     * Pulses the view up to 110 percent and back.
     */
    public final void playScaleAnimation(View view) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.1f, 1.0f);
        // Three repeats in reverse mode add three more passes after the first.
        scaleXAnim.setRepeatCount(3);
        scaleYAnim.setRepeatCount(3);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // The set's duration applies to each child animation, so each pass takes 3000 ms.
        mAnimatorSet.setDuration(3000);
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.playTogether(scaleXAnim, scaleYAnim);
        mAnimatorSet.start();
    }

}
