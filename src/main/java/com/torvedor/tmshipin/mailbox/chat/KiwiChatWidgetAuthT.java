/*
 * Android chat screen that binds a ChatPresenter (the `host`, created lazily in getPresenter) to
 * the message list, input bar, gift panel, banners and guide overlays. onCreateContent finds and
 * configures the views. onAfterCreate reads the ChatForm parameter, hands it to the host, builds
 * the message adapters and starts loading messages and the chat user. addViewAction then wires the
 * input, gift and click listeners. The presenter answers through the ChatView callbacks here
 * (showUserCard, refreshMessages, showRedPacket and others), while user actions in the listener
 * fields go back to the host or its app router. Requests to scroll to the newest row are merged
 * through one pending `scrollMessage` on `scrollHandler`, and onDestroy releases the host, the
 * EventBus registration, pending scrolls, the input, the slider and the gift view.
 */
package com.torvedor.tmshipin.mailbox.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.InputStateChatAdapter;
import chat.ChatPresenter;
import app.chat.ui.ChatMsgAdapter;
import chat.ChatEvents;
import chat.ChatView;

import com.braletia.chatinput.adapter.ChatQuickReplyAdapterAuth;
import com.braletia.chatinput.au.ChatInput2Auth;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.ChatForm;
import com.app.form.GiftSendRequest;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.ChatRewardGuide;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.PellaTix;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.LoveTreeTag;
import com.app.model.protocol.bean.QuickReply;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDynamic;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.views.WLinearLayoutManager;
import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.GuideShape;
import com.app.views.guideview.GuideView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import slider.SliderView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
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
import com.torvedor.tmshipinauth.R;

import app.thread.ExecutorFacade;
import app.gift.ui.GiftViewCallback;
import com.app.views.guideview.GuideComponent;
import k.i.w.i.m.sendvoice.RecordError;
import listener.ConfirmListener;
import listener.NormalClickListener;
import app.chat.input.LoveFlowerMenuAdapter;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import statusbar.ImmersiveBar;
import svga.SvgaCallback;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import videocall.CallDialogManager;
import app.voice.VoiceRecordListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Besides ChatView, the widget acts as the FastReplyView callback, but it registers itself with
 * the fast-reply list only when the current user is not a man (see onCreateContent); otherwise
 * fastReplyListView stays null and every use checks for that.
 */
public class KiwiChatWidgetAuthT extends BaseWidget implements ChatView, FastReplyView.FastReplyCallback {
    public LinearLayout topTagLayout;
    public ProgressBar rewardProgress;
    public LinearLayout rewardGuideLayout;
    public QuickReplyRemarkDialog quickReplyRemarkDialog;
    public AnsenTextView newMessageView;
    public TextView p2pChatTipView;
    public ImageView selectTopicView;
    public ImageView liftUserView;
    public ImageView liveAvatarView;
    public ConstraintLayout liveEnterLayout;
    public RecyclerView quickReplyRecycler;
    public ChatQuickReplyAdapterAuth quickReplyAdapter;
    public InputStateChatAdapter chatAdapter;
    public ConcatAdapter concatAdapter;
    public ChatPresenter host;
    public ChatInput2Auth chatInput;
    public ImageLoader imageLoader;
    public ChatListDM chatListItem;
    public RecyclerView recyclerView;
    public ChatMsgAdapter chatMsgAdapter;
    public LinearLayoutManager layoutManager;
    public GuideBuilder guideBuilder;
    public GiftView giftView;
    public ChatForm chatForm;
    public SVGAImageView intimacySvga;
    public SVGAImageView liveBorderSvga;
    public View followLayout;
    /**
     * Set to true the first time the follow guide is made visible; showFollowGuide checks it, so
     * the guide is shown at most once per widget instance even if later user cards ask for it
     * again.
     */
    public boolean followGuideShown;
    /**
     * True from the first large scroll step until the list goes idle, so the overlays are slid out
     * once per gesture in onScrolled and slid back once in onScrollStateChanged.
     */
    public boolean scrolling;
    public ImageView intimacyIconView;
    /**
     * Row of the red packet last passed to showRedPacket; the dialog callback reads it when the
     * packet changes, so a newer showRedPacket call before that callback moves the update to the
     * newer row.
     */
    public int redPacketIndex;
    public TextView unreadCountView;
    public TextView topCenterView;
    public AddUserNameRemarkDialog remarkDialog;
    public View bannerLayout;
    public View titleLayout;
    public FastReplyView fastReplyListView;
    public PagerIndicator pagerIndicator;
    public SliderLayout bannerSlider;
    /**
     * Adapter position of the voice message marked as playing, or -1 for none; playNextAudio
     * starts searching after it and resets it to -1 when no later message qualifies.
     */
    public int playingPosition = -1;
    /**
     * Passed to host.loadUserInfo on the first onResume only and cleared right after, so later
     * resumes pass false.
     */
    public boolean firstResume = true;
    /**
     * The `what` code of the single delayed scroll message; scheduleScrollToBottom and the
     * teardown paths look it up by this value.
     */
    public int scrollMessage = 2;
    public String logTag = "chat";
    /**
     * A Handler built with no Looper argument runs on the Looper of the thread that creates the
     * widget; it only turns the delayed scroll message into a scrollToLatest call.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored, so only messages queued by scheduleScrollToBottom
            // trigger the scroll.
            if (msg.what == scrollMessage) {
                scrollToLatest();
            }
        }
    };
    /**
     * Slides the banner, reward guide and live entry out while the list is dragged and back when
     * it settles, and hides the new-message tip once the bottom is reached.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // Only the idle state is handled; dragging and settling states change nothing
                // here.
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (scrolling) {
                        scrolling = false;
                        ChatViewUtils.toggleSlide(bannerLayout, true);
                        ChatViewUtils.toggleSlide(rewardGuideLayout, true);
                        // When no chat user is loaded this returns from the listener, which also
                        // skips the bottom check below, so the new-message tip keeps its state for
                        // that idle event.
                        User user = host.getChatUserInfo();
                        if (user == null) {
                            return;
                        }
                        if (user.getLive_status() == 1) {
                            ChatViewUtils.toggleSlide(liveEnterLayout, true);
                        }
                    }
                    // At the bottom there is nothing unseen left, so the tip button for new
                    // messages is removed.
                    if (isListBottom()) {
                        setVisibility(R.id.atv_new_message, View.GONE);
                    }
                    break;
            }
        }

        // Reacts to a single scroll step larger than 50 pixels, using the difference of the two
        // deltas: a vertical step with dx 0 and dy 60 or dy -60 gives 60 and slides the overlays
        // out, while dy 30 gives 30 and does not.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (Math.abs(dx - dy) > 50 && !scrolling) {
                scrolling = true;
                ChatViewUtils.toggleSlide(bannerLayout, false);
                ChatViewUtils.toggleSlide(rewardGuideLayout, false);
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                if (user.getLive_status() == 1) {
                    ChatViewUtils.toggleSlide(liveEnterLayout, false);
                }
            }
        }
    };
    /**
     * One listener for every clickable view of the screen, dispatched by view id; most branches
     * need the loaded chat user and silently return while it is null.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onClick(View v) {
            // The greeting button hides itself and the topic button before asking the host to send
            // a greeting, so it cannot be tapped twice in a row.
            if (v.getId() == R.id.iv_lift_user) {
                host.getChatUserInfo();
                setVisibility(liftUserView, View.INVISIBLE);
                setVisibility(selectTopicView, View.INVISIBLE);
                host.sendGreetingMessage();

            } else if (v.getId() == R.id.iv_select_topic) {
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                SelectTopicDialog dialog =
                        new SelectTopicDialog(getActivity(), user.getId() + "");
                dialog.setTopicSelectListener(topicSelectListener);
                dialog.show();

            } else if (v.getId() == R.id.view_top_left) {
                // The first back tap may be used to show the quick-reply guide instead of leaving;
                // only when no guide is shown does the page close.
                if (showReplyGuideIfNeeded()) {
                    return;
                }
                // closeChat runs before finish so the input gets onClose and the close event is
                // posted while the widget is still alive.
                closeChat();
                finish();

            } else if (v.getId() == R.id.view_top_right) {
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                MLog.d("chat_debug", "用户资料:    " + user);
                host.getAppRouter().openChatMenu(user);

            } else if (v.getId() == R.id.iv_close_tip) {

            } else if (v.getId() == R.id.ll_intimacy) {
                User user = host.getChatUserInfo();
                if (user == null || user.getIntimacy_info() == null) {
                    return;
                }
                host.getAppRouter().handleUrl(user.getIntimacy_info().getClick_url());

            } else if (v.getId() == R.id.tv_follow) {
                host.toggleFollow();

            } else if (v.getId() == R.id.iv_close_follow) {
                // Closing the follow guide animates it out and reports the dismissal to the server
                // with the chat user's id as a string.
                hideFollowGuide();
                ServiceProvider.getAppApi().reportUser(host.getUserIdValue() + "", "guide_follow", "guide_follow", 0, null);

            } else if (v.getId() == R.id.atv_new_message) {
                // The tip is hidden at once and the scroll is queued 300 ms later; if a scroll is
                // already pending this request is merged into it.
                setVisibility(R.id.atv_new_message, View.GONE);
                scheduleScrollToBottom(300L);

            } else if (v.getId() == R.id.ll_reward_guide) {
                // Only a user that carries a reward guide opens the reward dialog; the dialog gets
                // that same guide object.
                User user = host.getChatUserInfo();
                if (user == null || user.getChat_reward_guide() == null) {
                    return;
                }
                ChatRewardGuide rewardGuide = user.getChat_reward_guide();
                new RewardGuideDialog(getContext(), rewardGuide).show();
            } else if (v.getId() == R.id.tv_guide_profile_button) {
                User user = host.getChatUserInfo();
                if (user == null || user.getGuide_update_profile() == null) {
                    return;
                }
                host.getAppRouter().handleUrl(user.getGuide_update_profile().getClick_url());
                setVisibility(R.id.rl_guide_profile, View.GONE);
            } else if (v.getId() == R.id.iv_close_guide_profile) {
                setVisibility(R.id.rl_guide_profile, View.GONE);
            } else if (v.getId() == R.id.tv_p2p_chat_tip) {

                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                host.getAppRouter().handleUrl(user.getComplain_url());
            } else if (v.getId() == R.id.iv_love_tree_tag) {
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                LoveTreeTag loveTreeTag = user.getLove_tree_tag();
                if (loveTreeTag == null) {
                    return;
                }
                host.getAppRouter().handleUrl(loveTreeTag.getClient_url());

            } else if (v.getId() == R.id.cl_live_enter) {
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                // The live room screen takes a list of rooms, so the chat user is converted to one
                // room and wrapped in a one-element list.
                List<Room> rooms = new ArrayList<>();
                rooms.add(user.toRoom());
                LiveRoomP liveRoomP = new LiveRoomP();
                liveRoomP.setRooms(rooms);
                host.getAppRouter().showLiveRoom(liveRoomP);

            }
        }

        @Override
        public void onNormalClick(View v) {
        }
    };
    /**
     * Topic chosen in SelectTopicDialog is sent as a text message tagged "topic"; closing the
     * dialog in any way hides the topic and greeting buttons.
     */
    public SelectTopicDialog.TopicSelectListener topicSelectListener = new SelectTopicDialog.TopicSelectListener() {
        @Override
        public void onTopicChosen(String topic) {
            host.sendTextMessage(topic, "topic");
        }

        @Override
        public void onDismiss() {
            setVisibility(liftUserView, View.INVISIBLE);
            setVisibility(selectTopicView, View.INVISIBLE);
        }
    };
    /**
     * Handles taps from both menus built here: showMoreMenu (remark, top, profile, follow, feed,
     * report, block, cancel) and showDialogButtons (server ability buttons). Type strings that
     * match no branch, such as "cancle", do nothing.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryClickListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category item) {
            // For video and audio, a dialog button of that type carrying a tip popup wins over the
            // call: it gets error code -2 and goes to handleProtocol, and the call dialog is
            // opened only when no such button or popup exists.
            if ("video".equals(item.getType())) {
                DialogButton videoDialogButton = host.findDialogButton("video");
                if (videoDialogButton != null && videoDialogButton.getTip_popup() != null) {
                    videoDialogButton.setError_code(-2);
                    host.handleProtocol(videoDialogButton, false);
                    return;
                }
                host.getAppRouter().openCallDialog(host.getChatUserInfo(), "video");
            } else if ("audio".equals(item.getType())) {
                DialogButton audioDialogButton = host.findDialogButton("audio");
                if (audioDialogButton != null && audioDialogButton.getTip_popup() != null) {
                    audioDialogButton.setError_code(-2);
                    host.handleProtocol(audioDialogButton, false);
                    return;
                }
                host.getAppRouter().openCallDialog(host.getChatUserInfo(), "audio");
            } else if (TextUtils.equals(item.getType(), "report")) {
                host.getAppRouter().openReportUser(host.getChatUserInfo().getId());
            } else if (TextUtils.equals(item.getType(), "change_black")) {
                host.toggleBlock();
            } else if (TextUtils.equals(item.getType(), "change_follow")) {
                host.toggleFollow();
            } else if (TextUtils.equals(item.getType(), "look_person_info")) {
                host.getAppRouter().openUserDetailById(host.getUserIdValue());
            } else if (TextUtils.equals(item.getType(), "setting_top")) {
                host.toggleTop(chatListItem);
            } else if (TextUtils.equals("add_remark", item.getType())) {
                User user = host.getChatUserInfo();
                if (user == null) {
                    return;
                }
                // The remark dialog is built once, with the chat user of that moment, and reused;
                // later taps only set the listener again and show it.
                if (remarkDialog == null) {
                    remarkDialog = new AddUserNameRemarkDialog(getActivity(), host.getChatUserInfo());
                }
                remarkDialog.setListener(remarkListener);
                remarkDialog.show();
            } else if (TextUtils.equals("feed_forbidden", item.getType())) {
                // The Category object holds the allCount passed in showMoreMenu, which adds this
                // item only for 0 or 1: a count of 1 sends status 0 and a count of 0 sends status
                // 1.
                int allCount = (Integer) item.getObject();
                host.updateDynamicStatus(allCount == 1 ? 0 : 1);
            }
        }
    };

    public AddUserNameRemarkDialog.RemarkListener remarkListener = new AddUserNameRemarkDialog.RemarkListener() {
        @Override
        public void confirm(String remark) {
            host.saveRemark(remark);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Each slide carries the redirect URL stored in setupBanners; slides with an empty URL do
     * nothing on tap.
     */
    public SliderView.OnSliderClickListener sliderClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            String url = slider.getRedirectUrl();
            if (!TextUtils.isEmpty(url)) {
                host.getAppRouter().handleUrl(url);
            }
        }
    };
    /**
     * Confirm action of the sealed-account dialog in showUserCard: confirming closes the page.
     */
    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            finish();
        }
    };
    /**
     * Set when the gift menu item is chosen while the keyboard is open; onKeyboardHidden clears it
     * and opens the gift panel, so panel and keyboard never show together.
     */
    public boolean pendingGiftFlag = false;
    /**
     * Actions of the input bar's extra menu, keyed by the item strings from host.getMenuItems().
     */
    public LoveFlowerMenuAdapter.OnItemClickListener menuItemClickListener =
            new LoveFlowerMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String item) {
                    // Request code 15 given to the image picker is the one onActivityResult routes
                    // to host.sendSelectedMedia.
                    if (TextUtils.equals(item, "image")) {
                        PictureSelectUtil.selectImage(1, false, false, true, 15);
                    } else if (TextUtils.equals(item, "camera")) {
                        openCameraPicker();
                    } else if (TextUtils.equals(item, "conversation")) {
                        host.loadAbilityPopup(true, "dialog");
                    } else if (TextUtils.equals("guessing_game", item)) {
                        sendGuessingGame();
                    } else if (TextUtils.equals("dice", item)) {
                        sendDice();
                    } else if (TextUtils.equals("send_redpacket", item)) {
                        RedPacket redPacket = new RedPacket("send_redpacket", "chat", host.getUserIdValue() + "");
                        ProtoProvider.getAppRouter().sendRedPacket(redPacket);
                    } else if (TextUtils.equals("gift", item)) {
                        // The gift panel needs the input bar to close its own panels first; after
                        // releaseResources the input is null and the item is ignored.
                        if (chatInput == null) {
                            return;
                        }
                        chatInput.hidePanels();
                        if (!chatInput.isKeyboardShowing()) {
                            showGiftPanel();
                        } else {
                            // The keyboard hides asynchronously, so the panel is opened later from
                            // onKeyboardHidden instead of here.
                            pendingGiftFlag = true;
                            chatInput.hideKeyboard();
                        }
                    } else if (TextUtils.equals("love_flower", item)) {
                        if (chatInput != null) {
                            chatInput.closePanels();
                        }
                        host.loadLoveTree();
                    }
                }
            };

    /**
     * Forwards input events to the host: typing and actions refresh the typing notice, sends go to
     * the host and clear the text, and focus changes show or hide the quick-reply row.
     */
    public ChatInput2Auth.ChatInputCallback chatInputCallback =
            new ChatInput2Auth.ChatInputCallback() {
                @Override
                public void onTyping() {
                    host.notifyTypingInterval();
                }

                @Override
                public void onSendEmoticon(EmoticonImage image) {
                    host.sendEmoticon(image);
                }

                // An emptied field reports the "text" status through the throttled call, while any
                // content refreshes the typing interval instead.
                @Override
                public void onTextChanged(CharSequence charSequence) {
                    if (TextUtils.isEmpty(charSequence)) {
                        host.sendStatusThrottled("text");
                    } else {
                        host.notifyTypingInterval();
                    }
                }

                // The host's last send time is cleared before the throttled status call; each send
                // below clears it the same way after sending.
                @Override
                public void onKeyboardHidden() {
                    host.setLastSendTime(0L);
                    host.sendStatusThrottled("text");
                    if (pendingGiftFlag) {
                        pendingGiftFlag = false;
                        showGiftPanel();
                    }
                }

                // Not part of the callback interface; onPanelShow calls it so that opening any
                // panel keeps the newest message in view.
                public void scrollDown() {
                    scrollToBottomSoon();
                }

                @Override
                public void onInputAction() {
                    host.notifyTypingInterval();
                }

                // The emoticon panel also counts as typing, so the "text" typing status is sent
                // when it opens.
                @Override
                public void onPanelShow(View updatedView) {
                    if (updatedView.getId() == R.id.el_emoticon_panel) {
                        host.sendTypingStatus("text");
                    }
                    scrollDown();
                }

                // On focus the quick-reply row is shown only if it has items
                // (refreshReplyListVisibility); on focus loss it is always hidden.
                @Override
                public void onFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        refreshReplyListVisibility();
                    } else {
                        setVisibility(quickReplyRecycler, false);
                    }
                }

                @Override
                public void onUserRequest() {
                    host.getChatUserInfo();
                }

                // Double taps within the fast-click window are dropped so the same phrase is not
                // sent twice.
                @Override
                public void onPellaTixClick(int position, String content, String content_en) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    //用户选中了快捷语
                    host.sendTextMessage(content, "fast_word");
                    if (chatInput != null) {
                        chatInput.getEtContent().setText("");
                    }
                    host.setLastSendTime(0L);
                }

                @Override
                public void onPellaTixManage() {
                    host.getAppRouter().showCommonWords();
                }

                /** The typed text on send, sent as the regular chat (ChatWidgetKiwi) sends it. */
                @Override
                public void onSendQuotedMessage(int barrage, String content, String convertedContent,
                                                android.util.Pair<String, String> quote) {
                    // Only the typed content and the quote reach the host, with an empty string in
                    // between; the barrage flag and converted content are not forwarded.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    host.sendTextWithQuote(content, "", quote);
                    if (chatInput != null) {
                        chatInput.getEtContent().setText("");
                    }
                    host.setLastSendTime(0L);
                }
            };

    /**
     * Scrolls to the newest row whenever the list's height changes, such as when the keyboard or a
     * panel takes space: a height going from 1600 to 1000 pixels triggers it, while a width-only
     * change does not.
     */
    public View.OnLayoutChangeListener layoutChangeListener =
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Heights are compared as bottom minus top, so a view that only moves without
                    // resizing does not trigger a scroll.
                    if (bottom - top != oldBottom - oldTop) {
                        scrollToBottomSoon();
                    }
                }
            };

    /**
     * Links gift panel events to the quick-reply row and the gift combo display; the error and
     * message callbacks are left empty.
     */
    public GiftViewCallback giftViewCallback = new GiftViewCallback() {
        @Override
        public void showLoading() {
            refreshReplyListVisibility();
        }

        // hideLoading hides the quick-reply row, and showLoading brings it back only under the
        // focus and item rules of refreshReplyListVisibility.
        @Override
        public void hideLoading() {
            setVisibility(quickReplyRecycler, View.GONE);
        }

        // A chosen gift closes the panel and is shown as a combo for the chat scene, addressed to
        // the chat user's id.
        @Override
        public void showGift(Gift gift) {
            setVisibility(giftView, View.GONE);
            TabAndGiftUtil.showGiftComboWithTag(gift, null, "chat",
                    GiftSendRequest.SceneType.CHAT.getValue(), host.getUserIdValue(), "", null);
        }

        @Override
        public void showError() {
        }

        @Override
        public void showGiftWithMessage(Gift gift, String message) {
        }
    };
    /**
     * Saves a voice message as a quick reply with the remark typed in the dialog; it reads the
     * audio of the message set in setQuickReplyAudio, which checks duration limits before opening
     * the dialog.
     */
    public QuickReplyRemarkDialog.QuickReplySubmitListener quickReplySubmitListener =
            new QuickReplyRemarkDialog.QuickReplySubmitListener() {
                @Override
                public void onSubmit(String remark, ChatMsgDM chatMsgDM, QuickReply quickRely) {
                    host.addQuickReplyAudio(chatMsgDM.getId(), chatMsgDM.getAudio().getDuration(),
                            chatMsgDM.getAudio().getAudio_url(), remark);
                }
            };
    /**
     * A picked reply is sent and the one-time quick-reply guide is removed; the add button stores
     * a per-user flag keyed by the current user's id before opening the quick-reply screen.
     */
    public ChatQuickReplyAdapterAuth.ChatQuickReplyAuthListener quickReplyAuthListener =
            new ChatQuickReplyAdapterAuth.ChatQuickReplyAuthListener() {
                @Override
                public void onReplySelected(QuickReply quickReply) {
                    host.sendQuickReply(quickReply);
                    hideFastReplyGuide();
                }

                @Override
                public void onAddClicked() {
                    SPManager.getInstance().putBoolean("quick_reply_show_add_audio_tip_" + host.getCurrentUser().getId(), true);
                    host.getAppRouter().showQuickReply("open_dialog");
                    hideFastReplyGuide();
                }
            };

    public KiwiChatWidgetAuthT(Context context) {
        super(context);
    }

    public KiwiChatWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiChatWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the loading spinner on the row at this position when that row is on screen
     * (findViewByPosition returns null otherwise), and if the row is the one marked as playing,
     * passes it to playAudioAt.
     */
    @Override
    public void setUnreadCount(int position) {
        if (layoutManager == null) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null && itemView.findViewById(R.id.progress_status) != null) {
            setVisibility(itemView.findViewById(R.id.progress_status), View.GONE);
        }
        if (playingPosition == position) {
            playAudioAt(position, itemView);
        }
    }

    /**
     * Fills the whole header and input bar from a freshly loaded user; it is called again on every
     * reload, so each section either overwrites or hides what the last call left.
     */
    @Override
    public void showUserCard(User user) {
        // The live entry is updated before the activity and null checks; updateLiveState ignores a
        // null user itself.
        updateLiveState(user);
        if (!Util.isActivityUseable(getActivity())) {
            return;
        }
        if (user == null) {
            return;
        }
        // As the regular chat's showUserCard: the quick replies (loading the user again here asked for this card anew).
        host.loadQuickReplies();
        //设置名称
        setText(topCenterView, user.getShowName());
        // The intimacy badge needs both the info and a non-empty text; otherwise the whole badge
        // layout is removed.
        IntimacyInfo intimacyInfo = user.getIntimacy_info();
        if (intimacyInfo != null && !TextUtils.isEmpty(intimacyInfo.getIntimacy_text())) {
            setupIntimacy(intimacyInfo);
        } else {
            setVisibility(R.id.ll_intimacy, View.GONE);
        }
        if (!user.isHidden_dialog_icon()) {
            showDialogIcon();

        }
        // The user's newest feed entry, when present, is handed to the host as a message in the
        // chat.
        UserDynamic userDynamic = user.getNewest_feed();
        if (userDynamic != null) {
            host.addDynamicMessage(userDynamic);
        }
        //关注提示
        showFollowGuide(user.isGuide_follow());
        if (!TextUtils.isEmpty(user.getLocation_text())) {
            setText(R.id.tv_distance, user.getLocation_text());
            setVisibility(R.id.tv_distance, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_distance, View.GONE);
        }
        host.addLoveTreeEntry(user.isIs_support_love_tree());
        if (chatInput != null) {
            chatInput.setHint(user.getChat_placeholder());
            chatInput.setSupportLoveTree(user.isIs_support_love_tree());
            chatInput.setGiftVersion(user.getGift_version_code(), "chat");
            if (!TextUtils.isEmpty(user.getChat_assistant_menu_svga_url())) {
                chatInput.showAssistantSvga(user.getChat_assistant_menu_svga_url());
            }
        }

        // A sealed account gets a dialog whose confirm button runs confirmListener and closes the
        // page.
        if (user.isSealAccount()) {
            CustomConfirmDialog customDialog = new CustomConfirmDialog(getContext(), user.getStatus_text());
            customDialog.setConfirmText(getString(R.string.got_it));
            customDialog.setListener(confirmListener);
            customDialog.show();
        }
        // Tags are rebuilt from scratch by clearing the layout first, so repeated cards do not
        // stack tags; a null or empty list leaves the previous tags in place.
        List<String> topTags = user.getChat_top_tags();
        if (topTags != null && topTags.size() > 0) {
            topTagLayout.removeAllViews();
            for (int i = 0; i < topTags.size(); i++) {
                String tag = topTags.get(i);
                ImageView tagView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                DisplayHelper.dp2px(16));
                // Each tag image is 16 dp high and every tag after the first gets a 5 dp left
                // margin, so three tags have margins 0, 5 and 5 dp.
                if (i != 0) {
                    layoutParams.leftMargin = DisplayHelper.dp2px(5);
                }
                tagView.setLayoutParams(layoutParams);
                imageLoader.displayNoPlaceholder(tag, tagView);
                topTagLayout.addView(tagView);
            }
        }

        // rewardGuideLayout is assigned here when a guide exists and set to null otherwise; the
        // scroll listener passes this field to toggleSlide either way.
        if (user.getChat_reward_guide() != null) {
            rewardGuideLayout = findViewById(R.id.ll_reward_guide);
            setVisibility(R.id.ll_reward_guide, View.VISIBLE);
            ChatRewardGuide rewardGuide = user.getChat_reward_guide();
            displayImageWithCacheable(R.id.iv_reward_guide, rewardGuide.getImage_url(),
                    -1);
            // The bar shows molecule out of denominator, so a guide with 3 and 10 fills three
            // tenths of it.
            rewardProgress.setMax(rewardGuide.getDenominator());
            rewardProgress.setProgress(rewardGuide.getMolecule());
        } else {
            setVisibility(R.id.ll_reward_guide, View.GONE);
            rewardGuideLayout = null;
        }
        // The red packet progress is forwarded to the input bar on every card, including a null
        // value.
        showRedPacketProgress(user.getSystem_red_packet_progress());
        if (user.getGuide_update_profile() != null) {
            showGuideProfile(user.getGuide_update_profile());
        }

        // The voice-reply guide is offered only when quick replies are turned off for this user
        // and the audio guide is turned on.
        if (!user.isShow_quick_reply() && user.isShow_audio_guide()) {
            showVoiceReplyGuide();
        }

        // INVISIBLE instead of GONE keeps the tag's space in the header when there is no love tree
        // tag.
        LoveTreeTag loveTreeTag = user.getLove_tree_tag();
        if (loveTreeTag != null) {
            setVisibility(R.id.iv_love_tree_tag, View.VISIBLE);
            displayImageWithCacheable(R.id.iv_love_tree_tag, loveTreeTag.getTag_url(),
                    -1);
        } else {
            setVisibility(R.id.iv_love_tree_tag, View.INVISIBLE);
        }
    }

    @Override
    public void clearInput() {
        if (chatInput != null) {
            chatInput.setContent("");
            chatInput.resetInput();
        }
    }

    /**
     * Builds the "more" menu in a fixed order; allCount chooses the feed item: 1 adds the forbid
     * label, 0 adds the unforbid label, and any other value (such as -1 from
     * getUserFeedSealStatus) leaves the feed item out.
     */
    @Override
    public void showMoreMenu(int allCount) {
        User user = host.getChatUserInfo();
        if (user == null) {
            return;
        }
        // The conversation row is looked up once by user id and cached; onNewIntent clears it when
        // the chat switches to another user.
        if (chatListItem == null) {
            chatListItem = ChatListDM.findByUserId(host.getUserIdValue());
        }
        List<Category> cateList = new ArrayList<Category>();
        cateList.add(new Category(getString(R.string.add_remark), "add_remark", -1));
        // The pin item appears only when a conversation row exists; status 1 shows the unpin
        // label, any other status the pin label.
        if (chatListItem != null) {
            cateList.add(new Category(getString(chatListItem.getStatus() == 1 ? R.string.cancel_top :
                    R.string.open_top), "setting_top", -1));
        }
        cateList.add(new Category(getString(R.string.find_data), "look_person_info", -1));
        cateList.add(new Category(getString(user.isFollowing() ? R.string.cancel_follow : R.string.follow),
                "change_follow", -1));
        // The count is stored in the Category so categoryClickListener can read it back and send
        // the opposite status.
        if (allCount == 1) {
            cateList.add(new Category(getString(R.string.feed_forbidden), "feed_forbidden", -1
                    , allCount));
        } else if (allCount == 0) {
            cateList.add(new Category(getString(R.string.feed_unforbidden), "feed_forbidden", -1
                    , allCount));

        }
        cateList.add(new Category(getString(R.string.report), "report", -1));
        cateList.add(new Category(getString(user.isBlacking() ? R.string.remove_black_list : R.string.pull_black),
                "change_black", -1));
        // The cancel entry has type "cancle", which categoryClickListener matches to no action.
        cateList.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(mActivity, cateList);
        selectCategoryDialog.setListener(categoryClickListener);
        selectCategoryDialog.show();
    }

    /**
     * Only the fast-reply list reacts to messages sent by the host, and it exists only for users
     * who are not men.
     */
    @Override
    public void sendChatMessage(ChatMsgDM item) {
        if (fastReplyListView != null) {
            fastReplyListView.onNewMessage(item);
        }
    }

    /**
     * Dispatches a tap on a message row by message type; types not listed here do nothing, and
     * voice playback is refused while a call is in progress.
     */
    @Override
    public void openMessageAt(View view, int position) {
        ChatMsgDM chatMsgDM = host.getMessageAt(position);
        if (chatMsgDM == null) {
            return;
        }
        // checkCallStatusWithToast returns true during a call, in which case playback is skipped.
        if (chatMsgDM.isAudio()) {
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                return;
            }
            playAudioAt(position, view);
        } else if (chatMsgDM.isImage()) {
            showImagePreview(position);
        } else if (chatMsgDM.isDialogVideo()) {
            sendDialogMedia("video");
        } else if (chatMsgDM.isDialogAudio()) {
            sendDialogMedia("audio");
        } else if (chatMsgDM.isRedPacket()) {
            handleRedPacketClick(position);
        }
    }

    @Override
    public void showLoveTree(LoveTree result) {
        new LoveFlowerDialog(getContext(), result.getTip_popup()).show();
    }

    @Override
    public void notifyMessagesInserted(int position, int size) {
        if (chatMsgAdapter != null) {
            chatMsgAdapter.notifyItemRangeInserted(position, size);
        }
    }

    /**
     * Opens the video or audio call dialog from a call-type message, dropping fast double taps.
     */
    public void sendDialogMedia(String type) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        host.getAppRouter().openCallDialog(host.getChatUserInfo(), type);
    }

    public void openCameraPicker() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            return;
        }
        PictureSelectUtil.openCamera();
    }

    /**
     * A red packet with status 0 is opened through the host; any other status opens the packet's
     * client URL instead.
     */
    public final void handleRedPacketClick(int position) {
        ChatMsgDM itemDM = host.getMessageAt(position);
        boolean isRed = itemDM.getRedPacket().getStatus() == 0;
        if (isRed) {
            host.openRedPacket(position);
        } else {
            host.getAppRouter().handleUrl(itemDM.getRedPacket().getClient_url());
        }
    }

    /**
     * The packet dialog opens only for an unopened packet (status 0) that someone else sent;
     * packets sent by this user or already handled open their client URL.
     */
    @Override
    public void showRedPacket(RedPacket response, int position) {
        redPacketIndex = position;
        // The row at `position` is read again from the host here, so the position must still match
        // the host's message list.
        boolean isOPened = response.getStatus() == 0 && !host.getMessageAt(position).isSelfSend();
        if (isOPened) {
            RedPacketDialog redPacketDialog = new RedPacketDialog(getContext(), response);
            redPacketDialog.setCallback(new RedPacketDialog.RedPacketCallback() {
                @Override
                public void onPacketChanged(RedPacket packet) {
                    host.updateRedPacketState(packet, redPacketIndex);
                }

                @Override
                public void onGiftBack(int sendId, String nickName, String avatar) {
                    showGiftPanel();
                }
            });
            redPacketDialog.show();
        } else {
            host.getAppRouter().handleUrl(response.getClient_url());
        }
    }

    /**
     * Short 100 ms delay used after layout and panel changes; it merges with any scroll already
     * queued.
     */
    public void scrollToBottomSoon() {
        scheduleScrollToBottom(100L);
    }

    /**
     * Sends a message of numeric type 15 through the host, ignoring fast double taps; sendDice
     * does the same with type 16.
     */
    public void sendGuessingGame() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        host.sendTypedMessage(15);
    }

    @Override
    public void notifyMessageChanged(int position) {
        if (chatMsgAdapter != null) {
            chatMsgAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Fills the given slider from the banner list; the parameter is used, not the field of the
     * same name, and a null slider means nothing happens.
     */
    public void setupBanners(List<Banner> banners, SliderLayout bannerSlider) {
        if (bannerSlider == null) {
            return;
        }
        // Old slides are removed first so a new list replaces the previous one instead of
        // appending.
        bannerSlider.removeAllSliders();
        if (banners != null && banners.size() > 0) {
            bannerSlider.setVisibility(VISIBLE);
            for (int i = 0; i < banners.size(); i++) {
                DiscoverySliderView textSliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                textSliderView
                        .image(banners.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                textSliderView.setOnSliderClickListener(sliderClickListener);
                textSliderView.setPosition(i);
                textSliderView.setRedirectUrl(banners.get(i).getRedirect_url());
                bannerSlider.addSlider(textSliderView);
            }

        } else {
            bannerSlider.setVisibility(GONE);
        }

        // With exactly one banner there is nothing to cycle through, so auto-cycling stops and the
        // page indicator is hidden.
        if (banners != null && banners.size() == 1) {
            bannerSlider.stopAutoCycle();
            bannerSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    /**
     * Redraws the message list; while the list is not attached to a window the call retries itself
     * every 200 ms with the same arguments until it is.
     */
    @Override
    public void refreshMessages(final boolean isRefresh, final boolean isScrollToBottom) {
        if (recyclerView == null) {
            return;
        }
        // A detached RecyclerView cannot lay out, so the refresh is deferred instead of dropped.
        if (!recyclerView.isAttachedToWindow()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshMessages(isRefresh, isScrollToBottom);
                }
            }, 200L);
            return;
        }
        if (isScrollToBottom) {
            refreshChatList(isRefresh);
        } else {
            refreshChatList(isRefresh);
        }
    }

    /**
     * Maps intimacy icon numbers 1 to 6 to six background images; any other number, such as 0 or
     * 7, returns -1, which setupIntimacy treats as no background change.
     */
    public int intimacyBackground(int iconNumber) {
        if (iconNumber == 1) {
            return R.mipmap.bg_chat_intimacy_one_auth_t;
        } else if (iconNumber == 2) {
            return R.mipmap.bg_chat_intimacy_two_auth_t;
        } else if (iconNumber == 3) {
            return R.mipmap.bg_chat_intimacy_three_auth_t;
        } else if (iconNumber == 4) {
            return R.mipmap.bg_chat_intimacy_four_auth_t;
        } else if (iconNumber == 5) {
            return R.mipmap.bg_chat_intimacy_five_auth_t;
        } else if (iconNumber == 6) {
            return R.mipmap.bg_chat_intimacy_six_auth_t;
        } else {
            return -1;
        }
    }

    /**
     * Gifts are reloaded before the panel shows so the list is current, and the topic and greeting
     * buttons are hidden under it; after releaseResources giftView is null and nothing happens.
     */
    @Override
    public void showGiftPanel() {
        if (giftView != null) {
            giftView.reloadGifts();
            giftView.show();
            hideSideIcons();
        }
    }

    /**
     * Only one scroll can be pending: if one is queued, this request is dropped even with a
     * shorter delay. A 300 ms scroll queued at time 0 and a 100 ms request at 50 ms still scroll
     * once, at 300 ms.
     */
    public void scheduleScrollToBottom(long delayDuration) {
        if (scrollHandler.hasMessages(scrollMessage)) {
            return;
        }
        scrollHandler.sendEmptyMessageDelayed(scrollMessage, delayDuration);
    }

    /**
     * Plays the follow guide's exit animation; the view becomes invisible only when the animation
     * ends, so it stays on screen during the animation.
     */
    public void hideFollowGuide() {
        Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_dialog_exit);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(followLayout, View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Any animation still running on the guide is cleared so the exit animation replaces it.
        followLayout.clearAnimation();
        followLayout.setAnimation(hideAnimation);
    }

    /**
     * Removes the click handlers before hiding the quick-reply guide views so a late tap on them
     * does nothing.
     */
    public void hideFastReplyGuide() {
        setViewOnClick(R.id.v_bottom_fast_rely_guide, null);
        setViewOnClick(R.id.iv_bottom_fast_rely_guide_finger, null);
        setVisibility(R.id.v_bottom_fast_rely_guide, GONE);
        setVisibility(R.id.iv_bottom_fast_rely_guide_finger, GONE);

    }

    /**
     * Hides the topic and greeting buttons, used when the gift panel opens.
     */
    public final void hideSideIcons() {
        setVisibility(selectTopicView, View.INVISIBLE);
        setVisibility(liftUserView, View.INVISIBLE);
    }

    /**
     * Switches to another conversation by opening the chat screen for that user through the app
     * router; a null item is ignored.
     */
    @Override
    public void switchChat(ChatListDM item) {
        if (item == null) {
            return;
        }
        if (chatInput != null) {
            chatInput.setChatUsers(chatForm.userid, host.getCurrentUser().getId());
        }
        // A scroll queued for the current conversation is cancelled so it does not run against the
        // next one.
        scrollHandler.removeMessages(scrollMessage);
        host.setLoaded(false);
        host.getAppRouter().showChatWithUser(new com.app.model.form.UserForm(item.getUserId(), "", ""));
    }

    /**
     * Horizontal quick-reply row; the adapter exists only if the recycler view was found in the
     * layout.
     */
    public void initQuickReplyList() {
        if (quickReplyRecycler != null) {
            quickReplyAdapter = new ChatQuickReplyAdapterAuth(getContext());
            quickReplyRecycler.setLayoutManager(new WLinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false));
            quickReplyAdapter.setListener(quickReplyAuthListener);
            quickReplyRecycler.setAdapter(quickReplyAdapter);
        }
    }

    /**
     * canScrollVertically(1) is false when no content is left below, so that counts as the bottom;
     * a missing list also counts as the bottom.
     */
    public boolean isListBottom() {
        if (recyclerView == null) {
            return true;
        }
        return !recyclerView.canScrollVertically(1);
    }

    /**
     * After the profile changes (such as a saved remark) the title and the stored conversation row
     * are updated and an open remark dialog is closed.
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
     * A voice message that fails to load shows a toast, loses its spinner when visible, and
     * playback moves on to the next received voice message.
     */
    @Override
    public void onAudioLoadFailed(int position) {
        showToast("加载失败，请重试！");
        if (layoutManager == null) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null && itemView.findViewById(R.id.progress_status) != null) {
            setVisibility(itemView.findViewById(R.id.progress_status), View.GONE);
        }
        playNextAudio();
    }

    /**
     * Does nothing when the result has no dialog buttons; otherwise either lists the buttons or
     * goes straight to the video call path.
     */
    @Override
    public void showAbilities(AbilitiesP result, boolean isShowDialog, String userName) {
        if (result == null || result.getDialog() == null || result.getDialog().size() < 1) {
            return;
        }
        // With isShowDialog false the same tip-popup check as the "video" menu item runs: a button
        // with a tip popup gets error code -2 and goes to handleProtocol, else the video call
        // dialog opens.
        if (isShowDialog) {
            showDialogButtons(result.getDialog());
        } else {
            DialogButton videoDialogButton = host.findDialogButton("video");
            if (videoDialogButton != null && videoDialogButton.getTip_popup() != null) {
                videoDialogButton.setError_code(-2);
                host.handleProtocol(videoDialogButton, false);
                return;
            }
            host.getAppRouter().openCallDialog(host.getChatUserInfo(), "video");
        }
    }

    public boolean isScrollBottom() {
        if (recyclerView == null) {
            return true;
        }
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    public void showChat(Chat chat) {
        if (chat != null && chatInput != null && !TextUtils.isEmpty(chat.getChat_placeholder())) {
            chatInput.setHint(chat.getChat_placeholder());
        }
    }

    /**
     * The intimacy badge is updated only for intimacy actions that carry info; a non-empty text
     * shows it and an empty one removes it.
     */
    @Override
    public void showInteraction(InterAction finish_action) {
        if (finish_action.isIntimacy()) {
            IntimacyInfo intimacyInfo = finish_action.getIntimacy_info();
            if (intimacyInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(intimacyInfo.getIntimacy_text())) {
                setupIntimacy(intimacyInfo);
            } else {
                setVisibility(R.id.ll_intimacy, View.GONE);
            }
        }
        // The follow guide request is processed for every action, and showFollowGuide applies its
        // own conditions.
        showFollowGuide(finish_action.isGuide_follow());
    }

    /**
     * Redraws the message rows on the main executor, then queues a scroll to the newest row when
     * this is a refresh or the list was already at the bottom.
     */
    public final void refreshChatList(final boolean isRefresh) {
        MLog.i("chat", "111 isScrollBottom() " + isScrollBottom());
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (chatMsgAdapter != null) {
                    chatMsgAdapter.notifyDataSetChanged();
                }
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                }
                // A user reading older messages (not at the bottom) keeps their position unless
                // isRefresh forces the scroll.
                if (isRefresh || isScrollBottom()) {
                    scheduleScrollToBottom(300L);
                }
            }
        });
    }

    /**
     * The back key first gives the quick-reply guide a chance to show and consume the press;
     * otherwise the chat is closed and the press continues to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down action of back is handled; other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (showReplyGuideIfNeeded()) {
                return true;
            }
            closeChat();
        }
        return super.onKeyDown(keyCode, event);
    }

    //点击屏幕其他地方隐藏按钮
    public final boolean isTouchInside(View view, float rawX, float rawY) {
        // Tests a raw screen point against the view's on-screen box, edges included: a view at
        // (100, 200) measuring 50 by 40 covers x 100 to 150 and y 200 to 240, so a touch at (120,
        // 230) is inside; a null view is never touched.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0], top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return rawY >= top && rawY <= bottom && rawX >= left && rawX <= right;
    }

    /**
     * Wires the voice recorder, input and gift callbacks and the click and scroll listeners; it
     * dereferences chatInput, giftView, recyclerView and p2pChatTipView, so those must have been
     * found in onCreateContent.
     */
    @Override
    public void addViewAction() {
        super.addViewAction();
        // Recording start sends the "audio" typing status, and every end of a recording,
        // cancelled, failed or finished, sends the throttled "audio" status.
        chatInput.setVoiceCallback(new VoiceRecordListenerAdapter() {
            @Override
            public void onCancel() {
                MLog.d("voice_record", "onCancelRecord");
                host.sendStatusThrottled("audio");
            }

            @Override
            public void onError(String error, RecordError errorCode) {
                MLog.d("voice_record", "onErrorRecord : message =" + error + "---errorCode = " + errorCode.name());
                // OTHER errors show the generic record error, fall back to a default text when the
                // message is empty, report it to analytics with the user id, and toast the text;
                // TOO_SHORT only toasts; other codes show nothing.
                if (errorCode == RecordError.OTHER) {
                    showToast(R.string.record_error);
                    if (TextUtils.isEmpty(error)) {
                        error = "录音出错了";
                    }
                    MobclickAgent.reportError(AppRuntime.getInstance().getContext(), "uid:" + host.getCurrentUser().getId() + "\n\r" + error);
                    showToast(error);
                } else if (errorCode == RecordError.TOO_SHORT) {
                    showToast(error);
                }
                host.sendStatusThrottled("audio");
            }

            @Override
            public void onFinish(String filePath, long time) {
                MLog.d("voice_record", "onFinishRecord : path =" + filePath + "---duration = " + time);
                host.sendStatusThrottled("audio");
                host.sendAudioMessage(filePath, time);
            }

            // Playing audio in the list is stopped when recording starts so the playback is not
            // picked up by the recording.
            @Override
            public void onStart(String filePath) {
                MLog.d("voice_record", "onStartRecord");
                host.sendTypingStatus("audio");
                if (chatMsgAdapter != null) {
                    chatMsgAdapter.stopAudio();
                }
            }

        });
        // chatInputCallback is registered here and removed again in releaseResources before the
        // input is destroyed.
        chatInput.setCallback(chatInputCallback);
        giftView.setCallback(giftViewCallback);
        setViewOnClick(R.id.view_top_left, clickListener);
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
        recyclerView.addOnScrollListener(scrollListener);
        p2pChatTipView.setOnClickListener(clickListener);
        setViewOnClick(R.id.iv_love_tree_tag, clickListener);
        setViewOnClick(R.id.cl_live_enter, clickListener);
    }

    /**
     * The live entry is visible only when the user is live (status 1) and has a live URL; the
     * scroll listener checks the status only when sliding the entry.
     */
    public final void updateLiveState(User user) {
        if (user == null) {
            return;
        }
        // The border animation uses the live avatar URL and the round image uses the normal avatar
        // URL, loaded only when non-empty.
        if (user.getLive_status() == 1
                && !TextUtils.isEmpty(user.getLive_url())) {
            liveEnterLayout.setVisibility(VISIBLE);
            if (liveBorderSvga != null) {
                liveBorderSvga.loadUrl(user.getLive_avatar_url());
            }
            if (!TextUtils.isEmpty(user.getAvatar_url())) {
                imageLoader.displayNoPlaceholder(user.getAvatar_url(), liveAvatarView);
            }
        } else {
            liveEnterLayout.setVisibility(INVISIBLE);
        }
    }

    // plays the next received, loaded voice message after the current one
    public final void playNextAudio() {
        // Nothing is marked as playing, or the list has no layout manager, so there is no next
        // message to look for.
        if (playingPosition == -1 || layoutManager == null) {
            return;
        }
        // Already at the last index: nothing can follow, so the playing mark is cleared.
        if (playingPosition >= host.getMessageList().size() - 1) {
            playingPosition = -1;
            return;
        }

        boolean hasNext = false;
        // Scans forward for the first voice message with status 2 that was not sent by this user;
        // with 5 messages and position 2 playing, indexes 3 and 4 are checked. The row view passed
        // on may be null when off screen.
        for (int i = playingPosition + 1; i < host.getMessageList().size(); i++) {
            if (host.getMessageAt(i).isAudio()
                    && host.getMessageAt(i).getStatus() == 2
                    && !host.getMessageAt(i).isSelfSend()) {
                playAudioAt(i, layoutManager.findViewByPosition(i));
                hasNext = true;
                break;
            }
        }
        if (!hasNext) {
            playingPosition = -1;
        }
    }

    public final void showDialogIcon() {
    }

    /**
     * An empty or null banner list hides both the banner frame and its indicator; otherwise both
     * are shown and the slider is filled.
     */
    @Override
    public void showBanners(List<Banner> data) {
        if (data == null || data.size() == 0) {
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(R.id.pagerIndicator, View.GONE);
        } else {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setVisibility(R.id.pagerIndicator, View.VISIBLE);
            setupBanners(data, bannerSlider);
        }
    }

    /**
     * Only the unfocused case acts: the input stops showing its reply list and the quick-reply row
     * is hidden; a focused call changes nothing.
     */
    @Override
    public void setLoading(boolean isFocus) {
        //编辑框没有焦点时回复列表不显示
        if (chatInput != null && !isFocus) {
            chatInput.setShowReplyList(isFocus);
            setVisibility(quickReplyRecycler, GONE);
        }
    }

    /**
     * Sees every touch before the child views: the input bar gets it first, and a touch outside
     * the topic animation, the topic button and the greeting button hides those two buttons.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (chatInput != null) {
            try {
                // Any exception from the input's touch handling or the hit tests is printed and
                // swallowed, so the event still reaches super.dispatchTouchEvent.
                chatInput.handleTouch(event);
                boolean isTouch = isTouchInside(chatInput.getSvgaTopic(), event.getRawX(),
                        event.getRawY()) || isTouchInside(selectTopicView, event.getRawX(),
                        event.getRawY()) || isTouchInside(liftUserView, event.getRawX(),
                        event.getRawY());
                // The hiding is posted to run once the topic button is attached, rather than
                // changing visibility in the middle of touch dispatch.
                if (!isTouch) {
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
        return super.dispatchTouchEvent(event);
    }

    public final void playAudioAt(int position, View itemView) {
    }

    /**
     * Opens the full-screen image viewer over the recent images around the tapped message and
     * starts at the tapped one.
     */
    public final void showImagePreview(int position) {
        try {
            ChatMsgDM item = host.getMessageAt(position);
            // If the row has no message the current time is the reference and the viewer starts at
            // index 0.
            long createAt = System.currentTimeMillis();
            if (item != null) {
                createAt = item.getCreated_at();
            } else {
                MLog.i("chat", "showImages get item is null");
            }
            List<ChatMsgDM> images = host.findRecentImages(createAt);
            List<LocalMedia> selectList = new ArrayList<>();
            int realPosition = 0;

            // realPosition is the index of the tapped message in the returned list; for images a,
            // b, c with b tapped it becomes 1. Each entry is marked image/jpeg and uses the large
            // image URL.
            for (int i = 0; i < images.size(); i++) {
                if (item != null && TextUtils.equals(item.getId(), images.get(i).getId())) {
                    realPosition = i;
                }
                LocalMedia media = new LocalMedia();
                media.setMimeType("image/jpeg");
                media.setPath(images.get(i).getImage().getBig_url());
                selectList.add(media);
                MLog.i("chat", "PictureSelectUtil.preview image path " + images.get(i).getImage().getBig_url() + " created_at:" + images.get(i).getCreated_at());
            }
            MLog.i("chat", "PictureSelectUtil.preview image size:" + selectList.size());
            // Any exception while building the list, such as an entry without image data, is
            // logged and the viewer does not open.
            PictureSelectUtil.preview(realPosition, selectList);

        } catch (Exception exception) {
            MLog.i("chat image ", exception.getMessage());
        }

    }

    /**
     * The bottom check is taken before the data change so the decision uses the position the user
     * was at.
     */
    @Override
    public void setRefreshing(boolean shouldScrollToBottom) {
        // Only the input-state adapter is notified here, not the message adapter; a scroll follows
        // only if the list was at the bottom and the caller asked for it.
        boolean scrollBottom = isScrollBottom();
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        if (scrollBottom && shouldScrollToBottom) {
            scheduleScrollToBottom(300L);
        }
    }

    /**
     * Can only show the quick-reply row, never hide it: it needs at least one reply and a focused
     * input. The fast image button is hidden whenever the input bar is visible.
     */
    public void refreshReplyListVisibility() {
        if (chatInput != null) {
            // Focus and item count are both required so an empty row is never shown.
            if (quickReplyAdapter != null && quickReplyAdapter.getItemCount() > 0 && chatInput.isInputFocused()) {
                setVisibility(quickReplyRecycler, View.VISIBLE);
            }
            if (chatInput.getVisibility() == View.VISIBLE) {
                setVisibility(chatInput.getFastImage(), View.GONE);
            }
        }
    }

    /**
     * Turns the server's dialog buttons into a bottom menu in their given order, copying the type
     * only when it is non-empty; taps are handled by categoryClickListener.
     */
    public void showDialogButtons(List<DialogButton> dialogs) {
        List<Category> items = new ArrayList<>();
        for (DialogButton ability : dialogs) {
            Category item = new Category(ability.getTitle(), getResources().getColor(R.color.black_color));
            if (!TextUtils.isEmpty(ability.getType())) {
                item.setType(ability.getType());
            }
            items.add(item);
        }
        // A cancel entry in a different colour is always appended as the last item.
        Category cancle = new Category("取消", getResources().getColor(R.color.other_color));
        items.add(cancle);
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(getContext(), items);
        selectCategoryDialog.setListener(categoryClickListener);
        selectCategoryDialog.show();
    }

    /**
     * Routes picker and screen results back into the chat; only successful results are used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.d("chat_debug", "resultCode:" + resultCode + " requestCode:" + requestCode);
        // -1 is Activity.RESULT_OK; cancelled or failed results return early.
        if (resultCode != -1) {
            return;
        }
        // Code 15 is the image picker request from the menu; all selected media are sent together.
        if (requestCode == 15) {
            //图片选择结果回调
            List<LocalMedia> filePath = PictureSelectUtil.getSelectResult(data);
            if (filePath != null && filePath.size() > 0) {
                host.sendSelectedMedia(filePath);
            }
        } else if (requestCode == 909) {
            // Code 909 sends only the first picked item as an image URL with its size in the form
            // width X height, such as "720X1280".
            List<LocalMedia> filePath = PictureSelectUtil.getSelectResult(data);
            if (filePath != null && filePath.size() > 0) {
                LocalMedia result = filePath.get(0);
                String imageWH = result.getWidth() + "X" + result.getHeight();
                host.sendImageUrl(result.getAvailablePath(), imageWH);
            }
        } else if (requestCode == 31) {
            // Code 31 reloads the chat user as on first load.
            host.loadUserInfo(true, -1);
        }
    }

    /**
     * Order matters: the form is read and given to the host before anything uses the user id, and
     * the adapters exist before local messages are loaded into them.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // the events.
        EventBus.getDefault().register(this);
        // A missing or wrong-typed parameter ends up as a null form, which closes the page below.
        try {
            chatForm = (ChatForm) getParam();
        } catch (Exception e) {
            chatForm = null;
        }
        if (MLog.debug) {
            MLog.d(logTag, "ChatWidget onAfterCreate userForm " + chatForm);
        }
        if (chatForm == null) {
            finish();
            return;
        }
        topCenterView.setText(chatForm.getNickName());

        refreshUnreadCount();

        // The host gets the form before the following calls that read host.getUserIdValue().
        host.initFromForm(chatForm);

        // The gift panel is tied to the chat user id taken from the host after initFromForm.
        giftView.init(mActivity, host.getUserIdValue(), null, false);
        giftView.setFr("chat");

        // Message rows come first and input-state rows follow in the ConcatAdapter, which is why
        // scrollToLatest adds host.getTypingRowCount() to the message count.
        chatMsgAdapter = new ChatMsgAdapter(getContext(), host);
        chatAdapter = new InputStateChatAdapter(host);
        concatAdapter = new ConcatAdapter(chatMsgAdapter, chatAdapter);

        recyclerView.setAdapter(concatAdapter);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);

        // The input needs the activity and the cache directory before chat users and menus are
        // set.
        chatInput.init(getActivity(), FileUtil.getCachePath());
        chatInput.setChatUsers(chatForm.userid, host.getCurrentUser().getId());
        chatInput.setMenus(host.getMenuItems(), menuItemClickListener);
        host.loadLocalMessages();
        host.loadUserInfo(true, -1);
        EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);
    }

    /**
     * Inflates the layout and finds and configures every view; it reads the host's client config
     * and current user, so the host must already exist through getPresenter.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.chat_widget_kiwi_au);
        WsTipView wsTip = findViewById(R.id.view_ws_tip);
        chatInput = findViewById(R.id.chat_input);
        RecyclerView rvImage = findViewById(R.id.rv_image);
        chatInput.setRvImage(rvImage);
        host.setLoaded(false);
        // Emoticon keywords and their maximum length come from the client config, and are left
        // unset when there is no config.
        ClientConfigP configResult = host.getClientConfig();
        if (configResult != null) {
            chatInput.setEmoticonKeywords(configResult.getEmoticon_keywords());
            chatInput.setKeyword_max_length(configResult.getKeyword_max_length());
        }
        followLayout = findViewById(R.id.arl_follow);
        quickReplyRecycler = findViewById(R.id.quick_replies_recyclerview);
        unreadCountView = findViewById(R.id.tv_unread_count);
        topTagLayout = findViewById(R.id.ll_top_tag);
        rewardProgress = findViewById(R.id.pb_reward_guide);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        bannerSlider = findViewById(R.id.slider_banner);
        bannerSlider.setCustomIndicator(pagerIndicator);
        recyclerView = findViewById(R.id.recyclerview);
        // The custom layout manager is kept in `layoutManager` so rows can be looked up by
        // position for spinners and audio playback.
        ChatScrollLayoutManager scrollLayoutManager = new ChatScrollLayoutManager(getContext());
        layoutManager = scrollLayoutManager;
        recyclerView.setLayoutManager(scrollLayoutManager);
        giftView = findViewById(R.id.giftview);
        bannerLayout = findViewById(R.id.fl_bannner);
        initQuickReplyList();
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setNestedScrollingEnabled(false);
        smartRefreshLayout.setEnableRefresh(true);
        selectTopicView = findViewById(R.id.iv_select_topic);
        liftUserView = findViewById(R.id.iv_lift_user);
        intimacyIconView = findViewById(R.id.iv_intimacy_icon);
        intimacySvga = findViewById(R.id.svga_intimacy_icon);
        // The intimacy animation plays once and keeps its last frame; its callback then swaps it
        // for the static icon.
        intimacySvga.setLoops(1);
        intimacySvga.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
        intimacySvga.setClearsAfterStop(false);
        liveEnterLayout = findViewById(R.id.cl_live_enter);
        liveAvatarView = findViewById(R.id.iv_live_avatar);
        // When the intimacy animation finishes, the animation view is hidden and the static icon
        // shown, matching the state setupIntimacy starts from.
        intimacySvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(intimacySvga, View.INVISIBLE);
                setVisibility(intimacyIconView, View.VISIBLE);
            }

            @Override
            public void onStep(int currentFrame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        liveBorderSvga = findViewById(R.id.svga_live_border);
        liveBorderSvga.setFillMode(com.opensource.svgaplayer.SVGAImageView.FillMode.Backward);
        liveBorderSvga.setClearsAfterStop(false);
        liveBorderSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onStep(int currentFrame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        ImageView chatBgView = findViewById(R.id.iv_chat_bg);
        newMessageView = findViewById(R.id.atv_new_message);
        quickReplyRecycler = findViewById(R.id.quick_replies_recyclerview);
        ChatListDM.setCurrentChatUserId(0);

        titleLayout = findViewById(R.id.layout_title);
        // The fast-reply list is enabled only for users who are not men; for men the field stays
        // null.
        if (!BaseRuntimeData.getInstance().getUser().isMan()) {
            fastReplyListView = findViewById(R.id.fast_reply_list_view);
            fastReplyListView.setCallback(this);
            fastReplyListView.setVisibility(VISIBLE);
        }
        topCenterView = findViewById(R.id.txt_top_center);
        p2pChatTipView = findViewById(R.id.tv_p2p_chat_tip);
        String payTip = host.getCurrentUser().isMan() ? getString(R.string.p2p_chat_tip) :
                getString(R.string.p2p_chat_woman_tip);
        payTip = "请文明聊天，以线下约会为由<font color='#FF6903'>加微信转账/发红包</font>，均为诈骗，请<font color='#BC72FF'> <a href='app://complain?user_id=" + host.getUserIdValue() + "'>立即举报</a></font>";
        // The tip text is HTML with coloured spans and a complaint link carrying the chat user's
        // id; the tap is handled by clickListener through the user's complaint URL.
        p2pChatTipView.setText(Html.fromHtml(payTip));
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleLayout);
    }

    /**
     * Tears down in this order: host, base widget, EventBus, pending scroll, read report, input,
     * slider, gift view and message adapter.
     */
    @Override
    public void onDestroy() {
        host.release();
        super.onDestroy();
        MLog.i("chat", " ondestroy 离开了聊天页面 " + host.getUserIdValue());
        EventBus.getDefault().unregister(this);
        // Removing the queued scroll keeps scrollToLatest from running against a destroyed list.
        scrollHandler.removeMessages(scrollMessage);
        host.reportRead();
        releaseResources();
        if (chatMsgAdapter != null) {
            chatMsgAdapter.release();
        }
        chatMsgAdapter = null;
        fastReplyListView = null;
    }

    /**
     * Integer events: an unread-count change refreshes the badge, the quick-reply guide event
     * shows the voice guide, and the common-word event sends the phrase cached by the words
     * screen.
     */
    @Subscribe
    public void onEventMainThread(Integer type) {
        if (type == BaseConst.EventBus.UPDATE_UN_READ_COUNT) {
            refreshUnreadCount();
        } else if (type == BaseConst.EventBus.CHAT_QUIK_REPLY_GUIDE) {
            showQuickVoiceGuide();
        } else if (type == BaseConst.EventBus.SELECT_COMMON_WORD_MANAGE) {
            // The cached phrase is taken with the flag true and sent as a "fast_word" text only
            // when it has content.
            Object object = ServiceProvider.getAppApi().takeCache("KIWI_COMMON_WORDS_ADAPTER",
                    true);
            if (object != null) {
                PellaTix newItem = (PellaTix) object;
                if (!TextUtils.isEmpty(newItem.getContent())) {
                    host.sendTextMessage(newItem.getContent(), "fast_word");
                }
            }
        }
    }

    /**
     * A new intent for the same user changes nothing; a different user resets the cached
     * conversation row, reinitialises the host and gift panel, and reloads local messages.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            chatForm = (ChatForm) getParam();
        } catch (Exception e) {
            chatForm = null;
        }
        // The form field is replaced even when the user id is unchanged, so a later onResume reads
        // the new action.
        if (chatForm != null && chatForm.userid != host.getUserIdValue()) {
            chatListItem = null;
            host.setLoaded(false);
            host.initFromForm(chatForm);
            giftView.setUserId(chatForm.userid);
            host.loadLocalMessages();
            EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (host != null) {
            host.onPause();
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        host.loadPrevMessages();
    }

    /**
     * A form action of "gift" or "love_tree" is run once and then cleared, so later resumes do not
     * reopen the panel or the love tree.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (chatForm != null && TextUtils.equals(chatForm.action, "gift")) {
            chatForm.action = "";
            showGiftPanel();
        } else if (chatForm != null && TextUtils.equals(chatForm.action, "love_tree")) {
            chatForm.action = "";
            host.loadLoveTree();
        }
        host.reportRead();
        // Passes true only on the first resume, then false for every later one.
        host.loadUserInfo(firstResume, -1);
        firstResume = false;
        refreshFastReplyList();
        if (chatInput != null) {
            chatInput.resume();
        }
        if (bannerSlider != null) {
            bannerSlider.startAutoCycle();
        }
    }


    /**
     * Shows the quick voice-reply highlight around a view cached by another screen, unless the
     * chat user carries the audio guide flag and the per-user voice guide preference is still
     * false.
     */
    public final synchronized void showQuickVoiceGuide() {
        boolean isFirst = SPManager.getInstance().getBoolean("voice_reply_guide" +
                host.getCurrentUser().getId(), false);
        // Both conditions must hold to skip: a user without the audio guide flag, or one whose
        // preference is already true, still gets the highlight.
        if (host.getChatUserInfo() != null && host.getChatUserInfo().isShow_audio_guide() && !isFirst) {
            return;
        }
        // The target view is taken from the shared cache; without it the guide cannot be
        // positioned and nothing is shown.
        View view = (View) ServiceProvider.getAppApi().takeCache("add_quick_voice_view", true);
        if (view == null) {
            MLog.i("chatwiget", "快捷语音回复引导位置定位错误");
            return;
        }
        // The guide builder is created once and reused; a guide already on screen is not shown
        // twice.
        if (guideBuilder == null) {
            guideBuilder = new GuideBuilder(getActivity());
        }
        if (guideBuilder.isShowing()) {
            return;
        }
        // Dismissing the highlight stores a per-user preference and goes straight on to the
        // animated voice-reply guide.
        guideBuilder
                .addComponent(view, new GuideComponent(R.layout.guide_voice_quick_reply_auth, 0))
                .setShape(GuideShape.Rectangle)
                .setAlpha(50)
                .setCallback(new GuideView.Callback() {
                    @Override
                    public void dismiss() {
                        SPManager.getInstance().putBoolean("add_quick_voice_view" + host.getCurrentUser().getId(), true);
                        showVoiceReplyGuide();
                    }
                })
                .build();
        guideBuilder.show();
    }

    @Override
    public void showRedPacketProgress(RedPacketProgress progress) {
        if (chatInput != null) {
            chatInput.setSbRedPackage(progress);
        }
    }

    /**
     * Shows a one-time animated hint above the voice button; the per-user preference becomes true
     * only when the animation finishes, so an interrupted animation allows the hint again on a
     * later call.
     */
    public synchronized void showVoiceReplyGuide() {
        if (SPManager.getInstance().getBoolean("voice_reply_guide" + host.getCurrentUser().getId(),
                false)) {
            return;
        }
        // The hint is 290 by 42 dp; at 3 pixels per dp that is 870 by 126 pixels.
        final SVGAImageView guideSvga = new SVGAImageView(getContext());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
        layoutParams.width = DisplayHelper.dp2px(290);
        layoutParams.height = DisplayHelper.dp2px(42);
        guideSvga.setLayoutParams(layoutParams);
        if (chatInput != null) {
            chatInput.getVoiceLocation(new ChatInput2Auth.ChatInputLocationCallback() {
                @Override
                public void onLocation(int[] location) {
                    if (location == null || location[0] < 0) {
                        MLog.i("chatwidget", "iv_voice location[0]" + location[0]);
                        return;
                    }
                    // Placed 5 dp left of the voice button and 10 dp above it: with the button at
                    // (60, 2000) and 3 pixels per dp, x is 45 and y is 2000 - 126 - 30 = 1844.
                    guideSvga.setX(location[0] - DisplayHelper.dp2px(5));
                    guideSvga.setY(location[1] - layoutParams.height - DisplayHelper.dp2px(10));
                    RelativeLayout layout = findViewById(R.id.rootview);
                    if (layout == null) {
                        return;
                    }
                    layout.addView(guideSvga);
                    guideSvga.setVisibility(VISIBLE);
                    guideSvga.setLoops(1);
                    guideSvga.setCallback(new SvgaCallback() {
                        @Override
                        public void onFinished() {
                            SPManager.getInstance()
                                    .putBoolean("voice_reply_guide" + host.getCurrentUser().getId(),
                                            true);
                        }
                    });
                    // The animation is loaded from a bundled asset by file name.
                    guideSvga.loadSource("chat_voice_reply_guide.svga");
                }
            });
        }
    }

    /**
     * Resumes the fast-reply list after the current frame; the field is checked again inside
     * because onDestroy may have cleared it before the post runs.
     */
    public final void refreshFastReplyList() {
        if (fastReplyListView != null) {
            fastReplyListView.post(new Runnable() {
                @Override
                public void run() {
                    if (fastReplyListView != null) {
                        fastReplyListView.resume();
                    }
                }
            });
        }
    }

    /**
     * Ends the pull-to-refresh spinner once the base widget reports the request finished.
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
     * The follow guide is shown only once, for a loaded user not yet followed, and only when the
     * caller asks for it.
     */
    public void showFollowGuide(boolean followGuide) {
        if (host.getChatUserInfo() != null && !host.getChatUserInfo().isFollowing() && followGuide && !followGuideShown) {
            // Posted even with no delay so the follow state is checked again when it runs;
            // following in between keeps the guide hidden.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (host.getChatUserInfo() != null && !host.getChatUserInfo().isFollowing()) {
                        followGuideShown = true;
                        setVisibility(followLayout, View.VISIBLE);
                    }
                }
            }, 0L);
        }
    }

    /**
     * Shows the intimacy badge; with an animation URL the animation plays and the static icon
     * waits until the animation finishes, otherwise the static icon is shown at once.
     */
    public final void setupIntimacy(IntimacyInfo intimacyInfo) {
        setVisibility(R.id.ll_intimacy, View.VISIBLE);
        // The static icon image is loaded in both cases so it is ready when the animation hands
        // over.
        if (!TextUtils.isEmpty(intimacyInfo.getSvga_icon_url())) {
            intimacySvga.setVisibility(View.VISIBLE);
            intimacyIconView.setVisibility(View.INVISIBLE);
            intimacySvga.loadUrl(intimacyInfo.getSvga_icon_url());
        } else {
            intimacySvga.setVisibility(View.INVISIBLE);
            intimacyIconView.setVisibility(View.VISIBLE);
        }
        displayImageWithCacheable(R.id.iv_intimacy_icon, intimacyInfo.getUpper_icon_url(),
                -1);
        TextView textView = findViewById(R.id.tv_intimacy_value);
        setText(R.id.tv_intimacy_value, intimacyInfo.getIntimacy_text());
        setVisibility(R.id.tv_intimacy_value, View.VISIBLE);
        // The text background depends on the icon number; -1 (numbers outside 1 to 6) keeps the
        // current background.
        int bgRes = intimacyBackground(intimacyInfo.getIcon_number());
        if (bgRes != -1 && textView != null) {
            textView.setBackgroundResource(bgRes);
        }
        // Intimacy above 14 also calls showDialogIcon.
        if (intimacyInfo.getIntimacy() > 14.0) {
            showDialogIcon();
        }
    }

    /**
     * The row is made visible whenever an adapter exists, whatever the size of the given list.
     */
    public void setReplyList(List<QuickReply> result) {
        if (quickReplyAdapter != null) {
            setVisibility(quickReplyRecycler, View.VISIBLE);
            quickReplyAdapter.setReplies(result);
        }
    }

    /**
     * Used after a quick reply is saved: the user is reloaded, the remark dialog closed and the
     * message shown.
     */
    @Override
    public void showToast2(String message) {
        host.loadUserInfo(true, -1);
        if (quickReplyRemarkDialog != null) {
            quickReplyRemarkDialog.dismiss();
        }
        showToast(message);
    }

    // counts unread messages off the main thread, then updates the badge on the view
    public final void refreshUnreadCount() {
        // ChatListDM is queried on the background pool; the badge is then updated only once the
        // view is attached.
        ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
            @Override
            public void run() {
                final int unreadCount = ChatListDM.getChatUnreadCount();
                if (MLog.debug) {
                    MLog.d(logTag, "unreadcount:" + unreadCount);
                }
                TabAndGiftUtil.postWhenAttached(unreadCountView, new Runnable() {
                    @Override
                    public void run() {
                        // Counts above 99 show "99+", so 120 shows "99+", 7 shows "7" and 0 hides
                        // the badge.
                        if (unreadCount > 0) {
                            unreadCountView.setVisibility(View.VISIBLE);
                            if (unreadCount > 99) {
                                unreadCountView.setText("99+");
                            } else {
                                unreadCountView.setText("" + unreadCount);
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
     * Opens the profile of whoever sent the message at this row.
     */
    @Override
    public void openSenderProfile(int position) {
        host.getAppRouter().openUserDetailById(host.getMessageAt(position).getSender_id());
    }

    @Override
    public void updateTitle(User user) {
        if (Util.isActivityUseable(getActivity()) && user != null) {
            setText(R.id.txt_top_center, user.getShowName());
        }
    }

    /**
     * The tip appears only for new messages while it is not already showing, and only if the list
     * is not at the bottom when the check runs on the main executor.
     */
    @Override
    public void showNewMessageTip(boolean hasNew) {
        if (hasNew && !newMessageView.isShown()) {
            // The bottom check runs inside the posted task so it sees the list after pending
            // updates on the main thread.
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (!isScrollBottom()) {
                        setVisibility(R.id.atv_new_message, View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Positions count the message rows plus host.getTypingRowCount() rows after them. With 10 messages
     * and 1 extra row, the last position is 10. The list first jumps to 9 and then smooth-scrolls
     * the last step, so a long list is not animated row by row. A result of -1 means no rows at
     * all, and nothing happens.
     */
    public void scrollToLatest() {
        MLog.i("chat_scroll", "ChatWidget 滚动到底部");
        int lastPosition = host.getMessageList().size() - 1 + host.getTypingRowCount();
        int previousPosition = lastPosition - 1;
        // The jump is skipped when the previous position is 0 or less: with 2 rows the last
        // position is 1 and only the smooth scroll runs.
        if (previousPosition > 0) {
            recyclerView.scrollToPosition(previousPosition);
        }
        if (lastPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastPosition);
        }
    }

    /**
     * Creates the presenter and image loader once on first request; every other method here
     * assumes `host` is non-null afterwards.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (host == null) {
            host = new ChatPresenter(this);
        }
        // The image loader is created with -1 and reused for tag images, avatars and the guide
        // image.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return host;
    }

    /**
     * Quick replies are shown only for users with the quick-reply flag; the input is also switched
     * to show its reply list.
     */
    @Override
    public void getQuickRepliesSuccess() {
        if (host.getChatUserInfo() != null && host.getChatUserInfo().isShow_quick_reply()) {
            if (chatInput != null) {
                chatInput.setShowReplyList(true);
            }
            setReplyList(host.getQuickReplies());
        }
    }

    /**
     * Users with noble level 8 or above ask the host for the feed status first; everyone else gets
     * the menu at once with -1, which leaves the feed item out.
     */
    public void getUserFeedSealStatus() {
        if (host.getCurrentUser().getNoble_level() >= 8) {
            host.loadDynamicStatus();
        } else {
            showMoreMenu(-1);
        }
    }

    public final void sendDice() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        host.sendTypedMessage(16);
    }

    /**
     * A network error hides the follow guide only if it is currently visible.
     */
    @Override
    public void showNetworkError() {
        if (followLayout != null && followLayout.isShown()) {
            hideFollowGuide();
        }
    }

    /**
     * Shows the quick-reply guide once per user; it returns true when it showed the guide, and the
     * back arrow and back key then stop instead of closing.
     */
    public boolean showReplyGuideIfNeeded() {
        // The per-user flag defaults to true and is set to false before the guide appears, so it
        // is never shown a second time.
        boolean isFirst = SPManager.getInstance().getUserIdBoolean("SHOW_REPLY_GUIDE_ALLX", true);
        // Needs the quick-reply row visible with more than one reply; with one reply or a hidden
        // row the caller goes on to close the chat.
        if (isFirst && quickReplyRecycler != null && quickReplyRecycler.getVisibility() == View.VISIBLE && quickReplyAdapter.getItemCount() > 1) {
            SPManager.getInstance().putUserIdBoolean("SHOW_REPLY_GUIDE_ALLX", false);
            setVisibility(R.id.v_bottom_fast_rely_guide, View.VISIBLE);
            setVisibility(R.id.iv_bottom_fast_rely_guide_finger, View.VISIBLE);
            imageLoader.displayRounded(R.mipmap.icon_quick_reply_guide,
                    (ImageView) findViewById(R.id.iv_bottom_fast_rely_guide_finger));
            setViewOnClick(R.id.v_bottom_fast_rely_guide, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideFastReplyGuide();
                }
            });
            setViewOnClick(R.id.iv_bottom_fast_rely_guide_finger, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideFastReplyGuide();
                }
            });
            return true;
        }
        return false;
    }

    public void dismissReplyGuide() {
        hideFastReplyGuide();
    }

    @Override
    public void finishPage() {
        refreshMessages(true, false);
    }

    /**
     * Each text is set only when non-empty, so a missing title, content or button text keeps what
     * the view already shows; a null guide hides the section.
     */
    public void showGuideProfile(User.GuideProfile guide) {
        if (guide != null) {
            // The texts are HTML and are parsed before display.
            if (!TextUtils.isEmpty(guide.getTitle())) {
                setText(R.id.tv_guide_profile_title, Html.fromHtml(guide.getTitle()));
            }
            if (!TextUtils.isEmpty(guide.getContent())) {
                setText(R.id.tv_guide_profile_content, Html.fromHtml(guide.getContent()));
            }
            if (!TextUtils.isEmpty(guide.getButton_content())) {
                setText(R.id.tv_guide_profile_button, Html.fromHtml(guide.getButton_content()));
            }
            setVisibility(R.id.rl_guide_profile, View.VISIBLE);
        } else {
            setVisibility(R.id.rl_guide_profile, View.GONE);
        }
    }

    /**
     * Notifies the input bar that the chat closes and posts the integer event 24 on the EventBus.
     */
    public void closeChat() {
        if (chatInput != null) {
            chatInput.onClose();
        }
        EventBus.getDefault().post(24);
    }

    /**
     * Releases the input, slider and gift view and clears their fields, which every other use
     * checks for null.
     */
    public final void releaseResources() {
        if (chatInput != null) {
            chatInput.destroy();
            chatInput.setCallback(null);
            // The callback field is cleared too so the released input holds no reference to it.
            chatInputCallback = null;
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
    }

    /**
     * Checks the server limits before offering to save a voice message as a quick reply, then
     * opens the remark dialog for that message.
     */
    @Override
    public void setQuickReplyAudio(ChatMsgDM item) {
        // Without quick-reply settings from the host nothing happens.
        if(host.getQuickReplyList()==null){
            return;
        }
        // A non-empty create tip blocks saving: the tip is shown and the dialog does not open.
        if(!TextUtils.isEmpty(host.getQuickReplyList().getCreate_tip())){
            showToast(host.getQuickReplyList().getCreate_tip());
            return;
        }
        if(item.isAudio()){
            Audio audio = item.getAudio();
            // Limits of 0 or less are not enforced: with a maximum of 10 seconds a 12-second clip
            // is refused, while with a maximum of 0 any length passes.
            if(host.getQuickReplyList().getMax_duration()>0&&audio.getDuration()>host.getQuickReplyList().getMax_duration()){
                showToast("快捷语音不能超过"+ host.getQuickReplyList().getMax_duration()+"秒哦～");
                return;
            }
            if(host.getQuickReplyList().getMin_duration()>0&&audio.getDuration()<host.getQuickReplyList().getMin_duration()){
                showToast("快捷语音不能少于"+host.getQuickReplyList().getMin_duration()+"秒哦～");
                return;
            }
        }
        // The dialog is created once and reused; only its hint, length limits and message are
        // updated each time.
        if (quickReplyRemarkDialog == null) {
            quickReplyRemarkDialog = new QuickReplyRemarkDialog(getActivity(),
                    quickReplySubmitListener);
            quickReplyRemarkDialog.setTitleText("添加快捷语音备注");
        }
        // Hint, maximum and minimum remark length come from the same quick-reply settings.
        quickReplyRemarkDialog.setHintAndLimits(host.getQuickReplyList().getRemark_tip(), host.getQuickReplyList().getMax_length(),host.getQuickReplyList().getMin_length());
        quickReplyRemarkDialog.setChatMsg(item);
        quickReplyRemarkDialog.show();
    }

    /**
     * Typed bus events: 1 sends a common phrase, 2 a topic and 3 a quick reply; each one checks
     * the payload type first, so a wrong payload is ignored.
     */
    @Subscribe
    public void onEventMainThread(final CustomBus ev) {
        switch (ev.what) {
            case 1:
                if (ev.getMsg() instanceof PellaTix) {
                    PellaTix newItem = (PellaTix) ev.getMsg();
                    if (!TextUtils.isEmpty(newItem.getContent())) {
                        host.sendTextMessage(newItem.getContent(), "fast_word");
                    }
                }
                break;
            case 2:
                if (ev.getMsg() instanceof Topic) {
                    Topic newItem = (Topic) ev.getMsg();
                    if (!TextUtils.isEmpty(newItem.getContent())) {
                        host.sendTextMessage(newItem.getContent(), "topic");
                    }
                }
                break;
            case 3:
                if (ev.getMsg() instanceof QuickReply) {
                    QuickReply quickReply = (QuickReply) ev.getMsg();
                    host.sendQuickReply(quickReply);
                }
                break;
            default:
                break;
        }
    }

    /**
     * New and replaced messages are handled in ChatEvents with this widget passed in as the view.
     */
    @Override
    public void addChatMessage(ChatMsgDM chatMsgDM) {
        ChatEvents.insertChatMessage(this, chatMsgDM);
    }

    @Override
    public void replaceChatMessage(ChatMsgDM chatMsgDM) {
        ChatEvents.replaceChatMessage(this, chatMsgDM);
    }

    @Override
    public void clearAllMessages() {

    }
}
