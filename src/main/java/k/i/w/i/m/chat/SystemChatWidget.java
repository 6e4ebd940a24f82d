/*
 * Runs a system-chat screen with a message list, a horizontal quick-question strip and a chat
 * input bar, all driven by a ChatPresenter that getPresenter creates lazily and that calls back
 * through the ChatView methods here. onCreateContent finds and configures the views; onAfterCreate
 * then reads the page parameter as the chat user id, attaches the message adapter and loads local
 * messages and user info; addViewAction wires the input bar's voice and input callbacks. Requests
 * to scroll to the newest message go through one Handler message code, and postScrollToBottom
 * allows only one pending at a time, so refreshes, layout height changes and panel changes
 * collapse into a single scroll. Many ChatView callbacks forward to static ChatEvents helpers or
 * have empty bodies. onDestroy calls releaseResources, which drops any pending scroll and releases
 * the input bar.
 */
package k.i.w.i.m.chat;

import albert.ui.module.utils.ResourceHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.dialog.PermissionDialogUtils;
import com.app.form.BaseLocationForm;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.GiveIntimacy;
import com.app.model.protocol.bean.GuardKnightPopup;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.User;
import com.app.permission.PermissionManager;
import com.app.util.DoubleUtils;
import com.app.util.FileUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.util.StatusBarHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.view.ScrollLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.chat.dialog.ChatMessagePreDialog;
import k.i.w.i.m.chat.dialog.ServiceEvaluationDialog;

import k.i.w.i.m.sendvoice.RecordError;

import app.voice.VoiceRecordListenerAdapter;

import app.audio3.AudioPlayManager;
import app.permission.PermissionHelper;
import app.permission.PermissionView;

import app.chat.ChatAdapter;
import app.chat.QuickQuestionAdapter;
import app.chat.input.MoreMenuAdapter;

import app.thread.ExecutorFacade;

import chat.ChatEvents;
import chat.ChatPresenter;
import chat.ChatView;

import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import videocall.CallDialogManager;

import input.ChatInputHelper;

public class SystemChatWidget extends BaseWidget implements ChatView, View.OnClickListener {
    /**
     * recyclerView shows the messages through scrollLayoutManager; issueRecyclerView shows the
     * presenter's quick questions in a horizontal row.
     */
    public RecyclerView recyclerView, issueRecyclerView;
    public ChatPresenter presenter;
    public ChatAdapter messageAdapter;
    public QuickQuestionAdapter issueAdapter;
    public ChatInput2 chatInput;
    public AudioPlayManager audioPlayer;
    /**
     * Adapter position of the audio message being auto-played, or -1 when none; playNextAudio
     * searches forward from it and sets it back to -1 when nothing follows.
     */
    public int playingPosition = -1;
    /**
     * The Handler message code for "scroll to latest"; postScrollToBottom checks it with
     * hasMessages to avoid stacking scrolls, and releaseResources removes it.
     */
    public int scrollMessageWhat = 2;
    public ScrollLayoutManager scrollLayoutManager;
    /**
     * Stored in seconds, not milliseconds, to match the check in onInputTextChanged.
     */
    public long lastTextTime;
    public View titleLayout;
    /**
     * Replaced by a new dialog on each showErrorCode call.
     */
    public ServiceEvaluationDialog evaluationDialog;

    public SystemChatWidget(Context context) {
        super(context);
    }

    public SystemChatWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemChatWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPosition(int pos) {
    }

    /**
     * Acts on a tapped message according to its type: images and private images open a gallery
     * preview, audio is ignored, text opens a dialog showing the full text, and a map location
     * opens the location view; other types do nothing.
     */
    @Override
    public void addChatMessage(ChatMsgDM chatMsgDM) {
        if (chatMsgDM.isImage() || chatMsgDM.isPrivateImage()) { // 图片文件的点击预览逻辑
            previewImages(chatMsgDM);

        } else if (chatMsgDM.isAudio()) {
            // 语音消息不做处理

        } else if (chatMsgDM.isText()) {
            new ChatMessagePreDialog(getActivity(), chatMsgDM.getTextContent()).show();

        } else if (chatMsgDM.isMapLocation()) {
            openMapLocation(chatMsgDM.getMap());
        }
    }

    @Override
    public void clearAllMessages() {

    }

    @Override
    public void scrollToBottom() {

    }

    /**
     * The index is used as an adapter position. The row's spinner is hidden only if that row is on
     * screen (findViewByPosition gives null otherwise); if the position is the one waiting to
     * auto-play, playback starts, even with a null view.
     */
    @Override
    public void setUnreadCount(int index) {
        View v = scrollLayoutManager.findViewByPosition(index);
        //隐藏 加载动画
        if (v != null && v.findViewById(R.id.progress_status) != null) {
            v.findViewById(R.id.progress_status).setVisibility(GONE);
        }
        //自动播放
        if (playingPosition == index) {
            playAudioAt(index, v);
        }
    }

    /**
     * Hands the updated message to the input bar; does nothing after releaseResources has set
     * chatInput to null.
     */
    @Override
    public void sendChatMessage(ChatMsgDM chatMsgDM) {
        if (chatInput != null) {
            chatInput.onChatMsgUpdated(chatMsgDM);
        }
    }

    @Override
    public void replaceChatMessage(ChatMsgDM chatMsgDM) {
        ChatEvents.replaceChatMessage(this, chatMsgDM);
    }

    /**
     * After the toast and the hidden spinner, auto-play moves on to the next playable audio
     * message so one failed load does not stop the sequence.
     */
    @Override
    public void onAudioLoadFailed(int position) {
        showToast("加载失败，请重试！");
        View v = scrollLayoutManager.findViewByPosition(position);
        //隐藏 加载动画
        if (v != null && v.findViewById(R.id.progress_status) != null) {
            v.findViewById(R.id.progress_status).setVisibility(GONE);
        }
        playNextAudio();
    }


    @Override
    public void notifyMessageChanged(int position) {
        messageAdapter.notifyItemChanged(position);
    }

    /**
     * Sets a quote (message id and display text) on the input bar instead of opening a dialog;
     * showRecall also uses it to restore a quote.
     */
    @Override
    public void showMessageDialog(String messageId, String message) {
        if (chatInput != null) {
            chatInput.setQuote(messageId, message);
        }
    }

    @Override
    public void notifyMessagesInserted(int position, int count) {
        if (messageAdapter != null) {
            messageAdapter.notifyItemRangeInserted(position, count);
        }
    }

    /**
     * While the list is not yet attached to a window, the call retries itself on the main executor
     * every 200 ms until it is. Both values of inInitializing lead to refreshAdapterAndScroll.
     */
    @Override
    public void refreshMessages(boolean inInitializing, boolean smoothToBottom) {
        if (recyclerView == null) return;
        if (recyclerView.isAttachedToWindow()) {
            if (inInitializing) {
                refreshAdapterAndScroll(smoothToBottom);
            } else {
                refreshAdapterAndScroll(smoothToBottom);
            }
        } else {
            ExecutorFacade.getInstance().getMainExecutor()
                    .postDelayed(() -> refreshMessages(inInitializing, smoothToBottom), 200);
        }
    }

    /**
     * Runs on the main executor: a full notifyDataSetChanged, then a scroll to the bottom 300 ms
     * later, but only if the caller asked for it or the list was already at the bottom, so a user
     * reading older messages is not pulled down.
     */
    public final void refreshAdapterAndScroll(boolean smoothToBottom) {
        MLog.d("chat", "111 isScrollBottom() " + isScrollAtBottom());
        ExecutorFacade.getInstance().getMainExecutor().execute(() -> {
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The layout manager is only a guard here; the scroll itself goes through
            // postScrollToBottom and scrollToLatestMessage.
            if (llm == null) return;
            if (smoothToBottom || isScrollAtBottom()) {
                postScrollToBottom(300);
            }
        });
    }

    /**
     * Opens the service evaluation dialog for this type and message; its submission reaches
     * presenter.submitServiceForm through evaluationListener.
     */
    @Override
    public void showErrorCode(int type, String msg) {
        evaluationDialog = new ServiceEvaluationDialog(getActivity(), type, msg);
        evaluationDialog.setSubmitListener(evaluationListener);
        evaluationDialog.show();
    }

    /**
     * Puts the nickname in the title. The quick-question strip is shown only when the user has at
     * least one quick question, and those questions are stored in the presenter before
     * issueAdapter refreshes. The guide image then follows presenter.shouldShowSystemGuide. With
     * no questions, both views are hidden.
     */
    @Override
    public void showUserCard(User user) {
        setText(R.id.txt_top_center, user.getNickname());
        if (user.getService_quick_question() != null && user.getService_quick_question().size() > 0) {
            presenter.setQuickQuestions(user.getService_quick_question());
            if (issueAdapter != null) {
                issueAdapter.notifyDataSetChanged();
            }
            setVisibility(R.id.recycler_system_issue, VISIBLE);
            setVisibility(R.id.iv_problem_description, presenter.shouldShowSystemGuide());
        } else {
            setVisibility(R.id.recycler_system_issue, GONE);
            setVisibility(R.id.iv_problem_description, GONE);
        }
        if (chatInput != null) {
            chatInput.setOnlineSystem(user.isIs_manual_service());
        }
    }

    /**
     * Does not close the page: it refreshes with inInitializing true and no forced scroll, so the
     * list scrolls only if it was already at the bottom.
     */
    @Override
    public void finishPage() {
        refreshMessages(true, false);
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Only the value 1 switches the input bar to online mode; every other value switches it off.
     */
    @Override
    public void setManualServiceStatus(int unTip) {
        chatInput.setOnlineSystem(unTip == 1);
    }


    @Override
    public void clearInputText() {
        chatInput.setContent("");
    }

    /**
     * Tapping an audio message is refused while a call is active (checkCallStatusWithToast returns
     * true); an image opens the preview. Unlike addChatMessage, private images and other types are
     * not handled here.
     */
    @Override
    public void openMessageAt(View view, int position) {
        ChatMsgDM chatMsgDM = presenter.getMessageAt(position);
        if (chatMsgDM.isAudio()) {
            //播放语音录音
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
            playAudioAt(position, view);
        } else if (chatMsgDM.isImage()) {
            previewImages(presenter.getMessageAt(position));
        }
    }

    /**
     * Results that are not RESULT_OK are dropped. Code 15 comes from the "image" menu action and
     * sends every selected item through the presenter. Code 909 sends only the first item, with
     * its size written as width "X" height, e.g. "1080X1920". Other codes are ignored, as are
     * empty selections.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 15) { // 图片返回
            List<LocalMedia> result = PictureSelectUtil.getSelectResult(data);
            if (result == null || result.size() <= 0) return;
            presenter.sendSelectedMedia(result);
        } else if (requestCode == 909) { // 发送普通图片
            List<LocalMedia> result = PictureSelectUtil.getSelectResult(data);
            if (result == null || result.size() <= 0) return;
            LocalMedia localMedia = result.get(0);
            String imageSize = localMedia.getWidth() + "X" + localMedia.getHeight();
            presenter.sendImageUrl(localMedia.getAvailablePath(), imageSize);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_top_left) {
            finish();
        }
    }

    /**
     * Relies on onCreateContent having assigned recyclerView and chatInput, and on the presenter
     * already existing. The page parameter is required: if it is empty the page closes, and if it
     * is not numeric Integer.parseInt throws NumberFormatException.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        String pageParam = getParamStr();
        if (TextUtils.isEmpty(pageParam)) {
            finish();
            return;
        }
        presenter.setChatUserId(Integer.parseInt(pageParam));
        messageAdapter = new ChatAdapter(getContext(), presenter);
        recyclerView.setAdapter(messageAdapter);
        // When the user starts dragging, any popup open on a message row is dismissed so it does
        // not stay over content that is moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (messageAdapter != null) {
                        messageAdapter.dismissPopup();
                    }
                }
            }
        });
        chatInput.onVoicePermissionPrepare(getActivity(), FileUtil.getCachePath());
        // Menu keys from getQuickBarItems come back to panelActionListener when tapped.
        chatInput.setKeyboardMenus(presenter.getQuickBarItems(), panelActionListener);
        // The input bar stays visible only when the parameter is exactly "2"; for example "2"
        // keeps it and "15" hides it.
        if (!TextUtils.equals(String.valueOf(2), pageParam)) {
            setVisibility(chatInput, GONE);
        }
        presenter.loadLocalMessages();
        presenter.loadUserInfo(true, -1);
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        setViewOnClick(R.id.view_top_left, this);
        setBackgroundColor(R.id.layout_title, ResourceHelper.getColor(R.color.transparent_01));
    }

    /**
     * Pull-to-refresh is on and load-more is off: pulling down calls onRefresh, which loads older
     * messages, and requestDataFinish ends the animation. QuickQuestionAdapter is given the
     * presenter field as it stands at this point.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.system_chat_widget);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        chatInput = findViewById(R.id.chat_input);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(scrollLayoutManager = new ScrollLayoutManager(getContext()));
        // Scrolls to the bottom when the list's height changes, such as when the keyboard or a
        // panel resizes it.
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        titleLayout = findViewById(R.id.layout_title);

        issueRecyclerView = findViewById(R.id.recycler_system_issue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        issueRecyclerView.setLayoutManager(linearLayoutManager);
        issueAdapter = new QuickQuestionAdapter(presenter);
        issueRecyclerView.setAdapter(issueAdapter);

        // Makes the status bar transparent, then lets the title layout fit under it.
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent, true);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleLayout);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        chatInput.setVoiceCallback(voiceRecordingListener);
        chatInput.setCallback(chatInputCallback);
    }

    /**
     * Creates the ChatPresenter on the first call and returns the same instance afterwards; this
     * is the only place the presenter field is assigned.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChatPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPrevMessages();
    }

    /**
     * Stops the pull-to-refresh spinner that onRefresh started.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Puts a recalled message back into the input bar so it can be edited. Only type 0 with
     * non-null content is handled; the content is JSON parsed into Content. Any parse or lookup
     * exception is printed and ignored.
     */
    @Override
    public void showRecall(Recall resultP) {
        if (resultP == null) return;
        String content = resultP.getOldContent();
        int type = resultP.getOldContentType();
        if (content == null) return;
        if (type != 0) return;

        try {
            Content message = com.alibaba.fastjson.JSON.parseObject(content, Content.class);
            if (chatInput == null) return;
            // The text is restored before any quote checks, so it comes back even when the quote
            // is dropped.
            chatInput.setContent(message.getContent());
            String referenceId = message.getQuote_chat_id();
            ChatMsgDM preMessage = ChatMsgDM.findFirstById(message.getQuote_chat_id());
            // The quote is restored only if the quoted message still exists locally and was
            // neither recalled nor failed to send. If it has no stored QuoteContent, the presenter
            // quotes the message again; otherwise the stored display text is used.
            if (TextUtils.isEmpty(referenceId)) return;
            if (preMessage == null) return;
            if (preMessage.isRecall() || preMessage.isSendFailed()) return;

            QuoteContent quoteContent = message.getQuoteContent();
            if (quoteContent == null) {
                presenter.quoteMessage(preMessage);
                return;
            }
            showMessageDialog(referenceId, quoteContent.getShowText());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Removing the pending scroll message stops a delayed scroll from reaching views after
     * destroy. Nulling chatInput makes the null checks elsewhere skip the input bar from then on.
     */
    public final void releaseResources() {
        if (handler != null) {
            handler.removeMessages(scrollMessageWhat);
        }
        if (chatInput != null) {
            chatInput.release();
            chatInput.setCallback(null);
            chatInput = null;
        }
    }

    /**
     * Built without an explicit Looper, so it uses the Looper of the thread that creates the
     * widget; it handles only the scroll message code.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == scrollMessageWhat) {
                scrollToLatestMessage();
            }
        }
    };

    /**
     * count is the last index. The list first jumps to the row before the last and then
     * smooth-scrolls one row, so the animation stays short. With 10 messages: jump to 8, smooth to
     * 9. With 2: count is 1, the jump is skipped because 0 is not > 0, and it smooth-scrolls to 1.
     * With 0 messages nothing happens.
     */
    public void scrollToLatestMessage() {
        MLog.i("devlog", "ChatWidget 滚动到底部");
        int count = presenter.getMessageList().size() - 1;
        if (count - 1 > 0) {
            recyclerView.scrollToPosition(count - 1);
        }
        if (count >= 0) {
            recyclerView.smoothScrollToPosition(count);
        }
    }

    /**
     * 判断recyclerview是否已滑到底部
     */
    public boolean isScrollAtBottom() {
        // A missing list counts as being at the bottom; canScrollVertically(1) is false when no
        // further downward scroll is possible.
        if (recyclerView == null) return true;
        return !recyclerView.canScrollVertically(1);
    }

    /**
     * If a scroll is already pending, the new request is dropped and the first delay applies. For
     * example, a layout change posts at 100 ms, and a refresh asking for 300 ms inside that window
     * adds nothing, so one scroll happens at 100 ms.
     */
    public void postScrollToBottom(long millis) {
        if (handler == null) return;
        if (handler.hasMessages(scrollMessageWhat)) return;
        handler.sendEmptyMessageDelayed(scrollMessageWhat, millis);
    }

    public final void playAudioAt(int position, View view) {
    }

    // 录音回调对象只被创建，并未注册
    {
        new PermissionView() {
            @Override
            public boolean isReady() {
                return !CallDialogManager.getInstance().checkCallStatusWithToast();
            }

            // Returns false when RECORD_AUDIO is already granted, meaning no request is needed;
            // otherwise it opens the audio permission dialog and returns true.
            @Override
            public boolean requestPermission() {
                if (PermissionManager.getInstance().isGranted(Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                PermissionDialogUtils.requestAudioPermission(null, true);
                return true;
            }

            @Override
            public void showError(String msg) {
                SystemChatWidget.this.showToast(msg);
            }

            @Override
            public void showLoading() {
                presenter.sendTypingStatus("audio");
            }

            @Override
            public void hideLoading() {
                presenter.sendStatusThrottled("audio");
            }

            @Override
            public void hideMessage() {
            }

            @Override
            public void showTimedMessage(String path, long duration) {
                MLog.i("devlog","录音完成");
                presenter.sendStatusThrottled("audio");
                presenter.sendAudioMessage(path, duration);
            }

            @Override
            public void showToast(String message) {
                MLog.i("devlog","录音出错啦!");
                SystemChatWidget.this.showToast(R.string.record_error);
                presenter.sendStatusThrottled("audio");

            }

            @Override
            public void onBack() {
                MLog.i("devlog","录音时间太短了。。。");
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onFinish() {}

            // Passes itself to PermissionHelper so the check runs again after delayMs.
            @Override
            public void onDelayed(long delayMs) {
                PermissionHelper.scheduleCheck(this, delayMs);
            }

        };
    }

    /**
     * Nothing is done if nothing is playing, and playback stops if the current position is the
     * last index. Otherwise it plays the first later message that is audio, has status 2 and was
     * not sent by this user. For example, with 6 messages and position 3 it checks 4 and then 5,
     * and resets to -1 if neither matches.
     */
    public final void playNextAudio() {
        if (playingPosition == -1) return;
        if (playingPosition >= presenter.getMessageList().size() - 1) {
            playingPosition = -1;
            return;
        }
        boolean hasPlayNext = false;
        for (int i = playingPosition + 1; i < presenter.getMessageList().size(); i++) {
            //找到可以播放的下一条
            if (presenter.getMessageAt(i).isAudio()
                    && presenter.getMessageAt(i).getStatus() == 2
                    && !presenter.getMessageAt(i).isSelfSend()) {
                MLog.i("playlog", "position:" + i + "layoutManager.findViewByPosition(position):" + scrollLayoutManager.findViewByPosition(i));
                playAudioAt(i, scrollLayoutManager.findViewByPosition(i));
                hasPlayNext = true;
                break;
            }
        }
        if (!hasPlayNext) {
            playingPosition = -1;
        }
    }

    /**
     * 输入框录音回调
     */
    private VoiceRecordListenerAdapter voiceRecordingListener = new VoiceRecordListenerAdapter() {
        @Override
        public void onStart(String filePath) {
            presenter.sendTypingStatus("audio");
        }

        @Override
        public void onFinish(String filePath, long seconds) {
            MLog.i("devlog","录音完成");
            presenter.sendStatusThrottled("audio");
            presenter.sendAudioMessage(filePath, seconds);
        }

        @Override
        public void onCancel() {
            presenter.sendStatusThrottled("audio");
        }

        @Override
        public void onError(String audioFile, RecordError recordError) {
            MLog.i("devlog", "录音失败 ：VoiceRecordError = " + recordError.name());
            if (recordError == RecordError.TOO_SHORT)
                SystemChatWidget.this.showToast(audioFile);
        }
    };

    /**
     * Registered in addViewAction. Most actions are passed to ChatInputHelper together with this
     * callback; the ones below that touch the presenter directly handle typing status, quoted
     * sends and scrolling.
     */
    public ChatInput2.ChatInputCallback chatInputCallback = new ChatInput2.ChatInputCallback() {
        @Override
        public void onPanelReset() {}

        @Override
        public void onRedPacketFinished() {}

        @Override
        public void onSendMessage(int type, String category, String content) {
            ChatInputHelper.onSendMessage(this, type, category, content);
        }

        // A fast double tap is ignored. The category argument is not used, and an empty string
        // goes to the presenter instead. The text box is cleared and the presenter's last send
        // time is reset to 0.
        @Override
        public void onSendQuotedMessage(int type, String content, String category, Pair<String, String> quotedMessage) {
            if (DoubleUtils.isFastDoubleClick()) return;
            presenter.sendTextWithQuote(content, "", quotedMessage);
            if (chatInput != null) {
                chatInput.getEtContent().setText("");
            }
            presenter.setLastSendTime(0);
        }

        @Override
        public void onMoreClick() {
            ChatInputHelper.onMoreClick(this);
        }

        @Override
        public void onTopicClick() {
            ChatInputHelper.onTopicClick(this);
        }

        @Override
        public void onCommonWordsClick() {
            ChatInputHelper.onCommonWordsClick(this);
        }

        @Override
        public void onInputShown() {
            presenter.sendTypingStatus("text");
        }

        @Override
        public void onInputHidden() {
            ChatInputHelper.onInputHidden(this);
        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage image) {
            ChatInputHelper.onEmoticonImageSelected(this, image);
        }

        @Override
        public void onInputTextChanged(CharSequence text) {
            // Both sides are in seconds, so a "text" typing status goes out at most once every 5
            // s. For example, last at 100: a keystroke at 103 is skipped, and one at 105 sends and
            // stores 105. The initial 0 lets the first keystroke through.
            if (System.currentTimeMillis() / 1000 - lastTextTime >= 5) {
                lastTextTime = System.currentTimeMillis() / 1000;
                presenter.sendTypingStatus("text");
            }
        }

        // Opening the emoticon panel counts as typing; opening any panel also scrolls the list to
        // the bottom through onReset.
        @Override
        public void onPanelShown(View view) {
            if (view.getId() == R.id.el_emoticon_panel) {
                presenter.sendTypingStatus("text");
            }
            onReset();
        }

        @Override
        public void onReset() {
            scheduleScrollToBottom();
        }

        @Override
        public void onPanelHidden() {
            ChatInputHelper.onPanelHidden(this);
        }

        @Override
        public void onViewReady() {
            ChatInputHelper.onViewReady(this);
        }

        public void onLoadStarted() {
            ChatInputHelper.onLoadStarted(this);
        }

        @Override
        public void onEmoticonPanelOpened() {
            ChatInputHelper.onEmoticonPanelOpened(this);
        }

        public void onStateChanged(boolean state) {
            ChatInputHelper.onStateChanged(this, state);
        }

        public void onModeChanged(boolean enabled) {
            ChatInputHelper.onModeChanged(this, enabled);
        }
    };

    /**
     * Receives the menu keys given to the input bar in onAfterCreate. "image" opens the picker
     * with request code 15, which onActivityResult handles, and the game keys send typed messages
     * 15 and 16. Unknown keys are ignored.
     */
    public MoreMenuAdapter.OnMenuItemClickListener panelActionListener = new MoreMenuAdapter.OnMenuItemClickListener() {
        @Override
        public void onMenuItemClick(String actionKey) {
            if (TextUtils.equals(actionKey, "image")) { // 图片
                PictureSelectUtil.selectImage(1, false, false, true, 15);
            } else if (TextUtils.equals(actionKey, "camera")) { // 相机
                openCameraForPhoto();
            } else if (TextUtils.equals(actionKey, "video_call")) { // 视频
                presenter.getChatUserInfo();
            } else if (TextUtils.equals("guessing_game", actionKey)) { // 猜拳
                sendGuessingGame();
            } else if (TextUtils.equals("dice", actionKey)) { // 骰子
                sendDiceMessage();
            }else if (TextUtils.equals("online_system", actionKey)) { // 在线客服
               presenter.refreshGuideState();
            }
        }
    };

    @Override
    public void showRedPacket(RedPacket packet, int type) {}

    /**
     * DoubleUtils drops a repeated fast tap, so a double tap sends only one message.
     */
    public void sendGuessingGame() {
        if (DoubleUtils.isFastDoubleClick()) return;
        presenter.sendTypedMessage(15);
    }

    /**
     * Builds a gallery of recent images around the tapped message's creation time, or around the
     * current time if item is null. The start index is found by server id when the item has one,
     * otherwise by local id, and stays 0 if nothing matches. Every entry is marked image/jpeg and
     * uses the big URL. Any exception is only logged, and no preview opens.
     */
    public final void previewImages(ChatMsgDM item) {
        try {
            long point = System.currentTimeMillis();
            if (item != null) {
                point = item.getCreated_at();
            } else {
                MLog.i("chat", "showImages get item is null");
            }
            List<ChatMsgDM> list = presenter.findRecentImages(point);
            List<LocalMedia> selectList = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                if (item != null) {
                    if ((!TextUtils.isEmpty(item.getId()) &&
                            TextUtils.equals(item.getId(), list.get(i).getId())) || (TextUtils.isEmpty(item.getId())
                            && TextUtils.equals("" + item.getLocalId(), "" + list.get(i).getLocalId()))) {
                        position = i;
                    }
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(list.get(i).getImage().getBig_url());
                selectList.add(localMedia);
                MLog.i("chat", "PictureSelectUtil.preview image path " + list.get(i).getImage().getBig_url() + " created_at:" + list.get(i).getCreated_at());

            }
            MLog.i("chat", "PictureSelectUtil.preview image size:" + selectList.size());
            PictureSelectUtil.preview(position, selectList);
        } catch (Exception e) {
            MLog.i("chat image ", e.getMessage());
        }
    }

    /**
     * The short 100 ms delay is used for layout and input-panel changes, compared with 300 ms
     * after a data refresh.
     */
    public void scheduleScrollToBottom() {
        postScrollToBottom(100);
    }

    /**
     * Copies the message's address and coordinates into a form of type "view_location" and opens
     * the location view through the presenter's router.
     */
    public final void openMapLocation(MapLocation map) {
        BaseLocationForm form = new BaseLocationForm();
        form.setType("view_location");
        form.setAddress(map.getAddress());
        form.setAddress_detail(map.getAddress_detail());
        form.setLatitude(map.getLatitude());
        form.setLongitude(map.getLongitude());
        presenter.getAppRouter().openChatLocationView(form);
    }

    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Only a change in height triggers a scroll; a width change or a move at the same
            // height is ignored.
            if (bottom - top == oldBottom - oldTop) return;
            scheduleScrollToBottom();
        }
    };

    // 发送骰子
    public final void sendDiceMessage() {
        if (DoubleUtils.isFastDoubleClick()) return;
        presenter.sendTypedMessage(16);
    }

    public ServiceEvaluationDialog.OnSubmitListener evaluationListener = new ServiceEvaluationDialog.OnSubmitListener() {
        @Override
        public void onSubmit(int type, String title, String feedback, int rating) {
            presenter.submitServiceForm(type, title, feedback, rating);
        }
    };

    /**
     * Refused while a call is active; otherwise an "image" typing status is sent before the camera
     * opens.
     */
    public void openCameraForPhoto() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
        presenter.sendTypingStatus("image");
        PictureSelectUtil.openCamera();
    }

    /**
     * Every touch event is first passed to the input bar. While quick questions exist, any touch
     * hides the guide image and tells the presenter to clear the guide. Normal dispatch then
     * continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (chatInput != null) {
            chatInput.handleTouchDown(ev);
        }
        if (presenter != null && presenter.getQuickQuestions() != null && presenter.getQuickQuestions().size() > 0) {
            setVisibility(R.id.iv_problem_description, GONE);
            presenter.clearSystemIssueGuide();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * From here, each ChatView callback either forwards to a static ChatEvents helper with this
     * widget or has an empty body. The helper called does not always share the callback's name;
     * setCoinCount, for example, calls ChatEvents.setSeatIndex.
     */
    @Override
    public void showMiniGameOptions(MiniGameOptionListP resultP) {
        ChatEvents.showMiniGameList(this, resultP);
    }

    @Override
    public void showRedPacketProgress(RedPacketProgress progress) {
        ChatEvents.showRedPacketProgressTip(this, progress);
    }

    @Override
    public void showBanners(List<Banner> banners) {}

    @Override
    public void setTabIndex(int index) {
        ChatEvents.setCountdown(this, index);
    }

    @Override
    public void showInteractionTip(InterAction action) {
        ChatEvents.showInteractionLeave(this, action);
    }

    @Override
    public void setCoinCount(int value) {
        ChatEvents.setSeatIndex(this, value);
    }

    @Override
    public void showFollowUser(User user) {}

    @Override
    public void showGiftKeyword(KeyWordGift gift) {
        ChatEvents.showKeyWordGiftTip(this, gift);
    }

    @Override
    public void showIntimacy(GiveIntimacy intimacy) {
        ChatEvents.showIntimacyLoss(this, intimacy);
    }

    @Override
    public void showNetworkError() {
        ChatEvents.showNetworkError(this);
    }

    @Override
    public void showGiftPanel() {
        ChatEvents.showGiftPanel(this);
    }

    @Override
    public void showSummon(SummonInfo summonInfo) {
        ChatEvents.showSummonInfo(this, summonInfo);
    }

    /**
     * Forwards the flag to ChatEvents.setInputVisible.
     */
    @Override
    public void setLoading(boolean loadingMore) {
        ChatEvents.setInputVisible(this, loadingMore);
    }

    @Override
    public void dismissLoading() {
        ChatEvents.showWelcome(this);
    }

    @Override
    public void clearInput() {
        ChatEvents.onChatStart(this);
    }

    @Override
    public void showInteractionResult(InterAction action) {
        ChatEvents.showInteractionEnter(this, action);
    }

    @Override
    public void getQuickRepliesSuccess() {
        ChatEvents.onChatClose(this);
    }

    @Override
    public void setFollowed(boolean followed) {
        ChatEvents.setChatEnabled(this, followed);
    }

    @Override
    public void refreshChat() {
        ChatEvents.onChatDestroy(this);
    }

    @Override
    public void showAbilities(AbilitiesP resultP, boolean scrollErrorCode, String errorCode) {}

    @Override
    public void showIntimacyGift(GiveIntimacy intimacy) {
        ChatEvents.showIntimacyAward(this, intimacy);
    }

    @Override
    public void showChat(Chat chat) {}

    @Override
    public void hideEmptyView() {
        ChatEvents.onChatReady(this);
    }

    @Override
    public void showUserProfile(User user) {}

    @Override
    public void showToast2(String text) {
        ChatEvents.showNotice(this, text);
    }

    /**
     * Adds the notice to the list through ChatEvents.appendChatMessage, not through the presenter.
     */
    @Override
    public void showChatNotice(ChatMsgDM chatMsgDM) {
        ChatEvents.appendChatMessage(this, chatMsgDM);
    }

    /**
     * Forwards the refreshing flag to ChatEvents.setQuadeLioVisible; the pull-to-refresh spinner
     * is stopped only by requestDataFinish.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        ChatEvents.setQuadeLioVisible(this, refreshing);
    }

    @Override
    public void showInteraction(InterAction action) {}

    @Override
    public void showLoveTree(LoveTree loveTree) {
        ChatEvents.updateLoveTree(this, loveTree);
    }

    @Override
    public void showGuardPopup(GuardKnightPopup popup) {
        ChatEvents.showGuardKnight(this, popup);
    }
}
