/*
 * Runs a one-to-one chat screen: it finds and configures the views, and as the ChatView of a
 * ChatPresenter it draws what the presenter loads (the partner's card, messages, quick replies,
 * banners, intimacy and gift effects) and sends taps, input events and menu picks back to the
 * presenter or its app router. The presenter holds the message list, the partner's User and the
 * auto-refresh flag, while the widget keeps only view state such as isScrolling, transitioning,
 * pendingGiftOpen, intimacyUpgraded and flashImagePosition. onCreateContent binds the views,
 * onAfterCreate reads the ChatForm, installs a ConcatAdapter of message rows followed by typing
 * rows and starts the loads, and addViewAction attaches listeners to views that onCreateContent
 * must already have found. Every delayed scroll is a single message on scrollHandler, so at most
 * one is pending at a time.
 */
package k.i.w.i.m.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.chat.AlbumAdapter;
import app.chat.ChatAdapter;
import app.chat.InputStateChatAdapter;
import albert.ui.module.utils.ResourceHelper;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.audio2.AudioPlayManager;
import app.audio2.AudioRecorderHelper;
import videocall.CallDialogManager;
import app.net.callbacks.RequestCallback;
import chat.ChatPresenter;
import chat.ChatView;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import app.ui.TimeFormatUtils;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;
import app.gift.ui.GiftViewCallback;
import listener.ConfirmListener;
import listener.NormalClickListener;
import app.chat.input.MoreMenuAdapter;
import app.minigame.choose.MiniGameOptionFilter;
import panel.ChatPanelConfig;
import app.permission2.PermissionCallback;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import report.ChatReporter;
import app.config.BaseRuntimeData;
import svga.SvgaCallback;
import span.SpanTextUtils;
import statusbar.ImmersiveBar;
import app.voice.VoiceRecordListenerAdapter;
import app.weex.WeexCallback;

import com.braletia.chatinput.ChatInput2;
import com.braletia.chatinput.adapter.ChatQuickReplyAdapter;
import com.app.activity.BaseWidget;
import com.app.activity.IScenePage;
import com.app.dialog.BeautyTipDialog;
import com.app.dialog.ConversationSelectCategoryDialog;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseLocationForm;
import com.app.form.BaseUserForm;
import com.app.form.ChatForm;
import com.app.form.GiftSendRequest;
import com.app.form.PictureForm;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ChatRewardGuide;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.DataCard;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.PellaTix;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiveIntimacy;
import com.app.model.protocol.bean.GuardKnightPopup;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.LoveTreeTag;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGameOption;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.QuickReply;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.DownloadUtil;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.NotificationUtil;
import com.app.util.PictureSelectOption;
import com.app.util.PictureSelectUtil;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.views.GiftKeyWordView;
import com.app.views.HtmlSpanView;
import com.app.views.WLinearLayoutManager;
import com.chat.topicgroup.ChatTopicGroupActivityDialog;
import com.dorderix.view.SpanTextView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import slider.SliderView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.AddUserNameRemarkDialog;
import com.bravatro.kiwi.dialog.LoveFlowerDialog;
import com.bravatro.kiwi.dialog.QuickReplyRemarkDialog;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.bravatro.kiwi.dialog.RewardGuideDialog;
import com.bravatro.kiwi.dialog.SelectTopicDialog;
import com.bravatro.kiwi.view.ChatScrollLayoutManager;
import com.bravatro.kiwi.view.FastReplyView;
import com.bravatro.kiwi.view.WsTipView;
import com.bravatro.minigame.dialog.choose.MiniGameChooseDialog;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.chat.dialog.ChatMessagePreDialog;
import k.i.w.i.m.chat.dialog.ChatSummonInviteDialog;
import k.i.w.i.m.chat.dialog.ChatUserGuardDialog;
import k.i.w.i.m.chat.dialog.PreviewFlashImageDialog;
import k.i.w.i.m.chat.dialog.SelectChatCategoryDialog;
import k.i.w.i.m.chat.view.GuideVideoCallView;
import k.i.w.i.m.sendvoice.RecordError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves three roles: the presenter's ChatView, the callback of fastReplyView (addViewAction
 * passes this), and a scene page whose getScene and getSceneId return "chat" and the current chat
 * user id.
 */
public class ChatWidgetKiwi extends BaseWidget implements ChatView, FastReplyView.ReplyCallback, IScenePage {

    public ProgressBar rewardGuideProgress;
    public LinearLayout rewardGuideLayout;
    public MotionLayout titleMotionLayout;
    public QuickReplyRemarkDialog quickReplyRemarkDialog;
    public SVGAImageView dataCardAudioSvga;
    public FrameLayout newMessageView;
    /**
     * Built on the first startAudioAnimation call, with a length taken from the partner's
     * audio_duration at that moment, and reused after that; stopAudioAnimation only cancels it and
     * never rebuilds it.
     */
    public CountDownTimer audioCountDownTimer;
    public HtmlSpanView antiFraudTipView;
    public ImageView selectTopicView;
    public ImageView liftUserView;
    public ImageView activeAvatarView;
    public RecyclerView quickRepliesRecycler;
    public ChatQuickReplyAdapter quickReplyAdapter;
    public FastReplyView fastReplyView;
    public GiftKeyWordView giftKeywordView;
    public GuideVideoCallView guideVideoCallView;
    public SmartRefreshLayout chatRefreshLayout;
    public ChatPresenter presenter;
    public PreviewFlashImageDialog previewFlashDialog;
    public ChatInput2 chatInput;
    public SVGAImageView intimacyGiftSvga;
    public ImageLoader imageLoader;
    public SVGAImageView atmosphereSvga;
    public RecyclerView recyclerView;
    public ChatAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    public InputStateChatAdapter inputStateAdapter;
    public ConcatAdapter concatAdapter;
    public GiftView giftView;
    public ConstraintLayout activeEnterLayout;
    /**
     * The ChatForm taken from getParam in onAfterCreate and onNewIntent; a failed cast leaves it
     * null, which ends the page in onAfterCreate. onResume clears its action after acting on it
     * once.
     */
    public ChatForm form;
    public SVGAImageView intimacyIconSvga;
    public SVGAImageView activeBorderSvga;
    public View followLayout;
    /**
     * Set once the follow guide has been made visible and never cleared, so showFollowGuide shows
     * it at most once per widget; title transitions read it to decide whether to bring the guide
     * back.
     */
    public boolean guideShown;
    /**
     * True from a scroll step whose deltas differ by more than 50 pixels until the next idle
     * state; while it is true the banner, reward guide and live entry stay slid away.
     */
    public boolean isScrolling;
    public ImageView intimacyIcon;
    /**
     * The conversation row for the current partner, looked up lazily by setTabIndex and dropped by
     * onNewIntent when the partner changes, so the pin entry reads the row of the partner on
     * screen.
     */
    public ChatListDM chatListItem;
    /**
     * Position of the message whose red packet dialog opened last; the dialog callback reads this
     * field when the packet state changes.
     */
    public int redPacketPosition;
    public TextView unreadCountView;
    public TextView titleView;
    public AddUserNameRemarkDialog remarkDialog;
    public View bannerLayout;
    public View titleLayout;
    public ChatSummonInviteDialog summonInviteDialog;
    public PagerIndicator pagerIndicator;
    public SliderLayout bannerSlider;
    /**
     * Adapter position of the audio message in play, or -1 when there is none; playNextAudio scans
     * forward from it and resets it to -1 when it finds nothing to play.
     */
    public int playingAudioPosition = -1;
    /**
     * True only until the end of the first onResume, which passes it to loadUserInfo.
     */
    public boolean firstResume = true;
    /**
     * The what code of the only message scrollHandler acts on; delayScrollToBottom queues it, and
     * onDestroy and switchChat remove it.
     */
    public int scrollMessageWhat = 2;
    public String tag = "chat";
    /**
     * Set by markScrollPending and cleared in onResume, but only when the gift keyword view is
     * visible, in which case its countdown resumes.
     */
    public boolean scrollPending = false;
    /**
     * Set when the user closes the profile guide; from then on title transitions keep the guide
     * hidden instead of rebuilding it.
     */
    public boolean guideProfileClosed = false;
    /**
     * Lets setReplyList bump the stored reply guide counter only on the first non-empty reply list
     * this widget sees.
     */
    public boolean replyGuidePending = true;
    /**
     * Latched by showInteraction when an upgrade is reported, then handed to the gift view and
     * cleared by the next showGiftPanel.
     */
    public boolean intimacyUpgraded = false;
    /**
     * Adapter position of the flash image being previewed, or -1; set by openMessageAt and read
     * when the preview dialog closes.
     */
    public int flashImagePosition = -1;
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the widget. It
     * reacts only to scrollMessageWhat, so any other message is ignored.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == scrollMessageWhat) {
                scrollToBottomOrEnableAutoRefresh();
            }
        }
    };
    /**
     * Routes links tapped in the anti-fraud tip to the app router; an empty or null URL is
     * ignored.
     */
    public SpanTextView.LinkClickListener spanClickListener = new SpanTextView.LinkClickListener() {
        @Override
        public void onLinkClick(View v, String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    };
    /**
     * Hides the banner, the reward guide and, for a partner who is live or on a voice mic, the
     * live entry while the list moves, and brings them back when it stops.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // On idle the slid-away views come back first, and the new-message tip is hidden once
            // the list cannot scroll further down.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScrolling) {
                    isScrolling = false;
                    ChatViewUtils.toggleSlide(bannerLayout, true);
                    ChatViewUtils.toggleSlide(rewardGuideLayout, true);
                    final User user = presenter.getChatUserInfo();
                    // A null user returns from the whole callback, so the new-message tip check
                    // below is skipped for this idle event.
                    if (user == null) return;
                    if (user.getLive_status() == 1 || user.isVoiceMic()) {
                        ChatViewUtils.toggleSlide(activeEnterLayout, true);
                    }
                }
                if (isAtBottom()) {
                    setVisibility(R.id.atv_new_message, View.GONE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Starting a drag closes any popup the chat adapter has open over a message.
                if (chatAdapter != null) {
                    chatAdapter.dismissPopup();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The test is on the difference of the two deltas, and isScrolling keeps it to one
            // hide per gesture. A vertical step with dx 0 and dy -60 gives 60, above 50, and hides
            // the views; a step with dy 30 gives 30 and does nothing.
            if (Math.abs(dx - dy) > 50 && !isScrolling) {
                isScrolling = true;
                ChatViewUtils.toggleSlide(bannerLayout, false);
                ChatViewUtils.toggleSlide(rewardGuideLayout, false);
                final User user = presenter.getChatUserInfo();
                if (user == null) return;
                if (user.getLive_status() == 1 || user.isVoiceMic()) {
                    ChatViewUtils.toggleSlide(activeEnterLayout, false);
                }
            }
        }
    };
    /**
     * One listener for the title bar, guides and icons, wired in addViewAction; it branches on the
     * view id, and most branches return quietly while the partner's info is not loaded yet.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onClick(final View v) {
            // Both topic icons are put out of view before the greeting is sent.
            if (v.getId() == R.id.iv_lift_user) {
                presenter.getChatUserInfo();
                setVisibility(liftUserView, View.INVISIBLE);
                setVisibility(selectTopicView, View.INVISIBLE);
                presenter.sendGreetingMessage();
            } else if (v.getId() == R.id.iv_select_topic) {
                if (presenter.getChatUserInfo() == null) {
                    return;
                }
                final SelectTopicDialog dialog =
                        new SelectTopicDialog(getActivity(), String.valueOf(presenter.getChatUserInfo().getId()));
                dialog.setTopicSelectListener(topicSelectListener);
                dialog.show();
            } else if (v.getId() == R.id.iv_top_left) {
                // The draft is saved and the close event posted before the page finishes.
                onCloseChat();
                finish();
            } else if (v.getId() == R.id.iv_top_right) {
                if (presenter.getChatUserInfo() == null) {
                    return;
                }
                presenter.getAppRouter().openChatMenu(presenter.getChatUserInfo());
            } else if (v.getId() == R.id.iv_close_tip) {
                // 关闭提示无需处理
            } else if (v.getId() == R.id.ll_intimacy) {
                if (presenter.getChatUserInfo() == null
                        || presenter.getChatUserInfo().getIntimacy_info() == null) {
                    return;
                }
                presenter.getAppRouter().handleUrl(presenter.getChatUserInfo().getIntimacy_info().getClick_url());
            } else if (v.getId() == R.id.tv_follow) {
                presenter.toggleFollow();
            } else if (v.getId() == R.id.iv_close_follow) {
                // The guide slides out and the dismissal is reported for the partner with the
                // "guide_follow" tags.
                hideFollowGuide();
                ServiceProvider.getAppApi().reportUser(String.valueOf(presenter.getUserIdValue()), "guide_follow", "guide_follow", 0, null);
            } else if (v.getId() == R.id.atv_new_message) {
                setVisibility(R.id.atv_new_message, View.GONE);
                // Auto refresh must be on before the delayed scroll. With it off,
                // scrollToBottomOrEnableAutoRefresh only switches it on and returns without moving.
                if (!presenter.isAutoRefresh()) {
                    presenter.setAutoRefresh(true);
                }
                delayScrollToBottom(300L);
            } else if (v.getId() == R.id.ll_reward_guide) {
                if (presenter.getChatUserInfo() == null
                        || presenter.getChatUserInfo().getChat_reward_guide() == null) {
                    return;
                }
                final ChatRewardGuide chatRewardGuide =
                        presenter.getChatUserInfo().getChat_reward_guide();
                new RewardGuideDialog(getContext(), chatRewardGuide).show();
            } else if (v.getId() == R.id.tv_guide_profile_button) {
                if (presenter.getChatUserInfo() == null) {
                    return;
                }
                if (presenter.getChatUserInfo().getWithdraw_guide() != null) {
                    presenter.getAppRouter().handleUrl(presenter.getChatUserInfo().getWithdraw_guide().getClick_url());
                } else if (presenter.getChatUserInfo().getGuide_purview_info() != null) {
                    presenter.getAppRouter().handleUrl(presenter.getChatUserInfo().getGuide_purview_info().getClick_url());
                } else if (presenter.getChatUserInfo().getGuide_update_profile_v1() != null) {
                    presenter.getAppRouter().handleUrl(presenter.getChatUserInfo().getGuide_update_profile_v1().getClick_url());
                }
                setVisibility(R.id.rl_guide_profile, View.GONE);
            } else if (v.getId() == R.id.iv_close_guide_profile) {
                setVisibility(R.id.rl_guide_profile, View.GONE);
                if (presenter.getChatUserInfo() != null) {
                    if (presenter.getChatUserInfo().getWithdraw_guide() != null) {
                        presenter.closeWithdrawGuide();
                    } else if (presenter.getChatUserInfo().getGuide_purview_info() != null) {
                        presenter.closePurviewGuide();
                    } else if (presenter.getChatUserInfo().getGuide_update_profile_v1() != null) {
                        presenter.closeCompleteProfileGuide();
                    }
                }
                guideProfileClosed = true;
            } else if (v.getId() == R.id.tv_p2p_chat_tip) {
                final User user = presenter.getChatUserInfo();
                if (user == null) return;
                presenter.getAppRouter().handleUrl(user.getComplain_url());
            } else if (v.getId() == R.id.iv_love_tree_tag) {
                final User user = presenter.getChatUserInfo();
                if (user == null) return;
                final LoveTreeTag loveTreeTag = user.getLove_tree_tag();
                if (loveTreeTag == null) return;
                presenter.getAppRouter().handleUrl(loveTreeTag.getClient_url());
            } else if (v.getId() == R.id.cl_active_enter) {
                final User user = presenter.getChatUserInfo();
                if (user == null) {
                    return;
                }
                if (user.isLiving()) {
                    final List<Room> rooms = new ArrayList<Room>();
                    rooms.add(user.toRoom());
                    final LiveRoomP liveRoomP = new LiveRoomP();
                    liveRoomP.setRooms(rooms);
                    presenter.getAppRouter().showLiveRoom(liveRoomP);
                } else if (user.isVoiceMic()) {
                    presenter.getAppRouter().handleUrl(user.getVoice_room_mic_info().getClient_url());
                }
            }
        }

        @Override
        public void onNormalClick(View v) {
        }
    };
    /**
     * Picking a topic sends it as a text message tagged "topic"; closing the dialog hides both
     * topic icons.
     */
    public SelectTopicDialog.TopicSelectListener topicSelectListener = new SelectTopicDialog.TopicSelectListener() {
        @Override
        public void onTopicChosen(String data) {
            presenter.sendTextMessage(data, "topic");
        }

        @Override
        public void onDismiss() {
            setVisibility(liftUserView, View.INVISIBLE);
            setVisibility(selectTopicView, View.INVISIBLE);
        }
    };
    /**
     * Handles the entries that setTabIndex builds; each type string here must match the one given
     * there. The "cancle" entry has no branch, so choosing it does nothing in this listener.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                presenter.getAppRouter().openReportUser(presenter.getChatUserInfo().getId());
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.toggleBlock();
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.toggleFollow();
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(presenter.getUserIdValue());
            } else if (TextUtils.equals(category.getType(), "setting_top")) {
                presenter.toggleTop(chatListItem);
            } else if (TextUtils.equals("add_remark", category.getType())) {
                if (presenter.getChatUserInfo() == null) {
                    return;
                }
                if (remarkDialog == null) {
                    remarkDialog = new AddUserNameRemarkDialog(
                            getActivity(),
                            presenter.getChatUserInfo()
                    );
                }
                remarkDialog.setListener(remarkListener);
                remarkDialog.show();
            } else if (TextUtils.equals("feed_forbidden", category.getType())) {
                // setTabIndex builds this entry with its index, 1 or 0, as the fourth argument,
                // and this branch casts getObject to Integer. The value is flipped: 1 sends 0 to
                // updateDynamicStatus and any other value sends 1.
                final int feed_deny_by_self = (Integer) category.getObject();
                presenter.updateDynamicStatus(feed_deny_by_self == 1 ? 0 : 1);
            }
        }
    };

    /**
     * For a call choice whose ability button carries a tip popup, the button is marked with error
     * code -2 and handed to the presenter's protocol handling instead of starting the call;
     * without a popup the call dialog opens for that type.
     */
    public ConversationSelectCategoryDialog.OnCategoryClickListener conversationCategoryListener =
            new ConversationSelectCategoryDialog.OnCategoryClickListener() {
                @Override
                public void onItemClick(int position, Category category) {
                    if ("video".equals(category.getType())) {
                        final DialogButton dialogButton = presenter.findDialogButton("video");
                        if (dialogButton != null && dialogButton.getTip_popup() != null) {
                            dialogButton.setError_code(-2);
                            presenter.handleProtocol(dialogButton, false);
                            return;
                        }
                        presenter.getAppRouter().openCallDialog(presenter.getChatUserInfo(), "video");
                    } else if ("audio".equals(category.getType())) {
                        final DialogButton dialogButton = presenter.findDialogButton("audio");
                        if (dialogButton != null && dialogButton.getTip_popup() != null) {
                            dialogButton.setError_code(-2);
                            presenter.handleProtocol(dialogButton, false);
                            return;
                        }
                        presenter.getAppRouter().openCallDialog(presenter.getChatUserInfo(), "audio");
                    }
                }
            };

    /**
     * Handles the love menu built by showLoveOptions; the invite and guard entries both go through
     * handleCategoryButton, and the cancel entry matches no branch.
     */
    public SelectChatCategoryDialog.OnCategoryClickListener chatCategoryListener =
            new SelectChatCategoryDialog.OnCategoryClickListener() {
                @Override
                public void onCategoryClick(int position, Category category) {
                    if (TextUtils.equals("invite", category.getType())) {
                        final DialogButton dialogButton = presenter.findDialogButton("invite");
                        handleCategoryButton(dialogButton);
                    } else if (TextUtils.equals("guard", category.getType())) {
                        final DialogButton dialogButton = presenter.findDialogButton("guard");
                        handleCategoryButton(dialogButton);
                    }
                }
            };

    /**
     * Saving hands the typed name to the presenter; showUserProfile is what dismisses this dialog.
     */
    public AddUserNameRemarkDialog.RemarkListener remarkListener = new AddUserNameRemarkDialog.RemarkListener() {
        @Override
        public void confirm(String name) {
            presenter.saveRemark(name);
        }

        @Override
        public void cancel() {

        }
    };
    /**
     * Each slide's redirect URL is set in setupBanners; a slide without one does nothing when
     * tapped.
     */
    public SliderView.OnSliderClickListener bannerClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            final String data = slider.getRedirectUrl();
            if (!TextUtils.isEmpty(data)) {
                presenter.getAppRouter().handleUrl(data);
            }
        }
    };
    /**
     * Used by the sealed-account notice in showUserCard: confirming it closes the page.
     */
    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            finish();
        }
    };
    /**
     * The burn step runs under the same sender rule that openMessageAt checks before opening the
     * preview: any received flash image, or one of the user's own with status 1.
     */
    public PreviewFlashImageDialog.DismissListener previewDismissListener = new PreviewFlashImageDialog.DismissListener() {
        @Override
        public void onDismiss() {
            // 闪图看完后标记为已销毁，并刷新显示
            if (flashImagePosition != -1 && presenter.getMessageAt(flashImagePosition) != null) {
                ChatMsgDM chatMsgDM = presenter.getMessageAt(flashImagePosition);
                if (chatMsgDM != null) {
                    // Burning clears the click URL and sets the destroy flag, which makes
                    // openMessageAt refuse the image from then on.
                    if (!chatMsgDM.isSelfSend() || (chatMsgDM.isSelfSend() && chatMsgDM.getStatus() == 1)) {
                        // The edited image is written back as the message content and stored with
                        // update(), so the burn outlasts a reload, and the in-memory list and its
                        // row are refreshed as well.
                        Image image = chatMsgDM.getImage();
                        if (image != null) {
                            image.setClick_url("");
                            image.setDestroy(true);
                        }
                        chatMsgDM.setContent(com.alibaba.fastjson.JSON.toJSONString(image));
                        chatMsgDM.update();

                        presenter.getMessageList().set(flashImagePosition, chatMsgDM);
                        chatAdapter.notifyItemChanged(flashImagePosition);
                    }
                }
                flashImagePosition = -1;
            }
        }
    };
    /**
     * Set when a gift request arrives while another input panel is open; onPanelHidden clears it
     * and opens the gift panel once the other panel is gone.
     */
    public boolean pendingGiftOpen = false;
    /**
     * Handles the more-menu and keyboard menu entries registered in onAfterCreate; for several
     * entries the input's red point is marked read before the action starts.
     */
    public MoreMenuAdapter.OnMenuItemClickListener moreMenuListener = new MoreMenuAdapter.OnMenuItemClickListener() {
        @Override
        public void onMenuItemClick(String type) {
            if (TextUtils.equals(type, "image")) {
                // Opening the picker also turns off the stored image red point, which showUserCard
                // reads.
                if (chatInput != null) {
                    SPManager.getInstance().putBoolean("is_show_image_point", false);
                    chatInput.setImagePointVisible(false);
                }
                // Single image, camera and preview allowed, no crop; request code 15 is the one
                // onActivityResult turns into sendSelectedMedia. Burn-after-read is offered only
                // when the partner's info allows flash images.
                PictureSelectOption pictureSelectOption = new PictureSelectOption();
                pictureSelectOption.setMax_select_num(1);
                pictureSelectOption.setIs_camera(true);
                pictureSelectOption.setEnable_crop(false);
                pictureSelectOption.setEnable_preview(true);
                pictureSelectOption.setRequest_code(15);
                pictureSelectOption.setIs_burn_after_read(presenter.getChatUserInfo() != null
                        && presenter.getChatUserInfo().isShow_flash_image());
                PictureSelectUtil.selectImage(pictureSelectOption);
            } else if (TextUtils.equals(type, "camera")) {
                openCamera();
            } else if (TextUtils.equals(type, "conversation")) {
                presenter.loadAbilityPopup(true, "dialog");
            } else if (TextUtils.equals("guessing_game", type)) {
                openGuessingGame();
            } else if (TextUtils.equals("dice", type)) {
                requestToolAction();
            } else if (TextUtils.equals("send_redpacket", type)) {
                ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "chat", String.valueOf(presenter.getUserIdValue())));
            } else if (TextUtils.equals("gift", type)) {
                // Any voice panel is hidden first. If another panel is still open, the panels are
                // reset and pendingGiftOpen makes onPanelHidden open the gift panel afterwards, so
                // the two never show together.
                if (chatInput == null) return;
                chatInput.hideVoicePanelIfActive();
                if (!chatInput.hasOpenPanel()) {
                    showGiftPanel();
                } else {
                    pendingGiftOpen = true;
                    chatInput.resetPanels();
                }
            } else if (TextUtils.equals("love_flower", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("love_flower_click");
                }
                presenter.loadLoveTree();
            } else if (TextUtils.equals("wedding_room", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("wedding_room_click");
                }
                presenter.requestWeddingInvite();
            } else if (TextUtils.equals("guard", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("guard_click");
                }
                presenter.loadAbilityPopup(false, "show_love");
            } else if (TextUtils.equals("summon_invite", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("summon_invite_click");
                }
                presenter.requestSummon("");
            } else if (TextUtils.equals("chat_map_location", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("map_location_click");
                }
                presenter.requestMapLocation();
            } else if (TextUtils.equals("mini_game", type)) {
                if (chatInput != null) {
                    chatInput.markPointRead("mini_game_click");
                }
                presenter.loadMiniGameOptions();
            }
        }
    };
    /**
     * Callbacks from ChatInput2 that feed typing status and sends to the presenter and keep the
     * list and banner in step with the input panels; releaseViews drops this reference.
     */
    public ChatInput2.ChatInputCallback inputCallback = new ChatInput2.ChatInputCallback() {
        @Override
        public void onInputShown() {
            presenter.notifyTypingInterval();
            ChatViewUtils.toggleSlide(bannerLayout, false);
        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage emoticonImage) {
            presenter.sendEmoticon(emoticonImage);
        }

        // An emptied field goes through the throttled status path, while any text refreshes the
        // typing interval.
        @Override
        public void onInputTextChanged(CharSequence text) {
            if (TextUtils.isEmpty(text)) {
                presenter.sendStatusThrottled("text");
            } else {
                presenter.notifyTypingInterval();
            }
        }

        // The banner only returns when the presenter has banners. The last send time is zeroed
        // just before the throttled status call, and a gift request deferred while a panel was
        // open is shown here.
        @Override
        public void onPanelHidden() {
            if (presenter.getBannerList() != null && presenter.getBannerList().size() > 0) {
                ChatViewUtils.toggleSlide(bannerLayout, true);
            }
            presenter.setLastSendTime(0L);
            presenter.sendStatusThrottled("text");
            if (pendingGiftOpen) {
                pendingGiftOpen = false;
                showGiftPanel();
            }
        }

        // Guessing game and tool taps both go through the double-click guard in their helpers
        // before a typed message is sent.
        public void onGuessingGame() {
            openGuessingGame();
        }

        public void onToolClick() {
            requestToolAction();
        }

        // Only the emoticon panel sends a typing status, but any panel queues the short scroll so
        // the newest row stays in view above it.
        @Override
        public void onPanelShown(View v) {
            if (v.getId() == R.id.el_emoticon_panel) {
                presenter.sendTypingStatus("text");
            }
            onScrollToBottom();
        }

        // True asks showQuickReplies, which shows the reply row only if it has items and the input
        // allows it; false hides the row at once.
        @Override
        public void setRefreshable(boolean isHideInput) {
            if (isHideInput) {
                showQuickReplies();
            } else {
                setVisibility(quickRepliesRecycler, false);
            }
        }

        @Override
        public void onTopicClick() {
            if (presenter.getChatUserInfo() == null) return;
            presenter.getAppRouter().openActivityWithParams(ChatTopicGroupActivityDialog.class, presenter.getChatUserInfo());
        }

        @Override
        public void onMoreClick() {
            presenter.getAppRouter().openChatMenu(presenter.getChatUserInfo());
        }

        // Ends the load-more spinner of chatRefreshLayout, whose own listener only hides the
        // keyboard.
        @Override
        public void onLoadFinished() {
            if (chatRefreshLayout != null) {
                chatRefreshLayout.finishLoadMore();
            }
        }

        public void onDiceClick() {
            requestToolAction();
        }

        // A second tap within the double-click window is dropped. The chosen pattern is sent as
        // text with the quote request pair, and the input field is emptied and the last send time
        // zeroed afterwards.
        @Override
        public void onSendQuotedMessage(int chatContentType, String choosePattern, String sayString, Pair<String, String> geTalksRequestInfo) {

            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            presenter.sendTextWithQuote(choosePattern, "", geTalksRequestInfo);
            if (chatInput != null) {
                chatInput.getEtContent().setText("");
            }
            presenter.setLastSendTime(0L);
        }

        public void onScrollToBottom() {
            delayScrollShort();
        }

        // The flag shows or hides the keyword emoticon container.
        @Override
        public void setLoadMoreEnabled(boolean isShow) {
            MLog.d("showKeywordEmoticon", "=====" + isShow);
            setVisibility(R.id.fl_key_word_emoticon_container, isShow ? View.VISIBLE : View.GONE);
        }

    };

    /**
     * Reacts only to a change of height, such as the keyboard opening, with the short delayed
     * scroll. A list going from top 0, bottom 1800 to top 0, bottom 1100 changes height from 1800
     * to 1100 and scrolls; a move that keeps the height does not. It is skipped while the title
     * transitions, since that calls scrollToLatest on every step.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (transitioning) {
                return;
            }
            if (bottom - top != oldBottom - oldTop) {
                delayScrollShort();
            }
        }
    };
    /**
     * Ties the gift view to the quick reply row: loading shows the row if it has items, and its
     * end hides it. A chosen gift closes the gift view and starts the combo display for this chat
     * and the partner's id.
     */
    public GiftViewCallback giftViewListener = new GiftViewCallback() {
        @Override
        public void showLoading() {
            showQuickReplies();
        }

        @Override
        public void hideLoading() {
            setVisibility(quickRepliesRecycler, View.GONE);
        }

        @Override
        public void showGift(Gift gift) {
            setVisibility(giftView, View.GONE);
            TabAndGiftUtil.showGiftComboWithTag(gift, null, "chat", GiftSendRequest.SceneType.CHAT.getValue(), presenter.getUserIdValue(), "", null);
        }

        @Override
        public void showError() {
        }

        @Override
        public void showGiftWithMessage(Gift gift, String message) {
        }
    };
    /**
     * Only a message with audio becomes a quick reply; its id, duration and URL go to the
     * presenter with the typed remark, and a message without audio is ignored.
     */
    public QuickReplyRemarkDialog.QuickReplySubmitListener remarkSubmitListener =
            new QuickReplyRemarkDialog.QuickReplySubmitListener() {

                @Override
                public void onSubmit(String text, ChatMsgDM pendingSendingChat, QuickReply quickReply) {
                    if (pendingSendingChat.getAudio() != null) {
                        presenter.addQuickReplyAudio(
                                pendingSendingChat.getId(),
                                pendingSendingChat.getAudio().getDuration(),
                                pendingSendingChat.getAudio().getAudio_url(),
                                text
                        );
                    }
                }
            };
    /**
     * A chosen reply is sent straight away. The add button stores a flag keyed by the current
     * user's id, so the add-audio tip is tracked per account, then opens the quick reply dialog.
     */
    public ChatQuickReplyAdapter.ChatQuickReplyListener quickReplyListener =
            new ChatQuickReplyAdapter.ChatQuickReplyListener() {

                @Override
                public void onReplySelected(QuickReply quickReply) {
                    presenter.sendQuickReply(quickReply);
                }

                @Override
                public void onAddClicked() {
                    SPManager.getInstance().putBoolean(
                            "quick_reply_show_add_audio_tip_" + presenter.getCurrentUser().getId(),
                            true);
                    presenter.getAppRouter().showQuickReply("open_dialog");
                }
            };
    /**
     * True from the start to the end of a title MotionLayout transition; the layout change
     * listener ignores height changes while it is set.
     */
    public boolean transitioning = false;
    /**
     * Clicks on the profile card and title. The audio container plays the partner's card audio;
     * the title row and centre text toggle the title MotionLayout, where a target position of 1f
     * means the end state; v_pl swallows the tap; any other view wired here, such as the title
     * layout, opens the partner's profile.
     */
    public View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.all_audio_container) {
                // Assumes the partner's info is loaded, as updateUserChatInfo wires this click
                // only while handling that info.
                final DataCard dataCard = presenter.getChatUserInfo().getProfile_card_info();
                if (dataCard == null) return;
                final DataCard.Infos data = dataCard.getBasic_info();
                if (data == null) return;
                loadAndPlaySvga(data.getAudio_url());
            } else if (v.getId() == R.id.iv_title_row || v.getId() == R.id.txt_top_center) {
                if (titleMotionLayout.getTargetPosition() == 1f) {
                    titleMotionLayout.transitionToStart();
                } else {
                    titleMotionLayout.transitionToEnd();
                }
            } else if (R.id.v_pl == v.getId()) {
                return;
            } else {
                presenter.getAppRouter().openUserDetailById(presenter.getUserIdValue());
            }
        }
    };
    /**
     * Opens the tapped album photo in a PictureForm that carries the partner's id and nickname,
     * the position and the whole album list; nothing happens before the partner is loaded.
     */
    public AlbumAdapter.AlbumSelectListener albumSelectListener = new AlbumAdapter.AlbumSelectListener() {
        @Override
        public void onAlbumSelected(int position, List<Album> albumList) {
            if (presenter.getChatUserInfo() != null) {
                final PictureForm pictureForm =
                        new PictureForm(presenter.getChatUserInfo().getId(), "from_album", position, albumList);
                pictureForm.setNickname(presenter.getChatUserInfo().getNickname());
                ProtoProvider.getAppRouter().showPictureForm(pictureForm);
            }
        }
    };
    /**
     * Closing the video call guide hides it and tells the presenter; a tap opens the interaction's
     * click URL when there is one.
     */
    public GuideVideoCallView.Callback guideCallback = new GuideVideoCallView.Callback() {
        @Override
        public void onClose() {
            hideVideoCallGuide();
            presenter.closeVideoGuide();
        }

        @Override
        public void onClick(InterAction data) {
            if (data != null) {
                presenter.getAppRouter().handleUrl(data.getClick_url());
            }
        }
    };
    /**
     * Load-more on chatRefreshLayout only hides the keyboard; inputCallback.onLoadFinished is what
     * ends the spinner.
     */
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
        @Override
        public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
            if (chatInput != null) {
                chatInput.hideSoftInput(true);
            }
        }
    };

    public ChatWidgetKiwi(Context context) {
        super(context);
    }

    public ChatWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void playAtmosphere(final GiveIntimacy bubble) {
        // Starts only while the view is hidden and idle, so a gift arriving during playback is
        // dropped. The finish callback installed by showIntimacy hides the view again, which
        // makes the next gift eligible.
        if (atmosphereSvga.getVisibility() == View.GONE && !atmosphereSvga.isAnimating()) {
            atmosphereSvga.setVisibility(View.VISIBLE);
            atmosphereSvga.loadUrl(bubble.getSvga_url());
            // The two avatars load asynchronously into a dynamic entity that is attached right
            // away, so each image fills its SVGA key whenever its bitmap arrives; a null bitmap
            // leaves that key as drawn in the file.
            final com.opensource.svgaplayer.SVGADynamicEntity params = new com.opensource.svgaplayer.SVGADynamicEntity();
            imageLoader.loadBitmapAsync(bubble.getAvatar_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    if (data != null) {
                        params.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_324");
                    }
                }
            });
            imageLoader.loadBitmapAsync(bubble.getOther_avatar_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    if (data != null) {
                        params.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_323");
                    }
                }
            });
            atmosphereSvga.setDynamicEntity(params);
        }
    }

    /**
     * Each game the user picks is sent straight away, and returning true accepts the option in the
     * dialog.
     */
    @Override
    public void showMiniGameOptions(MiniGameOptionListP miniGameOptionListP) {
        new MiniGameChooseDialog(getContext(), miniGameOptionListP.getGames(), new MiniGameOptionFilter() {
            @Override
            public boolean accept(MiniGameOption miniGameOption) {
                presenter.sendMiniGameOption(miniGameOption);
                return true;
            }
        }).show();
    }

    /**
     * Plays the top exit animation on the follow guide and makes it INVISIBLE, keeping its space,
     * once the animation ends.
     */
    public void hideFollowGuide() {
        final Animation dialogExit = AnimationUtils.loadAnimation(getContext(), R.anim.top_dialog_exit);
        dialogExit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(followLayout, View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        followLayout.clearAnimation();
        followLayout.setAnimation(dialogExit);
    }

    /**
     * The id is used as an adapter position: that row's loading spinner is hidden, and if the row
     * is the audio in play, playAudio is called for it again.
     */
    @Override
    public void setUnreadCount(int id) {
        if (layoutManager == null) return;
        final View audioContainer = layoutManager.findViewByPosition(id);
        if (audioContainer != null) {
            if (audioContainer.findViewById(R.id.progress_status) != null) {
                setVisibility(audioContainer.findViewById(R.id.progress_status), View.GONE);
            }
        }
        if (playingAudioPosition == id) {
            playAudio(id, audioContainer);
        }
    }

    /**
     * Opens a message rather than adding one: images and private images go to the gallery preview,
     * text to a preview dialog and map locations to the map view; audio and other types do
     * nothing.
     */
    @Override
    public void addChatMessage(final ChatMsgDM chatMsgDM) {
        if (chatMsgDM.isImage() || chatMsgDM.isPrivateImage()) {
            previewImages(chatMsgDM);
        } else if (!chatMsgDM.isAudio()) {
            if (chatMsgDM.isText()) {
                // 文本消息点击预览
                new ChatMessagePreDialog(getContext(), chatMsgDM.getTextContent()).show();
            } else if (chatMsgDM.isMapLocation()) {
                openMapLocation(chatMsgDM.getMap());
            }
        }
    }

    public final void hideVideoCallGuide() {
        setVisibility(guideVideoCallView, View.GONE);
    }

    /**
     * A summon marked show-again that the presenter has not shown yet opens its client URL when it
     * has one; every other summon goes to the invite dialog, which is built once and rebound each
     * time.
     */
    @Override
    public void showSummon(SummonInfo summonInfo) {
        if (summonInfo != null) {
            if (summonInfo.isIs_show_again() && !presenter.isSummonShown()) {
                if (!TextUtils.isEmpty(summonInfo.getClient_url())) {
                    presenter.getAppRouter().handleUrl(summonInfo.getClient_url());
                }
            } else {
                if (summonInviteDialog == null) {
                    summonInviteDialog = new ChatSummonInviteDialog(getContext());
                }
                summonInviteDialog.bindSummonInfo(summonInfo);
                summonInviteDialog.show();
            }
        }
    }

    /**
     * Hides the select-topic and greeting icons; showGiftPanel calls it whenever the gift panel
     * opens.
     */
    public final void hideTopIcons() {
        setVisibility(selectTopicView, View.INVISIBLE);
        setVisibility(liftUserView, View.INVISIBLE);
    }

    /**
     * Applies a freshly loaded partner User to the whole screen. The avatar border is updated
     * before the null and activity checks, since updateAvatarBorder checks null itself; everything
     * else needs a usable activity. It also starts the quick reply and advertising loads.
     */
    @Override
    public void showUserCard(User user) {
        updateAvatarBorder(user);
        if (!Util.isActivityUseable(getActivity()) || user == null) {
            return;
        }
        updateUserChatInfo(user);
        presenter.loadQuickReplies();
        setText(titleView, user.getShowName());
        final IntimacyInfo intimacyInfo = user.getIntimacy_info();
        if (intimacyInfo != null && !TextUtils.isEmpty(intimacyInfo.getIntimacy_text())) {
            showIntimacy(intimacyInfo);
        } else {
            setVisibility(R.id.ll_intimacy, View.GONE);
        }

        if (!user.isHidden_dialog_icon()) {
            showCallAnimation();
        }

        UserDynamic userDynamic = user.getNewest_feed();
        if (userDynamic != null) {
            presenter.addDynamicMessage(userDynamic);
        }
        showFollowGuide(user.isGuide_follow());
        // A male viewer sees when the partner was last active and any other viewer sees the
        // partner's location; an empty text hides the line.
        if (presenter.getCurrentUser().isMan()) {
            if (!TextUtils.isEmpty(user.getLast_active_at_text())) {
                setText(R.id.tv_sub_content, user.getLast_active_at_text());
                setVisibility(R.id.tv_sub_content, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_sub_content, View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(user.getLocation_text())) {
                setText(R.id.tv_sub_content, user.getLocation_text());
                setVisibility(R.id.tv_sub_content, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_sub_content, View.GONE);
            }
        }
        presenter.loadChatAdvertise();
        if (chatInput != null) {
            chatInput.setHint(user.getChat_placeholder());
            // Menu red points come from buildChatPanelConfig; the image point shows only while
            // flash images are allowed and the stored "is_show_image_point" flag, true by default,
            // has not been cleared by opening the picker.
            chatInput.setShowRedPoint(buildChatPanelConfig(user));
            chatInput.updateGiftView(user.getGift_version_code(), "chat", user.getGift_tag_url());
            chatInput.setImagePointVisible(user.isShow_flash_image() && SPManager.getInstance().getBoolean("is_show_image_point", true));
            chatInput.setVideoCallTag(user.getDialog_tag_url());
        }

        // A sealed account gets a notice whose confirm button closes the page through
        // confirmListener.
        if (user.isSealAccount()) {
            final CustomConfirmDialog confirmDialog = new CustomConfirmDialog(getContext(), user.getStatus_text());
            confirmDialog.setConfirmText(getString(R.string.got_it));
            confirmDialog.setListener(confirmListener);
            confirmDialog.show();
        }

        // rewardGuideLayout is non-null only while the partner has a reward guide, which the
        // scroll listener slides. The bar shows molecule out of denominator, so 3 and 10 fill it
        // to 30 percent.
        if (user.getChat_reward_guide() != null) {
            rewardGuideLayout = findViewById(R.id.ll_reward_guide);
            setVisibility(R.id.ll_reward_guide, View.VISIBLE);
            final ChatRewardGuide chatRewardGuide = user.getChat_reward_guide();
            displayImageWithCacheable(R.id.iv_reward_guide, chatRewardGuide.getImage_url(), -1);
            rewardGuideProgress.setMax(chatRewardGuide.getDenominator());
            rewardGuideProgress.setProgress(chatRewardGuide.getMolecule());
        } else {
            setVisibility(R.id.ll_reward_guide, View.GONE);
            rewardGuideLayout = null;
        }

        showRedPacketProgress(user.getSystem_red_packet_progress());

        // An empty anti-fraud tip keeps the text set in onCreateContent.
        if (!TextUtils.isEmpty(user.getAnti_fraud_tip())) {
            antiFraudTipView.setHtmlText(user.getAnti_fraud_tip());
        }

        showGuideProfile(user);

        final LoveTreeTag loveTreeTag = user.getLove_tree_tag();
        if (loveTreeTag != null) {
            setVisibility(R.id.iv_love_tree_tag, View.VISIBLE);
            displayImageWithCacheable(R.id.iv_love_tree_tag, loveTreeTag.getTag_url(), -1);
        } else {
            setVisibility(R.id.iv_love_tree_tag, View.INVISIBLE);
        }
    }

    @Override
    public void resetInput() {
        if (chatInput != null) {
            chatInput.setContent("");
            chatInput.clearQuote();
        }
    }

    /**
     * 更新用户资料卡
     */
    public void updateUserChatInfo(final User be) {
        // Fills the profile card at the top from the partner's User and installs the title
        // transition listener and click handlers again on each call. The middle field is height
        // for a female partner and income otherwise, with its separator shown only when the text
        // is non-empty.
        final DataCard dataCard = be.getProfile_card_info();
        // Without a data card the card is hidden, but the fields below are still filled from the
        // User.
        if (dataCard == null) {
            hide(R.id.rl_chat_info);
        }
        dataCardAudioSvga = findViewById(R.id.svga_audio_play);
        setTextVisible(R.id.tv_distance, be.getLocation_text());
        displayImageWithCacheable(R.id.iv_chat_info_avatar, be.getAvatar_url());
        setText(R.id.tv_chat_info_nickname, be.getShowName());
        setVisibility(R.id.iv_chat_info_auth, be.isRealAuthPerson());
        setVisibility(R.id.iv_chat_info_id_card_auth, be.isAuthIdCard());
        displayImageWithCacheable(R.id.iv_chat_info_noble, be.getNoble_icon_url());
        setTextVisible(R.id.tv_title_chat_age, be.getAge_text());

        String middle = be.isWomen() ? be.getHeight_text() : be.getIncome();
        setTextVisible(R.id.tv_title_chat_money, middle);
        setVisibility(R.id.tv_title_chat_money_line, !TextUtils.isEmpty(middle) ? View.VISIBLE : View.GONE);

        setTextVisible(R.id.tv_title_chat_location_text, be.getLocation_text());
        setVisibility(R.id.tv_title_chat_location_line,
                !TextUtils.isEmpty(be.getLocation_text()) ? View.VISIBLE : View.GONE);
        RecyclerView albumView = findViewById(R.id.recyclerview_chat_album);
        // Albums come only from the data card; without an album list the recycler keeps whatever
        // adapter it had.
        if (dataCard != null) {
            final DataCard.Infos chatTopic = be.getProfile_card_info().getChat_topic_info();
            if (chatTopic != null) {
                setTextVisible(R.id.tv_chat_topic, chatTopic.getChat_topic());
            } else {
                hide(R.id.tv_chat_topic);
            }
            final DataCard.Infos albums = dataCard.getAlbums_info();
            if (albums != null && albums.getAlbums() != null) {
                AlbumAdapter albumAdapter =
                        new AlbumAdapter(albums.getAlbums(), albums.getUpload_album_client_url(), albumSelectListener);
                albumView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                        false));
                albumView.setAdapter(albumAdapter);
            }
        } else {
            hide(R.id.tv_chat_topic);
        }

        // The audio row shows the duration with a ″ sign, for example 12″ for 12 seconds, and
        // starts unselected.
        if (!TextUtils.isEmpty(be.getAudio_url())) {
            show(R.id.all_audio_container);
            setImageResource(R.id.svga_audio_play, R.mipmap.icon_data_card_voice);
            setText(R.id.atv_audio, be.getAudio_duration() + "″");
            setSelected(R.id.iv_chat_info_switch_audio, false);
        } else {
            hide(R.id.all_audio_container);
        }

        // The listener keeps the list pinned to its last row while the title expands or collapses,
        // and fades the intimacy bar by 1 minus progress, so at progress 0.25 it is 0.75 opaque.
        titleMotionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                scrollToLatest();
                alpha(R.id.ll_intimacy, 1f - progress);
            }

            // Moving to the end state hides the profile and follow guides; moving back stops
            // AudioRecorderHelper playback, shows the intimacy bar and restores the guides unless
            // the user closed them.
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                transitioning = true;
                if (motionLayout.getTargetPosition() == 1f) {
                    setVisibility(R.id.rl_guide_profile, View.GONE);
                    setVisibility(R.id.arl_follow, View.GONE);
                } else {
                    AudioRecorderHelper.getInstance().stopPlayback();
                    setVisibility(R.id.ll_intimacy, View.VISIBLE);
                    if (!guideProfileClosed) {
                        // With no partner info this returns before the follow guide update and the
                        // final scroll, leaving them as they were.
                        if (presenter.getChatUserInfo() == null) return;
                        showGuideProfile(presenter.getChatUserInfo());
                    } else {
                        setVisibility(R.id.rl_guide_profile, View.GONE);
                    }
                    setVisibility(R.id.arl_follow, guideShown ? View.VISIBLE : View.GONE);
                }
                scrollToLatest();
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // The end of a transition clears transitioning and leaves the intimacy bar fully
                // hidden at the end state or fully shown at the start.
                transitioning = false;
                if (motionLayout.getTargetPosition() == 1f) {
                    alpha(R.id.ll_intimacy, 0f);
                    hide(R.id.ll_intimacy);
                } else {
                    alpha(R.id.ll_intimacy, 1f);
                    show(R.id.ll_intimacy);
                }
                scrollToLatest();
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
        setViewOnClick(R.id.all_audio_container, profileClickListener);
        setViewOnClick(R.id.v_pl, profileClickListener);
        setViewOnClick(R.id.iv_title_row, profileClickListener);
        setViewOnClick(R.id.txt_top_center, profileClickListener);
        setViewOnClick(R.id.layout_title_m, profileClickListener);
        // The first chat between this partner and this account opens with the title at its end
        // state; the per-pair key then stores false, so later visits keep the default state.
        if (SPManager.getInstance().getBoolean("IS_FIRST_CHAT_" + be.getId() + "_" + presenter.getCurrentUser().getId(), true)) {
            titleMotionLayout.jumpToState(titleMotionLayout.getEndState());
            SPManager.getInstance().putBoolean("IS_FIRST_CHAT_" + be.getId() + "_" + presenter.getCurrentUser().getId(), false);
        }
    }

    /**
     * Builds and shows the chat menu whose entries categoryListener handles. The index selects the
     * feed entry: 1 adds the forbid text, 0 the unforbid text, and any other value, such as the -1
     * from getUserFeedSealStatus, adds none. The pin entry appears only when a conversation row
     * exists, and the labels for pin, follow and block follow their current state.
     */
    @Override
    public void setTabIndex(int index) {
        if (presenter.getChatUserInfo() == null) return;
        if (chatListItem == null) {
            chatListItem = ChatListDM.findByUserId(presenter.getUserIdValue());
        }

        List<Category> categories = new ArrayList<Category>();
        categories.add(new Category(getString(R.string.add_remark), "add_remark", -1));
        if (this.chatListItem != null) {
            categories.add(new Category(this.chatListItem.getStatus() != 1 ? getString(R.string.open_top) : getString(R.string.cancel_top), "setting_top", -1));
        }
        categories.add(new Category(getString(R.string.find_data), "look_person_info", -1));
        categories.add(new Category(getString(presenter.getChatUserInfo().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));

        if (index == 1) {
            categories.add(new Category(getString(R.string.feed_forbidden), "feed_forbidden", -1, index));
        } else if (index == 0) {
            categories.add(new Category(getString(R.string.feed_unforbidden), "feed_forbidden", -1, index));
        }

        categories.add(new Category(getString(R.string.report), "report", -1));
        categories.add(new Category(getString(presenter.getChatUserInfo().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        categories.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(mActivity, categories);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    /**
     * Fills the profile guide panel from HTML title, content and button texts, skipping any that
     * are empty, and shows the panel unless the title is at its end state.
     */
    public final void showGuideProfileContent(final User.GuideProfile guideProfile) {
        if (guideProfile == null) return;
        if (!TextUtils.isEmpty(guideProfile.getTitle())) {
            setText(R.id.tv_guide_profile_title,
                    Html.fromHtml(guideProfile.getTitle()));
        }
        if (!TextUtils.isEmpty(guideProfile.getContent())) {
            final SpanTextView spanTextView = findViewById(R.id.tv_guide_profile_content);
            // Inline images in the content take a size read from the URL and converted from dp, so
            // 20 by 20 gives dp2px(20) each way; with no size they default to 15 dp square.
            final Size size = BaseUtil.getImageSizeByUrl(guideProfile.getContent());
            int width, height;
            if (size != null) {
                width = DisplayHelper.dp2px(size.getWidth());
                height = DisplayHelper.dp2px(size.getHeight());
            } else {
                width = DisplayHelper.dp2px(15);
                height = DisplayHelper.dp2px(15);
            }
            spanTextView.setHtmlText(
                    guideProfile.getContent(),
                    width,
                    height, 0);
        }
        if (!TextUtils.isEmpty(guideProfile.getButton_content())) {
            setText(R.id.tv_guide_profile_button, Html.fromHtml(guideProfile.getButton_content()));
        }
        if (titleMotionLayout != null && titleMotionLayout.getTargetPosition() == 1f) {
            setVisibility(R.id.rl_guide_profile, View.GONE);
        } else {
            setVisibility(R.id.rl_guide_profile, View.VISIBLE);
        }
    }

    /**
     * Sets up a horizontal quick reply row; nothing happens if the row view was not found.
     */
    public void initQuickReplyList() {
        if (quickRepliesRecycler != null) {
            quickReplyAdapter = new ChatQuickReplyAdapter(getContext());
            quickRepliesRecycler.setLayoutManager(
                    new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            quickReplyAdapter.setListener(quickReplyListener);
            quickRepliesRecycler.setAdapter(quickReplyAdapter);
        }
    }

    /**
     * Incoming messages go to the fast reply view only for a viewer who is not male, matching
     * onCreateContent, which hides that view for men.
     */
    @Override
    public void sendChatMessage(ChatMsgDM chatMsgDM) {
        if (fastReplyView == null) {
            return;
        }
        if (presenter.getCurrentUser().isMan()) return;
        fastReplyView.onNewMessage(chatMsgDM);
    }

    /**
     * True when the list cannot scroll further down, or when there is no list yet; unlike
     * isScrollAtBottom it ignores the auto-refresh flag.
     */
    public boolean isAtBottom() {
        if (recyclerView == null) {
            return true;
        }
        return !recyclerView.canScrollVertically(1);
    }

    /**
     * Opens a tapped message by type, checked in this order: audio (blocked during a call), image,
     * video call, audio call, red packet, map location, flash image; a missing message does
     * nothing.
     */
    @Override
    public void openMessageAt(View view, int position) {
        ChatMsgDM msgDM = presenter.getMessageAt(position);
        if (msgDM == null) {
            return;
        }
        if (msgDM.isAudio()) {
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                return;
            }
            playAudio(position, view);
        } else if (msgDM.isImage()) {
            previewImages(presenter.getMessageAt(position));
        } else if (msgDM.isDialogVideo()) {
            // A video call waits for the beauty plugin: if the plugin exists and is not ready, a
            // tip dialog shows instead.
            if (presenter.getAppRouter().getBeautyPlugin() != null && !presenter.getAppRouter().getBeautyPlugin().beautyIsReady()) {
                new BeautyTipDialog(getActivity()).show();
                return;
            }
            openCallDialog("video");
        } else if (msgDM.isDialogAudio()) {
            openCallDialog("audio");
        } else if (msgDM.isRedPacket()) {
            handleRedPacket(position);
        } else if (msgDM.isMapLocation()) {
            openMapLocation(msgDM.getMap());
        } else if (msgDM.isFlashImage()) {
            // A flash image opens only if it is not destroyed yet, and for its sender only with
            // status 1; the position is kept so previewDismissListener burns the same row.
            Image image = msgDM.getImage();
            if (!image.isDestroy()) {
                if (!msgDM.isSelfSend() || (msgDM.isSelfSend() && msgDM.getStatus() == 1)) {
                    flashImagePosition = position;
                    BaseUserForm form = new BaseUserForm();
                    form.setClient_url(image.getClick_url());
                    form.setCountdown_time(image.getCountdown());
                    previewFlashDialog = new PreviewFlashImageDialog(getContext(), form, previewDismissListener);
                    previewFlashDialog.show();
                }
            }
        }
    }

    @Override
    public void showLoveTree(LoveTree loveTree) {
        LoveFlowerDialog dialog = new LoveFlowerDialog(getContext(), loveTree.getTip_popup());
        dialog.show();
    }

    /**
     * 判断RecyclerView是否已经到底部
     *
     * @return true 代表到底部
     */
    public boolean isScrollAtBottom() {
        if (recyclerView == null) {
            return true;
        }
        // While auto refresh is off this reports false, so callers that scroll only at the bottom
        // leave the list where it is.
        if (!presenter.isAutoRefresh()) {
            return false;
        }
        return !recyclerView.canScrollVertically(1);
    }

    /**
     * Posts to the main executor, refreshes every row, then queues the 300 ms scroll when forced
     * or when already at the bottom with auto refresh on. The bottom test that decides runs inside
     * the posted task after the refresh; the one before posting only feeds the log.
     */
    public final void scrollToBottomAsync(final boolean forceScroll) {
        MLog.d("chat", "111 isScrollBottom() " + isScrollAtBottom());
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {

            @Override
            public void run() {
                if (null != chatAdapter) {
                    chatAdapter.notifyDataSetChanged();
                }
                // Without a layout manager the rows are still refreshed but no scroll is queued.
                if ((LinearLayoutManager) recyclerView.getLayoutManager() == null) {
                    return;
                }
                if (forceScroll || isScrollAtBottom()) {
                    delayScrollToBottom(300L);
                    MLog.d("ROWAN", "handlerScrollToBottom isScrollToBottom");
                }
            }
        });
    }

    /**
     * Hit-tests raw screen coordinates against the view's on-screen box built from its measured
     * size, with all four edges inclusive. A view at 100, 200 measuring 50 by 40 covers x 100 to
     * 150 and y 200 to 240; a null view never matches.
     */
    public final boolean isTouchInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    @Override
    public void notifyMessagesInserted(int start, int length) {
        if (chatAdapter != null) {
            chatAdapter.notifyItemRangeInserted(start, length);
        }
    }

    /**
     * Opens the location viewer in "view_location" mode with the message's address and
     * coordinates; map must not be null.
     */
    public final void openMapLocation(final MapLocation map) {
        final BaseLocationForm baseLocationForm = new BaseLocationForm();
        baseLocationForm.setType("view_location");
        baseLocationForm.setAddress(map.getAddress());
        baseLocationForm.setAddress_detail(map.getAddress_detail());
        baseLocationForm.setLatitude(map.getLatitude());
        baseLocationForm.setLongitude(map.getLongitude());
        presenter.getAppRouter().openChatLocationView(baseLocationForm);
    }

    /**
     * Shows the live entry with its border animation and avatar for a partner who is living with a
     * live URL, or who is on a voice mic with a border animation URL; otherwise the border stops
     * and the entry goes INVISIBLE. For a mic partner with an empty animation URL the entry keeps
     * its current visibility.
     */
    public final void updateAvatarBorder(User be) {
        if (be == null) {
            return;
        }
        if (be.isLiving() && !TextUtils.isEmpty(be.getLive_url())) {
            setVisibility(activeEnterLayout, View.VISIBLE);
            if (activeBorderSvga != null) {
                activeBorderSvga.loadUrl(be.getLive_avatar_url());
            }
            if (!TextUtils.isEmpty(be.getAvatar_url())) {
                imageLoader.display(be.getAvatar_url(), activeAvatarView);
            }
        } else if (be.isVoiceMic()) {
            if (activeBorderSvga != null) {
                final String svga_url = be.getVoice_room_mic_info().getSvga_url();
                if (!TextUtils.isEmpty(svga_url)) {
                    activeBorderSvga.loadUrl(svga_url);
                    setVisibility(activeEnterLayout, View.VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(be.getAvatar_url())) {
                imageLoader.display(be.getAvatar_url(), activeAvatarView);
            }
        } else {
            if (null != activeBorderSvga) {
                activeBorderSvga.stopAnimation(true);
            }
            setVisibility(activeEnterLayout, View.INVISIBLE);
        }
    }

    /**
     * Asks for location permission with text that depends on whether a live activity is on top,
     * then opens the location picker scoped to the partner; a forced denial does nothing.
     */
    @Override
    public void refreshChat() {
        boolean isLive = ProtoProvider.getAppRouter().isLiveActivityOnTop();
        int textId = isLive ? R.string.permission_chat_location_des : R.string.permission_chat_location_des_no_live;
        PermissionDialogUtils.showLocationDialog(getString(textId), new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                final BaseLocationForm locationForm = new BaseLocationForm();
                locationForm.setScene_id(presenter.getUserIdValue());
                presenter.getAppRouter().showLocationPicker(locationForm);
            }

            @Override
            public void onForceDenied(int requestCode) {
            }

        }, true);
    }

    /**
     * An unopened packet (status 0) from the partner opens the grab dialog; anything else,
     * including the user's own packets, opens the packet's client URL. A missing message only
     * logs.
     */
    @Override
    public void showRedPacket(RedPacket redPacket, int position) {
        redPacketPosition = position;
        if (presenter.getMessageAt(position) == null) {
            MLog.e("chat", "redPacketDetailSuccess presenter.getMessageAt(position) null " + redPacket.toString());
            return;
        }
        if (redPacket.getStatus() == 0 && !presenter.getMessageAt(position).isSelfSend()) {
            new RedPacketDialog(getContext(), redPacket).setCallback(new RedPacketDialog.RedPacketCallback() {
                @Override
                public void onPacketChanged(RedPacket redPacket) {
                    presenter.updateRedPacketState(redPacket, redPacketPosition);
                }

                @Override
                public void onGiftBack(int sendId, String nickName, String avatar) {
                    showGiftPanel();
                }
            }).show();
        } else {
            presenter.getAppRouter().handleUrl(redPacket.getClient_url());
        }
    }

    /**
     * Binds the keyword gift only when it is addressed to the current partner; picking a non-empty
     * keyword loads that gift, and exposure is reported to the presenter.
     */
    @Override
    public void showGiftKeyword(final KeyWordGift data) {
        if (data == null) return;
        if (presenter.getUserIdValue() == data.getReceiver_id()) {
            giftKeywordView.bindGift(data, new GiftKeyWordView.GiftKeyWordCallback() {
                @Override
                public void onGiftSelected(String content) {
                    if (!TextUtils.isEmpty(content)) {
                        presenter.loadKeywordGift(content);
                    }
                }

                @Override
                public void onExposed() {
                    presenter.markKeywordGiftPushed();
                }
            });
        }
    }

    /**
     * Plays the gift animation once for the current partner with both avatars rounded into it, and
     * hides the view when it finishes. Unlike playAtmosphere it does not wait for a running
     * animation, so a new gift restarts it.
     */
    @Override
    public void showIntimacyGift(final GiveIntimacy bubble) {
        if (intimacyGiftSvga != null && presenter.getUserIdValue() == bubble.getOther_id()) {
            intimacyGiftSvga.setVisibility(View.VISIBLE);
            intimacyGiftSvga.setLoops(1);
            intimacyGiftSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    intimacyGiftSvga.setVisibility(View.GONE);
                }
            });
            intimacyGiftSvga.loadUrl(bubble.getSvga_url());
            final com.opensource.svgaplayer.SVGADynamicEntity params = new com.opensource.svgaplayer.SVGADynamicEntity();
            imageLoader.loadBitmapAsync(bubble.getAvatar_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    if (data != null) {
                        params.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_324");
                    }
                }
            });

            imageLoader.loadBitmapAsync(bubble.getOther_avatar_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    if (data != null) {
                        params.setDynamicImage(BaseUtil.toRoundBitmap(data), "img_323");
                    }
                }
            });
            intimacyGiftSvga.setDynamicEntity(params);
        }
    }

    /**
     * Downloads the URL and plays the file as audio; the playback start, stop, complete and
     * destroy events drive the card's audio animation and countdown. An empty path or a missing
     * animation view does nothing.
     */
    public final void loadAndPlaySvga(String svgaUrl) {
        DownloadUtil.load(svgaUrl, new WeexCallback() {
            @Override
            public void weexCallback(final String path, download.DownloadResult data) {
                if (!TextUtils.isEmpty(path) && dataCardAudioSvga != null) {
                    // Playback starts through a post on the animation view, so it runs on that
                    // view's thread rather than in the download callback.
                    dataCardAudioSvga.post(new Runnable() {
                        @Override
                        public void run() {
                            AudioRecorderHelper.getInstance().playFile("file://" + path, new AudioPlayManager.PlayListener() {
                                @Override
                                public void onPlayComplete() {
                                    stopAudioAnimation();
                                }

                                @Override
                                public void onPlayDestroy() {
                                    stopAudioAnimation();
                                }

                                @Override
                                public void onPlayStart() {
                                    startAudioAnimation();
                                }

                                @Override
                                public void onPlayStop() {
                                    stopAudioAnimation();
                                }

                                @Override
                                public void onPlayError(String errorMsg) {
                                }

                                @Override
                                public void onPlayTime(long time) {
                                }

                                @Override
                                public void onPlayVolume(int v) {
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts the quote above the input instead of opening a dialog.
     */
    @Override
    public void showMessageDialog(String quoteChatId, String showText) {
        if (chatInput != null) {
            chatInput.setQuote(quoteChatId, showText);
        }
    }

    /**
     * Finds the next received audio message with status 2 after the current one and hands it to
     * playAudio. With 10 messages and position 3 it scans 4 to 9; at position 9 it stops at once
     * and resets to -1, as it does when nothing matches.
     */
    public final void playNextAudio() {
        if (playingAudioPosition == -1 || layoutManager == null) {
            return;
        }
        if (playingAudioPosition >= presenter.getMessageList().size() - 1) {
            playingAudioPosition = -1;
            return;
        }
        boolean hasAudio = false;
        for (int i = playingAudioPosition + 1; i < presenter.getMessageList().size(); i++) {
            if (presenter.getMessageAt(i).isAudio() && presenter.getMessageAt(i).getStatus() == 2 && !presenter.getMessageAt(i).isSelfSend()) {
                hasAudio = true;
                playAudio(i, layoutManager.findViewByPosition(i));
                break;
            }
        }
        if (!hasAudio) {
            playingAudioPosition = -1;
        }
    }

    @Override
    public void notifyMessageChanged(int position) {
        if (chatAdapter != null) {
            chatAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Stops the heart effect of the keyword gift view if it is showing.
     */
    @Override
    public void clearInput() {
        if (giftKeywordView.getVisibility() == View.VISIBLE) {
            giftKeywordView.stopHeart();
        }
    }

    /**
     * The caller must pass a position holding a red packet message, as openMessageAt does. An
     * unopened packet (status 0) goes to the presenter to open; others open the packet's client
     * URL.
     */
    public final void handleRedPacket(int position) {
        final ChatMsgDM chatMsgDM = presenter.getMessageAt(position);
        if (chatMsgDM.getRedPacket().getStatus() == 0) {
            presenter.openRedPacket(position);
        } else {
            presenter.getAppRouter().handleUrl(chatMsgDM.getRedPacket().getClient_url());
        }
    }

    /**
     * Waits for the list to be attached by retrying every 200 ms for as long as it stays detached,
     * then refreshes the rows and maybe scrolls through scrollToBottomAsync.
     */
    @Override
    public void refreshMessages(final boolean forceScroll, final boolean notifyOnly) {
        if (recyclerView == null) {
            return;
        }
        if (!recyclerView.isAttachedToWindow()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshMessages(forceScroll, notifyOnly);
                }
            }, 200L);
            return;
        }
        if (notifyOnly) {
            scrollToBottomAsync(forceScroll);
            return;
        }
        scrollToBottomAsync(forceScroll);
    }

    /**
     * Quotes the message in the input. The post defers the work to the input's queue, and
     * chatInput is checked again because releaseViews may clear it before the task runs.
     */
    @Override
    public void replaceChatMessage(final ChatMsgDM chatMsgDM) {
        if (chatInput != null) {
            chatInput.post(new Runnable() {
                @Override
                public void run() {
                    if (chatInput != null) {
                        chatInput.setQuote(chatMsgDM.getId(), presenter.buildMessageSummary(chatMsgDM));
                    }
                }
            });
        }
    }

    @Override
    public void markScrollPending() {
        scrollPending = true;
    }

    /**
     * Releases the input, banner and gift view and drops their references, so later calls behind
     * their null checks do nothing. The fast reply view keeps its reference with its callback
     * cleared; onDestroy calls its own destroy after this.
     */
    public final void releaseViews() {
        if (chatInput != null) {
            chatInput.release();
            chatInput.setCallback(null);
            inputCallback = null;
            chatInput = null;
        }

        if (bannerSlider != null) {
            bannerSlider.stopAutoCycle();
            bannerSlider = null;
        }

        if (giftView != null) {
            giftView.release();
            giftView = null;
        }

        if (fastReplyView != null) {
            fastReplyView.setCallback(null);
        }
    }

    /**
     * Loads and shows gifts, passes any latched intimacy upgrade once and clears it, then hides
     * the topic icons; nothing happens without a gift view.
     */
    @Override
    public void showGiftPanel() {
        if (giftView != null) {
            giftView.loadData();
            giftView.show();
            giftView.setIntimacyUpgrade(intimacyUpgraded);
            intimacyUpgraded = false;
            hideTopIcons();
        }
    }

    /**
     * Saves the input draft, then posts the Integer 24 on the default EventBus; the back arrow and
     * the back key both call it.
     */
    public void onCloseChat() {
        if (chatInput != null) {
            chatInput.saveDraft();
        }
        EventBus.getDefault().post(24);
    }

    /**
     * Same target as scrollToBottomOrEnableAutoRefresh, but it jumps at once and ignores the auto
     * refresh flag. The title transition calls it on every step.
     */
    public void scrollToLatest() {
        MLog.i("rowan", "ChatWidget 滚动到底部");
        // With 10 messages and 1 typing row the target is 10, the last row of the ConcatAdapter.
        int position = presenter.getMessageList().size() - 1 + presenter.getTypingRowCount();
        recyclerView.scrollToPosition(position);
    }

    /**
     * Guarded against double taps; sends typed message 16 through the presenter for both the dice
     * and tool entries.
     */
    public final void requestToolAction() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendTypedMessage(16);
    }

    @Override
    public void showUserPage() {
        if (presenter.getChatUserInfo() == null) {
            return;
        }
        presenter.getAppRouter().openUserDetailById(presenter.getUserIdValue());
    }

    /**
     * Hands "call" and an SVGA asset name to the input's onQuoteSelected; used on card load and
     * when intimacy passes 14.
     */
    public final void showCallAnimation() {
        if (chatInput != null) {
            chatInput.onQuoteSelected("call", "chat_video_audio.svga");
        }
    }

    /**
     * Restores the current form user's draft, drops any pending scroll and marks the presenter as
     * not loaded before the router opens the chat with the other user.
     */
    @Override
    public void switchChat(ChatListDM chatListDM) {
        if (chatListDM == null) return;
        if (chatInput != null && form != null) {
            chatInput.restoreDraft(form.userid, presenter.getCurrentUser().getId());
        }
        scrollHandler.removeMessages(scrollMessageWhat);
        presenter.setLoaded(false);
        presenter.getAppRouter().showChatWithUser(new com.app.model.form.UserForm(chatListDM.getUserId(), "", ""));
    }

    /**
     * A tip popup takes priority and goes to the presenter with error code -2; otherwise an
     * unlocked button shows its text as a toast and a locked one opens its click URL. A null
     * button does nothing.
     */
    public void handleCategoryButton(DialogButton dialogButton) {
        if (dialogButton != null && dialogButton.getTip_popup() != null) {
            dialogButton.setError_code(-2);
            presenter.handleProtocol(dialogButton, false);
        } else if (dialogButton != null && !dialogButton.isIs_lock()) {
            showToast(dialogButton.getText());
        } else if (dialogButton != null && dialogButton.isIs_lock()) {
            presenter.getAppRouter().handleUrl(dialogButton.getClick_url());
        }
    }

    /**
     * Turns the love ability buttons into menu entries, the invite type with its own icon and
     * every other type with the guard icon, adds a cancel entry and shows the menu; a null or
     * empty list shows nothing.
     */
    public final void showLoveOptions(List<DialogButton> dialogButtonList) {
        if (dialogButtonList != null && dialogButtonList.size() >= 1) {
            final List<Category> categories = new ArrayList<Category>();
            for (DialogButton button : dialogButtonList) {
                final Category category = new Category(button.getTitle(), getResources().getColor(R.color.title_color));
                category.setDrawableDirection(0);
                if (TextUtils.equals("invite", button.getType())) {
                    category.setIcon(R.mipmap.icon_invite_guard);
                } else {
                    category.setIcon(R.mipmap.icon_guard_other);
                }
                category.setType(button.getType());
                categories.add(category);
            }
            categories.add(new Category("取消", "cancel", getResources().getColor(R.color.other_color)));

            final SelectChatCategoryDialog dialog = new SelectChatCategoryDialog(getActivity(), categories);
            dialog.setListener(chatCategoryListener);
            dialog.show();
        }
    }

    /**
     * Puts the new name in the title, writes the User into the stored conversation row and closes
     * the remark dialog if one was built.
     */
    @Override
    public void showUserProfile(User user) {
        setText(R.id.txt_top_center, user.getShowName());
        ChatListDM.updateUserInfo(user);
        if (remarkDialog != null) {
            remarkDialog.dismiss();
        }
    }

    /**
     * Shows a failure toast, hides that row's loading spinner and moves on to the next unplayed
     * audio.
     */
    @Override
    public void onAudioLoadFailed(int position) {
        showToast("加载失败，请重试！");
        if (layoutManager == null) {
            return;
        }
        final View audioContainer = layoutManager.findViewByPosition(position);
        if (audioContainer != null) {
            if (audioContainer.findViewById(R.id.progress_status) != null) {
                setVisibility(audioContainer.findViewById(R.id.progress_status), View.GONE);
            }
        }
        playNextAudio();
    }

    /**
     * Shows the follow guide once, only for a partner who is not followed. The check repeats
     * inside the post because the follow state may change before it runs, and the guide stays
     * hidden while the title is at its end state, though guideShown is still set.
     */
    public void showFollowGuide(final boolean isGuide) {
        if (presenter.getChatUserInfo() != null && !presenter.getChatUserInfo().isFollowing() && isGuide && !guideShown) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (presenter.getChatUserInfo() != null && !presenter.getChatUserInfo().isFollowing()) {
                        guideShown = true;
                        if (titleMotionLayout != null
                                && titleMotionLayout.getTargetPosition() == 1f) {
                            setVisibility(followLayout, View.GONE);
                        } else {
                            setVisibility(followLayout, View.VISIBLE);
                        }
                    }
                }
            }, 0L);
        }
    }

    /**
     * When the viewer can see gold profit and the chat has a description, the last row is redrawn
     * and the short scroll queued; a non-empty placeholder replaces the input hint.
     */
    @Override
    public void showChat(Chat chatInfo) {
        if (chatInfo != null && presenter.getCurrentUser().isShowGoldProfit() && !TextUtils.isEmpty(chatInfo.getDescription())) {
            ChatAdapter adapter2 = chatAdapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(adapter2.getItemCount() - 1);
                delayScrollShort();
            }
        }
        if (chatInfo != null && chatInput != null && !TextUtils.isEmpty(chatInfo.getChat_placeholder())) {
            chatInput.setHint(chatInfo.getChat_placeholder());
        }
    }

    /**
     * Updates the intimacy bar from an intimacy interaction; without intimacy info it returns
     * before the follow guide check, while a non-intimacy interaction still reaches that check.
     */
    @Override
    public void showInteraction(InterAction oldInterAction) {
        if (oldInterAction.isIntimacy()) {
            final IntimacyInfo intimacyInfo = oldInterAction.getIntimacy_info();
            if (intimacyInfo == null) {
                return;
            }
            // Latched: once true, it is not overwritten until showGiftPanel consumes it.
            if (oldInterAction.getIntimacy_upgrade_info() != null && !intimacyUpgraded) {
                intimacyUpgraded = oldInterAction.getIntimacy_upgrade_info().isIs_upgrade();
            }
            if (!TextUtils.isEmpty(intimacyInfo.getIntimacy_text())) {
                showIntimacy(intimacyInfo);
            } else {
                setVisibility(R.id.ll_intimacy, View.GONE);
            }
        }
        showFollowGuide(oldInterAction.isGuide_follow());
    }

    /**
     * One guide at a time, chosen in this order: withdraw, purview, profile update; with none the
     * panel is hidden.
     */
    public void showGuideProfile(User user) {
        if (user.getWithdraw_guide() != null) {
            showGuideProfileContent(user.getWithdraw_guide());
        } else if (user.getGuide_purview_info() != null) {
            showGuideProfileContent(user.getGuide_purview_info());
        } else if (user.getGuide_update_profile_v1() != null) {
            showGuideProfileContent(user.getGuide_update_profile_v1());
        } else {
            setVisibility(R.id.rl_guide_profile, View.GONE);
        }
    }

    /**
     * Ignores the request while the guide is already visible, so a showing guide keeps its data.
     */
    public final void showVideoCallGuide(final InterAction interAction) {
        if (guideVideoCallView != null) {
            if (guideVideoCallView.getVisibility() == View.VISIBLE) return;
            guideVideoCallView.setCallback(guideCallback);
            guideVideoCallView.setData(interAction);
            guideVideoCallView.showGuide();
        }
    }

    /**
     * Adds the voice recording callbacks and the click, scroll and input listeners. It
     * dereferences chatInput, giftView, recyclerView and antiFraudTipView without checks, so it
     * needs the views found by onCreateContent.
     */
    @Override
    public void addViewAction() {
        super.addViewAction();
        chatInput.setVoiceCallback(new VoiceRecordListenerAdapter() {

            // Cancel, error and finish all end with a throttled "audio" status; start sends the
            // typing status and stops the chat adapter's audio.
            @Override
            public void onCancel() {
                MLog.d("marlow", "onCancelRecord");
                presenter.sendStatusThrottled("audio");
            }

            @Override
            public void onError(String s, RecordError recordError) {
                MLog.d("marlow", "onErrorRecord : message =" + s + "---errorCode = " + recordError.name());
                // An OTHER error shows two toasts: the record error string, then the message or a
                // default text when the message is empty. A TOO_SHORT error shows the message;
                // other kinds show no toast.
                if (recordError == RecordError.OTHER) {
                    showToast(R.string.record_error);
                    presenter.getCurrentUser().getId();
                    String text = TextUtils.isEmpty(s) ? "录音出错了" : s;
                    showToast(text);
                } else if (recordError == RecordError.TOO_SHORT) {
                    showToast(s);
                }

                presenter.sendStatusThrottled("audio");
            }

            @Override
            public void onFinish(String savePath, long second) {
                MLog.i("marlow", "Chat onFinishRecord 回调到页面");
                presenter.sendStatusThrottled("audio");
                presenter.sendAudioMessage(savePath, second);
            }

            @Override
            public void onStart(String savePath) {
                MLog.d("marlow", "onStartRecord");
                presenter.sendTypingStatus("audio");
                if (chatAdapter != null) {
                    chatAdapter.stopAudio();
                }
            }
        });

        chatInput.setCallback(inputCallback);
        giftView.setCallback(giftViewListener);
        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.iv_top_right, clickListener);
        setViewOnClick(R.id.iv_close_tip, clickListener);
        setViewOnClick(R.id.ll_intimacy, clickListener);
        setViewOnClick(R.id.tv_follow, clickListener);
        setViewOnClick(R.id.iv_close_follow, clickListener);
        setViewOnClick(liftUserView, clickListener);
        setViewOnClick(selectTopicView, clickListener);
        setViewOnClick(R.id.ll_reward_guide, clickListener);
        setViewOnClick(R.id.atv_new_message, clickListener);
        setViewOnClick(R.id.tv_guide_profile_button, clickListener);
        setViewOnClick(R.id.iv_close_guide_profile, clickListener);
        setViewOnClick(R.id.cl_active_enter, clickListener);
        recyclerView.addOnScrollListener(scrollListener);
        antiFraudTipView.setOnClickListener(clickListener);
        setViewOnClick(R.id.iv_love_tree_tag, clickListener);
        if (fastReplyView != null) {
            fastReplyView.setCallback(this);
        }
    }

    /**
     * 点击图片消息打开图片预览
     */
    public final void previewImages(final ChatMsgDM chatMsgDM) {
        try {
            // The tapped message's creation time picks which recent images are gathered; a null
            // message falls back to the current time and leaves the start index at 0.
            long current = System.currentTimeMillis();
            if (chatMsgDM != null) {
                current = chatMsgDM.getCreated_at();
            } else {
                MLog.i("chat", "showImages get item is null");
            }
            final List<ChatMsgDM> chatMsgDMList = presenter.findRecentImages(current);
            final List<LocalMedia> imgMsgList = new ArrayList<LocalMedia>();
            int position = 0;
            for (int i = 0; i < chatMsgDMList.size(); i++) {
                // The match uses the server id, or the local id when the server id is empty. For
                // images A, B and C with B tapped the start index is 1, and with no match it stays
                // 0.
                if (chatMsgDM != null && (
                        (
                                !TextUtils.isEmpty(chatMsgDM.getId())
                                        &&
                                        TextUtils.equals(chatMsgDM.getId(), chatMsgDMList.get(i).getId())
                        ) || (
                                TextUtils.isEmpty(chatMsgDM.getId())
                                        &&
                                        TextUtils.equals("" + chatMsgDM.getLocalId(), "" + chatMsgDMList.get(i).getLocalId())
                        )
                )) {
                    position = i;
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(chatMsgDMList.get(i).getImage().getBig_url());
                imgMsgList.add(localMedia);
                MLog.i("chat", "PictureSelectUtil.preview image path " + chatMsgDMList
                        .get(i)
                        .getImage()
                        .getBig_url() + " created_at:" + chatMsgDMList.get(i).getCreated_at());
            }
            MLog.i("chat", "PictureSelectUtil.preview image size:" + imgMsgList.size());
            PictureSelectUtil.preview(position, imgMsgList);
        } catch (Exception e) {
            // Any failure, such as an image message without an image, is logged and no preview
            // opens.
            MLog.i("chat image ", e.getMessage());
        }
    }

    /**
     * Shows the reply row only when the adapter has items and the input currently allows the list.
     */
    public void showQuickReplies() {
        if (chatInput != null) {
            ChatQuickReplyAdapter adapter = quickReplyAdapter;
            if (adapter != null && adapter.getItemCount() > 0 && chatInput.isShowReplyList()) {
                setVisibility(quickRepliesRecycler, View.VISIBLE);
            }
        }
    }

    /**
     * Builds the call menu from ability buttons: locked ones get a lock icon, a price text becomes
     * a tip in parentheses, so "x" reads "(x)", and type and tag URL are copied when present; a
     * cancel entry is appended. A null or empty list shows nothing.
     */
    public void showDialogOptions(List<DialogButton> dialogButtonList) {
        if (dialogButtonList != null && dialogButtonList.size() >= 1) {
            final List<Category> categories = new ArrayList<Category>();
            for (DialogButton button : dialogButtonList) {
                final Category category = new Category(button.getTitle(), ResourceHelper.getColor(R.color.black_color));
                if (button.isIs_lock()) {
                    category.setIcon(R.mipmap.icon_dialog_status_lock);
                }
                if (!TextUtils.isEmpty(button.getPrice_text())) {
                    category.setTip("(" + button.getPrice_text() + ")");
                }
                if (!TextUtils.isEmpty(button.getType())) {
                    category.setType(button.getType());
                }
                if (!TextUtils.isEmpty(button.getTag_url())) {
                    category.setTag_url(button.getTag_url());
                }
                categories.add(category);
            }
            categories.add(new Category("取消", ResourceHelper.getColor(R.color.other_color)));
            final ConversationSelectCategoryDialog conversationSelectCategoryDialog =
                    new ConversationSelectCategoryDialog(getContext(), categories);
            conversationSelectCategoryDialog.setListener(conversationCategoryListener);
            conversationSelectCategoryDialog.show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // With the title at its end state, a finger going down outside both the title and the fast
        // reply view calls transitionToStart. That is the same call the title row click makes in this state.
        if (titleMotionLayout != null && titleMotionLayout.getTargetPosition() == 1f) {
            boolean touchInMotionContent = isTouchInView(titleMotionLayout, ev.getRawX(), ev.getRawY())
                    || isTouchInView(fastReplyView, ev.getRawX(), ev.getRawY());
            if (!touchInMotionContent && ev.getAction() == MotionEvent.ACTION_DOWN) {
                titleMotionLayout.transitionToStart();
            }
        }
        if (chatInput != null) {
            // The input's outside-touch handling runs on the main thread within this dispatch,
            // and the icon hiding is posted back to the topic view. Exceptions there are
            // printed and dropped. The event always continues to super.
            try {
                chatInput.handleTouchDown(ev);
                // Touches inside the emoticon view or either topic icon keep the icons; any other
                // touch hides both.
                boolean touchInReplies = isTouchInView(chatInput.getEmoticonView(), ev.getRawX(), ev.getRawY())
                        || isTouchInView(selectTopicView, ev.getRawX(), ev.getRawY())
                        || isTouchInView(liftUserView, ev.getRawX(), ev.getRawY());
                if (!touchInReplies) {
                    TabAndGiftUtil.postWhenAttached(selectTopicView, new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(selectTopicView, View.INVISIBLE);
                            setVisibility(liftUserView, View.INVISIBLE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An empty or null list hides the banner and its indicator; otherwise both show and
     * setupBanners rebuilds the slides.
     */
    @Override
    public void showBanners(List<Banner> banners) {
        if (banners == null || banners.size() == 0) {
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(R.id.pagerIndicator, View.GONE);
        } else {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setVisibility(R.id.pagerIndicator, View.VISIBLE);
            setupBanners(banners, bannerSlider);
        }
    }

    /**
     * Only a false value acts, turning off the reply list in the input and hiding the row; true is
     * ignored.
     */
    @Override
    public void setLoading(boolean showLoading) {
        if (chatInput != null && !showLoading) {
            chatInput.setShowReplyList(showLoading);
            setVisibility(quickRepliesRecycler, View.GONE);
        }
    }

    /**
     * Shows the voice quick reply guide for five seconds when the stored counter is exactly 2,
     * then moves it to 3 so showVoiceGuide can follow. Tracing from 0: the first non-empty reply
     * list makes it 1 and shows nothing, and the next page visit makes it 2 and shows this guide.
     */
    public final void showVoiceReplyGuide() {
        if (SPManager.getInstance().getInt("reply_guide" + presenter.getCurrentUser().getId(), 0) == 2) {
            setVisibility(R.id.iv_guide_voice_quick_reply, View.VISIBLE);
            SPManager.getInstance().putInt("reply_guide" + presenter.getCurrentUser().getId(), 3);
            CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(R.id.iv_guide_voice_quick_reply, View.GONE);
                }
            }, 5000L);
        } else {
            setVisibility(R.id.iv_guide_voice_quick_reply, View.GONE);
        }
    }

    /**
     * On a later page load with the counter at 3 and a real-name-verified user, shows the voice
     * guide animation for five seconds and moves the counter to 4, after which neither guide
     * matches again.
     */
    public void showVoiceGuide() {
        if (SPManager.getInstance().getInt("reply_guide" + presenter.getCurrentUser().getId(), 0) == 3 && presenter.getCurrentUser() != null
                && presenter.getCurrentUser().isRealAuthPerson()) {
            setVisibility(R.id.svga_voice_guide, View.VISIBLE);
            SPManager.getInstance().putInt("reply_guide" + presenter.getCurrentUser().getId(), 4);
            CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(R.id.svga_voice_guide, View.GONE);
                }
            }, 5000L);
        } else {
            setVisibility(R.id.svga_voice_guide, View.GONE);
        }
    }

    /**
     * Checks a message before adding it as a quick reply. A create tip from the presenter is shown
     * instead and ends the call. For audio a limit of 0 is off; with a maximum of 60 an audio of
     * 75 is refused, and with a minimum of 3 an audio of 2 is refused.
     */
    @Override
    public void showChatNotice(ChatMsgDM chatMsgDM) {
        if (presenter.getQuickReplyList() == null) {
            return;
        }
        if (!TextUtils.isEmpty(presenter.getQuickReplyList().getCreate_tip())) {
            showToast(presenter.getQuickReplyList().getCreate_tip());
            return;
        }
        if (chatMsgDM.isAudio()) {
            final Audio audio = chatMsgDM.getAudio();

            if (presenter.getQuickReplyList().getMax_duration() > 0L && audio.getDuration() > presenter.getQuickReplyList().getMax_duration()) {
                showToast("快捷语音不能超过" + presenter.getQuickReplyList().getMax_duration() + "秒哦～");
                return;
            } else if (presenter.getQuickReplyList().getMin_duration() > 0L && audio.getDuration() < presenter.getQuickReplyList().getMin_duration()) {
                showToast("快捷语音不能少于" + presenter.getQuickReplyList().getMin_duration() + "秒哦～");
                return;
            }
        }

        // The remark dialog is built once and reused; its hint and length limits are refreshed
        // from the reply list on every open.
        if (quickReplyRemarkDialog == null) {
            quickReplyRemarkDialog =
                    new QuickReplyRemarkDialog(getActivity(), remarkSubmitListener);
            quickReplyRemarkDialog.setTitleText("添加快捷语音备注");
        }

        quickReplyRemarkDialog.setHintAndLimits(
                presenter.getQuickReplyList().getRemark_tip(),
                presenter.getQuickReplyList().getMax_length(),
                presenter.getQuickReplyList().getMin_length());
        quickReplyRemarkDialog.setChatMsg(chatMsgDM);
        quickReplyRemarkDialog.show();
    }

    /**
     * Switches the card's audio icon to its animation and counts down whole seconds. The timer
     * length is the audio duration plus one second, so 5 seconds gives 6000 ms with 1000 ms ticks;
     * each tick shows millisUntilFinished / 1000, so 4500 reads 4″, and the end shows the
     * formatted full duration.
     */
    public final void startAudioAnimation() {
        dataCardAudioSvga.loadSource("chatlist_datacard_audio.svga");
        setSelected(R.id.iv_chat_info_switch_audio, true);
        if (audioCountDownTimer == null) {
            audioCountDownTimer = new CountDownTimer((presenter.getChatUserInfo().getAudio_duration() + 1) * 1000L, 1000L) {
                @Override
                public void onFinish() {
                    setText(R.id.atv_audio,
                            TimeFormatUtils.formatAudioDuration(presenter.getChatUserInfo().getAudio_duration()));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    TextView tvAudioTime = findViewById(R.id.atv_audio);
                    if (null != tvAudioTime) {
                        SpanTextUtils.setSpans(tvAudioTime,
                                new String[]{"" + millisUntilFinished / 1000L, "″"},
                                new int[]{13, 10},
                                new boolean[]{false, false},
                                null);
                    }
                }
            };
        }
        audioCountDownTimer.start();
    }

    /**
     * Creates the presenter and image loader on the first call and returns the same presenter
     * after that; code such as onCreateContent uses presenter without null checks, so this must
     * have run before it.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChatPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    /**
     * The reply row follows the partner's show-quick-reply flag: when on, the input allows the
     * list and the replies are set; when off, the list is disallowed and hidden.
     */
    @Override
    public void getQuickRepliesSuccess() {
        if (presenter.getChatUserInfo() != null && presenter.getChatUserInfo().isShow_quick_reply()) {
            if (chatInput != null) {
                chatInput.setShowReplyList(true);
            }
            setReplyList(presenter.getQuickReplies());
        } else {
            if (chatInput != null) {
                chatInput.setShowReplyList(false);
            }
            setVisibility(quickRepliesRecycler, View.GONE);
        }
    }

    @Override
    public String getSceneId() {
        return String.valueOf(ChatListDM.getCurrentChatUserId());
    }

    /**
     * At noble level 8 or higher the feed status is loaded first; below that the menu opens
     * straight away with index -1, which adds no feed entry.
     */
    public void getUserFeedSealStatus() {
        if (presenter.getCurrentUser().getNoble_level() >= 8) {
            presenter.loadDynamicStatus();
        } else {
            setTabIndex(-1);
        }
    }

    /**
     * Releases the card animation, restores the static voice icon, and if a countdown exists
     * cancels it and writes back the full duration.
     */
    public final void stopAudioAnimation() {
        dataCardAudioSvga.release();
        setImageResource(R.id.svga_audio_play, R.mipmap.icon_data_card_voice);
        setSelected(R.id.iv_chat_info_switch_audio, false);
        if (audioCountDownTimer != null) {
            audioCountDownTimer.cancel();
            setText(R.id.atv_audio,
                    TimeFormatUtils.formatAudioDuration(presenter.getChatUserInfo().getAudio_duration()));
        }
    }

    /**
     * A network error slides the follow guide away if it is on screen.
     */
    @Override
    public void showNetworkError() {
        if (followLayout != null && followLayout.isShown()) {
            hideFollowGuide();
        }
    }

    /**
     * 显示亲密度
     */
    public final void showIntimacy(IntimacyInfo intimacyInfo) {
        setVisibility(R.id.ll_intimacy, View.VISIBLE);
        // An SVGA icon URL plays the animated icon over the static one until its onFinished swaps
        // them back; without one only the static icon shows.
        if (!TextUtils.isEmpty(intimacyInfo.getSvga_icon_url())) {
            intimacyIconSvga.setVisibility(View.VISIBLE);
            intimacyIcon.setVisibility(View.INVISIBLE);
            intimacyIconSvga.loadUrl(intimacyInfo.getSvga_icon_url());
        } else {
            intimacyIconSvga.setVisibility(View.INVISIBLE);
            intimacyIcon.setVisibility(View.VISIBLE);
        }

        displayImageWithCacheable(R.id.iv_intimacy_icon, intimacyInfo.getUpper_icon_url(), -1);

        final TextView intimacyTxt = findViewById(R.id.tv_intimacy_value);
        setText(R.id.tv_intimacy_value, intimacyInfo.getIntimacy_text());
        setVisibility(R.id.tv_intimacy_value, View.VISIBLE);
        // The text background comes from the icon number through getIntimacyIconRes, and -1 keeps
        // the current background. A value above 14.0, such as 15.5, also starts the call
        // animation, while 14.0 itself does not.
        final int intimacyIcon = getIntimacyIconRes(intimacyInfo.getIcon_number());
        if (intimacyIcon != -1 && intimacyTxt != null) {
            intimacyTxt.setBackgroundResource(intimacyIcon);
        }
        if (intimacyInfo.getIntimacy() > 14.0) {
            showCallAnimation();
        }
    }

    @Override
    public void showInteractionTip(InterAction oldInterAction) {
        showVideoCallGuide(oldInterAction);
    }

    @Override
    public void dismissGiftKeyword() {
        if (giftKeywordView.getVisibility() == View.VISIBLE) {
            giftKeywordView.stopHeart();
        }
    }

    /**
     * Counts unread messages on the background pool, then posts to the badge once it is attached.
     * Counts above 99 show "99+", so 120 reads 99+ and 7 reads 7; 0 or less hides the badge.
     */
    public final void refreshUnreadCount() {
        ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
            @Override
            public void run() {
                final int count = ChatListDM.getChatUnreadCount();
                if (MLog.debug) {
                    MLog.d(tag, "unreadcount:" + count);
                }
                TabAndGiftUtil.postWhenAttached(unreadCountView, new Runnable() {
                    @Override
                    public void run() {
                        if (count > 0) {
                            unreadCountView.setVisibility(View.VISIBLE);
                            if (count > 99) {
                                unreadCountView.setText("99+");
                            } else {
                                unreadCountView.setText("" + count);
                            }
                        } else {
                            unreadCountView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Refreshes the rows with a forced scroll.
     */
    @Override
    public void finishPage() {
        refreshMessages(true, false);
    }

    /**
     * For "dialog", a passive start lists the call options; otherwise a video call starts at once
     * unless the video button has a tip popup, which goes to the presenter with error code -2.
     * "show_love" lists the love options; any other name does nothing.
     */
    @Override
    public void showAbilities(AbilitiesP abilitiesP, boolean isPassiveStartCall, String name) {
        if (abilitiesP == null) return;
        if (TextUtils.equals(name, "dialog")) {
            if (isPassiveStartCall) {
                showDialogOptions(abilitiesP.getDialog());
            } else {
                final DialogButton dialogButton = presenter.findDialogButton("video");
                if (dialogButton != null && dialogButton.getTip_popup() != null) {
                    dialogButton.setError_code(-2);
                    presenter.handleProtocol(dialogButton, false);
                    return;
                }
                presenter.getAppRouter().openCallDialog(presenter.getChatUserInfo(), "video");
            }
        } else if (TextUtils.equals(name, "show_love")) {
            showLoveOptions(abilitiesP.getShow_love());
        }
    }

    /**
     * The bottom check runs before the typing rows are refreshed, so the decision reflects the
     * list as it was; it scrolls only when asked and already at the bottom with auto refresh on.
     */
    @Override
    public void setRefreshing(boolean isDelayScroll) {
        boolean isScrollBottom = isScrollAtBottom();
        if (inputStateAdapter != null) {
            inputStateAdapter.notifyDataSetChanged();
        }
        if (isScrollBottom && isDelayScroll) {
            delayScrollToBottom(300L);
            MLog.d("ROWAN", "handlerScrollToBottom showHideInputState");
        }
    }

    /**
     * Only RESULT_OK, which is -1, is handled. Code 15 is the image picker opened from the more
     * menu; 909 sends the first pick as a video with its size as width X height, such as 720X1280;
     * 31 reloads quick replies; 39 sends the location cached under "chat_location" when one is
     * there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 15) {
            List<LocalMedia> selectResult = PictureSelectUtil.getSelectResult(data);
            if (selectResult != null && selectResult.size() > 0) {
                presenter.sendSelectedMedia(selectResult);
            }
        } else if (requestCode == 909) {
            List<LocalMedia> selectResult = PictureSelectUtil.getSelectResult(data);
            if (selectResult == null || selectResult.size() <= 0) {
                return;
            }
            LocalMedia media = selectResult.get(0);
            String size = media.getWidth() + "X" + media.getHeight();
            presenter.sendMessageOfType(ChatMsgDM.ChatType.TYPE_VIDEO, "", media.getAvailablePath(), 0, size);
        } else if (requestCode == 31) {
            presenter.loadQuickReplies();
        } else if (requestCode == 39) {
            MapLocation location = (MapLocation) ServiceProvider.getAppApi().takeCache("chat_location", true);
            if (location != null) {
                MLog.d("snn", "resultCode:" + location);
                presenter.sendLocationMessage(location.getAddress(), location.getAddress_detail(), location.getLatitude(),
                        location.getLongitude());
            }
        }
    }

    /**
     * Registers for events, then reads the ChatForm and finishes the page without one. Otherwise
     * it sets the title, initialises the presenter from the form ahead of the calls that read its
     * user id, builds one ConcatAdapter from the message and typing adapters, restores the draft
     * and starts the local message and user info loads.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        EventBus.getDefault().register(this);
        try {
            form = (ChatForm) getParam();
        } catch (Exception e) {
            form = null;
        }
        if (MLog.debug) {
            MLog.d(tag, "ChatWidget onAfterCreate userForm " + form);
        }
        if (form == null) {
            finish();
            return;
        }
        titleView.setText(form.getNickName());
        refreshUnreadCount();
        presenter.initFromForm(form);
        giftView.init(mActivity, presenter.getUserIdValue(), GiftSendRequest.SceneType.CHAT.getValue(), false);
        giftView.setFr("chat");
        chatAdapter = new ChatAdapter(getContext(), presenter);
        inputStateAdapter = new InputStateChatAdapter(presenter);
        // Message rows come first and typing rows after them, which is why the scroll targets add
        // getTypingRowCount to the last message index.
        concatAdapter = new ConcatAdapter(chatAdapter, inputStateAdapter);
        recyclerView.setAdapter(concatAdapter);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        chatInput.restoreDraft(form.userid, presenter.getCurrentUser().getId());
        chatInput.setKeyboardMenus(presenter.getQuickBarItems(), moreMenuListener);
        presenter.loadLocalMessages();
        presenter.loadUserInfo(true, -1);
        EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);
        ChatReporter.onChatEnter();
    }

    /**
     * Two refresh layouts are set up: smartRefreshLayout only pulls to refresh, which onRefresh
     * turns into loading older messages, and chatRefreshLayout only loads more, which merely hides
     * the keyboard.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.chat_widget_kiwi);
        final WsTipView wsTipView = findViewById(R.id.view_ws_tip);
        chatInput = findViewById(R.id.chat_input);
        final RecyclerView imgRecycler = findViewById(R.id.rv_image);
        chatInput.setRvImage(imgRecycler);
        presenter.setLoaded(false);
        final ClientConfigP configP = presenter.getClientConfig();
        if (configP != null) {
            chatInput.setEmoticonKeywords(configP.getEmoticon_keywords());
            chatInput.setKeyword_max_length(configP.getKeyword_max_length());
        }

        activeAvatarView = findViewById(R.id.iv_active_avatar);
        activeEnterLayout = findViewById(R.id.cl_active_enter);
        followLayout = findViewById(R.id.arl_follow);

        quickRepliesRecycler = findViewById(R.id.quick_replies_recyclerview);
        unreadCountView = findViewById(R.id.tv_unread_count);
        rewardGuideProgress = findViewById(R.id.pb_reward_guide);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        bannerSlider = findViewById(R.id.slider_banner);
        bannerSlider.setCustomIndicator(pagerIndicator);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new ChatScrollLayoutManager(getContext());
        titleMotionLayout = findViewById(R.id.layout_title_m);
        recyclerView.setLayoutManager(layoutManager);
        giftView = findViewById(R.id.giftview);
        bannerLayout = findViewById(R.id.fl_bannner);
        initQuickReplyList();

        // Over-scroll drag and pull to refresh are on and load-more is off; requestDataFinish ends
        // this layout's refresh spinner.
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setNestedScrollingEnabled(false);
        guideVideoCallView = findViewById(R.id.guide_video_call_view);
        intimacyGiftSvga = findViewById(R.id.svga_give_intimacy);
        atmosphereSvga = findViewById(R.id.svga_atmosphere);
        smartRefreshLayout.setEnableRefresh(true);
        selectTopicView = findViewById(R.id.iv_select_topic);
        liftUserView = findViewById(R.id.iv_lift_user);
        intimacyIcon = findViewById(R.id.iv_intimacy_icon);
        intimacyIconSvga = findViewById(R.id.svga_intimacy_icon);
        intimacyIconSvga.setLoops(1);
        intimacyIconSvga.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
        intimacyIconSvga.setClearsAfterStop(false);
        intimacyIconSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(intimacyIconSvga, View.INVISIBLE);
                setVisibility(intimacyIcon, View.VISIBLE);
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

        activeBorderSvga = findViewById(R.id.svga_active_border);
        activeBorderSvga.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
        activeBorderSvga.setClearsAfterStop(false);
        activeBorderSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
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
        newMessageView = findViewById(R.id.atv_new_message);
        titleLayout = findViewById(R.id.layout_title);
        fastReplyView = findViewById(R.id.fastreplyview);
        // Men never see the fast reply view, though it is still initialised; sendChatMessage does
        // not feed it for them.
        if (presenter.getCurrentUser().isMan()) {
            fastReplyView.setVisibility(View.GONE);
        }
        fastReplyView.init();
        titleView = findViewById(R.id.txt_top_center);
        antiFraudTipView = findViewById(R.id.tv_p2p_chat_tip);
        // The anti-fraud text depends on the viewer's gender and is replaced in showUserCard when
        // the partner's info carries its own tip.
        final String antiFraudText =
                getString(presenter.getCurrentUser().isMan() ? R.string.p2p_chat_tip : R.string.p2p_chat_woman_tip);

        antiFraudTipView.setHtmlText(antiFraudText);
        antiFraudTipView.setCallback(spanClickListener);

        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleMotionLayout);
        giftKeywordView = findViewById(R.id.gift_keyword_view);
        // Turning off change animations makes notifyItemChanged redraw a row in place without the
        // default cross-fade.
        final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        chatRefreshLayout = findViewById(R.id.refresh_layout);
        chatRefreshLayout.setEnableRefresh(false);
        chatRefreshLayout.setEnableLoadMore(true);
        chatRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        // Runs on every content creation, so the voice guide can appear once showVoiceReplyGuide
        // has set the counter to 3 on an earlier visit.
        showVoiceGuide();
    }

    /**
     * The presenter is released and reports the read state before the base teardown; then events
     * are unregistered, the pending scroll removed, the cached "chat_location" entry taken and
     * dropped, and views and adapters released.
     */
    @Override
    public void onDestroy() {
        presenter.release();
        presenter.reportRead();
        super.onDestroy();
        MLog.i("chat", " ondestroy 离开了聊天页面 " + presenter.getUserIdValue());
        EventBus.getDefault().unregister(this);
        // Pending scroll messages are removed before the views are released, so
        // scrollToBottomOrEnableAutoRefresh cannot run afterwards.
        scrollHandler.removeMessages(scrollMessageWhat);
        presenter.getAppRouter().getController().takeCache("chat_location", true);
        releaseViews();
        if (chatAdapter != null) {
            chatAdapter.release();
        }
        chatAdapter = null;
        if (fastReplyView != null) {
            fastReplyView.onDestroy();
        }
    }

    /**
     * Integer events: an unread count change refreshes the badge, the quick reply guide event is
     * ignored, a common word choice sends the cached word as "fast_word" text, and an audio load
     * failure queues a 100 ms scroll.
     */
    @Subscribe
    public void onEventMainThread(Integer event) {
        if (event.intValue() == BaseConst.EventBus.UPDATE_UN_READ_COUNT) {
            refreshUnreadCount();
        } else if (event.intValue() != BaseConst.EventBus.CHAT_QUIK_REPLY_GUIDE) {
            if (event.intValue() == BaseConst.EventBus.SELECT_COMMON_WORD_MANAGE) {
                final Object pellaTix = ServiceProvider.getAppApi().takeCache("KIWI_COMMON_WORDS_ADAPTER", true);
                if (pellaTix != null) {
                    final PellaTix word = (PellaTix) pellaTix;
                    if (!TextUtils.isEmpty(word.getContent())) {
                        presenter.sendTextMessage(word.getContent(), "fast_word");
                    }
                }
            } else if (event.intValue() == BaseConst.EventBus.SCROLL_WHEN_AUDIO_LOAD_FAIL) {
                delayScrollToBottom(100L);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key on ACTION_DOWN closes the chat input and posts event 24. Returning
        // super keeps the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onCloseChat();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the new form and informs the fast reply view. Only a different partner id resets the
     * conversation row and reloads messages and quick replies; the dialog-top text is sent in
     * either case.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            form = (ChatForm) getParam();
        } catch (Exception e) {
            form = null;
        }
        if (fastReplyView != null) {
            fastReplyView.onNewIntent();
        }
        if (form != null && form.userid != presenter.getUserIdValue()) {
            chatListItem = null;
            presenter.setLoaded(false);
            presenter.initFromForm(form);
            giftView.setUserId(form.userid);
            presenter.loadLocalMessages();
            presenter.loadQuickReplies();
            EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);
        }
        sendFromDialogTop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadPrevMessages();
    }

    /**
     * A form action of "gift" or "love_tree" runs once and is cleared so later resumes skip it.
     * Each resume reports reads and reloads the user info, passing whether this is the first
     * resume and 1 or 0 for notifications being enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (form != null && TextUtils.equals(form.action, "gift")) {
            form.action = "";
            showGiftPanel();
        } else if (form != null && TextUtils.equals(form.action, "love_tree")) {
            form.action = "";
            presenter.loadLoveTree();
        }

        presenter.reportRead();
        int onString = getContext() != null && NotificationUtil.isNotifyEnabled(getContext()) ? 1 : 0;
        presenter.loadUserInfo(firstResume, onString);

        firstResume = false;

        if (fastReplyView != null) {
            fastReplyView.onResume();
        }

        if (chatInput != null) {
            chatInput.refreshMorePoint();
        }

        if (null != bannerSlider) {
            bannerSlider.startAutoCycle();
        }

        // The keyword gift countdown resumes only if a scroll was marked pending and the view is
        // visible; otherwise the flag stays set.
        if (scrollPending && giftKeywordView.getVisibility() == View.VISIBLE) {
            giftKeywordView.resumeCountDown();
            scrollPending = false;
        }
        presenter.markChatPageEntered();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void showInteractionResult(InterAction oldInterAction) {
        hideVideoCallGuide();
    }

    /**
     * Passes the progress straight to the input's red packet bar.
     */
    @Override
    public void showRedPacketProgress(RedPacketProgress redPacketProgress) {
        if (chatInput != null) {
            chatInput.setSbRedPackage(redPacketProgress);
        }
    }

    /**
     * Only for the current partner: the animation plays once and hides on finish, and
     * playAtmosphere is posted to the view's queue so it runs after this call returns.
     */
    @Override
    public void showIntimacy(final GiveIntimacy intimacy) {
        if (atmosphereSvga != null && presenter.getUserIdValue() == intimacy.getOther_id()) {
            atmosphereSvga.setLoops(1);
            atmosphereSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    atmosphereSvga.setVisibility(View.GONE);
                }
            });
            atmosphereSvga.post(() -> playAtmosphere(intimacy));
        }
    }

    /**
     * Sends the form's content as text tagged with its source, only when it came from "dialog_top"
     * and is non-empty.
     */
    public final void sendFromDialogTop() {
        if (form != null && TextUtils.equals("dialog_top", form.from) && !TextUtils.isEmpty(form.content)) {
            presenter.sendTextMessage(form.content, form.from);
        }
    }

    /**
     * Ends the pull-to-refresh spinner once the requested data has arrived.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        SmartRefreshLayout smartRefreshLayout = this.smartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Opens the call dialog of the given type, dropping a second tap within the double-click
     * window.
     */
    public void openCallDialog(String from) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.getAppRouter().openCallDialog(presenter.getChatUserInfo(), from);
    }

    /**
     * Ignores a null or empty list. The first non-empty list per widget, for a real-name-verified
     * user, bumps the stored guide counter when it is 0 or more and tries showVoiceReplyGuide; the
     * row is then shown with the replies.
     */
    public void setReplyList(List<QuickReply> quickReplyList) {
        if (quickReplyAdapter == null || quickReplyList == null || quickReplyList.size() <= 0)
            return;
        // 显示语音快捷回复引导
        if (replyGuidePending && presenter.getCurrentUser().isRealAuthPerson()) {
            int count = SPManager.getInstance().getInt("reply_guide" + presenter.getCurrentUser().getId());
            if (count >= 0) {
                SPManager.getInstance().putInt("reply_guide" + presenter.getCurrentUser().getId(), ++count);
            }
            replyGuidePending = false;
            showVoiceReplyGuide();
        }
        setVisibility(quickRepliesRecycler, View.VISIBLE);
        quickReplyAdapter.setReplies(quickReplyList);
    }

    /**
     * Reloads quick replies and closes the remark dialog before showing the toast.
     */
    @Override
    public void showToast2(String msg) {
        presenter.loadQuickReplies();
        if (quickReplyRemarkDialog != null) {
            quickReplyRemarkDialog.dismiss();
        }
        showToast(msg);
    }

    /**
     * The camera stays closed while the call manager reports an active call.
     */
    public void openCamera() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            return;
        }
        PictureSelectUtil.openCamera();
    }

    /**
     * Opens the profile of whoever sent the message at this position; the message must exist.
     */
    @Override
    public void openSenderProfile(int position) {
        presenter.getAppRouter().openUserDetailById(presenter.getMessageAt(position).getSender_id());
    }

    @Override
    public void updateTitle(User user) {
        if (Util.isActivityUseable(getActivity()) && user != null) {
            setText(R.id.txt_top_center, user.getShowName());
        }
    }

    /**
     * Queues the scroll at 100 ms, under delayScrollToBottom's one-pending rule.
     */
    public void delayScrollShort() {
        MLog.d("ROWAN", "handlerScrollToBottom delayScroll");
        delayScrollToBottom(100L);
    }

    /**
     * A recalled text, content type 0, goes back into the input appended to what is typed, and the
     * keyboard opens. If it quoted a message that still exists and is neither recalled nor failed,
     * the quote is restored from its saved text or rebuilt by the presenter. Parse errors are
     * printed and dropped.
     */
    @Override
    public void showRecall(Recall recall) {
        if (recall != null) {
            String oldContent = recall.getOldContent();
            int oldContentType = recall.getOldContentType();
            if (oldContent != null && oldContentType == 0) {
                try {
                    Content content = com.alibaba.fastjson.JSON.parseObject(oldContent, Content.class);
                    if (chatInput != null) {
                        chatInput.setContent(chatInput.getEtContentText() + content.getContent());
                        chatInput.showSoftInputDelayed();
                        String quoteChatId = content.getQuote_chat_id();
                        ChatMsgDM quoteMsg = ChatMsgDM.findFirstById(content.getQuote_chat_id());
                        if (!TextUtils.isEmpty(quoteChatId) && quoteMsg != null) {
                            if (quoteMsg.isRecall() || quoteMsg.isSendFailed()) {
                                return;
                            }
                            QuoteContent quoteContent = content.getQuoteContent();
                            if (quoteContent == null) {
                                presenter.quoteMessage(quoteMsg);
                            } else {
                                showMessageDialog(quoteChatId, quoteContent.getShowText());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends typed message 15 behind the double-click guard.
     */
    public void openGuessingGame() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendTypedMessage(15);
    }

    /**
     * Rebuilds every slide from scratch, each with its image stretched to fit, its index and its
     * redirect URL. With exactly one banner the auto cycle stops and the indicator is hidden; an
     * empty list hides the slider.
     */
    public void setupBanners(List<Banner> banners, SliderLayout sliderLayout) {
        if (sliderLayout == null) {
            return;
        }
        sliderLayout.removeAllSliders();
        if (banners != null && banners.size() > 0) {
            sliderLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < banners.size(); i++) {
                SliderView sliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                sliderView.image(banners.get(i).getImage_url()).setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(bannerClickListener);
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(banners.get(i).getRedirect_url());
                sliderLayout.addSlider(sliderView);
            }
        } else {
            sliderLayout.setVisibility(View.GONE);
        }
        if (banners != null && banners.size() == 1) {
            sliderLayout.stopAutoCycle();
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    /**
     * Shows the new-message tip only when it is not already shown and, checked on the main
     * executor, the list is not at the bottom or auto refresh is off.
     */
    @Override
    public void showNewMessageTip(boolean hasNew) {
        if (hasNew && !newMessageView.isShown()) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (!isScrollAtBottom()) {
                        setVisibility(R.id.atv_new_message, View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void showGuardPopup(GuardKnightPopup data) {
        if (data != null) {
            new ChatUserGuardDialog(getContext(), data).show();
        }
    }

    /**
     * Maps the partner's flags to the input's red points. Love flower is always on; summon invite
     * needs both its show flag and a guide summon status of 1. A null user gives a config with its
     * defaults.
     */
    public final ChatPanelConfig buildChatPanelConfig(final User user) {
        final ChatPanelConfig chatPanelConfig = new ChatPanelConfig();
        if (user != null) {
            chatPanelConfig.setSupportLoveTree(user.isIs_support_love_tree());
            chatPanelConfig.setShowInviteWedding(user.isShow_invite_wedding());
            chatPanelConfig.setShowLoveFlower(true);
            chatPanelConfig.setShowSummonInvite(user.isShow_summon_invite() && user.getGuide_summon_status() == 1);
            chatPanelConfig.setShowGame(user.isShow_game());
        }
        return chatPanelConfig;
    }

    /**
     * Maps icon numbers 1 to 6 to intimacy backgrounds; any other number, such as 0 or 7, gives
     * -1.
     */
    public int getIntimacyIconRes(int intimacy) {
        if (intimacy == 1) {
            return R.mipmap.bg_chat_intimacy_one_kiwi;
        } else if (intimacy == 2) {
            return R.mipmap.bg_chat_intimacy_two_kiwi;
        } else if (intimacy == 3) {
            return R.mipmap.bg_chat_intimacy_three_kiwi;
        } else if (intimacy == 4) {
            return R.mipmap.bg_chat_intimacy_four_kiwi;
        } else if (intimacy == 5) {
            return R.mipmap.bg_chat_intimacy_five_kiwi;
        } else if (intimacy == 6) {
            return R.mipmap.bg_chat_intimacy_six_kiwi;
        }

        return -1;
    }

    /**
     * With auto refresh off this only switches it on and returns, so only the next call moves the
     * list. Otherwise it jumps to the row before the target and smooth-scrolls the last step. With
     * 20 messages and 1 typing row the target is 20, so it jumps to 19 and glides to 20; with 1
     * message and none typing it only glides to 0; an empty list does not move.
     */
    public void scrollToBottomOrEnableAutoRefresh() {
        MLog.i("rowan", "ChatWidget 滚动到底部");
        int position = presenter.getMessageList().size() - 1 + presenter.getTypingRowCount();
        if (!presenter.isAutoRefresh()) {
            presenter.setAutoRefresh(true);
            return;
        }
        if (position - 1 > 0) {
            recyclerView.scrollToPosition(position - 1);
        }
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Keeps at most one scroll queued: while one is pending a new request is dropped, so a pending
     * 300 ms scroll wins over a later 100 ms one.
     */
    public void delayScrollToBottom(long delayMillis) {
        if (scrollHandler == null) {
            return;
        }
        if (scrollHandler.hasMessages(scrollMessageWhat)) {
            return;
        }
        MLog.d("ROWAN", "handlerScrollToBottom delay");
        scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, delayMillis);
    }

    /**
     * CustomBus events: what 1 with a word and what 2 with a topic send non-empty content as text
     * tagged "fast_word" or "topic", and what 3 with a QuickReply sends it. A payload of another
     * type is ignored.
     */
    @Subscribe
    public void onEventMainThread(CustomBus customBus) {
        int what = customBus.what;
        if (what == 1) {
            if (customBus.getMsg() instanceof PellaTix) {
                final PellaTix word = (PellaTix) customBus.getMsg();
                if (!TextUtils.isEmpty(word.getContent())) {
                    presenter.sendTextMessage(word.getContent(), "fast_word");
                }
            }
        } else if (what == 2) {
            if (customBus.getMsg() instanceof Topic) {
                final Topic topic = (Topic) customBus.getMsg();
                if (!TextUtils.isEmpty(topic.getContent())) {
                    presenter.sendTextMessage(topic.getContent(), "topic");
                }
            }
        } else if (what == 3 && customBus.getMsg() instanceof QuickReply) {
            QuickReply quickReply = (QuickReply) customBus.getMsg();
            presenter.sendQuickReply(quickReply);
        }
    }

    @Override
    public void onChatReady() {
    }

    public final void playAudio(final int position, final View audioContainer) {
    }

    @Override
    public String getScene() {
        return "chat";
    }

    @Override
    public void onInputReady() {
    }
}
