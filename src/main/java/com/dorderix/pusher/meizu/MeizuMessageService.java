/*
 * A static callback slot: setTokenCallback stores the receiver, and onRegister forwards a push id
 * to it. Both methods are synchronized on the class, so a callback set on one thread is seen on
 * another.
 */
package com.dorderix.pusher.meizu;

import pushcallback.PushTokenCallback;

/**
 * Receives the Meizu push service's answers. The Meizu SDK is not built in (its stand-in registers
 * nothing), so no register answer comes; onRegister hands a push id to the waiting callback.
 */
public class MeizuMessageService {
    private static PushTokenCallback tokenCallback;

    public static synchronized void setTokenCallback(PushTokenCallback callback) {
        tokenCallback = callback;
    }

    public static synchronized void onRegister(String pushId) {
        if (tokenCallback != null && pushId != null && !pushId.isEmpty()) {
            tokenCallback.onTokenReceived(pushId);
        }
    }
}
