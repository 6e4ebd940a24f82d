/*
 * An eagerly created singleton whose only action, reset, makes AgoraVideoEngine leave its channel;
 * it keeps no state of its own.
 */
package app.call;

import app.agora.AgoraVideoEngine;

/**
 * Resets the engine side of the current call when the engine reports a failed connection
 * (AgoraEventDispatcher, state 5); the call window itself closes on the status 14 that follows.
 */
public class CallManager {
    private static final CallManager instance = new CallManager();

    public static CallManager getInstance() {
        return instance;
    }

    /**
     * Leaves the failed channel, so the next call joins afresh.
     */
    public void reset() {
        AgoraVideoEngine.getInstance().leaveChannel();
    }
}
