/*
 * View contract adding a callback to show or hide the empty room list.
 */
package app.chatroom;

import app.view.BaseView;

public interface ChatRoomView extends BaseView {
    void showEmpty(boolean isEmpty);
}
