/*
 * Supplies device ids for reports. getOaid always returns "", so callers rely on getFallbackOaid.
 * That method prefers the Android id and otherwise returns one random UUID kept for the life of
 * the process.
 */
package deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.config.AppRuntime;

/**
 * The device's advertising id (OAID), used to tell devices apart in crash and install reports.
 * No OAID SDK is built in, so there is no OAID; the fallback is the system's Android id, or an id
 * made once per process when that is unavailable.
 */
public class OaidProvider {
    /**
     * Created on first need and never persisted, so it changes after a process restart.
     */
    private static String generated;

    public static String getOaid() {
        return "";
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getFallbackOaid() {
        Context context = AppRuntime.getInstance().getContext();
        // A null context skips the system lookup and falls through to the generated id.
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        if (generated == null) {
            generated = UUID.randomUUID().toString();
        }
        return generated;
    }
}
