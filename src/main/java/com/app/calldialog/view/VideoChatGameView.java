/*
 * Drives an in-call rock-paper-scissors mini game panel, switching between invite, playing,
 * punishment choice and punishment result containers inside one inflated layout. Server messages
 * of type VideoDialogGameInfo enter through handleGameInfo, which routes each message type to a
 * binder that fills views, starts SVGA animations or countdowns, and shows or hides containers.
 * User taps go through one shared click listener that reports intent outward through
 * VideoChatGameCallback rather than advancing the game itself. The fields gameState, dialogGameId
 * and isInitiatorSelf are shared state: showInviteDialog sets the id and role, the punch flow
 * moves gameState, and dismissWithAnimation clears it through resetState so that delayed tasks
 * tied to an old game id stop acting.
 */
package com.app.calldialog.view;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.calldialog.adapter.PunishAdapter;

import app.api.ProtoProvider;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.calldialog.R;
import com.app.calldialog.dialog.VideoChatGameTipDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.VideoChatGamePunish;
import com.app.model.protocol.bean.VideoDialogGameInfo;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.views.CustomGridLayoutManager;

import app.config.BaseRuntimeData;

import java.util.List;
import java.util.Random;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;

import svga.SvgaCallback;

import app.thread.CoreExecutor;

/**
 * Views are looked up once in initViews; the id-based helpers below do nothing when an id does not
 * resolve, so those paths tolerate a layout that lacks an optional element.
 */
public class VideoChatGameView extends ConstraintLayout {
    /**
     * Receives every user intent and the show/hide notifications; each use is null-checked, so
     * without a callback the view still renders messages but reports nothing.
     */
    public VideoChatGameCallback callback;

    //游戏数据结构
    public boolean isInitiatorSelf = false;
    /**
     * Set true by showContainer and false at the start of dismissWithAnimation, before the 200 ms
     * exit delay ends, so it already reads false while the exit animation is playing.
     */
    public boolean isShowing = false;
    /**
     * Id of the game on screen; set from each invite message, cleared by resetState, and compared
     * by the delayed result and one-more-game tasks so they ignore a game that has ended or been
     * replaced.
     */
    public String dialogGameId;
    //0-可出拳 1-等待出拳 2-出拳中 3-失败 4-胜利 5-平局
    public int gameState = 0;

    //大容器
    public View containerView;

    //邀请组件
    public ImageView inviteTitleView;
    /**
     * bindButton sets enabled and selected on this view whichever button id it is binding, so with
     * several buttons the style of the last one bound wins.
     */
    public AnsenTextView inviteButton;

    //出拳组件
    public AnsenTextView acceptorResultView;
    public AnsenTextView initiatorResultView;
    public AnsenImageView playScissorsView;
    public AnsenImageView playRockView;
    public AnsenImageView playPaperView;
    public AnsenImageView playStatusView;

    //惩罚组件
    public RecyclerView punishmentRecycler;
    /**
     * Replaced by a new adapter on each setupPunishmentList call.
     */
    public PunishAdapter punishmentAdapter;
    public AnsenImageView punishmentWheelView;
    public AnsenImageView oneMoreGameView;
    public AnsenTextView punishmentButton;

    //动画组件
    public SVGAImageView punchInitiatorView;
    public SVGAImageView punchAcceptorView;
    public SVGAImageView punishmentWheelSvga;
    public SVGAImageView sendGiftGuideSvga;
    public SVGAImageView punchGuideSvga;

    /**
     * Created lazily by showTipPopup and reused; resetState dismisses and drops it so the next
     * popup builds a fresh dialog.
     */
    public VideoChatGameTipDialog tipDialog;
    /**
     * At most one countdown runs at a time because startCountdown cancels this before replacing
     * it; cancelCountdown nulls it so repeat cancels do nothing.
     */
    public CountDownTimer countDownTimer;
    /**
     * resetState does not touch this flag, so the send-gift guide animation plays at most once per
     * view instance.
     */
    public boolean guideShowPending = true;//送礼引导

    /**
     * Created in initViews; loadImageInto does nothing while it is null.
     */
    public ImageLoader imageLoader;

    public VideoChatGameView(Context context) {
        this(context, null);
    }

    public VideoChatGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout and binds clicks during construction, so every field lookup is done
     * before any caller can push game data.
     */
    public VideoChatGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returns 1, 2 or 3 (nextInt(3) gives 0..2, plus one), the same codes updateChoiceIcon draws
     * as rock, scissors and paper; used for the automatic punch when a countdown runs out.
     */
    private int getRandomPunchContent() {
        Random random = new Random();
        return random.nextInt(3) + 1;
    }

    /**
     * Each result view is selected only when its text equals "胜利", so a selector background can
     * highlight the winner; both views are made visible.
     */
    public final void setResultViews(TextView preResultView, TextView nextResultView, String prefix, String nextPrefix) {
        preResultView.setSelected(TextUtils.equals(prefix, "胜利"));
        setTextOnView(preResultView, prefix);
        setViewVisibility(preResultView, VISIBLE);
        nextResultView.setSelected(TextUtils.equals(nextPrefix, "胜利"));
        setTextOnView(nextResultView, nextPrefix);
        setViewVisibility(nextResultView, VISIBLE);
    }

    /**
     * The first result string always goes to the viewer's own side: as initiator it lands in
     * initiatorResultView, otherwise in acceptorResultView, with the second string on the
     * opponent. For example a losing acceptor gets "失败" on the acceptor view and "胜利" on the
     * initiator view.
     */
    public final void setResultsByRole(boolean isInitiator, String initiatorResult, String acceptorResult) {
        if (isInitiator) {
            setResultViews(initiatorResultView, acceptorResultView, initiatorResult, acceptorResult);
        } else {
            setResultViews(acceptorResultView, initiatorResultView, initiatorResult, acceptorResult);
        }
    }

    /**
     * Exactly one branch runs per message and unknown types change nothing. Finger-begin and
     * punish-select bind content before switching containers, while finger-result and
     * punish-result first play an animation whose finish callback binds the content.
     */
    public void handleGameInfo(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo == null) {
            return;
        }
        if (videoDialogGameInfo.isInvite()) {
            showInviteDialog(videoDialogGameInfo);
        } else if (videoDialogGameInfo.isInviteReject()) {
            // Reject and timeout show the server tip as a toast before closing; cancel closes
            // without a toast.
            ProtoProvider.getAppRouter().showToast(videoDialogGameInfo.getTips());
            dismissWithAnimation();
        } else if (videoDialogGameInfo.isInviteTimeOut()) {
            ProtoProvider.getAppRouter().showToast(videoDialogGameInfo.getTips());
            dismissWithAnimation();
        } else if (videoDialogGameInfo.isInviteCancel()) {
            dismissWithAnimation();
        } else if (videoDialogGameInfo.isFingerBegin()) {
            showPlaying(videoDialogGameInfo);
            // showContainer is not used here, so no enter animation runs and callback.show is not
            // called; only the inner container changes.
            hideAllContainers();
            setVisibilityById(R.id.cl_video_chat_game_playing_container, VISIBLE);
        } else if (videoDialogGameInfo.isFingerResult()) {
            startPunchAnimation(videoDialogGameInfo);
        } else if (videoDialogGameInfo.isPunishSelect()) {
            bindPunishment(videoDialogGameInfo);
            hideAllContainers();
            setVisibilityById(R.id.cl_video_chat_game_punishment_container, VISIBLE);
        } else if (videoDialogGameInfo.isPunishResult()) {
            startPunishmentWheel(videoDialogGameInfo);
        } else if (videoDialogGameInfo.isClose()) {
            // Dismissing first resets state and drops the old tip dialog, then a new popup is
            // shown on top, so its close handler reports a null dialogGameId unless a new game id
            // arrives meanwhile.
            dismissWithAnimation();
            //展示弹窗
            showTipPopup(videoDialogGameInfo.getPopup());
        }
    }

    /**
     * Every tappable element shares one listener that dispatches on view id; ids missing from the
     * layout are skipped. The outer container is bound too but matches no branch, so taps on it
     * are consumed with no action.
     */
    public final void bindClickListeners() {
        bindClickById(R.id.fl_video_chat_game_container, clickListener);
        bindClickById(R.id.iv_video_chat_game_entry, clickListener);
        bindClickById(R.id.tv_video_chat_game_invite, clickListener);
        bindClickById(R.id.tv_video_chat_game_invite_accept, clickListener);
        bindClickById(R.id.tv_video_chat_game_invite_refuse, clickListener);
        bindClickById(R.id.iv_video_chat_game_invite_close, clickListener);
        bindClickById(R.id.fl_video_chat_game_play_status, clickListener);
        bindClickById(R.id.iv_video_chat_game_play_scissors, clickListener);
        bindClickById(R.id.iv_video_chat_game_play_rock, clickListener);
        bindClickById(R.id.iv_video_chat_game_play_paper, clickListener);
        bindClickById(R.id.tv_video_chat_game_punishment_btn, clickListener);
        bindClickById(R.id.iv_one_more_game, clickListener);
        bindClickById(R.id.iv_video_chat_game_send_gift, clickListener);
        bindClickById(R.id.iv_video_chat_game_playing_close, clickListener);
        bindClickById(R.id.iv_choose_punishment_close, clickListener);
        bindClickById(R.id.iv_video_chat_game_punishment_close, clickListener);
        bindClickById(R.id.iv_video_chat_game_punishment_result_close, clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();

            if (id == R.id.iv_video_chat_game_entry) {
                if (callback != null) callback.onEntryClick();
            } else if (id == R.id.tv_video_chat_game_invite) {
                if (callback != null) callback.onGameStart(0);
            } else if (id == R.id.tv_video_chat_game_invite_accept || id == R.id.tv_video_chat_game_invite_refuse) {
                // The URL is read from the tag keyed by the view's own id, stored by bindButton
                // through setTagById; a missing or empty tag skips routing, but refuse still
                // closes the panel.
                if (v.getTag(v.getId()) instanceof String) {
                    String url = (String) v.getTag(v.getId());
                    if (!TextUtils.isEmpty(url)) {
                        ProtoProvider.getAppRouter().handleUrl(url);
                    }
                }
                if (id == R.id.tv_video_chat_game_invite_refuse) {
                    dismissWithAnimation();
                }
            } else if (id == R.id.iv_video_chat_game_invite_close) {
                // Tells the other side whether this user cancelled their own invite or refused
                // someone else's, based on isInitiatorSelf from showInviteDialog; with a game id
                // but no callback the handler returns before dismissing.
                if (!TextUtils.isEmpty(dialogGameId)) {
                    if (callback == null) return;
                    if (isInitiatorSelf) {
                        callback.onInviteCancelled(dialogGameId);
                    } else {
                        callback.onInviteRefused(dialogGameId);
                    }
                }
                dismissWithAnimation();
            } else if (id == R.id.fl_video_chat_game_play_status) {
                // 状态按钮点击
                if (gameState == 0) {
                    // 展示出拳选择
                    setVisibilityById(R.id.group_game_play_example, GONE);
                    setVisibilityById(R.id.group_game_play_choose, VISIBLE);
                    updateSelectedChoice(-1);
                } else if (gameState == 3) {
                    // 输了，选择惩罚
                    if (callback != null) callback.onRevealPunishment(dialogGameId);
                } else if (gameState == 5) {
                    // 平局，可以再次出拳
                    setVisibilityById(R.id.group_game_play_example, GONE);
                    setVisibilityById(R.id.group_game_play_choose, VISIBLE);
                    updateSelectedChoice(-1);
                    // In a draw the previous round's choice icons, result labels and the viewer's
                    // own mask are cleared so a new punch can be picked; the opponent's mask is
                    // left as it is. States 1, 2 and 4 fall through with no action.
                    setVisibilityById(R.id.iv_acceptor_choose, GONE);
                    setVisibilityById(R.id.iv_initiator_choose, GONE);
                    setVisibilityById(R.id.tv_initiator_result, GONE);
                    setVisibilityById(R.id.tv_acceptor_result, GONE);
                    if (isInitiatorSelf) {
                        setVisibilityById(R.id.view_mask_initiator, GONE);
                    } else {
                        setVisibilityById(R.id.view_mask_acceptor, GONE);
                    }
                }
                // 点击状态按钮不更改 gameState
            } else if (id == R.id.iv_video_chat_game_play_scissors || id == R.id.iv_video_chat_game_play_rock || id == R.id.iv_video_chat_game_play_paper) {
                // 出拳动画播放中不可选择
                if (gameState == 2) {
                    // While the punch animation of state 2 plays, taps on choices are ignored
                    // before any highlight or callback.
                    return;
                }
                // Highlights locally, then reports 2 for scissors, 1 for rock and 3 for paper,
                // matching what updateChoiceIcon draws for those codes; gameState is not changed
                // here and only moves on the next server message.
                updateSelectedChoice(id);
                if (callback != null) {
                    if (id == R.id.iv_video_chat_game_play_scissors) {
                        callback.onPunchChoice(2, dialogGameId);
                    } else if (id == R.id.iv_video_chat_game_play_rock) {
                        callback.onPunchChoice(1, dialogGameId);
                    } else if (id == R.id.iv_video_chat_game_play_paper) {
                        callback.onPunchChoice(3, dialogGameId);
                    }
                }

            } else if (id == R.id.iv_video_chat_game_playing_close || id == R.id.iv_choose_punishment_close || id == R.id.iv_video_chat_game_punishment_close || id == R.id.iv_video_chat_game_punishment_result_close) {
                // Each in-game close button opens the tip dialog with no popup data instead of
                // closing directly; the dialog's close callback performs the dismiss.
                showTipPopup(null);
            } else if (id == R.id.tv_video_chat_game_punishment_btn) {
                // 请求惩罚
                if (callback != null && v.getTag(v.getId()) instanceof String) {
                    // The tag is the game info type stored by bindPunishment, passed on as the
                    // punishment id; without a string tag nothing is sent.
                    callback.onPunishmentConfirm((String) v.getTag(v.getId()), dialogGameId);
                }
            } else if (id == R.id.iv_one_more_game) {
                // One-more-game starts with argument 1, whereas the invite button and the tip
                // dialog's confirm pass 0.
                if (callback != null) callback.onGameStart(1);
            } else if (id == R.id.iv_video_chat_game_send_gift) {
                if (callback != null) callback.onSendGift();
            }
        }
    };

    /**
     * Clears all three choices, then selects at most one; any other id, such as the -1 used when
     * the picker opens, leaves none selected. Does nothing if any choice view is missing.
     */
    public final void updateSelectedChoice(int selectedId) {
        if (playScissorsView == null || playRockView == null || playPaperView == null) {
            return;
        }
        playScissorsView.setSelected(false);
        playRockView.setSelected(false);
        playPaperView.setSelected(false);

        if (selectedId == R.id.iv_video_chat_game_play_scissors) {
            playScissorsView.setSelected(true);
        } else if (selectedId == R.id.iv_video_chat_game_play_rock) {
            playRockView.setSelected(true);
        } else if (selectedId == R.id.iv_video_chat_game_play_paper) {
            playPaperView.setSelected(true);
        }
    }

    /**
     * Skips without error if the loader is missing or the id does not resolve to an ImageView; the
     * placeholder resource is forwarded to displayWithFallback unchanged.
     */
    public final void loadImageInto(int viewId, String url, int placeholderRes) {
        if (imageLoader == null) {
            return;
        }
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            imageLoader.displayWithFallback(url, (ImageView) view, placeholderRes);
        }
    }

    /**
     * Null-guarded wrapper around showInviteDialog for callers outside the message dispatcher.
     */
    public void showInvite(VideoDialogGameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }
        showInviteDialog(gameInfo);
    }

    /**
     * Moves to state 1, where a tap on the status button does nothing, shows the waiting label and
     * removes both countdowns and masks; cancelling the timer also stops the automatic random
     * punch, which only fires from a running timer.
     */
    public void showWaitingForPunch() {
        gameState = 1;
        if (playStatusView != null) {
            playStatusView.setSelected(true);
        }
        String strWaitingForPunch = ResourceHelper.getString(R.string.video_chat_game_btn_wait_for_punch);
        setTextById(R.id.tv_video_chat_game_play_status, strWaitingForPunch);
        setVisibilityById(R.id.tv_countdown_initiator, GONE);
        setVisibilityById(R.id.view_mask_initiator, GONE);
        setVisibilityById(R.id.tv_countdown_acceptor, GONE);
        setVisibilityById(R.id.view_mask_acceptor, GONE);
        cancelCountdown();
    }

    /**
     * Rebuilds the whole playing screen from one message: it resets to the example and tip view,
     * shows each player's name, avatar and revealed choice, starts the countdown on the opponent's
     * slot, then derives gameState from the outcome. A player whose finger_content is above 0 has
     * already punched, so that side's mask is shown and the matching icon drawn.
     */
    @SuppressLint("DefaultLocale")
    public void showPlaying(VideoDialogGameInfo playInfo) {
        if (playInfo == null) {
            return;
        }
        setVisibilityById(R.id.group_game_play_example, VISIBLE);
        setVisibilityById(R.id.group_game_play_choose, GONE);
        // Without result text the default punch hint and the timeout tip show; a result text
        // replaces the hint and hides the tip.
        if (TextUtils.isEmpty(playInfo.getResult_text())) {
            setTextById(R.id.tv_video_chat_game_play_example, ResourceHelper.getString(R.string.video_chat_game_punch_tips));
            setVisibilityById(R.id.tv_video_chat_game_play_tip, VISIBLE);
        } else {
            setTextById(R.id.tv_video_chat_game_play_example, playInfo.getResult_text());
            setVisibilityById(R.id.tv_video_chat_game_play_tip, GONE);
        }

        setVisibilityById(R.id.tv_countdown_initiator, GONE);
        setVisibilityById(R.id.view_mask_initiator, GONE);
        setVisibilityById(R.id.tv_countdown_acceptor, GONE);
        setVisibilityById(R.id.view_mask_acceptor, GONE);
        if (playInfo.getSender() != null) {
            setTextById(R.id.tv_initiator_nickname, playInfo.getSender().getNickname());
            loadImageInto(R.id.iv_initiator_avatar, playInfo.getSender().getAvatar_url(), R.mipmap.icon_default_avatar);
            if (playInfo.getSender().getFinger_content() > 0) {
                setVisibilityById(R.id.view_mask_initiator, VISIBLE);
            }
            updateChoiceIcon(R.id.iv_initiator_choose, playInfo.getSender().getFinger_content());

        }
        if (playInfo.getReceiver() != null) {
            setTextById(R.id.tv_acceptor_nickname, playInfo.getReceiver().getNickname());
            loadImageInto(R.id.iv_acceptor_avatar, playInfo.getReceiver().getAvatar_url(), R.mipmap.icon_default_avatar);
            if (playInfo.getReceiver().getFinger_content() > 0) {
                setVisibilityById(R.id.view_mask_acceptor, VISIBLE);
            }
            updateChoiceIcon(R.id.iv_acceptor_choose, playInfo.getReceiver().getFinger_content());
        }
        // The countdown and mask go on the opponent's slot, and only when duration is positive;
        // with duration 0 no timer starts, so no automatic punch can happen. startCountdown also
        // cancels any earlier timer.
        if (isInitiatorSelf) {
            if (playInfo.getDuration() > 0) {
                startCountdown(R.id.tv_countdown_acceptor, "", playInfo.getDuration());
                setVisibilityById(R.id.tv_countdown_acceptor, VISIBLE);
                setVisibilityById(R.id.view_mask_acceptor, VISIBLE);
            }
        } else {
            if (playInfo.getDuration() > 0) {
                startCountdown(R.id.tv_countdown_initiator, "", playInfo.getDuration());
                setVisibilityById(R.id.tv_countdown_initiator, VISIBLE);
                setVisibilityById(R.id.view_mask_initiator, VISIBLE);
            }
        }
        // For example a duration of 10 fills the tip as "10秒内不出拳，系统将随机出拳"; the tip is filled even
        // when duration is 0.
        setTextById(R.id.tv_video_chat_game_play_tip, String.format("%d秒内不出拳，系统将随机出拳", playInfo.getDuration()));
        // Outcome handling runs only when all three views exist; otherwise gameState keeps its
        // previous value.
        if (initiatorResultView != null && acceptorResultView != null && playStatusView != null) {
            // Win leads to state 4, where the status button is inert; loss to state 3, where
            // tapping it asks for punishment; draw to state 5, which allows another punch; no
            // outcome to state 0, ready to punch.
            if (playInfo.isGameWin()) {
                setResultsByRole(isInitiatorSelf, "胜利", "失败");
                playStatusView.setSelected(true);
                String strOtherChoosePunish = ResourceHelper.getString(R.string.video_chat_game_btn_other_choose_punish);
                setTextById(R.id.tv_video_chat_game_play_status, strOtherChoosePunish);
                gameState = 4;
            } else if (playInfo.isGameLose()) {
                setResultsByRole(isInitiatorSelf, "失败", "胜利");
                playStatusView.setSelected(false);
                String strChoosePunish = ResourceHelper.getString(R.string.video_chat_game_btn_choose_punish);
                setTextById(R.id.tv_video_chat_game_play_status, strChoosePunish);
                gameState = 3;
            } else if (playInfo.isGameDraw()) {
                // Both labels are identical in a draw, so the role flag passed makes no
                // difference.
                setResultsByRole(false, "平局", "平局");
                playStatusView.setSelected(false);
                String strPunch = ResourceHelper.getString(R.string.video_chat_game_btn_punch);
                setTextById(R.id.tv_video_chat_game_play_status, strPunch);
                gameState = 5;
            } else {
                setViewVisibility(initiatorResultView, GONE);
                setViewVisibility(acceptorResultView, GONE);

                playStatusView.setSelected(false);
                String strPunch = ResourceHelper.getString(R.string.video_chat_game_btn_punch);
                setTextById(R.id.tv_video_chat_game_play_status, strPunch);
                gameState = 0;

                // The punch guide plays for 4 loops the first time state 0 is reached; the
                // preference flag is cleared before playback, so later rounds and later sessions
                // skip it, but it is only cleared when the guide view exists.
                if (SPManager.getInstance().getBoolean("video_chat_game_punch_guide", true)) {
                    if (punchGuideSvga != null) {
                        punchGuideSvga.setVisibility(VISIBLE);
                        SPManager.getInstance().putBoolean("video_chat_game_punch_guide", false);
                        punchGuideSvga.setLoops(4);
                        punchGuideSvga.loadSource("svga_video_chat_punch_guide.svga");
                    }
                }
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    public void setCallback(VideoChatGameCallback callback) {
        this.callback = callback;
    }

    /**
     * Codes 1, 2 and 3 draw rock, scissors and paper; 0 or any other value hides the icon, which
     * is how a side that has not played is shown.
     */
    public final void updateChoiceIcon(int viewId, int content) {
        ImageView imageView = findViewById(viewId);
        if (imageView == null) return;
        if (content == 1) {
            imageView.setImageResource(R.mipmap.icon_video_chat_game_rock);
            setViewVisibility(imageView, VISIBLE);
        } else if (content == 2) {
            imageView.setImageResource(R.mipmap.icon_video_chat_game_scissors);
            setViewVisibility(imageView, VISIBLE);
        } else if (content == 3) {
            imageView.setImageResource(R.mipmap.icon_video_chat_game_paper);
            setViewVisibility(imageView, VISIBLE);
        } else {
            setViewVisibility(imageView, GONE);
        }
    }

    /**
     * Hides all five inner containers but not the outer frame; callers then reveal one.
     */
    public final void hideAllContainers() {
        setVisibilityById(R.id.cl_video_chat_game_invite_container, GONE);
        setVisibilityById(R.id.cl_video_chat_game_playing_container, GONE);
        setVisibilityById(R.id.cl_choose_punishment_container, GONE);
        setVisibilityById(R.id.cl_video_chat_game_punishment_container, GONE);
        setVisibilityById(R.id.cl_punishment_result_container, GONE);
    }

    /**
     * Notifies callback.show first, shows the outer frame plus one container, and plays the bottom
     * enter animation on the frame; does nothing if the frame was not found.
     */
    public final void showContainer(int containerId) {
        if (containerView == null) return;

        if (callback != null) {
            callback.show();
        }

        setVisibilityById(R.id.fl_video_chat_game_container, VISIBLE);
        setVisibilityById(containerId, VISIBLE);

        Animation bottomEnter = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_enter);
        containerView.startAnimation(bottomEnter);
        isShowing = true;
    }

    /**
     * Starts the exit animation and after 200 ms notifies callback.hide and hides the frame and
     * containers; state is reset immediately rather than after the delay, so pending result timers
     * see a cleared game id at once.
     */
    public final void dismissWithAnimation() {
        if (containerView == null) return;

        Animation exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_exit);
        containerView.startAnimation(exitAnimation);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.hide();
                }
                setVisibilityById(R.id.fl_video_chat_game_container, GONE);
                hideAllContainers();
            }
        }, 200);
        isShowing = false;
        resetState();
    }

    /**
     * Stops the countdown, returns to state 0, forgets the game id, closes the tip dialog, and
     * stops the punishment wheel with its callback removed so a wheel ending later cannot rebind
     * punishment content. isInitiatorSelf and guideShowPending keep their values.
     */
    public void resetState() {
        cancelCountdown();
        gameState = 0;
        dialogGameId = null;
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

        if (punishmentWheelSvga != null) {
            punishmentWheelSvga.setCallback(null);
            punishmentWheelSvga.stopAnimation(true);
            punishmentWheelSvga.clear();
        }
    }

    public final void initViews(Context context) {
        // Inflating with attachToRoot true adds the layout as children of this ConstraintLayout,
        // so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_video_chat_game, this, true);
        imageLoader = new ImageLoader();

        //找到大容器容器ID
        containerView = findViewById(R.id.fl_video_chat_game_container);

        inviteButton = findViewById(R.id.tv_video_chat_game_invite);
        initiatorResultView = findViewById(R.id.tv_initiator_result);
        acceptorResultView = findViewById(R.id.tv_acceptor_result);
        punishmentButton = findViewById(R.id.tv_video_chat_game_punishment_btn);

        playScissorsView = findViewById(R.id.iv_video_chat_game_play_scissors);
        playRockView = findViewById(R.id.iv_video_chat_game_play_rock);
        playPaperView = findViewById(R.id.iv_video_chat_game_play_paper);

        playStatusView = findViewById(R.id.iv_video_chat_game_play_status);
        punishmentWheelView = findViewById(R.id.iv_video_chat_game_punishment_wheel);
        oneMoreGameView = findViewById(R.id.iv_one_more_game);

        inviteTitleView = findViewById(R.id.iv_video_chat_game_invite_title);

        punchInitiatorView = findViewById(R.id.svga_punch_initiator);
        punchAcceptorView = findViewById(R.id.svga_punch_acceptor);
        punishmentWheelSvga = findViewById(R.id.svga_punishment_wheel);

        sendGiftGuideSvga = findViewById(R.id.svga_send_gift_guide);
        punchGuideSvga = findViewById(R.id.svga_punch_guide);

        punishmentRecycler = findViewById(R.id.rv_choose_punishment);

        bindClickListeners();
    }

    /**
     * Reuses one dialog and attaches the listener only when it is created; a null popup is passed
     * straight to the dialog's binder.
     */
    public final void showTipPopup(TipPopup tipPopup) {
        if (tipDialog == null) {
            tipDialog = new VideoChatGameTipDialog(getContext());
            tipDialog.setCallback(tipDialogListener);
        }
        tipDialog.bindTipPopup(tipPopup);
        tipDialog.show();
    }

    /**
     * Confirm asks to start a game with argument 0; close reports the current game id, which may
     * be null after a reset, and dismisses the panel, but only when a callback is set.
     */
    public VideoChatGameTipDialog.TipCallback tipDialogListener = new VideoChatGameTipDialog.TipCallback() {
        @Override
        public void onConfirm() {
            if (callback != null) {
                callback.onGameStart(0);
            }
        }

        @Override
        public void close() {
            if (callback != null) {
                callback.onTipDialogClosed(dialogGameId);
                dismissWithAnimation();
            }
        }
    };

    public final void bindClickById(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view == null) return;
        view.setOnClickListener(listener);
    }

    public final void setTextById(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            setTextOnView((TextView) view, text);
        }
    }

    public final void setTextOnView(TextView textView, CharSequence text) {
        if (textView == null) return;
        textView.setText(text);
    }

    /**
     * Stores the tag keyed by the view's own id, the same key the click listener reads back;
     * resource ids are valid keys for View.setTag(int, Object).
     */
    public final void setTagById(int viewId, Object tag) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setTag(viewId, tag);
        }
    }

    public final void setVisibilityById(int viewId, int visibility) {
        View view = findViewById(viewId);
        setViewVisibility(view, visibility);
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view == null) return;
        view.setVisibility(visibility);
    }

    /**
     * Fills a popup button with its text, its client URL as the click tag, and a countdown if
     * end_at, in seconds like curTime, is still ahead. For example end_at 15 seconds after now
     * gives remain 15 and the text "content(15s)" counting down; remain of 0 or less leaves the
     * plain text. Because startCountdown cancels the previous timer, when several buttons have
     * time left only the last one bound keeps counting.
     */
    public final void bindButton(Button button, int viewId) {
        long curTime = System.currentTimeMillis() / 1000L;
        //按钮
        setTextById(viewId, button.getContent());
        setTagById(viewId, button.getClient_url());
        int remain = (int) (button.getEnd_at() - curTime);
        MLog.d("VideoChatGameView", "end_at = " + button.getEnd_at() + " currentTime = " + curTime);
        if (remain > 0) {
            startCountdown(viewId, button.getContent(), remain);
        }
        setVisibilityById(viewId, VISIBLE);

        // These lines act on inviteButton whatever viewId was bound: enabled when the button has
        // background style, selected otherwise.
        inviteButton.setEnabled(button.isBackgroundStyle());
        inviteButton.setSelected(!button.isBackgroundStyle());
        inviteButton.resetBackground();
    }

    /**
     * Replaces any running timer with one that ticks each second. Countdown slots show only the
     * number, other views show content with the seconds appended; the cast binds before the
     * division and integer division truncates, so 9,600 ms left prints "9s". On finish a countdown
     * slot clears and hides itself and its mask.
     */
    public final void startCountdown(int viewId, String content, int seconds) {
        cancelCountdown();
        countDownTimer = new CountDownTimer(1000 * seconds, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                if (viewId == R.id.tv_countdown_acceptor || viewId == R.id.tv_countdown_initiator) {
                    setTextById(viewId, String.format("%ds", (int) millisUntilFinished / 1000));
                } else {
                    setTextById(viewId, String.format(content + "(%ds)", (int) millisUntilFinished / 1000));
                }

            }

            @Override
            public void onFinish() {
                if (viewId == R.id.tv_countdown_acceptor) {
                    setTextById(viewId, "");
                    setVisibilityById(R.id.view_mask_acceptor, GONE);
                    setVisibilityById(R.id.tv_countdown_acceptor, GONE);
                    // 超时未出拳，随机出拳
                    if (callback != null && (gameState == 0 || gameState == 5)) {
                        callback.onPunchChoice(getRandomPunchContent(), dialogGameId);
                    }
                } else if (viewId == R.id.tv_countdown_initiator) {
                    setTextById(viewId, "");
                    setVisibilityById(R.id.view_mask_initiator, GONE);
                    setVisibilityById(R.id.tv_countdown_initiator, GONE);
                    if (callback != null && (gameState == 0 || gameState == 5)) {
                        callback.onPunchChoice(getRandomPunchContent(), dialogGameId);
                    }
                }
            }
        }.start();
    }

    /**
     * Enters state 2, shows the in-progress label, masks both sides and hides old choices and
     * results, then plays the punch animation twice on both sides. Only the initiator-side
     * animation has a finish callback; when it ends both are hidden and showPlaying renders the
     * result and sets the final state. If either animation view is missing the message is not
     * shown at all.
     */
    public final void startPunchAnimation(VideoDialogGameInfo result) {
        if (punchAcceptorView == null || punchInitiatorView == null) {
            return;
        }

        gameState = 2;
        if (playStatusView != null) {
            playStatusView.setSelected(false);
            String strWaitPunch = ResourceHelper.getString(R.string.video_chat_game_btn_in_the_punch);
            setTextById(R.id.tv_video_chat_game_play_status, strWaitPunch);
        }
        setVisibilityById(R.id.view_mask_initiator, VISIBLE);
        setVisibilityById(R.id.view_mask_acceptor, VISIBLE);

        setVisibilityById(R.id.iv_initiator_choose, GONE);
        setVisibilityById(R.id.iv_acceptor_choose, GONE);
        setVisibilityById(R.id.tv_initiator_result, GONE);
        setVisibilityById(R.id.tv_acceptor_result, GONE);

        punchInitiatorView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                // 播放结束，展示出拳结果
                punchInitiatorView.setVisibility(GONE);
                punchAcceptorView.setVisibility(GONE);
                showPlaying(result);
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        punchInitiatorView.setVisibility(VISIBLE);
        punchAcceptorView.setVisibility(VISIBLE);

        punchInitiatorView.setLoops(2);
        punchAcceptorView.setLoops(2);
        punchInitiatorView.loadSource("svga_video_chat_game_punch.svga");
        punchAcceptorView.loadSource("svga_video_chat_game_punch.svga");
    }

    /**
     * Plays the wheel once with the confirm button disabled, selected and labelled "抽取中"; on
     * finish the wheel hides and bindPunishment fills the result and, when there is exactly one
     * button, restores the confirm button from its style. resetState removes this callback, so a
     * dismissed game is not rebound.
     */
    public final void startPunishmentWheel(VideoDialogGameInfo gameInfo) {
        if (punishmentWheelSvga == null || punishmentButton == null) {
            return;
        }
        //播放转盘
        punishmentWheelSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                punishmentWheelSvga.setVisibility(GONE);
                bindPunishment(gameInfo);
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        punishmentWheelSvga.setVisibility(VISIBLE);
        punishmentWheelSvga.setLoops(1);
        punishmentWheelSvga.loadSource("svga_video_chat_game_punishment_wheel.svga");
        punishmentButton.setEnabled(false);
        punishmentButton.setSelected(true);
        punishmentButton.setText("抽取中");
    }

    public void startPunishmentWheelFromInfo(VideoDialogGameInfo gameInfo) {
        startPunishmentWheel(gameInfo);
    }

    /**
     * A null or empty list changes nothing and leaves the current container visible; otherwise the
     * grid is rebuilt and the choice container shown.
     */
    public void showPunishmentList(List<VideoChatGamePunish> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        setupPunishmentList(list);

        hideAllContainers();
        setVisibilityById(R.id.cl_choose_punishment_container, View.VISIBLE);
    }

    public void showPunishmentChoice(VideoDialogGameInfo gameInfo) {
        if (gameInfo == null) {
            return;
        }

        bindPunishment(gameInfo);

        hideAllContainers();
        setVisibilityById(R.id.cl_video_chat_game_punishment_container, View.VISIBLE);
    }

    /**
     * Adapter taps pass a URL string that is forwarded as the chosen punishment together with the
     * current game id.
     */
    public PunishAdapter.OnPunishClickListener punishmentSelectListener = new PunishAdapter.OnPunishClickListener() {
        @Override
        public void onPunishClick(String url) {
            if (callback != null) {
                callback.onPunishmentChosen(url, dialogGameId);
            }
        }
    };

    /**
     * Builds a new two-column grid manager and a new adapter on every call rather than updating
     * the existing ones.
     */
    public void setupPunishmentList(List<VideoChatGamePunish> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 2);
        punishmentAdapter = new PunishAdapter(list);
        punishmentAdapter.setListener(punishmentSelectListener);
        punishmentRecycler.setLayoutManager(gridLayoutManager);
        punishmentRecycler.setAdapter(punishmentAdapter);
        punishmentAdapter.notifyDataSetChanged();
    }

    /**
     * Records the game id and whether the current user sent the invite even when the popup is
     * absent; only with a popup does it fill title, background, HTML content and buttons, then
     * open the invite container. The three button views start hidden; one button binds to the
     * single invite button, several split into accept (background style) and refuse (any other),
     * and two buttons of the same style overwrite the same view.
     */
    public void showInviteDialog(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo == null) {
            return;
        }

        dialogGameId = videoDialogGameInfo.getDialog_game_id();
        if (videoDialogGameInfo.getSender() != null) {
            // Compared against the logged-in user's id; the flag keeps its previous value when the
            // sender is missing.
            isInitiatorSelf = BaseRuntimeData.getInstance().getUser().getId() == videoDialogGameInfo.getSender().getId();
        }
        if (videoDialogGameInfo.getPopup() == null) {
            return;
        }

        //设置标题尺寸
        Size size = BaseUtil.getImageSizeByUrl(videoDialogGameInfo.getPopup().getIcon_url());
        if (size != null) {
            ViewUtil.setViewTranslation(inviteTitleView, DisplayHelper.dp2px(size.getWidth()), DisplayHelper.dp2px(size.getHeight()));
        }

        //弹窗标题
        loadImageInto(R.id.iv_video_chat_game_invite_title, videoDialogGameInfo.getPopup().getIcon_url(), R.mipmap.icon_video_chat_game_title);
        //弹窗背景
        loadImageInto(R.id.iv_video_chat_game_invite_content_bg, videoDialogGameInfo.getPopup().getBg_url(), -1);
        //弹窗文本
        setTextById(R.id.tv_video_chat_game_invite_content, Html.fromHtml(videoDialogGameInfo.getPopup().getContent()));

        setVisibilityById(R.id.tv_video_chat_game_invite, GONE);
        setVisibilityById(R.id.tv_video_chat_game_invite_refuse, GONE);
        setVisibilityById(R.id.tv_video_chat_game_invite_accept, GONE);
        List<Button> buttons = videoDialogGameInfo.getPopup().getButtons();
        if (buttons != null && !buttons.isEmpty()) {
            Button button = buttons.get(0);
            if (buttons.size() == 1) {
                bindButton(button, R.id.tv_video_chat_game_invite);
            } else {
                for (Button buttonT : buttons) {
                    //接受按钮
                    if (buttonT.isBackgroundStyle()) {
                        bindButton(buttonT, R.id.tv_video_chat_game_invite_accept);
                    } else {
                        //拒绝按钮
                        bindButton(buttonT, R.id.tv_video_chat_game_invite_refuse);
                    }
                }
            }
        }
        // A repeat invite while the invite container is visible only refreshes its contents,
        // skipping the enter animation and callback.show.
        if (findViewById(R.id.cl_video_chat_game_invite_container).getVisibility() == VISIBLE) return;
        hideAllContainers();
        showContainer(R.id.cl_video_chat_game_invite_container);
    }

    /**
     * Disables one-more-game, fills title, text, names and avatars, then after once_more_duration
     * seconds re-enables it only if this game is still current. For example 3 schedules the task
     * 3,000 ms out; a dismiss in between clears dialogGameId, so the check fails. The send-gift
     * guide plays with the first such enable only.
     */
    public void showPunishmentResult(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo == null || videoDialogGameInfo.getPopup() == null) {
            return;
        }

        oneMoreGameView.setSelected(false);
        oneMoreGameView.setEnabled(false);

        setTextById(R.id.tv_video_chat_game_punishment_result_title, videoDialogGameInfo.getPopup().getTitle());
        setTextById(R.id.tv_video_chat_game_punishment_result_content, videoDialogGameInfo.getPopup().getContent());

        if (videoDialogGameInfo.getSender() != null) {
            setTextById(R.id.tv_punishment_result_initiator_nickname, videoDialogGameInfo.getSender().getNickname());
            loadImageInto(R.id.iv_punishment_result_initiator_avatar, videoDialogGameInfo.getSender().getAvatar_url(), R.mipmap.icon_default_avatar);
        }
        if (videoDialogGameInfo.getReceiver() != null) {
            setTextById(R.id.tv_punishment_result_acceptor_nickname, videoDialogGameInfo.getReceiver().getNickname());
            loadImageInto(R.id.iv_punishment_result_acceptor_avatar, videoDialogGameInfo.getReceiver().getAvatar_url(), R.mipmap.icon_default_avatar);
        }

        if (videoDialogGameInfo.getOnce_more_duration() > 0) {
            CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(videoDialogGameInfo.getDialog_game_id(), dialogGameId)) {
                        oneMoreGameView.setSelected(true);
                        oneMoreGameView.setEnabled(true);

                        if (guideShowPending && sendGiftGuideSvga != null) {
                            guideShowPending = false;
                            sendGiftGuideSvga.setVisibility(VISIBLE);
                            sendGiftGuideSvga.setLoops(1);
                            sendGiftGuideSvga.loadSource("svga_video_chat_game_send_gift_guide.svga");
                        }
                    }
                }
            }, videoDialogGameInfo.getOnce_more_duration() * 1000L);
        }
    }

    /**
     * Fills the punishment panel. The button is updated only when exactly one button is given,
     * tagged with the game info type for the confirm click. Non-empty content selects the wheel
     * image and shows the text. A positive duration schedules, that many seconds later, a switch
     * to the result container filled by showPunishmentResult, skipped if dialogGameId changed or
     * was cleared; when called from the wheel's finish, the delay counts from the wheel's end.
     */
    public void bindPunishment(VideoDialogGameInfo videoDialogGameInfo) {
        if (videoDialogGameInfo == null || videoDialogGameInfo.getPopup() == null) {
            return;
        }

        setTextById(R.id.tv_video_chat_game_punishment_title, videoDialogGameInfo.getPopup().getTitle());

        List<Button> buttons = videoDialogGameInfo.getPopup().getButtons();
        if (buttons != null && buttons.size() == 1) {
            setTextById(R.id.tv_video_chat_game_punishment_btn, buttons.get(0).getContent());
            setTagById(R.id.tv_video_chat_game_punishment_btn, videoDialogGameInfo.getType());
            punishmentButton.setEnabled(buttons.get(0).isBackgroundStyle());
            punishmentButton.setSelected(!buttons.get(0).isBackgroundStyle());
        }

        if (TextUtils.isEmpty(videoDialogGameInfo.getPopup().getContent())) {
            punishmentWheelView.setSelected(false);
            setVisibilityById(R.id.tv_video_chat_game_punishment_content, GONE);
        } else {
            punishmentWheelView.setSelected(true);
            setVisibilityById(R.id.tv_video_chat_game_punishment_content, VISIBLE);
            setTextById(R.id.tv_video_chat_game_punishment_content, videoDialogGameInfo.getPopup().getContent());
        }

        //自动展示结算
        if (videoDialogGameInfo.getDuration() > 0) {
            CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(videoDialogGameInfo.getDialog_game_id(), dialogGameId)) {
                        hideAllContainers();
                        setVisibilityById(R.id.cl_punishment_result_container, View.VISIBLE);
                        //填充数据
                        showPunishmentResult(videoDialogGameInfo);
                    }
                }
            }, videoDialogGameInfo.getDuration() * 1000L);
        }
    }


    /**
     * Methods taking a game id receive the current dialogGameId, which may be null after a reset.
     * choiceId uses 1 for rock, 2 for scissors and 3 for paper; show and hide bracket the panel's
     * enter and delayed exit.
     */
    public interface VideoChatGameCallback {
        void onEntryClick();

        void onGameStart(int deductType);

        void onInviteRefused(String gameId);

        void onInviteCancelled(String gameId);

        void onPunchChoice(int choiceId, String gameId);

        void onRevealPunishment(String gameId);

        void onPunishmentChosen(String punishmentId, String gameId);

        void onPunishmentConfirm(String punishmentId, String gameId);

        void onSendGift();

        void hide();

        void show();

        void onTipDialogClosed(String gameId);
    }
}
