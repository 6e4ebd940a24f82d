/*
 * Receives the device's push token once a push service delivers one.
 */
package pushcallback;

/**
 * Told the device's push token once a push service hands one out.
 */
public interface PushTokenCallback {
    void onTokenReceived(String pushToken);
}
