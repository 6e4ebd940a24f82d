/*
 * A vertical list that owns one LantaRenChatAdapter, created in the constructor. Every add goes to
 * the adapter and then scrolls to its last item. release detaches the adapter from the list, while
 * the adapter field still refers to it.
 */
package com.module.voiceroom.views.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.RoomChat;
import com.module.lantaren.adapter.LantaRenChatAdapter;

import java.util.List;

/**
 * Chat list of the family voice room: new chats are appended and the list follows the newest one.
 */
public class VoiceRoomChatView extends RecyclerView {
    public LantaRenChatAdapter adapter;
    public FamilyLantaRenP roomInfo;

    public VoiceRoomChatView(Context context) {
        this(context, null);
    }

    public VoiceRoomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter = new LantaRenChatAdapter(context));
    }

    public void setRoomChatViewCallback(LantaRenChatAdapter.OnChatClickListener listener) {
        adapter.setListener(listener);
    }

    public void setRoomInfo(FamilyLantaRenP roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void addChats(List<RoomChat> chats) {
        // A null or empty batch skips both the append and the scroll.
        if (chats == null || chats.isEmpty()) {
            return;
        }
        adapter.appendChats(chats);
        scrollToBottom();
    }

    public void addChat(RoomChat chat) {
        if (chat == null) {
            return;
        }
        // A single chat goes through addOrReplaceLast; either way the list then scrolls to the
        // end.
        adapter.addOrReplaceLast(chat);
        scrollToBottom();
    }

    public void scrollToBottom() {
        // An empty list has no position to scroll to; a count of 20 scrolls to index 19.
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** The hot word row now covers the list's bottom: keep the newest chat in view. */
    public void onHotWordsShown() {
        // Posted so the scroll runs after the current layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToBottom();
            }
        });
    }

    public void stopAnimation() {
        stopScroll();
    }

    public void clearMessages() {
        // Only the adapter's chats are cleared; roomInfo and the listener stay.
        adapter.clearChats();
    }

    public void release() {
        setAdapter(null);
    }
}
