/*
 * A LinearLayout that builds one single-line TextView in init() and fills it from each incoming
 * ChatMsgDM. The lifecycle hooks forward to reset or release: onNewIntent clears the text, and
 * onDestroy also drops the host callback. init() must run before any message can appear, because
 * showMessage and reset do nothing while messageView is null.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.dao.bean.ChatMsgDM;

/**
 * The fast reply bar: shows the newest incoming message (sender and text) above the chat input.
 * It stays hidden until a message arrives and after reset.
 */
public class FastReplyView extends LinearLayout {
    /** Marks a private chat screen that hosts the bar. */
    public interface ReplyCallback {
    }

    /** Marks a group chat screen that hosts the bar. */
    public interface FastReplyCallback {
    }

    /**
     * Typed as Object so either marker interface can be set; nothing in this class calls it.
     */
    public Object callback;
    public TextView messageView;

    public FastReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Guarded so a second init() reuses the same TextView instead of adding another one.
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setSingleLine(true);
            messageView.setEllipsize(TextUtils.TruncateAt.END);
            messageView.setGravity(Gravity.CENTER_VERTICAL);
            // 8 dp converted to pixels; at density 2.0 this is 16 px on every side.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding, padding, padding);
            addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        reset();
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void onNewMessage(ChatMsgDM chatMsgDM) {
        showMessage(chatMsgDM);
    }

    public void showMessage(ChatMsgDM chatMsgDM) {
        // A message without text, such as an empty string, is skipped and the previous text stays
        // shown.
        if (messageView == null || chatMsgDM == null || TextUtils.isEmpty(chatMsgDM.getTextContent())) {
            return;
        }
        // With no sender the text is shown alone; otherwise the nickname and a full-width colon
        // come first.
        String name = chatMsgDM.getSender() == null ? "" : chatMsgDM.getSender().getNickname() + "：";
        messageView.setText(name + chatMsgDM.getTextContent());
        messageView.setVisibility(VISIBLE);
    }

    public void reset() {
        if (messageView != null) {
            messageView.setText("");
            messageView.setVisibility(GONE);
        }
    }

    public void onNewIntent() {
        reset();
    }

    public void onResume() {
    }

    public void resume() {
        onResume();
    }

    /**
     * Clears the callback and hides the bar. The TextView itself stays, so a later showMessage
     * still displays.
     */
    public void release() {
        callback = null;
        reset();
    }

    public void onDestroy() {
        release();
    }
}
