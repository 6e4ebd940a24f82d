/*
 * Runs once the sender's profile has loaded for a long-pressed message. It replaces the adapter's
 * popup, rebuilds the menu items for the chat and that profile, and shows the popup above the
 * anchor only when at least one item exists. Before showing, it calls onScrollBottomChanged(true),
 * which MenuListListener undoes on click or dismissal.
 */
package com.draviria.family.chat;

import android.view.View;

import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.User;
import com.app.util.PopupTipList;

class MessageMenuCallback implements ChatMessageAdapter.UserCallback {
    final ChatMessageAdapter adapter;

    final Chat chat;
    final int position;
    final View anchorView;

    public MessageMenuCallback(ChatMessageAdapter adapter, View view, Chat chat, int position) {
        this.adapter = adapter;
        this.anchorView = view;
        this.chat = chat;
        this.position = position;
    }

    @Override
    public void onUserLoaded(User user) {
        int mLocationXY[] = new int[2];
        this.anchorView.getLocationOnScreen(mLocationXY);
        ChatMessageAdapter chatMessageAdapter = this.adapter;
        chatMessageAdapter.setPopupTipList(new PopupTipList(chatMessageAdapter.getContext()));
        this.adapter.buildMenuItems(this.chat, user);
        if (this.adapter.getMenuItems() != null && !this.adapter.getMenuItems().isEmpty()) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onScrollBottomChanged(true);
            }
            // The popup is centered horizontally on the anchor at its top edge. For example, an
            // anchor at screen x 100 with width 200 gives x 200 and the anchor's y.
            this.adapter.getPopupTipList().showPopupListWindow(this.anchorView,
                    mLocationXY[0] + this.anchorView.getWidth() / 2,
                    mLocationXY[1],
                    new MenuListListener(this));
        }
    }
}
