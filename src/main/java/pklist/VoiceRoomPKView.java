/*
 * Lets VoiceRoomPKPresenter ask for a withdraw confirmation and report when the current list is
 * empty or needs redrawing.
 */
package pklist;

import app.view.BaseView;

public interface VoiceRoomPKView extends BaseView {
    /** Asks the user to confirm withdrawing the PK invite of the row at position. */
    void showCancelDialog(int position);

    /** isEmpty is true when the current list holds no rows; the view then refreshes its adapter. */
    void updateEmptyView(boolean isEmpty);
}
