/*
 * View callbacks that show fetched share data and refresh after a successful action.
 */
package app.share;

import com.app.model.protocol.InviteShareP;

import app.view.BaseView;

public interface InviteShareView extends BaseView {
    void showInviteShare(InviteShareP invitesShare);
    void onDataChanged();
}
