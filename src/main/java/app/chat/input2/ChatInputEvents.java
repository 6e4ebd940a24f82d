/*
 * Static callbacks for chat input lifecycle and interaction events, each taking the InputHost it
 * concerns; every body is empty, so calling any of them has no effect and callers need no
 * particular order.
 */
package app.chat.input2;

import android.view.View;

import com.braletia.chatinput.au.ChatInput2Auth;
import com.app.model.protocol.bean.EmoticonImage;

/**
 * Final and made of static members only, so nothing here keeps state between calls.
 */
public final class ChatInputEvents {

    public static void onPause(ChatInput2Auth.InputHost host) {}
    public static void onResume(ChatInput2Auth.InputHost host) {}
    public static void onDestroy(ChatInput2Auth.InputHost host) {}
    public static void onTextChanged(ChatInput2Auth.InputHost host, CharSequence s) {}
    public static void onShow(ChatInput2Auth.InputHost host) {}
    public static void onHide(ChatInput2Auth.InputHost host) {}
    public static void onEmoticonSelected(ChatInput2Auth.InputHost host, EmoticonImage img) {}
    public static void onViewClicked(ChatInput2Auth.InputHost host, View view) {}
    public static void onClear(ChatInput2Auth.InputHost host) {}
    public static void onVisibilityChanged(ChatInput2Auth.InputHost host, boolean visible) {}
    public static void onReset(ChatInput2Auth.InputHost host) {}
    public static void onCancel(ChatInput2Auth.InputHost host) {}
}
