/*
 * Runs a chat screen for one partner whose numeric user id arrives as the page parameter. It wires
 * a ChatPresenter, a message adapter and a ChatInput2Auth input bar with menu, text, emoticon and
 * voice-record callbacks. The presenter reports back through the ChatView methods here; many of
 * them only forward to ChatEvents, while others update the adapter, play audio or scroll. Every
 * scroll to the newest message is deferred through one Handler message code, and a request made
 * while one is pending is dropped, so keyboard resizes, panel clicks and list refreshes merge into
 * one scroll. onAfterCreate relies on the views found in onCreateContent and on the presenter made
 * by getPresenter, and onDestroy clears the queued scroll and releases the input.
 */
package com.torvedor.tmshipin.mailbox.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio3.AudioPlayManager;
import app.permission.PermissionHelper;
import app.permission.PermissionView;

import com.braletia.chatinput.au.ChatInput2Auth;
import com.app.activity.BaseWidget;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.User;
import com.app.permission.PermissionManager;
import com.app.util.DoubleUtils;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.view.ScrollLayoutManager;
import com.torvedor.tmshipin.dialog.todayrecommend.TodayRecommendDialogT;
import com.torvedor.tmshipinauth.R;

import chat.ChatEvents;
import chat.ChatPresenter;
import app.chat.ui.ChatMsgAdapter;
import chat.ChatView;

import app.chat.input.LoveFlowerMenuAdapter;
import app.chat.input2.ChatInputEvents;
import app.gift.presenter.ProtocolPresenter;
import app.thread.ExecutorFacade;
import app.voice.VoiceRecordListenerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.sendvoice.RecordError;

import videocall.CallDialogManager;

/**
 * Chat screen widget. The presenter reports through ChatView, and many events are forwarded
 * to ChatEvents. The handler owns all deferred scrolls to the bottom.
 */
public class KiwiSystemChatWidgetAuthT extends BaseWidget implements ChatView, View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * Created lazily by getPresenter; its message list is what every position in this widget
     * indexes into.
     */
    public ChatPresenter presenter;
    public ChatInput2Auth chatInput;
    public ChatMsgAdapter adapter;
    /**
     * -1 means nothing is selected for playback; playNextAudio and setUnreadCount read and reset
     * it.
     */
    public int playingPosition = -1; // 当前正在播放的位置
    /**
     * Kept so audio and unread handling can look up on-screen item views by adapter position;
     * findViewByPosition gives null for items not laid out.
     */
    public ScrollLayoutManager layoutManager;
    public AudioPlayManager pendingAudio;
    /**
     * Seconds since the epoch of the last text typing status sent; onTextChanged compares against
     * it.
     */
    public long lastCallbackTime;


    /**
     * Bound to the looper of the constructing thread; its only message kind triggers
     * scrollToBottom, and only postScrollToBottom queues it and only onDestroy clears it.
     */
    public Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==scrollMessageWhat) {
                scrollToBottom();
            }
        }
    };
    /**
     * Read lazily by handleMessage, postScrollToBottom and onDestroy, so the handler above can be
     * declared first.
     */
    public int scrollMessageWhat = 2;

    public KiwiSystemChatWidgetAuthT(Context context) {
        super(context);
        new Object() {};
        buildPermissionPending();
    }
    public KiwiSystemChatWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Object() {};
        buildPermissionPending();
    }
    public KiwiSystemChatWidgetAuthT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new Object() {};
        buildPermissionPending();
    }


    @Override
    public void onCreateContent() {
        loadLayout(R.layout.system_chat_widget_kiwi_auth);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // History grows upward, so only the top pull gesture is used; onRefresh then loads earlier
        // messages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        chatInput= findViewById(R.id.chat_input);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new ScrollLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Only height changes count: bottom - top differing from oldBottom - oldTop, e.g. 800 against
     * 500 when a keyboard appears, schedules a scroll; width-only changes or pure moves are
     * ignored.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            // 判断键盘是否弹出或隐藏
            if (bottom - top != oldBottom - oldTop) {
                scheduleScrollToBottom();
            }
        }

    };

    /**
     * The 100 ms delay lets the resize settle first; if a scroll is already queued this request is
     * dropped.
     */
    public void scheduleScrollToBottom() {
        postScrollToBottom(100);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        String paramStr = getParamStr();
        // The parameter carries the partner's user id as decimal text; empty text closes the page
        // before anything touches the presenter.
        if (TextUtils.isEmpty(paramStr)) {
            finish();
            return ;
        }
        // Non-numeric text makes Integer.parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(paramStr);
        // Set before loadUserInfo and loadLocalMessages below, which run against this presenter.
        presenter.setChatUserId(parseInt);
        adapter = new ChatMsgAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);

        //Chat Input2
        chatInput.init(getActivity(), FileUtil.getCachePath());
        chatInput.setMenu(presenter.getMenuItems(), itemActionListener);
        // The input bar stays visible only when the parameter is exactly "2"; for any other id,
        // such as "15", it is hidden, so that thread can only be read here.
        if (!TextUtils.equals(String.valueOf(2),paramStr))setVisibility(chatInput,View.GONE);


        presenter.loadUserInfo(true, -1);
        presenter.loadLocalMessages();
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        setViewOnClick(R.id.view_top_left, this);
    }


    /**
     * Installed on chatInput in addViewAction; panel lifecycle events go to ChatInputEvents with
     * this callback itself as the argument.
     */
    public ChatInput2Auth.InputCallback inputCallback = new ChatInput2Auth.InputCallback() {

        @Override
        public void onTextChanged(CharSequence s) {
            // Sends at most one typing status per 5 seconds: with lastCallbackTime 100 and now 104
            // s nothing is sent, while at 105 s one is sent and the stamp moves to 105. Starting
            // from 0, the first change always sends.
            if (System.currentTimeMillis() / 1000 - lastCallbackTime >= 5) {
                // 执行回调操作
                lastCallbackTime = System.currentTimeMillis() / 1000;
                presenter.sendTypingStatus("text");
            }
        }

        /**
         * 输入框展开后，保证它上面的item可以全部可见
         */
        public void scrollToBottomDeferred() {
            scheduleScrollToBottom();
        }

        @Override
        public void onInputClick() {
            presenter.sendTypingStatus("text");
        }

        @Override
        public void onViewClicked(View view) {
            // Only the emoticon panel counts as typing, but every clicked view queues a deferred
            // scroll so the list lines up with the resized input.
            if (view.getId() == R.id.el_emoticon_panel) {
                presenter.sendTypingStatus("text");
            }
            scrollToBottomDeferred();
        }

        @Override
        /**
         * 九宫格点击事件
         */
        public void onItemSelected(int pos, String title, String mTag) {
            if (DoubleUtils.isFastDoubleClick()) return;
            // The grid item's title itself becomes the message text.
            presenter.sendTextMessage(title, "");
        }

        /** The typed text on send, sent as the regular system chat (SystemChatWidget) sends it. */
        @Override
        public void onSendQuotedMessage(int barrage, String content, String convertedContent,
                                        android.util.Pair<String, String> quote) {
            if (DoubleUtils.isFastDoubleClick()) return;
            presenter.sendTextWithQuote(content, "", quote);
            if (chatInput != null) {
                // The edit text is cleared right after the content has been handed to the
                // presenter.
                chatInput.getEtContent().setText("");
            }
            presenter.setLastSendTime(0);
        }

        @Override
        public void onEmoticonSelected(EmoticonImage emoticonImage) {
            ChatInputEvents.onEmoticonSelected(this, emoticonImage);
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onShow() {
            ChatInputEvents.onShow(this);
        }

        @Override
        public void onReset() {
            ChatInputEvents.onReset(this);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            ChatInputEvents.onVisibilityChanged(this, visible);
        }

        @Override
        public void onHide() {
            ChatInputEvents.onHide(this);
        }

        @Override
        public void onClear() {
        }

        @Override
        public void onResume() {
            ChatInputEvents.onResume(this);
        }
    };



    @Override
    public void onClick(View v) {
        // The top-left area is the only view given this listener, in onAfterCreate, and it closes
        // the page.
        if (v.getId() == R.id.view_top_left) {
            finish();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down loads earlier history; requestDataFinish then stops the refresh animation.
        presenter.loadPrevMessages();
    }


    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Guarded because the field is only assigned in onCreateContent.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 滚动列表到底部
     */
    public void scrollToBottom() {
        MLog.i("mira", "ChatWidget 滚动到底部");
        // 获取最后一个项的索引
        int lastPosition = presenter.getMessageList().size() - 1;
        // Jumps without animation to the second-to-last item, then smooth-scrolls the final step,
        // so long lists don't animate through every row. With 10 messages: jump to 8, smooth to 9.
        // With 2, anchorIndex is 0 and only the smooth scroll runs; with none, nothing happens.
        int anchorIndex = lastPosition - 1;
        if (anchorIndex > 0) recyclerView.scrollToPosition(anchorIndex);
        if (lastPosition >= 0) {
            recyclerView.smoothScrollToPosition(lastPosition);
        }

    }

    @Override
    public void showUserCard(User user) {
        // user must be non-null; its nickname becomes the title.
        setText(R.id.txt_top_center, user.getNickname());
    }

    @Override
    public void clearInputText() {
        chatInput.setContent("");
    }


    @Override
    public void openMessageAt(View view, int position) {
        // Audio taps are ignored when checkCallStatusWithToast returns true, image taps open the
        // gallery preview, and other message types do nothing.
        ChatMsgDM chatMsgDM = presenter.getMessageAt(position);
        if (chatMsgDM.isAudio()) {
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
            playAudioAt(position, view);
        } else if (chatMsgDM.isImage()) {
            previewImage(position);
        }
    }

    @Override
    public void setRefreshing(boolean isRecording) {
        // These ChatView callbacks pass this widget to ChatEvents under the names written there;
        // sendChatMessage and addChatMessage both insert, while showChatNotice appends.
        ChatEvents.setQuadeLioVisible(this, isRecording);
    }


    @Override
    public void sendChatMessage(ChatMsgDM message) {
        ChatEvents.insertChatMessage(this, message);
    }

    @Override
    public void showChatNotice(ChatMsgDM message) {
        ChatEvents.appendChatMessage(this, message);
    }

    @Override
    public void getQuickRepliesSuccess() {
        ChatEvents.onChatClose(this);
    }

    @Override
    public void setPosition(int position) {
        ChatEvents.setSeatIndex(this, position);
    }

    @Override
    public void notifyMessagesInserted(int positionStart, int itemCount) {
        // Guarded because the adapter exists only after onAfterCreate; inserts reported earlier
        // are not notified.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyMessageChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refreshMessages(boolean scrollBottom, boolean forceRefresh) {
        // A null list drops the request; a detached one retries every 200 ms on the main executor
        // until attached, so refreshes asked for before the view is on screen are not lost.
        if (recyclerView == null) return;
        if (!recyclerView.isAttachedToWindow()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshMessages(scrollBottom, forceRefresh);
                }
            }, 200L);
            return;
        }
        // Both paths end in refreshChatList with the same scroll flag.
        if (forceRefresh) {
            refreshChatList(scrollBottom);
            return;
        }
        refreshChatList(scrollBottom);
    }

    public final void refreshChatList(boolean scrollBottom) {
        MLog.i("chat", "111 isScrollBottom() " + isScrollAtBottom());
        // Runs on the main executor: notifies a full data change, then scrolls after 300 ms when
        // asked to or when the list was already at the bottom, so someone reading older messages
        // is not pulled down. isScrollAtBottom is read right after notifyDataSetChanged, before
        // the next layout pass.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                if (scrollBottom) {
                    postScrollToBottom(300);
                } else if (isScrollAtBottom()) {
                    postScrollToBottom(300);
                }
            }
        });
    }

    public void postScrollToBottom(long delay) {
        // Merges requests: while a scroll message is pending, later calls are ignored even with a
        // shorter delay. A 300 ms request followed 50 ms later by a 100 ms one still fires once,
        // at 300 ms.
        if (handler.hasMessages(scrollMessageWhat)) return;
        handler.sendEmptyMessageDelayed(scrollMessageWhat, delay);
    }

    public boolean isScrollAtBottom() {
        // A missing list counts as at the bottom; otherwise the list is at the bottom when it
        // cannot scroll further down, direction 1.
        if (recyclerView == null) return true;
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    public void showAbilities(AbilitiesP p, boolean isShowGift, String userName) {

    }

    public void openCamera() {
        // Refused while a call is active; otherwise an "image" typing status goes out before the
        // camera opens.
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
        presenter.sendTypingStatus("image");
        PictureSelectUtil.openCamera();
    }

    @Override
    public void dismissLoading() {
    }

    public void openGuessingGame() {
        // openGuessingGame passes 15 and sendDice passes 16 to sendTypedMessage; both ignore taps
        // that isFastDoubleClick flags.
        if (DoubleUtils.isFastDoubleClick()) return;
        presenter.sendTypedMessage(15);
    }

    @Override
    public void showUserProfile(User user) {
    }

    @Override
    public void showFollowUser(User user) {
    }

    @Override
    public void showLoveTree(LoveTree loveTree) {
        ChatEvents.updateLoveTree(this, loveTree);
    }

    public final void sendDice() {
        if (DoubleUtils.isFastDoubleClick()) return;
        presenter.sendTypedMessage(16);
    }

    @Override
    public void showRedPacket(RedPacket redPacket, int chatType) {
    }

    @Override
    public void showRedPacketProgress(RedPacketProgress redPacketprogress) {
        ChatEvents.showRedPacketProgressTip(this, redPacketprogress);
    }

    @Override
    public void onInputReset() {
        ChatEvents.onChatStart(this);
    }

    public void onEmojiPanelChanged(boolean show) {
        ChatEvents.setInputVisible(this, show);
    }

    @Override
    public void showChat(Chat chat) {
    }

    @Override
    public void addChatMessage(ChatMsgDM chatMsgDM) {
        ChatEvents.insertChatMessage(this, chatMsgDM);
    }

    @Override
    public void replaceChatMessage(ChatMsgDM chatMsgDM) {
        ChatEvents.replaceChatMessage(this, chatMsgDM);
    }

    @Override
    public void clearInput() {
        ChatEvents.onChatStart(this);
    }

    @Override
    public void showGiftPanel() {
        ChatEvents.showGiftPanel(this);
    }

    @Override
    public void clearAllMessages() {
    }



    @Override
    public void showInteraction(InterAction action) {

    }

    @Override
    public void showToast2(String text) {
        ChatEvents.showNotice(this, text);
    }

    public void clearAdapter() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results are ignored. Code 15 is the one the "image" menu item passes to
        // selectImage, and its whole selection goes to sendSelectedMedia. Code 909 sends only the
        // first item, as a path plus a size string such as "1080X1920".
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 15) {
            // 结果回调
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(intent);
            if (selectList != null && selectList.size() > 0) {
                presenter.sendSelectedMedia(selectList);
            }
        } else if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(intent);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia image = selectList.get(0);
                String imageSize = image.getWidth() + "X" + image.getHeight();
                presenter.sendImageUrl(image.getAvailablePath(), imageSize);
            }
        }
    }

    @Override
    public void showBanners(List<Banner> banners) {

    }

    @Override
    public void finishPage() {
        // Refreshes the list and forces a scroll to the bottom.
        refreshMessages(true, false);
    }

    @Override
    public void setTabIndex(int index) {

    }

    public void onTodayRecommend(InterAction interAction) {
        TodayRecommendDialogT todayRecommendDialog = new TodayRecommendDialogT(getContext(), interAction);
        // When the recommendation dialog closes, a ShowMarriagePartnerTask runs 300 ms later on
        // the main executor and decides whether to show the marriage-partner dialog.
        todayRecommendDialog.setCloseListener(() -> postMarriagePartnerCheck(interAction));
        todayRecommendDialog.show();
    }

    private void postMarriagePartnerCheck(InterAction interAction) {
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new ShowMarriagePartnerTask(this, interAction), 300L);
    }

    public final void playAudioAt(int position, View view) {


    }


    /**
     * 播放下一个
     */
    public final void playNextAudio() {
        // The search starts after the current position and picks the first audio message with
        // status 2 not sent by the user; if there is none, playback stops. With 6 messages and
        // playingPosition 5 it resets at once; with playingPosition 2 it checks 3, 4 and 5 in
        // order.
        if (playingPosition == -1) return;
        int itemCount = presenter.getMessageList().size() - 1;
        if (playingPosition >= itemCount) {
            playingPosition = -1;
            return;
        }
        boolean hasNext = false;
        for (int i = playingPosition + 1; i < presenter.getMessageList().size(); i++) {
            if (presenter.getMessageAt(i).isAudio()
                    && presenter.getMessageAt(i).getStatus() == 2
                    && !presenter.getMessageAt(i).isSelfSend()) {
                hasNext = true;
                MLog.i("taro", "position:" + i + "layoutManager.findViewByPosition(position):" + layoutManager.findViewByPosition(i));
                // findViewByPosition returns null for an item that is off-screen, so playAudioAt
                // can receive a null view.
                playAudioAt(i, layoutManager.findViewByPosition(i));
                break;
            }
        }
        if (!hasNext) {
            playingPosition = -1;
        }
    }


    @Override
    public void setUnreadCount(int position) {
        // Hides the item's progress indicator only if the item is laid out, then calls playAudioAt
        // again when this position is the one selected for playback.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null && itemView.findViewById(R.id.progress_status) != null) {
            itemView.findViewById(R.id.progress_status).setVisibility(View.GONE);
        }
        if (playingPosition == position) {
            playAudioAt(position, itemView);
        }
    }

    @Override
    public void onAudioLoadFailed(int position) {
        showToast("加载失败，请重试！");
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null && itemView.findViewById(R.id.progress_status) != null) {
            itemView.findViewById(R.id.progress_status).setVisibility(View.GONE);
        }
        // After a failed load, playback moves on to the next matching incoming audio.
        playNextAudio();
    }


    @Override
    public void setLoading(boolean isLoading) {
        ChatEvents.setLoading(this, isLoading);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Every direct use of the presenter field elsewhere relies on this having run first.
        if (presenter == null) {
            presenter = new ChatPresenter(this);
        }
        return presenter;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (chatInput != null) {
            // Every touch goes to the input first and is then dispatched normally, whatever the
            // input did with it.
            chatInput.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued scrolls are removed so scrollToBottom does not run after teardown.
        handler.removeMessages(scrollMessageWhat);

        releaseChatInput();
    }

    public final void releaseChatInput() {
        if (chatInput != null) {
            // Afterwards chatInput is null, and guarded callers such as dispatchTouchEvent and
            // previewImage skip it.
            chatInput.release();
            chatInput.setCallback(null);
            chatInput = null;
            chatInput = null;
        }
    }

    public final void previewImage(int position) {
        if (chatInput != null) {
            chatInput.hidePanel();
        }

        // Uses the tapped message's creation time, or now if it is null, to fetch recent images.
        // The preview opens at the index whose id matches the tapped message; if none matches, it
        // starts at 0.
        ChatMsgDM data = presenter.getMessageAt(position);
        long date = System.currentTimeMillis();
        if (data != null) {
            date = data.getCreated_at();
        }
        List<ChatMsgDM> messageList = presenter.findRecentImages(date);
        MLog.i("mira", "图片数量:" + messageList.size());
        int i = 0;
        List<LocalMedia> imageSelectList = new ArrayList<>();
        for (int j = 0; j < messageList.size(); j++) {
            if (messageList.get(j).getId() == presenter.getMessageAt(position).getId()) {
                i = j;
            }
            LocalMedia media = new LocalMedia();
            media.setMimeType("image/jpeg");
            if (!TextUtils.isEmpty(messageList.get(j).getImage().getBig_url())) {
                media.setPath(messageList.get(j).getImage().getBig_url());
            } else {
                media.setPath(messageList.get(j).getImage().getBig_url());
            }
            MLog.i("mira", "url:" + messageList.get(j).getImage().getBig_url());
            imageSelectList.add(media);
        }
        PictureSelectUtil.preview(i, imageSelectList);
    }




    /**
     * Builds the voice-record view: isReady refuses recording during a call, and a finished
     * recording is sent as an audio message. requestPermission returns false when RECORD_AUDIO is
     * granted, and otherwise opens the request dialog and returns true.
     */
    private PermissionView buildPermissionPending() {
        return new PermissionView() {
            @Override
            public boolean isReady() {
                return !CallDialogManager.getInstance().checkCallStatusWithToast();
            }

            @Override
            public void showToast(String msg) {
                MLog.i("mira", "录音出错啦!");
                // Shows the fixed record_error string instead of msg.
                KiwiSystemChatWidgetAuthT.this.showToast(R.string.record_error);
                presenter.sendStatusThrottled("audio");
            }

            @Override
            public void showTimedMessage(String localPath, long duration) {
                MLog.i("mira", "录音完成");
                presenter.sendStatusThrottled("audio");
                presenter.sendAudioMessage(localPath, duration);
            }

            @Override
            public void showLoading() {
                // Start sends an "audio" typing status directly, while the stop and error paths
                // use sendStatusThrottled.
                presenter.sendTypingStatus("audio");
                AudioPlayManager audio = pendingAudio;
            }

            @Override
            public void hideLoading() {
                presenter.sendStatusThrottled("audio");
            }

            @Override
            public void showError(String error) {
                KiwiSystemChatWidgetAuthT.this.showToast(error);
            }

            @Override
            public boolean requestPermission() {
                if (PermissionManager.getInstance().isGranted(Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                PermissionDialogUtils.requestAudioPermission(null, true);
                return true;
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void hideMessage() {
            }

            @Override
            public void onBack() {
            }

            @Override
            public void onDelayed(long delayMs) {
                // Delayed checks are handed to PermissionHelper with this view.
                PermissionHelper.scheduleCheck(this, delayMs);
            }

        };
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // chatInput must already have been found in onCreateContent; this installs the voice
        // callbacks and then the text callback.
        chatInput.setVoiceCallback(new VoiceRecordListenerAdapter() {
            @Override
            public void onStart(String filePath) {
                presenter.sendTypingStatus("audio");
                AudioPlayManager audio = pendingAudio;
            }

            @Override
            public void onFinish(String filePath, long duration) {
                MLog.i("mira", "录音完成");
                presenter.sendStatusThrottled("audio");
                presenter.sendAudioMessage(filePath, duration);
            }

            @Override
            public void onError(String msg, RecordError error) {
                MLog.i("mira", "录音失败 ：VoiceRecordError = " + error.name());
                // Only a TOO_SHORT error shows its message; other errors are only logged.
                if (error == RecordError.TOO_SHORT) {
                    showToast(msg);
                }
            }

            @Override
            public void onCancel() {
                presenter.sendStatusThrottled("audio");
            }
        });
        chatInput.setCallback(inputCallback);
    }

    /**
     * Maps menu titles to actions, and unknown titles do nothing. "image" opens the picker with
     * request code 15, whose result onActivityResult sends.
     */
    public LoveFlowerMenuAdapter.OnItemClickListener itemActionListener = new LoveFlowerMenuAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String title) {
            if (TextUtils.equals(title, "image")) {
                PictureSelectUtil.selectImage(1, false, false, true, 15);
            } else if (TextUtils.equals(title, "camera")) {
                openCamera();
            } else if (TextUtils.equals(title, "video_call")) {
                // Uses the presenter's router and the partner info that the presenter loaded.
                presenter.getAppRouter().openCallDialog(presenter.getChatUserInfo(), "video");
            } else if (TextUtils.equals("guessing_game", title)) {
                openGuessingGame();
            } else if (TextUtils.equals("dice", title)) {
                sendDice();
            }
        }
    };


}
