/*
 * The one callback of the group list, where isEmpty covers the whole accumulated list rather than
 * the last page.
 */
package grouplist;

import app.view.BaseView;

/**
 * Page listing group chats; told after every loaded page whether the list is empty.
 */
public interface GroupChatListView extends BaseView {
    void onDataUpdated(boolean isEmpty);
}
