package chat;

import android.view.View;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.GiveIntimacy;
import com.app.model.protocol.bean.GuardKnightPopup;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.Recall;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

/**
 * Extends BaseView, so implementers also supply BaseView's methods, such as showToast; showToast2
 * below is a separate callback. The static methods in ChatEvents never call into this interface.
 */
public interface ChatView extends BaseView {
    /**
     * 显示聊天消息监听
     *
     * @param msg msg
     */
    default void showChatNotice(ChatMsgDM msg) {}

    /**
     * 添加一个chat消息
     *
     * @param dm msg
     */
    void addChatMessage(ChatMsgDM dm);

    /**
     * 播放送礼动画
     *
     * @param giftEffect giftEffect
     */
    default void showIntimacyGift(GiveIntimacy giftEffect) {}

    /**
     * 显示亲密度消息变化
     *
     * @param intimacy 礼物
     */
    default void showIntimacy(GiveIntimacy intimacy) {}

    /**
     * 获取快捷回复成功
     */
    default void getQuickRepliesSuccess() {}

    /**
     * 清空所有消息
     */
    default void clearAllMessages() {}

    default void setManualServiceStatus(int status) {}

    /**
     * 设置钻石
     *
     * @param numbers
     */
    default void setCoinCount(int numbers) {}

    /**
     * 设置麦位label
     *
     * @param position
     */
    default void setPosition(int position) {}

    /**
     * Redraws the message at this adapter position after its content changed.
     *
     * @param position
     */
    default void notifyMessageChanged(int position) {}

    /**
     * The audio message at this adapter position failed to load: a toast, its spinner hidden, and
     * the next audio message played.
     *
     * @param position
     */
    void onAudioLoadFailed(int position);

    /**
     * 显示个人卡
     */
    void showUserCard(User user);

    /**
     * 显示新的banners 接口
     *
     * @param list 新的banners
     */
    default void showBanners(List<Banner> list) {}

    /**
     * 显示返回的chat消息
     *
     * @param chat chat
     */
    void showChat(Chat chat);

    /**
     * 显示召唤弹窗
     *
     * @param summonInfo summonInfo
     */
    default void showSummon(SummonInfo summonInfo) {}

    /**
     * 显示关注朋友圈
     *
     * @param user user
     */
    default void showFollowUser(User user) {}

    default void sendChatMessage(ChatMsgDM dm) {}

    default void setFollowed(boolean isFollow) {}

    /**
     * 显示服务器返回的错误码
     */
    default void showErrorCode(int code, String msg) {}

    /**
     * Opens the gift panel.
     */
    void showGiftPanel();

    /**
     * 取消提示信息
     */
    default void hideEmptyView() {}

    /**
     * 初始化开关键盘
     *
     * @param canType   canType
     * @param autoClose autoClose
     */
    default void setStateFlags(boolean canType, boolean autoClose) {}

    /**
     * 初始化错过消息
     *
     * @param count count
     */
    void setUnreadCount(int count);

    /**
     * 实时刷新相亲弹框
     *
     * @param loveTree loveTree
     */
    void showLoveTree(LoveTree loveTree);

    void notifyMessagesInserted(int start, int count);

    /**
     * 关闭对话框
     */
    default void dismissDialog() {}

    /**
     * 清空输入框
     */
    void clearInput();

    /**
     * 接收到一个撤回消息
     * 更新自己 or服务器的消息
     */
    default void showRecall(Recall recall) {}

    /**
     * ChatEvents.replaceChatMessage has the same name but does nothing. Only this method reaches
     * the view.
     */
    void replaceChatMessage(ChatMsgDM insertMessage);

    /**
     * 显示个人详情
     *
     * @param user user
     */
    void showUserProfile(User user);

    default void clearInputText() {}

    /**
     * 显示bottomsheet
     *
     * @param abilities   abilities
     * @param isAdmin     isAdmin
     * @param userName    userName
     */
    void showAbilities(AbilitiesP abilities, boolean isAdmin, String userName);

    /**
     * 刷新会话列表
     *
     */
    default void refreshChat() {}

    /**
     * 滚动到聊天列表的最底部
     */
    default void scrollToBottom() {}

    /**
     * 设置tab选中索引
     */
    default void setTabIndex(int index) {}

    /**
     * 显示互动tip
     */
    default void showInteractionTip(InterAction action) {}

    /**
     * 显示进房通知
     */
    default void showInteraction(InterAction action) {}

    /**
     * ChatEvents has an empty showInteractionResult taking the same InterAction, so only this call
     * affects the screen.
     */
    default void showInteractionResult(InterAction action) {}

    /**
     * 显示弹窗
     */
    default void showMessageDialog(String title, String msg) {}

    void finishPage();

    /**
     * 查看礼物关键词
     *
     * @param keyWordGift keyWordGift
     */
    default void showGiftKeyword(KeyWordGift keyWordGift) {}

    /**
     * 查看守护弹窗
     *
     * @param popup popup
     */
    default void showGuardPopup(GuardKnightPopup popup) {}

    /**
     * Opens the tapped message at this adapter position as its type asks (plays audio, previews
     * an image, and so on).
     *
     * @param v v
     * @param i i
     */
    void openMessageAt(View v, int i);

    /**
     * 显示弹窗提示信息
     *
     * @param msg msg
     */
    default void showToast2(String msg) {}


    /**
     * The argument is a RedPacketProgress, whatever its name suggests.
     */
    void showRedPacketProgress(RedPacketProgress guardPopup);

    /**
     * 打开等级红包窗口
     */
    void showRedPacket(RedPacket redPacket, int msg);

    /**
     * ChatEvents.setLoading has the same name and is empty, so only this call changes the loading
     * state shown.
     */
    default void setLoading(boolean isShow) {}

    default void hideProgress2() {}

    /**
     * 关闭下拉加载
     * @param isRefresh
     */
    default void setRefreshing(boolean isRefresh) {}
    /**
     * 显示游戏选项
     */
    default void showMiniGameOptions(MiniGameOptionListP p) {}

    /**
     * 显示网络异常提示
     */
    default void showNetworkError() {}

    // Screens show only what they have: the hooks below and the default ones above do nothing unless
    // the screen overrides them.

    /** Redraws the list; scrollToBottom moves to the newest row, notifyOnly skips the layout work. */
    default void refreshMessages(boolean scrollToBottom, boolean notifyOnly) {}

    default void updateTitle(User user) {}

    default void showRedPacketResult(String msg) {}

    default void showQuickReply(boolean show) {}

    default void setQuickReplyAudio(ChatMsgDM msg) {}

    default void dismissLoading() {}

    default void resetInput() {}

    default void markScrollPending() {}

    default void showUserPage() {}

    default void switchChat(ChatListDM chatListDM) {}

    default void dismissGiftKeyword() {}

    default void openSenderProfile(int position) {}

    default void showNewMessageTip(boolean hasNew) {}

    default void onChatReady() {}

    default void onInputReady() {}

    default void showSummonInvite(SummonInfo info) {}

    default void showMoreMenu(int dynamicStatus) {}

    default void setUserProfile(int position) {}

    default void onChatReset() {}

    default void showInterAction(InterAction action) {}

    default void onInputReset() {}

    default void onMessagesLoaded() {}
}
