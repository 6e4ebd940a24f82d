/*
 * Drives the popup opened by MessageMenuCallback. It supplies the adapter's current menu items,
 * passes a chosen entry's text with the chat and position to the presenter's onChatMenuAction, and
 * calls onScrollBottomChanged(false) on the adapter's listener after a click or dismissal, undoing
 * the true set when the menu opened.
 */
package com.draviria.family.chat;

import android.view.View;

import com.app.util.PopupTipList;

import java.util.List;

import menu.TipMenuItem;

class MenuListListener implements PopupTipList.PopupListListener {
    final MessageMenuCallback messageMenuCallback;

    public MenuListListener(MessageMenuCallback messageMenuCallback) {
        this.messageMenuCallback = messageMenuCallback;
    }

    @Override
    public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
        // Always lets the popup open, because the menu was checked as non-empty before showing.
        return true;
    }

    @Override
    public void onPopupListClick(View contextView, int contextPosition, int position, String text) {
        MessageMenuCallback callback = this.messageMenuCallback;
        callback.adapter.dataSource.onChatMenuAction(text, callback.chat, callback.position);
        if (this.messageMenuCallback.adapter.listener != null) {
            this.messageMenuCallback.adapter.listener.onScrollBottomChanged(false);
        }
    }

    @Override
    public List<TipMenuItem> getTipMenuList() {
        // Returns the adapter's shared list, which holds the items that buildMenuItems produced
        // for this chat.
        return this.messageMenuCallback.adapter.getMenuItems();
    }

    @Override
    public void onPopupListDismiss() {
        if (this.messageMenuCallback.adapter.listener != null) {
            this.messageMenuCallback.adapter.listener.onScrollBottomChanged(false);
        }
    }
}
