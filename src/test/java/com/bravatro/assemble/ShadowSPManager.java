/*
 * Replaces SPManager.init in tests that add this shadow, so each new application reads its
 * preferences from a cleared state. The reset runs only when init gets a context other than the
 * one the runtime holds, and the context is stored on every call.
 */
package com.bravatro.assemble;

import android.content.Context;

import com.app.util.BaseSpManager;
import com.app.util.SPManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.config.AppRuntime;

/**
 * Robolectric runs every test of a class in one process, each with a new application, but the app's preferences
 * singleton (com.app.util.SPManager: its instance and its cached flags, static fields; one file per process on a
 * phone) and the runtime (app.config.AppRuntime, whose context SPManager prefers to init's) outlive it, and
 * Robolectric runs resetters only for its own shadows, not for those a test's @Config adds. So the new application's
 * first SPManager.init (the first step of its onCreate) drops them: the instance, the cached flags, the beauty
 * settings' instance (BaseSpManager) and the last application's context in the runtime, which a new process doesn't
 * have yet either. The application, and the runtime's prefs with it, then open the preferences in its own new data
 * directory: each test starts with them empty, as on a fresh install.
 */
@Implements(className = "com.app.util.SPManager", isInAndroidSdk = false)
public class ShadowSPManager {

    @Implementation
    protected static void init(Context context) {
        // The same context comes back only on a repeat init within one application, which keeps
        // the instance and cached flags; any other context means a new application and leads to
        // the reset below.
        if (AppRuntime.getInstance().getContext() != context) {
            ReflectionHelpers.setStaticField(SPManager.class, "mSelf", null);
            // The map is cleared rather than replaced, so the field must already hold one, or this
            // line throws.
            ReflectionHelpers.<Map<?, ?>>getStaticField(SPManager.class, "cacheBoolean").clear();
            ReflectionHelpers.setStaticField(BaseSpManager.class, "beautySp", null);
            ReflectionHelpers.setField(AppRuntime.getInstance(), "context", null);
        }
        // The shadow runs instead of the app's init body, so this store is what gives SPManager
        // its context, even when nothing was reset.
        ReflectionHelpers.setStaticField(SPManager.class, "mContext", context);
    }
}
