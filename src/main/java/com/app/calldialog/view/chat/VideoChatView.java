/*
 * Lists VideoChat items through a VideoChatAdapter in a vertical LinearLayoutManager. Every add
 * goes through addChatMessages, which appends to the adapter and then smooth-scrolls to the last
 * item. Taps on a URL inside an item go to the app router, while taps on the item itself are
 * ignored.
 */
package com.app.calldialog.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calldialog.adapter.VideoChatAdapter;
import com.app.model.protocol.bean.VideoChat;

import java.util.Collections;
import java.util.List;

import app.api.ProtoProvider;

/**
 * The chat lines over a video call, newest at the bottom. Links in a line open through the router.
 */
public class VideoChatView extends RecyclerView {
    private VideoChatAdapter adapter;

    public VideoChatView(Context context) {
        this(context, null);
    }

    public VideoChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoChatAdapter(context);
        adapter.setChatListener(new VideoChatAdapter.OnChatActionListener() {
            @Override
            public void onChatClick(VideoChat video) {
            }

            @Override
            public void onUrlClick(View view, String url) {
                ProtoProvider.getAppRouter().handleUrl(url);
            }
        });
        setAdapter(adapter);
    }

    public void addChatMessages(List<VideoChat> chats) {
        adapter.addChats(chats);
        resetState();
    }

    public void addChatMessage(VideoChat chat) {
        // Wraps one chat in a one-element list so single and batch adds share the same scroll
        // step.
        addChatMessages(Collections.singletonList(chat));
    }

    /** Scrolls back to the newest line. */
    public void resetState() {
        // With no items there is nothing to scroll to; with 5 items, for example, it scrolls to
        // position 4.
        if (adapter.getItemCount() > 0) {
            smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
