/*
 * A singleton created eagerly that holds no state of its own; getContext asks AppRuntime on every
 * call, so it returns whatever context the runtime holds at that moment.
 */
package session;

import android.content.Context;

import app.config.AppRuntime;

/**
 * The signed-in session's view of the app: its context comes from the app runtime.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppRuntime.getInstance().getContext();
    }
}
