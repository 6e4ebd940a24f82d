/*
 * Shows a compact chat with one other user as a dialog-styled activity, binding a ChatPresenter to
 * a message list, a ChatInput2 input bar and a gift panel. The presenter owns the message list and
 * calls back through the ChatView methods here, which notify the adapters, open previews or
 * dialogs, and restore input state. Scrolling to the newest row is funnelled through one Handler
 * message code: scheduleRefresh keeps at most one pending, and scrollToBottomOrEnableAutoRefresh
 * either scrolls or re-arms the presenter's auto refresh. onCreateContent needs a UserForm
 * parameter and finishes without one; onNewIntent switches the same dialog to another user.
 * EventBus registration in onCreateContent is paired with unregistration in onDestroy, where
 * pending scroll messages are also dropped.
 */
package com.chat.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.chat.ChatAdapter;
import app.chat.InputStateChatAdapter;
import chat.ChatPresenter;
import chat.ChatView;
import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenLinearLayout;
import com.app.dialog.BaseActivityDialog;
import com.app.dialog.BeautyTipDialog;
import com.app.dialog.ConversationSelectCategoryDialog;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseLocationForm;
import com.app.form.BaseUserForm;
import com.app.form.GiftSendRequest;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Content;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.PellaTix;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.QuoteContent;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.User;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.LoveFlowerDialog;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.bravatro.kiwi.view.ScrollLayoutManager;

import app.config.AppRuntime;
import app.update.NotificationHelper;

import app.voice.VoiceRecordListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.chat.dialog.ChatMessagePreDialog;
import k.i.w.i.m.chat.dialog.PreviewFlashImageDialog;
import k.i.w.i.m.sendvoice.RecordError;

import app.gift.ui.GiftViewCallback;

import videocall.CallDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.MvpPresenter;

import json.JsonUtil;

import app.api.ProtoProvider;

import svga.SvgaCallback;

import listener.ConfirmListener;

import app.chat.input.MoreMenuAdapter;

import app.thread.ExecutorFacade;

import location.ChatLocationUtil;

import app.ui.TabAndGiftUtil;

/**
 * Implements ChatView so the presenter can push message, user and input changes here; as a click
 * listener it only handles the three close and expand views wired in addViewAction.
 */
public class QuickMessagesDialogActivity extends BaseActivityDialog implements ChatView, View.OnClickListener {

    /**
     * Rows appended after the chat messages; setRefreshing redraws it, and its row count
     * (getTypingRowCount) is added when computing the last row to scroll to.
     */
    public InputStateChatAdapter extraAdapter;
    /**
     * Joins the message adapter and extraAdapter in that order, so message positions equal list
     * indexes and the extra rows follow the last message.
     */
    public ConcatAdapter concatAdapter;
    public ChatPresenter presenter;

    public ChatAdapter adapter;
    public ScrollLayoutManager layoutManager;
    public AnsenImageView avatarView;
    public TextView nicknameView;
    public UserForm userForm;
    public ChatInput2 chatInput;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    public GiftView giftView;
    public ImageLoader imageLoader;
    public ChatListDM chatListDM;
    public QuickMessageChatSummonInviteDialog summonInviteDialog;
    public PreviewFlashImageDialog flashImageDialog;
    /**
     * Position of the red packet last passed to showRedPacket; the dialog callback reads this
     * field when it fires, not the position it was opened with.
     */
    public int redPacketPosition;

    /**
     * Index of the voice message being played in sequence, or -1 for none; playNextAudio searches
     * after it and setUnreadCount replays only the row that matches it.
     */
    public int lastAudioPosition = -1;

    /**
     * The only message code the handler reacts to; scheduleRefresh checks for a pending one and
     * onDestroy removes it.
     */
    public int refreshWhat = 2;

    /**
     * Index of the flash image whose preview dialog is open, or -1 when none; set in openMessageAt
     * and reset by flashDismissCallback.
     */
    public int flashImagePosition = -1;

    /**
     * A Handler built without a Looper uses the Looper of the thread creating this activity, so
     * the scroll below runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == refreshWhat) {
                scrollToBottomOrEnableAutoRefresh();
            }
        }
    };

    /**
     * Decides whether new content should pull the list down: with no list yet it answers true,
     * while the presenter's auto refresh is off it answers false, otherwise true only when the
     * list cannot scroll further down, which also holds when all rows fit on screen.
     */
    public boolean isScrollAtBottom() {
        if (recyclerView == null) {
            return true;
        }
        if (!presenter.isAutoRefresh()) {
            return false;
        }
        return !recyclerView.canScrollVertically(1);
    }


    /**
     * Only showGift does work: it shows the gift combo tagged "chat" with the chat scene value and
     * the peer's user id; the loading, error and message variants do nothing.
     */
    public GiftViewCallback giftCallback = new GiftViewCallback() {

        @Override
        public void showGift(Gift gift) {
            TabAndGiftUtil.showGiftComboWithTag(gift, null, "chat", GiftSendRequest.SceneType.CHAT.getValue(), presenter.getUserIdValue(), "", null);
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void showError() {

        }

        @Override
        public void showGiftWithMessage(Gift gift, String message) {

        }
    };

    /**
     * Handles the video and audio choices; any other category type is ignored.
     */
    private ConversationSelectCategoryDialog.CategorySelectListener selectCategoryListener = new ConversationSelectCategoryDialog.CategorySelectListener() {
        @Override
        public void onCategorySelected(int activeTab, Category category) {
            if ("video".equals(category.getType())) {
                // When the presenter has a "video" button carrying a tip popup, that button is
                // marked with error code -2 and handed to handleProtocol instead of starting the
                // call through updateUserRemark.
                DialogButton dd = presenter.findDialogButton("video");
                if (dd != null && dd.getTip_popup() != null) {
                    dd.setError_code(-2);
                    presenter.handleProtocol(dd, false);
                } else {
                    presenter.updateUserRemark("video");
                }
            } else if ("audio".equals(category.getType())) {
                DialogButton dd = presenter.findDialogButton("audio");
                if (dd != null && dd.getTip_popup() != null) {
                    dd.setError_code(-2);
                    presenter.handleProtocol(dd, false);
                } else {
                    presenter.updateUserRemark("audio");
                }
            }
        }
    };

    @Override
    public void openMessageAt(View view, int pos) {

        ChatMsgDM item = presenter.getMessageAt(pos);

        if (item == null) {
            return;
        }

        if (item.isAudio()) {
            // A voice message is not played while a call is active; the call manager shows its own
            // toast in that case.
            if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                return;
            }
            playAudio(pos, view);
        } else if (item.isImage()) {
            previewImages(presenter.getMessageAt(pos));
        } else if (item.isDialogVideo()) {
            // Video calls show the beauty tip instead while the beauty effects are not ready.
            if (presenter.getAppRouter().getBeautyPlugin() != null && !presenter.getAppRouter().getBeautyPlugin().beautyIsReady()) {
                new BeautyTipDialog(getActivity()).show();
            } else {
                startDialogCall("video");
            }
        } else if (item.isDialogAudio()) {
            startDialogCall("audio");
        } else if (item.isRedPacket()) {
            openRedPacket(pos);
        } else if (item.isMapLocation()) {
            openLocation(item.getMap());
        } else if (item.isFlashImage()) {
            // A flash image opens only once: a destroyed image is skipped, and the user's own
            // flash image opens only at status 1, so an own image at any other status does nothing
            // when tapped.
            Image image = item.getImage();
            if (!image.isDestroy()) {
                if (!item.isSelfSend() ||
                        (item.isSelfSend() && item.getStatus() == 1)) {
                    flashImagePosition = pos;
                    BaseUserForm form = new BaseUserForm();
                    form.setClient_url(image.getClick_url());
                    form.setCountdown_time(image.getCountdown());
                    // The dialog is given flashDismissCallback, which destroys the image once the
                    // preview closes.
                    flashImageDialog = new PreviewFlashImageDialog(this, form, flashDismissCallback);
                    flashImageDialog.show();
                }
            }
        }

    }

    /**
     * On dismiss the message at the stored position has its click URL emptied and is marked
     * destroyed, its content rebuilt as JSON from the changed image, update() called on it, the
     * list entry replaced and the row redrawn; the position is then reset to -1 so a second
     * dismiss changes nothing.
     */
    public PreviewFlashImageDialog.DismissListener flashDismissCallback = new PreviewFlashImageDialog.DismissListener() {

        @Override
        public void onDismiss() {
            if (flashImagePosition != -1 && presenter.getMessageAt(flashImagePosition) != null) {
                ChatMsgDM chatMsgDM = presenter.getMessageAt(flashImagePosition);
                // This repeats the open rule from openMessageAt, because the message at the stored
                // position is looked up again here.
                if (chatMsgDM != null &&
                        (!chatMsgDM.isSelfSend() ||
                                (chatMsgDM.isSelfSend() && chatMsgDM.getStatus() == 1))) {

                    Image image = chatMsgDM.getImage();
                    if (image != null) {
                        image.setClick_url("");
                        image.setDestroy(true);
                    }
                    chatMsgDM.setContent(JsonUtil.toJSONString(image));
                    chatMsgDM.update();
                    presenter.getMessageList().set(flashImagePosition, chatMsgDM);
                    adapter.notifyItemChanged(flashImagePosition);
                }
                flashImagePosition = -1;
            }
        }
    };


    /**
     * 开始拨打电话
     */
    public void startDialogCall(String type) {
        // Repeated fast taps are dropped before asking the presenter for the call.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.updateUserRemark(type);
    }

    /**
     * The camera is not opened while a call is active.
     */
    public void launchCamera() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            return;
        }
        PictureSelectUtil.openCamera();
    }

    /**
     * Reads the bottom state before redrawing the extra rows, and schedules a scroll in 300 ms
     * only when the list was at the bottom and isRefreshing is true.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        boolean isScrollBottom = isScrollAtBottom();
        if (extraAdapter != null) {
            extraAdapter.notifyDataSetChanged();
        }

        if (isScrollBottom && isRefreshing) {
            scheduleRefresh(300);
        }
    }

    /**
     * isReset is not used here; while the list is not attached to a window the call is retried
     * after 200 ms, again and again, until it is attached.
     */
    @Override
    public void refreshMessages(boolean isScrollBottom, boolean isReset) {

        if (recyclerView == null) {
            return;
        }

        if (!recyclerView.isAttachedToWindow()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshMessages(isScrollBottom, isReset);
                }
            },200);
        } else {
            refreshMessages(isScrollBottom);
        }

    }

    @Override
    public void notifyMessagesInserted(int start, int count) {
        // The adapter is null after onDestroy, so late presenter callbacks are ignored.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public void notifyMessageChanged(int pos) {
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void replaceChatMessage(ChatMsgDM message) {
        if (chatInput != null) {
            chatInput.onChatMsgUpdated(message);
        }
    }

    @Override
    public void finishPage() {
        // Ending a page always asks to scroll to the bottom, without a reset.
        refreshMessages(true, false);
    }

    /**
     * Shows a failure toast, hides the progress indicator and moves on to the next unplayed voice
     * message.
     */
    @Override
    public void onAudioLoadFailed(int position) {
        showToast("加载失败，请重试！");

        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            setVisibility(R.id.progress_status, View.GONE);
        }
        playNextAudio();
    }

    /**
     * Used as a preview entry point: images and private images open the gallery, text opens a
     * full-text dialog, a location opens the map view, and voice messages do nothing.
     */
    @Override
    public void addChatMessage(ChatMsgDM item) {

        if (item.isImage() || item.isPrivateImage()) {
            previewImages(item);
        } else if (item.isAudio()) {
            // voice messages are not previewed here
        } else if (item.isText()) {
            ChatMessagePreDialog messagePreDialog = new ChatMessagePreDialog(QuickMessagesDialogActivity.this, item.getTextContent());
            messagePreDialog.show();
        } else if (item.isMapLocation()) {
            openLocation(item.getMap());
        }

    }

    @Override
    public void showSummonInvite(SummonInfo info) {
        if (info == null) {
            return;
        }

        if (info.isIs_show_again() && !(summonInviteDialog != null && summonInviteDialog.isShowing())) {
            if (!TextUtils.isEmpty(info.getClient_url())) {
                presenter.getAppRouter().handleUrl(info.getClient_url());
            }
        } else {
            if (summonInviteDialog == null) {
                summonInviteDialog = new QuickMessageChatSummonInviteDialog(this);
            }
            summonInviteDialog.bindSummonInfo(info);
            summonInviteDialog.show();
        }
    }

    @Override
    public void clearInput() {
        if (chatInput != null) {
            chatInput.setContent("");
            chatInput.clearQuote();
        }
    }

    @Override
    public void showMoreMenu(int dynamicStatus) {
        if (presenter.getChatUserInfo() == null) {
            return;
        }

        // The conversation row is looked up once and cached; onNewIntent clears it when the peer
        // changes.
        if (chatListDM == null) {
            chatListDM = ChatListDM.findByUserId(presenter.getUserIdValue());
        }

        List<Category> categories = new ArrayList<>();
        categories.add(new Category(getString(R.string.add_remark), "add_remark", -1));
        // The pin item appears only when a conversation row exists; status 1 shows the cancel-pin
        // label and any other value the pin label.
        if (chatListDM != null) {
            categories.add(new Category(getString(chatListDM.getStatus() != 1 ? R.string.open_top : R.string.cancel_top),
                    "setting_top", -1));
        }
        categories.add(new Category(getString(R.string.find_data), "look_person_info", -1));
        categories.add(new Category(getString(presenter.getChatUserInfo().isFollowing() ? R.string.cancel_follow : R.string.follow),
                "change_follow", -1));
        // The feed item appears only for status 1 or 0 and carries that status as its object,
        // which categoryCallback reads to send the opposite value.
        if (dynamicStatus == 1) {
            categories.add(new Category(getString(R.string.feed_forbidden), "feed_forbidden", -1, Integer.valueOf(dynamicStatus)));
        } else if (dynamicStatus == 0) {
            categories.add(new Category(getString(R.string.feed_unforbidden), "feed_forbidden", -1, Integer.valueOf(dynamicStatus)));
        }
        categories.add(new Category(getString(R.string.report), "report", -1));
        categories.add(new Category(getString(presenter.getChatUserInfo().isBlacking() ? R.string.remove_black_list : R.string.pull_black),
                "change_black", -1));
        categories.add(new Category(getString(R.string.cancel), "cancle", -1));

        SelectCategoryDialog dialog = new SelectCategoryDialog(this, categories);
        dialog.setListener(categoryCallback);
        dialog.show();
    }

    /**
     * Opens the gallery on the images the presenter returns for the tapped message's timestamp (or
     * the current time when item is null, leaving the index at 0); every image is previewed by its
     * big URL, and any exception is logged instead of thrown.
     */
    public final void previewImages(ChatMsgDM item) {
        try {
            long created_at = System.currentTimeMillis();
            if (item != null) {
                created_at = item.getCreated_at();
            } else {
                MLog.i("chat", "showImages get item is null");
            }
            List<ChatMsgDM> list = presenter.findRecentImages(created_at);
            int index = 0;
            List<LocalMedia> localMedias = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Matches by server id when the item has one, otherwise by local id compared as
                // text; for example an item with an empty id and local id 7 selects the entry
                // whose local id is 7.
                if (item != null && ((!TextUtils.isEmpty(item.getId()) && TextUtils.equals(item.getId(), list.get(i).getId())) || (TextUtils.isEmpty(item.getId()) && TextUtils.equals(item.getLocalId() + "", list.get(i).getLocalId() + "")))) {
                    index = i;
                }

                LocalMedia media = new LocalMedia();
                // Every entry is labelled image/jpeg whatever the file really is.
                media.setMimeType("image/jpeg");
                media.setPath((list.get(i)).getImage().getBig_url());
                localMedias.add(media);
                MLog.i("chat", "PictureSelectUtil.preview image path " + ((list.get(i)).getImage().getBig_url())+ " created_at:"+(list.get(i)).getCreated_at());
            }

            MLog.i("chat", "PictureSelectUtil.preview image size:" + localMedias.size());
            PictureSelectUtil.preview(index, localMedias);
        } catch (Exception e) {
            MLog.i("chat image ", e.getMessage());
        }
    }

    /**
     * 请求猜拳
     */
    public void requestGuessingGame() {
        // Fast repeated taps are dropped; otherwise typed message 15 is sent through the
        // presenter.
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        presenter.sendTypedMessage(15);
    }

    public final void openRedPacket(int pos) {
        // Status 0 is opened through the presenter; any other status opens the packet's client
        // URL.
        ChatMsgDM item = presenter.getMessageAt(pos);
        if (item.getRedPacket().getStatus() == 0) {
            presenter.openRedPacket(pos);
        } else {
            presenter.getAppRouter().handleUrl(item.getRedPacket().getClient_url());
        }
    }

    @Override
    public void showChat(Chat chat) {

        // When the current user sees gold profit and the chat has a description, the last adapter
        // row is redrawn and a scroll is scheduled in 100 ms.
        if (presenter.getCurrentUser().isShowGoldProfit() && !TextUtils.isEmpty(chat.getDescription())) {

            if (adapter != null) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                scheduleDefaultRefresh();
            }
        }

        if (chat != null && chatInput != null) {
            // The server placeholder replaces the input hint only when it is non-empty.
            if (!TextUtils.isEmpty(chat.getChat_placeholder())) {
                chatInput.setHint(chat.getChat_placeholder());
            }
        }

    }

    @Override
    public void setUnreadCount(int position) {
        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            if (view.findViewById(R.id.progress_status) != null) {
                setVisibility(R.id.progress_status, View.GONE);
            }
        }
        if (lastAudioPosition == position) {
            playAudio(position, view);
        }
    }

    @Override
    public void showGiftPanel() {
        if (giftView != null) {
            giftView.setUserId(presenter.getUserIdValue());
            giftView.show();
        }

        if (chatInput != null) {
            chatInput.resetPanels();
        }

    }

    public final void openLocation(MapLocation item) {

        BaseLocationForm form = new BaseLocationForm();
        form.setType("view_location");
        form.setAddress(item.getAddress());
        form.setAddress_detail(item.getAddress_detail());
        form.setLatitude(item.getLatitude());
        form.setLongitude(item.getLongitude());
        presenter.getAppRouter().openChatLocationView(form);
    }

    @Override
    public void showUserCard(User user) {

        if (!Util.isActivityUseable(getActivity())) {
            return;
        }

        if (user == null) {
            return;
        }

        setText(nicknameView, user.getShowName());

        if (!TextUtils.isEmpty(user.getAvatar_url())) {
            imageLoader.display(user.getAvatar_url(), avatarView);
        }
        if(!user.isHidden_dialog_icon()) {
            showCallGuide();
        }

        // 打开爱心树入口
        presenter.addLoveTreeEntry(user.isIs_support_love_tree());

        // 处理封号提示
        if (user.isSealAccount()) {
            CustomConfirmDialog accountCanceledDialog = new CustomConfirmDialog(this, user.getStatus_text());
            accountCanceledDialog.setConfirmText(getString(R.string.got_it));
            accountCanceledDialog.setListener(finishCallback);
            accountCanceledDialog.show();
        }

        // 展示系统领奖进度
        showRedPacketProgress(user.getSystem_red_packet_progress());

        // 展示语音回复引导
        if (!user.isShow_quick_reply() && user.isShow_audio_guide()) {
            showVoiceReplyGuide();
        }
    }

    public final void showCallGuide() {
        // Passes the "call" key and the call guide animation file to the input bar.
        if (chatInput != null) {
            chatInput.onQuoteSelected("call","chat_video_audio.svga");
        }
    }

    public ConfirmListener finishCallback = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.rl_quick_message, this);
        setViewOnClick(R.id.iv_close, this);
        setViewOnClick(R.id.iv_big, this);
        if (chatInput != null) {
            // Every voice recording outcome ends with a throttled "audio" status, while onStart
            // sends the typing status and stops any voice message being played.
            chatInput.setVoiceCallback(new VoiceRecordListenerAdapter() {
                @Override
                public void onCancel() {
                    MLog.d("zalbert", "onCancelRecord");
                    presenter.sendStatusThrottled("audio");
                }

                @Override
                public void onError(String text, RecordError errorCode) {
                    MLog.d("zalbert", "onErrorRecord : message =" + text + "---errorCode = " + errorCode.name());
                    // OTHER shows the record_error toast, reports the error with the user id and
                    // message (or a fallback text) to the analytics service, then shows that
                    // message as a second toast; TOO_SHORT shows only the given text and other
                    // codes show nothing.
                    if (errorCode == RecordError.OTHER) {
                        showToast(R.string.record_error);
                        MobclickAgent.reportError(AppRuntime.getInstance().getContext(), "uid:" + presenter.getCurrentUser().getId() + "\n\r" + (TextUtils.isEmpty(text) ? "录音出错了" : text));
                        showToast(TextUtils.isEmpty(text) ? "录音出错了" : text);
                    } else if (errorCode == RecordError.TOO_SHORT) {
                        showToast(text);
                    }
                    presenter.sendStatusThrottled("audio");
                }

                @Override
                public void onFinish(String path, long time) {
                    MLog.i("zalbert", "Chat onFinishRecord 回调到页面");
                    presenter.sendStatusThrottled("audio");
                    presenter.sendAudioMessage(path, time);
                }

                @Override
                public void onStart(String message) {
                    MLog.d("zalbert", "onStartRecord");
                    presenter.sendTypingStatus("audio");
                    //停止播放语音
                    if (adapter != null) {
                        adapter.stopAudio();
                    }
                }

            });
            // The input callback is set last; releaseViews clears it again.
            chatInput.setCallback(chatInputCallback);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (chatInput != null) {
            chatInput.handleTouchDown(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_quick_message) {
            finish();
        } else if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.iv_big) {
            finish();
            if (userForm != null) {
                userForm.action = "";
                presenter.getAppRouter().showChatWithUser(userForm);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationHelper.getInstance(this).cancelAll();
        try {
            userForm = (UserForm) getParam();
        } catch (Exception e) {
            userForm = null;
        }
        if (userForm == null) {
            return;
        }

        if (userForm.userid == presenter.getUserIdValue()) {
            return;
        }
        // The old chat is left and the cached conversation row dropped before the presenter is
        // reinitialised, so menus and pinning look up the new peer.
        presenter.leaveChatPage(false);
        chatListDM = null;

        presenter.initFromForm(userForm);
        giftView.setUserId(userForm.userid);
        presenter.loadLocalMessages();

        EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);

    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        ChatLocationUtil.initMap();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        NotificationHelper.getInstance(this).cancelAll();
        // Registered before the form check, so onDestroy unregisters even when the dialog closes
        // at once.
        EventBus.getDefault().register(this);
        try {
            userForm = (UserForm) getParam();
            if (userForm == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            finish();
            return;
        }

        chatInput = findViewById(R.id.chat_input_quick_message);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview_quick_message);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag closes any popup the message adapter has open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && adapter != null) {
                    adapter.dismissPopup();
                }
            }
        });
        nicknameView = findViewById(R.id.txt_nickname);
        giftView = findViewById(R.id.giftview);
        AnsenLinearLayout root = findViewById(R.id.ll_dialog_quick_message);

        rootLayout = findViewById(R.id.rl_quick_message);
        overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);

        avatarView = findViewById(R.id.iv_quick_message_photo);
        presenter.leaveChatPage(false);
        ClientConfigP config = presenter.getClientConfig();
        if (config != null) {
            chatInput.setEmoticonKeywords(config.getEmoticon_keywords());
            chatInput.setKeyword_max_length(config.getKeyword_max_length());
        }
        layoutManager = new ScrollLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Without change animations, notifyItemChanged redraws a row in place instead of
        // cross-fading it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Height changes of the list, such as the keyboard opening, schedule a scroll via
        // layoutChangeListener.
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; it loads earlier messages and requestDataFinish stops
        // the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadPrevMessages();
            }
        });

        nicknameView.setText(userForm.getNickName());
        if (giftView != null) {
            giftView.init(this, userForm.userid, null,false);
            giftView.setFr("chat");
            giftView.setCallback(giftCallback);
        }
        presenter.initFromForm(userForm);
        adapter = new ChatAdapter(this, presenter);
        extraAdapter = new InputStateChatAdapter(presenter);
        concatAdapter = new ConcatAdapter(adapter, extraAdapter);
        recyclerView.setAdapter(concatAdapter);

        if (chatInput != null) {
            chatInput.onVoicePermissionPrepare(getActivity(), FileUtil.getCachePath());
            // The draft is keyed by peer and current user; closeChatInput saves it on back press.
            chatInput.restoreDraft(userForm.userid, presenter.getCurrentUser().getId());
            chatInput.setKeyboardMenus(presenter.getQuickBarItems(), inputMenuCallback);
        }

        presenter.loadLocalMessages();

        EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);

        isKeyboard = false;
    }

    public MoreMenuAdapter.OnMenuItemClickListener inputMenuCallback = new MoreMenuAdapter.OnMenuItemClickListener() {

        @Override
        public void onMenuItemClick(String tag) {
            if (TextUtils.equals(tag, "image")) {
                PictureSelectUtil.selectImage(1, true, false, true, 15);
            } else if (TextUtils.equals(tag, "camera")) {
                launchCamera();
            } else if (TextUtils.equals("guessing_game", tag)) {
                requestGuessingGame();
            } else if (TextUtils.equals("dice", tag)) {
                sendDice();
            } else if (TextUtils.equals("send_redpacket", tag)) {
                ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "chat", String.valueOf(presenter.getUserIdValue())));
            } else if (TextUtils.equals("gift", tag)) {
                // Panels are hidden first; if the keyboard is still up the gift panel waits in
                // isGiftPending until onPanelHidden shows it.
                if (chatInput == null) {
                    return;
                }
                chatInput.hidePanelsImmediate();
                if (!chatInput.isKeyboardVisible) {
                    showGiftPanel();
                } else {
                    isGiftPending = true;
                    chatInput.resetPanels();
                }
            } else if (TextUtils.equals("love_flower", tag)) {
                if (chatInput != null) {
                    chatInput.markPointRead("love_flower_click");
                }
                presenter.loadLoveTree();
            }
        }
    };


    public ChatInput2.ChatInputCallback chatInputCallback = new ChatInput2.ChatInputCallback() {
        // Bridges input bar events to the presenter; typing status is sent as "text" or throttled,
        // and scrolls are scheduled 300 ms after panels or the keyboard appear.
        @Override
        public void onRedPacketFinished() {
            presenter.startRedPacketCountdown();
        }

        @Override
        public void onPanelHidden() {
            // The last send time is reset to 0 before the throttled "text" status, then a gift
            // panel waiting for the keyboard to close is shown.
            presenter.setLastSendTime(0L);
            presenter.sendStatusThrottled("text");
            if (isGiftPending) {
                isGiftPending = false;
                showGiftPanel();
            }
        }

        @Override
        public void onPanelShown(View view) {
            // Only the emoticon panel sends a typing status; every panel schedules a scroll.
            if (view.getId() == R.id.el_emoticon_panel) {
                presenter.sendTypingStatus("text");
            }
            scheduleRefresh(300);
        }

        @Override
        public void setRefreshable(boolean z) {
        }

        @Override
        public void onSendQuotedMessage(int i, String str, String str2, Pair<String, String> pair) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            presenter.sendTextWithQuote(str, "", pair);
            if (chatInput != null) {
                chatInput.getEtContent().setText("");
            }
            presenter.setLastSendTime(0L);
        }

        @Override
        public void onInputShown() {
            scheduleRefresh(300);
            presenter.notifyTypingInterval();
        }

        @Override
        public void onInputTextChanged(CharSequence text) {
            // Emptied text sends a throttled "text" status; any other text goes to
            // notifyTypingInterval.
            if (TextUtils.isEmpty(text)) {
                presenter.sendStatusThrottled("text");
            } else {
                presenter.notifyTypingInterval();
            }
        }

        @Override
        public void onCommonWordsClick() {
            presenter.getAppRouter().showCommonWords();
        }

        @Override
        public void onTopicClick() {
            presenter.getChatUserInfo();
        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage emoticonImage) {
            presenter.sendEmoticon(emoticonImage);
        }

        @Override
        public void onEmoticonPanelOpened() {
            sendDice();
        }

        @Override
        public void onPanelReset() {
            requestGuessingGame();
        }
    };

    // 请求骰子
    public final void sendDice() {
        // Fast repeated taps are dropped; otherwise typed message 16 is sent through the
        // presenter.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendTypedMessage(16);
    }

    /**
     * True while the gift panel waits for the keyboard to close; cleared and acted on in
     * onPanelHidden.
     */
    public boolean isGiftPending = false;


    /**
     * Handles the items built in showMoreMenu plus the video and audio types, the latter in the
     * same way as selectCategoryListener; the "cancle" item matches nothing and only closes the
     * dialog.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryCallback = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if ("video".equals(category.getType())) {
                DialogButton dd = presenter.findDialogButton("video");
                if (dd != null && dd.getTip_popup() != null) {
                    dd.setError_code(-2);
                    presenter.handleProtocol(dd, false);
                } else {
                    presenter.updateUserRemark("video");
                }
            } else if ("audio".equals(category.getType())) {
                DialogButton dd = presenter.findDialogButton("audio");
                if (dd != null && dd.getTip_popup() != null) {
                    dd.setError_code(-2);
                    presenter.handleProtocol(dd, false);
                } else {
                    presenter.updateUserRemark("audio");
                }
            } else if (TextUtils.equals(category.getType(), "report")) {
                /** 举报*/
                presenter.getAppRouter().openReportUser(presenter.getChatUserInfo().getId());
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                /** 拉黑*/
                presenter.toggleBlock();
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                /** 关注*/
                presenter.toggleFollow();
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                /** 查看资料*/
                presenter.getAppRouter().openUserDetailById(presenter.getUserIdValue());
            } else if (TextUtils.equals(category.getType(), "setting_top")) {
                /** 置顶当前会话 */
                presenter.toggleTop(chatListDM);
            } else if (TextUtils.equals("feed_forbidden", category.getType())) {
                // The object is the dynamicStatus stored by showMoreMenu, and the opposite is
                // sent: 1 becomes 0 and 0 becomes 1.
                int type = (Integer) category.getObject();
                presenter.updateDynamicStatus(type == 1 ? 0 : 1);
            }

        }
    };

    @Override
    public void showRedPacket(RedPacket info, final int position) {
        // Stored before the dialog opens so its packet changes are written back to this row.
        redPacketPosition = position;
        // The packet dialog opens only for an unopened packet (status 0) sent by the other user;
        // the user's own or already opened packets open the client URL.
        if (info.getStatus() == 0 && !presenter.getMessageAt(position).isSelfSend()) {
            final RedPacketDialog dialog = new RedPacketDialog(getActivity(), info);
            dialog.setCallback(new RedPacketDialog.RedPacketCallback() {
                @Override
                public void onPacketChanged(RedPacket packet) {
                    presenter.updateRedPacketState(packet, redPacketPosition);
                }

                @Override
                public void onGiftBack(int sendId, String nickName, String avatar) {
                    showGiftPanel();
                }
            });
            dialog.show();
        } else {
            presenter.getAppRouter().handleUrl(info.getClient_url());
        }
    }

    //开启定时刷新
    public void scheduleRefresh(long delay) {
        if (handler.hasMessages(refreshWhat)) {
            return;
        }
        handler.sendEmptyMessageDelayed(refreshWhat, delay);
    }

    @Override
    public void showLoveTree(LoveTree loveTree) {
        new LoveFlowerDialog(getActivity(), loveTree.getTip_popup()).show();
    }

    public final void refreshMessages(final boolean isScrollBottom) {

        MLog.i("chat", "111 isScrollBottom() " + isScrollAtBottom());
        // Posted to the main executor so the adapter is touched on the main thread; the bottom
        // state is measured again after the full redraw.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {

            @Override
            public void run() {

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // This local shadows the field and reads the manager currently attached to the
                // list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                if (isScrollBottom  || isScrollAtBottom()) {
                    scheduleRefresh(300);
                }
            }
        });
    }

    /**
     * Runs when the handler's refresh message fires. The target is the last message plus the extra
     * rows: with 10 messages and 1 typing row it scrolls to position 10; with no rows the position
     * is -1 and nothing scrolls.
     */
    public void scrollToBottomOrEnableAutoRefresh() {
        MLog.i("ansen", "ChatWidget 滚动到底部");
        int position = presenter.getMessageList().size() - 1 + presenter.getTypingRowCount();
        // While auto refresh is off the first call only turns it back on and does not scroll.
        if (!presenter.isAutoRefresh()) {
            presenter.setAutoRefresh(true);
            return;
        }

        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void showMessageDialog(String chatId, String content) {
        if (chatInput != null) {
            chatInput.setQuote(chatId, content);
        }
    }

    public void scheduleDefaultRefresh() {
        // The short 100 ms delay used after data and layout changes.
        scheduleRefresh(100);
    }

    @Subscribe
    public void onEventMainThread(CustomBus bus) {
        switch (bus.what) {
            case 1:
                if (bus.getMsg() instanceof PellaTix) {
                    PellaTix pellaTix = (PellaTix) bus.getMsg();
                    if (!TextUtils.isEmpty(pellaTix.getContent())) {
                        presenter.sendTextMessage(pellaTix.getContent(), "fast_word");
                    }
                }
                break;
            case 2:
                if (bus.getMsg() instanceof Topic) {
                    Topic topic = (Topic) bus.getMsg();
                    if (!TextUtils.isEmpty(topic.getContent())) {
                        presenter.sendTextMessage(topic.getContent(), "topic");
                    }
                }
                break;
        }
    }

    @Override
    public void requestDataFinish() {
        // Ends the pull-to-refresh spinner once the presenter's request completes.
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public final void releaseViews() {
        // Releases the input bar and gift view and nulls the fields, so the null guards elsewhere
        // skip them afterwards.
        if (chatInput != null) {
            chatInput.release();
            chatInput.setCallback(null);
            chatInputCallback = null;
            chatInput = null;
        }

        if (giftView != null) {
            giftView.release();
            giftView = null;
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        if (userForm != null && TextUtils.equals(userForm.action, "gift")) {
            userForm.action = "";
            showGiftPanel();
        } else if (userForm != null && TextUtils.equals(userForm.action, "love_tree")) {
            userForm.action = "";
            presenter.loadLoveTree();
        }

        presenter.reportRead();
        presenter.loadUserInfo(true, -1);

        if (chatInput != null) {
            chatInput.stopVoiceRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter can be null here, so it is checked before pausing it.
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(refreshWhat);
        presenter.getAppRouter().getController().takeCache("chat_location", true);

        releaseViews();

        if (adapter != null) {
            adapter.release();
        }
        adapter = null;
    }

    @Subscribe
    public void onEventMainThread(Integer notice) {
        if (notice == BaseConst.EventBus.SCROLL_WHEN_AUDIO_LOAD_FAIL) {
            scheduleRefresh(100);
        }
    }

    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

            if ((bottom - top) != (oldBottom - oldTop)) {
                scheduleDefaultRefresh();
            }

        }
    };

    public void closeChatInput() {
        // Saves the draft and posts the Integer 24 on the event bus.
        if (chatInput != null) {
            chatInput.saveDraft();
        }


        EventBus.getDefault().post(24);
    }


    @Override
    public void showRedPacketProgress(RedPacketProgress systemRedPacketProgress) {
        if (chatInput != null) {
            chatInput.setSbRedPackage(systemRedPacketProgress);
        }
    }

    // 处理系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeChatInput();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void playAudio(final int position, View view) {
    }

    public final void playNextAudio() {
        // Plays the next voice message after lastAudioPosition that came from the other user and
        // has status 2. For example with lastAudioPosition 3, six messages and message 5 matching,
        // message 5 is played; when no later message matches, or the last one was already reached,
        // the position resets to -1.
        if (lastAudioPosition == -1 || layoutManager == null) {
            return;
        }

        if (lastAudioPosition >= presenter.getMessageList().size() - 1) {
            lastAudioPosition = -1;
            return;
        }
        boolean ss = false;
        for (int i = lastAudioPosition + 1; i < presenter.getMessageList().size(); i++) {
            if (presenter.getMessageAt(i).isAudio()
                    && presenter.getMessageAt(i).getStatus() == 2
                    && !presenter.getMessageAt(i).isSelfSend()) {
                // The row view is null when off screen and is passed on as is.
                View view = layoutManager.findViewByPosition(i);
                playAudio(i, view);
                ss = true;
                break;
            }
        }
        if (!ss) {
            lastAudioPosition = -1;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_dialog_quick_messages;
    }

    @Override
    public int getThemeStyle() {
        return R.style.activity_chat_dialog_style;
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChatPresenter(this);
        }

        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }

        return presenter;
    }

    @Override
    public void finish() {
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }
        super.finish();
    }

    /**
     * Shows the voice reply animation once per user: the key combines "voice_reply_guide" with the
     * user id and is set only when the animation finishes, so an interrupted guide is shown again
     * later.
     */
    public synchronized void showVoiceReplyGuide() {
        boolean isAlreadyShowed = SPManager.getInstance().getBoolean("voice_reply_guide" + presenter.getCurrentUser().getId(), false);
        if (isAlreadyShowed) {
            return;
        }

        final SVGAImageView guideView = new SVGAImageView(this);
        // A 290 by 42 dp view placed above the location reported by the input bar: 5 dp left of
        // its x and 42 dp plus 10 dp above its y; for example if dp2px doubles values, a location
        // of (100, 1500) puts it at (90, 1396).
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
        layoutParams.width = DisplayHelper.dp2px(290);
        layoutParams.height = DisplayHelper.dp2px(42);
        guideView.setLayoutParams(layoutParams);
        if (chatInput != null) {
            chatInput.requestLocation(new ChatInput2.LocationCallback() {
                @Override
                public void onLocationResolved(int[] location) {
                    // A null location or a negative x skips the guide and logs it instead.
                    if (location != null && location[0] >= 0) {
                        guideView.setX(location[0] - DisplayHelper.dp2px(5));
                        guideView.setY(location[1] - layoutParams.height - DisplayHelper.dp2px(10));
                        RelativeLayout parentView = (RelativeLayout) findViewById(R.id.rootview);
                        if (parentView == null) {
                            return;
                        }
                        parentView.addView(guideView);
                        guideView.setVisibility(View.VISIBLE);
                        guideView.setLoops(1);
                        guideView.setCallback(new SvgaCallback() {
                            @Override
                            public void onFinished() {
                                SPManager.getInstance().putBoolean("voice_reply_guide" + presenter.getCurrentUser().getId(), true);
                            }
                        });
                        guideView.loadSource("chat_voice_reply_guide.svga");
                    } else {
                        MLog.i("chatwidget", "iv_voice location[0]" + location[0]);
                    }
                }
            });
        }
    }

    @Override
    public void setUserProfile(int pos) {
        presenter.getAppRouter().openUserDetailById(presenter.getMessageAt(pos).getSender_id());
    }

    @Override
    public void showUserProfile(User user) {
        if (!Util.isActivityUseable(getActivity())) {
            return;
        }

        if (user == null) {
            return;
        }

        setText(R.id.txt_top_center, user.getShowName());
    }

    @Override
    public void showRecall(Recall msg) {

        if (msg == null) {
            return;
        }

        String oldContent = msg.getOldContent();
        int oldContentType = msg.getOldContentType();
        if (oldContent == null || oldContentType != 0) {
            return;
        }

        try {
            Content content = JsonUtil.parseObject(oldContent, Content.class);
            if (chatInput != null) {
                // The text is restored before the quote checks, so a quoted message that was
                // recalled or failed leaves the text without a quote.
                chatInput.setContent(content.getContent());
                String quoteId = content.getQuote_chat_id();
                ChatMsgDM quote = ChatMsgDM.findFirstById(content.getQuote_chat_id());
                if (!TextUtils.isEmpty(quoteId) && quote != null) {
                    if (quote.isRecall() || quote.isSendFailed()) {
                        return;//消息被撤回或者发送失败都不回显了
                    }

                    QuoteContent quoteObj = content.getQuoteContent();
                    // Without stored quote content the presenter rebuilds the quote from the
                    // message; otherwise its saved display text is attached directly.
                    if (quoteObj == null) {
                        presenter.quoteMessage(quote);
                    } else {
                        showMessageDialog(quoteId, quoteObj.getShowText());
                    }
                }
            }
        } catch (Exception e) {
            MLog.e("Exception", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * These ChatView callbacks are left empty in this dialog.
     */
    @Override
    public void onChatReset() {}

    @Override
    public void showInterAction(InterAction action) {}

    @Override
    public void onInputReset() {}

    @Override
    public void onMessagesLoaded() {}

    @Override
    public void showAbilities(AbilitiesP abilities, boolean z, String s) {}
}
