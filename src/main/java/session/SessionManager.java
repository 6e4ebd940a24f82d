/*
 * A single instance created eagerly; its only job here is to stop the message socket whenever a
 * login succeeds.
 */
package session;

import app.message.MessageManager;

/** Follows the login session of the app. */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * A login has just succeeded: the message socket opened before it is stopped, so the next
     * check connects it for the new session.
     */
    public void onLoggedIn() {
        MessageManager.getInstance().stopSocket();
    }
}
