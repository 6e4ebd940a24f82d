/*
 * Gives every ChatInput2 callback event a static target that takes the callback as host and does
 * nothing with it.
 */
package input;

import android.util.Pair;
import android.view.View;

import com.app.model.protocol.bean.EmoticonImage;
import com.braletia.chatinput.ChatInput2;

/**
 * Shared hooks for ChatInput2 callbacks: the input events a screen does not handle itself are
 * passed here with the callback as host. Like app.chat.input2.ChatInputEvents, every hook has an
 * empty body, so such an event has no effect.
 */
public final class ChatInputHelper {

    /**
     * Neither host nor the message arguments are read, so null values pass without effect and
     * nothing is sent.
     */
    public static void onSendMessage(ChatInput2.ChatInputCallback host, int type, String category, String content) {}
    /**
     * The quote pair is ignored too, so a quoted message is dropped just like a plain one.
     */
    public static void onSendQuotedMessage(ChatInput2.ChatInputCallback host, int type, String content, String extra, Pair<String, String> quote) {}
    public static void onMoreClick(ChatInput2.ChatInputCallback host) {}
    public static void onTopicClick(ChatInput2.ChatInputCallback host) {}
    public static void onCommonWordsClick(ChatInput2.ChatInputCallback host) {}
    /**
     * The panel and input visibility hooks leave the input's layout as it is.
     */
    public static void onInputHidden(ChatInput2.ChatInputCallback host) {}
    public static void onEmoticonImageSelected(ChatInput2.ChatInputCallback host, EmoticonImage image) {}
    public static void onEmoticonClick(ChatInput2.ChatInputCallback host, EmoticonImage image) {}
    public static void onEmoticonPanelOpened(ChatInput2.ChatInputCallback host) {}
    public static void onPanelShown(ChatInput2.ChatInputCallback host, View panel) {}
    public static void onPanelHidden(ChatInput2.ChatInputCallback host) {}
    public static void onViewReady(ChatInput2.ChatInputCallback host) {}
    public static void onLoadStarted(ChatInput2.ChatInputCallback host) {}
    /**
     * The state and mode flags are not stored, so later calls cannot read them back.
     */
    public static void onStateChanged(ChatInput2.ChatInputCallback host, boolean state) {}
    public static void onModeChanged(ChatInput2.ChatInputCallback host, boolean enabled) {}
    public static void onPackagesClick(ChatInput2.ChatInputCallback host) {}
    public static void onPackageOpened(ChatInput2.ChatInputCallback host) {}
    public static void onRedPacketFinished(ChatInput2.ChatInputCallback host) {}
    /**
     * The refresh and load-more switches change no list, so the host keeps whatever settings it
     * already had.
     */
    public static void setRefreshable(ChatInput2.ChatInputCallback host, boolean enabled) {}
    public static void setLoadMoreEnabled(ChatInput2.ChatInputCallback host, boolean enabled) {}
}
