package hello;

import app.view.BaseView;

/**
 * Callbacks of the greeting screen (kiwi): the list of users to greet and the voice greeting
 * dialog.
 */
public interface SayHelloView extends BaseView {
    /** The user list changed; isEmpty is true when no user is left to greet. */
    void refreshList(boolean isEmpty);

    /** Opens the greeting dialog for the user at the given list position. */
    void showVoiceHelloDialog(int position, String commonWords);
}
