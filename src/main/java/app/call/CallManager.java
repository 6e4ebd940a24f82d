package app.call;

import videocall.CallDialogManager;

/**
 * Ends the current call when the engine reports a failed connection (AgoraEventDispatcher, state 5).
 */
public class CallManager {
    private static final CallManager instance = new CallManager();

    public static CallManager getInstance() {
        return instance;
    }

    /**
     * Closes the float window and hangs up the call window, if there is one.
     */
    public void reset() {
        CallDialogManager.getInstance().minimizeCallDialog();
    }
}
