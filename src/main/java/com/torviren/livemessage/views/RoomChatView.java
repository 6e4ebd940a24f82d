/*
 * Wraps a full-size RecyclerView with a vertical LinearLayoutManager and a RoomChatAdapter, both
 * built in the constructor. addMessage and addMessages append through the adapter and then jump to
 * the last item, so the newest message stays in view; clearMessages empties the list without
 * scrolling. release stops scrolling, drops the click callback and clears the messages.
 */
package com.torviren.livemessage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.torviren.livemessage.adapter.RoomChatAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Public chat of a live room: a list of room messages (RoomChatAdapter) that keeps to its newest
 * line while messages arrive.
 */
public class RoomChatView extends FrameLayout {
    public RecyclerView recyclerView;
    public RoomChatAdapter adapter;
    public Room room;

    public RoomChatView(Context context) {
        // Goes through the two-argument constructor so the list is built either way.
        this(context, null);
    }

    public RoomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RoomChatAdapter(context);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    /**
     * The adapter holds the callback, and release sets it back to null.
     */
    public void setRoomChatViewCallback(RoomChatAdapter.OnMessageClickListener callback) {
        adapter.setClickCallback(callback);
    }

    public void addMessage(RoomChat chat) {
        // A single message takes the list path so that it scrolls the same way.
        addMessages(Collections.singletonList(chat));
    }

    public void addMessages(List<RoomChat> messages) {
        adapter.addMessages(messages);
        // Scrolls after adding, so that the new last position already exists.
        scrollToBottom();
    }

    public void clearMessages() {
        adapter.clearMessages();
    }

    public void scrollToBottom() {
        // An empty list has no last position, so no scroll is made.
        if (adapter.getItemCount() > 0) {
            // Jumps without animation; with 12 items, for example, it scrolls to position 11.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Stops any running scroll of the list. */
    public void stop() {
        recyclerView.stopScroll();
    }

    public void release() {
        stop();
        adapter.setClickCallback(null);
        adapter.clearMessages();
    }
}
