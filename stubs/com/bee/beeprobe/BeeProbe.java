// Stand-in for BeeProbe's device/environment probe com.bee.beeprobe.BeeProbe (not served). It counts typed input,
// hides views from accessibility services, tells emulators by their build properties, and reports those facts as a
// JSON string.
package com.bee.beeprobe;

import android.os.Build;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class BeeProbe {
    private static final BeeProbe INSTANCE = new BeeProbe();
    private int inputCount;
    private boolean emulator;
    private String uid = "";

    public static BeeProbe instance() {
        return INSTANCE;
    }

    /** Keeps accessibility services (auto-clickers and readers) from seeing or driving the view. */
    public void disableAccessibility(View view) {
        if (view == null) return;
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
                return false;
            }
        });
    }

    public synchronized void inputCounter() {
        inputCount++;
    }

    public synchronized void resetCounter() {
        inputCount = 0;
    }

    public synchronized void saveUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    /** Checks the build properties for the marks of an emulator. */
    public synchronized void detect() {
        String fingerprint = String.valueOf(Build.FINGERPRINT), model = String.valueOf(Build.MODEL);
        emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator") || model.contains("Emulator")
                || model.contains("Android SDK built for") || String.valueOf(Build.HARDWARE).matches("goldfish|ranchu|vbox86");
    }

    /** JSON with the uid, plus the device (model, emulator flag) and/or the input count when asked for. */
    public synchronized String getInfo(boolean withDevice, boolean withInput) {
        JSONObject info = new JSONObject();
        try {
            info.put("uid", uid);
            if (withDevice) info.put("model", Build.MODEL).put("emulator", emulator);
            if (withInput) info.put("input", inputCount);
        } catch (JSONException ignored) {
            // keys and values are plain; put() does not fail here
        }
        return info.toString();
    }
}
