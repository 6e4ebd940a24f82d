/*
 * Drives a group chat screen as a view widget. onCreateContent finds the views, addViewAction
 * wires the listeners, and onAfterCreate requests the group list that showGroupChatList turns into
 * tabs. Choosing a tab has the presenter fetch a group, and applyGroupChatInfo spreads that group
 * over the title, banners, gift panel, input bar and floating red packet tags. New messages go
 * into the presenter's chat list near the bottom, or into its added-chats buffer otherwise; both
 * are shared with the presenter and edited under its chat lock. The autoScroll and presenter flush
 * flags pause merging while the list changes.
 */
package com.draviria.groupchat.chat;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ProtoProvider;
import videocall.CallDialogManager;
import app.gift.ui.ActionListener;
import app.gift.ui.GiftViewCallback;
import app.gift.ui.ListenerHelper;
import app.chat.input.MoreMenuAdapter;
import listener.NormalClickListener;
import app.config.BaseRuntimeData;
import app.groupchat.ChatView;
import app.groupchat.GroupChatPresenter;
import app.popup.GeneralDialogCallbacks;
import app.gardelio.GardeLioContainerBean;
import statusbar.ImmersiveBar;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;
import app.ui.TabAndGiftUtil;
import app.voice.VoiceRecordListenerAdapter;

import cn.qqtheme.framework.util.ScreenUtils;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.activity.IScenePage;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GroupAbilitie;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDialogEvent;
import com.app.model.protocol.form.ValnoToForm;
import com.app.model.protocol.params.RequestParam;
import com.app.moudle.Category;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.views.GiftComboView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import slider.SliderView;
import com.flyco.tablayout.CommonTabLayout;
import com.draviria.groupchat.R;
import com.draviria.groupchat.ranking.GroupRankingDialog;
import com.draviria.lucky.ValnoToType;
import com.draviria.lucky.SliderTagContainerView;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.bravatro.kiwi.dialog.LantaRenUserCategoryDialog;
import com.bravatro.kiwi.view.ChatScrollLayoutManager;
import com.bravatro.kiwi.view.FastReplyView;
import com.bravatro.kiwi.view.MemberComingView;
import com.bravatro.kiwi.view.TVNewsView;
import com.bravatro.kiwi.view.TopMessageView;

import java.util.ArrayList;
import java.util.List;

import mention.MentionHelper;
import mention.MentionSpan;
import mention.MentionStyle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnLoadMoreListener;

import k.i.w.i.m.sendvoice.RecordError;

/**
 * 广场界面
 */
public class GroupChatWidget extends BaseWidget implements ChatView, FastReplyView.FastReplyCallback, IScenePage {
    /**
     * Input bar with keyboard, emoticon, voice and more-menu panels; many callbacks below check it
     * for null because onDestroy sets it to null.
     */
    public ChatInput2 chatInput;
    /**
     * Adapter over the presenter's chat list; every insert and change notification sent to it must
     * match the edit just made to that list.
     */
    public GroupChatAdapter chatAdapter;
    /**
     * Created lazily by getPresenter and already read in onCreateContent; owns the chat list, the
     * added-chats buffer and the chat lock used throughout.
     */
    public GroupChatPresenter presenter;
    /**
     * Set from TabAndGiftUtil.showGiftComboInTopView after a gift is sent, and hidden again when
     * another group tab is selected.
     */
    public GiftComboView giftComboView;
    public GiftView giftView;
    public TopMessageView topMessageView; //广场置顶消息界面
    public TVNewsView tvNewsView;
    public MemberComingView memberComingView; //广场进场特效界面
    public AnsenTextView chatTipView;
    public LantaRenUserCategoryDialog userCategoryDialog;
    public GeneralDialog kickDialog;
    public FastReplyView fastReplyView;   //广场快速回复Bar界面
    /**
     * Group passed in as a page parameter in onAfterCreate; when present its id decides the first
     * tab in showGroupChatList, when null the first group that is not full is picked.
     */
    public GroupChat groupChat;
    public CommonTabLayout groupTabLayout;
    public SmartRefreshLayout refreshLayout;
    public GroupRecyclerView recyclerView;
    /**
     * Its last visible position feeds isNearBottom, its layout-done callback re-enables merging,
     * and scrollToPositionWithOffset is used to jump to the first mention.
     */
    public ChatScrollLayoutManager chatLayoutManager;
    public ImageLoader sceneHolder;
    /**
     * 上次发送输入状态的时间（秒）
     */
    public long lastTypingTime;

    /**
     * 头部容器红包区域
     */
    public SliderTagContainerView sliderTagContainer;
    //群列表
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabItems;
    //初始化tab选中的
    public int selectedGroupIndex = 0;
    /**
     * Passed to the pinned message view in applyGroupChatInfo; forwards menu actions on the pinned
     * message to the presenter and drops actions that come without a chat.
     */
    public TopMessageView.MenuItemListener topMessageListener = new TopMessageView.MenuItemListener() {

        @Override
        public void onMenuItemClick(String action, final Chat chat) {
            if (chat == null) {
                return;
            }
            getChatPresenter(GroupChatWidget.this).onChatMenuAction(action, chat);
        }
    };
    /**
     * One click listener for the back button, the @ mention tip, the ranking and member icons and
     * the new-message tip, told apart by view id.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (v.getId() == R.id.tv_at_own) {
                // Buffered messages are merged into the list first; 300 ms later the list jumps to
                // the presenter's first mention index with that row at the top, a negative index
                // leaves the scroll alone, and hideLoading then hides this tip and clears the
                // mention map.
                mergePendingChatsOf(GroupChatWidget.this);
                if (getRecyclerView(GroupChatWidget.this) != null) {
                    getRecyclerView(GroupChatWidget.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getChatPresenter(GroupChatWidget.this) == null) {
                                return;
                            }
                            final int index = getChatPresenter(GroupChatWidget.this).getFirstMentionIndex();
                            if (index >= 0) {
                                getChatLayoutManager(GroupChatWidget.this).scrollToPositionWithOffset(index, 0);
                            }
                            hideLoading();
                        }
                    }, 300L);
                }
            } else if (v.getId() == R.id.iv_title_rank) {
                // The ranking dialog needs a group id, so the tap is ignored until the presenter
                // holds a group.
                if (getChatPresenter(GroupChatWidget.this) != null && getChatPresenter(GroupChatWidget.this).getGroup() != null) {
                    openRankingDialogOf(GroupChatWidget.this, getChatPresenter(GroupChatWidget.this).getGroup().getId());
                }
            } else if (v.getId() == R.id.iv_title_member) {
                getChatPresenter(GroupChatWidget.this).getAppRouter().showGroupMembers(getChatPresenter(GroupChatWidget.this).getGroup());
            } else if (v.getId() == R.id.atv_new_message) {
                // Hides the tip, merges the buffered messages and then scrolls to the newest after
                // 100 ms through scrollToBottomDelayed.
                setViewVisibilityById(GroupChatWidget.this, R.id.atv_new_message, View.GONE);
                mergePendingChatsOf(GroupChatWidget.this);
                scrollToBottomDelayed();
            }
        }
    };
    /**
     * Handles the user action sheet built in showUserProfile; an action is matched by comparing
     * the category text with the same localized strings used to build it, so the labels there and
     * the comparisons here must stay in step.
     */
    public LantaRenUserCategoryDialog.OnCategoryActionListener categoryListener = new LantaRenUserCategoryDialog.OnCategoryActionListener() {

        @Override
        public void onUserFormSubmit(UserForm form) {
            getChatPresenter(GroupChatWidget.this).getAppRouter().openUserDetail(form);
        }

        @Override
        public void onCategorySelected(int position, Category category, User user) {
            if (user == null) {
                return;
            }
            if (TextUtils.equals(category.getText(), getSendGiftText(GroupChatWidget.this, R.string.send_gift))) {
                if (getGiftView(GroupChatWidget.this) == null) {
                    return;
                }
                if (getChatInput(GroupChatWidget.this) != null) {
                    getChatInput(GroupChatWidget.this).hidePanelsImmediate();
                }
                getGiftView(GroupChatWidget.this).setOptionType("groupchat_personal");
                getGiftView(GroupChatWidget.this).setAll(false);
                // A fresh User carrying only id, nickname and avatar becomes the gift panel's
                // single receiver; the panel is switched to the groupchat_personal option before
                // it reloads and shows.
                User singleUser = new User();
                singleUser.setId(user.getId());
                singleUser.setNickname(user.getNickname());
                singleUser.setAvatar_url(user.getAvatar_url());
                getGiftView(GroupChatWidget.this).setSingleUser(singleUser);
                getGiftView(GroupChatWidget.this).reloadGifts();
                getGiftView(GroupChatWidget.this).show();
            } else if (TextUtils.equals(category.getText(), getPrivateMessageText(GroupChatWidget.this, R.string.private_message))) {
                UserForm form = new UserForm();
                form.setUserid(user.getId());
                form.setAvatar_url(user.getAvatar_url());
                ProtoProvider.getAppRouter().showChatWithUser(form);
            } else if (TextUtils.equals(category.getText(), getForbiddenText(GroupChatWidget.this, R.string.forbidden))) {
                getChatPresenter(GroupChatWidget.this).forbidMember(user.getId());
            } else if (TextUtils.equals(category.getText(), getCancelForbiddenText(GroupChatWidget.this, R.string.cancel_forbidden))) {
                getChatPresenter(GroupChatWidget.this).unforbidMember(user.getId());
            } else if (TextUtils.equals(category.getText(), getAtText(GroupChatWidget.this, R.string.at))) {
                // The @ action goes through insertMention, which checks the mention ability and
                // skips users already mentioned.
                insertMention(user);
            } else if (TextUtils.equals(category.getText(), getFamilyKickoutText(GroupChatWidget.this, R.string.family_kickout))) {
                showKickDialog(user);
            }
        }
    };
    /**
     * Tapping the pinned message opens the sender's profile through showUserInfo, which ignores a
     * null sender.
     */
    public TopMessageView.ChatClickListener topMessageAvatarListener = new TopMessageView.ChatClickListener() {
        @Override
        public void onChatClick(View v, Chat chat) {
            showUserInfo(chat.getSender());
        }
    };

    /**
     * Title bar passed to ImmersiveBar.fitTitleBar in onCreateContent.
     */
    public View titleLayout;
    /**
     * RecyclerView高度变化时滚动到底部
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Only a height change counts: a list shrinking from 1600 to 900 px, for example,
            // scrolls to the newest message, while a move with the same height does nothing.
            if ((bottom - top) != (oldBottom - oldTop)) {
                scrollToBottomDelayed();
            }
        }
    };
    /**
     * 输入面板收起后打开礼物面板
     */
    public boolean giftBatchMode = false;
    /**
     * Handles the more-menu keys registered with the presenter's extension list in onAfterCreate;
     * every key is ignored until the presenter holds a group, since several actions use its id.
     */
    public MoreMenuAdapter.OnMenuItemClickListener inputActionListener = new MoreMenuAdapter.OnMenuItemClickListener() {
        @Override
        public void onMenuItemClick(String key) {
            if (getChatPresenter(GroupChatWidget.this).getGroup() == null) {
                return;
            }
            if (TextUtils.equals(key, "image")) {
                // Opens the image picker; onActivityResult sends the media list that comes back
                // under request code 15.
                PictureSelectUtil.selectImage(1, true, false, true, 15);
            } else if (TextUtils.equals(key, "camera")) {
                sendCameraImage();
            } else if (TextUtils.equals(key, "guessing_game")) {
                sendFingerGame();
            } else if (TextUtils.equals(key, "dice")) {
                openDiceGame(GroupChatWidget.this);
            } else if (TextUtils.equals("gift", key)) {
                if (getChatInput(GroupChatWidget.this) == null) {
                    return;
                }
                getChatInput(GroupChatWidget.this).closeKeyboard();
                // With no input panel open the batch gift panel opens now; otherwise giftBatchMode
                // is set before the panels are hidden, and onPanelHidden opens the gift panel once
                // they are gone, so the flag must be set before hidePanelsImmediate.
                if (!getChatInput(GroupChatWidget.this).hasOpenPanel()) {
                    openQuadeLio();
                } else {
                    setGiftBatchMode(GroupChatWidget.this, true);
                    getChatInput(GroupChatWidget.this).hidePanelsImmediate();
                }
            } else if (TextUtils.equals("send_redpacket", key)) {
                // The two red packet keys differ only in the second field, group here and
                // family_recruit for the recruit key; both carry the current group id as text.
                ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "group", String.valueOf(getChatPresenter(GroupChatWidget.this).getGroup().getId())));
            } else if (TextUtils.equals("lucky_bag", key)) {
                openValnoToDialogOf(GroupChatWidget.this);
            } else if (TextUtils.equals("recruit_redpacket", key)) {
                ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "family_recruit", String.valueOf(getChatPresenter(GroupChatWidget.this).getGroup().getId())));
            }
        }
    };
    /**
     * Callbacks from ChatInput2, registered in addViewAction; most end in a presenter send or in
     * the empty onInputActive hook.
     */
    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
        @Override
        public void onInputShown() {
            onInputActive();
        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage image) {
            getChatPresenter(GroupChatWidget.this).sendEmoticon(image);
        }

        @Override
        public void onInputTextChanged(CharSequence text) {
            //输入状态最多每5秒发送一次
            if (System.currentTimeMillis() / 1000L - getLastTypingTime(GroupChatWidget.this) >= 5L) {
                setLastTypingTime(GroupChatWidget.this, System.currentTimeMillis() / 1000L);
            }
        }

        @Override
        public void onPanelHidden() {
            // Second half of the gift key path: the flag is cleared before openQuadeLio, so later
            // panel closes do not reopen the gift panel.
            if (isGiftBatchMode(GroupChatWidget.this)) {
                setGiftBatchMode(GroupChatWidget.this, false);
                openQuadeLio();
            }
            onInputActive();
        }

        public void onFingerGameClick() {
            sendFingerGame();
        }

        @Override
        public void onPanelShown(View view) {
            onInputActive();
        }

        @Override
        public void onSendMessage(int type, String text, String convertedText) {
            // A second send inside the fast-double-click window is dropped before any text is
            // read.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The extra is the ids of the users mentioned in the input, joined by commas.
            String extra = mentionIdsOf(GroupChatWidget.this);
            // Messages with at least one mention go through sendTextMessage with the id list; all
            // others through sendTopTextMessage.
            if (!TextUtils.isEmpty(extra)) {
                getChatPresenter(GroupChatWidget.this).sendTextMessage(text, type, extra);
            } else {
                getChatPresenter(GroupChatWidget.this).sendTopTextMessage(text, type);
            }
            // The input text is kept when type is 1 and cleared for every other type.
            if (getChatInput(GroupChatWidget.this) != null && type != 1) {
                getChatInput(GroupChatWidget.this).getEtContent().setText("");
            }
        }

        @Override
        public void onCommonWordsClick() {
            if (getChatPresenter(GroupChatWidget.this) != null) {
                getChatPresenter(GroupChatWidget.this).getAppRouter().showCommonWords();
            }
        }

        @Override
        public void onViewReady() {
            // The mention helper is attached only once the EditText has a layout;
            // initMentionHelper itself creates the helper at most once.
            if (getChatInput(GroupChatWidget.this) != null
                    && getChatInput(GroupChatWidget.this).getEtContent() != null
                    && getChatInput(GroupChatWidget.this).getEtContent().getLayout() != null) {
                initMentionHelperOf(GroupChatWidget.this);
            }
        }

        @Override
        public void onLoadFinished() {
            // Ends the load-more animation on the emoticon refresh layout that loadMoreListener
            // started.
            if (getRefreshLayout(GroupChatWidget.this) != null) {
                getRefreshLayout(GroupChatWidget.this).finishLoadMore();
            }
        }

        public void onDiceClick() {
            openDiceGame(GroupChatWidget.this);
        }

        @Override
        public void setLoadMoreEnabled(boolean visible) {
            // Toggles the keyword emoticon container: true shows it, false sets it to GONE.
            setKeywordContainerVisibility(GroupChatWidget.this, R.id.fl_key_word_emoticon_container, visible ? View.VISIBLE : View.GONE);
        }

        /** Does nothing: a hook after the input, a panel or the text mode becomes active. */
        public void onInputActive() {
        }
    };
    /**
     * Load-more on refresh_layout asks the input for more emoticon images; onLoadFinished ends the
     * animation.
     */
    public OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout layout) {
            if (getChatInput(GroupChatWidget.this) != null) {
                getChatInput(GroupChatWidget.this).loadEmoticonImages(true);
            }
        }
    };
    /**
     * Gift panel callbacks, set on giftView in addViewAction.
     */
    public GiftViewCallback giftListener = new GiftViewCallback() {
        @Override
        public void showGiftWithMessage(Gift gift, String source) {
            // After a send the panel is hidden and a combo view is shown in the top view for this
            // group id, with the receiver, source and the panel's current option type; the
            // returned view is kept so a tab change can hide it.
            if (getGiftView(GroupChatWidget.this) != null && getChatPresenter(GroupChatWidget.this) != null) {
                setGiftViewVisibility(GroupChatWidget.this, getGiftView(GroupChatWidget.this), View.GONE);
                GroupChatWidget.this.giftComboView = TabAndGiftUtil.showGiftComboInTopView(gift, String.valueOf(getChatPresenter(GroupChatWidget.this).getGroup().getId()), "", "groupchat",
                        gift.getReceiver_id(), source, getGiftView(GroupChatWidget.this).getOptionType(), null);
            }
        }

        @Override
        public void showError() {
            // A gift panel error opens the lucky bag dialog for the current group.
            openValnoToDialogOf(GroupChatWidget.this);
        }

        @Override
        public void showGift(Gift gift) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    };

    public GroupChatWidget(Context context) {
        super(context);
    }

    public GroupChatWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupChatWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static helpers that let the anonymous listeners reach a given widget; each one only reads a
     * field, writes a field, or forwards to an instance method or getString.
     */
    public static void setViewVisibilityById(GroupChatWidget app, int id, int visibility) {
        app.setVisibility(id, visibility);
    }

    public static String getSendGiftText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    public static GiftView getGiftView(GroupChatWidget app) {
        return app.giftView;
    }

    public static ChatInput2 getChatInput(GroupChatWidget app) {
        return app.chatInput;
    }

    public static AnsenTextView getUnreadBadge(GroupChatWidget app) {
        return app.chatTipView;
    }

    public static GroupChatPresenter getChatPresenter(GroupChatWidget app) {
        return app.presenter;
    }

    public static String getPrivateMessageText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    public static String getForbiddenText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    /**
     * Jumps without animation to the last item: a list of 40 chats scrolls to index 39, and an
     * empty list does nothing.
     */
    private void scrollToLastItem() {
        if (presenter != null && recyclerView != null) {
            int lastIndex = presenter.getChatList().size() - 1;
            if (lastIndex >= 0) {
                recyclerView.scrollToPosition(lastIndex);
            }
        }
    }

    public static String getCancelForbiddenText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    public static String getAtText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    public static String getFamilyKickoutText(GroupChatWidget app, int resId) {
        return app.getString(resId);
    }

    public static TextView getAtOwnView(GroupChatWidget app) {
        return app.atOwnView;
    }

    public static void showAtOwnView(GroupChatWidget app, View view, int visibility) {
        app.setVisibility(view, visibility);
    }

    public static void hideAtOwnView(GroupChatWidget app, View view, int visibility) {
        app.setVisibility(view, visibility);
    }

    public static GroupChatAdapter getChatAdapter(GroupChatWidget app) {
        return app.chatAdapter;
    }

    public static void openDiceGame(GroupChatWidget app) {
        app.launchDiceGame();
    }

    public static void mergePendingChatsOf(GroupChatWidget app) {
        app.mergePendingChats();
    }

    public static boolean isGiftBatchMode(GroupChatWidget app) {
        return app.giftBatchMode;
    }

    /**
     * Setters here return the value they stored.
     */
    public static boolean setGiftBatchMode(GroupChatWidget app, boolean giftBatchMode) {
        app.giftBatchMode = giftBatchMode;
        return giftBatchMode;
    }

    public static void openValnoToDialogOf(GroupChatWidget app) {
        app.openValnoToDialog();
    }

    public static long getLastTypingTime(GroupChatWidget app) {
        return app.lastTypingTime;
    }

    public static long setLastTypingTime(GroupChatWidget app, long lastTypingTime) {
        app.lastTypingTime = lastTypingTime;
        return lastTypingTime;
    }

    public static void initMentionHelperOf(GroupChatWidget app) {
        app.initMentionHelper();
    }

    /** The ids of the users mentioned in the input, joined by commas; empty without mentions. */
    public static String mentionIdsOf(GroupChatWidget app) {
        if (app.chatInput == null || app.chatInput.getEtContent() == null) {
            return "";
        }
        Spannable text = app.chatInput.getEtContent().getText();
        StringBuilder ids = new StringBuilder();
        // Each MentionSpan in the input adds its user id, comma separated: spans for users 12 and
        // 34 give 12,34.
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            ids.append(ids.length() > 0 ? "," : "").append(span.getUserId());
        }
        return ids.toString();
    }

    public static void setKeywordContainerVisibility(GroupChatWidget app, int id, int visibility) {
        app.setVisibility(id, visibility);
    }

    public static SmartRefreshLayout getRefreshLayout(GroupChatWidget app) {
        return app.refreshLayout;
    }

    public static void setGiftViewVisibility(GroupChatWidget app, View view, int visibility) {
        app.setVisibility(view, visibility);
    }

    public static void showViewById(GroupChatWidget app, int id, int visibility) {
        app.setVisibility(id, visibility);
    }

    public static TVNewsView getTvNewsView(GroupChatWidget app) {
        return app.tvNewsView;
    }

    public static ArrayList getTabItems(GroupChatWidget app) {
        return app.tabItems;
    }

    public static GroupRecyclerView getRecyclerView(GroupChatWidget app) {
        return app.recyclerView;
    }

    public static CommonTabLayout getGroupTabLayout(GroupChatWidget app) {
        return app.groupTabLayout;
    }

    public static int getSelectedGroupIndex(GroupChatWidget app) {
        return app.selectedGroupIndex;
    }

    public static SliderTagContainerView getSliderTagContainer(GroupChatWidget app) {
        return app.sliderTagContainer;
    }

    public static int getPageSize(GroupChatWidget app) {
        return app.pageSize;
    }

    public static void openRankingDialogOf(GroupChatWidget app, int groupId) {
        app.showRankingDialog(groupId);
    }

    /**
     * The dialog is built once and reused; every call stamps a new form with scene group and the
     * current group id, so the presenter must already hold a group.
     */
    public final void openValnoToDialog() {
        ValnoToForm form = new ValnoToForm();
        form.scene = "group";
        // 群聊
        form.scene_id = presenter.getGroup().getId();
        if (valnoToDialog == null) {
            valnoToDialog = new LuckBagDialog(getContext(), form);
        }
        valnoToDialog.updateForm(form);
        valnoToDialog.show();
    }

    @Override
    public String getScene() {
        return "group";
    }

    /**
     * Chooses a handler by message type: images open the previewer, red packets and lucky bags run
     * their claim flows, and any other type or a missing chat does nothing.
     */
    @Override
    public void showItemMenu(int position, View view) {
        if (presenter == null) {
            return;
        }
        Chat chat = presenter.getChatAt(position);
        if (chat == null) {
            return;
        }
        if (chat.isImage()) {
            previewChatImages(position);
        } else if (chat.isRedPacket()) {
            onRedPacketClick(position);
        } else if (chat.isValnoTo()) {
            onValnoToClick(position);
        }
    }

    @Override
    public void hideRedPacket() {

    }

    /**
     * Moves every buffered message into the visible list: the list is trimmed to pageSize, the
     * buffer is appended under the chat lock, the adapter is told of the range starting at the old
     * size, and the buffer is emptied. Synchronized on the widget so two merges cannot interleave.
     */
    public final synchronized void mergePendingChats() {
        if (this.presenter == null || presenter.getAddedChats() == null || presenter.getAddedChats().isEmpty()) {
            return;
        }
        // With 1200 items and pageSize 1000 this asks for the 200 oldest to go; trimOldChats acts
        // only when the adapter holds more than pageSize items.
        trimOldChats(presenter.getChatList().size() - pageSize);
        presenter.getChatLock().lock();
        try {
            int oldCount = presenter.getChatList().size();
            presenter.getChatList().addAll(presenter.getAddedChats());
            // showBadge posts notifyItemRangeInserted for the range just appended; it shows no
            // badge itself.
            showBadge(oldCount, presenter.getAddedChats().size());
            presenter.getAddedChats().clear();
        } finally {
            presenter.getChatLock().unlock();
        }
    }

    /**
     * 列表数据清洗数据
     */
    public int pageSize = 1000;
    /**
     * pageSize caps the visible chat list and trimSize caps the added-chats buffer kept while the
     * user reads older messages.
     */
    public int trimSize = 500;

    @Override
    public void showChatList(final List<Chat> chats) {
        if (recyclerView == null) {
            return;
        }
        if (isNearBottom() && !this.presenter.isPaused()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (getChatPresenter(GroupChatWidget.this) == null) {
                        return;
                    }
                    // Bottom state is read again inside the posted runnable, since the list may
                    // have scrolled between the post and the run.
                    boolean nearBottom = isNearBottom();
                    // Presenter flushing stays off while the list changes and comes back one
                    // second after a follow scroll, or at once when the user has left the bottom.
                    getChatPresenter(GroupChatWidget.this).setFlushEnabled(false);
                    mergePendingChatsOf(GroupChatWidget.this);
                    int addedCount = chats.size();
                    // Trimming runs after the merge, so the pageSize cap applies to the merged
                    // list.
                    trimOldChats(getChatPresenter(GroupChatWidget.this).getChatList().size() - getPageSize(GroupChatWidget.this));
                    // The size is taken after trimming, so the inserted range notified below
                    // starts at the right index.
                    int oldChatCount = getChatPresenter(GroupChatWidget.this).getChatList().size();
                    getChatPresenter(GroupChatWidget.this).getChatLock().lock();
                    getChatPresenter(GroupChatWidget.this).getChatList().addAll(chats);
                    getChatPresenter(GroupChatWidget.this).clearPendingChats();
                    getChatPresenter(GroupChatWidget.this).getChatLock().unlock();
                    showBadge(oldChatCount, addedCount);
                    // The follow scroll runs 100 ms later on the main executor and flushing is
                    // restored 1000 ms later; both delays start here.
                    if (nearBottom) {
                        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollToLatest();
                            }
                        }, 100L);

                        GroupChatWidget.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getChatPresenter(GroupChatWidget.this) != null) {
                                    getChatPresenter(GroupChatWidget.this).setFlushEnabled(true);
                                }
                            }
                        }, 1000L);
                    } else if (getChatPresenter(GroupChatWidget.this) != null) {
                        getChatPresenter(GroupChatWidget.this).setFlushEnabled(true);
                    }
                }
            });
        } else {
            presenter.getChatLock().lock();
            // Drops the oldest buffered messages over trimSize before adding the batch: with 620
            // buffered and trimSize 500, the first 120 are removed, each also passed to
            // presenter.removeChat.
            int trim = presenter.getAddedChats().size() - trimSize;
            for (int i = 0; i < trim; i++) {
                presenter.removeChat(presenter.getAddedChats().remove(0));
            }
            presenter.getAddedChats().addAll(chats);
            presenter.clearPendingChats();
            presenter.getChatLock().unlock();
            presenter.setFlushEnabled(true);
        }
    }

    public void sendCameraImage() {
        // Returns without opening the camera when checkCallStatusWithToast returns true.
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            return;
        }
        PictureSelectUtil.openCamera();
    }

    @Override
    public void showChatMessage(ChatMsgDM chatMsgDM) {
        if (fastReplyView == null) {
            return;
        }
        // Quick-reply messages are shown only to users whose isMan is false; onCreateContent hides
        // the bar for the others.
        if (!presenter.getCurrentUser().isMan()) {
            fastReplyView.showMessage(chatMsgDM);
        }
    }

    /**
     * Removes destroyed items from the head of the list. Each pass removes index 0, notifies the
     * adapter, then decrements both i and removeSize, so with destroyed 3 the three oldest items
     * go. Nothing happens unless the adapter holds more than pageSize items, and zero or a
     * negative count removes nothing.
     */
    public void trimOldChats(int destroyed) {
        if (chatAdapter == null) {
            return;
        }
        if (chatAdapter.getItemCount() > pageSize) {
            int removeSize = destroyed;
            for (int i = 0; i < removeSize; i++) {
                if (presenter == null) {
                    return;
                }
                if (presenter.getChatList() == null) {
                    continue;
                }
                presenter.removeChatAt(i);
                chatAdapter.notifyItemRemoved(i);
                i--;
                removeSize--;
            }
        }
    }

    @Override
    public void showNewChat(Chat chat) {
        // A new message that is not pinned resets the input to empty; non-text messages also hide
        // the quote container.
        if (chat.getTop() != 1) {
            if (chatInput != null) {
                chatInput.setContent("");//去掉置顶还原输入框
            }
        }
        updateInputForChat(chat);
    }

    @Override
    public void showGroupMember(MemberGroup member) {
        if (presenter == null) {
            return;
        }
        if (member.isEnter()) {
            if (memberComingView == null || presenter.isDestroyed()) {
                return;
            }
            MLog.i("group", "收到进场特效推送");
            memberComingView.setVisibility(View.VISIBLE);
            memberComingView.setData(member);
        } else if (member.isPunish()) {
            showToast(member.getContent());
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500L);
        }
    }

    /**
     * After 100 ms scrolls to the newest message unless the list can no longer scroll down, that
     * is, it is already at the bottom. The Handler is bound to the calling thread's looper.
     */
    public void scrollToBottomDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getRecyclerView(GroupChatWidget.this) != null && !getRecyclerView(GroupChatWidget.this).canScrollVertically(1)) {
                    return;
                }
                //滚到底部
                scrollToLatest();
            }
        }, 100L);
    }

    /**
     * Sends a game/finger message through the presenter, guarded against double taps in the same
     * way as the dice game.
     */
    public void sendFingerGame() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendMessage("game/finger", "", "", 0, "", 0);
    }

    /**
     * Rebuilds the slider: every banner becomes one slider view with its image stretched to fit,
     * its index and its redirect URL, all sharing bannerClickListener. A null or empty list hides
     * the slider; a single banner stops auto cycling and hides the indicator.
     */
    public void fillBannerSlider(List<Banner> bannerList, SliderLayout sliderLayout) {
        if (sliderLayout == null) {
            return;
        }
        sliderLayout.removeAllSliders();
        //填充广告页
        if (bannerList != null && bannerList.size() > 0) {
            //广告不为空时显示
            sliderLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < bannerList.size(); i++) {
                DiscoverySliderView sliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                sliderView.image(bannerList.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(bannerClickListener);
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(bannerList.get(i).getRedirect_url());
                sliderLayout.addSlider(sliderView);
            }
        } else {
            //当广告为空时，隐藏
            sliderLayout.setVisibility(View.GONE);
        }
        //当广告为单个时，不显示和不滚动
        if (bannerList != null && bannerList.size() == 1) {
            sliderLayout.stopAutoCycle();
            //不显示
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    public void scheduleScrollToBottom() {
        // Used for the audio load failure event; jumps to the last item after 100 ms, without the
        // smooth final step that scrollToLatest adds.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(() -> scrollToLastItem(), 100L);
    }

    @Override
    public void showBadge(final int oldChatCount, final int addedCount) {
        if (chatAdapter == null || recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (getChatAdapter(GroupChatWidget.this) != null) {
                    getChatAdapter(GroupChatWidget.this).notifyItemRangeInserted(oldChatCount, addedCount);
                }
            }
        });
    }

    /**
     * Applies a fetched group to the screen. setGroup runs first because loadAbilities, the pinned
     * message config, the gift option id and loadLatestChats all work from the presenter's group;
     * a null group is ignored.
     */
    public final void applyGroupChatInfo(GroupChat groupChat) {
        if (groupChat == null) {
            return;
        }
        setVisibility(R.id.tmv_message_top_view, View.GONE);
        presenter.setGroup(groupChat);
        presenter.loadAbilities();
        setTitleName(groupChat);

        if (topMessageView != null) {
            topMessageView.setTopViewParams(new TopMessageView.MenuConfig(
                    "group_chat",
                            groupChat.getId(),
                            topMessageListener));
        }

        // Banners are updated only when the group has some, so a group without banners leaves the
        // previous banners in place.
        if (groupChat.getBanners() != null && groupChat.getBanners().size() > 0) {
            updateBanners(groupChat.getBanners());
        }
        if (giftView != null) {
            giftView.setOptionId(String.valueOf(groupChat.getId()));
        }
        presenter.loadLatestChats();
        if (chatInput != null) {
            chatInput.updateGiftView(groupChat.getGift_version_code(), "groupchat", groupChat.getGift_tag_url());
            chatInput.setHints("", groupChat.getTop_price_text());
        }
        setTopViewBanner(groupChat);
        if (chatInput != null) {
            chatInput.showValnoTo(groupChat.isIs_support_lucky_bag(), groupChat.getLucky_bag_tag_url_v1());
        }
    }

    @Override
    public void hideLoading() {
        if (atOwnView != null) {
            atOwnView.post(new Runnable() {
                @Override
                public void run() {
                    hideAtOwnView(GroupChatWidget.this, getAtOwnView(GroupChatWidget.this), View.GONE);
                }
            });
        }
        presenter.saveLastChatTime();
        presenter.getMentionMap().clear();
    }

    /**
     * 设置标题名称
     */
    public void setTitleName(GroupChat groupChat) {
        setText(R.id.txt_top_center, groupChat.getName());
    }

    @Override
    public void showRedPacket(RedPacket redPacket) {
        final RedPacketDialog redPacketDialog = new RedPacketDialog(getActivity(), redPacket);
        redPacketDialog.setCallback(redPacketListener);
        redPacketDialog.show();
    }

    /**
     * 初始化@
     */
    public MentionHelper mentionHelper;

    /**
     * Creates the helper once; if attaching it to the EditText throws, the helper is destroyed and
     * cleared so a later onViewReady can try again, and insertMention stops early while it is
     * null.
     */
    public final void initMentionHelper() {
        if (chatInput == null) {
            return;
        }
        if (mentionHelper == null && chatInput.getEtContent() != null) {
            mentionHelper = new MentionHelper();
            mentionHelper.setStyle(new MentionStyle());
            try {
                mentionHelper.attach(chatInput.getEtContent());
            } catch (Exception e) {
                mentionHelper.destroy();
                mentionHelper = null;
            }
        }
    }

    /**
     * onGiftBack opens the gift panel for the giver through showDialogResult; onPacketChanged
     * locates the red packet message by id and refreshes its content.
     */
    public RedPacketDialog.RedPacketCallback redPacketListener = new RedPacketDialog.RedPacketCallback() {
        @Override
        public void onGiftBack(int userId, String nickname, String avatarUrl) {
            showDialogResult(userId, nickname, avatarUrl);
        }

        @Override
        public void onPacketChanged(RedPacket closedRedPacket) {
            int position = getChatPresenter(GroupChatWidget.this).findRedPacketIndex(closedRedPacket.getId());
            // -1 means the packet was not found; replyPosition then keeps the last value set by
            // showRedPacketOpened or an earlier change.
            if (position != -1) {
                setReplyPosition(GroupChatWidget.this, position);
            }
            if (getChatPresenter(GroupChatWidget.this) != null) {
                getChatPresenter(GroupChatWidget.this).updateRedPacketContent(closedRedPacket, getReplyPosition(GroupChatWidget.this));
            }
        }
    };
    /**
     * 当前红包消息位置
     */
    public int replyPosition;

    @Override
    public void showRedPacketOpened(RedPacket redPacket, int position) {
        // The position is recorded before any check, even if the chat turns out to be missing.
        this.replyPosition = position;
        if (presenter == null) {
            return;
        }
        Chat chat = presenter.getChatAt(position);
        if (chat == null) {
            return;
        }
        redPacket.setScene("group");
        redPacket.setScene_id(String.valueOf(presenter.getGroup().getId()));
        if (redPacket.getStatus() != 0) {
            if ((redPacket.getStatus() != 2 && redPacket.getStatus() != 3) || chat.isSelfSend()) {
                presenter.routeUrl(redPacket.getClient_url());
            } else {
                redPacket.setAction("user");
                ProtoProvider.getAppRouter().sendRedPacket(redPacket);
            }
        } else {
            new RedPacketDialog(getContext(), redPacket).setCallback(redPacketListener).show();
        }
    }

    /**
     * 初始化顶部悬浮红包福袋
     */
    public final void setTopViewBanner(GroupChat groupChat) {
        //红包和福袋层
        valnoToAnimView = (ValnoToAnimView) findViewById(R.id.valnoToAnimView);
        // Both views are looked up again on each group change; each bound tag gets the animation
        // layer, and taps send lucky bags to openValnoTo and red packets to openRedPacketFromBag.
        sliderTagContainer = (SliderTagContainerView) findViewById(R.id.gardeLioContainer);
        if (sliderTagContainer != null) {
            sliderTagContainer.refreshData(groupChat.getRed_packets(), groupChat.getLucky_bags());
            sliderTagContainer.setCallback(new SliderTagContainerView.SliderCallback() {
                @Override
                public void onItemBound(ValnoToARedPacketTagView targetTagView, GardeLioContainerBean targetTagBean) {
                    targetTagView.setAnimLayout(getValnoToAnimView(GroupChatWidget.this));
                }

                @Override
                public void onRedPacketUpdated(ValnoToType luckType, ValnoTo luckBag) {
                    if (luckType == ValnoToType.LUCKY_BAG) {
                        getChatPresenter(GroupChatWidget.this).openValnoTo(luckBag);
                    } else if (luckType == ValnoToType.RED) {
                        getChatPresenter(GroupChatWidget.this).openRedPacketFromBag(luckBag);
                    }
                }
            });
        }
    }

    /**
     * True when the list cannot scroll further down, or when there is no list.
     */
    public boolean isAtBottom() {
        if (recyclerView == null) {
            return true;
        }
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    public void showErrorCode(final int position) {
        if (chatAdapter == null || recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (getChatAdapter(GroupChatWidget.this) != null) {
                    getChatAdapter(GroupChatWidget.this).notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Near the bottom means the last visible row is within the last four: with 50 chats, a last
     * visible position of 46 or more returns true; otherwise it depends on whether the list can
     * still scroll down. A missing list or any exception also returns true, so new messages are
     * then appended directly.
     */
    public boolean isNearBottom() {
        try {
            if (recyclerView == null) {
                return true;
            }
            if (chatLayoutManager != null &&
                    chatLayoutManager.findLastVisibleItemPosition() >= (presenter.getChatList().size() - 4)) {
                return true;
            }
            return !recyclerView.canScrollVertically(1);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void refreshMessages(final boolean nearBottom, final boolean forceBottom) {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (getChatAdapter(GroupChatWidget.this) != null) {
                        getChatAdapter(GroupChatWidget.this).notifyDataSetChanged();
                    }
                    if (forceBottom) {
                        scrollToLatest();
                    }
                }
            });
        }
    }

    /**
     * Only hides the quote container, and only for messages that are not text.
     */
    public final void updateInputForChat(Chat chat) {
        if (chatInput == null || chat == null) {
            return;
        }
        if (!chat.isText()) {
            chatInput.hideQuoteContainer();
        }
    }

    /**
     * Same status rule as showRedPacketOpened, from a tap: status 2 or 3 on another user's message
     * opens the packet; otherwise status 0 opens it and any other status routes to the client URL.
     * Status 1 goes to routeUrl, status 3 from another user to openRedPacket.
     */
    public final void onRedPacketClick(int position) {
        if (presenter == null) {
            return;
        }
        Chat chat = presenter.getChatAt(position);
        if (chat == null) {
            return;
        }
        RedPacket redPacket = chat.getRedPacket();
        if (redPacket == null) {
            return;
        }
        chat.getSender();
        if ((redPacket.getStatus() != 2 && redPacket.getStatus() != 3) || chat.isSelfSend()) {
            if (redPacket.getStatus() == 0) {
                presenter.openRedPacket(position);
            } else {
                presenter.routeUrl(redPacket.getClient_url());
            }
        } else {
            presenter.openRedPacket(position);
        }
    }

    /**
     * Claimable lucky bags reload through the presenter; the others open their client URL when one
     * is set.
     */
    public final void onValnoToClick(int position) {
        ValnoTo luckBag = presenter.getChatAt(position).getLuckBag();
        if (luckBag == null) {
            return;
        }
        if (luckBag.canClickRob()) {
            //抢福袋
            presenter.reloadValnoTo(position);
        } else if (!TextUtils.isEmpty(luckBag.getClient_url())) {
            presenter.routeUrl(luckBag.getClient_url());
        }
    }

    /**
     * 启动骰子游戏
     */
    public final void launchDiceGame() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendMessage("game/dice", "", "", 0, "", 0);
    }

    /**
     * Opens a private chat with the user of the given conversation; null is ignored.
     */
    public void onNewestChanged(ChatListDM dm) {
        if (dm == null) {
            return;
        }
        presenter.getAppRouter().showChatWithUser(new UserForm(dm.getUserId(), "", ""));
    }

    /**
     * Opens the gift panel in batch mode for the whole group, with option groupchat_batch and user
     * id -1, in contrast to the groupchat_personal single-receiver mode.
     */
    public void openQuadeLio() {
        if (giftView != null) {
            giftView.setOptionType("groupchat_batch");
            giftView.setUserId(-1);
            giftView.setAll(false);
            giftView.reloadGifts();
            giftView.show();
        }
    }

    /**
     * Builds the preview from every image message and finds the tapped one among them by
     * reference: for chats text, image A, text, image B and a tap on position 3, the list is A, B
     * and the start index is 1. Every entry is typed image/jpeg and uses the big URL.
     */
    public final void previewChatImages(int clickPosition) {
        if (chatInput != null) {
            chatInput.hidePanelsImmediate();
        }
        List<LocalMedia> imageList = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < presenter.getChatList().size(); i++) {
            Chat chat = presenter.getChatAt(i);
            if (chat == null || chat.isImage() == false) {
                continue;
            }
            if (chat == presenter.getChatAt(clickPosition)) {
                position = imageList.size();
            }
            LocalMedia localMedia = new LocalMedia();
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(chat.getImage().getBig_url());
            imageList.add(localMedia);
        }
        PictureSelectUtil.preview(position, imageList);
    }

    @Override
    public void showChatDeleted(Chat chat) {
        if (topMessageView == null) {
            return;
        }
        if (chat == null || presenter.getGroup() == null || chat.getGroup_id() != presenter.getGroup().getId()) {
            topMessageView.setVisibility(View.GONE);
        } else {
            topMessageView.setVisibility(View.VISIBLE);
            topMessageView.setChat(chat, true);
        }
    }

    /**
     * The title and content are built from the user, with a default text when kick_tip is empty;
     * onConfirm acts only when the button key equals kick_out, and cancel or dismiss go to
     * GeneralDialogCallbacks.
     */
    public void showKickDialog(final User user) {
        if (user == null) {
            return;
        }
        String title = "您确定将" + user.getNickname() + "踢出广场吗？";
        String content = TextUtils.isEmpty(user.getKick_tip()) ? "踢出后，此用户30分钟内不可进入广场" : user.getKick_tip();
        kickDialog = new GeneralDialog(getActivity(), title, content, "", "再想想", "kick_out", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String button, String payload) {
                if (TextUtils.equals(button, "kick_out")) {
                    getChatPresenter(GroupChatWidget.this).unblockMember(user.getId());
                }
            }

            @Override
            public void onCancel(String button) {
                GeneralDialogCallbacks.onCancel(this, button);
            }

            @Override
            public void onDismiss(String button) {
                GeneralDialogCallbacks.onDismiss(this, button);
            }
        });
        kickDialog.setContentTextColor(ResourceHelper.getColor(R.color.body_color));
        kickDialog.show();
    }

    @Override
    public void showChatUpdate(Chat chat) {
        updateInputForChat(chat);
        if (chat.getTop() == 1) {
            if (chatInput != null) {
                chatInput.setContent("");
            }
        }
    }

    @Override
    public void showNewMessageTip() {

        post(new Runnable() {
            @Override
            public void run() {
                if (!isNearBottom()) {
                    showViewById(GroupChatWidget.this, R.id.atv_new_message, View.VISIBLE);
                }
            }
        });
    }

    /**
     * 广场排行榜弹窗
     */
    public GroupRankingDialog groupRankingDialog;

    /**
     * The dialog is created once and reused with the latest group id.
     */
    public final void showRankingDialog(int sceneId) {
        if (groupRankingDialog == null) {
            groupRankingDialog = new GroupRankingDialog(getActivity());
        }
        groupRankingDialog.setGroupId(sceneId);
        groupRankingDialog.show();
    }

    @Override
    public void setLoadingState(boolean hasMore) {
        if (chatAdapter == null || recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (getChatAdapter(GroupChatWidget.this) != null) {
                    getChatAdapter(GroupChatWidget.this).notifyDataSetChanged();
                }
                if (isNearBottom()) {
                    scrollToLatest();
                }
            }
        });
    }

    @Override
    public void showUserInfo(User user) {
        if (user == null) {
            return;
        }
        openUserProfile(user.getId());
    }

    /**
     * Ignored while the soft keyboard is showing. The current user's own id opens the detail page
     * at once; any other id asks the presenter for that member's info.
     */
    public void openUserProfile(int userId) {
        if (DisplayHelper.isSoftShowing(getActivity())) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (userId == presenter.getCurrentUser().getId()) {
            presenter.getAppRouter().openUserDetail(new com.app.model.form.UserForm(userId, "", ""));
            return;
        }
        presenter.loadMemberInfo(userId);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        chatInput.setVoiceCallback(new VoiceRecordListenerAdapter() {
            @Override
            public void onCancel() {
                /*取消录音*/
            }

            @Override
            public void onError(String msgAlert, RecordError error) {
                MLog.i("casey", "录音失败 ：VoiceRecordError = " + error.name());
                // Only a too-short recording shows its alert; other errors are only logged.
                if (error == RecordError.TOO_SHORT) {
                    //录音太短
                    showToast(msgAlert);
                }
            }

            @Override
            public void onFinish(String filePath, long duration) {//文件地址、音频时长
                MLog.i("morgan", "GroupChat onFinishRecord 回调到页面");
                /*完成录音*/
                getChatPresenter(GroupChatWidget.this).sendAudioMessage(filePath, duration);
            }

            @Override
            public void onStart(String msgAlert) {
                /*开始录音*/
            }
        });

        chatInput.setCallback(chatInputListener);
        giftView.setCallback(giftListener);

        setViewOnClick(R.id.view_top_left, clickListener);
        setViewOnClick(R.id.iv_title_rank, clickListener);
        setViewOnClick(R.id.iv_title_member, clickListener);
        setViewOnClick(atOwnView, clickListener);
        setViewOnClick(R.id.atv_new_message, clickListener);

        tvNewsView.setCallBack(tvNewsListener);

        //添加滑动监听事件
        recyclerView.addOnScrollListener(scrollListener);
        // scrollListener restores the merge flags when idle, recyclerScrollListener merges the
        // buffer at the bottom, and layoutChangeListener follows the list when its height changes.
        recyclerView.setIEventListener(recyclerScrollListener);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        if (fastReplyView != null) {
            fastReplyView.setCallback(this);
        }
    }

    /**
     * 刷新未读消息数
     */
    public final void refreshUnreadCount() {
        // Reads the unread count on the light pool, then sets the badge on the UI once it is
        // attached: 0 hides it, 5 shows 5, and 150 shows 99+.
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                int count = ChatListDM.getChatUnreadCount();
                TabAndGiftUtil.postWhenAttached(getUnreadBadge(GroupChatWidget.this),
                        new Runnable() {
                            @Override
                            public void run() {
                                if (count > 0) {
                                    getUnreadBadge(GroupChatWidget.this).setVisibility(VISIBLE);
                                    if (count > 99) {
                                        getUnreadBadge(GroupChatWidget.this).setText("99+");
                                    } else {
                                        getUnreadBadge(GroupChatWidget.this).setText(count + "");
                                    }
                                } else {
                                    getUnreadBadge(GroupChatWidget.this).setVisibility(GONE);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (chatInput != null) {
            chatInput.handleTouchDown(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A null or empty list hides the banner frame and indicator; otherwise both are shown and the
     * slider is rebuilt.
     */
    public void updateBanners(List<Banner> bannerList) {
        if (bannerList == null || bannerList.size() == 0) {
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(R.id.pagerIndicator, View.GONE);
        } else {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setVisibility(R.id.pagerIndicator, View.VISIBLE);
            fillBannerSlider(bannerList, bannerSlider);
        }
    }

    @Override
    public void hideProgressView() {
        if (atOwnView != null) {
            atOwnView.post(new Runnable() {
                @Override
                public void run() {
                    showAtOwnView(GroupChatWidget.this, getAtOwnView(GroupChatWidget.this), View.VISIBLE);
                }
            });
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GroupChatPresenter(this);
        }
        if (sceneHolder == null) {
            sceneHolder = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public String getSceneId() {
        if (presenter == null) {
            return "";
        }
        if (presenter.getGroup() == null) {
            return "";
        }
        return String.valueOf(presenter.getGroup().getId());
    }

    @Override
    public void showTelevision(final Televisions televisions) {
        post(new Runnable() {
            @Override
            public void run() {
                if (getTvNewsView(GroupChatWidget.this) != null) {
                    getTvNewsView(GroupChatWidget.this).setVisibility(View.VISIBLE);
                    getTvNewsView(GroupChatWidget.this).showNews(televisions);
                }
            }
        });
    }

    /**
     * 打开礼物面板，userId为0时为群发
     */
    @Override
    public void showDialogResult(int userId, String nickname, String avatarUrl) {
        if (giftView == null) {
            return;
        }
        if (userId == 0) {
            openQuadeLio();
        } else {
            giftView.setOptionType("groupchat_personal");
            giftView.setAll(false);
            User user = new User();
            user.setId(userId);
            user.setNickname(nickname);
            user.setAvatar_url(avatarUrl);
            giftView.setSingleUser(user);
            giftView.reloadGifts();
            giftView.show();
        }
    }

    @Override
    public void showUserProfile(final User user) {
        if (presenter == null) {
            return;
        }
        List<Category> items = new ArrayList<>();
        items.add(new Category(getString(R.string.send_gift), -1, R.mipmap.icon_voice_room_category_gift));
        items.add(new Category(getString(R.string.private_message), -1, R.mipmap.icon_voice_room_category_chat));
        items.add(new Category(getString(R.string.at), -1, -1));

        List<Category> adminItems = new ArrayList<>();
        if (user.isCan_forbidden()) {
            // The label follows isForbidden, so categoryListener sees either forbidden or
            // cancel_forbidden.
            adminItems.add(new Category(getString(user.isForbidden() ? R.string.cancel_forbidden : R.string.forbidden), -1, TextUtils.isEmpty(user.getPunish_free_num_text()) ? "" : user.getPunish_free_num_text()));
        }
        if (user.isCan_kick()) {
            adminItems.add(new Category(getString(R.string.family_kickout), -1, !TextUtils.isEmpty(user.getKick_surplus_num_text()) ? user.getKick_surplus_num_text() : ""));
        }

        if (userCategoryDialog != null && userCategoryDialog.isShowing()) {
            return;
        }
        userCategoryDialog = new LantaRenUserCategoryDialog(getContext(), items, adminItems, user, "", presenter.isAuthVersion());
        userCategoryDialog.setListener(categoryListener);
        userCategoryDialog.show();
    }

    @Override
    public void showUserCard(User user) {
        showUserProfile(user);
    }

    @Override
    public void showQuadeLio() {
        finish();
    }

    /**
     * 头部容器红包
     */
    public ValnoToAnimView valnoToAnimView;
    /**
     * 福袋弹窗
     */
    public LuckBagDialog valnoToDialog;

    @Override
    public void showRedPacketDetail(RedPacket redPacket) {
        if (sliderTagContainer != null && redPacket != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.RED, redPacket.toLuckBag(), true);
        }
    }

    @Override
    public void showRedPacketResult(RedPacket redPacket) {
        if (sliderTagContainer != null && redPacket != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.RED, redPacket.toLuckBag(), false);
        }
    }

    @Override
    public void showValnoTo(ValnoTo luckBag) {
        if (sliderTagContainer != null && luckBag != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.LUCKY_BAG, luckBag, true);
        }
    }

    @Override
    public void refreshChat() {
        if (chatAdapter != null) {
            chatAdapter.stopPlaying();
        }
    }

    @Override
    public void showGroupChat(GroupChat groupChat, int position) {
        this.selectedGroupIndex = position;
        applyGroupChatInfo(groupChat);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        SmartRefreshLayout smartRefreshLayout = this.smartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1 && presenter != null) {
            if (requestCode == 15) {
                List<LocalMedia> resultList = PictureSelectUtil.getSelectResult(data);
                if (resultList != null && resultList.size() > 0) {
                    presenter.sendMediaList(resultList);
                }
            } else if (requestCode == 909) {
                // Only the first selected item is sent. Its size string is getWidth() and
                // getHeight() joined by "X".
                List<LocalMedia> resultList = PictureSelectUtil.getSelectResult(data);
                if (resultList == null || resultList.size() <= 0) {
                    return;
                }
                LocalMedia localMedia = resultList.get(0);
                // For a 720 by 1280 item the size string is 720X1280.
                String size = localMedia.getWidth() + "X" + localMedia.getHeight();
                presenter.sendMessage("video/normal", "", localMedia.getAvailablePath(), 0, size, 0);
            } else if (requestCode == 28) {
                String text = data.getStringExtra("str");
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                presenter.sendTopTextMessage(text, 0);
            }
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        groupChat = (GroupChat) getParam(GroupChat.class);
        if (groupChat != null && groupChat.isFamilyRecruitRed()) {
            ProtoProvider.getAppRouter().sendRedPacket(
                    new RedPacket("send_redpacket",
                            "family_recruit",
                            String.valueOf(groupChat.getId())));
        }
        chatAdapter = new GroupChatAdapter(getContext(), presenter);
        chatAdapter.setListener(new ChatMsgAdapter.ChatListener() {
            @Override
            public void onChatEvent(boolean start) {
                getChatPresenter(GroupChatWidget.this).setPaused(start);
            }
        });
        recyclerView.setAdapter(chatAdapter);
        // More-menu items come from the presenter's extension list, and inputActionListener
        // handles their keys.
        chatInput.setKeyboardMenus(presenter.getExtensionList(), inputActionListener);
        chatInput.setHaveSwitchButton(true);
        if (topMessageView != null) {
            topMessageView.setCallback(topMessageAvatarListener);
        }
        // The gift panel is set up for the groupchat scene; its option id is set per group in
        // applyGroupChatInfo.
        giftView.init(mActivity, -1, "groupchat", false);
        presenter.loadGroupList();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.group_chat_widget);
        EventBus.getDefault().register(this);
        chatInput = (ChatInput2) findViewById(R.id.chat_input);
        groupTabLayout = (CommonTabLayout) findViewById(R.id.commonTabLayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView = (GroupRecyclerView) findViewById(R.id.recyclerview);
        chatLayoutManager = new ChatScrollLayoutManager(getContext());
        // Layout-done callbacks reset autoScroll and re-enable presenter flushing.
        chatLayoutManager.setListener(layoutListener);
        recyclerView.setLayoutManager(chatLayoutManager);
        giftView = (GiftView) findViewById(R.id.giftview);
        topMessageView = (TopMessageView) findViewById(R.id.tmv_message_top_view);
        memberComingView = (MemberComingView) findViewById(R.id.mcv_coming);
        chatTipView = (AnsenTextView) findViewById(R.id.tv_chat_tip);
        tabItems = new ArrayList<>();
        ImageView ivChatBg = (ImageView) findViewById(R.id.iv_chat_bg);
        tvNewsView = (TVNewsView) findViewById(R.id.tvNewsView);
        titleLayout = findViewById(R.id.layout_title);
        atOwnView = (TextView) findViewById(R.id.tv_at_own);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);

        bannerContainer = findViewById(R.id.fl_bannner);
        pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);
        bannerSlider = (SliderLayout) findViewById(R.id.slider_banner);
        bannerSlider.setCustomIndicator(pagerIndicator);
        //添加相册
        RecyclerView rvImage = (RecyclerView) findViewById(R.id.rv_image);
        chatInput.setRvImage(rvImage);
        ClientConfigP clientConfigP = presenter.getClientConfig();
        // Emoticon keyword settings come from the client config and are skipped when none is
        // loaded.
        if (clientConfigP != null) {
            chatInput.setEmoticonKeywords(clientConfigP.getEmoticon_keywords());
            chatInput.setKeyword_max_length(clientConfigP.getKeyword_max_length());
        }

        //广场快速回复Bar
        fastReplyView = (FastReplyView) findViewById(R.id.fastreplyview);
        //男用户隐藏快速回复Bar
        if (presenter.getCurrentUser().isMan()) {
            fastReplyView.setVisibility(View.GONE);
        }
        fastReplyView.init();
        //状态栏设置
        ImmersiveBar.getInstance().fitTitleBar(mActivity, titleLayout);
        ScreenUtils.keepBright(getActivity());
        refreshUnreadCount();
        // In the auth version the top-right view is removed.
        if (presenter.isAuthVersion()) {
            setVisibility(R.id.view_top_right, GONE);
        }
    }

    @Override
    public void onDestroy() {
        presenter.fetchGroupInfo();
        EventBus.getDefault().unregister(this);
        if (memberComingView != null) {
            memberComingView.reset();
        }
        if (topMessageView != null) {
            topMessageView.release();
        }
        ProtoProvider.getAppRouter().resetTopView();
        if (giftView != null) {
            giftView.release();
        }
        this.giftView = null;
        this.memberComingView = null;
        this.topMessageView = null;
        if (fastReplyView != null) {
            fastReplyView.setCallback(null);
            fastReplyView.release();
        }
        this.fastReplyView = null;
        if (chatInput != null) {
            chatInput.release();
        }
        this.chatInput = null;
        this.layoutListener = null;
        removeAllViews();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (chatAdapter != null) {
            chatAdapter.release();
        }
        if (mentionHelper != null) {
            mentionHelper.destroy();
        }
        if (tvNewsView != null) {
            tvNewsView.release();
        }
        if (bannerSlider != null) {
            bannerSlider.stopAutoCycle();
            bannerSlider = null;
        }
        if (sliderTagContainer != null) {
            sliderTagContainer.releaseBanner();
            sliderTagContainer = null;
        }
    }

    @Subscribe
    public void onEventMainThread(Integer msgId) {
        if (msgId.intValue() == BaseConst.EventBus.UPDATE_UN_READ_COUNT) {
            refreshUnreadCount();
        } else if (msgId.intValue() == BaseConst.EventBus.SCROLL_WHEN_AUDIO_LOAD_FAIL) {
            scheduleScrollToBottom();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.i("group chat", "onnewintent");
        if (fastReplyView != null) {
            fastReplyView.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        if (memberComingView != null) {
            memberComingView.stopSvga();
        }
        if (topMessageView != null) {
            topMessageView.onPause();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadLatestChats();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        presenter.loadAbilities();
        if (fastReplyView != null) {
            fastReplyView.resume();
        }
        if (topMessageView != null) {
            topMessageView.onResume();
        }
        if (chatInput != null) {
            chatInput.refreshMorePoint();
        }
        if (bannerSlider != null) {
            bannerSlider.startAutoCycle();
        }
    }

    @Override
    public void showValnoToResult(ValnoTo luckBag) {
        if (sliderTagContainer != null && luckBag != null) {
            sliderTagContainer.updateRedPacket(ValnoToType.LUCKY_BAG, luckBag, false);
        }
    }

    /**
     * 首次进入时选择未满的群
     */

    public boolean firstTabPending = true;
    /**
     * Entering a room from the news banner fetches that id as a group and shows it at the
     * currently selected tab index.
     */
    public TVNewsView.TVNewsListener tvNewsListener = new TVNewsView.TVNewsListener() {
        @Override
        public void onEnterRoom(String roomId, RequestParam requestParam) {
            getChatPresenter(GroupChatWidget.this).fetchGroupAndShow(roomId, getSelectedGroupIndex(GroupChatWidget.this));
        }
    };
    /**
     * @我的消息提示
     */
    public TextView atOwnView;
    /**
     * 滚动到底部时是否允许合并待显示消息，布局完成或滚动停止后恢复为true
     */
    public boolean autoScroll = true;
    /**
     * RecyclerView滚动到底部状态
     */
    public GroupRecyclerView.ScrollBottomListener recyclerScrollListener = new GroupRecyclerView.ScrollBottomListener() {
        @Override
        public void onScrollBottom(boolean atBottom) {
            // Merges only at the bottom with buffered messages, and once per scroll: autoScroll is
            // cleared here and set again on scroll idle or layout done.
            if (atBottom && getChatPresenter(GroupChatWidget.this) != null && getChatPresenter(GroupChatWidget.this).getAddedChats() != null && getChatPresenter(GroupChatWidget.this).getAddedChats().size() > 0) {
                getRecyclerView(GroupChatWidget.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAutoScroll(GroupChatWidget.this)) {
                            setAutoScroll(GroupChatWidget.this, false);
                            mergePendingChatsOf(GroupChatWidget.this);
                        }
                    }
                });
            }
        }
    };

    public static boolean isAutoScroll(GroupChatWidget app) {
        return app.autoScroll;
    }

    public static boolean setAutoScroll(GroupChatWidget app, boolean autoScroll) {
        app.autoScroll = autoScroll;
        return autoScroll;
    }

    public static void hideViewById(GroupChatWidget app, int id, int visibility) {
        app.setVisibility(id, visibility);
    }

    /**
     * 广告容器
     */
    public View bannerContainer;
    public SliderLayout bannerSlider;
    public PagerIndicator pagerIndicator;
    /**
     * After each layout pass the merge flag and presenter flushing are turned back on.
     */
    public ChatScrollLayoutManager.ScrollCallback layoutListener = new ChatScrollLayoutManager.ScrollCallback() {
        @Override
        public void onLayoutDone(RecyclerView.State state) {
            MLog.d("robin", "onLayoutCompleted " + state);
            setAutoScroll(GroupChatWidget.this, true);
            if (getChatPresenter(GroupChatWidget.this) != null) {
                getChatPresenter(GroupChatWidget.this).setFlushEnabled(true);
            }
        }
    };
    /**
     * 列表滚动监听
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int state) {
            super.onScrollStateChanged(view, state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {//滑动完成
                setAutoScroll(GroupChatWidget.this, true);
                if (getChatPresenter(GroupChatWidget.this) != null) {
                    getChatPresenter(GroupChatWidget.this).setFlushEnabled(true);
                }
                if (isAtBottom()) {
                    hideViewById(GroupChatWidget.this, R.id.atv_new_message, View.GONE);
                }
            } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {//手指滑动
                if (getChatAdapter(GroupChatWidget.this) != null) {
                    getChatAdapter(GroupChatWidget.this).stopPlaying();
                }
            }
        }
    };
    public SliderView.OnSliderClickListener bannerClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            // Banner taps route the slider's redirect URL; banners without one do nothing.
            String url = slider.getRedirectUrl();
            if (!TextUtils.isEmpty(url)) {
                getChatPresenter(GroupChatWidget.this).routeUrl(url);
            }
        }
    };

    public static ValnoToAnimView getValnoToAnimView(GroupChatWidget app) {
        return app.valnoToAnimView;
    }

    public static int getReplyPosition(GroupChatWidget app) {
        return app.replyPosition;
    }

    public static int setReplyPosition(GroupChatWidget app, int replyPosition) {
        app.replyPosition = replyPosition;
        return replyPosition;
    }

    public static ChatScrollLayoutManager getChatLayoutManager(GroupChatWidget app) {
        return app.chatLayoutManager;
    }

    /**
     * 在输入框中插入@用户
     */
    public void insertMention(User user) {
        GroupAbilitie abilitie = presenter.findAbility("mention");
        if (abilitie == null) {
            return;
        }
        if (!abilitie.isIs_available()) {
            ProtoProvider.getAppRouter().showRechargeB(abilitie.getRecharge());
            return;
        }
        if (chatInput != null && user != null && !TextUtils.isEmpty(user.getNickname())) {
            EditText etContent = chatInput.getEtContent();
            MentionSpan[] spans = etContent.getText().getSpans(0, etContent.length(), MentionSpan.class);
            for (MentionSpan span : spans) {
                // The duplicate check compares user ids as text, the form MentionSpan is given
                // them in.
                if (TextUtils.equals(span.getUserId(), String.valueOf(user.getId()))) {
                    return;
                }
            }
            // The keyboard is requested before the helper check, so it opens even when no span can
            // be built.
            chatInput.showSoftInputDelayed();
            if (mentionHelper == null) {
                return;
            }
            MentionSpan mentionSpan = new MentionSpan(String.valueOf(user.getId()), user.getNickname(), presenter.getGroup().getMention_color());
            Spannable spannable = mentionHelper.buildSpannable(mentionSpan);
            chatInput.getEtContent().getText().append(spannable).append(" ");
        }
    }

    @Override
    public void showGroupChatList(final GroupChatListP groupChatListP) {
        if (groupChatListP == null || groupChatListP.getGroups() == null || groupChatListP.getGroups().size() <= 0) {
            return;
        }
        for (int i = 0; i < groupChatListP.getGroups().size(); i++) {
            final int position = i;
            tabItems.add(new com.flyco.tablayout.listener.CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return groupChatListP.getGroups().get(position).getName();
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        groupTabLayout.setTabData(tabItems);
        groupTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Selected tab titles use 15 sp text and the others 13 sp; reselect and select
                // both reapply this.
                for (int i = 0; i < getTabItems(GroupChatWidget.this).size(); i++) {
                    TextView titleView = getGroupTabLayout(GroupChatWidget.this).getTitleView(i);
                    if (titleView != null) {
                        if (i == position) {
                            titleView.setTextSize(15.0F);
                        } else {
                            titleView.setTextSize(13.0F);
                        }
                    }
                }
            }

            @Override
            public void onTabSelect(int position) {
                if (giftComboView != null) {
                    giftComboView.setVisibility(View.GONE);
                }
                for (int i = 0; i < getTabItems(GroupChatWidget.this).size(); i++) {
                    TextView titleView = getGroupTabLayout(GroupChatWidget.this).getTitleView(i);
                    if (titleView != null) {
                        if (i == position) {
                            titleView.setTextSize(15.0F);
                        } else {
                            titleView.setTextSize(13.0F);
                        }
                    }
                }
                // Calls fetchGroupInfo, as onDestroy does, before fetching and showing the chosen
                // group at this tab position.
                getChatPresenter(GroupChatWidget.this).fetchGroupInfo();
                if (groupChatListP.getGroups() != null && groupChatListP.getGroups().size() > 0) {
                    getChatPresenter(GroupChatWidget.this).fetchGroupAndShow("" + groupChatListP.getGroups().get(position).getId(), position);
                }
                // The registered listener puts the tab back at selectedGroupIndex, and onReset
                // also refetches that group when the index is in range. selectedGroupIndex changes
                // only in showGroupChat and the initial pick below, so this returns to the last
                // shown group.
                getChatPresenter(GroupChatWidget.this).addUiListener(new ActionListener() {
                    @Override
                    public boolean accepts(Object event) {
                        return false;
                    }

                    @Override
                    public void handle(Object event) {
                        getGroupTabLayout(GroupChatWidget.this).setCurrentTab(getSelectedGroupIndex(GroupChatWidget.this));
                    }

                    @Override
                    public boolean isPending(Object event) {
                        return ListenerHelper.tryHandle(this, event);
                    }

                    @Override
                    public void onReset() {
                        getGroupTabLayout(GroupChatWidget.this).setCurrentTab(getSelectedGroupIndex(GroupChatWidget.this));
                        if (groupChatListP != null && groupChatListP.getGroups() != null && groupChatListP.getGroups().size() > 0 && groupChatListP.getGroups().size() > getSelectedGroupIndex(GroupChatWidget.this)) {
                            getChatPresenter(GroupChatWidget.this).fetchGroupAndShow("" + groupChatListP.getGroups().get(getSelectedGroupIndex(GroupChatWidget.this)).getId(), getSelectedGroupIndex(GroupChatWidget.this));
                        }
                    }
                });
                // Tags of the previous group are cleared; setTopViewBanner fills them again for
                // the new group.
                if (getSliderTagContainer(GroupChatWidget.this) != null) {
                    getSliderTagContainer(GroupChatWidget.this).clearAdapterData();
                }

            }
        });
        // With a group passed in, the tab with the same id is chosen, the last one if ids repeat;
        // if none match, the index keeps its current value.
        if (groupChat != null) {
            for (int i = 0; i < groupChatListP.getGroups().size(); i++) {
                if (groupChat.getId() == groupChatListP.getGroups().get(i).getId()) {
                    selectedGroupIndex = i;
                }
            }
        } else {
            //如果没有传groupChat第一次就取第一个没满座的列表
            for (int i = 0; i < groupChatListP.getGroups().size(); i++) {
                // firstTabPending lets only the first group that is not full count: for groups
                // full, open, open the index becomes 1. If all are full the index stays as it was,
                // 0 at start. The flag is never set back to true in this class.
                if (!groupChatListP.getGroups().get(i).isFull() && firstTabPending) {
                    selectedGroupIndex = i;
                    //第一次初始化完成即需要置为false
                    firstTabPending = false;
                }
            }
        }
        if (tabItems.size() > 0) {
            TextView titleView = groupTabLayout.getTitleView(selectedGroupIndex);
            //初始化tab选中的
            if (titleView != null) {
                titleView.setTextSize(15.0F);
            }
        }
        // Expects selectedGroupIndex to be within the group list.
        presenter.fetchGroupAndShow("" + groupChatListP.getGroups().get(selectedGroupIndex).getId(), selectedGroupIndex);
        if (groupTabLayout != null) {
            //设置当前tab下标
            groupTabLayout.setCurrentTab(selectedGroupIndex);
        }
    }

    /**
     * Jumps to the item before the last, then smooth-scrolls the final step so the animation
     * covers one row: with 10 chats it jumps to 8 and glides to 9; with 2 chats there is no jump
     * to index 0 and only the smooth scroll runs.
     */
    public void scrollToLatest() {
        if (presenter == null || recyclerView == null) {
            return;
        }
        int lastChatIndex = presenter.getChatList().size() - 1;
        int previousChatIndex = lastChatIndex - 1;
        if (previousChatIndex > 0) {
            recyclerView.scrollToPosition(previousChatIndex);
        }
        if (lastChatIndex >= 0) {
            recyclerView.smoothScrollToPosition(lastChatIndex);
        }
    }

    @Subscribe
    public void onEventMainThread(RedPacket redPacket) {
        if ("group".equals(redPacket.getScene())) {
            if (presenter != null) {
                presenter.onRedPacketReceived(redPacket);
            }

        }
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent userDialogEvent) {
        if (userDialogEvent == null) {
            return;
        }
        if (userDialogEvent.isGroup() && presenter != null) {
            if (presenter.getCurrentUser().getNoble_level() < 8) {
                presenter.getAppRouter().openUserDetail(new com.app.model.form.UserForm(userDialogEvent.getUserId(), "", ""));
            } else {
                openUserProfile(userDialogEvent.getUserId());
            }
        }
    }
}
