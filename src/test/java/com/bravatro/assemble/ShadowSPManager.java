package com.bravatro.assemble;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Robolectric runs every test of a class in one process, each with a new application: the app's preferences
 * singleton (com.app.util.SPManager, one file per process on a phone) would keep the first test's file and its
 * cached flags. Its resetter drops both after each test, so that each test starts as a fresh install whose
 * preferences open with its own application.
 */
@Implements(className = "com.app.util.SPManager", isInAndroidSdk = false)
public class ShadowSPManager {

    @Resetter
    public static void reset() {
        try {
            Class<?> manager = Class.forName("com.app.util.SPManager");
            ReflectionHelpers.setStaticField(manager, "mSelf", null);
            Map<?, ?> cached = ReflectionHelpers.getStaticField(manager, "cacheBoolean");
            cached.clear();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
