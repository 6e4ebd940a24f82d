/*
 * Static callbacks that each take a ChatView (most also take a payload) and return without doing
 * anything. No body reads its arguments, so no call here reaches the view, changes state or
 * throws, even with null arguments. Callers can invoke them in any order and any number of times.
 */
package chat;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.GiveIntimacy;
import com.app.model.protocol.bean.GuardKnightPopup;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.RedPacketProgress;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.User;

import java.util.List;

// No-op default implementations of ChatView callbacks.
public final class ChatEvents {

    /**************************** 聊天通用事件 ***************************/

    public static void onChatReady(ChatView listener) {
    }

    /**
     * The lifecycle hooks from here to onChatClose have the same empty body, and none forwards to
     * the listener's own onChatReady or other ChatView methods.
     */
    public static void onChatStart(ChatView listener) {
    }

    public static void onChatPause(ChatView listener) {
    }

    public static void onChatResume(ChatView listener) {
    }

    public static void onChatDestroy(ChatView listener) {
    }

    public static void onChatClose(ChatView listener) {
    }

    /**
     * Does not call listener.showErrorCode(code, msg), so the code and message are dropped.
     */
    public static void showErrorCode(ChatView listener, int code, String msg) {
    }

    public static void showNotice(ChatView listener, String text) {
    }

    public static void showWelcome(ChatView listener) {
    }

    public static void insertChatMessage(ChatView listener, ChatMsgDM chat) {
    }

    public static void showSummonInfo(ChatView chatView, SummonInfo summonInfo) {
    }

    public static void updateLoveTree(ChatView chatView, LoveTree loveTree) {
    }

    public static void setHeat(ChatView chatView, int heat) {
    }

    public static void setSeatIndex(ChatView listener, int index) {
    }

    public static void setChatEnabled(ChatView listener, boolean enable) {
    }

    /**
     * The listener's setCoinCount is not called, so the view's coin count stays as it was.
     */
    public static void setCoinCount(ChatView listener, int coin) {
    }

    /**
     * Ignores show, so nothing becomes visible or hidden.
     */
    public static void setQuadeLioVisible(ChatView listener, boolean show) {
    }

    public static void setLoading(ChatView listener, boolean loading) {
    }

    public static void showUserProfile(ChatView listener, User user) {
    }

    public static void replaceChatMessage(ChatView listener, ChatMsgDM chatMsgDM) {
    }

    public static void showKeyWordGiftTip(ChatView listener, KeyWordGift keyWordGift) {
    }

    public static void showInteractionTip(ChatView listener, InterAction a) {
    }

    public static void showInteractionResult(ChatView listener, InterAction a) {
    }

    public static void showIntimacyGift(ChatView listener, GiveIntimacy giveIntimacy) {
    }

    public static void showIntimacyAward(ChatView listener, GiveIntimacy giveIntimacy) {
    }

    public static void showGuardKnight(ChatView listener, GuardKnightPopup guardKnightPopup) {
    }

    public static void showRedPacketProgressTip(ChatView listener, RedPacketProgress redPacketProgress) {
    }

    /**
     * Takes a raw List, so elements of any type are accepted, and none of them are read.
     */
    public static void showList(ChatView listener, List list) {
    }

    public static void showMiniGameList(ChatView listener, MiniGameOptionListP p) {
    }

    /**
     * index is not read, and no countdown starts.
     */
    public static void setCountdown(ChatView listener, int index) {
    }

    public static void showInteractionEnter(ChatView listener, InterAction action) {
    }

    public static void showInteractionLeave(ChatView listener, InterAction action) {
    }

    public static void showIntimacyLoss(ChatView listener, GiveIntimacy intimacy) {
    }

    public static void showNetworkError(ChatView listener) {
    }

    /**
     * The listener's showGiftPanel, which ChatView requires every screen to implement, is not
     * invoked from here.
     */
    public static void showGiftPanel(ChatView listener) {
    }

    public static void setInputVisible(ChatView listener, boolean visible) {
    }

    /**
     * Neither appendChatMessage nor insertChatMessage adds chat to the listener's list, because
     * addChatMessage is never called.
     */
    public static void appendChatMessage(ChatView listener, ChatMsgDM chat) {
    }
}
