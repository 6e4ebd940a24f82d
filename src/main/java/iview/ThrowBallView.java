/*
 * Dialog callbacks for the server's replies to the wait and close requests.
 */
package iview;

import app.view.BaseView;

/**
 * The throw-ball dialog: told when the server accepted "wait" (with the tip to show) or "close".
 */
public interface ThrowBallView extends BaseView {
    void onBackWaitSuccess(String message);

    void onCloseSuccess();
}
